/*
 * Tests the main screen. Launched with a role extra, it stores that role as both head id and
 * current grid. It switches to the fifth bottom tab and treats back as a two-step exit: the first
 * press shows a toast and the second finishes. The second test builds the activity directly, shows
 * the fifth tab and recreates it as on rotation. It then checks that the restored fragments are
 * not duplicated and that the chosen tab is still the only one visible.
 */
package com.daltalix.safemanagercloud.activity;

import android.content.Intent;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.common.entitle.User;
import com.daltalix.common.utils.AccountUtils;
import com.daltalix.host.AppHost;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.fragment.MainUserInfoFragment;
import com.daltalix.safemanagercloud.fragment.MainWaitFragment;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static com.daltalix.host.AppHost.toast;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void storesTheRoleSwitchesTabsAndExitsOnSecondBack() throws Exception {
        AppHost.login();
        // The role sent is the stored current grid with its id set to g7, so the reads below look
        // for g7.
        User.UserRoleListBean role = AccountUtils.getCurrentGrid();
        role.setId("g7");
        // Opened as LoginActivity opens it for a user with one role.
        ARouter.getInstance().build("/app/MainActivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .withSerializable("userRoleListBean", role).navigation();
        MainActivity main = (MainActivity) AppHost.launch(AppHost.nextStarted());
        assertEquals("g7", AccountUtils.getHeadId());
        assertEquals("g7", AccountUtils.getCurrentGrid().getId());
        // The bottom navigation's first child is the group of item views, and its child count is
        // the tab count.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.app_bottom_navigation)).getChildAt(0);
        assertEquals(5, tabs.getChildCount());
        // Index 4 is the last of the five tabs, and its fragment is found by the tag
        // MainUserInfoFragment's class name.
        tabs.getChildAt(4).performClick();
        AppHost.idle();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag(MainUserInfoFragment.class.getName()).isVisible());

        // The first back press only warns with a toast and keeps the activity. The second, with no
        // clock advance in between, finishes it.
        main.onBackPressed();
        assertEquals("再按一次退出程序",
                toast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void rotationKeepsOneFragmentPerTabAndTheShownTab() throws Exception {
        AppHost.login();
        // Built directly instead of through ARouter, so no role extra is given.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        AppHost.idle();
        ViewGroup tabs = (ViewGroup) ((ViewGroup) controller.get().findViewById(R.id.app_bottom_navigation)).getChildAt(0);
        tabs.getChildAt(4).performClick();
        AppHost.idle();

        // recreate tears down and rebuilds the activity with its saved state, as a configuration
        // change does, so the fragment manager brings back the fragments already added.
        controller.recreate();
        AppHost.idle();
        MainActivity main = controller.get();
        int waitTabs = 0;
        int shown = 0;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MainWaitFragment) {
                waitTabs++;
            }
            if (fragment.isVisible()) {
                shown++;
            }
        }
        // A single MainWaitFragment shows that the restored one was not joined by a new one. A
        // single visible fragment shows that the hidden tabs stayed hidden.
        assertEquals(1, waitTabs);
        assertEquals(1, shown);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag(MainUserInfoFragment.class.getName()).isVisible());

        // The tab views are looked up again because recreate replaced the view tree the earlier
        // reference belonged to.
        tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.app_bottom_navigation)).getChildAt(0);
        tabs.getChildAt(0).performClick();
        AppHost.idle();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag(MainWaitFragment.class.getName()).isVisible());
        assertFalse(main.getSupportFragmentManager().findFragmentByTag(MainUserInfoFragment.class.getName()).isVisible());
    }
}

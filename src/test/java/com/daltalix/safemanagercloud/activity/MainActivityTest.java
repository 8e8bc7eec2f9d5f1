package com.daltalix.safemanagercloud.activity;

import android.content.Intent;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.common.entitle.User;
import com.daltalix.common.utils.AccountUtils;
import com.daltalix.host.AppHost;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.fragment.MainUserInfoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.daltalix.host.AppHost.toast;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void storesTheRoleSwitchesTabsAndExitsOnSecondBack() throws Exception {
        AppHost.login();
        User.UserRoleListBean role = AccountUtils.getCurrentGrid();
        role.setId("g7");
        // Opened as LoginActivity opens it for a user with one role.
        ARouter.getInstance().build("/app/MainActivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .withSerializable("userRoleListBean", role).navigation();
        MainActivity main = (MainActivity) AppHost.launch(AppHost.nextStarted());
        assertEquals("g7", AccountUtils.getHeadId());
        assertEquals("g7", AccountUtils.getCurrentGrid().getId());
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.app_bottom_navigation)).getChildAt(0);
        assertEquals(5, tabs.getChildCount());
        tabs.getChildAt(4).performClick();
        AppHost.idle();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag(MainUserInfoFragment.class.getName()).isVisible());

        main.onBackPressed();
        assertEquals("再按一次退出程序",
                toast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}

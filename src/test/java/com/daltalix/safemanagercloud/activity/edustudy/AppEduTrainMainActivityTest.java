/*
 * Tests the training home screen and holds view-lookup helpers that the other screen tests in this
 * package import. withText searches a view tree depth first for a visible text view with an exact
 * text, and the text overloads read the text of a view found by id in an activity, a dialog or a
 * list row. The tests open the home through its route with an isUp flag and a permission-code
 * string. They then check the count request, which rows and tiles show, and that a refresh ends.
 */
package com.daltalix.safemanagercloud.activity.edustudy;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.host.AppHost;
import com.daltalix.safemanagercloud.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppEduTrainMainActivityTest {

    /**
     * Count endpoint; its query names the task codes whose counts the home shows.
     */
    private static final String COUNT = "/docker/edu/courseInfo/appViewCount";

    /** Opens the training home as MainWaitFragment's 教育培训 card does. */
    private Activity open(boolean up, String codes) throws Exception {
        // Codes travel as one bracketed, comma-separated string, the shape a List's toString
        // gives.
        ARouter.getInstance().build("/app/AppEduTrainMainActivity")
                .withBoolean("isUp", up).withString("permissionCode", codes).navigation();
        return AppHost.launch(AppHost.nextStarted());
    }

    /** The on-screen text view showing exactly this text (pages of a pager that are off screen do not count). */
    public static View withText(View view, String text) {
        // contentEquals compares characters, so styled text still matches. isShown alone passes
        // for a pager page laid out beside the screen, so the visible-rect check is what leaves
        // such pages out.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()
                && view.getGlobalVisibleRect(new Rect())) {
            return view;
        }
        // Children are searched in index order and the first match wins, so with duplicate texts
        // the earliest in tree order is returned; no match gives null.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text a text view of the screen shows. */
    public static String text(Activity screen, int id) {
        // The cast is unchecked: an id absent from the screen gives a NullPointerException, and a
        // view that is not a TextView gives a ClassCastException.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    public static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * Searches only inside the given row, so the same id in other rows of a list is not picked up.
     */
    public static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTaskCountsAndTilesThePermissionsAllow() throws Exception {
        Backend backend = AppHost.login().answer("GET", COUNT, "{\"code\":200,\"data\":"
                + "{\"dcl.jypxUp.myTask.xsxxrw\":3,\"dcl.jypxUp.myTask.xsksrw\":0}}");
        Activity home = open(true, "[dcl.jypxUp, dcl.jypxUp.myTask.xsxxrw, dcl.jypxUp.myTask.xsksrw, dcl.jypxUp.ggzsk.flfgk]");
        // Of the four codes, only the two myTask codes go into the query, joined with an encoded
        // comma (%2C). The section code and the knowledge-base code are left out.
        assertEquals("appViewCodes=dcl.jypxUp.myTask.xsxxrw%2Cdcl.jypxUp.myTask.xsksrw",
                backend.requests("GET", COUNT).get(0).query);
        // The count of 3 comes straight from the reply, keyed by its code.
        assertEquals("3", text(home, R.id.tv_online_study_count));
        // With this code list, the exam-task row shows and the offline-training and sign rows stay
        // hidden.
        assertTrue(home.findViewById(R.id.ll_online_exam_task).isShown());
        assertTrue(!home.findViewById(R.id.ll_outline_train_task).isShown());
        assertTrue(!home.findViewById(R.id.ll_sign_dao).isShown());
        View root = home.getWindow().getDecorView();
        // There is no visible tile for text missing from the code list. The click is then sent to
        // the parent of the matching text, which the test treats as the tile.
        assertNull(withText(root, "政策文件"));
        ((View) withText(root, "法律法规库").getParent()).performClick();
        assertEquals("com.daltalix.safemanagercloud.activity.pmanager.AppCommonFalvFaguiActivity",
                AppHost.nextStarted().getComponent().getClassName());
    }

    @Test
    public void withoutPermissionShowsNoPermissionAndSendsNothing() throws Exception {
        Backend backend = AppHost.login();
        // With isUp false, the no-permission text shows and no count request is sent, even though
        // a task code is passed.
        Activity home = open(false, "[dcl.jypxUp.myTask.xsxxrw]");
        assertNotNull(withText(home.getWindow().getDecorView(), "您没有查看权限"));
        assertTrue(backend.requests("GET", COUNT).isEmpty());
    }

    @Test
    public void pullingTheKnowledgeBaseOnlyHomeEndsTheRefresh() throws Exception {
        AppHost.login();
        AppEduTrainMainActivity home = (AppEduTrainMainActivity) open(true, "[dcl.jypxUp.ggzsk.flfgk]");
        // With only a knowledge-base code granted, the refresh still has to end within the 1000 ms
        // that pass lets go by.
        home.ptrFrame.autoRefresh(); // as a pull down does
        AppHost.pass(1000);
        assertFalse(home.ptrFrame.isRefreshing());
    }
}

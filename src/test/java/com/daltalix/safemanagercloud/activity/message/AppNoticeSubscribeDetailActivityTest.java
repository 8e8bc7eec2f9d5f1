/*
 * Opens the subscription screen with one group of two modules scripted. It checks each type's
 * channel statuses, that a module without types is hidden and that a module's prompt opens in a
 * dialog. Rows are found by their visible text, and the dialog is read through Robolectric's
 * latest dialog.
 */
package com.daltalix.safemanagercloud.activity.message;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.host.AppHost;
import com.daltalix.safemanagercloud.activity.edustudy.AppEduTrainMainActivityTest;
import com.daltalix.safemanagercloud.activity.edustudy.AppMyOnlineStudyMainActivityTest;
import com.daltalix.safemanagercloud.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static com.daltalix.safemanagercloud.activity.edustudy.AppEduTrainMainActivityTest.text;

@RunWith(RobolectricTestRunner.class)
public class AppNoticeSubscribeDetailActivityTest {

    /**
     * One GET returns every group, each with its modules and their types.
     */
    private static final String INFO = "/docker/upms/subMessage/subscribedMessagesInfo";

    /** Opens the subscriptions as the message centre's 已订阅消息 does. */
    private static Activity open() throws Exception {
        ARouter.getInstance().build("/app/AppNoticeSubscribeDetailActivity").navigation();
        return AppHost.launch(AppHost.nextStarted());
    }

    @Test
    public void showsEachSubscribedTypeWithItsChannelsAndTheGroupsPrompt() throws Exception {
        // The second module has an empty typeLists, which the test expects to be hidden.
        AppHost.login().answer("GET", INFO, "{\"code\":200,\"data\":[{\"desc\":\"隐患\",\"modelLists\":["
                + "{\"desc\":\"隐患提醒\",\"prompt\":\"隐患超期时提醒责任人\",\"typeLists\":[{\"desc\":\"新隐患\",\"appSubStatus\":\"1\","
                + "\"stationSubStatus\":\"0\",\"phoneTextSubStatus\":\"1\",\"phoneCallSubStatus\":\"0\"}]},"
                + "{\"desc\":\"空模块\",\"typeLists\":[]}]}]}");
        Activity screen = open();
        View type = AppMyOnlineStudyMainActivityTest.row(screen, "新隐患");
        // A status of 1 shows 已订阅 and 0 shows 未订阅, each after its channel name.
        assertEquals("APP：已订阅", text(type, R.id.tv_app_status));
        assertEquals("站内：未订阅", text(type, R.id.tv_station_status));
        assertEquals("短信：已订阅", text(type, R.id.tv_sms_status));
        // A module with no types gets no row at all.
        assertNull(AppEduTrainMainActivityTest.withText(screen.getWindow().getDecorView(), "空模块"));

        // ll_desc on the module row shows the module's prompt.
        AppMyOnlineStudyMainActivityTest.row(screen, "隐患提醒").findViewById(R.id.ll_desc).performClick();
        AppHost.idle();
        // The dialog is not in the activity's views, so it is read from the shadow instead.
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertNotNull(AppEduTrainMainActivityTest.withText(prompt.getWindow().getDecorView(), "隐患提醒"));
        assertNotNull(AppEduTrainMainActivityTest.withText(prompt.getWindow().getDecorView(), "隐患超期时提醒责任人"));
    }
}

/*
 * Opens the message centre with two message models scripted and checks the unread counts, where
 * each row leads and the subscription link. open scripts the count and the need-confirm endpoints
 * before routing, because the centre fetches both when it opens. Rows are found by their model
 * description, and the started intents are read in tap order.
 */
package com.daltalix.safemanagercloud.activity.message;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.common.utils.AccountUtils;
import com.daltalix.host.AppHost;
import com.daltalix.safemanagercloud.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static com.daltalix.safemanagercloud.activity.edustudy.AppMyOnlineStudyMainActivityTest.row;
import static com.daltalix.safemanagercloud.activity.edustudy.AppMyOnlineStudyMainActivityTest.tapRow;

@RunWith(RobolectricTestRunner.class)
public class AppMessageMainActivityTest {

    /**
     * Passed unchanged to the list screen's intent.
     */
    private static final String CODES = "[dcl.messageUp, dcl.jypxUp]";

    /** Opens the message centre as MainWaitFragment's message bell does. */
    private Activity open(Backend backend) throws Exception {
        // The notice model reports 9 unread, but its row shows the need-confirm count of 2
        // instead.
        backend.answer("GET", "/docker/message/message/authMessageCount", "{\"code\":200,\"data\":["
                + "{\"messageModel\":\"messgae:messageNotice\",\"messageModelDesc\":\"通知公告\",\"messageUnreadCount\":9},"
                + "{\"messageModel\":\"hiddenTip:overDueTip\",\"messageModelDesc\":\"隐患提醒\",\"messageUnreadCount\":3}]}")
                .answer("GET", "/docker/message/noticeConfirmHistory/needConfirmCount", "{\"code\":200,\"data\":\"2\"}");
        ARouter.getInstance().build("/app/AppMessageMainActivity").withString("permissionCode", CODES).navigation();
        return AppHost.launch(AppHost.nextStarted());
    }

    /**
     * model is the row's visible description, not the model code.
     */
    private static String count(Activity screen, String model) {
        return ((TextView) row(screen, model).findViewById(R.id.tv_unread_count)).getText().toString();
    }

    @Test
    public void showsUnreadCountsAndOpensAMessageType() throws Exception {
        Activity centre = open(AppHost.login());
        // The notice row shows 2 from needConfirmCount, not the 9 from authMessageCount.
        assertEquals("2", count(centre, "通知公告"));
        assertEquals("3", count(centre, "隐患提醒"));
        tapRow(centre, "隐患提醒");
        Intent list = AppHost.nextStarted();
        assertEquals(AppMessageListTypeActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("隐患提醒", list.getStringExtra("titleName"));
        // The model code, not its description, becomes the type extra.
        assertEquals("hiddenTip:overDueTip", list.getStringExtra("type"));
        assertEquals(CODES, list.getStringExtra("permissionCode"));
        assertFalse(list.getBooleanExtra("isUp", true));

        // The notice row leads to the notice entry screen rather than the generic list.
        tapRow(centre, "通知公告");
        Intent notices = AppHost.nextStarted();
        assertEquals(AppNoticeAnnouncentActivity.class.getName(), notices.getComponent().getClassName());
        // tv_re_sign opens the subscription screen.
        centre.findViewById(R.id.tv_re_sign).performClick();
        assertEquals(AppNoticeSubscribeDetailActivity.class.getName(), AppHost.nextStarted().getComponent().getClassName());
    }

    @Test
    public void aSupervisorOpensTheSupervisorsNoticeList() throws Exception {
        Backend backend = AppHost.login();
        // Set before the tap: with isEnterpriseUser false, the notice row skips the entry screen
        // and opens the list with pathUrl supperInternalPage.
        AccountUtils.setCurrentGrid("{\"id\":\"g1\",\"orgId\":\"o1\",\"isEnterpriseUser\":false}");
        tapRow(open(backend), "通知公告");
        Intent notices = AppHost.nextStarted();
        assertEquals(AppNoticeListMainActivity.class.getName(), notices.getComponent().getClassName());
        assertEquals("supperInternalPage", notices.getStringExtra("pathUrl"));
    }
}

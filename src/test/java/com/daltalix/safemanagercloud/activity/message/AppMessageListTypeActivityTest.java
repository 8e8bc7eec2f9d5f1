/*
 * Opens AppMessageListTypeActivity for one message model with a scripted message. It checks the
 * list query, the title count, the unread marker, the clear requests and where a tapped message
 * leads. It also checks each row's label colour. open scripts the list, count and clear endpoints
 * on a logged-in backend and routes with the extras the message centre passes. item is spliced
 * into the first message object before its closing brace; it may close that object and start a
 * second one.
 */
package com.daltalix.safemanagercloud.activity.message;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.host.AppHost;
import com.daltalix.safemanagercloud.activity.edustudy.AppMyOnlineStudyMainActivityTest;
import com.daltalix.safemanagercloud.activity.edustudy.ScanSignHomeDetailActivityTest;
import com.daltalix.safemanagercloud.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.daltalix.safemanagercloud.activity.edustudy.AppEduTrainMainActivityTest.text;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp") // the shared list layout leaves the list little room on a phone-sized screen
public class AppMessageListTypeActivityTest {

    /**
     * Serves every page of the list, so repeated loads can be counted.
     */
    private static final String LIST = "/docker/message/message/authMessageModelList";
    /**
     * Called with clearMessageIds when one message is read, and without them when all are marked
     * read.
     */
    private static final String CLEAR = "/docker/message/message/clearUnread";
    private Backend backend;

    /** Opens one message type as the message centre does, with one unread message of the given kind. */
    private Activity open(String title, String type, String item) throws Exception {
        // total stays 1 even when item adds a second message, as eachMessageKeepsItsOwnLabelColour
        // does.
        backend = AppHost.login().answer("GET", LIST, "{\"code\":200,\"data\":{\"total\":1,\"list\":[{"
                + "\"id\":\"m1\",\"title\":\"检查提醒\",\"body\":\"有新的检查任务\",\"messageTypeDesc\":\"新任务\",\"readStatus\":\"0\""
                + item + "}]}}")
                .answer("GET", "/docker/message/message/authMessageCount", "{\"code\":200,\"data\":"
                        + "[{\"messageUnreadCount\":1}]}")
                .answer("GET", CLEAR, "{\"code\":200,\"message\":\"已全部标为已读\",\"data\":\"1\"}");
        // permissionCode and isUp mirror what AppMessageMainActivity passes when a message type is
        // tapped.
        ARouter.getInstance().build("/app/AppMessageListTypeActivity").withString("titleName", title)
                .withString("type", type).withString("permissionCode", "[dcl.jypxDown.myTask.xsxxrw]")
                .withBoolean("isUp", false).navigation();
        return AppHost.launch(AppHost.nextStarted());
    }

    @Test
    public void readingAMessageMarksItReadAndOpensItsSource() throws Exception {
        Activity list = open("隐患提醒", "hiddenTip:overDueTip", ",\"messageType\":\"hiddenTip:overDueTip:newCheckRemind\"");
        // The colon in the model is URL-encoded as %3A in the query.
        assertTrue(backend.requests("GET", LIST).get(0).query.contains("messageModel=hiddenTip%3AoverDueTip"));
        // The title carries the unread count from authMessageCount in parentheses, followed by a
        // trailing space.
        assertEquals("隐患提醒 (1) ", text(list, R.id.main_title));
        // readStatus 0 shows the unread dot.
        assertTrue(AppMyOnlineStudyMainActivityTest.row(list, "检查提醒").findViewById(R.id.view_message).isShown());
        AppMyOnlineStudyMainActivityTest.tapRow(list, "有新的检查任务");
        // Reading one message clears just that id within its model.
        assertEquals("clearMessageIds=m1&messageModel=hiddenTip%3AoverDueTip", backend.requests("GET", CLEAR).get(0).query);
        Intent tasks = AppHost.nextStarted();
        // A type ending in newCheckRemind opens the waiting-task screen with showType 2.
        assertEquals("com.daltalix.safemanagercloud.activity.task.AppWaitDealTaskActivity", tasks.getComponent().getClassName());
        assertEquals("2", tasks.getStringExtra("showType"));
    }

    @Test
    public void markAllReadClearsTheWholeTypeAndShowsTheAnswer() throws Exception {
        Activity list = open("设备告警", "facility:device", "");
        // Records the loads so far, so that a reload after mark-all can be detected.
        int loads = backend.requests("GET", LIST).size();
        list.findViewById(R.id.tv_re_sign).performClick();
        AppHost.idle();
        List<Backend.Request> cleared = backend.requests("GET", CLEAR);
        // Mark-all sends only the model, with no message ids.
        assertEquals("messageModel=facility%3Adevice", cleared.get(0).query);
        // The clear reply's message is toasted as given.
        assertEquals("已全部标为已读",
                AppHost.toast());
        // After clearing, the list is fetched again.
        assertTrue(backend.requests("GET", LIST).size() > loads);
    }

    @Test
    public void aWorkLogMessageOpensTheReportOfItsPeriod() throws Exception {
        // messageMark holds two timestamps separated by a comma. monthAll sends them as
        // startWeekStart and startWeekEnd to the monthly report with type company.
        Activity list = open("工作日志", "performanceAppraisal:workLog",
                ",\"messageType\":\"performanceAppraisal:workLog:monthAll\",\"messageMark\":\"1700000000,1702000000\"");
        AppMyOnlineStudyMainActivityTest.tapRow(list, "检查提醒");
        Intent report = AppHost.nextStarted();
        assertEquals("com.daltalix.safemanagercloud.activity.reportmain.AppMonthlyReportActivity",
                report.getComponent().getClassName());
        assertEquals("company", report.getStringExtra("type"));
        assertEquals("1700000000", report.getStringExtra("startWeekStart"));
        assertEquals("1702000000", report.getStringExtra("startWeekEnd"));
    }

    @Test
    public void eachMessageKeepsItsOwnLabelColour() throws Exception {
        // item closes m1 with its own colour and opens m2 with another, so the list holds two
        // rows.
        Activity list = open("设备告警", "facility:device", ",\"backerGroundColor\":\"#FFFF0000\"},{\"id\":\"m2\","
                + "\"title\":\"故障提醒\",\"messageTypeDesc\":\"故障\",\"backerGroundColor\":\"#FF00FF00\"");
        assertEquals(0xFFFF0000, labelColour(list, "检查提醒"));
        assertEquals(0xFF00FF00, labelColour(list, "故障提醒"));
    }

    private static int labelColour(Activity list, String title) {
        View label = AppMyOnlineStudyMainActivityTest.row(list, title).findViewById(R.id.tv_status_name);
        // Each label's background is a GradientDrawable tinted with that message's
        // backerGroundColor.
        return ((GradientDrawable) label.getBackground()).getColor().getDefaultColor();
    }
}

/*
 * Tests the exam list, the exam info screen it opens and the hand-off to answering. openList
 * registers a one-item page reply, stores head id g1 and routes to the list. tapExamOnTab switches
 * the pager to a tab, taps the exam's row and returns what that tap started. openExam adds an info
 * reply and opens e1 from the first tab, so tests can check the info fields, the start request and
 * the case of an exam already running under another post. Tabs 0, 1 and 2 each send the same row
 * to a different screen.
 */
package com.daltalix.safemanagercloud.activity.edustudy;

import android.app.Activity;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.common.utils.AccountUtils;
import com.daltalix.host.AppHost;
import com.daltalix.safemanagercloud.R;
import com.flyco.tablayout.SlidingTabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.daltalix.safemanagercloud.activity.edustudy.AppEduTrainMainActivityTest.text;

@RunWith(RobolectricTestRunner.class)
public class AppMyOnlineExamMainActivityTest {

    /**
     * Exam-info reply for e1; START is posted when the exam begins and answers with a new record
     * id.
     */
    private static final String INFO = "/docker/edu/examInfo/e1";
    private static final String START = "/docker/edu/examTraineesRecord/start/e1";

    /** Opens my exams as the training home's 线上考试任务 row does; each tab lists exam e1 (record r1). */
    static Activity openList(Backend backend) throws Exception {
        // The reply must be registered before launch, because launching is what sends the page
        // request.
        backend.answer("GET", "/docker/edu/examPersonalRecord/myPage", "{\"code\":200,\"data\":"
                + "{\"total\":1,\"list\":[{\"id\":\"e1\",\"recordId\":\"r1\",\"name\":\"消防考试\"}]}}");
        // The stored head id reaches the page query as authId=g1, as the assert in
        // listsExamsThenStartsOne checks.
        AccountUtils.setHeadId("g1"); // as MainActivity stores the chosen role
        ARouter.getInstance().build("/app/AppMyOnlineExamMainActivity").withBoolean("isUp", true).navigation();
        return AppHost.launch(AppHost.nextStarted());
    }

    /** Shows the given tab, then taps the exam's row there. */
    static Intent tapExamOnTab(Activity list, int tab) {
        ((ViewPager) list.findViewById(R.id.app_message_viewpager)).setCurrentItem(tab, false);
        // The page switch above does not animate, and idling lets the new page lay out so that
        // withText's visibility check can find the row on it.
        AppHost.idle();
        AppMyOnlineStudyMainActivityTest.tapRow(list, "消防考试");
        return AppHost.nextStarted();
    }

    /** The server has no exam and sends no data part. */
    @Test
    public void replyWithoutDataShowsTheEmptyList() throws Exception {
        // A success code with no data part.
        AppHost.login().answer("GET", "/docker/edu/examPersonalRecord/myPage", "{\"code\":200}");
        AccountUtils.setHeadId("g1");
        ARouter.getInstance().build("/app/AppMyOnlineExamMainActivity").withBoolean("isUp", true).navigation();
        Activity list = AppHost.launch(AppHost.nextStarted());
        // The empty view is present and the retry button absent, so a missing data part is treated
        // as an empty list, not as an error.
        assertNotNull(list.findViewById(R.id.tv_new_empty));
        assertNull(list.findViewById(R.id.retry_button));
    }

    private Activity openExam(Backend backend, String extra) throws Exception {
        // extra is spliced in before the closing braces, so a non-empty extra must begin with a
        // comma to keep the JSON valid, as the post-name case does.
        backend.answer("GET", INFO, "{\"code\":200,\"data\":{\"name\":\"消防考试\",\"examDuration\":60,"
                + "\"questionCount\":20,\"totalScore\":100.0,\"passScore\":59.5,\"examInstructions\":\"独立完成\"" + extra + "}}");
        Intent start = tapExamOnTab(openList(backend), 0);
        // Tab 0 opens the info screen by exam id e1, not by record id.
        assertEquals("e1", start.getStringExtra("examId"));
        return AppHost.launch(start);
    }

    @Test
    public void listsExamsThenStartsOne() throws Exception {
        Backend backend = AppHost.login().answer("POST", START, "{\"code\":200,\"data\":{\"id\":\"r2\"}}");
        Activity exam = openExam(backend, "");
        assertTrue(backend.requests("GET", "/docker/edu/examPersonalRecord/myPage").get(0).query.contains("authId=g1"));
        assertEquals("消防考试", text(exam, R.id.tv_exam_name));
        // examDuration 60 is shown with the minute suffix, totalScore 100.0 as "100", and
        // passScore 59.5 unchanged.
        assertEquals("60分钟", text(exam, R.id.tv_exam_during));
        assertEquals("100", text(exam, R.id.tv_total));
        assertEquals("59.5", text(exam, R.id.tv_jige));
        exam.findViewById(R.id.start_exam).performClick();
        AppHost.idle();
        // Exactly one start post for one tap.
        assertEquals(1, backend.requests("POST", START).size());
        Intent doing = AppHost.nextStarted();
        assertEquals(AppDoingExamActivity.class.getName(), doing.getComponent().getClassName());
        // The record id comes from the start reply (r2), not from the list's r1, so answering
        // continues the record just created.
        assertEquals("r2", doing.getStringExtra("recordId"));
        assertTrue(exam.isFinishing());
    }

    @Test
    public void examsInProgressOrSubmittedReopenTheirRecord() throws Exception {
        Activity list = openList(AppHost.login());
        SlidingTabLayout tabs = list.findViewById(R.id.app_message_tl);
        // The in-progress tab title carries the reply's total of 1.
        assertEquals("答题中(1)", tabs.getTitleView(1).getText().toString());
        Intent doing = tapExamOnTab(list, 1);
        assertEquals(AppDoingExamActivity.class.getName(), doing.getComponent().getClassName());
        assertEquals("r1", doing.getStringExtra("recordId"));
        // Tab 1 reopens answering and tab 2 opens the analysed paper, both with the list's record
        // r1, whereas tab 0 went to the info screen.
        Intent paper = tapExamOnTab(list, 2);
        assertEquals(AppAnswerAnalysisActivity.class.getName(), paper.getComponent().getClassName());
        assertEquals("r1", paper.getStringExtra("recordId"));
    }

    @Test
    public void examTakenOnAnotherPostCannotStartAndTheReminderKeepsTheScreen() throws Exception {
        // Once examingPostAndOrgName is present, start is disabled and a reminder dialog shows
        // that post name inside its message.
        Activity exam = openExam(AppHost.login(), ",\"examingPostAndOrgName\":\"安全员-二车间\"");
        assertFalse(exam.findViewById(R.id.start_exam).isEnabled());
        android.app.Dialog reminder = ShadowDialog.getLatestDialog();
        assertNotNull(AppEduTrainMainActivityTest.withText(reminder.getWindow().getDecorView(),
                "您的岗位(安全员-二车间)正在参加该场考试，请切换到该岗位继续。"));
        reminder.findViewById(R.id.tv_working).performClick();
        // Dismissing the reminder leaves the info screen open.
        assertFalse(exam.isFinishing());
    }
}

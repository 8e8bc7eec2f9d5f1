/*
 * Drives the exam-answering screen under Robolectric against a scripted backend and checks what it
 * shows and what it posts. start registers canned replies for record r1 and for the save and
 * submit endpoints, routes to the screen by its ARouter path and returns the started intent, which
 * open then launches. Tests tap views and compare the last JSON body sent to an endpoint, read
 * through lastBody. Each call to start reassigns backend, so lastBody only sees requests made
 * under the current test's login.
 */
package com.daltalix.safemanagercloud.activity.edustudy;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.host.AppHost;
import com.daltalix.safemanagercloud.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.daltalix.safemanagercloud.activity.edustudy.AppEduTrainMainActivityTest.text;

@RunWith(RobolectricTestRunner.class)
public class AppDoingExamActivityTest {

    /**
     * Posted once per answer tap, and the body carries the question's whole answer so far, not
     * only the tapped key.
     */
    private static final String SAVE = "/docker/edu/examTraineesQuestionRecord";
    private static final String SUBMIT = "/docker/edu/examTraineesRecord/submit";
    /**
     * Minimal success reply that both save and submit return on every call.
     */
    private static final String OK = "{\"code\":200,\"data\":{}}";
    private Backend backend;

    /** Record r1 of exam 消防考试: a single-choice question, then a multiple-choice one already half answered. */
    private Activity open(int timeLeft) throws Exception {
        return AppHost.launch(start(timeLeft));
    }

    private Intent start(int timeLeft) throws Exception {
        // timeLeft goes into the record reply unchanged: open(600) outlasts a whole test, while
        // open(1) lets the countdown run out. The options field is a JSON string nested inside the
        // JSON, which is why its quotes are escaped three times.
        backend = AppHost.login().answer("GET", "/docker/edu/examTraineesRecord/r1", "{\"code\":200,"
                + "\"data\":{\"examName\":\"消防考试\",\"timeLeft\":" + timeLeft + ",\"questionList\":["
                + "{\"id\":\"q1\",\"type\":\"1\",\"score\":\"5\",\"stem\":\"灭火器可以倒置使用\","
                + "\"options\":\"[{\\\"key\\\":\\\"A\\\",\\\"value\\\":\\\"对\\\"},{\\\"key\\\":\\\"B\\\",\\\"value\\\":\\\"错\\\"}]\"},"
                + "{\"id\":\"q2\",\"type\":\"2\",\"stem\":\"火灾分类\",\"recordAnswer\":\"A\",\"options\":\"[{\\\"key\\\":\\\"A\\\","
                + "\\\"value\\\":\\\"A类\\\"},{\\\"key\\\":\\\"B\\\",\\\"value\\\":\\\"B类\\\"},{\\\"key\\\":\\\"C\\\",\\\"value\\\":\\\"C类\\\"}]\"}]}}")
                .answer("POST", SAVE, OK).answer("POST", SUBMIT, OK);
        // The recordId must match the GET path registered above, or the scripted record reply
        // would not be used.
        ARouter.getInstance().build("/app/AppDoingExamActivity").withString("recordId", "r1").navigation();
        return AppHost.nextStarted();
    }

    /**
     * Returns the newest body posted to path; with nothing posted the list is empty and get(-1)
     * throws.
     */
    private String lastBody(String path) {
        List<Backend.Request> sent = backend.requests("POST", path);
        return sent.get(sent.size() - 1).body;
    }

    @Test
    public void answersEachQuestionThenSubmits() throws Exception {
        Activity exam = open(600);
        assertEquals("1", text(exam, R.id.tv_pos));
        assertEquals("/2", text(exam, R.id.tv_total));
        assertEquals("单选题", text(exam, R.id.tv_sigle_or_multi));
        assertEquals("灭火器可以倒置使用", text(exam, R.id.tv_question_name));
        AppMyOnlineStudyMainActivityTest.tapRow(exam, "A. 对");
        // The check compares exact text, so the field order and the absence of spaces in the
        // posted JSON both have to match.
        assertEquals("{\"answer\":\"A\",\"examQuestionId\":\"q1\",\"recordId\":\"r1\"}", lastBody(SAVE));
        exam.findViewById(R.id.bt_next).performClick();
        AppHost.idle();
        assertEquals("多选题", text(exam, R.id.tv_sigle_or_multi));
        AppMyOnlineStudyMainActivityTest.tapRow(exam, "C. C类");
        // q2 already held "A" from its recordAnswer, so tapping C posts the combined "AC" rather
        // than "C".
        assertEquals("{\"answer\":\"AC\",\"examQuestionId\":\"q2\",\"recordId\":\"r1\"}", lastBody(SAVE));

        exam.findViewById(R.id.iv_jiaojuan).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Both questions now have answers, so the confirm dialog counts 0 unanswered.
        assertEquals("0题", text(confirm, R.id.tv_no_do));
        confirm.findViewById(R.id.bt_jiaojuan).performClick();
        AppHost.idle();
        // Submitting from this dialog posts finishType "1" with the record id, then opens the
        // report for the same record and finishes the exam screen.
        assertEquals("{\"finishType\":\"1\",\"id\":\"r1\"}", lastBody(SUBMIT));
        Intent report = AppHost.nextStarted();
        assertEquals(AppExamReportMainActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("r1", report.getStringExtra("recordId"));
        assertTrue(exam.isFinishing());
    }

    @Test
    public void answerCardJumpsToAQuestionAndSubmitsFromThere() throws Exception {
        Activity exam = open(600);
        exam.findViewById(R.id.ll_card).performClick();
        // The card is a separate activity, so its intent has to be launched explicitly before it
        // can be tapped.
        Activity card = AppHost.launch(AppHost.nextStarted());
        assertEquals("消防考试", text(card, R.id.tv_exam_name));
        // The card finishes and the exam's position view then reads 2, so the chosen question
        // reaches the still-open exam screen.
        AppMyOnlineStudyMainActivityTest.tapRow(card, "2");
        assertTrue(card.isFinishing());
        assertEquals("2", text(exam, R.id.tv_pos));

        exam.findViewById(R.id.ll_card).performClick();
        card = AppHost.launch(AppHost.nextStarted());
        card.findViewById(R.id.ll_jiaojuan).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // q1 was never answered and q2 carries its saved "A", so one question counts as unanswered
        // here.
        assertEquals("1题", text(confirm, R.id.tv_no_do));
        confirm.findViewById(R.id.bt_jiaojuan).performClick();
        AppHost.idle();
        assertEquals("{\"finishType\":\"1\",\"id\":\"r1\"}", lastBody(SUBMIT));
        assertEquals(AppExamReportMainActivity.class.getName(), AppHost.nextStarted().getComponent().getClassName());
        assertTrue(exam.isFinishing());
    }

    @Test
    public void anAnswerSavedWhileThePageIsLeftLetsTheNextOneBeChosen() throws Exception {
        // Built through a controller rather than AppHost.launch so the test can pause and resume
        // this same instance.
        ActivityController<AppDoingExamActivity> screen = Robolectric.buildActivity(AppDoingExamActivity.class, start(600)).setup();
        AppHost.idle();
        Activity exam = screen.get();
        // Uses row(...).performClick instead of tapRow, which would also idle, so the save is
        // still pending when the screen pauses.
        AppMyOnlineStudyMainActivityTest.row(exam, "A. 对").performClick();
        screen.pause(); // the user switches apps while the answer is being saved
        AppHost.idle();
        screen.resume();
        AppHost.idle();
        exam.findViewById(R.id.bt_next).performClick();
        AppHost.idle();
        AppMyOnlineStudyMainActivityTest.tapRow(exam, "C. C类");
        // Two saves, one per question, show that the answer tapped before the pause was still sent
        // and that a choice on q2 still posts afterwards.
        assertEquals(2, backend.requests("POST", SAVE).size());
        assertEquals("{\"answer\":\"AC\",\"examQuestionId\":\"q2\",\"recordId\":\"r1\"}", lastBody(SAVE));
    }

    @Test
    public void timeUpForcesTheReport() throws Exception {
        Activity exam = open(1);
        // Real time must pass for that thread, so the sleep exceeds the one-second timeLeft with
        // margin; idle then lets the main thread handle the time-up.
        Thread.sleep(2500); // the countdown runs on its own timer thread
        AppHost.idle();
        Dialog timeUp = ShadowDialog.getLatestDialog();
        assertEquals("考试时间已到，系统已强制交卷！", text(timeUp, R.id.tv_content));
        timeUp.findViewById(R.id.tv_working).performClick();
        assertEquals(AppExamReportMainActivity.class.getName(), AppHost.nextStarted().getComponent().getClassName());
        assertTrue(exam.isFinishing());
    }

    @Test
    public void aForbiddenRecordClosesAfterItsMessage() throws Exception {
        // A non-200 reply to the record request; its message is toasted, and after
        // AppHost.pass(1000) the screen is finishing.
        AppHost.login().answer("GET", "/docker/edu/examTraineesRecord/r1", "{\"code\":403,\"message\":\"考试已结束\"}");
        ARouter.getInstance().build("/app/AppDoingExamActivity").withString("recordId", "r1").navigation();
        Activity exam = AppHost.launch(AppHost.nextStarted());
        assertEquals("考试已结束", AppHost.toast());
        AppHost.pass(1000);
        assertTrue(exam.isFinishing());
    }
}

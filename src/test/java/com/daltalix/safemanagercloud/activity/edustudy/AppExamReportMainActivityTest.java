package com.daltalix.safemanagercloud.activity.edustudy;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.host.AppHost;
import com.daltalix.safemanagercloud.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppExamReportMainActivityTest {

    private static final String DETAIL = "/docker/edu/examTraineesRecord/r1/answerDetail";

    /** Record r1 as the server grades it: question 1 answered wrongly, question 2 rightly. */
    private static Backend graded(String qualified) throws Exception {
        return AppHost.login().answer("GET", DETAIL, "{\"code\":200,\"message\":\"ok\",\"data\":{\"examName\":\"消防考试\","
                + "\"qualifiedFlag\":\"" + qualified + "\",\"score\":\"50\",\"totalScore\":100.0,\"passScore\":60.5,"
                + "\"questionCount\":2,\"rightCount\":1,\"questionList\":[{\"id\":\"q1\",\"type\":\"1\",\"stem\":\"灭火器可以倒置使用\","
                + "\"answer\":\"A\",\"recordAnswer\":\"B\",\"analysis\":\"见规程第三条\",\"options\":\"[{\\\"key\\\":\\\"A\\\","
                + "\\\"value\\\":\\\"对\\\"},{\\\"key\\\":\\\"B\\\",\\\"value\\\":\\\"错\\\"}]\"},{\"id\":\"q2\",\"type\":\"1\","
                + "\"stem\":\"火警电话\",\"answer\":\"A\",\"recordAnswer\":\"A\",\"options\":\"[]\"}]}}");
    }

    /** Opens the report as a submitted exam does. */
    private static Activity openReport() throws Exception {
        ARouter.getInstance().build("/app/AppExamReportMainActivity").withString("recordId", "r1").navigation();
        return AppHost.launch(AppHost.nextStarted());
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void reportShowsTheScoreAndOpensTheAnalysedPaper() throws Exception {
        graded("1");
        Activity report = openReport();
        assertTrue(report.findViewById(R.id.rl_pass).isShown());
        assertEquals("50", text(report, R.id.tv_score));
        assertEquals("恭喜你通过考试！", text(report, R.id.tv_score_desc));
        assertEquals("100", text(report, R.id.tv_total_score));
        assertEquals("60.5", text(report, R.id.tv_jige_score));
        assertEquals("1", text(report, R.id.tv_anser_yes));
        report.findViewById(R.id.bt_view_paper).performClick();

        Activity paper = AppHost.launch(AppHost.nextStarted());
        assertEquals("灭火器可以倒置使用", text(paper, R.id.tv_question_name));
        assertEquals("A", text(paper, R.id.tv_right_answer));
        TextView yours = paper.findViewById(R.id.tv_your_answer);
        assertEquals("B", yours.getText().toString());
        assertEquals(Color.parseColor("#F83329"), yours.getCurrentTextColor());
        assertEquals("见规程第三条", text(paper, R.id.tv_analysis));
        paper.findViewById(R.id.bt_next).performClick();
        assertEquals(Color.parseColor("#1F982F"), yours.getCurrentTextColor());
        assertFalse(paper.findViewById(R.id.ll_analysis).isShown());

        paper.findViewById(R.id.ll_card).performClick();
        Intent cardIntent = AppHost.nextStarted();
        assertTrue(cardIntent.getBooleanExtra("noNeedNext", false));
        Activity card = AppHost.launch(cardIntent);
        assertFalse(card.findViewById(R.id.ll_jiaojuan).isShown());
        AppMyOnlineStudyMainActivityTest.tapRow(card, "1");
        assertEquals("1", text(paper, R.id.tv_pos));
    }

    @Test
    public void aFailedExamShowsTheFailPanel() throws Exception {
        graded("0");
        Activity report = openReport();
        assertFalse(report.findViewById(R.id.rl_pass).isShown());
        assertEquals("50", text(report, R.id.tv_no_score));
        assertEquals("很遗憾，你未通过考试！", text(report, R.id.tv_score_desc));
    }

    @Test
    public void aSubmittedExamInMyExamsOpensItsAnalysis() throws Exception {
        Backend backend = graded("1");
        Intent paper = AppMyOnlineExamMainActivityTest.tapExamOnTab(AppMyOnlineExamMainActivityTest.openList(backend), 2);
        assertEquals(AppAnswerAnalysisActivity.class.getName(), paper.getComponent().getClassName());
        assertEquals("r1", paper.getStringExtra("recordId"));
    }

    @Test
    public void aFailedAnalysisShowsTheServerMessage() throws Exception {
        AppHost.login().answer("GET", DETAIL, "{\"code\":500,\"message\":\"记录不存在\"}");
        ARouter.getInstance().build("/app/AppAnswerAnalysisActivity").withString("recordId", "r1").navigation();
        AppHost.launch(AppHost.nextStarted());
        assertEquals("记录不存在",
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast_msg)).getText().toString());
    }
}

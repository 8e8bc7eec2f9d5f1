/*
 * Checks the exam report screen and the analysed paper it opens, both fed by one canned
 * answer-detail reply for record r1. The first test goes from report to paper to answer card and
 * back. It checks the scores, the colours of a wrong and a right answer, and that the card hides
 * submit in this mode. The second test reruns the report under a comma-decimal default locale and
 * restores the previous locale in finally so later tests are unaffected.
 */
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

import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.daltalix.safemanagercloud.activity.edustudy.AppEduTrainMainActivityTest.text;

@RunWith(RobolectricTestRunner.class)
public class AppExamReportMainActivityTest {

    /**
     * The only reply registered, so the report and the paper opened from it both show this data.
     */
    private static final String DETAIL = "/docker/edu/examTraineesRecord/r1/answerDetail";

    @Test
    public void reportShowsTheScoreAndOpensTheAnalysedPaper() throws Exception {
        // record r1 as the server grades it: question 1 answered wrongly, question 2 rightly
        AppHost.login().answer("GET", DETAIL, "{\"code\":200,\"data\":{\"examName\":\"消防考试\","
                + "\"qualifiedFlag\":\"1\",\"score\":\"50\",\"totalScore\":100.0,\"passScore\":60.5,"
                + "\"questionCount\":2,\"rightCount\":1,\"questionList\":[{\"id\":\"q1\",\"type\":\"1\",\"stem\":\"灭火器可以倒置使用\","
                + "\"answer\":\"A\",\"recordAnswer\":\"B\",\"analysis\":\"见规程第三条\",\"options\":\"[{\\\"key\\\":\\\"A\\\","
                + "\\\"value\\\":\\\"对\\\"},{\\\"key\\\":\\\"B\\\",\\\"value\\\":\\\"错\\\"}]\"},{\"id\":\"q2\",\"type\":\"1\","
                + "\"stem\":\"火警电话\",\"answer\":\"A\",\"recordAnswer\":\"A\",\"options\":\"[]\"}]}}");
        ARouter.getInstance().build("/app/AppExamReportMainActivity").withString("recordId", "r1").navigation(); // as on submit
        Activity report = AppHost.launch(AppHost.nextStarted());
        // qualifiedFlag "1" brings up the pass block and its message even though the score of 50
        // is below passScore 60.5, so the screen follows the flag rather than comparing scores.
        assertTrue(report.findViewById(R.id.rl_pass).isShown());
        assertEquals("50", text(report, R.id.tv_score));
        assertEquals("恭喜你通过考试！", text(report, R.id.tv_score_desc));
        // totalScore 100.0 shows as "100" while passScore 60.5 keeps its decimal: a whole value
        // drops ".0", and any other value keeps it.
        assertEquals("100", text(report, R.id.tv_total_score));
        assertEquals("60.5", text(report, R.id.tv_jige_score));
        // rightCount is shown as sent.
        assertEquals("1", text(report, R.id.tv_anser_yes));
        report.findViewById(R.id.bt_view_paper).performClick();

        Activity paper = AppHost.launch(AppHost.nextStarted());
        assertEquals("灭火器可以倒置使用", text(paper, R.id.tv_question_name));
        assertEquals("A", text(paper, R.id.tv_right_answer));
        TextView yours = paper.findViewById(R.id.tv_your_answer);
        assertEquals("B", yours.getText().toString());
        // q1's recorded B differs from the right answer A, so it is red. After next, q2's matching
        // answer turns the same view green, which shows the view is reused across questions.
        assertEquals(Color.parseColor("#F83329"), yours.getCurrentTextColor());
        assertEquals("见规程第三条", text(paper, R.id.tv_analysis));
        paper.findViewById(R.id.bt_next).performClick();
        assertEquals(Color.parseColor("#1F982F"), yours.getCurrentTextColor());
        // q2 has no analysis field, so its analysis block is hidden.
        assertFalse(paper.findViewById(R.id.ll_analysis).isShown());

        paper.findViewById(R.id.ll_card).performClick();
        Intent cardIntent = AppHost.nextStarted();
        // The paper opens the card with noNeedNext set, and the card then hides its submit row.
        assertTrue(cardIntent.getBooleanExtra("noNeedNext", false));
        Activity card = AppHost.launch(cardIntent);
        assertFalse(card.findViewById(R.id.ll_jiaojuan).isShown());
        // Tapping row 1 closes the card and returns the paper to question 1.
        AppMyOnlineStudyMainActivityTest.tapRow(card, "1");
        assertEquals("1", text(paper, R.id.tv_pos));
    }

    @Test
    public void wholeScoresDropTheirDecimalUnderACommaLocale() throws Exception {
        Locale before = Locale.getDefault();
        // The German locale writes decimals with a comma, and the asserts still require "100" and
        // the dot form "60.5".
        Locale.setDefault(Locale.GERMANY);
        try {
            AppHost.login().answer("GET", DETAIL, "{\"code\":200,\"data\":{\"examName\":\"消防考试\",\"qualifiedFlag\":\"1\","
                    + "\"score\":\"80\",\"totalScore\":100.0,\"passScore\":60.5,\"questionCount\":0,\"rightCount\":0}}");
            ARouter.getInstance().build("/app/AppExamReportMainActivity").withString("recordId", "r1").navigation();
            Activity report = AppHost.launch(AppHost.nextStarted());
            assertEquals("100", text(report, R.id.tv_total_score));
            assertEquals("60.5", text(report, R.id.tv_jige_score));
        } finally {
            Locale.setDefault(before);
        }
    }
}

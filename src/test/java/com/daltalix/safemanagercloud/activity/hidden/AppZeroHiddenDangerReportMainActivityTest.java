/*
 * Tests the daily no-hidden-danger status screen. On launch it asks the check path for today's
 * state, then shows a prompt to submit, today's record, or only an error toast. open() registers
 * the check reply before navigating, because the screen queries it at start. In these tests data
 * "1" goes with having no report yet, and "2" goes with the screen fetching today's record from a
 * second path.
 */
package com.daltalix.safemanagercloud.activity.hidden;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.host.AppHost;
import com.daltalix.safemanagercloud.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

import static com.daltalix.host.AppHost.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppZeroHiddenDangerReportMainActivityTest {

    private static final String CHECK = "/docker/riskmanage/noHiddenDanger/check";

    /** Opens today's status as the home screen's 零隐患上报 entry does. */
    private static Activity open(Backend backend, String checkAnswer) throws Exception {
        // This has to be registered before navigation, because the check runs as soon as the
        // screen starts.
        backend.answer("GET", CHECK, checkAnswer);
        ARouter.getInstance().build("/app/AppZeroHiddenDangerReportMainActivity").withBoolean("isUp", false).navigation();
        return AppHost.launch(AppHost.nextStarted());
    }

    /**
     * Reads a TextView's text as a plain String, so equality asserts compare content.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void noReportYetLetsTheUserGoSubmitOne() throws Exception {
        Activity a = open(AppHost.login(), "{\"code\":200,\"data\":\"1\"}");
        assertEquals("今日无零隐患上报记录。", text(a, R.id.tv_empty));
        assertEquals("去提交", text(a, R.id.bt_commit));
        assertTrue(a.findViewById(R.id.bt_commit).isEnabled());
        a.findViewById(R.id.bt_commit).performClick();
        // Clicking 去提交 is expected to record a start of the content form.
        assertEquals(AppZeroReportContentActivity.class.getName(), AppHost.nextStarted().getComponent().getClassName());
    }

    @Test
    public void todaysReportIsShown() throws Exception {
        Backend backend = AppHost.login().answer("GET", "/docker/riskmanage/noHiddenDangerRecord/today",
                "{\"code\":200,\"data\":{\"operationDate\":1700000000000,\"signatureContent2\":\"本单位今日无隐患。\"}}");
        Activity a = open(backend, "{\"code\":200,\"data\":\"2\"}");
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_have_content).getVisibility());
        // The expected text gains two leading U+3000 ideographic spaces, an indent the screen adds
        // in front of signatureContent2.
        assertEquals("　　本单位今日无隐患。", text(a, R.id.tv_content));
    }

    @Test
    public void aFailedCheckShowsItsMessageAndNothingElse() throws Exception {
        Activity a = open(AppHost.login(), "{\"code\":500,\"message\":\"服务维护中\"}");
        // For a non-200 check the server message is toasted, and both the submit button and the
        // empty note stay GONE.
        assertEquals("服务维护中", toast());
        assertEquals(View.GONE, a.findViewById(R.id.bt_commit).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.tv_empty).getVisibility());
    }
}

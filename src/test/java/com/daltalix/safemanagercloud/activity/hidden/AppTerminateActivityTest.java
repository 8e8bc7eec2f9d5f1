/*
 * Tests one screen that either terminates a hidden danger or judges it major, depending on the
 * isStop flag. commit types into the single text field and submits. The flag decides the title,
 * the endpoint and the body key that carries the text.
 */
package com.daltalix.safemanagercloud.activity.hidden;

import android.app.Activity;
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
public class AppTerminateActivityTest {

    /** Opens the screen as the detail's 终止 (isStop true) or 判定为重大隐患 (false) entry does. */
    private static Activity open(boolean isStop) throws Exception {
        // isStop true opens the terminate form, and false opens the judge-as-major form.
        ARouter.getInstance().build("/app/AppTerminateActivity").withString("hiddenId", "h1").withBoolean("isStop", isStop).navigation();
        return AppHost.launch(AppHost.nextStarted());
    }

    /**
     * The same field serves as either reason or basis; idle lets the request finish before the
     * checks.
     */
    private static void commit(Activity a, String text) {
        ((TextView) a.findViewById(R.id.et_yuan)).setText(text);
        a.findViewById(R.id.bt_commit).performClick();
        AppHost.idle();
    }

    @Test
    public void terminateSendsTheReason() throws Exception {
        Backend backend = AppHost.login().answer("PUT", "/docker/riskmanage/hiddenDanger/terminate", "{\"code\":200}");
        Activity a = open(true);
        // The title reflects isStop true.
        assertEquals("终止隐患", ((TextView) a.findViewById(R.id.main_title)).getText().toString());
        commit(a, "重复上报");
        // Terminate sends the text as recordDescription.
        assertEquals("{\"id\":\"h1\",\"recordDescription\":\"重复上报\"}",
                backend.requests("PUT", "/docker/riskmanage/hiddenDanger/terminate").get(0).body);
        // The screen finishes after a successful terminate.
        assertTrue(a.isFinishing());
    }

    @Test
    public void judgingAsMajorSendsTheBasisAndNeedsIt() throws Exception {
        Backend backend = AppHost.login().answer("PUT", "/docker/riskmanage/hiddenDanger/majorJudgmentBasis", "{\"code\":200}");
        Activity a = open(false);
        // The title reflects isStop false.
        assertEquals("判定为重大隐患", ((TextView) a.findViewById(R.id.main_title)).getText().toString());
        // An empty basis is refused with a toast and sends nothing.
        commit(a, "");
        assertEquals("请填写判定依据", toast());
        commit(a, "涉及重大危险源");
        // Judging sends the text as majorJudgmentBasis.
        assertEquals("{\"id\":\"h1\",\"majorJudgmentBasis\":\"涉及重大危险源\"}",
                backend.requests("PUT", "/docker/riskmanage/hiddenDanger/majorJudgmentBasis").get(0).body);
        // Only one PUT was made, since the empty commit sent none.
        assertEquals(1, backend.requests("PUT", "/docker/riskmanage/hiddenDanger/majorJudgmentBasis").size());
    }
}

/*
 * Robolectric tests of the monthly safety report screen against scripted backend responses. One
 * test checks the company-scope request, the summary sentences built from the counts, the event
 * count and the read record. The other checks that a response arriving while the screen is paused
 * is still shown, with the progress HUD hidden, once the screen resumes.
 */
package com.daltalix.safemanagercloud.activity.reportmain;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.host.AppHost;
import com.daltalix.safemanagercloud.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Calendar;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppMonthlyReportActivityTest {

    /** Opens the report as the archive screen's 安全月报 tile does ("company" up, "dept" down). */
    private static Activity open(String type) throws Exception {
        ARouter.getInstance().build("/app/AppMonthlyReportActivity").withString("type", type)
                .withString("workReportType", "department_monthly_report").withBoolean("isNeedRead", true).navigation();
        return AppHost.launch(AppHost.nextStarted());
    }

    private static String text(Activity a, int id) {
        // Reads a TextView straight from the activity, whereas AppHost.text, used in the other
        // report tests, takes a root view.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void companyMonthShowsLastMonthsSummaryAndIsMarkedRead() throws Exception {
        // Unlike the daily test, the counts here are JSON numbers rather than strings.
        Backend backend = AppHost.login("allDataReportModule", "dataReportModule.skrwgl", "dataReportModule.wljc")
                .answer("GET", "/docker/systemc/monthlyReport/myEnterprise", "{\"code\":200,\"data\":{\"id\":{\"id\":\"m1\"},"
                        + "\"monthlyReport.riskmanager.company\":{\"checkedTaskCount\":2,\"hiddenReportEnterpriseCount\":3,"
                        + "\"majorHiddenReportEnterpriseCount\":1},\"monthlyReport.monitor.company\":{\"eventWarningCount\":5}}}")
                .answer("POST", "/docker/upms/workReportReadRecord", "{\"code\":200}");
        Activity a = open("company");

        // Builds the start of last month at 00:00:00.000 local time. For example, any day in March
        // gives the first of February at midnight. The query sends this as the millisecond value
        // itself.
        Calendar first = Calendar.getInstance();
        first.add(Calendar.MONTH, -1);
        first.set(first.get(Calendar.YEAR), first.get(Calendar.MONTH), 1, 0, 0, 0);
        // Calendar.set with date fields keeps the milliseconds from getInstance, so they are
        // cleared here; otherwise startDate would not match.
        first.set(Calendar.MILLISECOND, 0);
        String query = backend.requests("GET", "/docker/systemc/monthlyReport/myEnterprise").get(0).query;
        assertTrue(query, query.contains("appViewCodes=monthlyReport.riskmanager.company%2CmonthlyReport.monitor.company")
                && query.contains("startDate=" + first.getTimeInMillis()));
        assertEquals("安全月报", text(a, R.id.main_title));
        // One sentence combines the three riskmanager counts, 2, 3 and 1.
        assertEquals("本月已检查任务 2 个，隐患上报单位 3 家，重大隐患上报单位 1 家。", text(a, R.id.tv_data_analysis));
        // Neither threshold nor event alarm unit counts are in the response, so both read 0. The
        // separate eventWarningCount 5 goes to its own view below.
        assertEquals("本月阈值报警单位0家，事件报警单位0家。", text(a, R.id.tv_wulian_analysis));
        assertEquals("5", text(a, R.id.tv_event_report_count));
        // The safety commitment block stays hidden in this case.
        assertEquals(View.GONE, a.findViewById(R.id.ll_safe_promise).getVisibility());
        assertTrue(backend.requests("POST", "/docker/upms/workReportReadRecord").get(0).body.contains("\"workReportId\":\"m1\""));
    }

    @Test
    public void aReportStillLoadingWhenTheScreenPausesShowsOnReturn() throws Exception {
        AppHost.login("allDataReportModule", "dataReportModule.skrwgl").answer("GET", "/docker/systemc/monthlyReport/myEnterprise",
                "{\"code\":200,\"data\":{\"monthlyReport.riskmanager.company\":{\"checkedTaskCount\":2}}}");
        // No read-record answer is scripted here, and the intent carries neither workReportType
        // nor isNeedRead.
        ARouter.getInstance().build("/app/AppMonthlyReportActivity").withString("type", "company").navigation();
        // An ActivityController is used instead of AppHost.launch so the test can step the
        // lifecycle by hand.
        ActivityController<AppMonthlyReportActivity> screen =
                Robolectric.buildActivity(AppMonthlyReportActivity.class, AppHost.nextStarted()).create().start().resume();
        // AppHost.idle runs while the screen is paused, so the report response is delivered in
        // that state. After resume, the summary must appear and the HUD must be gone.
        screen.pause();
        AppHost.idle();
        screen.resume();
        AppMonthlyReportActivity a = screen.get();
        assertTrue(text(a, R.id.tv_data_analysis), text(a, R.id.tv_data_analysis).startsWith("本月已检查任务 2 个，"));
        assertFalse(a.progressHud.isShowing());
    }
}

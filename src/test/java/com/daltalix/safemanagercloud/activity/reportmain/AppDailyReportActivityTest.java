/*
 * Robolectric tests that drive the daily safety report screen against a scripted backend. Each
 * test logs in with permission codes, scripts the report responses, opens the screen through the
 * router, then checks the request sent, the values shown and any follow-up call. The answers are
 * scripted before `open` because the first test reads the screen's request right after `open`
 * returns, with no idle in between. The tests cover the department scope, the company scope with
 * its drill-down to a per-company list, a server rejection, and a login without report
 * permissions.
 */
package com.daltalix.safemanagercloud.activity.reportmain;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.host.AppHost;
import com.daltalix.safemanagercloud.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import backend.Backend;

import static com.daltalix.host.AppHost.text;
import static com.daltalix.host.AppHost.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppDailyReportActivityTest {

    /**
     * Permission codes for the login in three tests. With them, the department request carries
     * both the riskmanager and the monitor view codes. The last test swaps them for an unrelated
     * code to show that no report is requested.
     */
    private static final String[] CODES = {"dataReportModule.skrwgl", "dataReportModule.wljc"};

    /** Opens the report as the archive screen's 安全日报 tiles do ("dept" down, "company" up). */
    private static Activity open(String type) throws Exception {
        // The routed intent is taken back with AppHost.nextStarted and launched with
        // AppHost.launch. The screen therefore gets exactly these extras: the scope type, the
        // workReportType that the read record echoes, and isNeedRead.
        ARouter.getInstance().build("/app/AppDailyReportActivity").withString("type", type)
                .withString("workReportType", "department_daily_report").withBoolean("isNeedRead", true).navigation();
        return AppHost.launch(AppHost.nextStarted());
    }

    private static View cell(Activity a, int list, int position) {
        // The layout manager returns null for a position that has not been laid out, so every
        // assert in this file reads position 0, the first row.
        return ((RecyclerView) a.findViewById(list)).getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void departmentReportShowsYesterdaysCountsAndIsMarkedRead() throws Exception {
        // Each section is keyed by its view code, and the counts are JSON strings. The report id
        // is nested, and its inner "r1" is what the read record posts.
        Backend backend = AppHost.login(CODES).answer("GET", "/docker/systemc/dailyReport/myDepartment", "{\"code\":200,\"data\":{"
                + "\"id\":{\"id\":\"r1\"},\"dailyReport.riskmanager.depart\":{\"hiddenReportCount\":\"4\",\"checkedTaskCount\":\"6\","
                + "\"needCheckOverdueTaskCount\":\"1\"},\"dailyReport.monitor.depart\":{\"alarmProcessProduceCount\":\"7\"}}}")
                .answer("POST", "/docker/upms/workReportReadRecord", "{\"code\":200}");
        Activity a = open("dept");

        // The expected startDate is yesterday as produced by CommonUtils.getSpecialTime(…, false),
        // so the screen must ask for the previous day's report.
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        String query = backend.requests("GET", "/docker/systemc/dailyReport/myDepartment").get(0).query;
        // The two view codes are joined with a comma and URL-encoded, so the comma shows up as %2C
        // in the query.
        assertTrue(query, query.contains("appViewCodes=dailyReport.riskmanager.depart%2CdailyReport.monitor.depart")
                && query.contains("startDate=" + CommonUtils.getSpecialTime(yesterday.getTimeInMillis(), false)));
        View root = a.getWindow().getDecorView();
        // These two asserts pin the mapping from keys to views: checkedTaskCount 6 goes to
        // tv_need_check, and needCheckOverdueTaskCount 1 goes to tv_no_check.
        assertEquals("6", text(root, R.id.tv_need_check));
        assertEquals("1", text(root, R.id.tv_no_check));
        assertEquals("4", text(cell(a, R.id.rv_hidden, 0), R.id.tv_hidden_count));
        View created = cell(a, R.id.rv_wulian_create, 0);
        // The first row of the monitor grid pairs its label with alarmProcessProduceCount 7. The
        // test joins the two with a space.
        assertEquals("报警工单生成 7", text(created, R.id.tv_hidden_name) + " " + text(created, R.id.tv_hidden_count));
        // Compared as a whole string, so field order matters: the id comes from data.id.id, then
        // the fixed read way, then the workReportType extra set in `open`.
        assertEquals("{\"workReportId\":\"r1\",\"workReportReadWay\":\"android\",\"workReportType\":\"department_daily_report\"}",
                backend.requests("POST", "/docker/upms/workReportReadRecord").get(0).body);
    }

    @Test
    public void companyRowDrillsDownToTheReportingCompanies() throws Exception {
        // The company scope calls myEnterprise. The second answer serves the list that the
        // drill-down screen fetches.
        Backend backend = AppHost.login(CODES).answer("GET", "/docker/systemc/dailyReport/myEnterprise", "{\"code\":200,\"data\":{"
                + "\"dailyReport.riskmanager.company\":{\"hiddenReportEnterpriseCount\":\"2\"}}}")
                .answer("GET", "/docker/riskmanage/dataStatistics/riskManageEnterpriseHiddenReport",
                        "{\"code\":200,\"data\":{\"total\":1,\"list\":[{\"enterpriseName\":\"一号厂\",\"hiddenReportCount\":\"5\"}]}}");
        Activity a = open("company");
        View reported = cell(a, R.id.rv_hidden, 0);
        // hiddenReportEnterpriseCount "2" appears next to its label in the first row.
        assertEquals("隐患上报单位（家） 2", text(reported, R.id.tv_status) + " " + text(reported, R.id.tv_count));

        // Clicking the row starts a new screen, and its intent carries showType "0".
        reported.performClick();
        Intent drill = AppHost.nextStarted();
        assertEquals("0", drill.getStringExtra("showType"));
        Activity companies = AppHost.launch(drill);
        assertEquals("隐患上报数量", text(companies.getWindow().getDecorView(), R.id.main_title));
        String query = backend.requests("GET", "/docker/riskmanage/dataStatistics/riskManageEnterpriseHiddenReport").get(0).query;
        // The list query reuses the startDate extra that the report put on the intent, so the
        // drill-down covers the same day as the report.
        assertTrue(query, query.contains("startDate=" + drill.getStringExtra("startDate")));
        View row = cell(companies, R.id.recyclerView, 0);
        assertEquals("一号厂 5", text(row, R.id.tv_company_name) + " " + text(row, R.id.tv_company_count));
    }

    @Test
    public void aRejectedReportIsTold() throws Exception {
        // A code of 500 with a message makes the screen toast that message unchanged.
        AppHost.login(CODES).answer("GET", "/docker/systemc/dailyReport/myself", "{\"code\":500,\"message\":\"日报尚未生成\"}");
        // The type "meself" is used as it stands; it leads to the /dailyReport/myself endpoint
        // answered above.
        open("meself");
        assertEquals("日报尚未生成", toast());
    }

    @Test
    public void withoutReportPermissionsNothingIsAsked() throws Exception {
        // A login with only an unrelated code produces the permission toast, and the empty request
        // list shows that the myself endpoint was never called.
        Backend backend = AppHost.login("dataReportModule.other");
        open("meself");
        assertEquals("没有配置日报权限，如果已经配置请重新登录",
                toast());
        assertTrue(backend.requests("GET", "/docker/systemc/dailyReport/myself").isEmpty());
    }
}

/*
 * Opens the daily report's company drill-down list for several showType values and checks each
 * first row's count. open routes with a fixed start date, launches the screen, waits 2000 ms for
 * answers and returns the first row.
 */
package com.daltalix.safemanagercloud.activity.pmanager;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.host.AppHost;
import com.daltalix.safemanagercloud.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

import static org.junit.Assert.*;

/** The daily report's company drill-down list. */
@RunWith(RobolectricTestRunner.class)
public class AppReportCompanyListActivityTest {

    /** Opens the list as the company-scope daily report does for a tapped count; returns its first row. */
    private static View open(String showType) throws Exception {
        ARouter.getInstance().build("/app/AppReportCompanyListActivity").withString("showType", showType)
                .withString("startDate", "2024-03-05").navigation();
        RecyclerView list = AppHost.launch(AppHost.nextStarted()).findViewById(R.id.recyclerView);
        AppHost.pass(2000);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    private static String count(View row) {
        return ((TextView) row.findViewById(R.id.tv_company_count)).getText().toString();
    }

    @Test
    public void eachCountKindListsTheCompaniesWithTheirOwnCount() throws Exception {
        // One company record answers all three statistics paths, and each showType reads a
        // different field: 0 shows hiddenReportCount 5, 2 shows majorJudgmentSubmitCount 2, and 5
        // shows eventWarningCount 9.
        String companies = "{\"code\":200,\"data\":{\"list\":[{\"enterpriseName\":\"七号工厂\",\"hiddenReportCount\":\"5\","
                + "\"majorJudgmentSubmitCount\":\"2\",\"eventWarningCount\":\"9\"}]}}";
        String reports = "/docker/riskmanage/dataStatistics/riskManageEnterpriseHiddenReport";
        Backend backend = AppHost.login().answer("GET", reports, companies)
                .answer("GET", "/docker/riskmanage/dataStatistics/riskManageEnterpriseMajorHiddenReport", companies)
                .answer("GET", "/docker/iotclient/dataStatistics/iotClientAlarmEnterpriseCount", companies);
        View first = open("0");
        String query = backend.requests("GET", reports).get(0).query;
        // The first request asks for page 1 from the passed start date.
        assertTrue(query, query.contains("startDate=2024-03-05") && query.contains("pageNum=1"));
        assertEquals("5", count(first));
        assertEquals("2", count(open("2")));
        assertEquals("9", count(open("5")));
        // With these answers, showType 4 shows a count of 0.
        assertEquals("0", count(open("4")));
    }
}

/*
 * Follows the check-record path from the entry screen down to one record. The fake backend answers
 * the company counts, the record page and the record detail. At each level the test checks the
 * query the screen sent and the text it shows, and each screen after the entry is started from the
 * intent the previous click produced.
 */
package com.daltalix.safemanagercloud.activity.task;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.daltalix.host.AppHost;
import com.daltalix.safemanagercloud.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

import static com.daltalix.safemanagercloud.activity.task.Screens.*;
import static org.junit.Assert.*;

/** Check records: the entry, by company, the list and one record. */
@RunWith(RobolectricTestRunner.class)
public class AppHiddenOrRecordInputActivityTest {

    private static final String BY_COMPANY = "/docker/riskmanage/checkRecord/securityFile/countByEnterprise";
    private static final String PAGE = "/docker/riskmanage/checkRecord/securityFile/myRangePage";

    @Test
    public void browsesRecordsByCompanyDownToOneRecord() throws Exception {
        Backend backend = AppHost.login()
                .answer("GET", BY_COMPANY, ok("{'total':1,'list':[{'enterpriseId':'e2','enterpriseName':'二号厂','checkRecordNumber':7,"
                        + "'hiddenDangerNumber':3}]}"))
                .answer("GET", PAGE, ok("{'total':1,'list':[{'id':'r8','taskName':'配电房巡查'}]}"))
                .answer("GET", "/docker/riskmanage/checkRecordForApp/r8", ok("{'id':'r8','taskName':'配电房巡查','planName':'月度计划',"
                        + "'checkResult':'danger','checkInstruction':'柜门未关','noAccountCheckUser':'李四',"
                        + "'randomHiddenDangerList':[{'id':'h1','description':'灭火器过期'}]}"));
        // With these extras the entry must show the check-record title and both of its links.
        Activity entry = Screens.open(route("/app/AppHiddenOrRecordInputActivity").withString("isXiaqu", "2")
                .withString("checkOrhiddenType", "1").withBoolean("showCompany", true));
        has(texts(entry), "检查记录", "按单位聚合", "检查记录列表");

        entry.findViewById(R.id.tv_key).performClick();
        Activity companies = start(AppHost.nextStarted());
        // orgId o1 is never passed by the test, so it comes from the login. The scope here is
        // SELF_AND_CHILD, and checkStartDate must be present as a key.
        has(lastQuery(backend, "GET", BY_COMPANY), "orgId=o1", "orgScope=SELF_AND_CHILD", "checkStartDate=");
        // Total 1 is expected as 共计 1 条数据, with the record count 7 and danger count 3 shown in the
        // company row.
        has(texts(companies), "共计 1 条数据", "二号厂", "7", "3");

        row((RecyclerView) companies.findViewById(R.id.rv_content), 0).performClick();
        Activity records = start(AppHost.nextStarted());
        // The record page is narrowed to the clicked company e2 and keeps the org and date keys.
        has(lastQuery(backend, "GET", PAGE), "enterpriseId=e2", "checkStartDate=", "orgId=o1");
        has(texts(records), "配电房巡查");

        row((RecyclerView) records.findViewById(R.id.rv_content), 0).performClick();
        Activity detail = start(AppHost.nextStarted());
        // checkResult danger is expected as 有隐患, alongside the plan name, the instruction, the
        // no-account checker and the listed danger.
        has(texts(detail), "检查记录详情", "月度计划", "有隐患", "柜门未关", "李四", "灭火器过期");
    }
}

package com.daltalix.safemanagercloud.activity.task;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.host.AppHost;
import com.daltalix.safemanagercloud.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

import static com.daltalix.safemanagercloud.activity.task.Screens.lastQuery;
import static com.daltalix.safemanagercloud.activity.task.Screens.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppHiddenOrRecordInputActivityTest {

    private static final String BY_COMPANY = "/docker/riskmanage/checkRecord/securityFile/countByEnterprise";
    private static final String PAGE = "/docker/riskmanage/checkRecord/securityFile/myRangePage";

    @Test
    public void browsesRecordsByCompanyDownToOneRecord() throws Exception {
        Backend backend = AppHost.login()
                .answer("GET", BY_COMPANY, ok("{\"total\":1,\"list\":[{\"enterpriseId\":\"e2\",\"enterpriseName\":\"二号厂\",\"checkRecordNumber\":7,\"hiddenDangerNumber\":3}]}"))
                .answer("GET", PAGE, ok("{\"total\":1,\"list\":[{\"id\":\"r8\",\"taskName\":\"配电房巡查\",\"enterpriseId\":\"e2\",\"enterpriseName\":\"二号厂\","
                        + "\"planName\":\"月度计划\",\"checkResult\":\"danger\"}]}"))
                .answer("GET", "/docker/riskmanage/checkRecordForApp/r8", ok("{\"id\":\"r8\",\"taskName\":\"配电房巡查\",\"planName\":\"月度计划\","
                        + "\"checkResult\":\"danger\",\"checkInstruction\":\"柜门未关\",\"noAccountCheckUser\":\"李四\","
                        + "\"randomHiddenDangerList\":[{\"id\":\"h1\",\"description\":\"灭火器过期\"}]}"));
        Activity entry = Screens.open(ARouter.getInstance().build("/app/AppHiddenOrRecordInputActivity").withString("isXiaqu", "2")
                .withString("checkOrhiddenType", "1").withBoolean("showCompany", true));
        String shown = Screens.texts(entry);
        assertTrue(shown, shown.contains("检查记录") && shown.contains("按单位聚合") && shown.contains("检查记录列表"));

        entry.findViewById(R.id.tv_key).performClick();
        Activity companies = Screens.start(AppHost.nextStarted());
        String query = lastQuery(backend, "GET", BY_COMPANY);
        assertTrue(query, query.contains("orgId=o1") && query.contains("orgScope=SELF_AND_CHILD") && query.contains("checkStartDate="));
        shown = Screens.texts(companies);
        assertTrue(shown, shown.contains("共计 1 条数据") && shown.contains("二号厂") && shown.contains("7") && shown.contains("3"));

        Screens.row((RecyclerView) companies.findViewById(R.id.rv_content), 0).performClick();
        Intent list = AppHost.nextStarted();
        assertEquals("e2", list.getStringExtra("showCompanyId"));
        Activity records = Screens.start(list);
        query = lastQuery(backend, "GET", PAGE);
        assertTrue(query, query.contains("enterpriseId=e2") && query.contains("checkStartDate=") && query.contains("orgId=o1"));
        assertTrue(Screens.texts(records).contains("配电房巡查"));

        Screens.row((RecyclerView) records.findViewById(R.id.rv_content), 0).performClick();
        Activity detail = Screens.start(AppHost.nextStarted());
        shown = Screens.texts(detail);
        assertTrue(shown, shown.contains("检查记录详情") && shown.contains("月度计划") && shown.contains("有隐患") && shown.contains("柜门未关")
                && shown.contains("李四") && shown.contains("灭火器过期"));
    }

    @Test
    public void thePlanTileOpensThePlanListAsACompanyList() throws Exception {
        AppHost.login();
        Activity entry = Screens.open(ARouter.getInstance().build("/app/AppHiddenOrRecordInputActivity").withString("isXiaqu", "2")
                .withString("checkOrhiddenType", "3").withBoolean("showCompany", true));
        assertTrue(Screens.texts(entry).contains("检查计划列表"));
        entry.findViewById(R.id.tv_key2).performClick();
        Intent plans = AppHost.nextStarted();
        assertEquals(AppCheckPlanDocMainActivity.class.getName(), plans.getComponent().getClassName());
        assertEquals("2", plans.getStringExtra("isXiaqu"));
        assertTrue(plans.getBooleanExtra("showCompany", false));
    }
}

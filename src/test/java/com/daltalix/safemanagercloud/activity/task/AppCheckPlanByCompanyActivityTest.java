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
public class AppCheckPlanByCompanyActivityTest {

    private static final String BY_COMPANY = "/docker/riskmanage/checkPlan/checkPlanGroupByEnterpriseForApp";
    private static final String PAGE = "/docker/riskmanage/checkPlan/pageForApp";

    @Test
    public void browsesPlansByCompanyToAPlanItsDangersAndItsPeople() throws Exception {
        Backend backend = AppHost.login()
                .answer("GET", BY_COMPANY, ok("{\"total\":1,\"list\":[{\"enterpriseId\":\"e2\",\"enterpriseName\":\"二号厂\","
                        + "\"enableRegulatoryCheckCount\":4,\"disableRegulatoryCheckCount\":1,\"enableEnterpriseCheckCount\":6,\"disableEnterpriseCheckCount\":2}]}"))
                .answer("GET", PAGE, ok("{\"total\":1,\"list\":[{\"id\":\"p1\",\"planName\":\"月度计划\",\"enterpriseId\":\"e2\",\"enterpriseName\":\"二号厂\","
                        + "\"status\":\"enable\",\"statusDesc\":\"启用\"}]}"))
                .answer("GET", "/docker/riskmanage/checkPlanForApp/p1", ok("{\"id\":\"p1\",\"planName\":\"月度计划\",\"status\":\"disable\",\"statusDesc\":\"停用\","
                        + "\"scanCodeFlag\":\"1\",\"cardNumber\":\"QR-1\",\"checkResponsibleParty\":\"o3\",\"checkResponsiblePartyName\":\"一车间\","
                        + "\"checkRecordNumber\":5,\"hiddenDangerNumber\":2,\"checkContentWithItemList\":[{\"itemName\":\"配电柜\","
                        + "\"standardList\":[{\"id\":\"s1\",\"standardName\":\"柜门关闭\"}]}]}"))
                .answer("GET", "/docker/riskmanage/checkPlan/detailForApp/hiddenDangerList", ok("{\"total\":1,\"list\":[{\"id\":\"h1\","
                        + "\"description\":\"灭火器过期\",\"taskName\":\"配电房巡查\"}]}"))
                .answer("GET", "/docker/upms/userInfo/selAuthUserList", ok("[{\"fullName\":\"赵六\",\"orgName\":\"一车间\",\"postName\":\"班长\"},"
                        + "{\"fullName\":\"钱七\",\"postName\":\"电工\"}]"));
        Activity companies = Screens.open(ARouter.getInstance().build("/app/AppCheckPlanByCompanyActivity"));
        String shown = Screens.texts(companies);
        assertTrue(shown, shown.contains("二号厂") && shown.contains("4") && shown.contains("6") && shown.contains("2"));
        assertTrue(lastQuery(backend, "GET", BY_COMPANY).contains("orgId=o1"));

        Screens.row((RecyclerView) companies.findViewById(R.id.rv_content), 0).performClick();
        Activity plans = Screens.start(AppHost.nextStarted());
        assertTrue(lastQuery(backend, "GET", PAGE).contains("enterpriseId=e2"));
        assertTrue(Screens.texts(plans).contains("月度计划"));

        Screens.row((RecyclerView) plans.findViewById(R.id.rv_content), 0).performClick();
        Activity plan = Screens.start(AppHost.nextStarted());
        shown = Screens.texts(plan);
        assertTrue(shown, shown.contains("检查计划详情") && shown.contains("停用") && shown.contains("QR-1") && shown.contains("一车间")
                && shown.contains("5") && shown.contains("配电柜") && shown.contains("柜门关闭"));

        plan.findViewById(R.id.ll_relative_hidden).performClick();
        Activity dangers = Screens.start(AppHost.nextStarted());
        assertTrue(lastQuery(backend, "GET", "/docker/riskmanage/checkPlan/detailForApp/hiddenDangerList").contains("planId=p1"));
        assertTrue(Screens.texts(dangers).contains("灭火器过期"));

        plan.findViewById(R.id.tv_to_see_people).performClick();
        Activity people = Screens.start(AppHost.nextStarted());
        String query = lastQuery(backend, "GET", "/docker/upms/userInfo/selAuthUserList");
        assertTrue(query, query.contains("orgId=o3") && query.contains("orgScope=SELF"));
        assertTrue(Screens.texts(people).contains("赵六(一车间 | 班长) ，钱七(-- | 电工)"));

        plan.findViewById(R.id.ll_check_record).performClick();
        Intent history = AppHost.nextStarted();
        assertEquals(AppCheckHistoryRecordActivity.class.getName(), history.getComponent().getClassName());
        assertEquals("p1", history.getStringExtra("planId"));
    }
}

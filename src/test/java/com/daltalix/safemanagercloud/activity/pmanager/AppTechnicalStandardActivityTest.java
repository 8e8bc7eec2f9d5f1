package com.daltalix.safemanagercloud.activity.pmanager;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.common.activity.ShadowInstantScroller;
import com.daltalix.host.AppHost;
import com.daltalix.safemanagercloud.R;
import com.flyco.tablayout.SlidingTabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import backend.Backend;

import static org.junit.Assert.*;

/** Company rules, procedures, standards and specifications (job 4 of issue 10), and the general standards and specifications (job 5). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowInstantScroller.class)
public class AppTechnicalStandardActivityTest {

    private static final String PAGE = "{\"code\":200,\"data\":{\"total\":2,\"list\":[{\"id\":\"r1\",\"regulationBylawName\":\"消防制度\","
            + "\"operateRegulationName\":\"焊接规程\",\"techStandardName\":\"防爆标准\",\"techSpecificationName\":\"布线规范\","
            + "\"standardRankName\":\"国家标准\",\"specificationRankName\":\"行业规范\",\"bindOrgList\":[{\"name\":\"安全部\"}]}]}}";
    private static final String[] QUALITY = {"强制性", "推荐性", "指导性"};

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static View row(View root, int list, int i) {
        return ((RecyclerView) root.findViewById(list)).findViewHolderForAdapterPosition(i).itemView;
    }

    /**
     * Opens a tab host as the own-unit archive or the knowledge base does, checks that its three tabs asked for
     * their kinds "1", "3" and "2" and show their counts, checks the first row of tab one and taps it.
     */
    private static Intent tabs(Backend backend, String route, String path, String key, String[] titles,
                               String name, String second) throws Exception {
        backend.answer("GET", path, PAGE);
        ARouter.getInstance().build(route).navigation();
        FragmentActivity host = (FragmentActivity) AppHost.launch(AppHost.nextStarted());
        AppHost.pass(2000);
        List<Backend.Request> sent = backend.requests("GET", path);
        for (String kind : new String[]{"1", "3", "2"}) {
            assertTrue(route + " " + kind, sent.stream().anyMatch(r -> r.query.contains(key + "=" + kind)));
        }
        SlidingTabLayout tabs = host.findViewById(R.id.app_message_tl);
        for (int i = 0; i < 3; i++) {
            assertEquals(titles[i] + "(2)", tabs.getTitleView(i).getText().toString());
        }
        View first = row(host.getSupportFragmentManager().getFragments().get(0).getView(), R.id.recyclerView, 0);
        assertEquals(name, text(first, R.id.tv_mian_title));
        assertEquals(second, text(first, R.id.tv_belong_grid));
        first.performClick();
        return AppHost.nextStarted();
    }

    @Test
    public void companyDocumentsListByKindAndOpenTheirDetail() throws Exception {
        Backend backend = AppHost.login().answer("GET", "/docker/pm/regulationBylaw/page", PAGE);
        // The supervisor's per-company archive menu passes the company.
        ARouter.getInstance().build("/app/AppSafeSystemActivity").withString("showCompanyId", "e7")
                .withString("showCompanyName", "七号工厂").withBoolean("showCompany", true).navigation();
        Activity rules = AppHost.launch(AppHost.nextStarted());
        AppHost.pass(2000);
        assertTrue(backend.requests("GET", "/docker/pm/regulationBylaw/page").get(0).query.contains("enterpriseId=e7"));
        View first = row(rules.getWindow().getDecorView(), R.id.rv_content, 0);
        assertEquals("消防制度", text(first, R.id.tv_mian_title));
        first.performClick();
        Intent detail = AppHost.nextStarted();
        assertEquals("aqscgz", detail.getStringExtra("showType"));
        assertEquals("r1", detail.getStringExtra("id"));
        assertEquals("e7", detail.getStringExtra("companyId"));

        // The own-unit archive opens the three tab hosts without extras.
        detail = tabs(backend, "/app/AppWorkingInstructuionActivity", "/docker/pm/operateRegulation/page", "expireState",
                new String[]{"已过期", "即将到期", "未到期"}, "焊接规程", "安全部");
        assertEquals("czgc", detail.getStringExtra("showType"));
        assertFalse(detail.getBooleanExtra("showCompany", true));
        detail = tabs(backend, "/app/AppTechnicalStandardActivity", "/docker/pm/companyTechStandard/page", "standardQuality",
                QUALITY, "防爆标准", "安全部");
        assertEquals("jsbz", detail.getStringExtra("showType"));
        detail = tabs(backend, "/app/AppTechnicalSpecificationActivity", "/docker/pm/companyTechSpecification/page",
                "specificationQuality", QUALITY, "布线规范", "安全部");
        assertEquals("jsgf", detail.getStringExtra("showType"));
    }

    @Test
    public void generalStandardsAndSpecificationsShowTheirRankAndOpenTheGeneralDetail() throws Exception {
        Backend backend = AppHost.login();
        // The public knowledge base of AppEduTrainMainActivity opens both without extras.
        Intent detail = tabs(backend, "/app/AppCommonTechnicalStandardActivity", "/docker/pm/generalTechStandard/page",
                "standardQuality", QUALITY, "防爆标准", "国家标准");
        assertEquals("tyjsbz", detail.getStringExtra("showType"));
        detail = tabs(backend, "/app/AppCommonTechnicalSpecificationActivity", "/docker/pm/generalTechSpecification/page",
                "specificationQuality", QUALITY, "布线规范", "行业规范");
        assertEquals("tyjsgf", detail.getStringExtra("showType"));
        assertTrue(backend.requests("GET", "/docker/pm/companyTechSpecification/page").isEmpty());
    }

    @Test
    public void aFailedTabShowsRetryAndKeepsItsPlainTitle() throws Exception {
        Backend backend = AppHost.login().answer("GET", "/docker/pm/companyTechStandard/page", "{\"code\":500,\"message\":\"服务异常\"}");
        ARouter.getInstance().build("/app/AppTechnicalStandardActivity").navigation();
        FragmentActivity host = (FragmentActivity) AppHost.launch(AppHost.nextStarted());
        AppHost.pass(2000);
        assertEquals("强制性", ((SlidingTabLayout) host.findViewById(R.id.app_message_tl)).getTitleView(0).getText().toString());
        View tab = host.getSupportFragmentManager().getFragments().get(0).getView();
        assertEquals("重试", text(tab, R.id.retry_button));
        backend.answer("GET", "/docker/pm/companyTechStandard/page", PAGE);
        tab.findViewById(R.id.retry_button).performClick();
        AppHost.pass(2000);
        assertEquals("防爆标准", text(row(tab, R.id.recyclerView, 0), R.id.tv_mian_title));
        assertEquals("强制性(2)", ((SlidingTabLayout) host.findViewById(R.id.app_message_tl)).getTitleView(0).getText().toString());
    }
}

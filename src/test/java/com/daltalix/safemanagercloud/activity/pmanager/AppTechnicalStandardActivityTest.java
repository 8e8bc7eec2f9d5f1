/*
 * Tests the document screens: company rules, operating instructions, company and general technical
 * standards and specifications, laws, and policy files. Most tab hosts go through tabs(), which
 * opens the host, checks that each tab requested its kind and shows the count, and returns the
 * showType its first row opens. Laws and policies are driven through choose(), which posts a
 * filter event the way the filter screen would, and through their search box. Two more cases cover
 * an answer with no data part and a screen paused while its first request is held back.
 */
package com.daltalix.safemanagercloud.activity.pmanager;

import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.common.entitle.AppSendSelectVo;
import com.daltalix.common.entitle.ChooseTypeSelectDto;
import com.daltalix.common.entitle.MultiTypeChooseEvent;
import com.daltalix.host.AppHost;
import com.daltalix.safemanagercloud.R;
import com.flyco.tablayout.SlidingTabLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;

import backend.Backend;

import static com.daltalix.host.AppHost.text;
import static com.daltalix.safemanagercloud.activity.pmanager.Screens.*;
import static org.junit.Assert.*;

/** Company rules and technical documents; general ones, laws and policy files. */
@RunWith(RobolectricTestRunner.class)
public class AppTechnicalStandardActivityTest {

    /**
     * PAGE fills every field the different lists read, so one answer serves every endpoint. total
     * 2 is the count each tab title shows in brackets.
     */
    private static final String PAGE = j("{'code':200,'data':{'total':2,'list':[{'regulationBylawName':'R1','techStandardName':'S1',"
            + "'standardRankName':'GB','specificationRankName':'HB','bindOrgList':[{'name':'O1'}],'statuteOrdinanceName':'L1'}]}}");
    /**
     * Titles of the standard and specification tabs, in tab order.
     */
    private static final String[] QUALITY = {"强制性", "推荐性", "指导性"};

    /** Opens a tab host: its tabs ask for kinds 1, 3, 2 and show their counts; tab one's first row opens a detail of its kind. */
    private static String tabs(Backend backend, String route, String path, String key, String[] titles, String second) throws Exception {
        backend.answer("GET", path, PAGE);
        ARouter.getInstance().build(route).navigation();
        View host = next();
        for (String kind : new String[]{"1", "3", "2"}) {
            // Each kind only has to appear in some request on the path. The order of the requests
            // is not checked.
            assertTrue(route + kind, backend.requests("GET", path).stream().anyMatch(r -> r.query.contains(key + "=" + kind)));
        }
        for (int i = 0; i < 3; i++) {
            // With total 2 in every answer, each title reads as its name followed by "(2)".
            assertEquals(titles[i] + "(2)", ((SlidingTabLayout) host.findViewById(R.id.app_message_tl)).getTitleView(i).getText().toString());
        }
        View first = row(host, R.id.recyclerView);
        // tv_belong_grid shows the bound org name O1 on company documents and the rank name on
        // general ones. The caller passes the expected value as second.
        assertEquals(second, text(first, R.id.tv_belong_grid));
        first.performClick();
        return AppHost.nextStarted().getStringExtra("showType");
    }

    /** What the filter screen posts back: one single-choice group with one status chosen. */
    private static void choose(Class<?> screen, String key, String status) {
        AppSendSelectVo choice = new AppSendSelectVo();
        choice.setStatus(status);
        choice.setSelected(true);
        ChooseTypeSelectDto group = new ChooseTypeSelectDto();
        group.setKey(key);
        group.setIsSingleSelect(true);
        group.setMlist(Collections.singletonList(choice));
        // The pull-to-refresh header keeps the last refresh open for at least 500 ms, and ignores a new one till then.
        AppHost.pass(1000);
        EventBus.getDefault().post(new MultiTypeChooseEvent(screen.getName(), Collections.singletonList(group)));
        // Two seconds after the event let the refreshed request go out, so lastQuery then reads
        // the filtered one.
        AppHost.pass(2000);
    }

    @Test
    public void companyDocumentsListByKindAndOpenTheirDetail() throws Exception {
        Backend backend = AppHost.login().answer("GET", "/docker/pm/regulationBylaw/page", PAGE);
        // The supervisor's per-company archive menu.
        ARouter.getInstance().build("/app/AppSafeSystemActivity").withString("showCompanyId", "e7")
                .withString("showCompanyName", "七号工厂").withBoolean("showCompany", true).navigation();
        View rules = next();
        // The company extras put enterpriseId=e7 into the request.
        assertTrue(backend.requests("GET", "/docker/pm/regulationBylaw/page").get(0).query.contains("enterpriseId=e7"));
        assertEquals("R1", text(row(rules, R.id.rv_content), R.id.tv_mian_title));
        row(rules, R.id.rv_content).performClick();
        // A rule's detail receives the company id as companyId.
        assertEquals("e7", AppHost.nextStarted().getStringExtra("companyId"));

        // The own-unit archive opens the three tab hosts.
        assertEquals("czgc", tabs(backend, "/app/AppWorkingInstructuionActivity", "/docker/pm/operateRegulation/page", "expireState",
                new String[]{"已过期", "即将到期", "未到期"}, "O1"));
        assertEquals("jsbz", tabs(backend, "/app/AppTechnicalStandardActivity", "/docker/pm/companyTechStandard/page",
                "standardQuality", QUALITY, "O1"));
        assertEquals("jsgf", tabs(backend, "/app/AppTechnicalSpecificationActivity", "/docker/pm/companyTechSpecification/page",
                "specificationQuality", QUALITY, "O1"));
    }

    @Test
    public void generalDocumentsShowTheirRankAndLawsAndPoliciesFilterAndSearch() throws Exception {
        Backend backend = AppHost.login().answer("GET", "/docker/pm/statuteOrdinance/page", PAGE)
                .answer("GET", "/docker/pm/policyFileInfo/page", PAGE);
        // The public knowledge base opens all four without extras.
        assertEquals("tyjsbz", tabs(backend, "/app/AppCommonTechnicalStandardActivity", "/docker/pm/generalTechStandard/page",
                "standardQuality", QUALITY, "GB"));
        assertEquals("tyjsgf", tabs(backend, "/app/AppCommonTechnicalSpecificationActivity", "/docker/pm/generalTechSpecification/page",
                "specificationQuality", QUALITY, "HB"));

        ARouter.getInstance().build("/app/AppCommonFalvFaguiActivity").navigation();
        View laws = next();
        assertEquals("L1", text(row(laws, R.id.rv_content), R.id.tv_main_title));
        laws.findViewById(R.id.ll_filter).performClick();
        // Group 102 with status 3 sets statuteOrdinanceRank=3. The query must also still carry
        // timeliness=1.
        choose(AppCommonFalvFaguiActivity.class, "102", "3");
        String query = lastQuery(backend, "/docker/pm/statuteOrdinance/page");
        assertTrue(query, query.contains("statuteOrdinanceRank=3") && query.contains("timeliness=1"));
        row(laws, R.id.rv_content).performClick();
        assertEquals("tyflfg", AppHost.nextStarted().getStringExtra("showType"));

        ARouter.getInstance().build("/app/AppPolicyFileListActivity").navigation();
        View policies = next();
        EditText search = policies.findViewById(R.id.et_search_content);
        // Surrounding spaces must be trimmed: the query must hold policyFileName=ab followed by &
        // or the end of the string.
        search.setText(" ab ");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppHost.pass(2000);
        assertTrue(lastQuery(backend, "/docker/pm/policyFileInfo/page").matches(".*policyFileName=ab(&.*|$)"));
        // Group 100 with status notice becomes fileType=notice.
        choose(AppPolicyFileListActivity.class, "100", "notice");
        assertTrue(lastQuery(backend, "/docker/pm/policyFileInfo/page").contains("fileType=notice"));
        row(policies, R.id.rv_content).performClick();
        assertEquals("zcwj", AppHost.nextStarted().getStringExtra("showType"));
    }

    @Test
    public void rulesWithoutADataBodyShowTheEmptyList() throws Exception {
        // A code-200 answer that has no data part at all.
        AppHost.login().answer("GET", "/docker/pm/regulationBylaw/page", "{\"code\":200}");
        company("/app/AppSafeSystemActivity").navigation();
        View rules = next();
        // Such an answer must show the empty-list text inside the list and no retry button.
        assertEquals("暂无数据", text(rules.findViewById(R.id.rv_content), R.id.tv_new_empty));
        assertNull(rules.findViewById(R.id.rv_content).findViewById(R.id.retry_button));
    }

    @Test
    public void rulesStillLoadWhenTheScreenIsLeftWhileTheyLoad() throws Exception {
        AppHost.login().answer("GET", "/docker/pm/regulationBylaw/page", PAGE);
        company("/app/AppSafeSystemActivity").navigation();
        // Requests wait on the returned latch, so the first page is still pending when the screen
        // pauses.
        CountDownLatch left = AppHost.holdRequests();
        ActivityController<AppSafeSystemActivity> screen =
                Robolectric.buildActivity(AppSafeSystemActivity.class, AppHost.nextStarted()).setup();
        // 100 ms lets the screen send its first request before it is paused.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        screen.pause();
        // Releasing the latch while paused delivers the answer to a paused screen. After resume,
        // row 0 must still show R1.
        left.countDown();
        AppHost.idle();
        screen.resume();
        AppHost.pass(2000);
        assertEquals("R1", text(row(screen.get().getWindow().getDecorView(), R.id.rv_content), R.id.tv_mian_title));
    }
}

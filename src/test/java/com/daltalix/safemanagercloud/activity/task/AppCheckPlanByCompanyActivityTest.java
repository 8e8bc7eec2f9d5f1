/*
 * Walks the check-plan screens from the per-company summary down to one plan, with a fake backend
 * answering each GET the screens make. The first test follows the chain: company row, plan list,
 * plan detail, and then the dangers, people and check-record links on that detail. At each step it
 * checks the query sent and the text shown, and starts each next screen from the intent the
 * previous click produced. The second test checks that pausing the company screen once during its
 * first load still leaves the loaded company on screen.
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

@RunWith(RobolectricTestRunner.class)
public class AppCheckPlanByCompanyActivityTest {

    private static final String BY_COMPANY = "/docker/riskmanage/checkPlan/checkPlanGroupByEnterpriseForApp";
    private static final String PAGE = "/docker/riskmanage/checkPlan/pageForApp";

    @Test
    public void browsesPlansByCompanyToAPlanItsDangersAndItsPeople() throws Exception {
        // All five endpoints are answered up front. The plan detail names o3 as
        // checkResponsibleParty, and that value reappears later as the orgId of the people lookup.
        Backend backend = AppHost.login()
                .answer("GET", BY_COMPANY, ok("{'total':1,'list':[{'enterpriseId':'e2','enterpriseName':'二号厂',"
                        + "'enableRegulatoryCheckCount':4,'enableEnterpriseCheckCount':6}]}"))
                .answer("GET", PAGE, ok("{'total':1,'list':[{'id':'p1','planName':'月度计划'}]}"))
                .answer("GET", "/docker/riskmanage/checkPlanForApp/p1", ok("{'status':'disable','statusDesc':'停用','scanCodeFlag':'1',"
                        + "'cardNumber':'QR-1','checkResponsibleParty':'o3','checkRecordNumber':5,'checkContentWithItemList':"
                        + "[{'itemName':'配电柜','standardList':[{'standardName':'柜门关闭'}]}]}"))
                .answer("GET", "/docker/riskmanage/checkPlan/detailForApp/hiddenDangerList", ok("{'total':1,'list':[{'description':'灭火器过期'}]}"))
                .answer("GET", "/docker/upms/userInfo/selAuthUserList", ok("[{'fullName':'赵六','orgName':'一车间','postName':'班长'},"
                        + "{'fullName':'钱七','postName':'电工'}]"));
        Activity companies = Screens.open(route("/app/AppCheckPlanByCompanyActivity"));
        has(texts(companies), "二号厂|4|", "6|");
        // The test never passes orgId o1 itself, so it must come from the logged-in session.
        has(lastQuery(backend, "GET", BY_COMPANY), "orgId=o1");

        // The click only produces an intent, and start turns AppHost.nextStarted() into the
        // running plan list so that its page request can be read.
        row((RecyclerView) companies.findViewById(R.id.rv_content), 0).performClick();
        Activity plans = start(AppHost.nextStarted());
        has(lastQuery(backend, "GET", PAGE), "enterpriseId=e2");
        has(texts(plans), "月度计划");

        row((RecyclerView) plans.findViewById(R.id.rv_content), 0).performClick();
        Activity plan = start(AppHost.nextStarted());
        // Status disable is expected to show as its description 停用, next to the card number, the
        // record count 5 and the nested item and standard names.
        has(texts(plan), "检查计划详情", "停用", "QR-1", "5|", "配电柜", "柜门关闭");

        plan.findViewById(R.id.ll_relative_hidden).performClick();
        Activity dangers = start(AppHost.nextStarted());
        has(lastQuery(backend, "GET", "/docker/riskmanage/checkPlan/detailForApp/hiddenDangerList"), "planId=p1");
        has(texts(dangers), "灭火器过期");

        // The people link is clicked on the plan screen, not on the dangers screen. The query's
        // orgId=o3 comes from the plan's checkResponsibleParty.
        plan.findViewById(R.id.tv_to_see_people).performClick();
        Activity people = start(AppHost.nextStarted());
        has(lastQuery(backend, "GET", "/docker/upms/userInfo/selAuthUserList"), "orgId=o3", "orgScope=SELF");
        // People are joined with a full-width comma. The second person has no orgName, so -- is
        // shown in its place.
        has(texts(people), "赵六(一车间 | 班长) ，钱七(-- | 电工)");

        // The check-record link is checked only for the planId extra it passes, p1; that screen is
        // not started.
        plan.findViewById(R.id.ll_check_record).performClick();
        assertEquals("p1", AppHost.nextStarted().getStringExtra("planId"));
    }

    @Test
    public void aPauseDuringTheFirstRefreshStillShowsTheCompanies() throws Exception {
        AppHost.login().answer("GET", BY_COMPANY, ok("{'total':1,'list':[{'enterpriseId':'e2','enterpriseName':'二号厂'}]}"));
        route("/app/AppCheckPlanByCompanyActivity").navigation();
        // The screen is reached through the route's navigation and then paused once while
        // starting; the company row must still be shown afterwards.
        Activity companies = startPausedOnce(AppHost.nextStarted());
        has(texts(companies), "二号厂");
    }
}

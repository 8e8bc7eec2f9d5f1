/*
 * Tests the emergency screens, most of them opened as the per-company archive menu opens them, so
 * their requests carry enterpriseId=e7. Plans are filtered by type through a posted filter event,
 * and a plan's file is downloaded and then opened. Drills load one tab per status, and a drill
 * links to its plan and to its participant and organizer lists. Teams cover an answer with no data
 * and a members link, and materials are searched by name.
 */
package com.daltalix.safemanagercloud.activity.pmanager;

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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.Collections;

import backend.Backend;

import static com.daltalix.host.AppHost.text;
import static com.daltalix.safemanagercloud.activity.pmanager.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.RuntimeEnvironment.getApplication;

/** Emergency plans, drills, teams, materials and equipment. */
@RunWith(RobolectricTestRunner.class)
public class AppYingjiDrillActivityTest {

    @Test
    public void plansFilterByTypeAndOpenTheirDetailAndFiles() throws Exception {
        Backend backend = AppHost.login()
                .answer("GET", "/docker/pm/emergencyPlan/page", j("{'code':200,'data':{'list':[{'id':'y1','emergencyPlanTypeLabel':'T1'}]}}"))
                .answer("GET", "/docker/pm/emergencyPlan/y1", j("{'code':200,'data':{'expireStatus':'0','expireStatusLabel':'已过期',"
                        + "'itemFiles':[{'fileName':'plan.pdf','fileUrl':'${backend}files/y1.pdf'}]}}"))
                .answer("GET", "/files/y1.pdf", "%PDF-1.4");
        company("/app/AppYingJiControlActivity").navigation();
        View plans = next();
        // A type group keyed 11 with status sp must become emergencyPlanType=sp beside
        // enterpriseId=e7.
        AppSendSelectVo special = new AppSendSelectVo();
        special.setStatus("sp");
        special.setSelected(true);
        ChooseTypeSelectDto group = new ChooseTypeSelectDto();
        group.setKey("11");
        group.setIsSingleSelect(true);
        group.setMlist(Collections.singletonList(special));
        EventBus.getDefault().post(new MultiTypeChooseEvent(AppYingJiControlActivity.class.getName(), Collections.singletonList(group)));
        AppHost.pass(2000);
        String query = lastQuery(backend, "/docker/pm/emergencyPlan/page");
        assertTrue(query, query.contains("enterpriseId=e7") && query.contains("emergencyPlanType=sp"));

        row(plans, R.id.rv_content, 0).performClick();
        View plan = next();
        // expireStatusLabel is shown in brackets.
        assertEquals("(已过期)", text(plan, R.id.tv_data_status));
        // The storage permission lets tapping the file row download it without a prompt.
        Shadows.shadowOf(getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        row(plan, R.id.rv_files, 0).performClick();
        AppHost.idle();
        String opened = AppHost.nextStarted().getData().getPath();
        // The saved file sits in the plans folder. Its name joins a prefix, the file name and the
        // plan id, and the started intent's data path must end there.
        assertTrue(opened, opened.endsWith("应急预案/应急预案_plan_y1.pdf"));
    }

    @Test
    public void drillsByStatusOpenADrillItsPlanAndItsPeople() throws Exception {
        Backend backend = AppHost.login()
                .answer("GET", "/docker/pm/emergencyDrill/page", j("{'code':200,'data':{'total':4,'list':[{'id':'d1'}]}}"))
                .answer("GET", "/docker/pm/emergencyDrill/d1", j("{'code':200,'data':{'drillStatus':'2','evaluate':'OK',"
                        + "'planNameMapList':[{'id':'y1','emergencyPlanName':'P1'}],'joinFiles':[{'fileName':'sign.pdf'}]}}"))
                .answer("GET", "/docker/pm/emergencyParticipantRelation/participant/list", j("{'code':200,'data':["
                        + "{'fullName':'A','orgName':'O','postName':'P'},{'fullName':'B'}]}"))
                .answer("GET", "/docker/pm/emergencyDrillOrganizer/organizer/list", j("{'code':200,'data':[{'fullName':'C'}]}"));
        company("/app/AppYingjiDrillActivity").navigation();
        View drills = next();
        // The host sends one request per status 0, 1 and 2, each scoped to company e7.
        for (String status : new String[]{"0", "1", "2"}) {
            assertTrue(status, backend.requests("GET", "/docker/pm/emergencyDrill/page").stream()
                    .anyMatch(r -> r.query.contains("drillStatus=" + status) && r.query.contains("enterpriseId=e7")));
        }
        // The third tab's title carries the total of 4.
        assertEquals("已评估(4)", ((SlidingTabLayout) drills.findViewById(R.id.app_message_tl)).getTitleView(2).getText().toString());
        row(drills, R.id.recyclerView, 0).performClick();
        View detail = next();
        row(detail, R.id.rv_yingji_plan, 0).performClick();
        assertEquals("y1", AppHost.nextStarted().getStringExtra("id"));

        detail.findViewById(R.id.ll_sign_in_people).performClick();
        View people = next();
        // The organizer list is requested for drillId d1.
        assertEquals("drillId=d1", backend.requests("GET", "/docker/pm/emergencyDrillOrganizer/organizer/list").get(0).query);
        // People are joined by commas as name(org | post), with -- standing in for a missing org
        // or post, as B and C show.
        assertEquals("A(O | P),B(-- | --)", text(people, R.id.tv_have_account));
        assertEquals("C(-- | --)", text(people, R.id.tv_org_people_name));
    }

    /** The server has no team and sends no data part. */
    @Test
    public void teamsReplyWithoutDataShowsTheEmptyList() throws Exception {
        AppHost.login().answer("GET", "/docker/pm/emergencyContingent/page", "{\"code\":200}");
        company("/app/AppYingjiTermMainActivity").navigation();
        View teams = next();
        assertNotNull(teams.findViewById(R.id.tv_new_empty));
        assertNull(teams.findViewById(R.id.retry_button));
    }

    @Test
    public void teamsOpenTheirDetailAndMembersAndMaterialsSearchByName() throws Exception {
        Backend backend = AppHost.login()
                .answer("GET", "/docker/pm/emergencyContingent/page", j("{'code':200,'data':{'list':[{'id':'t1','contingentMember':2},{}]}}"))
                .answer("GET", "/docker/pm/emergencyContingentMember/page", j("{'code':200,'data':{'list':[{'memberDuty':'D1'}]}}"))
                .answer("GET", "/docker/pm/emergencyMaterial/page", j("{'code':200,'data':{'list':[{'id':'w1','quantityUnit':'10'}]}}"));
        company("/app/AppYingjiTermMainActivity").navigation();
        View teams = next();
        // The second row has no member count, so its people link is hidden.
        assertEquals(View.GONE, row(teams, R.id.rv_content, 1).findViewById(R.id.tv_people_detail).getVisibility());
        row(teams, R.id.rv_content, 0).performClick();
        assertEquals("yjdw", AppHost.nextStarted().getStringExtra("showType"));
        row(teams, R.id.rv_content, 0).findViewById(R.id.tv_people_detail).performClick();
        View members = next();
        // Members are requested with emergencyContingentId=t1.
        assertTrue(backend.requests("GET", "/docker/pm/emergencyContingentMember/page").get(0).query.contains("emergencyContingentId=t1"));
        assertEquals("D1", text(row(members, R.id.rv_content, 0), R.id.tv_duty));

        // The own-unit archive's materials key.
        ARouter.getInstance().build("/app/AppYingjiMaterialOrEquipmentActivity").withString("type", "material").navigation();
        View materials = next();
        EditText search = materials.findViewById(R.id.et_search_content);
        // As with policies, the spaces must be trimmed, leaving materialEquipName=ab.
        search.setText(" ab ");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppHost.pass(2000);
        assertTrue(lastQuery(backend, "/docker/pm/emergencyMaterial/page").matches(".*materialEquipName=ab(&.*|$)"));
        row(materials, R.id.rv_content, 0).performClick();
        assertEquals("yjwz", AppHost.nextStarted().getStringExtra("showType"));
    }
}

/*
 * Covers safety-cost plans, special equipment and facilities, and accidents, each opened by
 * routing and then next. Filters are driven by choose, which posts the choice event the filter
 * screen would send, tagged with the target screen's class name. The tests then check the query
 * the list reloads with. The plan test also picks a year on the date wheel and follows a plan to
 * its detail and its expenditure list.
 */
package com.daltalix.safemanagercloud.activity.pmanager;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.common.entitle.AppSendSelectVo;
import com.daltalix.common.entitle.ChooseTypeSelectDto;
import com.daltalix.common.entitle.MultiTypeChooseEvent;
import com.daltalix.host.AppHost;
import com.daltalix.safemanagercloud.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import backend.Backend;

import static com.daltalix.host.AppHost.text;
import static com.daltalix.safemanagercloud.activity.pmanager.Screens.*;
import static org.junit.Assert.*;

/** Safety-cost plans and their expenditures, special equipment and facilities, accidents. */
@RunWith(RobolectricTestRunner.class)
public class AppSafeAccountActivityTest {

    /** What the filter screen posts back: single-choice groups, key then chosen status. */
    private static void choose(Class<?> screen, String... keysAndStatuses) {
        List<ChooseTypeSelectDto> groups = new ArrayList<>();
        // Arguments come in pairs, key then status, and each pair makes a single-select group with
        // one selected choice. For example, six arguments give three groups. An odd count throws
        // at i + 1.
        for (int i = 0; i < keysAndStatuses.length; i += 2) {
            AppSendSelectVo choice = new AppSendSelectVo();
            choice.setStatus(keysAndStatuses[i + 1]);
            choice.setSelected(true);
            ChooseTypeSelectDto group = new ChooseTypeSelectDto();
            group.setKey(keysAndStatuses[i]);
            group.setIsSingleSelect(true);
            group.setMlist(Collections.singletonList(choice));
            groups.add(group);
        }
        // The event is tagged with the full class name of the screen under test.
        EventBus.getDefault().post(new MultiTypeChooseEvent(screen.getName(), groups));
        // Waits 2000 ms for the list to reload with the new filter.
        AppHost.pass(2000);
    }

    @Test
    public void plansOfAPickedYearOpenTheirDetailAndExpenditures() throws Exception {
        Backend backend = AppHost.login()
                .answer("GET", "/docker/pm/safeCostPlanManage/page", j("{'code':200,'data':{'total':1,'list':[{'id':'c1',"
                        + "'spendDetailSum':'250.50'}]}}"))
                .answer("GET", "/docker/pm/safeCostPlanManage/c1", j("{'code':200,'data':{'balance':'749.5'}}"))
                .answer("GET", "/docker/pm/safeCostManage/page", j("{'code':200,'data':{'list':[{'spendAmount':'99.00'}]}}"));
        company("/app/AppSafeAccountActivity").navigation();
        View plans = next();
        // spendDetailSum 250.50 shows as 250.5元: the trailing zero is dropped and 元 is appended
        // with no space.
        assertEquals("250.5元", text(row(plans, R.id.rv_work, 0), R.id.tv_actual_money));

        int year = Calendar.getInstance().get(Calendar.YEAR);
        plans.findViewById(R.id.ll_calden).performClick();
        // The wheel takes the year number itself, not an offset.
        wheel(plans).setValue(year - 1);
        ArrayList<View> ok = new ArrayList<>();
        plans.findViewsWithText(ok, "确定", View.FIND_VIEWS_WITH_TEXT);
        ok.get(0).performClick();
        AppHost.pass(2000);
        String query = lastQuery(backend, "/docker/pm/safeCostPlanManage/page");
        assertTrue(query, query.contains("enterpriseId=e7"));
        Calendar asked = Calendar.getInstance();
        // enforceTime is epoch milliseconds. The regex extracts it, and its calendar year must be
        // last year.
        asked.setTimeInMillis(Long.parseLong(query.replaceAll(".*enforceTime=(\\d+).*", "$1")));
        assertEquals(year - 1, asked.get(Calendar.YEAR));

        row(plans, R.id.rv_work, 0).performClick();
        View detail = next();
        // The ninth detail row's clickable area opens the expenditure list for plan c1.
        row(detail, R.id.rv_content, 8).findViewById(R.id.ll_detail_click).performClick();
        View items = next();
        assertTrue(backend.requests("GET", "/docker/pm/safeCostManage/page").get(0).query.contains("safeCostPlanManageId=c1"));
        // spendAmount 99.00 shows as 99 元, with a space.
        assertEquals("99 元", text(row(items, R.id.rv_task_list, 0), R.id.tv_pay_money));
    }

    @Test
    public void equipmentAndFacilitiesListAndFilter() throws Exception {
        Backend backend = AppHost.login()
                .answer("GET", "/docker/pm/specialEquipment/page/app", j("{'code':200,'data':{'list':[{'ageLimitStateName':'3',"
                        + "'specialEquipmentTypeNameList':[{'name':'A'},{'name':'B'}]}]}}"))
                .answer("GET", "/docker/pm/securityFacility/page", j("{'code':200,'data':{'list':[]}}"));
        company("/app/AppSpecialEquipmentActivity").navigation();
        View equipment = next();
        // Equipment type names are joined with a slash, and ageLimitStateName 3 shows as (即将到期).
        assertEquals("A/B", text(row(equipment, R.id.rv_content, 0), R.id.tv_sheshi_type));
        assertEquals("(即将到期)", text(row(equipment, R.id.rv_content, 0), R.id.tv_use_year_state_name));
        // Key 4 maps to specialEquipmentTypeApp, 6 to expirationStatus and 26 to
        // ageLimitStateName, each carrying the chosen status.
        choose(AppSpecialEquipmentActivity.class, "4", "t2", "6", "3", "26", "1");
        String query = lastQuery(backend, "/docker/pm/specialEquipment/page/app");
        assertTrue(query, query.contains("enterpriseId=e7") && query.contains("specialEquipmentTypeApp=t2")
                && query.contains("expirationStatus=3") && query.contains("ageLimitStateName=1"));

        // The own-unit archive opens the facilities without extras.
        ARouter.getInstance().build("/app/AppSafeMeasureActivity").navigation();
        next();
        // For facilities, key 8 maps to securityFacilityClassifyApp and 13 to expirationStatus.
        choose(AppSafeMeasureActivity.class, "8", "c1", "13", "2");
        query = lastQuery(backend, "/docker/pm/securityFacility/page");
        assertTrue(query, query.contains("securityFacilityClassifyApp=c1") && query.contains("expirationStatus=2"));
    }

    @Test
    public void accidentsBySeverityOpenTheirDetail() throws Exception {
        Backend backend = AppHost.login()
                .answer("GET", "/docker/pm/produceAccident/page", j("{'code':200,'data':{'list':[{'id':'a1','accidentState':'3'},{}]}}"))
                .answer("GET", "/docker/pm/produceAccident/a1", j("{'code':200,'data':{'loss':'2.5','seriouslyInjuryNumber':1}}"));
        company("/app/AppAccidentMainActivity").navigation();
        View accidents = next();
        String query = backend.requests("GET", "/docker/pm/produceAccident/page").get(0).query;
        // The first accident page carries the enterprise id and an order parameter.
        assertTrue(query, query.contains("enterpriseId=e7") && query.contains("order="));
        // accidentState 3 shows as 重大事故. The second, empty record still makes a row.
        assertEquals("重大事故", text(row(accidents, R.id.rv_content, 0), R.id.tv_shigu_desc));
        // Key 25 filters by accidentState.
        choose(AppAccidentMainActivity.class, "25", "3");
        assertTrue(lastQuery(backend, "/docker/pm/produceAccident/page").contains("accidentState=3"));

        row(accidents, R.id.rv_content, 0).performClick();
        View detail = next();
        // loss 2.5 shows as 2.5 万元 in the fourth detail row.
        assertEquals("2.5 万元", text(row(detail, R.id.rv_content, 3), R.id.tv_value_time));
    }
}

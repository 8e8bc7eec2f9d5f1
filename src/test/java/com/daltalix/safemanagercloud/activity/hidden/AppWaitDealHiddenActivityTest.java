/*
 * Tests the pending hidden-danger work list, whose two tabs are each filled from a page request.
 * The personal view reads myToBeManagedPage; with showCompany true it reads myRangeToBeManagedPage
 * and adds enterprise and org filters to the query. The shared PAGE answer feeds both tabs, and
 * firstRow reads the first laid-out row of the first tab's fragment. Taps on a row or the header
 * are checked through the intent they start.
 */
package com.daltalix.safemanagercloud.activity.hidden;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.host.AppHost;
import com.daltalix.safemanagercloud.R;
import com.flyco.tablayout.SlidingTabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

import static com.daltalix.host.AppHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppWaitDealHiddenActivityTest {

    /**
     * One record with total 3; the same answer serves every tab, so both titles show 3.
     */
    private static final String PAGE = "{\"code\":200,\"data\":{\"total\":3,\"list\":[{\"id\":\"h1\",\"description\":\"灭火器过期\","
            + "\"status\":\"1\",\"hiddenDangerExamineType\":\"dailyInspection\",\"inspectionTypeDesc\":\"日常巡查\","
            + "\"expirationTime\":-90000000,\"specifiedRectifyPersonName\":\"李四\",\"checkUserNames\":\"王五,赵六\"}]}}";

    /** The first row of the first tab (待整改), laid out. */
    private static View firstRow(Activity a) {
        // Fragment 0 is the first tab, and its RecyclerView is found inside that fragment's own
        // view.
        RecyclerView list = ((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager().getFragments().get(0)
                .getView().findViewById(R.id.recyclerView);
        // The row must already be laid out, or findViewByPosition finds nothing.
        return list.getLayoutManager().findViewByPosition(0);
    }

    @Test
    public void myWorkListsBothTabsAndOpensTheDetail() throws Exception {
        Backend backend = AppHost.login().answer("GET", "/docker/riskmanage/hiddenDanger/myToBeManagedPage", PAGE);
        // showType 2 with showCompany false gives the personal view.
        ARouter.getInstance().build("/app/AppWaitDealHiddenActivity").withBoolean("showCompany", false)
                .withString("showType", "2").navigation();
        Activity a = AppHost.launch(AppHost.nextStarted());

        // The title for this showType.
        assertEquals("我的工作-待治理隐患", text(a.getWindow().getDecorView(), R.id.main_title));
        // Two requests are made, one per tab, both answered by PAGE.
        assertEquals(2, backend.requests("GET", "/docker/riskmanage/hiddenDanger/myToBeManagedPage").size());
        SlidingTabLayout tabs = a.findViewById(R.id.app_message_tl);
        assertEquals("待整改(3)", tabs.getTitleView(0).getText().toString());
        assertEquals("待验收(3)", tabs.getTitleView(1).getText().toString());
        View row = firstRow(a);
        assertEquals("灭火器过期", text(row, R.id.tv_hidden_danger));
        // The overdue label is derived from expirationTime in the answer.
        assertEquals("（超期2天）", text(row, R.id.tv_is_overtime));
        // Several check users are cut to the first name followed by an ellipsis.
        assertEquals("王五...", text(row, R.id.tv_item_value6));
        // The assignee row is hidden in the personal view and shown in the company view below.
        assertEquals(View.GONE, row.findViewById(R.id.ll_item_4).getVisibility());

        // A row tap opens the detail with that record's id.
        row.performClick();
        Intent detail = AppHost.nextStarted();
        assertEquals(AppHiddenDangerSimpleInfoActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("h1", detail.getStringExtra("hiddenId"));

        // The header opens the range record list, whose answer is registered before launch.
        a.findViewById(R.id.tv_hidden_head).performClick();
        backend.answer("GET", "/docker/riskmanage/hiddenDanger/securityFile/myRangePage", "{\"code\":200,\"data\":{\"list\":[]}}");
        AppHost.launch(AppHost.nextStarted());
        // The first range-page query filters by status 3.
        assertTrue(backend.requests("GET", "/docker/riskmanage/hiddenDanger/securityFile/myRangePage").get(0).query.contains("status=3"));
    }

    @Test
    public void companyJurisdictionAsksTheRangePageWithItsFiltersAndShowsTheAssignee() throws Exception {
        Backend backend = AppHost.login().answer("GET", "/docker/riskmanage/hiddenDanger/myRangeToBeManagedPage", PAGE);
        // showType 3 with showCompany true, plus the org, scope and company extras used as
        // filters.
        ARouter.getInstance().build("/app/AppWaitDealHiddenActivity").withBoolean("showCompany", true).withString("showType", "3")
                .withString("orgId", "o1").withString("orgScope", "SELF_AND_CHILD").withString("showCompanyName", "一号厂")
                .withString("showCompanyId", "e1").navigation();
        Activity a = AppHost.launch(AppHost.nextStarted());

        // The company name passed in is shown as the heading.
        assertEquals("一号厂", text(a.getWindow().getDecorView(), R.id.tv_common_name));
        String query = backend.requests("GET", "/docker/riskmanage/hiddenDanger/myRangeToBeManagedPage").get(0).query;
        // Company, org and scope all come from the route extras.
        assertTrue(query, query.contains("enterpriseId=e1") && query.contains("orgId=o1") && query.contains("orgScope=SELF_AND_CHILD"));
        View row = firstRow(a);
        // The company view shows the assignee row.
        assertEquals(View.VISIBLE, row.findViewById(R.id.ll_item_4).getVisibility());
        // Only the assignee's name is in the answer, so the parentheses show -- placeholders.
        assertEquals("李四(-- | --)", text(row, R.id.tv_item_value4));
    }
}

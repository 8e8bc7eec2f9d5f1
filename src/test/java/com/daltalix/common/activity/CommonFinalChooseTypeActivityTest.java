/*
 * Robolectric tests for the filter screen, reached from the unit list's filter button or routed
 * directly with a tag, an empty section list and a valueList of section keys. The screen builds
 * its sections from those keys, some fixed and some filled from the business-type and label-tree
 * answers. It returns the choice either to the unit list's next query or as a MultiTypeChooseEvent
 * carrying the routed tag. The section and chip helpers scroll rv_select first so that rows
 * further down are laid out before they are read.
 */
package com.daltalix.common.activity;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.common.R;
import com.daltalix.common.entitle.ChooseTypeSelectDto;
import com.daltalix.common.entitle.MultiTypeChooseEvent;
import com.daltalix.host.AppHost;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import backend.Backend;

import static com.daltalix.host.AppHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CommonFinalChooseTypeActivityTest {

    /**
     * Unit list path; the first test checks that the filter choice lands in its query.
     */
    private static final String UNITS = "/docker/riskmanage/hiddenDanger/enterpriseInfoWithMyCount";

    private static String json(String s) {
        return s.replace('\'', '"');
    }

    /**
     * findViewByPosition gives null for rows not laid out, so the list is scrolled and given 100
     * to lay out the row first.
     */
    private static View section(Activity screen, int position) {
        RecyclerView list = screen.findViewById(R.id.rv_select);
        list.scrollToPosition(position);
        AppHost.pass(100);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /**
     * Each section holds its own nested rv_select, and chips are found by position in it.
     */
    private static View chip(View section, int position) {
        return ((RecyclerView) section.findViewById(R.id.rv_select)).getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void unitListFilterBuildsLocalAndServerSectionsAndTheChoiceRefreshesTheList() throws Exception {
        // Stubs an empty unit list, one business type, and one label group with two labels.
        Backend backend = AppHost.login()
                .answer("GET", UNITS, json("{'code':200,'data':{'total':0,'list':[]}}"))
                .answer("GET", "/docker/upms/businessType/list", json("{'code':200,'data':[{'id':'b1','typeName':'化工'}]}"))
                .answer("GET", "/docker/upms/label/tree", json("{'code':200,'data':[{'groupId':'g1','groupName':'规模',"
                        + "'labelList':[{'id':'l1','name':'大型'},{'id':'l2','name':'小型'}]}]}"));
        ARouter.getInstance().build("/common/BaseCompanySelectActivity").withString("selectType", "2").withString("showType", "1").navigation();
        Activity units = AppHost.launch(AppHost.nextStarted());
        AppHost.pass(2000);
        // The unit list's filter button starts the filter screen, which AppHost then launches.
        units.findViewById(R.id.ll_filter).performClick();
        Activity filter = AppHost.launch(AppHost.nextStarted());

        // Seen from the unit list the order is 营业状态, 部署状态, then business types with the server's
        // type at chip 1, then the label group.
        assertEquals("营业状态", text(section(filter, 0), R.id.tv_title_name));
        assertEquals("部署状态", text(section(filter, 1), R.id.tv_title_name));
        assertEquals("化工", text(chip(section(filter, 2), 1), R.id.fire_tag_status_tv));
        assertEquals("规模", text(section(filter, 3), R.id.tv_title_name));

        // Picks the business type and both labels before querying.
        chip(section(filter, 2), 1).performClick();
        chip(section(filter, 3), 0).performClick();
        chip(section(filter, 3), 1).performClick();
        filter.findViewById(R.id.bt_query).performClick();
        // Querying finishes the filter screen, and the unit list then sends a new request.
        assertTrue(filter.isFinishing());
        AppHost.pass(2000);
        List<Backend.Request> sent = backend.requests("GET", UNITS);
        String query = sent.get(sent.size() - 1).query;
        // The label group is sent as indexed labelQueryParam fields with its label ids
        // comma-joined, brackets and comma percent-encoded.
        assertTrue(query, query.contains("businessTypeIds=b1") && query.contains("businessStatus=normal")
                && query.contains("labelQueryParam%5B0%5D.groupId=g1") && query.contains("labelQueryParam%5B0%5D.labelIds=l1%2Cl2"));
    }

    @Test
    public void labelGroupsAskedForBeforeALocalSectionGetTheirOwnOptions() throws Exception {
        AppHost.login()
                .answer("GET", "/docker/upms/businessType/list", json("{'code':200,'data':[{'id':'b1','typeName':'化工'}]}"))
                .answer("GET", "/docker/upms/label/tree", json("{'code':200,'data':[{'groupId':'g1','groupName':'规模',"
                        + "'labelList':[{'id':'l1','name':'大型'},{'id':'l2','name':'小型'}]}]}"));
        // Routed straight to the filter screen with companyLables listed before 62, and no unit
        // list behind it.
        ARouter.getInstance().build("/common/CommonFinalChooseTypeActivity").withString("tag", "units")
                .withObject("mlist", new ArrayList<ChooseTypeSelectDto>())
                .withObject("valueList", Arrays.asList("companyLables", "62")).navigation();
        Activity filter = AppHost.launch(AppHost.nextStarted());

        // Here business types come first, and the label group follows as its own section with both
        // labels as chips 0 and 1.
        assertEquals("业务类型", text(section(filter, 0), R.id.tv_title_name));
        assertEquals("化工", text(chip(section(filter, 0), 1), R.id.fire_tag_status_tv));
        assertEquals("规模", text(section(filter, 1), R.id.tv_title_name));
        assertEquals("大型", text(chip(section(filter, 1), 0), R.id.fire_tag_status_tv));
        assertEquals("小型", text(chip(section(filter, 1), 1), R.id.fire_tag_status_tv));
    }

    /**
     * Filled only while a test has registered this object; only the date-range test does so.
     */
    private final List<MultiTypeChooseEvent> events = new ArrayList<>();

    @After
    public void stopListening() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(MultiTypeChooseEvent event) {
        events.add(event);
    }

    /** Opened as the check-record list opens it: a creation-time range and the responsible party. */
    @Test
    public void dateRangeShowsTheDaysAndResetClearsThemAndRestoresDefaultChoices() throws Exception {
        // Uses the default time zone both to build createTimeStart in milliseconds and to compare
        // the days shown.
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        AppHost.login();
        // valueList 10 and 50 produce a time-range section titled 检查时间 and a chip section;
        // createTimeStart is passed as a millisecond string.
        ARouter.getInstance().build("/common/CommonFinalChooseTypeActivity").withString("tag", "records")
                .withObject("mlist", new ArrayList<ChooseTypeSelectDto>()).withObject("valueList", Arrays.asList("10", "50"))
                .withString("createTimeStart", String.valueOf(day.parse("2024-03-05").getTime())).navigation();
        EventBus.getDefault().register(this);
        Activity filter = AppHost.launch(AppHost.nextStarted());
        View range = section(filter, 0);
        assertEquals("检查时间", text(range, R.id.tv_title_name));
        assertEquals("2024-03-05", text(range, R.id.tv_open_time));
        // Only a start is given, so the end field starts empty.
        assertEquals("", text(range, R.id.tv_close_time));
        range.findViewById(R.id.tv_close_time).performClick();
        ArrayList<View> found = new ArrayList<>();
        // The picker's 确定 button is looked up in the activity's own window, not a dialog.
        filter.getWindow().getDecorView().findViewsWithText(found, "确定", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        AppHost.idle();
        // Confirming the picker without changes sets the end to today's date.
        assertEquals(day.format(new Date()), text(section(filter, 0), R.id.tv_close_time));

        chip(section(filter, 1), 1).performClick();
        // Reset follows a chip change, so the event shows what reset restores rather than the
        // pick.
        filter.findViewById(R.id.bt_reset).performClick();
        filter.findViewById(R.id.bt_query).performClick();
        assertEquals("records", events.get(0).getTag());
        List<ChooseTypeSelectDto> sections = events.get(0).getmDataList();
        // After reset both times are null, chip 0 is selected again and chip 1 is not.
        assertNull(sections.get(0).getStartTime());
        assertNull(sections.get(0).getEndTime());
        assertTrue(sections.get(1).getMlist().get(0).isSelected());
        assertFalse(sections.get(1).getMlist().get(1).isSelected());
    }
}

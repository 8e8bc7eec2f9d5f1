/*
 * Robolectric tests of the list of pending tasks in the user's jurisdiction, run against a Backend
 * that answers the paged query. Each test opens the list through its route, changes the search
 * text, the filters or the responsible party, and checks the query of the last page request.
 * Filter and party choices arrive as EventBus events tagged with the list's class name, as the
 * chooser screens would send them. Row clicks are checked through the next started screen.
 */
package com.daltalix.safemanagercloud.activity.task;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.daltalix.common.R;
import com.daltalix.common.entitle.MultiTypeChooseEvent;
import com.daltalix.common.entitle.PeopleBean;
import com.daltalix.common.entitle.PeopleOrGridEvent;
import com.daltalix.host.AppHost;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

import backend.Backend;

import static com.daltalix.safemanagercloud.activity.task.Screens.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class AppWaitDealTaskActivityTest {

    /**
     * Each search or filter change requests this path again, so tests read only its latest query.
     */
    private static final String PAGE = "/docker/riskmanage/checkTask/myRangeToBeCheckedPage";

    /**
     * The test that passes showType "4" expects the jurisdiction pending-task title.
     */
    private static Activity open(String showType) throws Exception {
        return Screens.open(route("/app/AppWaitDealTaskActivity").withBoolean("showCompany", false)
                .withString("showType", showType));
    }

    @Test
    public void listsMyJurisdictionsPendingTasksAndSearchesByName() throws Exception {
        Backend backend = AppHost.login().answer("GET", PAGE, ok("{'total':1,'list':[{'id':'t1','taskName':'消防巡查',"
                + "'scanCodeFlag':'1','checkResponsiblePartyName':'一车间','checkResponsiblePartyTypeDesc':'部门'}]}"));
        Activity activity = open("4");
        // The row with scanCodeFlag 1 is expected to show a scan tag, and its party is shown as
        // the name followed by its type in parentheses.
        has(texts(activity), "我辖区的工作-待检查任务", "共计 1 条数据", "消防巡查", "扫码", "一车间(部门)");
        // The first load asks for page 1.
        has(lastQuery(backend, "GET", PAGE), "pageNum=1");

        EditText search = activity.findViewById(R.id.et_search_content);
        search.setText("消防");
        // Fires the keyboard's search action, as pressing search on the soft keyboard would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Moves the clock 600 ms on so any delayed reload has run before the query is read.
        AppHost.pass(600);
        has(lastQuery(backend, "GET", PAGE), "taskName=消防");
    }

    @Test
    public void filterAndResponsiblePartyGoIntoTheQueryAndRowsOpenByCheckMethod() throws Exception {
        Backend backend = AppHost.login().answer("GET", PAGE, ok("{'total':2,'list':[{'id':'t1','recordId':'r1',"
                + "'checkMethod':'random'},{'id':'t2','checkMethod':'regular','checkStatus':'checking'}]}"));
        Activity activity = open("3");
        // choice builds single-select groups: key 18 with month and key 31 with 1, expected in the
        // query as autoTaskGenerationCycle=month and scanCodeFlag=1.
        EventBus.getDefault().post(new MultiTypeChooseEvent(AppWaitDealTaskActivity.class.getName(),
                Arrays.asList(choice("18", "month"), choice("31", "1"))));
        PeopleBean party = new PeopleBean();
        party.setId("o7");
        // Choosing party o7 is expected to add orgId=o7 together with the self-and-children scope.
        EventBus.getDefault().post(new PeopleOrGridEvent(Collections.singletonList(party), AppWaitDealTaskActivity.class.getName(), false));
        AppHost.pass(600);
        has(lastQuery(backend, "GET", PAGE), "checkMethod=regular", "autoTaskGenerationCycle=month", "scanCodeFlag=1", "orgId=o7",
                "orgScope=SELF_AND_CHILD");

        RecyclerView list = activity.findViewById(R.id.rv_content);
        // Row 0 has checkMethod random and a recordId, so it opens the snapshot-continue screen
        // with that record.
        row(list, 0).performClick();
        assertEquals("r1", opened(AppContinueSnapShotActivity.class).getStringExtra("recordId"));
        // Row 1 is regular, so it opens the task detail and passes along its id and check status.
        row(list, 1).performClick();
        Intent detail = opened(AppTaskDetailActivity.class);
        assertEquals("t2 checking", detail.getStringExtra("taskId") + " " + detail.getStringExtra("checkStatus"));
    }
}

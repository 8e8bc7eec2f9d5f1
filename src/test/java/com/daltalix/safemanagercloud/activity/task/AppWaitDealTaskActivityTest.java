package com.daltalix.safemanagercloud.activity.task;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.common.R;
import com.daltalix.host.AppHost;

import com.daltalix.common.entitle.AppSendSelectVo;
import com.daltalix.common.entitle.ChooseTypeSelectDto;
import com.daltalix.common.entitle.MultiTypeChooseEvent;
import com.daltalix.common.entitle.PeopleBean;
import com.daltalix.common.entitle.PeopleOrGridEvent;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

import backend.Backend;

import static com.daltalix.safemanagercloud.activity.task.Screens.lastQuery;
import static com.daltalix.safemanagercloud.activity.task.Screens.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppWaitDealTaskActivityTest {

    private static final String PAGE = "/docker/riskmanage/checkTask/myRangeToBeCheckedPage";

    @Test
    public void listsMyJurisdictionsPendingTasksAndSearchesByName() throws Exception {
        Backend backend = AppHost.login().answer("GET", PAGE, ok("{\"total\":1,\"list\":[{\"id\":\"t1\","
                + "\"taskName\":\"消防巡查\",\"checkStatus\":\"toBeChecked\",\"checkStatusDesc\":\"待检查\",\"scanCodeFlag\":\"1\","
                + "\"checkResponsiblePartyName\":\"一车间\",\"checkResponsiblePartyTypeDesc\":\"部门\"}]}"));
        Activity activity = Screens.open(ARouter.getInstance().build("/app/AppWaitDealTaskActivity")
                .withBoolean("showCompany", false).withString("showType", "4"));
        String shown = Screens.texts(activity);
        assertTrue(shown, shown.contains("我辖区的工作-待检查任务") && shown.contains("共计 1 条数据"));
        assertTrue(shown, shown.contains("消防巡查") && shown.contains("扫码") && shown.contains("一车间(部门)"));
        assertTrue(lastQuery(backend, "GET", PAGE).contains("pageNum=1"));

        EditText search = activity.findViewById(R.id.et_search_content);
        search.setText("消防");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppHost.pass(600);
        assertTrue(lastQuery(backend, "GET", PAGE), lastQuery(backend, "GET", PAGE).contains("taskName=消防"));
    }

    private static ChooseTypeSelectDto group(String key, AppSendSelectVo... options) {
        ChooseTypeSelectDto group = new ChooseTypeSelectDto();
        group.setKey(key);
        group.setIsSingleSelect(true);
        group.setMlist(Arrays.asList(options));
        return group;
    }

    @Test
    public void filterAndResponsiblePartyGoIntoTheQueryAndRowsOpenByCheckMethod() throws Exception {
        Backend backend = AppHost.login().answer("GET", PAGE, ok("{\"total\":2,\"list\":[{\"id\":\"t1\",\"recordId\":\"r1\","
                + "\"checkMethod\":\"random\"},{\"id\":\"t2\",\"checkMethod\":\"regular\",\"scanCodeFlag\":\"0\",\"checkStatus\":\"checking\"}]}"));
        Activity activity = Screens.open(ARouter.getInstance().build("/app/AppWaitDealTaskActivity")
                .withBoolean("showCompany", false).withString("showType", "3"));
        EventBus.getDefault().post(new MultiTypeChooseEvent(AppWaitDealTaskActivity.class.getName(), Arrays.asList(
                group("18", new AppSendSelectVo("每月", "month", true)), group("31", new AppSendSelectVo("是", "1", true)))));
        PeopleBean party = new PeopleBean();
        party.setId("o7");
        EventBus.getDefault().post(new PeopleOrGridEvent(Collections.singletonList(party), AppWaitDealTaskActivity.class.getName(), false));
        AppHost.pass(600);
        String query = lastQuery(backend, "GET", PAGE);
        assertTrue(query, query.contains("checkMethod=regular") && query.contains("autoTaskGenerationCycle=month")
                && query.contains("scanCodeFlag=1") && query.contains("orgId=o7") && query.contains("orgScope=SELF_AND_CHILD"));

        RecyclerView list = activity.findViewById(R.id.rv_content);
        Screens.row(list, 0).performClick();
        Intent random = AppHost.nextStarted();
        assertEquals(AppContinueSnapShotActivity.class.getName(), random.getComponent().getClassName());
        assertEquals("r1", random.getStringExtra("recordId"));
        Screens.row(list, 1).performClick();
        Intent detail = AppHost.nextStarted();
        assertEquals(AppTaskDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("t2", detail.getStringExtra("taskId"));
        assertEquals("checking", detail.getStringExtra("checkStatus"));
    }
}

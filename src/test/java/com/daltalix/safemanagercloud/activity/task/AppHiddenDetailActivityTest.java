package com.daltalix.safemanagercloud.activity.task;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.safemanagercloud.entitle.AppViewEvent;
import com.daltalix.host.AppHost;
import com.daltalix.safemanagercloud.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

import static com.daltalix.safemanagercloud.activity.task.Screens.lastBody;
import static com.daltalix.safemanagercloud.activity.task.Screens.lastQuery;
import static com.daltalix.safemanagercloud.activity.task.Screens.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppHiddenDetailActivityTest {

    private static final String CACHE = "/docker/riskmanage/hiddenDanger/cache";
    private static final String DANGER = ok("{\"id\":\"h1\",\"description\":\"灭火器过期\",\"specificLocation\":\"一楼走廊\",\"enterpriseId\":\"e1\","
            + "\"rectifySuggestion\":\"更换灭火器\",\"randomStandardBasis\":\"消防法\",\"directCauseDesc\":\"违章操作\",\"directCause\":\"c1\","
            + "\"specifiedRectifyPerson\":\"u4\",\"specifiedRectifyPersonName\":\"赵六\",\"specifiedAcceptPerson\":\"u5\","
            + "\"rectifyDeadline\":1893427200000,\"acceptDeadline\":1893427200000,\"photosAppendixList\":[{\"id\":\"f3\"}],"
            + "\"labelList\":[{\"id\":\"l1\",\"name\":\"消防\"}]}");

    private final List<String> closed = new ArrayList<>();

    @Subscribe
    public void onAppViewEvent(AppViewEvent event) {
        closed.add(event.getTag());
    }

    /** As the random check opens a danger of its list. */
    private static Activity open() throws Exception {
        return Screens.open(ARouter.getInstance().build("/app/AppHiddenDetailActivity").withString("recordId", "r1")
                .withString("sourceType", "random").withString("originTaskId", "t1").withString("hiddenDangerId", "h1"));
    }

    @Test
    public void showsTheDangerAndDeletesIt() throws Exception {
        Backend backend = AppHost.login().answer("GET", CACHE, DANGER)
                .answer("PUT", "/docker/riskmanage/hiddenDanger/deleteCache", ok("{}"));
        Activity detail = open();
        String query = lastQuery(backend, "GET", CACHE);
        assertTrue(query, query.contains("recordId=r1") && query.contains("id=h1") && query.contains("sourceType=random"));
        String shown = Screens.texts(detail);
        assertTrue(shown, shown.contains("灭火器过期") && shown.contains("一楼走廊") && shown.contains("消防法") && shown.contains("违章操作")
                && shown.contains("赵六(") && shown.contains("消防") && !shown.contains("检查标准："));

        EventBus.getDefault().register(this);
        detail.findViewById(R.id.bt_delete).performClick();
        AppHost.idle();
        EventBus.getDefault().unregister(this);
        String body = lastBody(backend, "PUT", "/docker/riskmanage/hiddenDanger/deleteCache");
        assertTrue(body, body.contains("\"id\":\"h1\"") && body.contains("\"recordId\":\"r1\"") && body.contains("\"sourceType\":\"random\""));
        assertTrue(detail.isFinishing());
        assertEquals(AppHiddenDetailActivity.class.getName(), closed.get(0));
    }

    @Test
    public void editingGoesThroughTheReportAndPlanScreensAsAnEdit() throws Exception {
        Backend backend = AppHost.login().answer("GET", CACHE, DANGER)
                .answer("PUT", "/docker/riskmanage/hiddenDanger/editCache", ok("\"h1\""));
        Activity detail = open();
        detail.findViewById(R.id.bt_edit).performClick();
        Activity report = Screens.start(AppHost.nextStarted());
        String shown = Screens.texts(report);
        assertTrue(shown, shown.contains("编辑隐患") && shown.contains("灭火器过期") && shown.contains("一楼走廊") && shown.contains("消防法"));
        report.findViewById(R.id.bt_commit).performClick();
        Intent next = AppHost.nextStarted();
        assertTrue(next.getBooleanExtra("isEdit", false));
        Activity plan = Screens.start(next);
        assertTrue(((TextView) plan.findViewById(R.id.tv_refity_people)).getText().toString().startsWith("赵六("));
        plan.findViewById(R.id.bt_commit).performClick();
        AppHost.idle();
        String body = lastBody(backend, "PUT", "/docker/riskmanage/hiddenDanger/editCache");
        assertTrue(body, body.contains("\"id\":\"h1\"") && body.contains("\"recordId\":\"r1\"") && body.contains("\"taskId\":\"t1\"")
                && body.contains("\"description\":\"灭火器过期\"") && body.contains("\"directCause\":\"c1\"") && body.contains("\"photosAppendixIds\":\"f3\"")
                && body.contains("\"labelIdList\":[\"l1\"]") && body.contains("\"specifiedAcceptPerson\":\"u5\""));
        assertTrue(plan.isFinishing());
    }
}

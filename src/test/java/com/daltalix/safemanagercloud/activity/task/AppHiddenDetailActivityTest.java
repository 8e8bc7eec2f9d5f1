/*
 * Covers the detail of a danger found during a random check, loaded from the danger cache of
 * record r1. One test checks the fields shown, and that delete sends deleteCache with the source
 * type and record and then closes. The other follows edit through the report screen and the
 * rectify/accept plan screen. The plan screen must receive isEdit and a prefilled rectifier, and
 * the flow ends in an editCache PUT carrying the unchanged fields.
 */
package com.daltalix.safemanagercloud.activity.task;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.daltalix.host.AppHost;
import com.daltalix.safemanagercloud.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

import static com.daltalix.safemanagercloud.activity.task.Screens.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class AppHiddenDetailActivityTest {

    /**
     * Cached danger h1 has cause c1, rectifier u4 named 赵六, acceptor u5, one photo f3 and label
     * l1. The edit test expects these ids back in its body.
     */
    private static final String DANGER = ok("{'id':'h1','description':'灭火器过期','specificLocation':'一楼走廊',"
            + "'randomStandardBasis':'消防法','directCause':'c1','directCauseDesc':'违章操作','specifiedRectifyPerson':'u4',"
            + "'specifiedRectifyPersonName':'赵六','specifiedAcceptPerson':'u5','rectifyDeadline':1893427200000,"
            + "'acceptDeadline':1893427200000,'photosAppendixList':[{'id':'f3'}],'labelList':[{'id':'l1','name':'消防'}]}");

    /** As the random check opens a danger of its list. */
    private static Activity open(Backend backend) throws Exception {
        Activity detail = Screens.open(route("/app/AppHiddenDetailActivity").withString("recordId", "r1")
                .withString("sourceType", "random").withString("originTaskId", "t1").withString("hiddenDangerId", "h1"));
        // The detail is loaded by a GET whose query must carry the record, the danger id and the
        // source type given in the route.
        has(lastQuery(backend, "GET", "/docker/riskmanage/hiddenDanger/cache"), "recordId=r1", "id=h1", "sourceType=random");
        return detail;
    }

    @Test
    public void showsTheDangerAndDeletesIt() throws Exception {
        Backend backend = AppHost.login().answer("GET", "/docker/riskmanage/hiddenDanger/cache", DANGER)
                .answer("PUT", "/docker/riskmanage/hiddenDanger/deleteCache", ok("{}"));
        Activity detail = open(backend);
        String shown = texts(detail);
        has(shown, "灭火器过期", "一楼走廊", "消防法", "违章操作", "赵六(", "消防");
        // A random-source danger must not show the 检查标准： label.
        assertFalse(shown.contains("检查标准："));
        detail.findViewById(R.id.bt_delete).performClick();
        AppHost.idle();
        has(lastBody(backend, "PUT", "/docker/riskmanage/hiddenDanger/deleteCache"), "'sourceType':'random','recordId':'r1'",
                "'id':'h1'");
        assertTrue(detail.isFinishing());
    }

    @Test
    public void editingGoesThroughTheReportAndPlanScreensAsAnEdit() throws Exception {
        Backend backend = AppHost.login().answer("GET", "/docker/riskmanage/hiddenDanger/cache", DANGER)
                .answer("PUT", "/docker/riskmanage/hiddenDanger/editCache", ok("'h1'"));
        open(backend).findViewById(R.id.bt_edit).performClick();
        Activity report = start(AppHost.nextStarted());
        has(texts(report), "编辑隐患", "灭火器过期", "一楼走廊", "消防法");
        report.findViewById(R.id.bt_commit).performClick();
        Intent next = AppHost.nextStarted();
        // The report screen's commit passes isEdit true to the plan screen, and the final save is
        // then an editCache PUT rather than an add.
        assertTrue(next.getBooleanExtra("isEdit", false));
        Activity plan = start(next);
        // The rectifier field already starts with the cached person's name, so commit works
        // without picking anyone.
        assertTrue(((TextView) plan.findViewById(R.id.tv_refity_people)).getText().toString().startsWith("赵六("));
        plan.findViewById(R.id.bt_commit).performClick();
        AppHost.idle();
        // The body must keep the cached description, cause, photo, record, task and id. It must
        // also send the acceptor and the labels as a list of ids.
        has(lastBody(backend, "PUT", "/docker/riskmanage/hiddenDanger/editCache"), "'description':'灭火器过期','directCause':'c1'",
                "'photosAppendixIds':'f3'", "'recordId':'r1'", "'taskId':'t1'", "'id':'h1'", "'labelIdList':['l1']",
                "'specifiedAcceptPerson':'u5'");
        assertTrue(plan.isFinishing());
    }
}

/*
 * Robolectric tests of the one-click repair form, opened either for the user's own unit or for a
 * unit given by route extras. The first test fills each form row through the monitor package
 * helpers and submits. It then checks the POST body and that the app restarts its main screen on a
 * cleared task. The second test submits an incomplete form and checks that the first missing field
 * is toasted each time.
 */
package com.daltalix.safemanagercloud.activity.worksheet;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.daltalix.host.AppHost;
import com.daltalix.safemanagercloud.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

import static com.daltalix.safemanagercloud.activity.monitor.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppOneClickRepairActivityTest {

    /**
     * A POST here creates a repair order; the answer's data is the new order id.
     */
    private static final String ORDERS = "/docker/iotclient/repairWorkOrders";

    /** As MainWaitFragment opens it (dcl.yjbxDown): reported for the user's own unit. */
    @Test
    public void repairIsReportedAndTheAppReturnsHome() throws Exception {
        Backend backend = AppHost.login().answer("POST", ORDERS, "{\"code\":200,\"data\":\"r9\"}");
        Activity form = open(route("/app/AppOneClickRepairActivity").withBoolean("isNoDesc", true));
        // The enterprise id e1 checked below is not passed in the route, so it comes from the
        // logged-in session that this row shows.
        assertEquals("张三(演示单位 | 安全员)", text(item(form, 1).findViewById(R.id.tv_value_name)));
        type(form, 3, "水管漏水");
        type(form, 5, "三号楼");
        item(form, 7).findViewById(R.id.tv_upload).performClick();
        answerPhotos("f1");
        type(form, 8, "二层卫生间漏水");
        item(form, 10).findViewById(R.id.ll_time_select).performClick();
        confirmDate(form);
        // Choosing self-handling is expected to send ticketReportState "1".
        View oneself = item(form, 12).findViewById(R.id.ll_oneself);
        assertEquals("自行处理", text(oneself.findViewById(R.id.tv_oneself)));
        oneself.performClick();
        form.findViewById(R.id.bt_work_step).performClick();
        AppHost.idle();

        String body = backend.requests("POST", ORDERS).get(0).body;
        assertTrue(body, body.contains("\"ticketName\":\"水管漏水\"") && body.contains("\"regionalLocation\":\"三号楼\"")
                && body.contains("\"reportPic\":\"f1\"") && body.contains("\"situationDesc\":\"二层卫生间漏水\"")
                && body.contains("\"ticketReportState\":\"1\"") && body.contains("\"enterpriseId\":\"e1\"") && body.contains("\"ticketPlanTime\":"));
        // After the report is sent, the app returns to its main screen.
        Intent home = AppHost.nextStarted();
        assertEquals("com.daltalix.safemanagercloud.activity.MainActivity", home.getComponent().getClassName());
        // The clear-task flag drops the back stack behind the main screen.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    /** As the unit list opens it for one unit; the fields are asked for in order. */
    @Test
    public void unitsFormAsksForTheFirstMissingField() throws Exception {
        Backend backend = AppHost.login();
        // showCompany with an id and a name switches the form to that unit, whose name shows in
        // the header.
        Activity form = open(route("/app/AppOneClickRepairActivity").withBoolean("showCompany", true).withString("showCompanyName", "七号工厂")
                .withString("showCompanyId", "e7").withBoolean("isNoDesc", true));
        assertEquals("七号工厂", text(form.findViewById(R.id.tv_common_name)));
        View submit = form.findViewById(R.id.bt_work_step);
        submit.performClick();
        assertEquals("请填写工单名称", toast());
        type(form, 3, "水管漏水");
        type(form, 5, "三号楼");
        submit.performClick();
        // With the name and the location set, the photo is the next missing field.
        assertEquals("请选择现场照片！", toast());
        // Clearing the name brings its toast back, so the check starts again from the first field.
        type(form, 3, "");
        submit.performClick();
        assertEquals("请填写工单名称", toast());
        // None of the failed submits may reach the backend.
        assertEquals(0, backend.requests("POST", ORDERS).size());
    }
}

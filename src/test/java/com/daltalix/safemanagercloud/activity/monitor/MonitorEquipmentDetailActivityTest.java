/*
 * Tests the device detail screen. It loads the device, its real-time parameters and its
 * remote-control services, and asks for a subscription id. A poll timer and a push socket then
 * reload the parameters. open stubs those answers, navigates by route, builds the activity from
 * the started Intent and keeps its controller in screen, so close can pause, stop and destroy it
 * after each test.
 */
package com.daltalix.safemanagercloud.activity.monitor;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.daltalix.host.AppHost;
import com.daltalix.safemanagercloud.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

import static com.daltalix.safemanagercloud.activity.monitor.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MonitorEquipmentDetailActivityTest {

    private static final String REAL_TIME = "/docker/iotclient/acquisitionEquipment/realTimeData/d1";
    /**
     * Answering this path lets a push message reach the screen. Its query is expected to carry the
     * token and the subscription id.
     */
    private static final String SOCKET = "//docker/message/websocket";
    private static final String CONTROL = "/docker/iotclient/serveModel/controlDevice";

    /**
     * Assigned when a test builds the activity, and ended in close so the screen's timer stops
     * between tests.
     */
    private ActivityController<MonitorEquipmentDetailActivity> screen;

    private static String realTime(String value) {
        // A one-parameter real-time answer. Only the value changes between calls, so a changed
        // reading shows whether the list was reloaded.
        return "{\"code\":200,\"data\":[{\"attributeType\":\"monitor\",\"propDesc\":\"烟雾浓度\",\"value\":\"" + value + "\"}]}";
    }

    /** Opened by a row of the device list; kept to be closed after the test (its poll timer). */
    private Activity open(Backend backend) throws Exception {
        // Two grid names check the 、 join. Two services, one enabled and one not, check that only
        // enabled ones become buttons. subscribe returns sub-1, which is expected later in the
        // socket query.
        backend.answer("GET", "/docker/iotclient/acquisitionEquipment/d1", "{\"code\":200,\"data\":{\"id\":\"d1\","
                        + "\"equipmentCode\":\"烟感-001\",\"bindOrgList\":[{\"name\":\"网格A\"},{\"name\":\"网格B\"}]}}")
                .answer("GET", REAL_TIME, realTime("12"))
                .answer("GET", "/docker/iotclient/serveModel/list/d1", "{\"code\":200,\"data\":[{\"id\":\"s1\",\"serveDesc\":\"消音\","
                        + "\"enable\":1},{\"id\":\"s2\",\"serveDesc\":\"隐藏\",\"enable\":0}]}")
                .answer("POST", "/docker/iotclient/acquisitionEquipment/subscribe", "{\"code\":200,\"data\":\"sub-1\"}");
        route("/app/MonitorEquipmentDetailActivity").withString("equipmentId", "d1").navigation();
        // Built from the started Intent rather than through Screens.open, so the controller stays
        // here for teardown.
        screen = Robolectric.buildActivity(MonitorEquipmentDetailActivity.class, AppHost.nextStarted()).setup();
        // One second passes on the host clock before views are read.
        AppHost.pass(1000);
        return screen.get();
    }

    @After
    public void close() {
        screen.pause().stop().destroy();
    }

    private static String monitorValue(Activity detail) {
        return text(row(detail.findViewById(R.id.rv_monitor_shuxing), 0).findViewById(R.id.tv_param_value));
    }

    @Test
    public void showsTheDeviceAndReloadsItsParametersWhenTheServerPushes() throws Exception {
        Backend backend = AppHost.login();
        Activity detail = open(backend);
        assertEquals("烟感-001", text(detail.findViewById(R.id.tv_monitor_name)));
        // Grid names from bindOrgList are joined with 、.
        assertEquals("网格A、网格B", text(detail.findViewById(R.id.tv_belong_grid)));
        assertEquals("12", monitorValue(detail));

        // The push socket now opens and tells of new data.
        backend.answer("GET", REAL_TIME, realTime("15")).answer("GET", SOCKET, "{\"messageType\":\"iotServeModel\"}");
        // The real-time answer is now 15 and the socket sends type iotServeModel. A reading that
        // changes from 12 to 15 shows the push caused a reload.
        AppHost.pass(2000);
        assertEquals("15", monitorValue(detail));
        String query = lastQuery(backend, SOCKET);
        // The socket query must hold both the JA-TOKEN value t-1 and the subscription id sub-1
        // from the subscribe answer.
        assertTrue(query, query.contains("JA-TOKEN=t-1") && query.contains("subId=sub-1"));
    }

    @Test
    public void remoteControlIsSentOnceConfirmedAndNotRepeatedWhileRunning() throws Exception {
        Backend backend = AppHost.login().answer("POST", CONTROL, "{\"code\":200,\"data\":\"ok\"}");
        RecyclerView buttons = open(backend).findViewById(R.id.rv_content);
        // Only s1 has enable 1, so the list shows one button.
        assertEquals(1, buttons.getAdapter().getItemCount());
        row(buttons, 0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.common_positive_btn).performClick();
        // The body carries deviceId, serviceId and serviceName in that order, and it must match
        // exactly.
        AppHost.idle();
        assertEquals("{\"deviceId\":\"d1\",\"serviceId\":\"s1\",\"serviceName\":\"消音\"}", backend.requests("POST", CONTROL).get(0).body);

        // A second tap while the command counts as running sends nothing and shows a toast, so
        // exactly one POST is recorded.
        row(buttons, 0).performClick();
        assertEquals(1, backend.requests("POST", CONTROL).size());
        assertEquals("命令正在执行，请勿重复操作", toast());
    }

    /** The first ask for a subscription id fails; the next poll asks again, so pushes still arrive. */
    @Test
    public void pushSocketOpensOnALaterPollWhenTheFirstSubscriptionFails() throws Exception {
        Backend backend = AppHost.login()
                .answer("GET", "/docker/iotclient/acquisitionEquipment/d1", "{\"code\":200,\"data\":{\"id\":\"d1\"}}")
                .answer("GET", REAL_TIME, realTime("12"))
                .answer("GET", "/docker/iotclient/serveModel/list/d1", "{\"code\":200,\"data\":[]}")
                .answer("POST", "/docker/iotclient/acquisitionEquipment/subscribe", "{\"code\":500,\"message\":\"busy\"}");
        route("/app/MonitorEquipmentDetailActivity").withString("equipmentId", "d1").navigation();
        screen = Robolectric.buildActivity(MonitorEquipmentDetailActivity.class, AppHost.nextStarted()).setup();
        AppHost.pass(1000);
        // subscribe answered 500, so no socket request has been made yet.
        assertTrue(backend.requests("GET", SOCKET).isEmpty());

        backend.answer("POST", "/docker/iotclient/acquisitionEquipment/subscribe", "{\"code\":200,\"data\":\"sub-1\"}")
                .answer("GET", SOCKET, "{\"messageType\":\"other\"}");
        // A real ten-second sleep lets the screen's timer reach a later run, which asks for a
        // subscription again and now receives sub-1.
        Thread.sleep(10000);
        AppHost.pass(2000);
        String query = lastQuery(backend, SOCKET);
        assertTrue(query, query.contains("subId=sub-1"));
    }
}

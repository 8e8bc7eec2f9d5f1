package com.daltalix.safemanagercloud.activity.monitor;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.host.AppHost;
import com.daltalix.safemanagercloud.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MonitorEquipmentDetailActivityTest {

    private static final String REAL_TIME = "/docker/iotclient/acquisitionEquipment/realTimeData/d1";

    private ActivityController<MonitorEquipmentDetailActivity> screen;

    private static String realTime(String value) {
        return "{\"code\":200,\"data\":[{\"attributeType\":\"basic\",\"propDesc\":\"型号\",\"value\":\"X1\"},"
                + "{\"attributeType\":\"monitor\",\"propDesc\":\"烟雾浓度\",\"unit\":\"%\",\"value\":\"" + value + "\"}]}";
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Opened as a row of the device list opens it; kept to be paused and closed after the test (its poll timer). */
    private MonitorEquipmentDetailActivity open(Backend backend) throws Exception {
        backend.answer("GET", "/docker/iotclient/acquisitionEquipment/d1", "{\"code\":200,\"data\":{\"id\":\"d1\","
                        + "\"equipmentCode\":\"烟感-001\",\"locationDetailReal\":\"一号楼三层\",\"bindOrgList\":[{\"name\":\"网格A\"},{\"name\":\"网格B\"}]}}")
                .answer("GET", REAL_TIME, realTime("12"))
                .answer("GET", "/docker/iotclient/serveModel/list/d1", "{\"code\":200,\"data\":[{\"id\":\"s1\",\"serveDesc\":\"消音\","
                        + "\"enable\":1},{\"id\":\"s2\",\"serveDesc\":\"隐藏\",\"enable\":0}]}")
                .answer("POST", "/docker/iotclient/acquisitionEquipment/subscribe", "{\"code\":200,\"data\":\"sub-1\"}");
        ARouter.getInstance().build("/app/MonitorEquipmentDetailActivity").withString("equipmentId", "d1").navigation();
        screen = Robolectric.buildActivity(MonitorEquipmentDetailActivity.class, AppHost.nextStarted()).setup();
        AppHost.pass(1000);
        return screen.get();
    }

    @After
    public void close() {
        if (screen != null) {
            screen.pause().stop().destroy();
        }
    }

    private static String monitorValue(Activity detail) {
        RecyclerView monitor = detail.findViewById(R.id.rv_monitor_shuxing);
        return text(monitor.findViewHolderForAdapterPosition(0).itemView, R.id.tv_param_value);
    }

    @Test
    public void showsTheDeviceAndItsParametersAndReloadsThemWhenTheServerPushes() throws Exception {
        Backend backend = AppHost.login();
        Activity detail = open(backend);
        assertEquals("烟感-001", text(detail.findViewById(android.R.id.content), R.id.tv_monitor_name));
        assertEquals("网格A、网格B", text(detail.findViewById(android.R.id.content), R.id.tv_belong_grid));
        assertEquals("12", monitorValue(detail));

        // The push socket now opens and tells of new data.
        backend.answer("GET", REAL_TIME, realTime("15"))
                .answer("GET", "//docker/message/websocket", "{\"messageType\":\"iotServeModel\"}");
        AppHost.pass(2000);
        assertEquals("15", monitorValue(detail));
        List<Backend.Request> socket = backend.requests("GET", "//docker/message/websocket");
        String query = socket.get(socket.size() - 1).query;
        assertTrue(query, query.contains("JA-TOKEN=t-1") && query.contains("subId=sub-1"));
    }

    @Test
    public void remoteControlIsSentOnceConfirmedAndNotRepeatedWhileRunning() throws Exception {
        Backend backend = AppHost.login().answer("POST", "/docker/iotclient/serveModel/controlDevice", "{\"code\":200,\"data\":\"ok\"}");
        Activity detail = open(backend);
        RecyclerView buttons = detail.findViewById(R.id.rv_content);
        assertEquals(1, buttons.getAdapter().getItemCount());
        buttons.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.common_positive_btn).performClick();
        AppHost.idle();
        List<Backend.Request> sent = backend.requests("POST", "/docker/iotclient/serveModel/controlDevice");
        assertEquals("{\"deviceId\":\"d1\",\"serviceId\":\"s1\",\"serviceName\":\"消音\"}", sent.get(0).body);

        buttons.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(1, backend.requests("POST", "/docker/iotclient/serveModel/controlDevice").size());
        assertEquals("命令正在执行，请勿重复操作",
                text(ShadowToast.getLatestToast().getView(), R.id.tv_toast_msg));
    }
}

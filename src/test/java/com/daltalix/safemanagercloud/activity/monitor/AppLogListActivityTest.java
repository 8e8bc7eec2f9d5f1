package com.daltalix.safemanagercloud.activity.monitor;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.common.activity.ShadowInstantScroller;
import com.daltalix.host.AppHost;
import com.daltalix.safemanagercloud.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowInstantScroller.class)
public class AppLogListActivityTest {

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Opened as the device detail's log rows open it. */
    private static View firstRow(String logType, String titleName) throws Exception {
        ARouter.getInstance().build("/app/AppLogListActivity").withString("deviceId", "d1").withString("logType", logType)
                .withString("titleName", titleName).navigation();
        Activity log = AppHost.launch(AppHost.nextStarted());
        AppHost.pass(2000);
        assertEquals(titleName, text(log.getWindow().getDecorView(), R.id.main_title));
        return ((RecyclerView) log.findViewById(R.id.rv_content)).findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void eventLogShowsTheEventsAndFiltersByEventType() throws Exception {
        String path = "/docker/iotclient/acquisitionEquipment/historyEventData";
        Backend backend = AppHost.login().answer("GET", path, "{\"code\":200,\"data\":{\"total\":1,\"list\":[{"
                + "\"eventTypeDesc\":\"烟雾报警\",\"dataType\":\"text\",\"eventDesc\":\"浓度\",\"value\":\"超标\"}]}}");
        View row = firstRow("event", "事件日志");
        assertEquals("烟雾报警", text(row, R.id.tv_reason));
        assertEquals("浓度超标", text(row, R.id.tv_content));
        assertTrue(backend.requests("GET", path).get(0).query.contains("deviceId=d1"));

        row.getRootView().findViewById(R.id.ll_filter).performClick();
        Activity filter = AppHost.launch(AppHost.nextStarted());
        RecyclerView types = ((RecyclerView) filter.findViewById(R.id.rv_select)).getLayoutManager()
                .findViewByPosition(0).findViewById(R.id.rv_select);
        types.getLayoutManager().findViewByPosition(1).performClick();
        filter.findViewById(R.id.bt_query).performClick();
        AppHost.pass(2000);
        List<Backend.Request> sent = backend.requests("GET", path);
        assertTrue(sent.get(sent.size() - 1).query, sent.get(sent.size() - 1).query.contains("value=0"));
    }

    @Test
    public void remoteControlLogShowsTheResultAndTheChosenUsers() throws Exception {
        String path = "/docker/iotclient/serveModelRecord/page";
        AppHost.login().answer("GET", path, "{\"code\":200,\"data\":{\"total\":1,\"list\":[{\"serviceName\":\"消音\","
                + "\"operationResult\":\"false\",\"globalSelAuthUserDtos\":[{\"fullName\":\"张三\",\"orgName\":\"物业\"},"
                + "{\"fullName\":\"李四\",\"orgName\":\"保安\",\"postName\":\"队长\"}]}]}}");
        View row = firstRow("service", "远程控制日志");
        assertEquals("消音", text(row, R.id.tv_service_name));
        assertEquals("下发失败", text(row, R.id.tv_zhichu_status));
        assertEquals("张三(物业 | --),李四(保安 | 队长)", text(row, R.id.tv_op_name));
    }
}

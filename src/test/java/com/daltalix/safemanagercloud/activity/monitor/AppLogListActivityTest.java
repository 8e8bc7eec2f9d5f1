/*
 * Drives the log list screen against a stubbed backend. Each test registers a canned JSON answer
 * for a GET path, then opens the screen by route with a device id, a log type and a title. It then
 * reads the rendered rows and the query the screen sent. The open helper checks the title before
 * returning, so every test first fails there if the titleName extra is not shown.
 */
package com.daltalix.safemanagercloud.activity.monitor;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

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
public class AppLogListActivityTest {

    /** Opened by one of the device detail's log rows. */
    private static Activity open(String logType, String titleName) throws Exception {
        // The answer has to be registered before this call, because the rows are read right after
        // open returns. The title is checked against the same titleName passed here.
        Activity log = Screens.open(route("/app/AppLogListActivity").withString("deviceId", "d1").withString("logType", logType)
                .withString("titleName", titleName));
        assertEquals(titleName, text(log.findViewById(R.id.main_title)));
        return log;
    }

    @Test
    public void eventLogShowsTheEventsAndFiltersByEventType() throws Exception {
        String path = "/docker/iotclient/acquisitionEquipment/historyEventData";
        Backend backend = AppHost.login().answer("GET", path, "{\"code\":200,\"data\":{\"total\":1,\"list\":[{"
                + "\"eventTypeDesc\":\"烟雾报警\",\"dataType\":\"text\",\"eventDesc\":\"浓度\",\"value\":\"超标\"}]}}");
        Activity log = open("event", "事件日志");
        View row = row(log.findViewById(R.id.rv_content), 0);
        assertEquals("烟雾报警", text(row.findViewById(R.id.tv_reason)));
        // The content cell joins eventDesc and value with nothing between them: 浓度 and 超标 give
        // 浓度超标.
        assertEquals("浓度超标", text(row.findViewById(R.id.tv_content)));
        assertTrue(lastQuery(backend, path).contains("deviceId=d1"));

        // Picking filter entry 1 reloads the list, and the new query must carry value=0.
        filter(log, 1);
        assertTrue(lastQuery(backend, path).contains("value=0"));
    }

    @Test
    public void eventsWithEmptyValuesShowNoEntries() throws Exception {
        AppHost.login().answer("GET", "/docker/iotclient/acquisitionEquipment/historyEventData", "{\"code\":200,\"data\":{"
                + "\"total\":2,\"list\":[{\"eventTypeDesc\":\"人脸识别\",\"dataType\":\"object\",\"value\":\"\"},"
                + "{\"eventTypeDesc\":\"人脸识别\",\"dataType\":\"object\",\"value\":\"[{\\\"fieldType\\\":\\\"picture\\\","
                + "\\\"fieldDesc\\\":\\\"抓拍\\\",\\\"value\\\":\\\"\\\"}]\"}]}}");
        View list = open("event", "事件日志").findViewById(R.id.rv_content);
        // The first event's value is an empty string, so its object list holds zero entries.
        assertEquals(0, ((RecyclerView) row(list, 0).findViewById(R.id.rv_object)).getAdapter().getItemCount());
        // The second event's value is JSON text for one picture field whose own value is empty.
        // The field row still shows its fieldDesc with a colon, but its picture list is empty.
        View field = row(row(list, 1).findViewById(R.id.rv_object), 0);
        assertEquals("抓拍:", text(field.findViewById(R.id.tv_photo_title_name)));
        assertEquals(0, ((RecyclerView) field.findViewById(R.id.rv_hidden_danger)).getAdapter().getItemCount());
    }

    @Test
    public void remoteControlLogShowsTheResultAndTheChosenUsers() throws Exception {
        AppHost.login().answer("GET", "/docker/iotclient/serveModelRecord/page", "{\"code\":200,\"data\":{\"total\":1,\"list\":["
                + "{\"serviceName\":\"消音\",\"operationResult\":\"false\",\"globalSelAuthUserDtos\":[{\"fullName\":\"张三\","
                + "\"orgName\":\"物业\"},{\"fullName\":\"李四\",\"orgName\":\"保安\",\"postName\":\"队长\"}]}]}}");
        View row = row(open("service", "远程控制日志").findViewById(R.id.rv_content), 0);
        // operationResult "false" is shown as the failure label 下发失败.
        assertEquals("下发失败", text(row.findViewById(R.id.tv_zhichu_status)));
        // Users are joined by commas, each as fullName(orgName | postName). The first user has no
        // postName, so -- takes its place.
        assertEquals("张三(物业 | --),李四(保安 | 队长)", text(row.findViewById(R.id.tv_op_name)));
    }
}

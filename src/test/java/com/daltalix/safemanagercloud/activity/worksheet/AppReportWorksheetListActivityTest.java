/*
 * Checks the alarm order list opened for the user's own work. The test stubs one alarm on the
 * own-work path and opens the list with type "1" and showType "1". It verifies the title, the
 * count header, the device and reason fields and the status query, and that a row click starts the
 * alarm order detail with its id and an isXiaqu value of "0".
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
public class AppReportWorksheetListActivityTest {

    @Test
    public void ownPendingAlarmOrdersAreListedAndOpenTheAlarmOrder() throws Exception {
        // The own-work page endpoint; the same literal path is used again for the query check
        // below.
        Backend backend = AppHost.login().answer("GET", "/docker/iotclient/process/upAlarmPageSelf",
                "{\"code\":200,\"data\":{\"total\":1,\"list\":[{\"id\":\"p1\",\"deviceName\":\"烟感-001\",\"reason\":\"烟雾超标\"}]}}");
        // Opened by the dashboard's device alarm row, for the user's own work.
        Activity list = open(route("/app/AppReportWorksheetListActivity").withString("type", "1").withString("showType", "1")
                .withBoolean("showCompany", false).withString("status", "afoot"));
        // The title depends on the type and status extras, while the count line comes from the
        // reply's total of 1.
        assertEquals("待处理报警工单", text(list.findViewById(R.id.main_title)));
        assertEquals("共计 1 条数据", text(list.findViewById(R.id.tv_main_title)));
        View row = row(list.findViewById(R.id.rv_work), 0);
        // The device name and the reason are shown in separate fields of the same row.
        assertEquals("烟感-001", text(row.findViewById(R.id.tv_caiji_equip)));
        assertEquals("烟雾超标", text(row.findViewById(R.id.tv_paifa_reason)));
        assertTrue(lastQuery(backend, "/docker/iotclient/process/upAlarmPageSelf").contains("status=afoot"));

        row.performClick();
        Intent detail = AppHost.nextStarted();
        assertEquals(AppFireWorkSheetDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("p1", detail.getStringExtra("processId"));
        // For own work the detail receives isXiaqu as the string "0", not as a boolean.
        assertEquals("0", detail.getStringExtra("isXiaqu"));
    }
}

/*
 * Checks the repair order list screen. Each test stubs the appPage reply and opens the list by
 * route with the extras the dashboard uses. It then reads the header count, the first row and the
 * recorded query. A row click is checked only through the intent it starts, and a second test
 * shows that a reply with no data part gives an empty list rather than an error view.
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
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppRepairSheetListActivityTest {

    /** Opened by the dashboard's repair row, for the jurisdiction. */
    @Test
    public void pendingRepairOrdersAreListedAndOpenTheirDetail() throws Exception {
        // The test both stubs this path and reads the last query sent to it.
        String path = "/docker/iotclient/repairWorkOrders/appPage";
        Backend backend = AppHost.login().answer("GET", path, "{\"code\":200,\"data\":{\"total\":1,\"list\":[{\"id\":\"r1\","
                + "\"ticketName\":\"水管漏水\",\"regionalLocation\":\"三号楼\",\"ticketState\":\"afoot\"}]}}");
        // The status extra "afoot" is what reaches the server, as the ticketState query parameter
        // checked below.
        Activity list = open(route("/app/AppRepairSheetListActivity").withString("showType", "3").withBoolean("showCompany", false)
                .withString("status", "afoot").withString("isXiaqu", "1"));
        // The header embeds the reply's total, here 1.
        assertEquals("共计 1 条数据", text(list.findViewById(R.id.tv_main_title)));
        // `row` reads the first laid-out row of the list, so the reply must contain at least one
        // item.
        View row = row(list.findViewById(R.id.rv_work), 0);
        assertEquals("水管漏水", text(row.findViewById(R.id.tv_sheet_name)));
        assertEquals("三号楼", text(row.findViewById(R.id.tv_location_area)));
        assertTrue(lastQuery(backend, path).contains("ticketState=afoot"));

        // The click starts the detail screen rather than showing it in place, so the recorded
        // intent carries the row's id as processId.
        row.performClick();
        Intent detail = AppHost.nextStarted();
        assertEquals(AppRepairSheetDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("r1", detail.getStringExtra("processId"));
    }

    /** The server has no pending order and sends no data part. */
    @Test
    public void replyWithoutDataShowsTheEmptyList() throws Exception {
        // A code of 200 with no data field at all.
        AppHost.login().answer("GET", "/docker/iotclient/repairWorkOrders/appPage", "{\"code\":200}");
        Activity list = open(route("/app/AppRepairSheetListActivity").withString("showType", "3").withBoolean("showCompany", false)
                .withString("status", "afoot").withString("isXiaqu", "1"));
        // With no total available, the header shows "--" in place of the count.
        assertEquals("共计 -- 条数据", text(list.findViewById(R.id.tv_main_title)));
        // The empty view is present and the retry button absent, so a missing data part is treated
        // as an empty result, not as a failed request.
        assertNotNull(list.findViewById(R.id.tv_new_empty));
        assertNull(list.findViewById(R.id.retry_button));
    }
}

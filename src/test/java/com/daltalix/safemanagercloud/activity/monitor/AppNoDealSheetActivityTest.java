/*
 * Checks the pending work order list for its two callers: a device detail (isFire false) and a
 * fire point detail (isFire true). Each caller is served by a different GET path. Both tests share
 * the one-item SHEETS answer and read the first row through the local text helper.
 */
package com.daltalix.safemanagercloud.activity.monitor;

import android.app.Activity;

import com.daltalix.host.AppHost;
import com.daltalix.safemanagercloud.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

import static com.daltalix.safemanagercloud.activity.monitor.Screens.*;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class AppNoDealSheetActivityTest {

    /**
     * One fault order. The first test expects its processType fault to be titled 故障工单.
     */
    private static final String SHEETS = "{\"code\":200,\"data\":[{\"id\":\"p1\",\"processType\":\"fault\",\"reason\":\"电池欠压\"}]}";

    private static String text(Activity sheets, int id) {
        return Screens.text(row(sheets.findViewById(R.id.rv_task_list), 0).findViewById(id));
    }

    /** As the device detail's 待处理工单 row opens it. */
    @Test
    public void devicesPendingOrdersAreListed() throws Exception {
        AppHost.login().answer("GET", "/docker/iotclient/process/noDealList/d1", SHEETS);
        // With isFire false, the detail id d1 is part of the path itself (noDealList/d1).
        Activity sheets = open(route("/app/AppNoDealSheetActivity").withString("detailId", "d1").withBoolean("isFire", false));
        assertEquals("故障工单", text(sheets, R.id.tv_main_title));
        assertEquals("电池欠压", text(sheets, R.id.tv_reason));
    }

    /** As the fire point detail opens it: the fire host's list, asked by point. */
    @Test
    public void firePointsPendingOrdersComeFromTheFireHostList() throws Exception {
        Backend backend = AppHost.login().answer("GET", "/docker/iotclient/fireHostProcess/noDealList", SHEETS);
        Activity sheets = open(route("/app/AppNoDealSheetActivity").withString("detailId", "f1").withBoolean("isFire", true));
        assertEquals("电池欠压", text(sheets, R.id.tv_reason));
        // With isFire true the path stays fixed. The point id is sent only as itemId=f1, and that
        // must be the whole query.
        assertEquals("itemId=f1", lastQuery(backend, "/docker/iotclient/fireHostProcess/noDealList"));
    }
}

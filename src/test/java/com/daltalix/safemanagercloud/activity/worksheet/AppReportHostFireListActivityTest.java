/*
 * Checks the fire-host fault list opened for the jurisdiction. The test stubs one fault, opens the
 * list by route with type "2" and showType "3", and checks the title, the three row fields and the
 * status query parameter. A row click must start the fault order detail with the row's id and the
 * isFire flag set.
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
public class AppReportHostFireListActivityTest {

    /**
     * The same constant is used for the stub and for reading the last query, so both stay on one
     * path.
     */
    private static final String FAULTS = "/docker/iotclient/fireHostProcess/faultListPageAppSelfAndChild";

    /** Opened by the dashboard's fire-host fault row, for the jurisdiction. */
    @Test
    public void jurisdictionsFireHostFaultsAreListedAndOpenTheFaultOrder() throws Exception {
        // The row fields come from deviceName, componentNo and loopNo.
        Backend backend = AppHost.login().answer("GET", FAULTS, "{\"code\":200,\"data\":{\"total\":1,\"list\":[{\"id\":\"h1\","
                + "\"deviceName\":\"主机1\",\"componentNo\":\"7\",\"loopNo\":\"3\"}]}}");
        Activity list = open(route("/app/AppReportHostFireListActivity").withString("type", "2").withString("showType", "3")
                .withBoolean("showCompany", false).withString("status", "afoot"));
        assertEquals("待处理故障工单", text(list.findViewById(R.id.main_title)));
        View row = row(list.findViewById(R.id.rv_work), 0);
        assertEquals("主机1", text(row.findViewById(R.id.tv_host_equip)));
        assertEquals("7", text(row.findViewById(R.id.tv_bujian_no)));
        assertEquals("3", text(row.findViewById(R.id.tv_huilu_no)));
        // This list sends the status extra as "status", unlike the repair list's "ticketState".
        assertTrue(lastQuery(backend, FAULTS).contains("status=afoot"));

        row.performClick();
        Intent detail = AppHost.nextStarted();
        assertEquals(AppFaultWorkSheetDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("h1", detail.getStringExtra("processId"));
        // The extra's default here is false, so the check passes only if the screen sets isFire
        // explicitly.
        assertTrue(detail.getBooleanExtra("isFire", false));
    }
}

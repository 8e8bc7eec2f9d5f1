/*
 * Tests the device list opened for one monitor type and company. It checks the title total, the
 * first row and the query sent to the device page path. It then picks filter entry 1 and checks
 * that the reload changes appStatusField from 0 to 1.
 */
package com.daltalix.safemanagercloud.activity.monitor;

import android.app.Activity;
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
public class MonitorEquipmentListActivityTest {

    /**
     * Same path as the home screen's device tab, so the type and the company must travel as query
     * parameters.
     */
    private static final String DEVICES = "/docker/iotclient/acquisitionEquipment/appSelfAndChild/page";

    /** Opened by a card of the type tab, for a unit. */
    @Test
    public void typesDevicesAreListedAndTheStatusFilterNarrowsThem() throws Exception {
        Backend backend = AppHost.login().answer("GET", DEVICES, "{\"code\":200,\"data\":{\"total\":7,\"list\":[{\"id\":\"d2\","
                + "\"equipmentCode\":\"水压-002\",\"internetStatus\":\"offline\"}]}}");
        Activity list = open(route("/app/MonitorEquipmentListActivity").withString("monitorType", "m1").withString("companyName", "甲公司")
                .withString("companyId", "e7").withBoolean("showCompany", true).withBoolean("isUp", false).withBoolean("isMe", false));
        // The title shows total 7 even though the answer returns one row.
        assertEquals("共计 7 个设备", text(list.findViewById(R.id.tv_main_title)));
        View row = row(list.findViewById(R.id.rv_content), 0);
        assertEquals("水压-002", text(row.findViewById(R.id.tv_monitor_name)));
        // internetStatus offline is shown as 离线.
        assertEquals("离线", text(row.findViewById(R.id.tv_online)));
        String query = lastQuery(backend, DEVICES);
        // companyId is sent as enterpriseId, and the status field is 0 before any filter is
        // picked.
        assertTrue(query, query.contains("monitorType=m1") && query.contains("appStatusField=0") && query.contains("enterpriseId=e7"));

        filter(list, 1);
        assertTrue(lastQuery(backend, DEVICES).contains("appStatusField=1"));
    }
}

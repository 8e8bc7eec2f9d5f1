/*
 * Checks the pending work order counts screen in two modes that share one canned counts reply.
 * With showType "1" the screen reads the own-work count path, fills its count fields, and its rows
 * start list screens with fixed extras. With showType "3" and a chosen unit, it reads the
 * jurisdiction count path, shows the unit name and filters the request by the unit id.
 */
package com.daltalix.safemanagercloud.activity.worksheet;

import android.app.Activity;
import android.content.Intent;

import com.daltalix.host.AppHost;
import com.daltalix.safemanagercloud.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

import static com.daltalix.safemanagercloud.activity.monitor.Screens.*;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class AppWaitDealWorkSheetActivityTest {

    /**
     * One reply serves both tests; deviceFaultCount 0 and fireFaultCount 1 are not checked here.
     */
    private static final String COUNTS = "{\"code\":200,\"data\":{\"fireAlarmCount\":2,\"deviceAlarmCount\":3,\"deviceFaultCount\":0,"
            + "\"fireFaultCount\":1,\"offlineProcess\":4,\"repairProcess\":5}}";

    /** As MainWaitFragment opens it for the user's own work (showType "1"). */
    @Test
    public void ownWorkShowsTheCountsAndEachRowOpensItsList() throws Exception {
        AppHost.login().answer("GET", "/docker/iotclient/process/selfProcessCount", COUNTS);
        Activity counts = open(route("/app/AppWaitDealWorkSheetActivity").withBoolean("showCompany", false).withString("showType", "1"));
        assertEquals("我的工作-待处理工单", text(counts.findViewById(R.id.main_title)));
        // Field mapping: deviceAlarmCount 3 goes to tv_caiji_count, fireAlarmCount 2 to
        // tv_fire_report_count, offlineProcess 4 to tv_outline_count, and repairProcess 5 to
        // tv_maintain_count.
        assertEquals("3", text(counts.findViewById(R.id.tv_caiji_count)));
        assertEquals("2", text(counts.findViewById(R.id.tv_fire_report_count)));
        assertEquals("4", text(counts.findViewById(R.id.tv_outline_count)));
        assertEquals("5", text(counts.findViewById(R.id.tv_maintain_count)));

        // This row opens the fire-host fault list with the same type "2" and status "afoot" extras
        // that its own test opens it with.
        counts.findViewById(R.id.ll_fault_huozai).performClick();
        Intent list = AppHost.nextStarted();
        assertEquals(AppReportHostFireListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("2", list.getStringExtra("type"));
        assertEquals("afoot", list.getStringExtra("status"));
        counts.findViewById(R.id.ll_maintain_worksheet).performClick();
        // In own-work mode the repair row passes isXiaqu "0".
        assertEquals("0", AppHost.nextStarted().getStringExtra("isXiaqu"));
    }

    /** As the unit picker opens it for one unit of the jurisdiction. */
    @Test
    public void oneUnitOfTheJurisdictionIsCountedForThatUnit() throws Exception {
        // showType "3" switches the screen to this path, so the own-work path is left without a
        // stub here.
        Backend backend = AppHost.login().answer("GET", "/docker/iotclient/process/selfAndChildProcessCount", COUNTS);
        Activity counts = open(route("/app/AppWaitDealWorkSheetActivity").withBoolean("showCompany", true).withString("showType", "3")
                .withString("orgId", "o1").withString("showCompanyName", "七号工厂").withString("showCompanyId", "e7"));
        assertEquals("七号工厂", text(counts.findViewById(R.id.tv_common_name)));
        // The query is exactly enterpriseId=e7, so showCompanyId is sent while orgId "o1" is not.
        assertEquals("enterpriseId=e7", lastQuery(backend, "/docker/iotclient/process/selfAndChildProcessCount"));
    }
}

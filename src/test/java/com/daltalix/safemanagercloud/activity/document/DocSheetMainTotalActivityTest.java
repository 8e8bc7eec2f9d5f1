/*
 * Tests of the work-order summary and its per-type order lists. Each test scripts the statistics
 * or list answer, opens a screen through ARouter with a key or unit extras, and taps a tile.
 * firstOrder() then launches the list that was started, waits for it to load, checks the first
 * row's text, taps the row and returns the detail intent. The tests check that intent's target
 * class and extras, and the processType or unit in the queries sent.
 */
package com.daltalix.safemanagercloud.activity.document;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.host.AppHost;
import com.daltalix.safemanagercloud.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

import static com.daltalix.host.AppHost.text;
import static org.junit.Assert.*;

/** The work-order summary and the device, fire-host and repair order lists by status. */
@RunWith(RobolectricTestRunner.class)
public class DocSheetMainTotalActivityTest {

    /** Launches the list the screen just opened; taps its first row and returns the detail intent. */
    private static Intent firstOrder(int id, String shows) throws Exception {
        // Launches the list that the tile tap started.
        Activity list = AppHost.launch(AppHost.nextStarted());
        // Gives the list time to load and lay out its first row before it is read.
        AppHost.pass(2000);
        View row = ((RecyclerView) list.findViewById(R.id.rv_work)).findViewHolderForAdapterPosition(0).itemView;
        assertEquals(shows, text(row, id));
        row.performClick();
        // The detail intent is returned unlaunched, so only its component and extras are checked.
        return AppHost.nextStarted();
    }

    @Test
    public void jurisdictionAlarmSummaryLeadsToTheDeviceOrders() throws Exception {
        // Per-type counts. deviceAfootProcessCount feeds the waiting figure and
        // deviceEndProcessCount the finished figure.
        Backend backend = AppHost.login().answer("GET", "/docker/iotclient/process/processStatistic",
                "{\"code\":200,\"data\":{\"deviceAfootProcessCount\":3,\"deviceEndProcessCount\":9,\"fireHostAfootProcessCount\":1}}")
                .answer("GET", "/docker/iotclient/process/upAlarmPageSelfAndChild", "{\"code\":200,\"data\":{\"total\":1,"
                        + "\"list\":[{\"id\":\"w1\",\"deviceName\":\"烟感一号\",\"enterpriseName\":\"七号工厂\"}]}}");
        // Opened from the archive tab's 报警工单 tile.
        ARouter.getInstance().build("/app/DocSheetMainTotalActivity").withString("key", "aqda.up.xq.sbgd.bjgd").navigation();
        Activity summary = AppHost.launch(AppHost.nextStarted());
        View root = summary.getWindow().getDecorView();
        // This key gives processType=warning. The fault key in the next test gives fault.
        assertEquals("processType=warning", backend.requests("GET", "/docker/iotclient/process/processStatistic").get(0).query);
        assertEquals("3", text(root, R.id.tv_caiji_wait_count));
        assertEquals("9", text(root, R.id.tv_caiji_finish_count));

        summary.findViewById(R.id.ll_caiji).performClick();
        // The device order row shows deviceName.
        Intent detail = firstOrder(R.id.tv_caiji_equip, "烟感一号");
        assertEquals("com.daltalix.safemanagercloud.activity.worksheet.AppFireWorkSheetDetailActivity",
                detail.getComponent().getClassName());
        // The row's id becomes processId and its enterpriseName becomes showCompanyName.
        assertEquals("w1", detail.getStringExtra("processId"));
        assertEquals("七号工厂", detail.getStringExtra("showCompanyName"));
    }

    @Test
    public void unitFaultSummaryLeadsToItsFireHostOrders() throws Exception {
        // The statistics answer has no data field, and the summary must still open.
        Backend backend = AppHost.login().answer("GET", "/docker/iotclient/process/processStatistic", "{\"code\":200}")
                .answer("GET", "/docker/iotclient/fireHostProcess/faultListPageAppSelfAndChild",
                        "{\"code\":200,\"data\":{\"total\":1,\"list\":[{\"id\":\"h1\",\"deviceName\":\"一号主机\"}]}}");
        // Opened from AppBaseCompanyInfoActivity's 故障工单 tile.
        ARouter.getInstance().build("/app/DocSheetMainTotalActivity").withString("key", "aqda.up.xq.dwda.dwaqda.sbgd.gzgd")
                .withString("companyId", "e7").withBoolean("showCompany", true).navigation();
        Activity summary = AppHost.launch(AppHost.nextStarted());
        assertTrue(backend.requests("GET", "/docker/iotclient/process/processStatistic").get(0).query.contains("processType=fault"));
        summary.findViewById(R.id.ll_host_fire).performClick();
        Intent detail = firstOrder(R.id.tv_host_equip, "一号主机");
        // The unit from the summary's extras reaches the fire-host list's request.
        assertTrue(backend.requests().stream().anyMatch(r -> r.path.contains("fireHostProcess") && r.query.contains("enterpriseId=e7")));
        assertEquals("com.daltalix.safemanagercloud.activity.worksheet.AppFaultWorkSheetDetailActivity",
                detail.getComponent().getClassName());
        // Fire-host faults open the fault detail with isFire set.
        assertTrue(detail.getBooleanExtra("isFire", false));
    }

    @Test
    public void repairOrdersOfAUnitOpenTheirDetail() throws Exception {
        Backend backend = AppHost.login().answer("GET", "/docker/iotclient/repairWorkOrders/appPage",
                "{\"code\":200,\"data\":{\"total\":1,\"list\":[{\"id\":\"r1\",\"ticketName\":\"水泵维修\"}]}}");
        // Opened from AppBaseCompanyInfoActivity's 维修工单 tile.
        ARouter.getInstance().build("/app/AppAllStatusRepairListActivity").withString("isXiaqu", "1")
                .withString("showCompanyId", "e7").withBoolean("showCompany", true).navigation();
        Intent detail = firstOrder(R.id.tv_sheet_name, "水泵维修");
        // The unit id e7 is passed to the repair page query.
        assertTrue(backend.requests("GET", "/docker/iotclient/repairWorkOrders/appPage").get(0).query.contains("enterpriseId=e7"));
        // The row's id is passed on as processId.
        assertEquals("r1", detail.getStringExtra("processId"));
    }
}

/*
 * Robolectric tests of a risk unit's device list. Each test stubs the device page for unit u9 and
 * routes to the screen through ARouter with the extras a caller passes. It then launches the
 * Intent that routing left for AppHost.nextStarted. The first test checks the unit name, the count
 * line and the first row, then that a row tap starts a detail screen carrying that row's id and
 * company. The second checks that a company name passed in is shown.
 */
package com.daltalix.safemanagercloud.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.host.AppHost;
import com.daltalix.safemanagercloud.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class AppRiskUnitDeviceActivityTest {

    @Test
    public void listsTheUnitsDevicesAndOpensOne() throws Exception {
        // The page answer holds one item with total 1, so the count line reads 1 and row 0 exists.
        // Its id and enterpriseName come back later as the detail extras.
        AppHost.login().answer("GET", "/docker/iotclient/riskUnit/u9/acquisitionEquipment/page", "{\"code\":200,\"data\":"
                + "{\"total\":1,\"list\":[{\"id\":\"d1\",\"equipmentCode\":\"SB-001\",\"enterpriseName\":\"七号工厂\"}]}}");
        // Opened as AppRiskUnitHomeActivity opens it for a tapped risk unit.
        ARouter.getInstance().build("/app/AppRiskUnitDeviceActivity").withString("riskUnitId", "u9")
                .withString("riskUnitName", "锅炉房").withString("showCompanyId", "e7").navigation();
        // navigation() does not hand back an Activity here, so the started Intent is taken from
        // AppHost and launched before any view can be looked up.
        Activity devices = AppHost.launch(AppHost.nextStarted());
        AppHost.pass(2000);
        assertEquals("锅炉房", ((TextView) devices.findViewById(R.id.tv_risk_unit_name)).getText().toString());
        // With total 1 from the stubbed page the count line reads 共计 1 条数据.
        assertEquals("共计 1 条数据", ((TextView) devices.findViewById(R.id.tv_main_title)).getText().toString());
        View row = ((RecyclerView) devices.findViewById(R.id.rv_content)).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("SB-001", ((TextView) row.findViewById(R.id.tv_monitor_name)).getText().toString());
        row.performClick();
        // The row tap starts the detail screen, so the next started Intent carries the row's id d1
        // as equipmentId and its enterpriseName as companyName.
        Intent detail = AppHost.nextStarted();
        assertEquals("d1", detail.getStringExtra("equipmentId"));
        assertEquals("七号工厂", detail.getStringExtra("companyName"));
    }

    @Test
    public void showsTheCompanyPassedByTheRiskUnitList() throws Exception {
        // An empty page is enough here, because only the company label, which comes from the
        // extras, is checked.
        AppHost.login().answer("GET", "/docker/iotclient/riskUnit/u9/acquisitionEquipment/page", "{\"code\":200,\"data\":"
                + "{\"total\":0,\"list\":[]}}");
        // Opened as AppRiskUnitHomeActivity opens it from a company's archive.
        ARouter.getInstance().build("/app/AppRiskUnitDeviceActivity").withString("riskUnitId", "u9")
                .withString("riskUnitName", "锅炉房").withString("showCompanyId", "e7")
                .withString("showCompanyName", "七号工厂").withBoolean("showCompany", true).navigation();
        Activity devices = AppHost.launch(AppHost.nextStarted());
        TextView company = devices.findViewById(R.id.tv_common_name);
        // With showCompany true the label is visible and shows showCompanyName rather than
        // anything from the device page.
        assertEquals(View.VISIBLE, company.getVisibility());
        assertEquals("七号工厂", company.getText().toString());
    }
}

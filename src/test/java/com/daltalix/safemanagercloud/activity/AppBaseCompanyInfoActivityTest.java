/*
 * Logs in with two permission codes, answers the red/black list request from the Backend, and
 * opens the unit info screen by route with a company id and name. It checks the shown name and
 * list status, the request's enterprise id, and the first menu group and tile. Clicking the tile
 * and the red/black row must start screens that carry the unit's id or name as extras.
 */
package com.daltalix.safemanagercloud.activity;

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

@RunWith(RobolectricTestRunner.class)
public class AppBaseCompanyInfoActivityTest {

    /**
     * The item view at adapter position i of the RecyclerView with id list under root.
     * findViewHolderForAdapterPosition gives null for an item that is not laid out, so only
     * laid-out rows can be read this way.
     */
    private static View row(View root, int list, int i) {
        return ((RecyclerView) root.findViewById(list)).findViewHolderForAdapterPosition(i).itemView;
    }

    @Test
    public void menuOfTheCodesAndListStatusOpenTheUnitsScreens() throws Exception {
        // answer registers the JSON reply for this GET path; its calculationStatus is the text
        // expected in tv_red_black.
        Backend backend = AppHost.login("aqda.up.xq.dwda.dwaqda.sbgd.wxgd", "aqda.up.xq.dwda.hhb").answer("GET",
                "/docker/upms/redAndBlackList/detailForApp", "{\"code\":200,\"data\":{\"listType\":\"red\",\"calculationStatus\":\"计算中\"}}");
        // Opened as CommonMainCompanyListActivity opens it for a picked unit.
        ARouter.getInstance().build("/app/AppBaseCompanyInfoActivity").withString("companyId", "e7")
                .withString("companyName", "七号工厂").navigation();
        Activity hub = AppHost.launch(AppHost.nextStarted());
        View root = hub.getWindow().getDecorView();
        assertEquals("七号工厂", text(root, R.id.tv_common_name));
        assertEquals("计算中", text(root, R.id.tv_red_black));
        // The status request must carry the passed company id e7, not the logged-in role's
        // enterprise e1.
        assertTrue(backend.requests("GET", "/docker/upms/redAndBlackList/detailForApp").get(0).query.contains("enterpriseId=e7"));
        assertEquals(View.GONE, hub.findViewById(R.id.rl_point).getVisibility());
        View group = row(root, R.id.rv_content, 0);
        assertEquals("设备工单", text(group, R.id.tv_main_title));
        // Tiles sit in a nested RecyclerView inside the first group row.
        View tile = row(group, R.id.rv_main_doc_item, 0);
        assertEquals("维修工单", text(tile, R.id.tv_main_doc));

        // The tile starts the repair list screen and passes the company id as showCompanyId.
        tile.performClick();
        Intent repairs = AppHost.nextStarted();
        assertEquals("com.daltalix.safemanagercloud.activity.document.AppAllStatusRepairListActivity",
                repairs.getComponent().getClassName());
        assertEquals("e7", repairs.getStringExtra("showCompanyId"));
        // The red/black row passes the company name as showCompanyName.
        hub.findViewById(R.id.ll_red_and_black).performClick();
        assertEquals("七号工厂", AppHost.nextStarted().getStringExtra("showCompanyName"));
    }
}

/*
 * Tests the fire point detail screen. The first test stubs a point, checks the name, the fault and
 * warning blocks, the grid and the pending order hint. It then taps the log and pending order rows
 * and reads the Intents they start. The second test stubs an error answer and checks the
 * empty-content state. Both go through open with detail id f1, which must match the DETAIL path.
 */
package com.daltalix.safemanagercloud.activity.monitor;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.daltalix.host.AppHost;
import com.daltalix.safemanagercloud.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.daltalix.safemanagercloud.activity.monitor.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FireAutoPointDetailActivityTest {

    /**
     * Ends in f1, the detailId that open passes. Changing one without the other means this stub no
     * longer matches the screen's request.
     */
    private static final String DETAIL = "/docker/iotclient/fireHostPoint/f1";

    /** As a row of the fire alarm list opens it. */
    private static Activity open() throws Exception {
        return Screens.open(route("/app/FireAutoPointDetailActivity").withString("detailId", "f1").withBoolean("showCompany", false));
    }

    @Test
    public void showsThePointAndOpensItsLogAndPendingOrders() throws Exception {
        AppHost.login().answer("GET", DETAIL, "{\"code\":200,\"data\":{\"id\":\"f1\",\"deviceName\":\"主机1\",\"circuitNumber\":\"3\","
                + "\"placeNumber\":\"7\",\"failurePoint\":\"1\",\"faultProcessCount\":1,\"bindOrgList\":[{\"name\":\"网格A\"}]}}");
        Activity point = open();
        // The name is deviceName, then 回路号 with circuitNumber, then 部位号 with placeNumber: 主机1, 3
        // and 7 give 主机1回路号3部位号7.
        assertEquals("主机1回路号3部位号7", text(point.findViewById(R.id.tv_host_fire_name)));
        // failurePoint "1" makes the fault block visible. The answer has no alarmPoint, so the
        // warning block stays gone.
        assertEquals(View.VISIBLE, point.findViewById(R.id.ll_fault).getVisibility());
        assertEquals(View.GONE, point.findViewById(R.id.ll_warning).getVisibility());
        assertEquals("网格A", text(point.findViewById(R.id.tv_belong_grid)));
        // With faultProcessCount 1, the no-orders hint is expected to be hidden.
        assertEquals(View.GONE, point.findViewById(R.id.tv_no_sheet).getVisibility());

        point.findViewById(R.id.ll_point_log).performClick();
        assertEquals("f1", AppHost.nextStarted().getStringExtra("pointId"));
        point.findViewById(R.id.ll_wait_deal_sheet).performClick();
        Intent sheets = AppHost.nextStarted();
        assertEquals("f1", sheets.getStringExtra("detailId"));
        // isFire must be true so the pending order screen asks the fire host list by point, as
        // AppNoDealSheetActivityTest checks.
        assertTrue(sheets.getBooleanExtra("isFire", false));
    }

    @Test
    public void failedAnswerShowsNoContent() throws Exception {
        AppHost.login().answer("GET", DETAIL, "{\"code\":500,\"message\":\"忙\"}");
        Activity point = open();
        assertEquals("暂无相关内容", text(point.findViewById(R.id.tv_content)));
        // A code 500 answer hides the scroll view that holds the details and shows 暂无相关内容 instead.
        assertEquals(View.GONE, point.findViewById(R.id.nestView).getVisibility());
    }
}

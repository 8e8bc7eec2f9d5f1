/*
 * Covers the fire alarm point list, which loads two answers: a status count map for the header and
 * a paged point list for the rows. The first test checks the counts and the first row, taps the
 * fault status to reload with recording=1, taps a row to start the detail, and opens the legend.
 * The second test makes the list answer fail after rows are shown and checks that the old rows are
 * dropped and a retry button exists. Each status tap is followed by AppHost.pass(2000) before the
 * query is read.
 */
package com.daltalix.safemanagercloud.activity.monitor;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daltalix.host.AppHost;
import com.daltalix.safemanagercloud.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

import static com.daltalix.safemanagercloud.activity.monitor.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FireAutoWarningActivityTest {

    /**
     * Path of the paged point list. statusCountMap is stubbed separately in each test.
     */
    private static final String POINTS = "/docker/iotclient/fireHostPoint/page";

    /** As MainDocFragment opens it for the key aqda.down.xq.sbss.hzzdbjjc. */
    @Test
    public void pointsAreCountedListedAndNarrowedByStatusAndTheLegendOpens() throws Exception {
        Backend backend = AppHost.login()
                .answer("GET", "/docker/iotclient/fireHostPoint/statusCountMap", "{\"code\":200,\"data\":{\"total\":7,\"alarmPointCount\":2}}")
                .answer("GET", POINTS, "{\"code\":200,\"data\":{\"total\":1,\"list\":[{\"id\":\"f1\",\"deviceName\":\"主机1\","
                        + "\"circuitNumber\":\"3\",\"placeNumber\":\"7\",\"alarmPoint\":\"1\"}]}}");
        Activity points = open(route("/app/FireAutoWarningActivity").withBoolean("isNeedShowFilter", true));
        // total 7 feeds the point count, and alarmPointCount 2 feeds the warning status cell.
        assertEquals("7", text(points.findViewById(R.id.tv_point_count)));
        assertEquals("2", text(points.findViewById(R.id.status_warn).findViewById(R.id.tv_common_count)));
        View row = row(points.findViewById(R.id.rv_work), 0);
        assertEquals("主机1回路号3部位号7", text(row.findViewById(R.id.tv_host_fire_name)));
        // alarmPoint "1" makes the row's warning block visible.
        assertEquals(View.VISIBLE, row.findViewById(R.id.ll_warning).getVisibility());

        points.findViewById(R.id.status_fault).performClick();
        AppHost.pass(2000);
        // The fault status sends recording=1, while the point log's filter entry 1 sends
        // recording=0.
        assertTrue(lastQuery(backend, POINTS).contains("recording=1"));
        row(points.findViewById(R.id.rv_work), 0).performClick();
        // The row passes its id as detailId, the extra FireAutoPointDetailActivityTest opens the
        // detail with.
        assertEquals("f1", AppHost.nextStarted().getStringExtra("detailId"));

        points.findViewById(R.id.iv_ok).performClick();
        // The legend Intent is launched, not only read, so that its title can be checked.
        Activity legend = AppHost.launch(AppHost.nextStarted());
        assertEquals("点位状态说明", text(legend.findViewById(R.id.main_title)));
    }

    /** Another status is picked while rows are shown, and its list cannot be loaded. */
    @Test
    public void aFailedListForAnotherStatusLeavesNoRowsOfTheOldOne() throws Exception {
        Backend backend = AppHost.login()
                .answer("GET", "/docker/iotclient/fireHostPoint/statusCountMap", "{\"code\":200,\"data\":{\"total\":1,\"alarmPointCount\":1}}")
                .answer("GET", POINTS, "{\"code\":200,\"data\":{\"total\":1,\"list\":[{\"id\":\"f1\",\"deviceName\":\"主机1\","
                        + "\"alarmPoint\":\"1\"}]}}");
        Activity points = open(route("/app/FireAutoWarningActivity").withBoolean("isNeedShowFilter", true));
        assertNotNull(row(points.findViewById(R.id.rv_work), 0).findViewById(R.id.tv_host_fire_name));

        // The assertions below rely on this later answer for the same path being the one the
        // reload receives.
        backend.answer("GET", POINTS, "{\"code\":500,\"message\":\"服务繁忙\"}");
        points.findViewById(R.id.status_fault).performClick();
        AppHost.pass(2000);
        assertTrue(lastQuery(backend, POINTS).contains("recording=1"));
        RecyclerView rows = points.findViewById(R.id.rv_work);
        // The adapter's data must be empty, so a failed reload leaves no rows of the earlier
        // status under the newly picked one.
        assertEquals(0, ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size());
        assertNotNull(points.findViewById(R.id.retry_button));
    }
}

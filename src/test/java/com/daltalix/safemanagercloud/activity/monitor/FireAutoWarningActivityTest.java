package com.daltalix.safemanagercloud.activity.monitor;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.common.activity.ShadowInstantScroller;
import com.daltalix.host.AppHost;
import com.daltalix.safemanagercloud.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowInstantScroller.class)
public class FireAutoWarningActivityTest {

    private static final String POINTS = "/docker/iotclient/fireHostPoint/page";

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void pointsAreCountedAndListedAndAStatusTileNarrowsTheList() throws Exception {
        Backend backend = AppHost.login()
                .answer("GET", "/docker/iotclient/fireHostPoint/statusCountMap", "{\"code\":200,\"data\":{\"total\":7,\"alarmPointCount\":2,\"failurePointCount\":1}}")
                .answer("GET", POINTS, "{\"code\":200,\"data\":{\"total\":1,\"list\":[{\"id\":\"f1\",\"deviceName\":\"主机1\","
                        + "\"circuitNumber\":\"3\",\"placeNumber\":\"7\",\"alarmPoint\":\"1\",\"locationDetailReal\":\"二号楼\"}]}}");
        // As MainDocFragment opens it for the key aqda.down.xq.sbss.hzzdbjjc.
        ARouter.getInstance().build("/app/FireAutoWarningActivity").withBoolean("isNeedShowFilter", true).navigation();
        Activity points = AppHost.launch(AppHost.nextStarted());
        AppHost.pass(2000);
        assertEquals("7", text(points.getWindow().getDecorView(), R.id.tv_point_count));
        assertEquals("2", text(points.findViewById(R.id.status_warn), R.id.tv_common_count));
        View row = ((RecyclerView) points.findViewById(R.id.rv_work)).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("主机1回路号3部位号7", text(row, R.id.tv_host_fire_name));
        assertEquals(View.VISIBLE, row.findViewById(R.id.ll_warning).getVisibility());

        points.findViewById(R.id.status_fault).performClick();
        AppHost.pass(2000);
        List<Backend.Request> sent = backend.requests("GET", POINTS);
        assertTrue(sent.get(sent.size() - 1).query, sent.get(sent.size() - 1).query.contains("recording=1"));

        row = ((RecyclerView) points.findViewById(R.id.rv_work)).findViewHolderForAdapterPosition(0).itemView;
        row.performClick();
        Intent detail = AppHost.nextStarted();
        assertEquals(FireAutoPointDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("f1", detail.getStringExtra("detailId"));
    }
}

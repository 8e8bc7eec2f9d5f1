package com.daltalix.safemanagercloud.activity.monitor;

import android.app.Activity;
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
public class AppPointLogActivityTest {

    private static final String LOG = "/docker/iotclient/fireHostPoint/historyData";

    @Test
    public void pointLogShowsEachEntrysStatusAndFiltersByStatus() throws Exception {
        Backend backend = AppHost.login().answer("GET", LOG, "{\"code\":200,\"data\":{\"total\":1,\"list\":[{\"eumList\":[1]}]}}");
        // As the point detail's 点位日志 row opens it.
        ARouter.getInstance().build("/app/AppPointLogActivity").withString("pointId", "f1").navigation();
        Activity log = AppHost.launch(AppHost.nextStarted());
        AppHost.pass(2000);
        RecyclerView rows = log.findViewById(R.id.rv_content);
        assertEquals("故障", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_value_name)).getText().toString());
        assertTrue(backend.requests("GET", LOG).get(0).query.contains("itemId=f1"));

        log.findViewById(R.id.ll_filter).performClick();
        Activity filter = AppHost.launch(AppHost.nextStarted());
        RecyclerView status = ((RecyclerView) filter.findViewById(R.id.rv_select)).getLayoutManager()
                .findViewByPosition(0).findViewById(R.id.rv_select);
        status.getLayoutManager().findViewByPosition(1).performClick();
        filter.findViewById(R.id.bt_query).performClick();
        AppHost.pass(2000);
        List<Backend.Request> sent = backend.requests("GET", LOG);
        assertTrue(sent.get(sent.size() - 1).query, sent.get(sent.size() - 1).query.contains("recording=0"));
    }
}

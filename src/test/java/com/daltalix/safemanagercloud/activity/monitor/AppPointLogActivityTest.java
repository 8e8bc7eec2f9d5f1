/*
 * Opens the point log screen with a point id against a stubbed history answer. It checks the first
 * entry's status label and that the id is sent as itemId. It then picks filter entry 1 and checks
 * that the reload sends recording=0.
 */
package com.daltalix.safemanagercloud.activity.monitor;

import android.app.Activity;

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
public class AppPointLogActivityTest {

    private static final String LOG = "/docker/iotclient/fireHostPoint/historyData";

    /** Opened by the point detail's 点位日志 row. */
    @Test
    public void pointLogShowsEachEntrysStatusAndFiltersByStatus() throws Exception {
        // eumList holds the single status code 1, which the row is expected to show as 故障.
        Backend backend = AppHost.login().answer("GET", LOG, "{\"code\":200,\"data\":{\"total\":1,\"list\":[{\"eumList\":[1]}]}}");
        Activity log = open(route("/app/AppPointLogActivity").withString("pointId", "f1"));
        assertEquals("故障", text(row(log.findViewById(R.id.rv_content), 0).findViewById(R.id.tv_value_name)));
        assertTrue(lastQuery(backend, LOG).contains("itemId=f1"));

        filter(log, 1);
        assertTrue(lastQuery(backend, LOG).contains("recording=0"));
    }
}

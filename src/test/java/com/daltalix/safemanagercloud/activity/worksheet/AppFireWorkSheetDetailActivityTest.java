/*
 * Robolectric tests of the device alarm work order. start() answers the detail and update
 * endpoints, opens the order and taps the step button once to begin handling. Each test then fills
 * in, or leaves out, the real-alarm choice, the photo and the remark before tapping again to
 * finish. One test checks the PUT body of a complete submission; the other checks that each
 * missing part is toasted in turn and that nothing is sent.
 */
package com.daltalix.safemanagercloud.activity.worksheet;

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
public class AppFireWorkSheetDetailActivityTest {

    /**
     * Update endpoint; the number of PUTs to it shows whether the order was submitted.
     */
    private static final String UPDATE = "/docker/iotclient/process";

    /** Opened by a row of the pending device alarm list, and started. */
    private static Activity start(Backend backend) throws Exception {
        // Both answers are registered on the passed backend before the screen opens.
        backend.answer("GET", "/docker/iotclient/process/processDetail/p1", "{\"code\":200,\"data\":{\"id\":\"p1\","
                + "\"reason\":\"烟雾超标\",\"status\":\"afoot\"}}").answer("PUT", UPDATE, "{\"code\":200,\"data\":{}}");
        Activity order = open(route("/app/AppFireWorkSheetDetailActivity").withBoolean("isFire", false).withBoolean("showCompany", false)
                .withString("processId", "p1").withString("isXiaqu", "0"));
        // The first tap starts handling; the tests tap the same button again to finish.
        order.findViewById(R.id.bt_work_step).performClick();
        return order;
    }

    @Test
    public void alarmOrderIsStartedFilledInAndFinished() throws Exception {
        Backend backend = AppHost.login();
        Activity order = start(backend);
        // The detail's reason is expected in item 1.
        assertEquals("烟雾超标", text(item(order, 1).findViewById(R.id.tv_value_name)));
        View real = item(order, -3).findViewById(R.id.ll_real);
        assertEquals("真实警情", text(real.findViewById(R.id.tv_real_name)));
        // Choosing the real alarm is expected to send processResults "0".
        real.performClick();
        item(order, -2).findViewById(R.id.tv_upload).performClick();
        answerPhotos("file-1");
        type(order, -1, "现场确认起火，已扑灭");
        order.findViewById(R.id.bt_work_step).performClick();
        AppHost.idle();
        String body = backend.requests("PUT", UPDATE).get(0).body;
        assertTrue(body, body.contains("\"id\":\"p1\"") && body.contains("\"processResults\":\"0\"")
                && body.contains("\"resultsRemark\":\"现场确认起火，已扑灭\"") && body.contains("\"fileIds\":[\"file-1\"]"));
        // Two detail GETs are expected: one at opening and one after the finish is answered.
        assertEquals(2, backend.requests("GET", "/docker/iotclient/process/processDetail/p1").size());
    }

    @Test
    public void finishingAsksForEachMissingPart() throws Exception {
        Backend backend = AppHost.login();
        Activity order = start(backend);
        View finish = order.findViewById(R.id.bt_work_step);
        // With nothing filled in, the remark is asked for first.
        finish.performClick();
        assertEquals("请填写情况描述", toast());
        type(order, -1, "已处理");
        finish.performClick();
        assertEquals("请选择是否为真实警情！", toast());
        // After ll_test is chosen, only the photo is still missing.
        item(order, -3).findViewById(R.id.ll_test).performClick();
        finish.performClick();
        assertEquals("请选择现场照片！", toast());
        assertEquals(0, backend.requests("PUT", UPDATE).size());
    }
}

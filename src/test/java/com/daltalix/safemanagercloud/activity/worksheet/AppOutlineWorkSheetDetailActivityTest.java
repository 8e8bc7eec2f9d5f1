/*
 * Robolectric test of the offline-device work order. It starts handling, fills in the photo and
 * the remark, and submits the PUT. It then checks that the screen shows the order as ended with a
 * back-home button. The detail answer is replaced before the submit, so the reload after the
 * update receives the ended order.
 */
package com.daltalix.safemanagercloud.activity.worksheet;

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
public class AppOutlineWorkSheetDetailActivityTest {

    /**
     * Requested when the screen opens and again after the update.
     */
    private static final String DETAIL = "/docker/iotclient/process/processDetail/p3";

    /** Opened by a row of the pending offline list; once finished, the server's ended order is shown. */
    @Test
    public void offlineOrderIsHandledAndThenShownAsEnded() throws Exception {
        Backend backend = AppHost.login().answer("GET", DETAIL, "{\"code\":200,\"data\":{\"id\":\"p3\",\"status\":\"afoot\"}}")
                .answer("PUT", "/docker/iotclient/process", "{\"code\":200,\"data\":{}}");
        Activity order = open(route("/app/AppOutlineWorkSheetDetailActivity").withBoolean("showCompany", false).withString("processId", "p3")
                .withString("isXiaqu", "0"));
        order.findViewById(R.id.bt_work_step).performClick();
        item(order, -2).findViewById(R.id.tv_upload).performClick();
        answerPhotos("file-3");
        type(order, -1, "已恢复供电");

        // Registering the same path again is expected to replace its answer, so only the request
        // after the submit sees the ended order.
        backend.answer("GET", DETAIL, "{\"code\":200,\"data\":{\"id\":\"p3\",\"status\":\"end\",\"resultsRemark\":\"已恢复供电\","
                + "\"globalSelAuthUserDtos\":[{\"fullName\":\"张三\"}]}}");
        order.findViewById(R.id.bt_work_step).performClick();
        AppHost.idle();
        String body = backend.requests("PUT", "/docker/iotclient/process").get(0).body;
        assertTrue(body, body.contains("\"id\":\"p3\"") && body.contains("\"fileIds\":[\"file-3\"]"));
        // The ended order turns the step button into a back-home button and shows the stored
        // remark.
        assertEquals("返回首页", text(order.findViewById(R.id.bt_work_step)));
        assertEquals("已恢复供电", text(item(order, -1).findViewById(R.id.tv_content)));
    }
}

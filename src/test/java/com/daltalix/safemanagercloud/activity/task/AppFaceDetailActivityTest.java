/*
 * Opens the event log detail screen directly through its route, with a detailString extra holding
 * a JSON list of fields.
 */
package com.daltalix.safemanagercloud.activity.task;

import com.daltalix.host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.daltalix.safemanagercloud.activity.task.Screens.*;
import static org.junit.Assert.*;

/** Nothing in the app opens this screen; its route still works with the extra it reads. */
@RunWith(RobolectricTestRunner.class)
public class AppFaceDetailActivityTest {

    @Test
    public void showsTheEventLogFieldsOfItsRoute() throws Exception {
        AppHost.login();
        // Each field shows its fieldDesc followed by a colon. The text field shows its value, and
        // the picture field still shows its label even with an empty value.
        String shown = texts(Screens.open(route("/app/AppFaceDetailActivity").withString("detailString", json(
                "[{'fieldDesc':'识别时间','fieldType':'text','value':'2024-01-02 08:00'},"
                        + "{'fieldDesc':'抓拍照片','fieldType':'picture','value':''}]"))));
        has(shown, "事件日志详情", "识别时间:", "2024-01-02 08:00", "抓拍照片:");
    }
}

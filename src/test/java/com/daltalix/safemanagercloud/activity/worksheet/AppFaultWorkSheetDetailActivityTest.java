/*
 * Robolectric tests of the fault work-order detail in its fire-host form and its device form,
 * which use the fireHostProcess and the process backend paths. The first test follows an order
 * from its detail, through the dispatch-reason screen, to a submitted update. The second delays
 * the detail request and checks that a start tap made before the detail arrives is ignored. Both
 * fill the handling form with the monitor package's Screens helpers and read the PUT body the
 * screen sends.
 */
package com.daltalix.safemanagercloud.activity.worksheet;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daltalix.host.AppHost;
import com.daltalix.safemanagercloud.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;
import io.reactivex.schedulers.Schedulers;

import static com.daltalix.safemanagercloud.activity.monitor.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppFaultWorkSheetDetailActivityTest {

    /**
     * Queried with the order's processId; each reason may carry real-time data whose picture value
     * is a comma-separated list of files.
     */
    private static final String REASONS = "/docker/iotclient/fireHostProcess/processReasonDetail";

    /** Opened by a row of the jurisdiction's pending fire-host fault list. */
    @Test
    public void fireHostFaultOrderShowsWhyItWasDispatchedAndIsHandled() throws Exception {
        Backend backend = AppHost.login()
                .answer("GET", "/docker/iotclient/fireHostProcess/processDetail/h1", "{\"code\":200,\"data\":{\"id\":\"h1\","
                        + "\"status\":\"afoot\",\"globalOrganizationVo\":[{\"name\":\"网格A\"},{\"name\":\"网格B\"}]}}")
                .answer("GET", REASONS, "{\"code\":200,\"data\":{\"total\":1,\"list\":[{\"reason\":\"回路断开\","
                        + "\"processReasonDetailRealTimeData\":{\"dataType\":\"picture\",\"value\":\"a.jpg,b.jpg\"}}]}}")
                .answer("PUT", "/docker/iotclient/fireHostProcess", "{\"code\":200,\"data\":{}}");
        Activity order = open(route("/app/AppFaultWorkSheetDetailActivity").withBoolean("isFire", true).withBoolean("showCompany", false)
                .withString("processId", "h1").withString("isXiaqu", "1"));
        // The names of the globalOrganizationVo grids are expected joined with a comma.
        assertEquals("网格A,网格B", text(item(order, -1).findViewById(R.id.tv_content)));

        item(order, 1).findViewById(R.id.ll_can_click).performClick();
        // The reason screen is launched from the intent the row click started.
        Activity reasons = AppHost.launch(AppHost.nextStarted());
        // Two seconds pass so the reasons request and its answer can finish.
        AppHost.pass(2000);
        assertEquals("故障工单派发原因", text(reasons.findViewById(R.id.main_title)));
        View reason = row(reasons.findViewById(R.id.rv_work), 0);
        assertEquals("回路断开", text(reason.findViewById(R.id.tv_reason)));
        // The value a.jpg,b.jpg splits into two photos.
        assertEquals(2, ((RecyclerView) reason.findViewById(R.id.rv_photo)).getAdapter().getItemCount());
        assertTrue(lastQuery(backend, REASONS).contains("processId=h1"));

        // The first tap starts processing and adds the form; the second tap, after the photo and
        // the remark, submits.
        order.findViewById(R.id.bt_work_step).performClick();
        item(order, -2).findViewById(R.id.tv_upload).performClick();
        answerPhotos("file-2");
        type(order, -1, "更换模块");
        order.findViewById(R.id.bt_work_step).performClick();
        AppHost.idle();
        String body = backend.requests("PUT", "/docker/iotclient/fireHostProcess").get(0).body;
        // The fire-host update carries the uploaded file id and, unlike the alarm order, no
        // processResults field.
        assertTrue(body, body.contains("\"id\":\"h1\"") && body.contains("\"fileIds\":[\"file-2\"]") && !body.contains("processResults"));
    }

    /** The user taps start-processing while the detail is still on its way. */
    @Test
    public void startTappedBeforeTheDetailArrivesStillLetsTheOrderBeHandled() throws Exception {
        // The device form uses the process path instead of fireHostProcess.
        Backend backend = AppHost.login()
                .answer("GET", "/docker/iotclient/process/processDetail/p1", "{\"code\":200,\"data\":{\"id\":\"p1\",\"status\":\"afoot\"}}")
                .answer("PUT", "/docker/iotclient/process", "{\"code\":200,\"data\":{}}");
        // A slow network: the detail request waits behind this one.
        Schedulers.io().scheduleDirect(() -> {
            try {
                Thread.sleep(1500);
            } catch (InterruptedException e) {
                // Restores the interrupt flag so the interruption is not lost.
                Thread.currentThread().interrupt();
            }
        });
        route("/app/AppFaultWorkSheetDetailActivity").withBoolean("isFire", false).withBoolean("showCompany", false)
                .withString("processId", "p1").withString("isXiaqu", "1").navigation();
        // setup() runs create through resume at once, so the tap below comes before the delayed
        // detail answer.
        Activity order = Robolectric.buildActivity(AppFaultWorkSheetDetailActivity.class, AppHost.nextStarted()).setup().get();
        TextView step = order.findViewById(R.id.bt_work_step);
        step.performClick();
        // 3000 ms covers the 1.5 s delay plus the detail answer.
        AppHost.pass(3000);

        // The early tap is ignored, so the form is added once the detail is there.
        assertEquals("开始处理", text(step));
        // Now that the detail is loaded, this tap starts processing.
        step.performClick();
        item(order, -2).findViewById(R.id.tv_upload).performClick();
        answerPhotos("file-1");
        type(order, -1, "已修复");
        step.performClick();
        AppHost.idle();
        String body = backend.requests("PUT", "/docker/iotclient/process").get(0).body;
        assertTrue(body, body.contains("\"id\":\"p1\"") && body.contains("\"fileIds\":[\"file-1\"]"));
    }
}

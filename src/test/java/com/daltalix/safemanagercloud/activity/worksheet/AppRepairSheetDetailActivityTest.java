/*
 * Exercises the repair work order detail screen against a stubbed backend. `open` registers
 * replies for the order lookup and for both PUT endpoints, launches the screen by its route and
 * checks the loaded order name before returning it. The two action tests drive clicks and input,
 * let queued work run, and then inspect the recorded request body and whether the screen is
 * finishing. The history test follows the transfer-record row into a second screen and reads its
 * first row and the query that screen sent.
 */
package com.daltalix.safemanagercloud.activity.worksheet;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.daltalix.host.AppHost;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.activity.monitor.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

import static com.daltalix.safemanagercloud.activity.monitor.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppRepairSheetDetailActivityTest {

    /**
     * Base path shared by the lookup (ORDERS + "/r1"), the finish PUT and the transfer PUT, so all
     * three stubs move together if it changes.
     */
    private static final String ORDERS = "/docker/iotclient/repairWorkOrders";

    /** Opened by a row of the pending repair list. */
    private static Activity open(Backend backend) throws Exception {
        // All replies are registered before the screen opens, because the name is already asserted
        // right after launch; the two PUT replies serve whichever action test runs.
        backend.answer("GET", ORDERS + "/r1", "{\"code\":200,\"data\":{\"id\":\"r1\",\"ticketName\":\"水管漏水\",\"ticketState\":\"afoot\"}}")
                .answer("PUT", ORDERS, "{\"code\":200}").answer("PUT", ORDERS + "/transfer", "{\"code\":200}");
        // The processId extra "r1" is what makes the screen request ORDERS + "/r1" and later
        // appear in the history query.
        Activity order = Screens.open(route("/app/AppRepairSheetDetailActivity").withBoolean("showCompany", false).withString("processId", "r1"));
        assertEquals("水管漏水", text(order.findViewById(R.id.tv_sheet_name)));
        return order;
    }

    @Test
    public void repairIsFinishedWithPhotosAndDescription() throws Exception {
        Backend backend = AppHost.login();
        Activity order = open(backend);
        // The same button is clicked twice: once before photos and text are given, and again
        // after, which is the click that sends the PUT.
        order.findViewById(R.id.bt_start_maintain).performClick();
        order.findViewById(R.id.tv_upload).performClick();
        answerPhotos("f1", "f2");
        ((TextView) order.findViewById(R.id.et_content)).setText("已更换阀门");
        order.findViewById(R.id.bt_start_maintain).performClick();
        // Runs the queued work so the PUT is recorded before its body is read.
        AppHost.idle();
        String body = backend.requests("PUT", ORDERS).get(0).body;
        // The body is passed as the failure message; the photo ids must arrive joined by a comma
        // with no space, e.g. "f1" and "f2" become "f1,f2".
        assertTrue(body, body.contains("\"id\":\"r1\"") && body.contains("\"disposePic\":\"f1,f2\"") && body.contains("\"situationDescs\":\"已更换阀门\""));
        assertTrue(order.isFinishing());
    }

    @Test
    public void transferNeedsADateAndAPartyThenIsSent() throws Exception {
        Backend backend = AppHost.login();
        Activity order = open(backend);
        View transfer = order.findViewById(R.id.bt_qianzhuan);
        // The first click is not checked; only after the second does the missing-date toast
        // appear, so both clicks are needed to reach validation.
        transfer.performClick();
        transfer.performClick();
        assertEquals("请选择期望完结日期！", toast());
        // Validation order is date first, then responsible party; the party toast only shows once
        // a date is confirmed.
        order.findViewById(R.id.ll_time_select).performClick();
        confirmDate(order);
        transfer.performClick();
        assertEquals("请选择指定责任方！", toast());

        order.findViewById(R.id.tv_add_zeren_fang).performClick();
        answerOrg("o7");
        transfer.performClick();
        AppHost.idle();
        String body = backend.requests("PUT", ORDERS + "/transfer").get(0).body;
        // Only the presence of ticketPlanTime is checked, since its value depends on the date
        // confirmed; the chosen org id must be sent inside a JSON array.
        assertTrue(body, body.contains("\"orgIdList\":[\"o7\"]") && body.contains("\"ticketPlanTime\":"));
        assertTrue(order.isFinishing());
    }

    @Test
    public void transferHistoryIsListed() throws Exception {
        // Separate paging endpoint for transfer records, not under ORDERS, so it needs its own
        // stub.
        String path = "/docker/iotclient/repairWorkOrdersRecording/page";
        Backend backend = AppHost.login().answer("GET", path, "{\"code\":200,\"data\":{\"total\":1,\"list\":[{\"endorsementName\":"
                + "[{\"fullName\":\"张三\",\"orgName\":\"物业\",\"postName\":\"主管\"}],\"name\":[{\"name\":\"维修班\"},{\"name\":\"电工班\"}]}]}}");
        // The detail screen from `open` starts the record screen, which is launched from the
        // recorded intent.
        open(backend).findViewById(R.id.ll_qianzhuan).performClick();
        Activity records = AppHost.launch(AppHost.nextStarted());
        // Rows are read only after 2000 ms of simulated time have passed.
        AppHost.pass(2000);
        View row = row(records.findViewById(R.id.rv_work), 0);
        // Each person is shown as fullName + "(" + orgName + "|" + postName + ")".
        assertEquals("张三(物业|主管)", text(row.findViewById(R.id.tv_qianzhuan_people)));
        // The parties' names are joined with a full-width comma, in list order.
        assertEquals("维修班，电工班", text(row.findViewById(R.id.tv_new_zeren_fang)));
        // The record query is keyed by the detail's processId, "r1".
        assertTrue(lastQuery(backend, path).contains("ticketsId=r1"));
    }
}

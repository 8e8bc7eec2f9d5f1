/*
 * Robolectric tests of the batch processing sheet for IoT work orders, using the Screens helpers.
 * The fire alarm test selects rows, passes their joined ids to a form, checks its validation
 * order, PUTs the batch edit and expects both screens to finish. The fault test checks that the
 * second page keeps the monitorType filter and that select-all covers both pages. The last two
 * tests check a pause during the first load and a response whose data is null.
 */
package com.daltalix.safemanagercloud.activity.task;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daltalix.host.AppHost;
import com.daltalix.safemanagercloud.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

import static com.daltalix.safemanagercloud.activity.task.Screens.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class AppBatchDealSheetActivityTest {

    private static final String FIRE = "/docker/iotclient/fireHostProcess/alarmListPageAppSelfAndChild";
    private static final String FAULT = "/docker/iotclient/process/faultPageSelf";

    /** A page of work orders w{from}..w{from+count-1}. */
    private static String page(int total, int from, int count) {
        // Builds rows w{from} to w{from+count-1}; total is separate, so a page can claim more rows
        // than it holds. For example, page(25, 21, 5) gives w21 to w25, with "," before every row
        // except the first.
        StringBuilder rows = new StringBuilder();
        for (int i = from; i < from + count; i++) {
            rows.append(i == from ? "" : ",").append("{'id':'w").append(i).append("','deviceName':'主机").append(i).append("'}");
        }
        return ok("{'total':" + total + ",'list':[" + rows + "]}");
    }

    @Test
    public void selectsAlarmOrdersAndProcessesThemTogether() throws Exception {
        Backend backend = AppHost.login().answer("GET", FIRE, page(2, 1, 2))
                .answer("PUT", "/docker/iotclient/fireHostProcess/batchEdit", ok("{}"));
        // isFire true selects the fire endpoint, and pathUrl matches the end of FIRE.
        Activity sheet = Screens.open(route("/app/AppBatchDealSheetActivity").withString("status", "0")
                .withBoolean("isFire", true).withString("type", "1").withString("enterpriseId", "e1")
                .withString("pathUrl", "fireHostProcess/alarmListPageAppSelfAndChild"));
        // The enterpriseId extra reaches the list query.
        has(lastQuery(backend, "GET", FIRE), "enterpriseId=e1");
        has(texts(sheet), "共计 2 条数据", "主机2");
        TextView count = sheet.findViewById(R.id.bt_batch_count);
        // Tapping the status icon of position 1 (w2) selects one row, and the counter shows (1).
        row((RecyclerView) sheet.findViewById(R.id.rv_work), 1).findViewById(R.id.iv_status).performClick();
        assertEquals("批量处理(1)", count.getText().toString());
        // Select-all, then the counter click, starts the form with every id. The ids keep a
        // trailing comma, "w1,w2,", and the PUT body carries them unchanged.
        sheet.findViewById(R.id.bt_all_choose).performClick();
        count.performClick();
        Intent next = AppHost.nextStarted();
        assertEquals("w1,w2,", next.getStringExtra("ids"));

        Activity detail = start(next);
        has(texts(detail), "(共计 2 条)");
        // Validation order: the alarm situation is asked for first, then the description. Choosing
        // ll_real sends processResults '0'.
        detail.findViewById(R.id.bt_commit).performClick();
        assertEquals("请选择警情状况", toast());
        detail.findViewById(R.id.ll_real).performClick();
        detail.findViewById(R.id.bt_commit).performClick();
        assertEquals("请填写情况描述", toast());
        ((EditText) detail.findViewById(R.id.et_temp_defense)).setText("已现场确认");
        detail.findViewById(R.id.bt_commit).performClick();
        AppHost.idle();
        has(lastBody(backend, "PUT", "/docker/iotclient/fireHostProcess/batchEdit"), "'ids':'w1,w2,'", "'processResults':'0'",
                "'resultsRemark':'已现场确认'");
        // A successful batch edit finishes both the form and the sheet.
        assertTrue(detail.isFinishing() && sheet.isFinishing());
    }

    @Test
    public void faultOrdersLoadTheirNextPageOnceWithTheSameFilter() throws Exception {
        // The first page holds 20 of 25 rows.
        Backend backend = AppHost.login().answer("GET", FAULT, page(25, 1, 20));
        Activity sheet = Screens.open(route("/app/AppBatchDealSheetActivity").withString("status", "0")
                .withBoolean("isFire", false).withString("pathUrl", "process/faultPageSelf").withString("type", "2")
                .withString("monitorType", "elec"));
        // The second page is scripted before the list is read, so the load that follows gets w21
        // to w25.
        backend.answer("GET", FAULT, page(25, 21, 5));
        texts(sheet.findViewById(R.id.rv_work));
        AppHost.idle();
        // The next request asks for page 2 and keeps the monitorType filter from the intent extra.
        has(lastQuery(backend, "GET", FAULT), "pageNum=2", "monitorType=elec");
        sheet.findViewById(R.id.bt_all_choose).performClick();
        // 25 = 20 + 5, so select-all covers both pages.
        assertEquals("批量处理(25)", ((TextView) sheet.findViewById(R.id.bt_batch_count)).getText().toString());
    }

    @Test
    public void aPauseDuringTheFirstLoadStillShowsThePage() throws Exception {
        AppHost.login().answer("GET", FAULT, page(1, 1, 1));
        route("/app/AppBatchDealSheetActivity").withString("status", "0").withBoolean("isFire", false)
                .withString("pathUrl", "process/faultPageSelf").withString("type", "2").navigation();
        // Started through Screens.startPausedOnce; the first page must still render afterwards.
        Activity sheet = startPausedOnce(AppHost.nextStarted());
        has(texts(sheet), "共计 1 条数据", "主机1");
    }

    @Test
    public void aPageWithoutDataShowsTheEmptyList() throws Exception {
        // The data field is null; the sheet must show its empty text and no retry prompt.
        AppHost.login().answer("GET", FAULT, ok("null"));
        Activity sheet = Screens.open(route("/app/AppBatchDealSheetActivity").withString("status", "0")
                .withBoolean("isFire", false).withString("pathUrl", "process/faultPageSelf").withString("type", "2"));
        String shown = texts(sheet);
        has(shown, "暂无数据");
        assertFalse(shown, shown.contains("重试"));
    }
}

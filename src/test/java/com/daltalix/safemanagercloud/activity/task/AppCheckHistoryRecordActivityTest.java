/*
 * Robolectric tests that the check history screen, opened from the NFC scan task list or from a
 * task detail, queries historyPage and lists its records. The scan path checks that the card
 * number, company and session org reach the query.
 */
package com.daltalix.safemanagercloud.activity.task;

import android.app.Activity;

import com.daltalix.host.AppHost;
import com.daltalix.safemanagercloud.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

import static com.daltalix.safemanagercloud.activity.task.Screens.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class AppCheckHistoryRecordActivityTest {

    private static final String HISTORY = "/docker/riskmanage/checkRecord/historyPage";
    /**
     * A two-row response shared by both tests.
     */
    private static final String ROWS = ok("{'total':2,'list':[{'id':'r8','taskName':'配电房巡查'},{'id':'r9','taskName':'配电房复查'}]}");

    @Test
    public void aScannedCardsHistoryListsItsRecords() throws Exception {
        // The scan list is empty, so only its button leads on.
        Backend backend = AppHost.login().answer("GET", "/docker/riskmanage/checkTask/scanQrCodeOrNfc", ok("{'total':0,'list':[]}"))
                .answer("GET", HISTORY, ROWS);
        Activity scan = Screens.open(route("/app/ScanTaskListMainActivity").withBoolean("isNfc", true)
                .withString("qrCodeNumber", "NFC-1").withString("companyId", "e2").withString("companyName", "二号厂").withBoolean("isUp", true));
        scan.findViewById(R.id.tv_re_sign).performClick();
        Activity history = start(AppHost.nextStarted());
        // The NFC number and company id from the scan screen, and orgId o1 from the login, reach
        // the history query.
        has(lastQuery(backend, "GET", HISTORY), "nfcNumber=NFC-1", "enterpriseId=e2", "orgId=o1");
        has(texts(history), "检查历史记录", "共计 2 条数据", "配电房复查");
    }

    @Test
    public void aTaskWithoutPlanOrCardStillListsItsHistory() throws Exception {
        // The task has only an id, with no plan or card.
        Backend backend = AppHost.login().answer("GET", "/docker/riskmanage/checkTask/detailForApp/t1", ok("{'id':'t1'}"))
                .answer("GET", HISTORY, ROWS);
        Activity detail = Screens.open(route("/app/AppTaskDetailActivity").withString("taskId", "t1")
                .withString("checkMethod", "regular").withString("scanCodeFlag", "0").withBoolean("showCompany", false));
        detail.findViewById(R.id.ll_check_history).performClick();
        Activity history = start(AppHost.nextStarted());
        // Only checks that a history request was made; on failure, the message lists every
        // recorded request.
        assertTrue(String.valueOf(backend.requests()), lastQuery(backend, "GET", HISTORY) != null);
        has(texts(history), "配电房巡查");
    }
}

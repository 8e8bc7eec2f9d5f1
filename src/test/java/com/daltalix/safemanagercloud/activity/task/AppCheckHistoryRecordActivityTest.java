package com.daltalix.safemanagercloud.activity.task;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.host.AppHost;
import com.daltalix.safemanagercloud.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

import static com.daltalix.safemanagercloud.activity.task.Screens.lastQuery;
import static com.daltalix.safemanagercloud.activity.task.Screens.ok;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppCheckHistoryRecordActivityTest {

    private static final String HISTORY = "/docker/riskmanage/checkRecord/historyPage";
    private static final String ROWS = ok("{\"total\":2,\"list\":[{\"id\":\"r8\",\"taskName\":\"配电房巡查\"},{\"id\":\"r9\",\"taskName\":\"配电房复查\"}]}");

    @Test
    public void aScannedCardsHistoryListsItsRecords() throws Exception {
        Backend backend = AppHost.login().answer("GET", "/docker/riskmanage/checkTask/scanQrCodeOrNfc", ok("{\"total\":0,\"list\":[]}"))
                .answer("GET", HISTORY, ROWS);
        Activity scan = Screens.open(ARouter.getInstance().build("/app/ScanTaskListMainActivity").withBoolean("isNfc", true)
                .withString("qrCodeNumber", "NFC-1").withString("companyId", "e2").withString("companyName", "二号厂").withBoolean("isUp", true));
        scan.findViewById(R.id.tv_re_sign).performClick();
        Activity history = Screens.start(AppHost.nextStarted());
        String query = lastQuery(backend, "GET", HISTORY);
        assertTrue(query, query.contains("nfcNumber=NFC-1") && query.contains("enterpriseId=e2") && query.contains("orgId=o1"));
        String shown = Screens.texts(history);
        assertTrue(shown, shown.contains("检查历史记录") && shown.contains("共计 2 条数据") && shown.contains("配电房复查"));
    }

    @Test
    public void aTaskWithoutPlanOrCardStillListsItsHistory() throws Exception {
        Backend backend = AppHost.login().answer("GET", "/docker/riskmanage/checkTask/detailForApp/t1", ok("{\"id\":\"t1\",\"checkStatus\":\"checked\"}"))
                .answer("GET", HISTORY, ROWS);
        Activity detail = Screens.open(ARouter.getInstance().build("/app/AppTaskDetailActivity").withString("taskId", "t1")
                .withString("checkMethod", "regular").withString("scanCodeFlag", "0").withBoolean("showCompany", false));
        detail.findViewById(R.id.ll_check_history).performClick();
        Activity history = Screens.start(AppHost.nextStarted());
        assertTrue(String.valueOf(backend.requests()), lastQuery(backend, "GET", HISTORY) != null);
        assertTrue(Screens.texts(history).contains("配电房巡查"));
    }
}

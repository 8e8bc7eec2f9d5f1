package com.daltalix.safemanagercloud.activity.task;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.host.AppHost;
import com.daltalix.safemanagercloud.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

import static com.daltalix.safemanagercloud.activity.task.Screens.lastBody;
import static com.daltalix.safemanagercloud.activity.task.Screens.lastQuery;
import static com.daltalix.safemanagercloud.activity.task.Screens.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppBatchDealSheetActivityTest {

    private static final String FIRE = "/docker/iotclient/fireHostProcess/alarmListPageAppSelfAndChild";
    private static final String FAULT = "/docker/iotclient/process/faultPageSelf";

    private static String page(int total, int from, int count) {
        StringBuilder rows = new StringBuilder();
        for (int i = from; i < from + count; i++) {
            rows.append(rows.length() == 0 ? "" : ",").append("{\"id\":\"w").append(i).append("\",\"deviceName\":\"主机").append(i).append("\"}");
        }
        return ok("{\"total\":" + total + ",\"list\":[" + rows + "]}");
    }

    @Test
    public void selectsAlarmOrdersAndProcessesThemTogether() throws Exception {
        Backend backend = AppHost.login().answer("GET", FIRE, page(2, 1, 2))
                .answer("PUT", "/docker/iotclient/fireHostProcess/batchEdit", ok("{}"));
        Activity sheet = Screens.open(ARouter.getInstance().build("/app/AppBatchDealSheetActivity").withString("status", "0")
                .withBoolean("isFire", true).withString("type", "1").withString("enterpriseId", "e1")
                .withString("pathUrl", "fireHostProcess/alarmListPageAppSelfAndChild").withBoolean("showCompany", false));
        String query = lastQuery(backend, "GET", FIRE);
        assertTrue(query, query.contains("enterpriseId=e1") && query.contains("status=0") && query.contains("pageSize=20"));
        assertTrue(Screens.texts(sheet).contains("共计 2 条数据") && Screens.texts(sheet).contains("主机2"));
        TextView count = sheet.findViewById(R.id.bt_batch_count);
        count.performClick();
        assertEquals("请先选择需要批量处理的工单", Screens.toast());
        Screens.row((RecyclerView) sheet.findViewById(R.id.rv_work), 1).findViewById(R.id.iv_status).performClick();
        assertEquals("批量处理(1)", count.getText().toString());
        sheet.findViewById(R.id.bt_all_choose).performClick();
        assertEquals("批量处理(2)", count.getText().toString());
        count.performClick();
        Intent next = AppHost.nextStarted();
        assertEquals("w1,w2,", next.getStringExtra("ids"));

        Activity detail = Screens.start(next);
        assertTrue(Screens.texts(detail).contains("(共计 2 条)"));
        detail.findViewById(R.id.bt_commit).performClick();
        assertEquals("请选择警情状况", Screens.toast());
        detail.findViewById(R.id.ll_real).performClick();
        detail.findViewById(R.id.bt_commit).performClick();
        assertEquals("请填写情况描述", Screens.toast());
        ((EditText) detail.findViewById(R.id.et_temp_defense)).setText("已现场确认");
        detail.findViewById(R.id.bt_commit).performClick();
        AppHost.idle();
        String body = lastBody(backend, "PUT", "/docker/iotclient/fireHostProcess/batchEdit");
        assertTrue(body, body.contains("\"ids\":\"w1,w2,\"") && body.contains("\"processResults\":\"0\"") && body.contains("\"resultsRemark\":\"已现场确认\""));
        assertTrue(detail.isFinishing());
        assertTrue(sheet.isFinishing());
    }

    @Test
    public void faultOrdersLoadTheirNextPageOnceWithTheSameFilter() throws Exception {
        Backend backend = AppHost.login().answer("GET", FAULT, page(25, 1, 20))
                .answer("PUT", "/docker/iotclient/process/batchEdit", ok("{}"));
        Activity sheet = Screens.open(ARouter.getInstance().build("/app/AppBatchDealSheetActivity").withString("status", "0")
                .withBoolean("isFire", false).withString("pathUrl", "process/faultPageSelf").withString("type", "2")
                .withString("enterpriseId", "e1").withString("monitorType", "elec").withBoolean("showCompany", false));
        backend.answer("GET", FAULT, page(25, 21, 5));
        Screens.texts(sheet.findViewById(R.id.rv_work));
        AppHost.idle();
        String query = lastQuery(backend, "GET", FAULT);
        assertTrue(query, query.contains("pageNum=2") && query.contains("monitorType=elec"));
        sheet.findViewById(R.id.bt_all_choose).performClick();
        assertEquals("批量处理(25)", ((TextView) sheet.findViewById(R.id.bt_batch_count)).getText().toString());
        assertEquals(25, ((RecyclerView) sheet.findViewById(R.id.rv_work)).getAdapter().getItemCount() - 1);
    }
}

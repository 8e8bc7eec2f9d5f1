package com.daltalix.safemanagercloud.activity.monitor;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.common.activity.ShadowInstantScroller;
import com.daltalix.host.AppHost;
import com.daltalix.safemanagercloud.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowInstantScroller.class)
public class MonitorEquipmentListActivityTest {

    private static final String DEVICES = "/docker/iotclient/acquisitionEquipment/appSelfAndChild/page";

    /** Opened as the type tab of MonitorAppMainNewHomeActivity opens it for a unit's type. */
    private static Activity open(Backend backend) throws Exception {
        backend.answer("GET", DEVICES, "{\"code\":200,\"data\":{\"total\":7,\"list\":[{\"id\":\"d2\",\"equipmentCode\":\"水压-002\","
                + "\"internetStatus\":\"offline\",\"enterpriseName\":\"甲公司\"}]}}");
        ARouter.getInstance().build("/app/MonitorEquipmentListActivity").withString("monitorType", "m1")
                .withString("companyName", "甲公司").withString("companyId", "e7").withBoolean("showCompany", true)
                .withString("monitorUrl", "").withBoolean("isUp", false).withBoolean("isMe", false).withString("orgId", null)
                .navigation();
        Activity list = AppHost.launch(AppHost.nextStarted());
        AppHost.pass(2000);
        return list;
    }

    private static String lastQuery(Backend backend) {
        List<Backend.Request> sent = backend.requests("GET", DEVICES);
        return sent.get(sent.size() - 1).query;
    }

    @Test
    public void listsTheTypesDevicesAndTheStatusFilterNarrowsThem() throws Exception {
        Backend backend = AppHost.login();
        Activity list = open(backend);
        assertEquals("共计 7 个设备", ((TextView) list.findViewById(R.id.tv_main_title)).getText().toString());
        View row = ((RecyclerView) list.findViewById(R.id.rv_content)).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("水压-002", ((TextView) row.findViewById(R.id.tv_monitor_name)).getText().toString());
        assertEquals("离线", ((TextView) row.findViewById(R.id.tv_online)).getText().toString());
        String query = lastQuery(backend);
        assertTrue(query, query.contains("monitorType=m1") && query.contains("appStatusField=0") && query.contains("enterpriseId=e7"));

        list.findViewById(R.id.ll_filter).performClick();
        Activity filter = AppHost.launch(AppHost.nextStarted());
        RecyclerView sections = filter.findViewById(R.id.rv_select);
        RecyclerView status = sections.getLayoutManager().findViewByPosition(0).findViewById(R.id.rv_select);
        status.getLayoutManager().findViewByPosition(1).performClick();
        filter.findViewById(R.id.bt_query).performClick();
        AppHost.pass(2000);
        assertTrue(lastQuery(backend), lastQuery(backend).contains("appStatusField=1"));
    }

    @Test
    public void searchSendsTheTrimmedName() throws Exception {
        Backend backend = AppHost.login();
        Activity list = open(backend);
        EditText search = list.findViewById(R.id.et_search_content);
        search.setText(" 水压 ");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppHost.pass(2000);
        assertTrue(lastQuery(backend), lastQuery(backend).contains("equipmentCode=%E6%B0%B4%E5%8E%8B"));
    }
}

package com.daltalix.safemanagercloud.activity.monitor;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.common.activity.ShadowInstantScroller;
import com.daltalix.common.entitle.PeopleBean;
import com.daltalix.common.entitle.PeopleOrGridEvent;
import com.flyco.tablayout.SlidingTabLayout;
import com.daltalix.host.AppHost;
import com.daltalix.safemanagercloud.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowInstantScroller.class)
public class MonitorAppMainNewHomeActivityTest {

    private static final String DEVICES = "/docker/iotclient/acquisitionEquipment/appSelfAndChild/page";
    private static final String TYPES = "/docker/iotclient/acquisitionEquipment/detectionTypeCountSelfAndChild";

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The page of the tab at position, as the pager hosts it. */
    private static View page(FragmentActivity home, int position) {
        return home.getSupportFragmentManager().getFragments().get(position).getView();
    }

    @Test
    public void devicesAndTypesTabsListTheServersAnswersAndOpenTheirScreens() throws Exception {
        Backend backend = AppHost.login()
                .answer("GET", DEVICES, "{\"code\":200,\"data\":{\"total\":2,\"list\":[{\"id\":\"d1\",\"equipmentCode\":\"烟感-001\","
                        + "\"internetStatus\":\"online\",\"locationDetailReal\":\"一号楼\"}]}}")
                .answer("GET", TYPES, "{\"code\":200,\"data\":[{\"monitorTypeId\":\"m1\",\"monitorTypeName\":\"烟感\",\"total\":5,"
                        + "\"warningCount\":2}]}");
        // As MainDocFragment opens it for the key aqda.down.xq.sbss.cjsbjc.
        ARouter.getInstance().build("/app/MonitorAppMainNewHomeActivity").withString("key", "aqda.down.xq.sbss.cjsbjc")
                .withBoolean("isUp", false).withBoolean("isMe", false).navigation();
        FragmentActivity home = (FragmentActivity) AppHost.launch(AppHost.nextStarted());
        AppHost.pass(2000);
        assertEquals("责任方", text(home.getWindow().getDecorView(), R.id.tv_re_sign));

        View devices = page(home, 0);
        assertEquals("共计 2 个设备", text(devices, R.id.tv_main_title));
        RecyclerView rows = devices.findViewById(R.id.recyclerView);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("烟感-001", text(row, R.id.tv_monitor_name));
        assertEquals("一号楼", text(row, R.id.tv_location_detail));
        assertEquals("在线", text(row, R.id.tv_online));
        String query = backend.requests("GET", DEVICES).get(0).query;
        assertTrue(query, query.contains("pageNum=1") && query.contains("pageSize=15") && !query.contains("orgId"));
        row.performClick();
        Intent detail = AppHost.nextStarted();
        assertEquals(MonitorEquipmentDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("d1", detail.getStringExtra("equipmentId"));

        ((SlidingTabLayout) home.findViewById(R.id.app_message_tl)).getTitleView(1).performClick();
        assertEquals("监测类型列表", text(home.getWindow().getDecorView(), R.id.main_title));
        View type = ((RecyclerView) page(home, 1).findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("烟感", text(type, R.id.tv_monitor_type_name));
        assertEquals("5", text(type, R.id.tv_monitor_equip_count));
        assertEquals("2", text(type, R.id.tv_warning));
        type.performClick();
        Intent list = AppHost.nextStarted();
        assertEquals(MonitorEquipmentListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("m1", list.getStringExtra("monitorType"));
    }

    /** A party chosen in the 责任方 picker narrows both tabs to that org and its children. */
    @Test
    public void chosenResponsiblePartyRefreshesBothTabsWithItsOrg() throws Exception {
        Backend backend = AppHost.login().answer("GET", DEVICES, "{\"code\":200,\"data\":{\"total\":0,\"list\":[]}}")
                .answer("GET", TYPES, "{\"code\":200,\"data\":[]}");
        ARouter.getInstance().build("/app/MonitorAppMainNewHomeActivity").withBoolean("isUp", false).withBoolean("isMe", false).navigation();
        FragmentActivity home = (FragmentActivity) AppHost.launch(AppHost.nextStarted());
        AppHost.pass(2000);
        home.findViewById(R.id.tv_re_sign).performClick();
        Intent picker = AppHost.nextStarted();
        assertEquals(MonitorAppMainNewHomeActivity.class.getName(), picker.getStringExtra("tag"));
        PeopleBean org = new PeopleBean();
        org.setId("o9");
        EventBus.getDefault().post(new PeopleOrGridEvent(Collections.singletonList(org), picker.getStringExtra("tag"), false));
        AppHost.pass(2000);
        List<Backend.Request> devices = backend.requests("GET", DEVICES);
        List<Backend.Request> types = backend.requests("GET", TYPES);
        String deviceQuery = devices.get(devices.size() - 1).query;
        assertTrue(deviceQuery, deviceQuery.contains("orgId=o9") && deviceQuery.contains("orgScope=SELF_AND_CHILD"));
        String typeQuery = types.get(types.size() - 1).query;
        assertTrue(typeQuery, typeQuery.contains("orgId=o9") && typeQuery.contains("orgScope=SELF_AND_CHILD"));
    }
}

/*
 * Tests the device monitoring home, which has two tabs: a device list fed by DEVICES and a monitor
 * type list fed by TYPES. open starts it with the key MainDocFragment uses. firstRow reaches into
 * a tab's fragment by index to read its list. The first test checks both tabs' rows and the
 * screens their taps start. The second picks a responsible party and checks that both paths are
 * asked again with its org.
 */
package com.daltalix.safemanagercloud.activity.monitor;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.daltalix.host.AppHost;
import com.daltalix.safemanagercloud.R;
import com.flyco.tablayout.SlidingTabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

import static com.daltalix.safemanagercloud.activity.monitor.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MonitorAppMainNewHomeActivityTest {

    private static final String DEVICES = "/docker/iotclient/acquisitionEquipment/appSelfAndChild/page";
    private static final String TYPES = "/docker/iotclient/acquisitionEquipment/detectionTypeCountSelfAndChild";

    /** As MainDocFragment opens it for the key aqda.down.xq.sbss.cjsbjc. */
    private static FragmentActivity open() throws Exception {
        return (FragmentActivity) Screens.open(route("/app/MonitorAppMainNewHomeActivity").withString("key", "aqda.down.xq.sbss.cjsbjc")
                .withBoolean("isUp", false).withBoolean("isMe", false));
    }

    /** The first row of the tab's list. */
    private static View firstRow(FragmentActivity home, int tab) {
        // The tab number is used directly as an index into the fragment manager's list, so tab 0
        // and tab 1 must be the first two fragments added.
        return row(home.getSupportFragmentManager().getFragments().get(tab).getView().findViewById(R.id.recyclerView), 0);
    }

    @Test
    public void bothTabsListTheServersAnswersAndOpenTheirScreens() throws Exception {
        AppHost.login().answer("GET", DEVICES, "{\"code\":200,\"data\":{\"total\":2,\"list\":[{\"id\":\"d1\","
                        + "\"equipmentCode\":\"烟感-001\",\"internetStatus\":\"online\"}]}}")
                .answer("GET", TYPES, "{\"code\":200,\"data\":[{\"monitorTypeId\":\"m1\",\"monitorTypeName\":\"烟感\",\"total\":5,\"warningCount\":2}]}");
        FragmentActivity home = open();
        // The title shows the answer's total (2), not the number of rows returned (1).
        assertEquals("共计 2 个设备", text(home.findViewById(R.id.tv_main_title)));
        View row = firstRow(home, 0);
        assertEquals("烟感-001", text(row.findViewById(R.id.tv_monitor_name)));
        // internetStatus online is shown as 在线.
        assertEquals("在线", text(row.findViewById(R.id.tv_online)));
        row.performClick();
        // A device row passes its id as equipmentId.
        assertEquals("d1", AppHost.nextStarted().getStringExtra("equipmentId"));

        ((View) ((SlidingTabLayout) home.findViewById(R.id.app_message_tl)).getTitleView(1).getParent()).performClick();
        // The click on the parent of tab 1's title view selects the type tab, which also changes
        // the main title.
        assertEquals("监测类型列表", text(home.findViewById(R.id.main_title)));
        row = firstRow(home, 1);
        assertEquals("烟感", text(row.findViewById(R.id.tv_monitor_type_name)));
        // The card shows warningCount (2); total 5 is not checked here.
        assertEquals("2", text(row.findViewById(R.id.tv_warning)));
        row.performClick();
        Intent list = AppHost.nextStarted();
        // A type row starts MonitorEquipmentListActivity directly, with monitorTypeId as its
        // monitorType extra.
        assertEquals(MonitorEquipmentListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("m1", list.getStringExtra("monitorType"));
    }

    /** A party chosen in the 责任方 picker narrows both tabs to that org and its children. */
    @Test
    public void chosenResponsiblePartyRefreshesBothTabsWithItsOrg() throws Exception {
        Backend backend = AppHost.login().answer("GET", DEVICES, "{\"code\":200,\"data\":{\"total\":0,\"list\":[]}}")
                .answer("GET", TYPES, "{\"code\":200,\"data\":[]}");
        FragmentActivity home = open();
        AppHost.pass(2000); // the first refresh ends (the header keeps it at least 500 ms) before the org refreshes it
        home.findViewById(R.id.tv_re_sign).performClick();
        // answerOrg replies with org o9 to the picker the tap above opened, and that reply
        // refreshes both tabs.
        answerOrg("o9");
        assertTrue(lastQuery(backend, DEVICES).contains("orgId=o9"));
        assertTrue(lastQuery(backend, TYPES).contains("orgId=o9"));
        // The type count request also sends orgScope=SELF_AND_CHILD along with the org.
        assertTrue(lastQuery(backend, TYPES).contains("orgScope=SELF_AND_CHILD"));
    }
}

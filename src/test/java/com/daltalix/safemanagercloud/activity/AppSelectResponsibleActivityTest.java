/*
 * Tests the organisation picker, which returns its choice over EventBus. The list loads with
 * containEnt=0, and a row's ll_next drills down by asking for the list again with parentId set to
 * that row's id. Tapping a row posts a PeopleOrGridEvent carrying the caller's tag and finishes
 * the picker. Catcher is registered on the default EventBus only around the tap, so it records
 * just that event. The second test taps a row while the next level is still pending and expects no
 * event and the old row still shown.
 */
package com.daltalix.safemanagercloud.activity;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.common.entitle.PeopleBean;
import com.daltalix.common.entitle.PeopleOrGridEvent;
import com.daltalix.host.AppHost;
import com.daltalix.safemanagercloud.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class AppSelectResponsibleActivityTest {

    public static class Catcher {
        final List<PeopleOrGridEvent> got = new ArrayList<>();

        @Subscribe
        public void on(PeopleOrGridEvent event) {
            got.add(event);
        }
    }

    @Test
    public void descendsAndReturnsThePickedOrganisationWithItsPath() throws Exception {
        // Every request to the list path gets this same one-row answer, so after descending, row 0
        // is again o2 named 一部.
        Backend backend = AppHost.login().answer("GET", "/docker/upms/organization/list",
                "{\"code\":200,\"data\":[{\"id\":\"o2\",\"originName\":\"一部\",\"originId\":\"x2\"}]}");
        // Opened as AppWaitDealTaskActivity opens it.
        ARouter.getInstance().build("/app/AppSelectResponsibleActivity").withString("tag", "T")
                .withString("titleName", "检查责任方").withString("contentTilteName", "演示单位").navigation();
        Activity picker = AppHost.launch(AppHost.nextStarted());
        assertEquals("演示单位", ((TextView) picker.findViewById(R.id.tv_responsible_tilte_name)).getText().toString());
        // The first load sends only containEnt=0 and no parentId.
        assertEquals("containEnt=0", backend.requests("GET", "/docker/upms/organization/list").get(0).query);
        RecyclerView rows = picker.findViewById(R.id.rv_people);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_next).performClick();
        AppHost.idle();
        // The second request is the descent, and its parentId is the tapped row's id o2, not its
        // originId x2.
        assertTrue(backend.requests("GET", "/docker/upms/organization/list").get(1).query.contains("parentId=o2"));

        Catcher catcher = new Catcher();
        EventBus.getDefault().register(catcher);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("一部", ((TextView) row.findViewById(R.id.tv_role_name)).getText().toString());
        row.performClick();
        EventBus.getDefault().unregister(catcher);
        assertEquals("T", catcher.got.get(0).getTag());
        PeopleBean picked = catcher.got.get(0).getDataList().get(0);
        // The returned PeopleBean takes its id from originId (x2) and its orgId from id (o2).
        assertEquals("x2", picked.getId());
        assertEquals("o2", picked.getOrgId());
        // The path joins level names with '>'. The descent showed 一部 again, so picking it yields
        // 一部>一部.
        assertEquals("一部>一部", picked.getContentTitleName());
        assertTrue(picker.isFinishing());
    }

    @Test
    public void aTapOnARowWhileTheNextLevelLoadsIsIgnored() throws Exception {
        AppHost.login().answer("GET", "/docker/upms/organization/list",
                "{\"code\":200,\"data\":[{\"id\":\"o2\",\"originName\":\"一部\",\"originId\":\"x2\"}]}");
        ARouter.getInstance().build("/app/AppSelectResponsibleActivity").withString("tag", "T")
                .withString("titleName", "检查责任方").withString("contentTilteName", "演示单位").navigation();
        Activity picker = AppHost.launch(AppHost.nextStarted());
        RecyclerView rows = picker.findViewById(R.id.rv_people);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        // No AppHost.idle runs between this ll_next tap and the row tap below, so the descent is
        // still pending when the row is tapped.
        row.findViewById(R.id.ll_next).performClick();
        Catcher catcher = new Catcher();
        EventBus.getDefault().register(catcher);
        // The row still on screen is tapped before the next level has arrived.
        row.performClick();
        AppHost.idle();
        EventBus.getDefault().unregister(catcher);
        // The tap made during loading posts nothing and leaves the picker open. After idle the
        // list shows the loaded level's row.
        assertTrue(catcher.got.isEmpty());
        assertFalse(picker.isFinishing());
        assertEquals("一部", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_role_name)).getText().toString());
    }
}

package com.daltalix.safemanagercloud.activity.pmanager;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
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

import backend.Backend;

import static org.junit.Assert.*;

/** Buildings and floors, and the evacuation routes (job 2 of issue 10). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowInstantScroller.class)
public class AppBuildingMainActivityTest {

    private static final String ROUTES = "/docker/pm/spaceInfo/enterpriseSpaceSafeEvacuationRouteList";
    private static final String SUB_ROUTES = "/docker/pm/spaceInfo/parentOrgSpaceSafeEvacuationRouteList";

    private static Activity next() throws Exception {
        Activity screen = AppHost.launch(AppHost.nextStarted());
        AppHost.pass(2000);
        return screen;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static View row(View root, int list, int i) {
        return ((RecyclerView) root.findViewById(list)).findViewHolderForAdapterPosition(i).itemView;
    }

    @Test
    public void listsBuildingsThenAFloorAndPreviewsItsPhoto() throws Exception {
        Backend backend = AppHost.login()
                .answer("GET", "/docker/pm/buildingInfo/page", "{\"code\":200,\"data\":{\"total\":1,\"list\":[{\"id\":\"b1\","
                        + "\"buildingName\":\"一号楼\",\"buildingTypeDesc\":\"厂房\",\"buildingStorey\":\"5\"}]}}")
                .answer("GET", "/docker/pm/floorInfo/page", "{\"code\":200,\"data\":{\"total\":1,\"list\":[{\"id\":\"f1\","
                        + "\"floorName\":\"一层\",\"photosAppendixList\":[{\"fileUrl\":\"${backend}f/1.png\"}]}]}}");
        // Opened from the supervisor's per-company archive menu.
        ARouter.getInstance().build("/app/AppBuildingMainActivity").withString("showCompanyId", "e7")
                .withString("showCompanyName", "七号工厂").withBoolean("showCompany", true).navigation();
        Activity buildings = next();
        assertTrue(backend.requests("GET", "/docker/pm/buildingInfo/page").get(0).query.contains("enterpriseId=e7"));
        assertEquals("共计 1 条数据", text(buildings.getWindow().getDecorView(), R.id.tv_main_title));
        View building = row(buildings.getWindow().getDecorView(), R.id.rv_content, 0);
        assertEquals("一号楼", text(building, R.id.tv_building_name));
        assertEquals("厂房", text(building, R.id.tv_building_type));

        building.performClick();
        Activity floors = next();
        assertEquals("一号楼", text(floors.getWindow().getDecorView(), R.id.main_title));
        String query = backend.requests("GET", "/docker/pm/floorInfo/page").get(0).query;
        assertTrue(query, query.contains("buildingId=b1") && query.contains("enterpriseId=e7"));
        View floor = row(floors.getWindow().getDecorView(), R.id.rv_content, 0);
        assertEquals("一层", text(floor, R.id.tv_floor_name));
        floor.performClick();
        Intent preview = AppHost.nextStarted();
        assertNotNull(preview);
    }

    @Test
    public void routesDrillDownIntoASpaceAndBackByTheFirstCrumb() throws Exception {
        Backend backend = AppHost.login()
                .answer("GET", ROUTES, "{\"code\":200,\"data\":[{\"id\":\"s1\",\"name\":\"一号楼\"},{\"id\":\"s2\",\"name\":\"二号楼\"}]}")
                .answer("GET", SUB_ROUTES, "{\"code\":200,\"data\":[{\"id\":\"s11\",\"name\":\"一层\"}]}");
        // An enterprise user opens it from the own-unit archive with the own enterprise id.
        ARouter.getInstance().build("/app/AppSafeChannelsActivity").withString("showCompanyId", "e1").navigation();
        Activity routes = next();
        View root = routes.getWindow().getDecorView();
        assertEquals("enterpriseId=e1", backend.requests("GET", ROUTES).get(0).query);
        assertEquals("共计 2 条数据", text(root, R.id.tv_main_title));

        row(root, R.id.rv_people, 0).performClick();
        AppHost.idle();
        String query = backend.requests("GET", SUB_ROUTES).get(0).query;
        assertTrue(query, query.contains("parentId=s1") && query.contains("enterpriseId=e1"));
        assertEquals("一层", text(row(root, R.id.rv_people, 0), R.id.tv_building_id));
        assertEquals("一号楼", text(row(root, R.id.rv_hor_grid, 1), R.id.department_tv));

        row(root, R.id.rv_hor_grid, 0).performClick();
        AppHost.idle();
        assertEquals(2, backend.requests("GET", ROUTES).size());
        assertEquals(2, ((RecyclerView) routes.findViewById(R.id.rv_people)).getAdapter().getItemCount());
    }

    @Test
    public void routesForAUserWithoutEnterpriseAskWithoutItAndAFailureOffersRetry() throws Exception {
        Backend backend = AppHost.login().answer("GET", ROUTES, "{\"code\":500,\"message\":\"无权限\"}");
        ARouter.getInstance().build("/app/AppSafeChannelsActivity").navigation();
        Activity routes = next();
        assertNull(backend.requests("GET", ROUTES).get(0).query);
        assertEquals(View.GONE, routes.findViewById(R.id.ll_total_count).getVisibility());
        assertEquals("重试", text(routes.findViewById(R.id.rv_people), R.id.retry_button));
    }
}

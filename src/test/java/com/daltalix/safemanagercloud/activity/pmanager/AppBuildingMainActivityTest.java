/*
 * Walks three archive areas against a fake backend: a building list leading to its floors, the
 * evacuation-route list that drills into a space and back by a crumb, and supervision posts
 * leading to a post's duties and contacts. Each screen is routed to and opened with next. The
 * recorded request queries are checked for the ids carried along each hop, and taps that start
 * other screens are checked through the next started intent.
 */
package com.daltalix.safemanagercloud.activity.pmanager;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.host.AppHost;
import com.daltalix.safemanagercloud.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

import static com.daltalix.host.AppHost.text;
import static com.daltalix.safemanagercloud.activity.pmanager.Screens.*;
import static org.junit.Assert.*;

/** Buildings and floors, evacuation routes and post responsibilities. */
@RunWith(RobolectricTestRunner.class)
public class AppBuildingMainActivityTest {

    /**
     * Path of the top-level evacuation route list, answered and queried in two tests.
     */
    private static final String ROUTES = "/docker/pm/spaceInfo/enterpriseSpaceSafeEvacuationRouteList";

    /**
     * findViewHolderForAdapterPosition returns a holder only for a laid-out row, so the row must
     * already be shown.
     */
    private static View row(View root, int list, int i) {
        return ((RecyclerView) root.findViewById(list)).findViewHolderForAdapterPosition(i).itemView;
    }

    /** Opens what the app just started and lets its list load. */
    private static View next() throws Exception {
        Activity screen = AppHost.launch(AppHost.nextStarted());
        // Passing 2000 ms lets the first page's answer arrive before any list is read.
        AppHost.pass(2000);
        return screen.getWindow().getDecorView();
    }

    @Test
    public void listsBuildingsThenAFloorAndPreviewsItsPhoto() throws Exception {
        Backend backend = AppHost.login()
                .answer("GET", "/docker/pm/buildingInfo/page", j("{'code':200,'data':{'total':1,'list':[{'id':'b1','buildingName':'B1'}]}}"))
                .answer("GET", "/docker/pm/floorInfo/page", j("{'code':200,'data':{'list':[{'floorName':'F1',"
                        + "'photosAppendixList':[{'fileUrl':'${backend}f/1.png'}]}]}}"));
        // The supervisor's per-company archive menu.
        ARouter.getInstance().build("/app/AppBuildingMainActivity").withString("showCompanyId", "e7")
                .withString("showCompanyName", "七号工厂").withBoolean("showCompany", true).navigation();
        View buildings = next();
        // enterpriseId comes from the showCompanyId extra e7.
        assertTrue(backend.requests("GET", "/docker/pm/buildingInfo/page").get(0).query.contains("enterpriseId=e7"));

        row(buildings, R.id.rv_content, 0).performClick();
        View floors = next();
        String query = backend.requests("GET", "/docker/pm/floorInfo/page").get(0).query;
        // The floor request carries both the tapped building's id b1 and the enterprise id passed
        // on from the first screen.
        assertTrue(query, query.contains("buildingId=b1") && query.contains("enterpriseId=e7"));
        assertEquals("F1", text(row(floors, R.id.rv_content, 0), R.id.tv_floor_name));
        row(floors, R.id.rv_content, 0).performClick();
        // Tapping a floor that has a photo attachment starts another screen, and the test only
        // checks that one was started.
        assertNotNull(AppHost.nextStarted());
    }

    @Test
    public void routesDrillDownIntoASpaceAndBackByTheFirstCrumb() throws Exception {
        Backend backend = AppHost.login()
                .answer("GET", ROUTES, j("{'code':200,'data':[{'id':'s1','name':'S1'},{'id':'s2'}]}"))
                .answer("GET", "/docker/pm/spaceInfo/parentOrgSpaceSafeEvacuationRouteList", j("{'code':200,'data':[{'name':'F1'}]}"));
        // An enterprise user opens it from the own-unit archive with the own enterprise id.
        ARouter.getInstance().build("/app/AppSafeChannelsActivity").withString("showCompanyId", "e1").navigation();
        View routes = next();
        // The whole query is enterpriseId=e1, with no paging parameters.
        assertEquals("enterpriseId=e1", backend.requests("GET", ROUTES).get(0).query);
        // The title counts top-level entries: two entries give 共计 2 条数据, including s2, which has
        // no name.
        assertEquals("共计 2 条数据", text(routes, R.id.tv_main_title));

        row(routes, R.id.rv_people, 0).performClick();
        AppHost.idle();
        String query = backend.requests("GET", "/docker/pm/spaceInfo/parentOrgSpaceSafeEvacuationRouteList").get(0).query;
        // Tapping S1 asks for its children with parentId s1 and the same enterprise id, and F1
        // replaces the list in place.
        assertTrue(query, query.contains("parentId=s1") && query.contains("enterpriseId=e1"));
        assertEquals("F1", text(row(routes, R.id.rv_people, 0), R.id.tv_building_id));
        row(routes, R.id.rv_hor_grid, 0).performClick();
        AppHost.idle();
        // The first crumb in rv_hor_grid returns to the top level, where both entries show again.
        assertEquals(2, ((RecyclerView) routes.findViewById(R.id.rv_people)).getAdapter().getItemCount());
    }

    @Test
    public void routesForAUserWithoutEnterpriseAskWithoutItAndAFailureOffersRetry() throws Exception {
        Backend backend = AppHost.login().answer("GET", ROUTES, j("{'code':500,'message':'x'}"));
        ARouter.getInstance().build("/app/AppSafeChannelsActivity").navigation();
        View routes = next();
        // Without showCompanyId the request has no query string at all, so query is null.
        assertNull(backend.requests("GET", ROUTES).get(0).query);
        // A code 500 answer puts a retry button into the list.
        assertEquals("重试", text(routes.findViewById(R.id.rv_people), R.id.retry_button));
    }

    @Test
    public void supervisionPostsOpenAPostWithDutiesAndPeopleToCall() throws Exception {
        Backend backend = AppHost.login()
                .answer("GET", "/docker/upms/postInfo/screenPostpage", j("{'code':200,'data':{'list':[{'orgId':'o2','postId':'p2',"
                        + "'userCount':3}]}}"))
                .answer("GET", "/docker/upms/postInfo/detail", j("{'code':200,'data':{'postDescDtos':[{'postRemark':'D1'}],"
                        + "'globalSelAuthUserDtos':[{'phoneNumber':'137'}]}}"));
        // The own-unit archive's supervision key.
        ARouter.getInstance().build("/app/AppResponsibilityMainActivity").withBoolean("isUp", true).navigation();
        View posts = next();
        String query = backend.requests("GET", "/docker/upms/postInfo/screenPostpage").get(0).query;
        // With isUp true the post list asks with isSupervise=0 and without any enterpriseId.
        assertTrue(query, query.contains("isSupervise=0") && !query.contains("enterpriseId"));
        assertEquals("3", text(row(posts, R.id.rv_content, 0), R.id.tv_gangwei_people));

        row(posts, R.id.rv_content, 0).performClick();
        View detail = AppHost.launch(AppHost.nextStarted()).getWindow().getDecorView();
        query = backend.requests("GET", "/docker/upms/postInfo/detail").get(0).query;
        // The detail request takes orgId and postId from the tapped row.
        assertTrue(query, query.contains("orgId=o2") && query.contains("postId=p2"));
        assertEquals("D1", text(row(detail, R.id.rv_desc, 0), R.id.tv_content));
        row(detail, R.id.rv_people, 0).performClick();
        assertEquals("tel:137", AppHost.nextStarted().getDataString());
    }
}

package com.daltalix.safemanagercloud.activity.task;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.host.AppHost;
import com.daltalix.safemanagercloud.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLocationManager;

import backend.Backend;

import static com.daltalix.safemanagercloud.activity.task.Screens.lastBody;
import static com.daltalix.safemanagercloud.activity.task.Screens.lastQuery;
import static com.daltalix.safemanagercloud.activity.task.Screens.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.RuntimeEnvironment.getApplication;

@RunWith(RobolectricTestRunner.class)
public class AppCheckCardActivityTest {

    private static final String PAGE = "/docker/riskmanage/qrCodeCard/page";
    private static final String DETAIL = "/docker/riskmanage/qrCodeCard/detailForApp/c1";
    private static final String SPACES = "/docker/pm/spaceInfo/list";

    private static Activity openCardDetail() throws Exception {
        Activity cards = Screens.open(ARouter.getInstance().build("/app/AppCheckCardActivity").withBoolean("isUp", false)
                .withString("permissionCode", "[dcl.jckglDown]"));
        Screens.row((RecyclerView) cards.findViewById(R.id.rv_content), 0).performClick();
        return Screens.start(AppHost.nextStarted());
    }

    @Test
    public void listsCardsAndEditsOnesLocationSpaceAndPhotos() throws Exception {
        Backend backend = AppHost.login()
                .answer("GET", PAGE, ok("{\"total\":1,\"list\":[{\"id\":\"c1\",\"cardNumber\":\"QR-1\",\"enterpriseId\":\"e1\",\"regionalLocation\":\"一楼配电房\"}]}"))
                .answer("GET", DETAIL, ok("{\"id\":\"c1\",\"cardNumber\":\"QR-1\",\"checkPlanNameList\":[\"月度计划\",\"季度计划\"],\"spaceName\":\"一楼\","
                        + "\"spaceId\":\"sp1\",\"regionalLocation\":\"一楼配电房\",\"longitude\":\"120.1\",\"latitude\":\"30.2\",\"photosAppendixList\":[{\"id\":\"f1\"}]}"))
                .answer("GET", SPACES, ok("[{\"id\":\"sp2\",\"name\":\"二楼\",\"parentId\":\"0\"}]"))
                .answer("PUT", "/docker/riskmanage/qrCodeCard", ok("\"c1\""));
        Activity cards = Screens.open(ARouter.getInstance().build("/app/AppCheckCardActivity").withBoolean("isUp", false)
                .withString("permissionCode", "[dcl.jckglDown]"));
        String shown = Screens.texts(cards);
        assertTrue(shown, shown.contains("检查卡管理") && shown.contains("共计 1 张") && shown.contains("QR-1") && shown.contains("一楼配电房"));
        EditText search = cards.findViewById(com.daltalix.common.R.id.et_search_content);
        search.setText("QR");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppHost.pass(600);
        assertTrue(lastQuery(backend, "GET", PAGE).contains("cardNumber=QR"));

        Screens.row((RecyclerView) cards.findViewById(R.id.rv_content), 0).performClick();
        Activity detail = Screens.start(AppHost.nextStarted());
        shown = Screens.texts(detail);
        assertTrue(shown, shown.contains("月度计划，季度计划") && shown.contains("一楼") && shown.contains("120.1 , 30.2"));

        detail.findViewById(R.id.bt_edit).performClick();
        Activity edit = Screens.start(AppHost.nextStarted());
        ShadowLocationManager gps = Shadows.shadowOf((LocationManager) getApplication().getSystemService(Context.LOCATION_SERVICE));
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.5);
        fix.setLongitude(121.25);
        gps.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        Shadows.shadowOf(getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        edit.findViewById(R.id.ll_location).performClick();
        AppHost.idle();
        assertEquals("121.25 , 31.5", ((TextView) edit.findViewById(R.id.tv_lon_and_lat)).getText().toString());

        edit.findViewById(R.id.ll_space_select).performClick();
        Activity spaces = Screens.start(AppHost.nextStarted());
        assertTrue(lastQuery(backend, "GET", SPACES).contains("parentId=0"));
        Screens.row((RecyclerView) spaces.findViewById(R.id.rv_people), 0).performClick();
        AppHost.idle();
        assertEquals("二楼", ((TextView) edit.findViewById(R.id.tv_space)).getText().toString());

        ((EditText) edit.findViewById(R.id.et_location)).setText("二楼配电房");
        Screens.row((RecyclerView) edit.findViewById(R.id.rv_photo), 0).findViewById(R.id.common_multi_media_delete_iv).performClick();
        edit.findViewById(R.id.bt_commit).performClick();
        AppHost.idle();
        String body = lastBody(backend, "PUT", "/docker/riskmanage/qrCodeCard");
        assertTrue(body, body.contains("\"id\":\"c1\"") && body.contains("\"longitude\":\"121.25\"") && body.contains("\"latitude\":\"31.5\"")
                && body.contains("\"spaceId\":\"sp2\"") && body.contains("\"regionalLocation\":\"二楼配电房\"") && body.contains("\"photosAppendixIds\":\"\""));
        assertTrue(edit.isFinishing());
    }

    @Test
    public void aCardWithoutPhotosOrPlaceCanBeEdited() throws Exception {
        Backend backend = AppHost.login()
                .answer("GET", PAGE, ok("{\"total\":1,\"list\":[{\"id\":\"c1\",\"cardNumber\":\"QR-1\"}]}"))
                .answer("GET", DETAIL, ok("{\"id\":\"c1\",\"cardNumber\":\"QR-1\"}"))
                .answer("PUT", "/docker/riskmanage/qrCodeCard", ok("\"c1\""));
        Activity detail = openCardDetail();
        assertTrue(Screens.texts(detail).contains("QR-1"));
        detail.findViewById(R.id.bt_edit).performClick();
        Activity edit = Screens.start(AppHost.nextStarted());
        ((EditText) edit.findViewById(R.id.et_location)).setText("门卫室");
        edit.findViewById(R.id.bt_commit).performClick();
        AppHost.idle();
        assertTrue(lastBody(backend, "PUT", "/docker/riskmanage/qrCodeCard").contains("\"regionalLocation\":\"门卫室\""));
    }
}

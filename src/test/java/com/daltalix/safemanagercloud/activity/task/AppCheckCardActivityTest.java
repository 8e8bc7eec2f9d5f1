/*
 * Robolectric tests that go from the check card list through a card's detail to its editor, then
 * check the PUT body the editor sends. The first test sets a GPS fix through Robolectric's
 * location shadow, picks a new space from the space list, deletes the only photo and types a new
 * location. The second shows that a card with only an id and number can still be saved.
 */
package com.daltalix.safemanagercloud.activity.task;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daltalix.host.AppHost;
import com.daltalix.safemanagercloud.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLocationManager;

import backend.Backend;

import static com.daltalix.safemanagercloud.activity.task.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.RuntimeEnvironment.getApplication;

/** QR check cards: list, detail, edit (location fix, space picker, photos). */
@RunWith(RobolectricTestRunner.class)
public class AppCheckCardActivityTest {

    private static final String PAGE = "/docker/riskmanage/qrCodeCard/page";
    private static final String SAVE = "/docker/riskmanage/qrCodeCard";

    /** Opens the list as the main page does, then the first card's editor through its detail. */
    private static Activity[] openEditor(Backend backend, String card) throws Exception {
        // Scripts the list page, the detail of c1 built from the given card JSON, and the save.
        // Tests script any other answers before calling this.
        backend.answer("GET", PAGE, ok("{'total':1,'list':[{'id':'c1','cardNumber':'QR-1','regionalLocation':'一楼配电房'}]}"))
                .answer("GET", "/docker/riskmanage/qrCodeCard/detailForApp/c1", ok(card)).answer("PUT", SAVE, ok("'c1'"));
        Activity cards = Screens.open(route("/app/AppCheckCardActivity").withBoolean("isUp", false));
        row((RecyclerView) cards.findViewById(R.id.rv_content), 0).performClick();
        Activity detail = start(AppHost.nextStarted());
        detail.findViewById(R.id.bt_edit).performClick();
        // Returns the list, the detail and the editor, in that order.
        return new Activity[]{cards, detail, start(AppHost.nextStarted())};
    }

    @Test
    public void listsCardsAndEditsOnesLocationSpaceAndPhotos() throws Exception {
        Backend backend = AppHost.login().answer("GET", "/docker/pm/spaceInfo/list", ok("[{'id':'sp2','name':'二楼'}]"));
        Activity[] screens = openEditor(backend, "{'id':'c1','cardNumber':'QR-1','checkPlanNameList':['月度计划','季度计划'],"
                + "'spaceName':'一楼','spaceId':'sp1','longitude':'120.1','latitude':'30.2','photosAppendixList':[{'id':'f1'}]}");
        has(texts(screens[0]), "检查卡管理", "共计 1 张", "QR-1", "一楼配电房");
        // Plan names are joined with a full-width comma, and coordinates show as longitude ,
        // latitude.
        has(texts(screens[1]), "月度计划，季度计划", "一楼", "120.1 , 30.2");

        Activity edit = screens[2];
        // The GPS provider is enabled with a last known fix, and fine location permission is
        // granted, all before the location row is clicked.
        ShadowLocationManager gps = Shadows.shadowOf((LocationManager) getApplication().getSystemService(Context.LOCATION_SERVICE));
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.5);
        fix.setLongitude(121.25);
        gps.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        Shadows.shadowOf(getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        edit.findViewById(R.id.ll_location).performClick();
        AppHost.idle();
        // Longitude comes first: 121.25 , 31.5.
        assertEquals("121.25 , 31.5", ((TextView) edit.findViewById(R.id.tv_lon_and_lat)).getText().toString());

        edit.findViewById(R.id.ll_space_select).performClick();
        Activity spaces = start(AppHost.nextStarted());
        // The space picker loads its list with parentId=0.
        has(lastQuery(backend, "GET", "/docker/pm/spaceInfo/list"), "parentId=0");
        // Tapping the first space returns 二楼 to the editor.
        row((RecyclerView) spaces.findViewById(R.id.rv_people), 0).performClick();
        assertEquals("二楼", ((TextView) edit.findViewById(R.id.tv_space)).getText().toString());

        ((EditText) edit.findViewById(R.id.et_location)).setText("二楼配电房");
        // Deleting the only photo, f1, leaves photosAppendixIds empty in the body.
        row((RecyclerView) edit.findViewById(R.id.rv_photo), 0).findViewById(R.id.common_multi_media_delete_iv).performClick();
        edit.findViewById(R.id.bt_commit).performClick();
        AppHost.idle();
        // The body carries the new coordinates as strings, the empty photo ids, the typed location
        // and spaceId sp2.
        has(lastBody(backend, "PUT", SAVE), "'id':'c1','latitude':'31.5','longitude':'121.25','photosAppendixIds':'',"
                + "'regionalLocation':'二楼配电房','spaceId':'sp2'");
        assertTrue(edit.isFinishing());
    }

    @Test
    public void aCardWithoutPhotosOrPlaceCanBeEdited() throws Exception {
        Backend backend = AppHost.login();
        // The card has no plans, space, coordinates or photos.
        Activity edit = openEditor(backend, "{'id':'c1','cardNumber':'QR-1'}")[2];
        ((EditText) edit.findViewById(R.id.et_location)).setText("门卫室");
        edit.findViewById(R.id.bt_commit).performClick();
        AppHost.idle();
        has(lastBody(backend, "PUT", SAVE), "'regionalLocation':'门卫室'");
    }
}

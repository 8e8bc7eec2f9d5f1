/*
 * Robolectric tests for the photo-upload screen, opened through ARouter with the acceptance tag.
 * Each test grants location and storage permissions and gives the GPS provider a fixed position.
 * It then routes to the screen and registers for PhotoEvent before building the activity from the
 * intent AppHost reports as started. Photos are added by answering the screen's camera request
 * with one PNG written to the cache directory. The stubbed backend answers the upload path, and
 * the tests check the multipart body, the PhotoEvent sent back to the caller, whether the screen
 * finishes, and the toast shown after a failed upload.
 */
package com.daltalix.common.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.common.R;
import com.daltalix.common.entitle.PhotoEvent;
import com.daltalix.host.AppHost;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Installing the shadow at class level means every test's address lookup goes through
 * NearbyGeocoder rather than a device geocoder.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppPhotoSelectActivityTest.NearbyGeocoder.class)
public class AppPhotoSelectActivityTest {

    /**
     * Every test stubs this POST and then reads the requests the backend recorded for it.
     */
    private static final String UPLOAD = "/docker/upms/file/uploadFiles";

    /** The device's geocoder: one place near any point. */
    @Implements(Geocoder.class)
    public static class NearbyGeocoder {
        /**
         * Answers Geocoder.isPresent() with true whatever the test device reports.
         */
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        /**
         * Hands back the queried coordinates with one fixed address line, so the first address row
         * shows that line wherever the fix is.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            Address address = new Address(Locale.CHINA);
            address.setAddressLine(0, "北京市建国路1号");
            address.setLatitude(latitude);
            address.setLongitude(longitude);
            return Collections.singletonList(address);
        }
    }

    /**
     * Filled by onEvent while this test object is registered; tests read index 0 as the first
     * PhotoEvent the screen posted.
     */
    private final List<PhotoEvent> events = new ArrayList<>();

    /**
     * EventBus calls this for each PhotoEvent posted while start's registration is active.
     */
    @Subscribe
    public void onEvent(PhotoEvent event) {
        events.add(event);
    }

    /**
     * The default EventBus outlives each test instance, so the registration made in start is
     * dropped here to stop later tests' events reaching this one.
     */
    @After
    public void stopListening() {
        EventBus.getDefault().unregister(this);
    }

    /** Location on with a fix, both permissions granted; opened as the acceptance screen opens it. */
    private Activity open(int length) throws Exception {
        // Returns only the activity; tests that must drive the lifecycle call start for the
        // controller instead.
        return start(length).get();
    }

    private ActivityController<AppPhotoSelectActivity> start(int length) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granted before the activity is built, so both are already in place when it is created.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // The provider is enabled and given a last known fix at 39.9, 116.4, which the geocoder
        // shadow echoes back.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.9);
        fix.setLongitude(116.4);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        // Routed with the same extras the acceptance screen uses; length sets how many photos the
        // screen allows, as the hint and item counts in the tests show.
        ARouter.getInstance().build("/common/AppPhotoSelectActivity").withString("tag", "accept")
                .withInt("length", length).withString("titleName", "上传验收照片").withString("headname", "验收后照片").navigation();
        // Registered before setup so that no PhotoEvent posted from creation onward is missed.
        EventBus.getDefault().register(this);
        // setup drives the activity through create, start, resume and visible, using the intent
        // the route started so the extras reach it.
        ActivityController<AppPhotoSelectActivity> controller = Robolectric.buildActivity(AppPhotoSelectActivity.class, AppHost.nextStarted()).setup();
        // Running pending work here lets the first test read the geocoded address row as soon as
        // open returns.
        AppHost.idle();
        return controller;
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static View item(Activity screen, int list, int position) {
        // findViewByPosition returns null for a position that is not laid out, so callers only ask
        // for visible rows.
        return ((RecyclerView) screen.findViewById(list)).getLayoutManager().findViewByPosition(position);
    }

    /** Taps the add tile, picks 相机 and answers the camera with one picture. */
    private static void takePhoto(Activity screen) throws Exception {
        // Position 0 is the add tile while no photo has been taken; tapping it opens a dialog
        // whose 相机 entry is clicked next.
        item(screen, R.id.rv_photo, 0).performClick();
        ArrayList<View> found = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, "相机", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        // A real 300 by 400 PNG in the cache directory gives the returned LocalMedia an existing
        // file path.
        File picture = new File(screen.getCacheDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setRealPath(picture.getPath());
        media.setDateAddedTime(1700000000L);
        // The camera intent the screen started for a result is answered with RESULT_OK and a
        // PictureSelector result holding the one picture.
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        AppHost.idle();
    }

    @Test
    public void watermarkedPhotoIsUploadedAndReturnedToTheCaller() throws Exception {
        // The stub answers code 200 with one stored file whose id is f1.
        Backend backend = AppHost.login().answer("POST", UPLOAD,
                "{\"code\":200,\"data\":[{\"id\":\"f1\",\"fileUrl\":\"http://files/f1.jpg\"}]}");
        Activity screen = open(2);
        // With length 2 the hint allows at most three photos.
        assertEquals("(最多可传3张)", text(screen.findViewById(R.id.tv_hint)));
        assertEquals("北京市建国路1号", text(item(screen, R.id.rv_address, 0).findViewById(R.id.tv_address_name)));

        takePhoto(screen);
        // With length 2 one photo leaves two items in the list, whereas the length 4 test sees
        // one.
        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.rv_photo)).getAdapter().getItemCount());
        screen.findViewById(R.id.bt_instant_task).performClick();
        AppHost.idle();

        String body = backend.requests("POST", UPLOAD).get(0).body;
        // The multipart body must carry a files part whose filename starts with IMG, and the word
        // worksheet somewhere in it.
        assertTrue(body, body.contains("name=\"files\"; filename=\"IMG") && body.contains("worksheet"));
        // The event carries the tag given at routing and the file id taken from the server's
        // answer.
        assertEquals("accept", events.get(0).getTag());
        assertEquals("f1", events.get(0).getmList().get(0).getId());
        assertTrue(screen.isFinishing());
    }

    /** The user leaves the screen (e.g. answers a call) right after tapping upload. */
    @Test
    public void anUploadGoesOnWhenTheScreenIsPausedMeanwhile() throws Exception {
        // The upload is tapped and the screen is paused before pending work runs, mimicking a user
        // who leaves at once.
        Backend backend = AppHost.login().answer("POST", UPLOAD,
                "{\"code\":200,\"data\":[{\"id\":\"f2\",\"fileUrl\":\"http://files/f2.jpg\"}]}");
        ActivityController<AppPhotoSelectActivity> controller = start(2);
        Activity screen = controller.get();
        takePhoto(screen);
        screen.findViewById(R.id.bt_instant_task).performClick();
        controller.pause();
        AppHost.idle();

        // Exactly one request is sent despite the pause, and its result still reaches the caller
        // before the screen finishes.
        assertEquals(1, backend.requests("POST", UPLOAD).size());
        assertEquals("f2", events.get(0).getmList().get(0).getId());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void oneSlotUploadNeedsAPhotoAndAFailedUploadShowsItsMessage() throws Exception {
        // A code 500 answer whose message the screen must show.
        Backend backend = AppHost.login().answer("POST", UPLOAD, "{\"code\":500,\"message\":\"存储已满\"}");
        Activity screen = open(4);
        // With no photo taken, tapping upload sends no request at all.
        screen.findViewById(R.id.bt_instant_task).performClick();
        AppHost.idle();
        assertTrue(backend.requests("POST", UPLOAD).isEmpty());

        takePhoto(screen);
        // With length 4 one photo leaves a single item in the list.
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.rv_photo)).getAdapter().getItemCount());
        screen.findViewById(R.id.bt_instant_task).performClick();
        AppHost.idle();
        assertEquals(1, backend.requests("POST", UPLOAD).size());
        // On failure the screen stays open and the custom toast view shows the server's message
        // text.
        assertFalse(screen.isFinishing());
        assertEquals("存储已满", text(ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast_msg)));
    }
}

package com.daltalix.safemanagercloud.activity.monitor;

import com.daltalix.host.AppHost;
import com.daltalix.safemanagercloud.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.videolan.libvlc.MediaPlayer;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static com.daltalix.safemanagercloud.activity.monitor.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MonitorVideoJunLaiPlayNewActivityTest {

    private ActivityController<MonitorVideoJunLaiPlayNewActivity> screen;

    @After
    public void close() {
        // Stops the screen's 10 s re-pull timer.
        screen.pause().stop().destroy();
    }

    /** As the device detail's video icon opens it for the bound platform that uses the libVLC player; one camera. */
    private void open() throws Exception {
        AppHost.login().answer("GET", "/docker/iotclient/camera/equipmentCameraPage", "{\"code\":200,\"data\":{\"total\":\"1\","
                        + "\"list\":[{\"id\":\"c1\",\"cameraName\":\"大门\"}]}}")
                .answer("GET", "/docker/iotclient/camera/playUrl", "{\"code\":200,\"data\":{\"playUrl\":\"rtsp://127.0.0.1/c1\"}}");
        route("/app/MonitorVideoJunLaiPlayNewActivity").withString("equipmentId", "d1").withBoolean("showCompany", false).navigation();
        screen = Robolectric.buildActivity(MonitorVideoJunLaiPlayNewActivity.class, AppHost.nextStarted()).setup();
        AppHost.pass(2000);
    }

    /** The tapped camera's address is handed to the player. */
    @Test
    public void tappedCameraIsHandedToThePlayer() throws Exception {
        open();
        row(screen.get().findViewById(R.id.rv_content), 0).performClick();
        AppHost.idle();
        Field field = MonitorVideoJunLaiPlayNewActivity.class.getDeclaredField("mediaPlayer");
        field.setAccessible(true);
        MediaPlayer player = (MediaPlayer) field.get(screen.get());
        assertEquals("rtsp://127.0.0.1/c1", player.getMedia().getUri().toString());
        assertTrue(player.isPlaying());
    }

    /** The re-pull timer's first run, right after the address loads, restarts the player on the main thread. */
    @Test
    public void streamIsPulledAgainOnTheMainThread() throws Exception {
        open();
        List<Thread> stops = new CopyOnWriteArrayList<>();
        Field field = MonitorVideoJunLaiPlayNewActivity.class.getDeclaredField("mediaPlayer");
        field.setAccessible(true);
        field.set(screen.get(), new MediaPlayer(null) {
            @Override
            public void stop() {
                stops.add(Thread.currentThread());
                super.stop();
            }
        });
        row(screen.get().findViewById(R.id.rv_content), 0).performClick();
        // idle() runs the main looper for at least a second of real time, past the timer's delay-0 run.
        AppHost.idle();
        assertEquals(Collections.singletonList(Thread.currentThread()), stops);
    }
}

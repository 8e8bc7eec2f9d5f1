/*
 * Drives the camera list opened from a device's detail against a fake backend that answers the
 * camera page and the play-address request. It checks the shown camera name and that the list
 * request carried the device id, then taps the row and checks that the player loads and starts the
 * address the server returned.
 */
package com.daltalix.safemanagercloud.activity.monitor;

import android.app.Activity;

import com.daltalix.host.AppHost;
import com.daltalix.safemanagercloud.R;
import com.mudu.yaguplayer.video.widget.media.MuduVideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

import static com.daltalix.safemanagercloud.activity.monitor.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MonitorVideoPlayNewActivityTest {

    /** As the device detail's video icon opens it: the device's cameras; a tap plays the chosen one. */
    @Test
    public void tappedCameraPlaysTheAddressTheServerGives() throws Exception {
        String cameras = "/docker/iotclient/camera/equipmentCameraPage";
        // Both answers are registered before the screen opens, because open waits 2000 ms for the
        // first responses and the play-address answer must be ready before the tap.
        Backend backend = AppHost.login().answer("GET", cameras, "{\"code\":200,\"data\":{\"total\":\"1\",\"list\":[{\"id\":\"c1\","
                + "\"cameraName\":\"大门\"}]}}").answer("GET", "/docker/iotclient/camera/playUrl", "{\"code\":200,\"data\":{\"playUrl\":\"http://127.0.0.1/c1.m3u8\"}}");
        Activity video = open(route("/app/MonitorVideoPlayNewActivity").withString("equipmentId", "d1").withBoolean("showCompany", false));
        assertEquals("大门", text(row(video.findViewById(R.id.rv_content), 0).findViewById(R.id.tv_video_name)));
        assertTrue(lastQuery(backend, cameras).contains("equipmentId=d1"));

        row(video.findViewById(R.id.rv_content), 0).performClick();
        // The tap's play-address request answers asynchronously, and idle lets it settle before
        // the player is read.
        AppHost.idle();
        MuduVideoView player = video.findViewById(R.id.video_view);
        assertEquals("http://127.0.0.1/c1.m3u8", player.getDataSource());
        assertTrue(player.isPlaying());
        String query = lastQuery(backend, "/docker/iotclient/camera/playUrl");
        assertTrue(query, query.contains("cameraId=c1") && query.contains("cameraStreamType=hls"));
    }
}

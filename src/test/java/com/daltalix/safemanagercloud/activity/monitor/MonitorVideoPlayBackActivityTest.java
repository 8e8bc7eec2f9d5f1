/*
 * Tests video replay. open stubs a one-camera list that offers view and replay, opens the live
 * video list, taps the camera's replay icon and launches the screen it starts. Each test picks a
 * preset range, checks the recording answer's effect on the player, and where needed reads the
 * numeric start and end times back out of the query with param.
 */
package com.daltalix.safemanagercloud.activity.monitor;

import android.app.Activity;
import android.view.View;

import com.daltalix.host.AppHost;
import com.daltalix.safemanagercloud.R;
import com.mudu.yaguplayer.video.widget.media.MuduVideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.Backend;

import static com.daltalix.safemanagercloud.activity.monitor.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MonitorVideoPlayBackActivityTest {

    private static final String RECORDING = "/docker/iotclient/camera/playBackUrl";
    /**
     * A non-empty HLS address. The second test swaps it in after an empty one.
     */
    private static final String URL = "{\"code\":200,\"data\":{\"playUrl\":\"http://127.0.0.1/rec.m3u8\"}}";

    /**
     * Reads the digits after the first name= in the query as a long, and fails the test if there
     * are none.
     */
    private static long param(String query, String name) {
        Matcher m = Pattern.compile(name + "=(\\d+)").matcher(query);
        assertTrue(query, m.find());
        return Long.parseLong(m.group(1));
    }

    /** Opened by the replay icon of a camera row in the live video list. */
    private static Activity open(Backend backend) throws Exception {
        backend.answer("GET", "/docker/iotclient/camera/equipmentCameraPage", "{\"code\":200,\"data\":{\"total\":\"1\",\"list\":["
                + "{\"id\":\"c1\",\"functionCodes\":\"view,replay\"}]}}");
        Activity live = Screens.open(route("/app/MonitorVideoPlayNewActivity").withString("equipmentId", "d1"));
        row(live.findViewById(R.id.rv_content), 0).findViewById(R.id.iv_replay).performClick();
        // nextStarted gives only the Intent, so it is launched to get the replay activity.
        return AppHost.launch(AppHost.nextStarted());
    }

    @Test
    public void lastFiveMinutesAreFetchedAndPlayed() throws Exception {
        Backend backend = AppHost.login().answer("GET", RECORDING, URL);
        Activity playBack = open(backend);
        playBack.findViewById(R.id.tv_five_key).performClick();
        AppHost.idle();
        assertEquals("获取录像地址成功。", toast());
        String query = lastQuery(backend, RECORDING);
        // The request names the camera c1 and asks for the hls stream type.
        assertTrue(query, query.contains("cameraId=c1") && query.contains("cameraStreamType=hls"));
        // The five-minute key must make end minus start 5 × 60 × 1000 = 300000, so both times are
        // in milliseconds.
        assertEquals(5 * 60 * 1000, param(query, "playEndTime") - param(query, "playStartTime"));

        playBack.findViewById(R.id.ll_start_play).performClick();
        MuduVideoView player = playBack.findViewById(R.id.video_view);
        // Tapping start hands the fetched address to the video view and begins playback.
        assertEquals("http://127.0.0.1/rec.m3u8", player.getDataSource());
        assertTrue(player.isPlaying());
    }

    @Test
    public void rangeWithoutRecordingHidesThePlayerUntilARangeWithOne() throws Exception {
        // An empty playUrl stands for a range with no recording.
        Backend backend = AppHost.login().answer("GET", RECORDING, "{\"code\":200,\"data\":{\"playUrl\":\"\"}}");
        Activity playBack = open(backend);
        playBack.findViewById(R.id.tv_ten_key).performClick();
        AppHost.idle();
        // With an empty address the player stays hidden, and tapping start only shows a toast.
        assertEquals(View.GONE, playBack.findViewById(R.id.video_view).getVisibility());
        playBack.findViewById(R.id.ll_start_play).performClick();
        assertEquals("播放地址为空，请确认时间是否正确", toast());

        // A non-empty answer for the thirty-minute range shows the player again, so an earlier
        // empty range does not keep it hidden.
        backend.answer("GET", RECORDING, URL);
        playBack.findViewById(R.id.tv_thirty_key).performClick();
        AppHost.idle();
        assertEquals(View.VISIBLE, playBack.findViewById(R.id.video_view).getVisibility());
    }
}

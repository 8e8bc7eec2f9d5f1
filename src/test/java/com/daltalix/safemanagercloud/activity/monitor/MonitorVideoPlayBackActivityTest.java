package com.daltalix.safemanagercloud.activity.monitor;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.common.activity.ShadowInstantScroller;
import com.daltalix.host.AppHost;
import com.daltalix.safemanagercloud.R;
import com.mudu.yaguplayer.video.widget.media.MuduVideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowInstantScroller.class)
public class MonitorVideoPlayBackActivityTest {

    private static final String RECORDING = "/docker/iotclient/camera/playBackUrl";

    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast_msg)).getText().toString();
    }

    private static long param(String query, String name) {
        Matcher m = Pattern.compile(name + "=(\\d+)").matcher(query);
        assertTrue(query, m.find());
        return Long.parseLong(m.group(1));
    }

    /** Opened by the replay icon of a camera row in the live video list. */
    private static Activity open(Backend backend) throws Exception {
        backend.answer("GET", "/docker/iotclient/camera/equipmentCameraPage", "{\"code\":200,\"data\":{\"total\":\"1\",\"list\":["
                + "{\"id\":\"c1\",\"cameraName\":\"大门\",\"functionCodes\":\"view,replay\"}]}}");
        ARouter.getInstance().build("/app/MonitorVideoPlayNewActivity").withString("equipmentId", "d1").navigation();
        Activity live = AppHost.launch(AppHost.nextStarted());
        AppHost.pass(2000);
        ((RecyclerView) live.findViewById(R.id.rv_content)).findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.iv_replay).performClick();
        return AppHost.launch(AppHost.nextStarted());
    }

    @Test
    public void lastFiveMinutesAreFetchedAndPlayed() throws Exception {
        Backend backend = AppHost.login().answer("GET", RECORDING, "{\"code\":200,\"data\":{\"playUrl\":\"http://127.0.0.1/rec.m3u8\"}}");
        Activity playBack = open(backend);
        playBack.findViewById(R.id.tv_five_key).performClick();
        AppHost.idle();
        assertEquals("获取录像地址成功。", toast());
        String query = backend.requests("GET", RECORDING).get(0).query;
        assertTrue(query, query.contains("cameraId=c1") && query.contains("cameraStreamType=hls"));
        assertEquals(5 * 60 * 1000, param(query, "playEndTime") - param(query, "playStartTime"));

        playBack.findViewById(R.id.ll_start_play).performClick();
        MuduVideoView player = playBack.findViewById(R.id.video_view);
        assertEquals("http://127.0.0.1/rec.m3u8", player.getDataSource());
        assertTrue(player.isPlaying());
    }

    @Test
    public void rangeWithoutRecordingHidesThePlayerUntilARangeWithOne() throws Exception {
        Backend backend = AppHost.login().answer("GET", RECORDING, "{\"code\":200,\"data\":{\"playUrl\":\"\"}}");
        Activity playBack = open(backend);
        playBack.findViewById(R.id.tv_ten_key).performClick();
        AppHost.idle();
        assertEquals(View.GONE, playBack.findViewById(R.id.video_view).getVisibility());
        playBack.findViewById(R.id.ll_start_play).performClick();
        assertEquals("播放地址为空，请确认时间是否正确", toast());

        backend.answer("GET", RECORDING, "{\"code\":200,\"data\":{\"playUrl\":\"http://127.0.0.1/rec.m3u8\"}}");
        playBack.findViewById(R.id.tv_thirty_key).performClick();
        AppHost.idle();
        assertEquals(View.VISIBLE, playBack.findViewById(R.id.video_view).getVisibility());
    }
}

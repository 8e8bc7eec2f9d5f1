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

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowInstantScroller.class)
public class MonitorVideoPlayNewActivityTest {

    private static final String CAMERAS = "{\"code\":200,\"data\":{\"total\":\"1\",\"list\":[{\"id\":\"c1\",\"cameraName\":\"大门\","
            + "\"cameraStateName\":\"在线\"}]}}";

    private static View firstRow(Activity video) {
        return ((RecyclerView) video.findViewById(R.id.rv_content)).findViewHolderForAdapterPosition(0).itemView;
    }

    /** As the device detail's video icon opens it: the device's cameras; a tap plays the chosen one. */
    @Test
    public void tappedCameraPlaysTheAddressTheServerGives() throws Exception {
        Backend backend = AppHost.login().answer("GET", "/docker/iotclient/camera/equipmentCameraPage", CAMERAS)
                .answer("GET", "/docker/iotclient/camera/playUrl", "{\"code\":200,\"data\":{\"playUrl\":\"http://127.0.0.1/c1.m3u8\"}}");
        ARouter.getInstance().build("/app/MonitorVideoPlayNewActivity").withString("equipmentId", "d1").withString("companyId", null)
                .withString("companyName", null).withBoolean("showCompany", false).navigation();
        Activity video = AppHost.launch(AppHost.nextStarted());
        AppHost.pass(2000);
        assertEquals("大门", ((TextView) firstRow(video).findViewById(R.id.tv_video_name)).getText().toString());
        String query = backend.requests("GET", "/docker/iotclient/camera/equipmentCameraPage").get(0).query;
        assertTrue(query, query.contains("equipmentId=d1") && query.contains("cameraStatus=enable"));

        firstRow(video).performClick();
        AppHost.idle();
        MuduVideoView player = video.findViewById(R.id.video_view);
        assertEquals("http://127.0.0.1/c1.m3u8", player.getDataSource());
        assertTrue(player.isPlaying());
        query = backend.requests("GET", "/docker/iotclient/camera/playUrl").get(0).query;
        assertTrue(query, query.contains("cameraId=c1") && query.contains("cameraStreamType=hls"));
    }

    @Test
    public void emptyAddressIsShownInsteadOfPlaying() throws Exception {
        AppHost.login().answer("GET", "/docker/iotclient/camera/equipmentCameraPage", CAMERAS)
                .answer("GET", "/docker/iotclient/camera/playUrl", "{\"code\":200,\"data\":{\"playUrl\":\"\"}}");
        ARouter.getInstance().build("/app/MonitorVideoPlayNewActivity").withString("equipmentId", "d1").navigation();
        Activity video = AppHost.launch(AppHost.nextStarted());
        AppHost.pass(2000);
        firstRow(video).performClick();
        AppHost.idle();
        assertEquals("播放地址为空", ((TextView) video.findViewById(R.id.tv_hint)).getText().toString());
        assertEquals(View.GONE, video.findViewById(R.id.video_view).getVisibility());
    }

    /** As MainDocFragment opens it for the jurisdiction: the org's cameras, with the 权限树 picker. */
    @Test
    public void jurisdictionListsTheOrgsCameras() throws Exception {
        Backend backend = AppHost.login().answer("GET", "/docker/iotclient/camera/orgPage", CAMERAS);
        ARouter.getInstance().build("/app/MonitorVideoPlayNewActivity").withBoolean("isDireat", true).navigation();
        Activity video = AppHost.launch(AppHost.nextStarted());
        AppHost.pass(2000);
        assertEquals(View.VISIBLE, video.findViewById(R.id.tv_org_content).getVisibility());
        assertEquals("大门", ((TextView) firstRow(video).findViewById(R.id.tv_video_name)).getText().toString());
        assertTrue(backend.requests("GET", "/docker/iotclient/camera/orgPage").get(0).query.contains("cameraStatus=enable"));
    }
}

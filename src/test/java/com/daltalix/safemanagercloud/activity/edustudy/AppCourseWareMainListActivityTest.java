/*
 * Tests of the courseware list and the screens it opens. openFromList() logs in with a two-row
 * page and opens the list. It then runs frames() so the delayed refresh and the pull header's
 * animation finish, checks the first page query, taps a named row and returns the intent that was
 * started. The document test answers the detail, file URL and file bytes, then checks the saved
 * file and the view intent. The video and preview tests check the play address, and a reopened
 * preview resumes from where it stopped.
 */
package com.daltalix.safemanagercloud.activity.edustudy;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.host.AppHost;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.basevideo.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.daltalix.safemanagercloud.activity.edustudy.AppEduTrainMainActivityTest.text;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp") // the shared list layout leaves the list little room on a phone-sized screen
public class AppCourseWareMainListActivityTest {

    /**
     * Set by openFromList() and reused by the tests to add the detail answers.
     */
    private Backend backend;

    /** The courseware list as the training home's 学习课件 tile opens it; then taps the named row. */
    private Intent openFromList(String name) throws Exception {
        // Two rows, one video and one pdf. The tests pick one by its name.
        backend = AppHost.login().answer("GET", "/docker/edu/courseware/page", "{\"code\":200,\"data\":"
                + "{\"total\":2,\"list\":[{\"id\":\"w1\",\"coursewareName\":\"视频课\",\"coursewareType\":\"video\"},"
                + "{\"id\":\"w2\",\"coursewareName\":\"文档课\",\"coursewareType\":\"pdf\"}]}}");
        ARouter.getInstance().build("/app/AppCourseWareMainListActivity").navigation();
        Activity list = AppHost.launch(AppHost.nextStarted());
        frames(2500); // the delayed auto refresh, then its answer, until the header has closed again
        AppHost.idle();
        frames(2500);
        // The first request is page 1 with 15 rows per page.
        assertEquals("pageSize=15&pageNum=1", backend.requests("GET", "/docker/edu/courseware/page").get(0).query);
        AppMyOnlineStudyMainActivityTest.tapRow(list, name);
        return AppHost.nextStarted();
    }

    /** Lets time pass frame by frame: the pull-to-refresh header's post() loops end only when the clock moves. */
    private static void frames(long millis) throws InterruptedException {
        ShadowLooper looper = Shadows.shadowOf(Looper.getMainLooper());
        // 16 ms per step, so 2500 ms takes 157 steps (t from 0 to 2496).
        for (long t = 0; t < millis; t += 16) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(16));
            // At most 100 tasks per step, so a task that reposts itself while the clock stands
            // still cannot keep this loop running.
            for (int n = 0; n < 100 && !looper.isIdle(); n++) {
                looper.runOneTask();
            }
            Thread.sleep(2);
        }
    }

    @Test
    public void documentCoursewareDownloadsAndOpensItsFile() throws Exception {
        Intent detail = openFromList("文档课");
        assertEquals("w2", detail.getStringExtra("courseId"));
        // The detail names the file, the file URL answer points at /files/a.pdf, and that path
        // serves the bytes.
        backend.answer("GET", "/docker/edu/courseware/w2", "{\"code\":200,\"data\":{\"coursewareName\":"
                + "\"文档课\",\"coursewareTypeDesc\":\"文档\",\"knowledgeTypeName\":\"消防\",\"coursewareSummary\":\"简介\","
                + "\"objectName\":\"obj/a.pdf\",\"fileName\":\"规程.pdf\"}}")
                .answer("GET", "/docker/edu/courseware/fileUrl", "{\"code\":200,\"data\":\"${backend}files/a.pdf\"}")
                .answer("GET", "/files/a.pdf", "PDF-BYTES");
        Activity screen = AppHost.launch(detail);
        assertEquals("文档", text(screen, R.id.tv_course_type));
        assertEquals("消防", text(screen, R.id.tv_knowledge_type));
        assertEquals("简介", text(screen, R.id.tv_content));
        // Granted before the tap, so the download is not held up by a permission request.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        screen.findViewById(R.id.tv_file_name).performClick();
        AppHost.idle();
        // The slash in the objectName is URL-encoded as %2F.
        assertEquals("objectName=obj%2Fa.pdf", backend.requests("GET", "/docker/edu/courseware/fileUrl").get(0).query);
        Intent view = AppHost.nextStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        // A content URI of the app's FileProvider, which the viewer may read.
        assertEquals("content", view.getData().getScheme());
        // Saved under 学习课件 with the detail's fileName.
        assertTrue(view.getData().getPath().endsWith("学习课件/规程.pdf"));
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // The file under the external files dir holds exactly the bytes served.
        File file = new File(screen.getExternalFilesDir(null), "学习课件/规程.pdf");
        assertEquals("PDF-BYTES", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void videoCoursewareLoadsItsPlayAddress() throws Exception {
        Intent player = openFromList("视频课");
        backend.answer("GET", "/docker/edu/courseware/w1", "{\"code\":200,\"data\":{\"coursewareName\":"
                + "\"视频课\",\"videoId\":\"v9\"}}")
                .answer("GET", "/docker/edu/courseware/videoPlayInfo", "{\"code\":200,\"data\":{"
                        + "\"playInfoList\":{\"playInfo\":[{\"playURL\":\"http://media/v9.mp4\"}]},\"videoBase\":{}}}");
        Activity screen = AppHost.launch(player);
        assertEquals("视频课", text(screen, R.id.tv_course_name));
        // The play address is looked up by the courseware's videoId v9.
        assertEquals("videoId=v9", backend.requests("GET", "/docker/edu/courseware/videoPlayInfo").get(0).query);
        assertEquals("http://media/v9.mp4", ((VideoView) screen.findViewById(R.id.videoView)).getUrl());
    }

    @Test
    public void previewPlaysTheGivenAddress() throws Exception {
        // The login's Backend, kept only to check below that no courseware request was sent.
        Backend server = AppHost.login();
        ARouter.getInstance().build("/app/AppBaseVideoPlayActivity").withString("playUrl", "http://media/p.mp4")
                .withString("myType", "video").navigation();
        Activity screen = AppHost.launch(AppHost.nextStarted());
        assertEquals("视频预览", text(screen, R.id.main_title));
        VideoView video = screen.findViewById(R.id.videoView);
        assertEquals("http://media/p.mp4", video.getUrl());
        assertTrue(video.isPlaying());
        // The preview plays the playUrl it was given without asking the server.
        assertTrue(server.requests().stream().noneMatch(r -> r.path.startsWith("/docker/edu/courseware")));
    }

    /** A reopened preview of the same address continues where the last one stopped. */
    @Test
    public void reopenedPreviewContinuesWhereItStopped() throws Exception {
        AppHost.login();
        // The first preview plays 4000 ms, and release() ends it before the same address is opened
        // again.
        VideoView first = preview("http://media/r.mp4");
        AppHost.pass(4000);
        first.release();
        // The second preview starts at or after 4000 ms.
        assertTrue(preview("http://media/r.mp4").getCurrentPosition() >= 4000);
    }

    private static VideoView preview(String url) throws Exception {
        ARouter.getInstance().build("/app/AppBaseVideoPlayActivity").withString("playUrl", url).withString("myType", "video").navigation();
        // Launches the started preview and returns its player.
        return AppHost.launch(AppHost.nextStarted()).findViewById(R.id.videoView);
    }
}

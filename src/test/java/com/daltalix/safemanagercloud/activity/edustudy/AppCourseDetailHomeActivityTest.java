/*
 * Tests of the course detail screen. open() scripts one course with a video section s1 and a pdf
 * section s2, along with the play address and progress answers, then opens the course through
 * ARouter. The tests tap rows with a helper from another test class and read labels with another's
 * text(). The first test follows playback, the progress posts made as time passes, and the
 * document preview intent. The second enables the away-from-keyboard check and expects a pause and
 * a reminder dialog.
 */
package com.daltalix.safemanagercloud.activity.edustudy;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.host.AppHost;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.basevideo.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.daltalix.safemanagercloud.activity.edustudy.AppEduTrainMainActivityTest.text;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp") // the chapter list sits below the player on a phone-sized screen
public class AppCourseDetailHomeActivityTest {

    private static final String PLAY = "/docker/edu/courseware/videoPlayInfo";
    private static final String PROGRESS = "/docker/edu/courseTraineesStudyRecord";
    /**
     * Set by open() and read by the tests afterwards to inspect requests or add answers.
     */
    private Backend backend;

    /** Opens course c1 as a study-task row does, with one chapter holding a video and a document. */
    private Activity open(String flags) throws Exception {
        // flags is spliced into the data object, so it must be empty or begin with a comma.
        backend = AppHost.login()
                .answer("GET", "/docker/edu/courseInfo/c1/personInfo", "{\"code\":200,\"data\":{"
                        + "\"courseName\":\"安全生产法\",\"hasVideo\":true,\"ownerOrgList\":[{\"name\":\"演示单位\"}]" + flags + "}}")
                .answer("GET", "/docker/edu/courseChapter/list", "{\"code\":200,\"data\":[{\"chapterName\":"
                        + "\"第一章\",\"chapterSectionList\":[{\"id\":\"s1\",\"coursewareName\":\"视频一\",\"coursewareType\":\"video\","
                        + "\"objectName\":\"v.mp4\",\"videoId\":\"v1\"},{\"id\":\"s2\",\"coursewareName\":\"文档一\","
                        + "\"coursewareType\":\"pdf\",\"objectName\":\"d.pdf\"}]}]}")
                .answer("GET", PLAY, "{\"code\":200,\"data\":{\"playInfoList\":{\"playInfo\":"
                        + "[{\"playURL\":\"http://media/v1.mp4\"}]}}}")
                .answer("POST", PROGRESS, "{\"code\":200,\"data\":{\"studyDuration\":5}}");
        ARouter.getInstance().build("/app/AppCourseDetailHomeActivity").withString("courseId", "c1")
                .withBoolean("finishStatus", false).navigation();
        return AppHost.launch(AppHost.nextStarted());
    }

    @Test
    public void playsAVideoSectionReportsProgressAndOpensADocument() throws Exception {
        Activity screen = open("");
        assertEquals("安全生产法", text(screen, R.id.tv_course_name));
        assertEquals("演示单位", text(screen, R.id.tv_grid_name));
        AppMyOnlineStudyMainActivityTest.tapRow(screen, "视频一");
        // Tapping a video section asks for its play address by the section's videoId.
        assertEquals("videoId=v1", backend.requests("GET", PLAY).get(0).query);
        VideoView video = screen.findViewById(R.id.videoView);
        assertEquals("http://media/v1.mp4", video.getUrl());
        assertTrue(video.isPlaying());
        // A 10000 ms length lets the progress rate be computed from time played.
        video.setDuration(10000);
        AppHost.pass(5000);
        // After 5000 ms: studyDuration 5 and a rate of 5/10, sent as 0.50.
        assertEquals("{\"sectionId\":\"s1\",\"studyDuration\":5,\"completeRate\":\"0.50\"}",
                backend.requests("POST", PROGRESS).get(0).body);
        // 6000 ms more makes 11 s, past the 10 s length, so a finish is posted with rate 1.
        AppHost.pass(6000);
        assertEquals("{\"sectionId\":\"s1\",\"finishFlag\":\"1\",\"completeRate\":\"1\"}",
                backend.requests("POST", PROGRESS + "/finish").get(0).body);

        // The document URL is answered only now, before the document row is tapped.
        backend.answer("GET", "/docker/edu/courseware/documentUrl", "{\"code\":200,\"data\":\"http://doc/d.pdf\"}");
        AppMyOnlineStudyMainActivityTest.tapRow(screen, "文档一");
        // The document URL is looked up by the section's objectName.
        assertEquals("objectName=d.pdf", backend.requests("GET", "/docker/edu/courseware/documentUrl").get(0).query);
        Intent preview = AppHost.nextStarted();
        assertEquals("http://doc/d.pdf", preview.getStringExtra("docUrl"));
        assertTrue(preview.getBooleanExtra("isDocPreview", false));
        // The preview intent carries the URL, the preview flag and the section id s2.
        assertEquals("s2", preview.getStringExtra("currentItemId"));
    }

    @Test
    public void awayFromKeyboardCheckPausesAndReminds() throws Exception {
        // preventAfkFlag 1 with afkCheckDuration 1 turns the check on.
        Activity screen = open(",\"preventAfkFlag\":\"1\",\"afkCheckDuration\":1");
        AppMyOnlineStudyMainActivityTest.tapRow(screen, "视频一");
        VideoView video = screen.findViewById(R.id.videoView);
        // After 62000 ms the check has fired: playback is paused and the reminder dialog is
        // showing.
        AppHost.pass(62000);
        assertFalse(video.isPlaying());
        assertNotNull(AppEduTrainMainActivityTest.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                "学习计时中，请不要走开。请点击下方按钮继续学习。"));
    }
}

/*
 * Tests the offline training list and sign-in by scanning. open registers a one-item reply for the
 * to-attend list and an empty reply with total 4 for the attended list, then routes to the screen.
 * scanFromRow grants camera and storage permissions and taps the row. It then checks that the
 * scanner started, answers it by posting a ScanEvent with the scanner's tag on the default
 * EventBus, and returns whatever the screen started next. A code for the tapped training opens the
 * sign detail, and another training's code starts nothing and raises a toast.
 */
package com.daltalix.safemanagercloud.activity.edustudy;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.common.entitle.ScanEvent;
import com.daltalix.host.AppHost;
import com.daltalix.safemanagercloud.R;
import com.flyco.tablayout.SlidingTabLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static com.daltalix.safemanagercloud.activity.edustudy.AppEduTrainMainActivityTest.text;

@RunWith(RobolectricTestRunner.class)
public class AppMyOutlineTrainHomeActivityTest {

    /**
     * To-attend endpoint; the attended list has its own endpoint below.
     */
    private static final String ATTEND = "/docker/edu/trainingNeedInvolvedPerson/myAttendActivities";

    /** Opens the list as the training home's 线下培训任务 row does, with one training to attend. */
    private Activity open(Backend backend) throws Exception {
        // The attended reply has total 4 but an empty list, so the tab title counts the total, not
        // the rows. The row's trainingType "0" is what the test expects to read as elective in
        // tv_is_need.
        backend.answer("GET", ATTEND, "{\"code\":200,\"data\":{\"total\":1,\"list\":[{\"id\":\"t1\","
                + "\"planName\":\"消防演练\",\"offlineSignInFlag\":\"1\",\"trainingType\":\"0\"}]}}")
                .answer("GET", "/docker/edu/trainingNeedInvolvedPerson/myParticipatedActivities",
                        "{\"code\":200,\"data\":{\"total\":4,\"list\":[]}}");
        ARouter.getInstance().build("/app/AppMyOutlineTrainHomeActivity").withBoolean("isUp", true).navigation();
        return AppHost.launch(AppHost.nextStarted());
    }

    /** Taps the training row, then answers the scanner it opens with the given code. */
    private Intent scanFromRow(Activity home, String code) {
        Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        AppMyOnlineStudyMainActivityTest.tapRow(home, "消防演练");
        Intent scanner = AppHost.nextStarted();
        assertEquals("com.daltalix.scankit.ScanMainNewActivity", scanner.getComponent().getClassName());
        // The event reuses the tag from the scanner's intent, which ties the result to the scan
        // this screen requested.
        EventBus.getDefault().post(new ScanEvent(scanner.getStringExtra("tag"), code, false));
        AppHost.idle();
        // null when the scan result started nothing.
        return AppHost.nextStarted();
    }

    @Test
    public void listsTrainingsAndSignsInByScanningTheRowsCode() throws Exception {
        Activity home = open(AppHost.login());
        SlidingTabLayout tabs = home.findViewById(R.id.app_message_tl);
        assertEquals("待参加(1)", tabs.getTitleView(0).getText().toString());
        assertEquals("已参加(4)", tabs.getTitleView(1).getText().toString());
        assertEquals("选修", text(home, R.id.tv_is_need));
        // The code names training t1, the tapped row's id, so the sign detail opens with itemId t1
        // and an empty times extra.
        Intent sign = scanFromRow(home, "offlineTraining,t1");
        assertEquals(ScanSignHomeDetailActivity.class.getName(), sign.getComponent().getClassName());
        assertEquals("t1", sign.getStringExtra("itemId"));
        assertEquals("", sign.getStringExtra("times"));
    }

    /** The server has no training and sends no data part. */
    @Test
    public void replyWithoutDataShowsTheEmptyList() throws Exception {
        // Both list endpoints reply without a data part.
        AppHost.login().answer("GET", ATTEND, "{\"code\":200}")
                .answer("GET", "/docker/edu/trainingNeedInvolvedPerson/myParticipatedActivities", "{\"code\":200}");
        ARouter.getInstance().build("/app/AppMyOutlineTrainHomeActivity").withBoolean("isUp", true).navigation();
        Activity home = AppHost.launch(AppHost.nextStarted());
        assertNotNull(home.findViewById(R.id.tv_new_empty));
        assertNull(home.findViewById(R.id.retry_button));
    }

    @Test
    public void anotherTrainingsCodeIsRefused() throws Exception {
        Activity home = open(AppHost.login());
        // The code names t2 instead of the row's t1, so no screen is started and a toast asks for
        // this training's own code.
        assertNull(scanFromRow(home, "offlineTraining,t2,1"));
        assertEquals("请确认扫描的二维码为本场线下培训的二维码", AppHost.toast());
    }
}

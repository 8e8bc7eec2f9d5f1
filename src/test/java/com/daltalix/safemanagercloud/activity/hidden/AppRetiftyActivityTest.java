/*
 * Tests the rectify form opened from the detail. It checks the two required-field toasts in order,
 * then fills the measure and the cost and answers the photo picker through a PhotoEvent on
 * EventBus. It expects one PUT with the entered values, after which both the form and the detail
 * screen finish.
 */
package com.daltalix.safemanagercloud.activity.hidden;

import android.app.Activity;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.safemanagercloud.R;
import com.daltalix.common.entitle.PhotoEvent;
import com.daltalix.common.entitle.PhotoInfo;
import com.daltalix.host.AppHost;
import com.daltalix.safemanagercloud.activity.task.AppContinueTaskActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import backend.Backend;

import static com.daltalix.host.AppHost.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppRetiftyActivityTest {

    /**
     * Endpoint answered with success and a message, and read back for its body.
     */
    private static final String RECTIFY = "/docker/riskmanage/hiddenDanger/rectify";

    /** Opens the form as the detail's 整改 button does. */
    private static Activity open() throws Exception {
        // The direct cause id and text are passed in; the indirect pair is empty.
        ARouter.getInstance().build("/app/AppRetiftyActivity").withString("hiddenId", "h1").withString("zhijieId", "3")
                .withString("zhijieString", "设备老化").withString("jianjieId", "").withString("jianjieString", "").navigation();
        return AppHost.launch(AppHost.nextStarted());
    }

    /** The photo picker's answer, as AppPhotoSelectActivity posts it. */
    private static void photoPicked(String id) {
        // Only the id is set; it is the value sent as photosAppendixIds.
        PhotoInfo photo = new PhotoInfo();
        photo.setId(id);
        // Addressed by AppContinueTaskActivity's class name with index 0, as the picker answers;
        // idle lets the event be handled.
        EventBus.getDefault().post(new PhotoEvent(Collections.singletonList(photo), AppContinueTaskActivity.class.getName(), 0));
        AppHost.idle();
    }

    @Test
    public void rectifyNeedsMeasureAndPhotoThenSendsWhatWasEnteredAndClosesTheDetail() throws Exception {
        Backend backend = AppHost.login().answer("PUT", RECTIFY, "{\"code\":200,\"message\":\"ok\"}");
        // The detail is launched first so the test can see the form close it too.
        ARouter.getInstance().build("/app/AppHiddenDangerSimpleInfoActivity").withString("hiddenId", "h1").navigation();
        Activity detail = AppHost.launch(AppHost.nextStarted());
        Activity a = open();
        // The direct cause text passed in is shown as given.
        assertEquals("设备老化", ((TextView) a.findViewById(R.id.tv_zhijie_name)).getText().toString());
        a.findViewById(R.id.bt_commit).performClick();
        // The measure is checked first and the photo second.
        assertEquals("请填写整改措施", toast());
        ((TextView) a.findViewById(R.id.et_refity_measure)).setText("更换灭火器");
        a.findViewById(R.id.bt_commit).performClick();
        assertEquals("请选择整改后照片", toast());

        ((TextView) a.findViewById(R.id.et_number)).setText("120");
        // The photo answer must be handled before commit, or the photo toast would stop it again.
        photoPicked("p9");
        a.findViewById(R.id.bt_commit).performClick();
        AppHost.idle();

        String body = backend.requests("PUT", RECTIFY).get(0).body;
        // Checked with contains, so key order and other fields do not matter; photo id, direct
        // cause 3 and money 120 all go as strings.
        assertTrue(body, body.contains("\"id\":\"h1\"") && body.contains("\"recordDescription\":\"更换灭火器\"")
                && body.contains("\"photosAppendixIds\":\"p9\"") && body.contains("\"directCause\":\"3\"") && body.contains("\"money\":\"120\""));
        // The form finishes after the PUT succeeds.
        assertTrue(a.isFinishing());
        // A successful rectify also finishes the detail that was open below it.
        assertTrue(detail.isFinishing());
    }
}

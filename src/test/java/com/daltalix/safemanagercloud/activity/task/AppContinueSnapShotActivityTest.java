package com.daltalix.safemanagercloud.activity.task;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.common.entitle.PhotoEvent;
import com.daltalix.common.entitle.PhotoInfo;
import com.daltalix.host.AppHost;
import com.daltalix.safemanagercloud.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import backend.Backend;

import static com.daltalix.safemanagercloud.activity.task.Screens.lastBody;
import static com.daltalix.safemanagercloud.activity.task.Screens.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppContinueSnapShotActivityTest {

    private static final String COPY = "/docker/riskmanage/checkRecordForApp/copyCache/r1";
    private static final String RECORD = ok("{\"id\":\"r1\",\"taskId\":\"t1\",\"taskName\":\"随手拍检查\",\"lastUpdateTime\":\"1700\","
            + "\"checkUserList\":[{\"id\":\"u3\",\"fullName\":\"王五\"}],\"randomHiddenDangerList\":[{\"id\":\"h1\",\"description\":\"灭火器过期\"}]}");

    private static Activity open(boolean isDirect) throws Exception {
        return Screens.open(ARouter.getInstance().build("/app/AppContinueSnapShotActivity").withString("recordId", "r1")
                .withBoolean("isFirst", true).withString("showCompanyId", "e1").withString("showCompanyName", "一号厂")
                .withBoolean("showCompany", true).withBoolean("isDirect", isDirect));
    }

    @Test
    public void showsTheRecordAndSubmitsItWithAPhoto() throws Exception {
        Backend backend = AppHost.login("commonroot.checkphotobt").answer("GET", COPY, RECORD)
                .answer("POST", "/docker/riskmanage/checkRecord/submit", ok("\"r1\""));
        Activity check = open(true);
        String shown = Screens.texts(check);
        assertTrue(shown, shown.contains("随手拍检查") && shown.contains("一号厂") && shown.contains("灭火器过期"));
        check.findViewById(R.id.bt_commit).performClick();
        assertEquals("请上传现场照片", Screens.toast());

        PhotoInfo photo = new PhotoInfo();
        photo.setId("f2");
        EventBus.getDefault().post(new PhotoEvent(Collections.singletonList(photo), AppContinueSnapShotActivity.class.getName(), 0));
        check.findViewById(R.id.bt_commit).performClick();
        AppHost.idle();
        String body = lastBody(backend, "POST", "/docker/riskmanage/checkRecord/submit");
        assertTrue(body, body.contains("\"id\":\"r1\"") && body.contains("\"taskId\":\"t1\"") && body.contains("\"checkUser\":\"u3\"")
                && body.contains("\"photosAppendixIds\":\"f2\""));
        assertTrue(check.isFinishing());
    }

    @Test
    public void backWithDraftsAllowedSavesADraftThenReturnsToMain() throws Exception {
        Backend backend = AppHost.login("skbccg").answer("GET", COPY, RECORD)
                .answer("POST", "/docker/riskmanage/checkRecord/saveSketch", ok("\"r1\""));
        Activity check = open(false);
        check.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(Screens.texts(dialog.getWindow().getDecorView()).contains("是否保存草稿并退出?"));
        dialog.findViewById(com.daltalix.common.R.id.common_positive_btn).performClick();
        AppHost.idle();
        assertTrue(lastBody(backend, "POST", "/docker/riskmanage/checkRecord/saveSketch").contains("\"checkUser\":\"u3\""));
        Intent main = AppHost.nextStarted();
        assertEquals("com.daltalix.safemanagercloud.activity.MainActivity", main.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                main.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }
}

package com.daltalix.safemanagercloud.activity.task;

import android.app.Activity;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.host.AppHost;
import com.daltalix.safemanagercloud.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

import static com.daltalix.safemanagercloud.activity.task.Screens.lastBody;
import static com.daltalix.safemanagercloud.activity.task.Screens.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppEditCheckResultActivityTest {

    private static Activity open(String checkResult, String recordDetailId) throws Exception {
        return Screens.open(ARouter.getInstance().build("/app/AppEditCheckResultActivity").withString("checkResult", checkResult)
                .withString("checkContent", "2、记录柜内温度").withString("recordId", "r5").withString("conntentId", "s2")
                .withString("originTaskId", "t1").withString("recordDetailId", recordDetailId));
    }

    @Test
    public void aNewResultIsAddedAsFillIn() throws Exception {
        Backend backend = AppHost.login().answer("POST", "/docker/riskmanage/checkRecordDetail/addCache", ok("\"d2\""));
        Activity edit = open("", "");
        assertTrue(Screens.texts(edit).contains("2、记录柜内温度"));
        assertFalse(edit.findViewById(R.id.bt_commit).isEnabled());
        ((EditText) edit.findViewById(R.id.et_content)).setText("温度 35℃");
        assertTrue(edit.findViewById(R.id.bt_commit).isEnabled());
        edit.findViewById(R.id.bt_commit).performClick();
        AppHost.idle();
        String body = lastBody(backend, "POST", "/docker/riskmanage/checkRecordDetail/addCache");
        assertTrue(body, body.contains("\"checkResult\":\"温度 35℃\"") && body.contains("\"contentId\":\"s2\"")
                && body.contains("\"recordId\":\"r5\"") && body.contains("\"standardType\":\"fillIn\"") && !body.contains("\"id\""));
        assertTrue(edit.isFinishing());
    }

    @Test
    public void anExistingResultIsEditedAndAFailureKeepsTheScreen() throws Exception {
        Backend backend = AppHost.login().answer("PUT", "/docker/riskmanage/checkRecordDetail/editCache", "{\"code\":500,\"message\":\"检查已提交\"}");
        Activity edit = open("温度 30℃", "d2");
        assertTrue(edit.findViewById(R.id.bt_commit).isEnabled());
        edit.findViewById(R.id.bt_commit).performClick();
        AppHost.idle();
        String body = lastBody(backend, "PUT", "/docker/riskmanage/checkRecordDetail/editCache");
        assertTrue(body, body.contains("\"id\":\"d2\"") && body.contains("\"checkResult\":\"温度 30℃\""));
        assertEquals("检查已提交", Screens.toast());
        assertFalse(edit.isFinishing());
    }
}

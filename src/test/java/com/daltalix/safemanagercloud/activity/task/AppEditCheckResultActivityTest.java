/*
 * Tests the screen that edits one fill-in check result. An empty recordDetailId makes it add the
 * result through addCache with standardType fillIn. An existing id such as d2 makes it send
 * editCache as a PUT instead. The commit button tracks whether there is text, and a failed save
 * shows the server's message and keeps the screen open.
 */
package com.daltalix.safemanagercloud.activity.task;

import android.app.Activity;
import android.widget.EditText;

import com.daltalix.host.AppHost;
import com.daltalix.safemanagercloud.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

import static com.daltalix.safemanagercloud.activity.task.Screens.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class AppEditCheckResultActivityTest {

    /**
     * Opens the editor for standard s2 of record r5 with the given starting text and detail id. An
     * empty detail id selects the add case.
     */
    private static Activity open(String checkResult, String recordDetailId) throws Exception {
        return Screens.open(route("/app/AppEditCheckResultActivity").withString("checkResult", checkResult)
                .withString("checkContent", "2、记录柜内温度").withString("recordId", "r5").withString("conntentId", "s2")
                .withString("originTaskId", "t1").withString("recordDetailId", recordDetailId));
    }

    @Test
    public void aNewResultIsAddedAsFillIn() throws Exception {
        Backend backend = AppHost.login().answer("POST", "/docker/riskmanage/checkRecordDetail/addCache", ok("'d2'"));
        Activity edit = open("", "");
        has(texts(edit), "2、记录柜内温度");
        // With empty starting text the commit button starts disabled, and it turns on once text is
        // typed.
        assertFalse(edit.findViewById(R.id.bt_commit).isEnabled());
        ((EditText) edit.findViewById(R.id.et_content)).setText("温度 35℃");
        assertTrue(edit.findViewById(R.id.bt_commit).isEnabled());
        edit.findViewById(R.id.bt_commit).performClick();
        AppHost.idle();
        // The body is compared whole, so these four fields are the only ones allowed: no id, and
        // no other key.
        assertEquals(json("{'checkResult':'温度 35℃','contentId':'s2','recordId':'r5','standardType':'fillIn'}"),
                lastBody(backend, "POST", "/docker/riskmanage/checkRecordDetail/addCache"));
        assertTrue(edit.isFinishing());
    }

    @Test
    public void anExistingResultIsEditedAndAFailureKeepsTheScreen() throws Exception {
        Backend backend = AppHost.login().answer("PUT", "/docker/riskmanage/checkRecordDetail/editCache", err(500, "检查已提交"));
        Activity edit = open("温度 30℃", "d2");
        assertTrue(edit.findViewById(R.id.bt_commit).isEnabled());
        edit.findViewById(R.id.bt_commit).performClick();
        AppHost.idle();
        // The edit body carries id d2 and drops standardType, unlike the add body.
        assertEquals(json("{'checkResult':'温度 30℃','contentId':'s2','id':'d2','recordId':'r5'}"),
                lastBody(backend, "PUT", "/docker/riskmanage/checkRecordDetail/editCache"));
        // The message of the 500 answer becomes the toast.
        assertEquals("检查已提交", toast());
        assertFalse(edit.isFinishing());
    }
}

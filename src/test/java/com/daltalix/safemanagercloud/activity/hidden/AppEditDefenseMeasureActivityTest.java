/*
 * Tests the screen that edits a hidden danger's precaution plan. open builds a
 * HiddenDangerPrecautionSaveParam, passes it as the precautionSaveParam route object and launches
 * the screen. The test then checks the prefilled fields, the toast for a missing required field,
 * and the single PUT body sent once the fields are filled.
 */
package com.daltalix.safemanagercloud.activity.hidden;

import android.app.Activity;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.host.AppHost;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.HiddenDangerPrecautionSaveParam;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

import backend.Backend;

import static com.daltalix.host.AppHost.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppEditDefenseMeasureActivityTest {

    /**
     * Endpoint answered with success, and read back to inspect the saved body.
     */
    private static final String PRECAUTION = "/docker/riskmanage/hiddenDanger/precaution";

    /** Opens the editor as the detail's 编辑整改情况说明 entry does, with the plan it last loaded. */
    private static Activity open() throws Exception {
        HiddenDangerPrecautionSaveParam plan = new HiddenDangerPrecautionSaveParam();
        plan.setId("h1");
        plan.setEmergencyPlan("预案");
        plan.setGovernancePlan("更换");
        // Kept as a millisecond string; the screen shows it formatted, and it is sent back
        // unchanged.
        plan.setExpectedRectifyDate("1700000000000");
        // The plan travels as a route object rather than as separate string extras.
        ARouter.getInstance().build("/app/AppEditDefenseMeasureActivity").withObject("precautionSaveParam", plan).navigation();
        return AppHost.launch(AppHost.nextStarted());
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void editedPlanIsSavedOnceTheRequiredFieldsAreFilled() throws Exception {
        Backend backend = AppHost.login().answer("PUT", PRECAUTION, "{\"code\":200}");
        Activity a = open();
        assertEquals("预案", text(a, R.id.et_yuan));
        // Compares against the same millis formatted as yyyy-MM-dd instead of a fixed date string.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date(1700000000000L)), text(a, R.id.tv_refity_date));

        a.findViewById(R.id.bt_commit).performClick();
        // The first commit stops at the empty temporary precaution field and sends nothing.
        assertEquals("请填写临时防范措施", toast());
        ((TextView) a.findViewById(R.id.et_temp_defense)).setText("围挡");
        ((TextView) a.findViewById(R.id.et_yanqi_reason)).setText("等配件");
        // Both typed fields are now filled, so this commit goes through.
        a.findViewById(R.id.bt_commit).performClick();
        AppHost.idle();
        // Body keys come out in alphabetical order; the delay reason and temporary precaution
        // carry the typed text, and the other fields come from the opened plan.
        assertEquals("{\"delayedRectificationReason\":\"等配件\",\"emergencyPlan\":\"预案\",\"expectedRectifyDate\":\"1700000000000\","
                + "\"governancePlan\":\"更换\",\"id\":\"h1\",\"temporaryPrecaution\":\"围挡\"}", backend.requests("PUT", PRECAUTION).get(0).body);
        // Only one PUT was made, since the rejected first commit sent no request.
        assertEquals(1, backend.requests("PUT", PRECAUTION).size());
        // The screen finishes after a successful save.
        assertTrue(a.isFinishing());
    }
}

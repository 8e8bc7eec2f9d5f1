/*
 * Tests editing a hidden danger's labels. The screen opens with the current names and ids, and its
 * label row starts a chooser carrying those ids. The chooser's answer comes back as a
 * MultiTypeChooseEvent posted on EventBus, and submitting sends a PUT with only the labels
 * selected in that answer.
 */
package com.daltalix.safemanagercloud.activity.hidden;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.common.entitle.AppSendSelectVo;
import com.daltalix.common.entitle.ChooseTypeSelectDto;
import com.daltalix.common.entitle.MultiTypeChooseEvent;
import com.daltalix.host.AppHost;
import com.daltalix.safemanagercloud.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppEditHiddenTypeActivityTest {

    /**
     * Endpoint answered with success, and read back to inspect the saved label ids.
     */
    private static final String LABEL = "/docker/riskmanage/hiddenDanger/label";

    /** Opens the editor as the detail's 编辑隐患分类 entry does, with the labels it shows. */
    private static Activity open() throws Exception {
        // needDefaultSelectStr is the text shown, and needDefaultSelect holds the comma-separated
        // ids handed on to the chooser.
        ARouter.getInstance().build("/app/AppEditHiddenTypeActivity").withString("hiddenId", "h1")
                .withString("needDefaultSelectStr", "消防,电气").withString("needDefaultSelect", "7,9").navigation();
        return AppHost.launch(AppHost.nextStarted());
    }

    @Test
    public void chosenLabelsReplaceTheOldOnes() throws Exception {
        Backend backend = AppHost.login().answer("PUT", LABEL, "{\"code\":200}");
        Activity a = open();
        assertEquals("消防,电气", ((TextView) a.findViewById(R.id.tv_hidden_type)).getText().toString());
        // Tapping the label row opens the chooser, read next from nextStarted.
        a.findViewById(R.id.ll_hidden_type).performClick();
        Intent chooser = AppHost.nextStarted();
        // The current ids pass through unchanged as the chooser's defaults.
        assertEquals("7,9", chooser.getStringExtra("needDefaultSelect"));
        ChooseTypeSelectDto group = new ChooseTypeSelectDto();
        group.setKey("600");
        // Only the entry flagged true counts as selected, so 燃气 with id 12 replaces both earlier
        // labels.
        group.setMlist(Arrays.asList(new AppSendSelectVo("消防", "7", false), new AppSendSelectVo("燃气", "12", true)));
        // Addressed by the editor's class name so that the editor takes the answer.
        EventBus.getDefault().post(new MultiTypeChooseEvent(AppEditHiddenTypeActivity.class.getName(), Collections.singletonList(group)));
        // The shown text updates as soon as the event is handled, before anything is submitted.
        assertEquals("燃气", ((TextView) a.findViewById(R.id.tv_hidden_type)).getText().toString());
        a.findViewById(R.id.bt_sumbit).performClick();
        AppHost.idle();
        // labelIdList holds only 12; ids 7 and 9 are dropped.
        assertEquals("{\"id\":\"h1\",\"labelIdList\":[\"12\"]}", backend.requests("PUT", LABEL).get(0).body);
        assertTrue(a.isFinishing());
    }
}

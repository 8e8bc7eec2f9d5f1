package com.daltalix.safemanagercloud.activity.monitor;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.common.activity.ShadowInstantScroller;
import com.daltalix.host.AppHost;
import com.daltalix.safemanagercloud.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowInstantScroller.class)
public class AppPointStatusDescActivityTest {

    @Test
    public void explainIconOfTheFireAlarmListOpensTheStatusLegend() throws Exception {
        AppHost.login();
        ARouter.getInstance().build("/app/FireAutoWarningActivity").withBoolean("isNeedShowFilter", true).navigation();
        Activity points = AppHost.launch(AppHost.nextStarted());
        points.findViewById(R.id.iv_ok).performClick();
        Activity legend = AppHost.launch(AppHost.nextStarted());
        assertEquals("点位状态说明", ((TextView) legend.findViewById(R.id.main_title)).getText().toString());
        ArrayList<View> found = new ArrayList<>();
        legend.getWindow().getDecorView().findViewsWithText(found, "屏蔽", View.FIND_VIEWS_WITH_TEXT);
        assertTrue(found.size() > 0);
    }
}

package com.daltalix.safemanagercloud.activity.monitor;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.common.activity.ShadowInstantScroller;
import com.daltalix.host.AppHost;
import com.daltalix.safemanagercloud.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.Backend;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowInstantScroller.class)
public class AppNoDealSheetActivityTest {

    private static final String SHEETS = "{\"code\":200,\"data\":[{\"id\":\"p1\",\"processType\":\"fault\",\"reason\":\"电池欠压\"}]}";

    private static Activity open(String detailId, boolean isFire) throws Exception {
        ARouter.getInstance().build("/app/AppNoDealSheetActivity").withString("detailId", detailId).withBoolean("isFire", isFire).navigation();
        Activity sheets = AppHost.launch(AppHost.nextStarted());
        AppHost.pass(2000);
        return sheets;
    }

    private static String text(Activity sheets, int id) {
        View row = ((RecyclerView) sheets.findViewById(R.id.rv_task_list)).findViewHolderForAdapterPosition(0).itemView;
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** As the device detail's 待处理工单 row opens it. */
    @Test
    public void devicesPendingOrdersAreListed() throws Exception {
        AppHost.login().answer("GET", "/docker/iotclient/process/noDealList/d1", SHEETS);
        Activity sheets = open("d1", false);
        assertEquals("故障工单", text(sheets, R.id.tv_main_title));
        assertEquals("电池欠压", text(sheets, R.id.tv_reason));
    }

    /** As the fire point detail opens it: the fire host's list, asked by point. */
    @Test
    public void firePointsPendingOrdersComeFromTheFireHostList() throws Exception {
        Backend backend = AppHost.login().answer("GET", "/docker/iotclient/fireHostProcess/noDealList", SHEETS);
        Activity sheets = open("f1", true);
        assertEquals("电池欠压", text(sheets, R.id.tv_reason));
        assertEquals("itemId=f1", backend.requests("GET", "/docker/iotclient/fireHostProcess/noDealList").get(0).query);
    }

    @Test
    public void failedAnswerShowsRetryWhichAsksAgain() throws Exception {
        Backend backend = AppHost.login().answer("GET", "/docker/iotclient/process/noDealList/d1", "{\"code\":500,\"message\":\"忙\"}");
        Activity sheets = open("d1", false);
        sheets.findViewById(R.id.retry_button).performClick();
        AppHost.pass(2000);
        assertEquals(2, backend.requests("GET", "/docker/iotclient/process/noDealList/d1").size());
    }
}

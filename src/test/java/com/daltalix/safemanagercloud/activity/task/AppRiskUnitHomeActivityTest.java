/*
 * Tests the risk-unit warning list, which pages risk units that have bound devices. Filters arrive
 * as a MultiTypeChooseEvent addressed to the screen and lead to a new page request once time
 * passes. Clicking a row opens the unit's device screen with its id and name. A refresh that fails
 * must clear the earlier rows and offer a retry.
 */
package com.daltalix.safemanagercloud.activity.task;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.daltalix.common.entitle.MultiTypeChooseEvent;
import com.daltalix.host.AppHost;
import com.daltalix.safemanagercloud.activity.AppRiskUnitDeviceActivity;
import com.daltalix.safemanagercloud.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import backend.Backend;

import static com.daltalix.safemanagercloud.activity.task.Screens.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class AppRiskUnitHomeActivityTest {

    private static final String PAGE = "/docker/riskmanage/riskUnit/page";

    @Test
    public void listsRiskUnitsWithDevicesFiltersThemAndOpensOne() throws Exception {
        Backend backend = AppHost.login().answer("GET", PAGE, ok("{'total':1,'list':[{'id':'ru1','unitName':'锅炉房',"
                + "'riskGrade':'1','riskGradeDesc':'重大风险','areaName':'东区','location':'一号楼','deviceCount':3}]}"));
        Activity units = Screens.open(route("/app/AppRiskUnitHomeActivity").withBoolean("isUp", false));
        has(texts(units), "风险单元预警", "共计 1 条数据", "锅炉房", "重大风险", "东区", "一号楼");
        // The first page query carries bindDeviceStatus=1.
        has(lastQuery(backend, "GET", PAGE), "bindDeviceStatus=1");

        // These two choices must turn into riskGrade=1 and warningStatus=warning in the next page
        // query.
        EventBus.getDefault().post(new MultiTypeChooseEvent(AppRiskUnitHomeActivity.class.getName(),
                Arrays.asList(choice("64", "1"), choice("65", "warning"))));
        // pass(600) advances the clock so the refresh after the filter change has been sent before
        // the query is read.
        AppHost.pass(600);
        has(lastQuery(backend, "GET", PAGE), "riskGrade=1", "warningStatus=warning");

        row((RecyclerView) units.findViewById(R.id.rv_content), 0).performClick();
        Intent devices = opened(AppRiskUnitDeviceActivity.class);
        assertEquals("ru1 锅炉房", devices.getStringExtra("riskUnitId") + " " + devices.getStringExtra("riskUnitName"));
    }

    @Test
    public void aFailedRefreshReplacesTheEarlierRowsWithRetry() throws Exception {
        Backend backend = AppHost.login().answer("GET", PAGE, ok("{'total':1,'list':[{'id':'ru1','unitName':'锅炉房'}]}"));
        Activity units = Screens.open(route("/app/AppRiskUnitHomeActivity").withBoolean("isUp", false));
        has(texts(units), "锅炉房");

        // Replacing the answer makes the next refresh fail with 500.
        backend.answer("GET", PAGE, err(500, "服务异常"));
        EventBus.getDefault().post(new MultiTypeChooseEvent(AppRiskUnitHomeActivity.class.getName(),
                Arrays.asList(choice("64", "1"))));
        AppHost.pass(600);
        String shown = texts(units);
        // After the failure the total drops to 0 and a retry is offered, with no earlier row left
        // on screen.
        has(shown, "共计 0 条数据", "重试");
        assertFalse(shown, shown.contains("锅炉房"));
    }
}

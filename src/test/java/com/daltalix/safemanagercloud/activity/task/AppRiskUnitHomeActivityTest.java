package com.daltalix.safemanagercloud.activity.task;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import backend.Backend;

import static com.daltalix.safemanagercloud.activity.task.Screens.lastQuery;
import static com.daltalix.safemanagercloud.activity.task.Screens.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppRiskUnitHomeActivityTest {

    private static final String PAGE = "/docker/riskmanage/riskUnit/page";

    private static ChooseTypeSelectDto group(String key, String status) {
        ChooseTypeSelectDto group = new ChooseTypeSelectDto();
        group.setKey(key);
        group.setIsSingleSelect(true);
        group.setMlist(Arrays.asList(new AppSendSelectVo("-", status, true)));
        return group;
    }

    @Test
    public void listsRiskUnitsWithDevicesFiltersThemAndOpensOne() throws Exception {
        Backend backend = AppHost.login().answer("GET", PAGE, ok("{\"total\":1,\"list\":[{\"id\":\"ru1\",\"unitName\":\"锅炉房\","
                + "\"riskGrade\":\"1\",\"riskGradeDesc\":\"重大风险\",\"areaName\":\"东区\",\"location\":\"一号楼\",\"deviceCount\":3}]}"));
        Activity units = Screens.open(ARouter.getInstance().build("/app/AppRiskUnitHomeActivity").withBoolean("isUp", false));
        String shown = Screens.texts(units);
        assertTrue(shown, shown.contains("风险单元预警") && shown.contains("共计 1 条数据") && shown.contains("锅炉房") && shown.contains("重大风险")
                && shown.contains("东区") && shown.contains("一号楼"));
        String query = lastQuery(backend, "GET", PAGE);
        assertTrue(query, query.contains("bindDeviceStatus=1") && !query.contains("enterpriseId"));

        units.findViewById(R.id.iv_ok).performClick();
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(Screens.texts(tip.getWindow().getDecorView()).contains("展示的是绑定了采集设备且在本人管辖范围内的风险单元。"));
        tip.dismiss();

        EventBus.getDefault().post(new MultiTypeChooseEvent(AppRiskUnitHomeActivity.class.getName(), Arrays.asList(group("64", "1"), group("65", "warning"))));
        AppHost.pass(600);
        query = lastQuery(backend, "GET", PAGE);
        assertTrue(query, query.contains("riskGrade=1") && query.contains("warningStatus=warning"));

        Screens.row((RecyclerView) units.findViewById(R.id.rv_content), 0).performClick();
        Intent devices = AppHost.nextStarted();
        assertEquals("/app/AppRiskUnitDeviceActivity".substring(5), devices.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        assertEquals("ru1", devices.getStringExtra("riskUnitId"));
        assertEquals("锅炉房", devices.getStringExtra("riskUnitName"));
    }

    @Test
    public void aChosenCompanysUnitsAreAskedForByEnterprise() throws Exception {
        Backend backend = AppHost.login().answer("GET", PAGE, "{\"code\":500,\"message\":\"服务异常\"}");
        Activity units = Screens.open(ARouter.getInstance().build("/app/AppRiskUnitHomeActivity").withBoolean("showCompany", true)
                .withBoolean("isUp", true).withString("showCompanyName", "二号厂").withString("showCompanyId", "e2"));
        assertTrue(lastQuery(backend, "GET", PAGE).contains("enterpriseId=e2"));
        String shown = Screens.texts(units);
        assertTrue(shown, shown.contains("二号厂") && shown.contains("共计 0 条数据"));
    }
}

package com.daltalix.safemanagercloud.activity.task;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.common.entitle.AppSendSelectVo;
import com.daltalix.common.entitle.ChooseTypeSelectDto;
import com.daltalix.common.entitle.MultiTypeChooseEvent;
import com.daltalix.host.AppHost;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

import backend.Backend;

import static com.daltalix.safemanagercloud.activity.task.Screens.lastQuery;
import static com.daltalix.safemanagercloud.activity.task.Screens.ok;
import static org.junit.Assert.assertTrue;

/** A device's alarm strategy, alarm records and emergency plan, as the device detail opens them. */
@RunWith(RobolectricTestRunner.class)
public class AppReportFireCategoryActivityTest {

    private static final String RECORDS = "/docker/iotclient/acquisitionEquipment/realTimeWarningPropertyList";

    @Test
    public void showsADevicesStrategyRecordsAndEmergencyPlan() throws Exception {
        Backend backend = AppHost.login()
                .answer("GET", "/docker/iotclient/acquisitionEquipment/deviceWarningStrategyGroupList/d1", ok("[{\"propDesc\":\"温度\","
                        + "\"attributeDesc\":\"模拟量\",\"unit\":\"℃\",\"paramRanges\":[{\"status\":\"warning\",\"statusDesc\":\"报警\",\"warningLevel\":\"1\","
                        + "\"warningLevelDesc\":\"一级\",\"strategyParamRangeGroupVoList\":[{\"conditionNotation\":\">\",\"conditionValue\":\"60\"}]}]}]"))
                .answer("GET", RECORDS, ok("{\"total\":1,\"list\":[{\"id\":\"a1\",\"propDesc\":\"温度\",\"value\":\"72\",\"unit\":\"℃\",\"warningLevel\":\"1\","
                        + "\"time\":1700000000000,\"triggerWarningStatusStrategy\":[{\"warningLevel\":\"1\",\"paramRanges\":[{\"conditionNotation\":\">\","
                        + "\"conditionValue\":\"60\"}]}]}]}"))
                .answer("GET", "/docker/iotclient/acquisitionEquipment/emergencyPlan/d1", ok("{\"warningEmergencyPlan\":\"切断电源\","
                        + "\"faultEmergencyPlan\":\"联系维保\",\"offlineEmergencyPlan\":\"检查网络\"}"));
        String shown = Screens.texts(Screens.open(ARouter.getInstance().build("/app/AppReportFireCategoryActivity").withString("deviceId", "d1")));
        assertTrue(shown, shown.contains("报警策略配置") && shown.contains("温度") && shown.contains("(模拟量)") && shown.contains("一级报警")
                && shown.contains(">60℃"));

        Activity records = Screens.open(ARouter.getInstance().build("/app/AppReportFireRecordActivity").withString("deviceId", "d1"));
        String query = lastQuery(backend, "GET", RECORDS);
        assertTrue(query, query.contains("deviceId=d1") && query.contains("beforeSendTime=") && query.contains("afterwardsSendTime="));
        shown = Screens.texts(records);
        assertTrue(shown, shown.contains("报警记录") && shown.contains("温度72℃>60℃") && shown.contains("一级报警"));
        ChooseTypeSelectDto type = new ChooseTypeSelectDto();
        type.setKey("55");
        type.setIsSingleSelect(true);
        type.setMlist(Arrays.asList(new AppSendSelectVo("温度", "temp", true)));
        EventBus.getDefault().post(new MultiTypeChooseEvent(AppReportFireRecordActivity.class.getName(), Collections.singletonList(type)));
        AppHost.pass(600);
        assertTrue(lastQuery(backend, "GET", RECORDS).contains("propKey=temp"));

        shown = Screens.texts(Screens.open(ARouter.getInstance().build("/app/AppEmergencyDealMethodActivity").withString("equipmentId", "d1")));
        assertTrue(shown, shown.contains("切断电源") && shown.contains("联系维保") && shown.contains("检查网络"));
        shown = Screens.texts(Screens.open(ARouter.getInstance().build("/app/AppEmergencyDealMethodActivity").withString("equipmentId", "d1")
                .withString("type", "fire")));
        assertTrue(shown, shown.contains("切断电源") && !shown.contains("联系维保") && !shown.contains("检查网络"));
    }
}

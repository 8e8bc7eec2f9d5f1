/*
 * Opens three device screens for device d1 by route, each backed by one answered GET: the alarm
 * strategy list, the paged alarm records and the emergency plan. Every check is on the shown text,
 * plus the query of the records request.
 */
package com.daltalix.safemanagercloud.activity.task;

import android.app.Activity;

import com.daltalix.host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

import static com.daltalix.safemanagercloud.activity.task.Screens.*;
import static org.junit.Assert.*;

/** A device's alarm strategy, alarm records and emergency plan, as the device detail opens them. */
@RunWith(RobolectricTestRunner.class)
public class AppReportFireCategoryActivityTest {

    private static final String RECORDS = "/docker/iotclient/acquisitionEquipment/realTimeWarningPropertyList";

    @Test
    public void showsADevicesStrategyRecordsAndEmergencyPlan() throws Exception {
        Backend backend = AppHost.login()
                .answer("GET", "/docker/iotclient/acquisitionEquipment/deviceWarningStrategyGroupList/d1", ok("[{'propDesc':'温度',"
                        + "'attributeDesc':'模拟量','unit':'℃','paramRanges':[{'status':'warning','statusDesc':'报警','warningLevel':'1',"
                        + "'warningLevelDesc':'一级','strategyParamRangeGroupVoList':[{'conditionNotation':'>','conditionValue':'60'}]}]}]"))
                .answer("GET", RECORDS, ok("{'total':1,'list':[{'propDesc':'温度','value':'72','unit':'℃','warningLevel':'1',"
                        + "'time':1700000000000,'triggerWarningStatusStrategy':[{'warningLevel':'1','paramRanges':[{'conditionNotation':'>',"
                        + "'conditionValue':'60'}]}]}]}"))
                .answer("GET", "/docker/iotclient/acquisitionEquipment/emergencyPlan/d1", ok("{'warningEmergencyPlan':'切断电源',"
                        + "'faultEmergencyPlan':'联系维保','offlineEmergencyPlan':'检查网络'}"));
        // The strategy shows the property, its attribute in brackets, and the level and status
        // descriptions joined as 一级报警. The condition is shown with its unit, as >60℃.
        has(texts(Screens.open(route("/app/AppReportFireCategoryActivity").withString("deviceId", "d1"))),
                "报警策略配置", "温度", "(模拟量)", "一级报警", ">60℃");

        Activity records = Screens.open(route("/app/AppReportFireRecordActivity").withString("deviceId", "d1"));
        // The records query carries the device id and both time bounds, beforeSendTime and
        // afterwardsSendTime, as keys.
        has(lastQuery(backend, "GET", RECORDS), "deviceId=d1", "beforeSendTime=", "afterwardsSendTime=");
        // A record line joins property, value and unit with its triggering condition: 温度, 72, ℃
        // and >60 give 温度72℃>60℃.
        has(texts(records), "报警记录", "温度72℃>60℃", "一级报警");

        // This screen reads its device from equipmentId rather than deviceId, and shows all three
        // plans.
        has(texts(Screens.open(route("/app/AppEmergencyDealMethodActivity").withString("equipmentId", "d1"))), "切断电源", "联系维保", "检查网络");
    }
}

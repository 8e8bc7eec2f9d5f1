/*
 * Opens AppMessageCategoryActivity for device d1 with its three policy endpoints scripted. It
 * checks the interval tab and how the property and event tabs render one strategy. It also checks
 * that an interval reply without data leaves the empty view. rangeOnTab pages the ViewPager and
 * reads the range text of the strategy row.
 */
package com.daltalix.safemanagercloud.activity.message;

import android.app.Activity;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.host.AppHost;
import com.daltalix.safemanagercloud.activity.edustudy.AppEduTrainMainActivityTest;
import com.daltalix.safemanagercloud.activity.edustudy.AppMyOnlineStudyMainActivityTest;
import com.daltalix.safemanagercloud.R;
import com.flyco.tablayout.SlidingTabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class AppMessageCategoryActivityTest {

    /**
     * Device d1 with a trailing slash; each endpoint name is appended to it.
     */
    private static final String POLICIES = "/docker/iotclient/acquisitionEquipment/messagingPolicies/d1/";
    /** One temperature strategy: above 50 (complete) and below an unset value. */
    private static final String STRATEGY = "{\"code\":200,\"data\":[{\"paramName\":\"温度\",\"attributeDesc\":"
            + "\"模拟量\",\"eventTypeDesc\":\"超温\",\"unit\":\"℃\",\"paramRanges\":[{\"warningLevel\":\"1\",\"warningLevelDesc\":\"一级\","
            + "\"messageTypeDesc\":\"报警\",\"strategyParamRangeGroupVoList\":[{\"conditionNotation\":\">\",\"conditionValue\":\"50\"},"
            + "{\"conditionNotation\":\"<\"}]}]}]}";

    /**
     * Paging without animation and then idling lets the tab's list bind before row searches it.
     * The row is found by the text 一级报警, the level description followed by the message type.
     */
    private static String rangeOnTab(Activity screen, int tab) {
        ((ViewPager) screen.findViewById(R.id.app_message_viewpager)).setCurrentItem(tab, false);
        AppHost.idle();
        return ((TextView) AppMyOnlineStudyMainActivityTest.row(screen, "一级报警").findViewById(R.id.tv_rang_value))
                .getText().toString();
    }

    @Test
    public void showsADevicesIntervalsAndItsPropertyAndEventStrategies() throws Exception {
        // Only the warning interval (5) and the fault interval (10) are sent; no information
        // interval is.
        AppHost.login().answer("GET", POLICIES + "messageSendInterval", "{\"code\":200,\"data\":"
                + "{\"messageSendIntervalWarning\":\"5\",\"messageSendIntervalFault\":\"10\"}}")
                .answer("GET", POLICIES + "propWarningMessageStrategyGroup", STRATEGY)
                .answer("GET", POLICIES + "eventWarningMessageStrategyGroup", STRATEGY);
        ARouter.getInstance().build("/app/AppMessageCategoryActivity").withString("deviceId", "d1").navigation();
        Activity screen = AppHost.launch(AppHost.nextStarted());
        // Index 2 is the third tab, which holds the event strategies.
        assertEquals("事件消息策略", ((SlidingTabLayout) screen.findViewById(R.id.app_message_tl)).getTitleView(2).getText().toString());
        assertNotNull(AppEduTrainMainActivityTest.withText(screen.getWindow().getDecorView(), "报警类消息间隔： 5 分钟"));
        // The interval that is absent from the reply is shown as --.
        assertNotNull(AppEduTrainMainActivityTest.withText(screen.getWindow().getDecorView(), "信息类消息间隔： -- 分钟"));
        // On the property tab the condition without a value is dropped, leaving only >50℃.
        assertEquals(">50℃", rangeOnTab(screen, 1));
        assertNotNull(AppEduTrainMainActivityTest.withText(screen.getWindow().getDecorView(), "(模拟量)"));
        // The same strategy on the event tab keeps the valueless condition, giving >50℃,<℃.
        assertEquals(">50℃,<℃", rangeOnTab(screen, 2));
        assertNotNull(AppEduTrainMainActivityTest.withText(screen.getWindow().getDecorView(), "(超温)"));
    }

    /** The device has no intervals set and the server sends no data part: only that tab is empty. */
    @Test
    public void intervalsReplyWithoutDataShowsTheEmptyList() throws Exception {
        // A code 200 with no data part, while both strategy endpoints still answer normally.
        AppHost.login().answer("GET", POLICIES + "messageSendInterval", "{\"code\":200}")
                .answer("GET", POLICIES + "propWarningMessageStrategyGroup", STRATEGY)
                .answer("GET", POLICIES + "eventWarningMessageStrategyGroup", STRATEGY);
        ARouter.getInstance().build("/app/AppMessageCategoryActivity").withString("deviceId", "d1").navigation();
        Activity screen = AppHost.launch(AppHost.nextStarted());
        // The empty view appears rather than an error, even though the other tabs have data.
        assertNotNull(screen.findViewById(R.id.tv_new_empty));
    }
}

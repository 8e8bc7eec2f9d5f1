package com.daltalix.safemanagercloud.activity.hidden;

import android.app.Activity;
import android.os.Looper;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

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
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.net.URLDecoder;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppHiddenRankMainActivityTest {

    private static final String PAGE = "/docker/riskmanage/hiddenDanger/securityFile/myRangePage";


    /**
     * Lets 4 s of clock pass, 2 ms a step, running a few due tasks a step: the pull-to-refresh header reposts its
     * scroll step until its scroller's time is up, which AppHost.pass (a fixed clock while due tasks run) never reaches.
     */
    private static void settle() throws InterruptedException {
        ShadowLooper looper = Shadows.shadowOf(Looper.getMainLooper());
        for (int step = 0; step < 2000; step++) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(2));
            for (int task = 0; task < 20 && !looper.isIdle(); task++) {
                looper.runOneTask();
            }
            Thread.sleep(1);
        }
    }

    private static String lastQuery(Backend backend) throws Exception {
        List<Backend.Request> sent = backend.requests("GET", PAGE);
        return URLDecoder.decode(sent.get(sent.size() - 1).query, "UTF-8");
    }

    private static ChooseTypeSelectDto group(String key, String titleId, boolean single, AppSendSelectVo... options) {
        ChooseTypeSelectDto group = new ChooseTypeSelectDto();
        group.setKey(key);
        group.setTitleId(titleId);
        group.setIsSingleSelect(single);
        group.setMlist(Arrays.asList(options));
        return group;
    }

    @Test
    public void subordinateRecordsAreSearchedByEnterpriseAndOpenReadOnly() throws Exception {
        Backend backend = AppHost.login().answer("GET", PAGE, "{\"code\":200,\"data\":{\"total\":12,\"list\":[{\"id\":\"h7\","
                + "\"description\":\"通道堵塞\",\"status\":\"3\",\"enterpriseId\":\"e2\",\"enterpriseName\":\"二号厂\"}]}}");
        ARouter.getInstance().build("/app/AppHiddenRankMainActivity").withString("isXiaqu", "2").withBoolean("showCompany", true).navigation();
        Activity a = AppHost.launch(AppHost.nextStarted());
        settle();

        assertEquals("共计 12 条数据", ((TextView) a.findViewById(R.id.tv_main_title)).getText().toString());
        TextView search = a.findViewById(R.id.et_search_content);
        search.setText("二号");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        assertTrue(lastQuery(backend).contains("enterpriseName=二号"));

        RecyclerView list = a.findViewById(R.id.rv_content);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("二号厂", ((TextView) row.findViewById(R.id.tv_company_name)).getText().toString());
        row.performClick();
        Intent detail = AppHost.nextStarted();
        assertEquals(AppHiddenDangerSimpleInfoActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("h7", detail.getStringExtra("hiddenId"));
        assertTrue(detail.getBooleanExtra("isOnlyShow", false));
    }

    @Test
    public void chosenFiltersGoIntoTheQuery() throws Exception {
        Backend backend = AppHost.login().answer("GET", PAGE, "{\"code\":200,\"data\":{\"total\":0,\"list\":[]}}");
        ARouter.getInstance().build("/app/AppHiddenRankMainActivity").withString("isXiaqu", "1").withBoolean("showCompany", false).navigation();
        Activity a = AppHost.launch(AppHost.nextStarted());
        settle();
        assertEquals(View.GONE, a.findViewById(R.id.ll_search).getVisibility());

        EventBus.getDefault().post(new MultiTypeChooseEvent(AppHiddenRankMainActivity.class.getName(), Arrays.asList(
                group("27", null, true, new AppSendSelectVo("待整改", "1", false), new AppSendSelectVo("待验收", "2", true)),
                group("16", null, true, new AppSendSelectVo("日常巡检", "dailyInspection", true)),
                group("201", "g1", false, new AppSendSelectVo("消防", "3", true), new AppSendSelectVo("用电", "5", false),
                        new AppSendSelectVo("燃气", "7", true)))));
        settle();
        String query = lastQuery(backend);
        assertTrue(query, query.contains("status=2") && query.contains("hiddenDangerExamineType=dailyInspection")
                && query.contains("labelQueryParam[0].groupId=g1") && query.contains("labelQueryParam[0].labelIds=3,7"));
    }
}

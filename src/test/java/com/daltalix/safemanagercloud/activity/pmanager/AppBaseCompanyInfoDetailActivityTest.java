package com.daltalix.safemanagercloud.activity.pmanager;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.host.AppHost;
import com.daltalix.safemanagercloud.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import backend.Backend;

import static org.junit.Assert.*;

/** Enterprise basic info and the safety index (job 1 of issue 10). */
@RunWith(RobolectricTestRunner.class)
public class AppBaseCompanyInfoDetailActivityTest {

    private static final long DAY = 86400000L;

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static View row(View root, int list, int i) {
        return ((RecyclerView) root.findViewById(list)).findViewHolderForAdapterPosition(i).itemView;
    }

    /** Opens the safety index as the own-unit archive opens it; its day's path is known only once it asks. */
    private static Activity safeIndex() throws Exception {
        ARouter.getInstance().build("/app/AppSafePointDetailActivity").withString("showCompanyId", "e1")
                .withString("showCompanyName", "演示单位").withBoolean("showCompany", false).navigation();
        return AppHost.launch(AppHost.nextStarted());
    }

    /** Picks the day the screen shows, moved back by some years, in its date picker. */
    private static void pick(Activity index, int yearsBack) {
        View root = index.getWindow().getDecorView();
        index.findViewById(R.id.ll_calden).performClick();
        List<View> wheels = new ArrayList<>();
        collect(root, wheels);
        NumberPicker year = (NumberPicker) wheels.get(0);
        year.setValue(year.getValue() - yearsBack);
        ArrayList<View> ok = new ArrayList<>();
        root.findViewsWithText(ok, "确定", View.FIND_VIEWS_WITH_TEXT);
        ok.get(0).performClick();
        AppHost.idle();
    }

    private static void collect(View v, List<View> out) {
        if (v instanceof NumberPicker) {
            out.add(v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    private static String lastPath(Backend backend) {
        List<Backend.Request> all = backend.requests();
        return all.get(all.size() - 1).path;
    }

    @Test
    public void showsAnotherCompanysInfoAndItsSafetyIndexForAPickedDay() throws Exception {
        Backend backend = AppHost.login().answer("GET", "/docker/upms/enterpriseInfo/e7", "{\"code\":200,\"data\":{"
                + "\"enterpriseName\":\"七号工厂\",\"businessStatus\":\"normal\",\"businessStatusDesc\":\"存续\","
                + "\"operationProvinceDesc\":\"浙江\",\"operationDistrictDesc\":\"西湖区\",\"operationAddress\":\"一路1号\","
                + "\"superiorDepartmentList\":[{\"name\":\"应急局\"},{\"name\":\"街道\"}],"
                + "\"safetyProductionManagementOrganizationFlag\":\"0\",\"principalPersonPhone\":\"13900000000\"}}");
        // Opened from the supervisor's per-company archive menu.
        ARouter.getInstance().build("/app/AppBaseCompanyInfoDetailActivity").withString("showCompanyId", "e7")
                .withString("showCompanyName", "七号工厂").withBoolean("showCompany", true).navigation();
        Activity info = AppHost.launch(AppHost.nextStarted());
        View root = info.getWindow().getDecorView();
        assertEquals("七号工厂", text(root, R.id.tv_common_name));
        assertEquals("存续", text(root, R.id.tv_yingye_status));
        assertEquals("浙江/西湖区/一路1号", text(root, R.id.tv_shengchan));
        assertEquals("应急局,街道", text(root, R.id.tv_shangji));
        assertEquals("无", text(root, R.id.tv_safe_manager));
        assertEquals("--", text(root, R.id.tv_fading_people_tel));
        info.findViewById(R.id.tv_main_charger_tel).performClick();
        assertEquals("tel:13900000000", AppHost.nextStarted().getDataString());

        backend = AppHost.login();
        Activity index = safeIndex();
        String[] asked = lastPath(backend).split("/");
        long yesterday = Long.parseLong(asked[5]);
        assertEquals("/docker/upms/enterpriseInfo/e1/" + yesterday + "/safeScore", lastPath(backend));
        assertTrue(Math.abs(System.currentTimeMillis() - DAY - yesterday) < 60000);
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(yesterday);
        day.add(Calendar.YEAR, -1);
        backend.answer("GET", "/docker/upms/enterpriseInfo/e1/" + day.getTimeInMillis() + "/safeScore",
                "{\"code\":200,\"data\":{\"accountFlag\":\"2\",\"totalScore\":\"86.5\",\"bigObjectStateList\":"
                + "[{\"bigObject\":\"隐患治理\",\"score\":4,\"totalScore\":10,\"reasonList\":[\"逾期1条\"]}]}}");
        pick(index, 1);
        root = index.getWindow().getDecorView();
        assertEquals("86", text(root, R.id.tv_point_score));
        View item = row(root, R.id.rv_content, 0);
        assertEquals("隐患治理(10 分)", text(item, R.id.tv_item_name));
        assertEquals("逾期1条", text(row(item, R.id.rv_item, 0), R.id.tv_item_desc));
    }

    @Test
    public void indexNotComputedListsTheReasonsAndBeforeSixSaysWhen() throws Exception {
        Backend backend = AppHost.login();
        Activity index = safeIndex();
        backend.answer("GET", lastPath(backend), "{\"code\":200,\"data\":{\"accountFlag\":\"0\",\"noAccountReasonList\":[\"未录入风险点\"]}}");
        pick(index, 0);
        View root = index.getWindow().getDecorView();
        assertEquals("当日没有计算安全指数", text(root, R.id.tv_hint_point));
        assertEquals("- -", text(root, R.id.tv_point_score));
        View reasons = row(root, R.id.rv_content, 0);
        assertEquals("未计算安全指数的原因如下：", text(reasons, R.id.tv_item_second_name));
        assertEquals("未录入风险点", text(row(reasons, R.id.rv_item, 0), R.id.tv_item_desc));

        backend.answer("GET", lastPath(backend), "{\"code\":200,\"data\":{\"accountFlag\":\"1\"}}");
        pick(index, 0);
        assertTrue(text(root, R.id.tv_hint_point).startsWith("最新的安全指数将会0点到6点之间进行"));
        assertEquals(0, ((RecyclerView) index.findViewById(R.id.rv_content)).getAdapter().getItemCount());
    }
}

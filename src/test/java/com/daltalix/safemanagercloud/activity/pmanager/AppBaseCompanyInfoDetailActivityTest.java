/*
 * Exercises an enterprise's basic info screen and its safety-index screen against a fake backend.
 * The info test checks how address parts and superior departments are joined, and that tapping the
 * principal's phone starts a tel: intent. The index tests open the screen with safeIndex and read
 * the day it first asked for out of the last request path. They then register an answer for a path
 * and confirm a day with pick, so the screen loads that answer. Cases cover a computed index, one
 * not computed, scores sent as strings, a load finishing while the screen is paused, and a failed
 * load.
 */
package com.daltalix.safemanagercloud.activity.pmanager;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.host.AppHost;
import com.daltalix.safemanagercloud.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import backend.Backend;

import static com.daltalix.host.AppHost.text;
import static com.daltalix.safemanagercloud.activity.pmanager.Screens.*;
import static org.junit.Assert.*;

/** Enterprise basic info and the safety index with its day picker. */
@RunWith(RobolectricTestRunner.class)
public class AppBaseCompanyInfoDetailActivityTest {

    /** The own-unit archive's safety index; the day it asks for is known only once it asks. */
    private static Activity safeIndex() throws Exception {
        // safeIndex registers no answer itself, so callers learn the requested day from the
        // backend's request log rather than predicting it.
        ARouter.getInstance().build("/app/AppSafePointDetailActivity").withString("showCompanyId", "e1")
                .withString("showCompanyName", "演示单位").withBoolean("showCompany", false).navigation();
        return AppHost.launch(AppHost.nextStarted());
    }

    /** Picks the shown day, some years back, in the screen's picker. */
    private static void pick(Activity index, int yearsBack) {
        View root = index.getWindow().getDecorView();
        // Clicking ll_calden shows the day picker, whose wheels are then looked up anywhere in the
        // decor view.
        index.findViewById(R.id.ll_calden).performClick();
        List<NumberPicker> wheels = new ArrayList<>();
        collect(root, wheels);
        // The first wheel found is moved back yearsBack steps. With 0 the day is unchanged and
        // confirming requests the same day again, which later tests use to load an answer
        // registered after the screen opened.
        wheels.get(0).setValue(wheels.get(0).getValue() - yearsBack);
        ArrayList<View> ok = new ArrayList<>();
        // The confirm button is matched by its text 确定, and the first match is clicked.
        root.findViewsWithText(ok, "确定", View.FIND_VIEWS_WITH_TEXT);
        ok.get(0).performClick();
        // idle lets the request made for the confirmed day, and its answer, settle before the
        // caller asserts.
        AppHost.idle();
    }

    /**
     * Depth-first walk that adds every NumberPicker in tree order. The loop re-checks instanceof
     * ViewGroup on each turn, so a leaf view runs no iterations.
     */
    private static void collect(View v, List<NumberPicker> out) {
        if (v instanceof NumberPicker) {
            out.add((NumberPicker) v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /**
     * Path of the most recent request of any method. If nothing has been sent, get(-1) throws
     * IndexOutOfBoundsException.
     */
    private static String lastPath(Backend backend) {
        List<Backend.Request> all = backend.requests();
        return all.get(all.size() - 1).path;
    }

    @Test
    public void showsACompanysInfoAndItsSafetyIndexForAPickedDay() throws Exception {
        AppHost.login().answer("GET", "/docker/upms/enterpriseInfo/e7", j("{'code':200,'data':{'operationProvinceDesc':'P',"
                + "'operationDistrictDesc':'D','operationAddress':'A1','superiorDepartmentList':[{'name':'X'},{'name':'Y'}],"
                + "'safetyProductionManagementOrganizationFlag':'0','principalPersonPhone':'139'}}"));
        // The supervisor's per-company archive menu.
        ARouter.getInstance().build("/app/AppBaseCompanyInfoDetailActivity").withString("showCompanyId", "e7")
                .withString("showCompanyName", "七号工厂").withBoolean("showCompany", true).navigation();
        View info = AppHost.launch(AppHost.nextStarted()).getWindow().getDecorView();
        // Province, district and address are joined with slashes, so P, D and A1 give P/D/A1.
        // Superior department names are joined with commas, so X and Y give X,Y.
        assertEquals("P/D/A1", text(info, R.id.tv_shengchan));
        assertEquals("X,Y", text(info, R.id.tv_shangji));
        info.findViewById(R.id.tv_main_charger_tel).performClick();
        assertEquals("tel:139", AppHost.nextStarted().getDataString());

        Backend backend = AppHost.login();
        Activity index = safeIndex();
        // The first request's path carries the day as epoch milliseconds between e1/ and
        // /safeScore, and the regex keeps only that number.
        long yesterday = Long.parseLong(lastPath(backend).replaceAll(".*/e1/(\\d+)/safeScore", "$1"));
        // The default day is yesterday: within one minute of now minus 86,400,000 ms.
        assertTrue(Math.abs(System.currentTimeMillis() - 86400000L - yesterday) < 60000);
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(yesterday);
        // The answer is registered for the same instant one year earlier, the path that
        // pick(index, 1) is expected to request.
        day.add(Calendar.YEAR, -1);
        backend.answer("GET", "/docker/upms/enterpriseInfo/e1/" + day.getTimeInMillis() + "/safeScore", j("{'code':200,'data':"
                + "{'accountFlag':'2','totalScore':'86.5','bigObjectStateList':[{'bigObject':'B','score':4,'totalScore':10,"
                + "'reasonList':['R1']}]}}"));
        pick(index, 1);
        View root = index.getWindow().getDecorView();
        // The fraction is dropped: totalScore 86.5 shows as 86.
        assertEquals("86", text(root, R.id.tv_point_score));
        // Each big-object row shows its name with its totalScore in parentheses, so B and 10 give
        // B(10 分). Its reasons fill the nested rv_item list.
        assertEquals("B(10 分)", text(row(root, R.id.rv_content), R.id.tv_item_name));
        assertEquals("R1", text(row(row(root, R.id.rv_content), R.id.rv_item), R.id.tv_item_desc));
    }

    @Test
    public void anIndexNotComputedListsTheReasonsAndBeforeSixSaysWhen() throws Exception {
        Backend backend = AppHost.login();
        Activity index = safeIndex();
        View root = index.getWindow().getDecorView();
        // The answer goes on the path just requested, so the following pick(index, 0) re-requests
        // that same day and receives it.
        backend.answer("GET", lastPath(backend), j("{'code':200,'data':{'accountFlag':'0','noAccountReasonList':['R2']}}"));
        pick(index, 0);
        assertEquals("当日没有计算安全指数", text(root, R.id.tv_hint_point));
        assertEquals("- -", text(root, R.id.tv_point_score));
        assertEquals("未计算安全指数的原因如下：", text(row(root, R.id.rv_content), R.id.tv_item_second_name));
        assertEquals("R2", text(row(row(root, R.id.rv_content), R.id.rv_item), R.id.tv_item_desc));

        // With accountFlag 1 the hint explains when the index is computed, and the reason list
        // stays empty.
        backend.answer("GET", lastPath(backend), j("{'code':200,'data':{'accountFlag':'1'}}"));
        pick(index, 0);
        assertTrue(text(root, R.id.tv_hint_point).startsWith("最新的安全指数将会0点到6点之间进行"));
        assertEquals(0, ((RecyclerView) index.findViewById(R.id.rv_content)).getAdapter().getItemCount());
    }

    @Test
    public void itemScoresSentAsStringsShowAndAnEmptyOneReadsAsZero() throws Exception {
        Backend backend = AppHost.login();
        Activity index = safeIndex();
        View root = index.getWindow().getDecorView();
        backend.answer("GET", lastPath(backend), j("{'code':200,'data':{'accountFlag':'2','totalScore':'72',"
                + "'bigObjectStateList':[{'bigObject':'B','score':'','totalScore':'10'},"
                + "{'bigObject':'C','score':'7.5','totalScore':'10'}]}}"));
        pick(index, 0);
        assertEquals("72", text(root, R.id.tv_point_score));
        assertEquals("B(10 分)", text(row(root, R.id.rv_content), R.id.tv_item_name));
        // An empty score string shows as 0, and 7.5 shows as 7 in the second row.
        assertEquals("0", text(row(root, R.id.rv_content), R.id.tv_point_score));
        assertEquals("7", text(row(root, R.id.rv_content, 1), R.id.tv_point_score));
    }

    @Test
    public void theInfoStillShowsWhenTheScreenIsLeftWhileItLoads() throws Exception {
        AppHost.login().answer("GET", "/docker/upms/enterpriseInfo/e7", j("{'code':200,'data':{'operationProvinceDesc':'P',"
                + "'operationDistrictDesc':'D','operationAddress':'A1'}}"));
        company("/app/AppBaseCompanyInfoDetailActivity").navigation();
        // The latch holds the request made during setup until countDown, so its answer is
        // delivered only after the screen has paused.
        CountDownLatch left = AppHost.holdRequests();
        ActivityController<AppBaseCompanyInfoDetailActivity> screen =
                Robolectric.buildActivity(AppBaseCompanyInfoDetailActivity.class, AppHost.nextStarted()).setup();
        screen.pause();
        left.countDown();
        AppHost.idle();
        screen.resume();
        AppHost.idle();
        // The info fields are still filled once the held answer arrives during pause and the
        // screen resumes.
        assertEquals("P/D/A1", text(screen.get().getWindow().getDecorView(), R.id.tv_shengchan));
    }

    @Test
    public void aSafetyIndexThatFailsToLoadKeepsTheDayShownAndSaysSo() throws Exception {
        AppHost.login();
        Activity index = safeIndex();
        View root = index.getWindow().getDecorView();
        // No answer is registered here, so the day's request fails. The week text must keep its
        // earlier value, and a toast reports the failure.
        String shown = text(root, R.id.tv_week);
        pick(index, 1);
        assertEquals(shown, text(root, R.id.tv_week));
        assertEquals("安全指数加载失败", ShadowToast.getTextOfLatestToast());
    }
}

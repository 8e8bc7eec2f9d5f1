/*
 * Robolectric tests of the weekly safety report screen in the department scope. The first test
 * checks the request, the summary sentences and the alarm work order grid. The other two cover the
 * safety commitment: the principal signs, a PhotoEvent delivers the signature, the commitment is
 * posted for last week, and the detail is fetched again to show the signed text. The last test
 * sends the commitment just before a pause and checks that it finishes after resume.
 */
package com.daltalix.safemanagercloud.activity.reportmain;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.common.entitle.PhotoEvent;
import com.daltalix.common.entitle.PhotoInfo;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.host.AppHost;
import com.daltalix.safemanagercloud.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Calendar;

import backend.Backend;

import static com.daltalix.host.AppHost.text;
import static com.daltalix.host.AppHost.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppWeeklyReportActivityTest {

    /**
     * The commitment endpoint; /detail and /isPrincipal hang off it, and the signature is POSTed
     * to the bare path.
     */
    private static final String COMMITMENT = "/docker/riskmanage/safetyCommitment";

    /** Opens the department report as the archive screen's 安全周报 tile does. */
    private static Activity open() throws Exception {
        ARouter.getInstance().build("/app/AppWeeklyReportActivity").withString("type", "dept")
                .withString("workReportType", "department_weekly_report").withBoolean("isNeedRead", true).navigation();
        return AppHost.launch(AppHost.nextStarted());
    }

    /** Monday 00:00 of last week. */
    private static long lastMonday() {
        // Computes Monday 00:00 of last week. Setting Monday as the first day of the week matters:
        // on a Sunday, the DAY_OF_WEEK set then moves back six days instead of forward one. For
        // example, on a Wednesday c moves back two days to that week's Monday,
        // getSpecialTimeLong(…, false) is expected to give its midnight, and subtracting 7 ×
        // 86,400,000 ms gives the Monday before.
        Calendar c = Calendar.getInstance();
        c.setFirstDayOfWeek(Calendar.MONDAY);
        c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        return CommonUtils.getSpecialTimeLong(c.getTimeInMillis(), false) - 7 * 86400000L;
    }

    @Test
    public void departmentWeekShowsItsSummaryAndWorkOrderGrids() throws Exception {
        // allDataReportModule plus the two section codes; the counts here are JSON numbers.
        Backend backend = AppHost.login("allDataReportModule", "dataReportModule.skrwgl", "dataReportModule.wljc").answer("GET",
                "/docker/systemc/weeklyReport/myDepartment", "{\"code\":200,\"data\":{\"weeklyReport.riskmanager.depart\":{"
                        + "\"checkedTaskCount\":2,\"hiddenReportCount\":4},\"weeklyReport.monitor.depart\":{\"alarmProcessProduceCount\":7,"
                        + "\"alarmProcessConsumeCount\":3}}}");
        Activity a = open();
        String query = backend.requests("GET", "/docker/systemc/weeklyReport/myDepartment").get(0).query;
        // startDate is compared with lastMonday(), so the screen reports on the previous full
        // week.
        assertTrue(query, query.contains("appViewCodes=weeklyReport.riskmanager.depart%2CweeklyReport.monitor.depart")
                && query.contains("startDate=" + lastMonday()));
        View root = a.getWindow().getDecorView();
        // Only the start is checked. The overdue count is absent from the response and reads 0;
        // checked is 2, and the second line begins with the 4 reported hazards.
        assertTrue(text(root, R.id.tv_data_analysis).startsWith("本周过期应查任务 0 个，已检查 2 个。\n本周上报隐患 4 个，"));
        // alarmProcessProduceCount 7 and alarmProcessConsumeCount 3 fill the first monitor
        // sentence.
        assertTrue(text(root, R.id.tv_wulian_analysis).startsWith("本周报警工单生成 7 个， 处理 3 个；"));
        View c = ((RecyclerView) a.findViewById(R.id.rv_wulian_create)).getLayoutManager().findViewByPosition(0);
        assertEquals("报警工单生成 7", text(c, R.id.tv_hidden_name) + " " + text(c, R.id.tv_hidden_count));
    }

    @Test
    public void thePrincipalSignsTheWeeksSafetyCommitmentWhichThenShows() throws Exception {
        // Only the commitment code is granted. The empty detail means nothing is signed yet, and
        // isPrincipal true makes this user the signer.
        Backend backend = AppHost.login("dataReportModule.aqzb.aqcn")
                .answer("GET", COMMITMENT + "/detail", "{\"code\":200,\"data\":{}}")
                .answer("GET", COMMITMENT + "/isPrincipal", "{\"code\":200,\"data\":true}")
                .answer("POST", COMMITMENT, "{\"code\":200,\"data\":{}}");
        Activity a = open();
        // Without allDataReportModule the report sections are hidden; the commitment still shows.
        assertEquals(View.GONE, a.findViewById(R.id.nestView).getVisibility());
        // isShown also requires every ancestor to be visible, so the commitment block does not sit
        // inside the hidden nestView.
        assertTrue(a.findViewById(R.id.ll_safe_promise).isShown());
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_need_siganature).getVisibility());
        // With no commitmentContent, the view shows a default commitment sentence.
        assertEquals("本周无新增工艺，无增加产能。", text(a.getWindow().getDecorView(), R.id.tv_safe_promise));

        a.findViewById(R.id.tv_now_create).performClick();
        // The signature editor started by tv_now_create carries a "tag" extra, which is reused in
        // the event below.
        Intent editor = AppHost.nextStarted();
        PhotoInfo signature = new PhotoInfo();
        signature.setId("s1");
        // The event carries that tag, the flag true, and a PhotoInfo whose id s1 becomes
        // photosAppendixItemId in the POST.
        EventBus.getDefault().post(new PhotoEvent(editor.getStringExtra("tag"), true, signature));
        // The detail answer is swapped before the commit, so the fetch after a successful POST
        // returns the signed content.
        backend.answer("GET", COMMITMENT + "/detail", "{\"code\":200,\"data\":{\"commitmentContent\":\"本周已承诺。\"}}");
        a.findViewById(R.id.bt_commit).performClick();
        // Lets the POST and the detail fetch that follows it complete.
        AppHost.idle();

        // operationDate is last Monday's milliseconds as a string, tying the commitment to the
        // reported week.
        assertEquals("{\"operationDate\":\"" + lastMonday() + "\",\"photosAppendixItemId\":\"s1\"}", backend.requests("POST", COMMITMENT).get(0).body);
        assertEquals("提交成功", toast());
        // After signing, the signed area replaces the needs-signature area, and the fetched
        // content is shown.
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_have_siganture).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.ll_need_siganature).getVisibility());
        assertEquals("本周已承诺。", text(a.getWindow().getDecorView(), R.id.tv_safe_promise));
    }

    @Test
    public void aCommitmentSentJustBeforeThePauseCompletesOnReturn() throws Exception {
        // The same script as the signing test.
        Backend backend = AppHost.login("dataReportModule.aqzb.aqcn")
                .answer("GET", COMMITMENT + "/detail", "{\"code\":200,\"data\":{}}")
                .answer("GET", COMMITMENT + "/isPrincipal", "{\"code\":200,\"data\":true}")
                .answer("POST", COMMITMENT, "{\"code\":200,\"data\":{}}");
        ARouter.getInstance().build("/app/AppWeeklyReportActivity").withString("type", "dept").navigation();
        // setup() creates, starts and resumes the screen, and the controller is kept for pausing
        // later.
        ActivityController<AppWeeklyReportActivity> screen =
                Robolectric.buildActivity(AppWeeklyReportActivity.class, AppHost.nextStarted()).setup();
        // Lets the detail and isPrincipal answers be applied before the sign button is clicked.
        AppHost.idle();
        AppWeeklyReportActivity a = screen.get();
        a.findViewById(R.id.tv_now_create).performClick();
        PhotoInfo signature = new PhotoInfo();
        signature.setId("s1");
        EventBus.getDefault().post(new PhotoEvent(AppHost.nextStarted().getStringExtra("tag"), true, signature));
        backend.answer("GET", COMMITMENT + "/detail", "{\"code\":200,\"data\":{\"commitmentContent\":\"本周已承诺。\"}}");
        // The commit is clicked and the screen paused before any idle, so the POST response
        // arrives while the screen is paused.
        a.findViewById(R.id.bt_commit).performClick();
        screen.pause();
        AppHost.idle();
        screen.resume();

        // Exactly one POST shows that resuming does not send the commitment again. The HUD and
        // views must still reach the signed state.
        assertEquals(1, backend.requests("POST", COMMITMENT).size());
        assertFalse(a.progressHud.isShowing());
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_have_siganture).getVisibility());
        assertEquals("本周已承诺。", text(a.getWindow().getDecorView(), R.id.tv_safe_promise));
    }
}

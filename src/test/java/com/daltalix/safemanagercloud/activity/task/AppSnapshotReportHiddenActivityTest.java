/*
 * Drives danger reporting from the report screen through the plan screen to a single addCache
 * save. The report screen collects a photo, a description and either a picked direct cause or a
 * typed basis. It then finishes and starts the plan screen, which takes the rectifier and acceptor
 * from picker events and sends the save. A standards-based report sends sourceType standard with
 * the standard as its basis, while a random report sends sourceType random with the typed basis. A
 * last test checks the cause picker's retry state when its factors fail to load.
 */
package com.daltalix.safemanagercloud.activity.task;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daltalix.common.entitle.PeopleBean;
import com.daltalix.common.entitle.PeopleOrGridEvent;
import com.daltalix.common.entitle.PhotoEvent;
import com.daltalix.common.entitle.PhotoInfo;
import com.daltalix.host.AppHost;
import com.daltalix.safemanagercloud.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import backend.Backend;

import static com.daltalix.safemanagercloud.activity.task.Screens.*;
import static org.junit.Assert.*;

/** Reporting a danger: the report screen, the cause picker and the rectify/accept plan screen. */
@RunWith(RobolectricTestRunner.class)
public class AppSnapshotReportHiddenActivityTest {

    private static final String SAVE = "/docker/riskmanage/hiddenDanger/addCache";

    /**
     * Hands photo f3 to the report screen as a PhotoEvent addressed to its class, as a picker
     * would. The id is later sent as photosAppendixIds.
     */
    private static void addPhoto() {
        PhotoInfo photo = new PhotoInfo();
        photo.setId("f3");
        EventBus.getDefault().post(new PhotoEvent(Collections.singletonList(photo), AppSnapshotReportHiddenActivity.class.getName(), 0));
    }

    /** Picks the rectifier then the acceptor on the plan screen, as the people picker answers. */
    private static void pickPeople(Activity plan) {
        // Both events are identical except for the person, so each field is clicked before its
        // event to tell the plan screen which role the next pick fills: u4 for rectifier, u5 for
        // acceptor.
        for (int id : new int[]{R.id.ll_refity_people, R.id.ll_accept_people}) {
            plan.findViewById(id).performClick();
            PeopleBean person = new PeopleBean();
            person.setId(id == R.id.ll_refity_people ? "u4" : "u5");
            EventBus.getDefault().post(new PeopleOrGridEvent(Collections.singletonList(person),
                    AppRefityAndAcceptPlanActivity.class.getName(), true));
        }
    }

    @Test
    public void reportsAStandardsDangerWithItsCauseAndPlan() throws Exception {
        // The cause list holds a single cause, c1, and the save returns id h9.
        Backend backend = AppHost.login().answer("GET", "/docker/riskmanage/hiddenDangerReason/list", ok("[{'id':'c1','name':'违章操作'}]"))
                .answer("POST", SAVE, ok("'h9'"));
        // isReport true with standard s1 of record r5 makes this a standards-based report.
        Activity report = Screens.open(route("/app/AppSnapshotReportHiddenActivity").withString("recordDetailId", "")
                .withString("titleName", "上报隐患").withBoolean("isReport", true).withString("recordId", "r5").withString("standard", "柜门关闭")
                .withString("standardType", "chose").withString("conntentId", "s1").withString("originTaskId", "t1")
                .withString("enterpriseId", "e1"));
        has(texts(report), "上报隐患|", "柜门关闭");
        addPhoto();
        ((EditText) report.findViewById(R.id.et_content)).setText("柜门未关");

        // The direct-cause link opens the picker titled 直接原因. Choosing its first row and
        // committing writes 违章操作 back into the report, and c1 is sent as directCause.
        report.findViewById(R.id.ll_zhijie_name).performClick();
        Activity cause = start(AppHost.nextStarted());
        has(texts(cause), "直接原因");
        row((RecyclerView) cause.findViewById(R.id.rv_content), 0).performClick();
        cause.findViewById(R.id.bt_commit).performClick();
        assertEquals("违章操作", ((TextView) report.findViewById(R.id.tv_zhijie_name)).getText().toString());

        report.findViewById(R.id.bt_commit).performClick();
        // Committing a valid report finishes it at once; nothing is saved until the plan screen
        // commits.
        assertTrue(report.isFinishing());
        Activity plan = start(AppHost.nextStarted());
        has(texts(plan), "整改验收计划");
        pickPeople(plan);
        plan.findViewById(R.id.bt_commit).performClick();
        AppHost.idle();
        // The standards-based body uses sourceType standard, links the record, standard and task,
        // and copies the standard name into randomStandardBasis.
        has(lastBody(backend, "POST", SAVE), "'description':'柜门未关','directCause':'c1'", "'photosAppendixIds':'f3'",
                "'recordId':'r5','contentId':'s1','taskId':'t1'", "'sourceType':'standard'",
                "'specifiedAcceptPerson':'u5','specifiedRectifyPerson':'u4'", "'randomStandardBasis':'柜门关闭'");
        assertTrue(plan.isFinishing());
    }

    @Test
    public void aRandomReportChecksItsRequiredFieldsAndShowsAFailedSave() throws Exception {
        // The save always fails with 500, so the failure path can be checked.
        Backend backend = AppHost.login().answer("POST", SAVE, err(500, "整改人无权限"));
        Activity report = Screens.open(route("/app/AppSnapshotReportHiddenActivity")
                .withString("titleName", "随手拍报隐患").withBoolean("isReport", false).withString("recordId", "r5").withString("originTaskId", "t1"));
        // Required fields are checked in order, photo first and then description, and each failing
        // commit shows its own toast.
        report.findViewById(R.id.bt_commit).performClick();
        assertEquals("请选择隐患上报照片", toast());
        addPhoto();
        report.findViewById(R.id.bt_commit).performClick();
        assertEquals("请填写隐患描述", toast());
        ((EditText) report.findViewById(R.id.et_content)).setText("通道堵塞");
        ((EditText) report.findViewById(R.id.et_jiancha_yiju)).setText("消防法第28条");
        // A random report has no standard, so the basis typed into et_jiancha_yiju is what gets
        // sent as randomStandardBasis.
        report.findViewById(R.id.bt_commit).performClick();
        Activity plan = start(AppHost.nextStarted());
        pickPeople(plan);
        plan.findViewById(R.id.bt_commit).performClick();
        AppHost.idle();
        // The server's message appears as the toast.
        assertEquals("整改人无权限", toast());
        has(lastBody(backend, "POST", SAVE), "'sourceType':'random'", "'randomStandardBasis':'消防法第28条'");
    }

    @Test
    public void aCauseTabWhoseFactorsFailedOffersRetry() throws Exception {
        AppHost.login();
        // No list endpoint is answered here, so loading the factors fails and the first tab, 人的因素,
        // shows retry.
        Activity cause = Screens.open(route("/app/AppDirectOrIndirectCauseActivity").withBoolean("isDirect", true));
        has(texts(cause), "人的因素", "重试");
        // Switching to the second tab must also show retry rather than the empty-list text 暂无数据.
        cause.findViewById(R.id.ll_tab2).performClick();
        String shown = texts(cause);
        has(shown, "重试");
        assertFalse(shown, shown.contains("暂无数据"));
    }
}

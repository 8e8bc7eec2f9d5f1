/*
 * Exercises the check screen that continues a task from a cached copy of record r5 of task t1. The
 * record and chose helpers build each test's standard list, and submit and draft bodies are read
 * back from the fake backend. The tests cover answering a yes/no standard and adding a no-account
 * checker and a picked checker. They also cover the signature requirement, the 409 conflict that
 * reloads the cached record, and saving a draft on back. The last two cover fill-in standards that
 * may report a danger, and a failure after a conflict that must not reload again.
 */
package com.daltalix.safemanagercloud.activity.task;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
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
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import backend.Backend;

import static com.daltalix.safemanagercloud.activity.task.Screens.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class AppContinueTaskActivityTest {

    private static final String COPY = "/docker/riskmanage/checkRecordForApp/copyCache/r5";
    private static final String CACHE = "/docker/riskmanage/checkRecord/cache/r5";
    private static final String SUBMIT = "/docker/riskmanage/checkRecord/submit";
    private static final String SAVE = "/docker/riskmanage/checkRecord/saveSketch";

    /**
     * Wraps the given standards JSON in record r5 with one item, 配电柜. lastUpdateTime 1700 is
     * expected back in both the submit and the draft bodies.
     */
    private static String record(String standards) {
        return ok("{'id':'r5','taskId':'t1','enterpriseId':'e1','taskName':'配电房巡查','lastUpdateTime':'1700',"
                + "'checkContentList':[{'itemName':'配电柜','standardList':[" + standards + "]}]}");
    }

    /**
     * Builds chose-type standard s1. A null conclusion leaves out checkRecordDetail, and the
     * screen then counts it as unchecked (已查0条). A value such as 1 adds detail d1 with that
     * conclusion.
     */
    private static String chose(String conclusion) {
        return "{'id':'s1','standardName':'柜门关闭','standardType':'chose'"
                + (conclusion == null ? "" : ",'checkRecordDetail':{'id':'d1','checkConclusion':'" + conclusion + "'}") + "}";
    }

    private static Activity open() throws Exception {
        return Screens.open(route("/app/AppContinueTaskActivity").withString("taskId", "r5")
                .withBoolean("isFirst", true).withString("originTaskId", "t1").withBoolean("isDirect", true));
    }

    /**
     * Posts checker u2 as a PeopleOrGridEvent aimed at the check screen, as the people picker
     * would. Posting it twice still yields a single u2 in checkUser.
     */
    private static void addChecker() {
        PeopleBean checker = new PeopleBean();
        checker.setId("u2");
        EventBus.getDefault().post(new PeopleOrGridEvent(Collections.singletonList(checker), AppContinueTaskActivity.class.getName(), true));
    }

    @Test
    public void answersItemsAddsCheckersAndSubmits() throws Exception {
        // COPY serves the first load with s1 unanswered, and CACHE serves the same record with s1
        // answered as 1.
        Backend backend = AppHost.login().answer("GET", COPY, record(chose(null))).answer("GET", CACHE, record(chose("1")))
                .answer("POST", "/docker/riskmanage/checkRecordDetail/addCache", ok("'d1'")).answer("POST", SUBMIT, ok("'r5'"));
        Activity check = open();
        has(texts(check), "配电房巡查", "共1条,已查0条", "1、柜门关闭");

        RecyclerView items = check.findViewById(R.id.rv_check_task);
        // Tapping yes on the standard's row must send addCache with conclusion 1 and raise the
        // checked count to 1.
        row(items, 1).findViewById(R.id.ll_yes).performClick();
        AppHost.idle();
        has(lastBody(backend, "POST", "/docker/riskmanage/checkRecordDetail/addCache"),
                "'checkConclusion':'1','contentId':'s1','recordId':'r5','standardType':'chose'");
        has(texts(items), "共1条,已查1条");

        // The no-account screen hands the typed name 李四 back to the check screen's field, and the
        // name is later sent as noAccountCheckUser.
        check.findViewById(R.id.tv_no_account_add).performClick();
        Activity noAccount = start(opened(AppNoAccountPeopleActivity.class));
        ((EditText) noAccount.findViewById(R.id.et_content)).setText("李四");
        noAccount.findViewById(R.id.bt_commit).performClick();
        assertEquals("李四", ((TextView) check.findViewById(R.id.tv_no_account)).getText().toString());

        addChecker();
        check.findViewById(R.id.bt_commit).performClick();
        AppHost.idle();
        has(lastBody(backend, "POST", SUBMIT),
                "'checkUser':'u2','id':'r5','lastUpdateTime':'1700','noAccountCheckUser':'李四'", "'taskId':'t1'");
        assertTrue(check.isFinishing());
    }

    @Test
    public void aSignatureIsRequiredAConflictReloadsAndBackSavesADraft() throws Exception {
        // Codes commonroot.dzqm and skbccg are granted, and under them a submit without a
        // signature is refused. Submit always answers 409 here.
        Backend backend = AppHost.login("commonroot.dzqm", "skbccg").answer("GET", COPY, record(chose("1")))
                .answer("GET", CACHE, record(chose("1")))
                .answer("POST", SUBMIT, err(409, "记录已被修改")).answer("POST", SAVE, ok("'r5'"));
        Activity check = open();
        addChecker();
        addChecker();
        check.findViewById(R.id.bt_commit).performClick();
        // The toast is expected even though checkers are set, so the signature check runs on
        // commit before anything is sent.
        assertEquals("电子签名必须添加", toast());

        PhotoInfo signature = new PhotoInfo();
        signature.setId("f1");
        // The signature arrives through the PhotoEvent constructor that takes a single PhotoInfo,
        // and its id f1 is sent as signatureAppendixIds.
        EventBus.getDefault().post(new PhotoEvent(AppContinueTaskActivity.class.getName(), true, signature));
        check.findViewById(R.id.bt_commit).performClick();
        AppHost.idle();
        has(lastBody(backend, "POST", SUBMIT), "'checkUser':'u2','id':'r5'", "'signatureAppendixIds':'f1'");
        // The 409 answer leads to the 已同步 toast, and the screen stays open instead of finishing.
        assertEquals("已同步", toast());
        assertFalse(check.isFinishing());

        // Back asks whether to save a draft. The positive button sends saveSketch with the same
        // checker and lastUpdateTime, and then closes the screen.
        check.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        has(texts(exit.getWindow().getDecorView()), "是否保存草稿并退出?");
        exit.findViewById(R.id.common_positive_btn).performClick();
        AppHost.idle();
        has(lastBody(backend, "POST", SAVE), "'checkUser':'u2','id':'r5','lastUpdateTime':'1700'");
        assertTrue(check.isFinishing());
    }

    @Test
    public void aFillInStandardReportsADangerOnlyWhileItHasNone() throws Exception {
        // Standard s2 has no detail, while s3 already links to danger h3. Only s2's report link
        // may open the report screen.
        AppHost.login().answer("GET", COPY, record("{'id':'s2','standardType':'fillIn','hiddenDangerFlag':true},{'id':'s3',"
                + "'standardType':'fillIn','hiddenDangerFlag':true,'checkRecordDetail':{'checkResult':'潮湿','hiddenDangerId':'h3'}}"));
        RecyclerView items = open().findViewById(R.id.rv_check_task);
        // Row 2 is s3, and because it already has a danger, the click starts nothing.
        row(items, 2).findViewById(R.id.tv_report_hidden_two).performClick();
        assertNull(AppHost.nextStarted());
        row(items, 1).findViewById(R.id.tv_report_hidden_two).performClick();
        Intent report = opened(AppSnapshotReportHiddenActivity.class);
        // The report screen receives the title 上报隐患 and the standard id under the extra name
        // conntentId.
        assertEquals("上报隐患 s2", report.getStringExtra("titleName") + " " + report.getStringExtra("conntentId"));
    }

    @Test
    public void aFailureAfterAConflictDoesNotResyncTheRecord() throws Exception {
        Backend backend = AppHost.login().answer("GET", COPY, record(chose("1"))).answer("GET", CACHE, record(chose("1")))
                .answer("POST", SUBMIT, err(409, "记录已被修改"));
        Activity check = open();
        addChecker();
        check.findViewById(R.id.bt_commit).performClick();
        AppHost.idle();
        assertEquals("已同步", toast());

        // reset clears what the backend has recorded, so the checks below cover only the second
        // submit. That submit must be sent exactly once, with no CACHE reload and no 已同步 toast.
        backend.reset();
        check.findViewById(R.id.bt_commit).performClick();
        AppHost.idle();
        assertEquals(1, backend.requests("POST", SUBMIT).size());
        assertTrue(backend.requests("GET", CACHE).isEmpty());
        assertNotEquals("已同步", toast());
    }
}

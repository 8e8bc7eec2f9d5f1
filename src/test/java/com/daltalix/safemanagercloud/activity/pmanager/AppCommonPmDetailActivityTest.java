/*
 * Checks the generic record detail screen. Each showType code selects a backend path and a title.
 * For a rules record, the attachment row downloads its file once, keeps the copy and opens it with
 * a PDF intent. detail opens record d1 with company extras, and file reaches the first file inside
 * the seventh row of the list.
 */
package com.daltalix.safemanagercloud.activity.pmanager;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.host.AppHost;
import com.daltalix.safemanagercloud.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import backend.Backend;

import static com.daltalix.host.AppHost.text;
import static com.daltalix.safemanagercloud.activity.pmanager.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.RuntimeEnvironment.getApplication;

/** The generic record detail of every kind, and its attachments downloaded and opened. */
@RunWith(RobolectricTestRunner.class)
public class AppCommonPmDetailActivityTest {

    /**
     * A rules record with a preparer and one PDF attachment, whose file the backend serves at
     * /files/x1.pdf.
     */
    private static final String RULE = "{\"code\":200,\"data\":{\"preparePerson\":\"P1\",\"files\":[{\"fileName\":\"rule.v2.pdf\","
            + "\"fileUrl\":\"${backend}files/x1.pdf\"}]}}";

    /** The attachment row of a rules detail (its seventh row), first file. */
    private static View file(Activity detail) {
        return row(row(detail.getWindow().getDecorView(), R.id.rv_content, 6), R.id.rv_hidden_danger, 0);
    }

    private static Activity detail(String showType) throws Exception {
        ARouter.getInstance().build("/app/AppCommonPmDetailActivity").withString("showType", showType).withString("id", "d1")
                .withBoolean("showCompany", true).withString("companyId", "e7").withString("companyName", "七号工厂").navigation();
        return AppHost.launch(AppHost.nextStarted());
    }

    @Test
    public void eachKindAsksItsRecordUnderItsTitle() throws Exception {
        // Each line holds the showType code, the backend path segment and the title, separated by
        // spaces. For example, aqscgz asks /docker/pm/regulationBylaw/d1 under 安全生产规章制度详情.
        String[] kinds = {"aqscgz regulationBylaw 安全生产规章制度", "czgc operateRegulation 操作规程", "jsbz companyTechStandard 技术标准",
                "jsgf companyTechSpecification 技术规范", "tyjsbz generalTechStandard 通用技术标准", "tyjsgf generalTechSpecification 通用技术规范",
                "aqhy safeMeeting 安全会议", "aqfy safeCostPlanManage 安全费用", "tyflfg statuteOrdinance 法律法规",
                "yjwz emergencyMaterial 应急物资", "yjzb emergencyEquip 应急装备", "yjdw emergencyContingent 应急队伍", "zcwj policyFileInfo 政策文件"};
        Backend backend = AppHost.login();
        for (String line : kinds) {
            String[] kind = line.split(" ");
            // Each kind's empty answer is registered before its screen opens, so its request finds
            // a response.
            backend.answer("GET", "/docker/pm/" + kind[1] + "/d1", "{\"code\":200,\"data\":{}}");
            View screen = detail(kind[0]).getWindow().getDecorView();
            assertEquals(kind[2] + "详情", text(screen, R.id.main_title));
            assertFalse(kind[0], backend.requests("GET", "/docker/pm/" + kind[1] + "/d1").isEmpty());
        }
    }

    @Test
    public void anAttachmentIsDownloadedOnceAndOpened() throws Exception {
        Backend backend = AppHost.login().answer("GET", "/docker/pm/regulationBylaw/d1", RULE).answer("GET", "/files/x1.pdf", "%PDF-1.4");
        Shadows.shadowOf(getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        Activity screen = detail("aqscgz");
        // The fourth row shows preparePerson.
        assertEquals("P1", text(row(screen.getWindow().getDecorView(), R.id.rv_content, 3), R.id.tv_value_time));
        assertEquals("rule.v2.pdf", text(file(screen), R.id.tv_file_name));

        file(screen).performClick();
        AppHost.idle();
        assertEquals(1, backend.requests("GET", "/files/x1.pdf").size());
        Intent open = AppHost.nextStarted();
        assertEquals("application/pdf", open.getType());
        // The file is expected in a 技术规范文件 folder, named from that prefix, the attachment name up
        // to its first dot and the served file name: rule.v2.pdf and x1.pdf give
        // 技术规范文件_rule_x1.pdf.
        assertTrue(open.getData().getPath(), open.getData().getPath().endsWith("技术规范文件/技术规范文件_rule_x1.pdf"));

        // The copy kept from the first tap opens without a second download.
        file(screen).performClick();
        AppHost.idle();
        assertEquals(1, backend.requests("GET", "/files/x1.pdf").size());
        // The second tap opens the same file as the first.
        assertEquals(open.getData(), AppHost.nextStarted().getData());
    }

    @Test
    public void anEmptyAttachmentClosesTheSpinnerAndOpens() throws Exception {
        // The attachment body is empty.
        AppHost.login().answer("GET", "/docker/pm/regulationBylaw/d1", RULE).answer("GET", "/files/x1.pdf", "");
        Shadows.shadowOf(getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        AppCommonPmDetailActivity screen = (AppCommonPmDetailActivity) detail("aqscgz");
        file(screen).performClick();
        AppHost.idle();
        assertEquals("application/pdf", AppHost.nextStarted().getType());
        // The progress dialog must be closed even though the body was empty.
        assertFalse(screen.progressHud.isShowing());
    }
}

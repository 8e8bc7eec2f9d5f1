/*
 * Drives the random-check screen over cached record r1. The screen must show the record's task
 * name, the company name passed in the route and the record's listed danger. It must refuse to
 * submit without a site photo, then submit once a photo arrives on the event bus, and then close.
 */
package com.daltalix.safemanagercloud.activity.task;

import android.app.Activity;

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

@RunWith(RobolectricTestRunner.class)
public class AppContinueSnapShotActivityTest {

    /**
     * Logs in with the given permission codes and answers the cached copy of r1. Its single
     * checker u3 and task t1 later appear in the submit body.
     */
    private static Backend server(String... codes) throws Exception {
        return AppHost.login(codes).answer("GET", "/docker/riskmanage/checkRecordForApp/copyCache/r1", ok("{'id':'r1','taskId':'t1',"
                + "'taskName':'随手拍检查','checkUserList':[{'id':'u3'}],'randomHiddenDangerList':[{'id':'h1','description':'灭火器过期'}]}"));
    }

    /** As the pending-task list opens a random check. */
    private static Activity open(boolean isDirect) throws Exception {
        return Screens.open(route("/app/AppContinueSnapShotActivity").withString("recordId", "r1")
                .withBoolean("isFirst", true).withString("showCompanyName", "一号厂").withBoolean("showCompany", true)
                .withBoolean("isDirect", isDirect));
    }

    @Test
    public void showsTheRecordAndSubmitsItWithAPhoto() throws Exception {
        // The permission code commonroot.checkphotobt is granted, and submit answers with the
        // record id.
        Backend backend = server("commonroot.checkphotobt").answer("POST", "/docker/riskmanage/checkRecord/submit", ok("'r1'"));
        Activity check = open(true);
        has(texts(check), "随手拍检查", "一号厂", "灭火器过期");
        check.findViewById(R.id.bt_commit).performClick();
        // The first commit has no photo, so it is refused with this toast and sends nothing.
        assertEquals("请上传现场照片", toast());

        PhotoInfo photo = new PhotoInfo();
        photo.setId("f2");
        // The photo is delivered as a PhotoEvent addressed to this screen's class name, the way a
        // picker hands it back. Its id f2 must then be sent as photosAppendixIds.
        EventBus.getDefault().post(new PhotoEvent(Collections.singletonList(photo), AppContinueSnapShotActivity.class.getName(), 0));
        check.findViewById(R.id.bt_commit).performClick();
        // idle lets the submit request complete before the body and the finishing state are read.
        AppHost.idle();
        has(lastBody(backend, "POST", "/docker/riskmanage/checkRecord/submit"), "'checkUser':'u3','id':'r1'",
                "'photosAppendixIds':'f2'", "'taskId':'t1'");
        assertTrue(check.isFinishing());
    }
}

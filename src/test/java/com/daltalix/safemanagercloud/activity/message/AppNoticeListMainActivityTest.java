/*
 * Walks a notice from the entry screen through the list to its detail. It checks the counts, the
 * list queries, the detail fields and the confirm request, plus an empty reply and an attachment
 * download. Each test scripts its replies on a logged-in backend and then routes to the screen it
 * starts from, as the app does. DETAIL is shared: the first test confirms it and the third
 * downloads its attachment.
 */
package com.daltalix.safemanagercloud.activity.message;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.host.AppHost;
import com.daltalix.safemanagercloud.activity.edustudy.AppMyOnlineStudyMainActivityTest;
import com.daltalix.safemanagercloud.R;
import com.flyco.tablayout.SlidingTabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.List;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.daltalix.safemanagercloud.activity.edustudy.AppEduTrainMainActivityTest.text;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp") // the notice's attachments sit below a phone-sized screen
public class AppNoticeListMainActivityTest {

    /**
     * Every list tab loads from this path, told apart only by query parameters.
     */
    private static final String PAGE = "/docker/message/noticePublishHistory/internalPage";
    /**
     * Confirming a notice posts here.
     */
    private static final String CONFIRM = "/docker/message/noticeConfirmHistory";

    /**
     * confirmStatus 0 keeps the confirm button active. The third test serves /files/plan.pdf for
     * the attachment.
     */
    private static final String DETAIL = "{\"code\":200,\"data\":{\"noticeName\":\"停电通知\",\"mainText\":"
            + "\"周六检修停电\",\"publishingAgency\":\"设备部\",\"confirmStatus\":\"0\",\"fileInfo\":[{\"fileName\":"
                + "\"安排.pdf\",\"fileUrl\":\"${backend}files/plan.pdf\"}]}}";

    @Test
    public void internalNoticesAreListedReadAndConfirmed() throws Exception {
        // internalCount 1 and externalCount 0 show the internal marker only.
        Backend backend = AppHost.login()
                .answer("GET", "/docker/message/noticeConfirmHistory/enterpriseNoticeIECount",
                        "{\"code\":200,\"data\":{\"internalCount\":1,\"externalCount\":0}}")
                .answer("GET", PAGE, "{\"code\":200,\"data\":{\"total\":1,\"list\":[{\"id\":\"h1\","
                        + "\"noticeId\":\"n1\",\"noticeName\":\"停电通知\",\"publishType\":\"3\"}]}}")
                .answer("GET", "/docker/message/noticePublishHistory/n1", DETAIL)
                .answer("POST", CONFIRM, "{\"code\":200,\"data\":\"1\"}");
        ARouter.getInstance().build("/app/AppNoticeAnnouncentActivity").withBoolean("isUp", false).navigation();
        Activity entry = AppHost.launch(AppHost.nextStarted());
        assertTrue(entry.findViewById(R.id.iv_inner).isShown());
        assertFalse(entry.findViewById(R.id.iv_outer).isShown());
        entry.findViewById(R.id.ll_inner).performClick();

        Activity list = AppHost.launch(AppHost.nextStarted());
        // The unconfirmed tab's title carries the internal count.
        assertEquals("未确认(1)", ((SlidingTabLayout) list.findViewById(R.id.app_message_tl)).getTitleView(0).getText().toString());
        List<Backend.Request> pages = backend.requests("GET", PAGE);
        // The pages are joined into one string so a failure message lists every query. Loads for
        // confirmStatus 0, confirmStatus 1 and publishStatus 1 are all expected.
        String queries = pages.toString();
        assertTrue(queries, queries.contains("confirmStatus=0") && queries.contains("publishStatus=1")
                && queries.contains("confirmStatus=1"));
        AppMyOnlineStudyMainActivityTest.tapRow(list, "停电通知");
        Intent open = AppHost.nextStarted();
        // The list hands both ids of the tapped row to the detail screen.
        assertEquals("h1", open.getStringExtra("publishHistoryId"));
        assertEquals("n1", open.getStringExtra("messageNoticeId"));

        Activity notice = AppHost.launch(open);
        assertEquals("周六检修停电", text(notice, R.id.tv_main_content));
        assertEquals("设备部", text(notice, R.id.tv_fabu_jigou));
        // publishType 3 from the list row is shown as 内部.
        assertEquals("内部", text(notice, R.id.tv_source));
        notice.findViewById(R.id.bt_query).performClick();
        AppHost.idle();
        // The body must match exactly, key order included.
        assertEquals("{\"messageNoticeId\":\"n1\",\"publishHistoryId\":\"h1\"}", backend.requests("POST", CONFIRM).get(0).body);
        // A successful confirm closes the detail screen.
        assertTrue(notice.isFinishing());
    }

    /** The server has no notice and sends no data part. */
    @Test
    public void replyWithoutDataShowsTheEmptyList() throws Exception {
        // A code 200 with no data part.
        AppHost.login().answer("GET", PAGE, "{\"code\":200}");
        ARouter.getInstance().build("/app/AppNoticeListMainActivity").withString("pathUrl", "internalPage")
                .withBoolean("isUp", false).navigation(); // as the entry's 内部 row does
        Activity list = AppHost.launch(AppHost.nextStarted());
        // The empty view is shown and the retry button is absent, so a missing data part is not
        // treated as an error.
        assertNotNull(list.findViewById(R.id.tv_new_empty));
        assertNull(list.findViewById(R.id.retry_button));
    }

    @Test
    public void anAttachmentIsDownloadedOnceThenOpenedFromTheDevice() throws Exception {
        Backend backend = AppHost.login().answer("GET", "/docker/message/noticePublishHistory/n1", DETAIL)
                .answer("GET", "/files/plan.pdf", "PDF");
        // The publishType 3 and ids given here are the same ones the list passes.
        ARouter.getInstance().build("/app/AppNoticeDetailActivity").withString("publishHistoryId", "h1") // as the list does
                .withString("messageNoticeId", "n1").withString("publishType", "3").withBoolean("isUp", false).navigation();
        Activity notice = AppHost.launch(AppHost.nextStarted());
        // Write permission is granted before the tap so the attachment can be saved.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppMyOnlineStudyMainActivityTest.tapRow(notice, "安排.pdf");
        Intent first = AppHost.nextStarted();
        // The first tap downloads the file and opens it with the PDF MIME type.
        assertEquals("application/pdf", first.getType());
        AppMyOnlineStudyMainActivityTest.tapRow(notice, "安排.pdf");
        assertEquals(first.getData(), AppHost.nextStarted().getData());
        // The second tap opens the same Uri from the device, and the file is fetched only once.
        assertEquals(1, backend.requests("GET", "/files/plan.pdf").size());
    }
}

/*
 * Tests the safe-meeting screens against a fake backend: the year-filtered supervision list, the
 * home screen with its to-join badge, the to-join and joined lists with paging, and sign-in by QR
 * code. Sign-in runs as a chain. Tapping the sign-in icon starts the scanner, and the test then
 * posts a ScanEvent the way the scanner would. The home screen reads the code and either toasts an
 * error or starts the sign screen. The sign screen checks the meeting's status and the user's sign
 * record before it offers the sign-in button.
 */
package com.daltalix.safemanagercloud.activity.pmanager;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daltalix.common.entitle.ScanEvent;
import com.daltalix.host.AppHost;
import com.daltalix.safemanagercloud.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import backend.Backend;

import static com.daltalix.host.AppHost.text;
import static com.daltalix.safemanagercloud.activity.pmanager.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.RuntimeEnvironment.getApplication;

/** The meeting list by year; my meetings, their lists and scanning to sign in. */
@RunWith(RobolectricTestRunner.class)
public class AppSafeMeetingActivityTest {

    /**
     * SELF is the supervision list page. RECORD returns the user's sign record for one meeting,
     * with null data while the user has not signed.
     */
    private static final String SELF = "/docker/pm/safeMeeting/super/self/page";
    private static final String RECORD = "/docker/pm/mySignRecord";

    /** My meetings as the pending-items tab opens it. */
    private static View home(Backend backend, int toJoin) throws Exception {
        // The count is put in by plain concatenation, so toJoin arrives as a bare JSON number.
        backend.answer("GET", "/docker/pm/safeMeeting/needMeetingCount", "{\"code\":200,\"data\":" + toJoin + "}");
        ARouter.getInstance().build("/app/AppSafeMeetingHomeActivity").withBoolean("isUp", false)
                .withString("permissionCode", "dcl.aqhyDown").navigation();
        // Launched directly instead of through next(), so no extra simulated time passes before
        // the caller's checks.
        return AppHost.launch(AppHost.nextStarted()).getWindow().getDecorView();
    }

    /** What the scanner posts back to my meetings. */
    private static void scanned(String text) {
        // Tagged with the home activity's class name, the same tag the scanner was started with.
        // idle runs the resulting work so a toast or a started screen is ready to check.
        EventBus.getDefault().post(new ScanEvent(AppSafeMeetingHomeActivity.class.getName(), text, false));
        AppHost.idle();
    }

    private static String toast() {
        // The toast uses its own layout, so the message is read from tv_toast_msg rather than from
        // the toast's text.
        return text(ShadowToast.getLatestToast().getView(), R.id.tv_toast_msg);
    }

    @Test
    public void supervisionMeetingsOfAPickedYearShowTheirUnitAndOpenTheDetail() throws Exception {
        // A single empty object is enough to render one row.
        Backend backend = AppHost.login().answer("GET", SELF, j("{'code':200,'data':{'list':[{}]}}"));
        // The own-unit archive's supervision key.
        ARouter.getInstance().build("/app/AppSafeMeetingActivity").withBoolean("isUp", true).navigation();
        View meetings = next();
        String query = backend.requests("GET", SELF).get(0).query;
        // Opened without company extras, the request carries a meetingDate but no enterpriseId.
        assertTrue(query, query.contains("meetingDate=") && !query.contains("enterpriseId"));
        assertEquals(View.VISIBLE, row(meetings, R.id.rv_work).findViewById(R.id.ll_org_name).getVisibility());

        int year = Calendar.getInstance().get(Calendar.YEAR);
        // Opens the year picker, moves the wheel to the previous year, and confirms with the
        // button found by its text.
        meetings.findViewById(R.id.ll_calden).performClick();
        wheel(meetings).setValue(year - 1);
        ArrayList<View> ok = new ArrayList<>();
        meetings.findViewsWithText(ok, "确定", View.FIND_VIEWS_WITH_TEXT);
        ok.get(0).performClick();
        AppHost.pass(2000);
        List<Backend.Request> sent = backend.requests("GET", SELF);
        Calendar asked = Calendar.getInstance();
        // meetingDate is sent as epoch milliseconds. The regex keeps just those digits, which
        // become a Calendar again, so only the year is compared and not the day chosen within it.
        asked.setTimeInMillis(Long.parseLong(sent.get(sent.size() - 1).query.replaceAll(".*meetingDate=(\\d+).*", "$1")));
        assertEquals(year - 1, asked.get(Calendar.YEAR));

        row(meetings, R.id.rv_work).performClick();
        Intent detail = AppHost.nextStarted();
        // The row opens a detail of type aqhy and passes isUp through.
        assertEquals("aqhy", detail.getStringExtra("showType"));
        assertTrue(detail.getBooleanExtra("isUp", false));
    }

    @Test
    public void badgeCountsMeetingsToJoinAndTheListsPageAndShowStatusOrHowOneJoined() throws Exception {
        // Fifteen rows fill the first page. The one-row second page should bring the list to 15 +
        // 1 = 16 rows.
        String page = String.join(",", Collections.nCopies(15, "{'id':'h1','meetingStatus':'ing'}"));
        Backend backend = AppHost.login()
                .answer("GET", "/docker/pm/safeMeeting/needMeetingPage", j("{'code':200,'data':{'list':[" + page + "]}}"))
                .answer("GET", "/docker/pm/safeMeeting/pastMeetingPage", j("{'code':200,'data':{'list':[{'signWay':'scanCode'}]}}"));
        View home = home(backend, 3);
        // The badge shows the needMeetingCount data, 3 here.
        assertEquals("3", text(home, R.id.tv_need_join_in_count));
        home.findViewById(R.id.ll_need_join_in_count).performClick();
        View toJoin = next();
        // A row with meetingStatus ing shows the status icon.
        assertEquals(View.VISIBLE, row(toJoin, R.id.rv_content).findViewById(R.id.iv_meeting_status).getVisibility());
        row(toJoin, R.id.rv_content).performClick();
        assertEquals("h1", AppHost.nextStarted().getStringExtra("id"));
        // A full page asks for the next one when its end shows, and adds it below.
        backend.answer("GET", "/docker/pm/safeMeeting/needMeetingPage", j("{'code':200,'data':{'list':[{}]}}"));
        RecyclerView list = toJoin.findViewById(R.id.rv_content);
        // Position 15 is the end of the list, which triggers the request for page 2.
        list.scrollToPosition(15);
        AppHost.pass(2000);
        assertTrue(backend.requests("GET", "/docker/pm/safeMeeting/needMeetingPage").stream().anyMatch(r -> r.query.contains("pageNum=2")));
        assertEquals(16, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());

        home.findViewById(R.id.ll_have_join_in).performClick();
        // signWay scanCode shows on a joined meeting as the scan sign-in label.
        assertEquals("扫码签到", text(row(next(), R.id.rv_content), R.id.tv_join_source));
    }

    @Test
    public void aScannedMeetingCodeSignsInOnce() throws Exception {
        Backend backend = AppHost.login()
                .answer("GET", "/docker/pm/safeMeeting/h1", j("{'code':200,'data':{'id':'h1','meetingName':'M1','meetingStatus':'ing'}}"))
                .answer("GET", RECORD, j("{'code':200,'data':null}")).answer("POST", "/docker/pm/safeMeetingPersonScanCodeSign", "{\"code\":200}");
        // Granting camera and storage up front lets the icon start the scanner without a
        // permission prompt.
        Shadows.shadowOf(getApplication()).grantPermissions("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE");
        home(backend, 0).findViewById(R.id.iv_sign_in).performClick();
        assertEquals(AppSafeMeetingHomeActivity.class.getName(), AppHost.nextStarted().getStringExtra("tag"));
        // The scan text is comma-separated: the meeting kind, the meeting id h1, a field left as
        // x, and a millisecond timestamp that the sign request sends back.
        scanned("unitSafetyMeeting,h1,x,1700000000000");
        View sign = AppHost.launch(AppHost.nextStarted()).getWindow().getDecorView();
        TextView button = sign.findViewById(R.id.login_btn);
        assertEquals("确认签到", button.getText().toString());
        // The sign screen asks for the record with meetingId=h1. Null data leaves the button
        // offering sign-in.
        assertEquals("meetingId=h1", backend.requests("GET", RECORD).get(0).query);

        // From here on the record answers scanCode. The asserts below expect the button to read
        // signed and be disabled after the POST.
        backend.answer("GET", RECORD, j("{'code':200,'data':{'signWay':'scanCode'}}"));
        button.performClick();
        AppHost.idle();
        // The body carries the meeting id and the scanned timestamp as a string.
        assertEquals(j("{'meetingId':'h1','timestamp':'1700000000000'}"),
                backend.requests("POST", "/docker/pm/safeMeetingPersonScanCodeSign").get(0).body);
        assertEquals("已签到", button.getText().toString());
        assertFalse(button.isEnabled());
    }

    @Test
    public void otherCodesAreRefusedAndAnEndedMeetingCannotBeSigned() throws Exception {
        Backend backend = AppHost.login().answer("GET", "/docker/pm/safeMeeting/h2", j("{'code':200,'data':{'meetingStatus':'end'}}"));
        home(backend, 0);
        // A code whose kind is not a meeting gives the wrong-code toast and starts no screen.
        scanned("inspectionPoint,p1");
        assertEquals("二维码错误，请重新扫码", toast());
        assertNull(AppHost.nextStarted());
        // A supervision meeting code with only three fields still opens the sign screen. Meeting
        // h2 answers status end.
        scanned("supervisionSafetyMeeting,h2,x");
        TextView button = AppHost.launch(AppHost.nextStarted()).findViewById(R.id.login_btn);
        assertEquals("已结束", button.getText().toString());
        assertFalse(button.isEnabled());
        // For an ended meeting the button shows the ended text, is disabled, and the sign record
        // is never requested.
        assertTrue(backend.requests("GET", RECORD).isEmpty());
    }

    @Test
    public void aRefusedSignInSaysWhy() throws Exception {
        Backend backend = AppHost.login()
                .answer("GET", "/docker/pm/safeMeeting/h1", j("{'code':200,'data':{'id':'h1','meetingStatus':'ing'}}"))
                .answer("GET", RECORD, j("{'code':200,'data':null}"))
                .answer("POST", "/docker/pm/safeMeetingPersonScanCodeSign", j("{'code':500,'message':'二维码已过期'}"));
        home(backend, 0);
        scanned("unitSafetyMeeting,h1,x,1700000000000");
        TextView button = AppHost.launch(AppHost.nextStarted()).findViewById(R.id.login_btn);
        button.performClick();
        AppHost.idle();
        // The server's message becomes the toast, and the button keeps its sign-in text so the
        // user can try again.
        assertEquals("二维码已过期", toast());
        assertEquals("确认签到", button.getText().toString());
    }
}

/*
 * Robolectric tests for the acceptance form. The form opens with a rectifier and an acceptor taken
 * from an AcceptAndRetifyDto, and the tests check the PUT body the fake backend records and
 * whether the screen finishes. Each test logs in through AppHost, registers a canned reply on the
 * acceptance path, opens the form with open() and submits through describeAndCommit(), whose
 * description text appears in every expected body. The pass path sends only id, result "1" and the
 * description; the fail path adds the picked rectifier, the acceptor and a deadline. Photos and
 * people arrive as EventBus events.
 */
package com.daltalix.safemanagercloud.activity.hidden;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.common.entitle.PeopleBean;
import com.daltalix.common.entitle.PeopleOrGridEvent;
import com.daltalix.common.entitle.PhotoEvent;
import com.daltalix.common.entitle.PhotoInfo;
import com.daltalix.host.AppHost;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.activity.task.AppContinueTaskActivity;
import com.daltalix.safemanagercloud.entitle.AcceptAndRetifyDto;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppYanshouActivityTest {

    /**
     * Every submit in these tests is a PUT to this path. backend.requests lists the calls in
     * arrival order, so get(0) is the first submit and get(1) is the retry.
     */
    private static final String ACCEPT = "/docker/riskmanage/hiddenDanger/accept";

    /** Opens the form as the detail's 验收 button does, with the last rectifier and the user as acceptor. */
    private static Activity open() throws Exception {
        // retifyId u2 and retifyName 李四 are the default rectifier the fail path shows before
        // another is picked. acceptId u1 is expected back in the body as specifiedAcceptPerson.
        AcceptAndRetifyDto people = new AcceptAndRetifyDto();
        people.setRetifyId("u2");
        people.setRetifyName("李四");
        people.setAcceptId("u1");
        people.setAcceptName("张三");
        // navigation() only records the start request. AppHost.nextStarted() takes that intent and
        // launch() builds the activity from it, so this call has to come first.
        ARouter.getInstance().build("/app/AppYanshouActivity").withString("hiddenId", "h1").withObject("acceptAndRetifyDto", people)
                .withString("enterpriseId", "e1").withString("enterpriseName", "一号厂").navigation();
        return AppHost.launch(AppHost.nextStarted());
    }

    private static void describeAndCommit(Activity a) {
        ((TextView) a.findViewById(R.id.et_yanshou_desc)).setText("整改到位");
        a.findViewById(R.id.bt_commit).performClick();
        // Idling lets the queued reply from the backend be handled. Without it, the recorded
        // request, the toast and isFinishing would be checked before the form has reacted.
        AppHost.idle();
    }

    @Test
    public void passClosesTheDanger() throws Exception {
        Backend backend = AppHost.login().answer("PUT", ACCEPT, "{\"code\":200}");
        Activity a = open();
        describeAndCommit(a);
        // Comparing the exact string also fixes the key order, and it proves that a passing result
        // sends no rectifier, acceptor, deadline or photo keys.
        assertEquals("{\"id\":\"h1\",\"recordResult\":\"1\",\"recordDescription\":\"整改到位\"}",
                backend.requests("PUT", ACCEPT).get(0).body);
        assertTrue(a.isFinishing());
    }

    @Test
    public void failSendsItBackWithTheChosenRectifierAndDeadline() throws Exception {
        Backend backend = AppHost.login().answer("PUT", ACCEPT, "{\"code\":200}");
        Activity a = open();
        // Clicking the no-pass row is expected to relabel the button to 打回整改 and show the
        // rectifier row, which starts with the dto's retifyName.
        a.findViewById(R.id.ll_yanshou_nopass).performClick();
        assertEquals("打回整改", ((TextView) a.findViewById(R.id.bt_commit)).getText().toString());
        assertTrue(((TextView) a.findViewById(R.id.tv_refity_people)).getText().toString().startsWith("李四"));

        a.findViewById(R.id.ll_refity_people).performClick();
        PeopleBean person = new PeopleBean();
        person.setId("u5");
        person.setFullName("王五");
        // The event carries this activity's class name as its tag, so the form takes it as the
        // answer to its own picker. The picked person u5 then replaces u2 in the body.
        EventBus.getDefault().post(new PeopleOrGridEvent(Collections.singletonList(person), AppYanshouActivity.class.getName(), true));
        RecyclerView days = a.findViewById(R.id.rv_retiry);
        // A RecyclerView creates no rows until it is measured and laid out. Width 720 is exact and
        // height spec 0 is UNSPECIFIED, so findViewByPosition(2) returns a real row.
        days.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), 0);
        days.layout(0, 0, 720, 200);
        days.getLayoutManager().findViewByPosition(2).performClick();
        // The third day option is expected to set a deadline seven days ahead: the current time
        // plus 7 × 86400000 = 604800000 ms, formatted as yyyy-MM-dd.
        String inSevenDays = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 7 * 86400000L));
        assertEquals(inSevenDays, ((TextView) a.findViewById(R.id.tv_refity_date)).getText().toString());
        describeAndCommit(a);

        String body = backend.requests("PUT", ACCEPT).get(0).body;
        // The longer fail body does not have its key order pinned, so it is checked with contains.
        // The body itself is passed as the assertion message, so a mismatch prints it.
        assertTrue(body, body.contains("\"recordResult\":\"0\"") && body.contains("\"specifiedRectifyPerson\":\"u5\"")
                && body.contains("\"specifiedAcceptPerson\":\"u1\"") && body.contains("\"recordDescription\":\"整改到位\""));
        assertTrue(a.isFinishing());
    }

    @Test
    public void theAcceptanceExplanationOpensFromItsLink() throws Exception {
        // The path ends in enterpriseId e1, taken from open(). The reply's rectifyDescription is
        // empty while acceptDescription has text.
        AppHost.login().answer("GET", "/docker/riskmanage/hiddenDangerRectifyAcceptDescription/e1",
                "{\"code\":200,\"data\":{\"acceptDescription\":\"拍照留证\",\"rectifyDescription\":\"\"}}");
        Activity a = open();
        // With an empty rectify description its link is expected to stay hidden, while the
        // acceptance link stays tappable.
        assertEquals(View.GONE, a.findViewById(R.id.tv_retify_desc).getVisibility());
        a.findViewById(R.id.tv_accept_desc).performClick();
        Activity desc = AppHost.launch(AppHost.nextStarted());
        assertEquals("验收说明", ((TextView) desc.findViewById(R.id.main_title)).getText().toString());
        assertEquals("拍照留证", ((TextView) desc.findViewById(R.id.tv_desc_content)).getText().toString());
    }

    @Test
    public void photosRemovedAfterAFailedSubmitAreNotSentAgain() throws Exception {
        Backend backend = AppHost.login().answer("PUT", ACCEPT, "{\"code\":500,\"message\":\"系统繁忙\"}");
        Activity a = open();
        PhotoInfo photo = new PhotoInfo();
        photo.setId("p9");
        // The event is tagged with AppContinueTaskActivity's name. The assertion below expects p9
        // in the body, so the form takes photos posted under that tag.
        EventBus.getDefault().post(new PhotoEvent(Collections.singletonList(photo), AppContinueTaskActivity.class.getName(), 0));
        describeAndCommit(a);
        assertTrue(backend.requests("PUT", ACCEPT).get(0).body.contains("\"photosAppendixIds\":\"p9\""));
        // A code 500 reply is expected to toast the fixed text 提交失败 rather than the server
        // message, and to leave the screen open.
        assertEquals("提交失败", AppHost.toast());

        RecyclerView photos = a.findViewById(R.id.rv_photo);
        photos.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), 0);
        photos.layout(0, 0, 720, 400);
        // Deleting the only photo at position 0 must clear it from the form's state. The retry
        // body is then compared exactly, so photosAppendixIds must be gone altogether.
        photos.getLayoutManager().findViewByPosition(0).findViewById(R.id.common_multi_media_delete_iv).performClick();
        // The same method and path now get a 200 reply, so the retry is expected to succeed and
        // finish the screen.
        backend.answer("PUT", ACCEPT, "{\"code\":200}");
        describeAndCommit(a);
        assertEquals("{\"id\":\"h1\",\"recordResult\":\"1\",\"recordDescription\":\"整改到位\"}",
                backend.requests("PUT", ACCEPT).get(1).body);
        assertTrue(a.isFinishing());
    }
}

/*
 * Tests the sign-over screen that reassigns a hidden danger's rectifier and acceptor. open passes
 * the danger id, status and enterprise, and pick taps a person row and then posts the selector's
 * PeopleOrGridEvent, so the row tapped decides which person the answer fills. With status 1 both
 * people are required; with status 2 the rectifier part is hidden and only the acceptor is sent.
 */
package com.daltalix.safemanagercloud.activity.hidden;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.common.entitle.PeopleBean;
import com.daltalix.common.entitle.PeopleOrGridEvent;
import com.daltalix.host.AppHost;
import com.daltalix.safemanagercloud.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import backend.Backend;

import static com.daltalix.host.AppHost.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppEndorseMentActivityTest {

    /**
     * Endpoint answered with success by both tests, and read back for its body.
     */
    private static final String PERSON = "/docker/riskmanage/hiddenDanger/specifiedPerson";

    /** Opens the screen as the detail's 签转 menu entry does. */
    private static Activity open(String status) throws Exception {
        // status decides which person sections show; enterpriseId is passed as the detail passes
        // it.
        ARouter.getInstance().build("/app/AppEndorseMentActivity").withString("hiddenId", "h1").withString("status", status)
                .withString("enterpriseId", "e1").navigation();
        return AppHost.launch(AppHost.nextStarted());
    }

    /** Taps a person row, then answers as CommonSelectPeopleActivity does. */
    private static void pick(Activity a, int row, String id, String name) {
        // The row is tapped before the event is posted, as the real selector's answer follows that
        // tap.
        a.findViewById(row).performClick();
        PeopleBean person = new PeopleBean();
        person.setId(id);
        person.setFullName(name);
        // Addressed by this screen's class name; the list holds one person with only id and full
        // name set.
        EventBus.getDefault().post(new PeopleOrGridEvent(Collections.singletonList(person), AppEndorseMentActivity.class.getName(), true));
    }

    @Test
    public void awaitingRectificationBothPeopleAreSignedOver() throws Exception {
        Backend backend = AppHost.login().answer("PUT", PERSON, "{\"code\":200}");
        // Status 1 means awaiting rectification.
        Activity a = open("1");
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_zhenggai).getVisibility());
        a.findViewById(R.id.bt_commit).performClick();
        // Checks run in order: rectifier first, then acceptor, each stopping the commit with its
        // own toast.
        assertEquals("请选择整改人", toast());

        pick(a, R.id.ll_zhenggai_people, "u5", "王五");
        a.findViewById(R.id.bt_commit).performClick();
        assertEquals("请选择验收人", toast());
        pick(a, R.id.ll_yanshou_people, "u6", "赵六");
        // The person bean has no other fields set, so the parentheses show -- placeholders.
        assertEquals("王五(-- | --)", ((TextView) a.findViewById(R.id.tv_zhenggai_people)).getText().toString());
        a.findViewById(R.id.bt_commit).performClick();
        AppHost.idle();

        // Ids rather than names are sent, each under its own key.
        assertEquals("{\"id\":\"h1\",\"specifiedAcceptPerson\":\"u6\",\"specifiedRectifyPerson\":\"u5\"}",
                backend.requests("PUT", PERSON).get(0).body);
        assertTrue(a.isFinishing());
    }

    @Test
    public void awaitingAcceptanceOnlyTheAcceptorIsSignedOver() throws Exception {
        Backend backend = AppHost.login().answer("PUT", PERSON, "{\"code\":200}");
        // Status 2 means awaiting acceptance.
        Activity a = open("2");
        // Status 2 hides the rectifier section.
        assertEquals(View.GONE, a.findViewById(R.id.ll_zhenggai).getVisibility());
        pick(a, R.id.ll_yanshou_people, "u6", "赵六");
        a.findViewById(R.id.bt_commit).performClick();
        AppHost.idle();
        // No specifiedRectifyPerson key is sent when only the acceptor was chosen.
        assertEquals("{\"id\":\"h1\",\"specifiedAcceptPerson\":\"u6\"}", backend.requests("PUT", PERSON).get(0).body);
    }
}

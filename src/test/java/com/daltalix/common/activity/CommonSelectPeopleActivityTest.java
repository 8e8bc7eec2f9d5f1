/*
 * Robolectric tests for the people picker routed with the endorse tag, a title, isSingle,
 * enterpriseId e1 and isCheckPeople. Each test registers for PeopleOrGridEvent after routing and
 * before launch. With check mode off the list comes from the root-list path, with it on from the
 * auth-user path, and choosing all people asks the root-admin list. The tests tick rows, read the
 * count on the commit button, search by name, and check what commit posts.
 */
package com.daltalix.common.activity;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.common.R;
import com.daltalix.common.entitle.PeopleOrGridEvent;
import com.daltalix.host.AppHost;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CommonSelectPeopleActivityTest {

    /**
     * People of the enterprise, asked for when check mode is off.
     */
    private static final String ROOT_LIST = "/docker/upms/userInfo/enterpriseAllPermissionRootListUser";
    /**
     * Asked for instead when isCheckPeople is true.
     */
    private static final String AUTH_USERS = "/docker/upms/userInfo/enterpriseAllPermissionAuthUser";
    /**
     * Two people with org and post names, written with single quotes and converted at each use.
     */
    private static final String PEOPLE = "{'code':200,'data':[{'id':'p1','fullName':'李四','orgName':'安全部','postName':'安全员'},"
            + "{'id':'p2','fullName':'王五','orgName':'生产部','postName':'班长'}]}";

    /**
     * Filled by onEvent while the registration made in open is active.
     */
    private final List<PeopleOrGridEvent> events = new ArrayList<>();

    @Subscribe
    public void onEvent(PeopleOrGridEvent event) {
        events.add(event);
    }

    @After
    public void stopListening() {
        EventBus.getDefault().unregister(this);
    }

    private Activity open(boolean single, boolean checkPeople) throws Exception {
        ARouter.getInstance().build("/common/CommonSelectPeopleActivity").withString("tag", "endorse")
                .withString("titleName", "指定整改人").withBoolean("isSingle", single).withString("enterpriseId", "e1")
                .withBoolean("isCheckPeople", checkPeople).navigation();
        // Registered after routing but before launch, so every event from the screen's life is
        // caught.
        EventBus.getDefault().register(this);
        return AppHost.launch(AppHost.nextStarted());
    }

    private static View row(Activity screen, int position) {
        return ((RecyclerView) screen.findViewById(R.id.rv_people)).getLayoutManager().findViewByPosition(position);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** As the endorsement screen opens it to name the rectifier. */
    @Test
    public void rectifierIsPickedFromTheEnterprisesPeopleAndReturned() throws Exception {
        Backend backend = AppHost.login().answer("GET", ROOT_LIST, PEOPLE.replace('\'', '"'));
        Activity screen = open(true, false);
        assertEquals("指定整改人", text(screen, R.id.main_title));
        // The count shows the rows returned, 共计 2人 for two people.
        assertEquals("共计 2人", text(screen, R.id.tv_main_title));
        // The role line joins org name and post name with " | ".
        assertEquals("安全部 | 安全员", ((TextView) row(screen, 0).findViewById(R.id.tv_role_name)).getText().toString());
        String query = backend.requests("GET", ROOT_LIST).get(0).query;
        // The first request names the enterprise and asks for all of it, ordered only by full
        // name.
        assertTrue(query, query.contains("enterpriseId=e1") && query.contains("enterpriseAll=1") && query.contains("onlyOrderByFullName=1"));

        row(screen, 0).findViewById(R.id.iv_check).performClick();
        // In single mode ticking the second row replaces the first, so the event holds just the
        // second person.
        row(screen, 1).findViewById(R.id.iv_check).performClick();
        screen.findViewById(R.id.bt_commit).performClick();
        assertEquals("endorse", events.get(0).getTag());
        assertEquals(1, events.get(0).getDataList().size());
        assertEquals("王五", events.get(0).getDataList().get(0).getFullName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void multiSelectCountsTicksConfirmNeedsOneAndSearchAsksForTheName() throws Exception {
        Backend backend = AppHost.login().answer("GET", ROOT_LIST, PEOPLE.replace('\'', '"'));
        Activity screen = open(false, false);
        // With nothing ticked, commit neither finishes the screen nor posts an event.
        screen.findViewById(R.id.bt_commit).performClick();
        assertFalse(screen.isFinishing());
        assertTrue(events.isEmpty());

        row(screen, 0).findViewById(R.id.iv_check).performClick();
        row(screen, 1).findViewById(R.id.iv_check).performClick();
        // The count in the button label follows the ticks: two ticks give (2), and unticking the
        // first gives (1).
        assertEquals("确定（2)", text(screen, R.id.bt_commit));
        row(screen, 0).findViewById(R.id.iv_check).performClick();
        assertEquals("确定（1)", text(screen, R.id.bt_commit));
        EditText search = screen.findViewById(R.id.et_search_content);
        search.setText(" 李四 ");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppHost.idle();
        // The padded text is sent trimmed as fullName in the second request.
        assertTrue(backend.requests("GET", ROOT_LIST).get(1).query.contains("fullName=%E6%9D%8E%E5%9B%9B"));
        screen.findViewById(R.id.bt_commit).performClick();
        // The tick on the second person survives the search and is what commit returns.
        assertEquals("p2", events.get(0).getDataList().get(0).getId());
    }

    @Test
    public void checkModeSwitchesToAllPeopleAndAFailedAnswerHidesTheCount() throws Exception {
        Backend backend = AppHost.login().answer("GET", AUTH_USERS, PEOPLE.replace('\'', '"'))
                .answer("GET", "/docker/upms/userInfo/rootAdminList", "{\"code\":500,\"message\":\"busy\"}");
        Activity screen = open(true, true);
        // Check mode opens labelled 本部门及下属, with the count row shown.
        assertEquals("本部门及下属", text(screen, R.id.tv_re_sign));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_total_count).getVisibility());

        screen.findViewById(R.id.tv_re_sign).performClick();
        ArrayList<View> found = new ArrayList<>();
        // Tapping the label opens a dialog whose 全部人员 entry is picked.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, "全部人员", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        AppHost.idle();
        assertEquals("全部人员", text(screen, R.id.tv_re_sign));
        // The switch sends one request to the root-admin list, and its 500 answer hides the count
        // row.
        assertEquals(1, backend.requests("GET", "/docker/upms/userInfo/rootAdminList").size());
        assertEquals(View.GONE, screen.findViewById(R.id.ll_total_count).getVisibility());
    }
}

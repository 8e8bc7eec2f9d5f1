/*
 * Drives the five bottom-bar tabs of MainActivity. `tab` opens MainActivity through its route with
 * the current grid, launches the recorded intent, clicks one bottom-bar item, runs queued work and
 * returns the view of the fragment found under its class-name tag. Each test logs in with a set of
 * granted codes, stubs replies, and asserts on views, recorded queries and started intents. The
 * scan test instead builds MainActivity directly so that it can pause and resume it.
 */
package com.daltalix.safemanagercloud.fragment;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.common.utils.AccountUtils;
import com.daltalix.host.AppHost;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.activity.MainActivity;
import com.daltalix.safemanagercloud.adapter.MainWaitAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

import static com.daltalix.host.AppHost.text;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The five tabs of MainActivity, opened as LoginActivity opens it and switched by the bottom bar. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    /**
     * The index follows the bar order the tests use: 0 pending, 1 finished, 2 archive, 3 contacts,
     * 4 me.
     */
    private static View tab(int index, Class<?> type) throws Exception {
        ARouter.getInstance().build("/app/MainActivity").withSerializable("userRoleListBean", AccountUtils.getCurrentGrid()).navigation();
        FragmentActivity main = (FragmentActivity) AppHost.launch(AppHost.nextStarted());
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.app_bottom_navigation)).getChildAt(0)).getChildAt(index).performClick();
        // Runs queued work so the fragment is committed and its requests are answered before it is
        // looked up.
        AppHost.idle();
        // Fragments are found by their class name as tag; if none is found, getView is called on
        // null and fails.
        return main.getSupportFragmentManager().findFragmentByTag(type.getName()).getView();
    }

    private static View row(View root, int list, int i) {
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so only
        // visible rows can be read this way.
        return ((RecyclerView) root.findViewById(list)).findViewHolderForAdapterPosition(i).itemView;
    }

    @Test
    public void pendingTabShowsCountsAndMarksOtherRolesWithUnreadMessages() throws Exception {
        // Unread counts are per role: g1 has 0 and g2 has 4.
        Backend backend = AppHost.login("dcl.meWorkUp.djcrw", "dcl.meWorkUp.dclyh")
                .answer("GET", "/docker/upms/appCount/myself/waitCount", "{\"code\":200,\"data\":{\"dcl.meWorkUp.djcrw\":3,\"dcl.meWorkUp.dclyh\":5}}")
                .answer("GET", "/docker/message/message/app/userUnreadMessage", "{\"code\":200,\"data\":["
                        + "{\"authId\":\"g1\",\"authIdMessageCount\":0},{\"authId\":\"g2\",\"authIdMessageCount\":4}]}");
        View tab = tab(0, MainWaitFragment.class);
        assertEquals("演示单位", text(tab, R.id.tv_grid_name));
        // Each granted code is followed by an encoded comma, including the last:
        // "dcl.meWorkUp.djcrw,dcl.meWorkUp.dclyh," is sent as "%2C"-separated text.
        assertEquals("appViewCodes=dcl.meWorkUp.djcrw%2Cdcl.meWorkUp.dclyh%2C",
                backend.requests("GET", "/docker/upms/appCount/myself/waitCount").get(0).query);
        View card = row(tab, R.id.rv_work, 0);
        assertEquals("3", text(card, R.id.tv_djcrw_count));
        assertEquals("5", text(card, R.id.tv_dclyh_count));
        // The own message marker stays hidden while the more-roles hint shows, because the only
        // unread messages belong to another role.
        assertEquals(View.GONE, tab.findViewById(R.id.view_message).getVisibility());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.view_has_more_hint).getVisibility());
        tab.findViewById(R.id.rl_have_more).performClick();
        // Only roles with a non-zero count are passed on, each followed by a comma, so g1 with 0
        // is left out and the value is "g2,".
        assertEquals("g2,", AppHost.nextStarted().getStringExtra("noEmptyValueStr"));
    }

    @Test
    public void pendingTabGivesTheUpAndTheDownRowEachItsOwnCounts() throws Exception {
        // The up and down codes share the suffix djcrw, yet each row must show its own value, 3
        // and 7.
        AppHost.login("dcl.meWorkUp.djcrw", "dcl.meWorkDown.djcrw").answer("GET", "/docker/upms/appCount/myself/waitCount",
                "{\"code\":200,\"data\":{\"dcl.meWorkUp.djcrw\":3,\"dcl.meWorkDown.djcrw\":7}}");
        View tab = tab(0, MainWaitFragment.class);
        assertEquals("3", text(row(tab, R.id.rv_work, 0), R.id.tv_djcrw_count));
        // The second row lies below the screen's fold, so its bound item is read.
        MainWaitAdapter rows = (MainWaitAdapter) ((RecyclerView) tab.findViewById(R.id.rv_work)).getAdapter();
        // The count is held as a string, so it is compared with "7".
        assertEquals("7", rows.getData().get(1).getWaitCount());
    }

    @Test
    public void pendingTabRefreshesAgainAfterBackingOutOfTheScanPage() throws Exception {
        Backend backend = AppHost.login("dcl.smjcUp");
        // Camera permission is granted first so that the scan row can start the scan page.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        AppHost.idle();
        View tab = main.get().getSupportFragmentManager().findFragmentByTag(MainWaitFragment.class.getName()).getView();
        // The first function row is the scan entry for the granted code.
        row(tab, R.id.rv_function, 0).performClick();
        assertNotNull(AppHost.nextStarted());
        // This pause and resume stands in for backing out of the scan page.
        main.pause().resume();
        AppHost.idle();
        // `before` counts the requests after that return; one more resume must add exactly one
        // count request, so refreshing keeps happening after the scan page was left.
        int before = backend.requests("GET", "/docker/upms/appCount/myself/waitCount").size();
        main.pause().resume();
        AppHost.idle();
        assertEquals(before + 1, backend.requests("GET", "/docker/upms/appCount/myself/waitCount").size());
    }

    @Test
    public void finishedTabShowsTheMonthlyStatisticsOfTheGrantedCodes() throws Exception {
        // The logged-in role is an enterprise user, so its "down" codes count.
        Backend backend = AppHost.login("downroot.ywc.meWork", "ywc.meWork.ydDown.yh")
                .answer("GET", "/docker/upms/appCount/myselfMonthCountMap", "{\"code\":200,\"data\":{\"ywc.meWork.ydDown.yh\":"
                        + "{\"reportHiddenCount\":\"4\",\"rectifyHiddenCount\":\"2\",\"finishCheckTaskCount\":\"7\"}}}");
        View item = row(tab(1, MainFinishFragment.class), R.id.rv_work, 0);
        // Only a contains check is made, so other codes may also appear in the query.
        assertTrue(backend.requests("GET", "/docker/upms/appCount/myselfMonthCountMap").get(0).query
                .contains("appViewCodes=ywc.meWork.ydDown.yh%2C"));
        assertEquals("月度工作统计", text(item, R.id.tv_total_desc));
        // Values arrive as strings per code: reportHiddenCount goes to tv_report_hidden_count,
        // rectifyHiddenCount to tv_retify_hidden_count and finishCheckTaskCount to tv_total.
        assertEquals("4", text(item, R.id.tv_report_hidden_count));
        assertEquals("2", text(item, R.id.tv_retify_hidden_count));
        assertEquals("7", text(item, R.id.tv_total));
    }

    @Test
    public void archiveTabBuildsTheMenuFromTheCodesAndShowsTheListStatus() throws Exception {
        // The enterprise id comes from myEnterpriseInfo and is then used to ask for the list
        // status, so both replies are needed.
        Backend backend = AppHost.login("aqda.down.xq.sjksh.tjst", "downroot.showredlist")
                .answer("GET", "/docker/upms/myEnterpriseInfo", "{\"code\":200,\"data\":{\"id\":\"e9\"}}")
                .answer("GET", "/docker/upms/redAndBlackList/detailForApp", "{\"code\":200,\"data\":{\"listType\":\"red\"}}");
        View tab = tab(2, MainDocFragment.class);
        // listType "red" selects the red-list label.
        assertEquals("红榜", text(tab, R.id.tv_red_black));
        assertTrue(backend.requests("GET", "/docker/upms/redAndBlackList/detailForApp").get(0).query.contains("enterpriseId=e9"));
        // The menu is nested: each group row in rv_content holds its own rv_main_doc_item list of
        // tiles.
        View group = row(tab, R.id.rv_content, 0);
        assertEquals("数据可视化", text(group, R.id.tv_main_title));
        View tile = row(group, R.id.rv_main_doc_item, 0);
        assertEquals("统计视图", text(tile, R.id.tv_main_doc));
        tile.performClick();
        // The tile starts the statistics screen, which is checked by its full class name.
        assertEquals("com.daltalix.safemanagercloud.activity.display.AppCompanyStaticsticalViewActivity",
                AppHost.nextStarted().getComponent().getClassName());
    }

    @Test
    public void contactsTabListsSearchesAndOpensPeople() throws Exception {
        String path = "/docker/upms/userInfo/realOrgUser";
        Backend backend = AppHost.login("txl.up.zzjg").answer("GET", path,
                "{\"code\":200,\"data\":[{\"id\":\"p1\",\"fullName\":\"李四\"},{\"id\":\"p2\",\"fullName\":\"王五\"}]}");
        View tab = tab(3, MainContactFragment.class);
        assertEquals("共计 2 人", text(tab, R.id.tv_total_people));
        assertEquals("李四", text(row(tab, R.id.rv_people, 0), R.id.tv_people_name));
        EditText search = tab.findViewById(R.id.et_search_content);
        // The padded input is trimmed: the second query carries only the percent-encoded UTF-8
        // bytes of the single character.
        search.setText(" 李 ");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppHost.idle();
        // The first load sends only the sort flag, without any name filter.
        assertEquals("onlyOrderByFullName=1", backend.requests("GET", path).get(0).query);
        assertTrue(backend.requests("GET", path).get(1).query.contains("fullName=%E6%9D%8E"));
        // The stub returns the same list for every query, so row 0 is still p1 after the search.
        row(tab, R.id.rv_people, 0).performClick();
        Intent detail = AppHost.nextStarted();
        assertEquals("p1", detail.getStringExtra("peopleId"));
        assertTrue(detail.getBooleanExtra("isUp", false));
    }

    @Test
    public void meTabShowsTheUserAndLogsOutToFingerprintLogin() throws Exception {
        AppHost.login();
        // The fingerprint flag is stored for the saved user's id u1, and the logout target checked
        // below is the fingerprint login screen.
        AccountUtils.saveLoginPeople("{\"loginName\":\"zhangsan\",\"userId\":\"u1\"}");
        AccountUtils.setFingnerPringt("u1", "YES");
        View tab = tab(4, MainUserInfoFragment.class);
        assertEquals("你好，张三", text(tab, R.id.tv_welcome_people));
        assertEquals("岗位名称：安全员 >", text(tab, R.id.tv_gangwei_pos));
        tab.findViewById(R.id.bt_exit).performClick();
        // Logging out goes through a confirm dialog; the positive button is clicked on the latest
        // dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.common_positive_btn).performClick();
        // The next screen is only started after 2500 ms of simulated time.
        AppHost.pass(2500);
        Intent next = AppHost.nextStarted();
        assertEquals("com.daltalix.safemanagercloud.activity.login.AppHandPointLoginActivity", next.getComponent().getClassName());
        // The flags are masked, so other flags may be set as well as CLEAR_TASK.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
        assertFalse(AccountUtils.isLogin());
    }
}

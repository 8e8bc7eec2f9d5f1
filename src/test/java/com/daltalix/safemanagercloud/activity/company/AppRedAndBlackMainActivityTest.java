/*
 * Robolectric tests that open the red/black list screens through ARouter against a scripted
 * Backend, then check the queries those screens send and the values they show. Each test logs in
 * through AppHost and registers canned JSON for the list endpoints before navigating, so the
 * answers are in place when the screen asks. The first test follows the day list to a reload for a
 * date picked over EventBus, then to the trend screen. The second opens one unit's status, then
 * its trend. next() and firstRow() are shared by both tests.
 */
package com.daltalix.safemanagercloud.activity.company;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.host.AppHost;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.DateEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

import static com.daltalix.host.AppHost.text;
import static org.junit.Assert.*;

/** The red/black list by day, one unit's status (AppRedAndBlackDetailActivity) and the trends (AppRedBlackTrendActivity). */
@RunWith(RobolectricTestRunner.class)
public class AppRedAndBlackMainActivityTest {

    /**
     * One black-list entry with 5 accumulated times. It answers both the page and
     * pageWithEnterprise paths, so the same enterprise, reason and count appear in every list
     * these tests read.
     */
    private static final String LIST = "{\"code\":200,\"data\":{\"total\":1,\"list\":[{\"enterpriseName\":\"七号工厂\","
            + "\"listType\":\"black\",\"intoListReason\":\"隐患逾期\",\"accumulatedBlackListTimes\":5}]}}";
    /**
     * Milliseconds in one day (24 × 60 × 60 × 1000). The tests subtract it to reach yesterday and
     * the 5- and 7-day offsets that the queries must carry.
     */
    private static final long DAY = 86400000L;

    /** Launches what the screen just opened; its list loads 50 ms after it shows and closes its header after. */
    private static Activity next() throws Exception {
        Activity screen = AppHost.launch(AppHost.nextStarted());
        // The first pass covers the 50 ms delayed load and its answer; the second lets the header
        // close, so rows are laid out before anyone reads them.
        AppHost.pass(2000);
        AppHost.pass(2000);
        return screen;
    }

    private static View firstRow(Activity a) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so callers
        // must let the list load first, as next() does.
        return ((RecyclerView) a.findViewById(R.id.rv_content)).findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void listsTheDayReloadsForAPickedDateAndShowsJurisdictionTrends() throws Exception {
        // The permission code is handed to login before any screen opens, and both list endpoints
        // are answered with the same entry.
        Backend backend = AppHost.login("aqda.up.xq.dwda.hhb").answer("GET", "/docker/upms/redAndBlackList/page", LIST)
                .answer("GET", "/docker/upms/redAndBlackList/pageWithEnterprise", LIST);
        // Opened from the archive tab's 红黑榜 tile.
        ARouter.getInstance().build("/app/AppRedAndBlackMainActivity").navigation();
        Activity screen = next();
        // The screen sends more than one page request on load, so the red one is picked out by its
        // listType.
        List<Backend.Request> sent = backend.requests("GET", "/docker/upms/redAndBlackList/page");
        // findFirst().get() throws if no request carries listType=red, which fails the test before
        // the query is inspected.
        String red = sent.stream().filter(r -> r.query.contains("listType=red")).findFirst().get().query;
        assertTrue(red.contains("orgId=o1") && red.contains("orgScope=SELF_AND_CHILD"));
        // By default the list shows yesterday, formatted by getSpecialTime(..., false) from now
        // minus 86400000 ms.
        assertTrue(red.contains("intoListStartDate=" + CommonUtils.getSpecialTime(System.currentTimeMillis() - DAY, false)));
        ArrayList<View> found = new ArrayList<>();
        // Searches the whole window for a view whose text contains the enterprise name, so the
        // entry is found wherever the row sits.
        screen.getWindow().getDecorView().findViewsWithText(found, "七号工厂", View.FIND_VIEWS_WITH_TEXT);
        assertFalse(found.isEmpty());

        // Five days back, as the long value from getSpecialTimeLong. The reload query carries this
        // number as it is, unlike the formatted date sent on first load.
        long picked = CommonUtils.getSpecialTimeLong(System.currentTimeMillis() - 5 * DAY, false);
        // The event is tagged with the main activity's class name, the tag the screen reacts to
        // with a reload.
        EventBus.getDefault().post(new DateEvent(AppRedAndBlackMainActivity.class.getName(), picked));
        AppHost.pass(2000);
        sent = backend.requests("GET", "/docker/upms/redAndBlackList/page");
        // The newest page request is the reload, and it must carry the picked date.
        assertTrue(sent.get(sent.size() - 1).query.contains("intoListStartDate=" + picked));

        screen.findViewById(R.id.iv_ok).performClick();
        Activity trend = next();
        assertTrue(backend.requests("GET", "/docker/upms/redAndBlackList/pageWithEnterprise").get(0).query.contains("orgId=o1"));
        // The trend row's black count shows accumulatedBlackListTimes from LIST.
        assertEquals("5", text(firstRow(trend), R.id.tv_black_count));
    }

    @Test
    public void unitStatusAndItsSevenDayTrend() throws Exception {
        Backend backend = AppHost.login().answer("GET", "/docker/upms/redAndBlackList/page", LIST)
                .answer("GET", "/docker/upms/redAndBlackList/detailForApp", "{\"code\":200,\"data\":{\"listType\":\"red\",\"intoListReason\":\"无隐患\"}}");
        // Opened as AppBaseCompanyInfoActivity opens it from its red/black badge.
        ARouter.getInstance().build("/app/AppRedAndBlackDetailActivity").withString("showCompanyId", "e7")
                .withString("showCompanyName", "七号工厂").withBoolean("showCompany", true).navigation();
        // Launched without next(): the detail request and its labels are checked straight away,
        // with no time passed.
        Activity detail = AppHost.launch(AppHost.nextStarted());
        View root = detail.getWindow().getDecorView();
        // The enterpriseId extra e7 from the route is passed on to the detail query.
        assertTrue(backend.requests("GET", "/docker/upms/redAndBlackList/detailForApp").get(0).query.contains("enterpriseId=e7"));
        // The label keeps the space between its two characters.
        assertEquals("红 榜", text(root, R.id.tv_bang_name));
        assertEquals("无隐患", text(root, R.id.tv_reason));

        detail.findViewById(R.id.iv_ok).performClick();
        Activity trend = next();
        // The trend screen's first page request is scoped to the same unit.
        String query = backend.requests("GET", "/docker/upms/redAndBlackList/page").get(0).query;
        long yesterday = System.currentTimeMillis() - DAY;
        assertTrue(query.contains("enterpriseId=e7") && query.contains("order="));
        // Seven days ending yesterday: the start is yesterday minus 6 days. If yesterday is the
        // 10th, the start is the 4th, and the 4th to the 10th is seven days.
        assertTrue(query.contains("intoListStartDate=" + CommonUtils.getSpecialTime(yesterday - 6 * DAY, false)));
        // The trend row comes from LIST, whose listType black gives this label.
        assertEquals("黑 榜", text(firstRow(trend), R.id.tv_status_name));
        assertEquals("隐患逾期", text(firstRow(trend), R.id.tv_reason));
    }
}

/*
 * Tests of two post filters for picking people. Each test scripts a post list, opens a filter
 * through ARouter with its extras, and taps cells in its RecyclerViews. It then calls query(),
 * which presses the query button and returns the event the screen posts on EventBus. The tests
 * check which posts are listed, which stay selected after a change of scope or tab, and the ids
 * reported.
 */
package com.daltalix.safemanagercloud.activity.company;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.common.entitle.AppSendSelectVo;
import com.daltalix.common.entitle.MultiTypeChooseEvent;
import com.daltalix.common.entitle.UpSelectPeopleEvent;
import com.daltalix.host.AppHost;
import com.daltalix.safemanagercloud.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Backend;

import static org.junit.Assert.*;

/** The two post filters of CommonSelectPeopleActivity: enterprise (this screen) and supervisor (AppUpSelectPeopleActivity). */
@RunWith(RobolectricTestRunner.class)
public class AppSelectZhenggaiPeopleActivityTest {

    /**
     * Two posts, a with postType 0 and b with postType 1. The enterprise lists in these tests hold
     * only b, as the item count of 1 and the chosen id b show.
     */
    private static final String POSTS = "{\"code\":200,\"data\":[{\"id\":\"a\",\"postName\":\"监管员\",\"postType\":\"0\"},"
            + "{\"id\":\"b\",\"postName\":\"安全员\",\"postType\":\"1\"}]}";

    public static class Catcher {
        /**
         * Events in the order they were delivered. query() reads only the first.
         */
        final List<Object> got = new ArrayList<>();

        @Subscribe
        public void on(MultiTypeChooseEvent event) {
            got.add(event);
        }

        @Subscribe
        public void on(UpSelectPeopleEvent event) {
            got.add(event);
        }
    }

    private static View cell(Activity a, int list, int i) {
        // Returns the item view at position i of the given list. It throws on a cell that is not
        // laid out, because the view holder is then null.
        return ((RecyclerView) a.findViewById(list)).findViewHolderForAdapterPosition(i).itemView;
    }

    private static Object query(Activity a) {
        Catcher catcher = new Catcher();
        // Registered only around the click, so events posted while the screen was set up are not
        // caught.
        EventBus.getDefault().register(catcher);
        // The subscriber methods use the default posting thread mode, so the event arrives during
        // this click and is in got when the next line runs.
        a.findViewById(R.id.bt_query).performClick();
        EventBus.getDefault().unregister(catcher);
        // Throws IndexOutOfBoundsException if the click posted nothing.
        return catcher.got.get(0);
    }

    @Test
    public void scopeReloadsTheEnterprisePostsAndQueryReturnsTheChoice() throws Exception {
        Backend backend = AppHost.login().answer("GET", "/docker/upms/postInfo/selectPostListRoot", POSTS);
        // The extras are given as the screen expects them: tag T, an empty mlist, the values 30
        // and 300, enterprise e1 and enterpriseAll 1.
        ARouter.getInstance().build("/app/AppSelectZhenggaiPeopleActivity").withString("tag", "T")
                .withObject("mlist", new ArrayList<>()).withObject("valueList", Arrays.asList("30", "300"))
                .withString("enterpriseId", "e1").withString("enterpriseAll", "1").navigation();
        Activity filter = AppHost.launch(AppHost.nextStarted());
        // The first load asks for the enterprise's posts only, with exactly this query.
        assertEquals("enterpriseId=e1", backend.requests("GET", "/docker/upms/postInfo/selectPostListRoot").get(0).query);
        assertEquals(1, ((RecyclerView) filter.findViewById(R.id.rv_buildiing)).getAdapter().getItemCount());
        // Position 1 of the channel list changes the scope. idle() lets the reload and its answer
        // finish.
        cell(filter, R.id.rv_youwu_channels, 1).performClick();
        AppHost.idle();
        // The second request for the root list carries the org instead.
        assertTrue(backend.requests("GET", "/docker/upms/postInfo/selectPostListRoot").get(1).query.contains("orgId=o1"));
        cell(filter, R.id.rv_buildiing, 0).performClick();
        MultiTypeChooseEvent event = (MultiTypeChooseEvent) query(filter);
        assertEquals("T", event.getTag());
        // Group 1 of the event holds the chosen posts: b, flagged as selected.
        assertEquals("b", ((AppSendSelectVo) event.getmDataList().get(1).getMlist().get(0)).getStatus());
        assertTrue(((AppSendSelectVo) event.getmDataList().get(1).getMlist().get(0)).isSelected());
    }

    @Test
    public void supervisorFilterPicksOnlyTheEnterpriseTabsPosts() throws Exception {
        AppHost.login().answer("GET", "/docker/upms/postInfo/selectPostList", POSTS);
        ARouter.getInstance().build("/app/AppUpSelectPeopleActivity").withString("tag", "T")
                .withString("enterpriseId", "e1").withBoolean("isCheckPeople", false).navigation();
        Activity filter = AppHost.launch(AppHost.nextStarted());
        // A pick on the monitor tab, made before switching tabs.
        cell(filter, R.id.rv_monitor, 0).performClick();
        filter.findViewById(R.id.company).performClick();
        AppHost.idle();
        // Switching to the company tab hides the monitor block.
        assertEquals(View.GONE, filter.findViewById(R.id.ll_monitor).getVisibility());
        cell(filter, R.id.rv_company, 0).performClick();
        UpSelectPeopleEvent event = (UpSelectPeopleEvent) query(filter);
        // Only the enterprise tab's post b is reported, in the comma-ended form. The monitor pick
        // is dropped.
        assertEquals("b,", event.getPostIds());
        assertEquals("enterprise", event.getPeopleType());
        // Both posts from POSTS are still handed back in the event's list.
        assertEquals(2, event.getGangweiList().size());
    }

    @Test
    public void aScopeWithoutEnterprisePostsDropsTheEarlierPosts() throws Exception {
        Backend backend = AppHost.login().answer("GET", "/docker/upms/postInfo/selectPostListRoot", POSTS);
        ARouter.getInstance().build("/app/AppSelectZhenggaiPeopleActivity").withString("tag", "T")
                .withObject("mlist", new ArrayList<>()).withObject("valueList", Arrays.asList("30", "300"))
                .withString("enterpriseId", "e1").withString("enterpriseAll", "1").navigation();
        Activity filter = AppHost.launch(AppHost.nextStarted());
        cell(filter, R.id.rv_buildiing, 0).performClick();
        // The next root request now lists only the type-0 post, so the new scope has no enterprise
        // posts.
        backend.answer("GET", "/docker/upms/postInfo/selectPostListRoot",
                "{\"code\":200,\"data\":[{\"id\":\"a\",\"postName\":\"监管员\",\"postType\":\"0\"}]}");
        cell(filter, R.id.rv_youwu_channels, 1).performClick();
        AppHost.idle();
        // The earlier pick of b disappears along with its list.
        assertEquals(0, ((RecyclerView) filter.findViewById(R.id.rv_buildiing)).getAdapter().getItemCount());
        MultiTypeChooseEvent event = (MultiTypeChooseEvent) query(filter);
        // The event's chosen group is empty rather than keeping b.
        assertTrue(event.getmDataList().get(1).getMlist().isEmpty());
    }

    @Test
    public void supervisorFilterPreselectsOnlyTheExactPostIds() throws Exception {
        // Ids 1 and 12: the string 12, also contains 1 as a substring.
        AppHost.login().answer("GET", "/docker/upms/postInfo/selectPostList", "{\"code\":200,\"data\":["
                + "{\"id\":\"1\",\"postName\":\"安全员\",\"postType\":\"1\"},"
                + "{\"id\":\"12\",\"postName\":\"班组长\",\"postType\":\"1\"}]}");
        ARouter.getInstance().build("/app/AppUpSelectPeopleActivity").withString("tag", "T")
                .withString("enterpriseId", "e1").withString("postIds", "12,").navigation();
        Activity filter = AppHost.launch(AppHost.nextStarted());
        UpSelectPeopleEvent event = (UpSelectPeopleEvent) query(filter);
        // Only 12 comes back preselected. Post 1 is not matched by substring.
        assertEquals("12,", event.getPostIds());
    }
}

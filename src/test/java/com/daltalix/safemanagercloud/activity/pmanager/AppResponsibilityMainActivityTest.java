package com.daltalix.safemanagercloud.activity.pmanager;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.common.activity.ShadowInstantScroller;
import com.daltalix.host.AppHost;
import com.daltalix.safemanagercloud.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.Backend;

import static org.junit.Assert.*;

/** Post responsibilities and one post's duties and people (job 3 of issue 10). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowInstantScroller.class)
public class AppResponsibilityMainActivityTest {

    private static final String POSTS = "/docker/upms/postInfo/screenPostpage";

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static View row(View root, int list, int i) {
        return ((RecyclerView) root.findViewById(list)).findViewHolderForAdapterPosition(i).itemView;
    }

    @Test
    public void supervisionPostsOpenAPostWithDutiesAndPeopleToCall() throws Exception {
        Backend backend = AppHost.login()
                .answer("GET", POSTS, "{\"code\":200,\"data\":{\"total\":1,\"list\":[{\"orgId\":\"o2\",\"orgName\":\"安全部\","
                        + "\"postId\":\"p2\",\"postName\":\"安全员\",\"userCount\":3}]}}")
                .answer("GET", "/docker/upms/postInfo/detail", "{\"code\":200,\"data\":{\"orgName\":\"安全部\",\"postName\":\"安全员\","
                        + "\"postDescDtos\":[{\"postRemark\":\"日常巡查\"}],"
                        + "\"globalSelAuthUserDtos\":[{\"fullName\":\"李四\",\"phoneNumber\":\"13700000000\"}]}}");
        // The own-unit archive's supervision key.
        ARouter.getInstance().build("/app/AppResponsibilityMainActivity").withBoolean("isUp", true).navigation();
        Activity posts = AppHost.launch(AppHost.nextStarted());
        AppHost.pass(2000);
        View root = posts.getWindow().getDecorView();
        assertEquals("监管岗位职责", text(root, R.id.main_title));
        String query = backend.requests("GET", POSTS).get(0).query;
        assertTrue(query, query.contains("isSupervise=0") && query.contains("pageSize=15") && !query.contains("enterpriseId"));
        View post = row(root, R.id.rv_content, 0);
        assertEquals("安全部", text(post, R.id.tv_mian_title));
        assertEquals("3", text(post, R.id.tv_gangwei_people));

        post.performClick();
        Activity detail = AppHost.launch(AppHost.nextStarted());
        root = detail.getWindow().getDecorView();
        assertEquals("监管岗位职责详情", text(root, R.id.main_title));
        query = backend.requests("GET", "/docker/upms/postInfo/detail").get(0).query;
        assertTrue(query, query.contains("orgId=o2") && query.contains("postId=p2"));
        assertEquals("安全员", text(root, R.id.tv_gangwei_name));
        assertEquals("日常巡查", text(row(root, R.id.rv_desc, 0), R.id.tv_content));
        View person = row(root, R.id.rv_people, 0);
        assertEquals("李四", text(person, R.id.tv_people_name));
        person.performClick();
        assertEquals("tel:13700000000", AppHost.nextStarted().getDataString());
    }

    @Test
    public void ownPostsAskForTheOtherFlag() throws Exception {
        Backend backend = AppHost.login().answer("GET", POSTS, "{\"code\":200,\"data\":{\"total\":0,\"list\":[]}}");
        ARouter.getInstance().build("/app/AppResponsibilityMainActivity").navigation();
        Activity posts = AppHost.launch(AppHost.nextStarted());
        AppHost.pass(2000);
        assertEquals("岗位职责", text(posts.getWindow().getDecorView(), R.id.main_title));
        assertTrue(backend.requests("GET", POSTS).get(0).query.contains("isSupervise=1"));
        assertEquals(View.GONE, posts.findViewById(R.id.ll_total_count).getVisibility());
    }
}

package com.daltalix.safemanagercloud.activity.edustudy;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.common.utils.AccountUtils;
import com.daltalix.host.AppHost;
import com.daltalix.safemanagercloud.R;
import com.flyco.tablayout.SlidingTabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.TreeSet;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class AppMyOnlineStudyMainActivityTest {

    private static final String PAGE = "/docker/edu/courseInfo/myPage";
    private Backend backend;

    /** Opens the study tasks as the training home's 线上学习任务 row does; each tab gets the given course. */
    private Activity open(String status) throws Exception {
        backend = AppHost.login().answer("GET", PAGE, "{\"code\":200,\"message\":\"ok\",\"data\":{\"total\":2,\"list\":[{\"id\":\"c1\","
                + "\"courseName\":\"安全生产法\",\"status\":\"" + status + "\",\"requiredFlag\":\"1\"}]}}");
        AccountUtils.setHeadId("g1"); // as MainActivity stores the chosen role
        ARouter.getInstance().build("/app/AppMyOnlineStudyMainActivity").withBoolean("isUp", true).navigation();
        return AppHost.launch(AppHost.nextStarted());
    }

    static void tapRow(Activity screen, String text) {
        View row = AppEduTrainMainActivityTest.withText(screen.getWindow().getDecorView(), text);
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        AppHost.idle();
    }

    @Test
    public void listsCoursesOfEachTabAndOpensOne() throws Exception {
        Activity screen = open("1");
        TreeSet<String> queries = new TreeSet<>();
        for (Backend.Request request : backend.requests("GET", PAGE)) {
            queries.add(new TreeSet<>(java.util.Arrays.asList(request.query.split("&"))).toString());
        }
        assertEquals("[[authId=g1, pageNum=1, pageSize=15, status=0], [authId=g1, pageNum=1, pageSize=15, status=1], "
                + "[authId=g1, pageNum=1, pageSize=15, status=2]]", queries.toString());
        SlidingTabLayout tabs = screen.findViewById(R.id.app_message_tl);
        assertEquals("待学习(2)", tabs.getTitleView(0).getText().toString());
        tapRow(screen, "安全生产法");
        Intent detail = AppHost.nextStarted();
        assertEquals(AppCourseDetailHomeActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("c1", detail.getStringExtra("courseId"));
        assertFalse(detail.getBooleanExtra("finishStatus", true));
    }

    @Test
    public void aFinishedCourseCannotBeOpened() throws Exception {
        Activity screen = open("2");
        tapRow(screen, "安全生产法");
        assertNull(AppHost.nextStarted());
        assertEquals("课程已结束，无法再查看",
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast_msg)).getText().toString());
    }
}

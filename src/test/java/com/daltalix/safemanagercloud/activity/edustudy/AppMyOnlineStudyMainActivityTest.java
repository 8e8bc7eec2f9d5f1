/*
 * Tests the study task list and holds row helpers that the other screen tests in this package use.
 * start logs in with a one-course page reply, stores head id g1 and routes to the list. It returns
 * the started intent, so a test can change replies first or launch the intent through a
 * controller; open launches it directly. row climbs from a matching text view to the item directly
 * under a RecyclerView, and tapRow clicks that item and idles.
 */
package com.daltalix.safemanagercloud.activity.edustudy;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.common.utils.AccountUtils;
import com.daltalix.host.AppHost;
import com.daltalix.safemanagercloud.R;
import com.flyco.tablayout.SlidingTabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.TreeSet;
import java.util.concurrent.CountDownLatch;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class AppMyOnlineStudyMainActivityTest {

    private static final String PAGE = "/docker/edu/courseInfo/myPage";
    /**
     * Set by start; tests read it to inspect requests or to replace a reply before launch.
     */
    private Backend backend;

    /** Opens the study tasks as the training home's 线上学习任务 row does; each tab lists course c1. */
    private Activity open() throws Exception {
        return AppHost.launch(start());
    }

    private Intent start() throws Exception {
        backend = AppHost.login().answer("GET", PAGE, "{\"code\":200,\"data\":{\"total\":2,\"list\":[{\"id\":\"c1\","
                + "\"courseName\":\"安全生产法\",\"status\":\"1\",\"requiredFlag\":\"1\"}]}}");
        AccountUtils.setHeadId("g1"); // as MainActivity stores the chosen role
        ARouter.getInstance().build("/app/AppMyOnlineStudyMainActivity").withBoolean("isUp", true).navigation();
        return AppHost.nextStarted();
    }

    /** The list row holding this text. */
    public static View row(Activity screen, String text) {
        View row = AppEduTrainMainActivityTest.withText(screen.getWindow().getDecorView(), text);
        // The text must be on screen inside a RecyclerView item: otherwise withText gives null, or
        // the climb leaves the view tree and the cast fails.
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    public static void tapRow(Activity screen, String text) {
        row(screen, text).performClick();
        // Idling after the click lets started screens and posted requests complete, so callers can
        // read nextStarted or lastBody right away.
        AppHost.idle();
    }

    @Test
    public void listsCoursesOfEachTabAndOpensOne() throws Exception {
        Activity screen = open();
        TreeSet<String> queries = new TreeSet<>();
        for (Backend.Request request : backend.requests("GET", PAGE)) {
            // Parameters are sorted within each request and the requests are sorted as a set, so
            // the check ignores both orders. It expects three first-page requests of size 15, one
            // each for status 0, 1 and 2.
            queries.add(new TreeSet<>(java.util.Arrays.asList(request.query.split("&"))).toString());
        }
        assertEquals("[[authId=g1, pageNum=1, pageSize=15, status=0], [authId=g1, pageNum=1, pageSize=15, status=1], "
                + "[authId=g1, pageNum=1, pageSize=15, status=2]]", queries.toString());
        SlidingTabLayout tabs = screen.findViewById(R.id.app_message_tl);
        // The title shows the reply's total of 2, even though the list holds one course.
        assertEquals("待学习(2)", tabs.getTitleView(0).getText().toString());
        tapRow(screen, "安全生产法");
        Intent detail = AppHost.nextStarted();
        assertEquals(AppCourseDetailHomeActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("c1", detail.getStringExtra("courseId"));
        // The default passed here is true, so this assert only holds if the screen actually sends
        // finishStatus as false for this course.
        assertFalse(detail.getBooleanExtra("finishStatus", true));
    }

    /** The server has no course and sends no data part. */
    @Test
    public void replyWithoutDataShowsTheEmptyList() throws Exception {
        Intent intent = start();
        // Registered after start but before launch, so this reply is the one the list receives.
        backend.answer("GET", PAGE, "{\"code\":200}");
        Activity screen = AppHost.launch(intent);
        assertNotNull(screen.findViewById(R.id.tv_new_empty));
        assertNull(screen.findViewById(R.id.retry_button));
    }

    @Test
    public void aListLeftWhileLoadingIsFilledOnReturn() throws Exception {
        Intent intent = start();
        // Replies are held until the latch is counted down.
        CountDownLatch answered = AppHost.holdRequests(); // the server is slow to answer the first pages
        ActivityController<AppMyOnlineStudyMainActivity> screen =
                Robolectric.buildActivity(AppMyOnlineStudyMainActivity.class, intent).setup();
        // The screen pauses before the first page arrives; the release and idle deliver the
        // replies while it is paused, and after resume the course has to be listed.
        screen.pause(); // the screen goes off before the first page arrives
        answered.countDown();
        AppHost.idle();
        screen.resume();
        AppHost.idle();
        assertNotNull(AppEduTrainMainActivityTest.withText(screen.get().getWindow().getDecorView(), "安全生产法"));
        tapRow(screen.get(), "安全生产法");
        assertEquals("c1", AppHost.nextStarted().getStringExtra("courseId"));
    }
}

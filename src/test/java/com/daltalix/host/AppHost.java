package com.daltalix.host;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.daltalix.common.R;
import com.daltalix.common.utils.AccountUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import backend.Backend;

import static org.robolectric.RuntimeEnvironment.getApplication;

/**
 * Shared test setup: the stand-in server (one per sandbox; the app's fixed validation URL points at it), and
 * following the screens the app opens.
 */
public final class AppHost {

    private static Backend backend;

    /**
     * The app's requests run on Rx's io scheduler: here one at a time, in the order they are made (so the
     * server's last request is the last one made), and counted, so that idle() waits for them.
     */
    private static final AtomicInteger RUNNING = new AtomicInteger();

    static {
        ExecutorService pool = Executors.newSingleThreadExecutor();
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.from(task -> {
            RUNNING.incrementAndGet();
            pool.execute(() -> {
                try {
                    task.run();
                } finally {
                    RUNNING.decrementAndGet();
                }
            });
        }));
    }

    private AppHost() {
    }

    /** The stand-in server, started on first use and emptied for each test. */
    public static Backend backend() throws IOException {
        if (backend == null) {
            backend = new Backend().start();
            System.setProperty("valid.url", backend.url());
        }
        backend.reset();
        return backend;
    }

    /**
     * A logged-in user (id "u1", 张三) whose one role (grid "g1", enterprise "e1", org "o1") holds the given
     * permission codes, as LoginActivity and AppSelectNodeActivity store it; the app's server is the stand-in.
     */
    public static Backend login(String... codes) throws IOException {
        Backend server = backend();
        StringBuilder list = new StringBuilder();
        for (String code : codes) {
            list.append(list.length() == 0 ? "" : ",").append('"').append(code).append('"');
        }
        String role = "{\"id\":\"g1\",\"roleId\":\"r1\",\"postId\":\"p1\",\"orgId\":\"o1\",\"orgName\":\"演示单位\","
                + "\"postName\":\"安全员\",\"roleName\":\"企业用户\",\"enterpriseId\":\"e1\",\"isEnterpriseUser\":true,"
                + "\"appAuthSourceCodes\":[" + list + "]}";
        AccountUtils.saveInnerIpAddress(server.url());
        AccountUtils.saveUser("{\"id\":\"u1\",\"userName\":\"zhangsan\",\"fullName\":\"张三\",\"phoneNumber\":\"13800000000\","
                + "\"token\":\"t-1\",\"refreshToken\":\"r-1\",\"userRoleList\":[" + role + "]}");
        AccountUtils.setCurrentGrid(role);
        AccountUtils.setToken("t-1");
        AccountUtils.setPrivateAccepted(true);
        return server;
    }

    /** Lets the main looper and the background requests run until nothing more is pending (10 s at most). */
    public static void idle() {
        for (int i = 0; i < 50 || RUNNING.get() > 0 && i < 500; i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * Holds the app's requests back (they run one at a time) until the returned latch is counted down; till then
     * only the main looper may be idled, not idle().
     */
    public static CountDownLatch holdRequests() {
        CountDownLatch release = new CountDownLatch(1);
        Schedulers.io().scheduleDirect(() -> {
            try {
                release.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        return release;
    }

    /** Lets time pass on the main looper (delayed posts), then idles. */
    public static void pass(long millis) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        idle();
    }

    /** The next activity the app started, or null. */
    public static Intent nextStarted() {
        return Shadows.shadowOf(getApplication()).getNextStartedActivity();
    }

    /** Starts the activity that an intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** The text of the TextView with this id inside the view. */
    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The text of the app's latest toast (ToastCommonUtils shows it in tv_toast_msg). */
    public static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast_msg)).getText().toString();
    }

    /** Writes a PNG of the activity's window to the given file. */
    public static void screenshot(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        int width = root.getWidth() > 0 ? root.getWidth() : 720;
        int height = root.getHeight() > 0 ? root.getHeight() : 1280;
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}

package com.daltalix.safemanagercloud.activity.task;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.common.entitle.AppSendSelectVo;
import com.daltalix.common.entitle.ChooseTypeSelectDto;
import com.daltalix.host.AppHost;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.net.URLDecoder;
import java.time.Duration;
import java.util.Collections;
import java.util.List;

import backend.Backend;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import in.srain.cube.views.ptr.PtrFrameLayout;

/** Small helpers of this package's tests. */
final class Screens {

    static Postcard route(String path) {
        return ARouter.getInstance().build(path);
    }

    static Activity open(Postcard postcard) throws Exception {
        postcard.navigation();
        return start(AppHost.nextStarted());
    }

    /** Starts the screen an intent names, pull-to-refresh scrolls made instant (a 1.5 s scroll never ends on the idle clock). */
    static Activity start(Intent intent) throws Exception {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).create();
        instant(controller.get().getWindow().getDecorView());
        controller.start().postCreate(null).resume().visible();
        AppHost.pass(600);
        return controller.get();
    }

    /** Like start, but the screen is paused (the user leaves briefly) and resumed before its first requests answer. */
    static Activity startPausedOnce(Intent intent) throws Exception {
        TestScheduler held = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> held);
        ActivityController<? extends Activity> controller;
        try {
            controller = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).create();
            instant(controller.get().getWindow().getDecorView());
            controller.start().postCreate(null).resume().visible();
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            controller.pause().resume();
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
        held.triggerActions();
        AppHost.pass(600);
        return controller.get();
    }

    private static void instant(View view) {
        if (view instanceof PtrFrameLayout) {
            ((PtrFrameLayout) view).setDurationToCloseHeader(0);
            ((PtrFrameLayout) view).setDurationToClose(0);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            instant(((ViewGroup) view).getChildAt(i));
        }
    }

    /** The visible texts under a view, lists laid out first, each followed by "|". */
    static String texts(View view) {
        if (view instanceof RecyclerView) {
            view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            view.layout(0, 0, 720, view.getMeasuredHeight());
        }
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        StringBuilder out = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() + "|" : "");
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    /** Asserts that a text holds each part (JSON parts written with ' for "). */
    static void has(String text, String... parts) {
        for (String part : parts) {
            org.junit.Assert.assertTrue(part + " not in " + text, text != null && text.contains(json(part)));
        }
    }

    static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    static View row(RecyclerView list, int position) {
        texts(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The decoded query of the last request to a path, or null. */
    static String lastQuery(Backend backend, String method, String path) throws Exception {
        List<Backend.Request> sent = backend.requests(method, path);
        return sent.isEmpty() ? null : URLDecoder.decode(sent.get(sent.size() - 1).query, "UTF-8");
    }

    static String lastBody(Backend backend, String method, String path) {
        List<Backend.Request> sent = backend.requests(method, path);
        return sent.isEmpty() ? null : sent.get(sent.size() - 1).body;
    }

    /** The text of the latest toast (ToastCommonUtils puts it in its own view). */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : texts(toast.getView()).replace("|", "");
    }

    /** The next screen the app opened, which must be the given one. */
    static Intent opened(Class<?> screen) {
        Intent intent = AppHost.nextStarted();
        org.junit.Assert.assertEquals(screen.getName(), intent == null ? null : intent.getComponent().getClassName());
        return intent;
    }

    /** A filter group as the filter screen answers it, with one chosen value. */
    static ChooseTypeSelectDto choice(String key, String status) {
        ChooseTypeSelectDto group = new ChooseTypeSelectDto();
        group.setKey(key);
        group.setIsSingleSelect(true);
        group.setMlist(Collections.singletonList(new AppSendSelectVo("-", status, true)));
        return group;
    }

    /** JSON written with ' for ". */
    static String json(String text) {
        return text.replace('\'', '"');
    }

    /** A successful answer carrying this data (JSON written with ' for "). */
    static String ok(String data) {
        return json("{'code':200,'message':'ok','data':" + data + "}");
    }

    static String err(int code, String message) {
        return json("{'code':" + code + ",'message':'" + message + "'}");
    }
}

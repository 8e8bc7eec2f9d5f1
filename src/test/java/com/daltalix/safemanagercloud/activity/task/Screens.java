package com.daltalix.safemanagercloud.activity.task;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.daltalix.host.AppHost;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.net.URLDecoder;
import java.util.List;

import backend.Backend;
import in.srain.cube.views.ptr.PtrFrameLayout;

/** Small helpers of this package's tests. */
final class Screens {

    private Screens() {
    }

    /**
     * Opens a route as its caller does and starts the screen; pull-to-refresh scrolls are made instant, since the
     * host's clock stands still while a looper runs (a 1.5 s scroll would repost itself for ever).
     */
    static Activity open(Postcard postcard) throws Exception {
        postcard.navigation();
        return start(AppHost.nextStarted());
    }

    /** Starts the screen an intent names (see open). */
    static Activity start(Intent intent) throws Exception {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).create();
        instant(controller.get().getWindow().getDecorView());
        controller.start().postCreate(null).resume().visible();
        AppHost.pass(600);
        return controller.get();
    }

    private static void instant(View view) {
        if (view instanceof PtrFrameLayout) {
            ((PtrFrameLayout) view).setDurationToCloseHeader(0);
            ((PtrFrameLayout) view).setDurationToClose(0);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                instant(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** The visible texts under a view, lists included, joined by "|". */
    static String texts(View view) {
        if (view instanceof RecyclerView) {
            view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            view.layout(0, 0, 720, view.getMeasuredHeight());
        }
        StringBuilder out = new StringBuilder();
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The row at a list position (the list laid out first). */
    static View row(RecyclerView list, int position) {
        texts(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The decoded query of the last request to a path. */
    static String lastQuery(Backend backend, String method, String path) throws Exception {
        List<Backend.Request> sent = backend.requests(method, path);
        return sent.isEmpty() ? null : URLDecoder.decode(sent.get(sent.size() - 1).query, "UTF-8");
    }

    /** The body of the last request to a path. */
    static String lastBody(Backend backend, String method, String path) {
        List<Backend.Request> sent = backend.requests(method, path);
        return sent.isEmpty() ? null : sent.get(sent.size() - 1).body;
    }

    /** The text of the latest toast (ToastCommonUtils' toasts carry it in their own view). */
    static String toast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : texts(toast.getView()).replace("|", "");
    }

    static String ok(String data) {
        return "{\"code\":200,\"message\":\"ok\",\"data\":" + data + "}";
    }
}

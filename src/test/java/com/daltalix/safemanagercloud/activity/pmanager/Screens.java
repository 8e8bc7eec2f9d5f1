/*
 * Static helpers shared by this package's tests. They write JSON and company routes, launch the
 * screen the app last started and let it settle, and pull list rows, the latest request query and
 * a NumberPicker out of the view tree.
 */
package com.daltalix.safemanagercloud.activity.pmanager;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.host.AppHost;

import java.util.List;

import backend.Backend;

/** Small helpers of this package's tests. */
final class Screens {

    private Screens() {
    }

    /** JSON written with single quotes. */
    static String j(String s) {
        // Every single quote becomes a double quote, so no value can contain an apostrophe.
        return s.replace('\'', '"');
    }

    static View row(View root, int list) {
        // Position 0 must already be laid out, or the lookup yields null and this throws.
        return ((RecyclerView) root.findViewById(list)).findViewHolderForAdapterPosition(0).itemView;
    }

    static View row(View root, int list, int i) {
        RecyclerView rv = root.findViewById(list);
        // Scrolling first and then passing 100 ms lets the list bind position i even when it was
        // off screen.
        rv.scrollToPosition(i);
        AppHost.pass(100);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    /** The screen the app started, launched and settled. */
    static View next() throws Exception {
        Activity screen = AppHost.launch(AppHost.nextStarted());
        // Two passes of 2000 ms each, 4000 ms in all.
        AppHost.pass(2000);
        AppHost.pass(2000);
        return screen.getWindow().getDecorView();
    }

    /** As the supervisor's per-company archive menu opens its screens. */
    static Postcard company(String route) {
        return ARouter.getInstance().build(route).withString("showCompanyId", "e7").withString("showCompanyName", "七号工厂")
                .withBoolean("showCompany", true);
    }

    static String lastQuery(Backend backend, String path) {
        List<Backend.Request> sent = backend.requests("GET", path);
        // Throws if no GET has been sent on the path.
        return sent.get(sent.size() - 1).query;
    }

    /** The first NumberPicker inside the view. */
    static NumberPicker wheel(View v) {
        // Depth-first in child order, returning the first picker found. A view that is not a
        // ViewGroup, or that holds no picker, yields null.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View child = ((ViewGroup) v).getChildAt(i);
            NumberPicker found = child instanceof NumberPicker ? (NumberPicker) child : wheel(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}

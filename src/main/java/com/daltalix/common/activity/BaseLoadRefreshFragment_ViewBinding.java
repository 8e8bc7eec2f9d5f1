/*
 * Binds the list fragment base's pull-to-refresh frame, RecyclerView and content text from the
 * fragment's root view, and clears them again on unbind.
 */
package com.daltalix.common.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltalix.common.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * ButterKnife binding of the list fragments' base: the views of common_fragment_load_refresh.
 */
public class BaseLoadRefreshFragment_ViewBinding implements Unbinder {
    private BaseLoadRefreshFragment<?> target;

    @UiThread
    public BaseLoadRefreshFragment_ViewBinding(BaseLoadRefreshFragment<?> target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when an id is absent or its view is of another type, so
        // the layout must keep ptrFrame, recyclerView and tvContent.
        target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptrFrame, "field 'ptrFrame'", PtrFrameLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseLoadRefreshFragment<?> target = this.target;
        // unbind works once; a second call throws rather than silently clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ptrFrame = null;
        target.recyclerView = null;
        target.tvContent = null;
    }
}

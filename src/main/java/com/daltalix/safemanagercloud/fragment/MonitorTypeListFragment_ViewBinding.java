/*
 * Looks up the fragment's four bound views by id in the inflated layout, checks their types and
 * assigns them to its fields. findRequiredViewAsType uses the quoted field name in its error when
 * a view is missing or of the wrong type. unbind nulls those fields and drops the target, so
 * calling it twice throws IllegalStateException.
 */
package com.daltalix.safemanagercloud.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltalix.safemanagercloud.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class MonitorTypeListFragment_ViewBinding implements Unbinder {

    private MonitorTypeListFragment target;

    @UiThread
    public MonitorTypeListFragment_ViewBinding(MonitorTypeListFragment target, View source) {
        this.target = target;

        target.ivSwitch = Utils.findRequiredViewAsType(source, R.id.iv_switch, "field 'ivSwitch'", ImageView.class);
        target.llSpecial = Utils.findRequiredViewAsType(source, R.id.ll_special, "field 'llSpecial'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.fragment_ptr_home_ptr_frame, "field 'ptrFrame'", PtrFrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MonitorTypeListFragment target = this.target;
        // A second unbind finds target already null and fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivSwitch = null;
        target.llSpecial = null;
        target.recyclerView = null;
        target.ptrFrame = null;
    }
}

/*
 * Connects the fragment's annotated view fields to the inflated layout and disconnects them. The
 * constructor finds each view by id in the source view and assigns it to the matching field;
 * findRequiredViewAsType fails when an id is missing or has the wrong type. unbind nulls the same
 * eight fields and may run only once, because target is cleared on the first call.
 */
package com.daltalix.safemanagercloud.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltalix.safemanagercloud.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class MonitorDeviceListFragment_ViewBinding implements Unbinder {
    private MonitorDeviceListFragment target;

    @UiThread
    public MonitorDeviceListFragment_ViewBinding(MonitorDeviceListFragment target, View source) {
        // Kept so unbind can clear the same fields later.
        this.target = target;

        target.etSearchContent = Utils.findRequiredViewAsType(source, R.id.et_search_content, "field 'etSearchContent'", EditText.class);
        target.ivFilter = Utils.findRequiredViewAsType(source, R.id.iv_filter, "field 'ivFilter'", ImageView.class);
        target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tvFilter'", TextView.class);
        target.llFilter = Utils.findRequiredViewAsType(source, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
        target.tvMainTitle = Utils.findRequiredViewAsType(source, R.id.tv_main_title, "field 'tvMainTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.fragment_ptr_home_ptr_frame, "field 'ptrFrame'", PtrFrameLayout.class);
        target.llTotalCount = Utils.findRequiredViewAsType(source, R.id.ll_total_count, "field 'llTotalCount'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MonitorDeviceListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw IllegalStateException.
        this.target = null;

        target.etSearchContent = null;
        target.ivFilter = null;
        target.tvFilter = null;
        target.llFilter = null;
        target.tvMainTitle = null;
        target.recyclerView = null;
        target.ptrFrame = null;
        target.llTotalCount = null;
    }
}

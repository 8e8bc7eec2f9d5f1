/*
 * Fills the activity's bound view fields by looking up each view id in the source view, and clears
 * them again on unbind.
 */
package com.daltalix.safemanagercloud.activity.pmanager;

import android.view.View;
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

/**
 * Holds the activity until unbind; a null target means the bindings were already cleared.
 */
public class AppSafeAccountActivity_ViewBinding implements Unbinder {
    private AppSafeAccountActivity target;

    @UiThread
    public AppSafeAccountActivity_ViewBinding(AppSafeAccountActivity target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of the wrong type fails here, and the
        // field name in the message identifies it.
        target.ivBackLeft = Utils.findRequiredViewAsType(source, R.id.iv_back_left, "field 'ivBackLeft'", ImageView.class);
        target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", TextView.class);
        target.ivOk = Utils.findRequiredViewAsType(source, R.id.iv_ok, "field 'ivOk'", ImageView.class);
        target.tvReSign = Utils.findRequiredViewAsType(source, R.id.tv_re_sign, "field 'tvReSign'", TextView.class);
        target.tvCommonName = Utils.findRequiredViewAsType(source, R.id.tv_common_name, "field 'tvCommonName'", TextView.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", LinearLayout.class);
        target.tvCalendalName = Utils.findRequiredViewAsType(source, R.id.tv_calendal_name, "field 'tvCalendalName'", TextView.class);
        target.llCalden = Utils.findRequiredViewAsType(source, R.id.ll_calden, "field 'llCalden'", LinearLayout.class);
        target.rvWork = Utils.findRequiredViewAsType(source, R.id.rv_work, "field 'rvWork'", RecyclerView.class);
        target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.ptr_frame, "field 'ptrFrame'", PtrFrameLayout.class);
        target.tvMainTitle = Utils.findRequiredViewAsType(source, R.id.tv_main_title, "field 'tvMainTitle'", TextView.class);
        target.llTotalCount = Utils.findRequiredViewAsType(source, R.id.ll_total_count, "field 'llTotalCount'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppSafeAccountActivity target = this.target;
        // A second unbind throws instead of running silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is dropped first, then every bound field is set to null so the views can be
        // freed.
        this.target = null;

        target.ivBackLeft = null;
        target.mainTitle = null;
        target.ivOk = null;
        target.tvReSign = null;
        target.tvCommonName = null;
        target.appBarLayout = null;
        target.tvCalendalName = null;
        target.llCalden = null;
        target.rvWork = null;
        target.ptrFrame = null;
        target.tvMainTitle = null;
        target.llTotalCount = null;
    }
}

/*
 * Looks up the nineteen header, filter, search and list views of the pull-refresh list screen and
 * stores them in the activity's fields; unbind nulls the same fields. The one-argument constructor
 * searches the whole window from its decor view, so it only works after setContentView, i.e. after
 * BaseActivity.onCreate. Every subclass screen is bound through these shared fields, so its layout
 * must contain every one of these ids.
 */
package com.daltalix.common.activity;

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

import com.daltalix.common.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * ButterKnife binding of the list screens' base: the views of common_base_load_refresh_layout. Its
 * subclasses have no binding of their own, so ButterKnife binds them through this one.
 */
public class BasePulRefreshActivity_ViewBinding implements Unbinder {
    /**
     * Held only between binding and unbind; null afterwards marks the binding as cleared.
     */
    private BasePulRefreshActivity<?> target;

    @UiThread
    public BasePulRefreshActivity_ViewBinding(BasePulRefreshActivity<?> target) {
        // Uses the decor view as the search root, so views in the title bar and in the content are
        // found alike.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BasePulRefreshActivity_ViewBinding(BasePulRefreshActivity<?> target, View source) {
        this.target = target;

        // Every lookup is required: a missing id or a view of another class throws an
        // IllegalStateException that names the field, which is why the field name is passed as
        // text.
        target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tvFilter'", TextView.class);
        target.ivOk = Utils.findRequiredViewAsType(source, R.id.iv_ok, "field 'ivOk'", ImageView.class);
        target.tvReSign = Utils.findRequiredViewAsType(source, R.id.tv_re_sign, "field 'tvReSign'", TextView.class);
        target.ivFilter = Utils.findRequiredViewAsType(source, R.id.iv_filter, "field 'ivFilter'", ImageView.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", LinearLayout.class);
        target.ivBackLeft = Utils.findRequiredViewAsType(source, R.id.iv_back_left, "field 'ivBackLeft'", ImageView.class);
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", TextView.class);
        target.tvBottomHint = Utils.findRequiredViewAsType(source, R.id.tv_bottom_hint, "field 'tvBottomHint'", TextView.class);
        target.tvViewCheckTask = Utils.findRequiredViewAsType(source, R.id.tv_view_check_task, "field 'tvViewCheckTask'", TextView.class);
        target.llTotalCount = Utils.findRequiredViewAsType(source, R.id.ll_total_count, "field 'llTotalCount'", LinearLayout.class);
        target.llSpecial = Utils.findRequiredViewAsType(source, R.id.ll_special, "field 'llSpecial'", LinearLayout.class);
        target.llFilter = Utils.findRequiredViewAsType(source, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
        target.tvCommonName = Utils.findRequiredViewAsType(source, R.id.tv_commonName, "field 'tvCommonName'", TextView.class);
        target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
        target.ivSwitch = Utils.findRequiredViewAsType(source, R.id.iv_switch, "field 'ivSwitch'", ImageView.class);
        target.tvMainTitle = Utils.findRequiredViewAsType(source, R.id.tv_main_title, "field 'tvMainTitle'", TextView.class);
        target.etSearchContent = Utils.findRequiredViewAsType(source, R.id.et_search_content, "field 'etSearchContent'", EditText.class);
        // The id differs from the field name: the layout's fragment_ptr_home_ptr_frame is what
        // fills ptrFrame.
        target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.fragment_ptr_home_ptr_frame, "field 'ptrFrame'", PtrFrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BasePulRefreshActivity<?> target = this.target;
        // Guards against a double unbind; the target reference is dropped before the fields are
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing each field lets the views be collected once the activity is gone, and turns any
        // later use of them into a NullPointerException.
        target.tvFilter = null;
        target.ivOk = null;
        target.tvReSign = null;
        target.ivFilter = null;
        target.appBarLayout = null;
        target.ivBackLeft = null;
        target.rvContent = null;
        target.mainTitle = null;
        target.tvBottomHint = null;
        target.tvViewCheckTask = null;
        target.llTotalCount = null;
        target.llSpecial = null;
        target.llFilter = null;
        target.tvCommonName = null;
        target.llSearch = null;
        target.ivSwitch = null;
        target.tvMainTitle = null;
        target.etSearchContent = null;
        target.ptrFrame = null;
    }
}

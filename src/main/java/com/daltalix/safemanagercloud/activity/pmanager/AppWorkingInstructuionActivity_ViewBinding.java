/*
 * Looks up each @BindView id in the given root view and stores the view in the matching field of
 * AppWorkingInstructuionActivity. The constructor runs on the UI thread and holds the activity
 * until unbind releases it and clears every bound field.
 */
package com.daltalix.safemanagercloud.activity.pmanager;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.daltalix.common.widget.CustomViewPager;
import com.daltalix.safemanagercloud.R;

public class AppWorkingInstructuionActivity_ViewBinding implements Unbinder {
    private AppWorkingInstructuionActivity target;

    @UiThread
    public AppWorkingInstructuionActivity_ViewBinding(AppWorkingInstructuionActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not of the expected
        // class, and the field name appears in the message. Every id listed here must therefore be
        // present in app_wait_hidden_layout.
        target.ivBackLeft = Utils.findRequiredViewAsType(source, R.id.iv_back_left, "field 'ivBackLeft'", ImageView.class);
        target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", TextView.class);
        target.ivOk = Utils.findRequiredViewAsType(source, R.id.iv_ok, "field 'ivOk'", ImageView.class);
        target.tvReSign = Utils.findRequiredViewAsType(source, R.id.tv_re_sign, "field 'tvReSign'", TextView.class);
        target.tvCommonName = Utils.findRequiredViewAsType(source, R.id.tv_common_name, "field 'tvCommonName'", TextView.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", LinearLayout.class);
        target.slTablayout = Utils.findRequiredViewAsType(source, R.id.app_message_tl, "field 'slTablayout'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.app_message_viewpager, "field 'viewPager'", CustomViewPager.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        AppWorkingInstructuionActivity target = this.target;
        // Because the first unbind nulls target, calling unbind again fails here rather than
        // clearing the fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field releases the activity's references to its views after unbinding.
        target.ivBackLeft = null;
        target.mainTitle = null;
        target.ivOk = null;
        target.tvReSign = null;
        target.tvCommonName = null;
        target.appBarLayout = null;
        target.slTablayout = null;
        target.viewPager = null;
    }
}

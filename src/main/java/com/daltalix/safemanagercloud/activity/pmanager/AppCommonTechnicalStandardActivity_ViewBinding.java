/*
 * Connects the activity's view fields to views in its layout and later releases them. The
 * constructor looks up each id in source and casts it to the field's type. If a view is missing or
 * has another type, it throws with the field's name in the message. unbind clears every field and
 * the stored activity.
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

public class AppCommonTechnicalStandardActivity_ViewBinding implements Unbinder {
  private AppCommonTechnicalStandardActivity activity;

  @UiThread
  public AppCommonTechnicalStandardActivity_ViewBinding(AppCommonTechnicalStandardActivity activity,
      View source) {
    this.activity = activity;
    activity.ivBackLeft = Utils.findRequiredViewAsType(source, R.id.iv_back_left, "field 'ivBackLeft'", ImageView.class);
    activity.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", TextView.class);
    activity.ivOk = Utils.findRequiredViewAsType(source, R.id.iv_ok, "field 'ivOk'", ImageView.class);
    activity.tvReSign = Utils.findRequiredViewAsType(source, R.id.tv_re_sign, "field 'tvReSign'", TextView.class);
    activity.tvCommonName = Utils.findRequiredViewAsType(source, R.id.tv_common_name, "field 'tvCommonName'", TextView.class);
    activity.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", LinearLayout.class);
    // The tab strip and pager must both exist in the layout, because onCreate wires them together
    // right after binding.
    activity.slTablayout = Utils.findRequiredViewAsType(source, R.id.app_message_tl, "field 'slTablayout'", SlidingTabLayout.class);
    activity.viewPager = Utils.findRequiredViewAsType(source, R.id.app_message_viewpager, "field 'viewPager'", CustomViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppCommonTechnicalStandardActivity activity = this.activity;
    // A second unbind finds the stored activity already null and throws instead of clearing twice.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;
    activity.ivBackLeft = null;
    activity.mainTitle = null;
    activity.ivOk = null;
    activity.tvReSign = null;
    activity.tvCommonName = null;
    activity.appBarLayout = null;
    activity.slTablayout = null;
    activity.viewPager = null;
  }
}

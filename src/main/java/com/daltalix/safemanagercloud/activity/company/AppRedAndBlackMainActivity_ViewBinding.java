/*
 * Looks up the main activity's seven bound views, including the sliding tab bar and the custom
 * pager, in the given source view and stores each in its field. unbind nulls the same seven
 * fields.
 */
package com.daltalix.safemanagercloud.activity.company;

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

public class AppRedAndBlackMainActivity_ViewBinding implements Unbinder {
  private AppRedAndBlackMainActivity target;

  @UiThread
  public AppRedAndBlackMainActivity_ViewBinding(AppRedAndBlackMainActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field description if the id is missing from the layout or
    // has another view type.
    target.ivBackLeft = Utils.findRequiredViewAsType(source, R.id.iv_back_left, "field 'ivBackLeft'", ImageView.class);
    target.ivOk = Utils.findRequiredViewAsType(source, R.id.iv_ok, "field 'ivOk'", ImageView.class);
    target.tvCalendalName = Utils.findRequiredViewAsType(source, R.id.tv_calendal_name, "field 'tvCalendalName'", TextView.class);
    target.llDate = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'llDate'", LinearLayout.class);
    target.slTablayout = Utils.findRequiredViewAsType(source, R.id.app_message_tl, "field 'slTablayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.app_message_viewpager, "field 'viewPager'", CustomViewPager.class);
    target.llRvContent = Utils.findRequiredViewAsType(source, R.id.ll_rv_content, "field 'llRvContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppRedAndBlackMainActivity target = this.target;
    // Throws on a second call, because the first call clears target before nulling the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackLeft = null;
    target.ivOk = null;
    target.tvCalendalName = null;
    target.llDate = null;
    target.slTablayout = null;
    target.viewPager = null;
    target.llRvContent = null;
  }
}

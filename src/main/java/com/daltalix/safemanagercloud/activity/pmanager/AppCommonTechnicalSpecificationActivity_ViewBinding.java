/*
 * Looks up the header, the sliding tab strip and the pager of
 * AppCommonTechnicalSpecificationActivity by resource id in a given source view and assigns them
 * to the activity's fields. ButterKnife's findRequiredViewAsType fails at once, naming the field,
 * when a view is absent or of another type. unbind sets each of those fields back to null and
 * drops the activity reference. A second unbind call throws rather than clearing again.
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

public class AppCommonTechnicalSpecificationActivity_ViewBinding implements Unbinder {

  private AppCommonTechnicalSpecificationActivity activity;

  @UiThread
  public AppCommonTechnicalSpecificationActivity_ViewBinding(
      AppCommonTechnicalSpecificationActivity target, View source) {
    this.activity = target;

    target.ivBackLeft = Utils.findRequiredViewAsType(source, R.id.iv_back_left, "field 'ivBackLeft'", ImageView.class);
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", TextView.class);
    target.ivOk = Utils.findRequiredViewAsType(source, R.id.iv_ok, "field 'ivOk'", ImageView.class);
    target.tvReSign = Utils.findRequiredViewAsType(source, R.id.tv_re_sign, "field 'tvReSign'", TextView.class);
    target.tvCommonName = Utils.findRequiredViewAsType(source, R.id.tv_common_name, "field 'tvCommonName'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", LinearLayout.class);
    target.slTablayout = Utils.findRequiredViewAsType(source, R.id.app_message_tl, "field 'slTablayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.app_message_viewpager, "field 'viewPager'", CustomViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppCommonTechnicalSpecificationActivity target = this.activity;
    // A null reference shows unbind already ran, so a repeated call fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields makes any later unbind reach the check above.
    this.activity = null;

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

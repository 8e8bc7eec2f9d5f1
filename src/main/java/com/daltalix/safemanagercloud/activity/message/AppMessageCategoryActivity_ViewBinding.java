/*
 * Connects AppMessageCategoryActivity to its layout views. The constructor looks up eight views by
 * id in the source view and stores each in the matching activity field, checking its type. unbind
 * clears those fields and forgets the activity. Because unbind nulls the stored target first, a
 * second call finds it null and throws.
 */
package com.daltalix.safemanagercloud.activity.message;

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

public class AppMessageCategoryActivity_ViewBinding implements Unbinder {
  private AppMessageCategoryActivity target;

  @UiThread
  public AppMessageCategoryActivity_ViewBinding(AppMessageCategoryActivity target, View source) {
    this.target = target;

    // Each lookup requires the view to exist with the given type. The quoted field name is used
    // only in the failure message.
    target.ivBackLeft = Utils.findRequiredViewAsType(source, R.id.iv_back_left, "field 'ivBackLeft'", ImageView.class);
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", TextView.class);
    target.tvReSign = Utils.findRequiredViewAsType(source, R.id.tv_re_sign, "field 'tvReSign'", TextView.class);
    target.ivOk = Utils.findRequiredViewAsType(source, R.id.iv_ok, "field 'ivOk'", ImageView.class);
    target.tvCommonName = Utils.findRequiredViewAsType(source, R.id.tv_common_name, "field 'tvCommonName'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", LinearLayout.class);
    target.slTablayout = Utils.findRequiredViewAsType(source, R.id.app_message_tl, "field 'slTablayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.app_message_viewpager, "field 'viewPager'", CustomViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMessageCategoryActivity target = this.target;
    // A second unbind reaches this check with target already null and fails here instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackLeft = null;
    target.mainTitle = null;
    target.tvReSign = null;
    target.ivOk = null;
    target.tvCommonName = null;
    target.appBarLayout = null;
    target.slTablayout = null;
    target.viewPager = null;
  }
}

/*
 * Binds the eight layout views of an AppNoticeListMainActivity to its matching fields and clears
 * them again on unbind. The constructor looks up each id inside the given source view. unbind
 * nulls the fields so the activity stops holding those views, and a binding can be unbound only
 * once.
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

public class AppNoticeListMainActivity_ViewBinding implements Unbinder {
  private AppNoticeListMainActivity target;

  @UiThread
  public AppNoticeListMainActivity_ViewBinding(AppNoticeListMainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has a different
    // type; the quoted field name appears in that error message.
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
    AppNoticeListMainActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views after unbinding.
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

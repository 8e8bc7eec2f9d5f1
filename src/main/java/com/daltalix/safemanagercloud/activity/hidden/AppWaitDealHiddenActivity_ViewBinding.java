/*
 * Connects the views of an AppWaitDealHiddenActivity, including the tab strip and the pager, to
 * its fields and disconnects them again. The constructor looks up each view by id in the given
 * root and casts it to the field's type. unbind sets every bound field back to null and can
 * succeed only once.
 */
package com.daltalix.safemanagercloud.activity.hidden;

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

public class AppWaitDealHiddenActivity_ViewBinding implements Unbinder {
  private AppWaitDealHiddenActivity target;

  @UiThread
  public AppWaitDealHiddenActivity_ViewBinding(AppWaitDealHiddenActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type makes findRequiredViewAsType throw with the field
    // named, so the layout must hold all eight ids.
    target.ivBackLeft = Utils.findRequiredViewAsType(source, R.id.iv_back_left, "field 'ivBackLeft'", ImageView.class);
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", TextView.class);
    target.ivOk = Utils.findRequiredViewAsType(source, R.id.iv_ok, "field 'ivOk'", ImageView.class);
    target.tvCommonName = Utils.findRequiredViewAsType(source, R.id.tv_common_name, "field 'tvCommonName'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", LinearLayout.class);
    target.slTablayout = Utils.findRequiredViewAsType(source, R.id.app_message_tl, "field 'slTablayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.app_message_viewpager, "field 'viewPager'", CustomViewPager.class);
    target.tvHiddenHead = Utils.findRequiredViewAsType(source, R.id.tv_hidden_head, "field 'tvHiddenHead'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppWaitDealHiddenActivity target = this.target;
    // Throws when unbind is called again after the fields were cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that a second call is detected.
    this.target = null;

    target.ivBackLeft = null;
    target.mainTitle = null;
    target.ivOk = null;
    target.tvCommonName = null;
    target.appBarLayout = null;
    target.slTablayout = null;
    target.viewPager = null;
    target.tvHiddenHead = null;
  }
}

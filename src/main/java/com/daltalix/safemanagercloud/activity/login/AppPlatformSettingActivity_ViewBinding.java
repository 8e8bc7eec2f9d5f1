/*
 * Connects the eight @BindView fields of AppPlatformSettingActivity to views. The constructor
 * looks up each id in the given root view and assigns it. unbind sets the same fields back to null
 * and refuses a second call.
 */
package com.daltalix.safemanagercloud.activity.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltalix.safemanagercloud.R;

public class AppPlatformSettingActivity_ViewBinding implements Unbinder {
  private AppPlatformSettingActivity target;

  @UiThread
  public AppPlatformSettingActivity_ViewBinding(AppPlatformSettingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the quoted field when an id is
    // absent or its view is not of the given class. The layout must therefore contain all eight
    // ids.
    target.llScan = Utils.findRequiredViewAsType(source, R.id.ll_scan, "field 'llScan'", LinearLayout.class);
    target.ivBackLeft = Utils.findRequiredViewAsType(source, R.id.iv_back_left, "field 'ivBackLeft'", ImageView.class);
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", TextView.class);
    target.tvReSign = Utils.findRequiredViewAsType(source, R.id.tv_re_sign, "field 'tvReSign'", TextView.class);
    target.ivOk = Utils.findRequiredViewAsType(source, R.id.iv_ok, "field 'ivOk'", ImageView.class);
    target.tvCommonName = Utils.findRequiredViewAsType(source, R.id.tv_common_name, "field 'tvCommonName'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", LinearLayout.class);
    target.ivGlideBigView = Utils.findRequiredViewAsType(source, R.id.iv_glide_big_view, "field 'ivGlideBigView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppPlatformSettingActivity target = this.target;
    // A null target means unbind already ran. Clearing the reference first makes a second call
    // fail here instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llScan = null;
    target.ivBackLeft = null;
    target.mainTitle = null;
    target.tvReSign = null;
    target.ivOk = null;
    target.tvCommonName = null;
    target.appBarLayout = null;
    target.ivGlideBigView = null;
  }
}

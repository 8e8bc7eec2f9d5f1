/*
 * ButterKnife binding for AppCheckStandardBaseActivity. The constructor looks up nine views by id
 * under source and assigns each one to the activity's field of the same name. unbind clears the
 * same nine fields and marks the binding as used up.
 */
package com.daltalix.safemanagercloud.activity.task;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltalix.safemanagercloud.R;

public class AppCheckStandardBaseActivity_ViewBinding implements Unbinder {
  private AppCheckStandardBaseActivity target;

  /**
   * Must be called on the UI thread, after the activity's layout has been inflated into source,
   * because a missing id makes findRequiredViewAsType throw.
   */
  @UiThread
  public AppCheckStandardBaseActivity_ViewBinding(AppCheckStandardBaseActivity target,
      View source) {
    this.target = target;

    // Each lookup also casts the view to the given class, so a layout view of another type fails
    // here instead of at its first use.
    target.ivBackLeft = Utils.findRequiredViewAsType(source, R.id.iv_back_left, "field 'ivBackLeft'", ImageView.class);
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", TextView.class);
    target.ivOk = Utils.findRequiredViewAsType(source, R.id.iv_ok, "field 'ivOk'", ImageView.class);
    target.tvReSign = Utils.findRequiredViewAsType(source, R.id.tv_re_sign, "field 'tvReSign'", TextView.class);
    target.tvCommonName = Utils.findRequiredViewAsType(source, R.id.tv_common_name, "field 'tvCommonName'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", LinearLayout.class);
    target.tvCheckTaskName = Utils.findRequiredViewAsType(source, R.id.tv_check_task_name, "field 'tvCheckTaskName'", TextView.class);
    target.tvStandard = Utils.findRequiredViewAsType(source, R.id.tv_standard, "field 'tvStandard'", TextView.class);
    target.tvStandardBase = Utils.findRequiredViewAsType(source, R.id.tv_standardBase, "field 'tvStandardBase'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppCheckStandardBaseActivity target = this.target;
    // Calling unbind twice throws, since this.target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity's views be collected once it is destroyed.
    target.ivBackLeft = null;
    target.mainTitle = null;
    target.ivOk = null;
    target.tvReSign = null;
    target.tvCommonName = null;
    target.appBarLayout = null;
    target.tvCheckTaskName = null;
    target.tvStandard = null;
    target.tvStandardBase = null;
  }
}

/*
 * Connects the password-reset hint activity to its layout views. The constructor looks up each
 * required view by its id in the given root view and stores it in the matching field of the
 * activity. unbind then clears those fields and the stored activity, and it throws if called a
 * second time.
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

public class AppForgetPsdHintDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind so that a repeated call can be detected.
   */
  private AppForgetPsdHintDetailActivity target;

  @UiThread
  public AppForgetPsdHintDetailActivity_ViewBinding(AppForgetPsdHintDetailActivity target,
      View source) {
    this.target = target;

    // A missing view or a view of the wrong class throws an exception here. The quoted field name
    // appears in the message.
    target.ivBackLeft = Utils.findRequiredViewAsType(source, R.id.iv_back_left, "field 'ivBackLeft'", ImageView.class);
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", TextView.class);
    target.ivOk = Utils.findRequiredViewAsType(source, R.id.iv_ok, "field 'ivOk'", ImageView.class);
    target.tvReSign = Utils.findRequiredViewAsType(source, R.id.tv_re_sign, "field 'tvReSign'", TextView.class);
    target.tvCommonName = Utils.findRequiredViewAsType(source, R.id.tv_common_name, "field 'tvCommonName'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", LinearLayout.class);
    target.tvFirstStep = Utils.findRequiredViewAsType(source, R.id.tv_first_step, "field 'tvFirstStep'", TextView.class);
    target.tvSecondStep = Utils.findRequiredViewAsType(source, R.id.tv_second_step, "field 'tvSecondStep'", TextView.class);
    target.tvThirdStep = Utils.findRequiredViewAsType(source, R.id.tv_third_step, "field 'tvThirdStep'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppForgetPsdHintDetailActivity target = this.target;
    // Calling unbind twice on the same binding throws instead of silently returning.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null releases the view references held by the activity, including the
    // three step TextViews set up in onCreate.
    target.ivBackLeft = null;
    target.mainTitle = null;
    target.ivOk = null;
    target.tvReSign = null;
    target.tvCommonName = null;
    target.appBarLayout = null;
    target.tvFirstStep = null;
    target.tvSecondStep = null;
    target.tvThirdStep = null;
  }
}

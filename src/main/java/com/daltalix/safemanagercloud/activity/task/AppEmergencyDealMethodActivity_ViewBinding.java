/*
 * Looks up each view of AppEmergencyDealMethodActivity by id in the given root and assigns it to
 * its field, covering the toolbar views and, for each of the fire, fault and offline plans, one
 * text view and one container. unbind sets the same fields back to null so the activity stops
 * holding views. findRequiredViewAsType raises an error naming the field when an id is absent or
 * its view has the wrong type. unbind can run once only; a second call finds target null and
 * throws IllegalStateException.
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

public class AppEmergencyDealMethodActivity_ViewBinding implements Unbinder {
  /**
   * Cleared on the first unbind, which is how a repeated unbind is detected.
   */
  private AppEmergencyDealMethodActivity target;

  @UiThread
  public AppEmergencyDealMethodActivity_ViewBinding(AppEmergencyDealMethodActivity target,
      View source) {
    this.target = target;

    // The quoted text appears in the error raised if iv_back_left is missing or is not an
    // ImageView.
    target.ivBackLeft = Utils.findRequiredViewAsType(source, R.id.iv_back_left, "field 'ivBackLeft'", ImageView.class);
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", TextView.class);
    target.ivOk = Utils.findRequiredViewAsType(source, R.id.iv_ok, "field 'ivOk'", ImageView.class);
    target.tvReSign = Utils.findRequiredViewAsType(source, R.id.tv_re_sign, "field 'tvReSign'", TextView.class);
    target.tvCommonName = Utils.findRequiredViewAsType(source, R.id.tv_common_name, "field 'tvCommonName'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", LinearLayout.class);
    target.tvFireName = Utils.findRequiredViewAsType(source, R.id.tv_fire_name, "field 'tvFireName'", TextView.class);
    // Each plan has a container, whose visibility onCreate sets, and a text view, which showPlans
    // fills; both must exist in the layout.
    target.llFireFangan = Utils.findRequiredViewAsType(source, R.id.ll_fire_fangan, "field 'llFireFangan'", LinearLayout.class);
    target.tvFaultName = Utils.findRequiredViewAsType(source, R.id.tv_fault_name, "field 'tvFaultName'", TextView.class);
    target.llFaultFangan = Utils.findRequiredViewAsType(source, R.id.ll_fault_fangan, "field 'llFaultFangan'", LinearLayout.class);
    target.tvOutlineName = Utils.findRequiredViewAsType(source, R.id.tv_outline_name, "field 'tvOutlineName'", TextView.class);
    target.llOutlineFangan = Utils.findRequiredViewAsType(source, R.id.ll_outline_fangan, "field 'llOutlineFangan'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppEmergencyDealMethodActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated call fails at the check above.
    this.target = null;

    target.ivBackLeft = null;
    target.mainTitle = null;
    target.ivOk = null;
    target.tvReSign = null;
    target.tvCommonName = null;
    target.appBarLayout = null;
    target.tvFireName = null;
    target.llFireFangan = null;
    target.tvFaultName = null;
    target.llFaultFangan = null;
    target.tvOutlineName = null;
    target.llOutlineFangan = null;
  }
}

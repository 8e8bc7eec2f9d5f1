/*
 * Looks up each view of AppRiskUnitDeviceActivity by its id in the source view and stores it in
 * the matching field, and unbind clears those fields again. findRequiredViewAsType fails, naming
 * the quoted field, when a view is missing or has another type, so the layout must contain all
 * eleven ids.
 */
package com.daltalix.safemanagercloud.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltalix.safemanagercloud.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class AppRiskUnitDeviceActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. Once it is null, the bindings have been cleared.
   */
  private AppRiskUnitDeviceActivity target;

  @UiThread
  public AppRiskUnitDeviceActivity_ViewBinding(AppRiskUnitDeviceActivity target, View source) {
    this.target = target;

    target.ivBackLeft = Utils.findRequiredViewAsType(source, R.id.iv_back_left, "field 'ivBackLeft'", ImageView.class);
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", TextView.class);
    target.tvReSign = Utils.findRequiredViewAsType(source, R.id.tv_re_sign, "field 'tvReSign'", TextView.class);
    target.ivOk = Utils.findRequiredViewAsType(source, R.id.iv_ok, "field 'ivOk'", ImageView.class);
    target.tvCommonName = Utils.findRequiredViewAsType(source, R.id.tv_common_name, "field 'tvCommonName'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", LinearLayout.class);
    target.tvRiskUnitName = Utils.findRequiredViewAsType(source, R.id.tv_risk_unit_name, "field 'tvRiskUnitName'", TextView.class);
    target.tvMainTitle = Utils.findRequiredViewAsType(source, R.id.tv_main_title, "field 'tvMainTitle'", TextView.class);
    target.llTotalCount = Utils.findRequiredViewAsType(source, R.id.ll_total_count, "field 'llTotalCount'", LinearLayout.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.ptrFrame = Utils.findRequiredViewAsType(source, R.id.fragment_ptr_home_ptr_frame, "field 'ptrFrame'", PtrFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppRiskUnitDeviceActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The view references are dropped here. Any later use of these fields through the activity
    // will throw a NullPointerException.
    target.ivBackLeft = null;
    target.mainTitle = null;
    target.tvReSign = null;
    target.ivOk = null;
    target.tvCommonName = null;
    target.appBarLayout = null;
    target.tvRiskUnitName = null;
    target.tvMainTitle = null;
    target.llTotalCount = null;
    target.rvContent = null;
    target.ptrFrame = null;
  }
}

/*
 * Binds the company-info activity's view fields to views looked up by id inside a source view, and
 * clears them again. The constructor fills each field with ButterKnife's required-view lookup,
 * which checks that the view exists and has the expected class. Unbind drops the target reference
 * first and then nulls the same fields, so bindings can be cleared only once. The set of fields
 * must match in both methods, or a view would stay referenced after unbind.
 */
package com.daltalix.safemanagercloud.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.widget.DoughnutView;

public class AppBaseCompanyInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only between construction and unbind; null afterwards is what marks the
   * bindings as already cleared.
   */
  private AppBaseCompanyInfoActivity target;

  @UiThread
  public AppBaseCompanyInfoActivity_ViewBinding(AppBaseCompanyInfoActivity target, View source) {
    this.target = target;

    // The description string names the field, so a missing id or wrong view class is reported
    // against that field.
    target.ivBackLeft = Utils.findRequiredViewAsType(source, R.id.iv_back_left, "field 'ivBackLeft'", ImageView.class);
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", TextView.class);
    target.ivOk = Utils.findRequiredViewAsType(source, R.id.iv_ok, "field 'ivOk'", ImageView.class);
    target.tvCommonName = Utils.findRequiredViewAsType(source, R.id.tv_common_name, "field 'tvCommonName'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", LinearLayout.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.doughnutView = Utils.findRequiredViewAsType(source, R.id.doughnutView, "field 'doughnutView'", DoughnutView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
    target.rlPoint = Utils.findRequiredViewAsType(source, R.id.rl_point, "field 'rlPoint'", RelativeLayout.class);
    target.ivStatusRedBlack = Utils.findRequiredViewAsType(source, R.id.iv_status_red_black, "field 'ivStatusRedBlack'", ImageView.class);
    target.tvRedBlack = Utils.findRequiredViewAsType(source, R.id.tv_red_black, "field 'tvRedBlack'", TextView.class);
    target.llRedAndBlack = Utils.findRequiredViewAsType(source, R.id.ll_red_and_black, "field 'llRedAndBlack'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppBaseCompanyInfoActivity target = this.target;
    // A second unbind call fails loudly here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above trips on any later call, even if nulling a
    // field were to fail.
    this.target = null;

    // Nulling every bound field lets the activity stop referencing its views once the layout is
    // torn down.
    target.ivBackLeft = null;
    target.mainTitle = null;
    target.ivOk = null;
    target.tvCommonName = null;
    target.appBarLayout = null;
    target.rvContent = null;
    target.doughnutView = null;
    target.tvPoint = null;
    target.rlPoint = null;
    target.ivStatusRedBlack = null;
    target.tvRedBlack = null;
    target.llRedAndBlack = null;
  }
}

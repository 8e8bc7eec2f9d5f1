/*
 * Looks up each of the detail activity's ten bound views in the given source view and stores it in
 * the matching field. unbind clears all ten fields again.
 */
package com.daltalix.safemanagercloud.activity.company;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltalix.safemanagercloud.R;

public class AppRedAndBlackDetailActivity_ViewBinding implements Unbinder {
  private AppRedAndBlackDetailActivity target;

  @UiThread
  public AppRedAndBlackDetailActivity_ViewBinding(AppRedAndBlackDetailActivity target,
      View source) {
    this.target = target;

    // The quoted field description is what ButterKnife puts in its error if a view is missing or
    // has the wrong type.
    target.ivBackLeft = Utils.findRequiredViewAsType(source, R.id.iv_back_left, "field 'ivBackLeft'", ImageView.class);
    target.ivOk = Utils.findRequiredViewAsType(source, R.id.iv_ok, "field 'ivOk'", ImageView.class);
    target.tvCalendalName = Utils.findRequiredViewAsType(source, R.id.tv_calendal_name, "field 'tvCalendalName'", TextView.class);
    target.llDate = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'llDate'", LinearLayout.class);
    target.ivBangStatus = Utils.findRequiredViewAsType(source, R.id.iv_bang_status, "field 'ivBangStatus'", ImageView.class);
    target.tvBangName = Utils.findRequiredViewAsType(source, R.id.tv_bang_name, "field 'tvBangName'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.tvIsZaiBang = Utils.findRequiredViewAsType(source, R.id.tv_is_zai_bang, "field 'tvIsZaiBang'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppRedAndBlackDetailActivity target = this.target;
    // A second unbind throws because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so only the first call can succeed.
    this.target = null;

    target.ivBackLeft = null;
    target.ivOk = null;
    target.tvCalendalName = null;
    target.llDate = null;
    target.ivBangStatus = null;
    target.tvBangName = null;
    target.tvCompanyName = null;
    target.tvPoint = null;
    target.tvReason = null;
    target.tvIsZaiBang = null;
  }
}

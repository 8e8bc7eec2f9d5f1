/*
 * Looks up each of the 20 bound views in source by id and stores it in the matching activity
 * field. findRequiredViewAsType fails when a view is missing or has another type. unbind clears
 * the target reference and then sets every one of those fields to null.
 */
package com.daltalix.safemanagercloud.activity.edustudy;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltalix.safemanagercloud.R;

public class ScanSignHomeDetailActivity_ViewBinding implements Unbinder {
  private ScanSignHomeDetailActivity target;

  @UiThread
  public ScanSignHomeDetailActivity_ViewBinding(ScanSignHomeDetailActivity target, View source) {
    // The target is kept so that unbind can clear the same activity's fields later.
    this.target = target;

    // The quoted field name goes into the error message when a lookup fails.
    target.ivBackLeft = Utils.findRequiredViewAsType(source, R.id.iv_back_left, "field 'ivBackLeft'", ImageView.class);
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", TextView.class);
    target.tvReSign = Utils.findRequiredViewAsType(source, R.id.tv_re_sign, "field 'tvReSign'", TextView.class);
    target.ivOk = Utils.findRequiredViewAsType(source, R.id.iv_ok, "field 'ivOk'", ImageView.class);
    target.tvCommonName = Utils.findRequiredViewAsType(source, R.id.tv_common_name, "field 'tvCommonName'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", LinearLayout.class);
    target.tvTrainName = Utils.findRequiredViewAsType(source, R.id.tv_train_name, "field 'tvTrainName'", TextView.class);
    target.tvIsNeed = Utils.findRequiredViewAsType(source, R.id.tv_is_need, "field 'tvIsNeed'", TextView.class);
    target.tvTrainType = Utils.findRequiredViewAsType(source, R.id.tv_train_type, "field 'tvTrainType'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvTrainAddress = Utils.findRequiredViewAsType(source, R.id.tv_train_address, "field 'tvTrainAddress'", TextView.class);
    target.tvCredit = Utils.findRequiredViewAsType(source, R.id.tv_credit, "field 'tvCredit'", TextView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.tvTrainContent = Utils.findRequiredViewAsType(source, R.id.tv_train_content, "field 'tvTrainContent'", TextView.class);
    target.btAddCheckTask = Utils.findRequiredViewAsType(source, R.id.bt_add_check_task, "field 'btAddCheckTask'", Button.class);
    target.tvSignStartTime = Utils.findRequiredViewAsType(source, R.id.tv_sign_start_time, "field 'tvSignStartTime'", TextView.class);
    target.tvSignEndTime = Utils.findRequiredViewAsType(source, R.id.tv_sign_end_time, "field 'tvSignEndTime'", TextView.class);
    target.tvErrorAndEmpty = Utils.findRequiredViewAsType(source, R.id.tvErrorAndEmpty, "field 'tvErrorAndEmpty'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanSignHomeDetailActivity target = this.target;
    // A second unbind call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later call fails at the check above.
    this.target = null;

    // Setting the fields to null drops the activity's references to its views.
    target.ivBackLeft = null;
    target.mainTitle = null;
    target.tvReSign = null;
    target.ivOk = null;
    target.tvCommonName = null;
    target.appBarLayout = null;
    target.tvTrainName = null;
    target.tvIsNeed = null;
    target.tvTrainType = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvTrainAddress = null;
    target.tvCredit = null;
    target.rvContent = null;
    target.tvTrainContent = null;
    target.btAddCheckTask = null;
    target.tvSignStartTime = null;
    target.tvSignEndTime = null;
    target.tvErrorAndEmpty = null;
    target.llContent = null;
  }
}

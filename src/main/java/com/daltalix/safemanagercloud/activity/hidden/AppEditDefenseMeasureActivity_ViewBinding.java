/*
 * Binds the twelve annotated view fields of AppEditDefenseMeasureActivity to views found under a
 * source view, and clears them again on unbind. The binding holds its target only until unbind,
 * which may be called once.
 */
package com.daltalix.safemanagercloud.activity.hidden;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltalix.safemanagercloud.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public class AppEditDefenseMeasureActivity_ViewBinding implements Unbinder {
  private AppEditDefenseMeasureActivity target;

  @UiThread
  public AppEditDefenseMeasureActivity_ViewBinding(AppEditDefenseMeasureActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing under the source view or the view is not of the
    // given type. The quoted field name is used in that error message.
    target.ivBackLeft = Utils.findRequiredViewAsType(source, R.id.iv_back_left, "field 'ivBackLeft'", ImageView.class);
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", TextView.class);
    target.ivOk = Utils.findRequiredViewAsType(source, R.id.iv_ok, "field 'ivOk'", ImageView.class);
    target.tvCommonName = Utils.findRequiredViewAsType(source, R.id.tv_common_name, "field 'tvCommonName'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", LinearLayout.class);
    target.etYuan = Utils.findRequiredViewAsType(source, R.id.et_yuan, "field 'etYuan'", MaterialEditText.class);
    target.etTempDefense = Utils.findRequiredViewAsType(source, R.id.et_temp_defense, "field 'etTempDefense'", MaterialEditText.class);
    target.etHiddenDealPlan = Utils.findRequiredViewAsType(source, R.id.et_hidden_deal_plan, "field 'etHiddenDealPlan'", MaterialEditText.class);
    target.btCommit = Utils.findRequiredViewAsType(source, R.id.bt_commit, "field 'btCommit'", Button.class);
    target.etYanqiReason = Utils.findRequiredViewAsType(source, R.id.et_yanqi_reason, "field 'etYanqiReason'", MaterialEditText.class);
    target.tvRefityDate = Utils.findRequiredViewAsType(source, R.id.tv_refity_date, "field 'tvRefityDate'", TextView.class);
    target.llRefityDate = Utils.findRequiredViewAsType(source, R.id.ll_refity_date, "field 'llRefityDate'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppEditDefenseMeasureActivity target = this.target;
    // A second unbind call fails here, because the first call cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field lets the activity drop its references to the layout once unbinding
    // is done.
    target.ivBackLeft = null;
    target.mainTitle = null;
    target.ivOk = null;
    target.tvCommonName = null;
    target.appBarLayout = null;
    target.etYuan = null;
    target.etTempDefense = null;
    target.etHiddenDealPlan = null;
    target.btCommit = null;
    target.etYanqiReason = null;
    target.tvRefityDate = null;
    target.llRefityDate = null;
  }
}

/*
 * Assigns AppTaskDetailActivity's view fields from views found by id in the given source view, and
 * nulls the same fields on unbind. Until the constructor runs, the activity cannot get these views
 * through them. The constructor and unbind must list the same fields, so a binding added to one
 * needs its counterpart in the other.
 */
package com.daltalix.safemanagercloud.activity.task;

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

public class AppTaskDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null here marks that unbinding already happened.
   */
  private AppTaskDetailActivity target;

  @UiThread
  public AppTaskDetailActivity_ViewBinding(AppTaskDetailActivity target, View source) {
    this.target = target;

    // Every lookup here is required: a missing id or a view of another type throws at bind time,
    // with the quoted field description in the message. The description string serves no other
    // purpose.
    target.ivBackLeft = Utils.findRequiredViewAsType(source, R.id.iv_back_left, "field 'ivBackLeft'", ImageView.class);
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", TextView.class);
    target.ivOk = Utils.findRequiredViewAsType(source, R.id.iv_ok, "field 'ivOk'", ImageView.class);
    target.tvCommonName = Utils.findRequiredViewAsType(source, R.id.tv_common_name, "field 'tvCommonName'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", LinearLayout.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvBelongTaskPlan = Utils.findRequiredViewAsType(source, R.id.tv_belong_task_plan, "field 'tvBelongTaskPlan'", TextView.class);
    target.tvHiddenRankingType = Utils.findRequiredViewAsType(source, R.id.tv_hidden_ranking_type, "field 'tvHiddenRankingType'", TextView.class);
    target.tvRiskUnit = Utils.findRequiredViewAsType(source, R.id.tv_risk_unit, "field 'tvRiskUnit'", TextView.class);
    target.tvCheckResponsible = Utils.findRequiredViewAsType(source, R.id.tv_check_responsible, "field 'tvCheckResponsible'", TextView.class);
    target.btInstantTask = Utils.findRequiredViewAsType(source, R.id.bt_instant_task, "field 'btInstantTask'", Button.class);
    target.tvIsScan = Utils.findRequiredViewAsType(source, R.id.tv_is_scan, "field 'tvIsScan'", TextView.class);
    target.llIsScan = Utils.findRequiredViewAsType(source, R.id.ll_is_scan, "field 'llIsScan'", LinearLayout.class);
    // Lookups are independent of one another, so their order does not change the result; each
    // resolves its id against source alone.
    target.llBlueHint = Utils.findRequiredViewAsType(source, R.id.ll_blue_hint, "field 'llBlueHint'", LinearLayout.class);
    target.tvRiskUnitKey = Utils.findRequiredViewAsType(source, R.id.tv_risk_unit_key, "field 'tvRiskUnitKey'", TextView.class);
    target.ivNagivation = Utils.findRequiredViewAsType(source, R.id.iv_nagivation, "field 'ivNagivation'", ImageView.class);
    target.llCardContent = Utils.findRequiredViewAsType(source, R.id.ll_card_content, "field 'llCardContent'", LinearLayout.class);
    target.tvDateTimeKey1 = Utils.findRequiredViewAsType(source, R.id.tv_date_time_key1, "field 'tvDateTimeKey1'", TextView.class);
    target.tvDateTimeDesc = Utils.findRequiredViewAsType(source, R.id.tv_date_time_desc, "field 'tvDateTimeDesc'", TextView.class);
    target.tvDateTimeKey3 = Utils.findRequiredViewAsType(source, R.id.tv_date_time_key3, "field 'tvDateTimeKey3'", TextView.class);
    target.llCheckHistory = Utils.findRequiredViewAsType(source, R.id.ll_check_history, "field 'llCheckHistory'", LinearLayout.class);
    // viewStatus is fetched without a type check, so the layout may use any View subclass for
    // view_status.
    target.viewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'viewStatus'");
    target.tvStatusName = Utils.findRequiredViewAsType(source, R.id.tv_status_name, "field 'tvStatusName'", TextView.class);
    target.tvReSign = Utils.findRequiredViewAsType(source, R.id.tv_re_sign, "field 'tvReSign'", TextView.class);
    target.tvPlanStatus = Utils.findRequiredViewAsType(source, R.id.tv_plan_status, "field 'tvPlanStatus'", TextView.class);
    // After this line all twenty-eight fields hold views from source; any id absent from the
    // detail layout would already have thrown.
    target.llExpireDate = Utils.findRequiredViewAsType(source, R.id.ll_expire_date, "field 'llExpireDate'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppTaskDetailActivity target = this.target;
    // A second call throws, because target was nulled on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means that if the nulling below fails partway, the binding
    // still counts as cleared.
    this.target = null;

    // Each field set in the constructor is nulled here, releasing the activity's hold on the view
    // tree. A field left out would keep its view reachable after unbinding.
    target.ivBackLeft = null;
    target.mainTitle = null;
    target.ivOk = null;
    target.tvCommonName = null;
    target.appBarLayout = null;
    target.tvTitleName = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvBelongTaskPlan = null;
    target.tvHiddenRankingType = null;
    target.tvRiskUnit = null;
    target.tvCheckResponsible = null;
    target.btInstantTask = null;
    target.tvIsScan = null;
    target.llIsScan = null;
    target.llBlueHint = null;
    target.tvRiskUnitKey = null;
    target.ivNagivation = null;
    target.llCardContent = null;
    target.tvDateTimeKey1 = null;
    target.tvDateTimeDesc = null;
    target.tvDateTimeKey3 = null;
    target.llCheckHistory = null;
    target.viewStatus = null;
    target.tvStatusName = null;
    target.tvReSign = null;
    target.tvPlanStatus = null;
    target.llExpireDate = null;
  }
}

/*
 * Binds each view field of the plan detail activity to the view with its id under a source view,
 * and clears them all again in unbind. The constructor does every lookup up front, so a layout
 * without one of these ids fails at bind time instead of when the field is first used. unbind
 * releases the activity and its view references and can run only once per binding.
 */
package com.daltalix.safemanagercloud.activity.task;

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

public class AppCheckPlanDocDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards, which is how a repeated unbind is
   * detected.
   */
  private AppCheckPlanDocDetailActivity target;

  @UiThread
  public AppCheckPlanDocDetailActivity_ViewBinding(AppCheckPlanDocDetailActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class. A missing or
    // wrongly typed view throws, and the quoted field name is used in that error message.
    target.ivBackLeft = Utils.findRequiredViewAsType(source, R.id.iv_back_left, "field 'ivBackLeft'", ImageView.class);
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", TextView.class);
    target.ivOk = Utils.findRequiredViewAsType(source, R.id.iv_ok, "field 'ivOk'", ImageView.class);
    target.tvReSign = Utils.findRequiredViewAsType(source, R.id.tv_re_sign, "field 'tvReSign'", TextView.class);
    target.tvCommonName = Utils.findRequiredViewAsType(source, R.id.tv_common_name, "field 'tvCommonName'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", LinearLayout.class);
    target.ivPlan = Utils.findRequiredViewAsType(source, R.id.iv_plan, "field 'ivPlan'", ImageView.class);
    target.tvPlanName = Utils.findRequiredViewAsType(source, R.id.tv_plan_name, "field 'tvPlanName'", TextView.class);
    target.tvStatusName = Utils.findRequiredViewAsType(source, R.id.tv_status_name, "field 'tvStatusName'", TextView.class);
    target.tvRankType = Utils.findRequiredViewAsType(source, R.id.tv_rank_type, "field 'tvRankType'", TextView.class);
    target.tvRiskUnit = Utils.findRequiredViewAsType(source, R.id.tv_risk_unit, "field 'tvRiskUnit'", TextView.class);
    target.tvJianchaZeren = Utils.findRequiredViewAsType(source, R.id.tv_jiancha_zeren, "field 'tvJianchaZeren'", TextView.class);
    target.tvTaskStart = Utils.findRequiredViewAsType(source, R.id.tv_task_start, "field 'tvTaskStart'", TextView.class);
    target.tvTaskTime = Utils.findRequiredViewAsType(source, R.id.tv_task_time, "field 'tvTaskTime'", TextView.class);
    target.tvIsScan = Utils.findRequiredViewAsType(source, R.id.tv_is_scan, "field 'tvIsScan'", TextView.class);
    target.tvRecordCount = Utils.findRequiredViewAsType(source, R.id.tv_record_count, "field 'tvRecordCount'", TextView.class);
    target.llCheckRecord = Utils.findRequiredViewAsType(source, R.id.ll_check_record, "field 'llCheckRecord'", LinearLayout.class);
    target.tvRelativeHiddenCount = Utils.findRequiredViewAsType(source, R.id.tv_relative_hidden_count, "field 'tvRelativeHiddenCount'", TextView.class);
    target.llRelativeHidden = Utils.findRequiredViewAsType(source, R.id.ll_relative_hidden, "field 'llRelativeHidden'", LinearLayout.class);
    target.rvHiddenType = Utils.findRequiredViewAsType(source, R.id.rv_hidden_type, "field 'rvHiddenType'", RecyclerView.class);
    target.tvCardNo = Utils.findRequiredViewAsType(source, R.id.tv_card_no, "field 'tvCardNo'", TextView.class);
    target.llcardNo = Utils.findRequiredViewAsType(source, R.id.llcard_no, "field 'llcardNo'", LinearLayout.class);
    target.tvRiskUnitKey = Utils.findRequiredViewAsType(source, R.id.tv_risk_unit_key, "field 'tvRiskUnitKey'", TextView.class);
    target.tvToSeePeople = Utils.findRequiredViewAsType(source, R.id.tv_to_see_people, "field 'tvToSeePeople'", TextView.class);
  }

  /**
   * Subclasses that override this must call it, as CallSuper marks.
   */
  @Override
  @CallSuper
  public void unbind() {
    AppCheckPlanDocDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so any later call reaches the exception above.
    this.target = null;

    // Setting each field to null drops the activity's references to the bound views.
    target.ivBackLeft = null;
    target.mainTitle = null;
    target.ivOk = null;
    target.tvReSign = null;
    target.tvCommonName = null;
    target.appBarLayout = null;
    target.ivPlan = null;
    target.tvPlanName = null;
    target.tvStatusName = null;
    target.tvRankType = null;
    target.tvRiskUnit = null;
    target.tvJianchaZeren = null;
    target.tvTaskStart = null;
    target.tvTaskTime = null;
    target.tvIsScan = null;
    target.tvRecordCount = null;
    target.llCheckRecord = null;
    target.tvRelativeHiddenCount = null;
    target.llRelativeHidden = null;
    target.rvHiddenType = null;
    target.tvCardNo = null;
    target.llcardNo = null;
    target.tvRiskUnitKey = null;
    target.tvToSeePeople = null;
  }
}

/*
 * Connects the @BindView fields of AppWaitDealWorkSheetActivity to views inside a root view, and
 * later disconnects them. The constructor looks up each id, checks the view's type and stores it
 * in the matching field. unbind clears the same fields and the stored target, so a second unbind
 * fails instead of passing silently.
 */
package com.daltalix.safemanagercloud.activity.worksheet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltalix.safemanagercloud.R;

public class AppWaitDealWorkSheetActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect bindings that were
   * already cleared.
   */
  private AppWaitDealWorkSheetActivity target;

  @UiThread
  public AppWaitDealWorkSheetActivity_ViewBinding(AppWaitDealWorkSheetActivity target, View view) {
    this.target = target;
    target.ivBackLeft = Utils.findRequiredViewAsType(view, R.id.iv_back_left, "field 'ivBackLeft'", ImageView.class);
    target.mainTitle = Utils.findRequiredViewAsType(view, R.id.main_title, "field 'mainTitle'", TextView.class);
    target.ivOk = Utils.findRequiredViewAsType(view, R.id.iv_ok, "field 'ivOk'", ImageView.class);
    target.tvCommonName = Utils.findRequiredViewAsType(view, R.id.tv_common_name, "field 'tvCommonName'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(view, R.id.app_bar_layout, "field 'appBarLayout'", LinearLayout.class);
    target.tvCaijiCount = Utils.findRequiredViewAsType(view, R.id.tv_caiji_count, "field 'tvCaijiCount'", TextView.class);
    target.tvFireReportCount = Utils.findRequiredViewAsType(view, R.id.tv_fire_report_count, "field 'tvFireReportCount'", TextView.class);
    target.llReportWorksheet = Utils.findRequiredViewAsType(view, R.id.ll_report_worksheet, "field 'llReportWorksheet'", LinearLayout.class);
    target.tvFaultCaijiCount = Utils.findRequiredViewAsType(view, R.id.tv_fault_caiji_count, "field 'tvFaultCaijiCount'", TextView.class);
    target.tvFaultCount = Utils.findRequiredViewAsType(view, R.id.tv_fault_count, "field 'tvFaultCount'", TextView.class);
    target.llFaultWorksheet = Utils.findRequiredViewAsType(view, R.id.ll_fault_worksheet, "field 'llFaultWorksheet'", LinearLayout.class);
    target.tvOutlineCount = Utils.findRequiredViewAsType(view, R.id.tv_outline_count, "field 'tvOutlineCount'", TextView.class);
    target.tvMaintainCount = Utils.findRequiredViewAsType(view, R.id.tv_maintain_count, "field 'tvMaintainCount'", TextView.class);
    target.llOutlineWorksheet = Utils.findRequiredViewAsType(view, R.id.ll_outline_worksheet, "field 'llOutlineWorksheet'", LinearLayout.class);
    target.llMaintainWorksheet = Utils.findRequiredViewAsType(view, R.id.ll_maintain_worksheet, "field 'llMaintainWorksheet'", LinearLayout.class);
    target.llReportCaiji = Utils.findRequiredViewAsType(view, R.id.ll_report_caiji, "field 'llReportCaiji'", LinearLayout.class);
    target.llReportHuozai = Utils.findRequiredViewAsType(view, R.id.ll_report_huozai, "field 'llReportHuozai'", LinearLayout.class);
    target.llFaultCaiji = Utils.findRequiredViewAsType(view, R.id.ll_fault_caiji, "field 'llFaultCaiji'", LinearLayout.class);
    target.llFaultHuozai = Utils.findRequiredViewAsType(view, R.id.ll_fault_huozai, "field 'llFaultHuozai'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppWaitDealWorkSheetActivity target = this.target;
    // A second call throws IllegalStateException rather than clearing the fields twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    // Dropping the view references lets the views be collected while the activity object is still
    // reachable; any use of these fields after unbind meets null.
    target.ivBackLeft = null;
    target.mainTitle = null;
    target.ivOk = null;
    target.tvCommonName = null;
    target.appBarLayout = null;
    target.tvCaijiCount = null;
    target.tvFireReportCount = null;
    target.llReportWorksheet = null;
    target.tvFaultCaijiCount = null;
    target.tvFaultCount = null;
    target.llFaultWorksheet = null;
    target.tvOutlineCount = null;
    target.tvMaintainCount = null;
    target.llOutlineWorksheet = null;
    target.llMaintainWorksheet = null;
    target.llReportCaiji = null;
    target.llReportHuozai = null;
    target.llFaultCaiji = null;
    target.llFaultHuozai = null;
  }
}

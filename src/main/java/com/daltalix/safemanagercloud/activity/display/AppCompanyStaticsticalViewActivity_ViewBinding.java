/*
 * Wires an AppCompanyStaticsticalViewActivity to the views under a given root. The constructor
 * resolves each resource id to a view of a stated type, including the project's chart and trend
 * widgets, and stores it in the activity's matching field; unbind nulls every field again. The two
 * methods share only the target reference, which unbind clears first. Binding therefore happens
 * once on the UI thread, and unbind may follow at most once.
 */
package com.daltalix.safemanagercloud.activity.display;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.widget.BaseLineChartView;
import com.daltalix.safemanagercloud.widget.BasePieChartView;
import com.daltalix.safemanagercloud.widget.CheckTrendView;
import com.daltalix.safemanagercloud.widget.HiddenTrendView;
import com.daltalix.safemanagercloud.widget.MonitorDeviceTrendView;

public class AppCompanyStaticsticalViewActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views; it is null after unbind, which signals that the bindings are
   * already cleared.
   */
  private AppCompanyStaticsticalViewActivity target;

  /**
   * Runs on the UI thread because it reads the view tree; source is the root searched for every
   * id, and each id must resolve within it.
   */
  @UiThread
  public AppCompanyStaticsticalViewActivity_ViewBinding(AppCompanyStaticsticalViewActivity target,
      View source) {
    this.target = target;

    // Every lookup throws at once if its id is absent from source or the found view is not of the
    // given class. The quoted text names the field in that error, so renaming a field or id means
    // updating both.
    target.ivBackLeft = Utils.findRequiredViewAsType(source, R.id.iv_back_left, "field 'ivBackLeft'", ImageView.class);
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", TextView.class);
    // Custom widget types such as BasePieChartView are checked by class, so the layout must
    // declare exactly that class or a subclass of it under this id.
    target.pieRisk = Utils.findRequiredViewAsType(source, R.id.pieRisk, "field 'pieRisk'", BasePieChartView.class);
    target.llRiskGradeControl = Utils.findRequiredViewAsType(source, R.id.ll_risk_grade_control, "field 'llRiskGradeControl'", LinearLayout.class);
    target.llHiddenRank = Utils.findRequiredViewAsType(source, R.id.ll_hidden_rank, "field 'llHiddenRank'", LinearLayout.class);
    target.tvHiddenPlanCount = Utils.findRequiredViewAsType(source, R.id.tv_hidden_plan_count, "field 'tvHiddenPlanCount'", TextView.class);
    target.tvTotalCheckNum = Utils.findRequiredViewAsType(source, R.id.tv_total_check_num, "field 'tvTotalCheckNum'", TextView.class);
    target.tvTotalReportNum = Utils.findRequiredViewAsType(source, R.id.tv_total_report_num, "field 'tvTotalReportNum'", TextView.class);
    target.tvTotalHiddenNum = Utils.findRequiredViewAsType(source, R.id.tv_total_hidden_num, "field 'tvTotalHiddenNum'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.llDate = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'llDate'", LinearLayout.class);
    target.checkBar = Utils.findRequiredViewAsType(source, R.id.checkBar, "field 'checkBar'", CheckTrendView.class);
    target.tvKey = Utils.findRequiredViewAsType(source, R.id.tv_key, "field 'tvKey'", TextView.class);
    target.ivExplain = Utils.findRequiredViewAsType(source, R.id.iv_explain, "field 'ivExplain'", ImageView.class);
    target.tvKeyOne = Utils.findRequiredViewAsType(source, R.id.tv_key_one, "field 'tvKeyOne'", TextView.class);
    target.ivExplainOne = Utils.findRequiredViewAsType(source, R.id.iv_explain_one, "field 'ivExplainOne'", ImageView.class);
    target.tvDateOne = Utils.findRequiredViewAsType(source, R.id.tv_date_one, "field 'tvDateOne'", TextView.class);
    target.llDateOne = Utils.findRequiredViewAsType(source, R.id.ll_date_one, "field 'llDateOne'", LinearLayout.class);
    target.hiddenTrendView = Utils.findRequiredViewAsType(source, R.id.hidden_trend_view, "field 'hiddenTrendView'", HiddenTrendView.class);
    target.tvCaijiDevice = Utils.findRequiredViewAsType(source, R.id.tv_caiji_device, "field 'tvCaijiDevice'", TextView.class);
    target.tvHostFirePoint = Utils.findRequiredViewAsType(source, R.id.tv_host_fire_point, "field 'tvHostFirePoint'", TextView.class);
    target.llMatreialMonitor = Utils.findRequiredViewAsType(source, R.id.ll_matreial_monitor, "field 'llMatreialMonitor'", LinearLayout.class);
    target.tvMonitorKey = Utils.findRequiredViewAsType(source, R.id.tv_monitor_key, "field 'tvMonitorKey'", TextView.class);
    target.ivExplainMonitor = Utils.findRequiredViewAsType(source, R.id.iv_explain_monitor, "field 'ivExplainMonitor'", ImageView.class);
    target.tvMonitorDate = Utils.findRequiredViewAsType(source, R.id.tv_monitor_date, "field 'tvMonitorDate'", TextView.class);
    target.llMonitorDate = Utils.findRequiredViewAsType(source, R.id.ll_monitor_date, "field 'llMonitorDate'", LinearLayout.class);
    target.monitorTrendView = Utils.findRequiredViewAsType(source, R.id.monitorTrendView, "field 'monitorTrendView'", MonitorDeviceTrendView.class);
    target.tvHostKey = Utils.findRequiredViewAsType(source, R.id.tv_host_key, "field 'tvHostKey'", TextView.class);
    target.tvHostDate = Utils.findRequiredViewAsType(source, R.id.tv_host_date, "field 'tvHostDate'", TextView.class);
    target.llHostDate = Utils.findRequiredViewAsType(source, R.id.ll_host_date, "field 'llHostDate'", LinearLayout.class);
    // This is the last lookup. If any earlier one threw, the fields set before it stay assigned
    // and no binding object is returned, so unbind is never available for that attempt.
    target.baseLineChart = Utils.findRequiredViewAsType(source, R.id.baseLineChart, "field 'baseLineChart'", BaseLineChartView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading the target into a local and nulling the field before clearing views makes a second
    // call throw IllegalStateException instead of running on an already released activity.
    AppCompanyStaticsticalViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference means the activity no longer keeps this view tree and its
    // chart widgets reachable through these fields.
    target.ivBackLeft = null;
    target.mainTitle = null;
    target.pieRisk = null;
    target.llRiskGradeControl = null;
    target.llHiddenRank = null;
    target.tvHiddenPlanCount = null;
    target.tvTotalCheckNum = null;
    target.tvTotalReportNum = null;
    target.tvTotalHiddenNum = null;
    target.tvDate = null;
    target.llDate = null;
    target.checkBar = null;
    target.tvKey = null;
    target.ivExplain = null;
    target.tvKeyOne = null;
    target.ivExplainOne = null;
    target.tvDateOne = null;
    target.llDateOne = null;
    target.hiddenTrendView = null;
    target.tvCaijiDevice = null;
    target.tvHostFirePoint = null;
    target.llMatreialMonitor = null;
    target.tvMonitorKey = null;
    target.ivExplainMonitor = null;
    target.tvMonitorDate = null;
    target.llMonitorDate = null;
    target.monitorTrendView = null;
    target.tvHostKey = null;
    target.tvHostDate = null;
    target.llHostDate = null;
    target.baseLineChart = null;
  }
}

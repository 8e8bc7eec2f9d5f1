/*
 * Connects an AppStaticsticalViewActivity to the views of its layout and later detaches them. The
 * constructor looks up each view by resource id under a root view and stores it in the matching
 * activity field. unbind clears those same fields and this object's reference to the activity.
 * Construction must come first, and unbind may run only once: a second call finds the target
 * already cleared and throws.
 */
package com.daltalix.safemanagercloud.activity.display;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.widget.BasePieChartView;
import com.daltalix.safemanagercloud.widget.MultiDoubleChartView;
import com.daltalix.safemanagercloud.widget.MultiPieChartView;

public class AppStaticsticalViewActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between construction and unbind and is null afterwards, which is how unbind
   * detects a repeat call.
   */
  private AppStaticsticalViewActivity target;

  /**
   * Meant for the UI thread, as the annotation states; source is the root view whose descendants
   * carry every id looked up below.
   */
  @UiThread
  public AppStaticsticalViewActivity_ViewBinding(AppStaticsticalViewActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is absent under
    // source or the view has another type. A layout missing any of these views therefore fails
    // here at binding, not later when the field is used.
    target.ivBackLeft = Utils.findRequiredViewAsType(source, R.id.iv_back_left, "field 'ivBackLeft'", ImageView.class);
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", TextView.class);
    target.llPieChartCompany = Utils.findRequiredViewAsType(source, R.id.ll_pie_chart_company, "field 'llPieChartCompany'", LinearLayout.class);
    // The pie charts, the multi pie chart and the double chart are custom widget types, so the
    // layout entries with these ids must be those classes or subclasses of them.
    target.pieCompany = Utils.findRequiredViewAsType(source, R.id.pieCompany, "field 'pieCompany'", BasePieChartView.class);
    target.pieRisk = Utils.findRequiredViewAsType(source, R.id.pieRisk, "field 'pieRisk'", BasePieChartView.class);
    target.llRiskGradeControl = Utils.findRequiredViewAsType(source, R.id.ll_risk_grade_control, "field 'llRiskGradeControl'", LinearLayout.class);
    target.tvCheckCompanyCount = Utils.findRequiredViewAsType(source, R.id.tv_check_company_count, "field 'tvCheckCompanyCount'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.tvReportHiddenCompany = Utils.findRequiredViewAsType(source, R.id.tv_report_hidden_company, "field 'tvReportHiddenCompany'", TextView.class);
    target.progressReport = Utils.findRequiredViewAsType(source, R.id.progress_report, "field 'progressReport'", ProgressBar.class);
    target.llHiddenRank = Utils.findRequiredViewAsType(source, R.id.ll_hidden_rank, "field 'llHiddenRank'", LinearLayout.class);
    target.llMonitor = Utils.findRequiredViewAsType(source, R.id.ll_monitor, "field 'llMonitor'", LinearLayout.class);
    target.tvTotalCheckNum = Utils.findRequiredViewAsType(source, R.id.tv_total_check_num, "field 'tvTotalCheckNum'", TextView.class);
    target.tvTotalReportNum = Utils.findRequiredViewAsType(source, R.id.tv_total_report_num, "field 'tvTotalReportNum'", TextView.class);
    target.tvTotalHiddenNum = Utils.findRequiredViewAsType(source, R.id.tv_total_hidden_num, "field 'tvTotalHiddenNum'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.llDate = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'llDate'", LinearLayout.class);
    target.multiPieChart = Utils.findRequiredViewAsType(source, R.id.multiPieChart, "field 'multiPieChart'", MultiPieChartView.class);
    target.tvMonitorCompanyCount = Utils.findRequiredViewAsType(source, R.id.tv_monitor_company_count, "field 'tvMonitorCompanyCount'", TextView.class);
    target.tvMonitorCount = Utils.findRequiredViewAsType(source, R.id.tv_monitor_count, "field 'tvMonitorCount'", TextView.class);
    target.tvLeftCount = Utils.findRequiredViewAsType(source, R.id.tv_left_count, "field 'tvLeftCount'", TextView.class);
    target.tvRightCount = Utils.findRequiredViewAsType(source, R.id.tv_right_count, "field 'tvRightCount'", TextView.class);
    target.tvKey = Utils.findRequiredViewAsType(source, R.id.tv_key, "field 'tvKey'", TextView.class);
    target.ivExplain = Utils.findRequiredViewAsType(source, R.id.iv_explain, "field 'ivExplain'", ImageView.class);
    target.tvMonitorDate = Utils.findRequiredViewAsType(source, R.id.tv_monitor_date, "field 'tvMonitorDate'", TextView.class);
    target.llMonitorDate = Utils.findRequiredViewAsType(source, R.id.ll_monitor_date, "field 'llMonitorDate'", LinearLayout.class);
    target.multiDoubleView = Utils.findRequiredViewAsType(source, R.id.multiDoubleView, "field 'multiDoubleView'", MultiDoubleChartView.class);
    target.tvCompanyInput = Utils.findRequiredViewAsType(source, R.id.tv_company_input, "field 'tvCompanyInput'", TextView.class);
  }

  /**
   * Because of CallSuper, a subclass that overrides this must call this version so these fields
   * are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    AppStaticsticalViewActivity target = this.target;
    // Guards against a second unbind, since the first call sets target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps access to the activity for the nulling below, while this binding itself
    // stops referencing it.
    this.target = null;

    // Every field assigned in the constructor is nulled here, so a field added to one list must
    // also be added to the other; afterwards the activity holds no view references from this
    // binding.
    target.ivBackLeft = null;
    target.mainTitle = null;
    target.llPieChartCompany = null;
    target.pieCompany = null;
    target.pieRisk = null;
    target.llRiskGradeControl = null;
    target.tvCheckCompanyCount = null;
    target.progressBar = null;
    target.tvReportHiddenCompany = null;
    target.progressReport = null;
    target.llHiddenRank = null;
    target.llMonitor = null;
    target.tvTotalCheckNum = null;
    target.tvTotalReportNum = null;
    target.tvTotalHiddenNum = null;
    target.tvDate = null;
    target.llDate = null;
    target.multiPieChart = null;
    target.tvMonitorCompanyCount = null;
    target.tvMonitorCount = null;
    target.tvLeftCount = null;
    target.tvRightCount = null;
    target.tvKey = null;
    target.ivExplain = null;
    target.tvMonitorDate = null;
    target.llMonitorDate = null;
    target.multiDoubleView = null;
    target.tvCompanyInput = null;
  }
}

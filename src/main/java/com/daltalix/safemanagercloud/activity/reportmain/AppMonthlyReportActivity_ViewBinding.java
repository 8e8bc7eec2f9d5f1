/*
 * Binds the views of an AppMonthlyReportActivity. The constructor finds sixty views by resource id
 * inside the source view, checks each against the expected widget class and stores it in the
 * activity's matching field. unbind later sets every one of those fields back to null. The only
 * state kept is the target reference, which shows whether the bindings are still live.
 * Construction must come before unbind, and unbind may run only once.
 */
package com.daltalix.safemanagercloud.activity.reportmain;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltalix.safemanagercloud.R;

public class AppMonthlyReportActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind clears it before anything else, so it doubles
   * as the already-unbound flag.
   */
  private AppMonthlyReportActivity target;

  /**
   * Must run on the main thread with a source containing every id below. A missing or wrongly
   * typed view throws at its own line, leaving earlier target fields set and later ones untouched.
   * The constructor then never returns, so there is no binding object to unbind them.
   */
  @UiThread
  public AppMonthlyReportActivity_ViewBinding(AppMonthlyReportActivity target, View source) {
    this.target = target;

    // The quoted string only names the field in the error message when the lookup fails; the view
    // is found by the R.id value alone. Several ids here, such as these header views, rv_hidden
    // and ll_check_task, also appear with the same classes in the daily report binding.
    target.ivBackLeft = Utils.findRequiredViewAsType(source, R.id.iv_back_left, "field 'ivBackLeft'", ImageView.class);
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", TextView.class);
    target.tvCalendalName = Utils.findRequiredViewAsType(source, R.id.tv_calendal_name, "field 'tvCalendalName'", TextView.class);
    target.llDate = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'llDate'", LinearLayout.class);
    target.tvDataAnalysis = Utils.findRequiredViewAsType(source, R.id.tv_data_analysis, "field 'tvDataAnalysis'", TextView.class);
    target.llCheckTask = Utils.findRequiredViewAsType(source, R.id.ll_check_task, "field 'llCheckTask'", LinearLayout.class);
    // These lists are looked up as RecyclerView, so their layout elements must be RecyclerView or
    // a subclass, otherwise the class check in the lookup throws.
    target.rvHidden = Utils.findRequiredViewAsType(source, R.id.rv_hidden, "field 'rvHidden'", RecyclerView.class);
    target.rvWulianCreate = Utils.findRequiredViewAsType(source, R.id.rv_wulian_create, "field 'rvWulianCreate'", RecyclerView.class);
    target.rvWulian = Utils.findRequiredViewAsType(source, R.id.rv_wulian, "field 'rvWulian'", RecyclerView.class);
    target.llWulianSheet = Utils.findRequiredViewAsType(source, R.id.ll_wulian_sheet, "field 'llWulianSheet'", LinearLayout.class);
    target.tvWulianAnalysis = Utils.findRequiredViewAsType(source, R.id.tv_wulian_analysis, "field 'tvWulianAnalysis'", TextView.class);
    target.tvFaultCount = Utils.findRequiredViewAsType(source, R.id.tv_fault_count, "field 'tvFaultCount'", TextView.class);
    target.tvOutlineCount = Utils.findRequiredViewAsType(source, R.id.tv_outline_count, "field 'tvOutlineCount'", TextView.class);
    target.llFaultAndOutline = Utils.findRequiredViewAsType(source, R.id.ll_fault_and_outline, "field 'llFaultAndOutline'", LinearLayout.class);
    target.llWulianCreate = Utils.findRequiredViewAsType(source, R.id.ll_wulian_create, "field 'llWulianCreate'", LinearLayout.class);
    target.llWulian = Utils.findRequiredViewAsType(source, R.id.ll_wulian, "field 'llWulian'", LinearLayout.class);
    target.tvNoPermission = Utils.findRequiredViewAsType(source, R.id.tv_no_permission, "field 'tvNoPermission'", TextView.class);
    // This id is written R.id.nestView, unlike the snake_case ids around it; the layout must use
    // exactly this id.
    target.nestView = Utils.findRequiredViewAsType(source, R.id.nestView, "field 'nestView'", NestedScrollView.class);
    target.tvReportGongdanCount = Utils.findRequiredViewAsType(source, R.id.tv_report_gongdan_count, "field 'tvReportGongdanCount'", TextView.class);
    target.llReportGongdanCount = Utils.findRequiredViewAsType(source, R.id.ll_report_gongdan_count, "field 'llReportGongdanCount'", LinearLayout.class);
    target.tvReportGongdanChuliCount = Utils.findRequiredViewAsType(source, R.id.tv_report_gongdan_chuli_count, "field 'tvReportGongdanChuliCount'", TextView.class);
    target.llReportGongdanChuliCount = Utils.findRequiredViewAsType(source, R.id.ll_report_gongdan_chuli_count, "field 'llReportGongdanChuliCount'", LinearLayout.class);
    // Ids are matched exactly as spelled, including comapny here and sheld, siganature and statory
    // further down. Changing any of these spellings in only one place makes the lookup fail when
    // the activity binds.
    target.tvYuzhiReportComapnyCount = Utils.findRequiredViewAsType(source, R.id.tv_yuzhi_report_comapny_count, "field 'tvYuzhiReportComapnyCount'", TextView.class);
    target.tvYuzhiReportCount = Utils.findRequiredViewAsType(source, R.id.tv_yuzhi_report_count, "field 'tvYuzhiReportCount'", TextView.class);
    target.tvYuzhiTime = Utils.findRequiredViewAsType(source, R.id.tv_yuzhi_time, "field 'tvYuzhiTime'", TextView.class);
    target.tvYuzhiTimeCount = Utils.findRequiredViewAsType(source, R.id.tv_yuzhi_time_count, "field 'tvYuzhiTimeCount'", TextView.class);
    // Every ll-prefixed field in this binding is looked up as LinearLayout, so turning one of
    // these containers into another layout class in the XML makes its lookup throw.
    target.llEmptySheldWarn = Utils.findRequiredViewAsType(source, R.id.ll_empty_sheld_warn, "field 'llEmptySheldWarn'", LinearLayout.class);
    target.tvEventReportComapnyCount = Utils.findRequiredViewAsType(source, R.id.tv_event_report_comapny_count, "field 'tvEventReportComapnyCount'", TextView.class);
    target.tvEventReportCount = Utils.findRequiredViewAsType(source, R.id.tv_event_report_count, "field 'tvEventReportCount'", TextView.class);
    target.tvEventTime = Utils.findRequiredViewAsType(source, R.id.tv_event_time, "field 'tvEventTime'", TextView.class);
    target.tvEventTimeCount = Utils.findRequiredViewAsType(source, R.id.tv_event_time_count, "field 'tvEventTimeCount'", TextView.class);
    target.llEmptyEventWarn = Utils.findRequiredViewAsType(source, R.id.ll_empty_event_warn, "field 'llEmptyEventWarn'", LinearLayout.class);
    target.tvMePromise = Utils.findRequiredViewAsType(source, R.id.tv_me_promise, "field 'tvMePromise'", TextView.class);
    target.tvSafePromise = Utils.findRequiredViewAsType(source, R.id.tv_safe_promise, "field 'tvSafePromise'", TextView.class);
    target.tvUserNow = Utils.findRequiredViewAsType(source, R.id.tv_user_now, "field 'tvUserNow'", TextView.class);
    target.tvNowCreate = Utils.findRequiredViewAsType(source, R.id.tv_now_create, "field 'tvNowCreate'", TextView.class);
    target.rvSignaturePeople = Utils.findRequiredViewAsType(source, R.id.rv_signature_people, "field 'rvSignaturePeople'", RecyclerView.class);
    // btCommit is the only view looked up as a Button; a layout element of another class under
    // bt_commit makes this line throw.
    target.btCommit = Utils.findRequiredViewAsType(source, R.id.bt_commit, "field 'btCommit'", Button.class);
    target.llNeedSiganature = Utils.findRequiredViewAsType(source, R.id.ll_need_siganature, "field 'llNeedSiganature'", LinearLayout.class);
    target.ivSignature = Utils.findRequiredViewAsType(source, R.id.iv_signature, "field 'ivSignature'", ImageView.class);
    target.llHaveSiganture = Utils.findRequiredViewAsType(source, R.id.ll_have_siganture, "field 'llHaveSiganture'", LinearLayout.class);
    target.llSafePromise = Utils.findRequiredViewAsType(source, R.id.ll_safe_promise, "field 'llSafePromise'", LinearLayout.class);
    target.llMonitor = Utils.findRequiredViewAsType(source, R.id.ll_monitor, "field 'llMonitor'", LinearLayout.class);
    target.tvYuzhiWarnStatory = Utils.findRequiredViewAsType(source, R.id.tv_yuzhi_warn_statory, "field 'tvYuzhiWarnStatory'", TextView.class);
    target.tvDeptYuzhiWarningDevice = Utils.findRequiredViewAsType(source, R.id.tv_dept_yuzhi_warning_device, "field 'tvDeptYuzhiWarningDevice'", TextView.class);
    target.tvDeptYuzhiTime = Utils.findRequiredViewAsType(source, R.id.tv_dept_yuzhi_time, "field 'tvDeptYuzhiTime'", TextView.class);
    target.tvDeptYuzhiTimeCount = Utils.findRequiredViewAsType(source, R.id.tv_dept_yuzhi_time_count, "field 'tvDeptYuzhiTimeCount'", TextView.class);
    target.llDeptEmptySheldWarn = Utils.findRequiredViewAsType(source, R.id.ll_dept_empty_sheld_warn, "field 'llDeptEmptySheldWarn'", LinearLayout.class);
    target.tvDeptEventWarnCount = Utils.findRequiredViewAsType(source, R.id.tv_dept_event_warn_count, "field 'tvDeptEventWarnCount'", TextView.class);
    target.tvEventWarnStatory = Utils.findRequiredViewAsType(source, R.id.tv_event_warn_statory, "field 'tvEventWarnStatory'", TextView.class);
    target.tvDeptEventWarningDevice = Utils.findRequiredViewAsType(source, R.id.tv_dept_event_warning_device, "field 'tvDeptEventWarningDevice'", TextView.class);
    target.tvDeptEventTime = Utils.findRequiredViewAsType(source, R.id.tv_dept_event_time, "field 'tvDeptEventTime'", TextView.class);
    target.tvDeptEventTimeCount = Utils.findRequiredViewAsType(source, R.id.tv_dept_event_time_count, "field 'tvDeptEventTimeCount'", TextView.class);
    target.llDeptEmptyEventWarn = Utils.findRequiredViewAsType(source, R.id.ll_dept_empty_event_warn, "field 'llDeptEmptyEventWarn'", LinearLayout.class);
    target.llDept = Utils.findRequiredViewAsType(source, R.id.ll_dept, "field 'llDept'", LinearLayout.class);
    // The dept lookups resume here after llDept. Each lookup searches the whole source tree on its
    // own, so the order of these lines has no effect when all ids are present.
    target.tvDeptYuzhiWarnCount = Utils.findRequiredViewAsType(source, R.id.tv_dept_yuzhi_warn_count, "field 'tvDeptYuzhiWarnCount'", TextView.class);
    target.tvDeptYuzhiWarningDeviceCount = Utils.findRequiredViewAsType(source, R.id.tv_dept_yuzhi_warning_device_count, "field 'tvDeptYuzhiWarningDeviceCount'", TextView.class);
    target.tvYuzhiLocation = Utils.findRequiredViewAsType(source, R.id.tv_yuzhi_location, "field 'tvYuzhiLocation'", TextView.class);
    target.tvDeptEventWarningDeviceCount = Utils.findRequiredViewAsType(source, R.id.tv_dept_event_warning_device_count, "field 'tvDeptEventWarningDeviceCount'", TextView.class);
    // Once this last lookup returns, all sixty fields are set and the binding is ready for a
    // single unbind.
    target.tvEventLocation = Utils.findRequiredViewAsType(source, R.id.tv_event_location, "field 'tvEventLocation'", TextView.class);
  }

  /**
   * A subclass overriding unbind must call this version so these fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Read once into a local so this.target can be cleared before the fields are; the rest of the
    // method works on the local copy.
    AppMonthlyReportActivity target = this.target;
    // A null target means unbind already ran, so a second call throws IllegalStateException rather
    // than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field gets null so the activity stops referencing these views after unbind. Any later
    // access to them in the activity sees null.
    target.ivBackLeft = null;
    target.mainTitle = null;
    target.tvCalendalName = null;
    target.llDate = null;
    target.tvDataAnalysis = null;
    target.llCheckTask = null;
    target.rvHidden = null;
    target.rvWulianCreate = null;
    target.rvWulian = null;
    target.llWulianSheet = null;
    target.tvWulianAnalysis = null;
    target.tvFaultCount = null;
    target.tvOutlineCount = null;
    target.llFaultAndOutline = null;
    target.llWulianCreate = null;
    target.llWulian = null;
    target.tvNoPermission = null;
    // This list must stay in step with the constructor; a field bound there but not cleared here
    // keeps its view reachable from the activity.
    target.nestView = null;
    target.tvReportGongdanCount = null;
    target.llReportGongdanCount = null;
    target.tvReportGongdanChuliCount = null;
    target.llReportGongdanChuliCount = null;
    target.tvYuzhiReportComapnyCount = null;
    target.tvYuzhiReportCount = null;
    target.tvYuzhiTime = null;
    target.tvYuzhiTimeCount = null;
    target.llEmptySheldWarn = null;
    target.tvEventReportComapnyCount = null;
    target.tvEventReportCount = null;
    target.tvEventTime = null;
    target.tvEventTimeCount = null;
    target.llEmptyEventWarn = null;
    target.tvMePromise = null;
    target.tvSafePromise = null;
    target.tvUserNow = null;
    target.tvNowCreate = null;
    target.rvSignaturePeople = null;
    target.btCommit = null;
    target.llNeedSiganature = null;
    target.ivSignature = null;
    target.llHaveSiganture = null;
    target.llSafePromise = null;
    target.llMonitor = null;
    target.tvYuzhiWarnStatory = null;
    target.tvDeptYuzhiWarningDevice = null;
    target.tvDeptYuzhiTime = null;
    target.tvDeptYuzhiTimeCount = null;
    target.llDeptEmptySheldWarn = null;
    target.tvDeptEventWarnCount = null;
    target.tvEventWarnStatory = null;
    target.tvDeptEventWarningDevice = null;
    target.tvDeptEventTime = null;
    target.tvDeptEventTimeCount = null;
    target.llDeptEmptyEventWarn = null;
    target.llDept = null;
    target.tvDeptYuzhiWarnCount = null;
    target.tvDeptYuzhiWarningDeviceCount = null;
    target.tvYuzhiLocation = null;
    target.tvDeptEventWarningDeviceCount = null;
    // After this line the activity holds none of the sixty views bound above.
    target.tvEventLocation = null;
  }
}

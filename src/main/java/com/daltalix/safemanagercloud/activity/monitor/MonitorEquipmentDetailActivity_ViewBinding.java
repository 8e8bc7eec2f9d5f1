/*
 * Attaches the views of a MonitorEquipmentDetailActivity layout to that activity's fields, and
 * later detaches them. The constructor looks up each view id inside the given source view with
 * ButterKnife's Utils.findRequiredViewAsType and assigns the result to the matching field on the
 * target. That lookup throws when a view is missing or has the wrong type, and the quoted field
 * name appears in the message. unbind nulls the stored target and every field it set, so the
 * constructor must run first and unbind may run only once.
 */
package com.daltalix.safemanagercloud.activity.monitor;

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

/**
 * Holds the link between one activity instance and its views until unbind is called.
 */
public class MonitorEquipmentDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private MonitorEquipmentDetailActivity target;

  /**
   * Must run on the UI thread; source is the root view whose subtree is searched for every id
   * below.
   */
  @UiThread
  public MonitorEquipmentDetailActivity_ViewBinding(MonitorEquipmentDetailActivity target,
      View source) {
    this.target = target;

    // Each assignment here is required, so one missing id or a view of a different class stops the
    // whole binding with an exception.
    target.ivBackLeft = Utils.findRequiredViewAsType(source, R.id.iv_back_left, "field 'ivBackLeft'", ImageView.class);
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", TextView.class);
    target.ivOk = Utils.findRequiredViewAsType(source, R.id.iv_ok, "field 'ivOk'", ImageView.class);
    target.tvCommonName = Utils.findRequiredViewAsType(source, R.id.tv_common_name, "field 'tvCommonName'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", LinearLayout.class);
    target.ivMonitorType = Utils.findRequiredViewAsType(source, R.id.iv_monitor_type, "field 'ivMonitorType'", ImageView.class);
    target.tvMonitorName = Utils.findRequiredViewAsType(source, R.id.tv_monitor_name, "field 'tvMonitorName'", TextView.class);
    target.tvLocatiomDetail = Utils.findRequiredViewAsType(source, R.id.tv_locatiom_detail, "field 'tvLocatiomDetail'", TextView.class);
    target.ivNagivation = Utils.findRequiredViewAsType(source, R.id.iv_nagivation, "field 'ivNagivation'", ImageView.class);
    // The field name and the id differ: tvBelong is looked up under tv_belong_grid, so renaming
    // either side means editing this line by hand.
    target.tvBelong = Utils.findRequiredViewAsType(source, R.id.tv_belong_grid, "field 'tvBelong'", TextView.class);
    target.tvKeyValue = Utils.findRequiredViewAsType(source, R.id.tv_key_value, "field 'tvKeyValue'", TextView.class);
    target.ivView = Utils.findRequiredViewAsType(source, R.id.iv_view, "field 'ivView'", ImageView.class);
    target.rvMonitorShuxing = Utils.findRequiredViewAsType(source, R.id.rv_monitor_shuxing, "field 'rvMonitorShuxing'", RecyclerView.class);
    target.rvBaseShuxing = Utils.findRequiredViewAsType(source, R.id.rv_base_shuxing, "field 'rvBaseShuxing'", RecyclerView.class);
    target.llEventLog = Utils.findRequiredViewAsType(source, R.id.ll_event_log, "field 'llEventLog'", LinearLayout.class);
    target.llUpAndDownLog = Utils.findRequiredViewAsType(source, R.id.ll_up_and_down_log, "field 'llUpAndDownLog'", LinearLayout.class);
    target.ivWarning = Utils.findRequiredViewAsType(source, R.id.iv_warning, "field 'ivWarning'", ImageView.class);
    target.ivFault = Utils.findRequiredViewAsType(source, R.id.iv_fault, "field 'ivFault'", ImageView.class);
    target.ivOffline = Utils.findRequiredViewAsType(source, R.id.iv_offline, "field 'ivOffline'", ImageView.class);
    target.tvNoSheet = Utils.findRequiredViewAsType(source, R.id.tv_no_sheet, "field 'tvNoSheet'", TextView.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.llWaitDealSheet = Utils.findRequiredViewAsType(source, R.id.ll_wait_deal_sheet, "field 'llWaitDealSheet'", LinearLayout.class);
    target.ivWarningView = Utils.findRequiredViewAsType(source, R.id.iv_warning_view, "field 'ivWarningView'", ImageView.class);
    target.ivFaultView = Utils.findRequiredViewAsType(source, R.id.iv_fault_view, "field 'ivFaultView'", ImageView.class);
    target.ivOfflineView = Utils.findRequiredViewAsType(source, R.id.iv_offline_view, "field 'ivOfflineView'", ImageView.class);
    target.tvVideoStatus = Utils.findRequiredViewAsType(source, R.id.tv_video_status, "field 'tvVideoStatus'", TextView.class);
    // nestView is looked up as a LinearLayout, so the view under id nestView in the layout must be
    // a LinearLayout or a subclass of it.
    target.nestView = Utils.findRequiredViewAsType(source, R.id.nestView, "field 'nestView'", LinearLayout.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.llServiceLog = Utils.findRequiredViewAsType(source, R.id.ll_service_log, "field 'llServiceLog'", LinearLayout.class);
    target.tvReSign = Utils.findRequiredViewAsType(source, R.id.tv_re_sign, "field 'tvReSign'", TextView.class);
    target.llNoticeMethodFagnan = Utils.findRequiredViewAsType(source, R.id.ll_notice_method_fagnan, "field 'llNoticeMethodFagnan'", LinearLayout.class);
    target.llReportFireSetting = Utils.findRequiredViewAsType(source, R.id.ll_report_fire_setting, "field 'llReportFireSetting'", LinearLayout.class);
    target.llReportRecord = Utils.findRequiredViewAsType(source, R.id.ll_report_record, "field 'llReportRecord'", LinearLayout.class);
    target.llMonitorShuxing = Utils.findRequiredViewAsType(source, R.id.ll_monitor_shuxing, "field 'llMonitorShuxing'", LinearLayout.class);
    target.llBaseShuxing = Utils.findRequiredViewAsType(source, R.id.ll_base_shuxing, "field 'llBaseShuxing'", LinearLayout.class);
    target.llMessageStorageSetting = Utils.findRequiredViewAsType(source, R.id.ll_message_storage_setting, "field 'llMessageStorageSetting'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonitorEquipmentDetailActivity target = this.target;
    // A second unbind finds the target already null and throws, rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binding no longer refers to the activity
    // while the fields are being nulled.
    this.target = null;

    // Every field set in the constructor is nulled here, so views are not kept alive through the
    // activity; code that runs after unbind must not touch them.
    target.ivBackLeft = null;
    target.mainTitle = null;
    target.ivOk = null;
    target.tvCommonName = null;
    target.appBarLayout = null;
    target.ivMonitorType = null;
    target.tvMonitorName = null;
    target.tvLocatiomDetail = null;
    target.ivNagivation = null;
    target.tvBelong = null;
    target.tvKeyValue = null;
    target.ivView = null;
    target.rvMonitorShuxing = null;
    target.rvBaseShuxing = null;
    target.llEventLog = null;
    target.llUpAndDownLog = null;
    target.ivWarning = null;
    target.ivFault = null;
    target.ivOffline = null;
    target.tvNoSheet = null;
    target.ivLeft = null;
    target.llWaitDealSheet = null;
    target.ivWarningView = null;
    target.ivFaultView = null;
    target.ivOfflineView = null;
    target.tvVideoStatus = null;
    target.nestView = null;
    target.rvContent = null;
    target.llServiceLog = null;
    target.tvReSign = null;
    target.llNoticeMethodFagnan = null;
    target.llReportFireSetting = null;
    target.llReportRecord = null;
    target.llMonitorShuxing = null;
    target.llBaseShuxing = null;
    target.llMessageStorageSetting = null;
  }
}

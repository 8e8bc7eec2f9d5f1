/*
 * Binds FireAutoPointDetailActivity's view fields to the views in its layout and clears them
 * again. The constructor looks up each of the 31 views by id in the given source tree and stores
 * it in the matching activity field, typed as the field declares. unbind nulls every one of those
 * fields and forgets the activity, so the bindings can be cleared only once.
 */
package com.daltalix.safemanagercloud.activity.monitor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltalix.safemanagercloud.R;

public class FireAutoPointDetailActivity_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can reach the activity. It becomes null after unbind and marks the
   * bindings as cleared.
   */
  private FireAutoPointDetailActivity target;

  @UiThread
  public FireAutoPointDetailActivity_ViewBinding(FireAutoPointDetailActivity target, View source) {
    this.target = target;

    target.ivBackLeft = Utils.findRequiredViewAsType(source, R.id.iv_back_left, "field 'ivBackLeft'", ImageView.class);
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", TextView.class);
    target.ivOk = Utils.findRequiredViewAsType(source, R.id.iv_ok, "field 'ivOk'", ImageView.class);
    target.tvCommonName = Utils.findRequiredViewAsType(source, R.id.tv_common_name, "field 'tvCommonName'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", LinearLayout.class);
    target.tvHostFireName = Utils.findRequiredViewAsType(source, R.id.tv_host_fire_name, "field 'tvHostFireName'", TextView.class);
    target.llWarning = Utils.findRequiredViewAsType(source, R.id.ll_warning, "field 'llWarning'", LinearLayout.class);
    target.llFault = Utils.findRequiredViewAsType(source, R.id.ll_fault, "field 'llFault'", LinearLayout.class);
    target.llLiandong = Utils.findRequiredViewAsType(source, R.id.ll_liandong, "field 'llLiandong'", LinearLayout.class);
    target.llMonitor = Utils.findRequiredViewAsType(source, R.id.ll_monitor, "field 'llMonitor'", LinearLayout.class);
    target.llShadow = Utils.findRequiredViewAsType(source, R.id.ll_shadow, "field 'llShadow'", LinearLayout.class);
    target.llFeedback = Utils.findRequiredViewAsType(source, R.id.ll_feedback, "field 'llFeedback'", LinearLayout.class);
    target.llAllStatus = Utils.findRequiredViewAsType(source, R.id.ll_all_status, "field 'llAllStatus'", LinearLayout.class);
    target.tvSystemType = Utils.findRequiredViewAsType(source, R.id.tv_system_type, "field 'tvSystemType'", TextView.class);
    target.tvBujianType = Utils.findRequiredViewAsType(source, R.id.tv_bujian_type, "field 'tvBujianType'", TextView.class);
    target.tvBujianNo = Utils.findRequiredViewAsType(source, R.id.tv_bujian_no, "field 'tvBujianNo'", TextView.class);
    target.tvLocationArea = Utils.findRequiredViewAsType(source, R.id.tv_location_area, "field 'tvLocationArea'", TextView.class);
    target.tvBelongGrid = Utils.findRequiredViewAsType(source, R.id.tv_belong_grid, "field 'tvBelongGrid'", TextView.class);
    target.llPointLog = Utils.findRequiredViewAsType(source, R.id.ll_point_log, "field 'llPointLog'", LinearLayout.class);
    target.ivWarning = Utils.findRequiredViewAsType(source, R.id.iv_warning, "field 'ivWarning'", ImageView.class);
    target.ivFault = Utils.findRequiredViewAsType(source, R.id.iv_fault, "field 'ivFault'", ImageView.class);
    target.tvNoSheet = Utils.findRequiredViewAsType(source, R.id.tv_no_sheet, "field 'tvNoSheet'", TextView.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.llWaitDealSheet = Utils.findRequiredViewAsType(source, R.id.ll_wait_deal_sheet, "field 'llWaitDealSheet'", LinearLayout.class);
    target.ivView = Utils.findRequiredViewAsType(source, R.id.iv_view, "field 'ivView'", ImageView.class);
    target.loadingEmptyImage = Utils.findRequiredViewAsType(source, R.id.loading_empty_image, "field 'loadingEmptyImage'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    // Unlike the rest, this view is held as a NestedScrollView. The activity toggles it against
    // llEmpty to switch between content and the empty panel.
    target.nestView = Utils.findRequiredViewAsType(source, R.id.nestView, "field 'nestView'", NestedScrollView.class);
    target.tvVideoStatus = Utils.findRequiredViewAsType(source, R.id.tv_video_status, "field 'tvVideoStatus'", TextView.class);
    target.tvReSign = Utils.findRequiredViewAsType(source, R.id.tv_re_sign, "field 'tvReSign'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local first so that this.target can be cleared before the fields
    // are.
    FireAutoPointDetailActivity target = this.target;
    // A second unbind finds the target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views. Any later use of these
    // fields in the activity would hit null.
    target.ivBackLeft = null;
    target.mainTitle = null;
    target.ivOk = null;
    target.tvCommonName = null;
    target.appBarLayout = null;
    target.tvHostFireName = null;
    target.llWarning = null;
    target.llFault = null;
    target.llLiandong = null;
    target.llMonitor = null;
    target.llShadow = null;
    target.llFeedback = null;
    target.llAllStatus = null;
    target.tvSystemType = null;
    target.tvBujianType = null;
    target.tvBujianNo = null;
    target.tvLocationArea = null;
    target.tvBelongGrid = null;
    target.llPointLog = null;
    target.ivWarning = null;
    target.ivFault = null;
    target.tvNoSheet = null;
    target.ivLeft = null;
    target.llWaitDealSheet = null;
    target.ivView = null;
    target.loadingEmptyImage = null;
    target.tvContent = null;
    target.llEmpty = null;
    target.nestView = null;
    target.tvVideoStatus = null;
    target.tvReSign = null;
  }
}

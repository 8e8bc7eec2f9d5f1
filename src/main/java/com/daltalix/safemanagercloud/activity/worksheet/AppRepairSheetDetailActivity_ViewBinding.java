/*
 * Fills the many view fields of AppRepairSheetDetailActivity from its inflated layout and releases
 * them again, as a ButterKnife Unbinder. The constructor resolves each id under the source view
 * and casts the result, so the layout must contain every one of these ids with a matching view
 * type. unbind is the only other member: it nulls target, then each field the constructor set.
 * Calls must go construct, then unbind at most once; a repeat call throws IllegalStateException
 * instead of clearing twice.
 */
package com.daltalix.safemanagercloud.activity.worksheet;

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
import com.rengwuxian.materialedittext.MaterialEditText;

public class AppRepairSheetDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields this binding owns, from the constructor until unbind; null
   * afterwards, which is the state unbind checks before doing anything.
   */
  private AppRepairSheetDetailActivity target;

  @UiThread
  public AppRepairSheetDetailActivity_ViewBinding(
      AppRepairSheetDetailActivity target,
      View source) {
    // Target is stored before any lookup, so it is set even if a later lookup throws partway
    // through.
    this.target = target;

    // Views are looked up in this order; if one id is missing or its view has another type,
    // findRequiredViewAsType throws at that line, and the fields above it stay assigned while the
    // rest keep their old values. The quoted field name is only used to build the error message.
    target.ivBackLeft = Utils.findRequiredViewAsType(source, R.id.iv_back_left, "field 'ivBackLeft'", ImageView.class);
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", TextView.class);
    target.ivOk = Utils.findRequiredViewAsType(source, R.id.iv_ok, "field 'ivOk'", ImageView.class);
    target.tvCommonName = Utils.findRequiredViewAsType(source, R.id.tv_common_name, "field 'tvCommonName'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", LinearLayout.class);
    target.tvMainTitle = Utils.findRequiredViewAsType(source, R.id.tv_main_title, "field 'tvMainTitle'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvSheetName = Utils.findRequiredViewAsType(source, R.id.tv_sheet_name, "field 'tvSheetName'", TextView.class);
    target.tvDealMethod = Utils.findRequiredViewAsType(source, R.id.tv_deal_method, "field 'tvDealMethod'", TextView.class);
    target.tvReporter = Utils.findRequiredViewAsType(source, R.id.tv_reporter, "field 'tvReporter'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
    target.tvContentDesc = Utils.findRequiredViewAsType(source, R.id.tv_content_desc, "field 'tvContentDesc'", TextView.class);
    target.tvQiwangRiqi = Utils.findRequiredViewAsType(source, R.id.tv_qiwang_riqi, "field 'tvQiwangRiqi'", TextView.class);
    target.llQianzhuan = Utils.findRequiredViewAsType(source, R.id.ll_qianzhuan, "field 'llQianzhuan'", LinearLayout.class);
    target.tvUpload = Utils.findRequiredViewAsType(source, R.id.tv_upload, "field 'tvUpload'", TextView.class);
    target.rvEditPhoto = Utils.findRequiredViewAsType(source, R.id.rv_edit_photo, "field 'rvEditPhoto'", RecyclerView.class);
    // The edit field is a MaterialEditText from a separate widget library, so the layout must use
    // that class at et_content, not a plain EditText, or the cast fails here.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", MaterialEditText.class);
    target.llToDeal = Utils.findRequiredViewAsType(source, R.id.ll_to_deal, "field 'llToDeal'", LinearLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.llTimeSelect = Utils.findRequiredViewAsType(source, R.id.ll_time_select, "field 'llTimeSelect'", LinearLayout.class);
    target.tvAddZerenFang = Utils.findRequiredViewAsType(source, R.id.tv_add_zeren_fang, "field 'tvAddZerenFang'", TextView.class);
    target.rvZerenFang = Utils.findRequiredViewAsType(source, R.id.rv_zeren_fang, "field 'rvZerenFang'", RecyclerView.class);
    target.tvAddZerenRen = Utils.findRequiredViewAsType(source, R.id.tv_add_zeren_ren, "field 'tvAddZerenRen'", TextView.class);
    target.rvZerenRen = Utils.findRequiredViewAsType(source, R.id.rv_zeren_ren, "field 'rvZerenRen'", RecyclerView.class);
    target.llToQianzhuan = Utils.findRequiredViewAsType(source, R.id.ll_to_qianzhuan, "field 'llToQianzhuan'", LinearLayout.class);
    target.btQianzhuan = Utils.findRequiredViewAsType(source, R.id.bt_qianzhuan, "field 'btQianzhuan'", Button.class);
    target.btStartMaintain = Utils.findRequiredViewAsType(source, R.id.bt_start_maintain, "field 'btStartMaintain'", Button.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvHintName = Utils.findRequiredViewAsType(source, R.id.tv_hint_name, "field 'tvHintName'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvDealTime = Utils.findRequiredViewAsType(source, R.id.tv_deal_time, "field 'tvDealTime'", TextView.class);
    target.tvDealPeople = Utils.findRequiredViewAsType(source, R.id.tv_deal_people, "field 'tvDealPeople'", TextView.class);
    target.rvMainPhoto = Utils.findRequiredViewAsType(source, R.id.rv_main_photo, "field 'rvMainPhoto'", RecyclerView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.llRepairContent = Utils.findRequiredViewAsType(source, R.id.ll_repair_content, "field 'llRepairContent'", LinearLayout.class);
    target.tvGrid = Utils.findRequiredViewAsType(source, R.id.tv_grid, "field 'tvGrid'", TextView.class);
    target.llZerenRen = Utils.findRequiredViewAsType(source, R.id.ll_zeren_ren, "field 'llZerenRen'", LinearLayout.class);
    target.tvHaoshi = Utils.findRequiredViewAsType(source, R.id.tv_haoshi, "field 'tvHaoshi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Target is copied to a local and the field is nulled before any view is cleared, so a second
    // unbind hits the guard at once and cannot clear the fields twice.
    AppRepairSheetDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor set is cleared here; a field added to the constructor needs a
    // matching line in this list, or unbind will leave that view referenced by the activity.
    target.ivBackLeft = null;
    target.mainTitle = null;
    target.ivOk = null;
    target.tvCommonName = null;
    target.appBarLayout = null;
    target.tvMainTitle = null;
    target.ivStatus = null;
    target.tvSheetName = null;
    target.tvDealMethod = null;
    target.tvReporter = null;
    target.tvCreateTime = null;
    target.rvPhoto = null;
    target.tvContentDesc = null;
    target.tvQiwangRiqi = null;
    target.llQianzhuan = null;
    target.tvUpload = null;
    target.rvEditPhoto = null;
    target.etContent = null;
    target.llToDeal = null;
    target.tvDate = null;
    target.llTimeSelect = null;
    target.tvAddZerenFang = null;
    target.rvZerenFang = null;
    target.tvAddZerenRen = null;
    target.rvZerenRen = null;
    target.llToQianzhuan = null;
    target.btQianzhuan = null;
    target.btStartMaintain = null;
    target.tvLocation = null;
    target.tvHintName = null;
    target.llBottom = null;
    target.tvDealTime = null;
    target.tvDealPeople = null;
    target.rvMainPhoto = null;
    target.tvContent = null;
    target.llRepairContent = null;
    target.tvGrid = null;
    target.llZerenRen = null;
    target.tvHaoshi = null;
  }
}

/*
 * Looks up fifty-two views in an activity's layout by resource id and assigns each to a matching
 * field of the activity, then clears all of them again on unbind. The views are text fields, image
 * views, buttons, linear and relative containers, and three lists. Construction must come first
 * and happen on the UI thread. unbind may be called only once after that, because the cleared
 * target reference is the guard against a repeat.
 */
package com.daltalix.safemanagercloud.activity.hidden;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltalix.safemanagercloud.R;

public class AppHiddenDangerSimpleInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by the first unbind; while it is null, unbind throws.
   */
  private AppHiddenDangerSimpleInfoActivity target;

  /**
   * View lookups and field writes belong on the UI thread, where the layout is inflated and read;
   * the annotation lets lint flag calls from other threads.
   */
  @UiThread
  public AppHiddenDangerSimpleInfoActivity_ViewBinding(AppHiddenDangerSimpleInfoActivity target,
      View source) {
    this.target = target;

    // The first five lookups use the same ids and classes as the toolbar bindings of the sibling
    // endorsement screen, so those ids must exist in this layout too.
    target.ivBackLeft = Utils.findRequiredViewAsType(source, R.id.iv_back_left, "field 'ivBackLeft'", ImageView.class);
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", TextView.class);
    target.ivOk = Utils.findRequiredViewAsType(source, R.id.iv_ok, "field 'ivOk'", ImageView.class);
    target.tvCommonName = Utils.findRequiredViewAsType(source, R.id.tv_common_name, "field 'tvCommonName'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", LinearLayout.class);
    target.tvPaichaType = Utils.findRequiredViewAsType(source, R.id.tv_paicha_type, "field 'tvPaichaType'", TextView.class);
    target.tvHiddenUnit = Utils.findRequiredViewAsType(source, R.id.tv_hidden_unit, "field 'tvHiddenUnit'", TextView.class);
    target.tvBelongCheckTask = Utils.findRequiredViewAsType(source, R.id.tv_belong_check_task, "field 'tvBelongCheckTask'", TextView.class);
    target.tvCheckPeople = Utils.findRequiredViewAsType(source, R.id.tv_check_people, "field 'tvCheckPeople'", TextView.class);
    target.tvCheckDate = Utils.findRequiredViewAsType(source, R.id.tv_check_date, "field 'tvCheckDate'", TextView.class);
    // The two similarly named containers are different views. ll_main_content binds as a
    // LinearLayout and rl_main_content as a RelativeLayout, and giving either one the other's
    // class would make its lookup throw.
    target.llMainContent = Utils.findRequiredViewAsType(source, R.id.ll_main_content, "field 'llMainContent'", LinearLayout.class);
    // ivStatusName and the later ivStatus come from two different ids, even though both are image
    // views.
    target.ivStatusName = Utils.findRequiredViewAsType(source, R.id.iv_status_name, "field 'ivStatusName'", ImageView.class);
    target.rlMainContent = Utils.findRequiredViewAsType(source, R.id.rl_main_content, "field 'rlMainContent'", RelativeLayout.class);
    target.tvCheckStandard = Utils.findRequiredViewAsType(source, R.id.tv_check_standard, "field 'tvCheckStandard'", TextView.class);
    target.tvHiddenDesc = Utils.findRequiredViewAsType(source, R.id.tv_hidden_desc, "field 'tvHiddenDesc'", TextView.class);
    // Only the list view is bound here. This class sets no adapter or layout manager, so the
    // activity has to attach them before any photo rows appear.
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
    target.tvZhijieRessom = Utils.findRequiredViewAsType(source, R.id.tv_zhijie_ressom, "field 'tvZhijieRessom'", TextView.class);
    target.tvJianjieRessom = Utils.findRequiredViewAsType(source, R.id.tv_jianjie_ressom, "field 'tvJianjieRessom'", TextView.class);
    target.tvZhidingRetifyReason = Utils.findRequiredViewAsType(source, R.id.tv_zhiding_retify_reason, "field 'tvZhidingRetifyReason'", TextView.class);
    target.tvHiddenRetifyDate = Utils.findRequiredViewAsType(source, R.id.tv_hidden_retify_date, "field 'tvHiddenRetifyDate'", TextView.class);
    target.tvHiddenYanshouPoeple = Utils.findRequiredViewAsType(source, R.id.tv_hidden_yanshou_poeple, "field 'tvHiddenYanshouPoeple'", TextView.class);
    target.tvHiddenYanshouDate = Utils.findRequiredViewAsType(source, R.id.tv_hidden_yanshou_date, "field 'tvHiddenYanshouDate'", TextView.class);
    // The button is bound only as a field. No click listener is registered here, so any handling
    // must be wired up by the activity.
    target.btCommit = Utils.findRequiredViewAsType(source, R.id.bt_commit, "field 'btCommit'", Button.class);
    target.tvTypeTwoKey = Utils.findRequiredViewAsType(source, R.id.tv_type_two_key, "field 'tvTypeTwoKey'", TextView.class);
    // The second of three lists; like rvPhoto it needs an adapter supplied by the activity.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.tvPandingReason = Utils.findRequiredViewAsType(source, R.id.tv_panding_reason, "field 'tvPandingReason'", TextView.class);
    target.tvPandingOp = Utils.findRequiredViewAsType(source, R.id.tv_panding_op, "field 'tvPandingOp'", TextView.class);
    target.tvCaozuoDate = Utils.findRequiredViewAsType(source, R.id.tv_caozuo_date, "field 'tvCaozuoDate'", TextView.class);
    target.llHaveMajorDanger = Utils.findRequiredViewAsType(source, R.id.ll_have_major_danger, "field 'llHaveMajorDanger'", LinearLayout.class);
    target.tvDefenseYuan = Utils.findRequiredViewAsType(source, R.id.tv_defense_yuan, "field 'tvDefenseYuan'", TextView.class);
    target.tvTempDefense = Utils.findRequiredViewAsType(source, R.id.tv_temp_defense, "field 'tvTempDefense'", TextView.class);
    target.tvDealHiddenPlan = Utils.findRequiredViewAsType(source, R.id.tv_deal_hidden_plan, "field 'tvDealHiddenPlan'", TextView.class);
    // The third list, bound to rv_other_files. It is distinct from rvPhoto and rvContent, even
    // though all three share the RecyclerView class.
    target.rvOtherFiles = Utils.findRequiredViewAsType(source, R.id.rv_other_files, "field 'rvOtherFiles'", RecyclerView.class);
    target.tvTijiaoPeople = Utils.findRequiredViewAsType(source, R.id.tv_tijiao_people, "field 'tvTijiaoPeople'", TextView.class);
    target.tvTijiaoDate = Utils.findRequiredViewAsType(source, R.id.tv_tijiao_date, "field 'tvTijiaoDate'", TextView.class);
    target.llDefenseMeasure = Utils.findRequiredViewAsType(source, R.id.ll_defense_measure, "field 'llDefenseMeasure'", LinearLayout.class);
    target.llStandard = Utils.findRequiredViewAsType(source, R.id.ll_standard, "field 'llStandard'", LinearLayout.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvHiddenHavePhoto = Utils.findRequiredViewAsType(source, R.id.tv_hidden_have_photo, "field 'tvHiddenHavePhoto'", TextView.class);
    target.tvReSign = Utils.findRequiredViewAsType(source, R.id.tv_re_sign, "field 'tvReSign'", TextView.class);
    target.tvHiddenCode = Utils.findRequiredViewAsType(source, R.id.tv_hidden_code, "field 'tvHiddenCode'", TextView.class);
    // llCode is the container bound just after the text view tvHiddenCode. A missing ll_code id in
    // the layout would throw here, while every field assigned above stays set.
    target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", LinearLayout.class);
    target.tvViewConsume = Utils.findRequiredViewAsType(source, R.id.tv_view_consume, "field 'tvViewConsume'", TextView.class);
    target.tvYanqiZhenggai = Utils.findRequiredViewAsType(source, R.id.tv_yanqi_zhenggai, "field 'tvYanqiZhenggai'", TextView.class);
    target.tvZhenggaiJianyi = Utils.findRequiredViewAsType(source, R.id.tv_zhenggai_jianyi, "field 'tvZhenggaiJianyi'", TextView.class);
    target.tvJianchaYiju = Utils.findRequiredViewAsType(source, R.id.tv_jiancha_yiju, "field 'tvJianchaYiju'", TextView.class);
    target.llYiju = Utils.findRequiredViewAsType(source, R.id.ll_yiju, "field 'llYiju'", LinearLayout.class);
    target.tvYinhuanFeilei = Utils.findRequiredViewAsType(source, R.id.tv_yinhuan_feilei, "field 'tvYinhuanFeilei'", TextView.class);
    target.tvYujiDate = Utils.findRequiredViewAsType(source, R.id.tv_yuji_date, "field 'tvYujiDate'", TextView.class);
    target.llYujiDate = Utils.findRequiredViewAsType(source, R.id.ll_yuji_date, "field 'llYujiDate'", LinearLayout.class);
    // The last lookup. Once it returns, every field the activity reads from this binding is
    // non-null.
    target.tvJutiWeizhi = Utils.findRequiredViewAsType(source, R.id.tv_juti_weizhi, "field 'tvJutiWeizhi'", TextView.class);
  }

  /**
   * CallSuper obliges a subclass that overrides unbind to call this method, so none of the
   * fifty-two fields is left holding its view.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reading into a local before clearing the field means a second call meets null and throws
    // instead of nulling everything again.
    AppHiddenDangerSimpleInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared first, before the individual views, so the guard above
    // already holds even while the fields below are still being released.
    this.target = null;

    // Every view field is set to null, in the same order as the constructor bound them. This drops
    // the activity's hold on the layout so it can be collected, and the activity must not use
    // these fields after this call.
    target.ivBackLeft = null;
    target.mainTitle = null;
    target.ivOk = null;
    target.tvCommonName = null;
    target.appBarLayout = null;
    target.tvPaichaType = null;
    target.tvHiddenUnit = null;
    target.tvBelongCheckTask = null;
    target.tvCheckPeople = null;
    target.tvCheckDate = null;
    target.llMainContent = null;
    target.ivStatusName = null;
    target.rlMainContent = null;
    target.tvCheckStandard = null;
    target.tvHiddenDesc = null;
    target.rvPhoto = null;
    target.tvZhijieRessom = null;
    target.tvJianjieRessom = null;
    target.tvZhidingRetifyReason = null;
    target.tvHiddenRetifyDate = null;
    target.tvHiddenYanshouPoeple = null;
    target.tvHiddenYanshouDate = null;
    target.btCommit = null;
    target.tvTypeTwoKey = null;
    target.rvContent = null;
    target.tvPandingReason = null;
    target.tvPandingOp = null;
    target.tvCaozuoDate = null;
    target.llHaveMajorDanger = null;
    target.tvDefenseYuan = null;
    target.tvTempDefense = null;
    target.tvDealHiddenPlan = null;
    target.rvOtherFiles = null;
    target.tvTijiaoPeople = null;
    target.tvTijiaoDate = null;
    target.llDefenseMeasure = null;
    target.llStandard = null;
    target.ivStatus = null;
    target.tvContent = null;
    target.tvHiddenHavePhoto = null;
    target.tvReSign = null;
    target.tvHiddenCode = null;
    target.llCode = null;
    target.tvViewConsume = null;
    target.tvYanqiZhenggai = null;
    target.tvZhenggaiJianyi = null;
    target.tvJianchaYiju = null;
    target.llYiju = null;
    target.tvYinhuanFeilei = null;
    target.tvYujiDate = null;
    target.llYujiDate = null;
    // Every field the constructor assigned is now cleared. A new field added to the constructor
    // must also be nulled here, or it keeps its view alive after unbind.
    target.tvJutiWeizhi = null;
  }
}

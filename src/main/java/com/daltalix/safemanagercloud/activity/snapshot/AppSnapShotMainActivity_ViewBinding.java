/*
 * Looks up every @BindView view of AppSnapShotMainActivity in a given root view, stores each in
 * the activity's field, and clears those fields again on unbind. ButterKnife bind in the
 * activity's onCreate constructs it, so the activity may only use its views after that call. Each
 * lookup names its field, so the failure message when an id is absent or the view has another type
 * says which field could not be bound.
 */
package com.daltalix.safemanagercloud.activity.snapshot;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltalix.safemanagercloud.R;

public class AppSnapShotMainActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null marks the bindings as already cleared.
   */
  private AppSnapShotMainActivity target;

  @UiThread
  public AppSnapShotMainActivity_ViewBinding(AppSnapShotMainActivity target, View source) {
    this.target = target;

    // Lookups run in field order; the first missing or mismatched view throws and stops the
    // constructor, leaving the later fields unset.
    target.ivBackLeft = Utils.findRequiredViewAsType(source, R.id.iv_back_left, "field 'ivBackLeft'", ImageView.class);
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", TextView.class);
    target.ivOk = Utils.findRequiredViewAsType(source, R.id.iv_ok, "field 'ivOk'", ImageView.class);
    target.tvCommonName = Utils.findRequiredViewAsType(source, R.id.tv_common_name, "field 'tvCommonName'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", LinearLayout.class);
    target.btAddCheckTask = Utils.findRequiredViewAsType(source, R.id.bt_add_check_task, "field 'btAddCheckTask'", Button.class);
    target.tvStatusName = Utils.findRequiredViewAsType(source, R.id.tv_status_name, "field 'tvStatusName'", TextView.class);
    target.llRichang = Utils.findRequiredViewAsType(source, R.id.ll_richang, "field 'llRichang'", LinearLayout.class);
    target.tvSpecialName = Utils.findRequiredViewAsType(source, R.id.tv_special_name, "field 'tvSpecialName'", TextView.class);
    target.llZhuanxiang = Utils.findRequiredViewAsType(source, R.id.ll_zhuanxiang, "field 'llZhuanxiang'", LinearLayout.class);
    target.tvSheBei = Utils.findRequiredViewAsType(source, R.id.tv_she_bei, "field 'tvSheBei'", TextView.class);
    target.llShebei = Utils.findRequiredViewAsType(source, R.id.ll_shebei, "field 'llShebei'", LinearLayout.class);
    target.tvWorkName = Utils.findRequiredViewAsType(source, R.id.tv_work_name, "field 'tvWorkName'", TextView.class);
    target.llWorking = Utils.findRequiredViewAsType(source, R.id.ll_working, "field 'llWorking'", LinearLayout.class);
    // The activity attaches its TextWatcher to this box and clears it on each tab change, so this
    // view must exist for both.
    target.etSpecialContent = Utils.findRequiredViewAsType(source, R.id.et_special_content, "field 'etSpecialContent'", EditText.class);
    target.llSpecial = Utils.findRequiredViewAsType(source, R.id.ll_special, "field 'llSpecial'", LinearLayout.class);
    target.llRichangSelect = Utils.findRequiredViewAsType(source, R.id.ll_richang_select, "field 'llRichangSelect'", LinearLayout.class);
    target.ivStatusCheck = Utils.findRequiredViewAsType(source, R.id.iv_status_check, "field 'ivStatusCheck'", ImageView.class);
    target.ivShebeiCheck = Utils.findRequiredViewAsType(source, R.id.iv_shebei_check, "field 'ivShebeiCheck'", ImageView.class);
    target.ivSpecialCheck = Utils.findRequiredViewAsType(source, R.id.iv_special_check, "field 'ivSpecialCheck'", ImageView.class);
    target.ivWorkingCheck = Utils.findRequiredViewAsType(source, R.id.iv_working_check, "field 'ivWorkingCheck'", ImageView.class);
    target.tvHintName = Utils.findRequiredViewAsType(source, R.id.tv_hint_name, "field 'tvHintName'", TextView.class);
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
    // The activity hides or shows this row by isUp, but the lookup still requires it in the layout
    // in both cases.
    target.llCheckCompany = Utils.findRequiredViewAsType(source, R.id.ll_check_company, "field 'llCheckCompany'", LinearLayout.class);
    target.tvZongheCheckName = Utils.findRequiredViewAsType(source, R.id.tv_zonghe_check_name, "field 'tvZongheCheckName'", TextView.class);
    target.ivZongheCheck = Utils.findRequiredViewAsType(source, R.id.iv_zonghe_check, "field 'ivZongheCheck'", ImageView.class);
    target.llZhonghe = Utils.findRequiredViewAsType(source, R.id.ll_zhonghe, "field 'llZhonghe'", LinearLayout.class);
    target.tvContentEtName = Utils.findRequiredViewAsType(source, R.id.tv_content_et_name, "field 'tvContentEtName'", TextView.class);
    // The last lookup; a layout lacking any of these ids cannot be bound at all.
    target.llTakeHint = Utils.findRequiredViewAsType(source, R.id.ll_take_hint, "field 'llTakeHint'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppSnapShotMainActivity target = this.target;
    // A second call fails here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the instance can be unbound only once.
    this.target = null;

    // From here on, every bound field is null, so activity handlers that touch these views must
    // not run after unbind.
    target.ivBackLeft = null;
    target.mainTitle = null;
    target.ivOk = null;
    target.tvCommonName = null;
    target.appBarLayout = null;
    target.btAddCheckTask = null;
    target.tvStatusName = null;
    target.llRichang = null;
    target.tvSpecialName = null;
    target.llZhuanxiang = null;
    target.tvSheBei = null;
    target.llShebei = null;
    target.tvWorkName = null;
    target.llWorking = null;
    target.etSpecialContent = null;
    target.llSpecial = null;
    target.llRichangSelect = null;
    target.ivStatusCheck = null;
    target.ivShebeiCheck = null;
    target.ivSpecialCheck = null;
    target.ivWorkingCheck = null;
    target.tvHintName = null;
    target.tvSelect = null;
    target.llCheckCompany = null;
    target.tvZongheCheckName = null;
    target.ivZongheCheck = null;
    target.llZhonghe = null;
    target.tvContentEtName = null;
    target.llTakeHint = null;
  }
}

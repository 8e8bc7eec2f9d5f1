/*
 * Connects the views of the company-info detail screen to the fields of
 * AppBaseCompanyInfoDetailActivity, and later releases them. The constructor looks up each view by
 * resource id inside the given root view and assigns it to the matching field on the target.
 * unbind clears the same fields, so the activity no longer holds the screen's views. Use it in
 * this order: construct it once after the layout is in place, then call unbind at most once,
 * because a second call throws.
 */
package com.daltalix.safemanagercloud.activity.pmanager;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltalix.safemanagercloud.R;

/**
 * Implements ButterKnife's Unbinder, so the caller can hold this as a generic handle and release
 * the views without knowing the screen type.
 */
public class AppBaseCompanyInfoDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that null is what marks the
   * binding as already released.
   */
  private AppBaseCompanyInfoDetailActivity target;

  /**
   * Must run on the UI thread, and source must be the inflated root that contains every listed id.
   * Each lookup throws an exception naming the field (the quoted string argument) if the id is
   * missing or the view is not of the requested class. A layout change that drops or retypes one
   * of these views therefore fails here rather than later as a null field.
   */
  @UiThread
  public AppBaseCompanyInfoDetailActivity_ViewBinding(AppBaseCompanyInfoDetailActivity target,
      View source) {
    this.target = target;

    target.ivBackLeft = Utils.findRequiredViewAsType(source, R.id.iv_back_left, "field 'ivBackLeft'", ImageView.class);
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", TextView.class);
    target.ivOk = Utils.findRequiredViewAsType(source, R.id.iv_ok, "field 'ivOk'", ImageView.class);
    target.tvReSign = Utils.findRequiredViewAsType(source, R.id.tv_re_sign, "field 'tvReSign'", TextView.class);
    target.tvCommonName = Utils.findRequiredViewAsType(source, R.id.tv_common_name, "field 'tvCommonName'", TextView.class);
    // appBarLayout is requested as a LinearLayout, so the view with this id in the layout must be
    // a LinearLayout or a subclass of it.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", LinearLayout.class);
    target.tvEnterpriseName = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_name, "field 'tvEnterpriseName'", TextView.class);
    target.tvXinyongCode = Utils.findRequiredViewAsType(source, R.id.tv_xinyong_code, "field 'tvXinyongCode'", TextView.class);
    target.tvYingyeStatus = Utils.findRequiredViewAsType(source, R.id.tv_yingye_status, "field 'tvYingyeStatus'", TextView.class);
    target.tvBushuStatus = Utils.findRequiredViewAsType(source, R.id.tv_bushu_status, "field 'tvBushuStatus'", TextView.class);
    target.tvHangye = Utils.findRequiredViewAsType(source, R.id.tv_hangye, "field 'tvHangye'", TextView.class);
    target.tvGongshang = Utils.findRequiredViewAsType(source, R.id.tv_gongshang, "field 'tvGongshang'", TextView.class);
    target.tvShengchan = Utils.findRequiredViewAsType(source, R.id.tv_shengchan, "field 'tvShengchan'", TextView.class);
    target.tvLongLat = Utils.findRequiredViewAsType(source, R.id.tv_long_lat, "field 'tvLongLat'", TextView.class);
    target.tvShangji = Utils.findRequiredViewAsType(source, R.id.tv_shangji, "field 'tvShangji'", TextView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    target.tvYewuType = Utils.findRequiredViewAsType(source, R.id.tv_yewu_type, "field 'tvYewuType'", TextView.class);
    target.tvGuoming = Utils.findRequiredViewAsType(source, R.id.tv_guoming, "field 'tvGuoming'", TextView.class);
    target.tvYingyeLiscence = Utils.findRequiredViewAsType(source, R.id.tv_yingye_liscence, "field 'tvYingyeLiscence'", TextView.class);
    target.tvJingyingFanwei = Utils.findRequiredViewAsType(source, R.id.tv_jingying_fanwei, "field 'tvJingyingFanwei'", TextView.class);
    target.tvSafeManager = Utils.findRequiredViewAsType(source, R.id.tv_safe_manager, "field 'tvSafeManager'", TextView.class);
    target.tvZhuanmenPeople = Utils.findRequiredViewAsType(source, R.id.tv_zhuanmen_people, "field 'tvZhuanmenPeople'", TextView.class);
    target.tvJianzhiPeople = Utils.findRequiredViewAsType(source, R.id.tv_jianzhi_people, "field 'tvJianzhiPeople'", TextView.class);
    target.tvCongyePeople = Utils.findRequiredViewAsType(source, R.id.tv_congye_people, "field 'tvCongyePeople'", TextView.class);
    // The last sixteen fields form four groups (tvMainCharger, tvSafeManegerPeople,
    // tvFengaunPeople and tvFadingPeople with their followers), each a TextView, an ImageView and
    // two more TextViews. Adding another such group means adding four lookups here and four
    // matching clears in unbind.
    target.tvMainCharger = Utils.findRequiredViewAsType(source, R.id.tv_main_charger, "field 'tvMainCharger'", TextView.class);
    target.ivMainCharger = Utils.findRequiredViewAsType(source, R.id.iv_main_charger, "field 'ivMainCharger'", ImageView.class);
    target.tvMainChargerTel = Utils.findRequiredViewAsType(source, R.id.tv_main_charger_tel, "field 'tvMainChargerTel'", TextView.class);
    target.tvMainChargerEmail = Utils.findRequiredViewAsType(source, R.id.tv_main_charger_email, "field 'tvMainChargerEmail'", TextView.class);
    target.tvSafeManegerPeople = Utils.findRequiredViewAsType(source, R.id.tv_safe_maneger_people, "field 'tvSafeManegerPeople'", TextView.class);
    target.ivSafeManegerPeople = Utils.findRequiredViewAsType(source, R.id.iv_safe_maneger_people, "field 'ivSafeManegerPeople'", ImageView.class);
    target.tvSafeManegerPeopleTel = Utils.findRequiredViewAsType(source, R.id.tv_safe_maneger_people_tel, "field 'tvSafeManegerPeopleTel'", TextView.class);
    target.tvSafeManegerPeopleEnail = Utils.findRequiredViewAsType(source, R.id.tv_safe_maneger_people_enail, "field 'tvSafeManegerPeopleEnail'", TextView.class);
    target.tvFengaunPeople = Utils.findRequiredViewAsType(source, R.id.tv_fengaun_people, "field 'tvFengaunPeople'", TextView.class);
    target.ivFengaunPeople = Utils.findRequiredViewAsType(source, R.id.iv_fengaun_people, "field 'ivFengaunPeople'", ImageView.class);
    target.tvFengaunPeopleTel = Utils.findRequiredViewAsType(source, R.id.tv_fengaun_people_tel, "field 'tvFengaunPeopleTel'", TextView.class);
    target.tvFengaunPeopleEmail = Utils.findRequiredViewAsType(source, R.id.tv_fengaun_people_email, "field 'tvFengaunPeopleEmail'", TextView.class);
    target.tvFadingPeople = Utils.findRequiredViewAsType(source, R.id.tv_fading_people, "field 'tvFadingPeople'", TextView.class);
    target.ivFadingCharger = Utils.findRequiredViewAsType(source, R.id.iv_fading_charger, "field 'ivFadingCharger'", ImageView.class);
    target.tvFadingPeopleTel = Utils.findRequiredViewAsType(source, R.id.tv_fading_people_tel, "field 'tvFadingPeopleTel'", TextView.class);
    target.tvFadingPeopleEmail = Utils.findRequiredViewAsType(source, R.id.tv_fading_people_email, "field 'tvFadingPeopleEmail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppBaseCompanyInfoDetailActivity target = this.target;
    // Copying the field to a local and checking it first makes a second unbind fail with
    // IllegalStateException instead of repeating the clears.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own reference is dropped before the fields are cleared, so this object stops
    // keeping the activity reachable.
    this.target = null;

    // Every field set in the constructor is nulled here in the same order. After this, the
    // activity's view fields are null, and any code that touches them would hit a
    // NullPointerException.
    target.ivBackLeft = null;
    target.mainTitle = null;
    target.ivOk = null;
    target.tvReSign = null;
    target.tvCommonName = null;
    target.appBarLayout = null;
    target.tvEnterpriseName = null;
    target.tvXinyongCode = null;
    target.tvYingyeStatus = null;
    target.tvBushuStatus = null;
    target.tvHangye = null;
    target.tvGongshang = null;
    target.tvShengchan = null;
    target.tvLongLat = null;
    target.tvShangji = null;
    target.tvLabel = null;
    target.tvYewuType = null;
    target.tvGuoming = null;
    target.tvYingyeLiscence = null;
    target.tvJingyingFanwei = null;
    target.tvSafeManager = null;
    target.tvZhuanmenPeople = null;
    target.tvJianzhiPeople = null;
    target.tvCongyePeople = null;
    target.tvMainCharger = null;
    target.ivMainCharger = null;
    target.tvMainChargerTel = null;
    target.tvMainChargerEmail = null;
    target.tvSafeManegerPeople = null;
    target.ivSafeManegerPeople = null;
    target.tvSafeManegerPeopleTel = null;
    target.tvSafeManegerPeopleEnail = null;
    target.tvFengaunPeople = null;
    target.ivFengaunPeople = null;
    target.tvFengaunPeopleTel = null;
    target.tvFengaunPeopleEmail = null;
    target.tvFadingPeople = null;
    target.ivFadingCharger = null;
    target.tvFadingPeopleTel = null;
    target.tvFadingPeopleEmail = null;
  }
}

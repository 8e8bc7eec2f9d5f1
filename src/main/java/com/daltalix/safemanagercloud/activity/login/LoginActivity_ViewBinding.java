/*
 * Assigns the 32 bound view fields of LoginActivity from a root view and clears them again on
 * unbind. The constructor resolves each id with findRequiredViewAsType, so the layout must hold
 * every one of these ids with a matching widget type. unbind drops the activity reference first,
 * then nulls the same 32 fields.
 */
package com.daltalix.safemanagercloud.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltalix.safemanagercloud.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only between construction and unbind. A null value marks that unbind has
   * run.
   */
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // Each lookup fails with IllegalStateException naming the quoted field when the id is missing
    // or the view found is not of the given class. A change of widget type in the layout must be
    // matched both in the field's type and in the class argument here.
    target.tvPositionName = Utils.findRequiredViewAsType(source, R.id.tv_position_name, "field 'tvPositionName'", TextView.class);
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", ImageView.class);
    target.appUserAccountEt = Utils.findRequiredViewAsType(source, R.id.app_user_account_et, "field 'appUserAccountEt'", EditText.class);
    target.appUserAccountDelIv = Utils.findRequiredViewAsType(source, R.id.app_user_account_del_iv, "field 'appUserAccountDelIv'", ImageView.class);
    target.ivPsd = Utils.findRequiredViewAsType(source, R.id.iv_psd, "field 'ivPsd'", ImageView.class);
    target.appUserPwdEt = Utils.findRequiredViewAsType(source, R.id.app_user_pwd_et, "field 'appUserPwdEt'", EditText.class);
    target.appUserPwdDelIv = Utils.findRequiredViewAsType(source, R.id.app_user_pwd_del_iv, "field 'appUserPwdDelIv'", ImageView.class);
    // loginBtn is the only Button here. Any other widget type under login_btn fails the cast check
    // when the activity binds.
    target.loginBtn = Utils.findRequiredViewAsType(source, R.id.login_btn, "field 'loginBtn'", Button.class);
    target.tvCenterHint = Utils.findRequiredViewAsType(source, R.id.tv_center_hint, "field 'tvCenterHint'", TextView.class);
    target.ivPhoneOrCount = Utils.findRequiredViewAsType(source, R.id.iv_phone_or_count, "field 'ivPhoneOrCount'", ImageView.class);
    target.tvPhoneOrCount = Utils.findRequiredViewAsType(source, R.id.tv_phone_or_count, "field 'tvPhoneOrCount'", TextView.class);
    target.llPhoneOrCount = Utils.findRequiredViewAsType(source, R.id.ll_phone_or_count, "field 'llPhoneOrCount'", LinearLayout.class);
    target.tvGetCode = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivShowEye = Utils.findRequiredViewAsType(source, R.id.iv_show_eye, "field 'ivShowEye'", ImageView.class);
    target.tvPsdHint = Utils.findRequiredViewAsType(source, R.id.tv_psd_hint, "field 'tvPsdHint'", TextView.class);
    target.ivChangeKehuji = Utils.findRequiredViewAsType(source, R.id.iv_change_kehuji, "field 'ivChangeKehuji'", ImageView.class);
    target.llCommon = Utils.findRequiredViewAsType(source, R.id.ll_common, "field 'llCommon'", LinearLayout.class);
    // The app_other account and password pair is bound as well. Both pairs are assigned
    // unconditionally, whichever one the activity shows.
    target.appOtherAccountEt = Utils.findRequiredViewAsType(source, R.id.app_other_account_et, "field 'appOtherAccountEt'", EditText.class);
    target.appOtherAccountDelIv = Utils.findRequiredViewAsType(source, R.id.app_other_account_del_iv, "field 'appOtherAccountDelIv'", ImageView.class);
    target.appOtherPwdEt = Utils.findRequiredViewAsType(source, R.id.app_other_pwd_et, "field 'appOtherPwdEt'", EditText.class);
    target.appOtherPwdDelIv = Utils.findRequiredViewAsType(source, R.id.app_other_pwd_del_iv, "field 'appOtherPwdDelIv'", ImageView.class);
    target.ivOtherShowEye = Utils.findRequiredViewAsType(source, R.id.iv_other_show_eye, "field 'ivOtherShowEye'", ImageView.class);
    // The phone and code inputs are required lookups too. Their ids must be present in the layout
    // even when that section is hidden.
    target.appPhoneEt = Utils.findRequiredViewAsType(source, R.id.app_phone_et, "field 'appPhoneEt'", EditText.class);
    target.appPhoneIv = Utils.findRequiredViewAsType(source, R.id.app_phone_iv, "field 'appPhoneIv'", ImageView.class);
    target.appValidEt = Utils.findRequiredViewAsType(source, R.id.app_valid_et, "field 'appValidEt'", EditText.class);
    target.tvOtherGetCode = Utils.findRequiredViewAsType(source, R.id.tv_other_get_code, "field 'tvOtherGetCode'", TextView.class);
    target.appValidIv = Utils.findRequiredViewAsType(source, R.id.app_valid_iv, "field 'appValidIv'", ImageView.class);
    target.llNanjing = Utils.findRequiredViewAsType(source, R.id.ll_nanjing, "field 'llNanjing'", LinearLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // The view under id checkbox is cast to CheckBox. A plain view or a Switch with that id would
    // make the bind throw.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.tvUserAndYinsi = Utils.findRequiredViewAsType(source, R.id.tv_user_and_yinsi, "field 'tvUserAndYinsi'", TextView.class);
  }

  /**
   * Runs once per binding. The target is copied into a local and the field cleared before any view
   * is nulled, so a repeat call throws at the null check.
   */
  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the fields assigned in the constructor, in the same order. Adding a binding
    // above needs a matching line here.
    target.tvPositionName = null;
    target.ivUser = null;
    target.appUserAccountEt = null;
    target.appUserAccountDelIv = null;
    target.ivPsd = null;
    target.appUserPwdEt = null;
    target.appUserPwdDelIv = null;
    target.loginBtn = null;
    target.tvCenterHint = null;
    target.ivPhoneOrCount = null;
    target.tvPhoneOrCount = null;
    target.llPhoneOrCount = null;
    target.tvGetCode = null;
    target.ivBack = null;
    target.ivShowEye = null;
    target.tvPsdHint = null;
    target.ivChangeKehuji = null;
    target.llCommon = null;
    target.appOtherAccountEt = null;
    target.appOtherAccountDelIv = null;
    target.appOtherPwdEt = null;
    target.appOtherPwdDelIv = null;
    target.ivOtherShowEye = null;
    target.appPhoneEt = null;
    target.appPhoneIv = null;
    target.appValidEt = null;
    target.tvOtherGetCode = null;
    target.appValidIv = null;
    target.llNanjing = null;
    target.llBottom = null;
    target.checkbox = null;
    target.tvUserAndYinsi = null;
  }
}

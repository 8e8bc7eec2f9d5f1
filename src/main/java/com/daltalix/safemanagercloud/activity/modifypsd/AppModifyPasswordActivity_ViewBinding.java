/*
 * Binds each @BindView field of AppModifyPasswordActivity to its view inside a given root view,
 * and clears those fields again. The constructor fills sixteen fields through
 * Utils.findRequiredViewAsType, which requires each id to be present with the stated view type.
 * unbind sets the same fields to null and can succeed only once per binding.
 */
package com.daltalix.safemanagercloud.activity.modifypsd;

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

public class AppModifyPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; that null state is what marks the binding as cleared.
   */
  private AppModifyPasswordActivity target;

  /**
   * source is the view searched for every id. The string passed with each lookup names the field,
   * for use when a required view is not found.
   */
  @UiThread
  public AppModifyPasswordActivity_ViewBinding(AppModifyPasswordActivity target, View source) {
    this.target = target;

    // Each lookup is cast to the field's declared type, for example ImageView for ivBackLeft. The
    // assignment order follows the field order in the activity.
    target.ivBackLeft = Utils.findRequiredViewAsType(source, R.id.iv_back_left, "field 'ivBackLeft'", ImageView.class);
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", TextView.class);
    target.ivOk = Utils.findRequiredViewAsType(source, R.id.iv_ok, "field 'ivOk'", ImageView.class);
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
    target.tvShowValicate = Utils.findRequiredViewAsType(source, R.id.tv_show_valicate, "field 'tvShowValicate'", TextView.class);
    target.loginBtn = Utils.findRequiredViewAsType(source, R.id.login_btn, "field 'loginBtn'", Button.class);
    target.llErrorHint = Utils.findRequiredViewAsType(source, R.id.ll_error_hint, "field 'llErrorHint'", LinearLayout.class);
    target.appUserPwdEt = Utils.findRequiredViewAsType(source, R.id.app_user_pwd_et, "field 'appUserPwdEt'", EditText.class);
    target.appUserPwdDelIv = Utils.findRequiredViewAsType(source, R.id.app_user_pwd_del_iv, "field 'appUserPwdDelIv'", ImageView.class);
    target.llEye = Utils.findRequiredViewAsType(source, R.id.ll_eye, "field 'llEye'", LinearLayout.class);
    target.tvErrorHint = Utils.findRequiredViewAsType(source, R.id.tv_error_hint, "field 'tvErrorHint'", TextView.class);
    target.tvSendCodeHint = Utils.findRequiredViewAsType(source, R.id.tv_send_code_hint, "field 'tvSendCodeHint'", TextView.class);
    target.tvPadHint = Utils.findRequiredViewAsType(source, R.id.tv_pad_hint, "field 'tvPadHint'", TextView.class);
    target.appUserPwdOldEt = Utils.findRequiredViewAsType(source, R.id.app_user_pwd_old_et, "field 'appUserPwdOldEt'", EditText.class);
    target.appUserPwdDelOldIv = Utils.findRequiredViewAsType(source, R.id.app_user_pwd_del_old_iv, "field 'appUserPwdDelOldIv'", ImageView.class);
    target.llOldEye = Utils.findRequiredViewAsType(source, R.id.ll_old_eye, "field 'llOldEye'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppModifyPasswordActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding is marked as released even while the
    // nulling below runs.
    this.target = null;

    // Nulls exactly the sixteen fields set in the constructor, so the activity keeps no view
    // references after this returns.
    target.ivBackLeft = null;
    target.mainTitle = null;
    target.ivOk = null;
    target.etNumber = null;
    target.tvShowValicate = null;
    target.loginBtn = null;
    target.llErrorHint = null;
    target.appUserPwdEt = null;
    target.appUserPwdDelIv = null;
    target.llEye = null;
    target.tvErrorHint = null;
    target.tvSendCodeHint = null;
    target.tvPadHint = null;
    target.appUserPwdOldEt = null;
    target.appUserPwdDelOldIv = null;
    target.llOldEye = null;
  }
}

/*
 * ButterKnife binder for AppModifyNanJingPasswordActivity. The constructor looks up each view by
 * id under the given root view, casts it to its field's type and stores it in the activity's
 * matching field; unbind sets all of those fields back to null. The constructor must run before
 * the activity touches any bound field, and unbind may be called only once.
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

public class AppModifyNanJingPasswordActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it is set to null by unbind, which is how a second
   * unbind is detected.
   */
  private AppModifyNanJingPasswordActivity target;

  @UiThread
  public AppModifyNanJingPasswordActivity_ViewBinding(AppModifyNanJingPasswordActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws with a message naming the field if the id is missing under
    // source or the view is not of the given class, so every id listed here must exist in the
    // layout.
    target.ivBackLeft = Utils.findRequiredViewAsType(source, R.id.iv_back_left, "field 'ivBackLeft'", ImageView.class);
    target.mainTitle = Utils.findRequiredViewAsType(source, R.id.main_title, "field 'mainTitle'", TextView.class);
    target.ivOk = Utils.findRequiredViewAsType(source, R.id.iv_ok, "field 'ivOk'", ImageView.class);
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
    target.tvShowValicate = Utils.findRequiredViewAsType(source, R.id.tv_show_valicate, "field 'tvShowValicate'", TextView.class);
    target.loginBtn = Utils.findRequiredViewAsType(source, R.id.login_btn, "field 'loginBtn'", Button.class);
    target.llErrorHint = Utils.findRequiredViewAsType(source, R.id.ll_error_hint, "field 'llErrorHint'", LinearLayout.class);
    target.appUserPwdEt = Utils.findRequiredViewAsType(source, R.id.app_user_pwd_et, "field 'appUserPwdEt'", EditText.class);
    target.appUserPwdDelIv = Utils.findRequiredViewAsType(source, R.id.app_user_pwd_del_iv, "field 'appUserPwdDelIv'", ImageView.class);
    target.tvErrorHint = Utils.findRequiredViewAsType(source, R.id.tv_error_hint, "field 'tvErrorHint'", TextView.class);
    target.tvSendCodeHint = Utils.findRequiredViewAsType(source, R.id.tv_send_code_hint, "field 'tvSendCodeHint'", TextView.class);
    target.appUserPwdOldEt = Utils.findRequiredViewAsType(source, R.id.app_user_pwd_old_et, "field 'appUserPwdOldEt'", EditText.class);
    target.appUserPwdDelOldIv = Utils.findRequiredViewAsType(source, R.id.app_user_pwd_del_old_iv, "field 'appUserPwdDelOldIv'", ImageView.class);
    target.llOldEye = Utils.findRequiredViewAsType(source, R.id.ll_old_eye, "field 'llOldEye'", LinearLayout.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.appUserPhoneEt = Utils.findRequiredViewAsType(source, R.id.app_user_phone_et, "field 'appUserPhoneEt'", EditText.class);
    target.appPhotoValidEt = Utils.findRequiredViewAsType(source, R.id.app_photo_valid_et, "field 'appPhotoValidEt'", EditText.class);
    target.tvReSign = Utils.findRequiredViewAsType(source, R.id.tv_re_sign, "field 'tvReSign'", TextView.class);
    target.appUserAccountDelIv = Utils.findRequiredViewAsType(source, R.id.app_user_account_del_iv, "field 'appUserAccountDelIv'", ImageView.class);
    target.llEye = Utils.findRequiredViewAsType(source, R.id.ll_eye, "field 'llEye'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppModifyNanJingPasswordActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binder no longer holds the activity.
    this.target = null;

    // Nulling each field drops the activity's references to the view tree. Activity code that runs
    // afterwards must check these fields for null, as the phone watcher does.
    target.ivBackLeft = null;
    target.mainTitle = null;
    target.ivOk = null;
    target.etNumber = null;
    target.tvShowValicate = null;
    target.loginBtn = null;
    target.llErrorHint = null;
    target.appUserPwdEt = null;
    target.appUserPwdDelIv = null;
    target.tvErrorHint = null;
    target.tvSendCodeHint = null;
    target.appUserPwdOldEt = null;
    target.appUserPwdDelOldIv = null;
    target.llOldEye = null;
    target.image = null;
    target.appUserPhoneEt = null;
    target.appPhotoValidEt = null;
    target.tvReSign = null;
    target.appUserAccountDelIv = null;
    target.llEye = null;
  }
}

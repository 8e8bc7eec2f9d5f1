/*
 * Screen for resetting a password by phone: the user enters a phone number, an image captcha, an
 * SMS code and the new password twice. Tapping the send-code text requests an SMS code for the
 * stored phone and starts a 60-second countdown that disables that control; the reply is checked
 * by checkSendCode and shown in a hint line. Tapping submit checks the fields in a fixed order,
 * RSA-encrypts the new password and posts it with the phone and SMS code. On success it opens the
 * login screen in a cleared task. The phone field's watcher keeps the shared phone value that both
 * requests read.
 */
package com.daltalix.safemanagercloud.activity.modifypsd;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.common.activity.BaseActivity;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.RSAEncryptUtils;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.common.utils.ToastCommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.CommonDataDto;
import com.daltalix.safemanagercloud.entitle.UserLoginBody;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import app.api.ApiService;
import doc.menu.CaptchaManager;

@Route(path = "/app/AppModifyNanJingPasswordActivity")
public class AppModifyNanJingPasswordActivity extends BaseActivity {
  @BindView(R.id.iv_back_left)
  ImageView ivBackLeft;

  @BindView(R.id.main_title)
  TextView mainTitle;

  @BindView(R.id.iv_ok)
  ImageView ivOk;

  @BindView(R.id.et_number)
  EditText etNumber;

  @BindView(R.id.tv_show_valicate)
  TextView tvShowValicate;

  @BindView(R.id.login_btn)
  Button loginBtn;

  @BindView(R.id.ll_error_hint)
  LinearLayout llErrorHint;

  @BindView(R.id.app_user_pwd_et)
  EditText appUserPwdEt;

  @BindView(R.id.app_user_pwd_del_iv)
  ImageView appUserPwdDelIv;

  @BindView(R.id.tv_error_hint)
  TextView tvErrorHint;

  @BindView(R.id.tv_send_code_hint)
  TextView tvSendCodeHint;

  @BindView(R.id.app_user_pwd_old_et)
  EditText appUserPwdOldEt;

  @BindView(R.id.app_user_pwd_del_old_iv)
  ImageView appUserPwdDelOldIv;

  @BindView(R.id.ll_old_eye)
  LinearLayout llOldEye;

  @BindView(R.id.image)
  ImageView image;

  //用于切换密码隐藏或者显示的变量
  private boolean passwordVisible;
  //用于切换密码隐藏或者显示的变量
  private boolean oldPasswordVisible;

  /**
   * Held so onDestroy can cancel a countdown that is still running; a new timer is assigned on
   * each code request.
   */
  private CountDownTimer countDownTimer;

  @BindView(R.id.app_user_phone_et)
  EditText appUserPhoneEt;

  /**
   * Set from the phone field on every edit and again on submit; the send-code click does nothing
   * while it is null or empty.
   */
  String phone;

  @BindView(R.id.app_photo_valid_et)
  EditText appPhotoValidEt;

  @BindView(R.id.tv_re_sign)
  TextView tvReSign;

  @BindView(R.id.app_user_account_del_iv)
  ImageView appUserAccountDelIv;

  @BindView(R.id.ll_eye)
  LinearLayout llEye;

  @Override
  protected int getContentViewId() {
    return R.layout.app_modify_nanjing_psd_layout;
  }

  @Override
  protected void callFinish() {
    finish();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Binding must come before initView and initListenner, which call methods on the bound views
    // and would throw NullPointerException on unbound fields.
    ButterKnife.bind(this);

    initView();

    initListenner();
  }

  @Override
  protected void onDestroy() {
    // Cancelling stops further ticks from writing to the send-code view after the screen is gone.
    if (countDownTimer != null) {
      countDownTimer.cancel();
    }
    super.onDestroy();
  }

  /**
   * 页面中控件监听事件
   */
  private void initListenner() {

    ivBackLeft.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        callFinish();
      }
    });

    appUserPhoneEt.addTextChangedListener(
        new TextWatcher() {
          @Override
          public void beforeTextChanged(CharSequence s, int start, int count, int after) {
          }

          @Override
          public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Shows the clear icon only while the phone field has text; the null checks cover
            // callbacks that arrive after the views were unbound.
            if (!"".equals(s.toString())) {
              if (null != appUserAccountDelIv) {
                appUserAccountDelIv.setVisibility(View.VISIBLE);
              }
            } else {
              if (null != appUserAccountDelIv) {
                appUserAccountDelIv.setVisibility(View.GONE);
              }
            }
          }

          @Override
          public void afterTextChanged(Editable s) {
            // Keeps phone in step with the field, so the send-code click sees the current number
            // without reading the view.
            phone = CommonUtils.avoidNullString(s.toString());
          }
        });

    appUserAccountDelIv.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        appUserPhoneEt.setText("");
      }
    });

    loginBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The checks run in this order and stop at the first failure: every field filled, captcha
        // matches, both passwords equal, password format valid. A request is sent only when all of
        // them pass.
        if (TextUtils.isEmpty(etNumber.getText())
            || TextUtils.isEmpty(appUserPhoneEt.getText())
            || TextUtils.isEmpty(appUserPwdEt.getText())
            || TextUtils.isEmpty(appUserPwdOldEt.getText())
            || TextUtils.isEmpty(appPhotoValidEt.getText())) {
          ToastCommonUtils.showBottomToast(AppModifyNanJingPasswordActivity.this,
              "请检查内容是否填写完整");
          return;
        }

        // Compared with String.equals, so case and spacing must match the captcha code exactly; a
        // mismatch shows a toast and nothing is sent.
        if (!appPhotoValidEt.getText().toString().equals(CaptchaManager.getInstance().getCode())) {
          ToastCommonUtils.showBottomToast(AppModifyNanJingPasswordActivity.this, "请检查验证码是否输入正确");
          return;
        }

        // Phone is re-read from the field so resetPassword sends exactly what is on screen.
        phone = appUserPhoneEt.getText().toString();
        String newPsd = appUserPwdEt.getText().toString();
        // confirmPsd is the confirmation entry and must equal newPsd exactly.
        String confirmPsd = appUserPwdOldEt.getText().toString();//确认密码
        String psdNewCheckCode = etNumber.getText().toString();//验证码

        if (!newPsd.equals(confirmPsd)) {
          ToastCommonUtils.showBottomToast(AppModifyNanJingPasswordActivity.this, "两次输入的密码不一致，请确认");
          return;
        }

        // isValidPsd decides the allowed format and length; on failure a toast is shown and no
        // request is made.
        if (CommonUtils.isValidPsd(newPsd)) {
          resetPassword();
        } else {
          ToastCommonUtils.showBottomToast(AppModifyNanJingPasswordActivity.this,
              "您输入的密码格式或字符位数不符合要求，请更改重新输入");
        }

      }
    });

    /**
     * 发送验证码
     */
    tvShowValicate.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // With no phone entered the click is ignored silently, with no countdown and no toast.
        if (!TextUtils.isEmpty(phone)) {
          requestValidateCode();
        }
      }
    });

    llEye.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // passwordVisible starts false, which matches the masked mode set in initView. Each tap
        // flips the flag and swaps both the icon in appUserPwdDelIv and the field's transformation
        // method.
        if (passwordVisible) {
          // 隐藏密码
          passwordVisible = false;
          appUserPwdDelIv.setImageResource(R.mipmap.common_close_psd_icon);
          appUserPwdEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
          // 显示密码
          passwordVisible = true;
          appUserPwdDelIv.setImageResource(R.mipmap.common_see_psd_icon);
          appUserPwdEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
      }
    });

    llOldEye.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Same toggle for the confirmation field, with its own flag so the two fields can be shown
        // or hidden independently.
        if (oldPasswordVisible) {//显示密码

          //隐藏密码
          oldPasswordVisible = false;
          appUserPwdDelOldIv.setImageResource(R.mipmap.common_close_psd_icon);
          appUserPwdOldEt.setTransformationMethod(PasswordTransformationMethod.getInstance());

        } else {

          //显示密码
          oldPasswordVisible = true;
          appUserPwdDelOldIv.setImageResource(R.mipmap.common_see_psd_icon);
          appUserPwdOldEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }

      }
    });

  }

  /**
   * 页面控件初始化
   */
  private void initView() {
    mainTitle.setText("重置密码");

    // Both password fields start masked, so the two visibility flags, both false by default, match
    // what is on screen.
    appUserPwdEt.setTransformationMethod(PasswordTransformationMethod.getInstance());

    appUserPwdOldEt.setTransformationMethod(PasswordTransformationMethod.getInstance());

    // Submit checks appPhotoValidEt against the code CaptchaManager holds for this bitmap; tapping
    // the image draws a new one.
    image.setImageBitmap(CaptchaManager.getInstance().createBitmap());

    image.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            image.setImageBitmap(CaptchaManager.getInstance().createBitmap());
          }
        });

  }

  /**
   * 启动倒计时绘制按钮
   */
  private void startCountDown() {
    /**
     * 这里启动倒计时器，倒计时期间按钮不可点击，避免出现短时间重复点击的情况，60秒响应一次，时间间隔为1秒
     */
    countDownTimer = new CountDownTimer(60 * 1000, 1000) {
      @Override
      public void onTick(long millisUntilFinished) {
        // Integer division drops the milliseconds: for example 45300 ms shows 重新获取(45).
        tvShowValicate.setText("重新获取(" + millisUntilFinished / 1000 + ")");
      }

      @Override
      public void onFinish() {
        // When the countdown ends, the outline background, blue text, enabled state and label are
        // restored. This undoes the white background set in requestValidateCode and the grey text
        // set after the timer starts.
        tvShowValicate.setBackgroundResource(R.drawable.blue_stroke_no_solid_5_bg);
        tvShowValicate.setTextColor(Color.parseColor("#377FF6"));
        tvShowValicate.setEnabled(true);
        tvShowValicate.setText("获取验证码");
        cancel();
      }
    }.start();
    //关闭按钮点击
    tvShowValicate.setEnabled(false);//不可点击
    //按钮绘制
    tvShowValicate.setTextColor(Color.parseColor("#aeaeae"));
  }

  /**
   * Only responses with code 200 reach here; other codes go to onCodeError.
   */
  private void onCodeSent(CommonDataDto commonDataDto) throws Exception {
    // Hides any earlier error line and shows the number the code was sent to.
    llErrorHint.setVisibility(View.GONE);
    tvSendCodeHint.setVisibility(View.VISIBLE);
    tvSendCodeHint.setText("我们已发送了一条短信验证码至" + phone);
  }

  private void onCodeError(Throwable error) throws Exception {
    llErrorHint.setVisibility(View.VISIBLE);
    // A Fault from checkSendCode carries the server message; for a null or empty message the
    // fallback 发送失败 is shown. The countdown is not cancelled here, so the control stays disabled
    // until the timer runs out.
    tvErrorHint.setText(TextUtils.isEmpty(error.getMessage()) ? "发送失败" : error.getMessage());
  }

  /**
   * 响应码不为200时抛出错误
   */
  static CommonDataDto checkSendCode(CommonDataDto dto) throws Exception {
    // Any code other than 200, for example 500, becomes a Fault with that code and message. The
    // stream delivers it to its error consumer instead of onCodeSent.
    if (dto.getCode() != 200) {
      throw new Fault(dto.getCode(), dto.getMessage());
    }
    return dto;
  }

  private void onResetSuccess(CommonDataDto o) throws Exception {

    ToastCommonUtils.showBottomToast(this, "重置成功");

    // The two flags start login in a new task and clear the existing one, so Back cannot return to
    // this screen; callFinish then closes this activity as well.
    ARouter.getInstance().build("/app/LoginActivity")
        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();

    callFinish();
  }

  private void onResetError(Throwable error) throws Exception {
    llErrorHint.setVisibility(View.VISIBLE);
    // Same as onCodeError but with 重置失败 as the fallback; the fields keep their contents, so the
    // user can submit again.
    tvErrorHint.setText(TextUtils.isEmpty(error.getMessage()) ? "重置失败" : error.getMessage());
  }

  @SuppressLint("CheckResult")
  private void requestValidateCode() {
    // The white background and the countdown are applied before the request is made, so the
    // control stays disabled even if the request fails; onFinish restores its look.
    tvShowValicate.setBackgroundResource(R.color.white);
    startCountDown();

    // The network call runs on the io scheduler. observeOn comes before map, so checkSendCode and
    // both consumers run on the main thread, where they may touch views.
    RetrofitUtil.getInstance().createServiceFactory(ApiService.class).sendValidateCode(phone)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .map(new Function<CommonDataDto, CommonDataDto>() {
          @Override
          public CommonDataDto apply(CommonDataDto dto) throws Exception {
            return checkSendCode(dto);
          }
        })
        .subscribe(new Consumer<CommonDataDto>() {
          @Override
          public void accept(CommonDataDto commonDataDto) throws Exception {
            onCodeSent(commonDataDto);
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
            onCodeError(throwable);
          }
        });
  }

  @SuppressLint("CheckResult")
  private void resetPassword() {

    // If loading the key or encrypting throws, the empty catch ends the method with no request and
    // no message to the user.
    try {
      // Only the new password is encrypted, from its bytes in the platform default charset, with
      // the embedded public key; the phone and SMS code go into the body as they are.
      String encrypt = RSAEncryptUtils.encrypt(appUserPwdEt.getText().toString().getBytes(),
          RSAEncryptUtils.loadPublicKey(
              "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDV2qbVNmPsLOMYPHnxWOmcx2ok40SDfctpkeD08Xb9XtH6HOL+r2DgrH7olX+ryPAhLpsu3HCjG9K2/z+I87LRgjJzxPkInASsKncYJNobBt2MvcCzt20BmdiawYo/PB2rKUiGBFGGQcnhRa/fs5oNA9NHtp4q8YAmds/1yDIJDQIDAQAB"));

      UserLoginBody bodyNanJing = new UserLoginBody();
      bodyNanJing.setPhone(phone);
      bodyNanJing.setNewPassword(encrypt);
      bodyNanJing.setCode(etNumber.getText().toString());

      // NanJingResponseCheckFunction is applied to the response before the consumers, and anything
      // it throws reaches onResetError.
      RetrofitUtil.getInstance().createServiceFactory(ApiService.class).resetUserPassword(bodyNanJing)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .map(NanJingResponseCheckFunction.INSTANCE)
          .subscribe(new Consumer<CommonDataDto>() {
            @Override
            public void accept(CommonDataDto commonDataDto) throws Exception {
              onResetSuccess(commonDataDto);
            }
          }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
              onResetError(throwable);
            }
          });
    } catch (Exception e) {

    }

  }
}

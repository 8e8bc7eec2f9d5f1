/*
 * Lets a signed-in user reset their password with an SMS code. The phone number comes from the
 * stored account, and asking for a code starts a 60-second cooldown on the send label. On submit,
 * the code checks that the two password entries match and pass CommonUtils.isValidPsd, then posts
 * the RSA-encrypted new password with the phone and code. Responses whose code is not 200 are
 * turned into errors by ResponseCheckFunction. Requests run on the io scheduler and report back on
 * the main thread: success returns to the login screen, and failures appear in the error hint
 * area.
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
import com.daltalix.common.utils.AccountUtils;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.RSAEncryptUtils;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.common.utils.ToastCommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.CommonDataDto;
import com.daltalix.safemanagercloud.entitle.UserLoginBody;

import app.api.ApiService;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

@Route(path = "/app/AppModifyPasswordActivity")
public class AppModifyPasswordActivity extends BaseActivity {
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
    @BindView(R.id.ll_eye)
    LinearLayout llEye;
    @BindView(R.id.tv_error_hint)
    TextView tvErrorHint;
    @BindView(R.id.tv_send_code_hint)
    TextView tvSendCodeHint;
    @BindView(R.id.tv_pad_hint)
    TextView tvPadHint;
    @BindView(R.id.app_user_pwd_old_et)
    EditText appUserPwdOldEt;
    @BindView(R.id.app_user_pwd_del_old_iv)
    ImageView appUserPwdDelOldIv;
    @BindView(R.id.ll_old_eye)
    LinearLayout llOldEye;
    /**
     * Read from AccountUtils in initView; the send-code click and both request bodies depend on it
     * being set there first.
     */
    String phoneNumber;
    /**
     * Tracks whether the new-password field shows plain text; starts false to match the masking
     * applied in initView.
     */
    private boolean passwordVisible;
    private boolean oldPasswordVisible;
    /**
     * Holds the most recent countdown so onDestroy can cancel it.
     */
    private CountDownTimer countDownTimer;

    private void initListenner() {
        loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String psd = appUserPwdEt.getText().toString();
                // The second password field acts as the confirmation entry, so the mismatch toast
                // takes precedence over the format check. For example, "Abc_12345" against
                // "Abc_1234" is rejected before isValidPsd is ever called.
                if (!psd.equals(appUserPwdOldEt.getText().toString())) {
                    ToastCommonUtils.showBottomToast(AppModifyPasswordActivity.this, "两次输入的密码不一致，请确认");
                } else if (CommonUtils.isValidPsd(psd)) {
                    // Only an exact match that also passes CommonUtils.isValidPsd reaches the
                    // network call.
                    resetPassword();
                } else {
                    ToastCommonUtils.showBottomToast(AppModifyPasswordActivity.this, "您输入的密码格式或字符位数不符合要求，请更改重新输入");
                }
            }
        });
        etNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Enables the submit button only when the changed text, the code field and the
                // new-password field are all non-empty. For example, code "123456" with an empty
                // new password leaves it disabled.
                if (TextUtils.isEmpty(s) || TextUtils.isEmpty(etNumber.getText().toString())
                        || TextUtils.isEmpty(appUserPwdEt.getText().toString())) {
                    loginBtn.setEnabled(false);
                } else {
                    loginBtn.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        appUserPwdEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same enabling rule as the code watcher; here s is the new password itself.
                if (TextUtils.isEmpty(s) || TextUtils.isEmpty(etNumber.getText().toString())
                        || TextUtils.isEmpty(appUserPwdEt.getText().toString())) {
                    loginBtn.setEnabled(false);
                } else {
                    loginBtn.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        appUserPwdOldEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same rule again; here s is the text of the confirmation field, while the other
                // two checks still read the code and new-password fields.
                if (TextUtils.isEmpty(s) || TextUtils.isEmpty(etNumber.getText().toString())
                        || TextUtils.isEmpty(appUserPwdEt.getText().toString())) {
                    loginBtn.setEnabled(false);
                } else {
                    loginBtn.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        tvShowValicate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no stored phone number the click does nothing: no countdown and no request.
                if (!TextUtils.isEmpty(phoneNumber)) {
                    sendVerifyCode();
                }
            }
        });
        llEye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag flips on every tap, and the icon and transformation method are swapped
                // together so they stay in step.
                if (passwordVisible) {
                    passwordVisible = false;
                    appUserPwdDelIv.setImageResource(R.mipmap.common_close_psd_icon);
                    appUserPwdEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    passwordVisible = true;
                    appUserPwdDelIv.setImageResource(R.mipmap.common_see_psd_icon);
                    // HideReturnsTransformationMethod shows the characters as typed, unlike the
                    // password masking.
                    appUserPwdEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
            }
        });
        llOldEye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle as the new-password eye, with its own flag, icon and field.
                if (oldPasswordVisible) {
                    oldPasswordVisible = false;
                    appUserPwdDelOldIv.setImageResource(R.mipmap.common_close_psd_icon);
                    appUserPwdOldEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    oldPasswordVisible = true;
                    appUserPwdDelOldIv.setImageResource(R.mipmap.common_see_psd_icon);
                    appUserPwdOldEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
            }
        });
    }

    private void initView() {
        mainTitle.setText("重置密码");
        tvPadHint.setText("密码长度9-16位，须包含大写字母、小写字母、数字、符号（特殊字符支持_.@!#$%^&*~)");
        // Both entries start masked, matching the false initial values of the visibility flags.
        appUserPwdEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
        appUserPwdOldEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // Cached once when the screen is created; later changes to the stored account are not
        // picked up here.
        phoneNumber = AccountUtils.getUser().getPhoneNumber();
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callFinish();
            }
        });
    }


    private void startCountDown() {
        // Runs for 60000 ms with a tick each second. onTick divides the remaining milliseconds by
        // 1000, so 45200 ms shows 45 in the label.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                tvShowValicate.setText("重新获取(" + millisUntilFinished / 1000 + ")");
            }

            @Override
            public void onFinish() {
                // When the time runs out, the original stroke background, blue text, enabled state
                // and label are restored, so the user can request another code.
                tvShowValicate.setBackgroundResource(R.drawable.blue_stroke_no_solid_5_bg);
                tvShowValicate.setTextColor(Color.parseColor("#377FF6"));
                tvShowValicate.setEnabled(true);
                tvShowValicate.setText("获取验证码");
                this.cancel();
            }
        }.start();
        // Disabled right after start, so the label cannot launch a second timer while this one
        // runs.
        tvShowValicate.setEnabled(false);
        tvShowValicate.setTextColor(Color.parseColor("#aeaeae"));
    }

    private void onSendCodeSuccess(CommonDataDto commonDataDto) throws Exception {
        // Success and error share the same screen area: each one hides the other's hint.
        llErrorHint.setVisibility(View.GONE);
        tvSendCodeHint.setVisibility(View.VISIBLE);
        tvSendCodeHint.setText("我们已发送了一条短信验证码至" + phoneNumber);
    }

    private void onSendCodeError(Throwable e) throws Exception {
        llErrorHint.setVisibility(View.VISIBLE);
        tvSendCodeHint.setVisibility(View.GONE);
        // The exception message is shown when present; otherwise the fixed send-failure text is
        // used.
        tvErrorHint.setText(TextUtils.isEmpty(e.getMessage()) ? "发送失败" : e.getMessage());
    }

    private void onResetSuccess(CommonDataDto commonDataDto) throws Exception {
        ToastCommonUtils.showBottomToast(this, "重置成功");
        // NEW_TASK with CLEAR_TASK clears the existing task, so the login screen opens with no
        // earlier screens behind it.
        ARouter.getInstance().build("/app/LoginActivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
        callFinish();
    }


    private void onResetError(Throwable e) throws Exception {
        llErrorHint.setVisibility(View.VISIBLE);
        // Unlike the send-code error, this leaves the send-code hint as it was.
        tvErrorHint.setText(TextUtils.isEmpty(e.getMessage()) ? "重置失败" : e.getMessage());
    }

    @SuppressLint("CheckResult")
    private void sendVerifyCode() {
        // The countdown starts before the request is made, so the 60-second lock applies even if
        // the send then fails.
        tvShowValicate.setBackgroundResource(R.color.white);
        startCountDown();
        RetrofitUtil.getInstance()
                .createServiceFactory(ApiService.class)
                .getVerifyCode(phoneNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonDataDto -> onSendCodeSuccess(commonDataDto),
                        throwable -> onSendCodeError(throwable));
    }


    @SuppressLint("CheckResult")
    private void resetPassword() {
        try {
            // The new password is sent RSA-encrypted with the server's public key
            String encodeStr = RSAEncryptUtils.encrypt(appUserPwdEt.getText().toString().getBytes(),
                    RSAEncryptUtils.loadPublicKey(
                            "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDV2qbVNmPsLOMYPHnxWOmcx2ok40SDfctpkeD08Xb9XtH6HOL+r2DgrH7olX+ryPAhLpsu3HCjG9K2/z+I87LRgjJzxPkInASsKncYJNobBt2MvcCzt20BmdiawYo/PB2rKUiGBFGGQcnhRa/fs5oNA9NHtp4q8YAmds/1yDIJDQIDAQAB"));
            // The body carries the phone from initView, the encrypted password, and the raw text
            // of the code field.
            UserLoginBody userLoginBody = new UserLoginBody();
            userLoginBody.setPhone(phoneNumber);
            userLoginBody.setNewPassword(encodeStr);
            userLoginBody.setCode(etNumber.getText().toString());
            RetrofitUtil.getInstance()
                    .createServiceFactory(ApiService.class)
                    .resetPassword(userLoginBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(ResponseCheckFunction.INSTANCE)
                    .subscribe(commonDataDto -> onResetSuccess(commonDataDto),
                            throwable -> onResetError(throwable));
        } catch (Exception e) {
        }

    }

    @Override
    protected void callFinish() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initView and initListenner, since both use the bound view fields.
        ButterKnife.bind(this);
        initView();
        initListenner();
    }

    @Override
    protected void onDestroy() {
        // Null until a code has been requested. Cancelling stops ticks from touching the label
        // after the screen is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.app_modify_psd_layout;
    }
}

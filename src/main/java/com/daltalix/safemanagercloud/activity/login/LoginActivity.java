/*
 * Runs the Android login screen: users sign in with a username and password, with a phone number
 * and SMS code, or, when the stored bind code equals one fixed value, through a combined form that
 * needs username, password, phone and SMS code (the isNanjingLogin mode). Text watchers copy every
 * input into the account, password, phone and validCode fields, and the buttons read those fields
 * rather than the views. Each login first calls requestPublicKey, which stores a session id and
 * public key through AccountUtils, and only then sends the request for the current mode. On
 * success the user, tokens and last login name are saved and navigation depends on the user's role
 * count. EventBus events from the customer-manager and role-selection screens refresh the form or
 * close this activity.
 */
package com.daltalix.safemanagercloud.activity.login;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.api.ApiService;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.daltalix.common.activity.BaseActivity;
import com.daltalix.common.entitle.CustomerSaveDto;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.entitle.LoginNameVo;
import com.daltalix.common.entitle.User;
import com.daltalix.common.utils.AccountUtils;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.RSAEncryptUtils;
import com.daltalix.common.utils.RetrofitNoTokenUtil;
import com.daltalix.common.utils.ToastCommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.activity.AppSelectNodeActivity;
import com.daltalix.safemanagercloud.activity.ManagerCustomerMainActivity;
import com.daltalix.safemanagercloud.entitle.AppViewEvent;
import com.daltalix.safemanagercloud.entitle.CommonDataDto;
import com.daltalix.safemanagercloud.entitle.LoginNewDto;
import com.daltalix.safemanagercloud.entitle.PublicKeyDto;
import com.daltalix.safemanagercloud.entitle.UserLoginBody;
import com.daltalix.safemanagercloud.entitle.UserNanjingLoginBody;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered with ARouter under this path, so other screens can open it by path string, the same
 * way this class opens its own targets.
 */
@Route(path = "/app/LoginActivity")
public class LoginActivity extends BaseActivity {

    @BindView(R.id.iv_user)
    ImageView ivUser;
    @BindView(R.id.iv_psd)
    ImageView ivPsd;
    @BindView(R.id.app_other_account_et)
    EditText appOtherAccountEt;
    @BindView(R.id.app_other_account_del_iv)
    ImageView appOtherAccountDelIv;
    @BindView(R.id.app_user_account_et)
    EditText appUserAccountEt;
    @BindView(R.id.app_user_account_del_iv)
    ImageView appUserAccountDelIv;
    @BindView(R.id.app_user_pwd_et)
    EditText appUserPwdEt;
    @BindView(R.id.app_other_pwd_et)
    EditText appOtherPwdEt;
    @BindView(R.id.app_user_pwd_del_iv)
    ImageView appUserPwdDelIv;
    @BindView(R.id.app_other_pwd_del_iv)
    ImageView appOtherPwdDelIv;
    @BindView(R.id.tv_psd_hint)
    TextView tvPsdHint;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.login_btn)
    Button loginBtn;
    @BindView(R.id.tv_user_and_yinsi)
    TextView tvUserAndYinsi;
    @BindView(R.id.tv_center_hint)
    TextView tvCenterHint;
    @BindView(R.id.tv_position_name)
    TextView tvPositionName;
    @BindView(R.id.iv_show_eye)
    ImageView ivShowEye;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_phone_or_count)
    ImageView ivPhoneOrCount;
    @BindView(R.id.tv_phone_or_count)
    TextView tvPhoneOrCount;
    @BindView(R.id.ll_phone_or_count)
    LinearLayout llPhoneOrCount;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    /**
     * Visibility state that both eye icons read and flip; initView resets it to false, so the
     * password starts masked.
     */
    private boolean isPasswordVisible;
    private InputMethodManager inputMethodManager;
    /**
     * Copies of the visible account and password inputs, kept current by the text watchers; in SMS
     * mode they hold the phone number and the SMS code typed into the same two fields.
     */
    private String account, password;
    /**
     * True once the phone/username switch selects SMS login on the common form;
     * onPublicKeyReceived uses it to choose loginWithSms over loginWithPassword.
     */
    private boolean isSmsLogin;
    /**
     * Spinner created once in onCreate, shown when requestPublicKey starts, and dismissed on the
     * success, error and early-exit paths of the key and login requests.
     */
    KProgressHUD progressHud;
    @BindView(R.id.iv_change_kehuji)
    ImageView ivChangeKehuji;
    /**
     * Built lazily by startCountDown and reused for later code requests; onDestroy cancels it and
     * sets it to null.
     */
    CountDownTimer countDownTimer;
    @BindView(R.id.app_phone_et)
    EditText appPhoneEt;
    @BindView(R.id.app_phone_iv)
    ImageView appPhoneIv;
    /**
     * Phone number from the isNanjingLogin form, kept current by the appPhoneEt watcher and
     * checked against the mobile-number pattern before use.
     */
    private String phone;
    @BindView(R.id.app_valid_et)
    EditText appValidEt;
    @BindView(R.id.app_valid_iv)
    ImageView appValidIv;
    /**
     * SMS code typed into the isNanjingLogin form; it is sent as is in the UserNanjingLoginBody.
     */
    private String validCode;
    @BindView(R.id.ll_nanjing)
    LinearLayout llNanjing;
    @BindView(R.id.tv_other_get_code)
    TextView tvOtherGetCode;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    /**
     * Set from the stored bind code in initView and again on a ManagerCustomerMainActivity event.
     * It decides which layout is visible, which inputs feed the login, which login request runs,
     * and which code button the timer updates.
     */
    boolean isNanjingLogin;
    @BindView(R.id.iv_other_show_eye)
    ImageView ivOtherShowEye;
    @BindView(R.id.ll_common)
    LinearLayout llCommon;
    private boolean isAgreementAccepted = false;
    private boolean isLoginInProgress = false;

    @Override
    protected int getContentViewId() {
        // Layout id handed to BaseActivity. Every @BindView id above must exist in this layout, or
        // ButterKnife.bind fails for the required views.
        return R.layout.app_login_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to come before initView and initListenner, because both use the @BindView
        // fields directly.
        ButterKnife.bind(this);
        progressHud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        progressHud.setSize(80, 80);
        // initView runs before initListenner, so prefilling the account input triggers no watcher.
        // That is why initView assigns the account field directly as well.
        initView();
        initListenner();
    }

    private void initView() {
        // Builds the agreement sentence from plain text plus two clickable spans. Each span opens
        // CommonWebViewActivity with a different local page name passed as the fileName extra.
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append("已阅读并同意 ");

        SpannableString userProtocol = new SpannableString("《用户协议》");
        userProtocol.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ARouter.getInstance().build("/common/CommonWebViewActivity")
                        .withString("fileName", "user_fuwu.htm").navigation();
            }

            // 直接在这里标注颜色
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Keeps the default link styling first, then overrides the colour and removes the
                // underline, so the span looks like coloured text instead of a standard link.
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#4BA5FF"));
                ds.setUnderlineText(false);
            }
        }, 0, userProtocol.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.append(userProtocol);

        spannableString.append(" 和 ");

        SpannableString privacyPolicy = new SpannableString("《隐私政策》");
        // Same styling and navigation as the first span, but it loads the privacy page file.
        privacyPolicy.setSpan(new ClickableSpan() {
                                  @Override
                                  public void onClick(@NonNull View widget) {
                                      ARouter.getInstance().build("/common/CommonWebViewActivity")
                                              .withString("fileName", "yinsi.htm").navigation();
                                  }

                                  @Override
                                  public void updateDrawState(@NonNull TextPaint ds) {
                                      super.updateDrawState(ds);
                                      ds.setColor(Color.parseColor("#4BA5FF"));
                                      ds.setUnderlineText(false);
                                  }
                              }
                , 0, privacyPolicy.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.append(privacyPolicy);

        // 设置点击有效并取消点击高亮（关键部分）
        tvUserAndYinsi.setMovementMethod(LinkMovementMethod.getInstance()); // 启用点击
        tvUserAndYinsi.setHighlightColor(getResources().getColor(android.R.color.transparent, null)); // 取消高亮

        // The text is set after the movement method, so the spans are clickable as soon as the
        // sentence appears.
        tvUserAndYinsi.setText(spannableString);


        // The checkbox shows the saved agreement flag. It is set before the listener exists, so
        // nothing is written back here; later changes are saved by the listener, and the login
        // button reads the saved flag, not the checkbox.
        if (AccountUtils.getMyLogin()) {
            checkbox.setChecked(true);
        } else {
            checkbox.setChecked(false);
        }
        // Shows "--" in place of the project name when none is stored.
        String pointUserName = CommonUtils.avoidNullStringDefault(AccountUtils.getProjectName(), "--");
        tvPositionName.setText("欢迎使用" + pointUserName + "!");
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        String bindCode = AccountUtils.getBindCode();
        isPasswordVisible = false;
        // The bind code is compared with one fixed value. A match shows llNanjing and hides the
        // common form and the bottom mode switch. Anything else, including a null code, shows the
        // common form.
        if ("eMJYdOsPVdeK+mETseclGq4cwMdqErsGu8VX3CxxpOgFcBG9yKHfKE5gdcKoCAK2".equals(bindCode)) {
            isNanjingLogin = true;
            llNanjing.setVisibility(View.VISIBLE);
            llBottom.setVisibility(View.GONE);
            llCommon.setVisibility(View.GONE);
        } else {
            llNanjing.setVisibility(View.GONE);
            llBottom.setVisibility(View.VISIBLE);
            llCommon.setVisibility(View.VISIBLE);
            isNanjingLogin = false;
        }
        // With a saved customer list, the last entry marked selected wins, because later matches
        // overwrite selectedIndex. If no entry is marked, selectedIndex keeps its initial 0.
        // Example: selection flags [true, false, true] give index 2.
        if (AccountUtils.getCustomerList() != null && AccountUtils.getCustomerList().size() > 0) {
            customerList = AccountUtils.getCustomerList();
            int size = customerList.size();
            for (int i = 0; i < size; i++) {
                if (customerList.get(i).isSelect()) {
                    selectedIndex = i;
                }
            }
            // Only the login name is restored; the password is set to an empty string, so the user
            // must type it again in whichever form is visible.
            account = customerList.get(selectedIndex).getLoginName();
            password = "";
            if (isNanjingLogin) {
                appOtherAccountEt.setText(account);
                appOtherPwdEt.setText(password);
            } else {
                appUserAccountEt.setText(account);
                appUserPwdEt.setText(password);
            }
        } else {
            // With no saved list, one entry is built from the current bind code and project name,
            // marked selected, and saved. selectedIndex 0 then points at it when a password login
            // later writes the login name back.
            customerList = new ArrayList<>();
            LoginNameVo loadLoginPeople = AccountUtils.getLoginPeople();
            CustomerSaveDto customerSaveDto = new CustomerSaveDto();
            customerSaveDto.setId(AccountUtils.getBindCode());
            customerSaveDto.setSelect(true);
            customerSaveDto.setAppName(AccountUtils.getProjectName());
            // The account input is prefilled only when an earlier login was stored; otherwise the
            // entry is saved without a login name.
            if (loadLoginPeople != null) {
                customerSaveDto.setLoginName(loadLoginPeople.getLoginName());
                account = loadLoginPeople.getLoginName();
                if (isNanjingLogin) {
                    appOtherAccountEt.setText(account);
                } else {
                    appUserAccountEt.setText(account);
                }
            }
            customerList.add(customerSaveDto);
            AccountUtils.setCustomerList(customerList);
        }

        // Only the eye icon that belongs to the visible password input is shown.
        if (isNanjingLogin) {
            ivOtherShowEye.setVisibility(View.VISIBLE);
            ivShowEye.setVisibility(View.GONE);

        } else {
            ivOtherShowEye.setVisibility(View.GONE);
            ivShowEye.setVisibility(View.VISIBLE);
        }

    }

    private void initListenner() {
        // Saves the agreement choice as soon as it changes, so the stored flag the login button
        // checks always matches the last toggle.
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AccountUtils.setMyLogin(isChecked);
            }
        });
        ivChangeKehuji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/app/ManagerCustomerMainActivity").navigation();
            }
        });
        // Opens a different password-help screen for each mode.
        tvPsdHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isNanjingLogin) {
                    ARouter.getInstance().build("/app/AppModifyNanJingPasswordActivity").navigation();
                } else {
                    ARouter.getInstance().build("/app/AppForgetPsdHintDetailActivity").navigation();
                }
            }
        });
        // Switches the common password input between masked and plain text, and swaps the icon to
        // match the new state.
        ivShowEye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPasswordVisible) {
                    isPasswordVisible = false;
                    ivShowEye.setImageResource(R.mipmap.common_close_psd_icon);
                    appUserPwdEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    isPasswordVisible = true;
                    ivShowEye.setImageResource(R.mipmap.common_see_psd_icon);
                    appUserPwdEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
            }
        });

        // Same toggle for the isNanjingLogin password input. It uses the same shared visibility
        // flag as the common toggle.
        ivOtherShowEye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPasswordVisible) {
                    isPasswordVisible = false;
                    ivOtherShowEye.setImageResource(R.mipmap.common_close_psd_icon);
                    appOtherPwdEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    isPasswordVisible = true;
                    ivOtherShowEye.setImageResource(R.mipmap.common_see_psd_icon);
                    appOtherPwdEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
            }
        });

        // Each watcher follows one pattern: onTextChanged shows the clear icon only for non-empty
        // text, with a null check on the icon view, and afterTextChanged copies the text into the
        // field the buttons read later.
        appOtherAccountEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!"".equals(s.toString())) {
                    if (appOtherAccountDelIv != null) {
                        appOtherAccountDelIv.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (appOtherAccountDelIv != null) {
                        appOtherAccountDelIv.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                account = CommonUtils.avoidNullString(s.toString());
            }

        });

        // Both account watchers write the same account field. Only the visible form can be edited,
        // so the field follows whichever form is in use.
        appUserAccountEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!"".equals(s.toString())) {
                    if (appUserAccountDelIv != null) {
                        appUserAccountDelIv.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (appUserAccountDelIv != null) {
                        appUserAccountDelIv.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                account = CommonUtils.avoidNullString(s.toString());
            }

        });
        // Both password watchers share the password field, which in SMS mode holds the SMS code
        // instead of a password.
        appOtherPwdEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!"".equals(s.toString())) {
                    if (appOtherPwdDelIv != null) {
                        appOtherPwdDelIv.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (appOtherPwdDelIv != null) {
                        appOtherPwdDelIv.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                password = CommonUtils.avoidNullString(s.toString());
            }

        });
        appUserPwdEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!"".equals(s.toString())) {
                    if (appUserPwdDelIv != null) {
                        appUserPwdDelIv.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (appUserPwdDelIv != null) {
                        appUserPwdDelIv.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                password = CommonUtils.avoidNullString(s.toString());
            }

        });
        // Keeps the phone field current for the isNanjingLogin checks and for the second code
        // button.
        appPhoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!"".equals(s.toString())) {
                    if (appPhoneIv != null) {
                        appPhoneIv.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (appPhoneIv != null) {
                        appPhoneIv.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                phone = CommonUtils.avoidNullString(s.toString());
            }

        });

        // Keeps validCode current; the login button refuses to continue while it is empty in the
        // isNanjingLogin mode.
        appValidEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!"".equals(s.toString())) {
                    if (appValidIv != null) {
                        appValidIv.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (appValidIv != null) {
                        appValidIv.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                validCode = CommonUtils.avoidNullString(s.toString());
            }

        });
        // Each field's tap handler makes the field focusable in touch mode, requests focus and
        // opens the soft keyboard explicitly with SHOW_FORCED. The same steps repeat for every
        // input below.
        appUserPwdEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appUserPwdEt.setFocusable(true);
                appUserPwdEt.setFocusableInTouchMode(true);
                appUserPwdEt.requestFocus();
                appUserPwdEt.findFocus();
                inputMethodManager.showSoftInput(appUserPwdEt, InputMethodManager.SHOW_FORCED);
            }
        });
        appUserAccountEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appUserAccountEt.setFocusable(true);
                appUserAccountEt.setFocusableInTouchMode(true);
                appUserAccountEt.requestFocus();
                appUserAccountEt.findFocus();
                inputMethodManager.showSoftInput(appUserAccountEt, InputMethodManager.SHOW_FORCED);
            }
        });
        appOtherAccountEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appOtherAccountEt.setFocusable(true);
                appOtherAccountEt.setFocusableInTouchMode(true);
                appOtherAccountEt.requestFocus();
                appOtherAccountEt.findFocus();
                inputMethodManager.showSoftInput(appOtherAccountEt, InputMethodManager.SHOW_FORCED);
            }
        });
        appOtherPwdEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appOtherPwdEt.setFocusable(true);
                appOtherPwdEt.setFocusableInTouchMode(true);
                appOtherPwdEt.requestFocus();
                appOtherPwdEt.findFocus();
                inputMethodManager.showSoftInput(appOtherPwdEt, InputMethodManager.SHOW_FORCED);
            }
        });
        appPhoneEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appPhoneEt.setFocusable(true);
                appPhoneEt.setFocusableInTouchMode(true);
                appPhoneEt.requestFocus();
                appPhoneEt.findFocus();
                inputMethodManager.showSoftInput(appPhoneEt, InputMethodManager.SHOW_FORCED);
            }
        });
        appValidEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appValidEt.setFocusable(true);
                appValidEt.setFocusableInTouchMode(true);
                appValidEt.requestFocus();
                appValidEt.findFocus();
                inputMethodManager.showSoftInput(appValidEt, InputMethodManager.SHOW_FORCED);
            }
        });
        // Each clear icon empties its input with setText(""). That runs the matching watcher,
        // which hides the icon and resets the copied field.
        appUserAccountDelIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appUserAccountEt.setText("");
            }
        });
        appOtherAccountDelIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appOtherAccountEt.setText("");
            }
        });
        appUserPwdDelIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appUserPwdEt.setText("");
            }
        });
        appOtherPwdDelIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appOtherPwdEt.setText("");
            }
        });
        appPhoneIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appPhoneEt.setText("");
            }
        });
        appValidIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appValidEt.setText("");
            }
        });
        // Checks happen in order: the saved agreement flag, then the inputs for the current mode,
        // then requestPublicKey. The actual login request is sent only after the key response
        // arrives.
        loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AccountUtils.getMyLogin()) {
                    if (isNanjingLogin) {
                        // The isNanjingLogin form needs all four values. The phone must be 11
                        // digits: a 1, then a digit from 3 to 9, then nine more digits. Example:
                        // 13812345678 passes, while 12812345678 fails on the second digit.
                        if (TextUtils.isEmpty(password) || TextUtils.isEmpty(account) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(validCode)) {
                            ToastCommonUtils.showBottomToast(LoginActivity.this, "请检查信息是否填写完整");
                            return;
                        }
                        if (!phone.matches("^1[3-9]\\d{9}$")) {
                            ToastCommonUtils.showBottomToast(LoginActivity.this, "手机号码有误");
                            return;
                        }
                        requestPublicKey();
                    } else {
                        // The common form returns without a message when either value is empty. In
                        // SMS mode these values are the phone and the code; the phone pattern is
                        // checked later, in onPublicKeyReceived.
                        if (TextUtils.isEmpty(password) || TextUtils.isEmpty(account)) {
                            return;
                        }
                        requestPublicKey();
                    }
                } else {
                    ToastCommonUtils.showBottomToast(LoginActivity.this, "请先阅读并同意用户协议和隐私在登录");
                }
            }

        });
        // In SMS mode the phone number is typed into the account input, so the account field is
        // validated against the mobile pattern and used as the destination.
        tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(account) && account.matches("^1[3-9]\\d{9}$")) {
                    sendVerifyCode(account);
                } else {
                    ToastCommonUtils.showBottomToast(LoginActivity.this, "请正确填写电话号码");
                }
            }
        });
        // The isNanjingLogin form has its own phone input, so this button validates and sends the
        // phone field.
        tvOtherGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(phone) && phone.matches("^1[3-9]\\d{9}$")) {
                    sendVerifyCode(phone);
                } else {
                    ToastCommonUtils.showBottomToast(LoginActivity.this, "请正确填写电话号码");
                }
            }
        });
        // Switches the common form between password and SMS login. Both directions clear the
        // account and password and swap hints and icons; only SMS mode shows tvGetCode and hides
        // the eye icon.
        llPhoneOrCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSmsLogin) {
                    isSmsLogin = false;
                    password = "";
                    account = "";
                    appUserAccountEt.setHint("用户名");
                    appUserPwdEt.setHint("登录密码");
                    appUserAccountEt.setText(account);
                    appUserPwdEt.setText(password);
                    ivPhoneOrCount.setImageResource(R.mipmap.common_phone_login_icon);
                    tvPhoneOrCount.setText("手机号");
                    ivUser.setImageResource(R.mipmap.common_user_account);
                    ivPsd.setImageResource(R.mipmap.common_user_psd);
                    tvGetCode.setVisibility(View.GONE);
                    ivShowEye.setVisibility(View.VISIBLE);
                } else {
                    isSmsLogin = true;
                    password = "";
                    account = "";
                    appUserAccountEt.setText(account);
                    appUserPwdEt.setText(password);
                    appUserAccountEt.setHint("手机号");
                    appUserPwdEt.setHint("验证码");
                    ivPhoneOrCount.setImageResource(R.mipmap.common_account_login_icon);
                    tvPhoneOrCount.setText("用户名");
                    ivUser.setImageResource(R.mipmap.common_app_phone_login_small_icon);
                    ivPsd.setImageResource(R.mipmap.common_app_vertify_code_small_icon);
                    tvGetCode.setVisibility(View.VISIBLE);
                    appUserPwdDelIv.setVisibility(View.GONE);
                    ivShowEye.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Runs a 60-second countdown with one-second ticks on the code button for the current mode.
     * Each tick disables the button and shows the whole seconds left; for example, 59000 ms
     * remaining shows 59. The timer is built once and restarted on later sends, and it reads
     * isNanjingLogin at every tick.
     */
    private void startCountDown() {
        if (null == countDownTimer) {
            countDownTimer = new CountDownTimer(60000, 1000) {
                public void onTick(long millisUntilFinished) {
                    if (isNanjingLogin) {
                        tvOtherGetCode.setClickable(false); // 倒计时过程中禁止点击
                        tvOtherGetCode.setText("重新获取(" + (millisUntilFinished / 1000) + ")");
                    } else {
                        tvGetCode.setClickable(false); // 倒计时过程中禁止点击
                        tvGetCode.setText("重新获取(" + (millisUntilFinished / 1000) + ")");
                    }
                }

                // When the countdown ends, the button is clickable again and gets back its blue
                // outline, colour and original label.
                public void onFinish() {
                    if (isNanjingLogin) {
                        tvOtherGetCode.setClickable(true); // 倒计时结束重新获取可以点击
                        tvOtherGetCode.setBackgroundResource(R.drawable.blue_stroke_no_solid_5_bg);
                        tvOtherGetCode.setTextColor(Color.parseColor("#377FF6"));
                        tvOtherGetCode.setText("获取验证码");
                    } else {
                        tvGetCode.setClickable(true); // 倒计时结束重新获取可以点击
                        tvGetCode.setBackgroundResource(R.drawable.blue_stroke_no_solid_5_bg);
                        tvGetCode.setTextColor(Color.parseColor("#377FF6"));
                        tvGetCode.setText("获取验证码");
                    }
                    cancel();
                }
            };
        }

        // The text turns grey right after the start. onFinish and onSendCodeError restore the blue
        // style.
        countDownTimer.start(); // 倒计时器启动
        if (isNanjingLogin) {
            tvOtherGetCode.setTextColor(Color.parseColor("#aeaeae"));
        } else {
            tvGetCode.setTextColor(Color.parseColor("#aeaeae"));
        }
    }

    @Override
    protected void callFinish() {
        finish();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Hides the keyboard for the two common-form inputs when the screen pauses. Any exception
        // is caught and printed, so it does not escape onPause.
        try {
            if (inputMethodManager != null && inputMethodManager.isActive()) {
                inputMethodManager.hideSoftInputFromWindow(appUserPwdEt.getWindowToken(), 0);
                inputMethodManager.hideSoftInputFromWindow(appUserAccountEt.getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Index into customerList of the entry whose login name the password and isNanjingLogin
     * success handlers update.
     */
    int selectedIndex = 0;
    /**
     * Loaded from AccountUtils in initView or built there with one entry, and reloaded when a
     * ManagerCustomerMainActivity event arrives.
     */
    List<CustomerSaveDto> customerList;

    /**
     * Delivered on the main thread while this screen is registered, which is from onResume until
     * onDestroy. A tag equal to AppSelectNodeActivity's class name closes this screen.
     * ManagerCustomerMainActivity's class name reloads the selected customer and repeats the
     * bind-code check, which can switch modes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppViewEvent(AppViewEvent event) {
        String tag = event.getTag();
        if (tag.equals(AppSelectNodeActivity.class.getName())) {
            callFinish();
        } else if (tag.equals(ManagerCustomerMainActivity.class.getName())) {
            // An empty or missing customer list leaves the form unchanged, including the title and
            // mode.
            if (AccountUtils.getCustomerList() != null && AccountUtils.getCustomerList().size() > 0) {
                customerList = AccountUtils.getCustomerList();
                int size = customerList.size();
                for (int i = 0; i < size; i++) {
                    if (customerList.get(i).isSelect()) {
                        selectedIndex = i;
                    }
                }
                account = customerList.get(selectedIndex).getLoginName();
                password = "";
                String bindCode = AccountUtils.getBindCode();
                if ("eMJYdOsPVdeK+mETseclGq4cwMdqErsGu8VX3CxxpOgFcBG9yKHfKE5gdcKoCAK2".equals(bindCode)) {
                    isNanjingLogin = true;
                    llNanjing.setVisibility(View.VISIBLE);
                    llBottom.setVisibility(View.GONE);
                    llCommon.setVisibility(View.GONE);
                    appOtherAccountEt.setText(account);
                    appOtherPwdEt.setText(password);
                    ivOtherShowEye.setVisibility(View.VISIBLE);
                    ivShowEye.setVisibility(View.GONE);
                } else {
                    llNanjing.setVisibility(View.GONE);
                    llBottom.setVisibility(View.VISIBLE);
                    llCommon.setVisibility(View.VISIBLE);
                    isNanjingLogin = false;
                    appUserAccountEt.setText(account);
                    appUserPwdEt.setText(password);
                    ivOtherShowEye.setVisibility(View.GONE);
                    // The eye icon stays hidden while SMS mode is active on the common form,
                    // matching the mode switch's own visibility rule.
                    ivShowEye.setVisibility(isSmsLogin ? View.GONE : View.VISIBLE);
                }
                String pointUserName = CommonUtils.avoidNullStringDefault(AccountUtils.getProjectName(), "--");
                tvPositionName.setText("欢迎使用" + pointUserName + "!");

            }
        }
    }

    /**
     * First step of every login. It shows the spinner, fetches a session id and public key on an
     * IO thread and handles the result on the main thread. bindUntilEvent(DESTROY) drops the
     * result if the screen is destroyed. checkPublicKey turns a non-200 code into an error, so it
     * reaches onPublicKeyError.
     */
    @SuppressLint("CheckResult")
    private void requestPublicKey() {
        progressHud.show();
        RetrofitNoTokenUtil.getInstance().createServiceFactory(ApiService.class).getPublicKey()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<PublicKeyDto>bindUntilEvent(ActivityEvent.DESTROY))
                .map(LoginActivity::checkPublicKey)
                .subscribe(dto -> onPublicKeyReceived(dto), e -> onPublicKeyError(e));
    }

    /**
     * Any code other than 200 becomes a Fault carrying the server code and message, which sends
     * the response to the error callback instead of the success one.
     */
    static PublicKeyDto checkPublicKey(PublicKeyDto dto) throws Exception {
        if (dto.getCode() != 200) {
            throw new Fault(dto.getCode(), dto.getMessage());
        } else {
            return dto;
        }
    }

    /**
     * The session id and key are stored before the login call because each login method reads them
     * back from AccountUtils. isNanjingLogin takes precedence over isSmsLogin when choosing the
     * request.
     */
    private void onPublicKeyReceived(PublicKeyDto dto) throws Exception {
        AccountUtils.setSession(dto.getData().getSessionId());
        AccountUtils.setPubKey(dto.getData().getPublicKey());
        if (isNanjingLogin) {
            loginNanjing();
        } else if (!isSmsLogin) {
            loginWithPassword();
        } else {
            // SMS login checks the phone pattern here because the login button only checked that
            // the values were not empty. On failure the spinner is dismissed here, since no
            // request follows to dismiss it.
            if (!account.matches("^1[3-9]\\d{9}$")) {
                ToastCommonUtils.showBottomToast(LoginActivity.this, "手机号码有误");
                progressHud.dismiss();
                return;
            }
            loginWithSms();
        }
    }

    /**
     * Shows the error message, such as a Fault's server message, and dismisses the spinner; no
     * login request is sent.
     */
    private void onPublicKeyError(Throwable e) throws Exception {
        ToastCommonUtils.showBottomToast(this, e.getMessage());
        progressHud.dismiss();
    }

    /**
     * Encrypts the password bytes in the platform default charset with the stored public key, then
     * sends the session id, account and ciphertext. Key-loading or encryption errors go to the
     * catch, which shows the message and dismisses the spinner. A non-200 code becomes a Fault for
     * onPasswordLoginError; on success the User from getData goes on.
     */
    @SuppressLint("CheckResult")
    private void loginWithPassword() {
        try {
            String encrypt = RSAEncryptUtils.encrypt(password.getBytes(), RSAEncryptUtils.loadPublicKey(AccountUtils.getPubKey()));
            RetrofitNoTokenUtil.getInstance().createServiceFactory(ApiService.class).passwordLogin(new UserLoginBody(AccountUtils.getSession(), account, encrypt))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(this.<LoginNewDto>bindUntilEvent(ActivityEvent.DESTROY))
                    .map(dto -> {
                        if (dto.getCode() != 200) {
                            throw new Fault(dto.getCode(), dto.getMessage());
                        } else {
                            return dto.getData();
                        }
                    }).subscribe(user -> onPasswordLoginSuccess(user), error -> onPasswordLoginError(error));
        } catch (Exception e) {
            ToastCommonUtils.showBottomToast(this, e.getMessage());
            progressHud.dismiss();
        }
    }

    /**
     * Same flow as loginWithPassword, with the phone and SMS code added to the request body
     * alongside the encrypted password.
     */
    @SuppressLint("CheckResult")
    private void loginNanjing() {
        try {
            String encrypt = RSAEncryptUtils.encrypt(password.getBytes(), RSAEncryptUtils.loadPublicKey(AccountUtils.getPubKey()));
            RetrofitNoTokenUtil.getInstance().createServiceFactory(ApiService.class).nanjingLogin(new UserNanjingLoginBody(AccountUtils.getSession(), account, encrypt, phone, validCode))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(this.<LoginNewDto>bindUntilEvent(ActivityEvent.DESTROY))
                    .map(dto -> {
                        if (dto.getCode() != 200) {
                            throw new Fault(dto.getCode(), dto.getMessage());
                        } else {
                            return dto.getData();
                        }
                    }).subscribe(user -> onNanjingLoginSuccess(user), error -> onNanjingLoginError(error));
        } catch (Exception e) {
            ToastCommonUtils.showBottomToast(this, e.getMessage());
            progressHud.dismiss();
        }
    }

    /**
     * Sends the phone from the account field and the SMS code from the password field without
     * encryption. requestPublicKey has still stored a session and key before this runs.
     */
    @SuppressLint("CheckResult")
    private void loginWithSms() {
        try {
            UserLoginBody userLoginBody = new UserLoginBody();
            userLoginBody.setCode(password);
            userLoginBody.setPhone(account);
            RetrofitNoTokenUtil.getInstance().createServiceFactory(ApiService.class).smsLogin(userLoginBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(this.<LoginNewDto>bindUntilEvent(ActivityEvent.DESTROY))
                    .map(dto -> {
                        if (dto.getCode() != 200) {
                            throw new Fault(dto.getCode(), dto.getMessage());
                        } else {
                            return dto.getData();
                        }
                    }).subscribe(user -> onSmsLoginSuccess(user), error -> onSmsLoginError(error));
        } catch (Exception e) {
            ToastCommonUtils.showBottomToast(this, e.getMessage());
            progressHud.dismiss();
        }
    }

    /**
     * Saves the login name and user id as JSON and writes the account into the selected customer
     * entry, so initView and the event handler can prefill it next time. It then hands the user to
     * handleLoginSuccess.
     */
    private void onPasswordLoginSuccess(User user) throws Exception {
        progressHud.dismiss();
        LoginNameVo loginNameVo = new LoginNameVo(account, "", user.getId());
        AccountUtils.saveLoginPeople(new Gson().toJson(loginNameVo));
        customerList.get(selectedIndex).setLoginName(account);
        AccountUtils.setCustomerList(customerList);
        handleLoginSuccess(user);
        ToastCommonUtils.showBottomToast(this, getString(R.string.app_login_success));
    }

    /**
     * Saves the same data as onPasswordLoginSuccess, so the next start prefills the username on
     * the isNanjingLogin form.
     */
    private void onNanjingLoginSuccess(User user) throws Exception {
        progressHud.dismiss();
        LoginNameVo loginNameVo = new LoginNameVo(account, "", user.getId());
        AccountUtils.saveLoginPeople(new Gson().toJson(loginNameVo));
        customerList.get(selectedIndex).setLoginName(account);
        AccountUtils.setCustomerList(customerList);
        handleLoginSuccess(user);
        ToastCommonUtils.showBottomToast(this, getString(R.string.app_login_success));
    }

    private void onPasswordLoginError(Throwable e) throws Exception {
        ToastCommonUtils.showBottomToast(this, e.getMessage());
        progressHud.dismiss();
    }

    private void onNanjingLoginError(Throwable e) throws Exception {
        ToastCommonUtils.showBottomToast(this, e.getMessage());
        progressHud.dismiss();
    }

    /**
     * Saves an empty login name with the user id and leaves the customer list unchanged, then
     * saves the user and navigates.
     */
    private void onSmsLoginSuccess(User user) throws Exception {
        progressHud.dismiss();
        LoginNameVo loginNameVo = new LoginNameVo("", "", user.getId());
        AccountUtils.saveLoginPeople(new Gson().toJson(loginNameVo));
        handleLoginSuccess(user);
        ToastCommonUtils.showBottomToast(this, getString(R.string.app_login_success));
    }

    private void onSmsLoginError(Throwable e) throws Exception {
        ToastCommonUtils.showBottomToast(this, e.getMessage());
        progressHud.dismiss();
    }

    /**
     * The countdown starts before the request is sent, so the button locks right away. A network
     * failure or non-200 code reaches onSendCodeError, which unlocks it; success needs no action.
     * The parameter shadows the account field.
     */
    @SuppressLint("CheckResult")
    private void sendVerifyCode(String account) {
        if (isNanjingLogin) {
            tvOtherGetCode.setBackgroundResource(R.color.white);
        } else {
            tvGetCode.setBackgroundResource(R.color.white);
        }

        startCountDown();
        RetrofitNoTokenUtil.getInstance().createServiceFactory(ApiService.class).sendSmsCode(account)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(LoginActivity::checkSendCode)
                .subscribe(dto -> {
                }, e -> onSendCodeError(e));
    }

    /**
     * Turns any non-200 send-code response into a Fault, so onSendCodeError runs and resets the
     * button.
     */
    static CommonDataDto checkSendCode(CommonDataDto dto) throws Exception {
        if (dto.getCode() != 200) {
            throw new Fault(dto.getCode(), dto.getMessage());
        } else {
            return dto;
        }
    }

    /**
     * Restores the button style and label, then cancels the timer so no later tick disables the
     * button again. Appending "" turns a null message into the text "null" instead of passing null
     * to the toast.
     */
    private void onSendCodeError(Throwable e) throws Exception {
        if (isNanjingLogin) {
            tvOtherGetCode.setClickable(true); // 恢复为可点击状态
            tvOtherGetCode.setBackgroundResource(R.drawable.blue_stroke_no_solid_5_bg);
            tvOtherGetCode.setTextColor(Color.parseColor("#377FF6"));
            tvOtherGetCode.setText("获取验证码");
        } else {
            tvGetCode.setClickable(true); // 恢复为可点击状态
            tvGetCode.setBackgroundResource(R.drawable.blue_stroke_no_solid_5_bg);
            tvGetCode.setTextColor(Color.parseColor("#377FF6"));
            tvGetCode.setText("获取验证码");
        }

        if (null != countDownTimer) {
            countDownTimer.cancel();  // 停止计时器
        }
        ToastCommonUtils.showBottomToast(this, e.getMessage() + "");
    }

    /**
     * Saves the display name (or "--"), the user as JSON, the token and the refresh token, then
     * routes by role count. Exactly one role opens MainActivity in a cleared new task with that
     * role, then finishes here. More than one opens AppSelectNodeActivity and keeps this screen
     * until its event arrives. A null or empty list navigates nowhere.
     */
    private void handleLoginSuccess(User user) {
        AccountUtils.setPointUserName(CommonUtils.avoidNullStringDefault(user.getFullName(), "--"));
        AccountUtils.saveUser(new Gson().toJson(user));
        AccountUtils.setToken(user.getToken());
        AccountUtils.setRefreshToken(user.getRefreshToken());
        if (user.getUserRoleList() != null && user.getUserRoleList().size() > 0) {
            if (user.getUserRoleList().size() == 1) {
                ARouter.getInstance().build("/app/MainActivity")
                        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .withSerializable("userRoleListBean", user.getUserRoleList().get(0))
                        .navigation();
                callFinish();
            } else {
                ARouter.getInstance().build("/app/AppSelectNodeActivity")
                        .navigation();
            }
        }

    }

    /**
     * Registration is guarded because onResume runs every time the screen comes back, and
     * registering the same subscriber twice makes EventBus throw.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Cancels the timer so no tick changes views after destruction, and unregisters from EventBus
     * before calling super.onDestroy.
     */
    @Override
    protected void onDestroy() {
        if (null != countDownTimer) {
            countDownTimer.cancel();  // 停止计时器
            countDownTimer = null;  // 清空计时器对象
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

}

/*
 * Fingerprint login screen: it shows the stored user name and checks fingerprint support as soon
 * as it opens, then again on each tap of the fingerprint icon (Android 6.0, API 23, and later). A
 * recognised finger leads either to the /app/LoginActivity route or to a full sign-in with saved
 * credentials. The sign-in path runs fetchPublicKey, then saveKeyAndLogin stores the session id
 * and public key, then loginWithPassword RSA-encrypts the stored password with that key and posts
 * it. saveUserAndNavigate then stores the returned user and tokens and picks the next screen by
 * role count. The isBound flag, set once in initView, chooses between the two paths, and
 * progressHud is shared by every network step.
 */
package com.daltalix.safemanagercloud.activity.login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.codersun.fingerprintcompat.FingerManager;
import com.codersun.fingerprintcompat.SimpleFingerCheckCallback;
import com.google.gson.Gson;
import com.daltalix.common.activity.BaseActivity;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.entitle.LoginNameVo;
import com.daltalix.common.entitle.User;
import com.daltalix.common.utils.AccountUtils;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.RSAEncryptUtils;
import com.daltalix.common.utils.RetrofitNoTokenUtil;
import com.daltalix.common.utils.ToastCommonUtils;
import com.daltalix.common.widget.ReminderDialog;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.LoginNewDto;
import com.daltalix.safemanagercloud.entitle.PublicKeyDto;
import com.daltalix.safemanagercloud.entitle.UserLoginBody;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * 描述 指纹登录 相关
 *
 */
@Route(path = "/app/AppHandPointLoginActivity")
public class AppHandPointLoginActivity extends BaseActivity {

    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_head_name)
    TextView tvHeadName;
    @BindView(R.id.iv_hand)
    ImageView ivHand;
    @BindView(R.id.tv_hand_name)
    TextView tvHandName;

    /**
     * Shows a fixed retry message after a failed fingerprint check; onError makes it visible.
     */
    @BindView(R.id.tv_key_name)
    TextView tvKeyName;

    /**
     * Set to GONE in initView and not made visible again anywhere in this class.
     */
    @BindView(R.id.tv_other)
    TextView tvOther;
    /**
     * Tapping it leaves for the /app/LoginActivity route without clearing the task.
     */
    @BindView(R.id.tv_bottom)
    TextView tvBottom;

    /**
     * Holds the dialog shown for an unsupported device or one without fingerprint set up. Both its
     * buttons dismiss it and reset this field to null, and the null checks keep a second callback
     * from dismissing it again.
     */
    ReminderDialog reminderDialog;

    /**
     * Spinner built in initView at 80 by 80; fetchPublicKey shows it, and the error and no-role
     * paths hide it.
     */
    KProgressHUD progressHud;

    /**
     * True only when the stored bind code equals the fixed constant checked in initView; when
     * true, a recognised finger goes to /app/LoginActivity instead of signing in here.
     */
    boolean isBound;

    /**
     * Used after each navigation away from this screen, so the fingerprint screen does not stay
     * behind on the back stack.
     */
    @Override
    protected void callFinish() {
        finish();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.app_hand_point_login_layout;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initView and initListenner touch the fields, otherwise those
        // fields are still null.
        ButterKnife.bind(this);
        initView();
        initListenner();
    }

    /**
     * Wires the bottom text and the fingerprint icon. The icon handler repeats the support check
     * from initView, so the user can retry after a failed or cancelled prompt, or after setting up
     * a fingerprint.
     */
    private void initListenner() {
        tvBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/app/LoginActivity").navigation();
                callFinish();
            }
        });

        ivHand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Below Android 6.0 (API 23) a tap does nothing, because FingerManager is only
                // consulted from that level.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                    // checkSupport yields one of three states: no fingerprint support, support
                    // with no fingerprint set up, or ready. The first two only show an explanatory
                    // dialog, and only the ready state starts a prompt.
                    switch (FingerManager.checkSupport(AppHandPointLoginActivity.this)) {
                        case DEVICE_UNSUPPORTED:
                            reminderDialog = new ReminderDialog(AppHandPointLoginActivity.this, "",
                                    "您的设备不支持指纹识别！",
                                    "关闭", true);
                            reminderDialog.setClickListenerInterface(new ReminderDialog.ClickListenerInterface() {
                                @Override
                                public void doCancel() {
                                    if (reminderDialog != null) {
                                        reminderDialog.dismiss();
                                        reminderDialog = null;
                                    }
                                }

                                @Override
                                public void doConfirm() {
                                    if (reminderDialog != null) {
                                        reminderDialog.dismiss();
                                        reminderDialog = null;
                                    }
                                }
                            });

                            reminderDialog.setCancelable(true);
                            reminderDialog.show();
                            break;
                        case SUPPORT_WITHOUT_DATA:
                            reminderDialog = new ReminderDialog(AppHandPointLoginActivity.this, "",
                                    "请先在系统\"设置\"中启用指纹识功能后再试！",
                                    "关闭", true);
                            reminderDialog.setClickListenerInterface(new ReminderDialog.ClickListenerInterface() {
                                @Override
                                public void doCancel() {
                                    if (reminderDialog != null) {
                                        reminderDialog.dismiss();
                                        reminderDialog = null;
                                    }
                                }

                                @Override
                                public void doConfirm() {
                                    if (reminderDialog != null) {
                                        reminderDialog.dismiss();
                                        reminderDialog = null;
                                    }
                                }
                            });

                            reminderDialog.setCancelable(true);
                            reminderDialog.show();
                            break;
                        case SUPPORT:
                            // Builds a prompt tied to the application and starts listening for
                            // this activity; the outcome arrives through the callback below.
                            FingerManager.build().setApplication(getApplication()) //设置Application
                                    .setTitle("指纹验证") // 设置提示框标题
                                    .setDes("请按下指纹") // 设置提示框描述
                                    .setNegativeText("取消")  // 设置提示取消按钮文字
                                    .setFingerCheckCallback(new SimpleFingerCheckCallback() {
                                        @Override
                                        public void onSucceed() {
                                            // With a bound code, the fingerprint only opens
                                            // /app/LoginActivity in a cleared task, so this screen
                                            // cannot be returned to. Otherwise fetchPublicKey
                                            // starts a sign-in with the stored credentials.
                                            if (isBound) {
                                                ARouter.getInstance().build("/app/LoginActivity")
                                                        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                                        .navigation();
                                                callFinish();
                                            } else {
                                                fetchPublicKey();
                                            }
                                        }

                                        @Override
                                        public void onError(String error) {
//                                                当指纹验证失败的时候会回调此函数，失败原因将会通过error(字符串类型)回传
                                            tvKeyName.setVisibility(View.VISIBLE);
                                            tvKeyName.setText("验证失败，请重新验证");
                                        }

                                        @Override
                                        public void onCancel() {
//                                          当用户点击指纹提示框上的硬件/虚拟取消的时候会回调此函数
                                        }
                                    })
                                    .create() //创建FingerManager
                                    .startListener(AppHandPointLoginActivity.this);
                            break;
                    }
                }
            }
        });
    }

    /**
     * Runs once from onCreate. It decides isBound, prepares the spinner, shows the stored name,
     * and starts the same fingerprint check as the icon tap, so a prompt appears right away on a
     * ready device.
     */
    private void initView() {

        tvOther.setVisibility(View.GONE);
        // Only an exact match with this constant sets isBound; a null or different bind code
        // leaves it false.
        if ("eMJYdOsPVdeK+mETseclGq4cwMdqErsGu8VX3CxxpOgFcBG9yKHfKE5gdcKoCAK2".equals(AccountUtils.getBindCode())) {
            isBound = true;
        } else {
            isBound = false;
        }


        progressHud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);

        progressHud.setSize(80, 80);


        // "--" is passed as the default in case no point-user name has been stored yet.
        tvHeadName.setText(CommonUtils.avoidNullStringDefault(AccountUtils.getPointUserName(), "--"));

        // Same three-way check as the icon handler in initListenner; changes to messages or routes
        // have to be made in both places to keep them alike.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            switch (FingerManager.checkSupport(AppHandPointLoginActivity.this)) {
                case DEVICE_UNSUPPORTED:
                    reminderDialog = new ReminderDialog(AppHandPointLoginActivity.this, "",
                            "您的设备不支持指纹识别！",
                            "关闭", true);
                    reminderDialog.setClickListenerInterface(new ReminderDialog.ClickListenerInterface() {
                        @Override
                        public void doCancel() {
                            if (reminderDialog != null) {
                                reminderDialog.dismiss();
                                reminderDialog = null;
                            }
                        }

                        @Override
                        public void doConfirm() {
                            if (reminderDialog != null) {
                                reminderDialog.dismiss();
                                reminderDialog = null;
                            }
                        }
                    });


                    reminderDialog.setCancelable(true);
                    reminderDialog.show();
                    break;
                case SUPPORT_WITHOUT_DATA:
                    reminderDialog = new ReminderDialog(AppHandPointLoginActivity.this, "",
                            "请先在系统\"设置\"中启用指纹识功能后再试！",
                            "关闭", true);
                    reminderDialog.setClickListenerInterface(new ReminderDialog.ClickListenerInterface() {
                        @Override
                        public void doCancel() {
                            if (reminderDialog != null) {
                                reminderDialog.dismiss();
                                reminderDialog = null;
                            }
                        }

                        @Override
                        public void doConfirm() {
                            if (reminderDialog != null) {
                                reminderDialog.dismiss();
                                reminderDialog = null;
                            }
                        }
                    });


                    reminderDialog.setCancelable(true);
                    reminderDialog.show();
                    break;
                case SUPPORT:
                    FingerManager.build().setApplication(getApplication()) //设置Application
                            .setTitle("指纹验证") // 设置提示框标题
                            .setDes("请按下指纹") // 设置提示框描述
                            .setNegativeText("取消")  // 设置提示取消按钮文字
                            .setFingerCheckCallback(new SimpleFingerCheckCallback() {
                                @Override
                                public void onSucceed() {
                                    // Same branch as the icon handler: a bound code goes to
                                    // /app/LoginActivity in a cleared task, otherwise
                                    // fetchPublicKey signs in.
                                    if (isBound) {
                                        ARouter.getInstance().build("/app/LoginActivity")
                                                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                                .navigation();
                                        callFinish();
                                    } else {
                                        fetchPublicKey();
                                    }
                                }

                                @Override
                                public void onError(String error) {
//                                                当指纹验证失败的时候会回调此函数，失败原因将会通过error(字符串类型)回传

                                    tvKeyName.setVisibility(View.VISIBLE);
                                    tvKeyName.setText("验证失败，请重新验证");
                                }

                                @Override
                                public void onCancel() {
//                                          当用户点击指纹提示框上的硬件/虚拟取消的时候会回调此函数
                                }
                            })
                            .create() //创建FingerManager
                            .startListener(AppHandPointLoginActivity.this);
                    break;
            }
        }
    }

    /**
     * Passes the response through when its code is 200 and otherwise throws a Fault with the
     * server code and message. Inside the map step of fetchPublicKey, the throw turns into an
     * error, so showPublicKeyError handles it and saveKeyAndLogin never sees a failed response.
     * For example, a response with code 500 skips saveKeyAndLogin and ends in a toast.
     */
    static PublicKeyDto checkPublicKey(PublicKeyDto dto) throws Exception {
        if (dto.getCode() != 200) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    /**
     * @desction：获取公钥
     */
    @SuppressLint("CheckResult")
    private void fetchPublicKey() {
        // The HUD shown here is dismissed by the public-key or login error handlers, by a failure
        // before the login request is sent, or by a login whose user has no roles.
        // bindUntilEvent(DESTROY) stops results from reaching a destroyed activity.
        progressHud.show();
        // Because observeOn comes before map and subscribe, checkPublicKey, saveKeyAndLogin and
        // showPublicKeyError all run on the main thread, where the HUD and toasts may be touched.
        // The error consumer covers both network failures and the Fault from checkPublicKey.
        RetrofitNoTokenUtil.getInstance()
                .createServiceFactory(ApiService.class)
                .getPublicKey()
                .subscribeOn(Schedulers.io()) // 在IO线程执行接口请求
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程中更新ui
                .compose(this.<PublicKeyDto>bindUntilEvent(ActivityEvent.DESTROY))
                .map(new Function<PublicKeyDto, PublicKeyDto>() {
                    @Override
                    public PublicKeyDto apply(PublicKeyDto dto) throws Exception {
                        return checkPublicKey(dto);
                    }
                })
                .subscribe(new Consumer<PublicKeyDto>() {
                    @Override
                    public void accept(PublicKeyDto dto) throws Exception {
                        saveKeyAndLogin(dto);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showPublicKeyError(throwable);
                    }
                });
    }

    /**
     * @desction：公钥成功
     */
    private void saveKeyAndLogin(PublicKeyDto dto) throws Exception {
        // The session id and public key are stored before loginWithPassword, which reads both back
        // from AccountUtils; calling it first would make it use whatever values were stored
        // earlier.
        AccountUtils.setSession(dto.getData().getSessionId());
        AccountUtils.setPubKey(dto.getData().getPublicKey());
        loginWithPassword();
    }

    /**
     * @desction：公钥失败
     */
    private void showPublicKeyError(Throwable throwable) throws Exception {
        // The HUD is hidden here because the login step that would otherwise hide it never starts.
        ToastCommonUtils.showBottomToast(this, throwable.getMessage());
        progressHud.dismiss();
    }

    /**
     * @desction：登录
     */
    @SuppressLint("CheckResult")
    private void loginWithPassword() {

        // Any exception while reading the stored credentials, loading the key or encrypting is
        // caught below, which hides the HUD and shows the message; this includes a null
        // LoginNameVo or a null password. Failures of the request itself arrive later in
        // onLoginError instead.
        try {
            LoginNameVo loginNameVo = AccountUtils.getLoginPeople();
            String password = loginNameVo.getLoginPassword();
            String loginName = loginNameVo.getLoginName();

            // Encrypts with the public key just saved by saveKeyAndLogin; getBytes() with no
            // argument uses the platform default charset.
            String encryptedPassword = RSAEncryptUtils.encrypt(password.getBytes(),
                    RSAEncryptUtils.loadPublicKey(AccountUtils.getPubKey()));


            // The body pairs the session id with the login name and ciphertext; the session id and
            // the key used to encrypt both come from the same getPublicKey response.
            RetrofitNoTokenUtil.getInstance()
                    .createServiceFactory(ApiService.class)
                    .passwordLogin(new UserLoginBody(
                            AccountUtils.getSession(),
                            loginName,
                            encryptedPassword))
                    .subscribeOn(Schedulers.io()) // 在IO线程执行接口请求
                    .observeOn(AndroidSchedulers.mainThread()) // 在主线程中更新ui
                    .compose(this.<LoginNewDto>bindUntilEvent(ActivityEvent.DESTROY))
                    .map(new Function<LoginNewDto, User>() {
                        @Override
                        public User apply(LoginNewDto dto) throws Exception {
                            // Only code 200 yields the User; any other code becomes a Fault, so
                            // onLoginError shows it and hides the HUD.
                            if (dto.getCode() == 200) {
                                return dto.getData();
                            } else {
                                throw new Fault(dto.getCode(), dto.getMessage());
                            }
                        }
                    })
                    .subscribe(new Consumer<User>() {
                        @Override
                        public void accept(User user) throws Exception {
                            onLoginSuccess(user);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            onLoginError(throwable);
                        }
                    });
        } catch (Exception e) {
            progressHud.dismiss();
            ToastCommonUtils.showBottomToast(this, e.getMessage());
        }
    }

    /**
     * @desction：登录成功
     */
    private void onLoginSuccess(User user) throws Exception {
        // The success toast appears even when saveUserAndNavigate finds no roles and keeps the
        // user on this screen.
        saveUserAndNavigate(user);
        ToastCommonUtils.showBottomToast(this, getString(R.string.app_login_success));
    }

    /**
     * @desction：登录失败
     */
    private void onLoginError(Throwable throwable) throws Exception {
        // Hides the HUD and shows the error message. The user stays on this screen and can try again.
        ToastCommonUtils.showBottomToast(this, throwable.getMessage());
        progressHud.dismiss();
    }

    /**
     * @desction：保存用户，跳转页面
     */
    private void saveUserAndNavigate(User user) {
        // Saves the full name, with "--" as the default, under the same point-user name that
        // initView displays.
        AccountUtils.setPointUserName(CommonUtils.avoidNullStringDefault(user.getFullName(), "--"));

        // The whole User is kept as Gson JSON, and the token and refresh token are also stored
        // separately.
        AccountUtils.saveUser(new Gson().toJson(user));

        AccountUtils.setToken(user.getToken());
        AccountUtils.setRefreshToken(user.getRefreshToken());

        // Role count picks the route. With no roles, or a null list, the user stays on this screen
        // and only the HUD is hidden. Exactly one role opens /app/MainActivity in a cleared task,
        // with that role passed as "userRoleListBean". Two or more open /app/AppSelectNodeActivity
        // without clearing the task; for example, a list of three roles goes to the selection
        // screen.
        if (user.getUserRoleList() != null && user.getUserRoleList().size() > 0) {
            if (user.getUserRoleList().size() == 1) {
                ARouter.getInstance().build("/app/MainActivity")
                        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .withSerializable("userRoleListBean", user.getUserRoleList().get(0))
                        .navigation();
            } else {
                ARouter.getInstance().build("/app/AppSelectNodeActivity").navigation();
            }
            callFinish();
        } else {
            progressHud.dismiss();
        }
    }

}

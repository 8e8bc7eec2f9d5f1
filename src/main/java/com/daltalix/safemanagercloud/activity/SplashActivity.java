/*
 * Decides where the app goes at launch. It may ask for notification permission and requires the
 * privacy policy to be accepted. With a stored bind code, it validates the code, checks for a
 * newer client version, then refreshes the login or opens fingerprint login or login. Without a
 * bind code, it opens platform settings. Control runs as a chain of callbacks (onCreate,
 * proceedToNext, validateBindCode, checkClientVersion, checkLoginState, refreshUserToken,
 * onUserLoaded), with dialogs and one-second delays in between. Network callbacks stop at the
 * DESTROY event.
 */
package com.daltalix.safemanagercloud.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationManagerCompat;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocationClient;
import com.google.gson.Gson;
import com.daltalix.common.activity.BaseActivity;
import com.daltalix.common.activity.BaseApplication;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.entitle.User;
import com.daltalix.common.entitle.VersionDto;
import com.daltalix.common.service.VersionService;
import com.daltalix.common.utils.AESUtil;
import com.daltalix.common.utils.AccountUtils;
import com.daltalix.common.utils.AppManager;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.MarketUtils;
import com.daltalix.common.utils.RetrofitNoTokenUtil;
import com.daltalix.common.utils.RetrofitValidUtil;
import com.daltalix.common.utils.ToastCommonUtils;
import com.daltalix.common.widget.ReminderPrivateDialog;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.ServiceInfoDto;
import app.api.ApiService;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Splash页面
 */
public class SplashActivity extends BaseActivity {
    /**
     * Delay in milliseconds for every postDelayed navigation, so the splash stays visible for
     * about one second.
     */
    private static final Long SPLASH_DELAY = 1000L;
    /**
     * Kept in a field because the dialog's confirm and cancel callbacks dismiss it through this
     * reference.
     */
    ReminderPrivateDialog reminderDialog;

    /**
     * Each new delayed post replaces this handler; onDestroy clears pending callbacks only on the
     * handler assigned last.
     */
    private Handler handler;
    // 标记是否从通知设置页面返回
    private boolean returnedFromSettings = false;

    @Override
    protected int getContentViewId() {
        return R.layout.splash_layout;
    }

    /**
     * 未登录时根据指纹设置跳转
     */
    private void routeByFingerprint() {
        // Fingerprint login is offered only when a stored login person exists and their
        // fingerprint setting for that user id equals "YES"; any other value, including null, goes
        // to the normal login. NEW_TASK | CLEAR_TASK drops the existing task, so back does not
        // return to the splash.
        if (AccountUtils.getLoginPeople() != null && "YES".equals(AccountUtils.getFingnerPringt(AccountUtils.getLoginPeople().getUserId()))) {
            ARouter
                    .getInstance()
                    .build("/app/AppHandPointLoginActivity")
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .navigation();
        } else {
            goToLogin();
        }
        // Runs after either branch, so the splash leaves the back stack whichever screen opened.
        callFinish();
    }

    @Override
    protected void callFinish() {
        // The routing methods all end the splash through this override, so changing how it closes
        // only needs a change here.
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 已有任务栈被带到前台时直接结束
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            // When the launch only brings an existing task to the front, the running app is kept
            // as it is and no startup flow runs.
            finish();
            return;
        }

        ButterKnife.bind(this);
        // 首次启动不检查通知权限，之后每隔30天检查一次
        long currentTimeStamp = System.currentTimeMillis();
        // Zero means no time has been stored yet; 1000L serves as a marker for "first launch done,
        // permission never checked", not as a real time.
        long oldTimeStamp = AccountUtils.getNoticeTime();

        // Example: the first launch reads 0, stores 1000 and skips the check. The second launch
        // reads 1000, stores the current time and checks. A launch 10 days later is under
        // 2592000000 ms (30 days) and skips. One 31 days later checks again and restamps the time.
        if (oldTimeStamp == 0) {
            AccountUtils.setNoticeTime(1000L);
            // true makes the no-bind-code route wait SPLASH_DELAY before leaving.
            proceedToNext(true);
        } else if (oldTimeStamp != 1000L && currentTimeStamp - oldTimeStamp < 2592000000L) {
            proceedToNext(true);
        } else {
            // The time is stored before the check, so this check counts even if the user cancels
            // the dialog or leaves the app.
            AccountUtils.setNoticeTime(currentTimeStamp); // 更新最后一次设置时间
            checkNotificationPermission();
        }
    }

    /**
     * 检查通知权限的方法
     */
    private void checkNotificationPermission() {
        // If notifications are already enabled, or the dialog is cancelled, the flow continues
        // without delay through proceedToNext(false).
        if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            new AlertDialog.Builder(this)
                    .setMessage("开启通知权限方便及时接收消息")
                    .setPositiveButton("去设置", (dialog1, which) -> {
                        // Set before leaving so that onResume continues the flow on return from
                        // settings; the splash is not finished while settings is shown.
                        returnedFromSettings = true; // 标记即将跳转到系统设置
                        // On Android 8.0 (API 26) and later, the app's own notification settings
                        // page can be opened directly; older versions fall back to the app details
                        // page.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            // Android 8.0及以上版本，直接跳转到应用通知设置界面
                            Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
                            // NEW_TASK opens the settings screen in its own task.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        } else {
                            // 低版本 跳转到详情页面 App系统设置界面
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.fromParts("package", getPackageName(), null));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    })
                    .setNegativeButton("取消", (dialog12, which) -> {
                        proceedToNext(false);
                    })
                    .show();
        } else {
            proceedToNext(false);
        }
    }

    /**
     * 获取应用程序版本名称信息
     */
    private String getVersionName() {
        // Starts empty, so any lookup failure passes "" rather than null to compareVersion.
        String versionName = "";
        try {
            // ---get the package info---
            PackageManager pm = getPackageManager();
            // Flags 0 asks only for basic package info, which already includes versionName.
            PackageInfo pi = pm.getPackageInfo(getPackageName(), 0);
            versionName = pi.versionName;
        } catch (Exception e) {
            // ignore
        }
        return versionName;
    }

    /**
     * 根据是否登录 来加载引导页面
     */
    private void checkLoginState() {
        // A logged-in user's token is refreshed at once, with no SPLASH_DELAY; otherwise routing
        // waits one second.
        if (AccountUtils.isLogin()) {
            // 立即检查 token 的合法性（启动时调用）
            refreshUserToken();
        } else {
            handler = new Handler();
            handler.postDelayed(this::routeByFingerprint, SPLASH_DELAY);
        }
    }

    /**
     * 跳转到登录
     */
    private void goToLogin() {
        // No task flags are set here, so callers finish the splash themselves after calling this.
        ARouter
                .getInstance()
                .build("/app/LoginActivity")
                .navigation();
    }


    /**
     * 立即检测服务端新版本
     */
    @SuppressLint("CheckResult")
    private void checkClientVersion() {
        // Results are observed on the main thread, so the update dialog is built on the UI thread;
        // bindUntilEvent stops delivery once onDestroy runs.
        RetrofitNoTokenUtil
                .getInstance()
                .createServiceFactory(VersionService.class)
                .clientVersionNew()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .map(dto -> {
                    // Any code other than 200 becomes a Fault, so server refusals and network
                    // errors both reach onVersionCheckError and startup moves on to the login
                    // check.
                    if (dto.getCode() != 200) {
                        throw new Fault(dto.getCode(), dto.getMessage());
                    }
                    return dto.getData();
                })
                .subscribe(bean -> showVersionUpdateDialog(bean), e -> onVersionCheckError(e));
    }

    private void showVersionUpdateDialog(VersionDto.DataBean bean) throws Exception {
        // 判断服务端版本与本地版本号比较，高于当前则提示更新
        boolean isNew = CommonUtils.compareVersion(getVersionName(), CommonUtils.avoidNullString(bean.getAndroidVersion()));
        if (isNew) {// 新版本
            new AlertDialog.Builder(this)
                    .setMessage("有新的版本信息，去应用市场升级版本")
                    .setPositiveButton("去升级", (dialog1, which) -> {
                        // 打开应用市场失败时提示
                        if (MarketUtils.getTools().startMarket(SplashActivity.this)) {
                            callFinish();
                        } else {
                            ToastCommonUtils.showBottomToast(SplashActivity.this, "获取应用市场信息失败");
                        }
                    })
                    .setNegativeButton("退出", (dialog12, which) -> {
                        // Declining the upgrade closes the splash without any further routing.
                        callFinish();
                    })
                    .show();
        } else {
            // 非新版本
            checkLoginState();
        }
    }

    private void onVersionCheckError(Throwable e) throws Exception {
        // A failed version check does not block startup; the flow continues as if no update were
        // available.
        checkLoginState();
    }


    /**
     * 存在token就刷新token，并重新获取用户信息
     */
    @SuppressLint("CheckResult")
    private void refreshUserToken() {
        // Sends the stored refresh token; the map step turns any non-200 code into a Fault, so
        // every failure ends in onUserInfoError.
        RetrofitNoTokenUtil
                .getInstance()
                .createServiceFactory(ApiService.class)
                .refreshToken(AccountUtils.getRefreshToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .map(dto -> {
                    if (dto.getCode() != 200) {
                        throw new Fault(dto.getCode(), dto.getMessage());
                    }
                    return dto.getData();
                })
                .subscribe(user -> onUserLoaded(user), e -> onUserInfoError(e));
    }

    private void onUserInfoError(Throwable e) throws Exception {
        // 刷新失败，跳转到登录页面
        goToLogin();
        // The login screen is opened first, then the splash finishes.
        callFinish();
    }

    private void onUserLoaded(User user) throws Exception {
        // The refreshed user data and both tokens are saved before routing, so the next screen
        // reads the new session; "--" is the fallback for the full name.
        AccountUtils.setPointUserName(CommonUtils.avoidNullStringDefault(user.getFullName(), "--"));
        AccountUtils.saveUser(new Gson().toJson(user));
        AccountUtils.setRefreshToken(user.getRefreshToken());
        AccountUtils.setToken(user.getToken());

        // A null or empty role list sends the user to the login screen.
        if (user.getUserRoleList() != null && user.getUserRoleList().size() > 0) {
            int size = user.getUserRoleList().size();
            // 当前已经选择的网格信息
            User.UserRoleListBean currentGrid = AccountUtils.getCurrentGrid();
            // Read only when a match is found, and by then it holds the matching entry from the
            // freshly loaded list.
            User.UserRoleListBean selectGridBean = null;
            boolean isCurrentGrid = false;
            if (currentGrid != null) {
                selectGridBean = currentGrid;
                // 如果当前网格信息不为空，则比较当前网格id 与重新获取的网格信息id
                String currentId = CommonUtils.avoidNullString(currentGrid.getId());
                // The stored grid counts as current only when its non-empty id equals an id in the
                // new list; the first match wins.
                if (!TextUtils.isEmpty(currentId)) {
                    for (int i = 0; i < size; i++) {
                        User.UserRoleListBean userRoleListBean = user.getUserRoleList().get(i);
                        // 当前网格存在新获取的网格列表中
                        if (userRoleListBean.getId().equals(currentId)) {
                            isCurrentGrid = true;
                            selectGridBean = userRoleListBean;
                            break;
                        }
                    }
                }
            }
            // 如果 当前网格存在新获取的网格列表中，优先进入  否则根据数量进行分装
            if (isCurrentGrid) {
                ARouter
                        .getInstance()
                        .build("/app/MainActivity")//主界面
                        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .withSerializable("userRoleListBean", selectGridBean)
                        .navigation();
            } else {
                // Example: stored id "B" with the new list [A, B, C] opens the main screen with B.
                // With no match, the list [A] opens it with A, and the list [A, C] goes to login.
                if (size == 1) {
                    // 只有一个网格直接进入主界面
                    ARouter
                            .getInstance()
                            .build("/app/MainActivity")//主界面
                            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            .withSerializable("userRoleListBean", user.getUserRoleList().get(0))
                            .navigation();
                } else {
                    goToLogin();
                }
            }
            // Every branch that has roles finishes the splash after routing.
            callFinish();
        } else {
            goToLogin();
            callFinish();
        }
    }


    /**
     * 隐私政策弹框
     */
    private void showPrivacyDialog() {
        // A new dialog is created on each call; the listener reaches it through this field.
        reminderDialog = new ReminderPrivateDialog(this);
        reminderDialog.setClickListenerInterface(new ReminderPrivateDialog.ClickListenerInterface() {
            private void navigateToPlatformSetting() {
                ARouter
                        .getInstance()
                        .build("/app/AppPlatformSettingActivity")
                        .navigation();
                callFinish();
            }

            @Override
            public void doCancel() {
                reminderDialog.dismiss();
                // Declining the privacy policy closes the splash without going anywhere.
                callFinish();
            }

            @Override
            public void doConfirm() {
                // 高德地图隐私协议
                AMapLocationClient.updatePrivacyShow(BaseApplication.app, true, true);
                // The AMap location SDK's privacy consent is recorded with the application context
                // before the acceptance flag is saved, so proceedToNext skips this dialog on later
                // launches.
                AMapLocationClient.updatePrivacyAgree(BaseApplication.app, true);
                AccountUtils.setPrivateAccepted(true);
                reminderDialog.dismiss();
                String bindCode = AccountUtils.getBindCode();
                if (!TextUtils.isEmpty(bindCode)) {
                    // Same as proceedToNext: a bind code leads on to validation and the version
                    // check, and no bind code means a SPLASH_DELAY wait before platform settings
                    // opens.
                    validateBindCode(AccountUtils.getBindCode());
                } else {
                    handler = new Handler();
                    handler.postDelayed(() -> navigateToPlatformSetting(), SPLASH_DELAY);
                }
            }
        });
        reminderDialog.setCancelable(true);
        reminderDialog.show();
    }

    /**
     * 验证绑定码是否合法
     **/
    @SuppressLint("CheckResult")
    private void validateBindCode(String bindCode) {
        // The stored bind code is decrypted before it is sent; success and failure both go on to
        // checkClientVersion, so an invalid code does not stop startup.
        RetrofitValidUtil
                .getInstance()
                .createServiceFactory(ApiService.class)
                .getServiceInfo(AESUtil.decrypt(bindCode))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .map(SplashServiceInfoFunction.INSTANCE)
                .subscribe(this::onBindCodeValidated, this::onBindCodeValidationError);
    }


    /**
     * 已同意隐私政策时继续启动流程，否则弹出隐私政策
     **/
    private void proceedToNext(boolean startTask) {
        // Until the privacy policy is accepted, nothing else runs: no bind-code check, no version
        // check and no navigation.
        if (AccountUtils.getPrivateAccepted()) {
            // 存在绑定码时先校验绑定码
            if (!TextUtils.isEmpty(AccountUtils.getBindCode())) {
                // With a bind code present, startTask is ignored and the flow goes on to
                // validation, the version check and the login check.
                validateBindCode(AccountUtils.getBindCode());
            } else {
                // startTask is true only on onCreate's skip paths, where the splash still shows
                // for SPLASH_DELAY; after the permission dialog or settings, the splash leaves at
                // once.
                if (startTask) {
                    handler = new Handler();
                    handler.postDelayed(() -> goToPlatformSettings(), SPLASH_DELAY);
                } else {
                    // 直接跳转到平台设置
                    ARouter
                            .getInstance()
                            .build("/app/AppPlatformSettingActivity")
                            .navigation();
                    callFinish();
                }
            }
        } else {
            showPrivacyDialog();
        }
    }

    private void onBindCodeValidated(ServiceInfoDto dto) throws Exception {
        // 保存内网地址
        if (dto.getData() != null && !TextUtils.isEmpty(dto.getData().getIpAddress())) {
            AccountUtils.saveInnerIpAddress(dto.getData().getIpAddress());
            AccountUtils.setProjectName(dto.getData().getAppName());
        }
        checkClientVersion();
    }

    private void onBindCodeValidationError(Throwable e) throws Exception {
        // Validation errors, including a Fault thrown by SplashServiceInfoFunction, are dropped
        // and the version check still runs.
        checkClientVersion();
    }

    /**
     * 跳转到 平台设置
     */
    private void goToPlatformSettings() {
        ARouter
                .getInstance()
                .build("/app/AppPlatformSettingActivity")
                .navigation();
        callFinish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Removes any pending delayed navigation, so it cannot open a screen or finish this
            // activity after destruction.
            handler.removeCallbacksAndMessages(null);
        }
        AppManager.getInstance().finishActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 当从系统设置页面返回时，继续流程
        if (returnedFromSettings) {
            // The flag is reset first, so later resumes, such as coming back from another app, do
            // not run the flow again.
            returnedFromSettings = false;
            proceedToNext(false);
        }
    }
}

/*
 * Shows the logged-in user's name, current grid organisation, post name and app version, and wires
 * each settings row to an ARouter route. initView fills the texts and keeps orgId and postId for
 * the post-detail route, and setClickListeners then attaches the handlers; both run from
 * onViewCreated. Logging out goes through a confirm dialog, then a progress HUD and a TestHandler
 * countdown on the shared handler. After about two seconds the countdown calls logoutAndNavigate,
 * which clears the account and opens a login screen in a fresh task.
 */
package com.daltalix.safemanagercloud.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.common.activity.BaseFragment;
import com.daltalix.common.entitle.User;
import com.daltalix.common.utils.AccountUtils;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.widget.ReminderButtonDialog;
import com.daltalix.safemanagercloud.R;
import com.kaopiz.kprogresshud.KProgressHUD;

/**
 * 用户设置界面
 */

public class MainUserInfoFragment extends BaseFragment {

    @BindView(R.id.tv_welcome_people)
    TextView tvWelcomePeople;
    @BindView(R.id.ll_hand_sign)
    LinearLayout llHandSign;
    @BindView(R.id.ll_modify_psd)
    LinearLayout llModifyPsd;
    @BindView(R.id.ll_about_our)
    LinearLayout llAboutOur;
    @BindView(R.id.ll_setting_login)
    LinearLayout llSettingLogin;
    @BindView(R.id.bt_exit)
    Button btExit;
    @BindView(R.id.tv_grid_name)
    TextView tvGridName;
    @BindView(R.id.tv_gangwei_pos)
    TextView tvGangweiPos;
    @BindView(R.id.tv_version_now)
    TextView tvVersionNow;
    @BindView(R.id.iv_src_people)
    ImageView ivSrcPeople;
    @BindView(R.id.ll_tuisong_setting)
    LinearLayout llTuisongSetting;
    @BindView(R.id.ll_download)
    LinearLayout llDownload;

    /**
     * Set by initView from the current grid, falling back to "" when the grid's id is null; they
     * stay null when there is no current grid, and the post-detail click then sends null extras.
     */
    String orgId;
    String postId;
    ReminderButtonDialog reminderDialog;
    /**
     * new Handler() takes the Looper of the thread that builds the fragment, so the countdown
     * runnable runs on that thread.
     */
    private Handler handler = new Handler();

    /**
     * The grid block is skipped entirely when there is no current grid, leaving the layout's own
     * texts in tvGridName and tvGangweiPos.
     */
    private void initView() {
        tvVersionNow.setText(getVersionText());
        User loginPeopler = AccountUtils.getUser();
        tvWelcomePeople.setText("你好，" + loginPeopler.getFullName());

        User.UserRoleListBean gridOrg = AccountUtils.getCurrentGrid();
        if (gridOrg != null) {
            tvGridName.setText(CommonUtils.avoidNullString(gridOrg.getOrgName()));
            orgId = CommonUtils.avoidNullStringDefault(gridOrg.getOrgId(), "");
            // A null post name is passed with "--" as the fallback, giving for example "岗位名称：--
            // >".
            String postName = CommonUtils.avoidNullStringDefault(gridOrg.getPostName(),"--");
            tvGangweiPos.setText("岗位名称：" + postName + " >");
            postId = CommonUtils.avoidNullStringDefault(gridOrg.getPostId(), "");

        }
    }

    //退出前的准备，当前无操作
    @SuppressLint("CheckResult")
    private void prepareExit() {
    }

    /**
     * 注销后 唤醒相关登陆页面
     */
    private void logoutAndNavigate() {
        //如果指纹有登陆，则选着指纹登陆
        if (AccountUtils.getLoginPeople() != null && "YES".equals(
                AccountUtils.getFingnerPringt(AccountUtils.getLoginPeople().getUserId()))) {
            // The fingerprint check reads the login record's user id before userLogout is called;
            // the stored flag must equal "YES" exactly (case-sensitive), otherwise the password
            // login page opens.
            AccountUtils.userLogout();
            // NEW_TASK together with CLEAR_TASK drops the activities of the current task, so Back
            // cannot return to this signed-out screen.
            ARouter.getInstance()
                    .build("/app/AppHandPointLoginActivity")
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .navigation();
        } else {
            //挂掉用户userInfo
            AccountUtils.userLogout();
            ARouter.getInstance()
                    .build("/app/LoginActivity")
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .navigation();
        }
    }

    /**
     * Steps left before logout; each TestHandler run either decrements it or, at zero, finishes
     * the logout.
     */
    private int timecount = 2;//倒计时2s

    /**
     * The first run is posted with no delay, and each run with timecount above zero decrements it
     * and reposts itself after 1000 ms. Starting from 2, runs happen at about 0, 1000 and 2000 ms,
     * and only the third sees 0 and logs out.
     */
    private class TestHandler implements Runnable {

        @Override
        public void run() {
            if (timecount == 0) {
                // Clearing taskTest lets doConfirm start a new countdown later; the HUD is
                // dismissed before navigating away.
                handler.removeCallbacks(taskTest);
                taskTest = null;
                progressDialog.dismiss();
                logoutAndNavigate();
            } else {
                timecount = timecount - 1;
                handler.postDelayed(this, 1000);
            }
        }
    }

    /**
     * Non-null only while a countdown is pending; doConfirm checks it so repeated confirms do not
     * post a second chain.
     */
    private TestHandler taskTest = null;
    /**
     * Created in doConfirm and dismissed by TestHandler when the countdown reaches zero.
     */
    private KProgressHUD progressDialog;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // initView and setClickListeners run once the fragment's view has been created, since both
        // use the bound view fields.
        super.onViewCreated(view, savedInstanceState);
        initView();
        setClickListeners();
    }

    private void setClickListeners() {
        tvGangweiPos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // postId and orgId are read at click time, so they carry whatever initView stored.
                ARouter.getInstance()
                        .build("/app/AppResponsibilityDetailActivity")
                        .withString("postId", postId)
                        .withString("orgId", orgId)
                        .navigation();
            }
        });
        llModifyPsd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance()
                        .build("/app/AppModifyPasswordActivity")
                        .navigation();
            }
        });
        llHandSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance()
                        .build("/signature/SignatureMainActivity")
                        .navigation();
            }
        });
        llSettingLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance()
                        .build("/app/AppFingeprintSeetingActivity")
                        .navigation();
            }
        });
        llTuisongSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance()
                        .build("/app/AppNoticeSettingActivity")
                        .navigation();
            }
        });
        llDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance()
                        .build("/app/AppCodeMainActivity")
                        .navigation();
            }
        });
        btExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on each tap and kept in reminderDialog so the anonymous
                // callbacks can dismiss it.
                reminderDialog = new ReminderButtonDialog(getContext(),
                        "系统提示", "确定要退出登录？", "取消", "确定");
                reminderDialog
                        .setClickListenerInterface(new ReminderButtonDialog.ClickListenerInterface() {
                            @Override
                            public void doCancel() {
                                reminderDialog.dismiss();
                            }

                            @Override
                            public void doConfirm() {
                                reminderDialog.dismiss();
                                // The HUD is shown before the countdown starts, so the user sees a
                                // spinner for the roughly two seconds until logout.
                                progressDialog = KProgressHUD.create(getContext())
                                        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
                                progressDialog.setSize(80, 80);
                                progressDialog.show();
                                //准备退出
                                prepareExit();

                                //倒计时信息
                                if (taskTest == null) {
                                    taskTest = new TestHandler();
                                    // A delay of 0 runs the first step on a later pass of the
                                    // handler's queue, not inside this callback.
                                    handler.postDelayed(taskTest, 0);
                                }
                            }
                        });
                reminderDialog.setCancelable(true);
                reminderDialog.show();
            }
        });
        llAboutOur.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance()
                        .build("/app/AppAboutOurActivity")
                        .navigation();
            }
        });
    }

    @Override
    protected int getContentViewId() {
        // Layout id for this screen, supplied to BaseFragment.
        return R.layout.app_user_info_fragment_layout;
    }

    /**
     * 获取版本号
     *
     * @return 当前应用的版本号
     */
    private String getVersionText() {
        try {
            // Looks up this app's own package info with no extra flags; only versionName is shown.
            PackageInfo info = getContext().getPackageManager()
                    .getPackageInfo(getContext().getPackageName(), 0);
            int versionCode = info.versionCode;
            return "版本号：" + info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // Fallback text if the package lookup fails.
            return "版本号：--";
        }
    }

    public static MainUserInfoFragment newInstance() {
        // The argument Bundle carries no entries.
        Bundle args = new Bundle();
        MainUserInfoFragment fragment = new MainUserInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }


}

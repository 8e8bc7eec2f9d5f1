/*
 * Notification permission screen: it reads whether notifications are enabled for the app, shows a
 * matching switch image and hint, and sends the user to the system settings when the switch is
 * tapped. When notifications are on, a dialog first warns that turning them off restarts the app.
 * Both settings launches use request code 200. On return, onActivityResult re-reads the state: it
 * restarts at /app/MainActivity in a cleared task when the state went from on to off, and
 * otherwise refreshes the enabled look.
 */
package com.daltalix.safemanagercloud.activity.login;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.common.activity.BaseActivity;
import com.daltalix.safemanagercloud.R;

/**
 * 描述 推送权限设置
 *
 */
@Route(path = "/app/AppNoticeSettingActivity")
public class AppNoticeSettingActivity extends BaseActivity {

    @BindView(R.id.iv_back_left)
    ImageView ivBackLeft;
    @BindView(R.id.main_title)
    TextView mainTitle;
    @BindView(R.id.iv_ok)
    ImageView ivOk;
    @BindView(R.id.tv_re_sign)
    TextView tvReSign;
    @BindView(R.id.tv_common_name)
    TextView tvCommonName;
    @BindView(R.id.app_bar_layout)
    LinearLayout appBarLayout;
    @BindView(R.id.tv_switch_name)
    TextView tvSwitchName;
    @BindView(R.id.iv_switch)
    ImageView ivSwitch;
    @BindView(R.id.tv_hint)
    TextView tvHint;

    /**
     * Last state read; set in initView and refreshed in onActivityResult, where its old value
     * identifies a change from on to off.
     */
    boolean notificationEnabled;

    @Override
    protected void callFinish() {
        finish();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.app_fignerprint_seeting_layout;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mainTitle.setText("推送权限设置");
        initView();
        initListenner();
    }

    private void initListenner() {
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callFinish();
            }
        });

        ivSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only turning notifications off asks for confirmation, because that is what leads
                // to the restart in onActivityResult; the cancel button does nothing beyond
                // closing the dialog.
                if (notificationEnabled) {
                    new AlertDialog.Builder(AppNoticeSettingActivity.this)
                            .setMessage("关闭通知权限会需要重启该应用")
                            .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {

                                    // From Android 8.0 (API 26) the app's own notification page
                                    // opens directly; before that, the app details page is opened
                                    // instead. Both use request code 200, which onActivityResult
                                    // checks.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                        // android 8.0引导
                                        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                                        intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
                                        startActivityForResult(intent, 200);
                                    } else {
                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        intent.setData(Uri.fromParts("package", getPackageName(), null));
                                        startActivityForResult(intent, 200);
                                    }
                                }
                            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {

                        }
                    }).show();
                } else {
                    // Enabling needs no warning, so settings open straight away with the same
                    // intents and request code.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // android 8.0引导
                        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                        intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
                        startActivityForResult(intent, 200);
                    } else {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.fromParts("package", getPackageName(), null));
                        startActivityForResult(intent, 200);
                    }
                }
            }
        });
    }

    /**
     * Called once from onCreate. The state is read again only in onActivityResult, so a change
     * made elsewhere while this screen stays open shows up only after a return with code 200.
     */
    private void initView() {
        tvSwitchName.setText("推送");

        notificationEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled();

        if (!notificationEnabled) {
            ivSwitch.setImageResource(R.mipmap.switch_close);
            tvHint.setText("当前未开启消息权限，开启权限可以帮助您及时收到信息，点击按钮去获取权限");
        } else {
            ivSwitch.setImageResource(R.mipmap.switch_open);
            tvHint.setText("当前已开启消息权限，如果想屏蔽消息，点击按钮去关闭权限");
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is checked; the new state comes from NotificationManagerCompat,
        // not from the result code or data.
        if (requestCode == 200) {
            // Example: on before and off after restarts the app; off before and still off changes
            // nothing; on afterwards, in either case, refreshes the enabled look.
            boolean wasEnabled = notificationEnabled;
            notificationEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled();
            // If notifications were on and are now off, the app restarts at MainActivity in a
            // cleared task, as the dialog warned.
            if (!notificationEnabled) {
                if (wasEnabled) {
                    ARouter.getInstance().build("/app/MainActivity")
                            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            .navigation();
                    callFinish();
                }

            } else {
                // Only the enabled look is set here, because the disabled case either leaves this
                // screen or already shows the disabled look.
                ivSwitch.setImageResource(R.mipmap.switch_open);
                tvHint.setText("当前已开启消息权限，如果想屏蔽消息，点击按钮去关闭权限");
            }
        }
    }
}

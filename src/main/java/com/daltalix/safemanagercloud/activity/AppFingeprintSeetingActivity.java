/*
 * Lets the signed-in user turn fingerprint login on or off. The setting is stored per user id
 * through AccountUtils as "YES" or "NO". initView reads the user's id and setting and shows the
 * matching switch image; any value other than "YES" counts as off. A tap turns the setting off at
 * once, but turning it on needs API 23 or later and FingerManager.checkSupport returning SUPPORT.
 * Otherwise a one-button dialog explains why, and the setting stays off. The open dialog is kept
 * in reminderDialog and cleared by either button.
 */
package com.daltalix.safemanagercloud.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.codersun.fingerprintcompat.FingerManager;
import com.daltalix.common.activity.BaseActivity;
import com.daltalix.common.utils.AccountUtils;
import com.daltalix.common.widget.ReminderDialog;
import com.daltalix.safemanagercloud.R;

@Route(path = "/app/AppFingeprintSeetingActivity")
public class AppFingeprintSeetingActivity extends BaseActivity {

    @BindView(R.id.iv_back_left)
    ImageView ivBackLeft;
    @BindView(R.id.main_title)
    TextView mainTitle;
    @BindView(R.id.iv_ok)
    ImageView ivOk;
    /**
     * The currently shown one-button dialog, or null once it is dismissed through its buttons.
     */
    ReminderDialog reminderDialog;
    @BindView(R.id.iv_switch)
    ImageView ivSwitch;
    /**
     * Read once in initView; every read and write of the setting on this screen uses this id.
     */
    String userId;

    private void initView() {
        mainTitle.setText("登录设置");
        // initListenner sets the back listener again, and that second listener replaces this one;
        // both only call callFinish.
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callFinish();
            }
        });
        userId = AccountUtils.getUser().getId();
        String fingerprintSetting= AccountUtils.getFingnerPringt(userId);
        // Only the exact string "YES" shows the switch as open; null or any other value shows it
        // closed.
        if("YES".equals(fingerprintSetting)){
            ivSwitch.setImageResource(R.mipmap.switch_open);
        }else {
            ivSwitch.setImageResource(R.mipmap.switch_close);
        }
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
                // The stored value is read again on each tap rather than the icon state, so the
                // switch always flips from what is saved.
                String fingerprintSetting= AccountUtils.getFingnerPringt(userId);
                if("YES".equals(fingerprintSetting)){
                    // Turning off needs no hardware check.
                    AccountUtils.setFingnerPringt(userId,"NO");
                    ivSwitch.setImageResource(R.mipmap.switch_close);
                }else {
                    // checkSupport is only called on API 23 and later; older versions go straight
                    // to the unsupported dialog.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        switch (FingerManager.checkSupport(AppFingeprintSeetingActivity.this)) {
                            // The device can read fingerprints but none is usable; the dialog asks
                            // the user to enable fingerprint recognition in system Settings first,
                            // and the setting stays off.
                            case SUPPORT_WITHOUT_DATA:
                                reminderDialog = new ReminderDialog(AppFingeprintSeetingActivity.this,
                                        "","请先在系统\"设置\"中启用指纹识别功能后再试！",
                                        "关闭",true);
                                reminderDialog.setClickListenerInterface(new ReminderDialog.ClickListenerInterface() {
                                    @Override
                                    public void doCancel() {
                                        // The null check lets a second button callback after
                                        // dismissal do nothing.
                                        if(reminderDialog!=null){
                                            reminderDialog.dismiss();
                                            reminderDialog = null;
                                        }
                                    }

                                    @Override
                                    public void doConfirm() {
                                        if(reminderDialog!=null){
                                            reminderDialog.dismiss();
                                            reminderDialog = null;
                                        }
                                    }
                                });
                                // Back or an outside tap can also close it, which does not run
                                // these callbacks, so reminderDialog may stay set until replaced.
                                reminderDialog.setCancelable(true);
                                reminderDialog.show();
                                break;
                            // No fingerprint hardware: the dialog says the device does not support
                            // fingerprint recognition.
                            case DEVICE_UNSUPPORTED:
                                reminderDialog = new ReminderDialog(AppFingeprintSeetingActivity.this,
                                        "","您的设备不支持指纹识别！",
                                        "关闭",true);
                                reminderDialog.setClickListenerInterface(new ReminderDialog.ClickListenerInterface() {
                                    @Override
                                    public void doCancel() {
                                        if(reminderDialog!=null){
                                            reminderDialog.dismiss();
                                            reminderDialog = null;
                                        }
                                    }

                                    @Override
                                    public void doConfirm() {
                                        if(reminderDialog!=null){
                                            reminderDialog.dismiss();
                                            reminderDialog = null;
                                        }
                                    }
                                });
                                reminderDialog.setCancelable(true);
                                reminderDialog.show();
                                break;
                            // The only path that stores "YES" and shows the switch as open.
                            case SUPPORT:
                                AccountUtils.setFingnerPringt(userId,"YES");
                                ivSwitch.setImageResource(R.mipmap.switch_open);
                                break;
                            // Any other support result leaves the setting and the icon unchanged,
                            // with no message.
                            default:
                                break;
                        }
                    } else { //Android 版本不够
                        // Below API 23 the same unsupported message is shown, and the setting
                        // stays off.
                        reminderDialog = new ReminderDialog(AppFingeprintSeetingActivity.this,
                                "","您的设备不支持指纹识别！",
                                "关闭",true);
                        reminderDialog.setClickListenerInterface(new ReminderDialog.ClickListenerInterface() {
                            @Override
                            public void doCancel() {
                                if(reminderDialog!=null){
                                    reminderDialog.dismiss();
                                    reminderDialog = null;
                                }
                            }

                            @Override
                            public void doConfirm() {
                                if(reminderDialog!=null){
                                    reminderDialog.dismiss();
                                    reminderDialog = null;
                                }
                            }
                        });
                        reminderDialog.setCancelable(true);
                        reminderDialog.show();
                    }
                }
            }
        });
    }

    @Override
    protected void callFinish() {
        finish();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.app_fignerprint_seeting_layout;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initView, which writes mainTitle and ivSwitch.
        ButterKnife.bind(this);
        initView();
        initListenner();
    }
}

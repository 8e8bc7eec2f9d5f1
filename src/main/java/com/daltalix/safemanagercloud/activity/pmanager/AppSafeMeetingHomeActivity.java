/*
 * Runs the safety meeting home screen, which shows how many meetings are still to attend, opens
 * the attended and pending meeting lists, and starts QR-code sign-in. onCreate binds views, sets
 * the title and enterprise id, and wires the click listeners; each onResume registers with
 * EventBus and re-fetches the pending count, a request that stops at pause. Sign-in first obtains
 * camera and then storage permission, one request at a time, before routing to the scanner, whose
 * result comes back as a ScanEvent tagged with this class name. onScanEvent splits the scanned
 * text on commas and, for the two accepted meeting types, opens the sign-in screen with the code
 * and an optional time.
 */
package com.daltalix.safemanagercloud.activity.pmanager;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.common.activity.BaseActivity;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.entitle.ScanEvent;
import com.daltalix.common.utils.AccountUtils;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.common.utils.ToastCommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.NeedMeetingDto;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.SafeManageApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description:安全会议首页
 */
@Route(path = "/app/AppSafeMeetingHomeActivity")
public class AppSafeMeetingHomeActivity extends BaseActivity {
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
    @BindView(R.id.iv_sign_in)
    ImageView ivSignIn;
    @BindView(R.id.tv_need_join_in_count)
    TextView tvNeedJoinInCount;
    @BindView(R.id.ll_need_join_in_count)
    LinearLayout llNeedJoinInCount;
    @BindView(R.id.ll_have_join_in)
    LinearLayout llHaveJoinIn;
    /**
     * Set once in initView from the current grid, with "--" as the fallback given to
     * avoidNullStringDefault.
     */
    String enterpriseId;//当前企业id

    /**
     * 启动扫码
     */
    private void startScanActivity() {
        // The tag extra is this class's name, which onScanEvent later compares with
        // ScanEvent.getTag to pick out results meant for this screen; the other extras set the
        // scanner's hints and turn off its photo option.
        ARouter.getInstance().build("/scankit/ScanMainNewActivity")
                .withString("tag", AppSafeMeetingHomeActivity.class.getName())
                .withBoolean("isNeedShowPhoto", false)
                .withString("defaultHint", "请扫描二维码卡片")
                .withString("bottomhint", "扫码签到")
                .navigation();
    }

    /**
     * 请求失败时抛出错误
     */
    static NeedMeetingDto checkResponse(NeedMeetingDto dto) throws Exception {
        // Used as a map step in initData: throwing a Fault for a failed reply moves the stream to
        // its error branch, where the badge is hidden, instead of reaching showNeedJoinCount.
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    @SuppressLint("CheckResult")
    private void initData() {
        // Requests the pending meeting count on the IO scheduler and handles it on the main
        // thread. Because the chain is bound to PAUSE and onResume calls this method each time, a
        // request is cancelled when the screen pauses and a fresh one runs on every return.
        RetrofitUtil.getInstance()
                .createServiceFactory(SafeManageApi.class)
                .getNeedMeetingCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.PAUSE))
                .map(AppSafeMeetingHomeActivity::checkResponse)
                .subscribe(dto -> showNeedJoinCount(dto),
                        throwable -> tvNeedJoinInCount.setVisibility(View.GONE));
    }

    private void initListenner() {
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callFinish();
            }
        });
        // Both list rows open the same list screen; haveJoin and pathurl choose between past
        // meetings and meetings still to attend.
        llHaveJoinIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/app/AppJoinAndNoListActivity")
                        .withBoolean("haveJoin", true)
                        .withString("pathurl", "safeMeeting/pastMeetingPage")
                        .navigation();
            }
        });
        llNeedJoinInCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/app/AppJoinAndNoListActivity")
                        .withBoolean("haveJoin", false)
                        .withString("pathurl", "safeMeeting/needMeetingPage")
                        .navigation();
            }
        });
        ivSignIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through the permission checks rather than opening the scanner directly.
                checkScanPermissions();
            }
        });
    }

    private void initView() {
        mainTitle.setText("安全会议");
        enterpriseId = CommonUtils.avoidNullStringDefault(AccountUtils.getCurrentGrid().getEnterpriseId(), "--");
    }

    /**
     * 待参加数量
     */
    private void showNeedJoinCount(NeedMeetingDto dto) throws Exception {
        // The count badge appears only for a positive value: for example 3 shows the text "3",
        // while 0 or less hides the badge.
        if (dto.getData() > 0) {
            tvNeedJoinInCount.setVisibility(View.VISIBLE);
            tvNeedJoinInCount.setText(dto.getData() + "");
        } else {
            tvNeedJoinInCount.setVisibility(View.GONE);
        }
    }

    @Override
    protected void callFinish() {
        finish();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.app_safe_meeting_home_layout;
    }

    /**
     * Order matters: index 0 (camera) is requested with code 0 and index 1 (storage) with code 1,
     * and onRequestPermissionsResult reads the codes as these indexes.
     */
    private String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};

    public void checkScanPermissions() {
        // Asks for one missing permission at a time, camera first. If camera is granted but
        // storage is not, only storage is requested, and with both granted the scanner opens at
        // once.
        if (ContextCompat.checkSelfPermission(this, permissions[0]) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{permissions[0]}, 0);
        } else if (ContextCompat.checkSelfPermission(this, permissions[1]) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{permissions[1]}, 1);
        } else {
            startScanActivity();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initView and initListenner, which both use the bound views.
        ButterKnife.bind(this);
        initView();
        initListenner();
    }

    @Override
    protected void onDestroy() {
        // Registration happens in onResume but is removed only here, so the activity stays
        // subscribed while the scanner screen covers it and can still receive a ScanEvent
        // delivered during that time.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array, as when the request is interrupted, ends the flow with neither a
        // dialog nor a scan.
        if (grantResults.length == 0) {
            return;
        }
        // Camera result: on grant the flow continues to the storage check, matching
        // checkScanPermissions; on denial a dialog offers to open this app's settings page.
        if (requestCode == 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (ContextCompat.checkSelfPermission(this, this.permissions[1]) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{this.permissions[1]}, 1);
                } else {
                    startScanActivity();
                }
            } else {
                new AlertDialog.Builder(this)
                        .setTitle("相机权限使用说明")
                        .setMessage("应用获取您的权限用于识别二维码信息。去设置？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Opens the system details page for this app's own package, so the
                                // user can grant the denied permission by hand.
                                Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setData(Uri.fromParts("package", getPackageName(), null));
                                startActivityForResult(intent, 2024);
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .show();
            }
        } else if (requestCode == 1) {
            // Storage result: a grant here means both permissions are now held, so the scanner
            // starts; a denial shows the matching settings dialog.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startScanActivity();
            } else {
                new AlertDialog.Builder(this)
                        .setTitle("文件存储权限使用说明")
                        .setMessage("应用获取您的权限用于识别图片中的二维码获取相应信息。去设置？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setData(Uri.fromParts("package", getPackageName(), null));
                                startActivityForResult(intent, 2024);
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .show();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScanEvent(ScanEvent scanEvent) {
        // Only scan results started from this screen, tagged in startScanActivity, are handled.
        if(AppSafeMeetingHomeActivity.class.getName().equals(scanEvent.getTag())) {
            String text = CommonUtils.avoidNullString(scanEvent.getCodeValue());
            if (TextUtils.isEmpty(text)) {
                ToastCommonUtils.showBottomToast(this, "二维码错误，请重新扫码");
                return;
            }
            // The code is read as comma-separated parts: for example "unitSafetyMeeting,M01,x,T"
            // gives four parts, so type is unitSafetyMeeting, code is M01 and time is T.
            // String.split drops trailing empty parts, so "unitSafetyMeeting,M01,," has only two.
            List<String> values = Arrays.asList(text.split(","));
            if (values.size() >= 2) {
                //类型
                String type = CommonUtils.avoidNullStringDefault(values.get(0), "--");
                // Only these two types lead to sign-in; any other first part gets the same error
                // toast as a malformed code.
                if (type.equals("unitSafetyMeeting") || type.equals("supervisionSafetyMeeting")) {//跳转到签到
                    String time = "";
                    // The time is taken only when there are exactly four parts; with two, three,
                    // or five or more parts it stays empty.
                    if(values.size() == 4) {
                        time = values.get(3);
                    }
                    ARouter.getInstance().build("/app/AppScanSignInMeetingActivity")//业主和监管扫码签到
                            .withString("code", CommonUtils.avoidNullString(values.get(1)))
                            .withString("timestr", time)
                            .navigation();
                } else {
                    ToastCommonUtils.showBottomToast(this, "二维码错误，请重新扫码");
                }


            } else {
                // Fewer than two parts, such as a code with no comma, cannot hold both type and
                // code.
                ToastCommonUtils.showBottomToast(this, "二维码错误，请重新扫码");
            }
        }
    }

}

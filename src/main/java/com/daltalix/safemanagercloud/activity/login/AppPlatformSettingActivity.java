/*
 * Lets the user point the app at a platform server by scanning a configuration QR code. A tap on
 * the scan row checks the camera permission and asks for it if needed. It then opens the scanner
 * screen through ARouter, tagged with this class name. The scan result comes back as a ScanEvent
 * over EventBus. Its value is decrypted, sent to the service-info endpoint and checked by
 * ServiceInfoValidator. On success the bind code, project name, inner IP address and a customer
 * entry are stored through AccountUtils, and then LoginActivity opens. EventBus registration lasts
 * from onResume to onDestroy.
 */
package com.daltalix.safemanagercloud.activity.login;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.daltalix.common.activity.BaseActivity;
import com.daltalix.common.entitle.CustomerSaveDto;
import com.daltalix.common.entitle.ScanEvent;
import com.daltalix.common.utils.AESUtil;
import com.daltalix.common.utils.AccountUtils;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.RetrofitValidUtil;
import com.daltalix.common.utils.ToastCommonUtils;
import com.daltalix.common.widget.PermissionDialogManager;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.ServiceInfoDto;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.ApiService;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description：App平台设置
 */

@Route(path = "/app/AppPlatformSettingActivity")
public class AppPlatformSettingActivity extends BaseActivity {

    /**
     * These fields are assigned by ButterKnife.bind in onCreate through
     * AppPlatformSettingActivity_ViewBinding. That call throws if any of these ids is missing from
     * the layout. The fields stay null until it has run.
     */
    @BindView(R.id.ll_scan)
    LinearLayout llScan;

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

    @BindView(R.id.iv_glide_big_view)
    ImageView ivGlideBigView;

    /**
     * Created empty in onCreate. Each successful fetch appends one selected entry and saves the
     * whole list, so two successful scans on the same screen save two entries.
     */
    List<CustomerSaveDto> customerList;

    @Override
    protected int getContentViewId() {
        return R.layout.app_plat_form_setting_layout;
    }

    @Override
    protected void callFinish() {
        finish();
    }

    /**
     * Called from the scan row. Without camera permission, it replaces any open explanation dialog
     * with a new one, shows it beside the system prompt, and asks with request code 0, which
     * onRequestPermissionsResult matches. With permission, it goes straight to the scanner.
     */
    public void requestCameraAndScan() {
        if (ContextCompat.checkSelfPermission(this, permissions[0])
                != PackageManager.PERMISSION_GRANTED) {
            if (permissionDialog != null) {
                permissionDialog.dismiss();
                permissionDialog = null;
            }
            permissionDialog = new PermissionDialogManager(this,
                    "相机权限使用说明\n应用获取您的权限用于识别二维码获取客户机地址");
            permissionDialog.show();
            ActivityCompat.requestPermissions(this, new String[]{permissions[0]}, 0);
        } else {
            openScanner();
        }
    }

    /**
     * Closes the explanation dialog that the permission path may have left open, then starts the
     * scanner. The tag lets onScanEvent ignore results from scans started elsewhere.
     */
    private void openScanner() {
        if (permissionDialog != null) {
            permissionDialog.dismiss();
            permissionDialog = null;
        }
        ARouter.getInstance()
                .build("/scankit/ScanMainNewActivity")
                .withString("tag", AppPlatformSettingActivity.class.getName())
                .withBoolean("isNeedShowPhoto", true)
                .withString("defaultHint", "请扫描“平台配置二维码”\n或从相册识别保存的“平台配置二维码”")
                .navigation();
    }

    /**
     * requestCameraAndScan reads only index 0, the camera permission.
     */
    private String[] permissions = new String[]{Manifest.permission.CAMERA};
    /**
     * Spinner shown while the service-info request runs. fetchServiceInfo opens it, and both
     * saveServiceInfo and showFetchError close it.
     */
    KProgressHUD progressHud;
    /**
     * Explanation dialog shown during the permission request. Every dismiss call also sets this
     * field to null, so a null check tells whether a dialog is open.
     */
    PermissionDialogManager permissionDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before llScan and the other bound views are used below, because they are null
        // until it returns.
        ButterKnife.bind(this);
        progressHud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        progressHud.setSize(80, 80);
        customerList = new ArrayList<>();
        llScan.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void onClick(View v) {
                requestCameraAndScan();
            }
        });
        mainTitle.setText("平台配置");

        // The instruction picture is a packaged resource. The placeholder covers both loading and
        // failure, and DATA keeps the source data on disk while the memory cache stays in use.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.common_img_placeholder)
                .error(R.mipmap.common_img_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .skipMemoryCache(false);

        Glide.with(this)
                .asBitmap()
                .load(R.mipmap.scan_get_platform_desc_icon)
                .apply(requestOptions)
                .into(ivGlideBigView);

        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callFinish();
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Checked first because onResume, which does the registering, may not have run before the
        // activity is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 0, the camera request, is handled. An empty grantResults, which
        // Android delivers when the request is interrupted, skips both branches.
        if (0 == requestCode) {
            if (grantResults.length > 0) {
                // If granted, the scanner opens. If denied, the explanation closes and a dialog
                // appears: its positive button opens this app's system settings page, addressed by
                // a package: URI built from the package name, and its negative button just closes
                // the dialog.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openScanner();
                } else {
                    if (permissionDialog != null) {
                        permissionDialog.dismiss();
                        permissionDialog = null;
                    }

                    new AlertDialog.Builder(this)
                            .setTitle("相机权限使用说明")
                            .setMessage("应用获取您的权限用于识别二维码获取客户机地址。去设置？")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (permissionDialog != null) {
                                        permissionDialog.dismiss();
                                        permissionDialog = null;
                                    }
                                    Intent localIntent = new Intent();
                                    localIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    localIntent.setData(Uri.fromParts("package", getPackageName(), null));
                                    startActivity(localIntent);
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (permissionDialog != null) {
                                        permissionDialog.dismiss();
                                        permissionDialog = null;
                                    }
                                }
                            })
                            .show();
                }
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // EventBus throws when the same subscriber is registered twice, and onResume runs on every
        // return to this screen, so the check is needed. Registration is kept until onDestroy so
        // that a ScanEvent posted while the scanner screen is in front still arrives.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Delivered on the main thread. Events whose tag is not this class name belong to other
     * scanner callers and are ignored. A null or empty decrypt result only produces a toast.
     * Otherwise the decrypted text is sent as the bandcode, and the raw scanned value travels on
     * as appInfo.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScanEvent(ScanEvent event) {
        if (AppPlatformSettingActivity.class.getName().equals(event.getTag())) {
            String code = AESUtil.decrypt(event.getCodeValue());
            if (TextUtils.isEmpty(code)) {
                ToastCommonUtils.showBottomToast(this, "该二维码无效，请重试");
            } else {
                fetchServiceInfo(code, event.getCodeValue());
            }
        }
    }

    /**
     * The request runs on the io scheduler and delivers on the main thread. The subscription is
     * bound to end at DESTROY. ServiceInfoValidator turns a response marked failed into a Fault, so
     * it reaches showFetchError instead of saveServiceInfo.
     */
    @SuppressLint("CheckResult")
    private void fetchServiceInfo(String bandcode, String appInfo) {
        // The map step comes after observeOn, so ServiceInfoValidator runs on the main thread. A
        // Fault it throws goes to showFetchError, just like a network failure.
        progressHud.show();
        RetrofitValidUtil.getInstance()
                .createServiceFactory(ApiService.class)
                .getServiceInfo(bandcode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .map(ServiceInfoValidator.instance)
                .subscribe(t -> saveServiceInfo(appInfo, t), e -> showFetchError(e));
    }

    /**
     * If data is null or the IP address is empty, only the spinner closes and the screen stays as
     * it is. Otherwise the raw scanned value becomes both the bind code and the customer id. The
     * app name goes through avoidNullString because it is not checked, unlike the IP. All values
     * are saved before LoginActivity opens.
     */
    private void saveServiceInfo(String appInfo, ServiceInfoDto t) throws Exception {
        progressHud.dismiss();
        if (t.getData() != null && !TextUtils.isEmpty(t.getData().getIpAddress())) {
            AccountUtils.setBindCode(appInfo);
            String nameStr = CommonUtils.avoidNullString(t.getData().getAppName());
            AccountUtils.setProjectName(nameStr);
            String ipStr = CommonUtils.avoidNullString(t.getData().getIpAddress());
            AccountUtils.saveInnerIpAddress(ipStr);

            CustomerSaveDto customer = new CustomerSaveDto();
            customer.setAppName(nameStr);
            customer.setId(appInfo);
            customer.setIpAddress(ipStr);
            customer.setSelect(true);
            customerList.add(customer);
            AccountUtils.setCustomerList(customerList);
            ARouter.getInstance()
                    .build("/app/LoginActivity")
                    .navigation();
        }
    }

    /**
     * Handles every error from the request, including a Fault from ServiceInfoValidator. The
     * exception itself is not shown, only a fixed toast.
     */
    private void showFetchError(Throwable ex) throws Exception {
        progressHud.dismiss();
        ToastCommonUtils.showBottomToast(this, "获取服务器地址失败");
    }
}

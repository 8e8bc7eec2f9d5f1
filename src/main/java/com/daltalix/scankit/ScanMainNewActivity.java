/*
 * Runs a camera QR code scanner screen and, when the caller allows it, a gallery picker whose
 * chosen image is decoded too. onCreate binds views, injects route extras and registers itself
 * with the ZXingView as its ScanCallback, while onStart and onStop start and release camera and
 * scanning. A non-empty result in onScanSuccess is posted as a ScanEvent with the caller's tag and
 * isUp flag, and then the screen closes. Picking a photo needs read storage permission: the click
 * handler requests it with code 0, and either the click or onRequestPermissionsResult opens the
 * picker, whose result arrives in onActivityResult.
 */
package com.daltalix.scankit;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.common.activity.BaseActivity;
import com.daltalix.common.entitle.ScanEvent;
import com.daltalix.common.utils.GlideEngine;
import com.daltalix.common.utils.ToastCommonUtils;
import com.daltalix.common.widget.PermissionDialogManager;
import com.daltalix.scankit.scancode.ZXingView;
import com.daltalix.scankit.scancode.ScanDelegate;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.animators.AnimationType;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureSelectorUIStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

@Route(path = "/scankit/ScanMainNewActivity")
public class ScanMainNewActivity extends BaseActivity implements ScanDelegate.ScanCallback {

    @BindView(R2.id.back_img)
    ImageView backImg;
    @BindView(R2.id.common_zbar)
    ZXingView mZXingView;
    @BindView(R2.id.tv_scan_desc)
    TextView tvScanDesc;
    @BindView(R2.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R2.id.iv_splash)
    ImageView ivSplash;
    @BindView(R2.id.tv_splash)
    TextView tvSplash;
    @BindView(R2.id.ll_flash)
    LinearLayout llFlash;
    @BindView(R2.id.ll_photo)
    LinearLayout llPhoto;
    @BindView(R2.id.ll_hint)
    LinearLayout llHint;
    @BindView(R2.id.ll_view_bottom)
    LinearLayout llViewBottom;
    @BindView(R2.id.tv_default_hint)
    TextView tvDefaultHint;

    /**
     * Tracks the flashlight state so toggleFlash knows whether to switch it off or on. It starts
     * false.
     */
    private Boolean flashOn = false;
    /**
     * Picker style that both picker launches use; initView sets it, so it exists before any click.
     */
    private PictureSelectorUIStyle uiStyle;


    //页面参数参数
    @Autowired
    String tag;
    /**
     * Sent back unchanged in the ScanEvent, together with tag.
     */
    @Autowired
    boolean isUp;
    /**
     * When true, the photo button is shown with the QR label; when false, the button is hidden.
     */
    @Autowired
    boolean needShowPhoto;
    /**
     * Put into tvDefaultHint as is, so a missing extra gives the view null text.
     */
    @Autowired
    String defaultHint;
    /**
     * Used as the bottom label only when photos are off and the value is non-empty; otherwise a
     * fixed default label is shown.
     */
    @Autowired
    String bottomHint;
    //文件存储权限
    private String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE};
    private PictureWindowAnimationStyle animationStyle = PictureWindowAnimationStyle.
            ofDefaultWindowAnimationStyle();
    /**
     * Explanation dialog shown while the storage permission request is pending. It is replaced on
     * a repeated tap and dismissed when the result arrives.
     */
    PermissionDialogManager permissionDialog;



    @Override
    protected int getContentViewId() {
        // requestWindowFeature only takes effect before the content view is set, so this relies on
        // getContentViewId being called before that.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        return LayoutIds.scankit_scan_layout;
    }

    private void initListenner() {


        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callFinish();
            }
        });

        llFlash.setOnClickListener(v -> {
            toggleFlash(v);
        });


        llPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without read storage permission, the picker is not opened yet. An explanation
                // dialog is shown and the permission is requested with code 0, and
                // onRequestPermissionsResult opens the picker once it is granted.
                if (ContextCompat.checkSelfPermission(ScanMainNewActivity.this, permissions[0]) !=
                        PackageManager.PERMISSION_GRANTED) {
                    //提示用户打开权限
                    if (permissionDialog != null) {
                        permissionDialog.dismiss();
                        permissionDialog = null;
                    }
                    permissionDialog = new PermissionDialogManager(ScanMainNewActivity.this, "文件存储权限使用说明\n应用获取您的权限用于识别图片中的二维码获取相应信息");
                    permissionDialog.show();
                    if (ContextCompat.checkSelfPermission(ScanMainNewActivity.this, permissions[0]) !=
                            PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(ScanMainNewActivity.this, new String[]{permissions[0]}, 0);
                    }

                } else {
                    // Opens a single-image gallery picker without a camera entry.
                    // isReturnEmpty(true) lets it come back with nothing selected.
                    PictureSelector.create(ScanMainNewActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .imageEngine(GlideEngine.createGlideEngine())
                            .setPictureUIStyle(uiStyle)
                            .setPictureWindowAnimationStyle(animationStyle)
                            .setRecyclerAnimationMode(AnimationType.DEFAULT_ANIMATION)
                            .isAutomaticTitleRecyclerTop(false)
                            .isGetOnlySandboxDirectory(false)
                            .maxSelectNum(1)
                            .imageSpanCount(3)
                            .isReturnEmpty(true)
                            .isPreviewImage(true)
                            .isCamera(false)
                            .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
                }

            }
        });
    }

    private void initView() {
        uiStyle = PictureSelectorUIStyle.ofDefaultStyle();
        if (needShowPhoto) {
            llPhoto.setVisibility(View.VISIBLE);
            tvScanDesc.setText("扫二维码");
        } else {
            if (TextUtils.isEmpty(bottomHint)) {
                tvScanDesc.setText("扫码检查");
            } else {
                tvScanDesc.setText(bottomHint);
            }
            llPhoto.setVisibility(View.GONE);
        }
        tvDefaultHint.setText(defaultHint);
        // From here on, the view reports to onScanSuccess and the other ScanCallback methods.
        mZXingView.setDelegate(this);
    }

    private void toggleFlash(View v) {
        if (flashOn) {
            mZXingView.closeFlashlight();
            flashOn = false;
            tvSplash.setText("打开闪光灯");
            ivSplash.setBackgroundResource(DrawableIds.common_grey_splash_icon);
        } else {
            flashOn = true;
            mZXingView.openFlashlight();
            tvSplash.setText("关闭闪光灯");
            ivSplash.setBackgroundResource(DrawableIds.common_splash_icon);
        }
    }


    @Override
    protected void callFinish() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Scanning is restarted for every returned result, whatever its request code, before any
        // gallery image is decoded.
        mZXingView.startScan();
        try {
            if (requestCode == PictureConfig.CHOOSE_REQUEST && data != null) {
                // An empty selection makes get(0) throw, and a missing list gives null; both land
                // in the catch and show the unclear-QR toast.
                List<LocalMedia> selectList = data.getParcelableArrayListExtra("extra_result_media");
                String realPath = selectList.get(0).getRealPath();
                mZXingView.decodeImage(realPath);
            }

        } catch (Exception e) {
            ToastCommonUtils.showBottomToast(this, "请确认图片有二维码或者二维码清晰");
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding and injection must come before initView, which reads needShowPhoto, bottomHint
        // and defaultHint and writes to bound views.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        initView();
        initListenner();
    }

    @Override
    protected void onDestroy() {
        mZXingView.destroy();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 0 is the request sent by the photo button, so only that result closes the
        // explanation dialog and may open the picker.
        if (requestCode == 0) {
            if (permissionDialog != null) {
                permissionDialog.dismiss();
                permissionDialog = null;
            }
            // 请求被取消时结果数组为空
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                PictureSelector.create(ScanMainNewActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .setPictureUIStyle(uiStyle)
                        .setPictureWindowAnimationStyle(animationStyle)
                        .setRecyclerAnimationMode(AnimationType.DEFAULT_ANIMATION)
                        .isAutomaticTitleRecyclerTop(false)
                        .isGetOnlySandboxDirectory(false)
                        .maxSelectNum(1)
                        .imageSpanCount(3)
                        .isReturnEmpty(true)
                        .isPreviewImage(true)
                        .isCamera(false)
                        .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
            } else {
                ToastCommonUtils.showBottomToast(this, "请打开文件访问权限！");
            }
        }
    }

    @Override
    protected void onStart() {
        // The camera is started again on every start, since onStop releases it.
        super.onStart();
        // 这里才正式开始初始化相机

        mZXingView.startCamera();
        // 显示扫描框，并开始识别


        mZXingView.startScan();
    }


    @Override
    protected void onStop() {
        // 关闭扫描框的绘制以及扫描识别
        mZXingView.stopScan();
        // Releases the camera so other apps can open it while this screen is in the background.
        mZXingView.stopCamera();
        super.onStop();
    }

    /**
     * 震动
     */
    private void vibrate2() {
        // Vibrates for 200 ms as feedback for an accepted scan result.
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }

    @Override
    public void onCameraError() {

    }

    @Override
    public void onScanSuccess(String result) {
        // An empty result is treated as a failed decode: it only shows a toast and leaves the
        // screen open.
        if (!TextUtils.isEmpty(result)) {
            vibrate2();
            llHint.setVisibility(View.GONE);
            // The event carries the caller's route values tag and isUp next to the decoded text,
            // and the screen closes right after posting.
            EventBus
                    .getDefault().post(new ScanEvent(tag, result, isUp));
            finish();
        } else {
            ToastCommonUtils.showBottomToast(this, "请确认图片有二维码或者二维码清晰");
        }
    }

    @Override
    public void onBrightnessChanged(boolean isDark) {
    }
}

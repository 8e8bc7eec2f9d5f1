/*
 * Lets the user draw a signature, saves it as a PNG, uploads it, and then either broadcasts the
 * result or caches it for the user before closing. onCreate binds the views, injects the intent
 * extras and sizes the paint view in initView. Tapping OK runs saveSignature, which builds the
 * multipart body in prepareFilePart and passes it to prepareUpload and then uploadFile. uploadFile
 * ends in either handleUploadResult or handleUploadError. The progress spinner is shown just
 * before the upload starts and is dismissed by whichever handler runs.
 */
package com.daltalix.signature;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.daltalix.common.activity.BaseActivity;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.entitle.PhotoEvent;
import com.daltalix.common.entitle.PhotoInfo;
import com.daltalix.common.service.FileUploadService;
import com.daltalix.common.utils.AccountUtils;
import com.daltalix.common.utils.FileUtil;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.common.utils.ToastCommonUtils;
import com.daltalix.signature.widget.SignaturePaintView;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 手写签名Activity
 */
@Route(path = "/signature/SignatureEditActivity")
public class SignatureEditActivity extends BaseActivity implements SignaturePaintView.StepCallback {
    private String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Cache key for the uploaded signature when noSave is false.
     */
    @Autowired(name = "userID")
    String userId;
    /**
     * Picks how the result is returned. True posts a PhotoEvent. False stores the result through
     * AccountUtils.
     */
    @Autowired(name = "isNoSave")
    boolean noSave;
    /**
     * Sent inside the PhotoEvent so receivers can tell which request the signature answers.
     */
    @Autowired
    String tag;

    @BindView(R2.id.iv_back_left)
    ImageView ivBackLeft;
    @BindView(R2.id.main_title)
    TextView mainTitle;
    @BindView(R2.id.iv_ok)
    ImageView ivOk;
    @BindView(R2.id.line_path)
    SignaturePaintView mPaintView;
    @BindView(R2.id.tv_signature)
    TextView tvSignature;
    @BindView(R2.id.ll_clean)
    LinearLayout llClean;
    @BindView(R2.id.rl_bg)
    RelativeLayout rlBg;

    /**
     * Scale factors applied to the screen size by getPaintWidth and getPaintHeight. initView
     * resets both to 1 before reading the sizes.
     */
    private float widthRatio = 1.0f;
    private float heightRatio = 1.0f;
    private float paintWidth;
    private float paintHeight;
    private boolean isDirty = false;
    /**
     * Shown in saveSignature once the file is written. It is dismissed by handleUploadResult or
     * handleUploadError.
     */
    KProgressHUD progressHud;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Fills userId, noSave and tag from the intent before any click handler can read them.
        ARouter.getInstance().inject(this);
        mainTitle.setText("手写签名");
        ivOk.setVisibility(View.VISIBLE);
        ARouter.getInstance().inject(this);
        progressHud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        progressHud.setSize(80, 80);
        initView();
    }

    /**
     * Returns a side of the display minus 120, times heightRatio. In landscape the result is
     * always the shorter side, whether or not the metrics have rotated yet. For example, 1080x2340
     * or 2340x1080 both give 960. In portrait at 1080x2340 the else branch runs and gives 2220.
     */
    private int getPaintHeight() {
        DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;

        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE && width < height) {
            width -= 120;
            return (int) (width * heightRatio);
        } else{
            width = height - 120;
            return (int) (width * heightRatio);
        }
    }

    /**
     * In landscape the width is the longer display side, even when the metrics still report width
     * < height. For example, 1080x2340 in landscape gives 2340. Otherwise the width is the display
     * width times widthRatio.
     */
    private int getPaintWidth() {
        DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;

        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE && width < height) {
            return (int) (height * widthRatio);
        } else{
            return (int) (width * widthRatio);
        }
    }

    private void initView() {
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callFinish();
            }
        });
        mPaintView.setBackgroundColor(Color.WHITE);
        // Lets onStepChanged hide the hint text once drawing begins.
        mPaintView.setStepCallback(this);
        // The ratios must be set before calling the getters, because both getters multiply by
        // them.
        widthRatio = 1f;
        paintWidth = getPaintWidth();
        heightRatio = 1f;
        paintHeight = getPaintHeight();
        mPaintView.init((int)paintWidth, (int)paintHeight);
        llClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The hint is shown again because the canvas is empty after clear(), and
                // onStepChanged only ever hides it.
                tvSignature.setVisibility(View.VISIBLE);
                mPaintView.clear();
            }
        });
        ivOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //保存签名图片，上传后返回，关闭
                if (!mPaintView.isEmpty()) {
                    saveSignature();//保存签名
                } else {
                    ToastCommonUtils.showBottomToast(SignatureEditActivity.this,"没有写入任何文字");
                }
            }
        });
    }


    private void saveSignature() {
        try {
            // The directory tree is created on the first save.
            File signatureDir = new File(FileUtil.getAppOneComOneDocDir(this,"手写签名") + File.separator +"签名");
            if(!signatureDir.exists()){
                signatureDir.mkdirs();
            }
            // Each save gets a new file name taken from the millisecond clock.
            File saveImage = new File(signatureDir, System.currentTimeMillis() + ".png");
            //保存到本地
            boolean ok = mPaintView.save(saveImage.getPath());
            //上传
            if (ok) {
                //上传
                progressHud.show();
                // A single part under the form field "files", which is the name the upload
                // endpoint expects.
                List<MultipartBody.Part> parts = new ArrayList<>();
                parts.add(prepareFilePart("files",saveImage));
                prepareUpload(parts);
            } else {
                ToastCommonUtils.showBottomToast(this,"保存失败");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void callFinish() {
        finish();
    }

    /**
     * Only the step value "1" changes anything, by hiding the hint. Any other value leaves it as
     * it is.
     */
    @Override
    public void onStepChanged(String step) {
        if (step.equals("1")) {
            tvSignature.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.signature_edit_layout;
    }

    /**
     * Hands the parts to uploadFile on an io thread. Both this chain and the upload chain are
     * disposed when the activity is destroyed.
     */
    @SuppressLint("CheckResult")
    public void prepareUpload(List<MultipartBody.Part> list) {
        Observable.create(emitter -> {
            emitter.onNext(list);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(
                        (muls) -> {
                            // The cast is needed because the untyped Observable.create emits
                            // Object.
                            uploadFile((List<MultipartBody.Part>) muls);
                        },
                        error -> ToastUtils.showShort("压缩失败")
                );
    }


    @SuppressLint("CheckResult")
    protected void uploadFile(List<MultipartBody.Part> muls) {
        //参数类型为字符串，需要对其进行RequestBoby包装。
        Map<String,RequestBody> params = new HashMap<>();
        // A text field named "files" with the value "worksheet" is sent alongside the file part of
        // the same name.
        params.put("files", RequestBody.create(MultipartBody.FORM, "worksheet"));
        RetrofitUtil.getInstance().createServiceFactory(FileUploadService.class)
                .uploadFiles(params, muls)
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程中执行
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .map(dto -> {
                    // A failed response becomes a Fault, so it reaches handleUploadError and its
                    // message is shown in the toast.
                    if (dto.isFailed()) {
                        throw new Fault(dto.getCode(), dto.getMessage());
                    }
                    return dto.getData();
                })
                .subscribe(uploadResult -> handleUploadResult(uploadResult),
                        error -> handleUploadError(error));
    }

    /**
     * Only the first PhotoInfo is used. A null or empty list just dismisses the spinner, and the
     * screen stays open with no message.
     */
    private void handleUploadResult(List<PhotoInfo> result) throws Exception {
        progressHud.dismiss();
        if (result != null && result.size() > 0) {
            //处理返回
            PhotoInfo photoInfo = result.get(0);
            if (noSave) {
                //不保存的，直接通过事件发送
                EventBus.getDefault().post(new PhotoEvent(tag, true, photoInfo));
                callFinish();
            } else {
                //保存的  存到缓存
                String finishUrl = userId +"," + photoInfo.getFileUrl() + "," +  photoInfo.getId();
                AccountUtils.setUserSignature(userId, finishUrl);
                callFinish();
            }
        }
    }

    /**
     * The screen stays open after an error, so the user can tap OK again to retry.
     */
    private void handleUploadError(Throwable error) throws Exception {
        ToastCommonUtils.showBottomToast(this, error.getMessage());
        progressHud.dismiss();
    }

    private MultipartBody.Part prepareFilePart(String partName, File file) {
        // When the resolver cannot tell the MIME type of the file URI, the part is sent as
        // application/octet-stream.
        String type = getContentResolver().getType(Uri.fromFile(file));
        // 创建 RequestBody，用于封装 构建RequestBody
        if (type == null) {
            type = "application/octet-stream";
        }
        RequestBody requestFile = RequestBody.create(MediaType.parse(type), file);
        // MultipartBody.Part 和后端约定好 Key，这里的 partName 是用 files
        return MultipartBody.Part.createFormData(partName, file.getName(), requestFile);
    }

    @Override
    protected void onDestroy() {
        // The null check covers the case where the view was never bound. The paint view releases
        // its resources before the activity is torn down.
        if (mPaintView != null) {
            mPaintView.release();
        }
        super.onDestroy();
    }
}

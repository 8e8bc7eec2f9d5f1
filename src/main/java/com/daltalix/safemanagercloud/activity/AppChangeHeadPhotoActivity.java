/*
 * Lets the user replace their head photo: pick an image from the camera or the gallery, crop it,
 * upload the file, then submit the uploaded file's id. The select button opens a two-item choice
 * dialog. The camera path asks for the camera and then the storage permission, and the gallery
 * path asks for storage only. Each request shows an explanation dialog and is resumed in
 * onRequestPermissionsResult through request codes 99, 101 and 100. The picker result reaches
 * onActivityResult, which stores the cropped path in filePath and starts the upload. A successful
 * upload sets picId and headUrl, and the upload button submits picId, then posts an EventBus event
 * and closes.
 */
package com.daltalix.safemanagercloud.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.daltalix.common.activity.BaseActivity;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.entitle.MultiMediaItem;
import com.daltalix.common.entitle.PhotoInfo;
import com.daltalix.common.service.FileUploadService;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.GlideEngine;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.common.utils.ToastCommonUtils;
import com.daltalix.common.widget.DialogChoice;
import com.daltalix.common.widget.PermissionDialogManager;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.AppViewEvent;
import com.daltalix.safemanagercloud.entitle.CommonDataDto;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.animators.AnimationType;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureSelectorUIStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.yalantis.ucrop.view.OverlayView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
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

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.api.service.user.UserApi;

/**
 * Opened through this ARouter path; the headUrl field is filled by the injection call in onCreate.
 */
@Route(path = "/app/AppChangeHeadPhotoActivity")
public class AppChangeHeadPhotoActivity extends BaseActivity {

  @BindView(R.id.iv_photo)
  ImageView ivPhoto;
  @BindView(R.id.bt_select_photo)
  Button btSelectPhoto;
  @BindView(R.id.bt_upload_photo)
  Button btUploadPhoto;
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
  /**
   * Built lazily on the first select click and reused afterwards; each click re-initialises it
   * with the same two options.
   */
  private DialogChoice choiceDialog = null;

  /**
   * Starts as the launching intent's "headurl" extra and is overwritten with the server URL after
   * each successful upload.
   */
  @Autowired
  String headUrl;

  private PictureSelectorUIStyle uiStyle;
  /**
   * The permission code reads these by index: 0 is the camera permission and 1 is the storage
   * permission.
   */
  private String[] permissions = new String[] { Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE };
  /**
   * At most one explanation dialog is kept. Any new one dismisses the previous one, and the
   * permission result handler dismisses it before acting.
   */
  PermissionDialogManager permissionDialog;
  private PictureWindowAnimationStyle windowAnimationStyle = PictureWindowAnimationStyle.ofDefaultWindowAnimationStyle();

  KProgressHUD progressHud;

  /**
   * Local path of the cropped image to upload. It is reset to an empty string in initView and set
   * in onActivityResult.
   */
  String filePath;

  /**
   * Server id of the last successful upload. It stays null until onUploadSuccess, and the upload
   * button refuses to submit while it is empty.
   */
  private String picId;

  /**
   * Shared by the initial load and the post-upload load, so both show a circle-cropped image with
   * the default head icon while loading or on failure.
   */
  RequestOptions requestOptions;

  @Override
  protected int getContentViewId() {
    return R.layout.app_change_head_photo_layout;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Views must be bound before initView touches them, and injection must run before initView
    // reads headUrl.
    ButterKnife.bind(this);
    ARouter.getInstance().inject(this);
    initView();
    initListenner();
  }

  public void initView() {
    mainTitle.setText("头像设置");
    uiStyle = PictureSelectorUIStyle.ofDefaultStyle();
    progressHud = KProgressHUD.create(this)
        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
    progressHud.setSize(80, 80);

    filePath = "";

    // The same icon is used as placeholder and error image, so a slow or failing URL still shows a
    // head icon.
    requestOptions = new RequestOptions().placeholder(R.mipmap.user_head_url_icon).error(R.mipmap.user_head_url_icon).circleCrop().skipMemoryCache(false);

    // A null or empty URL skips loading, leaving the ImageView with whatever the layout gives it.
    if (!TextUtils.isEmpty(headUrl)) {
      Glide.with(this).asBitmap().load(headUrl).apply(requestOptions).into(ivPhoto);
    }
  }

  public void initListenner() {
    ivBackLeft.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        callFinish();
      }
    });

    btSelectPhoto.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The order of this list sets the positions the callback below matches: 0 opens the camera
        // and 1 opens the gallery.
        List<String> dataList = new ArrayList<>();
        dataList.add("相机");
        dataList.add("相册");
        if (choiceDialog == null) {
          choiceDialog = new DialogChoice(AppChangeHeadPhotoActivity.this);
        }
        choiceDialog.init(AppChangeHeadPhotoActivity.this, "取消", new DialogChoice.ClickBackInterface() {
          @Override
          public void callBackFunction(View view, int position) {
            if (position == 0) {
              onTakePhoto();
            } else if (position == 1) {
              getPhotoImage();
            }
          }
        }, dataList);
      }
    });

    btUploadPhoto.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
         // An empty picId means no upload has finished yet, so the user is told to upload first
         // and nothing is sent.
         if (TextUtils.isEmpty(picId)) {
           ToastCommonUtils.showBottomToast(AppChangeHeadPhotoActivity.this, "请先上传你要设置的头像照片");
           return;
         }
         submitHeadPhoto();
      }
    });
  }

  /**
   * Checks the camera permission first, then storage. Only when both are granted does it open the
   * camera with circular crop. A missing permission shows its explanation dialog and requests it
   * with code 99 (camera) or 101 (storage), and the flow continues in onRequestPermissionsResult.
   */
  private void onTakePhoto() {
    if (ContextCompat.checkSelfPermission(this, permissions[0]) != PackageManager.PERMISSION_GRANTED) {
      if (permissionDialog != null) {
        permissionDialog.dismiss();
        permissionDialog = null;
      }
      permissionDialog = new PermissionDialogManager(this, "相机权限使用说明\n应用获取您的权限用于获取图片设置头像");
      permissionDialog.show();
      // 申请相机权限
      if (ContextCompat.checkSelfPermission(this, permissions[0]) != PackageManager.PERMISSION_GRANTED) {
        ActivityCompat.requestPermissions(this, new String[] { permissions[0] }, 99);
      }
    } else {
      // 存储权限申请
      if (ContextCompat.checkSelfPermission(this, permissions[1]) != PackageManager.PERMISSION_GRANTED) {
        if (permissionDialog != null) {
          permissionDialog.dismiss();
          permissionDialog = null;
        }
        permissionDialog = new PermissionDialogManager(this, "文件存储权限使用说明\n应用获取您的权限用于裁剪压缩图片");
        permissionDialog.show();
        // 申请存储权限
        if (ContextCompat.checkSelfPermission(this, permissions[1]) != PackageManager.PERMISSION_GRANTED) {
          ActivityCompat.requestPermissions(this, new String[] { permissions[1] }, 101);
        }
      } else {
        // The cropped capture comes back in onActivityResult under REQUEST_CAMERA.
        PictureSelector.create(AppChangeHeadPhotoActivity.this)
            .openCamera(PictureMimeType.ofImage())
            .theme(R.style.picture_default_style)
            .imageEngine(GlideEngine.createGlideEngine())
            .isEnableCrop(true)
            .freeStyleCropMode(OverlayView.FREESTYLE_CROP_MODE_ENABLE)
            .setCircleDimmedBorderColor(Color.parseColor("#377FF6"))
            .setCircleStrokeWidth(10)
            .scaleEnabled(true)
            .circleDimmedLayer(true)
            .forResult(PictureConfig.REQUEST_CAMERA);
      }
    }
  }

  // Handle runtime permission results
  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    // Each request here asks for one permission, so only grantResults[0] is checked. An empty
    // result array, for example from a cancelled request, is treated as denied.
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Code 99 is camera granted or denied. When granted, the storage permission is still required,
    // so this branch either requests it with 101 or goes straight to the camera.
    if (requestCode == 99) {
      if (permissionDialog != null) {
        permissionDialog.dismiss();
        permissionDialog = null;
      }
      if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        if (ContextCompat.checkSelfPermission(this, this.permissions[1]) != PackageManager.PERMISSION_GRANTED) {
          if (permissionDialog != null) {
            permissionDialog.dismiss();
            permissionDialog = null;
          }
          permissionDialog = new PermissionDialogManager(this, "文件存储权限使用说明\n应用获取您的权限用于裁剪压缩图片");
          permissionDialog.show();
          if (ContextCompat.checkSelfPermission(this, this.permissions[1]) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[] { this.permissions[1] }, 101);
          }
        } else {
          PictureSelector.create(AppChangeHeadPhotoActivity.this)
              .openCamera(PictureMimeType.ofImage())
              .theme(R.style.picture_default_style)
              .imageEngine(GlideEngine.createGlideEngine())
              .isEnableCrop(true)
              .freeStyleCropMode(OverlayView.FREESTYLE_CROP_MODE_ENABLE)
              .setCircleDimmedBorderColor(Color.parseColor("#377FF6"))
              .setCircleStrokeWidth(10)
              .scaleEnabled(true)
              .circleDimmedLayer(true)
              .forResult(PictureConfig.REQUEST_CAMERA);
        }
      } else {
        ToastCommonUtils.showBottomToast(this, "需要开启相机权限");
      }
    } else if (requestCode == 101) {
      if (permissionDialog != null) {
        permissionDialog.dismiss();
        permissionDialog = null;
      }
      if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        PictureSelector.create(AppChangeHeadPhotoActivity.this)
            .openCamera(PictureMimeType.ofImage())
            .theme(R.style.picture_default_style)
            .imageEngine(GlideEngine.createGlideEngine())
            .isEnableCrop(true)
            .freeStyleCropMode(OverlayView.FREESTYLE_CROP_MODE_ENABLE)
            .setCircleDimmedBorderColor(Color.parseColor("#377FF6"))
            .setCircleStrokeWidth(10)
            .scaleEnabled(true)
            .circleDimmedLayer(true)
            .forResult(PictureConfig.REQUEST_CAMERA);
      } else {
        ToastCommonUtils.showBottomToast(this, "需要开启文件存储权限");
      }
    } else if (requestCode == 100) {
      if (permissionDialog != null) {
        permissionDialog.dismiss();
        permissionDialog = null;
      }
      if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        PictureSelector.create(AppChangeHeadPhotoActivity.this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .setPictureUIStyle(uiStyle)
            .setPictureWindowAnimationStyle(windowAnimationStyle)
            .setRecyclerAnimationMode(AnimationType.DEFAULT_ANIMATION)
            .isAutomaticTitleRecyclerTop(false)
            .isGetOnlySandboxDirectory(false)
            .maxSelectNum(1)
            .imageSpanCount(3)
            .isReturnEmpty(true)
            .isPreviewImage(true)
            .isCamera(false)
            .isEnableCrop(true)
            .freeStyleCropMode(OverlayView.FREESTYLE_CROP_MODE_ENABLE)
            .setCircleDimmedBorderColor(Color.parseColor("#377FF6"))
            .setCircleStrokeWidth(10)
            .scaleEnabled(true)
            .circleDimmedLayer(true)
            .forResult(PictureConfig.CHOOSE_REQUEST);
      } else {
        ToastCommonUtils.showBottomToast(this, "需要开启文件存储权限");
      }
    }
  }

  /**
   * The gallery path needs only the storage permission. When it is missing, the request uses code
   * 100 so the result handler knows to resume with the gallery.
   */
  private void getPhotoImage() {
    if (ContextCompat.checkSelfPermission(this, permissions[1]) != PackageManager.PERMISSION_GRANTED) {
      if (permissionDialog != null) {
        permissionDialog.dismiss();
        permissionDialog = null;
      }
      permissionDialog = new PermissionDialogManager(this, "文件存储权限使用说明\n应用获取您的权限用于获取图片设置头像");
      permissionDialog.show();
      // 申请存储权限
      if (ContextCompat.checkSelfPermission(this, permissions[1]) != PackageManager.PERMISSION_GRANTED) {
        ActivityCompat.requestPermissions(this, new String[] { permissions[1] }, 100);
      }
    } else {
      // Single selection with crop enabled and the in-gallery camera tile hidden. isReturnEmpty
      // lets the picker finish with nothing chosen, which onActivityResult has to handle.
      PictureSelector.create(AppChangeHeadPhotoActivity.this)
          .openGallery(PictureMimeType.ofImage())
          .imageEngine(GlideEngine.createGlideEngine())
          .setPictureUIStyle(uiStyle)
          .setPictureWindowAnimationStyle(windowAnimationStyle)
          .setRecyclerAnimationMode(AnimationType.DEFAULT_ANIMATION)
          .isAutomaticTitleRecyclerTop(false)
          .isGetOnlySandboxDirectory(false)
          .maxSelectNum(1)
          .imageSpanCount(3)
          .isReturnEmpty(true)
          .isPreviewImage(true)
          .isCamera(false)
          .isEnableCrop(true)
          .freeStyleCropMode(OverlayView.FREESTYLE_CROP_MODE_ENABLE)
          .setCircleDimmedBorderColor(Color.parseColor("#377FF6"))
          .setCircleStrokeWidth(10)
          .scaleEnabled(true)
          .circleDimmedLayer(true)
          .forResult(PictureConfig.CHOOSE_REQUEST);
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled picker is ignored, leaving filePath and picId unchanged.
    if (resultCode == RESULT_OK) {
      if (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA) {
        List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
        List<MultiMediaItem> listData = getListByPhotoInfo(result);
        // The selection can be empty because the gallery allows returning with nothing chosen;
        // then no upload starts.
        if (listData.size() > 0) {
          // The crop path is used because both pickers enable cropping, so the cropped file is
          // what gets uploaded.
          filePath = listData.get(0).getLocalMedia().getCutPath();
          compressAndUploadNew();
        }
      }
    }
  }

  /**
   * Builds the multipart body on an io thread, then uploads it. The chain is disposed when the
   * activity is destroyed. The HUD shown here is dismissed by the upload callbacks, or here when
   * the body can't be built.
   */
  @SuppressLint("CheckResult")
  public void compressAndUploadNew() {
    progressHud.show();

    Observable.<List<MultipartBody.Part>>create(emitter -> emitMultiParts(emitter))
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
        .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
        .subscribe(
            this::uploadFile,
            error -> {
              progressHud.dismiss();
              ToastUtils.showShort(error.getMessage());
            });
  }

  @SuppressLint("CheckResult")
  protected void uploadFile(List<MultipartBody.Part> parts) {
    Map<String, RequestBody> params = new HashMap<>();
    params.put("files", RequestBody.create(MultipartBody.FORM, "headurl"));
    RetrofitUtil.getInstance().createServiceFactory(FileUploadService.class)
        .uploadFiles(params, parts).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .compose(bindUntilEvent(ActivityEvent.DESTROY)).map(latest -> {
          // Raising the Fault inside map routes a server-side failure to the same error callback
          // as a network error.
          if (latest.isFailed()) {
            throw new Fault(latest.getCode(), latest.getMessage());
          }
          return latest.getData();
        }).subscribe(items -> onUploadSuccess(items), error -> onUploadError(error));
  }

  /**
   * Runs inside Observable.create, so any exception from building the parts is delivered to the
   * subscriber's error handler, which dismisses the HUD.
   */
  private void emitMultiParts(ObservableEmitter emitter) throws Exception {
    List<MultipartBody.Part> parts = getMultiPartsNew();
    emitter.onNext(parts);
    emitter.onComplete();
  }

  /**
   * Always one part, named "files", built from the current filePath.
   */
  private List<MultipartBody.Part> getMultiPartsNew() {
    List<MultipartBody.Part> parts = new ArrayList<>();
    parts.add(prepareFilePart("files", new File(filePath)));
    return parts;
  }

  @NonNull
  private MultipartBody.Part prepareFilePart(String partName, File selectedFile) {
    // The MIME type is looked up for a file URI; when the resolver gives none, the generic binary
    // type is sent.
    String type = getContentResolver().getType(Uri.fromFile(selectedFile));
    if (type == null) {
      type = "application/octet-stream";
    }
    RequestBody requestBody = RequestBody.create(MediaType.parse(type), selectedFile);
    // Form-data part named by partName, using the file's own name as the filename.
    return MultipartBody.Part.createFormData(partName, selectedFile.getName(), requestBody);
  }

  private void onUploadSuccess(List<PhotoInfo> items) throws Exception {
    // Only the first returned item is used. An empty list leaves picId and headUrl as they were,
    // but the HUD is still dismissed.
    if (items.size() > 0) {
      PhotoInfo fileInfo = items.get(0);
      // Setting picId is what lets the upload button submit.
      picId = CommonUtils.avoidNullString(fileInfo.getId());

      // The displayed photo switches to the server copy, not the local crop.
      headUrl = fileInfo.getFileUrl();
      Glide.with(this).asBitmap().load(headUrl).apply(requestOptions).into(ivPhoto);
    }
    progressHud.dismiss();
  }

  /**
   * Only hides the HUD, with no message. picId keeps its previous value.
   */
  private void onUploadError(Throwable error) throws Exception {
    progressHud.dismiss();
  }

  /**
   * Wraps each picked media item as a photo item. A null result yields an empty list because of
   * the loop condition.
   */
  public List<MultiMediaItem> getListByPhotoInfo(List<LocalMedia> result) {
    List<MultiMediaItem> itemList = new ArrayList<>();
    for (int j = 0; result != null && j < result.size(); j++) {
      MultiMediaItem multiMediaItem = new MultiMediaItem(MultiMediaItem.TYPE_MULTI_MEDIA_PHOTO);
      multiMediaItem.setLocalMedia(result.get(j));
      itemList.add(multiMediaItem);
    }
    return itemList;
  }

  @Override
  protected void callFinish() {
    finish();
  }

  // Turns a response with a code other than 200 into an error
  static CommonDataDto checkResponse(CommonDataDto dto) throws Exception {
    if (dto.getCode() != 200) {
      throw new Fault(dto.getCode(), dto.getMessage());
    }
    return dto;
  }

  @SuppressLint("CheckResult")
  private void submitHeadPhoto() {
    Map<String, Object> params = new HashMap<>();
    params.put("picId", picId);

    RetrofitUtil.getInstance().createServiceFactory(UserApi.class).updateHeadPhoto(params)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .map(AppChangeHeadPhotoActivity::checkResponse)
        .subscribe(
            dto -> onSubmitSuccess(dto),
            error -> onSubmitError(error));
  }

  private void onSubmitSuccess(CommonDataDto item) throws Exception {
    // The event carries this class's fully qualified name and is posted before the activity
    // closes.
    AppViewEvent event = new AppViewEvent(AppChangeHeadPhotoActivity.class.getName());
    EventBus.getDefault().post(event);
    callFinish();
  }

  private void onSubmitError(Throwable e) throws Exception {
    // Shows the same fixed message whatever the cause of the failure.
    ToastCommonUtils.showBottomToast(this, "提交失败");
  }
}

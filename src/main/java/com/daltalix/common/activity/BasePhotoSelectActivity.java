/*
 * Runs a photo-picking and upload base screen: showActionSheet records the address and offers
 * camera or gallery, and onActivityResult handles each returned picture. For each picture it
 * rotates it upright, scales it down, watermarks it unless isNoNeedWater is set, saves it as a
 * JPEG in takePhotoFolder and inserts it into mSelectedAdapter. compressAndUploadNew later turns
 * the adapter items into multipart parts and hands them to the subclass's uploadFile. Voice items
 * arrive through EventBus, registered in onCreate and unregistered in onDestroy. onCreate must run
 * first, because takePhotoFolder and mSelectorUIStyle are only created there.
 */
package com.daltalix.common.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.daltalix.common.R;
import com.daltalix.common.adapter.MultiMediaSelectedAdapter;
import com.daltalix.common.entitle.DateTypeEnum;
import com.daltalix.common.entitle.MultiMediaActionSheet;
import com.daltalix.common.entitle.MultiMediaItem;
import com.daltalix.common.entitle.VoiceEvent;
import com.daltalix.common.utils.AccountUtils;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.GlideEngine;
import com.daltalix.common.utils.ToastCommonUtils;
import com.daltalix.common.widget.DialogChoice;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.animators.AnimationType;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureSelectorUIStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.trello.rxlifecycle2.android.ActivityEvent;

import lib.common.base.util.check.ResponseCheckFunction;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 图片上传可选择
 **/
public abstract class BasePhotoSelectActivity extends BaseActivity {
    // 文件管理权限请求码
    private static final int REQUEST_CODE = 1024;
    private static final int LOCATION_CODE = 1;
    //适配器对象
    protected MultiMediaSelectedAdapter mSelectedAdapter;
    /**
     * Built in onCreate and read by getPhotoImage, so the gallery can only be opened after
     * onCreate.
     */
    private PictureSelectorUIStyle mSelectorUIStyle;
    /**
     * Only read and written through isUpdate and setUpdate; nothing in this class acts on it.
     */
    private boolean isUpdate = false;
    //动画
    private PictureWindowAnimationStyle mWindowAnimationStyle = PictureWindowAnimationStyle.ofDefaultWindowAnimationStyle();
    /**
     * Cache-directory folder, created in onCreate, that holds every rotated, scaled or watermarked
     * JPEG written by onActivityResult.
     */
    File takePhotoFolder;

    private int mMaxSize = 9;
    /**
     * Set by each showActionSheet call and drawn into the watermark's location line, so it
     * reflects the address passed with the most recent sheet.
     */
    private String address = " ";

    /**
     * Caps the gallery's selection count; showActionSheet opens nothing when it is 0 or less, and
     * onActivityResult compares it with the number of returned photos.
     */
    private int mNumMaxSize = 1000;
    /**
     * When true, onActivityResult saves only the rotated and scaled bitmap and draws no text.
     */
    private boolean isNoNeedWater = false;
    private DialogChoice dialogChoice = null;

    /**
     * 将已选条目转换为 List<MultipartBody.Part>，类型为4的条目不上传
     */
    private List<MultipartBody.Part> getMultiPartsNew() {
        // Reads the adapter directly, so it reflects whatever the list holds at the moment the
        // io-thread emitter runs.
        List<MultiMediaItem> urls = mSelectedAdapter.getData();
        int length = urls.size();
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (int i = 0; i < length; i++) {
            MultiMediaItem item = urls.get(i);
            // Items of type TYPE_ADD_SECOND carry no file to send; every other item, photo or
            // voice, becomes one part built from its real path.
            if (item.getItemType() != MultiMediaItem.TYPE_ADD_SECOND) {
                // Every part shares the form field name "files", so the server receives them as
                // one repeated field in adapter order.
                parts.add(prepareFilePart("files", new File(urls.get(i).getLocalMedia().getRealPath())));
            }

        }
        return parts;
    }

    private void getPhotoImage() {
        // 进入相册
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .setPictureUIStyle(mSelectorUIStyle)
                .setPictureWindowAnimationStyle(mWindowAnimationStyle)// 自定义相册启动退出动画
                .setRecyclerAnimationMode(AnimationType.DEFAULT_ANIMATION)// 列表动画效果
                .isAutomaticTitleRecyclerTop(false)// 点击标题栏滚动列表到顶
                .isGetOnlySandboxDirectory(false)
                .maxSelectNum(mNumMaxSize)// 最大图片选择数量 int
                .imageSpanCount(3)// 每行显示个数 int
                .isReturnEmpty(true)// 未选择数据时点击按钮是否可以返回
                .isPreviewImage(true)
                .isCamera(false)// 是否显示拍照按钮 true or false
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    /**
     * 拍照
     */
    private void onTakePhoto() {
        //去拍摄图片
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .forResult(PictureConfig.REQUEST_CAMERA);

    }

    /**
     * Errors from building the parts or from uploadFile are not rethrown; the error handler shows
     * the throwable's message as a short toast.
     */
    @SuppressLint("CheckResult")
    public void compressAndUploadNew() {

        // Parts are built on an io thread, and observeOn(io) means uploadFile also runs there, not
        // on the main thread; the chain is disposed at onDestroy.
        Observable.<List<MultipartBody.Part>>create(emitter -> {
            List<MultipartBody.Part> path = getMultiPartsNew();
            emitter.onNext(path);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())//耗时操作放到子线程处理
                .observeOn(Schedulers.io())//后续的方法也在子线程中执行
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(this::uploadFile, throwable ->
                        ToastUtils.showShort(throwable.getMessage()));
    }

    /*
     * 根据type 创建描述
     */
    private MultipartBody.Part prepareFilePart(String partName, File file) {
        // 创建 RequestBody，用于封装构建RequestBody
        String type = getContentResolver().getType(Uri.fromFile(file));
        // When the resolver can't name a MIME type for the file, the generic binary type is sent,
        // so an unknown extension never yields a null MediaType.
        if (null == type) type = "application/octet-stream";
        RequestBody requestFile = RequestBody.create(
                MediaType.parse(type), file);
        // MultipartBody.Part  和后端约定好Key
        return MultipartBody.Part.createFormData(partName,
                file.getName(), requestFile);
    }

    /**
     * Subclasses supply a tag string; nothing in this class reads it.
     */
    protected abstract String getTag();

    /**
     * Receives the built parts on an io thread, so any view work inside it needs its own switch to
     * the main thread.
     */
    protected abstract void uploadFile(List<MultipartBody.Part> paths);

    public List<MultiMediaItem> getListByPhotoInfo(List<LocalMedia> photos) {
        List<MultiMediaItem> list = new ArrayList<>();
        // The null check sits in the loop condition, so a null list gives an empty result instead
        // of an exception.
        for (int i = 0; photos != null && i < photos.size(); i++) {
            MultiMediaItem item = new MultiMediaItem(MultiMediaItem.TYPE_MULTI_MEDIA_PHOTO);
            item.setLocalMedia(photos.get(i));
            list.add(item);
        }
        return list;
    }


    public boolean isNoNeedWater() {
        return isNoNeedWater;
    }


    public boolean isUpdate() {
        return isUpdate;
    }

    /**
     * Results other than RESULT_OK are ignored, so a cancelled camera or gallery adds nothing and
     * leaves the list unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //返回结果
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Gallery and camera results go through the same watermark and add path.
                case PictureConfig.CHOOSE_REQUEST:
                case PictureConfig.REQUEST_CAMERA:
                    //选择返回
                    //加水印
                    List<LocalMedia> photos = PictureSelector.obtainMultipleResult(data);
                    List<MultiMediaItem> mLocalImgInfos = getListByPhotoInfo(photos);
                    int localImgNum = mLocalImgInfos.size();
                    for (int i = 0; i < localImgNum; i++) {
                        // Only photo items are processed; every item built by getListByPhotoInfo
                        // has that type.
                        if (mLocalImgInfos.get(i).getItemType() == MultiMediaItem.TYPE_MULTI_MEDIA_PHOTO) {
                            Bitmap bitmap;
                            LocalMedia localMedia = mLocalImgInfos.get(i).getLocalMedia();
                            //拍摄时间
                            long time = localMedia.getDateAddedTime() * 1000;

                            // getDateAddedTime is scaled by 1000 before formatting, so a value of
                            // 5 becomes 5000.
                            String timeMsg = CommonUtils.secondToTimeStr(time, DateTypeEnum.SECOND, "--");

                            // 获取文件对象
                            File sourceFile = new File(localMedia.getRealPath());
                            // 拿到对应图片角度
                            int degree = ImageUtils.getRotateDegree(localMedia.getRealPath());
                            // 旋转
                            bitmap = ImageUtils.rotate(ImageUtils.getBitmap(sourceFile), degree, 0, 0, false);
                            //压缩
                            bitmap = ImageUtils.compressByScale(bitmap, 1200, 1600, false);
                            // A picture that could not be decoded leaves a null bitmap, and
                            // calling getWidth on it is what sends control to the catch block.
                            try {
                                bitmap.getWidth();
                            } catch (Exception e) {
                                //判断没有获取文件的权限
                                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                    if (!Environment.isExternalStorageManager()) {
                                        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                                        intent.setData(Uri.parse("package:" + getPackageName()));
                                        //跳转到设置中去打开文件权限
                                        startActivityForResult(intent, REQUEST_CODE);
                                    }
                                }
                                // This returns from the whole handler, so none of the pictures
                                // from this result are added, including the ones already
                                // processed, and the adapter is not changed.
                                return;
                            }
                            //加水印
                            if(isNoNeedWater) {
                                File file = null;
                                // When the folder neither exists nor can be created, file stays
                                // null, ImageUtils.save gets a null target, and the media keeps
                                // its original path.
                                if ((this.takePhotoFolder.exists() || this.takePhotoFolder.mkdirs())) {
                                    file = new File(takePhotoFolder, "IMG" + System.currentTimeMillis() + ".jpg");
                                    try {
                                        if (!file.exists()) {
                                            file.createNewFile();
                                        }
                                    } catch (Exception e) {
                                        //ignore
                                    }
                                }
                                // 将bitmap保存到本地
                                if (ImageUtils.save(bitmap, file, Bitmap.CompressFormat.JPEG)) {
                                    localMedia.setRealPath(file.getPath());
                                }
                            }else {
                                // Width and height come from the already scaled bitmap, so the
                                // text positions below are measured against the image at most 1200
                                // by 1600.
                                int width = bitmap.getWidth();
                                int height = bitmap.getHeight();
                                // Falls back to a default label when the stored address is empty
                                // or null, so the location line is never blank.
                                String location = "地  点：" + CommonUtils.avoidNullStringDefault(this.address, "未知位置");
                                String person = "上传人：" + CommonUtils.avoidNullString(AccountUtils.getUser().getFullName());
                                Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
                                text.setTextSize(40);
                                //计算 文案长度
                                float addrW = text.measureText(location);
                                //时间宽度
                                float timeW = text.measureText(timeMsg);
                                //人名宽度
                                float nameW = text.measureText(person);
                                // The card behind the text is as wide as the longest of the three
                                // lines plus 20 px: widths of 300, 280 and 260 give a card 320 px
                                // wide.
                                float total = Math.max(Math.max(addrW, timeW), nameW);
                                Bitmap bottomAlign = CommonUtils.addCardBgForPhotoNew(bitmap, Math.round(width), Math.round(height), Math.round(total + 20f), true);

                                Bitmap wm;
                                // When the check on the project name passes, only the three text
                                // lines are drawn; otherwise a faint full-image project-name
                                // watermark is laid down first.
                                if(ResponseCheckFunction.check(AccountUtils.getProjectName())){
                                    // The three lines sit at fixed offsets from the bottom: for a
                                    // 1600 px tall bitmap, time is at 1395, uploader at 1458 and
                                    // location at 1520.
                                    Bitmap addWaterTime = ImageUtils.addTextWatermark(bottomAlign, timeMsg, 40, Color.WHITE, 10, (height-205f), true);
                                    Bitmap addUpFile = ImageUtils.addTextWatermark(addWaterTime, person, 40, Color.WHITE, 10, (height-142f), true);
                                    Bitmap addWater = ImageUtils.addTextWatermark(addUpFile, location, 40, Color.WHITE, 10, (height-80f), true);
                                    wm = addWater;
                                }else {
                                    String pro = CommonUtils.avoidNullString(AccountUtils.getProjectName());
                                    //项目名称水印
                                    Bitmap wmWhiteBg = CommonUtils.addTextWatermarkFullNew(bottomAlign, pro, 50, 0x10000000, (float) width, (float) height, true);
                                    Bitmap addWaterTime = ImageUtils.addTextWatermark(wmWhiteBg, timeMsg, 40, Color.WHITE, 10, (height-205f), true);
                                    Bitmap addUpFile = ImageUtils.addTextWatermark(addWaterTime, person, 40, Color.WHITE, 10, (height-142f), true);
                                    Bitmap addWater = ImageUtils.addTextWatermark(addUpFile, location, 40, Color.WHITE, 10, (height-80f), true);
                                    wm = addWater;
                                }


                                if (!takePhotoFolder.exists())
                                    takePhotoFolder.mkdirs();
                                // The name comes from the current millisecond clock, so two
                                // pictures saved within the same millisecond would get the same
                                // file.
                                File file = new File(takePhotoFolder, "IMG" + System.currentTimeMillis() + ".jpg");
                                try {
                                    if (!file.exists()) {
                                        file.createNewFile();
                                    }
                                } catch (Exception e) {
                                    //ignore
                                }
                                // 将bitmap保存到本地
                                if (ImageUtils.save(wm, file, Bitmap.CompressFormat.JPEG)) {
                                    // The media is pointed at the new file only when the save
                                    // succeeds; otherwise it keeps its original path and is
                                    // uploaded without a watermark.
                                    localMedia.setRealPath(file.getPath());
                                }
                            }
                            mLocalImgInfos.get(i).setLocalMedia(localMedia);
                        }
                    }
                    if (mSelectedAdapter != null) {
                        int beginNum = mSelectedAdapter.getData().size();
                        // When exactly mNumMaxSize pictures come back, the adapter's last entry is
                        // removed and the new items are appended at the end; otherwise they are
                        // inserted before that last entry, which stays last.
                        if (mNumMaxSize == mLocalImgInfos.size()) {
                            mSelectedAdapter.remove(beginNum - 1);
                            mSelectedAdapter.addData(mLocalImgInfos);
                        } else {
                            mSelectedAdapter.addData((mSelectedAdapter.getData().size() - 1), mLocalImgInfos);
                        }
                    }
                    break;
                // The settings screen is reached only from the catch block above; returning from
                // it without all-files access shows a bottom toast and adds no pictures.
                case REQUEST_CODE: {
                    //从设置返回后仍没有文件管理权限时提示
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                        if(!Environment.isExternalStorageManager()){
                            ToastCommonUtils.showBottomToast(BasePhotoSelectActivity.this,"图片无法进行读写");
                        }
                    }
                    break;
                }
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        // Must be set before any result arrives, because onActivityResult writes every processed
        // picture into this folder.
        takePhotoFolder = new File(getCacheDir() + "/.nomedia");
        mSelectorUIStyle = PictureSelectorUIStyle.ofDefaultStyle();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //手动调用垃圾回收
        System.gc();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//这是用于接收EventBus信息成功后的处理回调
    public void onEventMainThread(VoiceEvent event) {
        // Only events whose tag equals this activity's runtime class name are handled, so several
        // screens can stay registered without taking one another's recordings.
        if (this.getClass().getName().equals(event.getTag())) {
            String url = event.getUrl();
            MultiMediaItem item = new MultiMediaItem(MultiMediaItem.TYPE_MULTI_MEDIA_VOICE);
            LocalMedia localMedia = new LocalMedia();
            Random random = new Random();
            // The id is random, so two voice items can get the same id.
            localMedia.setId(random.nextInt() + 1);
            //  本地URL地址
            localMedia.setRealPath(url);
            // The MIME type is stored as the text "2", not as a real MIME string.
            localMedia.setMimeType(2 + "");
            item.setLocalMedia(localMedia);
            if (mSelectedAdapter != null) {
                // Inserted just before the adapter's last entry, the same place photos go; an
                // empty adapter would make this index -1.
                mSelectedAdapter.addData((mSelectedAdapter.getData().size() - 1), item);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    public void setNoNeedWater(boolean noNeedWater) {
        isNoNeedWater = noNeedWater;
    }

    public void setNumMaxSize(int numMaxSize){
        mNumMaxSize = numMaxSize;
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }

    public void showActionSheet(MultiMediaActionSheet.Type type, String address) {
        //弹出的按钮标题
        List<String> strs = new ArrayList<>();
        this.address = address;
        // A zero or negative cap shows a toast with that cap instead of opening the sheet.
        if (this.mNumMaxSize > 0) {
            // One dialog instance is created lazily and then re-initialised on every call with the
            // current button list.
            if (dialogChoice == null) {
                dialogChoice = new DialogChoice(this);
            }
            /**
             * CAMERA_SINGLE:拍照选择
             * CAMERA_ALBUM_SINGLE:拍照或相册选择
             */
            if (MultiMediaActionSheet.Type.CAMERA_SINGLE == type) {
                strs.add("相机");
                dialogChoice.init(this, "取消", new DialogChoice.ClickBackInterface() {
                    @Override
                    public void callBackFunction(View view, int position) {
                        // Position 0 is the single camera button; the cancel label is passed
                        // separately and is not one of the positions.
                        if (position == 0) {
                            onTakePhoto();
                        }
                    }
                }, strs);
            } else if (MultiMediaActionSheet.Type.CAMERA_ALBUM_SINGLE == type) {
                strs.add("相机");
                strs.add("相册");
                dialogChoice.init(this, "取消", new DialogChoice.ClickBackInterface() {
                    @Override
                    public void callBackFunction(View view, int position) {
                        if (position == 0) {
                            onTakePhoto();
                        }
                        // Position 1 is the gallery, which allows up to mNumMaxSize pictures,
                        // while the camera returns one.
                        if (position == 1) {
                            getPhotoImage();
                        }
                    }
                }, strs);
            }

        } else {
            ToastCommonUtils.showBottomToast(this, "最多添加" + this.mNumMaxSize + "张照片");
        }

    }

    public void showBottomToast(String msg) {
        //加载Toast布局
        View toastRoot = LayoutInflater.from(this).inflate(R.layout.common_item_textview, null);
        //初始化布局控件
        TextView mTextView = (TextView) toastRoot.findViewById(R.id.tv_toast_msg);
        //为控件设置属性
        mTextView.setText(msg);

        // The duration is set twice, and the later LENGTH_LONG call is the one that applies.
        Toast toast = new Toast(this);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(toastRoot);
        // The toast sits at the bottom, lifted by 100 dp converted to pixels for the current
        // screen.
        toast.setGravity(Gravity.BOTTOM, 0,CommonUtils.convertDipOrPx(this, 100));
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();
    }
}

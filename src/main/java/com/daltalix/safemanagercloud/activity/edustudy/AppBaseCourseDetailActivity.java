/*
 * Shows the details of one courseware item and lets the user open the file attached to it.
 * onCreate uses the course id from the launching intent to request the details; the reply fills
 * the text views and stores the attachment's object name and file name. Tapping the file name asks
 * the server for a download URL by object name and then checks storage permission. With permission
 * granted, the file opens from a local copy in the app's document folder, or is downloaded first
 * while a spinner shows. The fields objectName, fileName and fileUrl carry state from one
 * asynchronous step to the next.
 */
package com.daltalix.safemanagercloud.activity.edustudy;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.common.activity.BaseActivity;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.okhttpbuilder.FileCallBack;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.FileUtil;
import com.daltalix.common.utils.OkHttpUtils;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.common.utils.ToastCommonUtils;
import com.daltalix.common.widget.PermissionDialogManager;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.CommonDataDto;
import com.daltalix.safemanagercloud.entitle.CoursewareDetailInfoDto;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.EduTrainApi;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * Callers navigate here by this route path and pass a "courseId" string extra; ARouter inject
 * copies it into courseId.
 */
@Route(path = "/app/AppBaseCourseDetailActivity")
public class AppBaseCourseDetailActivity extends BaseActivity {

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
    @BindView(R.id.tv_course_name)
    TextView tvCourseName;
    @BindView(R.id.tv_knowledge_type)
    TextView tvKnowledgeType;
    @BindView(R.id.tv_course_type)
    TextView tvCourseType;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.id_nest)
    NestedScrollView idNest;
    @BindView(R.id.tv_file_name)
    TextView tvFileName;

    /**
     * Created only when storage permission is missing. onRequestPermissionsResult therefore checks
     * it for null before dismissing it.
     */
    PermissionDialogManager permissionDialog;
    /**
     * Holds a single permission; index 0 is used both for the self-check and for the request.
     */
    private String[] storagePermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Autowired
    String courseId;
    /**
     * Created in onCreate before any listener exists, so downloadFile can always show it; it is
     * visible only while a download runs.
     */
    KProgressHUD progressHud;
    /**
     * Set by bindCourseInfo, with an empty string in place of null. The file-name click listener
     * refuses to request a URL while it is empty or still null.
     */
    String objectName;
    /**
     * Used both as the label text and as the name of the local file, so a later tap finds the same
     * file on disk.
     */
    String fileName;
    /**
     * Set only by handleFileUrlResult, and only when the server returns a non-empty URL.
     * openDocument stops with a toast while it is empty.
     */
    String fileUrl;

    @Override
    protected int getContentViewId() {
        return R.layout.app_base_course_detail_layout;
    }

    @Override
    protected void callFinish() {
        finish();
    }

    /**
     * Saves fileUrl into the document folder under fileName and then previews the file. Only
     * openDocument calls it, after finding no local copy. It passes the same folder name that
     * openDocument later checks, so once a download finishes the next tap opens the saved file
     * without going to the network.
     */
    private void downloadFile() {
        progressHud.show();
        OkHttpUtils.get().url(fileUrl).build().
                execute(new FileCallBack(FileUtil.getAppOneComOneDocDir(this, "学习课件"), fileName) {
                    @Override
                    public void onResponse(File file) {
                        //隐藏
                        progressHud.dismiss();
                        showFiles(fileName, file);
                    }

                    @Override
                    public void inProgress(float progress, long total) {
                        // A progress value of 1 is treated as complete, so the spinner is hidden
                        // as soon as the last bytes arrive, before onResponse hands over the file.
                        if (progress == 1) {
                            progressHud.dismiss();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        //隐藏加载动画
                        progressHud.dismiss();
                        // Any download failure hides the spinner and shows a toast; no file is
                        // previewed.
                        ToastCommonUtils.showBottomToast(AppBaseCourseDetailActivity.this, "获取文件失败。");
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views must be bound before mainTitle is touched, and inject must run before initData
        // reads courseId.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        mainTitle.setText("学习课件");
        progressHud=KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        progressHud.setSize(80,80);
        // The listeners are attached right after the request is sent. A tap before the reply
        // arrives finds objectName still null and gets the empty-address toast.
        initData();
        initListenner();
    }

    // Turns a failed response into a Fault
    static CoursewareDetailInfoDto checkCoursewareDetail(CoursewareDetailInfoDto dto) throws Exception {
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    /**
     * Results are observed on the main thread so handlers can touch views. The request is disposed
     * on DESTROY, so a late reply never fills the fields of a destroyed screen.
     */
    @SuppressLint("CheckResult")
    private void initData() {
        RetrofitUtil.getInstance()
                .createServiceFactory(EduTrainApi.class)
                .getCoursewareDetail(courseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .map(AppBaseCourseDetailActivity::checkCoursewareDetail)
                .subscribe(this::handleCoursewareInfo, throwable -> {
                    // Every failure ends here and only shows a toast: network errors, a Fault from
                    // checkCoursewareDetail, or an exception in handleCoursewareInfo. The labels
                    // and file fields keep their old values.
                    ToastCommonUtils.showBottomToast(AppBaseCourseDetailActivity.this, "获取课件详情失败");
                });
    }

    private void initListenner() {
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callFinish();
            }
        });

        tvFileName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The object name comes only from a successful detail reply. Without it there is
                // nothing to ask a URL for.
                if (!TextUtils.isEmpty(objectName)){
                    loadFileUrl();
                }else {
                    ToastCommonUtils.showBottomToast(AppBaseCourseDetailActivity.this,"文件的地址为空");
                }

            }
        });
    }

    /**
     * Runs once a URL is known. If permission is granted, the document opens at once. If not, an
     * explanation dialog is shown and the system is asked with request code 0. The flow ends
     * there, because onRequestPermissionsResult does not call openDocument, so the user must tap
     * the file name again.
     */
    private void checkStoragePermission() {
        if (ContextCompat.checkSelfPermission(this, storagePermissions[0]) != PackageManager.PERMISSION_GRANTED) {
            permissionDialog = new PermissionDialogManager(this, "存储权限使用说明\n应用保存一些文件方便预览");
            permissionDialog.show();
            ActivityCompat.requestPermissions(this, new String[]{storagePermissions[0]}, 0);
        } else {
            openDocument("学习课件");
        }
    }

    /**
     * Any missing text value is shown as "--".
     */
    private void bindCourseInfo(CoursewareDetailInfoDto.DataBean item) {
        tvCourseName.setText(CommonUtils.avoidNullStringDefault(item.getCoursewareName(), "--"));
        tvCourseType.setText(CommonUtils.avoidNullStringDefault(item.getCoursewareTypeDesc(), "--"));
        tvKnowledgeType.setText(CommonUtils.avoidNullStringDefault(item.getKnowledgeTypeName(), "--"));
        tvCommonName.setText(CommonUtils.avoidNullStringDefault(item.getCoursewareSummary(), "--"));
        tvContent.setText(CommonUtils.avoidNullStringDefault(item.getCoursewareSummary(), "--"));
        // Null becomes an empty string here, so the later isEmpty checks alone decide whether a
        // file can be fetched.
        objectName = CommonUtils.avoidNullString(item.getObjectName());
        fileName = CommonUtils.avoidNullString(item.getFileName());
        tvFileName.setText(fileName);
    }

    // Turns a failed response into a Fault
    static CommonDataDto checkCommonData(CommonDataDto dto) throws Exception {
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    /**
     * A missing or empty data value means no URL was returned, and only a toast is shown.
     * Otherwise the URL is stored and the permission check follows, which may open the file or
     * download it.
     */
    private void handleFileUrlResult(CommonDataDto result) throws Exception {
        if (TextUtils.isEmpty(result.getData())) {
            ToastCommonUtils.showBottomToast(this, "获取附件失败");
        } else {
            fileUrl = result.getData();
            checkStoragePermission();
        }
    }

    /**
     * This is the success callback of initData; it hands the reply's data to bindCourseInfo.
     */
    private void handleCoursewareInfo(CoursewareDetailInfoDto result) throws Exception {
        bindCourseInfo(result.getData());
    }

    /**
     * dir names the document subfolder. The local path is that folder plus a separator plus
     * fileName; for example, a fileName of "a.pdf" resolves to "<doc dir>/a.pdf". If that file
     * exists it is shown directly; otherwise it is downloaded. Any exception while building the
     * path or showing the file produces the toast with the exclamation mark.
     */
    public void openDocument(String dir) {
        try {
            if (!TextUtils.isEmpty(fileUrl)) {
                File file = new File(FileUtil.getAppOneComOneDocDir(this, dir) + File.separator + fileName);
                if (!file.exists()) {
                    downloadFile();
                } else {
                    showFiles(fileName, file);
                }
            } else {
                ToastCommonUtils.showBottomToast(this, "该文件地址有误");
            }
        } catch (Exception e) {
            ToastCommonUtils.showBottomToast(this, "该文件地址有误!");
        }
    }

    @SuppressLint("CheckResult")
    public void loadFileUrl() {
        Map<String, String> map = new HashMap();
        map.put("objectName", objectName);
        RetrofitUtil.getInstance().createServiceFactory(EduTrainApi.class).
                getFileUrl(map).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                compose(bindUntilEvent(ActivityEvent.PAUSE)).
                map(AppBaseCourseDetailActivity::checkCommonData).
                subscribe(this::handleFileUrlResult, throwable -> {
                    ToastCommonUtils.showBottomToast(AppBaseCourseDetailActivity.this, "获取附件失败");
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 0, the code checkStoragePermission uses, is handled.
        switch (requestCode) {
            case 0:
                // Closes the explanation dialog that was shown alongside the system request.
                if (permissionDialog != null && permissionDialog.isShowing()) {
                    permissionDialog.dismiss();
                    permissionDialog.dismiss();
                }
                // If permission is still denied, this dialog offers to open the app's system
                // details page so the user can grant it there by hand; cancel just closes the
                // dialog.
                if (ContextCompat.checkSelfPermission(this, storagePermissions[0])
                        == PackageManager.PERMISSION_DENIED) {
                    AlertDialog.Builder dialog = new AlertDialog.Builder(AppBaseCourseDetailActivity.this);
                    dialog.setTitle("存储权限使用说明");
                    dialog.setMessage("应用保存一些文件方便预览。去设置？");
                    dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            // The settings screen is told which app to show through a package URI
                            // built from this app's package name.
                            Uri uri = Uri.fromParts("package", getPackageName(), null);
                            intent.setData(uri);
                            startActivity(intent);
                        }
                    });
                    dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    dialog.show();
                }
                // An empty grantResults array, which happens when the request is interrupted,
                // counts as denied. When permission is granted, nothing resumes opening the file,
                // so the toast asks the user to tap again.
                if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    ToastCommonUtils.showBottomToast(this, "请打开文件写入权限！");
                } else {
                    ToastCommonUtils.showBottomToast(this, "请再次点击完成操作！");
                }
                break;
            default:
                break;
        }
    }
}

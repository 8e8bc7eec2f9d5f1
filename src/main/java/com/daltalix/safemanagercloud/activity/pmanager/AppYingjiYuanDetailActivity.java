/*
 * Shows one emergency plan, fetched by getEmergencyPlanDetail with the injected emergencyPlanId,
 * and lets the user open its attachments. onResume shows the empty view when the id is empty;
 * otherwise it calls initData, whose result bindDetail writes into the text fields with "--"
 * fallbacks and into the attachment list. Tapping an attachment first checks write-storage
 * permission. With permission granted, openOrDownloadFile builds a local file name and either
 * shows the existing file or downloads it into the app's "应急预案" folder behind a spinner. Without
 * permission, the explanation dialog is shown and permission is requested with code 0;
 * onRequestPermissionsResult then tells the user to tap again or offers the app settings page.
 */
package com.daltalix.safemanagercloud.activity.pmanager;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daltalix.common.activity.BaseActivity;
import com.daltalix.common.adapter.CommonFileAdapter;
import com.daltalix.common.entitle.DateTypeEnum;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.entitle.PhotoInfo;
import com.daltalix.common.okhttpbuilder.FileCallBack;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.FileUtil;
import com.daltalix.common.utils.OkHttpUtils;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.common.utils.ToastCommonUtils;
import com.daltalix.common.widget.PermissionDialogManager;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.YingjiYuanDetailDto;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.SafeManageApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * @Description: 应急预案详情
 */
@Route(path = "/app/AppYingjiYuanDetailActivity")
public class AppYingjiYuanDetailActivity extends BaseActivity {

    /**
     * Empty or null means no request is made and only the empty view is shown.
     */
    @Autowired
    String emergencyPlanId;
    @Autowired
    String companyId;
    @BindView(R.id.iv_back_left)
    ImageView ivBackLeft;
    @BindView(R.id.main_title)
    TextView mainTitle;
    @BindView(R.id.iv_ok)
    ImageView ivOk;
    @BindView(R.id.app_bar_layout)
    LinearLayout appBarLayout;
    @BindView(R.id.tv_common_name)
    TextView tvCommonName;
    /**
     * Shown in tvCommonName in onCreate; showCompany decides whether that view is visible.
     */
    @Autowired
    String companyName;
    @Autowired
    boolean showCompany;
    @BindView(R.id.nestView)
    NestedScrollView nestView;
    @BindView(R.id.loading_empty_image)
    ImageView loadingEmptyImage;
    @BindView(R.id.tv_empty_desc)
    TextView tvEmptyDesc;
    @BindView(R.id.tv_re_sign)
    TextView tvReSign;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.tv_main_title)
    TextView tvMainTitle;
    @BindView(R.id.tv_belong_gird)
    TextView tvBelongGird;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_data_status)
    TextView tvDataStatus;
    @BindView(R.id.tv_remark_status)
    TextView tvRemarkStatus;
    @BindView(R.id.tv_bianzhi_people)
    TextView tvBianzhiPeople;
    @BindView(R.id.tv_shenhe_people)
    TextView tvShenhePeople;
    @BindView(R.id.tv_pizhun_people)
    TextView tvPizhunPeople;


    @BindView(R.id.rv_files)
    RecyclerView rvFiles;
    /**
     * Created in initView, which must run before initListenner attaches the item click listener.
     */
    CommonFileAdapter fileAdapter;
    /**
     * The same list instance is handed to setNewData each time bindDetail runs; it is cleared
     * first and then refilled.
     */
    List<PhotoInfo> files;


    KProgressHUD progressHud;
    /**
     * Kept as a field so onRequestPermissionsResult and onDestroy can dismiss the explanation
     * dialog.
     */
    PermissionDialogManager permissionDialog;
    /**
     * Only the first entry is read, both for the check and for the request.
     */
    private String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};


    /**
     * Saves into the "应急预案" document folder under fileName, the same path openOrDownloadFile
     * checks before downloading. The spinner shown here is dismissed on success, on error, or when
     * progress reaches 1.0.
     */
    private void downloadFile(String url, String fileName) {
        progressHud.show();
        OkHttpUtils.get().url(url).build().execute(new FileCallBack(FileUtil.getAppOneComOneDocDir(AppYingjiYuanDetailActivity.this, "应急预案"), fileName) {
            @Override
            public void onResponse(File response) {
                progressHud.dismiss();
                // Hands the saved file to showFiles, the same call used when the file already
                // existed on disk.
                AppYingjiYuanDetailActivity.this.showFiles(fileName, response);
            }

            @Override
            public void inProgress(float progress, long total) {
                // The spinner closes when progress reaches 1.0, in onResponse, or on error.
                if (progress == 1.0) {
                    progressHud.dismiss();
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                progressHud.dismiss();
                Log.i("lala", "Exception==" + e.toString());
                // Download failures only log the exception and show a toast; the spinner was
                // already dismissed on the line above.
                ToastCommonUtils.showBottomToast(AppYingjiYuanDetailActivity.this, "获取文件失败。");
            }
        });

    }


    private void initListenner() {
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callFinish();
            }
        });

        fileAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PhotoInfo photoInfo = (PhotoInfo) adapter.getData().get(position);
                // An attachment with no URL only shows a toast and never reaches the permission
                // check.
                if (TextUtils.isEmpty(photoInfo.getFileUrl())) {
                    ToastCommonUtils.showBottomToast(AppYingjiYuanDetailActivity.this, "没有附件");
                } else {
                    openAttachment(photoInfo);
                }
            }
        });

    }


    private void initView() {
        mainTitle.setText("应急预案详情");
        // Built once here and reused by every download.
        progressHud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        progressHud.setSize(80, 80);
        files = new ArrayList<>();
        // 设置布局管理器
        LinearLayoutManager layoutmanager = new LinearLayoutManager(this);
        layoutmanager.setOrientation(LinearLayoutManager.VERTICAL);
        fileAdapter = new CommonFileAdapter(R.layout.common_signle_textview_layout);
        rvFiles.setLayoutManager(layoutmanager);
        rvFiles.setAdapter(fileAdapter);
        files = new ArrayList<>();
    }


    @Override
    protected void callFinish() {
        finish();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.app_yingji_yuan_detail_layout;
    }

    private void openAttachment(PhotoInfo attachment) {
        // Permission is checked on each tap, so a grant made in the system settings takes effect
        // on the next tap.
        int checkWriteStoragePermission = ContextCompat.checkSelfPermission(this, permissions[0]);
        if (checkWriteStoragePermission != PackageManager.PERMISSION_GRANTED) {
            permissionDialog = new PermissionDialogManager(AppYingjiYuanDetailActivity.this, "存储权限使用说明\n应用保存一些文件方便预览");
            permissionDialog.show();
            // Request code 0 is the only code that onRequestPermissionsResult reacts to.
            ActivityCompat.requestPermissions(this, new String[]{permissions[0]}, 0);
        } else {
            // The parent name "应急预案" matches the folder downloadFile writes to, so an earlier
            // download is found and reused.
            openOrDownloadFile(attachment.getFileUrl(), CommonUtils.avoidNullString(attachment.getFileName()), "应急预案");
        }
    }

    private void bindDetail(YingjiYuanDetailDto.DataBean planDetail) {


        tvMainTitle.setText(CommonUtils.avoidNullStringDefault(planDetail.getEmergencyPlanName(), "--"));

        // Only the first bound organisation is shown; an empty or null list shows "--".
        if (planDetail.getBindOrgList() != null && planDetail.getBindOrgList().size() > 0) {
            List<YingjiYuanDetailDto.DataBean.BindOrgListBean> bindOrgListBeans = planDetail.getBindOrgList();
            tvBelongGird.setText(CommonUtils.avoidNullStringDefault(bindOrgListBeans.get(0).getName(), "--"));
        } else {
            tvBelongGird.setText("--");
        }

        tvType.setText(CommonUtils.avoidNullStringDefault(planDetail.getEmergencyPlanTypeLabel(), "--"));


        // secondToTimeStr formats the effective time to the day, with "--" as its fallback.
        tvStartTime.setText(CommonUtils.secondToTimeStr(Long.valueOf(planDetail.getEffectiveTime()), DateTypeEnum.DAY, "--"));


        String dateStatus = CommonUtils.avoidNullString(planDetail.getExpireStatus());
        // "0" shows the label in red, "2" shows it in amber, and any other value hides it.
        if (dateStatus.equals("0")) {
            //已过期
            tvDataStatus.setVisibility(View.VISIBLE);
            tvDataStatus.setTextColor(Color.parseColor("#F63737"));
        } else if (dateStatus.equals("2")) {
            //将过期
            tvDataStatus.setVisibility(View.VISIBLE);
            tvDataStatus.setTextColor(Color.parseColor("#F6AA37"));
        } else {
            //正常
            tvDataStatus.setVisibility(View.GONE);
            tvDataStatus.setTextColor(Color.parseColor("#D9000000"));
        }
        // The text is set in every case, so the label is ready even while it is hidden.
        tvDataStatus.setText("(" + CommonUtils.avoidNullStringDefault(planDetail.getExpireStatusLabel(), "--") + ")");


        tvRemarkStatus.setText(CommonUtils.avoidNullStringDefault(planDetail.getRecordStatusLabel(), "--"));

        tvBianzhiPeople.setText(CommonUtils.avoidNullStringDefault(planDetail.getPrepareder(), "--"));
        tvShenhePeople.setText(CommonUtils.avoidNullStringDefault(planDetail.getReviewer(), "--"));
        tvPizhunPeople.setText(CommonUtils.avoidNullStringDefault(planDetail.getApprover(), "--"));

        // Clearing first stops a repeat load on resume from appending duplicate attachments.
        files.clear();
        if (planDetail.getItemFiles() != null && planDetail.getItemFiles().size() > 0) {


            files.addAll(planDetail.getItemFiles());

        }

        fileAdapter.setNewData(files);
    }


    /**
     * Example: url "a/b/x.pdf", title "Plan.docx", parentName "应急预案" gives "应急预案_Plan_x.pdf". The
     * title is cut at its first dot and the last URL segment is appended. An empty title gives
     * "应急预案_附件_x.pdf". Inputs that leave an empty split array, such as url "/" or title ".", throw
     * on indexing; the catch turns that into the "该文件地址有误!" toast.
     */
    public void openOrDownloadFile(String url, String title, String parentName) {
        try {
            if (!TextUtils.isEmpty(url)) {
                String[] arr = url.split("/");
                String fileName = "";
                if (!TextUtils.isEmpty(title) && arr.length > 0) {
                    String[] name = title.split("\\.");
                    fileName = parentName + "_" + name[0] + "_" + arr[arr.length - 1];
                } else {
                    fileName = parentName + "_附件_" + arr[arr.length - 1];
                }
                File file = new File(FileUtil.getAppOneComOneDocDir(AppYingjiYuanDetailActivity.this, parentName) + File.separator + fileName);
                // An existing file is shown directly. A file with the same generated name is never
                // downloaded again.
                if (!file.exists()) {
                    downloadFile(url, fileName);
                } else {
                    showFiles(fileName, file);
                }

            } else {
                ToastCommonUtils.showBottomToast(AppYingjiYuanDetailActivity.this, "该文件地址有误");
            }
        } catch (Exception e) {
            ToastCommonUtils.showBottomToast(AppYingjiYuanDetailActivity.this, "该文件地址有误!");
        }


    }


    /**
     * Bound to PAUSE, so the request is dropped when the screen is left; onResume issues it again
     * on return.
     */
    @SuppressLint("CheckResult")
    public void initData() {
        RetrofitUtil.getInstance().createServiceFactory(SafeManageApi.class)
                .getEmergencyPlanDetail(emergencyPlanId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(AppYingjiYuanDetailActivity.this.bindUntilEvent(ActivityEvent.PAUSE))
                .map(yingjiYuanDetailDto -> {
                    // 接口返回失败时转为异常
                    if (yingjiYuanDetailDto.isFailed()) {
                        // A failed response becomes a Fault, so it reaches the error branch, which
                        // shows "请求失败" and hides the detail view.
                        throw new Fault(yingjiYuanDetailDto.getCode(), yingjiYuanDetailDto.getMessage());
                    }
                    return yingjiYuanDetailDto;
                })
                .subscribe(yingjiYuanDetailDto -> {
                    onDetailLoaded(yingjiYuanDetailDto);
                }, throwable -> {
                    tvEmptyDesc.setText("请求失败");
                    llEmpty.setVisibility(View.VISIBLE);
                    nestView.setVisibility(View.GONE);
                });

    }


    /**
     * Passes only the data part of the response to bindDetail.
     */
    private void onDetailLoaded(YingjiYuanDetailDto yingjiYuanDetailDto) throws Exception {
        bindDetail(yingjiYuanDetailDto.getData());


    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before anything below touches them.
        ButterKnife.bind(this);
        // Injection must come before companyName and showCompany are read on the next lines.
        ARouter.getInstance().inject(this);
        tvCommonName.setText(CommonUtils.avoidNullString(companyName));
        tvCommonName.setVisibility(showCompany ? View.VISIBLE : View.GONE);

        initView();
        // Must follow initView, because the listener is attached to fileAdapter, which initView
        // creates.
        initListenner();
    }

    @Override
    protected void onDestroy() {
        // Dismissing the dialog before the activity is torn down keeps it from outliving its
        // window.
        if (permissionDialog != null) {
            permissionDialog.dismiss();
            permissionDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Code 0 is the only code requested, from openAttachment.
        if (requestCode == 0) {
            if (permissionDialog != null && permissionDialog.isShowing()) {
                permissionDialog.dismiss();
                permissionDialog.dismiss();
            }
            int checkWriteStoragePermission = ContextCompat.checkSelfPermission(this, this.permissions[0]);
            // A denial leads to a dialog whose confirm button opens this app's system settings
            // page; cancelling does nothing.
            if (checkWriteStoragePermission == PackageManager.PERMISSION_DENIED) {
                new AlertDialog.Builder(this)
                        .setTitle("存储权限使用说明")
                        .setMessage("应用保存一些文件方便预览。去设置？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", AppYingjiYuanDetailActivity.this.getPackageName(), null);
                                intent.setData(uri);
                                AppYingjiYuanDetailActivity.this.startActivity(intent);

                            }

                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }

                        })
                        .show();


            }

            // An empty result array, which the platform returns when the request is interrupted,
            // counts as denied. On a grant the user is asked to tap again, because the attachment
            // is not opened here.
            if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                ToastCommonUtils.showBottomToast(AppYingjiYuanDetailActivity.this, "请打开记录写入权限！");
            } else {
                ToastCommonUtils.showBottomToast(AppYingjiYuanDetailActivity.this, "请再次点击完成操作！");
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        // The check runs on every resume, so the detail is fetched again each time the screen
        // returns.
        if (TextUtils.isEmpty(emergencyPlanId)) {
            llEmpty.setVisibility(View.VISIBLE);
            nestView.setVisibility(View.GONE);
        } else {
            llEmpty.setVisibility(View.GONE);
            nestView.setVisibility(View.VISIBLE);
            initData();

        }

    }
}

/*
 * Shows the details of one emergency drill, loaded by drillId from SafeManageApi, and lets the
 * user open the drill's attachments. onCreate binds the views, injects the router extras, builds
 * four file lists and wires their click handlers. Each onResume fetches the details again when
 * drillId is non-empty and otherwise shows the empty view. showDrillDetail fills the plan section,
 * then fills the execution and evaluation sections according to the drill status, and keeps
 * participater and joinFiles for the sign-in people screen. Tapping an attachment first checks
 * storage permission, then passes an existing local copy to showFiles or downloads the file before
 * showing it.
 */
package com.daltalix.safemanagercloud.activity.pmanager;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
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
import com.daltalix.safemanagercloud.entitle.EmergencyDrillDetailDto;
import com.daltalix.safemanagercloud.entitle.ProcessDetailDto.DataBean.UserBean;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.SafeManageApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

@Route(path = "/app/AppJingjiDraillDetailActivity")
public class AppJingjiDraillDetailActivity extends BaseActivity {


    @BindView(R.id.iv_ok)
    ImageView ivOk;
    @BindView(R.id.iv_back_left)
    ImageView ivBackLeft;
    @BindView(R.id.main_title)
    TextView mainTitle;
    @BindView(R.id.app_bar_layout)
    LinearLayout appBarLayout;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.rv_yingji_plan)
    RecyclerView rvYingjiPlan;
    @BindView(R.id.rv_yingji_plan_files)
    RecyclerView rvYingjiPlanFiles;
    @BindView(R.id.ll_sign_in_people)
    LinearLayout llSignInPeople;
    @BindView(R.id.tv_do_start_time)
    TextView tvDoStartTime;
    @BindView(R.id.tv_do_end_time)
    TextView tvDoEndTime;
    @BindView(R.id.tv_do_address)
    TextView tvDoAddress;
    @BindView(R.id.rv_do_files)
    RecyclerView rvDoFiles;
    @BindView(R.id.tv_re_sign)
    TextView tvReSign;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.rv_remark_files)
    RecyclerView rvRemarkFiles;
    @BindView(R.id.loading_empty_image)
    ImageView loadingEmptyImage;
    @BindView(R.id.tv_empty_desc)
    TextView tvEmptyDesc;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.ll_plan)
    LinearLayout llPlan;
    @BindView(R.id.ll_doing)
    LinearLayout llDoing;
    @BindView(R.id.ll_remark)
    LinearLayout llRemark;
    @BindView(R.id.tv_common_name)
    TextView tvCommonName;
    @BindView(R.id.nestView)
    NestedScrollView nestView;


    /**
     * All four lists use CommonFileAdapter with the same single-text row layout. They are created
     * in initView, so initListenner must run after it.
     */
    CommonFileAdapter planAdapter;
    CommonFileAdapter planFileAdapter;
    CommonFileAdapter doFileAdapter;
    CommonFileAdapter remarkFileAdapter;


    /**
     * These fields are filled from the launch intent by ARouter injection in onCreate. The extra
     * for drillId is named "id". An empty drillId makes onResume show the empty view instead of
     * loading.
     */
    @Autowired(name = "id")
    String drillId;
    @Autowired
    String companyId;
    @Autowired
    String companyName;
    /**
     * Controls whether tvCommonName is visible, and is passed on to the plan detail screen.
     */
    @Autowired
    boolean showCompany;
    @Autowired
    String projectName;

    /**
     * Created in initView and shown only while downloadFile runs.
     */
    KProgressHUD progressHud;
    /**
     * Set by showDrillDetail. participater is null until the first successful load.
     */
    String participater;
    String userNames;

    /**
     * Starts as an empty list in initView and is replaced by the drill's join files on each load.
     * It is passed to the sign-in people screen.
     */
    List<PhotoInfo> joinFiles;


    /**
     * Downloads url into the app's "应急演练" document folder under name and hands the saved file to
     * showFiles. The folder is fixed here, so it matches the existence check in openOrDownloadFile
     * only when that method's title is the same folder name, as it is for openAttachment.
     */
    private void downloadFile(String url, final String name) {
        progressHud.show();
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new FileCallBack(FileUtil.getAppOneComOneDocDir(this, "应急演练"), name) {
                    @Override
                    public void onResponse(File response) {
                        progressHud.dismiss();
                        showFiles(name, response);
                    }

                    @Override
                    public void inProgress(float progress, long total) {
                        // The spinner is hidden when progress reaches exactly 1.0, in
                        // onResponse, or on error.
                        if (progress == 1.0d) {
                            progressHud.dismiss();
                        }
                    }

                    @Override
                    public void onError(Call request, Exception ee) {
                        // A failed download only hides the spinner and shows a toast; nothing is
                        // retried.
                        progressHud.dismiss();
                        ToastCommonUtils.showBottomToast(AppJingjiDraillDetailActivity.this, "获取文件失败。");
                    }
                });
    }

    /**
     * Needs the adapters created by initView, because it registers listeners on them.
     */
    private void initListenner() {
        ivBackLeft.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                callFinish();
            }
        });
        // A plan row opens that plan's detail screen by its id, with null turned into a string by
        // avoidNullString, and passes along the company context this screen received.
        planAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PhotoInfo item = (PhotoInfo) adapter.getData().get(position);
                ARouter.getInstance().build("/app/AppYingjiYuanDetailActivity")
                        .withString("id", CommonUtils.avoidNullString(item.getId()))
                        .withBoolean("showCompany", showCompany)
                        .withString("companyId", companyId)
                        .withString("companyName", companyName)
                        .navigation();
            }
        });

        // The three attachment lists use the same handler: a row with no file URL shows a toast,
        // and any other row goes through openAttachment.
        planFileAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PhotoInfo item = (PhotoInfo) adapter.getData().get(position);
                if (TextUtils.isEmpty(item.getFileUrl())) {
                    ToastCommonUtils.showBottomToast(AppJingjiDraillDetailActivity.this, "没有附件");
                    return;
                }
                openAttachment(item);
            }
        });

        doFileAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PhotoInfo item = (PhotoInfo) adapter.getData().get(position);
                if (TextUtils.isEmpty(item.getFileUrl())) {
                    ToastCommonUtils.showBottomToast(AppJingjiDraillDetailActivity.this, "没有附件");
                    return;
                }
                openAttachment(item);
            }
        });

        remarkFileAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PhotoInfo item = (PhotoInfo) adapter.getData().get(position);
                if (TextUtils.isEmpty(item.getFileUrl())) {
                    ToastCommonUtils.showBottomToast(AppJingjiDraillDetailActivity.this, "没有附件");
                    return;
                }
                openAttachment(item);
            }
        });

        llSignInPeople.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the first load, participater is null and joinFiles is the empty list from
                // initView.
                ARouter.getInstance().build("/app/AppEmergencyPeopleDetailActivity")
                        .withString("participateIn", participater)
                        .withObject("photoInfos", joinFiles)
                        .withString("drillId", drillId)
                        .navigation();
            }
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.app_yingji_drill_detail_layout;
    }

    /**
     * Uses the bound views and the injected companyName, showCompany and projectName, so it must
     * run after ButterKnife.bind and ARouter injection.
     */
    private void initView() {
        this.joinFiles = new ArrayList<>();
        tvCommonName.setText(CommonUtils.avoidNullString(companyName));
        tvCommonName.setVisibility(showCompany ? View.VISIBLE : View.GONE);
        progressHud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        progressHud.setSize(80, 80);

        mainTitle.setText(projectName);

        // Each RecyclerView gets its own LinearLayoutManager because one manager cannot be
        // attached to two RecyclerViews.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        planAdapter = new CommonFileAdapter(R.layout.common_signle_textview_layout);
        rvYingjiPlan.setLayoutManager(linearLayoutManager);
        rvYingjiPlan.setAdapter(planAdapter);

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        planFileAdapter = new CommonFileAdapter(R.layout.common_signle_textview_layout);
        rvYingjiPlanFiles.setLayoutManager(linearLayoutManager1);
        rvYingjiPlanFiles.setAdapter(planFileAdapter);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        remarkFileAdapter = new CommonFileAdapter(R.layout.common_signle_textview_layout);
        rvRemarkFiles.setLayoutManager(linearLayoutManager2);
        rvRemarkFiles.setAdapter(remarkFileAdapter);


        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(this);
        linearLayoutManager3.setOrientation(LinearLayoutManager.VERTICAL);
        doFileAdapter = new CommonFileAdapter(R.layout.common_signle_textview_layout);
        rvDoFiles.setLayoutManager(linearLayoutManager3);
        rvDoFiles.setAdapter(doFileAdapter);

    }


    @Override
    protected void callFinish() {
        finish();
    }

    /**
     * Only the first entry of storagePermissions is checked. When it is missing, this shows an
     * explanation dialog and requests it with request code 0. The file is not opened in that case,
     * so the user has to tap again after granting.
     */
    private void openAttachment(PhotoInfo photoInfo) {
        if (ContextCompat.checkSelfPermission(this, storagePermissions[0]) != PackageManager.PERMISSION_GRANTED) {
            permissionDialog = new PermissionDialogManager(this, "存储权限使用说明\n应用保存一些文件方便预览");
            permissionDialog.show();
            ActivityCompat.requestPermissions(this, new String[]{storagePermissions[0]}, 0);
        } else {
            openOrDownloadFile(photoInfo.getFileUrl(), CommonUtils.avoidNullString(photoInfo.getFileName()), "应急演练");
        }
    }

    /**
     * Fills the screen from one detail response. Each call resets every list it touches, so a
     * reload on resume does not keep rows from the previous load.
     */
    private void showDrillDetail(EmergencyDrillDetailDto.DataBean dataBean) {
        String status = CommonUtils.avoidNullString(dataBean.getDrillStatus());

        llPlan.setVisibility(View.VISIBLE);
        // Times are formatted to the minute, with "--" as the fallback text.
        tvStartTime.setText(CommonUtils.secondToTimeStr(dataBean.getStartTime(), DateTypeEnum.MINUTER, "--"));
        tvEndTime.setText(CommonUtils.secondToTimeStr(Long.valueOf(dataBean.getEndTime()), DateTypeEnum.MINUTER, "--"));
        tvAddress.setText(CommonUtils.avoidNullStringDefault(dataBean.getDrillLocation(),"--"));
        joinFiles = dataBean.getJoinFiles();

        //预案
        if (dataBean.getPlanNameMapList() != null && dataBean.getPlanNameMapList().size() > 0) {
            // Plan rows display fileName, so each plan's emergencyPlanName is copied into it, with
            // "--" when the name is null. set(i) writes the same object back in place.
            int tempsize = dataBean.getPlanNameMapList().size();
            for (int i = 0; i < tempsize; i++) {
                PhotoInfo photoInfo = dataBean.getPlanNameMapList().get(i);
                photoInfo.setFileName(CommonUtils.avoidNullStringDefault(photoInfo.getEmergencyPlanName(), "--"));
                dataBean.getPlanNameMapList().set(i, photoInfo);
            }
            planAdapter.setNewData(dataBean.getPlanNameMapList());
        } else {
            // A null or empty list still replaces the adapter data with a new empty list, which
            // clears any stale rows.
            planAdapter.setNewData(new ArrayList<>());
        }

        //预案文件
        if (dataBean.getItemFiles() != null && dataBean.getItemFiles().size() > 0) {
            planFileAdapter.setNewData(dataBean.getItemFiles());
        } else {
            planFileAdapter.setNewData(new ArrayList<>());
        }

        // Status "0" hides the execution and evaluation sections, "1" shows only execution, and
        // "2" shows both. A null status becomes "" and, like any other value, matches no branch,
        // so those sections and their lists stay as they were.
        if (status.equals("0")) {
            llDoing.setVisibility(View.GONE);
            llRemark.setVisibility(View.GONE);
        } else if (status.equals("1")) {
            llDoing.setVisibility(View.VISIBLE);
            llRemark.setVisibility(View.GONE);
            if (dataBean.getExecuteFiles() != null && dataBean.getExecuteFiles().size() > 0) {
                doFileAdapter.setNewData(dataBean.getExecuteFiles());
            } else {
                doFileAdapter.setNewData(new ArrayList<>());
            }

        } else if (status.equals("2")) {
            tvRemark.setText(CommonUtils.avoidNullStringDefault(dataBean.getEvaluate(), "--"));
            llDoing.setVisibility(View.VISIBLE);
            llRemark.setVisibility(View.VISIBLE);

            if (dataBean.getExecuteFiles() != null && dataBean.getExecuteFiles().size() > 0) {
                doFileAdapter.setNewData(dataBean.getExecuteFiles());
            } else {
                doFileAdapter.setNewData(new ArrayList<>());
            }

            if (dataBean.getEvaluateFiles() != null && dataBean.getEvaluateFiles().size() > 0) {
                remarkFileAdapter.setNewData(dataBean.getEvaluateFiles());
            } else {
                remarkFileAdapter.setNewData(new ArrayList<>());
            }

        }

        // The actual times and location are written whatever the status, even when their section
        // is hidden.
        tvDoStartTime.setText(CommonUtils.secondToTimeStr(dataBean.getActualStartTime(), DateTypeEnum.MINUTER, "--"));
        tvDoEndTime.setText(CommonUtils.secondToTimeStr(Long.valueOf(dataBean.getActualEndTime()), DateTypeEnum.MINUTER, "--"));
        tvDoAddress.setText(CommonUtils.avoidNullStringDefault(dataBean.getActualDrillLocation(),"--"));


        // Joins the users as "name(org | post)" with a comma between entries and none after the
        // last. For example, two users give "A(Safety | Lead),B(-- | Staff)" when B has no org. An
        // empty or null list gives "".
        List<UserBean> userBeanList = dataBean.getUserList();
        String userName = "";
        if (userBeanList != null && userBeanList.size() > 0) {
            int tempsize = userBeanList.size();
            for (int i = 0; i < tempsize; i++) {
                if (i == tempsize - 1) {
                    userName = userName + userBeanList.get(i).getFullName() + "(" +
                            CommonUtils.avoidNullStringDefault(userBeanList.get(i).getOrgName(), "--")
                            + " | " + CommonUtils.avoidNullStringDefault(userBeanList.get(i).getPostName(), "--")
                            + ")";
                } else {
                    userName = userName + userBeanList.get(i).getFullName() + "(" +
                            CommonUtils.avoidNullStringDefault(userBeanList.get(i).getOrgName(), "--")
                            + " | " + CommonUtils.avoidNullStringDefault(userBeanList.get(i).getPostName(), "--")
                            + "),";
                }
            }
        }
        this.userNames = userName;
        this.participater = CommonUtils.avoidNullStringDefault(dataBean.getParticipater(), "--");

    }


    /**
     * Builds a local name as title_firstPartOfFilename_lastUrlSegment. For example, URL
     * ".../files/abc.pdf" with filename "plan.v2.docx" and title "应急演练" gives "应急演练_plan_abc.pdf",
     * because the filename is cut at its first dot. With no filename the name is
     * "应急演练_附件_abc.pdf".
     */
    public void openOrDownloadFile(String fileUrl, String filename, String title) {
        try {
            if (!TextUtils.isEmpty(fileUrl)) {
                String temp[] = fileUrl.split("/");
                String name;
                if (!TextUtils.isEmpty(filename) && temp.length > 0) {
                    // A URL made only of slashes splits into an empty array, so the indexing in
                    // the else branch throws and the catch shows the second toast.
                    name = title + "_" + filename.split("\\.")[0] + "_" + temp[temp.length - 1];
                } else {
                    name = title + "_附件_" + temp[temp.length - 1];
                }
                File file = new File(FileUtil.getAppOneComOneDocDir(this, title) + File.separator + name);
                // An existing file with the same name is shown without any network request. A new
                // download happens only when no such file exists.
                if (!file.exists()) {
                    downloadFile(fileUrl, name);
                } else {
                    showFiles(name, file);
                }
            } else {
                ToastCommonUtils.showBottomToast(this, "该文件地址有误");
            }
        } catch (Exception e) {
            ToastCommonUtils.showBottomToast(this, "该文件地址有误!");
        }
    }

    /**
     * Has a single entry. openAttachment and the permission result handler both read index 0.
     */
    private String[] storagePermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * The explanation dialog shown during the permission request. It is dismissed when the result
     * arrives or when the activity is destroyed.
     */
    PermissionDialogManager permissionDialog;

    /**
     * The request runs on the io scheduler and delivers on the main thread. bindUntilEvent(PAUSE)
     * ends the subscription when the activity pauses, and onResume starts a new one. map turns a
     * failed response into a Fault, so it reaches the error handler, which swaps the content for
     * the "请求失败" empty state.
     */
    @SuppressLint("CheckResult")
    public void initData() {
        RetrofitUtil.getInstance().createServiceFactory(SafeManageApi.class).getEmergencyDrillDetail(drillId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.PAUSE))
                .map(dto -> {
                    if (dto.isFailed()) {
                        throw new Fault(dto.getCode(), dto.getMessage());
                    }
                    return dto;
                })
                .subscribe(
                        dto -> showDrillDetail(dto.getData()),
                        e -> {
                            tvEmptyDesc.setText("请求失败");
                            llEmpty.setVisibility(View.VISIBLE);
                            nestView.setVisibility(View.GONE);
                        });

    }

    /**
     * The order matters: views are bound and extras injected before initView uses them, and
     * initView creates the adapters that initListenner registers on.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        initView();
        initListenner();
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed here so it is not left attached to a destroyed activity.
        if (permissionDialog != null) {
            permissionDialog.dismiss();
            permissionDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 0 is the one openAttachment uses.
        if (requestCode == 0) {
            if (permissionDialog != null && permissionDialog.isShowing()) {
                permissionDialog.dismiss();
                permissionDialog.dismiss();
            }
            // If the permission is still denied, this offers a dialog that opens this app's
            // settings page. The toast below is shown as well.
            if (ContextCompat.checkSelfPermission(AppJingjiDraillDetailActivity.this, storagePermissions[0])
                    == PackageManager.PERMISSION_DENIED) {
                new AlertDialog.Builder(AppJingjiDraillDetailActivity.this).setTitle("存储权限使用说明").setMessage("应用保存一些文件方便预览。去设置？").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        intent.setData(uri);
                        startActivity(intent);
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).show();
            }
            // grantResults is empty when the request was interrupted. That case is treated as a
            // denial.
            if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                ToastCommonUtils.showBottomToast(AppJingjiDraillDetailActivity.this, "请打开记录写入权限！");
            } else {
                // Granting does not resume the tapped action, so the toast asks the user to tap
                // again.
                ToastCommonUtils.showBottomToast(AppJingjiDraillDetailActivity.this, "请重新点击完成操作！");
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, which reloads the details after returning from another screen, for
        // example after the earlier load was cut off by onPause.
        if (TextUtils.isEmpty(drillId)) {
            llEmpty.setVisibility(View.VISIBLE);
            nestView.setVisibility(View.GONE);
        } else {
            llEmpty.setVisibility(View.GONE);
            nestView.setVisibility(View.VISIBLE);
            initData();
        }
    }
}

/*
 * Shows one production accident's details as a pull-to-refresh list and opens its report
 * attachments. The accident id and company header come in as ARouter extras. onCreate binds views
 * and injects extras, then initView creates the item list that initPtr hands to the adapter, so
 * that order must hold. initPtr ends by auto-refreshing, which drives onRefreshBegin and
 * onRefresh: a Retrofit call whose result fillDetail turns into eleven rows, or whose failure
 * shows the error view. Tapping a report file checks storage permission, then either reuses a
 * local copy or downloads it before showing it.
 */
package com.daltalix.safemanagercloud.activity.pmanager;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.daltalix.common.activity.BaseActivity;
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
import com.daltalix.safemanagercloud.adapter.pmanager.CommonZhengDetailAdapter;
import com.daltalix.safemanagercloud.entitle.AccidentDetailDto;
import com.daltalix.safemanagercloud.entitle.PmDetailInfo;
import com.daltalix.safemanagercloud.entitle.event.OnMyItemPmClick;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.SafeManageApi;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * ARouter starts this screen by this path; the caller passes "id" and the optional company extras
 * read by AppAccidentDetailActivity$$ARouter$$Autowired.
 */
@Route(path = "/app/AppAccidentDetailActivity")
public class AppAccidentDetailActivity extends BaseActivity implements PtrHandler, OnMyItemPmClick {
    /**
     * Both are inflated in initPtr. emptyView goes on the adapter when fillDetail ends with no
     * rows, and errorView whenever the refresh request fails.
     */
    public View emptyView = null;
    public View errorView = null;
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
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    private CommonZhengDetailAdapter adapter;
    /**
     * Created in initView and passed to the adapter in initPtr; fillDetail clears and refills this
     * same list on every refresh.
     */
    private List<MultiItemEntity> items;
    @BindView(R.id.fragment_ptr_home_ptr_frame)
    PtrFrameLayout ptrFrame;
    /**
     * Spinner shown while a report file downloads. It is built in initView, so no download may
     * start before that runs.
     */
    KProgressHUD progressHud;
    private String[] writePermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Explainer dialog shown alongside the system storage prompt; it is kept so the permission
     * result and onDestroy can dismiss it.
     */
    PermissionDialogManager permissionDialog;
    @Autowired
    String accidentId;
    @Autowired
    boolean showCompany;
    @Autowired
    String showCompanyId;
    @Autowired
    String showCompanyName;

    @Override
    protected void callFinish() {
        finish();
    }

    /**
     * Always saves into the 技术规范文件 directory, so the local check in openOrDownloadFile finds the
     * file again only when its catalog is that same name, as it is when called from
     * checkPermissionAndDownload.
     */
    private void downloadFile(String url, final String fileName) {
        progressHud.show();
        String dir = FileUtil.getAppOneComOneDocDir(AppAccidentDetailActivity.this, "技术规范文件");
        OkHttpUtils.get().url(url).build().execute(new FileCallBack(dir, fileName) {
            @Override
            public void onResponse(File file) {
                progressHud.dismiss();
                showFiles(fileName, file);
            }

            @Override
            public void inProgress(float progress, long total) {
                // The spinner closes when progress reports completion, in onResponse, or in
                // onError on failure.
                if (progress == 1.0) {
                    progressHud.dismiss();
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                progressHud.dismiss();
                ToastCommonUtils.showBottomToast(AppAccidentDetailActivity.this, "获取文件失败。");
            }
        });
    }

    /**
     * Without write permission a tap only asks for it under request code 0 and downloads nothing;
     * onRequestPermissionsResult then tells the user to tap again.
     */
    private void checkPermissionAndDownload(PhotoInfo photoInfo) {
        if (ContextCompat.checkSelfPermission(this, writePermissions[0]) != PackageManager.PERMISSION_GRANTED) {
            permissionDialog = new PermissionDialogManager(this, "存储权限使用说明\n应用保存一些文件方便预览");
            permissionDialog.show();
            ActivityCompat.requestPermissions(this, new String[]{writePermissions[0]}, 0);
        } else {//有权限直接保存
            openOrDownloadFile(photoInfo.getFileUrl(), CommonUtils.avoidNullString(photoInfo.getFileName()), "技术规范文件");
        }

    }

    /**
     * Builds a local name from the catalog, the file name stem and the last URL path segment, then
     * shows the local copy or downloads it first.
     */
    public void openOrDownloadFile(String url, String fileName, String fileCatalog) {
        try {
            if (!TextUtils.isEmpty(url)) {
                String[] ulrSplit = url.split("/");
                String tmpFileName;
                if (!TextUtils.isEmpty(fileName) && ulrSplit.length > 0) {
                    // For fileName "report.pdf" and a URL ending in "/123.pdf" the name is catalog
                    // + "_report_123.pdf"; the stem keeps only the text before the first dot.
                    tmpFileName = fileCatalog + "_" + fileName.split("\\.")[0] + "_" + ulrSplit[ulrSplit.length - 1];
                } else {
                    // With no file name the fixed 附件 label takes the stem's place, giving catalog
                    // + "_附件_123.pdf" for the same URL.
                    tmpFileName = fileCatalog + "_附件_" + ulrSplit[ulrSplit.length - 1];
                }
                String dir = FileUtil.getAppOneComOneDocDir(this, fileCatalog);
                final File downLoadFile = new File(dir + File.separator + tmpFileName);
                //先检查本地有没有，如果没有，则需要下载。
                if (!downLoadFile.exists()) {
                    //需要下载这个文件
                    downloadFile(url, tmpFileName);
                } else {
                    //文件已经存在
                    showFiles(tmpFileName, downLoadFile);
                }
            } else {
                ToastCommonUtils.showBottomToast(this, "该文件地址有误");
            }

        } catch (Exception e) {
            // Any failure while building the path ends here with the error toast instead of a
            // crash, for example a file name made only of dots, whose split yields no element to
            // index.
            ToastCommonUtils.showBottomToast(this, "该文件地址有误!");
        }

    }

    @Override
    protected int getContentViewId() {
        return R.layout.app_common_pm_detail_layout;
    }

    private void initListenner() {
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callFinish();
            }
        });
    }

    /**
     * The adapter needs items from initView, and the closing doPullRefresh starts the first load,
     * so the header, views and adapter must all be set before it.
     */
    private void initPtr() {
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(this);
        // Pads the header 15 dp from the top; after refreshComplete it closes over 1500 ms.
        header.setPadding(0, in.srain.cube.views.ptr.util.PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrame.setHeaderView(header);
        ptrFrame.addPtrUIHandler(header);
        ptrFrame.setDurationToCloseHeader(1500);
        ptrFrame.setPtrHandler(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        emptyView = inflater.inflate(R.layout.common_loading_layout_empty, null);
        errorView = inflater.inflate(R.layout.common_loading_layout_error, null);
        // The retry button reruns the same auto-refresh path as the first load.
        TextView retry = (TextView) errorView.findViewById(R.id.retry_button);
        retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doPullRefresh();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        adapter = new CommonZhengDetailAdapter(items);
        adapter.setItemPmClickListener(this);
        rvContent.setLayoutManager(linearLayoutManager);
        rvContent.setAdapter(adapter);
        doPullRefresh();
    }

    private void initView() {
        progressHud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        progressHud.setSize(80, 80);
        ARouter.getInstance().inject(this);
        // Reads the injected extras, so injection must have run before this.
        tvCommonName.setText(CommonUtils.avoidNullString(showCompanyName));
        tvCommonName.setVisibility(showCompany ? View.VISIBLE : View.GONE);
        items = new ArrayList<>();
        mainTitle.setText("生产事故详情");
    }


    /**
     * Rebuilds all eleven rows from the response in a fixed order: a title row (type 1), eight
     * key-value rows (type 2), the description (type 5) and the report file list (type 3).
     */
    private void fillDetail(AccidentDetailDto.DataBean responseBean) {
        items.clear();
        PmDetailInfo pmDetailInfo1 = new PmDetailInfo();
        pmDetailInfo1.setShowType(1);
        pmDetailInfo1.setViewImagerIcon(R.mipmap.app_small_shigu_icon);
        pmDetailInfo1.setContent(CommonUtils.avoidNullStringDefault(responseBean.getAccidentName(), "--"));
        items.add(pmDetailInfo1);
        //所属节点
        PmDetailInfo pmDetailInfo2 = new PmDetailInfo();
        pmDetailInfo2.setShowType(2);
        pmDetailInfo2.setKey("所属节点：");
        // Only the first bound organisation is shown; a null or empty list gives "--".
        if (responseBean.getBindOrgList() != null && responseBean.getBindOrgList().size() > 0) {
            pmDetailInfo2.setContent(CommonUtils.avoidNullStringDefault(responseBean.getBindOrgList().get(0).getName(), "--"));
        } else {
            pmDetailInfo2.setContent("--");
        }
        items.add(pmDetailInfo2);
        //发生时间
        PmDetailInfo pmDetailInfo3 = new PmDetailInfo();
        pmDetailInfo3.setShowType(2);
        pmDetailInfo3.setKey("发生时间：");
        // The accident time is formatted by CommonUtils.secondToTimeStr at minute precision, with
        // "--" as the fallback.
        pmDetailInfo3.setContent(CommonUtils.secondToTimeStr(responseBean.getAccidentTime(), DateTypeEnum.MINUTER, "--"));
        items.add(pmDetailInfo3);
        //经济损失
        PmDetailInfo pmDetailInfo4 = new PmDetailInfo();
        pmDetailInfo4.setShowType(2);
        pmDetailInfo4.setKey("经济损失：");
        // The unit is added after the fallback, so a missing loss shows as "-- 万元".
        pmDetailInfo4.setContent(CommonUtils.avoidNullStringDefault(responseBean.getLoss(), "--") + " 万元");
        items.add(pmDetailInfo4);

        //死亡人数
        PmDetailInfo pmDetailInfo5 = new PmDetailInfo();
        pmDetailInfo5.setShowType(2);
        pmDetailInfo5.setKey("死亡人数：");
        // The counts become text by string concatenation, with no "--" fallback.
        pmDetailInfo5.setContent(responseBean.getDeathNumber() + "");
        items.add(pmDetailInfo5);

        //失联人数
        PmDetailInfo pmDetailInfo6 = new PmDetailInfo();
        pmDetailInfo6.setShowType(2);
        pmDetailInfo6.setKey("失联人数：");
        pmDetailInfo6.setContent(responseBean.getLostContactNumber() + "");
        items.add(pmDetailInfo6);

        //重伤人数
        PmDetailInfo pmDetailInfo7 = new PmDetailInfo();
        pmDetailInfo7.setShowType(2);
        pmDetailInfo7.setKey("重伤人数：");
        pmDetailInfo7.setContent(responseBean.getSeriouslyInjuryNumber() + "");
        items.add(pmDetailInfo7);

        //轻伤人数
        PmDetailInfo pmDetailInfo8 = new PmDetailInfo();
        pmDetailInfo8.setShowType(2);
        pmDetailInfo8.setKey("轻伤人数：");
        pmDetailInfo8.setContent(responseBean.getFleshWoundNumber() + "");
        items.add(pmDetailInfo8);

        //轻微伤人数
        PmDetailInfo pmDetailInfo9 = new PmDetailInfo();
        pmDetailInfo9.setShowType(2);
        pmDetailInfo9.setKey("轻微伤人数：");
        pmDetailInfo9.setContent(responseBean.getMinorInjuryNumber() + "");
        items.add(pmDetailInfo9);

        //事故描述
        PmDetailInfo pmDetailInfo10 = new PmDetailInfo();
        pmDetailInfo10.setShowType(5);
        pmDetailInfo10.setKey("事故描述：");
        pmDetailInfo10.setContent(CommonUtils.avoidNullStringDefault(responseBean.getAccidentDesc(), "--"));
        items.add(pmDetailInfo10);
        //事故调查报告
        PmDetailInfo pmDetailInfo11 = new PmDetailInfo();
        pmDetailInfo11.setShowType(3);
        pmDetailInfo11.setKey("事故调查报告：");
        // A null file list becomes an empty one, so the report row still appears.
        if (responseBean.getAccidentReportFiles() != null) {
            pmDetailInfo11.setPhotoInfoList(responseBean.getAccidentReportFiles());
        } else {
            pmDetailInfo11.setPhotoInfoList(new ArrayList<>());
        }
        items.add(pmDetailInfo11);


        if (items.size() > 0) {
            adapter.setNewData(items);
        } else {
            adapter.setNewData(new ArrayList<MultiItemEntity>());
            adapter.setEmptyView(emptyView);
        }
    }


    /**
     * Runs on the main thread, and the map step lets only successful responses reach it.
     */
    private void handleDetailResponse(AccidentDetailDto detailDtoBean) throws Exception {
        fillDetail(detailDtoBean.getData());
        refreshFinish();
    }


    /**
     * bindUntilEvent(DESTROY) drops the request only if the activity is destroyed first. Neither
     * callback runs then, so the refresh header is not completed by this request.
     */
    @SuppressLint("CheckResult")
    private void onRefresh(final PtrFrameLayout frame) {
        // Results are delivered on the main thread, which fillDetail and the adapter calls need.
        RetrofitUtil.getInstance().createServiceFactory(SafeManageApi.class)
                .getProduceAccidentDetail(accidentId)
                .subscribeOn(Schedulers.io())//IO线程请求网络
                .observeOn(AndroidSchedulers.mainThread())//回到主线程处理返回结果
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .map(detailDto -> {
                    //接口返回失败时转为异常，交给错误回调处理
                    if (detailDto.isFailed()) {
                        throw new Fault(detailDto.getCode(), detailDto.getMessage());
                    }
                    return detailDto;
                })
                .subscribe(
                        this::handleDetailResponse,
                        throwable -> {
                            // A failed request shows errorView, whose retry button starts a new
                            // refresh.
                            onError(true, throwable);
                            refreshFinish();
                        }
                );
    }


    @Override
    public boolean checkCanDoRefresh(final PtrFrameLayout frame, final View content, final View header) {
        // A pull can start only when the list content is scrolled to its top.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    public void doPullRefresh() {
        // autoRefresh shows the header and calls onRefreshBegin, which is what actually sends the
        // request.
        ptrFrame.autoRefresh();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound before initView uses them, and injection must come before initView,
        // which reads the injected extras.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        initView();
        initPtr();
        initListenner();
    }

    @Override
    protected void onDestroy() {
        // A dialog still showing when the activity goes away would leak its window, so it is
        // closed first.
        if (permissionDialog != null) {
            permissionDialog.dismiss();
            permissionDialog = null;
        }
        super.onDestroy();
    }

    /**
     * isRefresh true swaps in errorView and ends the refresh; false marks a failed load-more page.
     */
    public void onError(boolean isRefresh, Throwable e) {
        if (isRefresh) {
            refreshFinish();
            adapter.setEmptyView(errorView);
        } else {
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onMyClick(PhotoInfo photoInfo) {
        // A file entry without a URL only shows a toast; otherwise the permission check decides
        // whether to open it now.
        if (TextUtils.isEmpty(photoInfo.getFileUrl())) {
            ToastCommonUtils.showBottomToast(this, "没有附件");
        } else {
            checkPermissionAndDownload(photoInfo);
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onRefreshBegin(final PtrFrameLayout frame) {
        // Load more stays off while the request is in flight and is turned back on in
        // refreshFinish.
        adapter.setEnableLoadMore(false);
        onRefresh(frame);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 0) {
            // permissionDialog is set before each code 0 request goes out, but a recreated
            // instance receiving the result has none.
            if (permissionDialog != null && permissionDialog.isShowing()) {
                permissionDialog.dismiss();
                permissionDialog.dismiss();
            }
            // Checks the current permission state rather than grantResults. While it is still
            // denied this offers to open the app's settings page, and the toast below shows either
            // way.
            boolean showRequestPermission = ContextCompat.checkSelfPermission(this, writePermissions[0]) == PackageManager.PERMISSION_DENIED;
            if (showRequestPermission) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("存储权限使用说明");
                builder.setMessage("应用保存一些文件方便预览。去设置？").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The package URI built from getPackageName opens this app's details
                        // screen in system settings.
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
            // An empty result array, as when the prompt is interrupted, counts as denied. A grant
            // downloads nothing here, so the user is asked to tap again.
            if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                ToastCommonUtils.showBottomToast(this, "请打开记录写入权限！");
            } else {
                ToastCommonUtils.showBottomToast(this, "请再次点击完成操作！");
            }
        }
    }

    /**
     * Shared end of both the success path and the error path; it touches views, so it must run on
     * the main thread.
     */
    public void refreshFinish() {
        adapter.setEnableLoadMore(true);
        ptrFrame.refreshComplete();
    }

}

/*
 * Shows a paged, pull-to-refresh list of expense items for one plan, whose id arrives as detailId,
 * and opens an item's attachment when it is tapped. Pulling, the retry button and each resume go
 * through doPullRefresh, which makes the frame call onRefreshBegin; that resets pageNum to 1 and
 * fetches the first page, while scrolling to the end fetches the next page through onLoadMore.
 * Both paths hand their rows to setData, which advances pageNum and decides whether more pages
 * remain. Tapping an item checks storage permission, then shows a saved copy of the file or
 * downloads it first.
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
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daltalix.common.activity.BaseActivity;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.entitle.PhotoInfo;
import com.daltalix.common.okhttpbuilder.FileCallBack;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.FileUtil;
import com.daltalix.common.utils.OkHttpUtils;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.common.utils.ToastCommonUtils;
import com.daltalix.common.widget.CustomLoadMoreView;
import com.daltalix.common.widget.PermissionDialogManager;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.adapter.pmanager.AppPayOutAdpater;
import com.daltalix.safemanagercloud.entitle.SafeCostManageDto;
import com.daltalix.safemanagercloud.entitle.event.OnMyItemPmClick;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.SafeManageApi;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.util.PtrLocalDisplay;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Registered with ARouter under this path; callers pass the plan id as the "detailId" extra, which
 * inject copies into detailId.
 */
@Route(path = "/app/AppPayOutDetailActivity")
public class AppPayOutDetailActivity extends BaseActivity implements PtrHandler, BaseQuickAdapter.RequestLoadMoreListener, OnMyItemPmClick {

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
    @BindView(R.id.rv_task_list)
    RecyclerView rvTaskList;
    @BindView(R.id.ptrFrame)
    PtrFrameLayout ptrFrame;
    /**
     * Placeholder views created in initPtr; the adapter shows emptyView when the first page is
     * empty and errorView when a refresh fails.
     */
    public View emptyView = null;
    public View errorView = null;
    /**
     * Sent with each request and used in setData to judge the last page: fewer than 15 rows means
     * no more pages.
     */
    public int pageSize = 15;
    /**
     * Next page to request; reset to 1 on refresh and incremented after every successful response,
     * so after the first page it holds 2.
     */
    public int pageNum = 1;
    /**
     * Filled by ARouter.inject in onCreate and sent as safeCostPlanManageId in both page requests.
     */
    @Autowired
    String detailId;
    private AppPayOutAdpater adapter;
    KProgressHUD progressHud;
    /**
     * Kept so the permission result can close the explanation dialog that openAttachment shows.
     */
    PermissionDialogManager permissionDialog;

    @Override
    protected int getContentViewId() {
        return R.layout.app_pay_out_detail_page_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding and injection must run before initPtr, which uses the bound views and whose
        // first refresh sends detailId.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        initView();
        initPtr();
        bindBackClick();
    }

    private void initView() {
        mainTitle.setText("支出项详情");
        progressHud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        progressHud.setSize(80, 80);
    }

    private void bindBackClick() {
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callFinish();
            }
        });
    }

    @Override
    protected void callFinish() {
        finish();
    }

    private void initPtr() {
        PtrClassicDefaultHeader headerView = new PtrClassicDefaultHeader(this);
        headerView.setPadding(0, PtrLocalDisplay.dp2px(15.0F), 0, 0);
        ptrFrame.setHeaderView(headerView);
        ptrFrame.addPtrUIHandler(headerView);
        // The header's closing animation after refreshComplete takes 1500 ms.
        ptrFrame.setDurationToCloseHeader(1500);
        ptrFrame.setPtrHandler(this);

        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated without a parent so the adapter can attach them later as its empty view.
        emptyView = inflater.inflate(R.layout.common_loading_layout_empty, null);
        errorView = inflater.inflate(R.layout.common_loading_layout_error, null);
        errorView.findViewById(R.id.retry_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry runs the same refresh path, starting again from page 1.
                doPullRefresh();
            }
        });

        adapter = new AppPayOutAdpater(R.layout.item_pay_out_item_detail_layout);

        rvTaskList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvTaskList.setAdapter(adapter);

        // Load more fires when the list nears its end and calls onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, rvTaskList);
        adapter.setLoadMoreView(new CustomLoadMoreView());

        adapter.setItemClickListener(this);
        // Starts the first page load; onResume also calls doPullRefresh, because adapter is
        // already set by then.
        doPullRefresh();
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Pulling is allowed only while the list can't scroll further up, so a pull in the middle
        // of the list scrolls it instead.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    /**
     * 刷新
     *
     * @param ptrFrameLayout
     */
    @Override
    public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
        // Load more is switched off during the refresh so a later-page request can't run while
        // pageNum restarts at 1; refreshFinish turns it back on.
        pageNum = 1;
        adapter.setEnableLoadMore(false);
        onRefresh(ptrFrameLayout);
    }

    /**
     * The request is dropped when the activity is destroyed, and onResume reloads. A response flagged
     * failed becomes a Fault, so server errors and network errors both reach onError.
     */
    @SuppressLint("CheckResult")
    private void onRefresh(PtrFrameLayout ptrFrameLayout) {
        Map<String, Object> params = new HashMap<>();
        // pageNum is 1 here because onRefreshBegin reset it.
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        params.put("safeCostPlanManageId", detailId);
        RetrofitUtil.getInstance().createServiceFactory(SafeManageApi.class)
                .getSafeCostManagePage(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<SafeCostManageDto>bindUntilEvent(ActivityEvent.DESTROY))
                .map(dto -> {
                    // a failed response is turned into an error
                    if (dto.isFailed()) {
                        throw new Fault(dto.getCode(), dto.getMessage());
                    }
                    return dto;
                })
                .subscribe(safeCostManageDto -> onRefreshSuccess(safeCostManageDto),
                        error -> onError(true, error));
    }

    /**
     * A refresh failure closes the header and puts the retry view in the list area. A load-more
     * failure only marks the footer as failed; pageNum is unchanged, so a retry asks for the same
     * page.
     */
    public void onError(boolean isRefresh, Throwable e) {
        if (isRefresh) {
            refreshFinish();
            adapter.setEmptyView(errorView);
        } else {
            adapter.loadMoreFail();
        }
    }

    public void doPullRefresh() {
        // autoRefresh shows the header and calls onRefreshBegin through the handler set in
        // initPtr.
        ptrFrame.autoRefresh();
    }


    private void onRefreshSuccess(SafeCostManageDto safeCostManageDto) throws Exception {
        // An exception here, such as a null data object, is routed by RxJava to the error
        // callback, so it ends in onError(true, ...) like a failed request.
        setData(true, safeCostManageDto.getData().getList());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 0 is the request made in openAttachment.
        switch (requestCode) {
            case 0:
                if(permissionDialog != null && permissionDialog.isShowing()){
                    permissionDialog.dismiss();
                    permissionDialog.dismiss();
                }
                // If storage access is still denied, a dialog offers to open this app's system
                // settings page, where the user can grant it.
                if (ContextCompat.checkSelfPermission(this, this.permissions[0]) == PackageManager.PERMISSION_DENIED) {
                    new AlertDialog.Builder(this).setTitle("存储权限使用说明")
                            .setMessage("应用保存一些文件方便预览。去设置？")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    Intent mIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    mIntent.setData(Uri.fromParts("package", AppPayOutDetailActivity.this.getPackageName(), null));
                                    startActivity(mIntent);
                                }
                            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    }).show();
                }
                // PERMISSION_GRANTED is 0, so an empty result or any other value counts as denied;
                // after a grant the attachment is not opened automatically, hence the prompt to
                // tap again.
                if (grantResults.length == 0 || grantResults[0] != 0) {
                    ToastCommonUtils.showBottomToast(this, "请打开记录写入权限！");
                } else {
                    ToastCommonUtils.showBottomToast(this, "请再次点击完成操作！");
                }
                break;

            default:
                break;
        }
    }

    /**
     * Each resume reloads the list from page 1.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (adapter != null) {
            doPullRefresh();
        }
    }

    /**
     * 刷新后结束
     */
    public void refreshFinish() {
        // Re-enables the load-more footer that onRefreshBegin turned off and closes the pull
        // header; setData calls it after load-more pages too.
        adapter.setEnableLoadMore(true);
        ptrFrame.refreshComplete();
    }


    @Override
    public void onLoadMoreRequested() {
        onLoadMore(adapter);
    }

    @SuppressLint("CheckResult")
    private void onLoadMore(BaseQuickAdapter adapter) {
        Map<String, Object> params = new HashMap<>();
        // pageNum already points at the next page, for example 2 after the first refresh.
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        params.put("safeCostPlanManageId", detailId);
        RetrofitUtil.getInstance().createServiceFactory(SafeManageApi.class)
                .getSafeCostManagePage(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<SafeCostManageDto>bindUntilEvent(ActivityEvent.PAUSE))
                .map(dto -> {
                    // a failed response is turned into an error
                    if (dto.isFailed()) {
                        throw new Fault(dto.getCode(), dto.getMessage());
                    }
                    return dto;
                })
                .subscribe(result -> onLoadMoreSuccess(result),
                        error -> onError(false, error));
    }

    private void onLoadMoreSuccess(SafeCostManageDto safeCostManageDto) throws Exception {
        setData(false, safeCostManageDto.getData().getList());
    }

    /**
     * 请求数据回调方法
     *
     * @param list
     */
    public void setData(boolean isRefresh, List<SafeCostManageDto.DataBean.ListBean> list) {
        // pageNum advances on every success, even for an empty page, so it names the page after
        // the one just received.
        pageNum++;
        // A null list is counted as zero rows.
        int length = (list == null ? 0 : list.size());
        if (isRefresh) {
            // A refresh replaces all rows, and an empty first page shows emptyView.
            adapter.setNewData(list);
            if (length == 0) {
                adapter.setEmptyView(emptyView);
            }
        } else {
            // Load more appends only non-empty pages.
            if (length > 0) {
                adapter.addData(list);
            }
        }
        // A short page ends paging. With pageSize 15, a page of 15 rows leaves the footer ready
        // for another request, while 7 rows mark the end, so no further requests are made.
        if (length < this.pageSize) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        refreshFinish();
    }

    @Override
    public void onMyClick(PhotoInfo detailsBean) {
        if (TextUtils.isEmpty(detailsBean.getFileUrl())) {
            ToastCommonUtils.showBottomToast(this, "没有附件");
            return;
        }
        openAttachment(detailsBean);
    }

    /**
     * The single storage-write permission that both openAttachment and onRequestPermissionsResult
     * check.
     */
    private String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private void openAttachment(PhotoInfo detailsBean) {
        // Without the permission, an explanation dialog is shown and the request is made with code
        // 0. The tap itself is dropped.
        if (ContextCompat.checkSelfPermission(this, permissions[0]) != PackageManager.PERMISSION_GRANTED) {
            permissionDialog = new PermissionDialogManager(this, "存储权限使用说明\n应用保存一些文件方便预览");
            permissionDialog.show();
            ActivityCompat.requestPermissions(this, new String[]{permissions[0]},0);
            return;
        } else {
            loadAttachment(detailsBean.getFileUrl(), CommonUtils.avoidNullString(detailsBean.getFileName()), "支出项附件");
        }
    }

    public void loadAttachment(String url, String name, String downFolder) {
        try {
            if (!TextUtils.isEmpty(url)) {
                // The local name is the folder label, the display name up to its first dot, and
                // the last URL segment: for url .../files/abc.pdf and name report.pdf it is the
                // folder label followed by _report_abc.pdf.
                String[] nameKeys = url.split("/");
                String newFileName = "";
                if (!TextUtils.isEmpty(name) && nameKeys.length > 0) {
                    newFileName = downFolder + "_" + name.split("\\.")[0] + "_" + nameKeys[nameKeys.length - 1];
                } else {
                    // Without a display name, a fixed label takes its place between the folder
                    // label and the last URL segment.
                    newFileName = downFolder + "_附件_" + nameKeys[nameKeys.length - 1];
                }
                // The name depends only on the URL and the display name, so a second tap on the
                // same item finds the saved file and skips the download.
                File file = new File(FileUtil.getAppOneComOneDocDir(this, downFolder) + File.separator + newFileName);
                if (!file.exists()) {
                    downloadFile(url, newFileName);
                } else {
                    showFiles(newFileName, file);
                }
            } else {
                ToastCommonUtils.showBottomToast(this, "该文件地址有误");
            }
        } catch (Exception e) {
            ToastCommonUtils.showBottomToast(this, "该文件地址有误!");
        }
    }

    private void downloadFile(String url, String newName) {
        // The HUD blocks the screen during the download; onResponse and onError both dismiss it.
        progressHud.show();
        OkHttpUtils.get().url(url)
                .build().execute(new FileCallBack(FileUtil.getAppOneComOneDocDir(this, "支出项附件"), newName) {
            @Override
            public void onResponse(File response) {
                progressHud.dismiss();
                // The downloaded file is shown right away, just as a saved one is.
                showFiles(newName, response);
            }

            @Override
            public void inProgress(float progress, long total) {
                // The HUD closes once progress reaches 1, in onResponse on success, or in onError on failure.
                if (progress == 1) {
                    progressHud.dismiss();
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                progressHud.dismiss();
                ToastCommonUtils.showBottomToast(AppPayOutDetailActivity.this, "获取文件失败。");
            }
        });
    }
}

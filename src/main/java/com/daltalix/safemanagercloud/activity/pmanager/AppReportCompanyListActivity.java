/*
 * Shows a paged, pull-to-refresh list of per-company report counts for one statistic chosen by
 * showType. onCreate binds the views and injects the Intent extras, then calls initView, which
 * picks the title and request path before initPtr builds the adapter and starts the first refresh.
 * The pull header's onRefreshBegin resets to page 1 and calls onRefresh, and reaching the list end
 * calls onLoadMoreRequested. Both request the same endpoint and finish in setData or onError,
 * which advance pageNum and reset the loading state.
 */
package com.daltalix.safemanagercloud.activity.pmanager;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daltalix.common.activity.BaseActivity;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.common.widget.CustomLoadMoreView;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.adapter.pmanager.ReportCompanyListAdapter;
import com.daltalix.safemanagercloud.entitle.CompanyReportDto;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.CameraApiService;

import com.alibaba.android.arouter.launcher.ARouter;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.util.PtrLocalDisplay;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 上报list
 */
@Route(path = "/app/AppReportCompanyListActivity")
public class AppReportCompanyListActivity extends BaseActivity implements PtrHandler, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.iv_back_left)
    ImageView ivBackLeft;
    @BindView(R.id.main_title)
    TextView mainTitle;
    @BindView(R.id.ptr)
    PtrFrameLayout ptrFrame;
    @BindView(R.id.iv_ok)
    ImageView ivOk;
    @BindView(R.id.tv_re_sign)
    TextView tvReSign;
    @BindView(R.id.tv_common_name)
    TextView tvCommonName;
    @BindView(R.id.app_bar_layout)
    LinearLayout appBarLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Selects the statistic; initView calls equals on it, so a missing extra throws there.
     */
    @Autowired
    String showType;
    @Autowired
    String startDate;
    /**
     * Holds the relative endpoint chosen in initView; it stays null for any showType other than
     * "0", "1", "2", "4" or "5".
     */
    private String requestPath;
    private ReportCompanyListAdapter adapter;
    public View emptyView = null;
    public View errorView = null;
    /**
     * Each request asks for pageSize rows at pageNum; setData advances pageNum after every page,
     * and a short page marks the end.
     */
    public int pageSize = 15;
    public int pageNum = 1;
    KProgressHUD progressHud;
    /**
     * Holds the latest load-more subscription so that onRefreshBegin can cancel it.
     */
    private Disposable loadMoreDisposable;


    private void initListenner() {
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callFinish();
            }
        });
    }

    private void initPtr() {
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(this);
        // The header is padded 15dp from the top and takes 1500 ms to close after a refresh
        // completes.
        header.setPadding(0, PtrLocalDisplay.dp2px(15.0F), 0, 0);
        ptrFrame.setHeaderView(header);
        ptrFrame.addPtrUIHandler(header);
        ptrFrame.setDurationToCloseHeader(1500);
        ptrFrame.setPtrHandler(this);

        LayoutInflater inflater = LayoutInflater.from(this);
        emptyView = inflater.inflate(R.layout.common_loading_layout_empty, null);
        errorView = inflater.inflate(R.layout.common_loading_layout_error, null);
        // Retry on the error view starts a full refresh from page 1.
        errorView.findViewById(R.id.retry_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doPullRefresh();
            }
        });
        adapter = new ReportCompanyListAdapter(R.layout.item_report_company_layout);
        adapter.setCountType(showType);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, recyclerView);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        // autoRefresh makes the frame call onRefreshBegin on this handler, so the first page loads
        // as soon as the screen is built.
        doPullRefresh();
    }

    private void initView() {
        progressHud=KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        progressHud.setSize(80,80);
        // Types "4" and "5" use the same endpoint and differ only in title; no request parameter
        // tells them apart.
        if(showType.equals("0")){
            mainTitle.setText("隐患上报数量");
            requestPath="riskmanage/dataStatistics/riskManageEnterpriseHiddenReport";
        }else if(showType.equals("1")){
            mainTitle.setText("隐患整改次数");
            requestPath="riskmanage/dataStatistics/riskManageEnterpriseHiddenRectify";
        }else if(showType.equals("2")){
            mainTitle.setText("重大隐患升级");
            requestPath="riskmanage/dataStatistics/riskManageEnterpriseMajorHiddenReport";
        }else if(showType.equals("4")){
            mainTitle.setText("阈值报警次数");
            requestPath="iotclient/dataStatistics/iotClientAlarmEnterpriseCount";
        }else if(showType.equals("5")){
            mainTitle.setText("事件报警次数");
            requestPath="iotclient/dataStatistics/iotClientAlarmEnterpriseCount";
        }

        // initPtr runs last because the adapter it creates needs showType and its first refresh
        // needs requestPath.
        initPtr();
    }

    private void refreshFinish() {
        // Re-enables load-more, which onRefreshBegin turned off.
        adapter.setEnableLoadMore(true);
        ptrFrame.refreshComplete();
    }

    public void setData(boolean isRefresh, List<CompanyReportDto.DataBean.ListBean> list) {
        // pageNum advances for every delivered page, empty or not. With pageSize 15, a refresh
        // returning 15 rows leaves pageNum at 2 with more pages loadable; a next page of 7 rows
        // leaves pageNum at 3 and ends loading.
        pageNum++;
        int size = list == null ? 0 : list.size();
        if (isRefresh) {
            // A refresh replaces the whole list, and zero rows show the empty view instead.
            adapter.setNewData(list);
            if (size == 0) {
                adapter.setEmptyView(emptyView);
            }
        } else {
            if (size > 0) {
                adapter.addData(list);
            }
        }

        // A page shorter than pageSize is taken as the last one, so no further load-more is
        // requested.
        if (size < pageSize) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        refreshFinish();
    }


    public void onError(boolean isRefresh, Throwable t) {
        // A failed refresh ends the pull and shows the error view with its retry button in place
        // of the list. A failed page load marks the footer as failed and leaves pageNum unchanged.
        if (isRefresh) {
            refreshFinish();
            adapter.setEmptyView(errorView);
        } else {
            adapter.loadMoreFail();
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.app_report_company_list_layout;
    }

    @Override
    protected void callFinish() {
        finish();
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Pulling down is allowed only when the list is scrolled to its top.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    public void doPullRefresh() {
        ptrFrame.autoRefresh();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound and extras injected before initView, which reads both.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        initView();
        initListenner();
    }

    // 上拉加载返回结果检查，请求失败时抛出Fault
    private static CompanyReportDto checkLoadMoreResult(CompanyReportDto dto) throws Exception {
        // Throwing inside the map step sends a failed response to the error consumer instead of
        // onLoadMoreSuccess.
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    // 下拉刷新返回结果检查，请求失败时抛出Fault
    private static CompanyReportDto checkRefreshResult(CompanyReportDto dto) throws Exception {
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }


    @SuppressLint("CheckResult")
    private void onLoadMore(BaseQuickAdapter adapter) {
        Map<String, Object> map = new HashMap<>();
        // startDate is sent only when non-empty; otherwise the request carries just the paging
        // values.
        if (!TextUtils.isEmpty(startDate)){
            map.put("startDate", startDate);
        }
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        // The request is disposed when the screen is destroyed or a refresh begins, so late
        // results are not applied.
        loadMoreDisposable = RetrofitUtil.getInstance().createServiceFactory(CameraApiService.class)
                .getCompanyReportList(requestPath, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .map(AppReportCompanyListActivity::checkLoadMoreResult)
                .subscribe(dto -> onLoadMoreSuccess(dto), e -> onError(false, e));
    }

    // 上拉加载数据成功
    private void onLoadMoreSuccess(CompanyReportDto reportDto) throws Exception {
        setData(false, reportDto.getData().getList());
    }


    @SuppressLint("CheckResult")
    private void onRefresh(PtrFrameLayout frame) {
        // The spinner shows for every refresh; it is hidden after setData on success, or before
        // onError on failure.
        progressHud.show();
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(startDate)){
            map.put("startDate", startDate);
        }
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        // Unlike onLoadMore, this subscription is not stored, so only the lifecycle binding can
        // stop it.
        RetrofitUtil.getInstance().createServiceFactory(CameraApiService.class)
                .getCompanyReportList(requestPath, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .map(AppReportCompanyListActivity::checkRefreshResult)
                .subscribe(dto -> onRefreshSuccess(dto), e -> {
                    progressHud.dismiss();
                    onError(true, e);
                });
    }

    // 下拉刷新数据成功
    private void onRefreshSuccess(CompanyReportDto reportDto) throws Exception {
        setData(true, reportDto.getData().getList());
        progressHud.dismiss();
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Refresh always starts from page 1. Load-more stays off until refreshFinish, and a
        // pending page load is disposed so it cannot overlap it.
        if (loadMoreDisposable != null) {
            loadMoreDisposable.dispose();
        }
        pageNum = 1;
        adapter.setEnableLoadMore(false);
        onRefresh(frame);
    }

    @Override
    public void onLoadMoreRequested() {
        // The adapter calls this when the list reaches its end while load-more is enabled.
        onLoadMore(adapter);
    }
}

/*
 * Shows a paged list of reasons for one process, loaded from the server with pull-to-refresh and
 * load-more. onCreate binds the views, fills the routed fields, sets the title and then builds the
 * list; initPtr ends by starting an automatic refresh. The refresh callback resets pageNum to 1
 * and requests the first page, and scrolling to the end requests the next page with the same call.
 * Both paths end in setData, which increments the shared pageNum, replaces or appends rows and
 * decides from the page size whether more pages remain.
 */
package com.daltalix.safemanagercloud.activity.worksheet;

import android.annotation.SuppressLint;
import android.os.Bundle;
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
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daltalix.common.activity.BaseActivity;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.common.widget.CustomLoadMoreView;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.adapter.worksheet.ReportReasonAdapter;
import com.daltalix.safemanagercloud.entitle.ProcessDetailReasonDto;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.IotProcessApi;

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

@Route(path = "/app/AppReportSheetReasonActivity")
public class AppReportSheetReasonActivity extends BaseActivity implements PtrHandler, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Rows requested per page; in setData, a page shorter than this ends load-more.
     */
    public int pageSize = 15;
    /**
     * Next page to request, starting at 1. onRefreshBegin resets it and setData increments it
     * after each successful page, so a failed request leaves it unchanged for the retry.
     */
    public int pageNum = 1;
    /**
     * Kept so that onRefreshBegin can cancel a load-more that is still running.
     */
    private Disposable loadMoreDisposable;
    @BindView(R.id.iv_back_left)
    ImageView ivBackLeft;
    @BindView(R.id.main_title)
    TextView mainTitle;
    @BindView(R.id.iv_ok)
    ImageView ivOk;
    @BindView(R.id.tv_common_name)
    TextView tvCommonName;
    @BindView(R.id.app_bar_layout)
    LinearLayout appBarLayout;
    @BindView(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;
    @BindView(R.id.rv_work)
    RecyclerView rvWork;
/**
 * These three fields are set by ARouter's inject in onCreate. pathUrl is the first argument of
 * getProcessReasonDetail, and processId goes into the request parameters.
 */
@Autowired
    String processId;
    @Autowired
    String pathUrl;
    @Autowired(name = "titlename")
    String titleName;
    private ReportReasonAdapter reasonAdapter;
    public View emptyView = null;
    public View errorView = null;
    @Override
    protected int getContentViewId() {
        return R.layout.app_report_sheet_reason_layout;
    }

    @Override
    protected void callFinish() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Must run before initView and initPtr, because the title reads titleName and the requests
        // read processId and pathUrl.
        ARouter.getInstance().inject(this);
        initView();
        initPtr();
        initListenner();


    }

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
        // Moves the refresh header down by 15 dp, converted to pixels for this screen.
        int ptrOffsetY = PtrLocalDisplay.dp2px(15f);
        header.setPadding(0, ptrOffsetY, 0, 0);
        ptrFrame.setHeaderView(header);
        ptrFrame.addPtrUIHandler(header);
        ptrFrame.setDurationToCloseHeader(1500);
        ptrFrame.setPtrHandler(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        //设置空视图
        emptyView = inflater.inflate(R.layout.common_loading_layout_empty,null);
        //设置错误视图
        errorView = inflater.inflate(R.layout.common_loading_layout_error,null);

        // The retry button restarts the whole refresh from page 1 instead of repeating only the
        // failed page.
        TextView retryButton = errorView.findViewById(R.id.retry_button);
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doPullRefresh();
            }
        });
        reasonAdapter = new ReportReasonAdapter(R.layout.item_report_reason_layout);
        rvWork.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvWork.setAdapter(reasonAdapter);
        // Passing rvWork lets the adapter detect when the last row is reached and call
        // onLoadMoreRequested.
        reasonAdapter.setOnLoadMoreListener(this, rvWork);
        reasonAdapter.setLoadMoreView(new CustomLoadMoreView());
        // autoRefresh shows the header and reaches onRefreshBegin, which loads the first page.
        doPullRefresh();
    }

    private void initView() {
        mainTitle.setText(titleName);
    }

    /**
     * 刷新
     */
    public void doPullRefresh() {
        ptrFrame.autoRefresh();
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    @Override
    public void onLoadMoreRequested() {
        onLoadMore(reasonAdapter);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // A load-more still in flight is cancelled, so its old page is not added to the new list.
        if (loadMoreDisposable != null) {
            loadMoreDisposable.dispose();
        }
        pageNum = 1;
        // Load-more stays off while the first page loads, so the two requests cannot both add
        // rows. refreshFinish turns it back on.
        reasonAdapter.setEnableLoadMore(false);
        onRefresh(frame);
    }

    @SuppressLint("CheckResult")
    private void onLoadMore(BaseQuickAdapter adapter) {
        Map<String,Object> params=new HashMap<>();
        params.put("pageNum",pageNum);
        params.put("pageSize",pageSize);
        params.put("processId",processId);
        // The request is bound until PAUSE, so a load-more still running when the activity pauses
        // is dropped before it reaches setData, and pageNum does not change.
        loadMoreDisposable = RetrofitUtil.getInstance().createServiceFactory(IotProcessApi.class).
                getProcessReasonDetail(pathUrl,params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.PAUSE))
                .map(reasonDto -> {
                    // A response flagged as failed becomes a Fault, so it reaches onError instead
                    // of setData.
                    if (reasonDto.isFailed()) {
                        throw new Fault(reasonDto.getCode(), reasonDto.getMessage());
                    }
                    return reasonDto;
                })
                .subscribe(this::onLoadMoreSuccess, e -> onError(false, e));
    }

    @SuppressLint("CheckResult")
    private void onRefresh(final PtrFrameLayout frame) {
        Map<String,Object> params=new HashMap<>();
        params.put("pageNum",pageNum);
        params.put("pageSize",pageSize);
        params.put("processId",processId);
        // This request is not stored anywhere, so only the DESTROY binding ends it early.
        RetrofitUtil.getInstance().createServiceFactory(IotProcessApi.class).
                getProcessReasonDetail(pathUrl,params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .map(reasonDto -> {
                    if (reasonDto.isFailed()) {
                        throw new Fault(reasonDto.getCode(), reasonDto.getMessage());
                    }
                    return reasonDto;
                })
                .subscribe(this::onRefreshSuccess, e -> onError(true, e));
    }

    private void onLoadMoreSuccess(ProcessDetailReasonDto reasonDto) throws Exception {
        // A response without a data object is passed on as a null list, which setData counts as
        // zero rows.
        setData(false, reasonDto.getData() == null ? null : reasonDto.getData().getList());
    }

    private void onRefreshSuccess(ProcessDetailReasonDto reasonDto) throws Exception {
        setData(true, reasonDto.getData() == null ? null : reasonDto.getData().getList());
    }

    /**
     * 显示网络出错adapter
     *
     * @param isRefresh
     * @param error
     */
    public void onError(boolean isRefresh, Throwable error) {
        // A failed refresh clears the rows and shows the retry view. A failed load-more keeps the
        // rows and lets the adapter retry.
        if (isRefresh) {
            refreshFinish();
            reasonAdapter.setNewData(null);
            reasonAdapter.setEmptyView(errorView);
        } else {
            reasonAdapter.loadMoreFail();
        }
    }

    /**
     * 刷新结束
     */
    public void refreshFinish() {
        reasonAdapter.setEnableLoadMore(true);
        ptrFrame.refreshComplete();
    }

    /**
     * 设置数据adapter
     *
     * @param isFirstPage
     * @param data
     */
    public void setData(boolean isFirstPage, List<ProcessDetailReasonDto.DataBean.ListBean> data) {
        // Incremented before the size is checked, so even an empty page moves pageNum forward.
        pageNum++;
        final int size = data == null ? 0 : data.size();
        // On a refresh the list is replaced. emptyView is shown only when the first page has no
        // rows.
        if (isFirstPage) {
            reasonAdapter.setNewData(data);
            if (size == 0) {
                reasonAdapter.setEmptyView(emptyView);
            }
        } else if (size > 0) {
            reasonAdapter.addData(data);
        }
        // With pageSize 15, a page of 15 rows keeps load-more open, while a page of 7 or 0 rows
        // ends it. If the last page happens to be full, one more request is needed and returns
        // fewer rows.
        if (size < pageSize) {
            reasonAdapter.loadMoreEnd();
        } else {
            reasonAdapter.loadMoreComplete();
        }

        // Also runs after a load-more. In that case it re-enables load-more and completes the
        // header even if no refresh was running.
        refreshFinish();
    }

    // Turns a failed response into a Fault error for the subscriber
    static ProcessDetailReasonDto checkReasonResult(ProcessDetailReasonDto dto) throws Exception {
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }
}

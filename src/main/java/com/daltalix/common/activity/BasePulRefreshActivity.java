/*
 * Forms a base list screen that joins a RecyclerView adapter with pull-to-refresh and load-more
 * paging. onCreate binds the views, then calls getBundleArgs, builds the empty and error views,
 * and asks the subclass for its adapter before it wires the refresh header and calls initView and
 * initListenner. A pull or autoRefresh reaches onRefreshBegin, which resets pageNum to 1 and turns
 * off load-more before the subclass's onRefresh fetches data. The subclass must then report
 * through setData or onError, which is what ends the refresh and turns load-more back on. pageNum
 * and pageSize are shared with subclasses so that they can build their page requests.
 */
package com.daltalix.common.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.R;
import com.daltalix.common.R2;
import com.daltalix.common.utils.AppManager;
import com.daltalix.common.utils.StatusBarUtil;
import com.daltalix.common.widget.CustomLoadMoreView;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.util.PtrLocalDisplay;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePulRefreshActivity<K> extends RxAppCompatActivity implements
        BaseQuickAdapter.RequestLoadMoreListener,
        PtrHandler {

    @BindView(R2.id.tv_filter)
    public TextView tvFilter;
    @BindView(R2.id.iv_ok)
    public ImageView ivOk;
    @BindView(R2.id.tv_re_sign)
    public TextView tvReSign;
    @BindView(R2.id.iv_filter)
    public ImageView ivFilter;
    @BindView(R2.id.app_bar_layout)
    public LinearLayout appBarLayout;
    @BindView(R2.id.iv_back_left)
    public ImageView ivBackLeft;
    @BindView(R2.id.rv_content)
    public RecyclerView rvContent;
    @BindView(R2.id.main_title)
    public TextView mainTitle;
    @BindView(R2.id.tv_bottom_hint)
    public TextView tvBottomHint;
    @BindView(R2.id.tv_view_check_task)
    public TextView tvViewCheckTask;
    @BindView(R2.id.ll_total_count)
    public LinearLayout llTotalCount;
    @BindView(R2.id.ll_special)
    public LinearLayout llSpecial;
    @BindView(R2.id.ll_filter)
    public LinearLayout llFilter;
    @BindView(R2.id.tv_commonName)
    public TextView tvCommonName;
    @BindView(R2.id.ll_search)
    public LinearLayout llSearch;
    @BindView(R2.id.iv_switch)
    public ImageView ivSwitch;
    @BindView(R2.id.tv_main_title)
    public TextView tvMainTitle;
    @BindView(R2.id.et_search_content)
    public EditText etSearchContent;

    /**
     * Both views are built in initEmptyView; the empty view is shown after a refresh that returns
     * no rows, and the error view after a failed refresh.
     */
    public View emptyView = null;
    public View errorView = null;
    @BindView(R2.id.fragment_ptr_home_ptr_frame)
    public PtrFrameLayout ptrFrame;

    /**
     * A page shorter than this value marks the end of the data in setData.
     */
    public int pageSize = 15;
    /**
     * Starts at 1 on each refresh and goes up by one after every setData call, including empty
     * pages and calls made while the adapter is null.
     */
    public int pageNum = 1;
    public BaseQuickAdapter<K, BaseViewHolder> mAdapter = null;

    protected void getBundleArgs() {
    }

    private void initEmptyView() {
        LayoutInflater inflater = LayoutInflater.from(this);
        emptyView = inflater.inflate(com.daltalix.common.R.layout.common_loading_layout_empty, null);
        errorView = inflater.inflate(com.daltalix.common.R.layout.common_loading_layout_error, null);
        TextView retryButton = errorView.findViewById(com.daltalix.common.R.id.retry_button);
        // The retry button starts a refresh, so it goes back through onRefreshBegin, resets paging
        // and calls onRefresh.
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doPullRefresh();
            }
        });
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // When isRefresh returns false, no pull can start a refresh, whatever the content's scroll
        // position.
        return isRefresh() && PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    public abstract void initView();

    public abstract void initListenner();

    public abstract boolean isLoadMore();

    public abstract boolean isRefresh();

    public void doPullRefresh() {
        // autoRefresh shows the header and leads to onRefreshBegin through the PtrHandler set in
        // onCreate.
        ptrFrame.autoRefresh();
    }

    public abstract boolean isAutoRefresh();

    public abstract void onLoadMore(BaseQuickAdapter adapt);

    public abstract void onRefresh(PtrFrameLayout frame);

    public abstract BaseQuickAdapter<K, BaseViewHolder> initAdapter();

    protected abstract void callFinish();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.daltalix.common.R.layout.common_base_load_refresh_layout);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucentStatus(this);
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            //如果不支持设置深色风格 为了兼容总不能让状态栏白白的看不清, 于是设置一个状态栏颜色为半透明,
            //这样半透明+白=灰, 状态栏的文字能看得清
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        //        控制activity销毁
        AppManager.getInstance().addActivity(BasePulRefreshActivity.this);
        // Runs before initAdapter, so subclasses can read their intent arguments while building
        // the adapter.
        getBundleArgs();

        initEmptyView();
        mAdapter = initAdapter();
        // A null adapter leaves the RecyclerView without a layout manager; the paging methods all
        // check for this case.
        if (mAdapter != null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            rvContent.setLayoutManager(layoutManager);

            if (isLoadMore()) {
                mAdapter.setOnLoadMoreListener(this, rvContent);
                mAdapter.setLoadMoreView(new CustomLoadMoreView());
            }
            rvContent.setAdapter(mAdapter);
        }

        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(this);
        header.setPadding(0, PtrLocalDisplay.dp2px(15.0F), 0, 0);

        ptrFrame.setHeaderView(header);
        ptrFrame.addPtrUIHandler(header);
        ptrFrame.setDurationToCloseHeader(1500);
        // Registering this class as the handler sends both checkCanDoRefresh and onRefreshBegin
        // back to this class.
        ptrFrame.setPtrHandler(this);

        if (isAutoRefresh()) {
            // The refresh is posted with a 50 ms delay, so it starts after onCreate has finished
            // and after initView and initListenner have run.
            ptrFrame.postDelayed(() -> ptrFrame.autoRefresh(true), 50);
        }
        initView();
        initListenner();
    }

    @Override
    public void onLoadMoreRequested() {
        onLoadMore(mAdapter);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Resetting here, before onRefresh, lets the subclass request the first page; setData then
        // moves pageNum to 2.
        pageNum = 1;
        //关闭上拉加载更多，避免刷新时页面数据改变
        if (mAdapter != null) {
            mAdapter.setEnableLoadMore(false);
        }
        onRefresh(frame);
    }

    /**
     * A failed refresh ends the refresh, clears the rows and shows the error view with its retry
     * button; a failed load-more only marks the footer as failed, and the rows already shown stay.
     */
    public void onError(boolean isRefresh, Throwable e) {
        if (isRefresh) {
            refreshFinish();
            if (mAdapter != null) {
                mAdapter.setNewData(new ArrayList<>());
                mAdapter.setEmptyView(errorView);
            }
        } else if (mAdapter != null) {
            mAdapter.loadMoreFail();
        }
    }

    public void refreshFinish() {
        if (mAdapter != null) {
            // Turning load-more back on here undoes the disable in onRefreshBegin; every setData
            // and refresh-error path passes through this method.
            mAdapter.setEnableLoadMore(true);
        }
        ptrFrame.refreshComplete();
    }

    public void setData(boolean isRefresh, List<K> data) {
        int size = data == null ? 0 : data.size();
        pageNum++;
        if (mAdapter == null) {
            refreshFinish();
            return;
        }
        if (isRefresh) {
            mAdapter.setNewData(data);
            if (size == 0) {
                mAdapter.setEmptyView(emptyView);
            }
        } else {
            if (size > 0) {
                mAdapter.addData(data);
            }
        }
        // With pageSize 15, a page of 10 rows ends load-more, while a page of exactly 15 allows
        // another request, even if that next page turns out empty.
        if (size < pageSize) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
        refreshFinish();
    }
}

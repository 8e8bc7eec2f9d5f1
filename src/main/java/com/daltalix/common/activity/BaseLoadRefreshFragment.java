/*
 * Base fragment for a paged list with pull-to-refresh. onActivityCreated builds the adapter,
 * attaches a vertical RecyclerView with optional load-more, installs a refresh header, and may
 * start a refresh. A pull runs onRefreshBegin, which resets pageNum to 1, turns off load-more and
 * calls the subclass's onRefresh; reaching the list end calls onLoadMore. Subclasses report pages
 * through setData or setMData and failures through onError. These methods advance the page,
 * replace or append rows, show the empty or error view, and end load-more when a page is shorter
 * than pageSize.
 */
package com.daltalix.common.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.R;
import com.daltalix.common.R2;
import com.daltalix.common.widget.CustomLoadMoreView;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.util.PtrLocalDisplay;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseLoadRefreshFragment<K> extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener, PtrHandler {

    @BindView(R2.id.ptrFrame)
    public PtrFrameLayout ptrFrame;


    @BindView(R2.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R2.id.tvContent)
    public TextView tvContent;

    /**
     * Both are inflated in initEmptyView. The adapter shows one of them after a refresh that
     * returns no rows or fails.
     */
    public View emptyView = null;
    public View errorView = null;
    /**
     * Threshold for the last page: any page with fewer items than this ends load-more.
     */
    public int pageSize = 15;
    /**
     * Page to request next. It is reset to 1 by onRefreshBegin and incremented after every
     * reported page.
     */
    public int pageNum = 1;
    public BaseQuickAdapter<K, BaseViewHolder> mAdapter = null;

    @Override
    protected int getContentViewId() {
        return R.layout.common_fragment_load_refresh;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mAdapter = initAdapter();
        // Runs before any data can arrive, so setData and onError always find both views ready.
        initEmptyView();

        // Any exception thrown while wiring the list or the header is caught and dropped, and
        // initView still runs.
        try {

            if (mAdapter != null) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
                recyclerView.setLayoutManager(layoutManager);

                if (isLoadMore()) {
                    mAdapter.setOnLoadMoreListener(this, recyclerView);
                    mAdapter.setLoadMoreView(new CustomLoadMoreView());
                }
                recyclerView.setAdapter(mAdapter);
            }

            PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(getContext());
            // Adds 15 dp of padding above the header content.
            header.setPadding(0, PtrLocalDisplay.dp2px(15.0F), 0, 0);
            ptrFrame.setHeaderView(header);
            ptrFrame.addPtrUIHandler(header);

            // After refreshComplete, the header takes 1500 ms to close.
            ptrFrame.setDurationToCloseHeader(1500);
            ptrFrame.setPtrHandler(this);

            if (isAutoRefresh()) {

                // Starts the refresh 50 ms later through the frame's message queue, not inside
                // this callback.
                ptrFrame.postDelayed(() -> ptrFrame.autoRefresh(true), 50);
            }
        } catch (Exception e) {
        }

        initView();

    }

    public abstract BaseQuickAdapter<K, BaseViewHolder> initAdapter();

    public abstract void initView();

    /**
     * 是否能下拉刷新
     */
    public abstract boolean isRefresh();

    /**
     * 是否能上拉加载更多
     */
    public abstract boolean isLoadMore();


    private void initEmptyView() {

        LayoutInflater inflater = LayoutInflater.from(getContext());
        // 空布局
        emptyView = inflater.inflate(R.layout.common_loading_layout_empty, null);
        // 错误布局
        errorView = inflater.inflate(R.layout.common_loading_layout_error, null);
        TextView button = errorView.findViewById(R.id.retry_button);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Retry takes the same path as a pull: the page resets to 1, load-more is
                // disabled, and onRefresh runs.
                onRefreshBegin(ptrFrame);
            }
        });



    }

    public abstract boolean isAutoRefresh();

    /**
     * Check can do refresh or not. For example the content is empty or the first child is in view.
     * <p>
     * {@link PtrDefaultHandler#checkContentCanBePulledDown(PtrFrameLayout, View, View)}
     */
    @SuppressWarnings({"UnusedParameters", "RedundantIfStatement"})
    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {

        // A pull is allowed only when the subclass permits refreshing and the library check
        // reports the content can be pulled down.
        return isRefresh() && PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    @Override
    public void onLoadMoreRequested() {

        onLoadMore(mAdapter);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {

        pageNum = 1;
        // Load-more stays off while a refresh is running. refreshFinish turns it back on.
        mAdapter.setEnableLoadMore(false);
        onRefresh(frame);
    }

    public abstract void onRefresh(PtrFrameLayout frame);

    public abstract void onLoadMore(BaseQuickAdapter adapter);

    public void setData(boolean isRefresh, List<K> data) {

        // Advances even when the page is empty. A refresh sets pageNum to 1, and the first setData
        // then makes it 2.
        pageNum++;
        // A null list counts as zero rows.
        final int size = data == null ? 0 : data.size();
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

        // With pageSize 15, a page of 12 rows calls loadMoreEnd and no further pages are
        // requested. A page of 15 calls loadMoreComplete, so the next page can load.
        if (size < pageSize) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }

        refreshFinish();
    }

    /**
     * Behaves like setData, but before an empty refresh shows the empty view it sets a specific
     * image and text on that view. Those changes remain on emptyView for later empty results.
     */
    public  void setMData(boolean isRefresh, List<K> list) {
        pageNum++;
        final int size = list == null ? 0 : list.size();
        if (isRefresh) {
            mAdapter.setNewData(list);
            if (size == 0) {
                ImageView loadingImage = emptyView.findViewById(R.id.loading_empty_image);
                loadingImage.setImageResource(R.mipmap.common_new_empty_icon);
                TextView tvNew= emptyView.findViewById(R.id.tv_new_empty);
                tvNew.setText("无单位入榜");
                mAdapter.setEmptyView(emptyView);
            }
        } else {
            if (size > 0) {
                mAdapter.addData(list);
            }
        }

        if (size < pageSize) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }

        refreshFinish();
    }







    /**
     * When a refresh fails, the rows are cleared and the error view, with its retry button, is
     * shown. When load-more fails, only the load-more footer is marked as failed.
     */
    public void onError(boolean isRefresh, Throwable t) {

        if (isRefresh) {
            refreshFinish();
            mAdapter.setNewData(new ArrayList<>());
            mAdapter.setEmptyView(errorView);
        } else {
            mAdapter.loadMoreFail();
        }
    }

    /**
     * Called after every reported page and after a failed refresh. It re-enables the load-more
     * that onRefreshBegin disabled and collapses the header.
     */
    public void refreshFinish() {

        mAdapter.setEnableLoadMore(true);
        ptrFrame.refreshComplete();
    }

    public void doPullRefresh() {
        // Triggers a refresh from code. The frame then calls onRefreshBegin through the
        // PtrHandler.
        ptrFrame.autoRefresh();
    }

    public void setPageSize(int pageSize) {

        // Changes only the row count that setData and setMData compare against to detect the last
        // page.
        this.pageSize = pageSize;
    }
}

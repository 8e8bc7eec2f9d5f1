/*
 * Shows a paged list of records for one work order, fetched with getRepairWorkOrdersRecordingPage,
 * with pull-to-refresh and load-more on scroll. onCreate binds views and injects processId, then
 * initPtr sets up the header, the empty and error views and the adapter, and starts an automatic
 * refresh. A refresh runs onRefreshBegin, onRefresh, handleRefreshResult and then setData. A
 * load-more runs onLoadMoreRequested, onLoadMore, handleLoadMoreResult and then setData. A failure
 * on either path goes to onError. pageNum is shared by both paths: a refresh resets it to 1, and
 * setData advances it once for each successful response.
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
import com.daltalix.safemanagercloud.adapter.worksheet.EndoresmentAdapter;
import com.daltalix.safemanagercloud.entitle.EndoresmentDto;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.IotProcessApi;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.util.PtrLocalDisplay;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/app/AppEndorsementRecordActivity")
public class AppEndorsementRecordActivity extends BaseActivity implements PtrHandler, BaseQuickAdapter.RequestLoadMoreListener {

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
     * Filled by ARouter.inject in onCreate and sent as "ticketsId" in every page request.
     */
    @Autowired
    String processId;

    private EndoresmentAdapter adapter;
    public View emptyView = null;
    public View errorView = null;
    /**
     * Rows asked for per request, and also the threshold setData uses: a page with fewer rows than
     * this ends load-more.
     */
    public int pageSize = 15;
    public int pageNum = 1; // 页码
    /**
     * Kept so onRefreshBegin can cancel an unfinished load-more; refresh subscriptions are not
     * stored.
     */
    private Disposable loadMoreDisposable;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initPtr and initListenner, since both touch the bound views.
        ButterKnife.bind(this);
        // Injection must come before initPtr, because initPtr starts the first request, which
        // reads processId.
        ARouter.getInstance().inject(this);
        
        initView();
        initPtr();
        initListenner();
    }

    private void initView() {

        mainTitle.setText("维修工单签转记录");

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
        header.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrame.setHeaderView(header);
        ptrFrame.addPtrUIHandler(header);
        ptrFrame.setDurationToCloseHeader(1500);
        ptrFrame.setPtrHandler(this);

        LayoutInflater inflater = LayoutInflater.from(this);
        // Both views are inflated once without a parent and reused; the adapter shows one of them
        // as its empty view after an empty or failed refresh.
        emptyView = inflater.inflate(R.layout.common_loading_layout_empty, null);
        errorView = inflater.inflate(R.layout.common_loading_layout_error, null);

        errorView.findViewById(R.id.retry_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doPullRefresh();
            }
        });

        adapter = new EndoresmentAdapter(R.layout.item_endores_ment_layout);
        rvWork.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvWork.setAdapter(adapter);
        // The adapter calls onLoadMoreRequested when rvWork scrolls near its last row.
        adapter.setOnLoadMoreListener(this,rvWork);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        // autoRefresh ends in onRefreshBegin, so the first page loads the same way as a manual
        // pull.
        doPullRefresh();
    }

    public void doPullRefresh() {
        ptrFrame.autoRefresh();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.app_report_sheet_reason_layout;
    }

    @Override
    protected void callFinish() {
        finish();
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // A pull starts only when the list is scrolled to its top.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    /**
     * Load-more stays off while page 1 reloads, so a scroll-triggered request cannot run alongside
     * it and take pageNum. refreshFinish turns it back on. A load-more still in flight is
     * cancelled, so its old page is not added to the new list.
     */
    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        if (loadMoreDisposable != null) {
            loadMoreDisposable.dispose();
        }
        pageNum = 1;
        adapter.setEnableLoadMore(false);
        onRefresh(frame);
    }

    @Override
    public void onLoadMoreRequested() {
        onLoadMore(adapter);
    }

    @SuppressLint("CheckResult")
    private void onLoadMore(BaseQuickAdapter adapter) {
        Map<String, Object> maps = new HashMap<>();
        // At this point pageNum already names the next page, because setData advanced it after the
        // previous success.
        maps.put("pageNum", pageNum);
        maps.put("pageSize", pageSize);
        maps.put("ticketsId", processId);

        IotProcessApi iotProcessApi = RetrofitUtil.getInstance().createServiceFactory(IotProcessApi.class);
        loadMoreDisposable = iotProcessApi.getRepairWorkOrdersRecordingPage(maps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.PAUSE))
                .map(endoresmentDto -> {
                    // A response that arrives but reports failure is turned into a Fault, so it
                    // reaches onError(false, …) in the same way as a network error.
                    if (endoresmentDto.isFailed()) {
                        throw new Fault(endoresmentDto.getCode(), endoresmentDto.getMessage());
                    }
                    return endoresmentDto;
                })
                .subscribe(new Consumer<EndoresmentDto>() {
                    @Override
                    public void accept(EndoresmentDto endoresmentDto) throws Exception {
                        handleLoadMoreResult(endoresmentDto);
                    }
                }, throwable -> onError(false, throwable));

    }

    private void handleLoadMoreResult(EndoresmentDto endoresmentDto) throws Exception {
        // Missing data gives a null list, which setData counts as zero rows.
        List<EndoresmentDto.DataBean.ListBean> list = endoresmentDto.getData() == null ? null : endoresmentDto.getData().getList();
        setData(false, list);
    }

    @SuppressLint("CheckResult")
    private void onRefresh(PtrFrameLayout frame) {


        Map<String, Object> maps = new HashMap<>();
        // onRefreshBegin has just set pageNum to 1, so this always asks for the first page.
        maps.put("pageNum", pageNum);
        maps.put("pageSize", pageSize);
        maps.put("ticketsId", processId);

        IotProcessApi iotProcessApi = RetrofitUtil.getInstance().createServiceFactory(IotProcessApi.class);
        iotProcessApi.getRepairWorkOrdersRecordingPage(maps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .map(endoresmentDto -> {
                    if (endoresmentDto.isFailed()) {
                        throw new Fault(endoresmentDto.getCode(), endoresmentDto.getMessage());
                    }
                    return endoresmentDto;
                })
                .subscribe(new Consumer<EndoresmentDto>() {
                    @Override
                    public void accept(EndoresmentDto endoresmentDto) throws Exception {
                        handleRefreshResult(endoresmentDto);
                    }
                }, throwable -> onError(true, throwable));


    }

    private void handleRefreshResult(EndoresmentDto endoresmentDto) throws Exception {
        List<EndoresmentDto.DataBean.ListBean> list = endoresmentDto.getData() == null ? null : endoresmentDto.getData().getList();
        setData(true, list);
    }

    public void setData(boolean isRefresh, List<EndoresmentDto.DataBean.ListBean> data) {
        // Advances on every successful response, even an empty one; for example, a refresh that
        // sets page 1 moves pageNum to 2.
        pageNum++;
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            // On refresh the whole list is replaced, so rows from earlier pages disappear.
            adapter.setNewData(data);
            if (size == 0) {
                // The empty view is set only for an empty refresh; an empty load-more page leaves
                // the rows as they are.
                adapter.setEmptyView(emptyView);
            }
        } else if (size > 0) {
            adapter.addData(data);
        }
        // Example with pageSize 15: a refresh returns 15 rows, so pageNum becomes 2 and
        // loadMoreComplete allows another request. Page 2 then returns 7 rows, so pageNum becomes
        // 3 and, since 7 < 15, loadMoreEnd stops further requests.
        if (size < pageSize) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        // Runs on both paths. It closes the pull header and turns load-more back on after
        // onRefreshBegin turned it off.
        refreshFinish();
    }

    public void refreshFinish() {
        adapter.setEnableLoadMore(true);
        ptrFrame.refreshComplete();
    }

    /**
     * pageNum is not advanced here, so the next attempt asks for the same page. A failed refresh
     * clears the rows and shows the error view, whose retry button calls doPullRefresh.
     */
    public void onError(boolean isRefresh, Throwable throwable) {
        if (isRefresh) {
            refreshFinish();
            // The old rows are cleared so that the error view, and not stale data, is shown.
            adapter.setNewData(null);
            adapter.setEmptyView(errorView);
        } else {
            // The adapter shows its failed load-more state; the page number is unchanged.
            adapter.loadMoreFail();
        }
    }

    // Turns a failed response into a Fault error for the subscriber
    static EndoresmentDto checkRecordResult(EndoresmentDto dto) throws Exception {
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }
}

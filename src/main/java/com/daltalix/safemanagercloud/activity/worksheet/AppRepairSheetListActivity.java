/*
 * Shows a paged list of repair work orders with pull to refresh and load more. onCreate binds the
 * views, injects the route extras, picks the API path from showType, then builds the adapter and
 * starts a first refresh. A refresh resets pageNum to 1; both refresh and load more send pageNum,
 * pageSize, the ticket state and an optional enterprise id to the same endpoint. Replies pass a
 * failure check, then setData, which advances pageNum and decides whether more pages can load.
 * Tapping a row opens the detail route for that order.
 */
package com.daltalix.safemanagercloud.activity.worksheet;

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
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daltalix.common.activity.BaseActivity;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.common.widget.CustomLoadMoreView;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.adapter.worksheet.AppRepairSheetAdapter;
import com.daltalix.safemanagercloud.entitle.RepairDto;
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

@Route(path = "/app/AppRepairSheetListActivity")
public class AppRepairSheetListActivity extends BaseActivity implements PtrHandler, BaseQuickAdapter.RequestLoadMoreListener {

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

    @BindView(R.id.rv_work)
    RecyclerView rvWork;

    @BindView(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;

    public View emptyView = null;
    public View errorView = null;
    /**
     * Rows asked for per request; setData also compares each reply's size with it to tell whether
     * a further page exists.
     */
    public int pageSize = 15;
    /**
     * Page to request next; onRefreshBegin sets it to 1 and setData adds one after every page that
     * arrives, even an empty one.
     */
    public int pageNum = 1;
    private AppRepairSheetAdapter adapter;
    /**
     * Kept so a refresh can cancel a load-more request that is still running.
     */
    private Disposable loadMoreDisposable;

    @BindView(R.id.ll_filter)
    LinearLayout llFilter;

    @BindView(R.id.tv_filter)
    TextView tvFilter;

    @BindView(R.id.ll_total_count)
    LinearLayout llTotalCount;

    @BindView(R.id.tv_main_title)
    TextView tvMainTitle;

    @Autowired
    String showType;

    @Autowired
    boolean showCompany;

    @Autowired
    String showCompanyName;

    @Autowired
    String showCompanyId;

    //是否是查看辖区
    @Autowired
    String isXiaqu;

    /**
     * Path part passed to getRepairWorkOrdersByPath; it stays at its initial value if showType is
     * not "1" to "4".
     */
    private String apiModule = "";

    // 接口返回失败时转为异常
    static RepairDto checkLoadMoreResult(RepairDto model) throws Exception {
        // A Fault thrown from this map step reaches the error consumer of the subscribe call, so
        // failed replies take the same path as network errors.
        if (model.isFailed()) {
            throw new Fault(model.getCode(), model.getMessage());
        }
        return model;
    }

    // 接口返回失败时转为异常
    static RepairDto checkRefreshResult(RepairDto model) throws Exception {
        if (model.isFailed()) {
            throw new Fault(model.getCode(), model.getMessage());
        }
        return model;
    }

    private void onLoadMoreSuccess(RepairDto model) throws Exception {
        // A reply without a data block counts as an empty page, which ends loading more.
        setData(false, model.getData() == null ? null : model.getData().getList());

    }

    /**
     * 初始化监听事件
     */
    private void initListenner() {
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callFinish();
            }
        });
        // Relies on the adapter that initPtr creates, so initPtr must run before this method.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RepairDto.DataBean.ListBean item = (RepairDto.DataBean.ListBean) adapter.getData().get(position);
                // Forwards the company extras this list was opened with and adds the clicked
                // order's id as processId.
                ARouter.getInstance().build("/app/AppRepairSheetDetailActivity")
                        .withBoolean("showCompany",showCompany)
                        .withString("showCompanyName",showCompanyName)
                        .withString("showCompanyId",showCompanyId)
                        .withString("processId",item.getId())
                        .navigation();
            }
        });
    }

    /**
     * 初始化下拉刷新与加载更多
     */
    private void initPtr() {
        PtrClassicDefaultHeader headerView = new PtrClassicDefaultHeader(this);
        headerView.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrame.setHeaderView(headerView);
        ptrFrame.addPtrUIHandler(headerView);
        ptrFrame.setDurationToCloseHeader(1500);
        // From here on, pulling the list calls onRefreshBegin and checkCanDoRefresh on this
        // activity.
        ptrFrame.setPtrHandler(this);

        LayoutInflater inflater = LayoutInflater.from(this);
        emptyView = inflater.inflate(R.layout.common_loading_layout_empty, null);
        errorView = inflater.inflate(R.layout.common_loading_layout_error, null);
        TextView btn = errorView.findViewById(R.id.retry_button);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry goes through autoRefresh, so it resets the page and cancels load more like
                // a pull does.
                doPullRefresh();
            }
        });
        adapter = new AppRepairSheetAdapter(R.layout.item_repair_sheet_layout);


        rvWork.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvWork.setAdapter(adapter);
        // The adapter receives the raw isXiaqu extra, which may be null when the route did not
        // pass it.
        adapter.setSheetType(isXiaqu);

        adapter.setOnLoadMoreListener(this, rvWork);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        // Starts the first load; adapter must be set above because onRefreshBegin uses it.
        doPullRefresh();
    }

    private void initView() {
        llFilter.setVisibility(View.GONE);
        mainTitle.setText("待处理维修工单");

        //根据showType 选择接口路径
        if (showType.equals("1")) {
            apiModule = "app";
        } else if (showType.equals("2")) {
            apiModule = "app";
        } else if (showType.equals("3")) {
            apiModule = "appPage";
        } else if (showType.equals("4")) {
            apiModule = "appPage";
        }

        tvCommonName.setText(showCompanyName);
        tvCommonName.setVisibility(showCompany ? View.VISIBLE : View.GONE);

    }

    private void onRefreshSuccess(RepairDto model) throws Exception {
        // Example: a total of 23 shows the count row with 23 in the title; a missing data block or
        // a total of 0 hides the row.
        if(model.getData()!=null && model.getData().getTotal()>0){
            llTotalCount.setVisibility(View.VISIBLE);
            tvMainTitle.setText("共计 " + model.getData().getTotal() + " 条数据");
        }else{
            llTotalCount.setVisibility(View.GONE);
            tvMainTitle.setText("共计 -- 条数据");
        }
        setData(true,model.getData() == null ? null : model.getData().getList());

    }


    @SuppressLint("CheckResult")
    private void onLoadMore(final BaseQuickAdapter adapter) {
        Map<String, Object> parms = new HashMap<>();
        parms.put("pageNum", pageNum);
        parms.put("pageSize", pageSize);
        parms.put("ticketState", "afoot");//获取待处理任务
        // The enterprise filter is only sent when a company id came with the route; null or empty
        // leaves it out.
        if(!TextUtils.isEmpty(showCompanyId)){
            parms.put("enterpriseId", showCompanyId);
        }
        // Bound until the activity pauses, so a page still loading when the screen leaves is
        // dropped; onResume then refreshes from page 1.
        loadMoreDisposable = RetrofitUtil.getInstance().createServiceFactory(IotProcessApi.class)
                .getRepairWorkOrdersByPath(apiModule,parms)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<RepairDto>bindUntilEvent(ActivityEvent.PAUSE))
                .map(AppRepairSheetListActivity::checkLoadMoreResult)
                .subscribe(model -> onLoadMoreSuccess(model), ex -> {
                    onError(false, ex);
                });
    }

    @SuppressLint("CheckResult")
    private void onRefresh(PtrFrameLayout frame) {
        Map<String, Object> parms = new HashMap<>();
        parms.put("pageNum", pageNum);
        parms.put("pageSize", pageSize);
        parms.put("ticketState", "afoot");//获取待处理任务
        if(!TextUtils.isEmpty(showCompanyId)){
            parms.put("enterpriseId", showCompanyId);
        }
        RetrofitUtil.getInstance().createServiceFactory(IotProcessApi.class)
                .getRepairWorkOrdersByPath(apiModule,parms)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnDispose(this::refreshFinish)
                .compose(this.<RepairDto>bindUntilEvent(ActivityEvent.PAUSE))
                .map(AppRepairSheetListActivity::checkRefreshResult)
                .subscribe(model -> onRefreshSuccess(model), ex -> {
                    // On failure the count row is hidden as for an empty result before the error
                    // view is shown.
                    llTotalCount.setVisibility(View.GONE);
                    tvMainTitle.setText("共计 -- 条数据");
                    onError(true, ex);
                });
    }

    @Override
    protected void callFinish() {
        finish();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.app_report_worksheet_list_layout;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Lets a pull start only when the list is scrolled to its top.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    public void doPullRefresh() {
        ptrFrame.autoRefresh();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Injection must come before initView, which reads showType and the company fields.
        ARouter.getInstance().inject(this);
        initView();
        initPtr();
        initListenner();
    }

    public void onError(boolean isRefresh, Throwable ex) {
        if (isRefresh) {
            refreshFinish();
            // Only a refresh clears the rows and swaps in the error view; a load-more failure keeps
            // the loaded rows and lets the adapter show its own failure state.
            adapter.setNewData(null);
            adapter.setEmptyView(errorView);
        } else {
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        onLoadMore(adapter);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        if (loadMoreDisposable != null) {
            // Cancels a running load more so that a late page cannot be added after the refreshed
            // first page.
            loadMoreDisposable.dispose();
        }
        pageNum = 1;
        // Load more stays off until refreshFinish runs after a reply, an error or a cancelled
        // request.
        adapter.setEnableLoadMore(false);
        onRefresh(frame);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The adapter is non-null once onCreate has finished, so each return to the screen reloads
        // the list from the first page.
        if (adapter != null) {
            doPullRefresh();
        }
    }

    public void refreshFinish() {
        adapter.setEnableLoadMore(true);
        ptrFrame.refreshComplete();
    }

    public void setData(boolean isRefresh, List<RepairDto.DataBean.ListBean> data) {
        // Example: a refresh asks for page 1 and leaves pageNum at 2, so the next load more asks
        // for page 2.
        this.pageNum++;
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            adapter.setNewData(data);
            if (size == 0) {
                adapter.setEmptyView(emptyView);
            }
        } else {
            if (size > 0) {
                adapter.addData(data);
            }
        }
        // With pageSize 15, a page of 15 rows allows another load, while 7 rows or none marks the
        // list as ended.
        if (size < this.pageSize) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        // Called for load more replies too, which also re-enables load more and closes the header.
        refreshFinish();
    }

}

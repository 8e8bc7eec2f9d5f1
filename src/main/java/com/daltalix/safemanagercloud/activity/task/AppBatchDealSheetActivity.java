/*
 * Shows a paged list of work orders and lets the user tick them one at a time or all at once, then
 * opens the batch-detail screen with the chosen ids. A refresh (the first load or the error view's
 * retry) and the adapter's load-more both call the same API with pageNum, pageSize and optional
 * filters. setData feeds each result into both the items list and the adapter, and the two must
 * stay in step because click positions from the adapter index items directly. pageNum is shared
 * state: a refresh resets it to 1 and each successful response advances it. An EventBus event
 * tagged with the detail activity's class name closes this screen.
 */
package com.daltalix.safemanagercloud.activity.task;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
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
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener;
import com.daltalix.common.activity.BaseActivity;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.common.utils.ToastCommonUtils;
import com.daltalix.common.widget.CustomLoadMoreView;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.adapter.task.BatchDealAdapter;
import com.daltalix.safemanagercloud.entitle.AppViewEvent;
import com.daltalix.safemanagercloud.entitle.WorkHostFireDto;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.IotProcessApi;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.util.PtrLocalDisplay;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/app/AppBatchDealSheetActivity")
public class AppBatchDealSheetActivity extends BaseActivity implements PtrHandler, RequestLoadMoreListener {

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
    @BindView(R.id.tv_main_title)
    TextView tvMainTitle;
    @BindView(R.id.ll_total_count)
    LinearLayout llTotalCount;
    @BindView(R.id.rv_work)
    RecyclerView rvWork;
    @BindView(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;
    @BindView(R.id.bt_all_choose)
    Button btAllChoose;
    @BindView(R.id.bt_batch_count)
    Button btBatchCount;

    /**
     * Filled by ARouter inject from the launch extras; status, enterpriseId and monitorType become
     * optional query parameters, and pathUrl selects the endpoint.
     */
    @Autowired
    String status;
    @Autowired
    String enterpriseId;
    @Autowired
    String monitorType;
    @Autowired
    String pathUrl;
    @Autowired
    boolean showCompany;
    @Autowired
    String showCompanyName;
    @Autowired
    boolean isFire;
    @Autowired
    String type;
    private BatchDealAdapter adapter;
    /**
     * Holds the adapter's rows in the same order; selection flags live on these beans, and an
     * adapter click position is used directly as an index here.
     */
    private List<WorkHostFireDto.DataBean.ListBean> items;
    public View emptyView = null;
    public View errorView = null;
    public int pageSize = 20;
    /**
     * Next page to request; failures leave it unchanged, so a retried load-more asks for the same
     * page again.
     */
    public int pageNum = 1;

    @Override
    protected int getContentViewId() {
        return R.layout.app_batch_deal_sheet_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: views are bound and extras injected before initView reads
        // showCompanyName, and initPtr must create the adapter before initListenner attaches
        // listeners to it.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        initView();
        initPtr();
        initListenner();
    }

    private void initView() {
        mainTitle.setText("批量处理工单");
        items = new ArrayList<>();
        tvCommonName.setText(showCompanyName);
        tvCommonName.setVisibility(showCompany ? View.VISIBLE : View.GONE);
        // The pull gesture is switched off; the first load and the error view's retry call
        // onRefreshBegin directly instead.
        ptrFrame.setEnabled(false);
    }


    private void initPtr() {
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(this);
        header.setPadding(0, PtrLocalDisplay.dp2px(15.0F), 0, 0);
        ptrFrame.setHeaderView(header);
        ptrFrame.addPtrUIHandler(header);
        ptrFrame.setDurationToCloseHeader(1500);
        ptrFrame.setPtrHandler(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Both placeholder views are inflated once and reused as the adapter's empty view, one for
        // an empty first page and one for a failed refresh.
        emptyView = inflater.inflate(R.layout.common_loading_layout_empty, null);
        errorView = inflater.inflate(R.layout.common_loading_layout_error, null);
        final TextView textView = errorView.findViewById(R.id.retry_button);
        textView.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                onRefreshBegin(ptrFrame);
            }
        });

        adapter = new BatchDealAdapter(R.layout.item_batch_deal_sheet_layout);
        rvWork.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvWork.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, rvWork);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setFireAlarmMode(isFire);
        // Starts the first page load as soon as the list is set up; items must already exist from
        // initView because the response writes into it.
        onRefreshBegin(ptrFrame);
    }


    /**
     * 监听事件
     */
    private void initListenner() {

        ivBackLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                callFinish();
            }
        });

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                WorkHostFireDto.DataBean.ListBean dto = items.get(position);

                // Only the status icon toggles selection; a click on any other child still
                // recounts and redraws the row.
                switch (id) {
                    case R.id.iv_status:
                        boolean isSelected = dto.isSelected();
                        items.get(position).setSelected(!isSelected);
                        break;
                }
                refreshSelectedCount();
                AppBatchDealSheetActivity.this.adapter.notifyItemChanged(position);
            }
        });

        // Selects every loaded row; rows on pages not yet loaded are not included, and a second
        // tap does not clear the selection.
        btAllChoose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int nItems = items.size();
                for (int i = 0; i < nItems; i++) {
                    items.get(i).setSelected(true);
                }
                refreshSelectedCount();
                adapter.notifyDataSetChanged();
            }
        });

        btBatchCount.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int nCount = 0;
                int nItems = items.size();
                // Ids are joined with a trailing comma; for example, selected ids 7 and 9 give ids
                // "7,9," and length "2".
                String chooseIds = "";
                for (int i = 0; i < nItems; i++) {
                    if (items.get(i).isSelected()) {
                        nCount++;
                        chooseIds += (items.get(i).getId() + ",");
                    }
                }
                // With nothing selected, only a toast is shown and no navigation happens.
                if (nCount > 0) {
                    ARouter.getInstance().build("/app/AppBatchDealDetailActivity")
                            .withString("type", type)
                            .withBoolean("isFire", isFire)
                            .withString("enterpriseId", CommonUtils.avoidNullString(enterpriseId))
                            .withString("monitorType", CommonUtils.avoidNullString(monitorType))
                            .withBoolean("showCompany", showCompany)
                            .withString("showCompanyName", showCompanyName)
                            .withString("ids", chooseIds)
                            .withString("length", String.valueOf(nCount))
                            .navigation();

                } else {
                    ToastCommonUtils.showBottomToast(AppBatchDealSheetActivity.this, "请先选择需要批量处理的工单");
                }
            }
        });
    }

    @Override
    protected void callFinish() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs on every return to the screen, so this check stops a second registration;
        // the subscription lasts until onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Lets the header be pulled only when the list is scrolled to its top.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Load-more is turned off while page 1 loads so the two requests cannot overlap;
        // refreshFinish turns it back on.
        pageNum = 1;
        adapter.setEnableLoadMore(false);
        onRefresh(frame);
    }

    @Override
    public void onLoadMoreRequested() {
        onLoadMore(adapter);
    }


    public void onError(boolean clean, Throwable err) {
        // clean is true for a failed refresh, which closes the header and shows the error view
        // with its retry button; false means a failed load-more, which keeps the rows and marks
        // the footer as failed.
        if (clean) {
            refreshFinish();
            adapter.setEmptyView(errorView);
        } else {
            adapter.loadMoreFail();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppViewEvent(AppViewEvent viewEvent) {
        String tag = viewEvent.getTag();
        // Only an event whose tag equals the detail activity's class name closes this screen; any
        // other tag is ignored.
        if (AppBatchDealDetailActivity.class.getName().equals(tag)) {
            callFinish();
        }
    }


    private void refreshSelectedCount() {
        int nCount = 0;
        int nItems = items.size();
        for (int i = 0; i < nItems; i++) {
            if (items.get(i).isSelected()) {
                nCount++;
            }
        }

        // The label shows the count in brackets, so three selected rows give "批量处理(3)"; with none
        // selected it goes back to the plain label.
        if (nCount == 0) {
            btBatchCount.setText("批量处理");
        } else {
            btBatchCount.setText("批量处理(" + nCount + ")");
        }
    }

    @SuppressLint("CheckResult")
    private void onRefresh(final PtrFrameLayout ptrFrame) {

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        // Empty or null filters are left out of the query instead of being sent as blank values.
        if (!TextUtils.isEmpty(enterpriseId)) {
            params.put("enterpriseId", enterpriseId);
        }
        if (!TextUtils.isEmpty(status)) {
            params.put("status", status);
        }
        if (!TextUtils.isEmpty(monitorType)) {
            params.put("monitorType", monitorType);
        }

        // The subscription is tied to the activity so it is disposed on destroy, and results are
        // handled on the main thread, where the views are updated.
        RetrofitUtil.getInstance().createServiceFactory(IotProcessApi.class)
                .getWorkHostFireByPath(pathUrl, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .map(WorkHostFireValidator.instance)
                .subscribe(new Consumer<WorkHostFireDto>() {
                    @Override
                    public void accept(WorkHostFireDto dto) throws Exception {
                        // The total bar appears only for a positive total; a missing data block or
                        // a zero total hides it and shows a dash placeholder.
                        if (dto.getData() != null && dto.getData().getTotal() > 0) {
                            llTotalCount.setVisibility(View.VISIBLE);
                            tvMainTitle.setText("共计 " + dto.getData().getTotal() + " 条数据");
                        } else {
                            llTotalCount.setVisibility(View.GONE);
                            tvMainTitle.setText("共计 -- 条数据");
                        }
                        // items is replaced, not appended to, because a refresh always starts
                        // again at page 1.
                        items.clear();
                        if (dto.getData() != null) {
                            items.addAll(dto.getData().getList());
                        }
                        // The adapter gets its own list: load-more appends to items and to the
                        // adapter separately, so sharing one list would add every page twice.
                        setData(true, new ArrayList<>(items));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        llTotalCount.setVisibility(View.GONE);
                        tvMainTitle.setText("共计 -- 条数据");
                        onError(true, throwable);
                    }
                });
    }

    @SuppressLint("CheckResult")
    private void onLoadMore(BaseQuickAdapter baseQuickAdapter) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        if (!TextUtils.isEmpty(status)) {
            params.put("status", status);
        }
        if (!TextUtils.isEmpty(enterpriseId)) {
            params.put("enterpriseId", enterpriseId);
        }
        if (!TextUtils.isEmpty(monitorType)) {
            params.put("monitorType", monitorType);
        }

        RetrofitUtil.getInstance().createServiceFactory(IotProcessApi.class)
                .getWorkHostFireByPath(pathUrl, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .map(new Function<WorkHostFireDto, WorkHostFireDto>() {
                    @Override
                    public WorkHostFireDto apply(WorkHostFireDto dto) throws Exception {
                        // A response flagged as failed becomes a Fault carrying its code and
                        // message, which routes it to the error consumer below.
                        if (dto.isFailed()) {
                            throw new Fault(dto.getCode(), dto.getMessage());
                        }
                        return dto;
                    }
                })
                .subscribe(new Consumer<WorkHostFireDto>() {
                    @Override
                    public void accept(WorkHostFireDto dto) throws Exception {
                        // A missing data block is passed as null, which setData treats as an empty
                        // page.
                        setData(false, dto.getData() == null ? null : dto.getData().getList());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onError(false, throwable);
                    }
                });
    }

    public void setData(boolean isRefresh, List<WorkHostFireDto.DataBean.ListBean> data) {
        // The page counts even when it is empty, so once page 1 arrives the next load-more asks
        // for page 2.
        pageNum++;
        int size = data == null ? 0 : data.size();
        if (isRefresh) {//下拉刷新
            adapter.setNewData(data);
            if (size == 0) {
                adapter.setEmptyView(emptyView);
            }
        } else {
            // On load-more, rows go to both items and the adapter so the two lists keep the same
            // order.
            if (size > 0) {
                items.addAll(data);
                adapter.addData(data);
            }
        }

        // A short page means there is no more data; for example, with 45 rows in all, pages of 20,
        // 20 and 5 arrive, and the third one ends paging.
        if (size < pageSize) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        refreshFinish();
    }

    private void refreshFinish() {
        // Re-enables load-more and closes the header; it runs after every refresh result, whether
        // success or failure.
        adapter.setEnableLoadMore(true);
        ptrFrame.refreshComplete();
    }

    // A failed response is turned into an error for the subscriber
    static WorkHostFireDto checkPageResult(WorkHostFireDto dto) throws Exception {
        // The Fault carries the response code and message into the subscriber's error path.
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }
}

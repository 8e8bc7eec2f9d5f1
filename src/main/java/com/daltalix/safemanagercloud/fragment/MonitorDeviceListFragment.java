/*
 * Shows a paged, pull-to-refresh list of monitored devices fetched from an endpoint whose path
 * comes from the fragment arguments, with a name search box and a device-status filter. Every
 * refresh, whether pulled, automatic, from search, from the filter or from an org change event,
 * resets pageNum to 1 and calls onRefresh, whose result replaces the list. Scrolling to the end
 * calls onLoadMore with the current pageNum, whose result is appended. Both requests read the same
 * shared query fields and end in setData, which advances pageNum, or in onError. Filter and org
 * changes arrive over EventBus, registered in onResume and unregistered in onDestroy.
 */
package com.daltalix.safemanagercloud.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daltalix.common.activity.BaseFragment;
import com.daltalix.common.entitle.AppSendSelectVo;
import com.daltalix.common.entitle.ChooseTypeSelectDto;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.entitle.MultiTypeChooseEvent;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.common.widget.CustomLoadMoreView;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.adapter.monitor.MonitorEquipmnetListAdapter;
import com.daltalix.safemanagercloud.entitle.AppViewEvent;
import com.daltalix.safemanagercloud.entitle.CollectDeviceDto;
import com.trello.rxlifecycle2.android.FragmentEvent;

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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as both the adapter's load-more listener and the pull-to-refresh handler, so both
 * gestures call back into this fragment.
 */
public class MonitorDeviceListFragment extends BaseFragment
        implements BaseQuickAdapter.RequestLoadMoreListener, PtrHandler {

    @BindView(R.id.et_search_content)
    EditText etSearchContent;
    @BindView(R.id.iv_filter)
    ImageView ivFilter;
    @BindView(R.id.tv_filter)
    TextView tvFilter;
    @BindView(R.id.ll_filter)
    LinearLayout llFilter;
    @BindView(R.id.tv_main_title)
    TextView tvMainTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.fragment_ptr_home_ptr_frame)
    PtrFrameLayout ptrFrame;
    @BindView(R.id.ll_total_count)
    LinearLayout llTotalCount;


    /**
     * Placeholders inflated once in initView: emptyView for a refresh with no rows, errorView for
     * a failed refresh.
     */
    public View emptyView = null;
    public View errorView = null;
    /**
     * Also the cutoff in setData: a page with fewer than 15 rows ends load-more.
     */
    public int pageSize = 15;
    /**
     * Next page to request: reset to 1 by onRefreshBegin and incremented by setData after each
     * successful response, so after the first refresh it is 2.
     */
    public int pageNum = 1;
    /**
     * Held so onRefreshBegin can cancel a load-more still in flight; the refresh subscription is
     * not stored.
     */
    private Disposable loadMoreDisposable;

    MonitorEquipmnetListAdapter adapter;

    /**
     * Sent as equipmentCode when non-empty; set from the search box.
     */
    private String searchKeyword;
    /**
     * Filter groups passed to the filter screen and replaced by the groups it sends back, so the
     * screen reopens with the last choices.
     */
    private List<ChooseTypeSelectDto> filterTypes;
    private List<String> filterValues;

    /**
     * Status filter sent as appStatusField; the empty string means no status filter.
     */
    private String appStatus;
    String pathUrl;
    String orgId;
    String enterpriseId;
    String enterpriseName;
    /**
     * When true, rows show their enterprise and item clicks pass the company to the detail screen.
     */
    boolean isUp;

    /**
     * The keys used here are the ones getBundleArgs reads back.
     */
    public static MonitorDeviceListFragment newInstance(boolean isUp, String orgId, String pathUrl,
                                                        String enterpriseId, String enterpriseName) {
        Bundle bundle = new Bundle();
        MonitorDeviceListFragment fragment = new MonitorDeviceListFragment();
        bundle.putBoolean("isUp", isUp);
        bundle.putString("orgId", orgId);
        bundle.putString("pathUrl", pathUrl);
        bundle.putString("enterpriseId", enterpriseId);
        bundle.putString("enterpriseName", enterpriseName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_monitor_device_list_layout;
    }

    /**
     * Must run after view binding because it uses the bound views; onViewCreated calls it before
     * bindListeners, which needs the adapter created here.
     */
    private void initView() {
        appStatus = "";
        etSearchContent.setHint("输入名称搜索");
        filterTypes = new ArrayList<>();
        //筛选项 key：2 为设备状态
        filterValues = new ArrayList<>();
        // Fixed value list handed to the filter screen alongside filterTypes.
        filterValues.add("2");
        //刷新头部
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(getContext());
        header.setPadding(0, PtrLocalDisplay.dp2px(15), 0,
                0);
        ptrFrame.setHeaderView(header);
        ptrFrame.addPtrUIHandler(header);
        ptrFrame.setDurationToCloseHeader(1500);

        ptrFrame.setPtrHandler(this);
        // 默认一进去就刷新
        ptrFrame.postDelayed(this::autoRefresh,
                50);
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        // Inflated without a parent; the adapter attaches it when setEmptyView is called.
        emptyView = layoutInflater.inflate(R.layout.common_loading_layout_empty, null);
        errorView = layoutInflater.inflate(R.layout.common_loading_layout_error, null);
        TextView view = errorView.findViewById(R.id.retry_button);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry restarts a full refresh from page 1.
                doPullRefresh();
            }
        });
        adapter = new MonitorEquipmnetListAdapter(R.layout.item_monitor_equip_list_layout);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Reaching the list end calls onLoadMoreRequested on this fragment.
        adapter.setOnLoadMoreListener(this, recyclerView);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setShowEnterprise(isUp);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);
    }


    /**
     * 判断是否允许下拉刷新
     */
    @Override
    public boolean checkCanDoRefresh(final PtrFrameLayout frame, final View content,
                                     final View header) {
        // Refresh may start only when the content can no longer scroll up, as the library helper
        // decides.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content,
                header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Load-more stays off until refreshFinish, so a page-2 request cannot overlap a refresh
        // that is resetting pageNum. A load-more still in flight is cancelled, so its old page is
        // not added to the new list.
        if (loadMoreDisposable != null) {
            loadMoreDisposable.dispose();
        }
        pageNum = 1;
        adapter.setEnableLoadMore(false);
        onRefresh(frame);
    }

    @Override
    public void getBundleArgs() {
        // Each key is read only when present, so a missing one leaves its field null, or false for
        // isUp.
        super.getBundleArgs();
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("pathUrl")) {
                pathUrl = bundle.getString("pathUrl");
            }
            if (bundle.containsKey("orgId")) {
                orgId = bundle.getString("orgId");
            }
            if (bundle.containsKey("enterpriseId")) {
                enterpriseId = bundle.getString("enterpriseId");
            }
            if (bundle.containsKey("enterpriseName")) {
                enterpriseName = bundle.getString("enterpriseName");
            }
            if (bundle.containsKey("isUp")) {
                isUp = bundle.getBoolean("isUp");
            }
        }
    }

    public void doPullRefresh() {
        // Starts the refresh animation, which calls onRefreshBegin and so resets to page 1.
        ptrFrame.autoRefresh();
    }

    /**
     * 自动刷新
     */
    private void autoRefresh() {
        ptrFrame.autoRefresh(true);
    }

    /**
     * 设置数据
     *
     * @param result   后台返回的数据
     * @param isRefresh 下拉刷新/上拉加载标记
     */
    public void setData(boolean isRefresh, List<CollectDeviceDto.DataBean.ListBean> result) {
        // Runs first for refresh and load-more alike. A refresh of 15 rows leaves pageNum at 2 and
        // calls loadMoreComplete. A next page of 7 rows leaves it at 3 and calls loadMoreEnd.
        pageNum++;
        // A null list counts as 0 rows.
        final int size = result == null ? 0 : result.size();
        if (isRefresh) {
            adapter.setNewData(result);
            // The empty view is set only on refresh; an empty load-more page just ends loading.
            if (size == 0) {
                adapter.setEmptyView(emptyView);
            }
        } else {
            if (size > 0) {
                adapter.addData(result);
            }
        }
        if (size < pageSize) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        // Re-enables the load-more that onRefreshBegin disabled and closes the header, after
        // load-more pages too.
        refreshFinish();
    }

    /**
     * 下拉刷新回调
     */
    @SuppressLint("CheckResult")
    public void onRefresh(final PtrFrameLayout frame) {
        // Load-more rebuilds these same parameters, so both requests query with one set of
        // filters.
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        if (!TextUtils.isEmpty(appStatus)) {
            params.put("appStatusField", appStatus);
        }
        if (!TextUtils.isEmpty(enterpriseId)) {
            params.put("enterpriseId",enterpriseId);
        }
        if (!TextUtils.isEmpty(searchKeyword)) {
            params.put("equipmentCode", searchKeyword);
        }
        if (!TextUtils.isEmpty(orgId)) {
            params.put("orgId", orgId);
            // An org filter always sends orgScope with it.
            params.put("orgScope", "SELF_AND_CHILD");
        }
        RetrofitUtil.getInstance().createServiceFactory(CameraApiService.class)
                .getCollectDevicePage(pathUrl, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .map(data -> {
                    // A response flagged failed becomes a Fault, so it goes to onRefreshError, not
                    // to onRefreshSuccess.
                    if (data.isFailed()) {
                        throw new Fault(data.getCode(), data.getMessage());
                    }
                    return data;
                })
                .subscribe(this::onRefreshSuccess, this::onRefreshError);
    }

    private void onRefreshSuccess(CollectDeviceDto data) throws Exception {
        // A missing body, a missing list or an empty list hides the total and shows the empty view
        // through setData with an empty list.
        if (data.getData() == null || data.getData().getList() == null || data.getData().getList().size() <= 0) {
            llTotalCount.setVisibility(View.GONE);
            setData(true, new ArrayList<>());
        } else {
            llTotalCount.setVisibility(View.VISIBLE);
            // The count shown is the server's total, not the number of rows loaded.
            tvMainTitle.setText("共计 " + data.getData().getTotal() + " 个设备");
            setData(true,data.getData().getList());
        }
    }

    private void onRefreshError(Throwable throwable) throws Exception {
        llTotalCount.setVisibility(View.GONE);
        // Also hides the total, since the list is replaced by the error view.
        onError(true,throwable);
    }
    /**
     * 加载更多回调
     *
     * @param adapter baseQuickAdapter
     */
    @SuppressLint("CheckResult")
    private void onLoadMore(BaseQuickAdapter adapter) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        if (!TextUtils.isEmpty(appStatus)) {
            params.put("appStatusField", appStatus);
        }
        if (!TextUtils.isEmpty(enterpriseId)) {
            params.put("enterpriseId",enterpriseId);
        }
        if (!TextUtils.isEmpty(searchKeyword)) {
            params.put("equipmentCode", searchKeyword);
        }
        if (!TextUtils.isEmpty(orgId)) {
            params.put("orgId", orgId);
            params.put("orgScope", "SELF_AND_CHILD");
        }
        loadMoreDisposable = RetrofitUtil.getInstance().createServiceFactory(CameraApiService.class)
                .getCollectDevicePage(pathUrl, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.PAUSE))
                .map(data -> {
                    if (data.isFailed()) {
                        throw new Fault(data.getCode(), data.getMessage());
                    }
                    return data;
                })
                .subscribe(this::onLoadMoreSuccess, this::onLoadMoreError);
    }

    private void onLoadMoreSuccess(CollectDeviceDto data) throws Exception {
        // A missing body is passed on as null, which setData treats as 0 rows and ends load-more.
        setData(false,data.getData() == null ? null : data.getData().getList());
    }

    private void onLoadMoreError(Throwable throwable) throws Exception {
        // Routed to onError as a load-more failure, so the rows already shown are kept.
        onError(false,throwable);
    }

    @Override
    public void onLoadMoreRequested() {
        onLoadMore(adapter);
    }

    /**
     * 刷新完成
     */
    public void refreshFinish() {
        // Reached on refresh success, load-more success and refresh error, so any of them can
        // re-enable load-more.
        adapter.setEnableLoadMore(true);
        ptrFrame.refreshComplete();
    }

    /**
     * 异常处理：下拉刷新失败时放置错误占位图，上拉加载失败时标记加载失败
     *
     * @param pullDown true 下拉刷新，false 上拉加载
     */
    public void onError(boolean pullDown, Throwable throwable) {
        if (pullDown) {
            refreshFinish();
            // The rows are cleared. The error view's retry button triggers doPullRefresh again.
            adapter.setNewData(null);
            adapter.setEmptyView(errorView);
        } else {
            // pageNum was not advanced, so a retried load-more asks for the same page again.
            adapter.loadMoreFail();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppViewEvent(AppViewEvent event) {
        // Only events tagged with this class's name apply, so other screens' events are ignored.
        if (event.getTag().equals(MonitorDeviceListFragment.class.getName())) {
            orgId = CommonUtils.avoidNullString(event.getOrgId());
            // The new org takes effect through a full refresh from page 1.
            doPullRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMultiTypeChooseEvent(MultiTypeChooseEvent event) {
        // A null tag becomes "--", which never matches the class name.
        String tag = CommonUtils.avoidNullStringDefault(event.getTag(), "--");
        if (!tag.equals(MonitorDeviceListFragment.class.getName())) {
            return;
        }
        filterTypes.clear();
        // Replaced, not merged, so the list always holds what the filter screen sent last.
        filterTypes.addAll(event.getmDataList());
        try {
            if (filterTypes.size() > 0) {
                for (int j = 0, jj = filterTypes.size(); j < jj; j++) {
                    ChooseTypeSelectDto chooseTypeSelectDto = event.getmDataList().get(j);
                    String equipmentType = chooseTypeSelectDto.getKey();
                    String value = "";
                    List<AppSendSelectVo> mlist = chooseTypeSelectDto.getMlist();
                    // Single-select keeps only the last selected status. Multi-select joins every
                    // selected status with a trailing comma, so selected "1" and "3" give "1,3,".
                    for (int q = 0; q < mlist.size(); q++) {
                        if (chooseTypeSelectDto.getMlist().get(q).isSelected()) {
                            if (chooseTypeSelectDto.getIsSingleSelect()) {
                                value = mlist.get(q).getStatus();
                            } else {
                                value += mlist.get(q).getStatus() + ",";
                            }
                        }
                    }
                    // Only group key "2", device status, changes the query; other keys are
                    // ignored.
                    switch (equipmentType) {
                        //设备状态
                        case "2":
                            appStatus = value;
                            // Any non-empty value other than "0" shows the filter icon and label
                            // as active.
                            if (!TextUtils.isEmpty(value) && !"0".equals(appStatus)) {
                                ivFilter.setImageResource(R.mipmap.common_filter_blue_icon);
                                tvFilter.setTextColor(Color.parseColor("#377FF6"));
                            } else {
                                ivFilter.setImageResource(R.mipmap.common_filter_icon);
                                tvFilter.setTextColor(Color.parseColor("#D9000000"));
                            }
                            // Each status group in the event starts its own refresh.
                            doPullRefresh();
                            break;
                    }
                }
            }

        } catch (Exception e) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs many times, so the check prevents double registration; the fragment stays
        // registered while paused until onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        // Must follow initView, because it sets a listener on the adapter that initView creates.
        bindListeners();
    }

    private void bindListeners() {
        etSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes every editor action, including ones that do not search.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Trimmed, so a blank entry clears the keyword and drops equipmentCode from
                    // the query.
                    searchKeyword = etSearchContent.getText().toString().trim();
                    View view = getContext().getWindow().peekDecorView();
                    if (view != null) {
                        InputMethodManager inputmanger = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        // Hides the keyboard before the list refreshes with the new keyword.
                        inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                    doPullRefresh();
                }

                return true;
            }
        });
        llFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag makes the MultiTypeChooseEvent sent back match this fragment in
                // onMultiTypeChooseEvent.
                ARouter.getInstance().build("/common/CommonFinalChooseTypeActivity")
                        .withObject("mlist", filterTypes)
                        .withObject("valueList", filterValues)
                        .withString("tag", MonitorDeviceListFragment.class.getName())
                        .navigation();
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position indexes the adapter's current data, which refresh replaces and
                // load-more extends.
                CollectDeviceDto.DataBean.ListBean listBean = (CollectDeviceDto.DataBean.ListBean) adapter.getData().get(position);
                if (isUp) {
                    ARouter.getInstance().build("/app/MonitorEquipmentDetailActivity")
                            .withString("equipmentId", listBean.getId())
                            .withString("companyId", CommonUtils.avoidNullString(listBean.getEnterpriseId()))
                            .withString("companyName", CommonUtils.avoidNullString(listBean.getEnterpriseName()))
                            .withBoolean("showCompany", true)
                            .navigation();
                } else {
                    ARouter.getInstance().build("/app/MonitorEquipmentDetailActivity")
                            .withString("equipmentId", listBean.getId())
                            .navigation();
                }
            }
        });
    }

    // Turns a failed response into a Fault error for the subscriber
    static CollectDeviceDto checkDeviceResult(CollectDeviceDto dto) throws Exception {
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }
}

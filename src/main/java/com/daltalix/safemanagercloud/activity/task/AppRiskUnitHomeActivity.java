/*
 * Shows a paged, filterable list of risk units in a pull-to-refresh RecyclerView. onCreate binds
 * the views and injects the routed extras, then initView sets defaults and initPtr wires the
 * header, the adapter and the first refresh. A pull refresh resets pageNum to 1 and onRefresh
 * sends the filter map. Reaching the end of the list makes onLoadMore send the same map for the
 * next page, and setData advances pageNum after each successful page. The filter screen answers
 * with a MultiTypeChooseEvent over EventBus, which sets riskGrade and warningStatus and starts a
 * new refresh.
 */
package com.daltalix.safemanagercloud.activity.task;

import android.annotation.SuppressLint;
import android.graphics.Color;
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
import com.daltalix.common.entitle.AppSendSelectVo;
import com.daltalix.common.entitle.ChooseTypeSelectDto;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.entitle.MultiTypeChooseEvent;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.common.widget.CustomLoadMoreView;
import com.daltalix.common.widget.ReminderDialog;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.adapter.task.RiskUnitHomeAdapter;
import com.daltalix.safemanagercloud.entitle.RiskUnitPageDto;
import com.trello.rxlifecycle2.android.ActivityEvent;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.util.PtrLocalDisplay;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.api.RiskManageApi;

/**
 * <p> 风险单元预警-首页</p>
 */
@Route(path = "/app/AppRiskUnitHomeActivity")
public class AppRiskUnitHomeActivity extends BaseActivity implements PtrHandler, BaseQuickAdapter.RequestLoadMoreListener {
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
    @BindView(R.id.iv_filter)
    ImageView ivFilter;
    @BindView(R.id.tv_filter)
    TextView tvFilter;
    @BindView(R.id.ll_filter)
    LinearLayout llFilter;
    @BindView(R.id.tv_main_title)
    TextView tvMainTitle;
    @BindView(R.id.ll_total_count)
    LinearLayout llTotalCount;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.fragment_ptr_home_ptr_frame)
    PtrFrameLayout ptrFrame;
    /**
     * Filled from the showCompanyName extra by ARouter.inject in onCreate and shown in
     * tvCommonName; it is null when the extra is absent.
     */
    @Autowired
    String companyName;
    /**
     * From the showCompanyId extra; when non-empty it is sent as enterpriseId on every page
     * request, and it is forwarded to the device screen on item click.
     */
    @Autowired
    String companyId;
    @Autowired
    boolean isUp;
    /**
     * Decides both whether the company name is visible and which tip text the info dialog shows.
     */
    @Autowired
    boolean showCompany;
    /**
     * Both are inflated in initPtr; emptyView appears after a refresh that returns no rows,
     * errorView after a failed refresh.
     */
    public View emptyView = null;
    public View errorView = null;

    /**
     * Rows requested per page; a page shorter than this tells setData that no more data remains.
     */
    public int pageSize = 15;
    /**
     * Next page to request: reset to 1 when a refresh begins and raised by one in setData after
     * every successful response, so after the first refresh it is 2 and the next load more asks
     * for page 2.
     */
    public int pageNum = 1;
    private RiskUnitHomeAdapter riskUnitAdapter;
    ReminderDialog reminderDialog;
    String tipText;
    /**
     * Last selection returned by the filter screen; it starts empty and is handed back to that
     * screen as mlist when the filter bar is tapped.
     */
    private List<ChooseTypeSelectDto> chooseTypeList;
    /**
     * Passed to the chooser as valueList; the same two keys are the ones onMultiTypeChooseEvent
     * maps to riskGrade and warningStatus.
     */
    private List<String> filterValues;


    //预警状态
    private String warningStatus;
    //预警等级
    private String riskGrade;
    //是否跳过页面返回刷新
    private boolean skipResumeRefresh;

    @Override
    protected int getContentViewId() {
        return R.layout.app_risk_unit_home_layout;
    }


    /**
     * Must run after the views are bound and after initView. It builds the header, the two state
     * views and the adapter, then starts the first refresh, so riskUnitAdapter is non-null from
     * here on, which onResume relies on.
     */
    private void initPtr() {
        final PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(this);
        header.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrame.setHeaderView(header);
        ptrFrame.addPtrUIHandler(header);
        // The header takes 1500 ms to close after refreshComplete.
        ptrFrame.setDurationToCloseHeader(1500);
        ptrFrame.setPtrHandler(this);
        emptyView = LayoutInflater.from(this).inflate(R.layout.common_loading_layout_empty, null);
        errorView = LayoutInflater.from(this).inflate(R.layout.common_loading_layout_error, null);
        TextView tvTryConnect = errorView.findViewById(R.id.retry_button);
        tvTryConnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 设置初始下拉刷新，上拉加载
                doPullRefresh();
            }
        });
        riskUnitAdapter = new RiskUnitHomeAdapter(R.layout.item_risk_unit_home_layout);
        rvContent.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvContent.setAdapter(riskUnitAdapter);
        // Registers this activity so onLoadMoreRequested fires when the list is scrolled to its
        // end.
        riskUnitAdapter.setOnLoadMoreListener(this, rvContent);
        riskUnitAdapter.setLoadMoreView(new CustomLoadMoreView());
        // 设置初始下拉刷新，上拉加载
        doPullRefresh();
    }

    private void initView() {
        // initPtr already starts a refresh, so without this flag the first onResume would start a
        // second one; onResume clears the flag instead.
        skipResumeRefresh = true;
        tvCommonName.setVisibility(showCompany ? View.VISIBLE : View.GONE);
        tvCommonName.setText(CommonUtils.avoidNullString(companyName));
        if (showCompany) {
            tipText = "展示的是部署了采集设备的风险单元。";
        } else {
            tipText = "展示的是绑定了采集设备且在本人管辖范围内的风险单元。";
        }
        mainTitle.setText("风险单元预警");
        chooseTypeList = new ArrayList<>();
        filterValues = new ArrayList<>();
        filterValues.add("64");
        filterValues.add("65");
    }

    /**
     * 校验加载更多的返回结果，失败时抛出 Fault
     */
    static RiskUnitPageDto checkLoadMoreResult(RiskUnitPageDto dto) throws Exception {
        // Turns a failed response into a Fault so the subscription's error branch handles it, not
        // the success branch.
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    /**
     * 校验下拉刷新的返回结果，失败时抛出 Fault
     */
    static RiskUnitPageDto checkRefreshResult(RiskUnitPageDto dto) throws Exception {
        // Same check as the load-more path; here the Fault reaches onError with pullToRefresh
        // true.
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    /**
     * adapter添加数据
     *
     * @param page
     * @throws Exception
     */
    private void appendPage(RiskUnitPageDto page) throws Exception {
        // Appends without clearing; setData still raises pageNum and decides whether more pages
        // remain.
        setData(false, page.getData().getList());
    }

    private void showRefreshedPage(RiskUnitPageDto page) throws Exception {
        // The label shows the server's total count, not the number of rows loaded so far.
        tvMainTitle.setText("共计 " + page.getData().getTotal() + " 条数据");
        setData(true, page.getData().getList());
    }

    @SuppressLint("CheckResult")
    private void onLoadMore(BaseQuickAdapter adapter) {
        // Builds the same query as onRefresh; empty filters are left out, so the request carries
        // no filter for them.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        //预警等级
        if (!TextUtils.isEmpty(riskGrade)) {
            map.put("riskGrade", riskGrade);
        }
        //预警状态
        if (!TextUtils.isEmpty(warningStatus)) {
            map.put("warningStatus", warningStatus);
        }
        if (!TextUtils.isEmpty(companyId)) {
            map.put("enterpriseId", companyId);
        }
//        1-是 0-否
        map.put("bindDeviceStatus", "1");
        // The subscription is disposed when the activity pauses, so a page still in flight then is
        // dropped without calling appendPage or onError.
        RetrofitUtil.getInstance().createServiceFactory(RiskManageApi.class).getRiskUnitPage(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.PAUSE))
                .map(AppRiskUnitHomeActivity::checkLoadMoreResult)
                .subscribe(page -> {
                    appendPage(page);
                }, throwable -> {
                    onError(false, throwable);
                });
    }

    @SuppressLint("CheckResult")
    private void onRefresh(PtrFrameLayout frame) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        //预警等级
        if (!TextUtils.isEmpty(riskGrade)) {
            map.put("riskGrade", riskGrade);
        }
        //预警状态
        if (!TextUtils.isEmpty(warningStatus)) {
            map.put("warningStatus", warningStatus);
        }
        if (!TextUtils.isEmpty(companyId)) {
            map.put("enterpriseId", companyId);
        }
//        1-是 0-否
        map.put("bindDeviceStatus", "1");
        // Unlike load more, this request stays alive until the activity is destroyed. On failure
        // the count label is reset to zero before the list switches to the error view.
        RetrofitUtil.getInstance().createServiceFactory(RiskManageApi.class).getRiskUnitPage(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .map(AppRiskUnitHomeActivity::checkRefreshResult)
                .subscribe(page -> {
                    showRefreshedPage(page);
                }, throwable -> {
                    tvMainTitle.setText("共计 0 条数据");
                    onError(true, throwable);
                });
    }

    @Override
    protected void callFinish() {
        finish();
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // A pull may start only when the list cannot scroll further up, so dragging down in the
        // middle of the list scrolls it instead.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    public void doPullRefresh() {
        // Shows the header and calls onRefreshBegin through the PtrHandler set in initPtr, so
        // every refresh path goes through the pageNum reset.
        ptrFrame.autoRefresh();
    }


    public void initListenner() {
        llFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chooser answers with a MultiTypeChooseEvent; this tag lets
                // onMultiTypeChooseEvent ignore events meant for other screens.
                ARouter.getInstance().build("/common/CommonFinalChooseTypeActivity")
                        .withObject("mlist", chooseTypeList)
                        .withObject("valueList", filterValues)
                        .withString("tag", AppRiskUnitHomeActivity.class.getName())
                        .navigation();
            }
        });
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callFinish();
            }
        });
        ivOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on each tap; both buttons dismiss it and clear the field.
                reminderDialog = new ReminderDialog(AppRiskUnitHomeActivity.this, "提示",
                        tipText, "知道了", true);
                reminderDialog.setClickListenerInterface(new ReminderDialog.ClickListenerInterface() {

                    @Override
                    public void doCancel() {
                        if (reminderDialog != null) {
                            reminderDialog.dismiss();
                            reminderDialog = null;
                        }
                    }

                    @Override
                    public void doConfirm() {
                        if (reminderDialog != null) {
                            reminderDialog.dismiss();
                            reminderDialog = null;
                        }
                    }
                });
                reminderDialog.setCancelable(true);
                reminderDialog.show();
            }
        });
        riskUnitAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, whose rows are the list items that
                // setData loaded.
                RiskUnitPageDto.DataBean.ListBean listBean = (RiskUnitPageDto.DataBean.ListBean) adapter.getData().get(position);
                // Unit id and name are null-guarded, while the company extras are passed on as
                // received.
                ARouter.getInstance().build("/app/AppRiskUnitDeviceActivity")
                        .withString("riskUnitId", CommonUtils.avoidNullString(listBean.getId()))
                        .withString("riskUnitName", CommonUtils.avoidNullString(listBean.getUnitName()))
                        .withString("showCompanyId", companyId)
                        .withString("showCompanyName", companyName)
                        .withBoolean("showCompany", showCompany)
                        .navigation();
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound and extras injected before initView and initPtr use them.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        initView();
        initPtr();
        initListenner();


    }

    @Override
    protected void onDestroy() {
        // Registration happens in onResume and is kept through pause, so a result posted by the
        // filter screen while it is on top is still received; it is dropped only here.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    public void onError(boolean pullToRefresh, Throwable ex) {
        // A failed refresh clears the list and shows errorView, whose retry button refreshes
        // again; a failed load more only marks the footer as failed.
        if (pullToRefresh) {
            refreshFinish();
            //加载失败页面
            riskUnitAdapter.setNewData(null);
            riskUnitAdapter.setEmptyView(errorView);
        } else {
            riskUnitAdapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        onLoadMore(riskUnitAdapter);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMultiTypeChooseEvent(MultiTypeChooseEvent event) {
        // Events from other screens carry other tags and are ignored.
        if (event.getTag().equals(AppRiskUnitHomeActivity.class.getName())) {
            chooseTypeList.clear();
            chooseTypeList.addAll(event.getmDataList());
            try {
                // An empty result leaves the current filters and list untouched.
                if (chooseTypeList.size() > 0) {
                    int size = chooseTypeList.size();
                    for (int i = 0; i < size; i++) {
                        ChooseTypeSelectDto chooseType = event.getmDataList().get(i);
                        String key = chooseType.getKey();
                        // Starts empty, so a category with nothing selected clears its filter,
                        // which the request builders then omit.
                        String status = "";
                        List<AppSendSelectVo> vos = chooseType.getMlist();
                        for (int j = 0; j < vos.size(); j++) {
                            if (chooseType.getMlist().get(j).isSelected()) {
                                // Single select keeps the last selected status; multi select joins
                                // them, each followed by a comma, so statuses 1 and 3 give "1,3,".
                                if (chooseType.getIsSingleSelect()) {
                                    status = vos.get(j).getStatus();
                                } else {
                                    status = status + vos.get(j).getStatus() + ",";
                                }
                            }
                        }
                        // Keys other than these two change no filter.
                        switch (key) {
                            case "64":
                                riskGrade = status;
                                break;
                            case "65":
                                warningStatus = status;
                                break;
                            default:
                                break;
                        }
                    }
                    // The filter bar is highlighted while either filter has a value.
                    if (!TextUtils.isEmpty(riskGrade) || !TextUtils.isEmpty(warningStatus)) {
                        ivFilter.setImageResource(R.mipmap.common_filter_blue_icon);
                        tvFilter.setTextColor(Color.parseColor("#377FF6"));
                    } else {
                        ivFilter.setImageResource(R.mipmap.common_filter_icon);
                        tvFilter.setTextColor(Color.parseColor("#D9000000"));
                    }
                    //请求数据 刷新列表
                    doPullRefresh();
                }
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Back to the first page; setData raises it to 2 once this response arrives.
        pageNum = 1;
        // 刷新期间禁用上拉加载
        riskUnitAdapter.setEnableLoadMore(false);
        onRefresh(frame);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Every later return to the screen reloads from page 1, while the first resume after
        // creation only clears the skip flag.
        if (riskUnitAdapter != null) {
            if (!skipResumeRefresh) {
                // 设置初始下拉刷新，上拉加载
                doPullRefresh();
            } else {
                skipResumeRefresh = false;
            }
        }

    }

    public void refreshFinish() {
        // Runs after every successful page and every failed refresh, so it re-enables load more
        // and closes the header even when the request was a load more.
        riskUnitAdapter.setEnableLoadMore(true);
        ptrFrame.refreshComplete();
    }

    public void setData(boolean isClear, List<RiskUnitPageDto.DataBean.ListBean> list) {
        // pageNum advances even when the returned page is empty.
        this.pageNum++;
        // A null list counts as zero rows.
        final int size = list == null ? 0 : list.size();
        if (isClear) {
            // A refresh replaces all rows, and an empty result shows emptyView.
            riskUnitAdapter.setNewData(list);
            if (size == 0) {
                riskUnitAdapter.setEmptyView(emptyView);
            }
        } else {
            if (size > 0) {
                riskUnitAdapter.addData(list);
            }
        }
        // A short page ends paging: with pageSize 15, a page of 15 rows keeps load more active,
        // while 7 rows show the end footer.
        if (size < this.pageSize) {
            //不足一页，没有更多数据
            riskUnitAdapter.loadMoreEnd();
        } else {
            riskUnitAdapter.loadMoreComplete();
        }

        refreshFinish();
    }
}

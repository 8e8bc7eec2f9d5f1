/*
 * Shows a paged list of pending worksheets of type 1, 2 or 3 (fire, fault and offline, per the
 * field comment), with pull-to-refresh, load-more, a filter screen, and links to batch and detail
 * screens. onCreate binds views and fills the @Autowired fields. initView then picks the title,
 * requestType and xiaquFlag from worksheetType and scopeType, and initPtr builds the adapter that
 * initListenner attaches to. A refresh resets pageNum to 1, while a load-more asks for the current
 * pageNum. Both call getAlarmProcessPage with requestType and pass the rows to setData, which
 * advances pageNum. A filter choice comes back as an EventBus event that sets monitorType and
 * refreshes.
 */
package com.daltalix.safemanagercloud.activity.worksheet;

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
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.adapter.worksheet.AppWorkSheetReportAdapter;
import com.daltalix.safemanagercloud.entitle.AlarmPageDto;
import com.daltalix.safemanagercloud.entitle.WorkSheetDto;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/app/AppReportWorksheetListActivity")
public class AppReportWorksheetListActivity extends BaseActivity implements PtrHandler, BaseQuickAdapter.RequestLoadMoreListener {

    @Autowired(name = "type")
    String worksheetType;//1火灾 2故障 3离线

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
    @BindView(R.id.tv_filter)
    TextView tvFilter;
    @BindView(R.id.ll_filter)
    LinearLayout llFilter;
    @BindView(R.id.rv_work)
    RecyclerView rvWork;
    @BindView(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;
    @BindView(R.id.tv_main_title)
    TextView tvMainTitle;
    @BindView(R.id.ll_total_count)
    LinearLayout llTotalCount;
    @BindView(R.id.tv_re_sign)
    TextView tvReSign;
    @BindView(R.id.tv_view_check_task)
    TextView tvViewCheckTask;

    /**
     * emptyView and errorView are inflated in initPtr and handed to the adapter when a refresh
     * returns no rows or fails.
     */
    public View emptyView = null;
    public View errorView = null;
    /**
     * Page size sent with each request; setData treats any page shorter than this as the last one.
     */
    public int pageSize = 15;
    /**
     * The 1-based page to request next. onRefreshBegin resets it to 1 and setData adds 1 after
     * each page that arrives, so it is 2 after the first refresh.
     */
    public int pageNum = 1;
    /**
     * Held so onRefreshBegin can cancel a load-more that is still in flight; refresh requests are
     * never stored here.
     */
    private Disposable loadMoreDisposable;
    //接口类型
    private String requestType = "";
    @Autowired(name = "showType")
    String scopeType;
    /**
     * filterList holds the categories last returned by the filter screen and is passed back to
     * that screen each time it opens.
     */
    private List<ChooseTypeSelectDto> filterList;
    private List<String> filterValueList;
    private AppWorkSheetReportAdapter reportAdapter;
    //1代表能看下级  0代表不能
    private String xiaquFlag;

    @Autowired
    boolean showCompany;//是否只查看一个单位的工单
    @Autowired
    String showCompanyName;//单位名称

    @Autowired(name = "showCompanyId")
    String enterpriseId;//单位id
    @Autowired
    String status;

    /**
     * Set only in onMultiTypeChooseEvent from category key "1". It is sent as the monitorType
     * request parameter only when non-empty, and it is passed on to the batch screen.
     */
    private String monitorType;

    @Override
    protected int getContentViewId() {
        return R.layout.app_report_worksheet_list_layout;
    }

    @Override
    protected void callFinish() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Extras must be injected before initView, which reads worksheetType, scopeType and
        // showCompany.
        ARouter.getInstance().inject(this);
        // initView has to run before initPtr, which hands xiaquFlag to the adapter. initPtr has to
        // run before initListenner, which sets a click listener on the adapter that initPtr
        // creates.
        initView();
        initPtr();
        initListenner();
    }

    private void initListenner() {
        tvViewCheckTask.setOnClickListener(v -> {


            // worksheetType must be non-null here. Fire (1) and fault (2) keep their own type for
            // the handled-list screen, and every other value is sent as 3.
            if (worksheetType.equals("1") || worksheetType.equals("2")) {

                ARouter.getInstance().build("/app/AppAllStatusSheetListActivity").withString("showType", "4").
                        withString("type", worksheetType).withString("isXiaqu","1").withString("myStatus", "end").navigation();
            } else {
                ARouter.getInstance().build("/app/AppAllStatusSheetListActivity").withString("showType", "4")
                        .withString("type", "3").withString("isXiaqu","1").withString("myStatus", "end").navigation();
            }
        });

        tvReSign.setOnClickListener(v -> {
            // The batch screen gets the same endpoint name as this list, e.g.
            // "process/faultPageSelf" for type 2 with scope 1. When no type or scope matched, it
            // is just "process/".
            String pathUrl = "process/"+requestType;
            ARouter.getInstance().build("/app/AppBatchDealSheetActivity")
                    .withString("status", CommonUtils.avoidNullString(status))
                    .withBoolean("isFire", false)
                    .withString("pathUrl", pathUrl).withString("type",worksheetType).
                    withString("enterpriseId", CommonUtils.avoidNullString(enterpriseId)).
                    withString("monitorType", CommonUtils.avoidNullString(monitorType)).
                    withBoolean("showCompany", showCompany).
                    withString("showCompanyName", showCompanyName).navigation();

        });

        // The tag is this class name so that onMultiTypeChooseEvent can tell this screen's result
        // from other screens' events.
        llFilter.setOnClickListener(v -> ARouter.getInstance().build("/common/CommonFinalChooseTypeActivity").withString("tag", AppReportWorksheetListActivity.class.getName()).withObject("mlist", filterList).withObject("valueList", filterValueList).navigation());


        ivBackLeft.setOnClickListener(v -> callFinish());

        // A row opens the detail screen for worksheetType, passing the row id as processId along
        // with the company scope and xiaquFlag. Only the fire and fault routes also pass isFire
        // false, and a tap does nothing for any other type.
        reportAdapter.setOnItemClickListener((adapter, view, position) -> {
            WorkSheetDto workSheetDto = (WorkSheetDto) adapter.getData().get(position);
            if (worksheetType.equals("1")) {//火灾
                ARouter.getInstance().build("/app/AppFireWorkSheetDetailActivity").withBoolean("isFire", false)
                        .withBoolean("showCompany", showCompany)
                        .withString("showCompanyName", showCompanyName)
                        .withString("showCompanyId", enterpriseId)
                        .withString("processId", workSheetDto.getId())
                        .withString("isXiaqu", xiaquFlag)
                        .navigation();
            } else if (worksheetType.equals("2")) {//故障
                ARouter.getInstance().build("/app/AppFaultWorkSheetDetailActivity").withBoolean("isFire", false)
                        .withBoolean("showCompany", showCompany)
                        .withString("showCompanyName", showCompanyName)
                        .withString("showCompanyId", enterpriseId)
                        .withString("processId", workSheetDto.getId())
                        .withString("isXiaqu", xiaquFlag)
                        .navigation();
            } else if (worksheetType.equals("3")) {//离线
                ARouter.getInstance().build("/app/AppOutlineWorkSheetDetailActivity").withBoolean("showCompany", showCompany)
                        .withString("showCompanyName", showCompanyName)
                        .withString("showCompanyId", enterpriseId)
                        .withString("processId", workSheetDto.getId())
                        .withString("isXiaqu", xiaquFlag)
                        .navigation();
            }

        });
    }


    private void initPtr() {
        // The header gets 15dp of top padding. It is registered both as the header view and as a
        // UI handler so it follows the pull state, and it closes over 1500 ms.
        final PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(this);
        header.setPadding(0, PtrLocalDisplay.dp2px(15F), 0, 0);
        ptrFrame.setHeaderView(header);
        ptrFrame.addPtrUIHandler(header);
        ptrFrame.setDurationToCloseHeader(1500);
        ptrFrame.setPtrHandler(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Both views are inflated without a parent so the adapter can host them as its empty view.
        // The error view's retry button starts a new refresh.
        emptyView = inflater.inflate(R.layout.common_loading_layout_empty, null);
        errorView = inflater.inflate(R.layout.common_loading_layout_error, null);
        TextView textView = errorView.findViewById(R.id.retry_button);
        textView.setOnClickListener(v -> doPullRefresh());
        reportAdapter = new AppWorkSheetReportAdapter(R.layout.item_work_sheet_report_layout);
        rvWork.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvWork.setAdapter(reportAdapter);
        // initView has already set xiaquFlag by this point. It stays null if worksheetType or
        // scopeType matched no branch.
        reportAdapter.setResponsibilityType(xiaquFlag);
        reportAdapter.setOnLoadMoreListener(this, rvWork);
        reportAdapter.setLoadMoreView(new CustomLoadMoreView());
        // autoRefresh leads to onRefreshBegin, which loads page 1.
        doPullRefresh();
    }

    private void initView() {
        llTotalCount.setVisibility(View.VISIBLE);
        tvViewCheckTask.setVisibility(showCompany ? View.GONE : View.VISIBLE);
//类型 1火灾 2故障 3离线
        if ("1".equals(worksheetType)) {
            mainTitle.setText("待处理报警工单");
            tvReSign.setVisibility(View.VISIBLE);
            tvReSign.setText("批量处理");
            tvViewCheckTask.setText("查看已处理报警工单");
            tvReSign.setTextColor(Color.parseColor("#377FF6"));
            if (scopeType.equals("1")) {
                requestType = "upAlarmPageSelf";
                xiaquFlag = "0";
            } else if (scopeType.equals("2")) {
                requestType = "underUnitAlarmProcess";
                xiaquFlag = "0";
            } else if (scopeType.equals("3")) {
                requestType = "upAlarmPageSelfAndChild";
                xiaquFlag = "1";
            } else if (scopeType.equals("4")) {
                requestType = "jurisdictionsUnderUnitAlarmProcess";
                xiaquFlag = "1";
            }
        } else if ("2".equals(worksheetType)) {
            tvReSign.setVisibility(View.VISIBLE);
            tvReSign.setText("批量处理");
            mainTitle.setText("待处理故障工单");
            tvViewCheckTask.setText("查看已处理故障工单");
            if (scopeType.equals("1")) {
                requestType = "faultPageSelf";
                xiaquFlag = "0";
            } else if (scopeType.equals("2")) {
                requestType = "underUnitFaultProcess";
                xiaquFlag = "0";
            } else if (scopeType.equals("3")) {
                requestType = "faultPageSelfAndChild";
                xiaquFlag = "1";
            } else if (scopeType.equals("4")) {
                requestType = "jurisdictionsUnderUnitFaultProcess";
                xiaquFlag = "1";
            }
        } else if ("3".equals(worksheetType)) {
            mainTitle.setText("待处理离线工单");
            tvReSign.setVisibility(View.VISIBLE);

            tvViewCheckTask.setText("查看已处理离线工单");
            tvReSign.setText("批量处理");
            if (scopeType.equals("1")) {
                requestType = "offlinePageSelf";
                xiaquFlag = "0";
            } else if (scopeType.equals("2")) {
                requestType = "underUnitOfflineProcess";
                xiaquFlag = "0";
            } else if (scopeType.equals("3")) {
                requestType = "offlinePageSelfAndChild";
                xiaquFlag = "1";
            } else if (scopeType.equals("4")) {
                requestType = "jurisdictionsUnderUnitOfflineProcess";
                xiaquFlag = "1";
            }
        }

        // The company name shows only in single-company mode, the same mode in which the
        // handled-worksheets link is hidden.
        tvCommonName.setText(showCompanyName);
        tvCommonName.setVisibility(showCompany ? View.VISIBLE : View.GONE);

        // filterList starts empty. filterValueList holds "1", the same category key that
        // onMultiTypeChooseEvent turns into monitorType.
        filterList = new ArrayList<>();
        filterValueList = new ArrayList<>();
        filterValueList.add("1");

    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Allows a pull only when the list cannot scroll further up, so a downward drag in the
        // middle of the list scrolls instead of refreshing.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    public void doPullRefresh() {
        ptrFrame.autoRefresh();
    }

    @Override
    protected void onDestroy() {
        // Registration lasts from onResume to onDestroy, so a filter result posted while another
        // screen covers this one is still received.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * A failed refresh clears the rows and shows errorView. A failed load-more only marks the
     * footer as failed and keeps the rows already loaded.
     */
    public void onError(boolean refresh, Throwable e) {
        if (refresh) {
            refreshFinish();
            reportAdapter.setNewData(null);
            reportAdapter.setEmptyView(errorView);
        } else {
            reportAdapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // The adapter calls this when the user reaches the footer, and the request asks for page
        // pageNum.
        onLoadMore(reportAdapter);
    }

    /**
     * 多选事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMultiTypeChooseEvent(MultiTypeChooseEvent event) {
        // Events carrying another screen's tag are ignored.
        if (event.getTag().equals(AppReportWorksheetListActivity.class.getName())) {
            filterList.clear();
            filterList.addAll(event.getmDataList());
            int size = filterList.size();
            String typeValue = "";
            try {
                if (filterList.size() > 0) {
                    for (int i = 0; i < size; i++) {
                        ChooseTypeSelectDto chooseTypeSelectDto = event.getmDataList().get(i);
                        final String key = chooseTypeSelectDto.getKey();
                        // typeValue restarts for each category, so only that category's selections
                        // reach the switch.
                        typeValue = "";
                        List<AppSendSelectVo> mlist = chooseTypeSelectDto.getMlist();//每一个分类的集合
                        for (int j = 0; j < mlist.size(); j++) {
                            if (chooseTypeSelectDto.getMlist().get(j).isSelected()) {
                                // Single-select keeps the last selected status. Multi-select joins
                                // all selected statuses with a trailing comma, so s1 and s2 give
                                // "s1,s2,". With nothing selected, typeValue stays empty and the
                                // requests leave monitorType out.
                                if (chooseTypeSelectDto.getIsSingleSelect()) {//单选结构
                                    typeValue = mlist.get(j).getStatus();
                                } else {//多选结构
                                    typeValue = typeValue + mlist.get(j).getStatus() + ",";
                                }
                            }
                        }

                        // Only category key "1" is used: it sets monitorType and reloads page 1.
                        // Other keys are ignored.
                        switch (key) {
                            case "1":
                                monitorType = typeValue;
                                doPullRefresh();
                                break;
                        }
                    }
                }
            } catch (Exception e) {
                // Any exception, such as a category with a null list, silently stops processing,
                // and monitorType keeps whatever the loop had set before that point.
                return;
            }


        }
    }


    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Load-more is disabled during a refresh so it cannot request a page while pageNum
        // restarts at 1. refreshFinish turns it back on. A load-more still in flight is cancelled,
        // so its old page is not added to the new list.
        if (loadMoreDisposable != null) {
            loadMoreDisposable.dispose();
        }
        pageNum = 1;
        reportAdapter.setEnableLoadMore(false);
        onRefresh(frame);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers for filter events and reloads from page 1 on every resume. reportAdapter
        // already exists from onCreate on.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (reportAdapter != null) {
            doPullRefresh();
        }
    }

    public void refreshFinish() {
        // Turns load-more back on after onRefreshBegin disabled it, and closes the pull header.
        // setData and a failed refresh both call this.
        reportAdapter.setEnableLoadMore(true);
        ptrFrame.refreshComplete();
    }

    public void setData(boolean isRefresh, List<WorkSheetDto> data) {
        // pageNum advances once for each delivered page, even an empty one. A failed request
        // leaves it unchanged, so the same page is asked for again.
        pageNum++;
        final int size = data == null ? 0 : data.size();
        // A refresh replaces all rows and shows emptyView when there are none, while a load-more
        // only appends.
        if (isRefresh) {
            reportAdapter.setNewData(data);
            if (size == 0) {
                reportAdapter.setEmptyView(emptyView);
            }
        } else {
            if (size > 0) {
                reportAdapter.addData(data);
            }
        }
        // A short page ends paging: 15 rows complete the load and allow another request, while 9
        // rows show the end footer. With exactly 15 rows in total, the second request returns 0
        // rows and ends paging.
        if (size < pageSize) {
            reportAdapter.loadMoreEnd();
        } else {
            reportAdapter.loadMoreComplete();
        }
        refreshFinish();
    }


    @SuppressLint("CheckResult")
    private void onLoadMore(BaseQuickAdapter mAdapter) {

        // Optional filters are added only when non-empty, so an empty status, enterpriseId or
        // monitorType is left out rather than sent blank.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        if (!TextUtils.isEmpty(status)) {
            map.put("status", status);
        }
        if (!TextUtils.isEmpty(enterpriseId)) {
            map.put("enterpriseId", enterpriseId);
        }

        if (!TextUtils.isEmpty(monitorType)) {
            map.put("monitorType", monitorType);
        }

        // Stored so a refresh can cancel it. It is also dropped when the activity pauses.
        loadMoreDisposable = RetrofitUtil.getInstance()
                .createServiceFactory(IotProcessApi.class)
                .getAlarmProcessPage(requestType, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.PAUSE))
                .map(result -> {
                    // 请求失败时抛出 Fault
                    if (result.isFailed()) {
                        throw new Fault(result.getCode(), result.getMessage());
                    }
                    return result;
                })
                .subscribe(data -> handleLoadMoreResult(data), throwable -> {
                    // Any failure, including a Fault from the map step, only marks the footer as
                    // failed.
                    onError(false, throwable);
                });
    }

    /**
     * 加载更多列表
     */
    private void handleLoadMoreResult(AlarmPageDto data) throws Exception {
        // A response without a data object counts as an empty page.
        setData(false, data.getData() == null ? null : data.getData().getList());
    }

    @SuppressLint("CheckResult")
    private void onRefresh(PtrFrameLayout ptrFrameLayout) {

        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        if (!TextUtils.isEmpty(status)) {
            map.put("status", status);
        }

        if (!TextUtils.isEmpty(enterpriseId)) {
            map.put("enterpriseId", enterpriseId);
        }

        if (!TextUtils.isEmpty(monitorType)) {
            map.put("monitorType", monitorType);
        }


        // Unlike load-more, this request lives until destroy and is not stored, so a later refresh
        // cannot cancel it.
        RetrofitUtil.getInstance()
                .createServiceFactory(IotProcessApi.class)
                .getAlarmProcessPage(requestType, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .map(result -> {
                    // 请求失败时抛出 Fault
                    if (result.isFailed()) {
                        throw new Fault(result.getCode(), result.getMessage());
                    }
                    return result;
                })
                .subscribe(data -> handleRefreshResult(data), throwable -> {
                    // On failure the total shows 0 before onError swaps in the error view.
                    tvMainTitle.setText("共计 " + "0" + " 条数据");
                    onError(true, throwable);
                });
    }

    /**
     * 刷新列表
     */
    private void handleRefreshResult(AlarmPageDto data) throws Exception {
        // The total comes from the response, not from the rows received. A missing data object
        // gives 0 and an empty list.
        tvMainTitle.setText("共计 " + (data.getData() == null ? 0 : data.getData().getTotal()) + " 条数据");
        setData(true, data.getData() == null ? null : data.getData().getList());
    }

    // Turns a failed response into a Fault error for the subscriber
    static AlarmPageDto checkPageResult(AlarmPageDto dto) throws Exception {
        // On success dto is returned unchanged, so this fits a map step like those in onRefresh
        // and onLoadMore.
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }
}

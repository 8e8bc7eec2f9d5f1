/*
 * Shows a paged, pull-to-refresh list of device work orders (alarm, fault or offline, chosen by
 * the "type" extra) and opens the matching detail screen when a row is tapped. onCreate injects
 * the routing extras, picks the title and request path, builds the refresh header and adapter, and
 * then wires the listeners. Every refresh resets pageNum to 1, and load-more continues from the
 * page that setData advanced to; both send the same query map built from the current filters.
 * Filters come back from the chooser screen as a MultiTypeChooseEvent over EventBus, which is
 * registered in onResume and unregistered in onDestroy.
 */
package com.daltalix.safemanagercloud.activity.document;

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
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/app/AppAllStatusSheetListActivity")
public class AppAllStatusSheetListActivity extends BaseActivity implements PtrHandler, BaseQuickAdapter.RequestLoadMoreListener {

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
    @BindView(R.id.iv_filter)
    ImageView ivFilter;
    @BindView(R.id.ll_filter)
    LinearLayout llFilter;
    @BindView(R.id.rv_work)
    RecyclerView rvWork;
    @BindView(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;
    @BindView(R.id.ll_total_count)
    LinearLayout llTotalCount;
    @BindView(R.id.tv_main_title)
    TextView tvMainTitle;

    @Autowired(name = "type")
    String sheetType;//采集设备报警1，采集设备故障2，采集设备离线3
    @Autowired
    String showType;//展示类型
    @Autowired
    boolean showCompany;//是否展示企业名称
    @Autowired
    String showCompanyName;//展示的企业名称
    @Autowired
    String showCompanyId;//展示的企业Id
    @Autowired(name = "isXiaqu")
    String xiaquFlag;//辖区标识
    @Autowired
    String myStatus;
    public View emptyView = null;
    public View errorView = null;
    /**
     * Rows per request; a page shorter than this ends load-more in setData.
     */
    public int pageSize = 15;
    /**
     * Next page to request: onRefreshBegin sets it to 1 and each successful setData adds one, so
     * after a refresh it is 2 and the first load-more asks for page 2.
     */
    public int pageNum = 1;
    private AppWorkSheetReportAdapter adapter;
    /**
     * Sent as "status"; seeded from myStatus in initView and replaced by the chooser's key "5"
     * selection.
     */
    String status ;
    /**
     * Set from the chooser's key "1" selection; with multi-select it holds the chosen values
     * joined with a trailing comma.
     */
    private String monitorType ;
    private List<ChooseTypeSelectDto> chooseTypes;
    private List<String> valueList ;//1,监测类型  5,状态  29,起止时间
    /**
     * Both times are set only from the chooser's key "29" entry and are sent as
     * updateOrderStartTime and updateOrderEndTime.
     */
    private String updateStartTime ;
    private String updateEndTime ;
    /**
     * Stays empty unless initView matches sheetType "1" to "3" with showType "3" or "4".
     */
    private String requestPath = "";//请求路径

    /**
     * A response flagged as failed becomes a Fault, so it reaches the error consumer.
     */
    static AlarmPageDto checkPage(AlarmPageDto dto) throws Exception {
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.app_report_worksheet_list_layout;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Injection must come before initView, which reads sheetType, showType, showCompany and
        // myStatus; initPtr must come before initListenner because it creates the adapter that the
        // item listener is attached to.
        ARouter.getInstance().inject(this);
        initView();
        initPtr();
        initListenner();
    }

    private void initListenner() {
        llFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the current selections, the filter groups to offer and this class's name
                // as tag; the chooser's result is accepted in onMultiTypeChooseEvent only when its
                // tag matches that name.
                ARouter.getInstance().build("/common/CommonFinalChooseTypeActivity").withObject("mlist", chooseTypes).withObject("valueList", valueList).withString("tag", AppAllStatusSheetListActivity.class.getName()).withString("status",status).navigation();
            }
        });
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callFinish();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                WorkSheetDto item =(WorkSheetDto) adapter.getData().get(position);
                // A jurisdiction list hands the tapped row's enterprise to the detail screen. Local
                // copies keep the list's own filter (showCompanyId is sent as enterpriseId).
                boolean showCompany = AppAllStatusSheetListActivity.this.showCompany;
                String showCompanyName = AppAllStatusSheetListActivity.this.showCompanyName;
                String showCompanyId = AppAllStatusSheetListActivity.this.showCompanyId;
                if(xiaquFlag.equals("2")) {
                    showCompany = true;
                    showCompanyName = CommonUtils.avoidNullString(item.getEnterpriseName());
                    showCompanyId = CommonUtils.avoidNullString(item.getEnterpriseId());
                }
                // Each sheet type opens its own detail screen with the row id as processId; alarm
                // and fault pass isFire false, offline passes no isFire, and any other type does
                // nothing.
                if (sheetType.equals("1")){
                    ARouter.getInstance().build("/app/AppFireWorkSheetDetailActivity").withBoolean("isFire",false).withBoolean("showCompany",showCompany).withString("showCompanyName",showCompanyName).withString("showCompanyId",showCompanyId).withString("processId",item.getId()).withString("isXiaqu",xiaquFlag).navigation();
                }else if (sheetType.equals("2")){
                    ARouter.getInstance().build("/app/AppFaultWorkSheetDetailActivity").withBoolean("isFire",false).withBoolean("showCompany",showCompany).withString("showCompanyName",showCompanyName).withString("showCompanyId",showCompanyId).withString("processId",item.getId()).withString("isXiaqu",xiaquFlag).navigation();
                }else if (sheetType.equals("3")){
                    ARouter.getInstance().build("/app/AppOutlineWorkSheetDetailActivity").withBoolean("showCompany",showCompany).withString("showCompanyName",showCompanyName).withString("showCompanyId",showCompanyId).withString("processId",item.getId()).withString("isXiaqu",xiaquFlag).navigation();
                }
            }
        });
    }


    private void initPtr() {
        final PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(this);
        // The header is padded 15 dp from the top and takes 1500 ms to close after
        // refreshComplete.
        header.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrame.setHeaderView(header);
        ptrFrame.addPtrUIHandler(header);
        ptrFrame.setDurationToCloseHeader(1500);
        ptrFrame.setPtrHandler(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        emptyView = inflater.inflate(R.layout.common_loading_layout_empty, null);
        errorView = inflater.inflate(R.layout.common_loading_layout_error, null);
        // The retry button starts a new pull refresh, which resets pageNum to 1.
        final TextView errorTextView = errorView.findViewById(R.id.retry_button);
        errorTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doPullRefresh();
            }
        });
        adapter = new AppWorkSheetReportAdapter(R.layout.item_work_sheet_report_layout);
        rvWork.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvWork.setAdapter(adapter);
        adapter.setShowStatusIcon(true);
        adapter.setResponsibilityType(xiaquFlag);
        // The adapter calls onLoadMoreRequested when the list scrolls near its end while load-more
        // is enabled.
        adapter.setOnLoadMoreListener(this, rvWork);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        // The first request is fired only after the adapter exists, because the refresh callbacks
        // write into it.
        doPullRefresh();
    }

    private void initView() {
        if (!TextUtils.isEmpty(myStatus)) {
            status = myStatus;
        }
        // requestPath comes from sheetType and showType; for example sheetType "2" with showType
        // "4" gives "jurisdictionsUnderUnitFaultProcess". With no match the title keeps the
        // layout's text and the path stays empty.
        if ("1".equals(sheetType)){
            mainTitle.setText("采集设备报警工单");
            if(showType.equals("3")){
                requestPath = "upAlarmPageSelfAndChild";
            }else if (showType.equals("4")){
                requestPath = "jurisdictionsUnderUnitAlarmProcess";
            }
        }else if ("2".equals(sheetType)){
            mainTitle.setText("采集设备故障工单");
            if(showType.equals("3")){
                requestPath = "faultPageSelfAndChild";
            }else if (showType.equals("4")){
                requestPath = "jurisdictionsUnderUnitFaultProcess";
            }
        }else if ("3".equals(sheetType)){
            mainTitle.setText("采集设备离线工单");
            if(showType.equals("3")){
                requestPath = "offlinePageSelfAndChild";
            }else if (showType.equals("4")){
                requestPath = "jurisdictionsUnderUnitOfflineProcess";
            }
        }
        // The enterprise name row is shown only when the showCompany extra was true.
        tvCommonName.setText(showCompanyName);
        tvCommonName.setVisibility(showCompany ? View.VISIBLE : View.GONE);
        chooseTypes = new ArrayList<>();
        // The chooser offers the filter groups in this order: monitor type, time range, then
        // status.
        valueList = new ArrayList<>();
        valueList.add("1");//监测类型
        valueList.add("29");//时间
        valueList.add("5");//状态
        llTotalCount.setVisibility(View.VISIBLE);
        // Placeholder count until the first refresh returns a total.
        tvMainTitle.setText("共计 -- 条数据");
        // At this point only status can be set (from myStatus), so the blue filter icon appears at
        // start only when a myStatus extra was given.
        if (TextUtils.isEmpty(status)&&TextUtils.isEmpty(monitorType)&&TextUtils.isEmpty(updateStartTime)&&TextUtils.isEmpty(updateEndTime)){
            ivFilter.setImageResource(R.mipmap.common_filter_icon);
            tvFilter.setTextColor(Color.parseColor("#D9000000"));
        }else {
            ivFilter.setImageResource(R.mipmap.common_filter_blue_icon);
            tvFilter.setTextColor(Color.parseColor("#377FF6"));
        }
    }
    /**
     * 加载更多的返回
     */
    private void onLoadMoreSuccess(AlarmPageDto dto) throws Exception {
        // Appends the next page; setData also advances pageNum and decides whether more pages
        // follow.
        setData(false, dto.getData().getList());
    }

    /**
     * 下拉刷新的返回
     */
    private void onRefreshSuccess(AlarmPageDto dto) throws Exception {
        // The total line shows the server's count, so a total of 42 gives "共计 42 条数据"; a missing
        // body or a zero total hides the line.
        if (dto.getData() != null && dto.getData().getTotal() > 0) {
            llTotalCount.setVisibility(View.VISIBLE);
            tvMainTitle.setText("共计 " + dto.getData().getTotal() + " 条数据");
        } else {
            llTotalCount.setVisibility(View.GONE);
        }
        // A missing body is passed on as a null list, which setData treats as empty and answers
        // with the empty view.
        setData(true, dto.getData() == null ? null : dto.getData().getList());
    }

    @SuppressLint("CheckResult")
    private void onLoadMore(BaseQuickAdapter adapter) {
        // Same query as onRefresh: only non-empty filters are added, and showCompanyId is sent as
        // enterpriseId.
        Map<String,Object> map=new HashMap<>();
        map.put("pageNum",pageNum);
        map.put("pageSize",pageSize);
        if (!TextUtils.isEmpty(status)) {
            map.put("status",status);
        }
        if (!TextUtils.isEmpty(showCompanyId)) {
            map.put("enterpriseId",showCompanyId);
        }
        if (!TextUtils.isEmpty(monitorType)) {
            map.put("monitorType",monitorType);
        }
        if (!TextUtils.isEmpty(updateStartTime)) {
            map.put("updateOrderStartTime",updateStartTime);
        }
        if (!TextUtils.isEmpty(updateEndTime)) {
            map.put("updateOrderEndTime",updateEndTime);
        }
        // Bound until PAUSE: if the activity pauses mid-request the subscription is disposed and
        // neither callback runs, and onResume then starts a fresh refresh from page 1. A failure
        // goes to onError(false), which does not advance pageNum, so the next load-more asks for
        // the same page again.
        RetrofitUtil.getInstance().createServiceFactory(IotProcessApi.class).getAlarmProcessPage(requestPath,map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.PAUSE))
                .map(dto -> {
                    // 接口返回失败时转为异常
                    if (dto.isFailed()) {
                        throw new Fault(dto.getCode(), dto.getMessage());
                    }
                    return dto;
                })
                .subscribe(dto -> onLoadMoreSuccess(dto), e -> onError(false, e));
    }

    @SuppressLint("CheckResult")
    private void onRefresh(PtrFrameLayout ptrFrame) {
        // The request runs until the activity is destroyed, so the pull header always finishes.
        // onResume issues a new refresh once no refresh is running.
        Map<String,Object> map=new HashMap<>();
        // pageNum is 1 here because onRefreshBegin resets it before calling this method.
        map.put("pageNum",pageNum);
        map.put("pageSize",pageSize);
        if (!TextUtils.isEmpty(status)) {
            map.put("status",status);
        }
        if (!TextUtils.isEmpty(showCompanyId)) {
            map.put("enterpriseId",showCompanyId);
        }
        if (!TextUtils.isEmpty(monitorType)) {
            map.put("monitorType",monitorType);
        }
        if (!TextUtils.isEmpty(updateStartTime)) {
            map.put("updateOrderStartTime",updateStartTime);
        }
        if (!TextUtils.isEmpty(updateEndTime)) {
            map.put("updateOrderEndTime",updateEndTime);
        }
        // Same request as onLoadMore, but failures are routed to the refresh error path.
        RetrofitUtil.getInstance().createServiceFactory(IotProcessApi.class).getAlarmProcessPage(requestPath,map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .map(dto -> {
                    // 接口返回失败时转为异常
                    if (dto.isFailed()) {
                        throw new Fault(dto.getCode(), dto.getMessage());
                    }
                    return dto;
                })
                .subscribe(dto -> onRefreshSuccess(dto), e -> {
                    // A failed refresh hides the total line, and onError shows the error view with
                    // its retry button.
                    llTotalCount.setVisibility(View.GONE);
                    onError(true, e);
                });


    }

    @Override
    protected void callFinish() {
        finish();
    }
    @Override
    public boolean checkCanDoRefresh(final PtrFrameLayout frame, final View content, final View header) {
        // Pulling starts a refresh only when the list is scrolled to its top.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Load-more is off while the refresh runs and is switched back on in refreshFinish, so no
        // page request can start from the reset pageNum before page 1 arrives.
        pageNum = 1;
        adapter.setEnableLoadMore(false);
        onRefresh(frame);
    }

    public void doPullRefresh() {
        // autoRefresh shows the header and leads to onRefreshBegin through the PtrHandler set in
        // initPtr.
        ptrFrame.autoRefresh();
    }

    @Override
    protected void onDestroy() {
        // Registration lasts from the first onResume until destroy, so filter events sent while
        // this screen sits paused under the chooser are still received.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        // Every resume reloads from page 1; adapter is null only if initPtr has not run.
        if(adapter != null){
            doPullRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMultiTypeChooseEvent(MultiTypeChooseEvent event) {
        // Events tagged for other screens are ignored.
        if (event.getTag().equals(AppAllStatusSheetListActivity.class.getName())) {
            chooseTypes.clear();
            chooseTypes.addAll(event.getmDataList());
            // Any exception while reading the selections is caught and dropped, which keeps
            // filters already updated and skips the icon update and the refresh.
            try{
                // An empty selection list changes nothing and triggers no refresh.
                if(chooseTypes.size()>0){
                    for(int i = 0,len=chooseTypes.size(); i<len;i++) {
                        ChooseTypeSelectDto chooseTypeSelectDto = event.getmDataList().get(i);
                        String chooseType = chooseTypeSelectDto.getKey();
                        // Key "29" carries the time range; getSpecialTime is called with false for
                        // the start and true for the end.
                        if (chooseType.equals("29")){
                            updateStartTime = CommonUtils.getSpecialTime(chooseTypeSelectDto.getStartTime(), false);
                            updateEndTime = CommonUtils.getSpecialTime(chooseTypeSelectDto.getEndTime(), true);
                        }else {
                            String value = "";
                            List<AppSendSelectVo> mlist = chooseTypeSelectDto.getMlist();
                            // Single-select keeps the last selected status, while multi-select
                            // joins every selected one with a trailing comma, so "1" and "3" give
                            // "1,3,". No selection gives an empty value, which drops that filter
                            // from the query.
                            for (int j = 0; j < mlist.size(); j++) {
                                if (chooseTypeSelectDto.getMlist().get(j).isSelected()) {
                                    if (chooseTypeSelectDto.getIsSingleSelect()) {
                                        value = mlist.get(j).getStatus();
                                    } else {
                                        value = value + mlist.get(j).getStatus()+",";
                                    }
                                }
                            }
                            // Only keys "1" and "5" change a filter; groups missing from the event
                            // keep their earlier values.
                            switch (chooseType) {
                                case "1":
                                    monitorType = value;
                                    break;
                                case "5":
                                    status = value;
                                    break;
                                default:break;
                            }
                        }
                    }
                    // Same rule as in initView: any active filter turns the filter icon and text
                    // blue.
                    if (TextUtils.isEmpty(status)&&TextUtils.isEmpty(monitorType)&&TextUtils.isEmpty(updateStartTime)&&TextUtils.isEmpty(updateEndTime)){
                        ivFilter.setImageResource(R.mipmap.common_filter_icon);
                        tvFilter.setTextColor(Color.parseColor("#D9000000"));
                    }else {
                        ivFilter.setImageResource(R.mipmap.common_filter_blue_icon);
                        tvFilter.setTextColor(Color.parseColor("#377FF6"));
                    }
                    // The refresh sends the new filters, starting again from page 1.
                    doPullRefresh();
                }
            }catch (Exception e){

            }

        }
    }

    public void refreshFinish() {
        // Switches back on the load-more that onRefreshBegin turned off and closes the pull
        // header; it runs after successful and failed refreshes alike.
        adapter.setEnableLoadMore(true);
        ptrFrame.refreshComplete();
    }

    public void onError(boolean refresh, Throwable e) {
        // A failed refresh replaces the list with errorView; a failed load-more only marks the
        // footer as failed and keeps the rows already shown.
        if (refresh) {
            refreshFinish();
            adapter.setEmptyView(errorView);
        } else {
            adapter.loadMoreFail();
        }
    }

    public void setData(boolean isRefresh, List<WorkSheetDto> data) {
        // pageNum advances on every successful response, even an empty one.
        pageNum++;
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            adapter.setNewData(data);
            // An empty refresh shows emptyView; an empty load-more adds nothing.
            if (size == 0) {
                adapter.setEmptyView(emptyView);
            }
        } else {
            if (size > 0) {
                adapter.addData(data);
            }
        }
        // A short page ends paging: with pageSize 15, a page of 15 rows keeps load-more on, while
        // a page of 8 rows shows the end footer.
        if (size < pageSize) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        refreshFinish();
    }

    @Override
    public void onLoadMoreRequested() {
        // The adapter passes itself nowhere here; the request reads pageNum and the filter fields
        // directly.
        onLoadMore(adapter);
    }
}

/*
 * Shows a paged, pull-to-refresh list of fire alarm host work orders, either alarm orders (type
 * "1") or fault orders (type "2"), fetched from an API path chosen in initView. onCreate injects
 * the launch extras. initView then sets the title, path and initial status filter, initPtr builds
 * the adapter and starts the first refresh, and initListenner wires the clicks that need that
 * adapter. Refreshes and page loads send the same query built from pageNum, pageSize, status,
 * enterprise id and update time range, and both end in setData, which advances pageNum and decides
 * whether more pages exist. Filter choices come back as a tagged EventBus event that rewrites
 * status and the time range and triggers a new refresh.
 */
package com.daltalix.safemanagercloud.activity.document;

import com.alibaba.android.arouter.launcher.ARouter;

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
import com.daltalix.safemanagercloud.adapter.worksheet.AppReportHostFireAdapter;
import com.daltalix.safemanagercloud.entitle.WorkHostFireDto;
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

//所有火灾自动报警系统工单
@Route(path = "/app/AppAllStatusHostListActivity")
public class AppAllStatusHostListActivity extends BaseActivity implements PtrHandler, BaseQuickAdapter.RequestLoadMoreListener {


    /**
     * Launch parameters filled by ARouter injection in onCreate; type picks the title and the
     * detail screen, and showType picks the list API path.
     */
    @Autowired
    String type;//工单类型，火警报警=1，故障工单 = 2
    @Autowired
    String showType;
    @Autowired
    boolean showCompany;
    @Autowired
    String showCompanyName;
    @Autowired
    String showCompanyId;
    /**
     * Read from the "isXiaqu" extra; "2" makes a row tap open the detail for that row's own
     * enterprise, and the value is also handed to the adapter and to the detail screens.
     */
    @Autowired(name = "isXiaqu")
    String xiaqu;
    /**
     * Initial status filter; when non-empty it seeds status before the first request.
     */
    @Autowired
    String myStatus;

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
    @BindView(R.id.iv_filter)
    ImageView ivFilter;


    /**
     * Inflated once in initPtr and reused as the adapter's empty view, for an empty refresh and
     * for a failed refresh respectively.
     */
    public View emptyView = null;
    public View errorView = null;
    /**
     * pageSize 15 is sent with each request and is also used by setData to detect the last page;
     * pageNum is the next page to request and is reset to 1 on refresh.
     */
    public int pageSize = 15;
    public int pageNum = 1;
    private AppReportHostFireAdapter adapter;

    private List<ChooseTypeSelectDto> filterList;//存储筛选条件的
    private List<String> filterValues;//具体筛选条件的参数List <String>
    /**
     * Update-time range taken from the filter's key "29" and formatted by
     * CommonUtils.getSpecialTime; each bound is sent only when non-empty.
     */
    private String updateStartTime;
    private String updateEndTime;
    /**
     * Endpoint segment set in initView from type and showType, then passed to
     * getFireHostProcessByPath for both refresh and load more.
     */
    private String listApiPath = "";

    /**
     * A response flagged as failed becomes a Fault, so it reaches the error consumer.
     */
    static WorkHostFireDto checkPage(WorkHostFireDto dto) throws Exception {
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.app_report_worksheet_list_layout;
    }

    /**
     * Must run after initPtr, because the item click listener is set on the adapter created there.
     */
    private void initListenner() {
        // Opens the shared filter screen with the current conditions and this class's name as tag,
        // so the result event can be matched in onMultiTypeChooseEvent.
        llFilter.setOnClickListener(v -> {
            ARouter.getInstance()
                    .build("/common/CommonFinalChooseTypeActivity")
                    .withObject("mlist", filterList)
                    .withObject("valueList", filterValues)
                    .withString("tag",AppAllStatusHostListActivity.class.getName())
                    .withString("status",status)
                    .navigation();
        });

        ivBackLeft.setOnClickListener(v-> {
            callFinish();
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                WorkHostFireDto.DataBean.ListBean listBean = (WorkHostFireDto.DataBean.ListBean)adapter.getData().get(position);


                // A jurisdiction list hands the tapped row's enterprise to the detail screen. Local
                // copies keep the list's own filter (showCompanyId is sent as enterpriseId).
                boolean showCompany = AppAllStatusHostListActivity.this.showCompany;
                String showCompanyName = AppAllStatusHostListActivity.this.showCompanyName;
                String showCompanyId = AppAllStatusHostListActivity.this.showCompanyId;
                if(xiaqu.equals("2")) {
                    showCompany = true;
                    showCompanyName = CommonUtils.avoidNullString(listBean.getEnterpriseName());
                    showCompanyId = CommonUtils.avoidNullString(listBean.getEnterpriseId());
                }

                // Only types "1" and "2" open a detail screen; a tap under any other type does
                // nothing.
                if (type.equals("1")) {
                    //火警
                    ARouter.getInstance()
                            .build("/app/AppFireWorkSheetDetailActivity")
                            .withBoolean("isFire", true)
                            .withBoolean("showCompany", showCompany)
                            .withString("showCompanyName", showCompanyName)
                            .withString("showCompanyId", showCompanyId)
                            .withString("processId", listBean.getId())
                            .withString("isXiaqu", xiaqu)
                            .navigation();
                } else if (type.equals("2")) {

                    //故障
                    ARouter.getInstance()
                            .build("/app/AppFaultWorkSheetDetailActivity")
                            .withBoolean("isFire", true)
                            .withBoolean("showCompany", showCompany)
                            .withString("showCompanyName", showCompanyName)
                            .withString("showCompanyId", showCompanyId)
                            .withString("processId", listBean.getId())
                            .withString("isXiaqu", xiaqu)
                            .navigation();
                }
            }
        });


    }

    private void initPtr() {


        // The header gets 15dp top padding and stays 1500 ms after refresh completes; this
        // activity is the handler, so onRefreshBegin runs on a pull or on autoRefresh.
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(this);
        header.setPadding(0, PtrLocalDisplay.dp2px(15f), 0, 0);

        ptrFrame.setHeaderView(header);
        ptrFrame.addPtrUIHandler(header);
        ptrFrame.setDurationToCloseHeader(1500);

        ptrFrame.setPtrHandler(this);


        LayoutInflater layoutInflater = LayoutInflater.from(this);
        emptyView = layoutInflater.inflate(R.layout.common_loading_layout_empty, null);
        errorView = layoutInflater.inflate(R.layout.common_loading_layout_error, null);

        // Retry on the error view restarts a full refresh from page 1.
        errorView.findViewById(R.id.retry_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doPullRefresh();
            }
        });

        adapter = new AppReportHostFireAdapter(R.layout.item_work_host_fire_layout);
        rvWork.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvWork.setAdapter(adapter);

        adapter.setShowStatusIcon(true);

        adapter.setResponsibilityType(xiaqu);

        // Registers onLoadMoreRequested to be called when the user scrolls near the end of rvWork.
        adapter.setOnLoadMoreListener(this, rvWork);

        adapter.setLoadMoreView(new CustomLoadMoreView());
        // First load; it runs after initView, so listApiPath and status are already set.
        doPullRefresh();
    }

    /**
     * Status filter sent as "status". It is seeded from myStatus, replaced by the value of the
     * filter event's key "5", and passed back to the filter screen.
     */
    String status;
    private void initView() {

        if (!TextUtils.isEmpty(myStatus)){
            status = myStatus;
        }

        llFilter.setVisibility(View.VISIBLE);

        // Both showType "3" and "4" select the same self-and-child path for each type; any other
        // showType leaves listApiPath at its initial value.
        if ("1".equals(type)) {
            mainTitle.setText("火灾自动报警系统报警工单");
            if(showType.equals("3")) {
                listApiPath = "alarmListPageAppSelfAndChild";
            }else if (showType.equals("4")) {
                listApiPath = "alarmListPageAppSelfAndChild";
            }
        } else if ("2".equals(type)) {
            mainTitle.setText("火灾自动报警系统故障工单");

            if(showType.equals("3")){
                listApiPath = "faultListPageAppSelfAndChild";//故障工单全部
            }else if (showType.equals("4")) {
                listApiPath = "faultListPageAppSelfAndChild";//故障工单全部
            }
        }


        tvCommonName.setText(showCompanyName);
        tvCommonName.setVisibility(showCompany ? View.VISIBLE : View.GONE);

        //筛选条件
        filterList = new ArrayList<>();
        // Preselected filter keys for the filter screen; onMultiTypeChooseEvent treats "29" as the
        // update time range and "5" as the status.
        filterValues = new ArrayList<>();
        filterValues.add("29");
        filterValues.add("5");

        llTotalCount.setVisibility(View.VISIBLE);
        // Placeholder count until onRefreshPage writes the total or hides the bar.
        tvMainTitle.setText("共计 -- 条数据");

        // A blue filter icon and text mark an active filter; here only status can be set, since
        // the time range is still null.
        if (TextUtils.isEmpty(status) && TextUtils.isEmpty(updateStartTime) && TextUtils.isEmpty(updateEndTime)) {
            ivFilter.setImageResource(R.mipmap.common_filter_icon);
            tvFilter.setTextColor(Color.parseColor("#D9000000"));
        }else {
            ivFilter.setImageResource(R.mipmap.common_filter_blue_icon);
            tvFilter.setTextColor(Color.parseColor("#377FF6"));
        }
    }

    //加载更多数据返回
    private void appendPage(final WorkHostFireDto response) throws Exception {
        // Load-more success path; setData(false) appends the rows and advances pageNum.
        setData(false, response.getData().getList());
    }

    //刷新数据
    private void onRefreshPage(WorkHostFireDto response)throws Exception{
        // A null data block or a total of 0 hides the count bar; a total of 42, for example, shows
        // "共计 42 条数据".
        if (response.getData() != null && response.getData().getTotal() > 0){
            llTotalCount.setVisibility(View.VISIBLE);
            tvMainTitle.setText("共计 " + response.getData().getTotal() + " 条数据");
        }else {
            llTotalCount.setVisibility(View.GONE);
        }

        // A null data block is treated as an empty list, which makes setData show emptyView.
        setData(true, response.getData() == null ? null : response.getData().getList());
    }

    @SuppressLint("CheckResult")
    private void onLoadMore(final BaseQuickAdapter adapter) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);

        if(!TextUtils.isEmpty(status)){
            map.put("status", status);
        }

        if(!TextUtils.isEmpty(showCompanyId)){
            map.put("enterpriseId", showCompanyId);
        }

        if(!TextUtils.isEmpty(updateStartTime)) {
            map.put("updateOrderStartTime", updateStartTime);
        }

        if(!TextUtils.isEmpty(updateEndTime)) {
            map.put("updateOrderEndTime", updateEndTime);
        }

        // When the activity resumes, onResume restarts from page 1 with a refresh rather than
        // resuming the cancelled page.
        RetrofitUtil.getInstance().createServiceFactory(IotProcessApi.class)
                .getFireHostProcessByPath(listApiPath, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.PAUSE)) //when you use this method, the request will be cancelled when the app is in the PAUSE lifecycle(you can find this mode in ActivityEvent).
                //接口返回失败时抛出Fault
                .map(response -> {
                    if (response.isFailed()) {
                        throw new Fault(response.getCode(), response.getMessage());
                    }
                    return response;
                })
                .subscribe(response -> appendPage(response), e -> onError(false, e));
    }

    @SuppressLint("CheckResult")
    private void onRefresh(final PtrFrameLayout frame) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);

        if(!TextUtils.isEmpty(showCompanyId)){
            map.put("enterpriseId", showCompanyId);
        }

        if (!TextUtils.isEmpty(status)){
            map.put("status",status);
        }

        if(!TextUtils.isEmpty(updateStartTime)){
            map.put("updateOrderStartTime", updateStartTime);
        }

        if(!TextUtils.isEmpty(updateEndTime)) {
            map.put("updateOrderEndTime", updateEndTime);
        }


        // Unlike load more, the refresh is bound until DESTROY, so a refresh in flight is not
        // cancelled by a pause.
        RetrofitUtil.getInstance().createServiceFactory(IotProcessApi.class)
                .getFireHostProcessByPath(listApiPath, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                //接口返回失败时抛出Fault
                .map(response -> {
                    if (response.isFailed()) {
                        throw new Fault(response.getCode(), response.getMessage());
                    }
                    return response;
                })
                .subscribe(response -> onRefreshPage(response), e -> {
                    llTotalCount.setVisibility(View.GONE);
                    onError(true, e);
                });
    }

    @Override
    protected void callFinish() {
        finish();
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // A pull is allowed only when the list content is scrolled to its top.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    public void doPullRefresh() {
        // Starts the header animation, which leads to onRefreshBegin, so every programmatic reload
        // goes through the same reset to page 1.
        ptrFrame.autoRefresh();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: views are bound and extras injected before initView reads them, and
        // initPtr creates the adapter that initListenner then uses.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);

        initView();
        initPtr();
        initListenner();
    }

    @Override
    protected void onDestroy() {

        // Unregistering here rather than in onPause keeps filter events arriving while the filter
        // screen is in front.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    public void onError(boolean fromRefresh, Throwable e) {
        // A failed refresh re-enables load more, stops the pull header and shows errorView as the
        // empty view; a failed page load only flags the footer.
        if (fromRefresh) {
            refreshFinish();
            adapter.setEmptyView(errorView);
        } else {
            adapter.loadMoreFail();
        }
    }


    //上拉加载更多
    @Override
    public void onLoadMoreRequested() {
        onLoadMore(adapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMultiTypeChooseEvent(MultiTypeChooseEvent multiTypeChooseEvent){

        // Only events tagged with this class's name, as sent when the filter screen is launched,
        // are applied.
        if(multiTypeChooseEvent.getTag().equals(AppAllStatusHostListActivity.class.getName())){
            //将接受到的筛选条件集合放到本地使用
            filterList.clear();
            filterList.addAll(multiTypeChooseEvent.getmDataList());


            try {
                // An empty condition list leaves status, the time range and the displayed list as
                // they are, and triggers no refresh.
                if (filterList.size() > 0) {

                    int size = filterList.size();
                    for (int i = 0; i < size; i++) {
                        ChooseTypeSelectDto chooseTypeSelectDto = multiTypeChooseEvent.getmDataList().get(i);
                        String key = chooseTypeSelectDto.getKey();
                        // Key "29" carries a time range; getSpecialTime is called with false for
                        // the start and true for the end.
                        if (key.equals("29")) {
                            //更新时间
                            updateStartTime = CommonUtils.getSpecialTime(chooseTypeSelectDto.getStartTime(), false);
                            updateEndTime = CommonUtils.getSpecialTime(chooseTypeSelectDto.getEndTime(), true);
                        } else {
                            String itemValue = "";
                            List<AppSendSelectVo> appSendSelectVos = chooseTypeSelectDto.getMlist();
                            // Single-select keeps the status of the last selected item.
                            // Multi-select joins every selected status with a trailing comma, so
                            // selecting "1" and "3" gives "1,3,". With no selection the value
                            // stays empty.
                            for (int j = 0; j < appSendSelectVos.size(); j++) {
                                if (chooseTypeSelectDto.getMlist().get(j).isSelected()) {
                                    if (chooseTypeSelectDto.getIsSingleSelect()) {
                                        itemValue = appSendSelectVos.get(j).getStatus();
                                    } else {
                                        itemValue += appSendSelectVos.get(j).getStatus() + ",";
                                    }
                                }
                            }

                            // Only key "5" is applied, as status; values computed for any other
                            // key are dropped.
                            switch (key) {

                                case "5":
                                    status = itemValue;
                                    break;
                            }
                        }
                    }

                    // Same active-filter styling rule as in initView, now also counting the time
                    // range.
                    if (TextUtils.isEmpty(status) && TextUtils.isEmpty(updateStartTime) && TextUtils.isEmpty(updateEndTime)) {
                        ivFilter.setImageResource(R.mipmap.common_filter_icon);
                        tvFilter.setTextColor(Color.parseColor("#D9000000"));
                    }else {
                        ivFilter.setImageResource(R.mipmap.common_filter_blue_icon);
                        tvFilter.setTextColor(Color.parseColor("#377FF6"));
                    }

                    // New conditions reload the list from page 1.
                    doPullRefresh();
                }
            }catch (Exception e){

            }
        }
    }

    //下拉刷新
    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Restarts paging; setData advances pageNum to 2 after the first page arrives.
        pageNum = 1;

        //防止正在下拉刷新时，继续上拉加载
        adapter.setEnableLoadMore(false);

        onRefresh(frame);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration starts at the first resume; the check avoids registering twice after
        // returning from another screen.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Each resume reloads from page 1, so returning from a detail or filter screen refetches
        // the list.
        if (adapter != null) {
            doPullRefresh();
        }
    }

    public void refreshFinish() {

        //此处对应下拉刷新中的上拉加载功能
        adapter.setEnableLoadMore(true);

        ptrFrame.refreshComplete();
    }


    /**
     * Shared end of both paths; pageNum advances on every success, even for an empty page. With
     * pageSize 15, a refresh returning 15 rows sets pageNum to 2 and keeps load more open. A later
     * page of 9 rows then calls loadMoreEnd, so no further pages are requested.
     */
    public void setData(final boolean isRefresh, List<WorkHostFireDto.DataBean.ListBean> data) {

        pageNum++;

        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            // setNewData replaces the list even when data is null; the empty view is shown only
            // for zero rows.
            adapter.setNewData(data);

            if (size == 0) {
                adapter.setEmptyView(emptyView);
            }
        } else {
            if (size > 0) {
                adapter.addData(data);
            }
        }

        if (size < pageSize) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }

        // Ends the pull animation and re-enables load more after both refresh and append.
        refreshFinish();
    }
}

/*
 * Shows a paged, pull-to-refresh list of pending alarm (workType "1") or fault (workType "2") work
 * orders, fetched from a server path chosen from workType and showType. onCreate binds the views,
 * injects the route extras, sets titles and listPath in initView, then builds the adapter and
 * starts the first refresh in initPtr; listeners come last because they attach to that adapter. A
 * refresh resets pageNum to 1 and goes through onRefresh and renderFirstPage, while reaching the
 * list end goes through onLoadMore and loadMorePage. Both paths meet in setData, which advances
 * pageNum and decides whether more pages remain.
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

import androidx.annotation.Nullable;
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

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/app/AppReportHostFireListActivity")
public class AppReportHostFireListActivity  extends BaseActivity implements PtrHandler, BaseQuickAdapter.RequestLoadMoreListener {

    @Autowired(name = "type")
    String workType; //1报警2故障
    @Autowired
    String showType;
    @Autowired
    boolean showCompany;
    @Autowired
    String showCompanyName; //显示的企业名称
    @Autowired
    String showCompanyId;//显示的企业Id
    @Autowired
    String status;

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

    private AppReportHostFireAdapter adapter;
    public View emptyView = null;
    public View errorView = null;
    public int pageSize = 15; //每页的数量
    /**
     * Next page to request. onRefreshBegin resets it to 1, and setData adds one after each
     * successful response.
     */
    public int pageNum = 1; //页码
    /**
     * Kept so onRefreshBegin can cancel a load-more still running.
     */
    private Disposable loadMoreDisposable;
    /**
     * Server path segment set in initView and used by both list requests, and, prefixed with
     * "fireHostProcess/", by the batch screen. It stays empty when workType or showType matches
     * none of the cases there.
     */
    private String listPath  = "";
    /**
     * Set in initView to "0" for showType "1" or "2" and "1" for "3" or "4". It is passed to the
     * adapter and to the detail screens as "isXiaqu".
     */
    private String xiaquFlag; //1查询维保下属属地  0不查

    @Override
    protected int getContentViewId() {
        return R.layout.app_report_worksheet_list_layout;
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initView, which writes to the bound views.
        ButterKnife.bind(this);
        // Fills workType, showType and the other route fields that initView reads, so it must run
        // before initView.
        ARouter.getInstance().inject(this);
        initView();
        // Follows initView because it hands xiaquFlag to the adapter and starts a refresh that
        // requests listPath, both set there.
        initPtr();
        // Runs after initPtr because it registers the item listener on adapter, which is null
        // until initPtr creates it.
        initListenner();

    }

    private void initListenner() {
        tvViewCheckTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the all-status list for the same type with fixed showType "4", isXiaqu "1"
                // and myStatus "end". The button is hidden when showCompany is true.
                ARouter.getInstance().build("/app/AppAllStatusHostListActivity")
                        .withString("type",workType)
                        .withString("showType","4")
                        .withString("isXiaqu","1")
                        .withString("myStatus","end")
                        .navigation();
            }
        });
        tvReSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, listPath "faultListPageAppSelf" gives
                // "fireHostProcess/faultListPageAppSelf".
                String pathUrl  = "fireHostProcess"+"/"+listPath;
                ARouter.getInstance().build("/app/AppBatchDealSheetActivity")
                        .withString("status", CommonUtils.avoidNullString(status))
                        .withBoolean("isFire",true)
                        .withString("type",workType)
                        .withString("enterpriseId",CommonUtils.avoidNullString(showCompanyId))
                        .withString("pathUrl",pathUrl)
                        .withBoolean("showCompany",showCompany)
                        .withString("showCompanyName",showCompanyName)
                        .navigation();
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
                WorkHostFireDto.DataBean.ListBean item = (WorkHostFireDto.DataBean.ListBean)adapter.getData().get(position);
               // Alarm orders ("1") and fault orders ("2") open different detail screens with the
               // same extras. For any other workType the click does nothing.
               if(workType.equals("1")){
                   ARouter.getInstance().build("/app/AppFireWorkSheetDetailActivity")
                           .withBoolean("isFire",true)
                           .withBoolean("showCompany",showCompany)
                           .withString("showCompanyName",showCompanyName)
                           .withString("showCompanyId",showCompanyId)
                           .withString("processId",item.getId())
                           .withString("isXiaqu",xiaquFlag)
                           .navigation();
               }else if(workType.equals("2")){
                   ARouter.getInstance().build("/app/AppFaultWorkSheetDetailActivity")
                           .withBoolean("isFire",true)
                           .withBoolean("showCompany",showCompany)
                           .withString("showCompanyName",showCompanyName)
                           .withString("showCompanyId",showCompanyId)
                           .withString("processId",item.getId())
                           .withString("isXiaqu",xiaquFlag)
                           .navigation();
               }
            }
        });
    }

    private void initPtr() {
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(this);
        header.setPadding(0, PtrLocalDisplay.dp2px(15.0F), 0, 0);
        ptrFrame.setHeaderView(header);
        // The header is also registered as a UI handler, so it receives the pull and refresh state
        // changes it displays.
        ptrFrame.addPtrUIHandler(header);
        // Animation time in milliseconds for closing the header after refreshComplete.
        ptrFrame.setDurationToCloseHeader(1500);
        // Makes the frame call this activity's checkCanDoRefresh and onRefreshBegin.
        ptrFrame.setPtrHandler(this);

        LayoutInflater inflater = LayoutInflater.from(this);
        // Both views are inflated once and handed to the adapter later: emptyView after a refresh
        // with no rows, errorView after a failed refresh.
        emptyView = inflater.inflate(R.layout.common_loading_layout_empty, null);
        errorView = inflater.inflate(R.layout.common_loading_layout_error, null);
        TextView tv = (TextView)errorView.findViewById(R.id.retry_button);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry goes through autoRefresh, so it takes the same path as a pull, including
                // the pageNum reset and load-more cancel in onRefreshBegin.
                doPullRefresh();
            }
        });
        //加载适配器
        adapter = new AppReportHostFireAdapter(R.layout.item_work_host_fire_layout);
        rvWork.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvWork.setAdapter(adapter);
        // xiaquFlag must already be set, which is why initView runs first.
        adapter.setResponsibilityType(xiaquFlag);
        // The adapter calls onLoadMoreRequested when rvWork scrolls to its end.
        adapter.setOnLoadMoreListener(this, rvWork);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        doPullRefresh();
    }

    private void initView() {
        llFilter.setVisibility(View.GONE);
        tvViewCheckTask.setVisibility(showCompany ? View.GONE:View.VISIBLE );
        if("1".equals(workType)) {
            mainTitle.setText("待处理报警工单");
            tvViewCheckTask.setText("查看已处理报警工单");
            tvReSign.setVisibility(View.VISIBLE);
            tvReSign.setText("批量处理");
            // Pairs of showType values share a path: "1" and "2" select the Self path with
            // xiaquFlag "0", and "3" and "4" select the SelfAndChild path with xiaquFlag "1".
            if(showType.equals("1")){
                xiaquFlag = "0";
                listPath = "alarmListPageAppSelf";
            } else if(showType.equals("2")){
                xiaquFlag = "0";
                listPath = "alarmListPageAppSelf";
            } else if (showType.equals("3")){
                xiaquFlag = "1";
                listPath = "alarmListPageAppSelfAndChild";
            }else if (showType.equals("4")){
                xiaquFlag = "1";
                listPath = "alarmListPageAppSelfAndChild";
            }
        }else if("2".equals(workType)) {
            // Same showType mapping as the alarm branch, with the fault paths.
            mainTitle.setText("待处理故障工单");
            tvViewCheckTask.setText("查看已处理故障工单");
            tvReSign.setVisibility(View.VISIBLE);
            tvReSign.setText("批量处理");
            if(showType.equals("1")){
                xiaquFlag = "0";
                listPath = "faultListPageAppSelf";
            } else if(showType.equals("2")){
                xiaquFlag = "0";
                listPath = "faultListPageAppSelf";
            } else if (showType.equals("3")){
                xiaquFlag = "1";
                listPath = "faultListPageAppSelfAndChild";
            }else if (showType.equals("4")){
                xiaquFlag = "1";
                listPath = "faultListPageAppSelfAndChild";
            }
        }
        tvCommonName.setText(showCompanyName);
        tvCommonName.setVisibility(showCompany ? View.VISIBLE:View.GONE);
    }

    //重写点击返回键逻辑
    @Override
    protected void callFinish() {
        finish();
    }


    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Delegates to the library's default check on whether the content is scrolled to its top.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Each refresh restarts from page 1 and blocks load-more until refreshFinish re-enables
        // it. This stops a load-more from requesting a page while the list is being replaced. A
        // load-more still in flight is cancelled, so its old page is not added to the new list.
        if (loadMoreDisposable != null) {
            loadMoreDisposable.dispose();
        }
        pageNum  = 1;
        adapter.setEnableLoadMore(false);
        onRefresh(frame);
    }

    @Override
    public void onLoadMoreRequested() {
        onLoadMore(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes again on every resume, because load-more requests are disposed on pause and this
        // reloads whatever was cut off. adapter is null only before initPtr has run.
        if (adapter != null) {
            AppReportHostFireListActivity.this.doPullRefresh();
        }
    }

    public void doPullRefresh() {
        // Shows the header and reaches onRefreshBegin through the handler set in initPtr.
        ptrFrame.autoRefresh();
    }
    public void refreshFinish() {
        // Re-enables the load-more that onRefreshBegin turned off.
        adapter.setEnableLoadMore(true);
        ptrFrame.refreshComplete();
    }

    @SuppressLint("CheckResult")
    private void onLoadMore( BaseQuickAdapter adapter) {
        Map<String, Object> paramMap = new HashMap<>();
        // Here pageNum is one past the last loaded page, for example 2 after the first refresh.
        paramMap.put("pageNum", pageNum);
        paramMap.put("pageSize", pageSize);
        // status and enterpriseId are left out of the query when null or empty.
        if(!TextUtils.isEmpty(status)){
            paramMap.put("status", status);
        }
        if(!TextUtils.isEmpty(showCompanyId)) {
            paramMap.put("enterpriseId", showCompanyId);
        }
        Observable<WorkHostFireDto> observableRemote =
                RetrofitUtil.getInstance()
                        .createServiceFactory(IotProcessApi.class)
                        .getFireHostProcessByPath(listPath, paramMap);
        loadMoreDisposable = observableRemote
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(AppReportHostFireListActivity.this
                        .bindUntilEvent(ActivityEvent.PAUSE))
                .map(dto -> {
                    if (dto.isFailed()) {
                        throw new Fault(dto.getCode(), dto.getMessage());
                    }
                    return dto;
                })
                .subscribe( dto-> {
                            loadMorePage(dto);
                        },
                        throwable -> {
                            // false marks a load-more failure, which only calls loadMoreFail and
                            // keeps the rows already shown.
                            onError(false, throwable);
                        });
    }

    /**
     * 加载更多数据
     */
    private void loadMorePage(WorkHostFireDto msg) throws Exception {
        // A missing data object is treated as an empty page, which ends loading more.
        setData(false, msg.getData() == null ? null : msg.getData().getList());
    }

    @SuppressLint("CheckResult")
    private void onRefresh( final PtrFrameLayout ptrFrame) {
        Map<String, Object> paramMap = new HashMap<>();
        // pageNum is 1 here because onRefreshBegin reset it.
        paramMap.put("pageNum", pageNum);
        paramMap.put("pageSize", pageSize);
        if(!TextUtils.isEmpty(showCompanyId)) {
            paramMap.put("enterpriseId", showCompanyId);
        }
        if(!TextUtils.isEmpty(status)){
            paramMap.put("status", status);
        }
        Observable<WorkHostFireDto> observableRemote =
                RetrofitUtil.getInstance()
                        .createServiceFactory(IotProcessApi.class)
                        .getFireHostProcessByPath(listPath, paramMap);
        observableRemote
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(AppReportHostFireListActivity.this
                        .bindUntilEvent(ActivityEvent.DESTROY))
                .map(dto -> {
                    if (dto.isFailed()) {
                        throw new Fault(dto.getCode(), dto.getMessage());
                    }
                    return dto;
                })
                .subscribe( dto-> {
                            renderFirstPage(dto);
                        },
                        throwable -> {
                            // The count is reset because onError clears the rows it described.
                            tvMainTitle.setText("共计 0 条数据");
                            onError(true, throwable);
                        });
    }
    /**
     * update list with received data
     */
    private void renderFirstPage(WorkHostFireDto msg) throws Exception {
        // The count is the server total, not the rows received. For example, total 42 with 15 rows
        // shown prints "共计 42 条数据".
        tvMainTitle.setText("共计 "+(msg.getData() == null ? 0 : msg.getData().getTotal())+" 条数据");
        setData(true, msg.getData() == null ? null : msg.getData().getList());
    }

    public void onError(boolean isRefresh, Throwable e) {
        // A refresh failure ends the refresh, clears the rows, re-enables load-more and shows the
        // retry view, whose button starts a new refresh.
        if (isRefresh) {
            refreshFinish();
            adapter.setNewData(null);
            adapter.setEmptyView(errorView);
        } else {
            adapter.loadMoreFail();
        }
    }

    public void setData(boolean isRefresh,  List<WorkHostFireDto.DataBean.ListBean> data) {
        // Advanced for refreshes and load-mores alike, so a refresh leaves it at 2 and the next
        // load-more asks for page 2.
        pageNum++;
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            // Replaces all rows. The empty view is set only when zero rows came back.
            adapter.setNewData(data);
            if(size == 0) {
                adapter.setEmptyView(emptyView);
            }
        } else {
            // An empty load-more page adds nothing and falls through to loadMoreEnd.
            if (size > 0) {
                adapter.addData(data);
            }
        }
        // With pageSize 15, a page of 15 rows keeps load-more open and a page of 7 ends it. A last
        // page of exactly 15 rows needs one more request, returning 0 rows, before it ends.
        if (size < pageSize) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        // Runs after load-mores too, so every successful response re-enables load-more and
        // completes the refresh header.
        refreshFinish();
    }

    // Turns a failed response into a Fault error for the subscriber
    static WorkHostFireDto checkPageResult(WorkHostFireDto dto) throws Exception {
        // Same test as the inline map steps in onRefresh and onLoadMore. The Fault carries the
        // response's code and message.
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }
}

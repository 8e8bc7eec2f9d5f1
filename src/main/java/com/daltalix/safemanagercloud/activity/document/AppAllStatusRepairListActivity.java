/*
 * Shows a paged list of repair work orders with pull-to-refresh, load-more and a filter. onCreate
 * binds the views, injects the intent extras and builds the adapter, then starts an automatic
 * refresh. onRefreshBegin resets pageNum to 1 and onRefresh fetches the first page, while
 * onLoadMoreRequested fetches the next one; both feed setData, which advances pageNum and tells
 * the adapter whether more pages remain. The filter screen sends its choices back through an
 * EventBus event, which sets ticketState, beforeTime and endTime and starts a new refresh. Each
 * request includes those filters only when they are non-empty.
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
import com.daltalix.safemanagercloud.adapter.worksheet.AppRepairSheetAdapter;
import com.daltalix.safemanagercloud.entitle.RepairDto;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.IotProcessApi;

import com.alibaba.android.arouter.launcher.ARouter;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.util.PtrLocalDisplay;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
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

/**
 * 全部工单页面
 */
@Route(path = "/app/AppAllStatusRepairListActivity")
public class AppAllStatusRepairListActivity extends BaseActivity implements PtrHandler, BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.main_title)
    TextView mainTitle;
    @BindView(R.id.iv_ok)
    ImageView ivOk;
    @BindView(R.id.tv_common_name)
    TextView tvCommonName;
    @BindView(R.id.app_bar_layout)
    LinearLayout appBarLayout;
    @BindView(R.id.ll_filter)
    LinearLayout llFilter;
    @BindView(R.id.iv_back_left)
    ImageView ivBackLeft;
    @BindView(R.id.iv_filter)
    ImageView ivFilter;
    @BindView(R.id.rv_work)
    RecyclerView rvWork;
    @BindView(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;
    @BindView(R.id.tv_main_title)
    TextView tvMainTitle;
    @BindView(R.id.tv_filter)
    TextView tvFilter;
    @BindView(R.id.ll_total_count)
    LinearLayout llTotalCount;
    /**
     * Filter groups last returned by the chooser screen. They are passed back to it on the next
     * open so earlier selections are shown, and each matching event replaces the whole list.
     */
    private List<ChooseTypeSelectDto> chooseTypeList;
    /**
     * Filter keys sent to the chooser as valueList. In onMultiTypeChooseEvent, key "9" sets the
     * time range and key "5" sets ticketState.
     */
    private List<String> filterValueList;
    @Autowired
    boolean showCompany;
    @Autowired
    String showCompanyName;
    @Autowired
    String showCompanyId;
    @Autowired
    String isXiaqu;
    /**
     * Inflated once in initPtr and then reused: emptyView is shown for an empty first page, and
     * errorView, which has a retry button, for a failed refresh.
     */
    public View emptyView = null;
    public View errorView = null;
    /**
     * Page size sent with each request. In setData, a page shorter than this marks the end of the
     * list.
     */
    public int pageSize = 15;
    /**
     * Next page to request, counted from 1. It is reset to 1 when a refresh begins and incremented
     * by setData after each successful page.
     */
    public int pageNum = 1;
    private AppRepairSheetAdapter adapter;
    /**
     * Each filter value stays null until the filter event sets it, and is sent only when
     * non-empty.
     */
    private String ticketState;
    /**
     * Set to "appPage" in initView and passed as the first argument of every list request.
     */
    private String pageType = "";
    private String beforeTime;
    private String endTime;

    /**
     * A response flagged as failed becomes a Fault, so it reaches the error consumer.
     */
    static RepairDto checkPage(RepairDto dto) throws Exception {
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
    protected void callFinish() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound and extras injected before initView reads showCompany and
        // showCompanyName and writes to the bound views.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        initView();
        // initPtr creates the adapter, so it must run before initListenner registers the item
        // click listener on it. It also starts the first refresh.
        initPtr();
        initListenner();
    }

    private void initListenner() {

        llFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag lets onMultiTypeChooseEvent ignore chooser results meant for other
                // screens. The current selections and keys are sent so the chooser can show them.
                ARouter.getInstance().build("/common/CommonFinalChooseTypeActivity").withObject("mlist", chooseTypeList).withObject("valueList", filterValueList).withString("tag", AppAllStatusRepairListActivity.class.getName()).navigation();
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
                // Opens the detail screen for the tapped order, passing the same company extras
                // this screen received plus the order's id as processId.
                List<RepairDto.DataBean.ListBean> data = adapter.getData();
                RepairDto.DataBean.ListBean listBean = data.get(position);
                ARouter.getInstance().build("/app/AppRepairSheetDetailActivity").withBoolean("showCompany", showCompany).withString("showCompanyName", showCompanyName).withString("showCompanyId", showCompanyId).withString("processId", listBean.getId()).navigation();
            }
        });
    }

    private void initPtr() {
        final in.srain.cube.views.ptr.PtrClassicDefaultHeader header = new in.srain.cube.views.ptr.PtrClassicDefaultHeader(this);
        // Pushes the header down 15 dp. The header is also registered as a UI handler so it
        // receives pull progress.
        header.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrame.setHeaderView(header);
        ptrFrame.addPtrUIHandler(header);
        //收起头部的时长为1.5秒
        ptrFrame.setDurationToCloseHeader(1500);
        // Pull gestures call checkCanDoRefresh and onRefreshBegin on this activity.
        ptrFrame.setPtrHandler(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        emptyView = inflater.inflate(R.layout.common_loading_layout_empty, null);
        errorView = inflater.inflate(R.layout.common_loading_layout_error, null);
        final TextView retryBtn = errorView.findViewById(R.id.retry_button);
        // Retrying after a failed refresh runs the same automatic refresh as pulling down, so it
        // starts again from page 1.
        retryBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doPullRefresh();
            }
        });
        adapter = new AppRepairSheetAdapter(R.layout.item_repair_sheet_layout);
        rvWork.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvWork.setAdapter(adapter);
        adapter.setShowStatusIcon(true);
        adapter.setSheetType(isXiaqu);
        // Reaching the end of rvWork calls onLoadMoreRequested on this activity.
        adapter.setOnLoadMoreListener(this, rvWork);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        doPullRefresh();
    }

    /**
     * Reloads by triggering the header's refresh, so every reload passes through onRefreshBegin
     * and resets paging.
     */
    public void doPullRefresh() {
        ptrFrame.autoRefresh();
    }

    /**
     * 下拉刷新完成
     */
    public void refreshFinish() {
        // Turns back on the load-more that onRefreshBegin disabled, then collapses the header.
        adapter.setEnableLoadMore(true);
        ptrFrame.refreshComplete();
    }


    private void initView() {

        llFilter.setVisibility(View.VISIBLE);
        mainTitle.setText("维修工单");
        pageType = "appPage";

        tvCommonName.setText(showCompanyName);
        // The company name row shows only when the caller set showCompany.
        tvCommonName.setVisibility(showCompany ? View.VISIBLE : View.GONE);

        chooseTypeList = new ArrayList<>();
        filterValueList = new ArrayList<>();
        filterValueList.add("9");
        filterValueList.add("5");
        llTotalCount.setVisibility(View.VISIBLE);
        // Placeholder count shown until the first page's total arrives.
        tvMainTitle.setText("共计 -- 条数据");

        // On first creation all three filters are still null, so the grey icon and dark text show.
        // The same check in onMultiTypeChooseEvent switches to blue once any filter is set.
        if (TextUtils.isEmpty(ticketState) && TextUtils.isEmpty(beforeTime) && TextUtils.isEmpty(endTime)) {
            ivFilter.setImageResource(R.mipmap.common_filter_icon);
            tvFilter.setTextColor(Color.parseColor("#D9000000"));
        } else {
            ivFilter.setImageResource(R.mipmap.common_filter_blue_icon);
            tvFilter.setTextColor(Color.parseColor("#377FF6"));
        }
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Allows a pull only when the list is scrolled to its top.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Restarts from page 1 and disables load-more, so no load-more request runs while the
        // first page reloads. refreshFinish turns it back on.
        pageNum = 1;
        adapter.setEnableLoadMore(false);
        onRefresh(frame);

    }

    private void onRefreshSuccess(RepairDto commonListDto) throws Exception {
        // Example: a total of 42 shows "共计 42 条数据". A total of 0, or a missing data block, hides
        // the count row.
        if (commonListDto.getData() != null && commonListDto.getData().getTotal() > 0) {
            llTotalCount.setVisibility(View.VISIBLE);
            tvMainTitle.setText("共计 " + commonListDto.getData().getTotal() + " 条数据");
        } else {
            llTotalCount.setVisibility(View.GONE);
        }
        // A missing data block is passed on as null, which setData treats as an empty page,
        // showing emptyView.
        setData(true, commonListDto.getData() == null ? null : commonListDto.getData().getList());
    }

    @SuppressLint("CheckResult")
    private void onRefresh(final PtrFrameLayout frame) {
        Map<String, Object> param = new HashMap<>();
        param.put("pageNum", pageNum);
        param.put("pageSize", pageSize);
        // Only non-empty filters are sent, so an unset or cleared filter leaves that field
        // unfiltered.
        if (!TextUtils.isEmpty(showCompanyId)) {
            param.put("enterpriseId", showCompanyId);
        }
        if (!TextUtils.isEmpty(ticketState)) {
            param.put("ticketState", ticketState);
        }
        if (!TextUtils.isEmpty(beforeTime)) {
            param.put("beforeTime", beforeTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            param.put("endTime", endTime);
        }
        // Binding until PAUSE drops results that arrive after the screen is paused, and the
        // refresh is finished so that onResume can start a new one.
        RetrofitUtil.getInstance().createServiceFactory(IotProcessApi.class).getRepairWorkOrdersByPath(pageType, param).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnDispose(new Action() {
            @Override
            public void run() throws Exception {
                refreshFinish();
            }
        }).compose(this.<RepairDto>bindUntilEvent(ActivityEvent.PAUSE)).map(new Function<RepairDto, RepairDto>() {
            @Override
            public RepairDto apply(RepairDto repairDto) throws Exception {
                // 接口返回失败时转为错误
                if (repairDto.isFailed()) {
                    throw new Fault(repairDto.getCode(), repairDto.getMessage());
                }
                return repairDto;
            }
        }).subscribe(new Consumer<RepairDto>() {
            @Override
            public void accept(RepairDto commonListDto) throws Exception {
                onRefreshSuccess(commonListDto);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // A failed refresh hides the count row and shows errorView through onError.
                llTotalCount.setVisibility(View.GONE);
                onError(true, throwable);
            }
        });
    }


    public void setData(boolean isRefresh, List<RepairDto.DataBean.ListBean> data) {
        // Advanced on every successful page, including an empty one, so the next load-more asks
        // for the following page. Failures never reach here, so a retry asks for the same page
        // again.
        pageNum++;
        int size = data == null ? 0 : data.size();
        // A refresh replaces the whole list. A load-more appends its items and skips an empty
        // page.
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
        // Example with pageSize 15: a page of 15 items keeps load-more active, while a page of 7,
        // or none, tells the adapter there is nothing more to load.
        if (size < pageSize) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        // Runs on both paths, so pages from load-more also pass through refreshFinish.
        refreshFinish();
    }

    /**
     * 错误回调
     *
     * @param isRefresh    刷新失败
     */
    public void onError(boolean isRefresh, Throwable throwable) {
        // A failed refresh swaps in errorView so the user can retry. A failed load-more only marks
        // the footer as failed, keeping the loaded items and pageNum.
        if (isRefresh) {
            refreshFinish();
            adapter.setEmptyView(errorView);
        } else {
            adapter.loadMoreFail();
        }
    }

    /**
     * 加载更多回回
     */
    @Override
    public void onLoadMoreRequested() {
        onLoadMore(adapter);
    }

    /**
     * Appends the next page through setData, which advances pageNum.
     */
    private void onLoadMoreSuccess(RepairDto commonListDto) throws Exception {
        setData(false, commonListDto.getData().getList());
    }

    /**
     * 加载更多
     */
    @SuppressLint("CheckResult")
    private void onLoadMore(BaseQuickAdapter adapter) {
        // Builds the same parameters as onRefresh, with pageNum already advanced past the last
        // loaded page.
        Map<String, Object> param = new HashMap<>();
        param.put("pageNum", pageNum);
        param.put("pageSize", pageSize);
        if (!TextUtils.isEmpty(showCompanyId)) {
            param.put("enterpriseId", showCompanyId);
        }
        if (!TextUtils.isEmpty(ticketState)) {
            param.put("ticketState", ticketState);
        }
        if (!TextUtils.isEmpty(beforeTime)) {
            param.put("beforeTime", beforeTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            param.put("endTime", endTime);
        }
        // Unlike onRefresh there is no doOnDispose here, so disposing at PAUSE runs no callback.
        RetrofitUtil.getInstance().createServiceFactory(IotProcessApi.class).getRepairWorkOrdersByPath(pageType, param).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(this.<RepairDto>bindUntilEvent(ActivityEvent.PAUSE)).map(new Function<RepairDto, RepairDto>() {
            @Override
            public RepairDto apply(RepairDto repairDto) throws Exception {
                // 接口返回失败时转为错误
                if (repairDto.isFailed()) {
                    throw new Fault(repairDto.getCode(), repairDto.getMessage());
                }
                return repairDto;
            }
        }).subscribe(new Consumer<RepairDto>() {
            @Override
            public void accept(RepairDto commonListDto) throws Exception {
                onLoadMoreSuccess(commonListDto);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                onError(false, throwable);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs on every return to this screen, so registration is checked first. Because
        // it is undone only in onDestroy, the filter event is still received while the chooser
        // screen is open.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (adapter != null) {
            // Reloads from page 1 whenever the screen comes back, for example after the chooser or
            // detail screen closes. On first start this follows the refresh begun in initPtr.
            doPullRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMultiTypeChooseEvent(MultiTypeChooseEvent event) {
        // Handles only events tagged with this class's name, the tag sent when opening the
        // chooser.
        if (event.getTag().equals(AppAllStatusRepairListActivity.class.getName())) {
            chooseTypeList.clear();
            chooseTypeList.addAll(event.getmDataList());
            try {
                // An empty result changes nothing: the filters stay as they were and no refresh
                // starts.
                if (chooseTypeList.size() > 0) {
                    for (int i = 0, max = chooseTypeList.size(); i < max; i++) {
                        ChooseTypeSelectDto chooseTypeDto = event.getmDataList().get(i);
                        String key = chooseTypeDto.getKey();
                        if (key.equals("9")) {
                            // Key "9" carries a time range. The start is converted with flag false
                            // and the end with flag true.
                            beforeTime = CommonUtils.getSpecialTime(chooseTypeDto.getStartTime(), false);
                            endTime = CommonUtils.getSpecialTime(chooseTypeDto.getEndTime(), true);
                        } else {
                            // Collects the selected statuses. Single-select keeps the last
                            // selected one; multi-select joins all of them with a trailing comma,
                            // so statuses "1" and "3" give "1,3,". No selection leaves an empty
                            // string, which clears the filter.
                            String selectData = "";
                            List<AppSendSelectVo> mlist = chooseTypeDto.getMlist();
                            for (int j = 0; j < mlist.size(); j++) {
                                if (chooseTypeDto.getMlist().get(j).isSelected()) {
                                    if (chooseTypeDto.getIsSingleSelect()) {
                                        selectData = mlist.get(j).getStatus();
                                    } else {
                                        selectData += mlist.get(j).getStatus() + ",";
                                    }
                                }
                            }
                            // Only key "5" is stored, as ticketState; selections under any other
                            // key are discarded.
                            switch (key) {
                                case "5":
                                    ticketState = selectData;
                                    break;
                                default:
                                    break;
                            }
                        }
                    }

                    // Same icon rule as initView, now reflecting the new filters.
                    if (TextUtils.isEmpty(ticketState) && TextUtils.isEmpty(beforeTime) && TextUtils.isEmpty(endTime)) {
                        ivFilter.setImageResource(R.mipmap.common_filter_icon);
                        tvFilter.setTextColor(Color.parseColor("#D9000000"));
                    } else {
                        ivFilter.setImageResource(R.mipmap.common_filter_blue_icon);
                        tvFilter.setTextColor(Color.parseColor("#377FF6"));
                    }

                    // Reloads from page 1 with the new filters applied.
                    doPullRefresh();
                }
            } catch (Exception e) {

            }
        }
    }

    @Override
    protected void onDestroy() {
        // Undoes the registration made in onResume.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }


}

/*
 * Shows a paged list of cost plan records in a pull-to-refresh view, filtered by an optional
 * enterprise id and a year chosen in a picker. onCreate binds the views and injects the route
 * extras. It then sets the default time, builds the adapter, starts the first refresh and wires
 * the clicks. A refresh resets pageNum to 1 and loads a page; each later scroll to the end loads
 * the page pageNum points to. setData advances pageNum after every successful load and decides
 * whether more pages may follow. Tapping a row opens a detail screen for that record's id.
 */
package com.daltalix.safemanagercloud.activity.pmanager;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daltalix.common.activity.BaseActivity;
import com.daltalix.common.entitle.DateTypeEnum;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.common.widget.CustomLoadMoreView;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.adapter.pmanager.SafeAccountAdapter;
import com.daltalix.safemanagercloud.entitle.CostPlanDto;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.SafeManageApi;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.util.PtrLocalDisplay;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The three Autowired fields arrive as route extras, and companyId and companyName are passed on
 * to the detail screen.
 */
@Route(path = "/app/AppSafeAccountActivity")
public class AppSafeAccountActivity extends BaseActivity implements PtrHandler, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.iv_back_left)
    ImageView ivBackLeft;
    @BindView(R.id.tv_main_title)
    TextView tvMainTitle;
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

    @BindView(R.id.tv_calendal_name)
    TextView tvCalendalName;
    @BindView(R.id.ll_calden)
    LinearLayout llCalden;
    @BindView(R.id.rv_work)
    RecyclerView rvWork;
    @BindView(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;
    @BindView(R.id.ll_total_count)
    LinearLayout llTotalCount;

    @Autowired
    String companyId;
    @Autowired
    String companyName;
    @Autowired
    boolean showCompany;

    private TimePickerView datePicker;
    public View emptyView = null;
    public View errorView = null;
    private SafeAccountAdapter adapter;
    /**
     * Rows requested per page; a page shorter than this marks the end of the list.
     */
    public int pageSize = 15;
    /**
     * The next page to request: a refresh resets it to 1, and setData raises it after each
     * successful load.
     */
    public int pageNum = 1;
    /**
     * Sent as enforceTime with every request, it starts at the current time and is replaced by the
     * picked date.
     */
    long selectedTimeMillis;

    @Override
    protected int getContentViewId() {
        return R.layout.app_safe_select_date_layout;
    }

    private void showDatePicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = null, endDate = null;
        if (datePicker != null) {
            datePicker = null;
        }
        // Only the first type flag is set, so the picker offers just a year; it opens on today's
        // date, not the last pick, and is drawn inside the window's content view.
        datePicker = new TimePickerBuilder(AppSafeAccountActivity.this, (this::onDatePicked)).setType(new boolean[]{true, false, false, false, false, false}).isDialog(false).setDate(selectedDate).setRangDate(startDate, endDate).setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).build();
        datePicker.show();
    }

    private void onDatePicked(Date date, View v) {
        selectedTimeMillis = date.getTime();
        // Shows only the picked year, then reloads from page 1 so the list matches the new
        // enforceTime.
        tvCalendalName.setText(CommonUtils.secondToTimeStr(selectedTimeMillis, DateTypeEnum.YEAR, "--") + "年");
        doPullRefresh();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        // initPtr must run before initListenner, because initListenner sets the item click
        // listener on the adapter that initPtr creates.
        initView();
        initPtr();
        initListenner();
    }

    private void initListenner() {
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callFinish();
            }
        });
        llCalden.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePicker();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CostPlanDto.DataBean.ListBean itemInfo = (CostPlanDto.DataBean.ListBean) adapter.getData().get(position);
                // The detail screen gets showCompany from whether companyId is non-empty, not from
                // this screen's own showCompany extra.
                ARouter.getInstance().build("/app/AppCommonPmDetailActivity").withString("showType", "aqfy").withString("id", itemInfo.getId()).withBoolean("showCompany", !TextUtils.isEmpty(companyId)).withString("companyId", companyId).withString("companyName", companyName).navigation();
            }
        });
    }

    private void initPtr() {
        PtrClassicDefaultHeader ptrClassicDefaultHeader = new PtrClassicDefaultHeader(this);
        ptrClassicDefaultHeader.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrame.setHeaderView(ptrClassicDefaultHeader);
        ptrFrame.addPtrUIHandler(ptrClassicDefaultHeader);
        // After a refresh completes, the header takes 1500 ms to close.
        ptrFrame.setDurationToCloseHeader(1500);
        ptrFrame.setPtrHandler(this);

        LayoutInflater layoutInflater = LayoutInflater.from(this);
        emptyView = layoutInflater.inflate(R.layout.common_loading_layout_empty, null);
        errorView = layoutInflater.inflate(R.layout.common_loading_layout_error, null);
        // Retrying from the error view starts a full refresh from page 1.
        TextView tv_btn = errorView.findViewById(R.id.retry_button);
        tv_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doPullRefresh();
            }
        });
        adapter = new SafeAccountAdapter(R.layout.item_safe_account_layout);
        rvWork.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvWork.setAdapter(adapter);
        // Ties the load-more trigger to rvWork scrolling to the end of the list, which calls
        // onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, rvWork);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        // Starts the first load; autoRefresh shows the header and calls onRefreshBegin.
        doPullRefresh();
    }

    private void initView() {
        Calendar calendar = Calendar.getInstance();
        selectedTimeMillis = calendar.getTimeInMillis();
        int year = calendar.get(Calendar.YEAR);
        tvCalendalName.setText(year + "年");
        mainTitle.setText("安全费用");
        tvCommonName.setText(CommonUtils.avoidNullString(companyName));
        tvCommonName.setVisibility(showCompany ? View.VISIBLE : View.GONE);
    }

    public void doPullRefresh() {
        ptrFrame.autoRefresh();
    }

    @Override
    protected void callFinish() {
        finish();
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // A pull starts a refresh only when the list content is at its top.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        pageNum = 1;
        // Load-more stays off until refreshFinish, so no page request runs while pageNum is reset
        // and page 1 is loading.
        adapter.setEnableLoadMore(false);
        onRefresh(frame);
    }

    @SuppressLint("CheckResult")
    private void onRefresh(PtrFrameLayout frame) {
        /**
         * 获取list数据,
         * pageNum
         * pageSize
         */
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        // enterpriseId is left out when companyId is null or empty, so the request is not limited
        // to one enterprise.
        if (!TextUtils.isEmpty(companyId)) {
            params.put("enterpriseId", companyId);
        }
        // selectedTimeMillis is set in initView, so this normally holds; the millisecond value is
        // sent as a string.
        if (selectedTimeMillis > 0) {
            params.put("enforceTime", selectedTimeMillis + "");
        }
        // The request is dropped on destroy; a server-reported failure becomes a
        // Fault and goes to onRefreshError.
        RetrofitUtil.getInstance().createServiceFactory(SafeManageApi.class).getSafeCostPlanPage(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindUntilEvent(ActivityEvent.DESTROY)).map(dto -> {
            // 请求失败时抛出 Fault
            if (dto.isFailed()) {
                throw new Fault(dto.getCode(), dto.getMessage());
            }
            return dto;
        }).subscribe(this::onRefreshSuccess, this::onRefreshError);
    }

    private void onRefreshSuccess(CostPlanDto info) throws Exception {
        // The count comes from the server's total, not from the number of rows in this page.
        tvMainTitle.setText("共计 " + (info.getData().getTotal()) + " 条数据");
        // 列表解析
        setData(true, info.getData().getList());
    }

    private void onRefreshError(Throwable throwable) throws Exception {
        tvMainTitle.setText("共计 0 条数据");
        onError(true, throwable);
    }

    /**
     * A failed refresh puts errorView in place of the list. A failed page load only marks
     * load-more as failed, and because pageNum did not advance, the retry asks for the same page.
     */
    public void onError(boolean refresh, Throwable tr) {
        if (refresh) {
            refreshFinish();
            adapter.setEmptyView(errorView);
        } else {
            adapter.loadMoreFail();
        }
    }

    /**
     * Runs after every successful load and every failed refresh: it turns load-more back on and
     * closes the pull header.
     */
    public void refreshFinish() {
        adapter.setEnableLoadMore(true);
        ptrFrame.refreshComplete();
    }

    public void setData(boolean refresh, List<CostPlanDto.DataBean.ListBean> mAdapterList) {
        // Raised before the size checks, so it advances even for an empty page: after page 1
        // pageNum is 2, and the next load-more requests page 2.
        pageNum++;
        int size = mAdapterList == null ? 0 : mAdapterList.size();
        if (refresh) {
            // On refresh the whole list is replaced, and emptyView is shown only when no rows came
            // back.
            adapter.setNewData(mAdapterList);
            if (size == 0) {
                adapter.setEmptyView(emptyView);
            }
        } else {
            if (size > 0) {
                adapter.addData(mAdapterList);
            }
        }
        // With pageSize 15, a page of 10 rows ends paging. A full page of 15 allows one more
        // request; if that comes back empty, paging ends there.
        if (size < pageSize) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        refreshFinish();
    }

    @Override
    public void onLoadMoreRequested() {
        onLoadMore(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The adapter exists after onCreate, so returning to the screen reloads the list; page loads
        // still in flight were dropped on pause.
        if (adapter != null) {
            doPullRefresh();
        }
    }

    @SuppressLint("CheckResult")
    private void onLoadMore(BaseQuickAdapter adapter) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        if (!TextUtils.isEmpty(companyId)) {
            params.put("enterpriseId", companyId);
        }
        if (selectedTimeMillis > 0) {
            params.put("enforceTime", selectedTimeMillis + "");
        }
        // Page loads are bound to PAUSE rather than DESTROY, so leaving the screen drops them, and
        // onResume then reloads from page 1.
        RetrofitUtil.getInstance().createServiceFactory(SafeManageApi.class).getSafeCostPlanPage(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindUntilEvent(ActivityEvent.PAUSE)).map(dto -> {
            // 请求失败时抛出 Fault
            if (dto.isFailed()) {
                throw new Fault(dto.getCode(), dto.getMessage());
            }
            return dto;
        }).subscribe(this::onLoadMoreSuccess, this::onLoadMoreError);
    }

    private void onLoadMoreSuccess(CostPlanDto info) throws Exception {
        // Appends the page to the current rows; the total shown in tvMainTitle is not updated on
        // load-more.
        setData(false, info.getData().getList());
    }

    private void onLoadMoreError(Throwable throwable) throws Exception {
        onError(false, throwable);
    }

}

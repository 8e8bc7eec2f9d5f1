/*
 * Shows a paged list of the collection devices of one risk unit, with pull-to-refresh, and opens a
 * device detail screen when an item is tapped. A pull refresh sets pageNum back to 1, loads the
 * first page, replaces the list and shows the server's total count. Scrolling to the end asks for
 * the page in pageNum and appends it. Both paths end in setData, which moves pageNum on and uses
 * the page size to decide whether more pages exist. onCreate must bind the views and inject the
 * extras before initPtr starts the first refresh, because the header, adapter and request all read
 * them.
 */
package com.daltalix.safemanagercloud.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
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
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.common.widget.CustomLoadMoreView;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.adapter.task.RiskUnitDeviceAdapter;
import com.daltalix.safemanagercloud.entitle.RiskUnitDeviceDto;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.RiskManageApi;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.util.PtrLocalDisplay;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/app/AppRiskUnitDeviceActivity")
public class AppRiskUnitDeviceActivity extends BaseActivity implements PtrHandler, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.iv_back_left)
    ImageView ivBackLeft;
    @BindView(R.id.main_title)
    TextView mainTitle;
    @BindView(R.id.tv_re_sign)
    TextView tvReSign;
    @BindView(R.id.iv_ok)
    ImageView ivOk;
    @BindView(R.id.tv_common_name)
    TextView tvCommonName;
    @BindView(R.id.app_bar_layout)
    LinearLayout appBarLayout;
    @BindView(R.id.tv_risk_unit_name)
    TextView tvRiskUnitName;
    @BindView(R.id.tv_main_title)
    TextView tvMainTitle;
    @BindView(R.id.ll_total_count)
    LinearLayout llTotalCount;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.fragment_ptr_home_ptr_frame)
    PtrFrameLayout ptrFrame;

    /**
     * Created in initPtr and null until then, which is why onResume checks it before refreshing.
     */
    private RiskUnitDeviceAdapter adapter;
    public View emptyView = null;
    public View errorView = null;
    @Autowired(name = "showCompanyName")
    String companyName;
    @Autowired(name = "showCompanyId")
    String companyId;
    @Autowired
    boolean showCompany;
    @Autowired
    String riskUnitName;
    @Autowired
    String riskUnitId;

    /**
     * A page that returns fewer rows than this is treated as the last page.
     */
    public int pageSize = 15;
    /**
     * The next page to request. A refresh resets it to 1, and every successful load adds 1, so
     * after a first page of 15 it is 2.
     */
    public int pageNum = 1;

    @Override
    protected int getContentViewId() {
        return R.layout.app_risk_unit_device_layout;
    }

    /**
     * Must run after ButterKnife.bind, since it uses ptrFrame and rvContent. It builds the empty
     * and error views, sets up the adapter and its load-more listener, and then starts the first
     * refresh.
     */
    private void initPtr() {
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(this);
        header.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrame.setHeaderView(header);
        ptrFrame.addPtrUIHandler(header);
        ptrFrame.setDurationToCloseHeader(1500);
        ptrFrame.setPtrHandler(this);

        LayoutInflater layoutInflater = LayoutInflater.from(this);
        emptyView = layoutInflater.inflate(R.layout.common_loading_layout_empty, null);
        errorView = layoutInflater.inflate(R.layout.common_loading_layout_error, null);
        TextView retryButton = errorView.findViewById(R.id.retry_button);
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry starts a full refresh from page 1 rather than repeating only the failed
                // request.
                doPullRefresh();
            }
        });
        adapter = new RiskUnitDeviceAdapter(R.layout.item_monitor_equip_list_layout);
        rvContent.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvContent.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, rvContent);
        adapter.setLoadMoreView(new CustomLoadMoreView());

        // autoRefresh calls back into onRefreshBegin through the handler set above, so the first
        // request goes through the same path as a manual pull.
        doPullRefresh();
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // A pull refresh can start only when the list is scrolled to its top.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    public void doPullRefresh() {
        ptrFrame.autoRefresh();
    }

    @Override
    protected void callFinish() {
        finish();
    }


    /**
     * Reads the injected fields, so it must run after ARouter inject. The company line is hidden
     * unless showCompany is true, and a missing risk unit name shows as "--".
     */
    private void initView() {
        tvCommonName.setVisibility(showCompany ? View.VISIBLE : View.GONE);
        tvCommonName.setText(CommonUtils.avoidNullString(companyName));
        tvRiskUnitName.setText(CommonUtils.avoidNullStringDefault(riskUnitName, "--"));
        mainTitle.setText("风险单元的采集设备");
    }

    public void initListenner() {
        ivBackLeft.setOnClickListener(view -> {
            callFinish();
        });

        // Passes the tapped device's id and its enterprise details on, together with this screen's
        // showCompany flag.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RiskUnitDeviceDto.DataBean.ListBean item = (RiskUnitDeviceDto.DataBean.ListBean) adapter.getData().get(position);
                ARouter.getInstance().build("/app/MonitorEquipmentDetailActivity")
                        .withString("equipmentId", item.getId())
                        .withString("companyId", CommonUtils.avoidNullString(item.getEnterpriseId()))
                        .withString("companyName", CommonUtils.avoidNullString(item.getEnterpriseName()))
                        .withBoolean("showCompany", showCompany).navigation();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views are bound, then the extras are injected, then initView reads both. initPtr
        // must come before initListenner because initListenner registers a click listener on the
        // adapter that initPtr creates.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);

        initView();
        initPtr();
        initListenner();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // adapter is null only before initPtr has run. Each resume reloads page 1.
        if (adapter != null) {
            doPullRefresh();
        }
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Restarts paging from the first page.
        pageNum = 1;
        // Load-more stays off while a refresh is running, so no next-page request can change
        // pageNum or the list at the same time. refreshFinish turns it back on.
        adapter.setEnableLoadMore(false);
        onRefresh(frame);
    }

    @SuppressLint("CheckResult")
    private void onLoadMore(BaseQuickAdapter adapter) {
        Map<String, Object> map = new HashMap();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        RetrofitUtil.getInstance().createServiceFactory(RiskManageApi.class).getRiskUnitDevicePage(riskUnitId, map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.PAUSE))
                .map(dto -> {
                    // a failed response becomes an error
                    if (dto.isFailed()) {
                        throw new Fault(dto.getCode(), dto.getMessage());
                    }
                    return dto;
                }).subscribe(dto -> onLoadMoreSuccess(dto), throwable -> onError(false, throwable));
    }

    private void onLoadMoreSuccess(RiskUnitDeviceDto dto) throws Exception {
        setData(false, dto.getData().getList());
    }

    @SuppressLint("CheckResult")
    private void onRefresh(PtrFrameLayout frame) {
        Map<String, Object> map = new HashMap();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        RetrofitUtil.getInstance().createServiceFactory(RiskManageApi.class).getRiskUnitDevicePage(riskUnitId, map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .map(dto -> {
                    // a failed response becomes an error
                    if (dto.isFailed()) {
                        throw new Fault(dto.getCode(), dto.getMessage());
                    }
                    return dto;
                }).subscribe(dto -> onRefreshSuccess(dto), throwable -> {
            tvMainTitle.setText("共计 " + 0 + " 条数据");
            onError(true, throwable);
        });

    }

    private void onRefreshSuccess(RiskUnitDeviceDto dto) throws Exception {
        // The header shows the server's total, not the number of rows in this page.
        tvMainTitle.setText("共计 " + dto.getData().getTotal() + " 条数据");
        setData(true, dto.getData().getList());
    }

    /**
     * Example: a refresh returns 15 rows, so pageNum goes from 1 to 2, the list is replaced and
     * load-more stays open. The next page returns 7 rows, so pageNum becomes 3, the rows are
     * appended, and because 7 is less than 15 paging ends. If the total is an exact multiple of
     * 15, one more request returns 0 rows and ends paging then.
     */
    public void setData(boolean isRefresh, List<RiskUnitDeviceDto.DataBean.ListBean> data) {
        // pageNum moves on even when the page is empty.
        pageNum++;
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            adapter.setNewData(data);
            if (size == 0) {
                // An empty first page shows the empty view in place of the list.
                adapter.setEmptyView(emptyView);
            }
        } else {
            // An empty next page appends nothing and only ends paging below.
            if (size > 0) {
                adapter.addData(data);
            }
        }
        if (size < pageSize) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }

        refreshFinish();
    }

    /**
     * Called after every successful load, refresh or next page. It turns load-more back on and
     * closes the pull header.
     */
    public void refreshFinish() {
        adapter.setEnableLoadMore(true);
        ptrFrame.refreshComplete();
    }

    /**
     * A failed refresh closes the header and shows the error view with its retry button. A failed
     * next page keeps the rows already shown.
     */
    public void onError(boolean isRefresh, Throwable e) {
        if (isRefresh) {
            refreshFinish();
            adapter.setEmptyView(errorView);
        } else {
            adapter.loadMoreFail();
        }

    }

    @Override
    public void onLoadMoreRequested() {
        onLoadMore(adapter);
    }
}

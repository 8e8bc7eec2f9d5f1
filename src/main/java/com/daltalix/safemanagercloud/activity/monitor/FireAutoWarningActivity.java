/*
 * Shows a screen of fire-alarm points with one count per status and a list that loads page by page
 * and can be filtered by status, circuit number and responsible party. onCreate injects the intent
 * extras, and then initView chooses the "self" or general count and page API names and the
 * starting status filter. initData fetches the status counts. onRefreshBegin and onLoadMore fetch
 * list pages, and both requests build their queries from the same shared fields: statusFilter,
 * circuitNumber, orgId and companyId. setData moves pageNum forward after each page, and
 * onRefreshBegin sets it back to 1. The chosen responsible party comes back as an EventBus event
 * tagged with this class's name.
 */
package com.daltalix.safemanagercloud.activity.monitor;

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
import com.daltalix.common.entitle.PeopleBean;
import com.daltalix.common.entitle.PeopleOrGridEvent;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.common.widget.CustomLoadMoreView;
import com.daltalix.common.widget.StatusSelectView;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.adapter.monitor.FireAutoAdpter;
import com.daltalix.safemanagercloud.entitle.FireAutoStatusDto;
import com.daltalix.safemanagercloud.entitle.StatusCountMapDto;
import com.trello.rxlifecycle2.android.ActivityEvent;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.util.PtrLocalDisplay;

import app.api.CameraApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/app/FireAutoWarningActivity")
public class FireAutoWarningActivity extends BaseActivity implements PtrHandler, BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.iv_back_left)
    ImageView ivBackLeft;
    @BindView(R.id.main_title)
    TextView mainTitle;
    @BindView(R.id.tv_re_sign)
    TextView tvReSign;
    @BindView(R.id.tv_common_name)
    TextView tvCommonName;
    @BindView(R.id.iv_ok)
    ImageView ivOk;
    @BindView(R.id.ll_total)
    LinearLayout llTotal;
    @BindView(R.id.tv_point_key)
    TextView tvPointKey;
    @BindView(R.id.tv_point_count)
    TextView tvPointCount;
    @BindView(R.id.status_warn)
    StatusSelectView statusWarn;
    @BindView(R.id.status_fault)
    StatusSelectView statusFault;
    @BindView(R.id.status_liandong)
    StatusSelectView statusLiandong;
    @BindView(R.id.status_monitor)
    StatusSelectView statusMonitor;
    @BindView(R.id.status_shadow)
    StatusSelectView statusShadow;
    @BindView(R.id.status_feedback)
    StatusSelectView statusFeedback;
    @BindView(R.id.et_search_content)
    EditText etSearchContent;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;
    @BindView(R.id.rv_work)
    RecyclerView rvWork;


    //======开始：传递过来的参数=====
    @Autowired
    String companyId;//企业id
    @Autowired
    String companyName;//企业名称
    @Autowired
    boolean showCompany;//显示企业名称
    @Autowired
    boolean isUp;//是否是上级
    @Autowired
    boolean isMe;//是否是本人
    @Autowired
    boolean isDeault;//是否是默认状态，待处理
    @Autowired
    boolean isNeedShowFilter;//是否需要显示切换设备责任方
    //======结束：传递过来的参数=====

    private FireAutoAdpter adapter;
    /**
     * Empty or null means all statuses, and no "recording" key is sent. The status buttons set "0"
     * to "5".
     */
    private String statusFilter;//状态过滤器
    private String orgName;//责任方名称
    /**
     * Set only from the first person in a matching PeopleOrGridEvent. When present, it adds orgId
     * and orgScope to both the count query and the page queries.
     */
    private String orgId;//责任方id
    /**
     * Trimmed text from the search box when the search action fires; an empty string drops the key
     * from the queries.
     */
    private String circuitNumber;//回路编号


    /**
     * Chosen in initView from isMe and passed as the first argument of getStatusCount.
     */
    String countApiName;//数量统计接口名称
    /**
     * Chosen in initView from isMe and passed as the first argument of getStatusPage for both
     * refresh and load-more.
     */
    String listApiName;//分页查询接口名称


    public View emptyView = null;//为空时候的view
    public View errorView = null;//出错时候的view
    /**
     * Also the threshold in setData: a page with fewer items than this ends load-more.
     */
    public int pageSize = 15;//分页查询的数量
    /**
     * Reset to 1 by onRefreshBegin and incremented by setData after each page arrives, so the next
     * load-more asks for the following page.
     */
    public int pageNum = 1;//第几页，默认为1
    private Disposable loadMoreDisposable;

    @Override
    protected int getContentViewId() {
        return R.layout.layout_fire_auto_main_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Must run before initView, which reads isMe, isDeault, showCompany, companyName and
        // isNeedShowFilter.
        ARouter.getInstance().inject(this);

        // initView must come first because it sets the API names and the status filter. initPtr
        // creates the adapter that initListenner attaches its item click listener to, so initPtr
        // must run before initListenner.
        initView();
        initPtr();
        initData();
        initListenner();

    }


    @Override
    protected void onDestroy() {
        //反注册EventBus
        if (EventBus.getDefault().isRegistered(this)) {
            // Registration happens in onResume and removal only here, so events still arrive while
            // another screen is on top.
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    protected void callFinish() {
        finish();
    }


    @SuppressLint("CheckResult")
    private void initData() {
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(companyId)) {
            map.put("enterpriseId", companyId);
        }
        if (!TextUtils.isEmpty(circuitNumber)) {
            map.put("circuitNumber", circuitNumber);
        }
        //责任方的过滤
        if(!TextUtils.isEmpty(orgId)){
            map.put("orgId",orgId);
            // orgScope is sent only together with orgId.
            map.put("orgScope","SELF_AND_CHILD");

        }

        // Bound to PAUSE, so a count request still pending when the activity pauses is dropped. On
        // failure the error handler does nothing and the previous counts stay on screen.
        RetrofitUtil.getInstance()
                .createServiceFactory(CameraApiService.class)
                .getStatusCount(countApiName, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.PAUSE))
                .map(dto -> {
                    //请求失败时抛出异常
                    if (dto.isFailed()) {
                        throw new Fault(dto.getCode(), dto.getMessage());
                    }
                    return dto;
                })
                .subscribe(dto -> {
                            showStatusCounts(dto);
                        }
                        , throwable -> {

                        });

    }

    private void initListenner() {
        //设备责任方
        tvReSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes this class's name as "tag" so that onPeopleOrGridEvent can recognise the
                // reply. orgName is null until a party has been chosen once.
                ARouter.getInstance().build("/app/AppSelectResponsibleActivity")
                        .withString("tag", FireAutoWarningActivity.class.getName())
                        .withString("contentTilteName", orgName)
                        .withString("titleName", "设备责任方")
                        .navigation();
            }
        });

        //搜索
        etSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {

                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Set only for the search action, and then both the counts and the list are
                    // reloaded with the new filter.
                    circuitNumber = etSearchContent.getText().toString().trim();
                    //隐藏软键盘
                    View view = getWindow().peekDecorView();
                    if (view != null) {
                        InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                    initData();
                    onRefreshBegin(ptrFrame);
                }
                return true;
            }
        });

        ivOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/app/AppPointStatusDescActivity").navigation();
            }
        });

        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callFinish();
            }
        });

        //全部
        llTotal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty string means no status filter. Only the list is refreshed, because the
                // counts do not depend on the status.
                statusFilter = "";
                llTotal.setBackgroundResource(R.drawable.bg_blue_no_stroke_10_radius);
                tvPointKey.setTextColor(Color.parseColor("#FFFFFF"));
                tvPointCount.setTextColor(Color.parseColor("#FFFFFF"));

                statusWarn.setSelect(false);
                statusFault.setSelect(false);
                statusLiandong.setSelect(false);
                statusMonitor.setSelect(false);
                statusFeedback.setSelect(false);
                statusShadow.setSelect(false);

                onRefreshBegin(ptrFrame);
            }
        });

        //预警
        statusWarn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each status button follows the same pattern: it stores its code, selects itself
                // alone, greys the "total" tile and refreshes page 1 of the list.
                statusFilter = "0";
                statusWarn.setSelect(true);
                statusFault.setSelect(false);
                statusLiandong.setSelect(false);
                statusMonitor.setSelect(false);
                statusShadow.setSelect(false);
                statusFeedback.setSelect(false);
                llTotal.setBackgroundResource(R.drawable.bg_no_select_grey_corner_10_radius);
                tvPointKey.setTextColor(Color.parseColor("#D9000000"));
                tvPointCount.setTextColor(Color.parseColor("#D9000000"));
                onRefreshBegin(ptrFrame);
            }
        });

        //故障
        statusFault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                statusFilter = "1";
                statusWarn.setSelect(false);
                statusFault.setSelect(true);
                statusLiandong.setSelect(false);
                statusMonitor.setSelect(false);
                statusShadow.setSelect(false);
                statusFeedback.setSelect(false);
                llTotal.setBackgroundResource(R.drawable.bg_no_select_grey_corner_10_radius);
                tvPointKey.setTextColor(Color.parseColor("#D9000000"));
                tvPointCount.setTextColor(Color.parseColor("#D9000000"));
                onRefreshBegin(ptrFrame);
            }
        });

        //联动
        statusLiandong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                statusFilter = "2";
                statusWarn.setSelect(false);
                statusFault.setSelect(false);
                statusLiandong.setSelect(true);
                statusMonitor.setSelect(false);
                statusShadow.setSelect(false);
                statusFeedback.setSelect(false);
                llTotal.setBackgroundResource(R.drawable.bg_no_select_grey_corner_10_radius);
                tvPointKey.setTextColor(Color.parseColor("#D9000000"));
                tvPointCount.setTextColor(Color.parseColor("#D9000000"));
                onRefreshBegin(ptrFrame);
            }
        });

        //监管
        statusMonitor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                statusFilter = "3";
                statusWarn.setSelect(false);
                statusFault.setSelect(false);
                statusLiandong.setSelect(false);
                statusMonitor.setSelect(true);
                statusShadow.setSelect(false);
                statusFeedback.setSelect(false);
                llTotal.setBackgroundResource(R.drawable.bg_no_select_grey_corner_10_radius);
                tvPointKey.setTextColor(Color.parseColor("#D9000000"));
                tvPointCount.setTextColor(Color.parseColor("#D9000000"));
                onRefreshBegin(ptrFrame);
            }
        });

        //屏蔽
        statusShadow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                statusFilter = "4";
                statusWarn.setSelect(false);
                statusFault.setSelect(false);
                statusLiandong.setSelect(false);
                statusMonitor.setSelect(false);
                statusShadow.setSelect(true);
                statusFeedback.setSelect(false);

                llTotal.setBackgroundResource(R.drawable.bg_no_select_grey_corner_10_radius);
                tvPointKey.setTextColor(Color.parseColor("#D9000000"));
                tvPointCount.setTextColor(Color.parseColor("#D9000000"));
                onRefreshBegin(ptrFrame);
            }
        });

        //反馈
        statusFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                statusFilter = "5";
                statusWarn.setSelect(false);
                statusFault.setSelect(false);
                statusLiandong.setSelect(false);
                statusMonitor.setSelect(false);
                statusShadow.setSelect(false);
                statusFeedback.setSelect(true);

                llTotal.setBackgroundResource(R.drawable.bg_no_select_grey_corner_10_radius);
                tvPointKey.setTextColor(Color.parseColor("#D9000000"));
                tvPointCount.setTextColor(Color.parseColor("#D9000000"));
                onRefreshBegin(ptrFrame);
            }
        });

        //条目点击
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //跳转点位详情
                FireAutoStatusDto.DataBean.ListBean item = (FireAutoStatusDto.DataBean.ListBean) adapter.getData().get(position);
                ARouter.getInstance().build("/app/FireAutoPointDetailActivity")
                        .withString("detailId", item.getId())
                        .withString("companyId", companyId)
                        .withString("companyName", companyName)
                        .withBoolean("showCompany", showCompany)
                        .navigation();
            }
        });
    }

    private void initPtr() {
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(this);
        // Gives the refresh header 15dp of top padding.
        header.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrame.setHeaderView(header);
        ptrFrame.addPtrUIHandler(header);

        // The header takes 1500 ms to close after refreshComplete.
        ptrFrame.setDurationToCloseHeader(1500);

        // This activity decides when a pull may start (checkCanDoRefresh) and starts the request
        // (onRefreshBegin).
        ptrFrame.setPtrHandler(this);

        //初始化出错时的view
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated without a parent; setData or onError later installs them as the adapter's empty
        // view.
        emptyView = inflater.inflate(R.layout.common_loading_layout_empty, null);
        errorView = inflater.inflate(R.layout.common_loading_layout_error, null);

        //出错点击重试的操作
        TextView tvErrorRetry = (TextView) errorView.findViewById(R.id.retry_button);
        tvErrorRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry goes through autoRefresh, which calls onRefreshBegin, so page 1 is
                // reloaded and load-more is disabled again.
                doPullRefresh();
            }
        });

        //适配器的初始化以及监听
        adapter = new FireAutoAdpter(R.layout.item_fire_auto_layout);
        rvWork.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvWork.setAdapter(adapter);
        // Scrolling to the end of rvWork calls onLoadMoreRequested, which fetches the next page.
        adapter.setOnLoadMoreListener(this, rvWork);
        adapter.setLoadMoreView(new CustomLoadMoreView());

        // Starts the first list load: autoRefresh leads to onRefreshBegin and then onRefresh.
        doPullRefresh();
    }

    @Override
    public void onLoadMoreRequested() {
        onLoadMore(adapter);
    }

    private void initView() {

        mainTitle.setText("火灾自动报警系统");
        tvReSign.setVisibility(isNeedShowFilter ? View.VISIBLE : View.GONE);
        ivOk.setImageResource(R.mipmap.black_explain_icon);

        tvCommonName.setVisibility(showCompany ? View.VISIBLE : View.GONE);
        tvCommonName.setText(companyName);

        // Starts with no status selected; only isDeault below selects one.
        statusWarn.setSelect(false);
        statusFault.setSelect(false);
        statusLiandong.setSelect(false);
        statusMonitor.setSelect(false);
        statusFeedback.setSelect(false);
        statusShadow.setSelect(false);

        //isMe：使用本人(self)的统计和分页接口
        if (isMe) {
            // isMe switches both the count call and the page call to the "self" names, so the
            // counts and the list stay consistent with each other.
            countApiName = "statusCountMapSelf";
            listApiName = "self/page";
        } else {
            countApiName = "statusCountMap";
            listApiName = "page";
        }


        //isDeault：默认选中预警状态
        if (isDeault) {
            // Runs before initPtr's first refresh, so the very first page is already filtered by
            // status "0".
            statusFilter = "0";
            statusWarn.setSelect(true);
            statusFault.setSelect(false);
            statusLiandong.setSelect(false);
            statusMonitor.setSelect(false);
            statusShadow.setSelect(false);
            statusFeedback.setSelect(false);

            llTotal.setBackgroundResource(R.drawable.bg_no_select_grey_corner_10_radius);
            tvPointKey.setTextColor(Color.parseColor("#D9000000"));
            tvPointCount.setTextColor(Color.parseColor("#D9000000"));
        }

    }

    /**
     * 设置数量类型的回调
     */
    private void showStatusCounts(StatusCountMapDto dto) throws Exception {
        // If data is null, every count keeps its previous text.
        StatusCountMapDto.DataBean dataBean = dto.getData();
        if (dataBean != null) {
            statusWarn.setCountName(dataBean.getAlarmPointCount() + "");
            tvPointCount.setText(dataBean.getTotal() + "");
            statusFault.setCountName(dataBean.getFailurePointCount() + "");
            statusLiandong.setCountName(dataBean.getLinkagePointCount() + "");
            statusShadow.setCountName(dataBean.getShieldPointCount() + "");

            //监管和反馈两个状态
            statusMonitor.setCountName(dataBean.getSupervisionPointCount() + "");
            statusFeedback.setCountName(dataBean.getFeedbackPointCount() + "");
        }
    }

//=================开始：分页查询需要的==========================

    @SuppressLint("CheckResult")
    private void onLoadMore(BaseQuickAdapter adapter) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        if (!TextUtils.isEmpty(statusFilter)) {
            map.put("recording", statusFilter);
        }
        if (!TextUtils.isEmpty(companyId)) {
            map.put("enterpriseId", companyId);
        }
        if (!TextUtils.isEmpty(circuitNumber)) {
            map.put("circuitNumber", circuitNumber);
        }

        //责任方的过滤
        if(!TextUtils.isEmpty(orgId)){
            map.put("orgId",orgId);
            map.put("orgScope","SELF_AND_CHILD");

        }
        // The disposable is kept so that onRefreshBegin can cancel this request. The request is
        // bound to PAUSE, so a pause also drops it and the load-more footer keeps its loading
        // state.
        loadMoreDisposable = RetrofitUtil.getInstance()
                .createServiceFactory(CameraApiService.class)
                .getStatusPage(this.listApiName, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.PAUSE))
                .map(dto -> {
                    //请求失败时抛出异常
                    if (dto.isFailed()) {
                        throw new Fault(dto.getCode(), dto.getMessage());
                    }
                    return dto;
                })
                .subscribe(dto -> {
                            onLoadMoreData(dto);
                        }
                        , throwable -> {
                            onLoadMoreError(throwable);
                        });
    }

    private void onLoadMoreData(FireAutoStatusDto dto) throws Exception {
        // A success response whose data block is null counts as an empty page.
        setData(false, dto.getData() == null ? null : dto.getData().getList());
    }

    private void onLoadMoreError(Throwable throwable) throws Exception {
        // loadMoreFail leaves pageNum unchanged, so a retry asks for the same page again.
        onError(false, throwable);
    }


    @SuppressLint("CheckResult")
    private void onRefresh(PtrFrameLayout frame) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        if (!TextUtils.isEmpty(statusFilter)) {
            map.put("recording", statusFilter);
        }

        if (!TextUtils.isEmpty(companyId)) {
            map.put("enterpriseId", companyId);
        }
        if (!TextUtils.isEmpty(circuitNumber)) {
            map.put("circuitNumber", circuitNumber);
        }

        //责任方的过滤
        if(!TextUtils.isEmpty(orgId)){
            map.put("orgId",orgId);
            map.put("orgScope","SELF_AND_CHILD");

        }
        // Bound to DESTROY rather than PAUSE, so a refresh continues across a pause and its
        // handlers still run, which closes the header and re-enables load-more.
        RetrofitUtil.getInstance()
                .createServiceFactory(CameraApiService.class)
                .getStatusPage(this.listApiName, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .map(dto -> {
                    //请求失败时抛出异常
                    if (dto.isFailed()) {
                        throw new Fault(dto.getCode(), dto.getMessage());
                    }
                    return dto;
                })
                .subscribe(dto -> {
                            onRefreshData(dto);
                        }
                        , throwable -> {
                            onRefreshError(throwable);
                        });
    }

    private void onRefreshData(FireAutoStatusDto dto) throws Exception {
        // A null data block becomes a null list, and setData then shows the empty view.
        setData(true, dto.getData() == null ? null : dto.getData().getList());
    }

    private void onRefreshError(Throwable throwable) throws Exception {
        onError(true, throwable);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Restarting at page 1 discards the paging progress. Load-more stays off until
        // refreshFinish, so a load-more cannot request a page while the list is being replaced. A
        // load-more still in flight is cancelled, so its old page is not added to the new list.
        if (loadMoreDisposable != null) {
            loadMoreDisposable.dispose();
        }
        pageNum = 1;
        //刷新之前先禁用加载更多，刷新完成后再允许加载更多
        adapter.setEnableLoadMore(false);
        onRefresh(frame);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Allows a pull only when the list content is at the top and can be pulled down.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }


    /**
     * 主动执行刷新的操作
     */
    public void doPullRefresh() {
        ptrFrame.autoRefresh();
    }

    public void onError(boolean isRefresh, Throwable e) {
        // On a refresh failure the list is cleared and errorView, with its retry button, is shown.
        // refreshFinish closes the header and turns load-more back on.
        if (isRefresh) {
            refreshFinish();//结束刷新的操作

            adapter.setNewData(null);
            adapter.setEmptyView(errorView);//设置获取数据出错的view
        } else {
            adapter.loadMoreFail(); //失败后，可以在直接继续拉取
        }
    }

    /**
     * 设置数据
     *
     * @param isRefresh 时候分页刷新，如果true，则从头更新，则是在尾部增加数据
     * @param datas 数据列表
     */
    public void setData(boolean isRefresh, List<FireAutoStatusDto.DataBean.ListBean> datas) {
        //设置下一页的页数
        pageNum++;
        // A null list counts as size 0, so both paths handle a missing list.
        int size = datas == null ? 0 : datas.size();
        if (isRefresh) {
            //如果获取分页数据第一次进来或者需要刷新数据
            adapter.setNewData(datas);
            if (size == 0) {
                //<-- 设置没有数据是的空View -->
                adapter.setEmptyView(emptyView);
            }
        } else {
            //如果获取分页数据不是第一次进来
            if (size > 0) {
                // An empty load-more page adds nothing, and only the loadMoreEnd below takes
                // effect.
                adapter.addData(datas);
            }
        }
        if (size < pageSize) {
            //不足一页，没有更多数据
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }

        // Runs after load-more pages as well, so load-more is re-enabled after every page.
        refreshFinish();
    }

    public void refreshFinish() {
        adapter.setEnableLoadMore(true);//表明完成了上一页的刷新,可以在添加数据了

        ptrFrame.refreshComplete();//加载完毕之后，关闭刷新
    }


//=================结束：分页查询需要的==========================


//=================开始：EventBus==========================


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPeopleOrGridEvent(PeopleOrGridEvent event) {
        // Accepts only events that carry this class's name as their tag, which is the tag sent
        // from tvReSign's click.
        if (event.getTag().equals(FireAutoWarningActivity.class.getName())) {
            List<PeopleBean> list = event.getDataList();
            // Only the first person is used, and an empty selection changes nothing.
            if (list.size() > 0) {
                orgId = list.get(0).getId();
                orgName = CommonUtils.avoidNullString(list.get(0).getContentTitleName());
                // The counts are reloaded as well as the list, because orgId filters both.
                initData();//刷新数量
                onRefreshBegin(ptrFrame);//刷新列表
            }

        }
    }

//=================结束：EventBus==========================

//=================开始：生命周期==========================

    @Override
    protected void onResume() {
        super.onResume();
        //适配器初始化之后才刷新
        if (adapter != null) {
            initData();//刷新数量
            doPullRefresh();//刷新列表
        }

        //EventBus注册
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

//=================结束：生命周期==========================

    // Turns a failed response into a Fault error for the subscriber
    static StatusCountMapDto checkStatusCountResult(StatusCountMapDto dto) throws Exception {
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        // A successful response is returned unchanged, which fits an RxJava map step.
        return dto;
    }

    // Turns a failed response into a Fault error for the subscriber
    static FireAutoStatusDto checkStatusPageResult(FireAutoStatusDto dto) throws Exception {
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        // Same check as the count version, but for page responses.
        return dto;
    }
}

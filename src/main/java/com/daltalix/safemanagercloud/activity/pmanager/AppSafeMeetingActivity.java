/*
 * Shows a paged pull-to-refresh list of safety meetings, filtered by a time picked in a year-only
 * picker. It loads either the given enterprise's meetings or, when isUp is set, the meetings from
 * a separate endpoint. onCreate binds views, injects the route extras, sets the year label, then
 * runs initPtr, which builds the header, placeholders and adapter and starts the first load;
 * listeners are attached last. Each reload goes through ptrFrame.autoRefresh, then onRefreshBegin
 * (which resets pageNum to 1), then onRefresh. Reaching the list end calls onLoadMore. Both
 * requests build the same query map, pick the endpoint by isUp, and pass through a mapper that
 * throws Fault on failure before reaching setData or onError, which keep pageNum and the load-more
 * footer in step.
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
import com.daltalix.safemanagercloud.adapter.pmanager.SafeMeetingAdapter;
import com.daltalix.safemanagercloud.entitle.SafeMeetingDto;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.SafeManageApi;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 安全会议中心
 */
@Route(path = "/app/AppSafeMeetingActivity")
public class AppSafeMeetingActivity extends BaseActivity implements PtrHandler, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * When non-empty and isUp is false, it is sent as "enterpriseId". It is also forwarded to the
     * detail screen, where its emptiness decides the showCompany flag.
     */
    @Autowired(name = "showCompanyId")
    String companyId; //传递过来的
    @Autowired(name = "showCompanyName")
    String companyName;   //传递过来的
    @Autowired
    boolean showCompany; //传递过来的是否显示企业名称
    /**
     * Selects getSelfSafeMeetingPage over getSafeMeetingPage. In that branch "enterpriseId" is
     * never added. The adapter's org-name display follows this flag as well.
     */
    @Autowired
    boolean isUp;   //传递过来的是查询上级单位的会议

    @BindView(R.id.tv_common_name)
    TextView tvCommonName;
    @BindView(R.id.main_title)
    TextView mainTitle;
    @BindView(R.id.app_bar_layout)
    LinearLayout appBarLayout;
    @BindView(R.id.iv_back_left)
    ImageView ivBackLeft;

    @BindView(R.id.tv_re_sign)
    TextView tvReSign;

    @BindView(R.id.iv_ok)
    ImageView ivOk;

    @BindView(R.id.ll_total_count)
    LinearLayout llTotalCount;
    @BindView(R.id.tv_main_title)
    TextView tvMainTitle;

    @BindView(R.id.tv_calendal_name)
    TextView tvCalendalName;
    @BindView(R.id.ll_calden)
    LinearLayout llCalden;

    @BindView(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;

    @BindView(R.id.rv_work)
    RecyclerView rvWork;
    /**
     * Built on the first showDatePicker call and reused afterwards, so later openings keep the
     * picker's own state instead of resetting to today.
     */
    private TimePickerView datePicker;


    public View emptyView = null; //全局的
    public View errorView = null; //全局的
    /**
     * A page with fewer than 15 rows is taken as the last one, and setData then ends load-more.
     */
    public int pageSize = 15;
    /**
     * The next page to request. onRefreshBegin sets it to 1 and every setData call adds 1, whether
     * the page was empty or not.
     */
    public int pageNum = 1;

    private SafeMeetingAdapter meetingAdapter;

    /**
     * Epoch milliseconds, starting at the current time in initView. Each request sends it as the
     * string "meetingDate" only while it is greater than zero.
     */
    long selectedTime;

    @Override
    protected int getContentViewId() {
        return R.layout.app_safe_select_date_layout;
    }



    /**
     * The order matters. ButterKnife binds the views first, because every later step touches them.
     * Injection runs before initView and initPtr, because they read companyName, showCompany and
     * isUp. initListenner runs after initPtr, because it attaches to meetingAdapter, which initPtr
     * creates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        //初始化视图
        initView();
        // 初始化刷新控件
        initPtr();
        //初始化监听
        initListenner();
    }


    /**
     * 选择日期
     */
    private void showDatePicker() {
        Calendar instance = Calendar.getInstance();
        if (datePicker == null) {
            // The type array enables only the first column, so the picker offers a year and
            // nothing finer.
            datePicker = new TimePickerBuilder(this, (date, v) -> onDateSelected(date, v))
                    .setType(new boolean[]{true, false, false, false, false, false})
                    .isDialog(false)
                    .setDate(instance)
                    .setRangDate(null, null)
                    .setDecorView((ViewGroup)
                            getWindow().getDecorView().findViewById(android.R.id.content)).build();
        }
        datePicker.show();
    }

    /**
     * Stores the picked date's milliseconds, shows it through CommonUtils.secondToTimeStr in YEAR
     * form followed by "年", and reloads from page 1.
     */
    private void onDateSelected(Date date, View v) {
        selectedTime = date.getTime();
        tvCalendalName.setText(CommonUtils.secondToTimeStr(selectedTime, DateTypeEnum.YEAR, "--") + "年");
        doPullRefresh();
    }


    /**
     * 各种点击监听器
     */
    private void initListenner() {
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callFinish();
            }
        });

        llCalden.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker();
            }
        });

        //条目点击
        meetingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The detail screen gets showType "aqhy", the meeting id and isUp. showCompany is
                // true there only when companyId is non-empty, whatever this screen's own
                // showCompany flag is.
                SafeMeetingDto.DataBean.ListBean item = (SafeMeetingDto.DataBean.ListBean) adapter.getData().get(position);
                //跳转详情页
                ARouter.getInstance().build("/app/AppCommonPmDetailActivity")
                        .withString("showType", "aqhy")
                        .withString("id", item.getId())
                        .withBoolean("isUp", isUp)
                        .withBoolean("showCompany", !TextUtils.isEmpty(companyId) ? true : false)
                        .withString("companyId", companyId)
                        .withString("companyName", companyName)
                        .navigation();
            }
        });


    }

    /**
     * 初始化刷新控件
     */
    private void initPtr() {
        //下拉刷新头部
        final PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(this);
        // Adds 15 dp of top padding to the pull header.
        header.setPadding(0, in.srain.cube.views.ptr.util.PtrLocalDisplay.dp2px(15.0F), 0, 0);

        ptrFrame.setHeaderView(header);
        ptrFrame.addPtrUIHandler(header);
        // The header takes 1500 ms to close after refreshComplete.
        ptrFrame.setDurationToCloseHeader(1500);
        // Registers this activity as the handler, so PtrFrameLayout calls checkCanDoRefresh and
        // onRefreshBegin defined below.
        ptrFrame.setPtrHandler(this);

        //初始化
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        //空页面
        emptyView = layoutInflater.inflate(R.layout.common_loading_layout_empty, null, false);
        // Both placeholders are kept so setData and onError can swap them in as the adapter's
        // empty view.
        //错误占位页面
        errorView = layoutInflater.inflate(R.layout.common_loading_layout_error, null, false);
        // The retry button on the error placeholder starts a full reload from page 1.
        TextView textView = errorView.findViewById(R.id.retry_button);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击之后重新刷新
                doPullRefresh();
            }
        });

        //初始化安全会议适配器
        meetingAdapter = new SafeMeetingAdapter(R.layout.item_safe_meeting_layout);
        //设置布局方式
        rvWork.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        //绑定适配器
        rvWork.setAdapter(meetingAdapter);
        //关于上级单位的显示否
        meetingAdapter.setShowOrgName(isUp);
        //设置加载更多
        meetingAdapter.setOnLoadMoreListener(this, rvWork);
        // Load-more paging is driven by onLoadMoreRequested; the footer view is
        // CustomLoadMoreView.
        meetingAdapter.setLoadMoreView(new CustomLoadMoreView());

        //初始化请求刷新
        doPullRefresh();
    }


    /**
     * 初始化视图
     */
    private void initView() {
        // Starting selectedTime at now means the first request already carries a meetingDate for
        // the current moment, matching the year shown in the label.
        Calendar instance = Calendar.getInstance();
        selectedTime = instance.getTimeInMillis();
        int year = instance.get(Calendar.YEAR);
        String currentYear = year + "年";
        tvCalendalName.setText(currentYear);

        mainTitle.setText("安全会议");
        tvCommonName.setText(CommonUtils.avoidNullString(companyName));
        tvCommonName.setVisibility(showCompany ? View.VISIBLE : View.GONE);
    }


    @Override
    protected void callFinish() {
        finish();
    }


    @Override
    public void onLoadMoreRequested() {
        //加载更多
        onLoadMore(meetingAdapter);
    }


    /**
     * Every reload goes through autoRefresh, so it passes through onRefreshBegin and the page
     * reset rather than calling onRefresh directly.
     */
    public void doPullRefresh() {
        ptrFrame.autoRefresh();
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // A pull starts a refresh only when the list is scrolled to its top.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }


    /**
     * Load-more stays disabled while page 1 is loading, so no footer request can run alongside it.
     * refreshFinish turns it back on.
     */
    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        //刷新或者下拉则将页码改为第一页
        pageNum = 1;
        meetingAdapter.setEnableLoadMore(false);
        onRefresh(frame);
    }


    /**
     * On first launch initPtr has already started a load, and this resume asks for another through
     * autoRefresh.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The adapter exists only after initPtr has run. Because page loads are disposed on PAUSE,
        // every resume reloads the list.
        if (meetingAdapter != null) {
            //默认去查询更新
            doPullRefresh();
        }

    }

    /**
     * 完成刷新
     */
    public void refreshFinish() {
        // Called after every success and every refresh failure, including load-more successes, so
        // load-more is always turned back on and the header always closes.
        meetingAdapter.setEnableLoadMore(true);
        ptrFrame.refreshComplete();
    }


    /**
     * Requests the page in pageNum, which setData has already advanced. For example, after a
     * refresh returns 15 rows pageNum is 2, so this asks for page 2. The request is bound to
     * PAUSE, so leaving the screen drops it, and onResume then reloads from page 1.
     */
    @SuppressLint("CheckResult")
    private void onLoadMore(BaseQuickAdapter adapter) {
        Map<String, Object> hashMap = new HashMap<String, Object>();
        hashMap.put("pageNum", pageNum);
        hashMap.put("pageSize", pageSize);
        // A selectedTime of zero or less sends no meetingDate at all.
        if (selectedTime > 0) {
            hashMap.put("meetingDate", "" + selectedTime);
        }
        //根据是否是上级单位显示走不同的网络请求
        if (isUp) {
            RetrofitUtil.getInstance()
                    .createServiceFactory(SafeManageApi.class)
                    .getSelfSafeMeetingPage(hashMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindUntilEvent(ActivityEvent.PAUSE))
                    .map(com.daltalix.safemanagercloud.activity.pmanager.AppSafeMeetingActivity.SafeMeetingThirdMapper.INSTANCE)
                    .subscribe(new Consumer<SafeMeetingDto>() {
                        @Override
                        public void accept(SafeMeetingDto dto) throws Exception {
                            onLoadMoreUpSuccess(dto);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            onLoadMoreUpError(throwable);
                        }
                    });
        } else {
            // enterpriseId is added only in this branch and only when companyId is non-empty; with
            // no id the request carries just paging and date.
            if (!TextUtils.isEmpty(companyId)) {
                hashMap.put("enterpriseId", companyId);
            }
            RetrofitUtil.getInstance()
                    .createServiceFactory(SafeManageApi.class)
                    .getSafeMeetingPage(hashMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindUntilEvent(ActivityEvent.PAUSE))
                    .map(com.daltalix.safemanagercloud.activity.pmanager.AppSafeMeetingActivity.SafeMeetingFirstMapper.INSTANCE)
                    .subscribe(new Consumer<SafeMeetingDto>() {
                        @Override
                        public void accept(SafeMeetingDto safeMeasureDto) throws Exception {
                            onLoadMoreSuccess(safeMeasureDto);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            onLoadMoreError(throwable);
                        }
                    });

        }
    }


    /**
     * Same query as onLoadMore, but bound to DESTROY, so a refresh keeps running while the
     * activity is paused.
     */
    @SuppressLint("CheckResult")
    private void onRefresh(PtrFrameLayout frame) {
        Map<String, Object> hashMap = new HashMap<String, Object>();
        hashMap.put("pageNum", pageNum);
        hashMap.put("pageSize", pageSize);
        if (selectedTime > 0) {
            hashMap.put("meetingDate", "" + selectedTime);
        }
        //根据是否是上级单位显示走不同的网络请求
        if (isUp) {
            RetrofitUtil.getInstance()
                    .createServiceFactory(SafeManageApi.class)
                    .getSelfSafeMeetingPage(hashMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .map(com.daltalix.safemanagercloud.activity.pmanager.AppSafeMeetingActivity.SafeMeetingSecondMapper.INSTANCE)
                    .subscribe(new Consumer<SafeMeetingDto>() {
                        @Override
                        public void accept(SafeMeetingDto dto) throws Exception {
                            onRefreshUpSuccess(dto);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            onRefreshUpError(throwable);
                        }
                    });
        } else {
            if (!TextUtils.isEmpty(companyId)) {
                hashMap.put("enterpriseId", companyId);
            }
            RetrofitUtil.getInstance()
                    .createServiceFactory(SafeManageApi.class)
                    .getSafeMeetingPage(hashMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .map(com.daltalix.safemanagercloud.activity.pmanager.AppSafeMeetingActivity.SafeMeetingFourthMapper.INSTANCE)
                    .subscribe(new Consumer<SafeMeetingDto>() {
                        @Override
                        public void accept(SafeMeetingDto dto) throws Exception {
                            onRefreshSuccess(dto);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            onRefreshError(throwable);
                        }
                    });
        }
    }


    private void onRefreshSuccess(SafeMeetingDto dto) throws Exception {
        // The count label shows the server's total across all pages, not the size of this page.
        tvMainTitle.setText("共计 " + dto.getData().getTotal() + " 条数据");
        setData(true, dto.getData().getList());
    }

    private void onLoadMoreSuccess(SafeMeetingDto mDto) throws Exception {
        setData(false, mDto.getData().getList());
    }

    private void onLoadMoreError(Throwable e) throws Exception {
        onError(false, e);
    }

    private void onRefreshError(Throwable throwable) throws Exception {
        // A failed refresh resets the count label to zero before the error placeholder is shown.
        tvMainTitle.setText("共计 0 条数据");
        onError(true, throwable);
    }

    private void onLoadMoreUpSuccess(SafeMeetingDto dto) throws Exception {
        setData(false, dto.getData().getList());
    }

    private void onLoadMoreUpError(Throwable throwable) throws Exception {
        onError(false, throwable);
    }

    private void onRefreshUpSuccess(SafeMeetingDto dto) throws Exception {
        tvMainTitle.setText("共计 " + dto.getData().getTotal() + " 条数据");
        setData(true, dto.getData().getList());
    }

    private void onRefreshUpError(Throwable throwable) throws Exception {
        tvMainTitle.setText("共计 0 条数据");
        onError(true, throwable);
    }

    /**
     * Worked example with pageSize 15: a refresh returning 15 rows moves pageNum from 1 to 2,
     * replaces the list and calls loadMoreComplete. A later load returning 7 rows moves pageNum to
     * 3, appends them and calls loadMoreEnd, because 7 < 15. A null or empty refresh list counts
     * as 0 rows and shows emptyView.
     */
    public void setData(boolean isRefresh, List<SafeMeetingDto.DataBean.ListBean> mData) {
        pageNum++;
        int size = (mData == null ? 0 : mData.size());
        if (isRefresh) {
            meetingAdapter.setNewData(mData);
            //判断是否为空
            if (size == 0) {
                meetingAdapter.setEmptyView(emptyView);
            }
        } else {
            // An empty load-more page adds nothing, but pageNum has still been advanced above.
            if (size > 0) {
                meetingAdapter.addData(mData);
            }
        }
        //判断当前页面的数据和每页页面的数据是否一致，等于就说明还可以加载更多
        if (size < pageSize) {
            //少于每页数量说明没有更多数据了
            meetingAdapter.loadMoreEnd();
        } else {
            meetingAdapter.loadMoreComplete();
        }
        refreshFinish();
    }


    /**
     * pageNum is left unchanged, so retrying a failed load-more asks for the same page again. A
     * failed refresh shows errorView, whose retry button reloads from page 1.
     */
    public void onError(boolean isRefresh, Throwable e) {
        if (isRefresh) {
            refreshFinish();
            meetingAdapter.setEmptyView(errorView);
        } else {
            meetingAdapter.loadMoreFail();
        }
    }


    /**
     * 用于获取特定单位的安全会议请求的Mapper(上拉加载更多)
     */
    static class SafeMeetingFirstMapper implements Function<SafeMeetingDto, SafeMeetingDto> {
        /**
         * One shared stateless instance with a private constructor, passed to map() in
         * onLoadMore's enterprise branch.
         */
        public static final com.daltalix.safemanagercloud.activity.pmanager.AppSafeMeetingActivity.SafeMeetingFirstMapper INSTANCE =
                new com.daltalix.safemanagercloud.activity.pmanager.AppSafeMeetingActivity.SafeMeetingFirstMapper();

        private SafeMeetingFirstMapper() {
        }

        @Override
        public SafeMeetingDto apply(SafeMeetingDto result) throws Exception {
            // A failed result becomes a Fault, which RxJava sends to the subscriber's Throwable
            // consumer instead of the success path.
            if (result.isFailed()) {
                throw new Fault(result.getCode(), result.getMessage());
            }
            return result;
        }
    }

    /**
     * 用于获取上级单位的安全会议请求的Mapper（下拉刷新的）
     */
    static class SafeMeetingSecondMapper implements Function<SafeMeetingDto, SafeMeetingDto> {
        /**
         * The shared instance used by onRefresh when isUp is true.
         */
        public static final com.daltalix.safemanagercloud.activity.pmanager.AppSafeMeetingActivity.SafeMeetingSecondMapper INSTANCE =
                new com.daltalix.safemanagercloud.activity.pmanager.AppSafeMeetingActivity.SafeMeetingSecondMapper();

        private SafeMeetingSecondMapper() {
        }

        @Override
        public SafeMeetingDto apply(SafeMeetingDto result) throws Exception {
            if (result.isFailed()) {
                throw new Fault(result.getCode(), result.getMessage());
            }
            return result;
        }
    }

    /**
     * 用于获取上级单位的安全会议请求的Mapper(上拉加载更多)
     */
    static class SafeMeetingThirdMapper implements Function<SafeMeetingDto, SafeMeetingDto> {
        /**
         * The shared instance used by onLoadMore when isUp is true.
         */
        public static final com.daltalix.safemanagercloud.activity.pmanager.AppSafeMeetingActivity.SafeMeetingThirdMapper INSTANCE = new com.daltalix.safemanagercloud.activity.pmanager.AppSafeMeetingActivity.SafeMeetingThirdMapper();

        private SafeMeetingThirdMapper() {
        }

        @Override
        public SafeMeetingDto apply(SafeMeetingDto result) throws Exception {
            if (result.isFailed()) {
                throw new Fault(result.getCode(), result.getMessage());
            }
            return result;
        }
    }
    /**
     * 用于获取特定单位的安全会议请求的Mapper(下拉刷新)
     */
    static class SafeMeetingFourthMapper implements Function<SafeMeetingDto, SafeMeetingDto> {
        /**
         * The shared instance used by onRefresh's enterprise branch; it performs the same
         * failed-result check as the other three mappers.
         */
        public static final com.daltalix.safemanagercloud.activity.pmanager.AppSafeMeetingActivity.SafeMeetingFourthMapper INSTANCE = new com.daltalix.safemanagercloud.activity.pmanager.AppSafeMeetingActivity.SafeMeetingFourthMapper();

        private SafeMeetingFourthMapper() {
        }

        @Override
        public SafeMeetingDto apply(SafeMeetingDto result) throws Exception {
            if (result.isFailed()) {
                throw new Fault(result.getCode(), result.getMessage());
            }
            return result;
        }
    }
}

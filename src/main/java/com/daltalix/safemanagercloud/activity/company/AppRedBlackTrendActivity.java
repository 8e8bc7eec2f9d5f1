/*
 * Shows a pull-to-refresh, paged list of red-black list entries whose list-entry date falls
 * between startDate and endDate, which default to the seven days ending yesterday. When isCompany
 * is true, the query covers one enterprise and carries an encrypted sort-order string. Otherwise
 * it covers the current grid's organisation and its child organisations. Refresh replaces the list
 * and load-more appends to it; both read the shared date fields and the base class's paging
 * values. The filter button opens a chooser screen whose answer comes back as a
 * MultiTypeChooseEvent tagged with this class's name, and the handler updates the dates and
 * refreshes.
 */
package com.daltalix.safemanagercloud.activity.company;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.activity.BasePulRefreshActivity;
import com.daltalix.common.entitle.ChooseTypeSelectDto;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.entitle.MultiTypeChooseEvent;
import com.daltalix.common.utils.AESUtil;
import com.daltalix.common.utils.AccountUtils;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.adapter.pmanager.AppRedBlackTrendAdapter;
import com.daltalix.safemanagercloud.entitle.RedAndBlackPageDto;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.SafeManageApi;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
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

@Route(path = "/app/AppRedBlackTrendActivity")
public class AppRedBlackTrendActivity extends BasePulRefreshActivity<RedAndBlackPageDto.DataBean.ListBean> {
    /**
     * Created in initAdapter; onResume treats a non-null value as the sign that setup has run
     * before it triggers a refresh.
     */
    AppRedBlackTrendAdapter adapter;
    /**
     * The enterprise to filter by. It is read only in company mode and sent as enterpriseId only
     * when it is non-empty.
     */
    @Autowired(name = "showCompanyId")
    String companyId;
    /**
     * Selects both the request (one enterprise versus organisation scope) and the adapter's trend
     * mode; it stays false when the launch intent lacks the extra.
     */
    @Autowired
    boolean isCompany;
    /**
     * Formatted bounds sent as intoListStartDate and intoListEndDate on every request. They are
     * set in initView and replaced when the filter screen returns an entry keyed "28".
     */
    private String startDate, endDate;
    /**
     * The selections last returned by the filter screen, sent back to it on the next open so it
     * can show them again.
     */
    private List<ChooseTypeSelectDto> filterList;
    /**
     * Value keys handed to the filter screen. It starts with "28", the same key
     * onMultiTypeChooseEvent looks for to read the date range.
     */
    private List<String> filterValues;

    /**
     * A response flagged as failed becomes a Fault, so it reaches the error consumer.
     */
    static RedAndBlackPageDto checkPage(RedAndBlackPageDto dto) throws Exception {
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    @Override
    protected void callFinish() {
        this.finish();
    }

    @Override
    public BaseQuickAdapter<RedAndBlackPageDto.DataBean.ListBean, BaseViewHolder> initAdapter() {
        //注入路由参数
        ARouter.getInstance().inject(this);
        // setTrendMode reads isCompany, so the inject call above has to run first; otherwise the
        // adapter would always get the default false.
        adapter = new AppRedBlackTrendAdapter(R.layout.item_red_and_black_total_layout);
        adapter.setTrendMode(isCompany);
        return adapter;
    }

    @Override
    public void initListenner() {
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callFinish();
            }
        });
        llFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tag lets onMultiTypeChooseEvent tell this screen's answer apart from other
                // MultiTypeChooseEvent posts, and the current dates are passed so the chooser can
                // start from them.
                ARouter.getInstance().build("/common/CommonFinalChooseTypeActivity")
                        .withObject("mlist", filterList)
                        .withObject("valueList", filterValues)
                        .withString("tag", AppRedBlackTrendActivity.class.getName())
                        .withObject("mlist", filterList)
                        .withObject("valueList", filterValues)
                        .withString("createTimeStart", startDate)
                        .withString("createTimeEnd", endDate).navigation();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    @Override
    public void initView() {
        mainTitle.setText("红黑榜统计");
        llFilter.setVisibility(View.VISIBLE);
        llTotalCount.setVisibility(View.GONE);
        //默认统计截至昨天的七天
        long time = System.currentTimeMillis();
        // 86400000 ms is one day. With now at T, endDate comes from T minus one day and startDate
        // from six more days back (T minus 604800000 ms), giving seven days that end yesterday.
        // 86400000 * 6 = 518400000 fits in an int, so the product does not overflow.
        long yesterday = time - 86400000;
        // getSpecialTime gets true for the end bound and false for the start bound; the filter
        // handler uses the same pairing when it sets new times.
        endDate = CommonUtils.getSpecialTime(yesterday, true);
        long weekTime = yesterday - 86400000 * 6;
        startDate = CommonUtils.getSpecialTime(weekTime, false);
        filterList = new ArrayList<>();
        filterValues = new ArrayList<>();
        filterValues.add("28");
        // The filter icon and label turn blue when at least one bound is non-empty and stay grey
        // only when both are empty; the filter handler repeats this check after a choice.
        if (TextUtils.isEmpty(startDate) && TextUtils.isEmpty(endDate)) {
            ivFilter.setImageResource(R.mipmap.common_filter_icon);
            tvFilter.setTextColor(Color.parseColor("#D9000000"));
        } else {
            ivFilter.setImageResource(R.mipmap.common_filter_blue_icon);
            tvFilter.setTextColor(Color.parseColor("#377FF6"));
        }
    }

    @Override
    protected void onDestroy() {
        // Undoes the registration made in onResume; the guard keeps unregister from running for an
        // instance that never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Builds the same query as onRefresh but appends the returned page. Its request is bound until
     * the activity pauses, so a page still loading when another screen opens is never delivered.
     */
    @Override
    @SuppressLint("CheckResult")
    public void onLoadMore(BaseQuickAdapter adapter) {
        Map<String, Object> map = new HashMap<>();
        // pageNum and pageSize come from the base class; this method reads them but does not
        // change them.
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("intoListStartDate", startDate);
        map.put("intoListEndDate", endDate);
        // Company mode queries one enterprise's page, or all enterprises when companyId is empty.
        // The other branch queries the current grid's organisation together with its child
        // organisations.
        if (isCompany) {
            if (!TextUtils.isEmpty(companyId)) {
                map.put("enterpriseId", companyId);
            }
            // The sort expression is encrypted with AESUtil before it is sent, and the request
            // carries only the encrypted form.
            map.put("order", AESUtil.encrypt("dto.into_list_date DESC", "AES_KEY_16_BYTES"));
            RetrofitUtil.getInstance().createServiceFactory(SafeManageApi.class)
                    .getRedAndBlackPage(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(this.<RedAndBlackPageDto>bindUntilEvent(ActivityEvent.PAUSE))
                    .map(new Function<RedAndBlackPageDto, RedAndBlackPageDto>() {
                        @Override
                        public RedAndBlackPageDto apply(RedAndBlackPageDto dto) throws Exception {
                            //请求失败时抛出Fault
                            if (dto.isFailed()) {
                                throw new Fault(dto.getCode(), dto.getMessage());
                            }
                            return dto;
                        }
                    })
                    .subscribe(new Consumer<RedAndBlackPageDto>() {
                        @Override
                        public void accept(RedAndBlackPageDto dto) throws Exception {
                            // Appends the page by passing false to setData, whereas both refresh
                            // paths pass true.
                            appendEnterpriseData(dto);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Reports the failure through onError with false, the same load-more
                            // flag used by the append above.
                            onLoadMoreEnterpriseError(throwable);
                        }
                    });
        } else {
            // The organisation comes from the currently selected grid of the signed-in account.
            map.put("orgId", AccountUtils.getCurrentGrid().getOrgId());
            map.put("orgScope", "SELF_AND_CHILD");
            RetrofitUtil.getInstance().createServiceFactory(SafeManageApi.class)
                    .getRedAndBlackPageWithEnterprise(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(this.<RedAndBlackPageDto>bindUntilEvent(ActivityEvent.PAUSE))
                    .map(new Function<RedAndBlackPageDto, RedAndBlackPageDto>() {
                        @Override
                        public RedAndBlackPageDto apply(RedAndBlackPageDto dto) throws Exception {
                            if (dto.isFailed()) {
                                throw new Fault(dto.getCode(), dto.getMessage());
                            }
                            return dto;
                        }
                    })
                    .subscribe(new Consumer<RedAndBlackPageDto>() {
                        @Override
                        public void accept(RedAndBlackPageDto dto) throws Exception {
                            appendOrgData(dto);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            onError(false, throwable);
                        }
                    });
        }

    }

    /**
     * Delivered on the main thread. The activity stays registered while the chooser screen covers
     * it, so the chooser's post reaches it even though it is not in front.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMultiTypeChooseEvent(MultiTypeChooseEvent event) {
        String tag = event.getTag();
        // Events from other screens carry other tags and are ignored.
        if (tag.equals(AppRedBlackTrendActivity.class.getName())) {
            // The stored selections are replaced with the returned list even when it has no date
            // entry, so the next chooser open shows them.
            filterList.clear();
            filterList.addAll(event.getmDataList());
            try {
                if (filterList.size() > 0) {
                    int size = filterList.size();
                    // Only the first entry keyed "28" is used: its start and end times become the
                    // new bounds, the filter style is updated, a refresh starts, and the loop
                    // stops. Without such an entry, the dates and the list stay unchanged.
                    for (int i = 0; i < size; i++) {
                        ChooseTypeSelectDto dto = event.getmDataList().get(i);
                        if (dto.getKey().equals("28")) {
                            startDate = CommonUtils.getSpecialTime(dto.getStartTime(), false);
                            endDate = CommonUtils.getSpecialTime(dto.getEndTime(), true);
                            if (TextUtils.isEmpty(startDate) && TextUtils.isEmpty(endDate)) {
                                ivFilter.setImageResource(R.mipmap.common_filter_icon);
                                tvFilter.setTextColor(Color.parseColor("#D9000000"));
                            } else {
                                ivFilter.setImageResource(R.mipmap.common_filter_blue_icon);
                                tvFilter.setTextColor(Color.parseColor("#377FF6"));
                            }
                            doPullRefresh();
                            break;
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Load-more success handler for company mode; appendOrgData does the same for organisation
     * mode.
     */
    private void appendEnterpriseData(RedAndBlackPageDto dto) throws Exception {
        setData(false, dto.getData().getList());
    }

    /**
     * Load-more failure handler for company mode, reported with the load-more flag false.
     */
    private void onLoadMoreEnterpriseError(Throwable throwable) throws Exception {
        onError(false, throwable);
    }

    /**
     * Sends the same query as onLoadMore, but the result replaces the list, and the request lives
     * until the activity is destroyed rather than paused.
     */
    @Override
    @SuppressLint("CheckResult")
    public void onRefresh(PtrFrameLayout frame) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("intoListStartDate", startDate);
        map.put("intoListEndDate", endDate);
        if (isCompany) {
            if (!TextUtils.isEmpty(companyId)) {
                map.put("enterpriseId", companyId);
            }
            map.put("order", AESUtil.encrypt("dto.into_list_date DESC", "AES_KEY_16_BYTES"));
            RetrofitUtil.getInstance().createServiceFactory(SafeManageApi.class)
                    .getRedAndBlackPage(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(this.<RedAndBlackPageDto>bindUntilEvent(ActivityEvent.DESTROY))
                    .map(new Function<RedAndBlackPageDto, RedAndBlackPageDto>() {
                        @Override
                        public RedAndBlackPageDto apply(RedAndBlackPageDto dto) throws Exception {
                            if (dto.isFailed()) {
                                throw new Fault(dto.getCode(), dto.getMessage());
                            }
                            return dto;
                        }
                    })
                    .subscribe(new Consumer<RedAndBlackPageDto>() {
                        @Override
                        public void accept(RedAndBlackPageDto dto) throws Exception {
                            replaceEnterpriseData(dto);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            onRefreshEnterpriseError(throwable);
                        }
                    });
        } else {
            map.put("orgId", AccountUtils.getCurrentGrid().getOrgId());
            map.put("orgScope", "SELF_AND_CHILD");
            RetrofitUtil.getInstance().createServiceFactory(SafeManageApi.class)
                    .getRedAndBlackPageWithEnterprise(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(this.<RedAndBlackPageDto>bindUntilEvent(ActivityEvent.DESTROY))
                    .map(new Function<RedAndBlackPageDto, RedAndBlackPageDto>() {
                        @Override
                        public RedAndBlackPageDto apply(RedAndBlackPageDto dto) throws Exception {
                            if (dto.isFailed()) {
                                throw new Fault(dto.getCode(), dto.getMessage());
                            }
                            return dto;
                        }
                    })
                    .subscribe(new Consumer<RedAndBlackPageDto>() {
                        @Override
                        public void accept(RedAndBlackPageDto dto) throws Exception {
                            replaceOrgData(dto);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            onRefreshOrgError(throwable);
                        }
                    });
        }
    }

    /**
     * Refresh success handler for organisation mode; it passes true, the flag both refresh paths
     * use.
     */
    private void replaceOrgData(RedAndBlackPageDto dto) throws Exception {
        setData(true, dto.getData().getList());
    }

    /**
     * Refresh failure handler for organisation mode, reported with the refresh flag true.
     */
    private void onRefreshOrgError(Throwable throwable) throws Exception {
        onError(true, throwable);
    }

    /**
     * Refresh success handler for company mode, also passing true.
     */
    private void replaceEnterpriseData(RedAndBlackPageDto dto) throws Exception {
        setData(true, dto.getData().getList());
    }

    /**
     * Refresh failure handler for company mode, reported with true like the organisation-mode
     * twin.
     */
    private void onRefreshEnterpriseError(Throwable throwable) throws Exception {
        onError(true, throwable);
    }

    /**
     * Load-more success handler for organisation mode, passing false to append.
     */
    private void appendOrgData(RedAndBlackPageDto dto) throws Exception {
        setData(false, dto.getData().getList());
    }

    /**
     * The three flags are fixed on, telling the base class to enable pull refresh, load more and
     * auto refresh for this list.
     */
    @Override
    public boolean isRefresh() {
        return true;
    }

    @Override
    public boolean isLoadMore() {
        return true;
    }

    @Override
    public boolean isAutoRefresh() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs on every return to the screen, so this guard keeps EventBus from
        // registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Every resume reloads the list, including the return from the filter screen; the null
        // check skips the reload until initAdapter has created the adapter.
        if (adapter != null) {
            doPullRefresh();
        }
    }

}

/*
 * Shows a paged red/black list of records for the current grid's organisation and its child
 * organisations, limited to the period derived from startTime. newInstance stores tab position,
 * startTime, listType and order as arguments, and getBundleArgs reads them back into fields.
 * onRefresh and onLoadMore send the same SafeManageApi.getRedAndBlackPage query, changing only the
 * page, and pass results to setMData. The fragment listens on EventBus for DateEvent while its
 * view exists; a new date replaces startTime and triggers a pull refresh, and becoming visible
 * again also refreshes.
 */
package com.daltalix.safemanagercloud.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.activity.BaseLoadRefreshFragment;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.utils.AccountUtils;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.adapter.pmanager.AppCompanyRedAndBlackAdapter;
import com.daltalix.safemanagercloud.entitle.DateEvent;
import com.daltalix.safemanagercloud.entitle.RedAndBlackPageDto;
import com.trello.rxlifecycle2.android.FragmentEvent;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.api.SafeManageApi;

public class RedAndBlackListFragment extends BaseLoadRefreshFragment<RedAndBlackPageDto.DataBean.ListBean> {

    /**
     * List kind sent as "listType"; it comes only from the arguments.
     */
    private String listType;
    private int position;
    /**
     * Date in milliseconds that CommonUtils.getSpecialTime turns into the start and end of the
     * query range. It is replaced by each DateEvent.
     */
    private long startTime;
    private AppCompanyRedAndBlackAdapter adapter;
    /**
     * Sort value sent unchanged as the "order" parameter.
     */
    private String order;

    /**
     * Throws a Fault with the response code and message when isFailed() is true; otherwise it
     * returns the input. It is static so a map step can call it.
     */
    static RedAndBlackPageDto checkLoadMoreResult(RedAndBlackPageDto baseEntitle) throws Exception {
        if (baseEntitle.isFailed()) {
            throw new Fault(baseEntitle.getCode(), baseEntitle.getMessage());
        }
        return baseEntitle;
    }

    private void handleLoadMoreResult(RedAndBlackPageDto baseEntitle) throws Exception {
        // Appends the page with setMData(false, ...); getData() must not be null here.
        setMData(false, baseEntitle.getData().getList());
    }

    private void handleLoadMoreError(Throwable t) throws Exception {
        onError(false, t);
    }

    /**
     * Refresh-side counterpart of checkLoadMoreResult, with the same rule: a failed response
     * becomes a Fault.
     */
    static RedAndBlackPageDto checkRefreshResult(RedAndBlackPageDto baseEntitle) throws Exception {
        if (baseEntitle.isFailed()) {
            throw new Fault(baseEntitle.getCode(), baseEntitle.getMessage());
        }
        return baseEntitle;
    }

    private void handleRefreshResult(RedAndBlackPageDto baseEntitle) throws Exception {
        // Replaces the current list with the first page.
        setMData(true, baseEntitle.getData().getList());
    }

    private void handleRefreshError(Throwable t) throws Exception {
        onError(true, t);
    }

    @Override
    public void initView() {
    }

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

    /**
     * The argument keys written here must match the ones read in getBundleArgs.
     */
    public static RedAndBlackListFragment newInstance(int p, long time, String type, String orderStr) {
        Bundle bundle = new Bundle();
        RedAndBlackListFragment fragment = new RedAndBlackListFragment();
        bundle.putString("listType", type);
        bundle.putInt("position", p);
        bundle.putLong("startTime", time);
        bundle.putString("order", orderStr);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void getBundleArgs() {
        super.getBundleArgs();
        Bundle arguments = getArguments();
        if (arguments != null) {
            if (arguments.containsKey("position")) {
                position = arguments.getInt("position");
            }
            if (arguments.containsKey("startTime")) {
                startTime = arguments.getLong("startTime");
            }
            if (arguments.containsKey("listType")) {
                listType = arguments.getString("listType");
            }
            if (arguments.containsKey("order")) {
                order = arguments.getString("order");
            }
        }
    }

    @Override
    public BaseQuickAdapter<RedAndBlackPageDto.DataBean.ListBean, BaseViewHolder> initAdapter() {
        adapter = new AppCompanyRedAndBlackAdapter(R.layout.item_red_and_black_total_layout);
        return adapter;
    }

    /**
     * Runs on the main thread. The new date is stored before refreshing, so the refresh query
     * already uses the new range.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDateEvent(DateEvent dateEvent) {
        startTime = dateEvent.getDate();
        doPullRefresh();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The check makes registration happen once, because EventBus refuses a second register of
        // the same subscriber. It is undone in onDestroyView, before super, so no DateEvent
        // arrives after the view is gone.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Skipped until initAdapter has created the adapter, so a visibility change before the
        // list exists does not start a refresh.
        if (isVisibleToUser && adapter != null) {
            doPullRefresh();
        }
    }

    @Override
    @SuppressLint("CheckResult")
    public void onLoadMore(BaseQuickAdapter adapter) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        // The organisation comes from the current grid, and orgScope widens the query to that
        // organisation and its children. getSpecialTime is called with false for the range start
        // and true for the range end.
        params.put("orgId", AccountUtils.getCurrentGrid().getOrgId());
        params.put("orgScope", "SELF_AND_CHILD");
        params.put("intoListStartDate", CommonUtils.getSpecialTime(startTime, false));
        params.put("intoListEndDate", CommonUtils.getSpecialTime(startTime, true));
        params.put("listType", listType);
        params.put("order", order);
        RetrofitUtil.getInstance().createServiceFactory(SafeManageApi.class)
            .getRedAndBlackPage(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(this.<RedAndBlackPageDto>bindUntilEvent(FragmentEvent.PAUSE))
            .map(RedAndBlackPageChecker.INSTANCE)
            .subscribe(result -> handleLoadMoreResult(result), e -> handleLoadMoreError(e));
    }

    @Override
    @SuppressLint("CheckResult")
    public void onRefresh(PtrFrameLayout frame) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        params.put("orgId", AccountUtils.getCurrentGrid().getOrgId());
        params.put("orgScope", "SELF_AND_CHILD");
        params.put("intoListStartDate", CommonUtils.getSpecialTime(startTime, false));
        params.put("intoListEndDate", CommonUtils.getSpecialTime(startTime, true));
        params.put("listType", listType);
        params.put("order", order);
        RetrofitUtil.getInstance().createServiceFactory(SafeManageApi.class)
            .getRedAndBlackPage(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(this.<RedAndBlackPageDto>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .map(RedAndBlackPageVerifier.INSTANCE)
            .subscribe(result -> handleRefreshResult(result), e -> handleRefreshError(e));
    }
}

/*
 * Shows one tab of paged hidden-danger records for a status, fetched from the route path pathUrl
 * through getHiddenDangerInfo. The request can be scoped by enterprise and by organisation.
 * Refresh and load more send the same parameters, run on the io scheduler, deliver on the main
 * thread and are disposed at PAUSE. They differ only in their map step and handlers, and each
 * hands its list to the base class's setData. Each refresh with data posts a HiddenDangerEvent
 * naming AppWaitDealHiddenActivity with this tab's position and the total. Loading starts from
 * onResume.
 */
package com.daltalix.safemanagercloud.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.activity.BaseLoadRefreshFragment;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.activity.hidden.AppWaitDealHiddenActivity;
import com.daltalix.safemanagercloud.adapter.hidden.HiddenDangerListAdpter;
import com.daltalix.safemanagercloud.entitle.HiddenDangerInfoDto;
import com.daltalix.safemanagercloud.entitle.event.HiddenDangerEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

import app.api.RiskManageApi;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

public class HiddenDangerListFragment extends BaseLoadRefreshFragment<HiddenDangerInfoDto.DataBean.ListBean> {

    /**
     * Read only in initAdapter, where it sets the adapter's fourth-item visibility; changing it
     * later has no effect on an existing adapter.
     */
    private boolean isXiaqu;
    private int position;
    private String pathUrl;//路由地址
    /**
     * Put into every request unconditionally, so a null status goes into the map as a null value
     * rather than being left out.
     */
    private String status;
    private String showCompanyId;
    private String showCompanyName;
    private HiddenDangerListAdpter adapter;
    /**
     * orgId gates organisation scoping: orgScope is sent only alongside a non-empty orgId and is
     * ignored on its own.
     */
    private String orgId;
    private String orgScope;

    /**
     * Every argument is stored under a key that getBundleArgs reads back.
     */
    public static HiddenDangerListFragment newInstance(String status, int position, String pathUrl, boolean isXiaqu, String showCompanyId, String showCompanyName, String orgId, String orgScope) {
        Bundle args = new Bundle();
        HiddenDangerListFragment fragment = new HiddenDangerListFragment();
        args.putString("status", status);
        args.putInt("position", position);
        args.putString("pathUrl", pathUrl);
        args.putBoolean("isXiaqu", isXiaqu);
        args.putString("showCompanyId", showCompanyId);
        args.putString("showCompanyName", showCompanyName);
        args.putString("orgId", orgId);
        args.putString("orgScope", orgScope);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Each field is copied only when its key exists, so missing keys leave null, 0 or false.
     */
    @Override
    public void getBundleArgs() {
        super.getBundleArgs();
        Bundle args = getArguments();
        if (args != null) {
            if(args.containsKey("orgId")) {
                orgId = args.getString("orgId");
            }
            if(args.containsKey("orgScope")) {
                orgScope = args.getString("orgScope");
            }
            if (args.containsKey("status")) {
                status = args.getString("status");
            }
            if (args.containsKey("position")) {
                position = args.getInt("position");
            }
            if (args.containsKey("pathUrl")) {
                pathUrl = args.getString("pathUrl");
            }
            if (args.containsKey("isXiaqu")) {
                isXiaqu = args.getBoolean("isXiaqu");
            }
            if (args.containsKey("showCompanyId")) {
                showCompanyId = args.getString("showCompanyId");
            }
            if (args.containsKey("showCompanyName")) {
                showCompanyName = args.getString("showCompanyName");
            }
        }
    }

    /**
     * isXiaqu must already be read here, so getBundleArgs has to run before initAdapter.
     */
    @Override
    public BaseQuickAdapter<HiddenDangerInfoDto.DataBean.ListBean, BaseViewHolder> initAdapter() {
        adapter = new HiddenDangerListAdpter(R.layout.item_hidden_danger_list_layout);
        adapter.setItemFourVisible(isXiaqu);
        return adapter;
    }

    @Override
    public void initView() {
        // The position parameter here is the tapped row index, not the tab-position field.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HiddenDangerInfoDto.DataBean.ListBean listBean = (HiddenDangerInfoDto.DataBean.ListBean) adapter.getData().get(position);
                // The id goes through avoidNullString, and isShowCompany is true only when
                // showCompanyId is non-empty.
                ARouter.getInstance().build("/app/AppHiddenDangerSimpleInfoActivity").withString("hiddenId",
                        CommonUtils.avoidNullString(listBean.getId())).withString("showCompanyId", showCompanyId)
                        .withString("showCompanyName", showCompanyName).withBoolean("isShowCompany", !TextUtils.isEmpty(showCompanyId))
                        .navigation();
            }
        });
    }

    /**
     * Because this is disposed at PAUSE, a load cut short by a pause is not retried by itself; the
     * next resume triggers a fresh refresh.
     */
    @SuppressLint("CheckResult")
    @Override
    public void onLoadMore(BaseQuickAdapter adapter) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        params.put("status", status);
        if (!TextUtils.isEmpty(showCompanyId)) {
            params.put("enterpriseId", showCompanyId);
        }
        // For example, with orgId set, both orgId and orgScope are added even if orgScope is null;
        // with orgId empty, neither is added.
        if(!TextUtils.isEmpty(orgId)) {
            params.put("orgId",orgId);
            params.put("orgScope", orgScope);
        }
        // pathUrl selects the endpoint while params supply the query, so both must be set before
        // the first request.
        RetrofitUtil.getInstance().createServiceFactory(RiskManageApi.class).getHiddenDangerInfo(pathUrl,params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<HiddenDangerInfoDto>bindUntilEvent(FragmentEvent.PAUSE))
                .map(HiddenDangerInfoCheckFunction.INSTANCE)
                .subscribe(dto -> handleLoadMoreResult(dto), e -> handleLoadMoreError(e));
    }

    /**
     * A response with isFailed() true becomes Fault(code, message), which sends the stream to the
     * error handler and then to onError(false, e).
     */
    static HiddenDangerInfoDto checkLoadMoreResult(HiddenDangerInfoDto dto) throws Exception {
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    private void handleLoadMoreResult(HiddenDangerInfoDto dto) throws Exception {
        // Dereferences getData() directly, so it depends on the response having passed the map
        // step.
        this.setData(false, dto.getData().getList());
    }

    private void handleLoadMoreError(Throwable e) throws Exception {
        this.onError(false, e);
    }

    /**
     * Builds the same parameter map as onLoadMore and differs only in its map step and in passing
     * true to setData and onError.
     */
    @SuppressLint("CheckResult")
    @Override
    public void onRefresh(PtrFrameLayout frame) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        params.put("status", status);
        if (!TextUtils.isEmpty(showCompanyId)) {
            params.put("enterpriseId", showCompanyId);
        }
        if(!TextUtils.isEmpty(orgId)) {
            params.put("orgId",orgId);
            params.put("orgScope", orgScope);
        }
        RetrofitUtil.getInstance().createServiceFactory(RiskManageApi.class).getHiddenDangerInfo(pathUrl,params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<HiddenDangerInfoDto>bindUntilEvent(FragmentEvent.PAUSE))
                .map(HiddenDangerDtoMapper.INSTANCE)
                .subscribe(dto -> handleRefreshResult(dto), e -> handleRefreshError(e));
    }

    /**
     * Same rule as checkLoadMoreResult: a failed response is turned into a Fault.
     */
    static HiddenDangerInfoDto checkRefreshResult(HiddenDangerInfoDto dto) throws Exception {
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    /**
     * The total is announced only when data is present; otherwise setData(true, null) runs without
     * an event.
     */
    private void handleRefreshResult(HiddenDangerInfoDto dto) throws Exception {
        if(dto != null && dto.getData() != null) {
            EventBus.getDefault().post(new HiddenDangerEvent(AppWaitDealHiddenActivity.class.getName(), position, dto.getData().getTotal()));
        }
        this.setData(true, dto.getData() != null ? dto.getData().getList() : null);
    }

    private void handleRefreshError(Throwable e) throws Exception {
        this.onError(true, e);
    }

    /**
     * The first load comes from onResume; an auto refresh on top of it would ask for page 1 twice
     * and leave pageNum one page ahead.
     */
    @Override
    public boolean isAutoRefresh() {
        return false;
    }

    @Override
    public boolean isLoadMore() {
        return true;
    }

    @Override
    public boolean isRefresh() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adapter != null) {
            // Calls the base class's onRefreshBegin with its ptrFrame, so every resume re-fetches
            // the list once the adapter exists.
            onRefreshBegin(ptrFrame);
        }
    }
}

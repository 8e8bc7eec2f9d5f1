/*
 * Shows a paged list of general technical specifications on top of BaseLoadRefreshFragment, which
 * supplies pageNum, pageSize, setData and onError. onRefresh and onLoadMore build the same query
 * from the paging values and the arguments and call getGeneralTechSpecificationPage; each response
 * passes through its own mapper and then reaches setData, with true for a refresh and false for an
 * appended page. A successful refresh also posts a HiddenDangerEvent that carries the tab position
 * and the total. Auto-refresh, pull and load-more are all enabled, and every onResume after the
 * adapter exists starts a new pull refresh.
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
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.activity.pmanager.AppCommonTechnicalSpecificationActivity;
import com.daltalix.safemanagercloud.adapter.pmanager.AppTechnicalSpecificationAdapter;
import com.daltalix.safemanagercloud.entitle.RegulationListDto;
import com.daltalix.safemanagercloud.entitle.event.HiddenDangerEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

import app.api.SafeManageApi;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class TechnicalSpecificationListFragment extends BaseLoadRefreshFragment<RegulationListDto.DataBean.ListBean> {
    /**
     * Tab index from the arguments, sent with each refresh's total in HiddenDangerEvent.
     */
    private int position;
    private String showCompanyId;
    private String showCompanyName;

    // 接口返回失败时抛出 Fault
    static RegulationListDto checkLoadMoreResult(RegulationListDto dto) throws Exception {
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    private void onLoadMoreData(RegulationListDto dto) throws Exception {
        // false makes setData treat the list as the next page rather than a replacement.
        setData(false, dto.getData().getList());
    }

    private void onLoadMoreFailed(Throwable throwable) throws Exception {
        // false routes the error to the base class's load-more failure handling, not the refresh
        // one.
        onError(false, throwable);
    }

    // 接口返回失败时抛出 Fault
    static RegulationListDto checkRefreshResult(RegulationListDto dto) throws Exception {
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    private void onRefreshData(RegulationListDto dto) throws Exception {
        // A null getData() skips the event and shows the empty list.
        if (dto != null && dto.getData() != null) {
            EventBus.getDefault().post(new HiddenDangerEvent(AppCommonTechnicalSpecificationActivity.class.getName(), position, dto.getData().getTotal()));
        }
        // setData(true, ...) replaces the list; a null data block gives null, which shows the
        // empty list.
        setData(true, dto.getData() != null ? dto.getData().getList() : null);
    }

    private void onRefreshFailed(Throwable throwable) throws Exception {
        // true routes the error to the refresh failure handling.
        onError(true, throwable);
    }

    /**
     * Sent as the specificationQuality filter, but only when it is non-empty.
     */
    private String standardQuality;
    private AppTechnicalSpecificationAdapter adapter;

    @Override
    public void getBundleArgs() {
        super.getBundleArgs();
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("standardQuality")) {
                standardQuality = bundle.getString("standardQuality");
            }
            if (bundle.containsKey("position")) {
                position = bundle.getInt("position");
            }
            if (bundle.containsKey("showCompanyId")) {
                showCompanyId = bundle.getString("showCompanyId");
            }
            if (bundle.containsKey("showCompanyName")) {
                showCompanyName = bundle.getString("showCompanyName");
            }
        }
    }

    @Override
    public boolean isAutoRefresh() {
        return true;
    }

    @Override
    public boolean isLoadMore() {
        return true;
    }

    @Override
    public boolean isRefresh() {
        return true;
    }

    /**
     * The keys here must match the ones getBundleArgs checks with containsKey.
     */
    public static TechnicalSpecificationListFragment newInstance(String standardQuality, int position, String showCompanyId, String showCompanyName) {
        Bundle args = new Bundle();
        TechnicalSpecificationListFragment fragment = new TechnicalSpecificationListFragment();
        args.putString("standardQuality", standardQuality);
        args.putInt("position", position);
        args.putString("showCompanyId", showCompanyId);
        args.putString("showCompanyName", showCompanyName);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BaseQuickAdapter<RegulationListDto.DataBean.ListBean, BaseViewHolder> initAdapter() {
        // Kept in a field so that initView can attach the click listener and onResume can test
        // whether the adapter has been built.
        adapter = new AppTechnicalSpecificationAdapter(R.layout.item_yingji_drill_layout);
        adapter.setShowRank(true);
        return adapter;
    }

    @Override
    public void initView() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Inside this listener, position is the clicked row's index, which hides the
                // tab-index field of the same name.
                RegulationListDto.DataBean.ListBean item = (RegulationListDto.DataBean.ListBean) adapter.getData().get(position);
                ARouter.getInstance().build("/app/AppCommonPmDetailActivity")
                        .withString("showType", "tyjsgf")
                        .withString("id", item.getId())
                        .withBoolean("showCompany", !TextUtils.isEmpty(showCompanyId))
                        .withString("companyId", showCompanyId)
                        .withString("companyName", showCompanyName)
                        .navigation();
            }
        });
    }

    @SuppressLint("CheckResult")
    @Override
    public void onLoadMore(BaseQuickAdapter adapter) {
        Map<String, Object> map = new HashMap<>();
        // pageNum and pageSize come from the base class; with no company and no quality set, the
        // query holds only these two keys.
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        if (!TextUtils.isEmpty(showCompanyId)) {
            map.put("enterpriseId", showCompanyId);
        }
        if (!TextUtils.isEmpty(standardQuality)) {
            map.put("specificationQuality", standardQuality);
        }
        RetrofitUtil.getInstance().createServiceFactory(SafeManageApi.class).getGeneralTechSpecificationPage(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.PAUSE))
                .map(RegulationListLoadMapper.INSTANCE)
                .subscribe((dto) -> {
                            onLoadMoreData(dto);
                        },
                        (throwable) -> {
                            onLoadMoreFailed(throwable);
                        });
    }

    @SuppressLint("CheckResult")
    @Override
    public void onRefresh(PtrFrameLayout frame) {
        Map<String, Object> map = new HashMap<>();
        // Builds the same query as onLoadMore and differs only in its lifecycle binding, its
        // mapper and its handlers.
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        if (!TextUtils.isEmpty(showCompanyId)) {
            map.put("enterpriseId", showCompanyId);
        }
        if (!TextUtils.isEmpty(standardQuality)) {
            map.put("specificationQuality", standardQuality);
        }
        RetrofitUtil.getInstance().createServiceFactory(SafeManageApi.class).getGeneralTechSpecificationPage(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .map(RegulationListRefreshMapper.INSTANCE)
                .subscribe((dto) -> {
                            onRefreshData(dto);
                        },
                        (throwable) -> {
                            onRefreshFailed(throwable);
                        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter is null until initAdapter has run; after that every resume, including a
        // return from the detail screen, reloads the list.
        if (adapter != null) {
            doPullRefresh();
        }
    }
}

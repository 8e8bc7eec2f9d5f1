/*
 * Shows paged general technical standards from SafeManageApi.getGeneralTechStandardPage,
 * optionally limited to one enterprise and one standardQuality value. newInstance stores the
 * filter, the list position and the company id and name as arguments, and getBundleArgs copies
 * them into fields. onRefresh and onLoadMore build the same query from those fields. A refresh
 * posts the total on EventBus, tagged with AppCommonTechnicalStandardActivity's class name and
 * position, before replacing the rows, and a page load adds rows with false. Tapping a row opens
 * the common detail route and shows the company only when companyId is set.
 */
package com.daltalix.safemanagercloud.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.activity.BaseLoadRefreshFragment;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.activity.pmanager.AppCommonTechnicalStandardActivity;
import com.daltalix.safemanagercloud.adapter.pmanager.AppTechnicalStandardAdapter;
import com.daltalix.safemanagercloud.entitle.RegulationListDto;
import com.daltalix.safemanagercloud.entitle.event.HiddenDangerEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

import com.alibaba.android.arouter.launcher.ARouter;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import app.api.SafeManageApi;

/**
 * 通用技术标准清单
 */

public class RegulationListFragment extends BaseLoadRefreshFragment<RegulationListDto.DataBean.ListBean> {

    /**
     * Optional filter, sent as standardQuality only when not empty.
     */
    private String standardQuality;
    /**
     * 在activity的集合中的标记
     */
    private int position;
    /**
     * When empty, no enterpriseId is sent and the detail screen gets showCompany false.
     */
    private String companyId;
    /**
     * Only forwarded to the detail screen.
     */
    private String companyName;

    private AppTechnicalStandardAdapter itemAdapter;

    /**
     * Converts a failed response into a Fault with its code and message; a successful one is
     * returned unchanged.
     */
    static RegulationListDto checkLoadMoreResult(RegulationListDto regulationListDto) throws Exception {
        if (regulationListDto.isFailed()) {
            throw new Fault(regulationListDto.getCode(), regulationListDto.getMessage());
        }
        return regulationListDto;
    }

    /**
     * Passes the page's rows with the load-more flag false.
     */
    private void loadMoreSuccess(RegulationListDto regulationListDto) throws Exception {
        setData(false,regulationListDto.getData().getList());
    }

    private void loadMoreError(Throwable throwable) throws Exception {
        onError(false,throwable);
    }

    /**
     * Same failure check, for refresh responses.
     */
    static RegulationListDto checkRefreshResult(RegulationListDto regulationListDto) throws Exception {
        if (regulationListDto.isFailed()) {
            throw new Fault(regulationListDto.getCode(), regulationListDto.getMessage());
        }
        return regulationListDto;
    }

    private void refreshSuccess(RegulationListDto regulationListDto) throws Exception {
        // The if has no braces, so only the event post depends on it; setData runs either way,
        // with null when there is no data. For example, position 2 with a total of 30 posts the
        // class name, 2 and 30.
        if(null != regulationListDto && null != regulationListDto.getData())
            EventBus.getDefault().post(new HiddenDangerEvent(AppCommonTechnicalStandardActivity.class.getName(),position, regulationListDto.getData().getTotal()));
        setData(true,regulationListDto.getData() != null ? regulationListDto.getData().getList() : null);
    }
    /**
     * Ends a failed refresh through onError with true.
     */
    private void refreshError(Throwable throwable) throws Exception {
        onError(true,throwable);
    }

    /**
     * Company id and name go under "showCompanyId" and "showCompanyName", the keys getBundleArgs
     * reads back.
     */
    public static RegulationListFragment newInstance(String standardQuality,int position, String companyId, String companyName) {

        Bundle args = new Bundle();
        RegulationListFragment fragment = new RegulationListFragment();
        args.putString("standardQuality",standardQuality);
        args.putInt("position",position);
        args.putString("showCompanyId",companyId);
        args.putString("showCompanyName",companyName);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Missing keys leave standardQuality, companyId and companyName null and position 0.
     */
    @Override
    public void getBundleArgs() {
        super.getBundleArgs();
        Bundle bundle = getArguments();
        if(null != bundle){
            if(bundle.containsKey("standardQuality")){
                standardQuality = bundle.getString("standardQuality");
            }
            if(bundle.containsKey("position")){
                position = bundle.getInt("position");
            }
            if(bundle.containsKey("showCompanyId")) {
                companyId = bundle.getString("showCompanyId");
            }
            if(bundle.containsKey("showCompanyName")) {
                companyName = bundle.getString("showCompanyName");
            }
        }
    }

    @Override
    public BaseQuickAdapter<RegulationListDto.DataBean.ListBean, BaseViewHolder> initAdapter() {
        itemAdapter = new AppTechnicalStandardAdapter(R.layout.item_yingji_drill_layout);
        itemAdapter.setShowRank(true);
        return itemAdapter;
    }

    @Override
    public void initView() {
        itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // showCompany is true only for a non-empty companyId. A null or "" id gives false,
                // and companyId and companyName are still passed as they are.
                RegulationListDto.DataBean.ListBean item = (RegulationListDto.DataBean.ListBean) adapter.getData().get(position);
                ARouter.getInstance().build("/app/AppCommonPmDetailActivity")
                        .withString("showType","tyjsbz")
                        .withString("id",item.getId())
                        .withBoolean("showCompany",!TextUtils.isEmpty(companyId))
                        .withString("companyId",companyId)
                        .withString("companyName",companyName)
                        .navigation();
            }
        });
    }

    @Override
    public boolean isRefresh() {
        return true;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onLoadMore(final BaseQuickAdapter adapter) {
        // Example: companyId "c1" with an empty standardQuality sends pageNum, pageSize and
        // enterpriseId "c1"; with both empty, only the two paging keys are sent.
        Map<String,Object> params = new HashMap<>();
        params.put("pageNum",pageNum);
        params.put("pageSize",pageSize);
        if(!TextUtils.isEmpty(companyId))
            params.put("enterpriseId",companyId);
        if(!TextUtils.isEmpty(standardQuality))
            params.put("standardQuality",standardQuality);
        // Page loads are bound to PAUSE, so a page still loading when the fragment pauses is
        // dropped, while refreshes stay bound to DESTROY_VIEW.
        RetrofitUtil.getInstance().createServiceFactory(SafeManageApi.class)
                .getGeneralTechStandardPage(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<RegulationListDto>bindUntilEvent(FragmentEvent.PAUSE))
                .map(RegulationListMapper.INSTANCE)
                .subscribe(new Consumer<RegulationListDto>() {
                    @Override
                    public void accept(RegulationListDto regulationListDto) throws Exception {
                        loadMoreSuccess(regulationListDto);
                    }
                }, new Consumer<Throwable>() {

                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        loadMoreError(throwable);
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void onRefresh(PtrFrameLayout ptrFrameLayout) {
        // Same query as onLoadMore, so pages match the refreshed list's filters.
        Map<String,Object> params = new HashMap<>();
        params.put("pageNum",pageNum);
        params.put("pageSize",pageSize);
        if(!TextUtils.isEmpty(companyId))
            params.put("enterpriseId",companyId);
        if(!TextUtils.isEmpty(standardQuality))
            params.put("standardQuality",standardQuality);
        // This chain ends in refreshSuccess, which also posts the total.
        RetrofitUtil.getInstance().createServiceFactory(SafeManageApi.class)
                .getGeneralTechStandardPage(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<RegulationListDto>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .map(RegulationListCheckFunction.INSTANCE)
                .subscribe(new Consumer<RegulationListDto>() {
                    @Override
                    public void accept(RegulationListDto regulationListDto) throws Exception {
                        refreshSuccess(regulationListDto);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        refreshError(throwable);
                    }
                });
    }

    @Override
    public boolean isAutoRefresh() {
        return true;
    }

    @Override
    public boolean isLoadMore() {
        return true;
    }

    /**
     * Refreshes on every resume once the adapter exists, which re-issues any page load dropped by
     * the PAUSE binding.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Skips the refresh if onResume runs before initAdapter has created the adapter.
        if (null != itemAdapter) {
            doPullRefresh();
        }
    }
}

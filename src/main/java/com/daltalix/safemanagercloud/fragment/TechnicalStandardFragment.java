/*
 * Lists technical standard entries page by page from SafeManageApi.getCompanyTechStandardPage,
 * with pull-to-refresh and load-more. Arguments set by newInstance are copied into fields by
 * getBundleArgs and reused by both request methods to build the query. A refresh checks the
 * response with RegulationListVerifyFunction, posts the total in a HiddenDangerEvent and replaces
 * the rows. A load-more checks it with TechnicalStandardLoadCheck, which throws a Fault on a
 * failed response, and appends the rows. Row taps open the shared detail route with showType
 * "jsbz".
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
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.activity.pmanager.AppTechnicalStandardActivity;
import com.daltalix.safemanagercloud.adapter.pmanager.AppTechnicalStandardAdapter;
import com.daltalix.safemanagercloud.entitle.RegulationListDto;
import com.daltalix.safemanagercloud.entitle.event.HiddenDangerEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

import app.api.SafeManageApi;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 类描述： 技术标准
 */

public class TechnicalStandardFragment extends BaseLoadRefreshFragment<RegulationListDto.DataBean.ListBean> {

    /**
     * Quality filter, sent under the same key name "standardQuality"; it is left out when null or
     * empty.
     */
    private String standardQuality;
    /**
     * Caller-supplied index reported back in HiddenDangerEvent; distinct from the row index inside
     * onItemClick.
     */
    private int position;
    /**
     * When non-empty, filters the request by "enterpriseId" and sets showCompany on the detail
     * route.
     */
    private String showCompanyId;
    private String showCompanyName;
    /**
     * Null until initAdapter runs; initView and onResume both depend on it being assigned.
     */
    private AppTechnicalStandardAdapter standardAdapter;

    public TechnicalStandardFragment() {

    }

    /**
     * Writes all four keys unconditionally, so null values are stored as present keys.
     */
    public static TechnicalStandardFragment newInstance(String quality, int position, String showCompanyId, String showCompanyName) {
        Bundle args = new Bundle();
        TechnicalStandardFragment fragment = new TechnicalStandardFragment();
        args.putString("standardQuality", quality);
        args.putInt("position", position);
        args.putString("showCompanyId", showCompanyId);
        args.putString("showCompanyName", showCompanyName);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void getBundleArgs() {
        super.getBundleArgs();
        Bundle arguments = getArguments();
        // Missing arguments leave the defaults in place: null strings and position 0.
        if (arguments != null) {
            if (arguments.containsKey("standardQuality")) {
                standardQuality = arguments.getString("standardQuality");
            }
            if (arguments.containsKey("position")) {
                position = arguments.getInt("position");
            }
            if (arguments.containsKey("showCompanyId")) {
                showCompanyId = arguments.getString("showCompanyId");
            }

            if (arguments.containsKey("showCompanyName")) {
                showCompanyName = arguments.getString("showCompanyName");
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

    @Override
    public BaseQuickAdapter<RegulationListDto.DataBean.ListBean, BaseViewHolder> initAdapter() {
        standardAdapter = new AppTechnicalStandardAdapter(R.layout.item_yingji_drill_layout);
        return standardAdapter;
    }

    @Override
    public void initView() {
        standardAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The listener's position parameter shadows the field; it indexes the tapped row
                // in the adapter's current data.
                RegulationListDto.DataBean.ListBean listBean = (RegulationListDto.DataBean.ListBean) adapter.getData().get(position);
                // companyId and companyName are sent even when showCompany is false.
                ARouter.getInstance().build("/app/AppCommonPmDetailActivity")
                        .withString("showType", "jsbz")
                        .withString("id", listBean.getId())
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
        // Example: showCompanyId empty and standardQuality null give a two-entry map of pageNum
        // and pageSize, so neither filter is sent.
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        if (!TextUtils.isEmpty(showCompanyId)) {
            params.put("enterpriseId", showCompanyId);
        }
        if (!TextUtils.isEmpty(standardQuality)) {
            params.put("standardQuality", standardQuality);
        }
        // Bound until PAUSE, so a page still in flight when the fragment pauses is never appended;
        // a Fault thrown by TechnicalStandardLoadCheck reaches handleLoadMoreError instead of
        // appendData.
        RetrofitUtil.getInstance().createServiceFactory(SafeManageApi.class)
                .getCompanyTechStandardPage(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.PAUSE))
                .map(TechnicalStandardLoadCheck.INSTANCE)
                .subscribe((data) -> {
                    appendData(data);
                }, (t) -> {
                    handleLoadMoreError(t);
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void onRefresh(PtrFrameLayout ptrFrameLayout) {
        // Built exactly as in onLoadMore; only the lifecycle bound (DESTROY_VIEW) and the response
        // check differ.
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        if (!TextUtils.isEmpty(showCompanyId)) {
            params.put("enterpriseId", showCompanyId);
        }
        if (!TextUtils.isEmpty(standardQuality)) {
            params.put("standardQuality", standardQuality);
        }
        RetrofitUtil.getInstance().createServiceFactory(SafeManageApi.class)
                .getCompanyTechStandardPage(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .map(RegulationListVerifyFunction.INSTANCE)
                .subscribe((data) -> {
                    refreshData(data);
                }, (t) -> {
                    handleRefreshError(t);
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // 加载数据
        if (standardAdapter != null) {
            // Skipped while standardAdapter is still null, that is, before initAdapter has run.
            doPullRefresh();
        }
    }

    /**
     * The total is posted only when the response has a data block, and before the list is
     * replaced.
     */
    private void refreshData(RegulationListDto data) throws Exception {
        if (data != null && data.getData() != null) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new HiddenDangerEvent(AppTechnicalStandardActivity.class.getName(), position, data.getData().getTotal()));
        }
        // A missing data block still clears the refresh state through setData, with a null list.
        setData(true, data.getData() != null ? data.getData().getList() : null);
    }

    private void handleRefreshError(Throwable t) throws Exception {
        // true pairs this failure with the refresh path, as setData(true, ...) does on success.
        onError(true, t);
    }

    private void appendData(RegulationListDto data) throws Exception {
        // false appends the page to the rows already shown; later pages post no event.
        setData(false, data.getData().getList());
    }

    private void handleLoadMoreError(Throwable t) throws Exception {
        // false pairs this failure with the load-more path.
        onError(false, t);
    }
}

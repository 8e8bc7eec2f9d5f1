/*
 * Shows one tab of paged emergency drills, optionally filtered by drill status and by one
 * enterprise. Refresh and load more both build a pageNum/pageSize request for
 * getEmergencyDrillPage, fetch it on the io scheduler and check it on the main thread with a map
 * step that turns a failed response into a Fault. The result then goes to the base class's setData
 * or onError. The boolean passed there tells a refresh (true) from a load more (false). Each
 * successful refresh with data also posts a HiddenDangerEvent carrying this tab's position and the
 * server total.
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
import com.daltalix.safemanagercloud.activity.pmanager.AppYingjiDrillActivity;
import com.daltalix.safemanagercloud.adapter.pmanager.YingjiDrillAdapter;
import com.daltalix.safemanagercloud.entitle.EmergencyDrillDto;
import com.daltalix.safemanagercloud.entitle.event.HiddenDangerEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

import app.api.SafeManageApi;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

public class EmergencyDrillListFragment extends BaseLoadRefreshFragment<EmergencyDrillDto.DataBean.ListBean> {

    /**
     * Optional filter; when null or empty the request carries no drillStatus key.
     */
    private String drillStatus;
    /**
     * Tab index sent in each HiddenDangerEvent after a refresh; it is distinct from the row
     * position in the click listener.
     */
    private int position;
    /**
     * When non-empty, sent as enterpriseId on every request and makes the detail screen's
     * showCompany flag true.
     */
    private String showCompanyId;
    private String showCompanyName;
    private YingjiDrillAdapter adapter;

    /**
     * Stores every value in the argument Bundle so it survives fragment recreation; the keys must
     * match those read in getBundleArgs.
     */
    public static EmergencyDrillListFragment newInstance(String drillStatus, int position, String showCompanyId, String showCompanyName) {
        Bundle args = new Bundle();
        EmergencyDrillListFragment fragment = new EmergencyDrillListFragment();
        args.putString("drillStatus", drillStatus);
        args.putInt("position", position);
        args.putString("showCompanyId", showCompanyId);
        args.putString("showCompanyName", showCompanyName);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Copies a field only when its key is present, so a missing key leaves the field at null or 0.
     */
    @Override
    public void getBundleArgs() {
        super.getBundleArgs();
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey("drillStatus")) {
                drillStatus = args.getString("drillStatus");
            }
            if (args.containsKey("position")) {
                position = args.getInt("position");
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
     * Kept in a field because initView and onResume use it; initView dereferences it without a
     * null check.
     */
    @Override
    public BaseQuickAdapter<EmergencyDrillDto.DataBean.ListBean, BaseViewHolder> initAdapter() {
        adapter = new YingjiDrillAdapter(R.layout.item_yingji_drill_layout);
        return adapter;
    }

    @Override
    public void initView() {
        // The listener's position parameter is the tapped row and shadows the tab-position field.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                EmergencyDrillDto.DataBean.ListBean dto = (EmergencyDrillDto.DataBean.ListBean) adapter.getData().get(position);
                // The id goes through avoidNullString, and showCompany is true only when
                // showCompanyId is non-empty.
                ARouter.getInstance().build("/app/AppJingjiDraillDetailActivity").withString("id", CommonUtils.avoidNullString(dto.getId()))
                        .withString("companyId", showCompanyId).withString("companyName", showCompanyName).withString("projectName", CommonUtils.avoidNullStringDefault(dto.getEmergencyDrillPlanName(), "")).withBoolean("showCompany", !TextUtils.isEmpty(showCompanyId))
                        .navigation();
            }
        });
    }

    /**
     * Bound until PAUSE, so a page still in flight when the fragment pauses is disposed and never
     * reaches setData.
     */
    @SuppressLint("CheckResult")
    @Override
    public void onLoadMore(BaseQuickAdapter adapter) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        // TextUtils.isEmpty is true for both null and "", so either leaves enterpriseId out.
        if (!TextUtils.isEmpty(showCompanyId)) {
            params.put("enterpriseId", showCompanyId);
        }
        if(!TextUtils.isEmpty(drillStatus)) {
            params.put("drillStatus", drillStatus);
        }
        // The map step runs after observeOn, so the failure check and both handlers run on the
        // main thread.
        RetrofitUtil.getInstance().createServiceFactory(SafeManageApi.class).getEmergencyDrillPage(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<EmergencyDrillDto>bindUntilEvent(FragmentEvent.PAUSE))
                .map(EmergencyDrillChecker.INSTANCE)
                .subscribe(dto -> handleLoadMoreResult((EmergencyDrillDto) dto), e -> handleLoadMoreError((Throwable) e));
    }

    /**
     * If dto.isFailed() is true, it throws Fault(code, message), which the subscriber routes to
     * handleLoadMoreError and then onError(false, e).
     */
    static EmergencyDrillDto checkLoadMoreResult(EmergencyDrillDto dto) throws Exception {
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    private void handleLoadMoreResult(EmergencyDrillDto dto) throws Exception {
        // Dereferences getData() directly, so it depends on the checker having passed the
        // response.
        this.setData(false, dto.getData().getList());
    }

    private void handleLoadMoreError(Throwable e) throws Exception {
        this.onError(false, e);
    }

    /**
     * Unlike load more, it stays subscribed until DESTROY_VIEW and checks results with
     * EmergencyDrillVerifier, which calls checkRefreshResult.
     */
    @SuppressLint("CheckResult")
    @Override
    public void onRefresh(PtrFrameLayout frame) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        if (!TextUtils.isEmpty(showCompanyId)) {
            params.put("enterpriseId", showCompanyId);
        }
        if(!TextUtils.isEmpty(drillStatus)) {
            params.put("drillStatus", drillStatus);
        }
        RetrofitUtil.getInstance().createServiceFactory(SafeManageApi.class).getEmergencyDrillPage(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<EmergencyDrillDto>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .map(EmergencyDrillVerifier.INSTANCE)
                .subscribe(dto -> handleRefreshResult((EmergencyDrillDto) dto), e -> handleRefreshError((Throwable) e));
    }

    /**
     * Same rule as checkLoadMoreResult: a failed response becomes a Fault that reaches
     * handleRefreshError.
     */
    static EmergencyDrillDto checkRefreshResult(EmergencyDrillDto dto) throws Exception {
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    /**
     * Posts the event only when data is present; otherwise setData(true, null) is called and no
     * total is announced.
     */
    private void handleRefreshResult(EmergencyDrillDto dto) throws Exception {
        if(dto != null && dto.getData() != null) {
            EventBus.getDefault().post(new HiddenDangerEvent(AppYingjiDrillActivity.class.getName(), position, dto.getData().getTotal()));
        }
        this.setData(true, dto.getData() != null ? dto.getData().getList() : null);
    }

    private void handleRefreshError(Throwable e) throws Exception {
        this.onError(true, e);
    }

    /**
     * Lets the base class start a refresh on its own, separate from the one onResume triggers.
     */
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
    public void onResume() {
        // Reloads on every resume, which reissues any page load cut short by the PAUSE binding.
        super.onResume();
        // Skipped while the adapter field is still null, that is, before initAdapter has run.
        if (adapter != null) {
            doPullRefresh();
        }
    }
}

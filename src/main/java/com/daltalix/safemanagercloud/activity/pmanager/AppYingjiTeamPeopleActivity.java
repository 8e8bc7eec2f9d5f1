/*
 * Lists the members of one emergency team as a paged list, filling the hooks of
 * BasePulRefreshActivity. initAdapter injects the routed extras, shows the company label and
 * creates the adapter. onRefresh and onLoadMore send the team id with the current page. Responses
 * go to setData, and failures go to onError. The extras are read only inside initAdapter, so
 * contingentId is null in the requests until that call has run.
 */
package com.daltalix.safemanagercloud.activity.pmanager;

import android.annotation.SuppressLint;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.activity.BasePulRefreshActivity;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.adapter.pmanager.AppEmergencyTeamPeopleAdapter;
import app.api.SafeManageApi;
import com.daltalix.safemanagercloud.entitle.EmergencyTeamPeopleDto;
import com.trello.rxlifecycle2.android.ActivityEvent;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@Route(path = "/app/AppYingjiTeamPeopleActivity")
public class AppYingjiTeamPeopleActivity extends BasePulRefreshActivity<EmergencyTeamPeopleDto.DataBean.ListBean> {
    /**
     * Comes from the "id" extra and is sent as emergencyContingentId in both requests.
     */
    @Autowired
    String contingentId;
    @Autowired
    boolean showCompany;
    @Autowired
    String companyId;
    @Autowired
    String companyName;


    private AppEmergencyTeamPeopleAdapter teamPeopleAdapter;

    @Override
    protected void callFinish() {
        finish();
    }

    @Override
    public void initView() {
        // The total banner stays hidden until handleRefreshData reports a positive total, and the
        // filter row is never used here.
        mainTitle.setText("队伍成员");
        llTotalCount.setVisibility(View.GONE);
        llFilter.setVisibility(View.GONE);
    }

    @Override
    public void initListenner() {
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callFinish();
            }
        });
    }

    @Override
    public boolean isRefresh() {
        return true;
    }

    @Override
    public boolean isLoadMore() {
        return true;
    }

    /**
     * Auto-refresh is declined; the list loads through onResume's doPullRefresh instead.
     */
    @Override
    public boolean isAutoRefresh() {
        return false;
    }

    /**
     * Injection happens here, so the company fields are set before the label uses them. The
     * adapter is kept in teamPeopleAdapter so onResume can tell the adapter has been created.
     */
    @Override
    public BaseQuickAdapter<EmergencyTeamPeopleDto.DataBean.ListBean, BaseViewHolder> initAdapter() {
        ARouter.getInstance().inject(this);
        tvCommonName.setText(CommonUtils.avoidNullString(companyName));
        tvCommonName.setVisibility(showCompany ? View.VISIBLE : View.GONE);
        teamPeopleAdapter = new AppEmergencyTeamPeopleAdapter(R.layout.item_yingji_team_people_layout);
        return teamPeopleAdapter;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Requests the current pageNum for the same team. The request is bound until PAUSE, so a
     * pending page is dropped when the screen pauses.
     */
    @SuppressLint("CheckResult")
    @Override
    public void onLoadMore(BaseQuickAdapter adapter) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("emergencyContingentId", contingentId);
        RetrofitUtil.getInstance()
                .createServiceFactory(SafeManageApi.class)
                .getEmergencyTeamMemberPage(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.PAUSE))
                .map(dto -> {
                    // an unsuccessful response is passed on as an error
                    if (dto.isFailed()) {
                        throw new Fault(dto.getCode(), dto.getMessage());
                    }
                    return dto;
                })
                .subscribe(dto -> handleMoreData(dto), throwable -> handleLoadMoreError(throwable));

    }

    /**
     * Same query as onLoadMore, but bound until DESTROY, so it survives a pause.
     */
    @SuppressLint("CheckResult")
    @Override
    public void onRefresh(PtrFrameLayout frame) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("emergencyContingentId", contingentId);
        RetrofitUtil.getInstance()
                .createServiceFactory(SafeManageApi.class)
                .getEmergencyTeamMemberPage(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .map(dto -> {
                    // an unsuccessful response is passed on as an error
                    if (dto.isFailed()) {
                        throw new Fault(dto.getCode(), dto.getMessage());
                    }
                    return dto;
                })
                .subscribe(dto -> handleRefreshData(dto), throwable -> handleRefreshError(throwable));
    }

    /**
     * Hides the total banner so a stale count is not left showing after a failed reload.
     */
    private void handleRefreshError(Throwable throwable) throws Exception {
        llTotalCount.setVisibility(View.GONE);
        onError(true, throwable);
    }

    private void handleLoadMoreError(Throwable throwable) throws Exception {
        onError(false, throwable);
    }

    private void handleMoreData(EmergencyTeamPeopleDto dto) throws Exception {
        setData(false, dto.getData().getList());
    }

    /**
     * A positive total, for example 8, shows the banner with that number. Missing data hides the
     * banner, and setData receives an empty list rather than null.
     */
    private void handleRefreshData(EmergencyTeamPeopleDto dto) throws Exception {
        if (dto.getData() == null || dto.getData().getTotal() <= 0) {
            llTotalCount.setVisibility(View.GONE);
        } else {
            llTotalCount.setVisibility(View.VISIBLE);
            tvMainTitle.setText("共计 " + dto.getData().getTotal() + " 条数据");
        }

        setData(true, dto.getData() == null ? new ArrayList<>() : dto.getData().getList());
    }

    /**
     * Every return to the foreground reloads the list. The null check skips the reload until
     * initAdapter has created the adapter.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (teamPeopleAdapter != null) {
            doPullRefresh();
        }

    }
}

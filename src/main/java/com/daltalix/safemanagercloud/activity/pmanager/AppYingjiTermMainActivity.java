/*
 * Shows a paged list of emergency teams fetched with getEmergencyTeamPage, sending pageNum,
 * pageSize and, when a company id was passed in, an enterpriseId filter. ARouter injection fills
 * showCompany, companyId and companyName. These label the header and are forwarded when a row, or
 * its people link, opens another screen. onRefresh and onLoadMore send the same request and turn a
 * failed response into a Fault. Both then call setData, with true for a refresh and false for a
 * further page. Only a refresh updates or hides the total-count bar.
 */
package com.daltalix.safemanagercloud.activity.pmanager;

import android.annotation.SuppressLint;
import android.text.TextUtils;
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
import com.daltalix.safemanagercloud.adapter.pmanager.AppEmergencyTeamAdapter;
import com.daltalix.safemanagercloud.entitle.EmergencyTeamDto;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.SafeManageApi;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 应急队伍
 */
@Route(path = "/app/AppYingjiTermMainActivity")
public class AppYingjiTermMainActivity extends BasePulRefreshActivity<EmergencyTeamDto.DataBean.ListBean> {

    /**
     * Created in initAdapter. initListenner attaches the click listeners to it, and onResume only
     * refreshes once it exists.
     */
    private AppEmergencyTeamAdapter adapter;
    private boolean firstLoad = true;

    /**
     * Injected from the "showCompany" extra. It sets whether tvCommonName is visible and is passed
     * on to both follow-up screens.
     */
    @Autowired
    boolean showCompany;

    /**
     * When non-empty it is sent as enterpriseId on every page request; when null or empty the
     * filter is left out.
     */
    @Autowired(name = "showCompanyId")
    String companyId;

    @Autowired(name = "showCompanyName")
    String companyName;


    /**
     * Passes false so the base class treats the list as a further page rather than a replacement.
     */
    private void onLoadSuccess(EmergencyTeamDto emergencyTeamDto) throws Exception {
        setData(false, emergencyTeamDto.getData().getList());
    }

    private void onLoadError(Throwable throwable) throws Exception {
        onError(false, throwable);
    }


    /**
     * A total of 12, for example, shows "共计 12 条数据". Null data or a total of 0 hides the bar, and
     * null data also passes a null list to setData.
     */
    private void onRefreshSuccess(EmergencyTeamDto emergencyTeamDto) throws Exception {
        if (emergencyTeamDto.getData() != null && emergencyTeamDto.getData().getTotal() > 0) {
            llTotalCount.setVisibility(View.VISIBLE);
            tvMainTitle.setText("共计 " + emergencyTeamDto.getData().getTotal() + " 条数据");
        } else {
            llTotalCount.setVisibility(View.GONE);

        }
        setData(true, emergencyTeamDto.getData() != null ? emergencyTeamDto.getData().getList() : null);
    }

    /**
     * Hides the count so a total from an earlier refresh is not left showing beside the error.
     */
    private void onRefreshError(Throwable throwable) throws Exception {
        llTotalCount.setVisibility(View.GONE);
        onError(true, throwable);
    }


    @Override
    protected void callFinish() {
        finish();
    }

    @Override
    public BaseQuickAdapter<EmergencyTeamDto.DataBean.ListBean, BaseViewHolder> initAdapter() {
        // The injected fields keep their defaults (false and null) until this line runs.
        ARouter.getInstance().inject(this);
        adapter = new AppEmergencyTeamAdapter(R.layout.item_yingji_team_layout);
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



        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                EmergencyTeamDto.DataBean.ListBean listBean = (EmergencyTeamDto.DataBean.ListBean) adapter.getData().get(position);
                // Opens the shared detail screen with showType "yjdw". The company values go under
                // the keys "companyId" and "companyName" here, while the people screen below
                // receives them as "showCompanyId" and "showCompanyName".
                ARouter.getInstance().build("/app/AppCommonPmDetailActivity")
                        .withString("showType", "yjdw")
                        .withString("id", listBean.getId())
                        .withBoolean("showCompany", showCompany)
                        .withString("companyId", companyId)
                        .withString("companyName", companyName)
                        .navigation();
            }
        });


        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Only the people-detail child view is handled; clicks on any other child id
                    // fall through and do nothing.
                    case R.id.tv_people_detail:
                        EmergencyTeamDto.DataBean.ListBean listBean = (EmergencyTeamDto.DataBean.ListBean) adapter.getData().get(position);
                        ARouter.getInstance().build("/app/AppYingjiTeamPeopleActivity")
                                .withString("id", listBean.getId())
                                .withBoolean("showCompany", showCompany)
                                .withString("showCompanyId", companyId)
                                .withString("showCompanyName", companyName)
                                .navigation();
                        break;


                }

            }
        });
    }

    @Override
    public boolean isAutoRefresh() {
        // Returning false leaves the first load to the refresh started from onResume.
        return false;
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
    public void initView() {
        // The count bar and filter stay hidden until a refresh reports a total above 0.
        mainTitle.setText("应急队伍");
        llTotalCount.setVisibility(View.GONE);
        llFilter.setVisibility(View.GONE);
        // avoidNullString keeps a missing company name from being shown as text.
        tvCommonName.setText(CommonUtils.avoidNullString(companyName));
        tvCommonName.setVisibility(showCompany ? View.VISIBLE : View.GONE);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();


    }


    @SuppressLint("CheckResult")
    @Override
    public void onLoadMore(BaseQuickAdapter baseQuickAdapter) {

        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        if (!TextUtils.isEmpty(companyId)) {
            map.put("enterpriseId", companyId);
        }
        // Same request as onRefresh, but bound to PAUSE, so a next-page load still running when
        // the screen is left is disposed.
        RetrofitUtil.getInstance().createServiceFactory(SafeManageApi.class)
                .getEmergencyTeamPage(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(AppYingjiTermMainActivity.this.bindUntilEvent(ActivityEvent.PAUSE))
                .map(emergencyTeamDto -> {
                    // 接口返回失败时转为异常
                    if (emergencyTeamDto.isFailed()) {
                        // The Fault carries the server code and message into onLoadError, which
                        // reports it as a load-more failure.
                        throw new Fault(emergencyTeamDto.getCode(), emergencyTeamDto.getMessage());
                    }
                    return emergencyTeamDto;
                })
                .subscribe(emergencyTeamDto -> {
                    onLoadSuccess(emergencyTeamDto);
                }, throwable -> {
                    onLoadError(throwable);
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void onRefresh(PtrFrameLayout ptrFrameLayout) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        if (!TextUtils.isEmpty(companyId)) {
            map.put("enterpriseId", companyId);
        }
        // Bound to DESTROY, unlike load-more, so a refresh survives a pause and still updates the
        // list when it completes.
        RetrofitUtil.getInstance().createServiceFactory(SafeManageApi.class)
                .getEmergencyTeamPage(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(AppYingjiTermMainActivity.this.bindUntilEvent(ActivityEvent.DESTROY))
                .map(emergencyTeamDto -> {
                    // 接口返回失败时转为异常
                    if (emergencyTeamDto.isFailed()) {
                        throw new Fault(emergencyTeamDto.getCode(), emergencyTeamDto.getMessage());
                    }
                    return emergencyTeamDto;
                })
                .subscribe(emergencyTeamDto -> {
                    onRefreshSuccess(emergencyTeamDto);
                }, throwable -> {
                    onRefreshError(throwable);
                });


    }


    @Override
    protected void onResume() {
        super.onResume();
        // A page load is bound to PAUSE, so leaving the screen disposes it if still running.
        // Auto refresh is off, so this reload on every resume is what fills and refreshes the
        // list.
        if (adapter != null) {
            doPullRefresh();
        }

    }

}

/*
 * Lists safety production regulations, optionally for one company, in the pull-to-refresh page
 * supplied by the base class. onRefresh and onLoadMore call the same paged endpoint with pageNum
 * and pageSize from the base class. Each response is first checked, with a failed one turned into
 * a Fault, and then passed to setData with true for a refresh or false for a further page. Tapping
 * an item opens the common detail route for that regulation, and every resume after the first
 * pulls a fresh list.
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
import com.daltalix.safemanagercloud.adapter.pmanager.RegulationAdapter;
import com.daltalix.safemanagercloud.entitle.RegulationListDto;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.SafeManageApi;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@Route(path = "/app/AppSafeSystemActivity")
public class AppSafeSystemActivity extends BasePulRefreshActivity<RegulationListDto.DataBean.ListBean> {

    /**
     * Filled by the injection in initAdapter; when empty, requests leave out enterpriseId.
     */
    @Autowired(name = "showCompanyId")
    String companyId;
    @Autowired
    boolean showCompany;
    @Autowired(name = "showCompanyName")
    String companyName;
    RegulationAdapter adapter;
    /**
     * True until the first onResume that finds the adapter built; only later resumes refresh.
     */
    private boolean firstResume = true;

    @Override
    protected void callFinish() {
        finish();
    }

    @Override
    public BaseQuickAdapter<RegulationListDto.DataBean.ListBean, BaseViewHolder> initAdapter() {
        // Injection happens here, so the company fields stay empty until the base class calls
        // initAdapter; initView and both requests read them.
        ARouter.getInstance().inject(this);
        adapter = new RegulationAdapter(R.layout.item_yingji_drill_layout);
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
                // Passes showType "aqscgz", the tapped item's id, and the company extras under the
                // names companyId and companyName, which differ from the names this screen
                // receives.
                RegulationListDto.DataBean.ListBean bean = (RegulationListDto.DataBean.ListBean) adapter.getData().get(position);
                ARouter.getInstance().build("/app/AppCommonPmDetailActivity")
                        .withString("showType", "aqscgz")
                        .withString("id", bean.getId())
                        .withBoolean("showCompany", showCompany)
                        .withString("companyId", companyId)
                        .withString("companyName", companyName)
                        .navigation();
            }
        });
    }

    @Override
    public void initView() {

        mainTitle.setText("安全生产规章制度");

        tvCommonName.setText(CommonUtils.avoidNullString(companyName));
        tvCommonName.setVisibility(showCompany ? View.VISIBLE : View.GONE);
        // The filter row from the base layout is hidden on this screen.
        llFilter.setVisibility(View.GONE);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @SuppressLint("CheckResult")
    @Override
    public void onLoadMore(BaseQuickAdapter adapter) {
        Map<String, Object> params = new HashMap<>();
        // pageNum and pageSize come from the base class; this method does not advance them itself.
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        // A null or empty companyId leaves enterpriseId out of the request.
        if (!TextUtils.isEmpty(companyId)) {
            params.put("enterpriseId", companyId);
        }
        // Bound until PAUSE, so leaving the screen drops a pending page, while onRefresh stays
        // bound until DESTROY.
        RetrofitUtil
                .getInstance()
                .createServiceFactory(SafeManageApi.class)
                .getRegulationBylawPage(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<RegulationListDto>bindUntilEvent(ActivityEvent.PAUSE))
                .map(AppSafeSystemActivity::checkLoadMoreResult)
                .subscribe(
                        dto -> onListLoaded(dto),
                        error -> onListError(error));
    }

    // Turns a failed response into a Fault error
    static RegulationListDto checkLoadMoreResult(RegulationListDto dto) throws Exception {
        // Runs on the main thread after observeOn; the Fault reaches onListError with the server's
        // code and message.
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    private void onListLoaded(RegulationListDto dto) throws Exception {
        // Passes false where the refresh path passes true.
        setData(false, dto.getData().getList());
    }

    private void onListError(Throwable error) throws Exception {
        // Reports the error with false, matching the load-more flag used in onListLoaded.
        onError(false, error);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onRefresh(PtrFrameLayout ptrFrameLayout) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        if (!TextUtils.isEmpty(companyId)) {
            params.put("enterpriseId", companyId);
        }
        RetrofitUtil
                .getInstance()
                .createServiceFactory(SafeManageApi.class)
                .getRegulationBylawPage(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<RegulationListDto>bindUntilEvent(ActivityEvent.DESTROY))
                .map(AppSafeSystemActivity::checkRefreshResult)
                .subscribe(
                        dto -> onRefreshLoaded(dto),
                        error -> onRefreshError(error));
    }

    // Turns a failed response into a Fault error
    static RegulationListDto checkRefreshResult(RegulationListDto dto) throws Exception {
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    private void onRefreshLoaded(RegulationListDto dto) throws Exception {
        // The count row shows only when the page has items; for example, a total of 25 gives "共计
        // 25 条数据".
        if (dto.getData() != null &&
                dto.getData().getList() != null && dto.getData().getList().size() > 0) {
            llTotalCount.setVisibility(View.VISIBLE);
            tvMainTitle.setText("共计 " + dto.getData().getTotal() + " 条数据");
        }else{
            llTotalCount.setVisibility(View.GONE);
        }
        // Null data becomes an empty list, so setData is still called for the refresh.
        setData(true, dto.getData() != null ? dto.getData().getList()
                : new ArrayList<RegulationListDto.DataBean.ListBean>());
    }

    private void onRefreshError(Throwable error) throws Exception {
        // Hides the count so an old total is not left on screen after a failed refresh.
        llTotalCount.setVisibility(View.GONE);
        onError(true, error);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Before initAdapter has run, nothing happens and firstResume stays true.
        if (adapter != null) {
            // The first resume is skipped; each later one, such as coming back from the detail
            // screen, calls doPullRefresh.
            if (!firstResume) {
                doPullRefresh();
            } else {
                firstResume = false;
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
}

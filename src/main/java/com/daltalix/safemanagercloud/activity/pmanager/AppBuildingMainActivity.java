/*
 * Lists a company's buildings as a paged, pull-to-refresh list, and opens the floor screen for a
 * tapped building. The company scope arrives as Intent extras injected in initAdapter. Refresh and
 * load-more both query getBuildingInfoPage with paging and an optional enterpriseId, turn a failed
 * response into a Fault, and pass the result to the base class's setData or onError. Refresh also
 * keeps the total-count banner current, and onResume reloads on every resume after the first.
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
import com.daltalix.safemanagercloud.adapter.pmanager.BuildMainListAdapter;
import com.daltalix.safemanagercloud.entitle.BuildInfoPageDto;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.SafeManageApi;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 建筑物
 */
@Route(path = "/app/AppBuildingMainActivity")
public class AppBuildingMainActivity extends BasePulRefreshActivity<BuildInfoPageDto.DataBean.ListBean> {

    /**
     * Sent as enterpriseId only when non-empty; otherwise the building query carries only paging.
     * It is also passed on to the floor screen.
     */
    @Autowired
    String companyId;
    @Autowired
    String companyName;
    /**
     * Controls the company name row here, and is forwarded so the floor screen does the same.
     */
    @Autowired
    boolean showCompany;

    BuildMainListAdapter adapter;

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
    protected void callFinish() {
        finish();
    }


    @Override
    public BaseQuickAdapter<BuildInfoPageDto.DataBean.ListBean, BaseViewHolder> initAdapter() {
        // Injection happens here, so the company fields are set only after the base class calls
        // initAdapter.
        ARouter.getInstance().inject(this);
        adapter = new BuildMainListAdapter(R.layout.item_building_photo_layout);
        return adapter;
    }

    @Override
    public void initListenner() {
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callFinish();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BuildInfoPageDto.DataBean.ListBean listBean = (BuildInfoPageDto.DataBean.ListBean) adapter.getData().get(position);
                // These extra keys match what the floor screen's injector reads: the building id
                // goes under "id" and the company fields under the "showCompany…" keys. A missing
                // building name is sent as "--", which then becomes the floor screen's title.
                ARouter.getInstance().build("/app/AppBuildingFloorDetailActivity")
                        .withString("id", listBean.getId())
                        .withBoolean("showCompany", showCompany)
                        .withString("showCompanyId", companyId)
                        .withString("showCompanyName", companyName)
                        .withString("buildingName", CommonUtils.avoidNullStringDefault(listBean.getBuildingName(), "--"))
                        .navigation();
            }
        });
    }

    @Override
    public void initView() {
        // Fixed title. The count placeholder stays until a refresh result arrives.
        mainTitle.setText("建筑物");
        tvCommonName.setText(CommonUtils.avoidNullString(companyName));
        tvCommonName.setVisibility(showCompany ? View.VISIBLE : View.GONE);
        llTotalCount.setVisibility(View.VISIBLE);
        tvMainTitle.setText("共计--条数据");
        tvBottomHint.setVisibility(View.GONE);
        llFilter.setVisibility(View.GONE);
    }


    @SuppressLint("CheckResult")
    @Override
    public void onLoadMore(BaseQuickAdapter adapter) {
        // Unlike the floor screen, there is no buildingId: the query holds only paging and the
        // optional enterpriseId.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        if (!TextUtils.isEmpty(companyId)) {
            map.put("enterpriseId", companyId);
        }

        RetrofitUtil.getInstance().createServiceFactory(SafeManageApi.class)
                .getBuildingInfoPage(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.PAUSE))
                .map(buildInfoPageDto -> {
                    // A failed response becomes a Fault with its code and message, so it takes the
                    // same error path as a network error.
                    if (buildInfoPageDto.isFailed()) {
                        throw new Fault(buildInfoPageDto.getCode(), buildInfoPageDto.getMessage());
                    }
                    return buildInfoPageDto;
                })
                .subscribe(buildInfoPageDto -> {
                    handleLoadMoreSuccess(buildInfoPageDto);
                }, throwable -> {
                    handleLoadMoreError(throwable);
                });
    }

    private void handleLoadMoreSuccess(BuildInfoPageDto buildInfoPageDto) throws Exception {
        // false marks a page load for setData, as opposed to the true used by refresh. The banner
        // is left as it was.
        setData(false, buildInfoPageDto.getData().getList());
    }

    private void handleLoadMoreError(Throwable throwable) throws Exception {
        onError(false, throwable);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onRefresh(PtrFrameLayout frame) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        if (!TextUtils.isEmpty(companyId)) {
            map.put("enterpriseId", companyId);
        }

        RetrofitUtil.getInstance().createServiceFactory(SafeManageApi.class)
                .getBuildingInfoPage(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .map(buildInfoPageDto -> {
                    if (buildInfoPageDto.isFailed()) {
                        throw new Fault(buildInfoPageDto.getCode(), buildInfoPageDto.getMessage());
                    }
                    return buildInfoPageDto;
                })
                .subscribe(buildInfoPageDto -> {
                    handleRefreshSuccess(buildInfoPageDto);
                }, throwable -> {
                    handleRefreshError(throwable);
                });
    }

    private void handleRefreshSuccess(BuildInfoPageDto buildInfoPageDto) throws Exception {
        // The banner shows the server total only when this page has rows; for example, a total of
        // 40 gives "共计 40 条数据". An empty or missing list hides it.
        if (buildInfoPageDto.getData() != null && buildInfoPageDto.getData().getList() != null
                && buildInfoPageDto.getData().getList().size() > 0) {
            llTotalCount.setVisibility(View.VISIBLE);
            tvMainTitle.setText("共计 " + buildInfoPageDto.getData().getTotal() + " 条数据");
        } else {
            llTotalCount.setVisibility(View.GONE);
        }
        setData(true, buildInfoPageDto.getData() != null ? buildInfoPageDto.getData().getList() : null);
    }

    private void handleRefreshError(Throwable throwable) throws Exception {
        // A failed refresh hides the banner, so no stale total or placeholder remains.
        llTotalCount.setVisibility(View.GONE);
        onError(true, throwable);
    }

    /**
     * The first resume is skipped, leaving the opening load to auto-refresh. Every later resume
     * reloads, so changes made elsewhere show up and page loads dropped on pause are retried.
     */
    private boolean firstResume = true;

    @Override
    protected void onResume() {
        super.onResume();
        // If onResume runs before initAdapter, adapter is null and firstResume stays true. The
        // flag is therefore used up only by the first resume that happens with a list in place.
        if (adapter != null) {
            if (!firstResume) {
                doPullRefresh();
            } else {
                firstResume = false;
            }
        }
    }
}

/*
 * Shows a paged, pull-to-refresh list of a building's floors, and opens a floor's first photo
 * full-screen when its row is tapped. The building and the optional company arrive as Intent
 * extras that ARouter injects into the fields inside initAdapter. Refresh and load-more both build
 * the same query map and call getFloorInfoPage. Each turns a failed response into a Fault and
 * hands the result to the base class's setData or onError. The refresh path also maintains the
 * total-count banner, and each resume triggers a pull refresh once the adapter exists.
 */
package com.daltalix.safemanagercloud.activity.pmanager;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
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
import com.daltalix.common.utils.GlideEngine;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.adapter.pmanager.FloorMainListAdapter;
import com.daltalix.safemanagercloud.entitle.FloorInfoPageDto;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.SafeManageApi;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 楼层信息
 */
@Route(path = "/app/AppBuildingFloorDetailActivity")
public class AppBuildingFloorDetailActivity extends BasePulRefreshActivity<FloorInfoPageDto.DataBean.ListBean> {

    /**
     * Company scope. When null or empty, no enterpriseId is sent and the query is narrowed only by
     * buildingId.
     */
    @Autowired
    String companyId;
    @Autowired
    String companyName;
    /**
     * Decides only whether the company name row is visible.
     */
    @Autowired
    boolean showCompany;
    @Autowired
    String buildingName;
    /**
     * Filled from the extra named "id" and put into every request as buildingId.
     */
    @Autowired
    String buildingId;

    FloorMainListAdapter adapter;

    /**
     * These three flags enable pull refresh, paging and a refresh on start in
     * BasePulRefreshActivity.
     */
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
    public BaseQuickAdapter<FloorInfoPageDto.DataBean.ListBean, BaseViewHolder> initAdapter() {
        // Injection happens here, so companyId, buildingId and the other extras are set only once
        // the base class has called initAdapter. Anything that reads them must run after that.
        ARouter.getInstance().inject(this);
        adapter = new FloorMainListAdapter(R.layout.item_floor_photo_layout);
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
                FloorInfoPageDto.DataBean.ListBean listBean = (FloorInfoPageDto.DataBean.ListBean) adapter.getData().get(position);
                // url stays empty when the row has no photos or the first photo's URL is null, and
                // the check below then makes the tap do nothing. Only the first photo is ever
                // previewed.
                String url = "";
                if (listBean.getPhotosAppendixList() != null && listBean.getPhotosAppendixList().size() > 0) {
                    url = CommonUtils.avoidNullString(listBean.getPhotosAppendixList().get(0).getFileUrl());
                }
                if (!TextUtils.isEmpty(url)) {
                    List<LocalMedia> images = new ArrayList<>();
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(url);
                    images.add(localMedia);
                    // Opens a one-image preview at index 0, with download disabled and the
                    // orientation left unspecified.
                    PictureSelector.create(AppBuildingFloorDetailActivity.this)
                            .themeStyle(R.style.picture_default_style)
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            .isNotPreviewDownload(true)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(0, images);
                }
            }
        });
    }

    @Override
    public void initView() {
        // The title falls back to "--" when no building name was passed. The count line shows a
        // placeholder until the first refresh result replaces it, and the base layout's bottom
        // hint and filter bar are hidden.
        mainTitle.setText(CommonUtils.avoidNullStringDefault(buildingName, "--"));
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
        // Same query as onRefresh, using the base class's current pageNum and pageSize. buildingId
        // is put even when it is null.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        if (!TextUtils.isEmpty(companyId)) {
            map.put("enterpriseId", companyId);
        }
        map.put("buildingId", buildingId);

        RetrofitUtil.getInstance().createServiceFactory(SafeManageApi.class)
                .getFloorInfoPage(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.PAUSE))
                .map(floorInfoPageDto -> {
                    // A response that arrives but reports failure becomes a Fault carrying its
                    // code and message, so it reaches the error handler just as a network error
                    // would.
                    if (floorInfoPageDto.isFailed()) {
                        throw new Fault(floorInfoPageDto.getCode(), floorInfoPageDto.getMessage());
                    }
                    return floorInfoPageDto;
                })
                .subscribe(floorInfoPageDto -> {
                    handleLoadMoreSuccess(floorInfoPageDto);
                }, throwable -> {
                    handleLoadMoreError(throwable);
                });
    }

    private void handleLoadMoreSuccess(FloorInfoPageDto floorInfoPageDto) throws Exception {
        // The false flag marks this as a page load, the counterpart of the true used by the
        // refresh path. The total-count banner is not touched here.
        setData(false, floorInfoPageDto.getData().getList());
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
        map.put("buildingId", buildingId);

        RetrofitUtil.getInstance().createServiceFactory(SafeManageApi.class)
                .getFloorInfoPage(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .map(floorInfoPageDto -> {
                    if (floorInfoPageDto.isFailed()) {
                        throw new Fault(floorInfoPageDto.getCode(), floorInfoPageDto.getMessage());
                    }
                    return floorInfoPageDto;
                })
                .subscribe(floorInfoPageDto -> {
                    handleRefreshSuccess(floorInfoPageDto);
                }, throwable -> {
                    handleRefreshError(throwable);
                });
    }

    private void handleRefreshSuccess(FloorInfoPageDto floorInfoPageDto) throws Exception {
        // The banner is shown only when the page has at least one row; for example, a total of 12
        // gives "共计 12 条数据". An empty or missing list hides it.
        if (floorInfoPageDto.getData() != null && floorInfoPageDto.getData().getList() != null
                && floorInfoPageDto.getData().getList().size() > 0) {
            llTotalCount.setVisibility(View.VISIBLE);
            tvMainTitle.setText("共计 " + floorInfoPageDto.getData().getTotal() + " 条数据");
        } else {
            llTotalCount.setVisibility(View.GONE);
        }
        // A missing data object passes a null list to setData.
        setData(true, floorInfoPageDto.getData() != null ? floorInfoPageDto.getData().getList() : null);
    }

    private void handleRefreshError(Throwable throwable) throws Exception {
        // A failed refresh hides the banner, so neither the placeholder nor an old total stays
        // visible.
        llTotalCount.setVisibility(View.GONE);
        onError(true, throwable);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // adapter is null only before initAdapter runs, so this skips the refresh until the list
        // exists. After that, each return to the screen reloads with the current query.
        if (adapter != null) {
            doPullRefresh();
        }
    }
}

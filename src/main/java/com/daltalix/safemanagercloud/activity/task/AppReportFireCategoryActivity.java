/*
 * Shows a pull-to-refresh list of warning strategy groups for one device, fetched by its id.
 * initAdapter injects deviceId and creates the adapter. onRefresh requests the groups, maps the
 * response through a validator, and passes the list to setData or reports the failure through
 * onError. Load-more is off, auto refresh is on, and each resume after the adapter exists starts a
 * new pull.
 */
package com.daltalix.safemanagercloud.activity.task;

import android.annotation.SuppressLint;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.activity.BasePulRefreshActivity;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.adapter.task.ReportCategoryAdapter;
import com.daltalix.safemanagercloud.entitle.WarningCategoryDto;
import com.trello.rxlifecycle2.android.ActivityEvent;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import app.api.RiskManageApi;

@Route(path = "/app/AppReportFireCategoryActivity")
public class AppReportFireCategoryActivity extends BasePulRefreshActivity<WarningCategoryDto.DataBean> {
    @Autowired()
    String deviceId;


    ReportCategoryAdapter categoryAdapter;


    /**
     * Only pull-to-refresh fetches data; onLoadMore is empty to match this setting.
     */
    @Override
    public boolean isLoadMore() {
        return false;
    }

    @Override
    public boolean isRefresh() {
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
    public BaseQuickAdapter<WarningCategoryDto.DataBean, BaseViewHolder> initAdapter() {
        // deviceId is filled only when the adapter is requested, and onRefresh passes it straight
        // into the request.
        ARouter.getInstance().inject(this);

        categoryAdapter = new ReportCategoryAdapter(R.layout.item_report_fire_category_layout);

        return categoryAdapter;
    }

    @Override
    public void initListenner() {

        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callFinish();
            }
        });
    }

    @Override
    public void initView() {
        mainTitle.setText("报警策略配置");
        llFilter.setVisibility(View.GONE);
        llTotalCount.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @SuppressLint("CheckResult")
    @Override
    public void onRefresh(PtrFrameLayout frame) {
        Observable<WarningCategoryDto> warningCategoryDtoObs = RetrofitUtil.getInstance().createServiceFactory(RiskManageApi.class).getDeviceWarningStrategyGroups(deviceId);

        // The request runs on an io thread. Results, including the validator's map step, run on
        // the main thread. The binding ends the stream when the activity is destroyed, so no
        // callback fires after that. Failures from the request or the validator reach onError with
        // true.
        warningCategoryDtoObs.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(AppReportFireCategoryActivity.this.<WarningCategoryDto>bindUntilEvent(ActivityEvent.DESTROY))
                .map(WarningCategoryValidator.instance)
                .subscribe(dto -> onCategoriesLoaded(dto), e -> onError(true, e));

    }

    /**
     * A null data list becomes an empty list, so setData never receives null.
     */
    private void onCategoriesLoaded(WarningCategoryDto dto) throws Exception {
        if (dto.getData() != null && dto.getData() != null) {
            setData(true, dto.getData());
        } else {

            setData(true, new ArrayList<WarningCategoryDto.DataBean>());
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void onLoadMore(BaseQuickAdapter adapter) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The check skips the pull while no adapter exists. Once it has been created, every
        // resume, such as returning from another screen, reloads the groups.
        if (this.categoryAdapter != null) {
            doPullRefresh();
        }
    }

    /**
     * Turns a response whose isFailed is true into a Fault carrying its code and message. A
     * passing response is returned as the same object.
     */
    static WarningCategoryDto checkCategoryResult(WarningCategoryDto warningCategoryDto) throws Exception {
        if (warningCategoryDto.isFailed()) {
            throw new Fault(warningCategoryDto.getCode(), warningCategoryDto.getMessage());
        }
        return warningCategoryDto;
    }
}

/*
 * Shows a paged, pull-to-refresh list of log entries for one point, read from
 * CameraApiService.getCommonLogList. initAdapter triggers ARouter injection so pointId is set, and
 * it is sent as itemId. onRefresh and onLoadMore build the same query from the inherited
 * pageNum/pageSize plus any active filters; failed responses become Fault errors and go to
 * onError, and good ones go to setData. The filter row opens a chooser screen, whose answer comes
 * back as a tagged MultiTypeChooseEvent over EventBus. That event updates the recording and time
 * filters and starts a new refresh.
 */
package com.daltalix.safemanagercloud.activity.monitor;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.activity.BasePulRefreshActivity;
import com.daltalix.common.entitle.AppSendSelectVo;
import com.daltalix.common.entitle.ChooseTypeSelectDto;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.entitle.MultiTypeChooseEvent;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.adapter.monitor.AppLogListAdapter;
import com.daltalix.safemanagercloud.entitle.CommonLogDto;
import com.trello.rxlifecycle2.android.ActivityEvent;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.api.CameraApiService;

/**
 * 点位日志
 */
@Route(path = "/app/AppPointLogActivity")
public class AppPointLogActivity extends BasePulRefreshActivity<CommonLogDto.DataBean.ListBean> {

    /**
     * Last selection returned by the chooser; it is passed back as "mlist" so the chooser reopens
     * with the same choices.
     */
    private List<ChooseTypeSelectDto> chooseTypeList;
    /**
     * Filter group keys offered to the chooser: the event handler treats "9" as a time range and
     * "7" as the recording filter.
     */
    private List<String> valueList;
    private AppLogListAdapter logAdapter;
    /**
     * Empty or null means no "recording" parameter is sent; otherwise one status, or a
     * comma-joined list of statuses.
     */
    private String recordingFilter;
    private String startTime, endTime;
    /**
     * Set only by the ARouter injector from the "pointId" extra, and sent on every request as
     * "itemId".
     */
    @Autowired
    String pointId;

    @Override
    public void initView() {
        mainTitle.setText("点位日志");
        llTotalCount.setVisibility(View.GONE);
        chooseTypeList = new ArrayList<>();
        valueList = new ArrayList<>();
        llFilter.setVisibility(View.VISIBLE);
        valueList.add("7");
        valueList.add("9");
    }

    @Override
    public BaseQuickAdapter<CommonLogDto.DataBean.ListBean, BaseViewHolder> initAdapter() {
        // pointId stays null until this call, so a request built before it would send a null
        // itemId.
        ARouter.getInstance().inject(this);
        logAdapter = new AppLogListAdapter(R.layout.app_log_list_layout);
        logAdapter.setEumType("newType");
        // The filter icon and text are grey when no filter is set and blue otherwise; on first
        // creation all three fields are null, so this picks grey.
        if (TextUtils.isEmpty(recordingFilter)
                && TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime)) {
            ivFilter.setImageResource(R.mipmap.common_filter_icon);
            tvFilter.setTextColor(Color.parseColor("#D9000000"));
        } else {
            ivFilter.setImageResource(R.mipmap.common_filter_blue_icon);
            tvFilter.setTextColor(Color.parseColor("#377FF6"));
        }
        return logAdapter;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onRefresh(PtrFrameLayout frame) {
        // Optional keys are added only when non-empty, so a cleared filter is left out of the
        // query instead of being sent blank.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("itemId", pointId);
        if (!TextUtils.isEmpty(recordingFilter)) {
            map.put("recording", recordingFilter);
        }
        if (!TextUtils.isEmpty(startTime)) {
            map.put("startTime", startTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            map.put("endTime", endTime);
        }
        RetrofitUtil.getInstance().createServiceFactory(CameraApiService.class)
                .getCommonLogList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<CommonLogDto>bindUntilEvent(ActivityEvent.DESTROY))
                .map(dto -> {
                    if (dto.isFailed()) {
                        throw new Fault(dto.getCode(), dto.getMessage());
                    }
                    return dto;
                })
                .subscribe(
                        dto -> handleRefreshResult(dto),
                        e -> handleRefreshError(e)
                );
    }

    private void handleRefreshResult(CommonLogDto dto) throws Exception {
        // The true flag marks this as a refresh, and a missing data block passes a null list.
        setData(true, dto.getData() == null ? null : dto.getData().getList());
    }

    private void handleRefreshError(Throwable e) throws Exception {
        onError(true, e);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onLoadMore(BaseQuickAdapter adapter) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("itemId", pointId);
        if (!TextUtils.isEmpty(recordingFilter)) {
            map.put("recording", recordingFilter);
        }
        if (!TextUtils.isEmpty(startTime)) {
            map.put("startTime", startTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            map.put("endTime", endTime);
        }
        RetrofitUtil.getInstance().createServiceFactory(CameraApiService.class)
                .getCommonLogList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<CommonLogDto>bindUntilEvent(ActivityEvent.PAUSE))
                .map(dto -> {
                    if (dto.isFailed()) {
                        throw new Fault(dto.getCode(), dto.getMessage());
                    }
                    return dto;
                })
                .subscribe(
                        dto -> handleLoadMoreResult(dto),
                        e -> handleLoadMoreError(e)
                );
    }

    private void handleLoadMoreResult(CommonLogDto dto) throws Exception {
        // The false flag marks this as a load-more page rather than a refresh.
        setData(false, dto.getData() == null ? null : dto.getData().getList());
    }

    private void handleLoadMoreError(Throwable e) throws Exception {
        onError(false, e);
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
    public boolean isAutoRefresh() {
        return true;
    }

    @Override
    protected void callFinish() {
        finish();
    }

    @Override
    public void initListenner() {
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callFinish();
            }
        });

        llFilter.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The tag lets the event handler recognise the chooser's reply as meant for this
                // screen.
                ARouter.getInstance()
                        .build("/common/CommonFinalChooseTypeActivity")
                        .withString("tag", AppPointLogActivity.class.getName())
                        .withObject("mlist", chooseTypeList)
                        .withObject("valueList", valueList)
                        .navigation();
            }
        });
    }

    /**
     * 筛选条件回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMultiTypeChooseEvent(MultiTypeChooseEvent event) {
        // Events tagged for other screens are ignored.
        if (event.getTag().equals(AppPointLogActivity.class.getName())) {
            chooseTypeList.clear();
            // The list is cleared first, so each reply replaces the previous selection instead of
            // adding to it.
            chooseTypeList.addAll(event.getmDataList());
            try {
                // An empty reply changes no filter and starts no refresh. Any exception inside
                // this block is caught and dropped, which also skips the refresh.
                if (chooseTypeList.size() > 0) {
                    int size = chooseTypeList.size();
                    for (int i = 0; i < size; i++) {
                        ChooseTypeSelectDto mChooseTypeSelectDto = event.getmDataList().get(i);
                        String key = mChooseTypeSelectDto.getKey();
                        // Group "9" sets both bounds of the time range through
                        // CommonUtils.getSpecialTime, with false for the start and true for the
                        // end.
                        if (key.equals("9")) {
                            startTime = CommonUtils.getSpecialTime(mChooseTypeSelectDto.getStartTime(), false);
                            endTime = CommonUtils.getSpecialTime(mChooseTypeSelectDto.getEndTime(), true);
                        } else {
                            // A single-select group keeps the last selected status. A multi-select
                            // group joins each selected status with a trailing comma, so statuses
                            // "1" and "3" give "1,3,". With nothing selected, the result is "",
                            // which clears the filter.
                            String result = "";
                            List<AppSendSelectVo> sendSelectVoList = mChooseTypeSelectDto.getMlist();
                            for (int j = 0; j < sendSelectVoList.size(); j++) {
                                if (mChooseTypeSelectDto.getMlist().get(j).isSelected()) {
                                    if (mChooseTypeSelectDto.getIsSingleSelect()) {
                                        result = sendSelectVoList.get(j).getStatus();
                                    } else {
                                        result += sendSelectVoList.get(j).getStatus() + ",";
                                    }
                                }
                            }
                            // Only key "7" is stored; the result built for any other non-"9" key
                            // is discarded.
                            switch (key) {
                                case "7":
                                    recordingFilter = result;
                                    break;
                            }
                        }
                    }
                    if (TextUtils.isEmpty(recordingFilter)
                            && TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime)) {
                        ivFilter.setImageResource(R.mipmap.common_filter_icon);
                        tvFilter.setTextColor(Color.parseColor("#D9000000"));
                    } else {
                        ivFilter.setImageResource(R.mipmap.common_filter_blue_icon);
                        tvFilter.setTextColor(Color.parseColor("#377FF6"));
                    }
                    // Reloads from the first page using the new filter values.
                    doPullRefresh();
                }
            } catch (Exception e) {

            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // EventBus throws when the same subscriber registers twice, so the guard is needed because
        // onResume runs repeatedly. Unregistering happens only in onDestroy, so the screen still
        // receives the chooser's event while the chooser is in front.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // logAdapter is non-null only after initAdapter has run, so this refreshes on each return
        // to the screen but not before the list exists.
        if (logAdapter != null) {
            doPullRefresh();
        }
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    // Turns a failed response into a Fault error for the subscriber
    static CommonLogDto checkLogResult(CommonLogDto dto) throws Exception {
        // Uses the same test as the map steps in onRefresh and onLoadMore; a response that passes
        // is returned unchanged.
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }
}

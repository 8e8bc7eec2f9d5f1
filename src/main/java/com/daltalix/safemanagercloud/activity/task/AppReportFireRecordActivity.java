/*
 * Shows a device's alarm records in a pull-to-refresh, paged list and lets the user filter them by
 * alarm type and time range. Refresh and load-more both build the same query map from the filter
 * fields and send it to the real-time warning endpoint, then pass the page to the base class
 * through setData or onError. Filter results come back from a separate chooser screen as an
 * EventBus event, which rewrites the filter fields and starts a refresh. The event subscription is
 * registered in onResume and removed in onDestroy.
 */
package com.daltalix.safemanagercloud.activity.task;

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
import com.daltalix.safemanagercloud.adapter.task.ReportRecordAdapter;
import com.daltalix.safemanagercloud.entitle.PropKeyPageDto;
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

import app.api.RiskManageApi;

/**
 * The chooser screen is opened from here and echoes this class name as its tag, so events are
 * matched to this screen by that string.
 */
@Route(path = "/app/AppReportFireRecordActivity")
public class AppReportFireRecordActivity extends BasePulRefreshActivity<PropKeyPageDto.DataBean.ListBean> {


    /**
     * ARouter fills this from the navigation extras during the inject call in initAdapter; when it
     * is empty the query sends no deviceId.
     */
    @Autowired
    String deviceId;


    ReportRecordAdapter reportAdapter;


    /**
     * Both bounds start as a recent-days window set in initAdapter and are replaced by the
     * chooser's time selection; each is sent only when non-empty.
     */
    private String beforeSendTime;//开始时间
    private String afterwardsSendTime;//结束时间


    /**
     * Holds the selected alarm type statuses; an empty value leaves propKey out of the query.
     */
    private String propKey;// 报警类型

    private List<ChooseTypeSelectDto> chooseTypeList;//多种筛选条件
    /**
     * Keys of the filter groups the chooser should offer; onMultiTypeChooseEvent matches the same
     * "55" and "9" keys in the returned items.
     */
    private List<String> valueList;//报警类型和时间的筛选标识

    /**
     * A response with no data or no list still calls setData with an empty list, so the base class
     * always gets a result for a load-more.
     */
    private void handleLoadMoreData(PropKeyPageDto dto) throws Exception {

        if(dto.getData() != null && dto.getData().getList() != null) {

            setData(false, dto.getData().getList());

        } else {

            setData(false, new ArrayList<>());
        }

    }

    private void handleLoadMoreError(Throwable e) throws Exception {

        onError(false, e);
    }

    /**
     * Same null handling as load-more, but the true flag marks it as a refresh of the first page.
     */
    private void handleRefreshData(PropKeyPageDto dto) throws Exception {

        if(dto.getData() != null && dto.getData().getList() != null) {

            setData(true, dto.getData().getList());

        } else {

            setData(true,  new ArrayList<>());
        }

    }

    private void handleRefreshError(Throwable e) throws Exception {

        onError(true, e);
    }

    @Override
    protected void callFinish() {
        finish();
    }

    @Override
    public BaseQuickAdapter<PropKeyPageDto.DataBean.ListBean, BaseViewHolder> initAdapter() {

        // Injection must run before deviceId is read by any request or by the filter click.
        ARouter.getInstance().inject(AppReportFireRecordActivity.this);

        long menutime = System.currentTimeMillis();//当前系统毫秒值，默认筛选最近 29 天
        afterwardsSendTime = CommonUtils.getSpecialTime(menutime,true);
        // The start is 29 days back: 29 * 24 * 3600 is an int 2,505,600, and multiplying by 1000L
        // makes it a long 2,505,600,000 ms without int overflow.
        beforeSendTime = CommonUtils.getSpecialTime(menutime - 29 *24 *3600 * 1000L,false);

        reportAdapter = new ReportRecordAdapter(R.layout.item_report_fire_record_layout);


        // The filter starts highlighted because the default time range is already active.
        ivFilter.setImageResource(R.mipmap.common_filter_blue_icon);
        tvFilter.setTextColor(Color.parseColor("#377FF6"));

        return reportAdapter;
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

                // The current selections, type keys and time bounds go to the chooser so it can
                // show the active filters; its answer arrives in onMultiTypeChooseEvent.
                ARouter.getInstance().build("/common/CommonFinalChooseTypeActivity")
                        .withObject("mlist", chooseTypeList)
                        .withObject("valueList", valueList)
                        .withString("deviceId", deviceId)
                        .withString("createTimeStart", beforeSendTime)
                        .withString("createTimeEnd", afterwardsSendTime)
                        .withString("tag", AppReportFireRecordActivity.class.getName())
                        .navigation();
            }
        });
    }

    @Override
    public void initView() {
        mainTitle.setText("报警记录");
        llFilter.setVisibility(View.VISIBLE);
        llTotalCount.setVisibility(View.GONE);

        // The chooser list starts empty and is replaced by each matching event.
        chooseTypeList = new ArrayList<>();
        valueList = new ArrayList<>();
        valueList.add("55");//报警类型
        valueList.add("9");//时间
    }

    @Override
    protected void onDestroy() {

        // Guarded so a second unregister, or one with no prior register, is skipped.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        super.onDestroy();
    }

    @Override
    public boolean isAutoRefresh() {
        return true;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onLoadMore(BaseQuickAdapter adapter) {


        // The query is built the same way in onRefresh; pageNum and pageSize come from the base
        // class.
        Map<String,Object> map = new HashMap<>();


        map.put("pageNum",pageNum);
        map.put("pageSize",pageSize);
        if(!TextUtils.isEmpty(deviceId)) {
            map.put("deviceId", deviceId);
        }
        if(!TextUtils.isEmpty(beforeSendTime)) {
            map.put("beforeSendTime", beforeSendTime);
        }
        if(!TextUtils.isEmpty(afterwardsSendTime)) {
            map.put("afterwardsSendTime", afterwardsSendTime);
        }
        if(!TextUtils.isEmpty(propKey)) {
            map.put("propKey", propKey);
        }


        // This request is disposed on pause, so a load-more still in flight when the screen pauses
        // does not reach handleLoadMoreData.
        RetrofitUtil.getInstance().createServiceFactory(RiskManageApi.class).getRealTimeWarningProperties(map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(this.<PropKeyPageDto>bindUntilEvent(ActivityEvent.PAUSE))
                .map(PropKeyPageChecker.instance)
                .subscribe(dto -> handleLoadMoreData(dto), (e) -> handleLoadMoreError(e));

    }

    @Override
    public boolean isLoadMore() {
        return true;
    }

    @Override
    public boolean isRefresh() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMultiTypeChooseEvent(MultiTypeChooseEvent event) {//收到筛选结果
        // Events tagged for other screens are ignored, so filters chosen elsewhere do not change
        // this list.
        if(event.getTag().equals(AppReportFireRecordActivity.class.getName())) {
            chooseTypeList.clear();
            chooseTypeList.addAll(event.getmDataList());

            try {
                if(chooseTypeList.size() > 0)  {
                    int chooseSize = chooseTypeList.size();
                    for(int i = 0; i < chooseSize; i++) {
                        ChooseTypeSelectDto dto = event.getmDataList().get(i);
                        String key = dto.getKey();

                        // The time group sets both bounds from the chosen start and end
                        // milliseconds.
                        if (key.equals("9")) {
                            long sendTime = dto.getStartTime();
                            beforeSendTime = CommonUtils.getSpecialTime(sendTime,false);
                            long endSendTime = dto.getEndTime();
                            afterwardsSendTime = CommonUtils.getSpecialTime(endSendTime,true);

                        } else {
                            // For a single-select group only the last selected status is kept; for
                            // multi-select each selected status is appended with a comma, so
                            // statuses "1" and "3" give "1,3,". With nothing selected the value
                            // stays empty.
                            String selectedValue = "";
                            List<AppSendSelectVo> appSendSelectVos = dto.getMlist();
                            int vosSize = appSendSelectVos.size();
                            for (int j = 0; j < vosSize; j++) {

                                if(dto.getMlist().get(j).isSelected()) {

                                    if(dto.getIsSingleSelect()) {
                                        selectedValue = appSendSelectVos.get(j).getStatus();
                                    } else {
                                        selectedValue = selectedValue +  appSendSelectVos.get(j).getStatus() + ",";
                                    }
                                }
                            }

                            // Only the alarm type group ("55") is mapped to a query field; other
                            // keys are read but not used.
                            switch (key) {
                                case "55"://报警类型
                                    propKey = selectedValue;
                                    break;
                            }

                        }
                    }

                    // The filter stays highlighted while any of the three filters has a value,
                    // otherwise it returns to the plain icon and dark text.
                    if(!TextUtils.isEmpty(propKey) || !TextUtils.isEmpty(beforeSendTime) || !TextUtils.isEmpty(afterwardsSendTime)) {
                        ivFilter.setImageResource(R.mipmap.common_filter_blue_icon);
                        tvFilter.setTextColor(Color.parseColor("#377FF6"));
                    } else {
                        ivFilter.setImageResource(R.mipmap.common_filter_icon);
                        tvFilter.setTextColor(Color.parseColor("#D9000000"));
                    }

                    // Reloads from the first page with the new filters; it runs only when the
                    // event carried at least one filter group.
                    doPullRefresh();

                }

            } catch (Exception e) {

            }
        }
    }
    @SuppressLint("CheckResult")
    @Override
    public void onRefresh(PtrFrameLayout ptrFrameLayout) {

        Map<String,Object> map = new HashMap<>();


        map.put("pageNum",pageNum);
        map.put("pageSize",pageSize);
        if(!TextUtils.isEmpty(deviceId)) {
            map.put("deviceId", deviceId);
        }
        if(!TextUtils.isEmpty(beforeSendTime)) {
            map.put("beforeSendTime", beforeSendTime);
        }
        if(!TextUtils.isEmpty(afterwardsSendTime)) {
            map.put("afterwardsSendTime", afterwardsSendTime);
        }
        if(!TextUtils.isEmpty(propKey)) {
            map.put("propKey", propKey);
        }


        // Unlike load-more, the refresh request stays alive until the activity is destroyed.
        RetrofitUtil.getInstance().createServiceFactory(RiskManageApi.class).getRealTimeWarningProperties(map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(this.<PropKeyPageDto>bindUntilEvent(ActivityEvent.DESTROY))
                .map(PropKeyPageValidator.instance)
                .subscribe(dto -> handleRefreshData(dto), (e) -> handleRefreshError(e));
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Registering here rather than once at creation pairs with the isRegistered check, so
        // returning from the chooser does not register twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Every resume, including the return from the chooser, reloads the list once the adapter
        // exists.
        if(reportAdapter != null) {
            doPullRefresh();
        }
    }



    // 请求失败时抛出 Fault (refresh)
    static PropKeyPageDto checkRefreshResult(PropKeyPageDto dto) throws Exception {
        // A failed response becomes a Fault holding the server code and message, so an Rx chain
        // using this check routes it to the error handler instead of onNext.
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    // 请求失败时抛出 Fault (load more)
    static PropKeyPageDto checkLoadMoreResult(PropKeyPageDto dto) throws Exception {
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }
}

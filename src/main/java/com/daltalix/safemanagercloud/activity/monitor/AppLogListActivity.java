/*
 * Shows a paged, pull-to-refresh list of one device's logs, and logType picks the server path the
 * list is read from. Refresh and load-more build the same query from deviceId, the page counters
 * and any active filters, send it through CameraApiService.getLogList, and pass the list or error
 * to the base class's setData and onError. The filter button opens a shared choice screen, whose
 * answer comes back through EventBus as a MultiTypeChooseEvent that updates the filters and starts
 * a new refresh. Registration happens in onResume and is removed only in onDestroy, so events
 * still arrive while this screen is paused behind the choice screen.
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

@Route(path = "/app/AppLogListActivity")
public class AppLogListActivity extends BasePulRefreshActivity<CommonLogDto.DataBean.ListBean> {
    private AppLogListAdapter adapter;
    /**
     * Sent as deviceId in every page request.
     */
    @Autowired
    String deviceId;
    /**
     * Expected to be "event", "service" or "isOnline"; initView maps it to apiPath, and any other
     * value leaves apiPath null.
     */
    @Autowired
    String logType;
    @Autowired
    String titleName;
    /**
     * Filter for choice group "3", rebuilt from that group's selected statuses; when empty or
     * null, no value key is sent.
     */
    private String value;
    /**
     * Start of the time range from choice group "9", converted by CommonUtils.getSpecialTime; sent
     * only when non-empty, like endTime.
     */
    private String startTime;
    private String endTime;
    private String apiPath;

    /**
     * Last selection returned by the choice screen, passed back to it so it reopens showing the
     * same choices.
     */
    private List<ChooseTypeSelectDto> chooseTypeList;
    /**
     * Keys of the choice groups the choice screen should offer: "3" then "9" for event logs, only
     * "9" otherwise.
     */
    private List<String> valueList;

    @Override
    protected void callFinish() {
        finish();
    }

    @Override
    public boolean isAutoRefresh() {
        return true;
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
    public BaseQuickAdapter<CommonLogDto.DataBean.ListBean, BaseViewHolder> initAdapter() {
        // Intent extras are injected here because the adapter needs logType right away; initView
        // also reads logType, so it relies on this method having run first.
        ARouter.getInstance().inject(this);
        adapter = new AppLogListAdapter(R.layout.app_log_list_layout);
        adapter.setLogType(logType);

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

        llFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag carries this class name so onMultiTypeChooseEvent can tell its own
                // answer apart from answers meant for other screens.
                ARouter.getInstance()
                        .build("/common/CommonFinalChooseTypeActivity")
                        .withObject("mlist", chooseTypeList) // 列表
                        .withObject("valueList", valueList)  // 选择当前显示的类别
                        .withString("tag", AppLogListActivity.class.getName())   //  当前类名
                        .navigation();
            }
        });
    }


    @Override
    public void initView() {
        mainTitle.setText(titleName);
        llTotalCount.setVisibility(View.GONE);
        chooseTypeList = new ArrayList<>();
        valueList = new ArrayList<>();
        llFilter.setVisibility(View.VISIBLE);
        // A missing logType extra makes this throw a NullPointerException. For "event" the result
        // is apiPath historyEventData and valueList ["3", "9"]; for "service" it is
        // serveModelRecord/page and ["9"].
        if (logType.equals("event")) {
            apiPath = "acquisitionEquipment/historyEventData";
            valueList.add("3");
        } else if (logType.equals("service")) {
            apiPath = "serveModelRecord/page";
        } else if (logType.equals("isOnline")) {
            apiPath = "acquisitionEquipment/historyOnlineData";
        }
        valueList.add("9"); // 时间类型
        // On first display value, startTime and endTime are still null, so the grey icon is
        // chosen; the same test runs again after every filter choice.
        if (TextUtils.isEmpty(value) && TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime)) {
            ivFilter.setImageResource(R.mipmap.common_filter_icon);
            tvFilter.setTextColor(Color.parseColor("#D9000000"));
        } else {
            ivFilter.setImageResource(R.mipmap.common_filter_blue_icon);
            tvFilter.setTextColor(Color.parseColor("#377FF6"));
        }
    }

    private void onLoadMoreSuccess(CommonLogDto dto) throws Exception {
        // A response without a data section passes null to setData instead of throwing.
        setData(false, dto.getData() == null ? null : dto.getData().getList());
    }

    private void onLoadMoreError(Throwable e) throws Exception {
        onError(false, e);
    }

    private void onRefreshSuccess(CommonLogDto dto) throws Exception {
        setData(true, dto.getData() == null ? null : dto.getData().getList());
    }

    private void onRefreshError(Throwable e) throws Exception {
        onError(true, e);
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @SuppressLint("CheckResult")
    @Override
    public void onLoadMore(BaseQuickAdapter baseQuickAdapter) {
        Map<String, Object> map = new HashMap<>();
        // pageNum and pageSize come from the base class; the optional filters are added only when
        // non-empty, so the server never receives a blank key.
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("deviceId", deviceId);
        if (!TextUtils.isEmpty(value))
            map.put("value", value);
        if (!TextUtils.isEmpty(startTime))
            map.put("startTime", startTime);
        if (!TextUtils.isEmpty(endTime))
            map.put("endTime", endTime);
        // Load-more is cut off at the next PAUSE, whereas onRefresh stays subscribed until
        // DESTROY. The results go to handlers that call setData and onError with false, while the
        // refresh handlers pass true.
        RetrofitUtil.getInstance().createServiceFactory(CameraApiService.class).getLogList(apiPath, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<CommonLogDto>bindUntilEvent(ActivityEvent.PAUSE))
                .map((CommonLogDto dto) -> {
                    // A failed response is turned into an error for the subscriber
                    if (dto.isFailed()) {
                        throw new Fault(dto.getCode(), dto.getMessage());
                    }
                    return dto;
                })
                .subscribe(
                        (CommonLogDto dto) -> AppLogListActivity.this.onLoadMoreSuccess(dto),
                        (Throwable e) -> AppLogListActivity.this.onLoadMoreError(e)
                );
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMultiTypeChooseEvent(MultiTypeChooseEvent multiTypeChooseEvent) {
        if (multiTypeChooseEvent.getTag().equals(AppLogListActivity.class.getName())) {
            chooseTypeList.clear();
            // Keeping the returned list means the choice screen reopens with this selection.
            chooseTypeList.addAll(multiTypeChooseEvent.getmDataList());
            // Any exception while reading the answer, such as a group with a null key or status
            // list, ends handling before the icon update and the refresh.
            try {
                // An empty answer changes nothing and starts no refresh.
                if (chooseTypeList.size() > 0) {
                    String value;
                    int chooseTypeSize = chooseTypeList.size();
                    for (int i = 0; i < chooseTypeSize; i++) {
                        ChooseTypeSelectDto chooseTypeSelectDto = multiTypeChooseEvent.getmDataList().get(i);
                        String key = chooseTypeSelectDto.getKey();
                        if (key.equals("9")) {
                            // Group "9" overwrites both time bounds; start and end pass different
                            // flags to getSpecialTime.
                            startTime = CommonUtils.getSpecialTime(chooseTypeSelectDto.getStartTime(), false);
                            endTime = CommonUtils.getSpecialTime(chooseTypeSelectDto.getEndTime(), true);
                        } else {
                            // value is rebuilt for each group. For a single-select group it is the
                            // last selected status. For a multi-select group with statuses "1" and
                            // "2" selected it becomes "1,2," with a trailing comma.
                            value = "";
                            List<AppSendSelectVo> mList = chooseTypeSelectDto.getMlist();
                            for (int j = 0; j < mList.size(); j++) {
                                if (chooseTypeSelectDto.getMlist().get(j).isSelected()) {
                                    if (chooseTypeSelectDto.getIsSingleSelect()) {
                                        value = mList.get(j).getStatus();
                                    } else {
                                        value = value + mList.get(j).getStatus() + ",";
                                    }
                                }
                            }
                            // Only group "3" is stored in the field; values built for any other
                            // non-time key are dropped.
                            switch (key) {
                                case "3":
                                    this.value = value;
                                    break;
                            }
                        }
                    }

                    // Blue icon and text while any filter is set, grey when none is.
                    if (TextUtils.isEmpty(this.value) && TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime)) {
                        ivFilter.setImageResource(R.mipmap.common_filter_icon);
                        tvFilter.setTextColor(Color.parseColor("#D9000000"));
                    } else {
                        ivFilter.setImageResource(R.mipmap.common_filter_blue_icon);
                        tvFilter.setTextColor(Color.parseColor("#377FF6"));
                    }

                    // Starts a refresh so the list is reloaded with the new filters.
                    doPullRefresh();
                }

            } catch (Exception e) {
            }
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void onRefresh(PtrFrameLayout ptrFrameLayout) {
        Map<String, Object> map = new HashMap<>();
        // Same query as onLoadMore; the results go to the refresh handlers instead.
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("deviceId", deviceId);
        if (!TextUtils.isEmpty(value))
            map.put("value", value);
        if (!TextUtils.isEmpty(startTime))
            map.put("startTime", startTime);
        if (!TextUtils.isEmpty(endTime))
            map.put("endTime", endTime);
        RetrofitUtil.getInstance().createServiceFactory(CameraApiService.class).getLogList(apiPath, map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<CommonLogDto>bindUntilEvent(ActivityEvent.DESTROY))
                .map((CommonLogDto dto) -> {
                    // A failed response is turned into an error for the subscriber
                    if (dto.isFailed()) {
                        throw new Fault(dto.getCode(), dto.getMessage());
                    }
                    return dto;
                })
                .subscribe(
                        (CommonLogDto dto) -> AppLogListActivity.this.onRefreshSuccess(dto),
                        (Throwable e) -> AppLogListActivity.this.onRefreshError(e)
                );

    }

    @Override
    protected void onResume() {
        super.onResume();

        // The guard matters because this runs on every resume, and EventBus throws if the same
        // subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // adapter is null until initAdapter has run, so no refresh is started before the list
        // exists; later resumes, such as returning from the choice screen, reload it.
        if (adapter != null) {
            doPullRefresh();
        }

    }

    // Turns a failed response into a Fault error for the subscriber
    static CommonLogDto checkLogResult(CommonLogDto dto) throws Exception {
        // Returns the dto unchanged when it did not fail, matching the map steps in onLoadMore and
        // onRefresh.
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }
}

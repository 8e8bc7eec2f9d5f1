/*
 * Shows a paged, pull-to-refresh list of collection devices that can be narrowed by a search text
 * and a status filter. onRefresh and onLoadMore build the same query map from the injected extras,
 * searchText and appStatus, post it to requestPath, and turn failed replies into a Fault. The
 * results go to onRefreshLoaded or onListLoaded, which hand the rows to the base class. The filter
 * screen answers through an EventBus MultiTypeChooseEvent, which is registered in onResume and
 * unregistered in onDestroy. That event rewrites appStatus and starts a new refresh.
 */
package com.daltalix.safemanagercloud.activity.monitor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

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
import com.daltalix.safemanagercloud.adapter.monitor.MonitorEquipmnetListAdapter;
import com.daltalix.safemanagercloud.entitle.CollectDeviceDto;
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
 * Registered under this ARouter path; callers reach it with extras such as monitorType, companyId,
 * isUp, isMe and orgId.
 */
@Route(path = "/app/MonitorEquipmentListActivity")
public class MonitorEquipmentListActivity
    extends BasePulRefreshActivity<CollectDeviceDto.DataBean.ListBean> {

    /**
     * Sent on every request as the "monitorType" parameter.
     */
    @Autowired
    String monitorType;
    /**
     * Filled from the "companyId" extra and sent as "enterpriseId" only when it is not empty.
     */
    @Autowired(name = "companyId")
    String enterpriseId;
    @Autowired
    String companyName;
    /**
     * Controls whether tvCommonName, which shows companyName, is visible.
     */
    @Autowired
    boolean showCompany;
    /**
     * When true, the adapter shows the enterprise on each row, and a tap passes the row's
     * enterprise to the detail screen.
     */
    @Autowired
    boolean isUp;
    //是否是我 true:本级 false：本级下级
    @Autowired
    boolean isMe;
    @Autowired
    String orgId;//网格ID

    /**
     * Created in initAdapter; initListenner and onResume both rely on it, so it must exist before
     * listeners are attached.
     */
    MonitorEquipmnetListAdapter adapter;

    /**
     * Set from the search box when the search key is pressed; when it is not empty it is sent as
     * "equipmentCode".
     */
    private String searchText;

    //筛选
    private List<ChooseTypeSelectDto> filterList;
    //保存选中结果
    private List<String> filterValues;
    /**
     * Status filter sent as "appStatusField"; it starts as "0", and any value other than empty or
     * "0" turns the filter icon blue.
     */
    private String appStatus;
    //请求接口路径
    String requestPath;

    /**
     * This is the load-more result, passed to setData with false. Like onRefreshLoaded, a null
     * getData() counts as an empty page.
     */
    private void onListLoaded(CollectDeviceDto resultObj) throws Exception {
        setData(false, resultObj.getData() == null ? null : resultObj.getData().getList());
    }

    /**
     * Passes false to onError so the base class treats the failure as a load-more failure and not
     * a refresh failure.
     */
    private void onListFailed(Throwable throwable) throws Exception {
        onError(false, throwable);
    }

    /**
     * The total in the header comes from getTotal and not from the page size, so with 20 rows on
     * screen and a total of 37 the text reads "共计 37 个设备".
     */
    private void onRefreshLoaded(CollectDeviceDto resultObj) throws Exception {
        //展示设备总数
        if (resultObj.getData() != null && resultObj.getData().getList() != null
                && resultObj.getData().getList().size() > 0) {
            llTotalCount.setVisibility(View.VISIBLE);
            tvMainTitle.setText("共计 " + resultObj.getData().getTotal() + " 个设备");
        } else {
            // The count bar is hidden when data is null, the list is null, or the list is empty.
            llTotalCount.setVisibility(View.GONE);
        }
        setData(true, resultObj.getData() == null ? null : resultObj.getData().getList());
    }

    /**
     * A failed refresh also hides the count bar, so a total from an earlier load is not left
     * showing.
     */
    private void onRefreshFailed(Throwable throwable) throws Exception {
        llTotalCount.setVisibility(View.GONE);
        onError(true, throwable);
    }

    @Override
    protected void callFinish() {
        finish();
    }

    @Override
    public BaseQuickAdapter<CollectDeviceDto.DataBean.ListBean, BaseViewHolder> initAdapter() {
        // Injection runs here so that isUp and the other extras are set before setShowEnterprise
        // reads isUp on the next lines.
        ARouter.getInstance().inject(this);

        adapter = new MonitorEquipmnetListAdapter(R.layout.item_monitor_equip_list_layout);
        adapter.setShowEnterprise(isUp);
        return adapter;
    }

    @Override
    public void initListenner() {
        //文本可以搜索
        etSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                //判断是否是搜索键
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Surrounding spaces are trimmed, so a query of only spaces becomes empty and
                    // is not sent as equipmentCode.
                    searchText = etSearchContent.getText().toString().trim();
                    //隐藏软键盘
                    View v = getWindow().peekDecorView();
                    if (null != v) {
                        InputMethodManager imm =
                            (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                    doPullRefresh();
                }
                // True is returned for every action id, so non-search editor actions are also
                // reported as handled and do not go further.
                return true;
            }
        });

        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callFinish();
            }
        });

        llFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current filterList and filterValues go to the chooser, with this class name
                // as the tag that onMultiTypeChooseEvent checks before acting on the reply.
                ARouter.getInstance().build("/common/CommonFinalChooseTypeActivity")
                    .withObject("mlist", filterList).withObject("valueList", filterValues)
                    .withString("tag", MonitorEquipmentListActivity.class.getName()).navigation();
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                CollectDeviceDto.DataBean.ListBean itemBean =
                    (CollectDeviceDto.DataBean.ListBean) adapter.getData().get(i);
                // With isUp, the detail screen also gets the row's enterprise id and name, turned
                // from null into an empty string, plus showCompany true; otherwise it gets only
                // equipmentId.
                if (isUp) {
                    ARouter.getInstance().build("/app/MonitorEquipmentDetailActivity")
                        .withString("equipmentId", itemBean.getId())
                        .withString("companyId",
                            CommonUtils.avoidNullString(itemBean.getEnterpriseId()))
                        .withString("companyName",
                            CommonUtils.avoidNullString(itemBean.getEnterpriseName()))
                        .withBoolean("showCompany", true).navigation();
                } else {
                    ARouter.getInstance().build("/app/MonitorEquipmentDetailActivity")
                        .withString("equipmentId", itemBean.getId()).navigation();
                }
            }
        });
    }

    @Override
    public void initView() {
        mainTitle.setText("采集设备列表");
        // appStatus is reset to "0" here, so the check below always picks the default filter icon
        // when the screen is built.
        appStatus = "0";
        llSearch.setVisibility(View.VISIBLE);
        etSearchContent.setHint("输入设备名称");
        llFilter.setVisibility(View.VISIBLE);
        llTotalCount.setVisibility(View.VISIBLE);

        tvCommonName.setText(companyName);
        tvCommonName.setVisibility(showCompany ? View.VISIBLE : View.GONE);

        // filterList starts empty and is filled by the first chooser reply; filterValues starts
        // with "2", the same key the event handler acts on.
        filterList = new ArrayList<>();
        filterValues = new ArrayList<>();
        filterValues.add("2");

        if (isMe) {
            requestPath = "appSelf/page";
        } else {
            requestPath = "appSelfAndChild/page";
        }

        if (TextUtils.isEmpty(appStatus) || "0".equals(appStatus)) {
            ivFilter.setImageResource(R.mipmap.common_filter_icon);
            tvFilter.setTextColor(Color.parseColor("#D9000000"));
        } else {
            ivFilter.setImageResource(R.mipmap.common_filter_blue_icon);
            tvFilter.setTextColor(Color.parseColor("#377FF6"));
        }
    }

    @Override
    protected void onDestroy() {
        // The registration check avoids an error when onResume never registered this instance.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Asks for the next page. The request is bound to PAUSE, so pausing the screen drops a
     * load-more that is still pending, while a refresh lives until DESTROY.
     */
    @Override
    @SuppressLint("CheckResult")
    public void onLoadMore(BaseQuickAdapter adapter) {

        // pageNum and pageSize come from the base class; the parameters below must stay in step
        // with onRefresh so pages match the refreshed list.
        Map<String, Object> parms = new HashMap<>();
        parms.put("pageNum", pageNum);
        parms.put("pageSize", pageSize);
        parms.put("monitorType", monitorType);
        parms.put("appStatusField", appStatus);
        if (!TextUtils.isEmpty(enterpriseId)) {//如果是企业监控数据 传入企业ID
            parms.put("enterpriseId", enterpriseId);
        }

        if (!TextUtils.isEmpty(searchText)) {
            parms.put("equipmentCode", searchText);
        }
        // A non-empty orgId also sends orgScope SELF_AND_CHILD with it.
        if (!TextUtils.isEmpty(orgId)) {//网格ID
            parms.put("orgId", orgId);
            parms.put("orgScope", "SELF_AND_CHILD");
        }
        RetrofitUtil.getInstance()
            .createServiceFactory(CameraApiService.class)
            .getCollectDevicePage(requestPath, parms)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(this.<CollectDeviceDto>bindUntilEvent(ActivityEvent.PAUSE))
            .map(resultObj -> {
                //接口返回失败时抛出异常
                if (resultObj.isFailed()) {
                    throw new Fault(resultObj.getCode(), resultObj.getMessage());
                }
                return resultObj;
            })
            .subscribe(resultObj -> onListLoaded(resultObj),
                e -> onListFailed(e));
    }

    /**
     * Called on the main thread, because the handler updates views and starts a refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMultiTypeChooseEvent(MultiTypeChooseEvent event) {
        // A null tag is treated as "--", which never equals the class name, so replies meant for
        // other screens are ignored.
        if (!CommonUtils.avoidNullStringDefault(event.getTag(), "--").equals(
            MonitorEquipmentListActivity.class.getName())) {
            return;
        }
        // The list is changed in place rather than replaced, so the object passed to the chooser
        // gets the new selection.
        this.filterList.clear();
        this.filterList.addAll(event.getmDataList());
        // Any exception inside the loop is caught and dropped, and appStatus keeps whatever value
        // it had when the exception happened.
        try {
            if (filterList.size() > 0) {
                for (int i = 0, size = filterList.size(); i < size; i++) {
                    String status = "";
                    ChooseTypeSelectDto chooseTypeSelectDto = event.getmDataList().get(i);
                    String key = chooseTypeSelectDto.getKey();
                    List mList = chooseTypeSelectDto.getMlist();
                    for (int z = 0; z < mList.size(); z++) {
                        if (chooseTypeSelectDto.getMlist().get(z).isSelected()) {
                            // A single-select group keeps the last selected status. A multi-select
                            // group joins them with commas, so selecting "1" and "3" gives "1,3,".
                            if (chooseTypeSelectDto.getIsSingleSelect()) {
                                status = ((AppSendSelectVo) mList.get(z)).getStatus();
                            } else status += ((AppSendSelectVo) mList.get(z)).getStatus() + ",";
                        }
                    }
                    // Only the group with key "2" changes the request; other keys are read but
                    // have no effect.
                    switch (key) {
                        case "2":
                            appStatus = status;
                            if (!TextUtils.isEmpty(status) && !"0".equals(appStatus)) {
                                ivFilter.setImageResource(R.mipmap.common_filter_blue_icon);
                                tvFilter.setTextColor(Color.parseColor("#377FF6"));
                            } else {
                                ivFilter.setImageResource(R.mipmap.common_filter_icon);
                                tvFilter.setTextColor(Color.parseColor("#D9000000"));
                            }
                            // Each matching group starts its own refresh, so the list reloads with
                            // the new appStatus.
                            doPullRefresh();
                            break;
                    }
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Reloads the list with the same parameters as onLoadMore. The request is bound to DESTROY, so
     * it is not dropped when the screen pauses.
     */
    @Override
    @SuppressLint("CheckResult")
    public void onRefresh(PtrFrameLayout ptrFrameLayout) {

        Map<String, Object> parms = new HashMap<>();
        parms.put("pageNum", pageNum);
        parms.put("pageSize", pageSize);
        parms.put("monitorType", monitorType);
        parms.put("appStatusField", appStatus);
        if (!TextUtils.isEmpty(enterpriseId)) {//如果是企业监控数据 传入企业ID
            parms.put("enterpriseId", enterpriseId);
        }

        if (!TextUtils.isEmpty(searchText)) {
            parms.put("equipmentCode", searchText);
        }
        if (!TextUtils.isEmpty(orgId)) {//网格ID
            parms.put("orgId", orgId);
            parms.put("orgScope", "SELF_AND_CHILD");
        }

        RetrofitUtil.getInstance()
            .createServiceFactory(CameraApiService.class)
            .getCollectDevicePage(requestPath,parms)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(this.<CollectDeviceDto>bindUntilEvent(ActivityEvent.DESTROY))
            .map(resultObj -> {
                //接口返回失败时抛出异常
                if (resultObj.isFailed()) {
                    throw new Fault(resultObj.getCode(), resultObj.getMessage());
                }
                return resultObj;
            })
            .subscribe(resultObj -> onRefreshLoaded(resultObj),
                e -> onRefreshFailed(e));
    }

    /**
     * Registration happens on each resume, so chooser replies sent while this screen is in the
     * background are not received.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // adapter is null until initAdapter runs; after that, every resume reloads the list,
        // including a return from the filter or detail screen.
        if (adapter != null) {
            doPullRefresh();
        }
    }

    /**
     * Tells the base class to load the list on its own when the screen opens.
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

    // Turns a failed response into a Fault error for the subscriber
    static CollectDeviceDto checkDeviceResult(CollectDeviceDto dto) throws Exception {
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }
}

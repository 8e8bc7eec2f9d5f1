/*
 * Shows a pull-to-refresh list of monitor types with per-type counts from
 * CameraApiService.getDetectionTypeCount, with a switch that can limit the list to types that have
 * warnings. initAdapter injects the ARouter extras, picks the detection-type path from isMe and
 * sets the switch's starting state from isDefault. initView, which calls initListenner, then
 * builds the header from those flags. Each refresh sends a query built from companyId and orgId,
 * turns failed responses into errors, replaces typeList and rebuilds the shown list. The activity
 * registers with EventBus in onResume and unregisters in onDestroy; a matching selection result
 * replaces orgId and starts a new refresh.
 */
package com.daltalix.safemanagercloud.activity.monitor;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.activity.BasePulRefreshActivity;
import com.daltalix.common.entitle.CommonMonitorDto;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.entitle.MonitorTypeDto;
import com.daltalix.common.entitle.PeopleBean;
import com.daltalix.common.entitle.PeopleOrGridEvent;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.adapter.monitor.MonitorMainAdapter;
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

/*
 *
 *监测点 --- 监测类型列表(一级监测列表)
 */
@Route(path = "/app/MonitorAppMainActivity")
public class MonitorAppMainActivity extends BasePulRefreshActivity<MonitorTypeDto> {
    /**
     * First argument to getDetectionTypeCount; initAdapter sets it to the Self variant when isMe
     * is true, otherwise to the SelfAndChild variant.
     */
    String detectionType;
    @Autowired(name = "key")
    String dataKey;
    @Autowired
    String companyId;
    @Autowired
    String companyName;
    @Autowired
    boolean showCompany;
    @Autowired
    boolean isUp;
    @Autowired
    boolean isMe;
    /**
     * Injected from the extra named "isDeault"; when true, the warning-only switch starts on.
     */
    @Autowired(name = "isDeault")
    boolean isDefault;
    /**
     * When true, refreshList shows only types whose warning count is above zero; ivSwitch toggles
     * it and then starts a new request.
     */
    private boolean showWarningOnly;
    /**
     * Sent to the responsible-party picker as "contentTilteName" and replaced from the first
     * selected entry.
     */
    private String contentTitle;
    /**
     * Stays null until a selection event arrives; a non-empty value adds orgId and orgScope to
     * every later request.
     */
    private String orgId;

    /**
     * Holds the full result of the last successful request; refreshList builds what the adapter
     * shows from it.
     */
    private List<MonitorTypeDto> typeList;
    MonitorMainAdapter adapter;

    /**
     * 根据开关刷新列表
     */
    private void refreshList() {
        // Example: if the warning counts are 0, 3 and 0 and the switch is on, only the second type
        // is shown; if they are all 0, the adapter gets an empty list and the empty view.
        // refreshFinish runs after every branch.
        int size = 0;
        List<MonitorTypeDto>typeTempList=new ArrayList<>();
        size = typeList.size();
        if (showWarningOnly) {
            for (int i = 0; i < size; i++) {
                if (typeList.get(i).getWarningCount() > 0) {
                    typeTempList.add(typeList.get(i));
                }
            }
            if (typeTempList.size() == 0) {
                adapter.setNewData(new ArrayList<>());
                adapter.setEmptyView(emptyView);
            } else {
                adapter.setNewData(typeTempList);
            }
        } else {
            if(typeList.size()==0){
                adapter.setNewData(new ArrayList<>());
                adapter.setEmptyView(emptyView);
            }else {
                adapter.setNewData(typeList);
            }
        }
        refreshFinish();
    }

    /**
     * 接口返回失败时抛出 Fault
     */
    static CommonMonitorDto checkResult(CommonMonitorDto dto) throws Exception {
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    private void handleMonitorData(CommonMonitorDto dto) throws Exception{
        // Clearing before addAll means each response replaces the previous list instead of adding
        // to it.
        typeList.clear();
        typeList.addAll(dto.getData());
        refreshList();
    }


    @Override
    protected void callFinish() {
        finish();
    }

    @Override
    public BaseQuickAdapter<MonitorTypeDto, BaseViewHolder> initAdapter() {
        // Injection happens only here, so initView and initListenner, which read the injected
        // flags and the adapter created below, depend on initAdapter running first.
        ARouter.getInstance().inject(this);
        if (isMe) {
            detectionType = "detectionTypeCountSelf";
        } else {
            detectionType = "detectionTypeCountSelfAndChild";
        }
        // The row that holds the switch is always shown on this screen.
        llSpecial.setVisibility(View.VISIBLE);
        if (isDefault) {
            showWarningOnly = true;
            ivSwitch.setImageResource(R.mipmap.switch_open);
        } else {
            showWarningOnly = false;
            ivSwitch.setImageResource(R.mipmap.switch_close);
        }
        // typeList must exist before the first response reaches handleMonitorData.
        typeList = new ArrayList<>();
        adapter = new MonitorMainAdapter(R.layout.item_main_monitor_layout);
        adapter.setShowUpTotal(isUp);
        return adapter;
    }

    @Override
    public void initListenner() {
        tvReSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tag is this class name, which is how onPeopleOrGridEvent recognises the
                // picker's result.
                ARouter.getInstance().build("/app/AppSelectResponsibleActivity")
                        .withString("tag", MonitorAppMainActivity.class.getName())
                        .withString("titleName", "设备责任方")
                        .withString("contentTilteName", contentTitle)
                        .navigation();
            }
        });
        ivSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each toggle swaps the icon and the flag, then calls onRefreshBegin, so the list
                // is fetched again rather than refiltered from typeList.
                if (showWarningOnly) {
                    ivSwitch.setImageResource(R.mipmap.switch_close);
                    showWarningOnly = false;
                    onRefreshBegin(ptrFrame);
                } else {
                    ivSwitch.setImageResource(R.mipmap.switch_open);
                    showWarningOnly = true;
                    onRefreshBegin(ptrFrame);
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the adapter's current data, which may be the filtered list, so the
                // position matches the row the user tapped.
                MonitorTypeDto typeDto = (MonitorTypeDto) adapter.getData().get(position);
                ARouter.getInstance().build("/app/MonitorEquipmentListActivity")
                        .withString("monitorType", typeDto.getMonitorTypeId())
                        .withString("companyName", companyName)
                        .withString("companyId", companyId)
                        .withBoolean("showCompany",showCompany)
                        .withString("monitorUrl",typeDto.getMonitorTypeIcon())
                        .withBoolean("isUp", isUp)
                        .withBoolean("isMe", isMe)
                        .withString("orgId", orgId)
                        .navigation();
            }
        });

        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callFinish();
            }
        });
    }

    @Override
    public void initView() {
        mainTitle.setText("监测类型列表");
        // Header rules: showCompany hides the button. Otherwise isUp without isMe shows "权限树", any
        // other combination with isUp or isMe hides it, and neither flag shows "责任方". Example:
        // isUp=true and isMe=true hides it.
        if (showCompany) {
            tvReSign.setVisibility(View.GONE);
        } else {
            //当前为组织的权限树
            if (isUp || isMe) {
                //责任方整个去掉
                if (isUp && !isMe) {
                    tvReSign.setVisibility(View.VISIBLE);
                    tvReSign.setText("权限树");
                } else {
                    tvReSign.setVisibility(View.GONE);
                }
            } else {
                tvReSign.setVisibility(View.VISIBLE);
                tvReSign.setText("责任方");
            }
        }
        llFilter.setVisibility(View.GONE);
        llTotalCount.setVisibility(View.GONE);
        tvCommonName.setText(companyName);
        tvCommonName.setVisibility(showCompany ? View.VISIBLE : View.GONE);
        // initListenner attaches a listener to the adapter, so it must run after initAdapter has
        // created it.
        initListenner();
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
    public boolean isLoadMore() {
        return false;
    }

    @Override
    public void onLoadMore(BaseQuickAdapter adapter) {

    }

    @Override
    protected void onDestroy() {
        // The isRegistered check pairs with the guarded register call in onResume.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * 选择分组或片区后返回的数据回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPeopleOrGridEvent(PeopleOrGridEvent event) {
        // Only results tagged with this class are handled, and an empty selection is ignored. The
        // first entry supplies both orgId and the title, and then a new refresh starts with the
        // new orgId.
        if (event.getTag().equals(MonitorAppMainActivity.class.getName())) {
            List<PeopleBean> dataList = event.getDataList();
            if (dataList.size() > 0) {
                orgId = dataList.get(0).getId();
                contentTitle = CommonUtils.avoidNullString(dataList.get(0).getContentTitleName());
                onRefreshBegin(ptrFrame);
            }
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void onRefresh(PtrFrameLayout ptrFrameLayout) {
        // Example: an empty companyId and a null orgId send an empty map; a non-empty orgId always
        // brings orgScope SELF_AND_CHILD with it.
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(companyId)) {
            map.put("enterpriseId", companyId);
        }
        if (!TextUtils.isEmpty(orgId)) {
            map.put("orgId", orgId);
            map.put("orgScope", "SELF_AND_CHILD");
        }

        // The request is disposed at DESTROY, so a response that arrives after the screen is gone
        // is dropped and neither consumer runs. checkResult and both consumers run on the main thread because
        // observeOn comes before them.
        RetrofitUtil.getInstance().createServiceFactory(CameraApiService.class)
                .getDetectionTypeCount(detectionType,
                        map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<CommonMonitorDto>bindUntilEvent(ActivityEvent.DESTROY))
                .map(MonitorAppMainActivity::checkResult)
                .subscribe(dto -> {
                    handleMonitorData(dto);
                }, e -> {
                    // Handles both transport errors and the Fault thrown by checkResult.
                    onError(true, e);
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The guard stops repeated onResume calls from registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

}

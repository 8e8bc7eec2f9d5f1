/*
 * Shows a pull-to-refresh list of monitor types with their counts, loaded from
 * getDetectionTypeCount, with a switch that limits the list to types that have warnings.
 * getBundleArgs fills the scope fields from the arguments; onViewCreated then runs initView, which
 * builds the header, views and adapter and schedules the first refresh, and bindListeners, which
 * wires the switch and item clicks. Every reload goes onRefreshBegin, onRefresh and the request;
 * on success setMonitorData refills monitorTypeList and refreshList filters it into the adapter,
 * and on failure onError shows errorView. The fragment is on EventBus from onResume to onDestroy,
 * and a matching AppViewDeviceEvent replaces orgId and reloads.
 */
package com.daltalix.safemanagercloud.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daltalix.common.activity.BaseFragment;
import com.daltalix.common.entitle.CommonMonitorDto;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.entitle.MonitorTypeDto;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.adapter.monitor.MonitorMainAdapter;
import com.daltalix.safemanagercloud.entitle.AppViewDeviceEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

import app.api.CameraApiService;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.util.PtrLocalDisplay;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MonitorTypeListFragment extends BaseFragment implements PtrHandler {
    /**
     * 刷新界面
     */
    @BindView(R.id.fragment_ptr_home_ptr_frame)
    PtrFrameLayout ptrFrame;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    MonitorMainAdapter adapter;
    public View emptyView = null;
    public View errorView = null;

    String pathUrl;
    String enterpriseId;
    String orgId;
    String enterpriseName;
    /**
     * When true, refreshList keeps only types whose warningCount is above zero; initView sets it
     * to true when isDefault is set.
     */
    private boolean switchOn;
    @BindView(R.id.iv_switch)
    ImageView ivSwitch;
    @BindView(R.id.ll_special)
    LinearLayout llSpecial;
    boolean isUp;
    boolean isDefault;
    boolean showCompany;
    /**
     * Holds the full, unfiltered result of the last successful load; initView creates it, so
     * setMonitorData and refreshList rely on initView having run.
     */
    private List<MonitorTypeDto> monitorTypeList;
    boolean isMe;

    /**
     * 设置数据
     */
    private void refreshList() {
        // A filtered copy used only when the switch is on; with the switch off the adapter gets
        // monitorTypeList itself.
        List<MonitorTypeDto> arrayList = new ArrayList<>();
        int size = monitorTypeList.size();

        // Example: warning counts 0, 3 and 1 give two rows with the switch on and three with it
        // off; all zeros with the switch on give an empty list plus emptyView.
        if (switchOn) {
            // 只看异常处理
            for (int i = 0; i < size; i++) {
                if (monitorTypeList.get(i).getWarningCount() > 0) {
                    arrayList.add(monitorTypeList.get(i));
                }
            }
            if (arrayList.size() == 0) {
                adapter.setNewData(new ArrayList<>());
                adapter.setEmptyView(emptyView);
            } else {
                adapter.setNewData(arrayList);
            }
        } else {
            if (monitorTypeList.size() == 0) {
                adapter.setNewData(new ArrayList<>());
                adapter.setEmptyView(emptyView);
            } else {
                adapter.setNewData(monitorTypeList);
            }
        }
        // Runs on every outcome of a successful load, including an empty one, so the pull header
        // always closes.
        refreshFinish();
    }

    private void bindListeners() {
        // Each toggle swaps the icon and then reloads from the server, so the filter is applied to
        // fresh data rather than to the cached list.
        ivSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (switchOn) {
                    ivSwitch.setImageResource(R.mipmap.switch_close);
                    switchOn = false;
                    onRefreshBegin(ptrFrame);
                } else {
                    ivSwitch.setImageResource(R.mipmap.switch_open);
                    switchOn = true;
                    onRefreshBegin(ptrFrame);
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, which is the filtered list when the
                // switch is on, so the clicked row maps to the right item.
                MonitorTypeDto item = (MonitorTypeDto) adapter.getData().get(position);
                ARouter.getInstance().build("/app/MonitorEquipmentListActivity")
                        .withString("monitorType", item.getMonitorTypeId())
                        .withString("companyName", enterpriseName)
                        .withString("companyId", enterpriseId)
                        .withBoolean("showCompany", showCompany)
                        .withString("monitorUrl", item.getMonitorTypeIcon())
                        .withBoolean("isUp", isUp)
                        .withBoolean("isMe", isMe)
                        .withString("orgId", orgId)
                        .navigation();
            }
        });
    }

    private void autoRefresh() {
        ptrFrame.autoRefresh(true);
    }

    // 接口返回失败时抛出 Fault
    static CommonMonitorDto checkResult(CommonMonitorDto dto) throws Exception {
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    private void setMonitorData(CommonMonitorDto dto) throws Exception {
        monitorTypeList.clear();
        monitorTypeList.addAll(dto.getData());
        refreshList();
    }

    private void initView() {
        // isDefault only preselects the warnings-only filter before the first load; the user can
        // still toggle it afterwards.
        if (isDefault) {
            ivSwitch.setImageResource(R.mipmap.switch_open);
            switchOn = true;
        }
        // Must exist before the first response reaches setMonitorData.
        monitorTypeList = new ArrayList<>();
        // header
        final PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(getContext());
        header.setPadding(0, PtrLocalDisplay.dp2px(15.0F), 0, 0);
        ptrFrame.setHeaderView(header);
        ptrFrame.addPtrUIHandler(header);
        ptrFrame.setDurationToCloseHeader(1500);
        // Makes this fragment receive checkCanDoRefresh and onRefreshBegin for pulls and
        // autoRefresh calls.
        ptrFrame.setPtrHandler(this);

        // Posted 50 ms later, so it runs after initView and bindListeners have returned on the
        // main thread; by then the adapter created below exists for the response handlers.
        ptrFrame.postDelayed(() -> {autoRefresh();}, 50);
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        // Inflated with no parent and handed to the adapter as its empty view: emptyView for no
        // rows, errorView after a failed refresh.
        emptyView = layoutInflater.inflate(R.layout.common_loading_layout_empty, null);
        errorView = layoutInflater.inflate(R.layout.common_loading_layout_error, null);
        TextView retryButton = errorView.findViewById(R.id.retry_button);
        retryButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Retry goes through ptrFrame.autoRefresh, so it shows the header and ends in
                // onRefreshBegin like a manual pull.
                doPullRefresh();
            }
        });

        adapter = new MonitorMainAdapter(R.layout.item_main_monitor_layout);
        // isUp is given both to the adapter here and to the detail screen on click.
        adapter.setShowUpTotal(isUp);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    private void onLoadFailed(Throwable throwable) throws Exception {
        onError(true, throwable);
    }

    /**
     * The keys written here are the ones getBundleArgs reads back; aDefault goes under "isDeault",
     * so both sides have to use that same spelling.
     */
    public static MonitorTypeListFragment newInstance(String orgId, String pathUrl, String enterpriseId, boolean aDefault, String enterpriseName, boolean isUp, boolean isMe, boolean showCompany) {

        Bundle args = new Bundle();
        MonitorTypeListFragment fragment = new MonitorTypeListFragment();
        args.putString("orgId", orgId);
        args.putString("pathUrl", pathUrl);
        args.putString("enterpriseId", enterpriseId);
        args.putBoolean("isDeault", aDefault);
        args.putBoolean("isUp", isUp);
        args.putBoolean("isMe", isMe);
        args.putBoolean("showCompany", showCompany);
        args.putString("enterpriseName", enterpriseName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Lets the library allow a pull only when the list content cannot scroll further up.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    public void doPullRefresh() {
        ptrFrame.autoRefresh();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_monitor_type_list_layout;
    }

    @Override
    public void getBundleArgs() {
        super.getBundleArgs();
        Bundle bundle = getArguments();
        // Each field is set only when its key is present; otherwise it keeps its default of null
        // or false.
        if (bundle != null) {
            if (bundle.containsKey("pathUrl")) {
                pathUrl = bundle.getString("pathUrl");
            }
            if (bundle.containsKey("orgId")) {
                orgId = bundle.getString("orgId");
            }
            if (bundle.containsKey("enterpriseId")) {
                enterpriseId = bundle.getString("enterpriseId");
            }
            if (bundle.containsKey("enterpriseName")) {
                enterpriseName = bundle.getString("enterpriseName");
            }
            if (bundle.containsKey("isDeault")) {
                isDefault = bundle.getBoolean("isDeault");
            }
            if (bundle.containsKey("showCompany")) {
                showCompany = bundle.getBoolean("showCompany");
            }
            if (bundle.containsKey("isUp")) {
                isUp = bundle.getBoolean("isUp");
            }
            if (bundle.containsKey("isMe")) {
                isMe = bundle.getBoolean("isMe");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppViewDeviceEvent(AppViewDeviceEvent event) {
        // The tag check makes the fragment ignore AppViewDeviceEvents meant for other screens; a
        // matching event swaps in the new orgId and reloads with it.
        if (event.getTag().equals(MonitorTypeListFragment.class.getName())) {
            orgId = CommonUtils.avoidNullString(event.getOrgId());
            onRefreshBegin(ptrFrame);
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onResume; the isRegistered checks on both sides stop a
        // double register or unregister.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    public void onError(boolean isRefresh, Throwable error) {
        // A failed refresh closes the header and puts errorView in place of the list's empty view;
        // the other branch only marks a load-more as failed.
        if (isRefresh) {
            refreshFinish();
            adapter.setEmptyView(errorView);
        } else {
            adapter.loadMoreFail();
        }
    }

    @SuppressLint("CheckResult")
    public void onRefresh(PtrFrameLayout frame) {
        // Example: enterpriseId "" and orgId "7" send only orgId plus orgScope SELF_AND_CHILD;
        // both empty send an empty map.
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(enterpriseId)) {
            map.put("enterpriseId", enterpriseId);
        }
        if (!TextUtils.isEmpty(orgId)) {
            map.put("orgId", orgId);
            map.put("orgScope", "SELF_AND_CHILD");
        }
        // bindUntilEvent(DESTROY_VIEW) disposes the request when the view goes, and then neither
        // handler runs.
        RetrofitUtil.getInstance().createServiceFactory(CameraApiService.class).getDetectionTypeCount(pathUrl, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .map(CommonMonitorChecker.INSTANCE)
                .subscribe((dto) -> {
                            // Runs on the main thread because of observeOn, so it can touch the
                            // adapter directly.
                            setMonitorData((CommonMonitorDto) dto);
                        },
                        (throwable) -> {
                            // Also receives a failure thrown by the map step, so a response
                            // reported as failed ends up here as well.
                            onLoadFailed((Throwable) throwable);
                        });
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Manual pulls, the switch, retry, and AppViewDeviceEvent all end here.
        onRefresh(frame);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView has to come first because it creates the adapter that bindListeners attaches
        // its click listener to.
        initView();
        bindListeners();
    }

    public void refreshFinish() {
        // Re-enables load-more and closes the pull header.
        adapter.setEnableLoadMore(true);
        ptrFrame.refreshComplete();
    }
}

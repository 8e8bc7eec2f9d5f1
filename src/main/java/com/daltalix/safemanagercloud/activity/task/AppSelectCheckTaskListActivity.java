/*
 * Shows the check plans available for one QR or NFC code number, lets the user mark one, and
 * creates a check task from it. onCreate injects the route extras and binds views, then initPtr
 * builds the adapter and the empty and error views before initListenner attaches handlers to that
 * adapter. Every onResume starts a pull-to-refresh, which reaches onRefresh through onRefreshBegin
 * and fills the list in onPlansLoaded or onPlansLoadError. A tap on a plan stores its id, check
 * method and scan flag, which the button's createCheckTask sends; on success onTaskCreated opens
 * the task detail screen and closes this one.
 */
package com.daltalix.safemanagercloud.activity.task;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daltalix.common.activity.BaseActivity;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.common.utils.ToastCommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.adapter.task.AppSelectCheckTaskListAdapter;
import com.daltalix.safemanagercloud.entitle.CheckPlanDto;
import com.daltalix.safemanagercloud.entitle.CheckTaskSaveParam;
import com.daltalix.safemanagercloud.entitle.CommonDataDto;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.RiskManageApi;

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

/**
 * 选择检查计划列表
 */
@Route(path = "/app/AppSelectCheckTaskListActivity")
public class AppSelectCheckTaskListActivity extends BaseActivity implements PtrHandler {

    @BindView(R.id.iv_back_left)
    ImageView ivBackLeft;
    @BindView(R.id.main_title)
    TextView mainTitle;
    @BindView(R.id.iv_ok)
    ImageView ivOk;
    @BindView(R.id.tv_common_name)
    TextView tvCommonName;
    @BindView(R.id.app_bar_layout)
    LinearLayout appBarLayout;
    @BindView(R.id.iv_empty_or_error)
    ImageView ivEmptyOrError;
    @BindView(R.id.tv_empty_or_error)
    TextView tvEmptyOrError;
    @BindView(R.id.ll_empty_or_error)
    LinearLayout llEmptyOrError;
    @BindView(R.id.rv_task_list)
    RecyclerView rvTaskList;
    @BindView(R.id.bt_add_check_task)
    Button btAddCheckTask;
    @BindView(R.id.ptrFrame)
    PtrFrameLayout ptrFrame;

    /**
     * Copied from the tapped plan, with nulls replaced by avoidNullString; sent in saveParam and
     * forwarded to the task detail screen.
     */
    private String checkMethod;
    private String scanCodeFlag;

    @Autowired
    String qrCodeNumber;
    @Autowired
    String companyId;
    @Autowired
    String companyName;
    /**
     * Filled from the "isUp" extra; it decides whether tvCommonName is shown and is forwarded as
     * "showCompany".
     */
    @Autowired(name = "isUp")
    boolean showCompany;
    /**
     * Filled from the "isNfc" extra; when true the code number goes to the server as nfcNumber,
     * otherwise as qrCodeNumber.
     */
    @Autowired(name = "isNfc")
    boolean nfc;

    CheckTaskSaveParam saveParam;
    KProgressHUD progressHud;
    private AppSelectCheckTaskListAdapter listAdapter;
    public View errorView = null, emptyView = null;
    /**
     * 100000 marks "no row selected": the click handler compares against it, and onPlansLoaded
     * resets to it.
     */
    private int selectedPosition = 100000;
    /**
     * Survives list reloads so onPlansLoaded can re-mark the same plan; while empty, task creation
     * is refused.
     */
    private String selectedPlanId;
    /**
     * Blocks repeat taps while a create request is in flight; only onTaskCreateError sets it back
     * to true, since success closes the screen.
     */
    private boolean canSubmit = true;


    @Override
    protected int getContentViewId() {
        return R.layout.app_select_check_task_list_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the lines below that read showCompany and companyName, or those fields
        // would still hold their defaults.
        ARouter.getInstance().inject(this);
        ButterKnife.bind(this);
        saveParam = new CheckTaskSaveParam();
        tvCommonName.setVisibility(showCompany ? View.VISIBLE : View.GONE);
        tvCommonName.setText(companyName);
        mainTitle.setText("选择检查计划");
        btAddCheckTask.setText("创建检查任务");
        progressHud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        progressHud.setSize(80,80);
        // initPtr creates listAdapter, so it has to run before initListenner, which registers the
        // item click listener on it.
        initPtr();
        initListenner();
    }

    private void initListenner() {
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callFinish();
            }
        });

        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on a new row unchecks the old row and checks the new one; e.g. with row 2
                // marked, a tap on row 5 unchecks plans[2], checks plans[5] and sets
                // selectedPosition to 5. Tapping the marked row again changes nothing.
                List<CheckPlanDto.DataBean> plans = adapter.getData();
                if (selectedPosition != position) {
                    if (selectedPosition != 100000) {
                        plans.get(selectedPosition).setChecked(false);
                    }
                    selectedPlanId = plans.get(position).getId();
                    plans.get(position).setChecked(true);
                    selectedPosition = position;
                    checkMethod = CommonUtils.avoidNullString(plans.get(selectedPosition).getCheckMethod());
                    scanCodeFlag = CommonUtils.avoidNullString(plans.get(selectedPosition).getScanCodeFlag());
                }
                listAdapter.notifyDataSetChanged();
            }
        });
        btAddCheckTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A plan id is required; without one, only a toast is shown and no request is
                // made.
                if (TextUtils.isEmpty(selectedPlanId)) {
                    ToastCommonUtils.showBottomToast(AppSelectCheckTaskListActivity.this, "请选择检查计划");
                } else {
                    // planId is set here, while checkMethod and scanCodeFlag are added in
                    // createCheckTask just before sending.
                    saveParam.setPlanId(selectedPlanId);
                    if (canSubmit) {
                        canSubmit = false;
                        createCheckTask();
                    }
                }
            }
        });
    }

    private void initPtr() {
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(this);
        header.setPadding(0, PtrLocalDisplay.dp2px(15.0F), 0, 0);
        ptrFrame.setHeaderView(header);
        ptrFrame.addPtrUIHandler(header);
        ptrFrame.setDurationToCloseHeader(1500);
        ptrFrame.setPtrHandler(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Both views are inflated once and reused: emptyView after a load that returns no plans,
        // errorView after a failed load.
        emptyView = inflater.inflate(R.layout.app_task_empty_layout, null);
        TextView tvEmpty = emptyView.findViewById(R.id.tv_loading_empty_image);
        tvEmpty.setText("当前没有可用的检查计划\n无法生成检查任务");
        errorView = inflater.inflate(R.layout.common_loading_layout_error, null);
        TextView retryButton = errorView.findViewById(R.id.retry_button);
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doPullRefresh();
            }
        });

        listAdapter = new AppSelectCheckTaskListAdapter(R.layout.item_select_check_task_list_layout);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvTaskList.setLayoutManager(manager);
        rvTaskList.setAdapter(listAdapter);
    }

    @SuppressLint("CheckResult")
    private void onRefresh(final PtrFrameLayout frame) {
        Map<String, Object> map = new HashMap<>();
        if (nfc) {
            map.put("nfcNumber", qrCodeNumber);
        } else {
            map.put("qrCodeNumber", qrCodeNumber);
        }
        // Network work runs on the io scheduler and results arrive on the main thread. The
        // subscription ends when the activity is destroyed, and a failed response becomes an error
        // in onPlansLoadError.
        RetrofitUtil.getInstance().createServiceFactory(RiskManageApi.class)
                .getCheckPlanList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .map(AppSelectCheckTaskListActivity::checkPlanResult)
                .subscribe(dto -> onPlansLoaded(dto), e -> onPlansLoadError(e));
    }

    @SuppressLint("CheckResult")
    private void createCheckTask() {
        progressHud.show();
        saveParam.setCheckMethod(checkMethod);
        saveParam.setScanCodeFlag(scanCodeFlag);
        RetrofitUtil.getInstance().createServiceFactory(RiskManageApi.class)
                .submitCheckTaskByApp(saveParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .map(AppSelectCheckTaskListActivity::checkCommonResult)
                .subscribe(dto -> onTaskCreated(dto), e -> onTaskCreateError(e));
    }

    // Turns a failed response into a Fault error
    static CommonDataDto checkCommonResult(CommonDataDto dto) throws Exception {
        // The Fault is thrown inside map(), so it arrives at the subscriber's error callback the
        // same way a network error does.
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    private void onTaskCreated(CommonDataDto dto) throws Exception {
        progressHud.dismiss();
        // getData() carries the new task id; the detail screen opens in the toBeChecked state with
        // isNoShowScan set to true and the same company values this screen received.
        ARouter.getInstance().build("/app/AppTaskDetailActivity").withString("taskId", CommonUtils.avoidNullString(dto.getData())).withString("checkMethod", checkMethod)
                .withString("scanCodeFlag",scanCodeFlag).withBoolean("isNoShowScan",true).withString("showCompanyId", companyId)
                .withString("showCompanyName", companyName).withBoolean("showCompany", showCompany).withString("checkStatus", "toBeChecked")
                .navigation();
        // Finishes this screen so that going back from the detail screen skips it.
        callFinish();
    }

    private void onTaskCreateError(Throwable e) throws Exception {
        canSubmit = true;
        ToastCommonUtils.showBottomToast(this, e.getMessage());
        progressHud.dismiss();
    }

    // Turns a failed response into a Fault error
    static CheckPlanDto checkPlanResult(CheckPlanDto dto) throws Exception {
        // Same check as checkCommonResult, applied to the plan list response; the Fault goes to
        // onPlansLoadError.
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    private void onPlansLoaded(CheckPlanDto dto) throws Exception {
        if (dto.getData() != null && dto.getData().size() > 0) {
            // With no earlier choice, the list is shown exactly as it came from the server.
            if (TextUtils.isEmpty(selectedPlanId)) {
                listAdapter.setNewData(dto.getData());
            } else {
                int size = dto.getData().size();
                // The earlier choice is found by id, not index; e.g. with id B marked at row 1, a
                // reload of [C, A, B] re-marks row 2. If B is gone, no row is checked and the
                // sentinel stays.
                selectedPosition = 100000;
                for (int i = 0; i < size; i++) {
                    if (dto.getData().get(i).getId().equals(selectedPlanId)) {
                        dto.getData().get(i).setChecked(true);
                        selectedPosition = i;
                    } else {
                        dto.getData().get(i).setChecked(false);
                    }
                }
            }
            // The create button is shown only when at least one plan exists.
            listAdapter.setNewData(dto.getData());
            btAddCheckTask.setVisibility(View.VISIBLE);
        } else {
            // A null or empty list clears the old rows, shows the empty text and hides the button,
            // so no task can be created.
            listAdapter.setNewData(new ArrayList<CheckPlanDto.DataBean>());
            listAdapter.setEmptyView(emptyView);
            btAddCheckTask.setVisibility(View.GONE);
        }
        refreshFinish();
    }

    private void onPlansLoadError(Throwable e) throws Exception {
        // Replaces the rows with errorView, whose retry button reloads the list, and hides the
        // create button.
        onError(true, e);
        btAddCheckTask.setVisibility(View.GONE);
    }

    @Override
    protected void callFinish() {
        finish();
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    public void doPullRefresh() {
        ptrFrame.autoRefresh();
    }

    public void refreshFinish() {
        listAdapter.setEnableLoadMore(true);
        ptrFrame.refreshComplete();
    }

    public void onError(boolean refresh, Throwable e) {
        // A refresh failure empties the list and shows errorView; otherwise only the adapter's
        // load-more footer is marked as failed.
        if (refresh) {
            refreshFinish();
            listAdapter.setNewData(new ArrayList<CheckPlanDto.DataBean>());
            listAdapter.setEmptyView(errorView);
        } else {
            listAdapter.loadMoreFail();
        }
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        onRefresh(frame);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onCreate starts no load, so this call also makes the first one; later calls reload the
        // list each time the screen returns to the foreground.
        if (listAdapter != null) {
            this.doPullRefresh();
        }
    }
}

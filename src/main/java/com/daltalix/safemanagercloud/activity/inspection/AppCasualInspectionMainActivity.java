/*
 * Lets the user pick check plans fetched from RiskManageApi and turns them into check tasks.
 * Pull-to-refresh, also started from onResume through autoRefresh, runs onRefresh, which reloads
 * planList and restores earlier checks from selectedPlanIds. Taps and the select-all label keep
 * each plan's checked flag and selectedPlanIds in step, so the ids list follows the flags in list
 * order. One selected plan goes to submitCheckTask and then opens the new task's detail screen;
 * several go as a comma-joined batch to submitPlanIds. Both paths close this screen on success,
 * and canSubmit blocks repeat taps until a failure.
 */
package com.daltalix.safemanagercloud.activity.inspection;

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
import com.daltalix.safemanagercloud.entitle.PlanParam;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.RiskManageApi;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.util.PtrLocalDisplay;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择计划，创建随机任务；
 */
@Route(path = "/app/AppCasualInspectionMainActivity")
public class AppCasualInspectionMainActivity extends BaseActivity implements PtrHandler {
    @BindView(R.id.iv_back_left)
    ImageView ivBackLeft;
    @BindView(R.id.main_title)
    TextView mainTitle;
    @BindView(R.id.tv_re_sign)
    TextView tvReSign;
    @BindView(R.id.tv_common_name)
    TextView tvCommonName;
    @BindView(R.id.iv_empty_or_error)
    ImageView ivEmptyOrError;
    @BindView(R.id.tv_empty_or_error)
    TextView tvEmptyOrError;
    @BindView(R.id.ll_empty_or_error)
    LinearLayout llEmptyOrError;

    @BindView(R.id.app_bar_layout)
    LinearLayout appBarLayout;
    @BindView(R.id.rv_task_list)
    RecyclerView rvTaskList;
    @BindView(R.id.ptrFrame)
    PtrFrameLayout ptrFrame;
    @BindView(R.id.iv_ok)
    ImageView ivOk;

    @BindView(R.id.bt_add_check_task)
    Button btAddCheckTask;

    /**
     * Set from the "isUp" launch extra by ARouter injection; decides whether the company name line
     * is shown.
     */
    @Autowired
    boolean showCompany;
    @Autowired
    String companyId;

    /**
     * Created once in initView and reused; planId, checkMethod and scanCodeFlag are written into
     * it before each single-plan submit.
     */
    CheckTaskSaveParam checkTaskParam;

    KProgressHUD progressHud;
    private boolean firstLoad = true;
    /**
     * Inflated in initPtr; the adapter shows emptyView when a load returns no plans and errorView,
     * whose retry button refreshes again, when a load fails.
     */
    public View emptyView = null;
    public View errorView = null;


    /**
     * Ids of checked plans in planList order, rebuilt from the flags after every change; its size
     * picks the submit path.
     */
    private List<String> selectedPlanIds;
    private AppSelectCheckTaskListAdapter planListAdapter;
    /**
     * Holds the plan objects the adapter displays, so adapter positions index it directly.
     */
    List<CheckPlanDto.DataBean> planList;
    @Autowired
    String companyName;
    /**
     * Cleared when a create request starts and set again only in the error handlers, because
     * success finishes the activity.
     */
    private boolean canSubmit = true;

    /**
     * Copied from the checked plan in the submit click handler and passed both to the request and
     * to the task detail screen.
     */
    private String scanCodeFlag;
    private String checkMethod;

    /**
     * Turns a failed response into a Fault carrying its code and message, and otherwise returns
     * the same dto; thrown inside an RxJava map step, the Fault reaches the subscriber's error
     * consumer.
     */
    static CheckPlanDto checkPlanListResult(CheckPlanDto dto) throws Exception {
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    /**
     * Same failure-to-Fault check, applied to a CommonDataDto result.
     */
    static CommonDataDto checkPlanSubmitResult(CommonDataDto dto) throws Exception {
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    /**
     * Same failure-to-Fault check, applied to a CommonDataDto result.
     */
    static CommonDataDto checkTaskSaveResult(CommonDataDto dto) throws Exception {
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.app_select_check_task_list_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Injection must come before initView, which reads showCompany and companyName to set up
        // the company line.
        ARouter.getInstance().inject(this);
        // initView builds planListAdapter through initPtr, so it has to run before initListenner
        // attaches the item click listener.
        initView();
        initListenner();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The adapter exists once onCreate has run, so this refreshes on every resume, including
        // the first; the load is bound to PAUSE, so leaving the screen cancels it and coming back
        // reloads.
        if (planListAdapter != null) {
            doPullRefresh();
        }
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        onRefresh(frame);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Lets a pull start only when the list is scrolled to its top.
        return in.srain.cube.views.ptr.PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    public void refreshFinish() {
        // Called after both successful and failed loads to close the refresh header.
        planListAdapter.setEnableLoadMore(true);
        ptrFrame.refreshComplete();
    }

    public void onError(boolean refresh, Throwable throwable) {
        // A failed refresh empties the list and shows errorView; the else path marks a failed
        // load-more page instead.
        if (refresh) {
            refreshFinish();
            planListAdapter.setNewData(new ArrayList<CheckPlanDto.DataBean>());
            planListAdapter.setEmptyView(errorView);
        } else {
            planListAdapter.loadMoreFail();
        }
    }

    public void doPullRefresh() {
        // Shows the header and triggers onRefreshBegin, so onResume, the retry button and manual
        // pulls all reach onRefresh.
        ptrFrame.autoRefresh();
    }

    @Override
    protected void callFinish() {
        finish();
    }

    private void initPtr() {
        in.srain.cube.views.ptr.PtrClassicDefaultHeader ptrClassicHeader = new in.srain.cube.views.ptr.PtrClassicDefaultHeader(this);
        // The header gets 15 dp of top padding and, once a refresh completes, closes over 1500 ms.
        ptrClassicHeader.setPadding(0, PtrLocalDisplay.dp2px(15.0F), 0, 0);
        ptrFrame.setHeaderView(ptrClassicHeader);
        ptrFrame.addPtrUIHandler(ptrClassicHeader);
        ptrFrame.setDurationToCloseHeader(1500);
        ptrFrame.setPtrHandler(this);

        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated without a parent, because the adapter attaches these views itself when it sets
        // its empty view.
        emptyView = inflater.inflate(R.layout.app_task_empty_layout, null);
        TextView infoTV = emptyView.findViewById(R.id.tv_loading_empty_image);
        infoTV.setText("当前没有可用的检查计划\n无法生成检查任务");

        errorView = inflater.inflate(R.layout.common_loading_layout_error, null);
        TextView retryButton = errorView.findViewById(R.id.retry_button);
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doPullRefresh();
            }
        });
        planListAdapter = new AppSelectCheckTaskListAdapter(R.layout.item_select_check_task_list_layout);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvTaskList.setLayoutManager(layoutManager);
        planListAdapter.setScanCodeVisible(true);
        rvTaskList.setAdapter(planListAdapter);
    }


    private void initView() {
        mainTitle.setText("选择检查计划");
        tvReSign.setVisibility(View.VISIBLE);
        tvReSign.setText("全选");
        btAddCheckTask.setText("创建检查任务");
        selectedPlanIds = new ArrayList<>();
        planList = new ArrayList<>();

        // The company line is visible only when the screen is launched with isUp true; its text is
        // set either way.
        tvCommonName.setVisibility(showCompany ? View.VISIBLE : View.GONE);
        tvCommonName.setText(companyName);

        checkTaskParam = new CheckTaskSaveParam();
        progressHud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        progressHud.setSize(80, 80);
        initPtr();
    }


    private void initListenner() {
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callFinish();
            }
        });
        btAddCheckTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection count chooses the path: a toast for none, a single task using the
                // plan's own settings for one, or one batch request for several.
                int selectedCount = selectedPlanIds.size();
                if (selectedCount <= 0) {
                    ToastCommonUtils.showBottomToast(AppCasualInspectionMainActivity.this, "请选择检查计划");
                } else {
                    if (selectedCount == 1) {
                        checkTaskParam.setPlanId(selectedPlanIds.get(0));
                        int size = planList.size();
                        if (canSubmit) {
                            canSubmit = false;
                            // Copies scanCodeFlag and checkMethod from the checked plan in
                            // planList, passing both through avoidNullString before they go into
                            // the request.
                            for (int i = 0; i < size; i++) {
                                if (planList.get(i).isChecked()) {
                                    scanCodeFlag = CommonUtils.avoidNullString(planList.get(i).getScanCodeFlag());
                                    checkMethod = CommonUtils.avoidNullString(planList.get(i).getCheckMethod());
                                }
                            }
                            submitCheckTask();
                        }
                    } else {
                        // Several ids go in one string; for example, ids a, b and c become
                        // "a,b,c".
                        String ids = String.join(",", selectedPlanIds);
                        if (canSubmit) {
                            canSubmit = false;
                            submitPlanIds(ids);
                        }
                    }
                }
            }
        });
        planListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Toggles the tapped plan, then rebuilds selectedPlanIds from all flags: with
                // plans p1, p2 and p3, tapping p3 then p1 gives [p1, p3], in list order rather
                // than tap order.
                int size = planList.size();
                boolean isCheck = planList.get(position).isChecked();
                planList.get(position).setChecked(!isCheck);
                selectedPlanIds.clear();
                for (int i = 0; i < size; i++) {
                    if (planList.get(i).isChecked()) {
                        selectedPlanIds.add(planList.get(i).getId());
                    }
                }
                planListAdapter.notifyDataSetChanged();
            }
        });
        tvReSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label doubles as state: "全选" means select all next and anything else means
                // clear all, and setAllChecked flips it.
                if (tvReSign.getText().toString().equals("全选")) {
                    setAllChecked(true);
                } else {
                    setAllChecked(false);
                }
            }
        });

    }

    /**
     * Sets every flag and rebuilds selectedPlanIds to all ids or none; with an empty planList the
     * selection stays empty, but the label still flips.
     */
    private void setAllChecked(boolean checked) {
        selectedPlanIds.clear();
        if (planList.size() > 0) {
            int size = planList.size();
            for (int i = 0; i < size; i++) {
                planList.get(i).setChecked(checked);
                if (checked) {
                    selectedPlanIds.add(planList.get(i).getId());
                }
            }
        }
        // Rebinding to planList redraws the new flags.
        planListAdapter.setNewData(planList);
        tvReSign.setText(checked ? "全不选" : "全选");
    }


    /**
     * 下拉刷新
     */
    @SuppressLint("CheckResult")
    private void onRefresh(PtrFrameLayout frame) {
        // Clearing first means onPlansLoaded appends to an empty list, so repeated refreshes don't
        // stack duplicates; selectedPlanIds is kept so that checks can be restored.
        planList.clear();
        Map params = new HashMap<>();
        // Without a companyId, the request carries no enterpriseId parameter.
        if (!TextUtils.isEmpty(companyId)) {
            params.put("enterpriseId", companyId);
        }
        RetrofitUtil.getInstance().createServiceFactory(RiskManageApi.class)
                .getCheckPlanList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<CheckPlanDto>bindUntilEvent(ActivityEvent.PAUSE))
                .map(CheckPlanMapper.INSTANCE)
                .subscribe(new Consumer<CheckPlanDto>() {
                    @Override
                    public void accept(CheckPlanDto checkPlanDto) throws Exception {
                        onPlansLoaded(checkPlanDto);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onPlansLoadError(throwable);
                    }
                });
    }

    private void onPlansLoaded(CheckPlanDto dto) throws Exception {
        // Null and empty data both take the empty branch.
        if (dto.getData() != null && dto.getData().size() > 0) {
            planList.addAll(dto.getData());
            // With nothing selected, the adapter gets the response list itself, which holds the
            // same items in the same order as planList, so click positions still index planList.
            if (selectedPlanIds.size() == 0) {
                planListAdapter.setNewData(dto.getData());
            } else {
                // Example: with selectedPlanIds [a, c] and a new list of a and b, only a stays
                // checked and selectedPlanIds becomes [a].
                int size = planList.size();
                List<String> keptIds = new ArrayList<>();
                for (int i = 0; i < size; i++) {
                    // Restores earlier checks by id. Ids missing from the new list are dropped
                    // from selectedPlanIds.
                    boolean checked = selectedPlanIds.contains(planList.get(i).getId());
                    planList.get(i).setChecked(checked);
                    if (checked) {
                        keptIds.add(planList.get(i).getId());
                    }
                }
                selectedPlanIds.clear();
                selectedPlanIds.addAll(keptIds);
                planListAdapter.setNewData(planList);
            }
            // The create button is shown only when plans exist, and it is hidden again on empty or
            // failed loads.
            btAddCheckTask.setVisibility(View.VISIBLE);
        } else {
            planListAdapter.setNewData(planList);
            planListAdapter.setEmptyView(emptyView);
            btAddCheckTask.setVisibility(View.GONE);
        }
        refreshFinish();
    }

    private void onPlansLoadError(Throwable throwable) throws Exception {
        onError(true, throwable);
        btAddCheckTask.setVisibility(View.GONE);
    }


    @SuppressLint("CheckResult")
    private void submitPlanIds(String ids) {
        progressHud.show();
        PlanParam planParam = new PlanParam();
        planParam.setPlanIds(ids);
        RetrofitUtil.getInstance().createServiceFactory(RiskManageApi.class)
                .batchAddCheckTask(planParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<CommonDataDto>bindUntilEvent(ActivityEvent.DESTROY))
                .map(CommonDataMapper.INSTANCE)
                .subscribe(new Consumer<CommonDataDto>() {
                               @Override
                               public void accept(CommonDataDto commonDataDto) throws Exception {
                                   onPlansSubmitted(commonDataDto);

                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                onPlansSubmitError(throwable);
                            }
                        });
    }

    /**
     * canSubmit is left false because the activity is finishing.
     */
    private void onPlansSubmitted(CommonDataDto dataDto) throws Exception {
        progressHud.dismiss();
        callFinish();
    }


    private void onPlansSubmitError(Throwable throwable) throws Exception {
        // Shows the error message and re-enables submitting so the user can retry.
        ToastCommonUtils.showBottomToast(this, throwable.getMessage());
        canSubmit = true;
        progressHud.dismiss();
    }


    @SuppressLint("CheckResult")
    private void submitCheckTask() {
        progressHud.show();
        // Values copied in the click handler are written into checkTaskParam just before the
        // request.
        checkTaskParam.setCheckMethod(checkMethod);
        checkTaskParam.setScanCodeFlag(scanCodeFlag);
        RetrofitUtil.getInstance().createServiceFactory(RiskManageApi.class)
                .submitCheckTaskByApp(checkTaskParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<CommonDataDto>bindUntilEvent(ActivityEvent.DESTROY))
                .map(CommonDataTransformer.INSTANCE)
                .subscribe(new Consumer<CommonDataDto>() {
                    @Override
                    public void accept(CommonDataDto commonDataDto) throws Exception {
                        onTaskCreated(commonDataDto);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onTaskCreateError(throwable);
                    }
                });
    }

    private void onTaskCreated(CommonDataDto dataDto) throws Exception {
        progressHud.dismiss();
        // The response data is taken as the new task id. The detail screen gets the plan's
        // settings, the company context and the toBeChecked status, and this screen then finishes
        // so that back does not return to it.
        ARouter.getInstance().build("/app/AppTaskDetailActivity")
                .withString("taskId", CommonUtils.avoidNullString(dataDto.getData()))
                .withBoolean("isNoShowScan", false)
                .withString("checkMethod", checkMethod)
                .withString("scanCodeFlag", scanCodeFlag)
                .withString("showCompanyId", companyId)
                .withString("showCompanyName", companyName)
                .withBoolean("showCompany", showCompany)
                .withString("checkStatus", "toBeChecked")
                .navigation();
        callFinish();
    }

    private void onTaskCreateError(Throwable throwable) throws Exception {
        // Same recovery as the batch path: show the error message, re-enable submitting and hide
        // the progress indicator.
        ToastCommonUtils.showBottomToast(this, throwable.getMessage());
        canSubmit = true;
        progressHud.dismiss();
    }
}

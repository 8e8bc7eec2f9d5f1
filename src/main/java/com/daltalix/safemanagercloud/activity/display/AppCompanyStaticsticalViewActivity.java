/*
 * Builds an enterprise statistics screen with up to three sections: a risk-grade pie,
 * hidden-danger and check summaries with trends, and monitoring-device counts with alarm trends.
 * Each section is shown and loaded only when the current grid's permission codes contain that
 * section's code. Each load method sends one or two requests through the shared Retrofit API with
 * the stored enterpriseId. A static check method turns a failed reply into a Fault, so the reply
 * reaches either a show method on the main thread or an error method that fills placeholders. Date
 * pickers share one bottom dialog to reload a trend for 7 or 30 days, and the explain icons open a
 * reminder dialog held in a shared field.
 */
package com.daltalix.safemanagercloud.activity.display;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.daltalix.common.activity.BaseActivity;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.entitle.User;
import com.daltalix.common.utils.AccountUtils;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.common.widget.BottomDialogChoose;
import com.daltalix.common.widget.ReminderDialog;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.CompanyDoThingTrendDto;
import com.daltalix.safemanagercloud.entitle.DeviceAndCameraCountDto;
import com.daltalix.safemanagercloud.entitle.HiddenInvestigaAndManagerDto;
import com.daltalix.safemanagercloud.entitle.IdentificationAndGradeDto;
import com.daltalix.safemanagercloud.entitle.IotClientWarningTrendDto;
import com.daltalix.safemanagercloud.widget.BaseLineChartView;
import com.daltalix.safemanagercloud.widget.BasePieChartView;
import com.daltalix.safemanagercloud.widget.CheckTrendView;
import com.daltalix.safemanagercloud.widget.HiddenTrendView;
import com.daltalix.safemanagercloud.widget.MonitorDeviceTrendView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.RiskManageApi;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ARouter route, so other modules can open this screen by this path string instead of by class.
 */
@Route(path = "/app/AppCompanyStaticsticalViewActivity")
public class AppCompanyStaticsticalViewActivity extends BaseActivity {
    @BindView(R.id.iv_back_left)
    ImageView ivBackLeft;
    @BindView(R.id.main_title)
    TextView mainTitle;
    @BindView(R.id.iv_explain)
    ImageView ivExplain;
    @BindView(R.id.tv_key)
    TextView tvKey;
    /**
     * Holds whichever explain dialog was opened last; both explain icons assign it, and both of
     * its callbacks dismiss it and set it back to null.
     */
    ReminderDialog reminderDialog;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    /**
     * Created lazily on the first date-picker click and then reused by all four pickers; each
     * click re-initializes it with that picker's own callback.
     */
    BottomDialogChoose bottomDialog = null;
    @BindView(R.id.checkBar)
    CheckTrendView checkBar;
    @BindView(R.id.ll_matreial_monitor)
    LinearLayout llMatreialMonitor;
    @BindView(R.id.ll_monitor_date)
    LinearLayout llMonitorDate;
    @BindView(R.id.tv_monitor_date)
    TextView tvMonitorDate;
    @BindView(R.id.tv_caiji_device)
    TextView tvCaijiDevice;
    @BindView(R.id.monitorTrendView)
    MonitorDeviceTrendView monitorTrendView;
    @BindView(R.id.ll_host_date)
    LinearLayout llHostDate;
    @BindView(R.id.tv_host_date)
    TextView tvHostDate;
    @BindView(R.id.tv_host_fire_point)
    TextView tvHostFirePoint;
    @BindView(R.id.baseLineChart)
    BaseLineChartView baseLineChart;
    /**
     * Assigned only in initView when the grid has permission codes, and sent as the enterpriseId
     * parameter by every load method.
     */
    String enterpriseId;
    @BindView(R.id.ll_risk_grade_control)
    LinearLayout llRiskGradeControl;
    @BindView(R.id.iv_explain_monitor)
    ImageView ivExplainMonitor;
    @BindView(R.id.tv_monitor_key)
    TextView tvMonitorKey;
    @BindView(R.id.tv_total_check_num)
    TextView tvTotalCheckNum;
    @BindView(R.id.tv_total_report_num)
    TextView tvTotalReportNum;
    @BindView(R.id.tv_total_hidden_num)
    TextView tvTotalHiddenNum;
    @BindView(R.id.tv_host_key)
    TextView tvHostKey;
    @BindView(R.id.pieRisk)
    BasePieChartView pieRisk;
    @BindView(R.id.tv_key_one)
    TextView tvKeyOne;
    @BindView(R.id.ll_date_one)
    LinearLayout llDateOne;
    @BindView(R.id.tv_date_one)
    TextView tvDateOne;
    @BindView(R.id.hidden_trend_view)
    HiddenTrendView hiddenTrendView;
    @BindView(R.id.iv_explain_one)
    ImageView ivExplainOne;
    @BindView(R.id.ll_hidden_rank)
    LinearLayout llHiddenRank;
    @BindView(R.id.tv_hidden_plan_count)
    TextView tvHiddenPlanCount;

    /**
     * Layout resource this activity hands to BaseActivity; the views bound below must exist in it,
     * or ButterKnife.bind cannot find them.
     */
    @Override
    protected int getContentViewId() {
        return R.layout.app_company_staticstical_view_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initView and initListenner, because both use the bound fields
        // at once; calling either earlier would dereference null views.
        ButterKnife.bind(this);
        /*初始化数据*/
        initView();
        /*初始化监听器*/
        initListenner();
    }

    /**
     * Decides from the grid's permission codes which sections are visible and starts only those
     * sections' requests, so a hidden section never sends a request.
     */
    private void initView() {
        User.UserRoleListBean currentGrid = AccountUtils.getCurrentGrid();
        pieRisk.setCompanyUnit("风险单元等级统计");
        // The loading text is set on all four trend charts before the permission check, including
        // charts whose section may be hidden below.
        checkBar.setShowMore("加载中...");
        hiddenTrendView.setShowMore("加载中...");
        monitorTrendView.setShowMore("加载中...");
        baseLineChart.setShowMore("加载中...");
        // A null grid, a null code list, or an empty list all take the else branch: all three
        // sections are hidden and no request is sent.
        if (currentGrid != null && currentGrid.getAppAuthSourceCodes() != null && currentGrid.getAppAuthSourceCodes().size() > 0) {
            // enterpriseId is assigned only on this path; when the else branch runs it keeps its
            // default value.
            enterpriseId = CommonUtils.avoidNullString(currentGrid.getEnterpriseId());
            // The list's string form looks like "[a, b, c]", and the three tests below search it
            // with contains, so each match is a substring test on that whole string rather than an
            // equality test on each element.
            String sourceCodes = currentGrid.getAppAuthSourceCodes().toString();
            if (sourceCodes.contains("aqda.down.xq.sjksh.tjst.fxfjgk")) {
                llRiskGradeControl.setVisibility(View.VISIBLE);
                // Example: if the string contains the risk-grade code, the pie section becomes
                // visible and one request starts; otherwise the section is GONE and nothing loads.
                loadRiskGrade();
            } else {
                llRiskGradeControl.setVisibility(View.GONE);
            }
            if (sourceCodes.contains("aqda.down.xq.sjksh.tjst.yhpczl")) {
                llHiddenRank.setVisibility(View.VISIBLE);
                // The hidden-danger section starts three loads: the overall summary, then check
                // execution and recent hidden data, both for 30 days.
                loadHiddenSummary();
                loadCheckExecution(30);
                loadRecentHidden(30);
            } else {
                llHiddenRank.setVisibility(View.GONE);
            }
            if (sourceCodes.contains("aqda.down.xq.sjksh.tjst.wlwjcbj")) {
                llMatreialMonitor.setVisibility(View.VISIBLE);
                loadDeviceSummary();
                // The monitoring section starts with a 7-day window for both trend charts, unlike
                // the 30-day default of the hidden-danger section.
                loadMonitorTrend(7);
                loadWarningTrend(7);
            } else {
                llMatreialMonitor.setVisibility(View.GONE);
            }
        } else {
            llRiskGradeControl.setVisibility(View.GONE);
            llHiddenRank.setVisibility(View.GONE);
            llMatreialMonitor.setVisibility(View.GONE);
        }
    }

    /**
     * Sends two requests with the same parameter map: one fills the hidden trend chart, the other
     * the summary figures on the same view. The date picker calls this again with 7 or 30.
     */
    private void loadRecentHidden(int days) {
        Map<String, Object> paramsMaps = new HashMap<>();
        paramsMaps.put("countDays", days);
        paramsMaps.put("enterpriseId", enterpriseId);
        Observable<CompanyDoThingTrendDto> hiddenTrend = RetrofitUtil.getInstance().createServiceFactory(RiskManageApi.class).getReportHiddenTrend(paramsMaps).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // bindUntilEvent(DESTROY) ends the stream when the activity is destroyed; a response that
        // arrives while paused is still shown, since nothing in this class reloads on resume.
        hiddenTrend.compose(bindUntilEvent(ActivityEvent.DESTROY)).map(AppCompanyStaticsticalViewActivity::checkHiddenTrend).subscribe(this::showHiddenTrend, this::showHiddenTrendError);
        // Reuses paramsMaps from the first request; the map is not changed after it is built, so
        // both requests see the same countDays and enterpriseId.
        Observable<HiddenInvestigaAndManagerDto> recentHidden = RetrofitUtil.getInstance().createServiceFactory(RiskManageApi.class).getHiddenDangerTrend(paramsMaps).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // Errors from this request are ignored, so a failed reply leaves the summary on
        // hiddenTrendView as it was before.
        recentHidden.compose(bindUntilEvent(ActivityEvent.DESTROY)).map(AppCompanyStaticsticalViewActivity::checkRecentHidden).subscribe(this::showRecentHidden, (error) -> {

        });
    }

    /**
     * Loads the overall hidden-danger counts once, with only the enterpriseId parameter and no day
     * window.
     */
    private void loadHiddenSummary() {
        Map<String, Object> paramsMaps = new HashMap<>();
        paramsMaps.put("enterpriseId", enterpriseId);
        Observable<HiddenInvestigaAndManagerDto> hiddenSummary = RetrofitUtil.getInstance().createServiceFactory(RiskManageApi.class).getEnterpriseHiddenDangerInvestigation(paramsMaps).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        hiddenSummary.compose(bindUntilEvent(ActivityEvent.DESTROY)).map(AppCompanyStaticsticalViewActivity::checkHiddenSummary).subscribe(this::showHiddenSummary, this::showHiddenSummaryError);
    }

    /**
     * Used as a map step: throwing here turns the item into an onError, so the subscriber's error
     * method runs instead of the show method. The other check methods in this class follow the
     * same pattern for their own DTO type.
     */
    static HiddenInvestigaAndManagerDto checkHiddenSummary(HiddenInvestigaAndManagerDto dto) throws Exception {
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    /**
     * Appending "" turns each count into text. A successful reply with null data shows "--" in all
     * four fields, which looks the same as a failed request.
     */
    private void showHiddenSummary(HiddenInvestigaAndManagerDto checkAndHiddenCount) throws Exception {
        if (checkAndHiddenCount.getData() != null) {
            HiddenInvestigaAndManagerDto.DataBean data = checkAndHiddenCount.getData();
            tvHiddenPlanCount.setText(data.getCheckPlanCount() + "");
            tvTotalCheckNum.setText(data.getAllCheckTimesCount() + "");
            tvTotalReportNum.setText(data.getReportHiddenCount() + "");
            tvTotalHiddenNum.setText(data.getAcceptHiddenCount() + "");
        } else {
            tvHiddenPlanCount.setText("--");
            tvTotalCheckNum.setText("--");
            tvTotalReportNum.setText("--");
            tvTotalHiddenNum.setText("--");
        }
    }

    /**
     * Error path, reached by a network error or by a Fault from checkHiddenSummary; it sets the
     * same four placeholders as the null-data branch.
     */
    private void showHiddenSummaryError(Throwable error) throws Exception {
        tvHiddenPlanCount.setText("--");
        tvTotalCheckNum.setText("--");
        tvTotalReportNum.setText("--");
        tvTotalHiddenNum.setText("--");
    }

    /**
     * Loads the collecting-device and fire-host counts for the monitoring section; it is called
     * once from initView and not from any picker.
     */
    private void loadDeviceSummary() {
        Map<String, Object> paramsMaps = new HashMap<>();
        paramsMaps.put("enterpriseId", enterpriseId);
        Observable<DeviceAndCameraCountDto> deviceSummary = RetrofitUtil.getInstance().createServiceFactory(RiskManageApi.class).getEnterpriseDeviceAndCameraCount(paramsMaps).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        deviceSummary.compose(bindUntilEvent(ActivityEvent.DESTROY)).map(AppCompanyStaticsticalViewActivity::checkDeviceSummary).subscribe(this::showDeviceSummary, this::showDeviceSummaryError);
    }

    static DeviceAndCameraCountDto checkDeviceSummary(DeviceAndCameraCountDto dto) throws Exception {
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    /**
     * Fills the two count fields, or "--" for both when data is null, matching the error method
     * below.
     */
    private void showDeviceSummary(DeviceAndCameraCountDto camAndDevicesCountDto) throws Exception {
        if (camAndDevicesCountDto.getData() != null) {
            DeviceAndCameraCountDto.DataBean data = camAndDevicesCountDto.getData();
            tvCaijiDevice.setText(data.getDeviceCount() + "");
            tvHostFirePoint.setText(data.getFireHostCount() + "");
        } else {
            tvCaijiDevice.setText("--");
            tvHostFirePoint.setText("--");
        }
    }

    /**
     * Error path for the device counts; it writes the same placeholders as the null-data case.
     */
    private void showDeviceSummaryError(Throwable error) throws Exception {
        tvCaijiDevice.setText("--");
        tvHostFirePoint.setText("--");
    }

    /**
     * This endpoint takes the window under the key "days", while the hidden-danger endpoints use
     * "countDays"; the key must match the endpoint being called.
     */
    private void loadWarningTrend(int days) {
        Map<String, Object> paramsMaps = new HashMap<>();
        paramsMaps.put("days", days);
        paramsMaps.put("enterpriseId", enterpriseId);
        Observable<IotClientWarningTrendDto> warningTrend = RetrofitUtil.getInstance().createServiceFactory(RiskManageApi.class).getIotWarningTrend(paramsMaps).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        warningTrend.compose(bindUntilEvent(ActivityEvent.DESTROY)).map(AppCompanyStaticsticalViewActivity::checkWarningTrend).subscribe(this::showWarningTrend, this::showWarningTrendError);
    }

    static IotClientWarningTrendDto checkWarningTrend(IotClientWarningTrendDto dto) throws Exception {
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    /**
     * Null or empty data both pass a new empty list, so baseLineChart always receives a non-null
     * list.
     */
    private void showWarningTrend(IotClientWarningTrendDto warningTrendDto) throws Exception {
        if (warningTrendDto.getData() != null && warningTrendDto.getData().size() > 0) {
            baseLineChart.setLineData(warningTrendDto.getData());
        } else {
            baseLineChart.setLineData(new ArrayList<>());
        }
    }

    /**
     * On error the chart is given an empty list, the same input as a reply with no data.
     */
    private void showWarningTrendError(Throwable error) throws Exception {
        baseLineChart.setLineData(new ArrayList<>());
    }

    /**
     * Same request shape and DTO type as loadWarningTrend, but calls a different endpoint and
     * draws into monitorTrendView rather than baseLineChart.
     */
    private void loadMonitorTrend(int days) {
        Map<String, Object> paramsMaps = new HashMap<>();
        paramsMaps.put("days", days);
        paramsMaps.put("enterpriseId", enterpriseId);
        Observable<IotClientWarningTrendDto> monitorTrend = RetrofitUtil.getInstance().createServiceFactory(RiskManageApi.class).getEntWarningTrend(paramsMaps).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        monitorTrend.compose(bindUntilEvent(ActivityEvent.DESTROY)).map(AppCompanyStaticsticalViewActivity::checkMonitorTrend).subscribe(this::showMonitorTrend, this::showMonitorTrendError);
    }

    static IotClientWarningTrendDto checkMonitorTrend(IotClientWarningTrendDto dto) throws Exception {
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    /**
     * Null or empty data is replaced by an empty list before it reaches monitorTrendView.
     */
    private void showMonitorTrend(IotClientWarningTrendDto warningTrendDto) throws Exception {
        if (warningTrendDto.getData() != null && warningTrendDto.getData().size() > 0) {
            monitorTrendView.setLineData(warningTrendDto.getData());
        } else {
            monitorTrendView.setLineData(new ArrayList<>());
        }
    }

    private void showMonitorTrendError(Throwable error) throws Exception {
        monitorTrendView.setLineData(new ArrayList<>());
    }

    /**
     * Both requests below draw into checkBar: the first sets the two task counts, the second the
     * execution trend, so they can arrive and update in either order.
     */
    private void loadCheckExecution(int days) {
        Map<String, Object> paramsMaps = new HashMap<>();
        paramsMaps.put("countDays", days);
        paramsMaps.put("enterpriseId", enterpriseId);
        Observable<HiddenInvestigaAndManagerDto> taskCheckCount = RetrofitUtil.getInstance().createServiceFactory(RiskManageApi.class).getEnterpriseTaskCheckCount(paramsMaps).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        taskCheckCount.compose(bindUntilEvent(ActivityEvent.DESTROY)).map(AppCompanyStaticsticalViewActivity::checkTaskCounts).subscribe(this::showCheckTaskCounts, this::showCheckTaskCountsError);
        /*获取检查执行率*/
        Observable<CompanyDoThingTrendDto> checkExecution = RetrofitUtil.getInstance().createServiceFactory(RiskManageApi.class).getCheckExecutionStatus(paramsMaps).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        checkExecution.compose(bindUntilEvent(ActivityEvent.DESTROY)).map(AppCompanyStaticsticalViewActivity::checkCheckExecution).subscribe(this::showCheckExecution, this::showCheckExecutionError);
    }

    static HiddenInvestigaAndManagerDto checkTaskCounts(HiddenInvestigaAndManagerDto dto) throws Exception {
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    /**
     * Passes the needed-check count and the expired-unchecked count as text, in that order; null
     * data sets "--" for both.
     */
    private void showCheckTaskCounts(HiddenInvestigaAndManagerDto taskCountDto) throws Exception {
        if (taskCountDto.getData() != null) {
            checkBar.setTaskCounts(taskCountDto.getData().getNeedCheckTaskCount() + "", taskCountDto.getData().getExpireUncheckedTaskCount() + "");
        } else {
            checkBar.setTaskCounts("--", "--");
        }
    }

    /**
     * On any error both task-count slots fall back to "--".
     */
    private void showCheckTaskCountsError(Throwable error) throws Exception {
        checkBar.setTaskCounts("--", "--");
    }

    static CompanyDoThingTrendDto checkCheckExecution(CompanyDoThingTrendDto dto) throws Exception {
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    /**
     * The legend argument is the number of status entries; for example, 7 entries pass 7, while
     * null or empty data passes an empty list and 0.
     */
    private void showCheckExecution(CompanyDoThingTrendDto checkExecutionDto) throws Exception {
        if (checkExecutionDto.getData() != null && checkExecutionDto.getData().getCheckExecutionStatus() != null && checkExecutionDto.getData().getCheckExecutionStatus().size() > 0) {
            int legend = checkExecutionDto.getData().getCheckExecutionStatus().size();
            checkBar.setTrendData(checkExecutionDto.getData().getCheckExecutionStatus(), legend);
        } else {
            checkBar.setTrendData(new ArrayList<>(), 0);
        }
    }

    /**
     * Error path that clears the check trend with an empty list and a legend of 0.
     */
    private void showCheckExecutionError(Throwable error) throws Exception {
        checkBar.setTrendData(new ArrayList<>(), 0);
    }

    /**
     * Loads the risk-unit grade counts for the pie chart, using only the enterpriseId parameter.
     */
    private void loadRiskGrade() {
        Map<String, Object> paramsMaps = new HashMap<>();
        paramsMaps.put("enterpriseId", enterpriseId);
        /*获取风险分级统计*/
        Observable<IdentificationAndGradeDto> gradeCount = RetrofitUtil.getInstance().createServiceFactory(RiskManageApi.class).getEnterpriseIdentificationAndGrade(paramsMaps).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        gradeCount.compose(bindUntilEvent(ActivityEvent.DESTROY)).map(AppCompanyStaticsticalViewActivity::checkRiskGrade).subscribe(this::showRiskGrade, this::showRiskGradeError);
    }

    static IdentificationAndGradeDto checkRiskGrade(IdentificationAndGradeDto dto) throws Exception {
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    /**
     * Passes the counts in red, orange, yellow, blue and ungraded order, followed by the unit and
     * label text; null data shows the pie's error state with the same unit.
     */
    private void showRiskGrade(IdentificationAndGradeDto riskGradeDto) throws Exception {
        if (riskGradeDto.getData() != null) {
            IdentificationAndGradeDto.DataBean data = riskGradeDto.getData();
            pieRisk.renderStatistics(data.getRedGrade(), data.getOrangeGrade(), data.getYellowGrade(), data.getBlueGrade(), data.getNoGrade(), "个", "风险单元");
        } else {
            pieRisk.setError("个");
        }
    }

    /**
     * Error path that uses the same pie error state as a reply with null data.
     */
    private void showRiskGradeError(Throwable error) throws Exception {
        pieRisk.setError("个");
    }

    /**
     * Wires the back button, the two explain icons and four date pickers; each picker reloads only
     * the data behind its own chart.
     */
    private void initListenner() {
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back button closes the screen through callFinish, which this class overrides
                // to call finish.
                callFinish();
            }
        });
        ivExplain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click creates a new dialog and overwrites the shared field; the callbacks
                // below act on whatever the field holds when they run.
                reminderDialog = new ReminderDialog(AppCompanyStaticsticalViewActivity.this, "检查执行情况的说明", "应检查任务和过期未查任务，统计的都是到期日期为该天的任务", "确定", true);
                reminderDialog.setClickListenerInterface(new ReminderDialog.ClickListenerInterface() {
                    @Override
                    public void doCancel() {
                        // The null check is needed because either callback clears the field, so
                        // the second one to run finds null.
                        if (reminderDialog != null) {
                            reminderDialog.dismiss();
                            reminderDialog = null;
                        }
                    }

                    @Override
                    public void doConfirm() {
                        if (reminderDialog != null) {
                            reminderDialog.dismiss();
                            reminderDialog = null;
                        }
                    }
                });
                reminderDialog.setCancelable(true);
                reminderDialog.show();
            }
        });
        llDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same lazy creation as in the other three pickers; whichever picker is clicked
                // first creates the shared dialog.
                if (bottomDialog == null) {
                    bottomDialog = new BottomDialogChoose(AppCompanyStaticsticalViewActivity.this);
                }
                // Option order sets the callback index: 0 is the 7-day option and 1 is the 30-day
                // option.
                List<String> dataList = new ArrayList<>();
                dataList.add("近7天");
                dataList.add("近30天");
                bottomDialog.init(AppCompanyStaticsticalViewActivity.this, "取消", new BottomDialogChoose.ClickBackInterface() {
                    @Override
                    public void callBackFunction(View backView, int index) {
                        if (index == 0) {
                            tvDate.setText("近7天");
                            // The label is updated before the reload. Earlier requests are not
                            // cancelled, so if two picks are made quickly, whichever reply arrives
                            // last is the one drawn.
                            loadCheckExecution(7);
                        } else if (index == 1) {
                            tvDate.setText("近30天");
                            loadCheckExecution(30);
                        }
                    }
                }, dataList);
            }
        });
        // Picker for the hidden trend; loadRecentHidden reloads both the trend chart and the
        // summary on hiddenTrendView.
        llDateOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bottomDialog == null) {
                    bottomDialog = new BottomDialogChoose(AppCompanyStaticsticalViewActivity.this);
                }
                List<String> dataList = new ArrayList<>();
                dataList.add("近7天");
                dataList.add("近30天");
                bottomDialog.init(AppCompanyStaticsticalViewActivity.this, "取消", new BottomDialogChoose.ClickBackInterface() {
                    @Override
                    public void callBackFunction(View backView, int index) {
                        if (index == 0) {
                            tvDateOne.setText("近7天");
                            // Reloads both requests in loadRecentHidden with a 7-day window; index
                            // 1 does the same with 30.
                            loadRecentHidden(7);
                        } else if (index == 1) {
                            tvDateOne.setText("近30天");
                            loadRecentHidden(30);
                        }
                    }
                }, dataList);
            }
        });
        // Opens the alarm explanation for the monitoring section, using the same create-and-clear
        // handling as the first explain icon.
        ivExplainMonitor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reminderDialog = new ReminderDialog(AppCompanyStaticsticalViewActivity.this, "采集设备报警趋势", "阈值报警：在监测数值超过设定范围时自动报警，当数值恢复正常后，设备状态也会自动解除报警，例如温度超过设定值报警，温度回落后自动恢复正常。事件报警：用于记录特定事件，例如摄像头AI分析-消防通道占用，报警触发后，会记录报警事件，但设备不会变更报警状态，现场恢复正常后，也不会触发报警解除。", "确定", true);
                reminderDialog.setClickListenerInterface(new ReminderDialog.ClickListenerInterface() {
                    @Override
                    public void doCancel() {
                        if (reminderDialog != null) {
                            reminderDialog.dismiss();
                            reminderDialog = null;
                        }
                    }

                    @Override
                    public void doConfirm() {
                        if (reminderDialog != null) {
                            reminderDialog.dismiss();
                            reminderDialog = null;
                        }
                    }
                });
                reminderDialog.setCancelable(true);
                reminderDialog.show();
            }
        });
        // Picker for the monitoring trend chart; it reloads only loadMonitorTrend and leaves the
        // device counts as they were.
        llMonitorDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bottomDialog == null) {
                    bottomDialog = new BottomDialogChoose(AppCompanyStaticsticalViewActivity.this);
                }
                List<String> dataList = new ArrayList<>();
                dataList.add("近7天");
                dataList.add("近30天");
                bottomDialog.init(AppCompanyStaticsticalViewActivity.this, "取消", new BottomDialogChoose.ClickBackInterface() {
                    @Override
                    public void callBackFunction(View backView, int index) {
                        if (index == 0) {
                            tvMonitorDate.setText("近7天");
                            loadMonitorTrend(7);
                        } else if (index == 1) {
                            tvMonitorDate.setText("近30天");
                            loadMonitorTrend(30);
                        }
                    }
                }, dataList);
            }
        });
        // Picker for the host line chart; it reloads loadWarningTrend, which draws into
        // baseLineChart.
        llHostDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bottomDialog == null) {
                    bottomDialog = new BottomDialogChoose(AppCompanyStaticsticalViewActivity.this);
                }
                List<String> dataList = new ArrayList<>();
                dataList.add("近7天");
                dataList.add("近30天");
                bottomDialog.init(AppCompanyStaticsticalViewActivity.this, "取消", new BottomDialogChoose.ClickBackInterface() {
                    @Override
                    public void callBackFunction(View backView, int index) {
                        if (index == 0) {
                            tvHostDate.setText("近7天");
                            loadWarningTrend(7);
                        } else if (index == 1) {
                            tvHostDate.setText("近30天");
                            loadWarningTrend(30);
                        }
                    }
                }, dataList);
            }
        });
    }

    static CompanyDoThingTrendDto checkHiddenTrend(CompanyDoThingTrendDto dto) throws Exception {
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    /**
     * Draws the hidden trend only when the status list is non-empty, with the list size as the
     * legend; otherwise it passes an empty list and 0, the same as the error method.
     */
    private void showHiddenTrend(CompanyDoThingTrendDto hiddenTrendDto) throws Exception {
        if (hiddenTrendDto.getData() != null && hiddenTrendDto.getData().getCheckTaskAndReportedHiddenStatus() != null && hiddenTrendDto.getData().getCheckTaskAndReportedHiddenStatus().size() > 0) {
            int legend = hiddenTrendDto.getData().getCheckTaskAndReportedHiddenStatus().size();
            hiddenTrendView.setTrendData(hiddenTrendDto.getData().getCheckTaskAndReportedHiddenStatus(), legend);
        } else {
            hiddenTrendView.setTrendData(new ArrayList<>(), 0);
        }
    }

    private void showHiddenTrendError(Throwable error) throws Exception {
        hiddenTrendView.setTrendData(new ArrayList<>(), 0);
    }

    static HiddenInvestigaAndManagerDto checkRecentHidden(HiddenInvestigaAndManagerDto dto) throws Exception {
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    /**
     * No else branch: a reply with null data changes nothing, so the summary keeps its previous
     * values, the same outcome as the ignored error in loadRecentHidden.
     */
    private void showRecentHidden(HiddenInvestigaAndManagerDto recentHiddenDto) throws Exception {
        if (recentHiddenDto.getData() != null) {
            HiddenInvestigaAndManagerDto.DataBean data = recentHiddenDto.getData();
            hiddenTrendView.setSummary(data.getRecentCheckedTaskCount(), data.getRecentReportedHiddenCount(), data.getRecentCheckedTaskQOQ(), data.getRecentReportedHiddenQOQ());
        }
    }

    /**
     * Called by the back button; it ends the activity with finish.
     */
    @Override
    protected void callFinish() {
        finish();
    }
}

/*
 * Shows a statistics dashboard with risk-grade pies, hidden-danger investigation figures, and
 * monitoring-device counts with alarm trends, each loaded from RiskManageApi. onCreate binds the
 * views. initView then shows or hides three sections according to the current grid's permission
 * codes, and starts only the requests that belong to visible sections. Every request runs on an io
 * thread, delivers on the main thread and is disposed on DESTROY. A failed response becomes a
 * Fault, so its error handler fills the section with "--" placeholders. Two date rows share one
 * bottom dialog and reload the hidden-trend or monitor data for 7 or 30 days.
 */
package com.daltalix.safemanagercloud.activity.display;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.daltalix.common.activity.BaseActivity;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.entitle.User;
import com.daltalix.common.utils.AccountUtils;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.common.widget.BottomDialogChoose;
import com.daltalix.common.widget.ReminderDialog;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.CompanyByRiskGradeDto;
import com.daltalix.safemanagercloud.entitle.DeviceAndCameraCountDto;
import com.daltalix.safemanagercloud.entitle.HiddenInvestigaAndManagerDto;
import com.daltalix.safemanagercloud.entitle.IdentificationAndGradeDto;
import com.daltalix.safemanagercloud.entitle.IotClientWarningTrendDto;
import com.daltalix.safemanagercloud.entitle.WarningEnterpreseCountDto;
import com.daltalix.safemanagercloud.entitle.WarningTrendDto;
import com.daltalix.safemanagercloud.widget.BasePieChartView;
import com.daltalix.safemanagercloud.widget.MultiDoubleChartView;
import com.daltalix.safemanagercloud.widget.MultiPieChartView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.RiskManageApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 应用统计视图
 */
@Route(path = "/app/AppStaticsticalViewActivity")
public class AppStaticsticalViewActivity extends BaseActivity {

    @BindView(R.id.main_title)
    TextView mainTitle;
    /**
     * Pie of enterprise counts per risk grade. showCompanyRiskGrade fills it with the unit label
     * 家, or puts it in its error state when the list is empty or the request fails.
     */
    @BindView(R.id.pieCompany)
    BasePieChartView pieCompany;
    @BindView(R.id.pieRisk)
    BasePieChartView pieRisk;
    /**
     * Pie of the reporting status. It receives a status list and a total text from
     * showReportedStatus, or an empty list with "--".
     */
    @BindView(R.id.multiPieChart)
    MultiPieChartView multiPieChart;
    @BindView(R.id.ll_pie_chart_company)
    LinearLayout llPieChartCompany;
    /**
     * These three totals and the two company counts below are always written together by
     * showHiddenInvestigation, and are reset to "--" together on null data or on error.
     */
    @BindView(R.id.tv_total_check_num)
    TextView tvTotalCheckNum;
    @BindView(R.id.tv_total_report_num)
    TextView tvTotalReportNum;
    @BindView(R.id.tv_total_hidden_num)
    TextView tvTotalHiddenNum;
    /**
     * Shows the share of checked companies that reported, as the whole-number percentage computed
     * in showHiddenInvestigation.
     */
    @BindView(R.id.progress_report)
    ProgressBar progressReport;
    /**
     * Label of the chosen hidden-trend period. The picker callback writes it just before calling
     * loadHiddenTrend with the matching day count.
     */
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_monitor_date)
    TextView tvMonitorDate;
    /**
     * Tapping this row opens the period picker that reloads only the hidden-trend request.
     */
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    @BindView(R.id.tv_check_company_count)
    TextView tvCheckCompanyCount;
    @BindView(R.id.tv_report_hidden_company)
    TextView tvReportHiddenCompany;
    /**
     * Tapping this row opens the period picker that reloads both monitor requests in
     * loadMonitorData.
     */
    @BindView(R.id.ll_monitor_date)
    LinearLayout llMonitorDate;
    @BindView(R.id.tv_monitor_company_count)
    TextView tvMonitorCompanyCount;
    @BindView(R.id.tv_monitor_count)
    TextView tvMonitorCount;
    @BindView(R.id.tv_company_input)
    TextView tvCompanyInput;
    @BindView(R.id.ll_monitor)
    LinearLayout llMonitor;
    /**
     * Holds both the alarm-company counts and the alarm trend line. Two separate requests in
     * loadMonitorData feed them, and each request writes only its own part.
     */
    @BindView(R.id.multiDoubleView)
    MultiDoubleChartView multiDoubleView;
    /**
     * Visible only with the risk-grade permission code. A hidden section never starts its
     * requests, so its views keep their initial state.
     */
    @BindView(R.id.ll_risk_grade_control)
    LinearLayout llRiskGradeControl;
    @BindView(R.id.ll_hidden_rank)
    LinearLayout llHiddenRank;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.tv_key)
    TextView tvKey;
    @BindView(R.id.iv_back_left)
    ImageView ivBackLeft;
    /**
     * Opens the explanation dialog for the alarm trend; the handler is set in initListenner.
     */
    @BindView(R.id.iv_explain)
    ImageView ivExplain;
    /**
     * A new dialog is built on each tap of the explain icon. The field is set back to null when
     * the cancel or confirm callback dismisses it.
     */
    ReminderDialog reminderDialog;
    /**
     * Created lazily on first use and reused by both date rows. Each tap re-runs init with that
     * row's callback, so a choice only affects the row that opened the picker.
     */
    BottomDialogChoose bottomDialog = null;
    /**
     * In showDeviceCounts this gets the device count, while tvRightCount gets the fire-host count.
     */
    @BindView(R.id.tv_left_count)
    TextView tvLeftCount;
    @BindView(R.id.tv_right_count)
    TextView tvRightCount;

    /**
     * Each turns a response flagged as failed into a Fault, so it reaches the error consumer.
     */
    static DeviceAndCameraCountDto checkDeviceCounts(DeviceAndCameraCountDto dto) throws Exception {
        // Returns the same object when the response is not failed, so the check can serve as a map
        // step without changing the value.
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    static WarningEnterpreseCountDto checkWarningEnterpriseCount(WarningEnterpreseCountDto dto) throws Exception {
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    static IotClientWarningTrendDto checkIotWarningTrend(IotClientWarningTrendDto dto) throws Exception {
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    static CompanyByRiskGradeDto checkCompanyRiskGrade(CompanyByRiskGradeDto dto) throws Exception {
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    static IdentificationAndGradeDto checkIdentificationGrade(IdentificationAndGradeDto dto) throws Exception {
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    static HiddenInvestigaAndManagerDto checkHiddenInvestigation(HiddenInvestigaAndManagerDto dto) throws Exception {
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    static WarningTrendDto checkWarningTrend(WarningTrendDto dto) throws Exception {
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.app_staticstical_view_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binding must come before initView and initListenner, because both use the bound views
        // and would meet null fields otherwise.
        ButterKnife.bind(this);
        initView();
        initListenner();
    }

    private void initListenner() {
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callFinish();
            }
        });
        ivExplain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Built anew on each tap. The text explains that threshold alarms clear by
                // themselves when the value returns to normal, while event alarms are only
                // recorded and never change or clear the device status.
                reminderDialog = new ReminderDialog(AppStaticsticalViewActivity.this, "采集设备报警趋势说明", "阈值报警：在监测数值超过设定范围时自动报警，当数值恢复正常后，设备状态也会自动解除报警，例如温度超过设定值报警，温度回落后自动恢复正常。事件报警：用于记录特定事件，例如摄像头AI分析-消防通道占用，报警触发后，会记录报警事件，但设备不会变更报警状态，现场恢复正常后，也不会触发报警解除。", "确定", true);
                reminderDialog.setClickListenerInterface(new ReminderDialog.ClickListenerInterface() {
                    @Override
                    public void doCancel() {
                        // Both buttons only dismiss the dialog. The null check stops a second
                        // callback from acting once the field has been cleared.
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
            public void onClick(View view) {
                // Lazy creation keeps a single dialog object for both date rows.
                if (bottomDialog == null)
                    bottomDialog = new BottomDialogChoose(AppStaticsticalViewActivity.this);
                // Positions 0 and 1 of this list map to 7 and 30 days in the callback. Any other
                // position changes neither the label nor the data.
                final List<String> list = new ArrayList<>();
                list.add("近7天");
                list.add("近30天");
                bottomDialog.init(AppStaticsticalViewActivity.this, "取消", new BottomDialogChoose.ClickBackInterface() {
                    @Override
                    public void callBackFunction(View view, int position) {
                        // The label is set first, then the request starts. An earlier request for
                        // the other period keeps running, and each response updates the chart when
                        // it arrives, so the one that arrives last is shown.
                        if (position == 0) {
                            tvDate.setText("近7天");
                            loadHiddenTrend(7);
                        } else if (position == 1) {
                            tvDate.setText("近30天");
                            loadHiddenTrend(30);
                        }
                    }
                }, list);
            }
        });
        llMonitorDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bottomDialog == null)
                    bottomDialog = new BottomDialogChoose(AppStaticsticalViewActivity.this);
                final List<String> list = new ArrayList<>();
                list.add("近7天");
                list.add("近30天");
                bottomDialog.init(AppStaticsticalViewActivity.this, "取消", new BottomDialogChoose.ClickBackInterface() {
                    @Override
                    public void callBackFunction(View view, int position) {
                        // Same mapping as the hidden-trend picker, but the chosen day count
                        // reloads both the alarm-company counts and the alarm trend.
                        if (position == 0) {
                            tvMonitorDate.setText("近7天");
                            loadMonitorData(7);
                        } else if (position == 1) {
                            tvMonitorDate.setText("近30天");
                            loadMonitorData(30);
                        }
                    }
                }, list);
            }
        });
    }

    private void initView() {
        // A null grid, or a null or empty code list, takes the else branch: all three sections are
        // hidden and no request starts.
        User.UserRoleListBean currentGrid = AccountUtils.getCurrentGrid();
        pieCompany.setUnitTitle(true, "风险管控单位统计");
        pieRisk.setUnitTitle(false, "风险单元等级统计");
        // Loading text is put on both multi-charts before any request is made.
        multiPieChart.setShowMore("加载中...");
        multiDoubleView.setShowMore("加载中...");
        if (currentGrid != null && currentGrid.getAppAuthSourceCodes() != null && currentGrid.getAppAuthSourceCodes().size() > 0) {
            // Each code is tested against the string form of the code list (for a standard list,
            // text like "[x, y]"), so a check passes whenever the code appears as a substring
            // anywhere in that text.
            String appAuthSourceCodes = currentGrid.getAppAuthSourceCodes().toString();
            if (appAuthSourceCodes.contains("aqda.up.xq.sjksh.tjst.fxfjgk")) {
                llRiskGradeControl.setVisibility(View.VISIBLE);
                loadRiskGradeData();
            } else {
                llRiskGradeControl.setVisibility(View.GONE);
            }

            // The hidden-danger section loads its totals once, and its trend with 30 days at
            // start.
            if (appAuthSourceCodes.contains("aqda.up.xq.sjksh.tjst.yhpczl")) {
                llHiddenRank.setVisibility(View.VISIBLE);
                loadHiddenInvestigation();
                loadHiddenTrend(30);
            } else {
                llHiddenRank.setVisibility(View.GONE);
            }

            // The monitor section starts with 7 days, unlike the 30 days used for the hidden trend
            // above.
            if (appAuthSourceCodes.contains("aqda.up.xq.sjksh.tjst.wlwjcbj")) {
                llMonitor.setVisibility(View.VISIBLE);
                loadDeviceCounts();
                loadMonitorData(7);
            } else {
                llMonitor.setVisibility(View.GONE);
            }
        } else {
            llRiskGradeControl.setVisibility(View.GONE);
            llHiddenRank.setVisibility(View.GONE);
            llMonitor.setVisibility(View.GONE);
        }

    }

    /**
     * Fetches the reporting status for the last num days, sent as countDays. num is 30 at start
     * and 7 or 30 when chosen in the picker.
     */
    private void loadHiddenTrend(int num) {
        Map<String, Object> params = new HashMap<>();
        params.put("countDays", num);

        // Order of the chain: the call runs on io, and after observeOn both map and the consumers
        // run on the main thread. bindUntilEvent disposes the subscription on DESTROY, so no
        // callback touches views after that.
        RetrofitUtil.getInstance().createServiceFactory(RiskManageApi.class)
                .getHazardInvestigation(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<WarningTrendDto>bindUntilEvent(ActivityEvent.DESTROY))
                .map(new Function<WarningTrendDto, WarningTrendDto>() {
                    @Override
                    public WarningTrendDto apply(WarningTrendDto responseRoot) throws Exception {
                        // A failed flag is thrown as a Fault here, which sends the flow to the
                        // error consumer instead of showReportedStatus.
                        if (responseRoot.isFailed()) {
                            throw new Fault(responseRoot.getCode(), responseRoot.getMessage());
                        }
                        return responseRoot;
                    }
                })
                .subscribe(new Consumer<WarningTrendDto>() {
                    @Override
                    public void accept(WarningTrendDto responseRoot) throws Exception {
                        showReportedStatus(responseRoot);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showReportedStatusError(throwable);
                    }
                });
    }

    /**
     * 采集设备数统计
     */
    private void loadDeviceCounts() {
        // Device counts take no parameters and load only once from initView. The date pickers do
        // not reload them.
        RetrofitUtil.getInstance().createServiceFactory(RiskManageApi.class)
                .getSupervisionDeviceAndCameraCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<DeviceAndCameraCountDto>bindUntilEvent(ActivityEvent.DESTROY))
                .map(new Function<DeviceAndCameraCountDto, DeviceAndCameraCountDto>() {
                    @Override
                    public DeviceAndCameraCountDto apply(DeviceAndCameraCountDto responseRoot) throws Exception {
                        if (responseRoot.isFailed()) {
                            throw new Fault(responseRoot.getCode(), responseRoot.getMessage());
                        }
                        return responseRoot;
                    }
                })
                .subscribe(new Consumer<DeviceAndCameraCountDto>() {
                    @Override
                    public void accept(DeviceAndCameraCountDto responseRoot) throws Exception {
                        showDeviceCounts(responseRoot);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showDeviceCountsError(throwable);
                    }
                });
    }

    /**
     * 监测信息
     */
    private void loadMonitorData(int dayType) {
        // One params map with key days is shared by both requests below. They run independently
        // and may finish in either order, since each one updates a different part of
        // multiDoubleView.
        Map<String, Object> params = new HashMap<>();
        params.put("days", dayType);

        //采集设备报警单位数量
        RetrofitUtil.getInstance().createServiceFactory(RiskManageApi.class)
                .getSupervisionWarningEnterpriseCount(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<WarningEnterpreseCountDto>bindUntilEvent(ActivityEvent.DESTROY))
                .map(new Function<WarningEnterpreseCountDto, WarningEnterpreseCountDto>() {
                    @Override
                    public WarningEnterpreseCountDto apply(WarningEnterpreseCountDto responseRoot) throws Exception {
                        if (responseRoot.isFailed()) {
                            throw new Fault(responseRoot.getCode(), responseRoot.getMessage());
                        }
                        return responseRoot;
                    }
                })
                .subscribe(new Consumer<WarningEnterpreseCountDto>() {
                    @Override
                    public void accept(WarningEnterpreseCountDto responseRoot) throws Exception {
                        showEnterpriseWarningCount(responseRoot);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failure here only resets the company counts; the trend request below
                        // still runs and fills the line on its own.
                        showEnterpriseWarningError(throwable);
                    }
                });
        //采集设备报警趋势
        RetrofitUtil.getInstance().createServiceFactory(RiskManageApi.class)
                .getIotWarningTrend(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<IotClientWarningTrendDto>bindUntilEvent(ActivityEvent.DESTROY))
                .map(new Function<IotClientWarningTrendDto, IotClientWarningTrendDto>() {
                    @Override
                    public IotClientWarningTrendDto apply(IotClientWarningTrendDto responseRoot) throws Exception {
                        if (responseRoot.isFailed()) {
                            throw new Fault(responseRoot.getCode(), responseRoot.getMessage());
                        }
                        return responseRoot;
                    }
                })
                .subscribe(new Consumer<IotClientWarningTrendDto>() {
                    @Override
                    public void accept(IotClientWarningTrendDto responseRoot) throws Exception {
                        showWarningTrend(responseRoot);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showWarningTrendError(throwable);
                    }
                });
    }

    /**
     * 单位等级统计
     */
    private void loadRiskGradeData() {
        //单位等级统计
        RetrofitUtil.getInstance().createServiceFactory(RiskManageApi.class)
                .countEnterpriseByRiskGrade()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<CompanyByRiskGradeDto>bindUntilEvent(ActivityEvent.DESTROY))
                .map(new Function<CompanyByRiskGradeDto, CompanyByRiskGradeDto>() {
                    @Override
                    public CompanyByRiskGradeDto apply(CompanyByRiskGradeDto responseRoot) throws Exception {
                        if (responseRoot.isFailed()) {
                            throw new Fault(responseRoot.getCode(), responseRoot.getMessage());
                        }
                        return responseRoot;
                    }
                })
                .subscribe(new Consumer<CompanyByRiskGradeDto>() {
                    @Override
                    public void accept(CompanyByRiskGradeDto responseRoot) throws Exception {
                        showCompanyRiskGrade(responseRoot);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only pieCompany falls back to its error state; the unit-grade pie
                        // depends solely on the second request below.
                        showCompanyRiskGradeError(throwable);
                    }
                });

        //单元等级统计
        RetrofitUtil.getInstance().createServiceFactory(RiskManageApi.class)
                .getSupervisionIdentificationAndGrade()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<IdentificationAndGradeDto>bindUntilEvent(ActivityEvent.DESTROY))
                .map(new Function<IdentificationAndGradeDto, IdentificationAndGradeDto>() {
                    @Override
                    public IdentificationAndGradeDto apply(IdentificationAndGradeDto responseRoot) throws Exception {
                        if (responseRoot.isFailed()) {
                            throw new Fault(responseRoot.getCode(), responseRoot.getMessage());
                        }
                        return responseRoot;
                    }
                })
                .subscribe(new Consumer<IdentificationAndGradeDto>() {
                    @Override
                    public void accept(IdentificationAndGradeDto responseRoot) throws Exception {
                        showRiskGrade(responseRoot);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Resets only pieRisk, leaving the company pie to its own request.
                        showRiskGradeError(throwable);
                    }
                });
    }

    /**
     * Fetches the hidden-danger investigation totals once at start. It sends no period parameter
     * and is not reloaded by either picker.
     */
    private void loadHiddenInvestigation() {
        RetrofitUtil.getInstance().createServiceFactory(RiskManageApi.class)
                .getSupervisionHiddenDangerInvestigation()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<HiddenInvestigaAndManagerDto>bindUntilEvent(ActivityEvent.DESTROY))
                .map(new Function<HiddenInvestigaAndManagerDto, HiddenInvestigaAndManagerDto>() {
                    @Override
                    public HiddenInvestigaAndManagerDto apply(HiddenInvestigaAndManagerDto responseRoot) throws Exception {
                        if (responseRoot.isFailed()) {
                            throw new Fault(responseRoot.getCode(), responseRoot.getMessage());
                        }
                        return responseRoot;
                    }
                })
                .subscribe(new Consumer<HiddenInvestigaAndManagerDto>() {
                    @Override
                    public void accept(HiddenInvestigaAndManagerDto responseRoot) throws Exception {
                        showHiddenInvestigation(responseRoot);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showHiddenInvestigationError(throwable);
                    }
                });
    }

    @Override
    protected void callFinish() {
        // The back icon calls this. Closing the screen leads to DESTROY, which disposes any
        // request still pending.
        finish();
    }

    /**
     * 隐患排查和隐患治理统计
     */
    private void showHiddenInvestigation(HiddenInvestigaAndManagerDto responseRoot) throws Exception {
        // Null data shows the same "--" state as a request error does.
        if (responseRoot.getData() != null) {
            HiddenInvestigaAndManagerDto.DataBean data = responseRoot.getData();
            int allScreenCompany = data.getAllCheckEnterpriseCount();
            int reportCompany = data.getReportEnterpriseCount();
            tvCheckCompanyCount.setText(allScreenCompany + "");
            tvReportHiddenCompany.setText(reportCompany + "");
            // Integer percentage with a guard against division by zero. With 13 reporting out of
            // 40 checked, 1300 / 40 gives 32 (the .5 is cut off); with 0 checked the rate is 0.
            int reportRate = allScreenCompany != 0 ? reportCompany * 100 / allScreenCompany : 0;
            // The boolean argument animates the change of the bar.
            progressReport.setProgress(reportRate, true);

            tvTotalCheckNum.setText(data.getAllCheckTimesCount() + "");
            tvTotalReportNum.setText(data.getReportHiddenCount() + "");
            tvTotalHiddenNum.setText(data.getAcceptHiddenCount() + "");
        } else {
            tvTotalCheckNum.setText("--");
            tvTotalReportNum.setText("--");
            tvTotalHiddenNum.setText("--");
            tvCheckCompanyCount.setText("--");
            tvReportHiddenCompany.setText("--");
            progressReport.setProgress(0, true);
        }
    }

    /**
     * The throwable is not inspected; every failure produces the same placeholders.
     */
    private void showHiddenInvestigationError(Throwable throwable) throws Exception {
        tvTotalCheckNum.setText("--");
        tvTotalReportNum.setText("--");
        tvTotalHiddenNum.setText("--");
        tvCheckCompanyCount.setText("--");
        tvReportHiddenCompany.setText("--");
        progressReport.setProgress(0, true);
    }

    /**
     * 报告任务情况
     */
    private void showReportedStatus(WarningTrendDto responseRoot) throws Exception {
        // Needs non-null data and a non-empty status list. Otherwise the chart gets an empty list
        // with "--" as the total, exactly as on error.
        if (responseRoot.getData() != null && responseRoot.getData().getScreenEnterpriseReportHiddenStatus() != null && responseRoot.getData().getScreenEnterpriseReportHiddenStatus().size() > 0) {
            multiPieChart.setReportData(responseRoot.getData().getScreenEnterpriseReportHiddenStatus(), responseRoot.getData().getReportedEnterpriseCountAll() + "");
        } else {
            multiPieChart.setReportData(new ArrayList<>(), "--");
        }
    }

    private void showReportedStatusError(Throwable throwable) throws Exception {
        multiPieChart.setReportData(new ArrayList<>(), "--");
    }

    /**
     * 应用监测统计
     */
    private void showDeviceCounts(DeviceAndCameraCountDto responseRoot) throws Exception {
        if (responseRoot.getData() != null) {
            DeviceAndCameraCountDto.DataBean data = responseRoot.getData();
            // Video-access units and camera count fill the upper pair; device and fire-host counts
            // fill the left and right values; IoT-access units fill the input count.
            tvMonitorCompanyCount.setText(data.getVideoAccessUnitTotal() + "");
            tvMonitorCount.setText(data.getCameraCount() + "");
            tvLeftCount.setText(data.getDeviceCount() + "");
            tvRightCount.setText(data.getFireHostCount() + "");
            tvCompanyInput.setText(data.getIotAccessUnitTotal() + "");
        } else {
            tvMonitorCompanyCount.setText("--");
            tvMonitorCount.setText("--");
            tvLeftCount.setText("--");
            tvRightCount.setText("--");
            tvCompanyInput.setText("--");
        }
    }

    private void showDeviceCountsError(Throwable throwable) throws Exception {
        tvMonitorCompanyCount.setText("--");
        tvMonitorCount.setText("--");
        tvLeftCount.setText("--");
        tvRightCount.setText("--");
        tvCompanyInput.setText("--");
    }

    /**
     * 企业风险等级统计
     */
    private void showCompanyRiskGrade(CompanyByRiskGradeDto responseRoot) throws Exception {
        // A null or empty list shows the error state with the same 家 unit label as a failed
        // request.
        if (responseRoot.getData() != null && responseRoot.getData().size() > 0) {
            pieCompany.setRiskGradeData(responseRoot.getData(), "家");
        } else {
            pieCompany.setError("家");
        }
    }

    private void showCompanyRiskGradeError(Throwable throwable) throws Exception {
        pieCompany.setError("家");
    }

    /**
     * 单元风险等级
     */
    private void showRiskGrade(IdentificationAndGradeDto responseRoot) throws Exception {
        if (responseRoot.getData() != null) {
            IdentificationAndGradeDto.DataBean data = responseRoot.getData();
            // Arguments go in the order red, orange, yellow, blue, then ungraded, followed by the
            // unit label 个.
            pieRisk.setEnterpriseCounts(data.getRedGrade(), data.getOrangeGrade(), data.getYellowGrade(), data.getBlueGrade(), data.getNoGrade(), "个");
        } else {
            pieRisk.setError("个");
        }
    }

    private void showRiskGradeError(Throwable throwable) throws Exception {
        pieRisk.setError("个");
    }

    /**
     * 采集设备报警单位数量
     */
    private void showEnterpriseWarningCount(WarningEnterpreseCountDto responseRoot) throws Exception {
        if (responseRoot.getData() != null) {
            WarningEnterpreseCountDto.DataBean data = responseRoot.getData();
            // The event-alarm company count goes first and the threshold-alarm count second, both
            // passed as text; null data shows "--" for both.
            multiDoubleView.setCompanyNames(data.getEventWarningEnterpriseCount() + "", data.getThresholdWarningEnterpriseCount() + "");
        } else {
            multiDoubleView.setCompanyNames("--", "--");
        }
    }

    private void showEnterpriseWarningError(Throwable throwable) throws Exception {
        multiDoubleView.setCompanyNames("--", "--");
    }

    /**
     * 采集设备报警趋势
     */
    private void showWarningTrend(IotClientWarningTrendDto responseRoot) throws Exception {
        if (responseRoot.getData() != null) {
            // Null data becomes an empty list, so the chart always receives a list and never null.
            multiDoubleView.setLineData(responseRoot.getData());
        } else {
            multiDoubleView.setLineData(new ArrayList<>());
        }
    }

    private void showWarningTrendError(Throwable throwable) throws Exception {
        // An error clears the trend line with an empty list, the same result as null data.
        multiDoubleView.setLineData(new ArrayList<>());
    }
}

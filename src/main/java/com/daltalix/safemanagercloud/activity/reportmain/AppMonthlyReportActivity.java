/*
 * Shows a monthly safety report from ReportApi in either a company layout or a department layout.
 * onCreate reads the routing extras and picks the report start, which is the first millisecond of
 * last month or a passed startWeekStart. It calls initViews only when the current grid holds the
 * all-data code. initViews sets up three two-column grids, adds placeholder entries and module
 * keys to appViewCodes for each granted permission, and then calls initData, so progressHud and
 * the count lists exist before any request. bindReportData fills those same lists and text views
 * in place, and for positive alarm counts it starts follow-up requests for peak hours (and, in the
 * department view, for top devices), each with its own success and error binder. Picking a month
 * replaces startDate and runs initData again.
 */
package com.daltalix.safemanagercloud.activity.reportmain;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.daltalix.common.activity.BaseActivity;
import com.daltalix.common.activity.BaseResponse;
import com.daltalix.common.entitle.DateTypeEnum;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.entitle.User;
import com.daltalix.common.utils.AccountUtils;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.common.utils.ToastCommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.adapter.pmanager.CompanyWeeklyAdapter;
import com.daltalix.safemanagercloud.adapter.pmanager.WulianSheetNoDailyAdapter;
import com.daltalix.safemanagercloud.entitle.MonitorAndDeviceDto;
import com.daltalix.safemanagercloud.entitle.SafeWeekReportDto;
import com.daltalix.safemanagercloud.entitle.TimeTopDataDto;
import com.daltalix.safemanagercloud.entitle.WeekLyMapCount;
import com.daltalix.safemanagercloud.entitle.WorkReportReadDto;
import com.daltalix.safemanagercloud.entitle.WorkReportReadRecordSaveParam;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.ReportApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/app/AppMonthlyReportActivity")
public class AppMonthlyReportActivity extends BaseActivity {
    @BindView(R.id.iv_back_left)
    ImageView ivBackLeft;
    @BindView(R.id.main_title)
    TextView mainTitle;
    @BindView(R.id.tv_calendal_name)
    TextView tvCalendalName;
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    @BindView(R.id.rv_hidden)
    RecyclerView rvHidden;
    @BindView(R.id.ll_safe_promise)
    LinearLayout llSafePromise;
    @BindView(R.id.ll_check_task)
    LinearLayout llCheckTask;
    @BindView(R.id.ll_monitor)
    LinearLayout llMonitor;
    @BindView(R.id.ll_empty_sheld_warn)
    LinearLayout llEmptySheldWarn;
    @BindView(R.id.tv_yuzhi_time)
    TextView tvYuzhiTime;
    @BindView(R.id.tv_yuzhi_time_count)
    TextView tvYuzhiTimeCount;
    @BindView(R.id.ll_empty_event_warn)
    LinearLayout llEmptyEventWarn;
    @BindView(R.id.tv_event_time)
    TextView tvEventTime;
    @BindView(R.id.tv_event_time_count)
    TextView tvEventTimeCount;
    @BindView(R.id.ll_dept)
    LinearLayout llDept;
    @BindView(R.id.ll_dept_empty_sheld_warn)
    LinearLayout llDeptEmptySheldWarn;
    @BindView(R.id.tv_dept_yuzhi_time)
    TextView tvDeptYuzhiTime;
    @BindView(R.id.tv_dept_yuzhi_time_count)
    TextView tvDeptYuzhiTimeCount;
    @BindView(R.id.ll_dept_empty_event_warn)
    LinearLayout llDeptEmptyEventWarn;
    @BindView(R.id.tv_dept_event_time)
    TextView tvDeptEventTime;
    @BindView(R.id.tv_dept_event_time_count)
    TextView tvDeptEventTimeCount;
    @BindView(R.id.rv_wulian)
    RecyclerView rvWulian;
    @BindView(R.id.rv_wulian_create)
    RecyclerView rvWulianCreate;
    @BindView(R.id.rv_signature_people)
    RecyclerView rvSignaturePeople;
    @BindView(R.id.tv_me_promise)
    TextView tvMePromise;
    @BindView(R.id.bt_commit)
    Button btCommit;
    @BindView(R.id.tv_data_analysis)
    TextView tvDataAnalysis;
    @BindView(R.id.tv_event_report_comapny_count)
    TextView tvEventReportComapnyCount;
    @BindView(R.id.tv_event_report_count)
    TextView tvEventReportCount;
    @BindView(R.id.tv_yuzhi_report_comapny_count)
    TextView tvYuzhiReportComapnyCount;
    @BindView(R.id.tv_yuzhi_report_count)
    TextView tvYuzhiReportCount;
    @BindView(R.id.tv_event_warn_statory)
    TextView tvEventWarnStatory;
    @BindView(R.id.tv_dept_event_warning_device_count)
    TextView tvDeptEventWarningDeviceCount;
    @BindView(R.id.tv_yuzhi_warn_statory)
    TextView tvYuzhiWarnStatory;
    @BindView(R.id.tv_dept_yuzhi_warning_device_count)
    TextView tvDeptYuzhiWarningDeviceCount;
    @BindView(R.id.tv_dept_event_warn_count)
    TextView tvDeptEventWarnCount;
    @BindView(R.id.tv_dept_event_warning_device)
    TextView tvDeptEventWarningDevice;
    @BindView(R.id.tv_dept_yuzhi_warning_device)
    TextView tvDeptYuzhiWarningDevice;
    @BindView(R.id.tv_dept_yuzhi_warn_count)
    TextView tvDeptYuzhiWarnCount;
    @BindView(R.id.ll_fault_and_outline)
    LinearLayout llFaultAndOutline;
    @BindView(R.id.tv_fault_count)
    TextView tvFaultCount;
    @BindView(R.id.tv_outline_count)
    TextView tvOutlineCount;
    @BindView(R.id.ll_report_gongdan_count)
    LinearLayout llReportGongdanCount;
    @BindView(R.id.tv_report_gongdan_count)
    TextView tvReportGongdanCount;
    @BindView(R.id.ll_report_gongdan_chuli_count)
    LinearLayout llReportGongdanChuliCount;
    @BindView(R.id.tv_report_gongdan_chuli_count)
    TextView tvReportGongdanChuliCount;
    @BindView(R.id.ll_wulian_create)
    LinearLayout llWulianCreate;
    @BindView(R.id.ll_wulian)
    LinearLayout llWulian;
    @BindView(R.id.tv_user_now)
    TextView tvUserNow;
    @BindView(R.id.tv_now_create)
    TextView tvNowCreate;
    @BindView(R.id.tv_yuzhi_location)
    TextView tvYuzhiLocation;
    @BindView(R.id.tv_event_location)
    TextView tvEventLocation;
    @BindView(R.id.tv_wulian_analysis)
    TextView tvWulianAnalysis;
    @BindView(R.id.iv_signature)
    ImageView ivSignature;
    @BindView(R.id.ll_need_siganature)
    LinearLayout llNeedSiganature;
    @BindView(R.id.ll_have_siganture)
    LinearLayout llHaveSiganture;
    @BindView(R.id.ll_wulian_sheet)
    LinearLayout llWulianSheet;
    @BindView(R.id.nestView)
    NestedScrollView nestView;
    @BindView(R.id.tv_no_permission)
    TextView tvNoPermission;
    @BindView(R.id.tv_safe_promise)
    TextView tvSafePromise;
    /**
     * Six grid entries for rvHidden, created in initViews only when the risk module is granted.
     * bindReportData overwrites entries 0 to 5 by index, so their order must match the order in
     * which initViews adds them.
     */
    private List<WeekLyMapCount> summaryCounts;
    /**
     * Four entries, added only in the non-company layout when the monitor module is granted.
     * bindReportData writes the alarm, fault, online and repair produce counts into indices 0 to
     * 3.
     */
    private List<WeekLyMapCount> wulianCounts;
    /**
     * Four entries added together with wulianCounts; bindReportData writes the matching consume
     * counts into indices 0 to 3, in the same alarm, fault, online, repair order.
     */
    private List<WeekLyMapCount> wulianCreateCounts;
    /**
     * Backs rvWulian. Both initViews and bindReportData hand it wulianCreateCounts, the consume
     * counts.
     */
    private WulianSheetNoDailyAdapter wulianAdapter;
    /**
     * Backs rvWulianCreate and is handed wulianCounts, the produce counts.
     */
    private WulianSheetNoDailyAdapter wulianCreateAdapter;
    /**
     * Created only in initViews. initData and every report callback use it, so initViews must run
     * before initData.
     */
    KProgressHUD progressHud;
    /**
     * Built lazily on the first date tap and then reused for every later tap.
     */
    private TimePickerView timePicker;
    /**
     * The report start as a string of epoch milliseconds from onCreate, or the picker's value
     * after a pick. It is sent with every request, and loadYuzhiTime and loadEventTime parse it
     * with Long.parseLong.
     */
    private String startDate;
    /**
     * Created in onCreate. The read way and type are set only when needRead is true, and
     * saveReadRecord sets the report id before each send.
     */
    private WorkReportReadRecordSaveParam readRecordParam;
    /**
     * Gates the date picker; it stays false when the grid has no auth codes at all.
     */
    private boolean hasAllDataPermission;
    private boolean hasRiskPermission;
    private boolean hasMonitorPermission;
    /**
     * Comma-joined module keys sent to getMonthlyReport. bindReportData looks up the same strings
     * as keys in the response map, and an empty value makes initData stop with a toast.
     */
    private String appViewCodes;
    /**
     * Set in initViews to "myEnterprise" for the company layout and to "myDepartment" otherwise,
     * then passed as the first argument of getMonthlyReport.
     */
    String dataScope;
    @Autowired
    String orgType;
    @Autowired
    String companyId;
    @Autowired
    String companyName;
    @Autowired
    boolean showCompany;
    /**
     * When both this and startWeekEnd are non-empty, this replaces the default previous-month
     * start. It must be numeric milliseconds because onCreate parses it with Long.parseLong;
     * startWeekEnd is only checked for emptiness.
     */
    @Autowired
    String startWeekStart;
    @Autowired
    String startWeekEnd;
    /**
     * Copied into readRecordParam in onCreate, but only when needRead is true.
     */
    @Autowired
    String workReportType;
    /**
     * When true, a loaded report that carries a non-empty "id" entry triggers saveReadRecord.
     */
    @Autowired
    boolean needRead;

    @Override
    protected int getContentViewId() {
        return R.layout.app_weekly_report_layout;
    }

    @Override
    protected void callFinish() {
        this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound before inject and before any use below, because onCreate sets texts and
        // visibility right after.
        ButterKnife.bind(this);
        // Must run before needRead, workReportType, startWeekStart and startWeekEnd are read
        // below; otherwise they would still hold their default values.
        ARouter.getInstance().inject(this);
        mainTitle.setText("安全月报");
        useDefaultDate = true;
        // Created even when needRead is false, so saveReadRecord never sees a null parameter
        // object.
        this.readRecordParam = new WorkReportReadRecordSaveParam();
        if (needRead) {
            this.readRecordParam.setWorkReportReadWay("android");
            this.readRecordParam.setWorkReportType(workReportType);
        }
        // Calendar.add rolls the year, so from a January date this lands in December of the
        // previous year.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -1);
        int curYear = calendar.get(Calendar.YEAR);
        int curMonth = calendar.get(Calendar.MONTH) + 1;
        if (curMonth == 0) {
            calendar.set(Calendar.YEAR, curYear - 1);
            calendar.set(Calendar.MONTH, 11);
        }

        // Truncates to midnight on day 1. For a current date anywhere in month M, startTime
        // becomes 00:00:00.000 on the first day of month M-1 in the device time zone.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long startTime = calendar.getTimeInMillis();
        // Both extras must be present to override the default. The label and startDate then come
        // from startWeekStart, and non-numeric text throws NumberFormatException.
        if (!TextUtils.isEmpty(startWeekStart) && !TextUtils.isEmpty(startWeekEnd)) {
            startDate = "" + startWeekStart;
            tvCalendalName.setText(CommonUtils.secondToTimeStr(Long.parseLong(startWeekStart), DateTypeEnum.MONTH, "--"));
        } else {
            startDate = "" + startTime;
            tvCalendalName.setText(CommonUtils.secondToTimeStr(startTime, DateTypeEnum.MONTH, "--"));
        }
        // The auth codes are matched as substrings of the list's toString. When the list is null
        // or empty, neither branch runs: initViews and the request are skipped,
        // hasAllDataPermission stays false so date taps do nothing, and the views keep their
        // layout visibility.
        User.UserRoleListBean currentGrid = AccountUtils.getCurrentGrid();
        if (currentGrid.getAppAuthSourceCodes() != null && currentGrid.getAppAuthSourceCodes().size() > 0) {
            String codes = currentGrid.getAppAuthSourceCodes().toString();
            // Any code whose text contains this string counts as granting all-data access.
            if (codes.contains("allDataReportModule")) {
                hasAllDataPermission = true;
                nestView.setVisibility(View.VISIBLE);
                tvNoPermission.setVisibility(View.GONE);
                initViews(codes);
            } else {
                hasAllDataPermission = false;
                tvNoPermission.setVisibility(View.VISIBLE);
                nestView.setVisibility(View.GONE);
            }
        }
        // Listeners are attached in every case, including when the user lacks permission or has no
        // codes.
        initListenner();
    }

    boolean useDefaultDate;

    private void initViews(String codes) {
        // initData shows this HUD, so it has to be created before initData is called at the end of
        // this method.
        progressHud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        progressHud.setSize(80, 80);
        summaryCounts = new ArrayList<>();
        wulianCounts = new ArrayList<>();
        wulianCreateCounts = new ArrayList<>();
        // Three two-column grids with nested scrolling turned off, so they move with the enclosing
        // NestedScrollView instead of scrolling on their own.
        weeklyAdapter = new CompanyWeeklyAdapter(R.layout.item_hidden_danger_layout);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        rvHidden.setLayoutManager(gridLayoutManager);
        rvHidden.setNestedScrollingEnabled(false);
        rvHidden.setAdapter(weeklyAdapter);
        wulianCreateAdapter = new WulianSheetNoDailyAdapter(R.layout.item_wulian_sheet_layout);
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(this, 2);
        rvWulianCreate.setLayoutManager(gridLayoutManager1);
        rvWulianCreate.setNestedScrollingEnabled(false);
        rvWulianCreate.setAdapter(wulianCreateAdapter);
        wulianAdapter = new WulianSheetNoDailyAdapter(R.layout.item_wulian_sheet_layout);
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this, 2);
        rvWulian.setLayoutManager(gridLayoutManager2);
        rvWulian.setNestedScrollingEnabled(false);
        rvWulian.setAdapter(wulianAdapter);
        // Sets the layout and "--" placeholder summaries that remain visible until the report
        // binds real numbers.
        if (orgType.equals("company")) {
            llMonitor.setVisibility(View.VISIBLE);
            llDept.setVisibility(View.GONE);
            dataScope = "myEnterprise";
            tvDataAnalysis.setText("本月已检查任务 -- 个，隐患上报单位 -- 家，重大隐患上报单位 -- 家。");
            tvWulianAnalysis.setText("本月阈值报警单位 -- 家，事件报警单位 -- 家");
            llFaultAndOutline.setVisibility(View.GONE);
            llWulianCreate.setVisibility(View.GONE);
            llWulian.setVisibility(View.GONE);
            llReportGongdanChuliCount.setVisibility(View.VISIBLE);
            llReportGongdanCount.setVisibility(View.VISIBLE);
        } else {
            dataScope = "myDepartment";
            llDept.setVisibility(View.VISIBLE);
            llMonitor.setVisibility(View.GONE);
            tvDataAnalysis.setText("本月过期应查任务 -- 个，已检查 -- 个。\n本月上报隐患 -- 个， " +
                    "治理隐患 -- 个， 隐患整改 -- 次， 隐患验收 -- 次， 重大隐患升级 -- 个。");
            tvWulianAnalysis.setText("本月报警工单生成 --  个， 处理 --  个； 故障工单生成 -- 个， 处理 --  个； 离线工单生成 --  个， 处理 --  个； 维修工单生成 --  个， 处理 --  个。");
            llWulianCreate.setVisibility(View.VISIBLE);
            llWulian.setVisibility(View.VISIBLE);
            llReportGongdanChuliCount.setVisibility(View.GONE);
            llReportGongdanCount.setVisibility(View.GONE);
        }
        // Each granted module adds its key. With both modules the company value is
        // "monthlyReport.riskmanager.company,monthlyReport.monitor.company". With only risk it
        // keeps a trailing comma, and with only monitor it is the monitor key alone. With neither
        // it stays empty and initData stops.
        if (orgType.equals("company")) {
            if (codes.contains("dataReportModule.skrwgl")) {
                hasRiskPermission = true;
                appViewCodes = "monthlyReport.riskmanager.company" + ",";
                // Six entries with showType 0 to 5 at positions 0 to 5. bindReportData fills them
                // with checked tasks, check rate, hidden reports, reporting enterprises, accepted
                // hidden items and rectifying enterprises.
                WeekLyMapCount weekLyMapCount = new WeekLyMapCount();
                weekLyMapCount.setShowType("0");
                weekLyMapCount.setPosition(0);
                summaryCounts.add(weekLyMapCount);
                WeekLyMapCount weekLyMapCount1 = new WeekLyMapCount();
                weekLyMapCount1.setShowType("1");
                weekLyMapCount1.setPosition(1);
                summaryCounts.add(weekLyMapCount1);
                WeekLyMapCount weekLyMapCount2 = new WeekLyMapCount();
                weekLyMapCount2.setShowType("2");
                weekLyMapCount2.setPosition(2);
                summaryCounts.add(weekLyMapCount2);
                WeekLyMapCount weekLyMapCount3 = new WeekLyMapCount();
                weekLyMapCount3.setShowType("3");
                weekLyMapCount3.setPosition(3);
                summaryCounts.add(weekLyMapCount3);
                WeekLyMapCount weekLyMapCount4 = new WeekLyMapCount();
                weekLyMapCount4.setShowType("4");
                weekLyMapCount4.setPosition(4);
                summaryCounts.add(weekLyMapCount4);
                WeekLyMapCount weekLyMapCount5 = new WeekLyMapCount();
                weekLyMapCount5.setShowType("5");
                weekLyMapCount5.setPosition(5);
                summaryCounts.add(weekLyMapCount5);
            } else {
                hasRiskPermission = false;
                appViewCodes = "";
            }
            if (codes.contains("dataReportModule.wljc")) {
                hasMonitorPermission = true;
                appViewCodes = appViewCodes + "monthlyReport.monitor.company";
            } else {
                hasMonitorPermission = false;
            }
        } else {
            // The department branch, taken for any orgType other than "company".
            if (codes.contains("dataReportModule.skrwgl")) {
                hasRiskPermission = true;
                appViewCodes = "monthlyReport.riskmanager.depart" + ",";
                // Department entries use showType 0, 6, 2, 4, 7, 8 at positions 0 to 5.
                // bindReportData fills them with checked tasks, overdue tasks, hidden reports,
                // accepted hidden items, rectifications and acceptances.
                WeekLyMapCount weekLyMapCount = new WeekLyMapCount();
                weekLyMapCount.setShowType("0");
                weekLyMapCount.setPosition(0);
                summaryCounts.add(weekLyMapCount);
                WeekLyMapCount weekLyMapCount1 = new WeekLyMapCount();
                weekLyMapCount1.setShowType("6");
                weekLyMapCount1.setPosition(1);
                summaryCounts.add(weekLyMapCount1);
                WeekLyMapCount weekLyMapCount2 = new WeekLyMapCount();
                weekLyMapCount2.setShowType("2");
                weekLyMapCount2.setPosition(2);
                summaryCounts.add(weekLyMapCount2);
                WeekLyMapCount weekLyMapCount3 = new WeekLyMapCount();
                weekLyMapCount3.setShowType("4");
                weekLyMapCount3.setPosition(3);
                summaryCounts.add(weekLyMapCount3);
                WeekLyMapCount weekLyMapCount4 = new WeekLyMapCount();
                weekLyMapCount4.setShowType("7");
                weekLyMapCount4.setPosition(4);
                summaryCounts.add(weekLyMapCount4);
                WeekLyMapCount weekLyMapCount5 = new WeekLyMapCount();
                weekLyMapCount5.setShowType("8");
                weekLyMapCount5.setPosition(5);
                summaryCounts.add(weekLyMapCount5);
            } else {
                hasRiskPermission = false;
                appViewCodes = "";
            }
            if (codes.contains("dataReportModule.wljc")) {
                hasMonitorPermission = true;
                appViewCodes = appViewCodes + "monthlyReport.monitor.depart";
                // Adds four entries with showType 0 to 3 to wulianCounts, then four with showType
                // 4 to 7 to wulianCreateCounts, each restarting its positions at 0. The company
                // monitor branch adds none, so both lists stay empty there.
                WeekLyMapCount weekLyMapCount = new WeekLyMapCount();
                weekLyMapCount.setShowType("0");
                weekLyMapCount.setPosition(0);
                wulianCounts.add(weekLyMapCount);
                WeekLyMapCount weekLyMapCount1 = new WeekLyMapCount();
                weekLyMapCount1.setShowType("1");
                weekLyMapCount1.setPosition(1);
                wulianCounts.add(weekLyMapCount1);
                WeekLyMapCount weekLyMapCount2 = new WeekLyMapCount();
                weekLyMapCount2.setShowType("2");
                weekLyMapCount2.setPosition(2);
                wulianCounts.add(weekLyMapCount2);
                WeekLyMapCount weekLyMapCount3 = new WeekLyMapCount();
                weekLyMapCount3.setShowType("3");
                weekLyMapCount3.setPosition(3);
                wulianCounts.add(weekLyMapCount3);
                WeekLyMapCount weekLyMapCount4 = new WeekLyMapCount();
                weekLyMapCount4.setShowType("4");
                weekLyMapCount4.setPosition(0);
                wulianCreateCounts.add(weekLyMapCount4);
                WeekLyMapCount weekLyMapCount5 = new WeekLyMapCount();
                weekLyMapCount5.setShowType("5");
                weekLyMapCount5.setPosition(1);
                wulianCreateCounts.add(weekLyMapCount5);
                WeekLyMapCount weekLyMapCount6 = new WeekLyMapCount();
                weekLyMapCount6.setShowType("6");
                weekLyMapCount6.setPosition(2);
                wulianCreateCounts.add(weekLyMapCount6);
                WeekLyMapCount weekLyMapCount7 = new WeekLyMapCount();
                weekLyMapCount7.setShowType("7");
                weekLyMapCount7.setPosition(3);
                wulianCreateCounts.add(weekLyMapCount7);
            } else {
                hasMonitorPermission = false;
            }
        }
        // Whole sections are hidden when their module is not granted; their lists may be empty in
        // that case.
        llCheckTask.setVisibility(hasRiskPermission ? View.VISIBLE : View.GONE);
        llWulianSheet.setVisibility(hasMonitorPermission ? View.VISIBLE : View.GONE);
        // Binds the placeholder lists before the request, so the grids show entries with no counts
        // until the response arrives.
        weeklyAdapter.setNewData(summaryCounts);
        wulianCreateAdapter.setNewData(wulianCounts);
        wulianAdapter.setNewData(wulianCreateCounts);
        // Called last, because it needs appViewCodes, dataScope and progressHud all set above.
        initData();
    }


    private void initListenner() {
        ivBackLeft.setOnClickListener(v -> callFinish());
        // Taps on the date row are ignored without all-data permission, and the picker is built
        // only from here.
        llDate.setOnClickListener(v -> {
            if (hasAllDataPermission) {
                showMonthPicker();
            }
        });
    }

    CompanyWeeklyAdapter weeklyAdapter;

    /**
     * Loads the report for startDate. It stops with a toast and shows no HUD when no module is
     * granted. The request is disposed on destroy, so neither callback runs after the activity
     * is destroyed. A response flagged as failed is turned into a Fault so it reaches the error
     * callback.
     */
    @SuppressLint("CheckResult")
    private void initData() {
        if (TextUtils.isEmpty(appViewCodes)) {
            ToastCommonUtils.showBottomToast(this, "没有配置月报权限，如果已经配置请重新登录");
            return;
        }
        progressHud.show();
        Map<String, Object> param = new HashMap<>();
        param.put("appViewCodes", appViewCodes);
        param.put("startDate", startDate);
        // enterpriseId is added only for a non-empty companyId.
        if (!TextUtils.isEmpty(companyId)) {
            param.put("enterpriseId", companyId);
        }
        // Each call sends a fresh request. An earlier request that is still pending is not
        // cancelled, so whichever response arrives last is the one bound.
        RetrofitUtil.getInstance().createServiceFactory(ReportApi.class).getMonthlyReport(dataScope, param)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(this.<SafeWeekReportDto>bindUntilEvent(ActivityEvent.DESTROY))
                .map(dto -> {
                    if (dto.isFailed()) {
                        throw new Fault(dto.getCode(), dto.getMessage());
                    }
                    return dto;
                })
                .subscribe(this::onReportLoaded, this::dismissProgressOnError);
    }

    /**
     * Hides the HUD and shows a toast. Views keep the values from the previous load or their placeholders.
     */
    private void dismissProgressOnError(Throwable throwable) throws Exception {
        progressHud.dismiss();
        ToastCommonUtils.showBottomToast(this, "月报加载失败");
    }

    private void onReportLoaded(SafeWeekReportDto safeWeekReportDto) throws Exception {
        // A null response skips binding, but the HUD is still dismissed.
        if (safeWeekReportDto != null) {
            bindReportData(safeWeekReportDto);
        }
        progressHud.dismiss();
    }

    private void bindReportData(SafeWeekReportDto safeWeekReportDto) {
        // Keys are module codes plus an optional "id"; each section below is bound only when its
        // key is present.
        Map<String, WeekLyMapCount> data = safeWeekReportDto.getData();
        // The read record is saved only when needRead is true and the response carries a non-empty
        // id under "id".
        if (needRead && data.containsKey("id")) {
            WeekLyMapCount idEntry = data.get("id");
            if (!TextUtils.isEmpty(idEntry.getId())) {
                saveReadRecord(idEntry.getId());
            }
        }
        // Counters start at 0, so a section missing from the response shows 0 in the summary text
        // instead of the "--" placeholder.
        int weeklyCheckCount = 0;
        int alarmProcess = 0;
        int faultProcess = 0;
        int alarmProcessConsume = 0;
        int faultProcessConsume = 0;
        int offlineCount = 0;
        int faultCount = 0;
        int eventAlarmCount = 0;
        int alarmCount = 0;
        int repairProcessProduce = 0;
        int onlineProcessProduce = 0;
        int onlineProcessConsume = 0;
        int repairProcessConsume = 0;
        int weeklyHiddenReportCount = 0;
        int weeklyHiddenReportEnterpriseCount = 0;
        int weeklyMajorHiddenReportEnterpriseCount = 0;
        int weeklyHiddenAcceptSuccessCount = 0;
        int weeklyHiddenRectifyEnterpriseCount = 0;
        int weeklyHiddenExpire = 0;
        int weeklyHiddenRectifyCount = 0;
        int weeklyHiddenAcceptCount = 0;
        int weeklyMajorHiddenUpgradeCount = 0;
        int weeklyWarningEnterpriseCount = 0;
        int eventWarningEnterpriseCount = 0;
        if (orgType.equals("company")) {
            if (data.containsKey("monthlyReport.riskmanager.company")) {
                WeekLyMapCount weekLyMapCount = data.get("monthlyReport.riskmanager.company");
                weeklyCheckCount = weekLyMapCount.getCheckedTaskCount();
                // These indices rely on the six company entries that initViews created when the
                // risk module was granted.
                summaryCounts.get(0).setCount(weeklyCheckCount + "");
                // The rate gets a percent sign appended, so a returned 85 shows as "85%".
                summaryCounts.get(1).setCount(weekLyMapCount.getCheckTaskRate() + "%");
                weeklyHiddenReportCount = weekLyMapCount.getHiddenReportCount();
                summaryCounts.get(2).setCount(weeklyHiddenReportCount + "");
                weeklyHiddenReportEnterpriseCount = weekLyMapCount.getHiddenReportEnterpriseCount();
                summaryCounts.get(3).setCount(weeklyHiddenReportEnterpriseCount + "");
                weeklyHiddenAcceptSuccessCount = weekLyMapCount.getAcceptSuccessHiddenCount();
                summaryCounts.get(4).setCount(weeklyHiddenAcceptSuccessCount + "");
                weeklyHiddenRectifyEnterpriseCount = weekLyMapCount.getHiddenRectifyEnterpriseCount();
                summaryCounts.get(5).setCount(weeklyHiddenRectifyEnterpriseCount + "");
                // This count appears only in the summary text and has no grid entry.
                weeklyMajorHiddenReportEnterpriseCount = weekLyMapCount.getMajorHiddenReportEnterpriseCount();
            }
            if (data.containsKey("monthlyReport.monitor.company")) {
                WeekLyMapCount weekLyMapCount = data.get("monthlyReport.monitor.company");
                weeklyWarningEnterpriseCount = weekLyMapCount.getWeeklyWarningEnterpriseCount();
                tvYuzhiReportComapnyCount.setText(weeklyWarningEnterpriseCount + "");
                // The peak-hour request runs only when at least one enterprise raised a threshold
                // alarm; otherwise the block is hidden and no request is made.
                if (weeklyWarningEnterpriseCount > 0) {
                    loadYuzhiTime();
                    llEmptySheldWarn.setVisibility(View.VISIBLE);
                } else {
                    llEmptySheldWarn.setVisibility(View.GONE);
                }
                tvYuzhiReportCount.setText(weekLyMapCount.getWeeklyWarningCount() + "");

                eventWarningEnterpriseCount = weekLyMapCount.getEventWarningEnterpriseCount();
                tvEventReportComapnyCount.setText(eventWarningEnterpriseCount + "");
                tvEventReportCount.setText(weekLyMapCount.getEventWarningCount() + "");
                if (eventWarningEnterpriseCount > 0) {
                    loadEventTime();
                    llEmptyEventWarn.setVisibility(View.VISIBLE);
                } else {
                    llEmptyEventWarn.setVisibility(View.GONE);
                }
                // Work-order counts are shown only in the company layout; initViews hides these
                // rows for departments.
                tvReportGongdanCount.setText(weekLyMapCount.getWeeklyAlarmWorkOrderCount() + "");
                tvReportGongdanChuliCount.setText(weekLyMapCount.getWeeklyAlarmWorkOrderSolvedCount() + "");
            }
            // The entries were edited in place, so passing the same list again refreshes the grid.
            weeklyAdapter.setNewData(summaryCounts);
            tvDataAnalysis.setText("本月已检查任务 " + weeklyCheckCount + " 个，隐患上报单位 " + weeklyHiddenReportEnterpriseCount + " 家，重大隐患上报单位 " + weeklyMajorHiddenReportEnterpriseCount + " 家。");
            tvWulianAnalysis.setText("本月阈值报警单位" + weeklyWarningEnterpriseCount + "家，事件报警单位" + eventWarningEnterpriseCount + "家。");
        } else if (orgType.equals("dept")) {
            if (data.containsKey("monthlyReport.riskmanager.depart")) {
                WeekLyMapCount weekLyMapCount = data.get("monthlyReport.riskmanager.depart");
                weeklyCheckCount = weekLyMapCount.getCheckedTaskCount();
                summaryCounts.get(0).setCount(weeklyCheckCount + "");
                weeklyHiddenExpire = weekLyMapCount.getNeedCheckOverdueTaskCount();
                summaryCounts.get(1).setCount(weeklyHiddenExpire + "");
                weeklyHiddenReportCount = weekLyMapCount.getHiddenReportCount();
                summaryCounts.get(2).setCount(weeklyHiddenReportCount + "");
                weeklyHiddenAcceptSuccessCount = weekLyMapCount.getAcceptSuccessHiddenCount();
                summaryCounts.get(3).setCount(weeklyHiddenAcceptSuccessCount + "");
                weeklyHiddenRectifyCount = weekLyMapCount.getHiddenRectifyCount();
                summaryCounts.get(4).setCount(weeklyHiddenRectifyCount + "");
                weeklyHiddenAcceptCount = weekLyMapCount.getHiddenAcceptCount();
                summaryCounts.get(5).setCount(weeklyHiddenAcceptCount + "");
                weeklyMajorHiddenUpgradeCount = weekLyMapCount.getMajorJudgmentSubmitCount();
            }
            if (data.containsKey("monthlyReport.monitor.depart")) {
                WeekLyMapCount weekLyMapCount = data.get("monthlyReport.monitor.depart");
                // Produce counts go to wulianCounts and consume counts to wulianCreateCounts, each
                // at indices 0 to 3 in alarm, fault, online, repair order.
                alarmProcess = weekLyMapCount.getAlarmProcessProduceCount();
                faultProcess = weekLyMapCount.getFaultProcessProduceCount();
                onlineProcessProduce = weekLyMapCount.getOnlineProcessProduceCount();
                repairProcessProduce = weekLyMapCount.getRepairProcessProduceCount();
                wulianCounts.get(0).setCount(alarmProcess + "");
                wulianCounts.get(1).setCount(faultProcess + "");
                wulianCounts.get(2).setCount(onlineProcessProduce + "");
                wulianCounts.get(3).setCount(repairProcessProduce + "");

                alarmProcessConsume = weekLyMapCount.getAlarmProcessConsumeCount();
                faultProcessConsume = weekLyMapCount.getFaultProcessConsumeCount();
                onlineProcessConsume = weekLyMapCount.getOnlineProcessConsumeCount();
                repairProcessConsume = weekLyMapCount.getRepairProcessConsumeCount();
                wulianCreateCounts.get(0).setCount(alarmProcessConsume + "");
                wulianCreateCounts.get(1).setCount(faultProcessConsume + "");
                wulianCreateCounts.get(2).setCount(onlineProcessConsume + "");
                wulianCreateCounts.get(3).setCount(repairProcessConsume + "");

                // When the monitor key is missing, these stay 0, so the fault and offline rows
                // show 0 and both follow-up branches below are skipped.
                alarmCount = weekLyMapCount.getAlarmCount();
                faultCount = weekLyMapCount.getFaultCount();
                offlineCount = weekLyMapCount.getOfflineCount();
                eventAlarmCount = weekLyMapCount.getEventAlarmCount();
                wulianCreateAdapter.setNewData(wulianCounts);
                wulianAdapter.setNewData(wulianCreateCounts);
            }
            // The department layout always shows the fault and offline block, even without the
            // monitor key.
            llFaultAndOutline.setVisibility(View.VISIBLE);
            tvFaultCount.setText(faultCount + "");
            tvOutlineCount.setText(offlineCount + "");
            weeklyAdapter.setNewData(summaryCounts);
            tvDataAnalysis.setText("本月过期应查任务 " + weeklyHiddenExpire + " 个，已检查 " + weeklyCheckCount + " 个。\n" +
                    "本月上报隐患 " + weeklyHiddenReportCount + " 个， 治理隐患 " + weeklyHiddenAcceptSuccessCount + " 个， 隐患整改 " + weeklyHiddenRectifyCount + " 次， 隐患验收 " + weeklyHiddenAcceptCount + " 次， 重大隐患升级 " + weeklyMajorHiddenUpgradeCount + " 个。");
            tvWulianAnalysis.setText("本月报警工单生成 " + alarmProcess + " 个， 处理 " + alarmProcessConsume + " 个；" +
                    " 故障工单生成 " + faultProcess + " 个， 处理 " + faultProcessConsume + " 个；" +
                    " 离线工单生成 " + onlineProcessProduce + " 个， 处理 " + onlineProcessConsume + " 个；" +
                    " 维修工单生成 " + repairProcessProduce + " 个， 处理 " + repairProcessConsume + " 个。");
            // A positive threshold alarm count starts two requests: loadYuzhiAlarm for the top
            // device and loadYuzhiTime for the peak hour. These are the only calls to
            // loadYuzhiAlarm.
            if (alarmCount > 0) {
                llDeptEmptySheldWarn.setVisibility(View.VISIBLE);
                loadYuzhiAlarm();
                loadYuzhiTime();
            } else {
                llDeptEmptySheldWarn.setVisibility(View.GONE);
            }
            tvDeptYuzhiWarnCount.setText(alarmCount + "");
            // A positive event alarm count likewise starts loadEventWarning and loadEventTime, and
            // the event block is hidden otherwise.
            if (eventAlarmCount > 0) {
                llDeptEmptyEventWarn.setVisibility(View.VISIBLE);
                loadEventWarning();
                loadEventTime();
            } else {
                llDeptEmptyEventWarn.setVisibility(View.GONE);
            }
            tvDeptEventWarnCount.setText(eventAlarmCount + "");
        }

    }

    private void showMonthPicker() {
        // The picker is built once, so the callback and preselection chosen on the first tap stay
        // in force for later taps.
        if (timePicker == null) {
            if (useDefaultDate) {
                // The preselection is the month before now, January giving December of the
                // previous year, even when startWeekStart set a different shown month.
                Calendar currentCalendar = Calendar.getInstance();
                int currentYear = currentCalendar.get(Calendar.YEAR);
                int currentMonth = currentCalendar.get(Calendar.MONTH);
                Calendar selectedDate = new GregorianCalendar();
                if (currentMonth == 0) {
                    selectedDate.set(Calendar.YEAR, currentYear - 1);
                    selectedDate.set(Calendar.MONTH, 11);
                } else {
                    selectedDate.set(Calendar.YEAR, currentYear);
                    selectedDate.set(Calendar.MONTH, currentMonth - 1);
                }
                selectedDate.set(Calendar.DAY_OF_MONTH, 1);
                // The lower bound of the selectable range; the upper bound is now.
                Calendar rangeStart = Calendar.getInstance();
                rangeStart.set(2020, 0, 1);
                // Only the first two columns, year and month, are enabled, so a pick yields a date
                // inside the chosen month.
                timePicker = new TimePickerBuilder(this, (date, v) -> onMonthPicked(date, v))
                        .setType(new boolean[]{true, true, false, false, false, false})
                        .isDialog(false)
                        .setDate(selectedDate)
                        .setRangDate(rangeStart, currentCalendar)
                        .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                        .build();
            } else {
                // Built without a preselected month and with no lower bound; the upper bound is
                // still now.
                Calendar currentCalendar = Calendar.getInstance();
                timePicker = new TimePickerBuilder(this, (date, v) -> onDefaultMonthPicked(date, v))
                        .setType(new boolean[]{true, true, false, false, false, false})
                        .isDialog(false)
                        .setRangDate(null, currentCalendar)
                        .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                        .build();
            }
        }
        timePicker.show();
    }

    private void onMonthPicked(Date date, View v) {
        // startDate is replaced before initData runs, so the reload and its follow-up requests all
        // use the picked month.
        startDate = CommonUtils.getSpecialTime(date.getTime(), false);
        tvCalendalName.setText(CommonUtils.secondToTimeStr(date.getTime(), DateTypeEnum.MONTH, "--"));
        initData();
        // useDefaultDate is read only while timePicker is null, so this change does not affect the
        // picker already in use.
        useDefaultDate = false;
    }

    private void onDefaultMonthPicked(Date date, View v) {
        startDate = CommonUtils.getSpecialTime(date.getTime(), false);
        tvCalendalName.setText(CommonUtils.secondToTimeStr(date.getTime(), DateTypeEnum.MONTH, "--"));
        initData();
    }

    @SuppressLint("CheckResult")
    private void saveReadRecord(String workReportId) {
        this.readRecordParam.setWorkReportId(workReportId);
        RetrofitUtil.getInstance().createServiceFactory(ReportApi.class).saveWorkReportReadRecord(readRecordParam)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(AppMonthlyReportActivity.this.<WorkReportReadDto>bindUntilEvent(ActivityEvent.DESTROY))
                .map(dto -> {
                    if (dto.isFailed()) {
                        throw new Fault(dto.getCode(), dto.getMessage());
                    }
                    return dto;
                })
                .subscribe(dto -> {

                }, e -> {

                });
    }

    @SuppressLint("CheckResult")
    private void loadYuzhiTime() {
        Map<String, Object> param = new HashMap<>();

        // The end is the start plus one month minus one day. A start on day 1 of a 31-day month
        // gives day 31 of that same month. startDate must hold numeric milliseconds.
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(Long.parseLong(startDate));
        instance.add(Calendar.MONTH, 1);
        instance.add(Calendar.DATE, -1);
        String endDate = CommonUtils.getSpecialTime(instance.getTimeInMillis(), true);

        param.put("startDate", startDate);
        param.put("endDate", endDate);
        // With a companyId the request covers that organization and its children.
        if (!TextUtils.isEmpty(companyId)) {
            param.put("orgId", companyId);
            param.put("orgScope", "SELF_AND_CHILD");
        }
        // The endpoint returns a ranked list, and bindYuzhiTime uses only its first entry.
        RetrofitUtil.getInstance().createServiceFactory(ReportApi.class).getIotWarningHoursTop3(param)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(this.<TimeTopDataDto>bindUntilEvent(ActivityEvent.DESTROY))
                .map(dto -> {
                    if (dto.isFailed()) {
                        throw new Fault(dto.getCode(), dto.getMessage());
                    }
                    return dto;
                })
                .subscribe(this::bindYuzhiTime, this::bindYuzhiTimeError);
    }

    private void bindYuzhiTimeError(Throwable throwable) throws Exception {
        // The company layout and the department layout have separate text views, and orgType picks
        // which pair is reset.
        if (orgType.equals("company")) {
            tvYuzhiTime.setText("--");
            tvYuzhiTimeCount.setText( "--");
        } else {
            tvDeptYuzhiTime.setText("--");
            tvDeptYuzhiTimeCount.setText( "--");
        }
    }

    private void bindYuzhiTime(TimeTopDataDto timeTopDataDto) throws Exception {
        // Hours are zero-padded and the end is hour plus one with no wrap. Hour 9 shows "09:00 ~
        // 10:00", hour 14 shows "14:00 ~ 15:00" and hour 23 shows "23:00 ~ 24:00".
        if (timeTopDataDto.getData() != null && timeTopDataDto.getData().size() > 0) {
            TimeTopDataDto.DataBean dataBean = timeTopDataDto.getData().get(0);
            int hour = dataBean.getHour();
            int endHour = hour + 1;
            String startHourStr = "";
            if (hour < 10) {
                startHourStr = "0" + hour;
            } else {
                startHourStr = hour + "";
            }
            String endHourStr;
            if (endHour < 10) {
                endHourStr = "0" + endHour;
            } else {
                endHourStr = endHour + "";
            }
            if (orgType.equals("company")) {
                tvYuzhiTime.setText(startHourStr + ":00 ~ " + endHourStr + ":00");
                tvYuzhiTimeCount.setText(CommonUtils.avoidNullStringDefault(dataBean.getTimesCount(), "--"));
            } else {
                tvDeptYuzhiTime.setText(startHourStr + ":00 ~ " + endHourStr + ":00");
                tvDeptYuzhiTimeCount.setText(CommonUtils.avoidNullStringDefault(dataBean.getTimesCount(), "--"));
            }
        } else {
            if (orgType.equals("company")) {
                tvYuzhiTime.setText("--");
                tvYuzhiTimeCount.setText("--");
            } else {
                tvDeptYuzhiTime.setText("--");
                tvDeptYuzhiTimeCount.setText("--");
            }
        }
    }

    @SuppressLint("CheckResult")
    private void loadEventTime() {
        Map<String, Object> param = new HashMap<>();

        Calendar instance = Calendar.getInstance();
        // Uses the same one-month window as loadYuzhiTime, from startDate to one day before the
        // same date in the next month.
        instance.setTimeInMillis(Long.parseLong(startDate));
        instance.add(Calendar.MONTH, 1);
        instance.add(Calendar.DATE, -1);
        String endDate = CommonUtils.getSpecialTime(instance.getTimeInMillis(), true);

        param.put("startDate", startDate);
        param.put("endDate", endDate);
        if (!TextUtils.isEmpty(companyId)) {
            param.put("orgId", companyId);
            param.put("orgScope", "SELF_AND_CHILD");
        }
        // Only the first entry of the returned list is shown, by bindEventTime.
        RetrofitUtil.getInstance().createServiceFactory(ReportApi.class).getIotEventWarningHoursTop1(param)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(this.<TimeTopDataDto>bindUntilEvent(ActivityEvent.DESTROY))
                .map(dto -> {
                    if (dto.isFailed()) {
                        throw new Fault(dto.getCode(), dto.getMessage());
                    }
                    return dto;
                })
                .subscribe(this::bindEventTime, this::bindEventTimeError);
    }

    private void bindEventTimeError(Throwable throwable) throws Exception {
        if (orgType.equals("company")) {
            tvEventTime.setText("--");
            tvEventTimeCount.setText( "--");
        } else {
            tvDeptEventTime.setText("--");
            tvDeptEventTimeCount.setText( "--");
        }
    }

    private void bindEventTime(TimeTopDataDto timeTopDataDto) throws Exception {
        // Formats the hour range the same way as bindYuzhiTime, so hour 8 shows "08:00 ~ 09:00".
        if (timeTopDataDto.getData() != null && timeTopDataDto.getData().size() > 0) {
            TimeTopDataDto.DataBean dataBean = timeTopDataDto.getData().get(0);
            int hour = dataBean.getHour();
            int endHour = hour + 1;
            String startHourStr = "";
            if (hour < 10) {
                startHourStr = "0" + hour;
            } else {
                startHourStr = hour + "";
            }
            String endHourStr;
            if (endHour < 10) {
                endHourStr = "0" + endHour;
            } else {
                endHourStr = endHour + "";
            }
            if (orgType.equals("company")) {
                tvEventTime.setText(startHourStr + ":00 ~ " + endHourStr + ":00");
                tvEventTimeCount.setText(CommonUtils.avoidNullStringDefault(dataBean.getTimesCount(), "--"));
            } else {
                tvDeptEventTime.setText(startHourStr + ":00 ~ " + endHourStr + ":00");
                tvDeptEventTimeCount.setText(CommonUtils.avoidNullStringDefault(dataBean.getTimesCount(), "--"));
            }
        } else {
            if (orgType.equals("company")) {
                tvEventTime.setText("--");
                tvEventTimeCount.setText("--");
            } else {
                tvDeptEventTime.setText("--");
                tvDeptEventTimeCount.setText("--");
            }
        }
    }

    @SuppressLint("CheckResult")
    private void loadEventWarning() {
        Map<String, Object> param = new HashMap<>();
        // Unlike the peak-hour requests, this one sends only startDate, with no endDate.
        param.put("startDate", startDate);
        if (!TextUtils.isEmpty(companyId)) {
            param.put("orgId", companyId);
            param.put("orgScope", "SELF_AND_CHILD");
        }
        // Called only from the department branch of bindReportData, when the event alarm count is
        // positive.
        RetrofitUtil.getInstance().createServiceFactory(ReportApi.class).getMonthlyMaxEventAlarmMonitorAndDevice(param)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(this.<MonitorAndDeviceDto>bindUntilEvent(ActivityEvent.DESTROY))
                .map(dto -> {
                    if (dto.isFailed()) {
                        throw new Fault(dto.getCode(), dto.getMessage());
                    }
                    return dto;
                })
                .subscribe(this::bindEventWarning, this::bindEventWarningError);
    }

    private void bindEventWarningError(Throwable throwable) throws Exception {
        // Resets all four views this request writes, including tvEventWarnStatory and
        // tvEventLocation.
        tvEventWarnStatory.setText("--");
        tvDeptEventWarningDevice.setText("--");
        tvDeptEventWarningDeviceCount.setText("--");
        tvEventLocation.setText("--");
    }

    private void bindEventWarning(MonitorAndDeviceDto monitorAndDeviceDto) throws Exception {
        // Null data resets all four views. A non-null data object with an empty device list still
        // sets the type text, and only the device fields get "--".
        if (monitorAndDeviceDto.getData() != null) {
            tvEventWarnStatory.setText(CommonUtils.avoidNullStringDefault(monitorAndDeviceDto.getData().getMaxAlarmMonitorOrPartType(), "--"));
            List<MonitorAndDeviceDto.DataBean.AlarmDeviceOrFireHostPointNameListBean> alarmDeviceOrFireHostPointNameList = monitorAndDeviceDto.getData().getAlarmDeviceOrFireHostPointNameList();
            if (alarmDeviceOrFireHostPointNameList != null && alarmDeviceOrFireHostPointNameList.size() > 0) {
                MonitorAndDeviceDto.DataBean.AlarmDeviceOrFireHostPointNameListBean alarmDeviceOrFireHostPointNameListBean = alarmDeviceOrFireHostPointNameList.get(0);
                tvDeptEventWarningDevice.setText(CommonUtils.avoidNullStringDefault(alarmDeviceOrFireHostPointNameListBean.getItemName(), "--"));
                // The alarm count is appended as a string with no "--" fallback, so it shows
                // whatever number the entry holds.
                tvDeptEventWarningDeviceCount.setText(alarmDeviceOrFireHostPointNameListBean.getAlarmCount() + "");
                tvEventLocation.setText(CommonUtils.avoidNullStringDefault(alarmDeviceOrFireHostPointNameListBean.getLocationDetailReal(), "--"));
            } else {
                tvDeptEventWarningDevice.setText("--");
                tvDeptEventWarningDeviceCount.setText("--");
                tvEventLocation.setText("--");
            }
        } else {
            tvEventWarnStatory.setText("--");
            tvDeptEventWarningDevice.setText("--");
            tvDeptEventWarningDeviceCount.setText("--");
            tvEventLocation.setText("--");
        }
    }

    @SuppressLint("CheckResult")
    private void loadYuzhiAlarm() {
        Map<String, Object> param = new HashMap<>();
        param.put("startDate", startDate);
        if (!TextUtils.isEmpty(companyId)) {
            param.put("orgId", companyId);
            param.put("orgScope", "SELF_AND_CHILD");
        }
        // Called only from the department branch, so tvYuzhiWarnStatory and tvYuzhiLocation are
        // written only in the department view.
        RetrofitUtil.getInstance().createServiceFactory(ReportApi.class).getMonthlyMaxAlarmMonitorAndDevice(param)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(this.<MonitorAndDeviceDto>bindUntilEvent(ActivityEvent.DESTROY))
                .map(dto -> {
                    if (dto.isFailed()) {
                        throw new Fault(dto.getCode(), dto.getMessage());
                    }
                    return dto;
                })
                .subscribe(this::bindYuzhiWarning, this::bindYuzhiWarningError);
    }

    private void bindYuzhiWarningError(Throwable throwable) throws Exception {
        // Resets the same four views that bindYuzhiWarning writes.
        tvYuzhiWarnStatory.setText("--");
        tvDeptYuzhiWarningDevice.setText("--");
        tvDeptYuzhiWarningDeviceCount.setText("--");
        tvYuzhiLocation.setText("--");
    }

    private void bindYuzhiWarning(MonitorAndDeviceDto monitorAndDeviceDto) throws Exception {
        // Same shape as bindEventWarning: only the first device entry is used, and null data
        // resets all four views.
        if (monitorAndDeviceDto.getData() != null) {
            tvYuzhiWarnStatory.setText(CommonUtils.avoidNullStringDefault(monitorAndDeviceDto.getData().getMaxAlarmMonitorOrPartType(), "--"));
            List<MonitorAndDeviceDto.DataBean.AlarmDeviceOrFireHostPointNameListBean> alarmDeviceOrFireHostPointNameList = monitorAndDeviceDto.getData().getAlarmDeviceOrFireHostPointNameList();
            if (alarmDeviceOrFireHostPointNameList != null && alarmDeviceOrFireHostPointNameList.size() > 0) {
                MonitorAndDeviceDto.DataBean.AlarmDeviceOrFireHostPointNameListBean alarmDeviceOrFireHostPointNameListBean = alarmDeviceOrFireHostPointNameList.get(0);
                tvDeptYuzhiWarningDevice.setText(CommonUtils.avoidNullStringDefault(alarmDeviceOrFireHostPointNameListBean.getItemName(), "--"));
                tvDeptYuzhiWarningDeviceCount.setText(alarmDeviceOrFireHostPointNameListBean.getAlarmCount() + "");
                tvYuzhiLocation.setText(CommonUtils.avoidNullStringDefault(alarmDeviceOrFireHostPointNameListBean.getLocationDetailReal(), "--"));
            } else {
                tvDeptYuzhiWarningDevice.setText("--");
                tvDeptYuzhiWarningDeviceCount.setText("--");
                tvYuzhiLocation.setText("--");
            }
        } else {
            tvYuzhiWarnStatory.setText("--");
            tvDeptYuzhiWarningDevice.setText("--");
            tvDeptYuzhiWarningDeviceCount.setText("--");
            tvYuzhiLocation.setText("--");
        }
    }

    /**
     * A failed answer is thrown as a Fault, so it reaches the error consumer.
     */
    static <T extends BaseResponse> T checkResult(T dto) throws Exception {
        // Works for any BaseResponse subtype and returns the same object when the response is not
        // failed, the same check that each load method performs inline in its map step.
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }
}

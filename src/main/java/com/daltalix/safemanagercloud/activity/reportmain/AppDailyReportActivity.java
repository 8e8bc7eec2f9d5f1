/*
 * Shows a daily safety report screen whose layout, request and click handling depend on the routed
 * scope: "company", "dept", or anything else, which is treated as the user's own report. onCreate
 * binds views and injects route extras, then initView builds the permission codes, row lists and
 * adapters and starts the first load through initData. Each load posts the codes, the chosen day
 * and an optional enterprise id, and bindReportData writes the returned counts into the shared row
 * lists by index before handing them back to the adapters. Picking a day replaces startDate and
 * reloads; when isNeedRead is set, a returned report id is recorded as read.
 */
package com.daltalix.safemanagercloud.activity.reportmain;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daltalix.common.activity.BaseActivity;
import com.daltalix.common.entitle.DateTypeEnum;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.entitle.User;
import com.daltalix.common.utils.AccountUtils;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.common.utils.ToastCommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.adapter.message.CompanyDailyAdapter;
import com.daltalix.safemanagercloud.adapter.message.HiddenMainAdapter;
import com.daltalix.safemanagercloud.adapter.message.WulianSheetAdapter;
import com.daltalix.safemanagercloud.adapter.message.WulianSheetCreateAdapter;
import com.daltalix.safemanagercloud.entitle.DailyMapCount;
import com.daltalix.safemanagercloud.entitle.SafeReportDto;
import com.daltalix.safemanagercloud.entitle.WorkReportReadDto;
import com.daltalix.safemanagercloud.entitle.WorkReportReadRecordSaveParam;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.ReportApi;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/app/AppDailyReportActivity")
public class AppDailyReportActivity extends BaseActivity {
    /**
     * Comma-joined report codes built in initView from the user's permissions and the scope. It
     * stays null when the grid has no auth codes and is "" when neither permission matches;
     * initData refuses to load in both cases.
     */
    private String appViewCodes;
    @BindView(R.id.iv_back_left)
    ImageView ivBackLeft; //返回

    @BindView(R.id.main_title)
    TextView mainTitle;

    @BindView(R.id.tv_calendal_name)
    TextView tvCalendalName;

    @BindView(R.id.rv_hidden)
    RecyclerView rvHidden;

    @BindView(R.id.rv_wulian)
    RecyclerView rvWulian;

    @BindView(R.id.rv_wulian_create)
    RecyclerView rvWulianCreate;

    @BindView(R.id.ll_hidden_rank)
    LinearLayout llHiddenRank;

    @BindView(R.id.ll_wulian_sheet)
    LinearLayout llWulianSheet;

    @BindView(R.id.ll_check_task)
    LinearLayout llCheckTask;

    @BindView(R.id.tv_need_check)
    TextView tvNeedCheck;

    @BindView(R.id.tv_no_check)
    TextView tvNoCheck;

    @BindView(R.id.ll_date)
    LinearLayout llDate;

    @BindView(R.id.ll_no_self)
    LinearLayout llNoSelf;

    /**
     * Compared with equals in initView, bindReportData and the click listeners, so the launcher
     * must supply it. Values other than "company" and "dept" take the personal branch.
     */
    @Autowired(name = "type")
    String scope;

    @Autowired
    String companyId;

    @Autowired
    String companyName;  //公司名称

    @Autowired
    boolean showCompany; //是否显示公司

    /**
     * When true, initView fills readRecord, and bindReportData posts a read record whenever the
     * response carries a non-empty "id" entry.
     */
    @Autowired
    boolean isNeedRead;

    @Autowired
    String workReportType;  //日报类型


    private HiddenMainAdapter hiddenMainAdapter;
    private WulianSheetAdapter wulianSheetAdapter;
    private WulianSheetCreateAdapter wulianSheetCreateAdapter;

    private CompanyDailyAdapter monitorAdapter;
    private CompanyDailyAdapter hiddenRankAdapter;
    /**
     * Holds the selected day as the text of a millisecond timestamp; showDatePicker parses it back
     * with Long.parseLong, so it must stay numeric.
     */
    private String startDate;

    private TimePickerView timePicker;
    /**
     * The row lists are shared with the adapters and are filled in place by bindReportData using
     * fixed indexes, so their order must match the positions set in initView.
     */
    private List<DailyMapCount> monitorCounts;
    private List<DailyMapCount> riskCounts;

    /**
     * Filled only for the "dept" scope; it stays empty otherwise, and only the "dept" branch of
     * bindReportData indexes into it.
     */
    private List<DailyMapCount> createCounts;

    /**
     * Created once and reused for every read record; markReportRead only overwrites its report id.
     */
    private WorkReportReadRecordSaveParam readRecord;

    /**
     * Set in initView from the grid's auth codes and used each time the risk and monitor sections
     * are shown or hidden.
     */
    private boolean hasRiskPermission;
    private boolean hasMonitorPermission;
    @Override
    protected int getContentViewId() {
        return R.layout.app_daily_report_layout;
    }

    @Override
    protected void callFinish() {
        finish();
    }

    /**
     * The order matters: views must be bound and extras injected before initView reads scope and
     * the views, and initView must create the adapters before initListenner attaches listeners to
     * them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        initView();
        initListenner();
    }

    @SuppressLint("CheckResult")
    private void initData(){
        // Empty here means the user had neither the risk nor the monitor permission, or the grid
        // has no auth codes at all.
        if(TextUtils.isEmpty(appViewCodes)){
            ToastCommonUtils.showBottomToast(AppDailyReportActivity.this, "没有配置日报权限，如果已经配置请重新登录");
            return;
        }
        Map<String,Object> body = new HashMap<>();
        body.put("appViewCodes", appViewCodes);
        body.put("startDate", startDate);
        // The enterprise filter is sent only when a companyId was routed in; otherwise the server
        // gets codes, date and queryType alone.
        if(!TextUtils.isEmpty(companyId)){
            body.put("enterpriseId", companyId);
        }
        // Bound to DESTROY, so a response arriving while the activity is paused is still shown.
        // The map runs on the main thread after observeOn, and a Fault thrown there goes to the
        // error consumer.
        Observable<SafeReportDto> workReportDtoObservable =
                RetrofitUtil.getInstance().createServiceFactory(ReportApi.class).
                        getDailyReport(queryType, body).
                        subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .compose(bindUntilEvent(ActivityEvent.DESTROY))
                        .map(AppDailyReportActivity::checkReportResult);
        // The error consumer shows a toast, and a failed or rejected request leaves the previous
        // values on screen.
        workReportDtoObservable.subscribe(safeReportDto -> onReportLoaded(safeReportDto), throwable -> {
            // Falls back to a fixed message when the error has no text, for example a Fault built
            // from a response without a message.
            ToastCommonUtils.showBottomToast(AppDailyReportActivity.this,
                    TextUtils.isEmpty(throwable.getMessage()) ? "日报加载失败" : throwable.getMessage());

        });

    }


    /**
     * Runs after initView, which created hiddenRankAdapter and monitorAdapter. Those two adapters
     * are only attached to lists in the "company" scope.
     */
    private void initListenner(){
        llDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker();
            }
        });

        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callFinish();
            }
        });

        hiddenRankAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DailyMapCount dailyMapCount = (DailyMapCount)adapter.getData().get(position);
                // Only the company scope opens the enterprise list; the row's showType ("0" to "2"
                // for risk, "4" or "5" for monitor) and the current startDate are passed along.
                if(scope.equals("company")) {
                    ARouter.getInstance().build("/app/AppReportCompanyListActivity")
                            .withString("showType", CommonUtils.avoidNullString(dailyMapCount.getShowType()))
                            .withString("startDate", startDate).navigation();
                }
            }
        });

        monitorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DailyMapCount dailyMapCount = (DailyMapCount)adapter.getData().get(position);
                // Same navigation as the risk list, so a monitor row sends showType "4" or "5".
                if(scope.equals("company")) {
                    ARouter.getInstance().build("/app/AppReportCompanyListActivity")
                            .withString("showType", CommonUtils.avoidNullString(dailyMapCount.getShowType()))
                            .withString("startDate", startDate).navigation();
                }
            }
        });
    }

    /**
     * Sets up everything that depends on scope and permissions, then starts the first load;
     * initData needs queryType and appViewCodes, which are set here.
     */
    private void initView(){
        mainTitle.setText("安全日报");
        // Way and type are filled only when a read record will be needed; markReportRead adds the
        // report id later.
        readRecord = new WorkReportReadRecordSaveParam();
        if(isNeedRead){
            readRecord.setWorkReportReadWay("android");
            readRecord.setWorkReportType(workReportType);
        }
        monitorCounts = new ArrayList<>();
        riskCounts = new ArrayList<>();
        createCounts = new ArrayList<>();
        // The default day is yesterday: on the 10th the calendar moves to the 9th, and that
        // instant becomes both startDate and the "--" separated label.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        Long time = calendar.getTimeInMillis();
        startDate = CommonUtils.getSpecialTime(time, false);
        tvCalendalName.setText(CommonUtils.secondToTimeStr(calendar.getTimeInMillis(), DateTypeEnum.DAY,"--"));

        User.UserRoleListBean currentGrid = AccountUtils.getCurrentGrid();
        // With a null or empty code list, both permissions stay false and appViewCodes stays null.
        if(currentGrid.getAppAuthSourceCodes()!=null && currentGrid.getAppAuthSourceCodes().size()>0){
            // Matches substrings in the list's toString text, such as "[dataReportModule.skrwgl,
            // dataReportModule.wljc]", rather than exact entries.
            String authString = currentGrid.getAppAuthSourceCodes().toString();
            if(authString.contains("dataReportModule.skrwgl")){
                hasRiskPermission = true;
                // The risk code carries a trailing comma so a monitor code can be appended
                // directly; with both permissions in company scope the result is
                // "dailyReport.riskmanager.company,dailyReport.monitor.company", and with risk
                // alone the comma is left at the end.
                if(scope.equals("company")){
                    appViewCodes = "dailyReport.riskmanager.company,";
                }else if(scope.equals("dept")){
                    appViewCodes  = "dailyReport.riskmanager.depart,";
                }else{
                    appViewCodes = "dailyReport.riskmanager.self,";
                }
            }else{
                appViewCodes = "";
            }
            // Without the risk permission appViewCodes was reset to "", so a monitor-only user
            // gets just the monitor code.
            if(authString.contains("dataReportModule.wljc")){
                hasMonitorPermission = true;
                if(scope.equals("company")){
                   appViewCodes+= "dailyReport.monitor.company";
                }else if(scope.equals("dept")){
                    appViewCodes+= "dailyReport.monitor.depart";
                }else{
                    appViewCodes+= "dailyReport.monitor.self";
                }
            }
        }

        hiddenRankAdapter = new CompanyDailyAdapter(R.layout.item_hor_text_img_count_layout);
        monitorAdapter = new CompanyDailyAdapter(R.layout.item_hor_text_img_count_layout);
        hiddenMainAdapter = new HiddenMainAdapter(R.layout.item_hidden_danger_layout);
        wulianSheetAdapter= new WulianSheetAdapter(R.layout.item_wulian_sheet_layout);
        wulianSheetCreateAdapter = new WulianSheetCreateAdapter(R.layout.item_wulian_sheet_layout);
        // Company scope uses vertical lists with three risk rows and two monitor rows, and hides
        // the create grid and the check-task block.
        if(scope.equals("company")){
            queryType = "myEnterprise";
            rvWulianCreate.setVisibility(View.GONE);
            llCheckTask.setVisibility(View.GONE);

            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            rvHidden.setLayoutManager(manager);
            rvHidden.setNestedScrollingEnabled(false);
            rvHidden.setAdapter(hiddenRankAdapter);

            LinearLayoutManager manager1 = new LinearLayoutManager(this);
            manager1.setOrientation(LinearLayoutManager.VERTICAL);
            rvWulian.setLayoutManager(manager1);
            rvWulian.setNestedScrollingEnabled(false);
            rvWulian.setAdapter(monitorAdapter);
            // The showType strings become the "showType" extra when a row is clicked, and
            // bindReportData fills these rows by their list index.
            DailyMapCount dailyMapCount = new DailyMapCount();
            dailyMapCount.setShowType("0");
            dailyMapCount.setPosition(0);
            DailyMapCount dailyMapCount1 = new DailyMapCount();
            dailyMapCount1.setShowType("1");
            dailyMapCount1.setPosition(1);
            DailyMapCount dailyMapCount2 = new DailyMapCount();
            dailyMapCount2.setShowType("2");
            dailyMapCount2.setPosition(2);
            riskCounts.add(dailyMapCount);
            riskCounts.add(dailyMapCount1);
            riskCounts.add(dailyMapCount2);

            hiddenRankAdapter.setNewData(riskCounts);

            // Monitor rows use showType "4" and "5" but sit at list indexes 0 and 1, which is
            // where bindReportData writes their counts.
            DailyMapCount monitorCount4 = new DailyMapCount();
            monitorCount4.setShowType("4");
            monitorCount4.setPosition(4);
            monitorCounts.add(monitorCount4);

            DailyMapCount monitorCount5 = new DailyMapCount();
            monitorCount5.setShowType("5");
            monitorCount5.setPosition(5);
            monitorCounts.add(monitorCount5);
            monitorAdapter.setNewData(monitorCounts);
            llHiddenRank.setVisibility(hasRiskPermission?View.VISIBLE:View.GONE);
            llWulianSheet.setVisibility(hasMonitorPermission?View.VISIBLE:View.GONE);
        }else{
            // This value is replaced at the end of the branch by the risk permission check.
            llCheckTask.setVisibility(View.VISIBLE);
            DailyMapCount dailyMapCount = new DailyMapCount();
            dailyMapCount.setShowType("0");
            dailyMapCount.setPosition(0);
            DailyMapCount dailyMapCount1 = new DailyMapCount();
            dailyMapCount1.setShowType("1");
            dailyMapCount1.setPosition(1);
            DailyMapCount dailyMapCount2 = new DailyMapCount();
            dailyMapCount2.setShowType("2");
            dailyMapCount2.setPosition(2);
            DailyMapCount dailyMapCount3 = new DailyMapCount();
            dailyMapCount3.setShowType("3");
            dailyMapCount3.setPosition(3);

            riskCounts.add(dailyMapCount);
            riskCounts.add(dailyMapCount1);
            riskCounts.add(dailyMapCount2);
            riskCounts.add(dailyMapCount3);

            DailyMapCount monitorCount0 = new DailyMapCount();
            monitorCount0.setShowType("0");
            monitorCount0.setPosition(0);
            DailyMapCount monitorCount1 = new DailyMapCount();
            monitorCount1.setShowType("1");
            monitorCount1.setPosition(1);
            DailyMapCount monitorCount2 = new DailyMapCount();
            monitorCount2.setShowType("2");
            monitorCount2.setPosition(2);
            DailyMapCount monitorCount3 = new DailyMapCount();
            monitorCount3.setShowType("3");
            monitorCount3.setPosition(3);
            monitorCounts.add(monitorCount0);
            monitorCounts.add(monitorCount1);
            monitorCounts.add(monitorCount2);
            monitorCounts.add(monitorCount3);


            // Only the department scope builds the four create rows that hold the produce counts
            // from the server.
            if(scope.equals("dept")){
                queryType = "myDepartment";
                rvWulianCreate.setVisibility(View.VISIBLE);
                DailyMapCount dailyMapCount7 = new DailyMapCount();
                dailyMapCount7.setShowType("0");
                dailyMapCount7.setPosition(0);
                DailyMapCount dailyMapCount8 = new DailyMapCount();
                dailyMapCount8.setShowType("1");
                dailyMapCount8.setPosition(1);
                DailyMapCount dailyMapCount9 = new DailyMapCount();
                dailyMapCount9.setShowType("2");
                dailyMapCount9.setPosition(2);
                DailyMapCount dailyMapCount10 = new DailyMapCount();
                dailyMapCount10.setShowType("3");
                dailyMapCount10.setPosition(3);

                createCounts.add(dailyMapCount7);
                createCounts.add(dailyMapCount8);
                createCounts.add(dailyMapCount9);
                createCounts.add(dailyMapCount10);
            }else{
                // The personal scope hides llNoSelf and the create grid; createCounts stays empty.
                queryType = "myself";
                llNoSelf.setVisibility(View.GONE);
                rvWulianCreate.setVisibility(View.GONE);
            }
            // Both non-company scopes show risk, monitor and create counts in two-column grids.
            GridLayoutManager manager = new GridLayoutManager(this, 2);
            rvHidden.setLayoutManager(manager);
            rvHidden.setNestedScrollingEnabled(false);
            rvHidden.setAdapter(hiddenMainAdapter);

            GridLayoutManager manager1 = new GridLayoutManager(this, 2);
            rvWulian.setBackgroundResource(R.drawable.wulian_sheet_grey_corner);
            rvWulian.setLayoutManager(manager1);
            rvWulian.setNestedScrollingEnabled(false);
            rvWulian.setAdapter(wulianSheetAdapter);

            GridLayoutManager manager2 = new GridLayoutManager(this, 2);
            rvWulianCreate.setLayoutManager(manager2);
            rvWulianCreate.setNestedScrollingEnabled(false);
            rvWulianCreate.setAdapter(wulianSheetCreateAdapter);
            hiddenMainAdapter.setNewData(riskCounts);
            wulianSheetAdapter.setNewData(monitorCounts);
            llHiddenRank.setVisibility(hasRiskPermission?View.VISIBLE:View.GONE);
            llCheckTask.setVisibility(hasRiskPermission?View.VISIBLE:View.GONE);
            llWulianSheet.setVisibility(hasMonitorPermission?View.VISIBLE:View.GONE);
            // For the personal scope this attaches an empty list, so the hidden create grid has no
            // rows.
            wulianSheetCreateAdapter.setNewData(createCounts);
        }
        // Runs last because the request body and path use the appViewCodes and queryType values
        // set above.
        initData();
    }
    /**
     * Chosen in initView from scope ("myEnterprise", "myDepartment" or "myself") and passed with
     * every report request.
     */
    String queryType;
    /**
     * Builds a new picker each time, opened at the current startDate, with only year, month and
     * day columns; a pick goes to onDateSelected.
     */
    private void showDatePicker(){
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(Long.parseLong(startDate));
        if (timePicker != null) {
            timePicker = null;
        }
        timePicker = new TimePickerBuilder(this, (date, v) -> onDateSelected(date,v))
                .setType(new boolean[]{true, true, true, false, false, false})// 年月日时分秒
                .isDialog(false)//是否显示为对话框样式
                .setDate(calendar)
                .setRangDate(null, null)
                .setDecorView((ViewGroup) getWindow().getDecorView()
                        .findViewById(android.R.id.content))
                .build();
        timePicker.show();
    }

    /**
     * Keys read here match the codes sent in appViewCodes. A key missing from the response leaves
     * the rows with their previous counts, for example from an earlier day, while a key present
     * with a null value sets them to "0".
     */
    private void bindReportData(SafeReportDto report){
        Map<String,DailyMapCount> reportData = report.getData();
        // The "id" entry is not a count block; it only carries the report id needed for the read
        // record.
        if(isNeedRead && reportData.containsKey("id")){
            DailyMapCount idEntry = reportData.get("id");
            if(!TextUtils.isEmpty(idEntry.getId())){

                markReportRead(idEntry.getId());
            }
        }
        if(scope.equals("company")) {

            // Company risk counts go to the three rows created for this scope, at indexes 0 to 2.
            if(reportData.containsKey("dailyReport.riskmanager.company")){
                DailyMapCount hiddenAll = reportData.get("dailyReport.riskmanager.company");
                if( hiddenAll!= null){
                    riskCounts.get(0).setCount(CommonUtils.avoidNullStringDefault(hiddenAll.getHiddenReportEnterpriseCount(),"0"));
                    riskCounts.get(1).setCount(CommonUtils.avoidNullStringDefault(hiddenAll.getHiddenRectifyEnterpriseCount(),"0"));
                    riskCounts.get(2).setCount(CommonUtils.avoidNullStringDefault(hiddenAll.getMajorHiddenReportEnterpriseCount(), "0"));
                }else{
                    riskCounts.get(0).setCount("0");
                    riskCounts.get(1).setCount("0");
                    riskCounts.get(2).setCount("0");
                }
            }

            if(reportData.containsKey("dailyReport.monitor.company")){
                DailyMapCount handleAll = reportData.get("dailyReport.monitor.company");
                if( handleAll!= null){
                    // These fill the rows with showType "4" and "5", which sit at list indexes 0
                    // and 1.
                    monitorCounts.get(0).setCount(CommonUtils.avoidNullStringDefault(handleAll.getAlarmEnterpriseCount(),"0"));
                    monitorCounts.get(1).setCount(CommonUtils.avoidNullStringDefault(handleAll.getEventAlarmEnterpriseCount(),"0"));
                }else{
                    monitorCounts.get(0).setCount("0");
                    monitorCounts.get(1).setCount("0");
                }
            }
            // Handing the same lists back makes the adapters redraw with the counts just written
            // in place.
            hiddenRankAdapter.setNewData(riskCounts);
            monitorAdapter.setNewData(monitorCounts);
            llHiddenRank.setVisibility(hasRiskPermission?View.VISIBLE:View.GONE);
            llWulianSheet.setVisibility(hasMonitorPermission?View.VISIBLE:View.GONE);

        }else if(scope.equals("dept")){
            if(reportData.containsKey("dailyReport.riskmanager.depart")){
                DailyMapCount hiddenAll = reportData.get("dailyReport.riskmanager.depart");
                if( hiddenAll!= null){
                    riskCounts.get(0).setCount(CommonUtils.avoidNullStringDefault(hiddenAll.getHiddenReportCount(),"0"));
                    riskCounts.get(1).setCount(CommonUtils.avoidNullStringDefault(hiddenAll.getHiddenRectifyCount(),"0"));
                    riskCounts.get(2).setCount(CommonUtils.avoidNullStringDefault(hiddenAll.getHiddenAcceptCount(), "0"));
                    riskCounts.get(3).setCount(CommonUtils.avoidNullStringDefault(hiddenAll.getMajorJudgmentSubmitCount(), "0"));
                    // The check-task counts are shown only for non-company scopes, whose layout
                    // keeps llCheckTask.
                    tvNoCheck.setText(CommonUtils.avoidNullStringDefault(hiddenAll.getNeedCheckOverdueTaskCount(), "0"));
                    tvNeedCheck.setText(CommonUtils.avoidNullStringDefault(hiddenAll.getCheckedTaskCount(), "0"));
                }else{
                    riskCounts.get(0).setCount("0");
                    riskCounts.get(1).setCount("0");
                    riskCounts.get(2).setCount("0");
                    riskCounts.get(3).setCount("0");
                    tvNoCheck.setText( "0");
                    tvNeedCheck.setText("0");
                }
            }

            if(reportData.containsKey("dailyReport.monitor.depart")){
                DailyMapCount handleAll = reportData.get("dailyReport.monitor.depart");
                if( handleAll!= null){
                    // Consumed counts go to the monitor grid and produced counts to the create
                    // grid; both lists have four rows in this scope.
                    monitorCounts.get(0).setCount(CommonUtils.avoidNullStringDefault(handleAll.getAlarmProcessConsumeCount(),"0"));
                    monitorCounts.get(1).setCount(CommonUtils.avoidNullStringDefault(handleAll.getFaultProcessConsumeCount(),"0"));
                    monitorCounts.get(2).setCount(CommonUtils.avoidNullStringDefault(handleAll.getOnlineProcessConsumeCount(), "0"));
                    monitorCounts.get(3).setCount(CommonUtils.avoidNullStringDefault(handleAll.getRepairProcessConsumeCount(), "0"));

                    createCounts.get(0).setCount(CommonUtils.avoidNullStringDefault(handleAll.getAlarmProcessProduceCount(),"0"));
                    createCounts.get(1).setCount(CommonUtils.avoidNullStringDefault(handleAll.getFaultProcessProduceCount(),"0"));
                    createCounts.get(2).setCount(CommonUtils.avoidNullStringDefault(handleAll.getOnlineProcessProduceCount(), "0"));
                    createCounts.get(3).setCount(CommonUtils.avoidNullStringDefault(handleAll.getRepairProcessProduceCount(), "0"));
                }else{
                    monitorCounts.get(0).setCount("0");
                    monitorCounts.get(1).setCount("0");
                    monitorCounts.get(2).setCount( "0");
                    monitorCounts.get(3).setCount("0");

                    createCounts.get(0).setCount("0");
                    createCounts.get(1).setCount("0");
                    createCounts.get(2).setCount("0");
                    createCounts.get(3).setCount("0");
                }
            }
            hiddenMainAdapter.setNewData(riskCounts);
            wulianSheetAdapter.setNewData(monitorCounts);
            wulianSheetCreateAdapter.setNewData(createCounts);
            llHiddenRank.setVisibility(hasRiskPermission?View.VISIBLE:View.GONE);
            llWulianSheet.setVisibility(hasMonitorPermission?View.VISIBLE:View.GONE);
        }else{
            // The personal branch never touches createCounts, which is empty in this scope.
            if(reportData.containsKey("dailyReport.riskmanager.self")){
                DailyMapCount hiddenAll = reportData.get("dailyReport.riskmanager.self");
                if( hiddenAll!= null){
                    riskCounts.get(0).setCount(CommonUtils.avoidNullStringDefault(hiddenAll.getHiddenReportCount(),"0"));
                    riskCounts.get(1).setCount(CommonUtils.avoidNullStringDefault(hiddenAll.getHiddenRectifyCount(),"0"));
                    riskCounts.get(2).setCount(CommonUtils.avoidNullStringDefault(hiddenAll.getHiddenAcceptCount(), "0"));
                    riskCounts.get(3).setCount(CommonUtils.avoidNullStringDefault(hiddenAll.getMajorJudgmentSubmitCount(), "0"));

                    tvNoCheck.setText(CommonUtils.avoidNullStringDefault(hiddenAll.getNeedCheckOverdueTaskCount(), "0"));
                    tvNeedCheck.setText(CommonUtils.avoidNullStringDefault(hiddenAll.getCheckedTaskCount(), "0"));
                }else{
                    riskCounts.get(0).setCount("0");
                    riskCounts.get(1).setCount("0");
                    riskCounts.get(2).setCount("0");
                    riskCounts.get(3).setCount("0");

                    tvNoCheck.setText("0");
                    tvNeedCheck.setText("0");
                }
            }
            if(reportData.containsKey("dailyReport.monitor.self")){
                DailyMapCount handleAll = reportData.get("dailyReport.monitor.self");
                if( handleAll!= null){
                    monitorCounts.get(0).setCount(CommonUtils.avoidNullStringDefault(handleAll.getAlarmProcessConsumeCount(),"0"));
                    monitorCounts.get(1).setCount(CommonUtils.avoidNullStringDefault(handleAll.getFaultProcessConsumeCount(),"0"));
                    monitorCounts.get(2).setCount(CommonUtils.avoidNullStringDefault(handleAll.getOnlineProcessConsumeCount(), "0"));
                    monitorCounts.get(3).setCount(CommonUtils.avoidNullStringDefault(handleAll.getRepairProcessConsumeCount(), "0"));

                }else{
                    monitorCounts.get(0).setCount("0");
                    monitorCounts.get(1).setCount("0");
                    monitorCounts.get(2).setCount( "0");
                    monitorCounts.get(3).setCount("0");
                }
            }
            hiddenMainAdapter.setNewData(riskCounts);
            wulianSheetAdapter.setNewData(monitorCounts);
            llHiddenRank.setVisibility(hasRiskPermission?View.VISIBLE:View.GONE);
            llWulianSheet.setVisibility(hasMonitorPermission?View.VISIBLE:View.GONE);
        }
    }

    // Turns a failed server response into a Fault error
    static WorkReportReadDto checkReadResult(WorkReportReadDto dto) throws Exception {
        // Thrown inside the map step, so the subscriber's error consumer receives it instead of
        // the success path.
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    // Turns a failed server response into a Fault error
    static SafeReportDto checkReportResult(SafeReportDto dto) throws Exception {
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    /**
     * A null report is skipped, so the screen keeps the counts it already shows.
     */
    private void onReportLoaded(SafeReportDto report) throws Exception {
        if(report!=null) {
            bindReportData(report);
        }
    }

    /**
     * Posts the read record in the background; both consumers are empty, so success and failure
     * are silent. Each load that returns an id, including one after a date change, posts again.
     */
    @SuppressLint("CheckResult")
    private void markReportRead(String reportId){
        readRecord.setWorkReportId(reportId);
        Observable<WorkReportReadDto> workReportDtoObservable =
                RetrofitUtil.getInstance().createServiceFactory(ReportApi.class).
                        saveWorkReportReadRecord(readRecord).
                        subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .compose(bindUntilEvent(ActivityEvent.DESTROY))
                        .map(AppDailyReportActivity::checkReadResult);
        workReportDtoObservable.subscribe(dto-> {

        }, throwable -> {

        });
    }
    /**
     * startDate is replaced before initData so the new request and later pickers use the chosen
     * day; the label here uses an empty separator, unlike the "--" used in initView.
     */
    private void onDateSelected(Date date, View v) {
        startDate = CommonUtils.getSpecialTime(date.getTime(), false);
        tvCalendalName.setText(CommonUtils.secondToTimeStr(date.getTime(),
                DateTypeEnum.DAY, ""));
        initData();
    }
}

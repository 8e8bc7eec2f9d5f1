/*
 * Shows how many pending work orders fall into each of six groups and opens the matching list
 * screen when a group is tapped. onCreate binds the views, injects the route extras and then runs
 * initView, which turns showType into a title, a count endpoint name and a jurisdiction flag. Each
 * onResume sends one count request, scoped by the injected company id when there is one, and
 * updateCounts writes the six numbers on the main thread. The click handlers pass the same scope
 * extras on to the list routes, together with a type code and a status.
 */
package com.daltalix.safemanagercloud.activity.worksheet;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.daltalix.common.activity.BaseActivity;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.ProcessCountDto;
import com.trello.rxlifecycle2.android.ActivityEvent;

import com.alibaba.android.arouter.launcher.ARouter;

import app.api.IotProcessApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/app/AppWaitDealWorkSheetActivity")
public class AppWaitDealWorkSheetActivity extends BaseActivity {

    /**
     * Shown in tvCommonName and forwarded to every list screen.
     */
    @Autowired
    String showCompanyName;

    /**
     * Decides whether tvCommonName is visible; it is false when the extra is absent.
     */
    @Autowired
    boolean showCompany;

    /**
     * When non-empty, this is sent as enterpriseId in the count request.
     */
    @Autowired
    String showCompanyId;

    /**
     * "1" and "2" select the personal view; any other value, null included, selects the
     * jurisdiction view in initView.
     */
    @Autowired
    String showType;

    @Autowired
    String orgId;

    @Autowired
    String orgScope;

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
    @BindView(R.id.tv_caiji_count)
    TextView tvCaijiCount;
    @BindView(R.id.tv_fire_report_count)
    TextView tvFireReportCount;
    @BindView(R.id.ll_report_worksheet)
    LinearLayout llReportWorksheet;
    @BindView(R.id.tv_fault_caiji_count)
    TextView tvFaultCaijiCount;
    @BindView(R.id.tv_fault_count)
    TextView tvFaultCount;
    @BindView(R.id.ll_fault_worksheet)
    LinearLayout llFaultWorksheet;
    @BindView(R.id.tv_outline_count)
    TextView tvOutlineCount;
    @BindView(R.id.tv_maintain_count)
    TextView tvMaintainCount;
    @BindView(R.id.ll_outline_worksheet)
    LinearLayout llOutlineWorksheet;
    @BindView(R.id.ll_maintain_worksheet)
    LinearLayout llMaintainWorksheet;
    @BindView(R.id.ll_report_caiji)
    LinearLayout llReportCaiji;
    @BindView(R.id.ll_report_huozai)
    LinearLayout llReportHuozai;
    @BindView(R.id.ll_fault_caiji)
    LinearLayout llFaultCaiji;
    @BindView(R.id.ll_fault_huozai)
    LinearLayout llFaultHuozai;

    /**
     * Path segment passed to getProcessCountByPath; initView sets it before the first onResume.
     */
    String countApiMethod;

    /**
     * "0" for the personal view and "1" for the jurisdiction view; only the repair list receives
     * it, as isXiaqu.
     */
    private String xiaquFlag;


    @Override
    protected void callFinish() {
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        // initView needs both the bound views and the injected extras, so it must follow bind and
        // inject. It also sets xiaquFlag, which the repair click handler reads.
        initView();
        initListenner();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.app_wait_deal_worksheet_layout;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // initView sets countApiMethod in both branches, so after onCreate the counts reload on
        // every resume. This also replaces the request that is disposed on pause.
        if (!TextUtils.isEmpty(countApiMethod)) {
            initData();
        }
    }

    /**
     * Writes the six counts from getData() into their TextViews and colours each one by whether it
     * is above zero. Example: fireAlarmCount 3 gives "3" in #F63737, while 0 or a negative value
     * gives the neutral #D9000000. A null getData() throws here, and that error goes to the
     * stream's empty error handler, so the earlier numbers stay on screen.
     */
    private void updateCounts(ProcessCountDto processCountDto) throws Exception {
        int fireAlarmCount = processCountDto.getData().getFireAlarmCount();
        tvFireReportCount.setText(fireAlarmCount + "");
        if (fireAlarmCount > 0) {
            tvFireReportCount.setTextColor(Color.parseColor("#F63737"));
        } else {
            tvFireReportCount.setTextColor(Color.parseColor("#D9000000"));
        }

        // The two alarm counts share one highlight colour. The two fault counts below share
        // another, and the offline and repair counts each have their own.
        int deviceAlarmCount = processCountDto.getData().getDeviceAlarmCount();
        tvCaijiCount.setText(deviceAlarmCount + "");
        if (deviceAlarmCount > 0) {
            tvCaijiCount.setTextColor(Color.parseColor("#F63737"));
        } else {
            tvCaijiCount.setTextColor(Color.parseColor("#D9000000"));
        }


        // deviceFaultCount fills tvFaultCaijiCount and fireFaultCount fills tvFaultCount,
        // mirroring the alarm pair above.
        int deviceFaultCount = processCountDto.getData().getDeviceFaultCount();
        tvFaultCaijiCount.setText(deviceFaultCount + "");
        if (deviceFaultCount > 0) {
            tvFaultCaijiCount.setTextColor(Color.parseColor("#F6AA37"));
        } else {
            tvFaultCaijiCount.setTextColor(Color.parseColor("#D9000000"));
        }

        int fireFaultCount = processCountDto.getData().getFireFaultCount();
        tvFaultCount.setText(fireFaultCount + "");
        if (fireFaultCount > 0) {
            tvFaultCount.setTextColor(Color.parseColor("#F6AA37"));
        } else {
            tvFaultCount.setTextColor(Color.parseColor("#D9000000"));
        }


        int offlineProcess = processCountDto.getData().getOfflineProcess();
        tvOutlineCount.setText(offlineProcess + "");
        if (offlineProcess > 0) {
            tvOutlineCount.setTextColor(Color.parseColor("#377FF6"));
        } else {
            tvOutlineCount.setTextColor(Color.parseColor("#D9000000"));
        }


        int repairProcess = processCountDto.getData().getRepairProcess();
        tvMaintainCount.setText(repairProcess + "");
        if (repairProcess > 0) {
            tvMaintainCount.setTextColor(Color.parseColor("#4EDC87"));
        } else {
            tvMaintainCount.setTextColor(Color.parseColor("#D9000000"));
        }

    }

    @SuppressLint("CheckResult")
    private void initData() {
        Map<String, Object> content = new HashMap<>();
        // If the company id is empty or null, the request goes out with an empty map.
        if (!TextUtils.isEmpty(showCompanyId)) {
            content.put("enterpriseId", showCompanyId);
        }
        // The call runs on the io scheduler and is observed on the main thread because
        // updateCounts changes views. bindUntilEvent(PAUSE) disposes the subscription on pause, so
        // a late response is dropped.
        RetrofitUtil.getInstance().createServiceFactory(IotProcessApi.class)
                .getProcessCountByPath(countApiMethod, content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.PAUSE))
                // turn a failed server response into an error of the stream
                .map(processCountDto -> {
                    // A Fault thrown here skips updateCounts and reaches the error consumer, which
                    // does nothing, so the displayed counts stay unchanged.
                    if (processCountDto.isFailed()) {
                        throw new Fault(processCountDto.getCode(), processCountDto.getMessage());
                    }
                    return processCountDto;
                })
                .subscribe(processCountDto -> {
                    updateCounts(processCountDto);
                }, throwable -> {

                });
    }

    /**
     * The extras are read from the fields at click time, so they carry whatever injection and
     * initView left there.
     */
    private void initListenner() {

        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callFinish();
            }
        });

        // Report rows send type "1" and fault rows send type "2". In each group, the device row
        // and the host-fire row open different list routes.
        llReportCaiji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/app/AppReportWorksheetListActivity")
                        .withString("type", "1")
                        .withString("showType", showType)
                        .withBoolean("showCompany", showCompany)
                        .withString("showCompanyName", showCompanyName)
                        .withString("showCompanyId", showCompanyId)
                        .withString("status", "afoot")
                        .navigation();
            }
        });

        llReportHuozai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/app/AppReportHostFireListActivity")
                        .withString("type", "1")
                        .withString("showType", showType)
                        .withBoolean("showCompany", showCompany)
                        .withString("showCompanyName", showCompanyName)
                        .withString("showCompanyId", showCompanyId)
                        .withString("status", "afoot")
                        .navigation();
            }
        });

        llFaultCaiji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/app/AppReportWorksheetListActivity")
                        .withString("type", "2")
                        .withString("showType", showType)
                        .withBoolean("showCompany", showCompany)
                        .withString("showCompanyName", showCompanyName)
                        .withString("showCompanyId", showCompanyId)
                        .withString("status", "afoot")
                        .navigation();
            }
        });

        llFaultHuozai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/app/AppReportHostFireListActivity")
                        .withString("type", "2")
                        .withString("showType", showType)
                        .withBoolean("showCompany", showCompany)
                        .withString("showCompanyName", showCompanyName)
                        .withString("showCompanyId", showCompanyId)
                        .withString("status", "afoot")
                        .navigation();
            }
        });

        // Offline reuses the device list route with type "3".
        llOutlineWorksheet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/app/AppReportWorksheetListActivity")
                        .withString("type", "3")
                        .withString("showType", showType)
                        .withBoolean("showCompany", showCompany)
                        .withString("showCompanyName", showCompanyName)
                        .withString("showCompanyId", showCompanyId)
                        .withString("status", "afoot")
                        .navigation();
            }
        });

        // The repair list gets no type; it gets isXiaqu from xiaquFlag, which initView has already
        // set.
        llMaintainWorksheet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/app/AppRepairSheetListActivity")
                        .withString("showType", showType)
                        .withBoolean("showCompany", showCompany)
                        .withString("showCompanyName", showCompanyName)
                        .withString("showCompanyId", showCompanyId)
                        .withString("status", "afoot")
                        .withString("isXiaqu", xiaquFlag)
                        .navigation();
            }
        });

    }

    private void initView() {
        // Calling equals on the literal is null-safe, so a missing showType falls through to the
        // jurisdiction branch. Example: showType "2" gives the "My work - pending work orders"
        // title, selfProcessCount and flag "0". showType "3" or null gives the jurisdiction title,
        // selfAndChildProcessCount and flag "1".
        if ("1".equals(showType) || "2".equals(showType)) {
            mainTitle.setText("我的工作-待处理工单");
            countApiMethod = "selfProcessCount";

            xiaquFlag = "0";
        } else {
            mainTitle.setText("我辖区的工作-待处理工单");
            countApiMethod = "selfAndChildProcessCount";

            xiaquFlag = "1";

        }


        // The name is set even when the view is hidden; GONE also removes the view from the layout
        // so it takes no space.
        tvCommonName.setText(showCompanyName);
        tvCommonName.setVisibility(showCompany ? View.VISIBLE : View.GONE);
    }

    // Turns a failed response into a Fault error for the subscriber
    static ProcessCountDto checkCountResult(ProcessCountDto dto) throws Exception {
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }
}

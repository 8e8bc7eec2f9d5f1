/*
 * Shows pending and finished work-order counts for two sources, collection devices and the fire
 * alarm system host, for either alarm or fault orders. onCreate maps the routed sheetCode once to
 * the title, processType, showType and isXiaqu. Every onResume then requests statistics for that
 * processType, and for the company if one was given, and showCounts writes the numbers. Tapping
 * either row opens the matching list screen and forwards those same values.
 */
package com.daltalix.safemanagercloud.activity.document;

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
import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.common.activity.BaseActivity;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.DocSheetCountDto;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.IotProcessApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/app/DocSheetMainTotalActivity")
public class DocSheetMainTotalActivity extends BaseActivity {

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
    @BindView(R.id.tv_caiji_name)
    TextView tvCaijiName;
    @BindView(R.id.tv_caiji_wait_count)
    TextView tvCaijiWaitCount;
    @BindView(R.id.tv_caiji_finish_count)
    TextView tvCaijiFinishCount;
    @BindView(R.id.tv_fire_name)
    TextView tvFireName;
    @BindView(R.id.tv_host_fire_wait_count)
    TextView tvHostFireWaitCount;
    @BindView(R.id.tv_host_fire_finish_count)
    TextView tvHostFireFinishCount;
    @BindView(R.id.ll_caiji)
    LinearLayout llCaiji;
    @BindView(R.id.ll_host_fire)
    LinearLayout llHostFire;

    /**
     * Read from the "key" extra; initView derives the title and all request and forwarding state
     * from it.
     */
    @Autowired(name = "key")
    String sheetCode;
    @Autowired
    String companyId;
    @Autowired
    String companyName;
    /**
     * Decides whether the company name line is shown, and is forwarded to both list screens.
     */
    @Autowired
    boolean showCompany;
    private String titleText;//标题
    private String processType;//报警工单的类型：1.报警工单；2.故障工单
    /**
     * Set in initView to "3" or "4" and forwarded unchanged to the list screens.
     */
    private String showType;
    /**
     * Set in initView to "1" or "2" and forwarded unchanged to the list screens.
     */
    private String isXiaqu;

    @Override
    protected void callFinish() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound and extras injected before initView, which reads sheetCode and
        // writes to the bound views.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        initView();
        initListenner();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here refreshes the counts each time the screen comes back to the foreground,
        // for example after a list screen it opened is closed.
        initData();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.app_doc_sheet_main_layout;
    }
    @SuppressLint("CheckResult")
    private void initData() {
        // Request parameters are enterpriseId, added only when a company id was passed, plus
        // processType translated from "1" or "2" to "warning" or "fault".
        Map map = new HashMap<>();
        if (!TextUtils.isEmpty(companyId)) {
            map.put("enterpriseId", companyId);
        }
        // A processType other than "1" or "2" adds no processType parameter.
        if (processType.equals("1")) {
            map.put("processType", "warning");
        } else if (processType.equals("2")) {
            map.put("processType", "fault");
        }
        // Runs the request on the io scheduler and delivers it on the main thread. It disposes the
        // request when the activity pauses, so no result arrives after onPause.
        // DocSheetCountDtoChecker turns a failed response into a stream error before showCounts
        // sees it.
        RetrofitUtil.getInstance().createServiceFactory(IotProcessApi.class)
                .getProcessStatistic(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<DocSheetCountDto>bindUntilEvent(ActivityEvent.PAUSE))
                .map(DocSheetCountDtoChecker.instance)
                .subscribe(new Consumer<DocSheetCountDto>() {
                    @Override
                    public void accept(DocSheetCountDto docSheetCountDto) throws Exception {
                        showCounts(docSheetCountDto);
                    }
                }, new Consumer<Throwable>() {
                    // Errors, including a Fault from the checker, are consumed here with no change
                    // to the views, so the counts already on screen stay.
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });

    }

    private void initListenner() {
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callFinish();
            }
        });
        // Both rows forward the same state; only the destination route differs.
        llCaiji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The keys differ from this screen's own extras. companyName goes as
                // "showCompanyName", companyId as "showCompanyId", and processType as "type".
                ARouter.getInstance().build("/app/AppAllStatusSheetListActivity")
                        .withString("showType", showType)
                        .withBoolean("showCompany", showCompany)
                        .withString("showCompanyName", companyName)
                        .withString("showCompanyId", companyId)
                        .withString("type", processType)
                        .withString("isXiaqu", isXiaqu)
                        .navigation();
            }
        });
        llHostFire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/app/AppAllStatusHostListActivity")
                        .withString("showType", showType)
                        .withString("type", processType)
                        .withBoolean("showCompany", showCompany)
                        .withString("showCompanyName", companyName)
                        .withString("showCompanyId", companyId)
                        .withString("isXiaqu", isXiaqu)
                        .navigation();
            }
        });
    }

    private void initView() {
        // Codes ending in ".bjgd" set processType "1" and the alarm labels; those ending in
        // ".gzgd" set "2" and the fault labels. ".down." codes get showType "4", the others "3".
        // isXiaqu is "2" only for the two "aqda.up.xq.sbgd" codes. Example:
        // "aqda.down.xq.sbgd.gzgd" gives the fault title, processType "2", showType "4" and
        // isXiaqu "1".
        if (sheetCode.equals("aqda.up.xq.sbgd.bjgd")) {
            titleText = "报警工单";
            processType = "1";
            showType = "3";
            isXiaqu = "2";
            tvCaijiName.setText("采集设备报警工单");
            tvFireName.setText("火灾自动报警系统报警工单");
        } else if (sheetCode.equals("aqda.down.xq.sbgd.bjgd")) {
            titleText = "报警工单";
            processType = "1";
            showType = "4";
            isXiaqu = "1";
            tvCaijiName.setText("采集设备报警工单");
            tvFireName.setText("火灾自动报警系统报警工单");
        } else if (sheetCode.equals("aqda.up.xq.dwda.dwaqda.sbgd.bjgd")) {
            titleText = "报警工单";
            processType = "1";
            showType = "3";
            isXiaqu = "1";
            tvCaijiName.setText("采集设备报警工单");
            tvFireName.setText("火灾自动报警系统报警工单");
        } else if (sheetCode.equals("aqda.up.xq.sbgd.gzgd")) {
            titleText = "故障工单";
            processType = "2";
            showType = "3";
            isXiaqu = "2";
            tvCaijiName.setText("采集设备故障工单");
            tvFireName.setText("火灾自动报警系统故障工单");
        } else if (sheetCode.equals("aqda.down.xq.sbgd.gzgd")) {
            titleText = "故障工单";
            processType = "2";
            showType = "4";
            isXiaqu = "1";
            tvCaijiName.setText("采集设备故障工单");
            tvFireName.setText("火灾自动报警系统故障工单");
        } else if (sheetCode.equals("aqda.up.xq.dwda.dwaqda.sbgd.gzgd")) {
            titleText = "故障工单";
            processType = "2";
            showType = "3";
            isXiaqu = "1";
            tvCaijiName.setText("采集设备故障工单");
            tvFireName.setText("火灾自动报警系统故障工单");
        }

        mainTitle.setText(titleText);
        tvCommonName.setText(CommonUtils.avoidNullString(companyName));
        // The company line is hidden unless showCompany was passed as true.
        tvCommonName.setVisibility(showCompany ? View.VISIBLE : View.GONE);
    }



    /**
     * Updates nothing when the response carries no data. Wait counts are coloured by processType:
     * the first colour for alarm orders ("1"), the second for any other type. Finished counts keep
     * their layout colour.
     */
    private void showCounts(DocSheetCountDto countDto) throws Exception {
        if (countDto.getData() != null) {
            int deviceCount = countDto.getData().getDeviceAfootProcessCount();//采集工单
            // Appending "" turns the int into text; passing the int alone to setText would treat
            // it as a string resource id.
            tvCaijiWaitCount.setText(deviceCount+"");
            tvCaijiFinishCount.setText(countDto.getData().getDeviceEndProcessCount()+"");
            if (processType.equals("1")) {
                tvCaijiWaitCount.setTextColor(Color.parseColor("#F63737"));
            } else {
                tvCaijiWaitCount.setTextColor(Color.parseColor("#F6AA37"));
            }

            int fireCount = countDto.getData().getFireHostAfootProcessCount();//火灾
            tvHostFireWaitCount.setText(fireCount+"");
            if (processType.equals("1")) {
                tvHostFireWaitCount.setTextColor(Color.parseColor("#F63737"));
            } else {
                tvHostFireWaitCount.setTextColor(Color.parseColor("#F6AA37"));
            }
            tvHostFireFinishCount.setText(countDto.getData().getFireHostEndProcessCount()+"");
        }

    }

}

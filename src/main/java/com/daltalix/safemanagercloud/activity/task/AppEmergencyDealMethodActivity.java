/*
 * Shows the emergency handling plans for one piece of equipment. onCreate binds the views, injects
 * equipmentId and dealType, uses dealType to choose which of the fire, fault and offline sections
 * stay visible, and then requests the plans for equipmentId. The response passes through
 * EmergencyMethodValidator.instance before showPlans writes the three plan texts into their
 * sections; if the request fails, only a toast is shown.
 */
package com.daltalix.safemanagercloud.activity.task;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.api.IotProcessApi;
import com.daltalix.common.activity.BaseActivity;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.EmergencyMethodDto;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 查看应急建议处置方案
 */
@Route(path = "/app/AppEmergencyDealMethodActivity")
public class AppEmergencyDealMethodActivity extends BaseActivity {
    @BindView(R.id.iv_back_left)
    ImageView ivBackLeft;
    @BindView(R.id.main_title)
    TextView mainTitle;
    @BindView(R.id.iv_ok)
    ImageView ivOk;
    @BindView(R.id.tv_re_sign)
    TextView tvReSign;
    @BindView(R.id.tv_common_name)
    TextView tvCommonName;
    @BindView(R.id.app_bar_layout)
    LinearLayout appBarLayout;
    @BindView(R.id.tv_fire_name)
    TextView tvFireName;
    @BindView(R.id.ll_fire_fangan)
    LinearLayout llFireFangan;
    @BindView(R.id.tv_fault_name)
    TextView tvFaultName;
    @BindView(R.id.ll_fault_fangan)
    LinearLayout llFaultFangan;
    @BindView(R.id.tv_outline_name)
    TextView tvOutlineName;
    @BindView(R.id.ll_outline_fangan)
    LinearLayout llOutlineFangan;

    @Autowired
    String equipmentId;
    @Autowired(name = "type")
    String dealType;

    /**
     * All three texts are filled no matter which sections are visible, each through
     * avoidNullStringDefault with an empty default.
     */
    private void showPlans(EmergencyMethodDto.DataBean data) {
        tvFireName.setText(CommonUtils.avoidNullStringDefault(data.getWarningEmergencyPlan(),""));
        tvFaultName.setText(CommonUtils.avoidNullStringDefault(data.getFaultEmergencyPlan(),""));
        tvOutlineName.setText(CommonUtils.avoidNullStringDefault(data.getOfflineEmergencyPlan(),""));
    }

    private void onDataLoaded(EmergencyMethodDto emergencyMethodDto) throws Exception {
        showPlans(emergencyMethodDto.getData());
    }

    @SuppressLint("CheckResult")
    private void initData(){
        //根据 equipmentId 查看应急处置方案
        RetrofitUtil.getInstance().createServiceFactory(IotProcessApi.class)
                .getEmergencyPlanDetail(equipmentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .map(EmergencyMethodValidator.instance)
                .subscribe(
                        emergencyMethodDto -> {
                            onDataLoaded(emergencyMethodDto);
                        },throwable -> {
                            // On failure the plan texts are left as they are in the layout.
                            Toast.makeText(this, "应急处置方案加载失败", Toast.LENGTH_SHORT).show();
                        }
                );
    }

    private void initListenner() {
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callFinish();
            }
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.app_emergency_deal_method_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        mainTitle.setText("应急建议处置方案");
        //根据 dealType 判断是哪一类
        if (TextUtils.isEmpty(dealType)){
            llFaultFangan.setVisibility(View.VISIBLE);
            llFireFangan.setVisibility(View.VISIBLE);
            llOutlineFangan.setVisibility(View.VISIBLE);
        }else if (dealType.equals("fire")){
            llOutlineFangan.setVisibility(View.GONE);
            llFaultFangan.setVisibility(View.GONE);
        }else if (dealType.equals("fault")){
            llFireFangan.setVisibility(View.GONE);
            llOutlineFangan.setVisibility(View.GONE);
        }else if (dealType.equals("offline")){
            llFaultFangan.setVisibility(View.GONE);
            llFireFangan.setVisibility(View.GONE);
        }
        // Runs after injection so the request uses the passed equipmentId.
        initData();
        initListenner();
    }

    @Override
    protected void callFinish() {
        finish();
    }

    // A response flagged as failed becomes a Fault. The error handler shows a short message, and
    // the sections keep their layout text.
    static EmergencyMethodDto checkPlanResult(EmergencyMethodDto emergencyMethodDto) throws Exception {
        if (emergencyMethodDto.isFailed()) {
            throw new Fault(emergencyMethodDto.getCode(), emergencyMethodDto.getMessage());
        }
        return emergencyMethodDto;
    }
}

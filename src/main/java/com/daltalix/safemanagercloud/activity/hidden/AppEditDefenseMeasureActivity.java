/*
 * Screen for editing the precaution measures of a hidden danger. The parameter object arrives
 * through the intent and is injected on create, then initView copies its emergency plan, temporary
 * precaution, governance plan, delay reason and expected rectify date into the form. Tapping the
 * date row opens a year-month-day picker, and the chosen date goes straight back into the same
 * object. On commit the four text fields are written into that object, three of them are checked
 * as required, and the whole object is posted to RiskManageApi.savePrecaution. A successful save
 * closes the screen.
 */
package com.daltalix.safemanagercloud.activity.hidden;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.daltalix.common.activity.BaseActivity;
import com.daltalix.common.entitle.DateTypeEnum;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.common.utils.ToastCommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.CommonDataDto;
import com.daltalix.safemanagercloud.entitle.HiddenDangerPrecautionSaveParam;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.RiskManageApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.Date;

@Route(path = "/app/AppEditDefenseMeasureActivity")
public class AppEditDefenseMeasureActivity extends BaseActivity {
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

    @BindView(R.id.et_yuan)
    MaterialEditText etYuan;
    @BindView(R.id.et_temp_defense)
    MaterialEditText etTempDefense;
    @BindView(R.id.et_hidden_deal_plan)
    MaterialEditText etHiddenDealPlan;
    @BindView(R.id.bt_commit)
    Button btCommit;


    @BindView(R.id.et_yanqi_reason)
    MaterialEditText etYanqiReason;
    @BindView(R.id.tv_refity_date)
    TextView tvRefityDate;
    @BindView(R.id.ll_refity_date)
    LinearLayout llRefityDate;
    /**
     * Set by the generated ARouter injector from the intent extra of the same name. initView, the
     * commit handler and onDateSelected all dereference it without a null check, so it must be
     * present before initView runs.
     */
    @Autowired
    HiddenDangerPrecautionSaveParam precautionSaveParam;
    /**
     * Replaced by a newly built picker on every tap of the date row.
     */
    private TimePickerView timePickerView;

    @Override
    protected void callFinish() {
        finish();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.app_edit_defense_measure_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound first, because initView writes into them.
        ButterKnife.bind(this);
        // Injection must come before initView, which reads precautionSaveParam straight away.
        ARouter.getInstance().inject(this);
        initView();
        initListenner();
    }

    private void initListenner() {
        llRefityDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTimePicker();
            }
        });
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callFinish();
            }
        });
        btCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All four fields are copied into the parameter object before validation, so the
                // object holds the typed text even when a check below stops the submit.
                precautionSaveParam.setEmergencyPlan(etYuan.getText().toString());
                precautionSaveParam.setTemporaryPrecaution(etTempDefense.getText().toString());
                precautionSaveParam.setGovernancePlan(etHiddenDealPlan.getText().toString());
                precautionSaveParam.setDelayedRectificationReason(etYanqiReason.getText().toString());
                // The checks run in this order, and the first empty field shows its toast and ends
                // the click. The delay reason is never checked and may be empty.
                if(TextUtils.isEmpty(precautionSaveParam.getEmergencyPlan())) {
                    ToastCommonUtils.showBottomToast(AppEditDefenseMeasureActivity.this, "请填写应急预案");
                    return;
                }
                if(TextUtils.isEmpty(precautionSaveParam.getTemporaryPrecaution())){
                    ToastCommonUtils.showBottomToast(AppEditDefenseMeasureActivity.this, "请填写临时防范措施");
                    return;
                }
                if(TextUtils.isEmpty(precautionSaveParam.getGovernancePlan())){
                    ToastCommonUtils.showBottomToast(AppEditDefenseMeasureActivity.this, "请填写隐患治理计划");
                    return;
                }
                submitDefenseMeasure();
            }
        });
    }

    /**
     * The subscription handle is not kept; the DESTROY binding in the body is what disposes it.
     */
    @SuppressLint("CheckResult")
    private void submitDefenseMeasure() {
        // The request runs on the io scheduler and the result is handled on the main thread. The
        // DESTROY binding keeps it while the screen is only paused, so a late response still
        // reaches onSaveSuccess and closes the screen. The error handler shows a toast, and a
        // failed save leaves the screen open.
        RetrofitUtil.getInstance().createServiceFactory(RiskManageApi.class)
                .savePrecaution(precautionSaveParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<CommonDataDto>bindUntilEvent(ActivityEvent.DESTROY))
                .map(CommonDataCheckFunction.INSTANCE)
                .subscribe(dto-> onSaveSuccess(dto),e-> ToastCommonUtils.showBottomToast(AppEditDefenseMeasureActivity.this,
                        e instanceof Fault && !TextUtils.isEmpty(e.getMessage()) ? e.getMessage() : "保存失败，请稍后重试"));
    }

    /**
     * Throws a {@link Fault} when the server reports a failure.
     */
    static CommonDataDto checkCommonData(CommonDataDto dto) throws Exception {
        // isFailed decides whether the call failed. On failure, the server's code and message go
        // into the Fault, and a Fault with a non-empty message is what the error handler in
        // submitDefenseMeasure shows in place of its generic text.
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    /**
     * The response body is not read. Reaching here only means the stream emitted without an error,
     * and the screen closes.
     */
    private void onSaveSuccess(CommonDataDto dto) throws Exception {
        callFinish();
    }

    private void initView() {
        mainTitle.setText("整改情况说明");
        if(!TextUtils.isEmpty(precautionSaveParam.getEmergencyPlan())) {
            etYuan.setText(precautionSaveParam.getEmergencyPlan());
        }
        if(!TextUtils.isEmpty(precautionSaveParam.getTemporaryPrecaution())) {
            etTempDefense.setText(precautionSaveParam.getTemporaryPrecaution());
        }
        if(!TextUtils.isEmpty(precautionSaveParam.getGovernancePlan())) {
            etHiddenDealPlan.setText(precautionSaveParam.getGovernancePlan());
        }
        if(!TextUtils.isEmpty(precautionSaveParam.getDelayedRectificationReason())){
            etYanqiReason.setText(precautionSaveParam.getDelayedRectificationReason());
        }
        // The date is stored as a string, so both an empty value and the literal text "null" are
        // skipped. Any other value must be a plain decimal long, or Long.parseLong throws.
        if(!TextUtils.isEmpty(precautionSaveParam.getExpectedRectifyDate()) && !"null".equals(precautionSaveParam.getExpectedRectifyDate())) {
            long value = Long.parseLong(precautionSaveParam.getExpectedRectifyDate());
            // This is the same long that onDateSelected stores, the millisecond value of
            // Date.getTime. It is formatted at day precision with an empty fallback argument.
            tvRefityDate.setText(CommonUtils.secondToTimeStr(value, DateTypeEnum.DAY, ""));
        }
    }

    private void showTimePicker(){
        Calendar selectedDate = Calendar.getInstance();
        if(timePickerView != null){
            timePickerView = null;
        }
        // setType turns year, month and day on and hour, minute and second off. The range starts
        // at the current moment with no upper end, so earlier days cannot be picked.
        timePickerView = new TimePickerBuilder(this, (date, v)-> onDateSelected(date, v))
                .setType(new boolean[]{true, true, true,false,false,false})/*显示年月日*/
                .isDialog(false)/*是否显示为对话框样式*/
                .setDate(selectedDate)
                .setRangDate(selectedDate, null)
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        // Because isDialog is false and the decor view is set to android.R.id.content, the picker
        // is drawn inside the activity's own content view.
        timePickerView.show();
    }

    private void onDateSelected(Date date, View v) {
        // getTime gives milliseconds, and appending "" turns that number into the decimal string
        // that initView later reads back with Long.parseLong.
        tvRefityDate.setText(CommonUtils.secondToTimeStr(date.getTime(), DateTypeEnum.DAY, "--"));
        precautionSaveParam.setExpectedRectifyDate(date.getTime()+"");
    }
}

/*
 * Shows one enterprise's red or black list standing for a single day. onCreate binds views,
 * injects intent extras, then calls initView, which defaults the day to 24 hours before launch and
 * calls loadDetail. Picking a date in the picker rewrites intoListDate and calls loadDetail again.
 * loadDetail fetches on an IO thread and hands the reply to bindData on the main thread, or to
 * showLoadError on any failure. bindData chooses one of four looks: calculating, black, red or not
 * listed.
 */
package com.daltalix.safemanagercloud.activity.company;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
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
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.RedAndBlackDetailDto;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.SafeManageApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

@Route(path = "/app/AppRedAndBlackDetailActivity")
public class AppRedAndBlackDetailActivity extends BaseActivity {
    @BindView(R.id.iv_back_left)
    ImageView ivBackLeft;
    @BindView(R.id.iv_ok)
    ImageView ivOk;
    @BindView(R.id.tv_calendal_name)
    TextView tvCalendalName;
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    private TimePickerView timePicker;
    @Autowired(name = "showCompanyId")
    String companyId;
    @Autowired(name = "showCompanyName")
    String companyName;
    /**
     * Controls whether tvCompanyName is shown; it is filled from the showCompany extra by
     * injection.
     */
    @Autowired
    boolean showCompany;
    @BindView(R.id.iv_bang_status)
    ImageView ivBangStatus;
    @BindView(R.id.tv_bang_name)
    TextView tvBangName;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_point)
    TextView tvPoint;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.tv_is_zai_bang)
    TextView tvIsZaiBang;
    /**
     * Epoch milliseconds kept as a decimal string; it is sent as the intoListDate parameter and
     * parsed back by showDatePicker, so it must stay numeric.
     */
    private String intoListDate;
    /**
     * Set only in initView; it is the latest day the picker lets the user choose.
     */
    private long selectedTime;

    @Override
    protected void callFinish() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Injection must come before initView, which reads companyId, companyName and showCompany;
        // ButterKnife binding must also come first because initView writes to views.
        ARouter.getInstance().inject(this);
        initView();
        initListenner();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.app_red_and_black_detail_layout;
    }

    private void initListenner() {
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callFinish();
            }
        });
        llDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePicker();
            }
        });
        ivOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the trend screen for the same companyId, with isCompany set to true.
                ARouter.getInstance().build("/app/AppRedBlackTrendActivity")
                        .withString("showCompanyId", companyId)
                        .withBoolean("isCompany", true)
                        .navigation();
            }
        });

    }

    private void initView() {
        // 24 * 60 * 60 * 1000 = 86,400,000, which fits in an int before it is subtracted from the
        // long; a launch at 1,700,000,000,000 ms gives 1,699,913,600,000.
        selectedTime = System.currentTimeMillis() - 24 * 60 * 60 * 1000;
        intoListDate = selectedTime + "";
        tvCompanyName.setVisibility(showCompany ? View.VISIBLE : View.GONE);
        tvCompanyName.setText(companyName);
        loadDetail();
        tvCalendalName.setText(CommonUtils.secondToTimeStr(selectedTime, DateTypeEnum.DAY, ""));
    }

    @SuppressLint("CheckResult")
    private void loadDetail() {
        Map<String, Object> params = new HashMap<>();
        // With no companyId, the enterpriseId key is left out rather than sent empty.
        if (!TextUtils.isEmpty(companyId)) {
            params.put("enterpriseId", companyId);
        }
        params.put("intoListDate", intoListDate);
        RetrofitUtil.getInstance().createServiceFactory(SafeManageApi.class)
                .getRedAndBlackDetail(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<RedAndBlackDetailDto>bindUntilEvent(ActivityEvent.DESTROY))
                .map(AppRedAndBlackDetailActivity::checkResponse)
                .subscribe(redAndBlackDetailDtoBaseResp ->
                        bindData(redAndBlackDetailDtoBaseResp), e -> showLoadError(e));
    }

    // Turns a failed server response into a Fault error
    static RedAndBlackDetailDto checkResponse(RedAndBlackDetailDto dto) throws Exception {
        // A reply that has not failed is returned unchanged, so the chain passes the same object
        // on.
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    private void bindData(RedAndBlackDetailDto redAndBlackDetailDtoBaseResp) throws Exception {
        if (redAndBlackDetailDtoBaseResp.getData() != null) {
            RedAndBlackDetailDto.DataBean data = redAndBlackDetailDtoBaseResp.getData();
            // The calculating status is checked first, and while the list is calculating, listType
            // is ignored.
            if ("计算中".equals(CommonUtils.avoidNullString(data.getCalculationStatus()))) {
                ivBangStatus.setImageResource(R.mipmap.common_no_big_icon);
                tvBangName.setText("计算中");
                tvPoint.setVisibility(View.VISIBLE);
                tvPoint.setBackgroundResource(R.drawable.common_blue_circle_icon);
                tvReason.setText("约每日七点生成对昨日情况的红黑榜，请稍候！");
                tvIsZaiBang.setVisibility(View.VISIBLE);
                tvIsZaiBang.setText("温馨提示：");
            } else {
                // Any listType other than exactly black or red, including an empty one, falls
                // through to the not-listed look.
                String listType = CommonUtils.avoidNullString(data.getListType());
                // listType	榜单类型, black: 黑榜, red: 红榜
                // intoListReason	入榜原因
                if (listType.equals("black")) {
                    ivBangStatus.setImageResource(R.mipmap.common_black_big_icon);
                    tvBangName.setText("黑 榜");
                    tvPoint.setVisibility(View.VISIBLE);
                    tvPoint.setBackgroundResource(R.drawable.common_black_circle);
                    tvReason.setText(CommonUtils.avoidNullStringDefault(data.getIntoListReason(), "--"));
                    tvIsZaiBang.setVisibility(View.VISIBLE);

                } else if (listType.equals("red")) {
                    ivBangStatus.setImageResource(R.mipmap.common_red_big_icon);
                    tvBangName.setText("红 榜");
                    tvPoint.setVisibility(View.VISIBLE);
                    tvPoint.setBackgroundResource(R.drawable.common_red_circle);
                    tvReason.setText(CommonUtils.avoidNullStringDefault(data.getIntoListReason(), "--"));
                    tvIsZaiBang.setVisibility(View.VISIBLE);
                } else {
                    ivBangStatus.setImageResource(R.mipmap.common_no_big_icon);
                    tvBangName.setText("未进入红黑榜");
                    tvPoint.setVisibility(View.GONE);
                    tvReason.setText("");
                    tvIsZaiBang.setVisibility(View.GONE);
                }
            }
        } else {
            // A reply with no data object is shown the same way as not listed.
            ivBangStatus.setImageResource(R.mipmap.common_no_big_icon);
            tvBangName.setText("未进入红黑榜");
            tvPoint.setVisibility(View.GONE);
            tvReason.setText("");
            tvIsZaiBang.setVisibility(View.GONE);
        }

    }

    private void showLoadError(Throwable e) throws Exception {
        // Any error, whether a Fault from checkResponse or a network failure, resets every view
        // and shows -- as the list name.
        ivBangStatus.setImageResource(R.mipmap.common_no_big_icon);
        tvBangName.setText("--");
        tvPoint.setVisibility(View.GONE);
        tvReason.setText("");
        tvIsZaiBang.setVisibility(View.GONE);
    }

    private void showDatePicker() {


        if (timePicker != null) {
            // Dropping the old picker means a new one is built on each tap, so setDate always
            // reflects the current intoListDate.
            timePicker = null;
        }

        Calendar instance = Calendar.getInstance();
        // The picker opens on the day last chosen; parseLong would throw if intoListDate were not
        // numeric.
        instance.setTimeInMillis(Long.parseLong(intoListDate));

        Calendar start = Calendar.getInstance();
        // The range runs from epoch 0 up to selectedTime, so no day after the launch default can
        // be picked.
        start.setTimeInMillis(0);
        Calendar end = Calendar.getInstance();
        end.setTimeInMillis(selectedTime);

        // The flags turn on the year, month and day wheels only.
        timePicker = new TimePickerBuilder(this, (date, v) -> onDateSelected(date, v))
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(false)
                .setDate(instance)
                .setRangDate(start, end)
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        timePicker.show();
    }

    private void onDateSelected(Date date, View v) {
        // For example, a Date of 1,699,900,000,000 ms is stored as the string 1699900000000.
        intoListDate = date.getTime() + "";
        tvCalendalName.setText(CommonUtils.secondToTimeStr(date.getTime(), DateTypeEnum.DAY, ""));
        // selectedTime is left unchanged here, so the picker's upper bound stays at the default
        // day.
        loadDetail();
    }

}

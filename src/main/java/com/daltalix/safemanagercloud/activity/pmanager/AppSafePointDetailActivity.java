/*
 * Shows one company's safety score for a single day, starting with yesterday, and lets the user
 * pick another past day. onCreate binds views, injects the routed extras and calls loadScore.
 * loadScore records the requested day in queryTime, calls the score API on an IO thread and passes
 * the result to bindScore on the main thread. bindScore picks one of three layouts from the
 * account flag: a scored day with its item list, a day with no score plus its reasons, or a day
 * not yet computed. The date picker feeds onDatePicked, which relabels the date and calls
 * loadScore again.
 */
package com.daltalix.safemanagercloud.activity.pmanager;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.daltalix.safemanagercloud.adapter.pmanager.SafePointItemAdapter;
import com.daltalix.safemanagercloud.entitle.PointSafeItemDto;
import com.daltalix.safemanagercloud.entitle.PointScoreItemDto;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.SafeManageApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

@Route(path = "/app/AppSafePointDetailActivity")
public class AppSafePointDetailActivity extends BaseActivity {


    @BindView(R.id.iv_back_left)
    ImageView ivBackLeft;
    @BindView(R.id.main_title)
    TextView mainTitle;
    @BindView(R.id.iv_calden)
    ImageView ivCalden;
    @BindView(R.id.tv_week)
    TextView tvWeek;
    @BindView(R.id.ll_calden)
    LinearLayout llCalden;
    @BindView(R.id.tv_point_score)
    TextView tvPointScore;
    @BindView(R.id.tv_hint_point)
    TextView tvHintPoint;
    @BindView(R.id.tv_common_name)
    TextView tvCommonName;
    @BindView(R.id.ll_score_point)
    RelativeLayout llScorePoint;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.iv_ponit_bg)
    ImageView ivPonitBg;
    @BindView(R.id.ll_detail_hint_top)
    LinearLayout llDetailHintTop;
    @BindView(R.id.ll_detail_hint_bottom)
    LinearLayout llDetailHintBottom;


    /**
     * Filled from the "showCompanyId" extra by the injection in onCreate; sent as-is to the score
     * API and to the web view route.
     */
    @Autowired(name = "showCompanyId")
    String companyId;

    /**
     * Stays false when the "showCompany" extra is absent; decides whether the company name row is
     * visible.
     */
    @Autowired
    boolean showCompany;

    @Autowired(name = "showCompanyName")
    String companyName;

    /**
     * Built on the first tap of the date row and reused after that.
     */
    private TimePickerView timePicker;

    /**
     * Yesterday's timestamp in milliseconds, fixed in onCreate; it is both the first day loaded
     * and the latest day the picker allows.
     */
    long startTime;

    /**
     * Day of the latest loadScore request, in milliseconds; the error path compares against it to
     * tell whether a newer request has replaced the failing one.
     */
    long queryTime;


    @Override
    protected int getContentViewId() {
        return R.layout.safe_point_detail_layout;
    }

    @Override
    protected void callFinish() {
        finish();
    }

    SafePointItemAdapter adapter;
    /**
     * Holds the single reason entry built for a day with no score; loadScore clears it on every
     * call so each load starts from an empty list.
     */
    private List<PointSafeItemDto> items;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before the setText calls below, and injection must run before
        // companyId, companyName and showCompany are read.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        mainTitle.setText("安全指数");
        // One day back: 1*24*3600*1000L = 86,400,000 ms; the long factor makes the product a long
        // before the subtraction.
        startTime = System.currentTimeMillis() - 1 * 24 * 3600 * 1000L;
        queryTime = startTime;
        tvWeek.setText(CommonUtils.secondToTimeStr(startTime,DateTypeEnum.DAY,"--"));
        tvCommonName.setVisibility(showCompany ? View.VISIBLE : View.GONE);
        tvCommonName.setText(CommonUtils.avoidNullString(companyName));
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        rvContent.setLayoutManager(manager);
        adapter = new SafePointItemAdapter(R.layout.item_safe_point_layout);
        rvContent.setNestedScrollingEnabled(false);
        rvContent.setAdapter(adapter);

        // Must exist before loadScore, which clears it first.
        items = new ArrayList<>();
        loadScore(startTime);

        ivCalden.setVisibility(View.VISIBLE);


        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callFinish();
            }
        });

        llCalden.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker();
            }
        });

        // 创建动画
        Animation rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.rotation_360_anim);
        // A linear interpolator keeps the rotation speed constant instead of easing at the start
        // and end.
        rotateAnimation.setInterpolator(new LinearInterpolator());
        ivPonitBg.startAnimation(rotateAnimation);

        // Opens the web view route with this company's id and isDocPreview set to false.
        ivCalden.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/app/MyWebViewActivity")
                        .withString("showCompanyId", companyId)
                        .withBoolean("isDocPreview", false)
                        .navigation();
            }
        });
    }

    /**
     * Last account flag received; bindScore picks its layout from it.
     */
    String accountFlag;

    /**
     * Loads the score for one day. The subscription is dropped on DESTROY. On error, a short
     * message is shown and, unless a later day was asked for meanwhile, the date label goes back
     * to the previous day.
     */
    @SuppressLint("CheckResult")
    private void loadScore(long time) {
        // Cleared before the request so a no-score day shows only the entry built for this
        // response.
        items.clear();
        // Keeps the prior day so a failure can restore the label; queryTime is updated at once so
        // a later call can see that this request is no longer the newest.
        long previousTime = queryTime;
        queryTime = time;
        RetrofitUtil.getInstance()
                .createServiceFactory(SafeManageApi.class)
                .getSafeScore(companyId, time + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<PointScoreItemDto>bindUntilEvent(ActivityEvent.DESTROY))
                .map(AppSafePointDetailActivity::checkScoreResult)
                .subscribe(
                        dto -> bindScore(dto),
                        error -> {
                            // Example: the user picks day A, then day B before A answers; when A
                            // fails, queryTime already holds B, so the label stays on B. A Fault
                            // from checkScoreResult and any exception thrown inside bindScore also
                            // arrive here, since RxJava routes a failing map or onNext consumer to
                            // the error consumer.
                            if (queryTime == time) {
                                queryTime = previousTime;
                                tvWeek.setText(CommonUtils.secondToTimeStr(previousTime, DateTypeEnum.DAY, "--"));
                            }
                            Toast.makeText(this, "安全指数加载失败", Toast.LENGTH_SHORT).show();
                        }
                );
    }

    // Turns a failed response into a Fault error
    static PointScoreItemDto checkScoreResult(PointScoreItemDto dto) throws Exception {
        // Runs on the main thread because the map follows observeOn; the Fault carries the
        // server's code and message to the error consumer in loadScore.
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    private void showDatePicker() {
        // The first open reads startTime and queryTime; later opens reuse the built picker without
        // resetting its selected date.
        if (timePicker == null) {
            Calendar start = Calendar.getInstance();
            start.setTimeInMillis(startTime);
            Calendar end = Calendar.getInstance();
            end.setTimeInMillis(queryTime);
            TimePickerBuilder timeBuilder = new TimePickerBuilder(this, (date,v) -> onDatePicked(date,v));
            // Shows year, month and day columns only; setRangDate(null, start) sets no lower bound
            // and caps the range at yesterday, and setDate(end) preselects the day last requested.
            timeBuilder.setType(new boolean[]{true, true, true, false, false, false})
                    .isDialog(false)
                    .setDate(end)
                    .setRangDate(null, start);
            // Attaches the picker to the activity's content view, since it is not shown as a
            // dialog.
            timeBuilder.setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content));
            timePicker = timeBuilder.build();
        }
        timePicker.show();
    }

    private void bindScore(PointScoreItemDto dto) throws Exception {
        // A response without data leaves the screen unchanged.
        if(dto.getData() == null){
            return;
        }
        accountFlag=CommonUtils.avoidNullString(dto.getData().getAccountFlag()) ;
        // Flag "2" shows a score, "0" shows the no-score hint with reasons, "1" shows the hint
        // that scores are computed between 0:00 and 6:00; any other flag changes nothing.
        if(accountFlag.equals("2")){
            // The score is truncated toward zero, so 59.9 becomes 59 and takes the below-60
            // branch.
            int pointInteger = Double.valueOf(dto.getData().getTotalScore()).intValue();
            tvHintPoint.setVisibility(View.GONE);
            llDetailHintTop.setVisibility(View.VISIBLE);
            llDetailHintBottom.setVisibility(View.GONE);
            // 60 is the pass mark: 60 and above gets the pass icon and color, anything lower the
            // fail ones.
            if(pointInteger >= 60){
                ivPonitBg.setImageResource(R.mipmap.safe_detail_pass_icon);
                tvPointScore.setTextColor(Color.parseColor("#1EC963"));
            }else{
                ivPonitBg.setImageResource(R.mipmap.safe_detail_no_pass_icon);
                tvPointScore.setTextColor(Color.parseColor("#F63737"));
            }

            if(dto.getData().getBigObjectStateList() != null && dto.getData().getBigObjectStateList().size() > 0){
                // Marks every entry with item type "1" so the adapter renders it as a scored item.
                for(int i = 0 ;i < dto.getData().getBigObjectStateList().size();i++){
                    dto.getData().getBigObjectStateList().get(i).setItemType("1");
                }
            }
            adapter.setNewData(dto.getData().getBigObjectStateList());
            tvPointScore.setText(pointInteger+"");
        }else if(accountFlag.equals("0")){
            ivPonitBg.setImageResource(R.mipmap.safe_detail_default_icon);
            tvHintPoint.setVisibility(View.VISIBLE);
            tvHintPoint.setText("当日没有计算安全指数");
            llDetailHintTop.setVisibility(View.GONE);
            llDetailHintBottom.setVisibility(View.VISIBLE);

            // One synthetic entry of type "2" carries the reasons; a null reason list becomes an
            // empty one so the entry always has a list.
            PointSafeItemDto itemDto = new PointSafeItemDto();
            itemDto.setItemType("2");
            if(dto.getData().getNoAccountReasonList() != null){
                itemDto.setReasons(dto.getData().getNoAccountReasonList());
            }else{
                itemDto.setReasons(new ArrayList<>());
            }
            items.add(itemDto);
            adapter.setNewData(items);

            tvPointScore.setText("- -");
            tvPointScore.setTextColor(Color.parseColor("#377FF6"));
        }else if(accountFlag.equals("1")){
            ivPonitBg.setImageResource(R.mipmap.safe_detail_default_icon);
            tvHintPoint.setVisibility(View.VISIBLE);
            tvHintPoint.setText("最新的安全指数将会0点到6点之间进行\n计算，请在6点之后再来查看。");
            llDetailHintTop.setVisibility(View.GONE);
            llDetailHintBottom.setVisibility(View.VISIBLE);
            tvPointScore.setText("- -");
            tvPointScore.setTextColor(Color.parseColor("#377FF6"));
            // An empty list clears entries left from an earlier day.
            adapter.setNewData(new ArrayList<PointSafeItemDto>());
        }

    }


    private void onDatePicked(Date date, View v) {
        // Date.getTime gives milliseconds, the same unit as startTime and queryTime.
        long dateSecond = date.getTime();
        // The label is set before the request, so a failed load can put back the previous day.
        tvWeek.setText(CommonUtils.secondToTimeStr(dateSecond, DateTypeEnum.DAY, "--"));
        loadScore(dateSecond);
    }

}

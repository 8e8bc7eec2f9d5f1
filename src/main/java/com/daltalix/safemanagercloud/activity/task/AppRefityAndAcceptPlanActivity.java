/*
 * Screen for setting the rectification and acceptance deadlines and the responsible person for
 * each, for a hidden-danger plan. Every choice goes into one of two objects picked by isEdit:
 * cacheParam when editing, planParam otherwise. Deadlines come from the quick-pick grids (today
 * plus a fixed number of days) or from a date picker. People come back as an EventBus
 * PeopleOrGridEvent after the shared people selector is opened, and selectingAcceptPerson records
 * which role was asked for. Commit checks all four values, sends an add or edit request, and
 * closes the screen on success.
 */
package com.daltalix.safemanagercloud.activity.task;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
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
import com.daltalix.common.entitle.AppSendSelectVo;
import com.daltalix.common.entitle.DateTypeEnum;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.entitle.PeopleBean;
import com.daltalix.common.entitle.PeopleOrGridEvent;
import com.daltalix.common.entitle.PhotoEvent;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.common.utils.ToastCommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.adapter.task.MyTabSelectAdapter;
import app.api.RiskManageApi;
import com.daltalix.safemanagercloud.entitle.HiddenCacheDto;
import com.daltalix.safemanagercloud.entitle.HiddenDangerSaveCacheParam;
import com.daltalix.safemanagercloud.entitle.HiddenDangerSaveParam;
import com.daltalix.safemanagercloud.entitle.RetifyOrAcceptDescDto;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 指定整改和验收截至日期
 */
@Route(path = "/app/AppRefityAndAcceptPlanActivity")
public class AppRefityAndAcceptPlanActivity extends BaseActivity {

    @Override
    protected int getContentViewId() {

        return R.layout.app_refity_and_accept_layout;
    }


    @BindView(R.id.tv_refity_date)
    TextView tvRefityDate;
    @BindView(R.id.tv_refity_people)
    TextView tvRefityPeople;
    @BindView(R.id.tv_accept_people)
    TextView tvAcceptPeople;
    @BindView(R.id.tv_accept_date)
    TextView tvAcceptDate;
    @BindView(R.id.bt_cancel)
    Button btCancel;
    @BindView(R.id.bt_commit)
    Button btCommit;
    @BindView(R.id.app_bar_layout)
    LinearLayout appBarLayout;

    /**
     * Both grids show the same timeOptions list and differ only in which deadline their click
     * listener writes.
     */
    private MyTabSelectAdapter rectifyAdapter;
    private MyTabSelectAdapter acceptAdapter;

    /**
     * Each entry's time is an offset in milliseconds that is added to baseTime when the entry is
     * tapped.
     */
    private List<AppSendSelectVo> timeOptions;

    @Autowired
    String enterpriseId;

    @Autowired
    HiddenDangerSaveParam planParam;

    @Autowired
    HiddenDangerSaveCacheParam cacheParam;

    /**
     * Chooses the target object for every write and read on this screen: true means cacheParam,
     * false means planParam.
     */
    @Autowired
    boolean isEdit;

    @BindView(R.id.iv_back_left)
    ImageView ivBackLeft;
    @BindView(R.id.tv_common_name)
    TextView tvCommonName;
    @BindView(R.id.main_title)
    TextView mainTitle;


    KProgressHUD progressHud;
    @BindView(R.id.ll_refity_people)
    LinearLayout llRefityPeople;
    @BindView(R.id.ll_refity_date)
    LinearLayout llRefityDate;
    @BindView(R.id.ll_accept_people)
    LinearLayout llAcceptPeople;
    @BindView(R.id.ll_accept_date)
    LinearLayout llAcceptDate;
    @BindView(R.id.iv_ok)
    ImageView ivOk;
    @BindView(R.id.rv_retiry)
    RecyclerView rvRetiry;
    @BindView(R.id.rv_acept)
    RecyclerView rvAcept;
    @BindView(R.id.tv_accept_desc)
    TextView tvAcceptDesc;

    /**
     * Rebuilt on every showDatePicker call, so any earlier picker reference is dropped.
     */
    private TimePickerView datePicker;

    /**
     * Today's time passed through getSpecialTimeLong, taken once in initView. Every quick-pick
     * deadline is measured from this value, not from any deadline already chosen.
     */
    long baseTime;
    /**
     * Set just before the people selector opens, so onPeopleOrGridEvent knows which person field
     * the returned choice belongs to.
     */
    private boolean selectingAcceptPerson;
    @BindView(R.id.tv_retify_desc)
    TextView tvRetifyDesc;

    /**
     * Starts true and is cleared when a submit starts, so repeated taps send only one request.
     * Only the failure callbacks set it back; success closes the screen instead.
     */
    private boolean committing = true;

    /**
     * Filled by showDescriptions and passed to the description screen; "" when the server gave
     * none.
     */
    String acceptDescription;
    String rectifyDescription;

    /**
     * Order matters. Views must be bound and fields injected before initView reads isEdit and
     * planParam or cacheParam. initView must run before initListenner, because the adapters the
     * listeners attach to are created in initView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        initView();
        initListenner();
    }

    /**
     * Callback for the date picker. The stored deadline is passed through getSpecialTimeLong. The
     * label is formatted from the raw picked time with the same DAY format.
     */
    private void updateDeadline(boolean isAccept, Date date, View v) {
        //时分秒都变为0，这样就是新的一天了
        if (isAccept) {
            if (isEdit) {
                cacheParam.setAcceptDeadline(CommonUtils.getSpecialTimeLong(date.getTime(), true));
            } else {
                planParam.setAcceptDeadline(CommonUtils.getSpecialTimeLong(date.getTime(), true));

            }
            tvAcceptDate.setText(CommonUtils.secondToTimeStr(date.getTime(), DateTypeEnum.DAY, "--"));
        } else {
            if (isEdit) {

                cacheParam.setRectifyDeadline(CommonUtils.getSpecialTimeLong(date.getTime(), true));
            } else {

                planParam.setRectifyDeadline(CommonUtils.getSpecialTimeLong(date.getTime(), true));
            }
            tvRefityDate.setText(CommonUtils.secondToTimeStr(date.getTime(), DateTypeEnum.DAY, "--"));

        }

    }

    /**
     * Loads the description texts for enterpriseId. The request is disposed on PAUSE and started
     * again from onResume. A failure, including the Fault thrown for a response flagged as failed,
     * reaches the empty error handler, so the description views keep their previous state.
     */
    private void initData() {
        RetrofitUtil.getInstance().createServiceFactory(RiskManageApi.class)
                .getRectifyAcceptDescription(enterpriseId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(bindUntilEvent(ActivityEvent.PAUSE))
                .map(commonList -> {
                    if (commonList.isFailed()) {

                        throw new Fault(commonList.getCode(), commonList.getMessage());
                    }
                    return commonList.getData();
                }).subscribe(this::showDescriptions, e -> {

        });

    }

    private void initListenner() {

        rectifyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tap position indexes timeOptions directly; the adapter shows that same list.
                AppSendSelectVo appSendSelectVo = timeOptions.get(position);

                // Example: tapping "2天后" gives baseTime + 172,800,000 ms (2 × 24 × 60 × 60 ×
                // 1000). That sum is normalised the same way as picker dates before it is stored.
                long deadline = baseTime + appSendSelectVo.getTime();

                if (isEdit) {

                    cacheParam.setRectifyDeadline(CommonUtils.getSpecialTimeLong(deadline, true));
                    // The label is read back from the stored value, so it shows the normalised
                    // deadline.
                    tvRefityDate.setText(CommonUtils.secondToTimeStr(cacheParam.getRectifyDeadline(), DateTypeEnum.DAY, "--"));

                } else {

                    planParam.setRectifyDeadline(CommonUtils.getSpecialTimeLong(deadline, true));
                    tvRefityDate.setText(CommonUtils.secondToTimeStr(planParam.getRectifyDeadline(), DateTypeEnum.DAY, "--"));

                }
            }
        });

        // Mirrors the rectify grid but writes the acceptance deadline.
        acceptAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AppSendSelectVo appSendSelectVo = timeOptions.get(position);
                long deadline = baseTime + appSendSelectVo.getTime();

                if (isEdit) {

                    cacheParam.setAcceptDeadline(CommonUtils.getSpecialTimeLong(deadline, true));
                    tvAcceptDate.setText(CommonUtils.secondToTimeStr(cacheParam.getAcceptDeadline(), DateTypeEnum.DAY, "--"));

                } else {

                    planParam.setAcceptDeadline(CommonUtils.getSpecialTimeLong(deadline, true));
                    tvAcceptDate.setText(CommonUtils.secondToTimeStr(planParam.getAcceptDeadline(), DateTypeEnum.DAY, "--"));

                }

            }
        });

        // Both description links open the same screen. They differ only by the type string
        // ("accept" or "retify") and the text passed in showString.
        tvAcceptDesc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ARouter.getInstance().build("/app/AppRetifyAndAcceptDescActivity")
                        .withString("type", "accept")
                        .withString("showString", acceptDescription)
                        .navigation();
            }
        });

        tvRetifyDesc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ARouter.getInstance().build("/app/AppRetifyAndAcceptDescActivity")
                        .withString("type", "retify")
                        .withString("showString", rectifyDescription)
                        .navigation();
            }
        });

        // Cancel and back both go through callFinish, so in new mode they post the same PhotoEvent
        // as a successful save.
        btCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callFinish();
            }
        });
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callFinish();
            }
        });
        // The tag is this class's name, and onPeopleOrGridEvent accepts only events carrying that
        // tag. isSingle asks for one person.
        llRefityPeople.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                selectingAcceptPerson = false;
                ARouter.getInstance().build("/common/CommonSelectPeopleActivity")
                        .withString("titleName", "指定整改人")
                        .withString("tag", AppRefityAndAcceptPlanActivity.class.getName())
                        .withBoolean("isSingle", true)
                        .withString("enterpriseId", enterpriseId)
                        .navigation();

            }
        });
        llRefityDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePicker(false);
            }
        });
        llAcceptPeople.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectingAcceptPerson = true;
                ARouter.getInstance().build("/common/CommonSelectPeopleActivity")
                        .withString("titleName", "指定验收人")
                        .withString("tag", AppRefityAndAcceptPlanActivity.class.getName())
                        .withBoolean("isSingle", true)
                        .withString("enterpriseId", enterpriseId)
                        .navigation();
            }
        });
        llAcceptDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePicker(true);
            }
        });
        // The checks run in a fixed order: rectify deadline, accept deadline, rectify person,
        // accept person. Only the first missing value is toasted. A deadline of 0 counts as unset,
        // and an empty or null person id counts as unselected.
        btCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (committing) {
                    if (isEdit) {

                        if (cacheParam.getRectifyDeadline() == 0) {

                            ToastCommonUtils.showBottomToast(AppRefityAndAcceptPlanActivity.this, "请选择整改截至日期");
                            return;
                        }
                        if (cacheParam.getAcceptDeadline() == 0) {
                            ToastCommonUtils.showBottomToast(AppRefityAndAcceptPlanActivity.this, "请选择验收截至日期");
                            return;
                        }
                        if (TextUtils.isEmpty(cacheParam.getSpecifiedRectifyPerson())) {

                            ToastCommonUtils.showBottomToast(AppRefityAndAcceptPlanActivity.this, "请选择指定整改人");
                            return;
                        }
                        if (TextUtils.isEmpty(cacheParam.getSpecifiedAcceptPerson())) {

                            ToastCommonUtils.showBottomToast(AppRefityAndAcceptPlanActivity.this, "请选择指定验收人");
                            return;
                        }


                    } else {

                        if (planParam.getRectifyDeadline() == 0) {

                            ToastCommonUtils.showBottomToast(AppRefityAndAcceptPlanActivity.this, "请选择整改截至日期");
                            return;
                        }
                        if (planParam.getAcceptDeadline() == 0) {
                            ToastCommonUtils.showBottomToast(AppRefityAndAcceptPlanActivity.this, "请选择验收截至日期");
                            return;
                        }
                        if (TextUtils.isEmpty(planParam.getSpecifiedRectifyPerson())) {

                            ToastCommonUtils.showBottomToast(AppRefityAndAcceptPlanActivity.this, "请选择指定整改人");
                            return;
                        }
                        if (TextUtils.isEmpty(planParam.getSpecifiedAcceptPerson())) {

                            ToastCommonUtils.showBottomToast(AppRefityAndAcceptPlanActivity.this, "请选择指定验收人");
                            return;
                        }

                    }
                    // Cleared before the request starts, so a second tap during the network call
                    // does nothing.
                    committing = false;
                    submit();
                }


            }
        });

    }

    /**
     * Builds the five quick-pick offsets, sets up the progress HUD and baseTime, fills the initial
     * labels from the chosen object, and attaches the two grids.
     */
    private void initView() {

        mainTitle.setText("整改验收计划");
        timeOptions = new ArrayList<>();
        AppSendSelectVo sendSelectVo = new AppSendSelectVo();
        // The offsets for 2, 5, 7 and 14 days are computed in int arithmetic; 14 days is
        // 1,209,600,000, which is below Integer.MAX_VALUE (2,147,483,647).
        sendSelectVo.setTime(2 * 24 * 60 * 60 * 1000);
        sendSelectVo.setStatusName("2天后");

        timeOptions.add(sendSelectVo);
        AppSendSelectVo sendSelectVo2 = new AppSendSelectVo();
        sendSelectVo2.setTime(5 * 24 * 60 * 60 * 1000);
        sendSelectVo2.setStatusName("5天后");
        timeOptions.add(sendSelectVo2);
        AppSendSelectVo sendSelectVo3 = new AppSendSelectVo();
        sendSelectVo3.setTime(7 * 24 * 60 * 60 * 1000);
        sendSelectVo3.setStatusName("7天后");
        timeOptions.add(sendSelectVo3);

        AppSendSelectVo sendSelectVo4 = new AppSendSelectVo();
        sendSelectVo4.setTime(14 * 24 * 60 * 60 * 1000);
        sendSelectVo4.setStatusName("14天后");
        timeOptions.add(sendSelectVo4);

        AppSendSelectVo sendSelectVo5 = new AppSendSelectVo();
        // The long literal is needed here: 30 days is 2,592,000,000 ms, which would overflow int
        // arithmetic.
        sendSelectVo5.setTime(30L * 24 * 60 * 60 * 1000);
        sendSelectVo5.setStatusName("30天后");

        timeOptions.add(sendSelectVo5);

        progressHud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        progressHud.setSize(80, 80);

        baseTime = CommonUtils.getSpecialTimeLong(System.currentTimeMillis(), true);
        // Edit mode shows the names and deadlines already held in cacheParam.
        if (isEdit) {
            tvRefityPeople.setText(cacheParam.getRetifyName());
            tvAcceptPeople.setText(cacheParam.getAcceptName());

            tvAcceptDate.setText(CommonUtils.secondToTimeStr(cacheParam.getAcceptDeadline(), DateTypeEnum.DAY, "--"));
            tvRefityDate.setText(CommonUtils.secondToTimeStr(cacheParam.getRectifyDeadline(), DateTypeEnum.DAY, "--"));


        } else {

            // New mode starts both deadlines at today's baseTime, so a date shows at once and the
            // commit zero-checks already pass for this object.
            planParam.setAcceptDeadline(baseTime);
            planParam.setRectifyDeadline(baseTime);

            tvAcceptDate.setText(CommonUtils.secondToTimeStr(planParam.getAcceptDeadline(), DateTypeEnum.DAY, "--"));
            tvRefityDate.setText(CommonUtils.secondToTimeStr(planParam.getRectifyDeadline(), DateTypeEnum.DAY, "--"));

        }

        // Five columns match the five quick-pick entries, so each grid fits them in one row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5);
        rectifyAdapter = new MyTabSelectAdapter(R.layout.item_select_time_layout);
        rvRetiry.setLayoutManager(gridLayoutManager);
        rvRetiry.setNestedScrollingEnabled(false);
        rvRetiry.setAdapter(rectifyAdapter);
        rectifyAdapter.setNewData(timeOptions);

        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this, 5);
        acceptAdapter = new MyTabSelectAdapter(R.layout.item_select_time_layout);
        rvAcept.setLayoutManager(gridLayoutManager2);
        rvAcept.setNestedScrollingEnabled(false);
        rvAcept.setAdapter(acceptAdapter);
        acceptAdapter.setNewData(timeOptions);

    }

    @SuppressLint("CheckResult")
    private void submit() {

        // The HUD stays up until one of the four result callbacks dismisses it.
        progressHud.show();

        // Both requests are disposed when the screen is destroyed. The map step turns a response flagged
        // as failed into a Fault, so it reaches the error callback whose message is toasted.
        if (isEdit) {
            RetrofitUtil.getInstance().createServiceFactory(RiskManageApi.class)
                    .editHiddenDangerCache(cacheParam).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .map(RefityAcceptPlanPrimaryHandler.INSTANCE)
                    .subscribe(this::onEditSaved, this::onEditFailed);

        } else {

            RetrofitUtil.getInstance().createServiceFactory(RiskManageApi.class)
                    .addHiddenDangerCache(planParam).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .map(RefityAcceptPlanSecondaryHandler.INSTANCE)
                    .subscribe(this::onSaveSucceeded, this::onSaveFailed);

        }

    }

    /**
     * Check step for the edit request. It holds no state, so one shared instance serves every
     * call. It returns the response unchanged when the response is not flagged as failed.
     */
    private static class RefityAcceptPlanPrimaryHandler implements Function<HiddenCacheDto, HiddenCacheDto> {

        private static final RefityAcceptPlanPrimaryHandler INSTANCE = new RefityAcceptPlanPrimaryHandler();

        @Override
        public HiddenCacheDto apply(HiddenCacheDto dto) throws Exception {
            if (dto.isFailed()) {

                throw new Fault(dto.getCode(), dto.getMessage());
            }
            return dto;
        }
    }

    /**
     * Same check as the primary handler, applied to the add request.
     */
    private static class RefityAcceptPlanSecondaryHandler implements Function<HiddenCacheDto, HiddenCacheDto> {

        private static final RefityAcceptPlanSecondaryHandler INSTANCE = new RefityAcceptPlanSecondaryHandler();

        @Override
        public HiddenCacheDto apply(HiddenCacheDto dto) throws Exception {
            if (dto.isFailed()) {

                throw new Fault(dto.getCode(), dto.getMessage());
            }
            return dto;
        }
    }


    /**
     * Builds a picker that shows only year, month and day. It opens on the current date and its
     * range starts there, so earlier days cannot be picked. isAccept is captured in the callback
     * to choose which deadline updateDeadline sets.
     */
    private void showDatePicker(boolean isAccept) {

        Calendar selectedDate = Calendar.getInstance();

        if (datePicker != null) {

            datePicker = null;
        }
        datePicker = new TimePickerBuilder(this, (date, v) -> updateDeadline(isAccept, date, v))
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(false)
                .setDate(selectedDate)
                .setRangDate(selectedDate, null)
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();

        datePicker.show();
    }

    /**
     * An edit save ends the screen without posting an event, because callFinish posts only in new
     * mode.
     */
    private void onEditSaved(HiddenCacheDto dto) throws Exception {

        progressHud.dismiss();
        callFinish();
    }

    /**
     * 保存计划失败
     */
    private void onEditFailed(Throwable t) throws Exception {

        // Shows the server's message from the Fault, or the error's own message for a network
        // failure. Resetting committing lets the user try again.
        ToastCommonUtils.showBottomToast(this, t.getMessage());
        committing = true;

        progressHud.dismiss();

    }

    /**
     * A new plan saved: callFinish posts the PhotoEvent and then closes.
     */
    private void onSaveSucceeded(HiddenCacheDto dto) throws Exception {

        progressHud.dismiss();
        callFinish();
    }

    /**
     * 保存计划失败
     */
    private void onSaveFailed(Throwable t) throws Exception {

        ToastCommonUtils.showBottomToast(this, t.getMessage());
        committing = true;

        progressHud.dismiss();

    }


    /**
     * In new mode it posts a PhotoEvent tagged with AppEditCheckResultActivity's class name, on
     * cancel, back and success alike. Edit mode only finishes.
     */
    @Override
    protected void callFinish() {
        if (!isEdit) {

            EventBus.getDefault().post(new PhotoEvent(AppEditCheckResultActivity.class.getName()));
        }
        finish();
    }

    /**
     * Unregisters only here, not in onPause. The subscription therefore stays active while the
     * people selector is in front, and its result can still arrive.
     */
    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }


    /**
     * Handles the people selector's result on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPeopleOrGridEvent(PeopleOrGridEvent event) {
        // Events from other screens use other tags and are ignored.
        if (event.getTag().equals(AppRefityAndAcceptPlanActivity.class.getName())) {
            List<PeopleBean> dataList = event.getDataList();
            // An empty list changes nothing; with several entries only the first is used.
            if (dataList.size() > 0) {
                PeopleBean peopleBean = dataList.get(0);
                if (selectingAcceptPerson) {

                    // The label is built as "Name(Org | Post)", with "--" for a missing org or
                    // post; for example, no post gives "Name(Org | --)". The stored value is the
                    // person's id, not the label.
                    tvAcceptPeople.setText(CommonUtils.avoidNullString(peopleBean.getFullName()) + "(" + CommonUtils.avoidNullStringDefault(peopleBean.getOrgName(), "--") + " | " + CommonUtils.avoidNullStringDefault(peopleBean.getPostName(), "--") + ")");
                    if (isEdit) {
                        cacheParam.setSpecifiedAcceptPerson(peopleBean.getId());
                    } else {

                        planParam.setSpecifiedAcceptPerson(peopleBean.getId());
                    }
                } else {

                    tvRefityPeople.setText(CommonUtils.avoidNullString(peopleBean.getFullName()) + "(" + CommonUtils.avoidNullStringDefault(peopleBean.getOrgName(), "--") + " | " + CommonUtils.avoidNullStringDefault(peopleBean.getPostName(), "--") + ")");
                    if (isEdit) {
                        cacheParam.setSpecifiedRectifyPerson(peopleBean.getId());
                    } else {

                        planParam.setSpecifiedRectifyPerson(peopleBean.getId());
                    }
                }

            }
        }

    }


    /**
     * Registers for EventBus only if not already registered, because onResume runs again after
     * each return from another screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {

            EventBus.getDefault().register(this);
        }
        // Descriptions are fetched again on each resume, and only when an enterprise id was passed
        // in.
        if (!TextUtils.isEmpty(enterpriseId)) {
            initData();
        }
    }


    /**
     * An empty description hides its link and stores "". Otherwise the link is shown and the text
     * is kept for the description screen.
     */
    private void showDescriptions(RetifyOrAcceptDescDto.DataBean data) throws Exception {

        if (!TextUtils.isEmpty(data.getAcceptDescription())) {
            tvAcceptDesc.setVisibility(View.VISIBLE);
            acceptDescription = CommonUtils.avoidNullString(data.getAcceptDescription());

        } else {
            tvAcceptDesc.setVisibility(View.GONE);
            acceptDescription = "";
        }

        if (!com.alibaba.android.arouter.utils.TextUtils.isEmpty(data.getRectifyDescription())) {
            tvRetifyDesc.setVisibility(View.VISIBLE);
            rectifyDescription = CommonUtils.avoidNullString(data.getRectifyDescription());

        } else {

            tvRetifyDesc.setVisibility(View.GONE);
            rectifyDescription = "";
        }

    }
}

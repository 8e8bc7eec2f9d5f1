/*
 * Lets a user record the acceptance result for one hidden danger, either pass or fail, and submit
 * it to RiskManageApi. ARouter injects the danger id, the enterprise data and a dto with the
 * default acceptor and rectifier, and onCreate seeds two request parameter objects with that id.
 * resultMode decides which object the submit button fills and sends. Picked people and photos come
 * back through EventBus events from other screens, and dates come from preset day offsets or a
 * picker. A successful submit posts an AppViewEvent and closes the screen.
 */
package com.daltalix.safemanagercloud.activity.hidden;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.daltalix.common.adapter.CommonPhotoAdapter;
import com.daltalix.common.entitle.AppSendSelectVo;
import com.daltalix.common.entitle.DateTypeEnum;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.entitle.PeopleBean;
import com.daltalix.common.entitle.PeopleOrGridEvent;
import com.daltalix.common.entitle.PhotoEvent;
import com.daltalix.common.entitle.PhotoInfo;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.GlideEngine;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.common.utils.ToastCommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.activity.task.AppContinueTaskActivity;
import com.daltalix.safemanagercloud.adapter.task.MyTabSelectAdapter;
import com.daltalix.safemanagercloud.entitle.AcceptAndRetifyDto;
import com.daltalix.safemanagercloud.entitle.AppViewEvent;
import com.daltalix.safemanagercloud.entitle.CommonDataDto;
import com.daltalix.safemanagercloud.entitle.HiddenDangerAcceptPassParam;
import com.daltalix.safemanagercloud.entitle.HiddenDangerAcceptSaveParam;
import com.daltalix.safemanagercloud.entitle.RetifyOrAcceptDescDto;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.RiskManageApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 隐患验收编辑页面
 */
@Route(path = "/app/AppYanshouActivity")
public class AppYanshouActivity extends BaseActivity {
    //返回
    @BindView(R.id.iv_back_left)
    ImageView ivBackLeft;

    @BindView(R.id.main_title)
    TextView mainTitle;
    @BindView(R.id.iv_ok)
    ImageView ivOk;
    @BindView(R.id.app_bar_layout)
    LinearLayout appBarLayout;
    //整改时间
    @BindView(R.id.rv_retiry)
    RecyclerView rvRetiry;
    //验收时间
    @BindView(R.id.rv_acept)
    RecyclerView rvAcept;
    @BindView(R.id.iv_pass)
    ImageView ivPass;
    @BindView(R.id.tv_pass_name)
    TextView tvPassName;
    @BindView(R.id.ll_yanshou_pass)
    LinearLayout llYanshouPass;
    @BindView(R.id.iv_no)
    ImageView ivNo;
    @BindView(R.id.tv_no_name)
    TextView tvNoName;
    @BindView(R.id.ll_yanshou_nopass)
    LinearLayout llYanshouNopass;
    //选择验收人
    @BindView(R.id.tv_yanshou_people)
    TextView tvYanshouPeople;
    @BindView(R.id.ll_yanshou_people)
    LinearLayout llYanshouPeople;
    //选择验收时间
    @BindView(R.id.tv_yanshou_date)
    TextView tvYanshouDate;
    @BindView(R.id.ll_yanshou_date)
    LinearLayout llYanshouDate;
    //选择整改人
    @BindView(R.id.tv_refity_people)
    TextView tvRefityPeople;
    @BindView(R.id.ll_refity_people)
    LinearLayout llRefityPeople;
    //选择整改时间
    @BindView(R.id.tv_refity_date)
    TextView tvRefityDate;
    @BindView(R.id.ll_refity_date)
    LinearLayout llRefityDate;
    //验收照片
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;
    @BindView(R.id.tv_upload)
    TextView tvUpload;
    @BindView(R.id.tv_common_name)
    TextView tvCommonName;
    //验收说明
    @BindView(R.id.et_yanshou_desc)
    MaterialEditText etYanshouDesc;
    //提交按钮
    @BindView(R.id.bt_commit)
    Button btCommit;

    /**
     * Filled from intent extras by ARouter.getInstance().inject in onCreate, so they are null
     * before that call; hiddenId becomes the id of both request parameters.
     */
    @Autowired
    String hiddenId;
    @Autowired
    String enterpriseId;
    @Autowired
    String enterpriseName;
    /**
     * Supplies the default acceptor and rectifier that are shown and stored when the user switches
     * the result to fail.
     */
    @Autowired
    AcceptAndRetifyDto acceptAndRetifyDto;

    //验收结果 1 通过 2 不通过
    private String resultMode;
    //选择时间
    private TimePickerView datePicker;
    //验收不通过参数
    private HiddenDangerAcceptSaveParam saveParam;
    //验收通过参数
    private HiddenDangerAcceptPassParam passParam;

    //验收整改照片
    private List<PhotoInfo> photoList;
    /**
     * Shows the photos in a horizontal row; its delete button removes items from the adapter's
     * data, and the preview reads each getFileUrl from that same data.
     */
    CommonPhotoAdapter photoAdapter;

    //整改时间
    private MyTabSelectAdapter rectifyTimeAdapter;
    //验收时间
    private MyTabSelectAdapter acceptTimeAdapter;

    //可选时间
    private List<AppSendSelectVo> timeOptions;
    //时间基数
    long baseTime;

    //整改说明
    @BindView(R.id.tv_retify_desc)
    TextView tvRetifyDesc;
    //验收说明
    @BindView(R.id.tv_accept_desc)
    TextView tvAcceptDesc;
    /**
     * Texts passed to AppRetifyAndAcceptDescActivity when the matching description view is tapped;
     * showDescriptions sets them and uses an empty string when the server sends none.
     */
    String rectifyDescription;
    String acceptDescription;
    private boolean defaultFlag = true;
    //是否是选择验收人
    private boolean pickingAcceptor;

    @Override
    protected int getContentViewId() {
        return R.layout.app_yanshou_layout;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initView and initListenner touch any of them.
        ButterKnife.bind(this);
        //自动注入参数
        ARouter.getInstance().inject(this);
        // The parameter objects are built after inject so that setId receives the injected
        // hiddenId rather than null; passParam is sent for a pass and saveParam for a fail.
        passParam = new HiddenDangerAcceptPassParam();
        passParam.setId(hiddenId);
        saveParam = new HiddenDangerAcceptSaveParam();
        saveParam.setId(hiddenId);
        //初始化验收结果 1 通过
        resultMode = "1";
        // initView must run before initListenner, because the listeners are attached to the
        // adapters that initView creates.
        initView();
        initListenner();
    }

    /**
     * 初始化控件
     */
    private void initView(){
        mainTitle.setText("隐患验收");
        // Today's time, normalized by getSpecialTimeLong with flag true; every preset deadline and
        // both fail defaults are counted from it.
        baseTime= CommonUtils.getSpecialTimeLong(System.currentTimeMillis(),true);
        //生成时间
        timeOptions = new ArrayList<>();
        // Each option stores an offset in milliseconds, 86400000 per day, so the 2-day option
        // holds 172800000.
        AppSendSelectVo twoDay = new AppSendSelectVo();
        twoDay.setTime(86400000L * 2);
        twoDay.setStatusName("2天后");
        AppSendSelectVo fiveDay = new AppSendSelectVo();
        fiveDay.setTime(86400000L * 5);
        fiveDay.setStatusName("5天后");
        AppSendSelectVo sevenDay = new AppSendSelectVo();
        sevenDay.setTime(86400000L * 7);
        sevenDay.setStatusName("7天后");
        AppSendSelectVo fourteenDay = new AppSendSelectVo();
        fourteenDay.setTime(86400000L * 14);
        fourteenDay.setStatusName("14天后");
        AppSendSelectVo thirtyDay = new AppSendSelectVo();
        thirtyDay.setTime(86400000L * 30);
        thirtyDay.setStatusName("30天后");
        timeOptions.add(twoDay);
        timeOptions.add(fiveDay);
        timeOptions.add(sevenDay);
        timeOptions.add(fourteenDay);
        timeOptions.add(thirtyDay);
        //验收整改照片初始化
        photoList = new ArrayList<>();
        photoAdapter = new CommonPhotoAdapter(R.layout.common_photo_layout);
        //默认不可滑动，为false，可滑动为：true
        rvPhoto.setNestedScrollingEnabled(false);
        //横向排列
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvPhoto.setLayoutManager(layoutManager);
        rvPhoto.setAdapter(photoAdapter);
        // With resultMode "1" this draws the pass option as selected; the lines below apply the
        // same styles again.
        refreshResultViews();
        //设置默认值
        //验收结果
        llYanshouPass.setBackgroundResource(R.drawable.common_green_2_stroke_no_solid_5_corner_bg);
        ivPass.setImageResource(R.mipmap.yanshou_select_yes_icon);
        tvPassName.setTextColor(Color.parseColor("#4EDC87"));
        llYanshouNopass.setBackgroundResource(R.drawable.common_grey_2_stroke_no_solid_5_corner_bg);
        ivNo.setImageResource(R.mipmap.yanshou_no_select_no_icon);
        tvNoName.setTextColor(Color.parseColor("#D9000000"));

        //整改时间
        GridLayoutManager refityGrid = new GridLayoutManager(this,5);
        rectifyTimeAdapter = new MyTabSelectAdapter(R.layout.item_select_time_layout);
        rvRetiry.setLayoutManager(refityGrid);
        rvRetiry.setNestedScrollingEnabled(false);
        rvRetiry.setAdapter(rectifyTimeAdapter);
        rectifyTimeAdapter.setNewData(timeOptions);
        //验收时间
        GridLayoutManager accptGrid = new GridLayoutManager(this,5);
        acceptTimeAdapter = new MyTabSelectAdapter(R.layout.item_select_time_layout);
        rvAcept.setLayoutManager(accptGrid);
        rvAcept.setNestedScrollingEnabled(false);
        rvAcept.setAdapter(acceptTimeAdapter);
        acceptTimeAdapter.setNewData(timeOptions);
    }


    @Override
    protected void callFinish() {
        finish();
    }

    /**
     * 设置点击事件
     */
    private void initListenner(){
        tvAcceptDesc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/app/AppRetifyAndAcceptDescActivity")
                        .withString("type","accept")
                        .withString("showString", acceptDescription)
                        .navigation();
            }
        });
        tvRetifyDesc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/app/AppRetifyAndAcceptDescActivity")
                        .withString("type","retify")
                        .withString("showString", rectifyDescription)
                        .navigation();
            }
        });
        rectifyTimeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AppSendSelectVo currentEntitle = timeOptions.get(position);
                // Position indexes timeOptions directly, which matches because the adapter was
                // given that list. Example: position 2 is the 7-day option, so baseTime plus
                // 604800000 is normalized and stored as the rectify deadline.
                long times = baseTime+currentEntitle.getTime();
                //更新选择的时间
                saveParam.setRectifyDeadline(CommonUtils.getSpecialTimeLong(times,true));
                // The label is formatted from the stored, normalized value rather than from the
                // raw sum.
                tvRefityDate.setText(CommonUtils.secondToTimeStr(saveParam.getRectifyDeadline(), DateTypeEnum.DAY,"--"));
            }
        });
        acceptTimeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AppSendSelectVo currentEntitle = timeOptions.get(position);
                long times = baseTime+currentEntitle.getTime();
                //更新选择的时间
                saveParam.setAcceptDeadline(CommonUtils.getSpecialTimeLong(times,true));
                tvYanshouDate.setText(CommonUtils.secondToTimeStr(saveParam.getAcceptDeadline(), DateTypeEnum.DAY,"--"));
            }
        });
        tvUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current photo count is passed as length. The tag is the
                // AppContinueTaskActivity class name, which is the only tag onPhotoEvent accepts
                // when photos come back.
                ARouter.getInstance().build("/common/AppPhotoSelectActivity")
                        .withString("tag",AppContinueTaskActivity.class.getName())
                        .withInt("length",photoList.size())
                        .withString("titleName","上传验收照片")
                        .withString("headname","验收后照片")
                        .navigation();
            }
        });
        photoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.common_multi_media_delete_iv) {
                    // Removes the item at its adapter position and redraws the whole list.
                    photoAdapter.getData().remove(position);
                    photoAdapter.notifyDataSetChanged();
                }
            }
        });

        photoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //预览图片
                int size = photoAdapter.getData().size();
                // Builds a LocalMedia from every photo URL so the external preview can page
                // through all photos, starting at the tapped one.
                List<LocalMedia> selectList = new ArrayList<>();
                for (int j = 0; j < size; j++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(photoAdapter.getData().get(j).getFileUrl());
                    selectList.add(localMedia);
                }
                PictureSelector.create(AppYanshouActivity.this)
                        .themeStyle(R.style.picture_default_style)
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .isNotPreviewDownload(true)//预览图片长按是否可以下载
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(position, selectList);
            }
        });
        //提交按钮
        btCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //设置验收结果
                if (resultMode.equals("1")) {
                    // The result code sent differs from resultMode: a pass sends "1" in passParam,
                    // and a fail sends "0" in saveParam.
                    passParam.setRecordResult("1");
                } else if (resultMode.equals("2")) {
                    saveParam.setRecordResult("0");
                }

                // A description is required for both results; returning here sends nothing and
                // keeps every chosen value.
                if (TextUtils.isEmpty(etYanshouDesc.getText())) {
                    ToastCommonUtils.showBottomToast(AppYanshouActivity.this, "请填写验收说明");
                    return;
                }
                if (resultMode.equals("1")) {
                    passParam.setRecordDescription(etYanshouDesc.getText().toString());
                } else {
                    saveParam.setRecordDescription(etYanshouDesc.getText().toString());
                }
                //处理图片
                if (photoList.size() > 0) {
                    // Photo ids are joined with commas and no trailing comma, so ids 11, 12 and 13
                    // give "11,12,13". With no photos the field is set to null rather than to an
                    // empty string.
                    int size = photoList.size();
                    String temp = "";
                    for (int j = 0; j < size; j++) {
                        if (j == size - 1) {
                            temp = temp + photoList.get(j).getId();
                        } else {
                            temp = temp + photoList.get(j).getId() + ",";
                        }
                    }
                    if (resultMode.equals("1")) {
                        passParam.setPhotosAppendixIds(temp);
                    } else {
                        saveParam.setPhotosAppendixIds(temp);
                    }
                } else if (resultMode.equals("1")) {
                    passParam.setPhotosAppendixIds(null);
                } else {
                    saveParam.setPhotosAppendixIds(null);
                }

                // A fail needs a rectifier, a rectify deadline, an acceptor and an accept
                // deadline, and a deadline of 0 counts as not chosen. Switching to fail prefills
                // all four, so these checks stop a submit when the dto left a person empty.
                if(resultMode.equals("2")){
                    //验证其它的
                    if(TextUtils.isEmpty(saveParam.getSpecifiedRectifyPerson())){
                        ToastCommonUtils.showBottomToast(AppYanshouActivity.this, "请选择指定整改人");
                        return;
                    }
                    if(saveParam.getRectifyDeadline()==0){
                        ToastCommonUtils.showBottomToast(AppYanshouActivity.this, "请选择整改截至日期");
                        return;
                    }
                    if(TextUtils.isEmpty(saveParam.getSpecifiedAcceptPerson())){
                        ToastCommonUtils.showBottomToast(AppYanshouActivity.this, "请选择指定验收人");
                        return;
                    }
                    if(saveParam.getAcceptDeadline()==0){
                        ToastCommonUtils.showBottomToast(AppYanshouActivity.this, "请选择验收截至日期");
                        return;
                    }

                }
                submitResult();
            }
        });
        //验收通过
        llYanshouPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts only when the mode actually changes, so tapping the option that is already
                // selected keeps the entered photos and text. A real switch clears both and hides
                // the fail-only block llNopass.
                if (!resultMode.equals("1")) {
                    btCommit.setText("关闭隐患");
                    photoList.clear();
                    photoAdapter.setNewData(photoList);
                    resultMode = "1";
                    refreshResultViews();
                    llNopass.setVisibility(View.GONE);
                    etYanshouDesc.setText("");
                }
            }
        });
        //验收不通过
        llYanshouNopass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching to fail shows llNopass and prefills the acceptor and rectifier from
                // acceptAndRetifyDto. Each person is shown as name(org | post), with -- for a
                // missing org or post, and both deadlines are set to baseTime.
                if (!resultMode.equals("2")) {
                    btCommit.setText("打回整改");
                    photoList.clear();
                    photoAdapter.setNewData(photoList);
                    resultMode = "2";
                    refreshResultViews();
                    llNopass.setVisibility(View.VISIBLE);
                    etYanshouDesc.setText("");
                    //默认验收人
                    tvYanshouPeople.setText(CommonUtils.avoidNullString(acceptAndRetifyDto.getAcceptName()) + "(" + CommonUtils.avoidNullStringDefault(acceptAndRetifyDto.getAcceptOrgname(), "--")
                            + " | " + CommonUtils.avoidNullStringDefault(acceptAndRetifyDto.getAcceptPostname(), "--") + ")");
                    tvYanshouDate.setText(CommonUtils.secondToTimeStr(baseTime, DateTypeEnum.DAY, ""));
                    saveParam.setSpecifiedAcceptPerson(acceptAndRetifyDto.getAcceptId());
                    saveParam.setAcceptDeadline(baseTime);
                    //默认整改人

                    tvRefityPeople.setText(CommonUtils.avoidNullString(acceptAndRetifyDto.getRetifyName())+"("+CommonUtils.avoidNullStringDefault(acceptAndRetifyDto.getRetifyOrgname(),"--")
                    +" | "+CommonUtils.avoidNullStringDefault(acceptAndRetifyDto.getRetifyPostname(),"--")+")");
                    tvRefityDate.setText(CommonUtils.secondToTimeStr(baseTime, DateTypeEnum.DAY, ""));
                    saveParam.setSpecifiedRectifyPerson(acceptAndRetifyDto.getRetifyId());
                    saveParam.setRectifyDeadline(baseTime);

                }
            }
        });
        //点击返回
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow and both successful submits all close the screen through
                // callFinish.
                callFinish();
            }
        });
        llRefityPeople.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before the selector opens so that onPeopleOrGridEvent stores the returned
                // person as the rectifier; the acceptor row sets it to true instead.
                pickingAcceptor = false;
                ARouter.getInstance().build("/common/CommonSelectPeopleActivity")
                        .withString("tag", AppYanshouActivity.class.getName())
                        .withString("titleName", "指定整改人")
                        .withBoolean("isSingle", true)
                        .withString("enterpriseId",enterpriseId)
                        .navigation();
            }
        });
        llRefityDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // false sends the picked date to the rectify deadline; the accept row below passes
                // true to fill the accept deadline.
                showDatePicker(false);
            }
        });
        llYanshouPeople.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickingAcceptor = true;
                ARouter.getInstance().build("/common/CommonSelectPeopleActivity")
                        .withString("tag", AppYanshouActivity.class.getName())
                        .withString("titleName", "指定验收人")
                        .withBoolean("isSingle", true)
                        .withString("enterpriseId",enterpriseId)
                        .navigation();
            }
        });
        llYanshouDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker(true);
            }
        });
    }


    /**
     * Holds the fail-only fields and is shown only while resultMode is "2".
     */
    @BindView(R.id.ll_nopass)
    LinearLayout llNopass;

    /**
     * 审核通过
     *
     * @param dataBean
     */
    private void onPassSubmitted(CommonDataDto dataBean) throws Exception {
        // Posts an AppViewEvent tagged with the AppHiddenDangerSimpleInfoActivity class name
        // before closing this screen; the fail path below does the same.
        EventBus.getDefault().post(new AppViewEvent(AppHiddenDangerSimpleInfoActivity.class.getName()));
        callFinish();
    }

    /**
     * 审核不通过
     *
     * @param dataBean
     */
    private void onNopassSubmitted(CommonDataDto dataBean) throws Exception {
        EventBus.getDefault().post(new AppViewEvent(AppHiddenDangerSimpleInfoActivity.class.getName()));
        callFinish();
    }

    /**
     * 提交结果
     */
    @SuppressLint("CheckResult")
    private void submitResult() {
        // Only "1" goes to passHiddenDangerAccept with passParam; any other mode sends saveParam
        // to acceptHiddenDanger. The request runs on the io scheduler, results come back on the
        // main thread, and the chain is dropped when the activity is destroyed.
        if (resultMode.equals("1")) {
            RetrofitUtil.getInstance()
                    .createServiceFactory(RiskManageApi.class)
                    .passHiddenDangerAccept(passParam)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .map(commonDataDto -> {
                        // A response marked as failed becomes a Fault thrown inside map, so it
                        // reaches the error consumer and shows the same toast as a network error.
                        if (commonDataDto.isFailed()) {
                            throw new Fault(commonDataDto.getCode(), commonDataDto.getMessage());
                        }
                        return commonDataDto;
                    })
                    .subscribe(dataBean -> onPassSubmitted(dataBean), throwable -> {
                        ToastCommonUtils.showBottomToast(AppYanshouActivity.this, "提交失败");
                    });
        } else {
            RetrofitUtil.getInstance()
                    .createServiceFactory(RiskManageApi.class)
                    .acceptHiddenDanger(saveParam)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .map(commonDataDto -> {
                        if (commonDataDto.isFailed()) {
                            throw new Fault(commonDataDto.getCode(), commonDataDto.getMessage());
                        }
                        return commonDataDto;
                    })
                    .subscribe(dataBean -> onNopassSubmitted(dataBean), throwable -> {
                        ToastCommonUtils.showBottomToast(AppYanshouActivity.this, "提交失败");
                    });
        }
    }

    /**
     * 刷新界面
     */
    private void refreshResultViews() {
        // Styles both options from resultMode: green for a selected pass, red for a selected fail,
        // and grey for the unselected option and for any unknown mode.
        if (resultMode.equals("1")) {
            llYanshouPass.setBackgroundResource(R.drawable.common_green_2_stroke_no_solid_5_corner_bg);
            ivPass.setImageResource(R.mipmap.yanshou_select_yes_icon);
            tvPassName.setTextColor(Color.parseColor("#4EDC87"));

            llYanshouNopass.setBackgroundResource(R.drawable.common_grey_2_stroke_no_solid_5_corner_bg);
            ivNo.setImageResource(R.mipmap.yanshou_no_select_no_icon);
            tvNoName.setTextColor(Color.parseColor("#D9000000"));
        } else if (resultMode.equals("2")) {
            llYanshouPass.setBackgroundResource(R.drawable.common_grey_2_stroke_no_solid_5_corner_bg);
            ivPass.setImageResource(R.mipmap.yanshou_no_select_yes_icon);
            tvPassName.setTextColor(Color.parseColor("#D9000000"));

            llYanshouNopass.setBackgroundResource(R.drawable.common_red_2_stroke_no_solid_5_corner_bg);
            ivNo.setImageResource(R.mipmap.yanshou_select_no_icon);
            tvNoName.setTextColor(Color.parseColor("#F63737"));
        } else {
            llYanshouPass.setBackgroundResource(R.drawable.common_grey_2_stroke_no_solid_5_corner_bg);
            ivPass.setImageResource(R.mipmap.yanshou_no_select_yes_icon);
            tvPassName.setTextColor(Color.parseColor("#D9000000"));

            llYanshouNopass.setBackgroundResource(R.drawable.common_grey_2_stroke_no_solid_5_corner_bg);
            ivNo.setImageResource(R.mipmap.yanshou_no_select_no_icon);
            tvNoName.setTextColor(Color.parseColor("#D9000000"));
        }
    }

    /**
     * 显示时间选择器
     */
    private void showDatePicker(boolean isAccept) {
        // Any earlier picker reference is dropped and a new picker is built on each call, so the
        // isAccept captured by the callback matches the row that was tapped.
        Calendar selectCalendar = Calendar.getInstance();
        if (datePicker != null) {
            datePicker = null;
        }
        // Shows year, month and day only. It starts at the current date, allows no earlier day and
        // sets no upper limit, and it is attached to the window's content view instead of opening
        // as a dialog.
        datePicker = new TimePickerBuilder(AppYanshouActivity.this, (date, v) -> {
            //选择时间后
            applyPickedDate(isAccept, date, v);
        }).setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(false)
                .setDate(selectCalendar)
                .setRangDate(selectCalendar, null)
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        datePicker.show();
    }

    /**
     * Unlike the preset chips, the label is formatted from the raw picked date, while the stored
     * deadline is normalized with getSpecialTimeLong.
     */
    private void applyPickedDate(boolean isAccept, Date date, View v) {
        if (isAccept) {
            tvYanshouDate.setText(CommonUtils.secondToTimeStr(date.getTime(), DateTypeEnum.DAY, "--"));
            saveParam.setAcceptDeadline(CommonUtils.getSpecialTimeLong(date.getTime(),true));
        } else {
            tvRefityDate.setText(CommonUtils.secondToTimeStr(date.getTime(), DateTypeEnum.DAY, "--"));
            saveParam.setRectifyDeadline(CommonUtils.getSpecialTimeLong(date.getTime(),true));
        }
    }

    /**
     * 获取验收备注信息
     */
    private void initData() {
        // Loads the enterprise's rectify and accept descriptions. The request is tied to PAUSE,
        // and any failure is ignored, which leaves the description views as they were.
        RetrofitUtil.getInstance()
                .createServiceFactory(RiskManageApi.class)
                .getRectifyAcceptDescription(enterpriseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.PAUSE))
                .map(dataBeanCommonTypeDto -> {
                    if (dataBeanCommonTypeDto.isFailed()) {
                        throw new Fault(dataBeanCommonTypeDto.getCode(), dataBeanCommonTypeDto.getMessage());
                    }
                    return dataBeanCommonTypeDto.getData();
                })
                .subscribe(dataBean -> showDescriptions(dataBean), throwable -> {

                });
    }

    /**
     * 显示整改和验收说明
     *
     * @param dataBean
     */
    private void showDescriptions(RetifyOrAcceptDescDto.DataBean dataBean) throws Exception {

        // Each description view is shown only when its text is non-empty; otherwise the view is
        // hidden and its stored text is reset to an empty string.
        if (!TextUtils.isEmpty(dataBean.getAcceptDescription())) {
            tvAcceptDesc.setVisibility(View.VISIBLE);
            acceptDescription = CommonUtils.avoidNullString(dataBean.getAcceptDescription());
        } else {
            tvAcceptDesc.setVisibility(View.GONE);
            acceptDescription="";
        }
        if (!com.alibaba.android.arouter.utils.TextUtils.isEmpty(dataBean.getRectifyDescription())) {
            tvRetifyDesc.setVisibility(View.VISIBLE);
            rectifyDescription = CommonUtils.avoidNullString(dataBean.getRectifyDescription());
        } else {
            tvRetifyDesc.setVisibility(View.GONE);
            rectifyDescription="";
        }
    }

    @Override
    protected void onDestroy() {
        // Registration happens in onResume but removal happens only here, so events sent while
        // another screen covers this one are still delivered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPeopleOrGridEvent(PeopleOrGridEvent event) {
        // Only events tagged with this class are handled, and only the first person is used, which
        // matches the single-choice selector; an empty list changes nothing.
        if (event.getTag().equals(AppYanshouActivity.class.getName())) {
            List<PeopleBean> peopleBeanList = event.getDataList();
            if (peopleBeanList.size() > 0) {
                PeopleBean peopleBean = peopleBeanList.get(0);
                // pickingAcceptor was set when the selector opened, and it decides whether this
                // person becomes the acceptor or the rectifier.
                if (pickingAcceptor) {
                    tvYanshouPeople.setText(CommonUtils.avoidNullString(peopleBean.getFullName()) + "(" + CommonUtils.avoidNullStringDefault(peopleBean.getOrgName(), "--")
                            + " | " + CommonUtils.avoidNullStringDefault(peopleBean.getPostName(), "--") + ")");
                    saveParam.setSpecifiedAcceptPerson(peopleBean.getId());
                } else {
                    tvRefityPeople.setText(CommonUtils.avoidNullString(peopleBean.getFullName()) + "(" + CommonUtils.avoidNullStringDefault(peopleBean.getOrgName(), "--")
                            + " | " + CommonUtils.avoidNullStringDefault(peopleBean.getPostName(), "--") + ")");
                    saveParam.setSpecifiedRectifyPerson(peopleBean.getId());

                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPhotoEvent(PhotoEvent event) {
        // Returned photos are appended, so repeated uploads add up until a switch of result clears
        // the list.
        if (event.getTag().equals(AppContinueTaskActivity.class.getName())) {
            photoList.addAll(event.getmList());
            photoAdapter.setNewData(photoList);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Guarded because onResume runs on every return to the screen, and EventBus rejects a
        // second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The descriptions are reloaded on each resume, but only when an enterpriseId is present.
        if(!TextUtils.isEmpty(enterpriseId)){
            initData();
        }
    }

    /**
     * A failed answer is thrown as a Fault, so it reaches the error consumer.
     */
    static CommonDataDto checkYanshouResult(CommonDataDto dto) throws Exception {
        // Uses the same rule as the map steps in submitResult: the dto is returned unchanged
        // unless isFailed is true, and otherwise its code and message are carried into the Fault.
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }
}

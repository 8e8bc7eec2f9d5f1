/*
 * Shows one inspection task fetched by taskId and lets the user start or resume checking it.
 * onCreate binds views and injects router extras, then initView builds saveParam, initData
 * requests the detail and initListenner wires the clicks. bindTaskDetail fills the screen and
 * stores checkStatus, qrCodeNumber, the coordinates and ids that the click handlers read later.
 * Starting a check either calls saveCheckRecord directly or first opens the scanner, whose result
 * comes back as a ScanEvent through EventBus and must equal qrCodeNumber. A successful start, or
 * resuming an in-progress task, routes to the snapshot or continue screen according to checkMethod
 * and then closes this screen.
 */
package com.daltalix.safemanagercloud.activity.task;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.common.activity.BaseActivity;
import com.daltalix.common.entitle.DateTypeEnum;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.entitle.ScanEvent;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.GpsUtils;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.common.utils.ToastCommonUtils;
import com.daltalix.common.widget.BottomDialogChoose;
import com.daltalix.common.widget.PermissionDialogManager;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.CheckRecordInitSaveParam;
import com.daltalix.safemanagercloud.entitle.CheckTaskDetailDto;
import com.daltalix.safemanagercloud.entitle.CommonDataDto;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.RiskManageApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 检查任务-任务详情
 */
@Route(path = "/app/AppTaskDetailActivity")
public class AppTaskDetailActivity extends BaseActivity {
    @BindView(R.id.app_bar_layout)
    LinearLayout appBarLayout;
    @BindView(R.id.bt_instant_task)
    Button btInstantTask;
    @BindView(R.id.iv_back_left)
    ImageView ivBackLeft;
    @BindView(R.id.iv_nagivation)
    ImageView ivNagivation;
    @BindView(R.id.iv_ok)
    ImageView ivOk;
    @BindView(R.id.main_title)
    TextView mainTitle;
    @BindView(R.id.tv_belong_task_plan)
    TextView tvBelongTaskPlan;
    @BindView(R.id.tv_check_responsible)
    TextView tvCheckResponsible;
    @BindView(R.id.tv_common_name)
    TextView tvCommonName;
    @BindView(R.id.tv_date_time_desc)
    TextView tvDateTimeDesc;
    @BindView(R.id.tv_date_time_key1)
    TextView tvDateTimeKey1;
    @BindView(R.id.tv_date_time_key3)
    TextView tvDateTimeKey3;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_hidden_ranking_type)
    TextView tvHiddenRankingType;
    @BindView(R.id.tv_is_scan)
    TextView tvIsScan;
    @BindView(R.id.tv_plan_status)
    TextView tvPlanStatus;
    @BindView(R.id.tv_re_sign)
    TextView tvReSign;
    @BindView(R.id.tv_risk_unit)
    TextView tvRiskUnit;
    @BindView(R.id.tv_risk_unit_key)
    TextView tvRiskUnitKey;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_status_name)
    TextView tvStatusName;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.view_status)
    View viewStatus;
    @BindView(R.id.ll_blue_hint)
    LinearLayout llBlueHint;
    @BindView(R.id.ll_card_content)
    LinearLayout llCardContent;
    @BindView(R.id.ll_check_history)
    LinearLayout llCheckHistory;
    @BindView(R.id.ll_expire_date)
    LinearLayout llExpireDate;
    @BindView(R.id.ll_is_scan)
    LinearLayout llIsScan;
    /**
     * Id sent to getCheckTaskDetail, and forwarded as originTaskId when a non-random check
     * continues.
     */
    @Autowired
    String taskId;
    /**
     * When true, bindTaskDetail hides the scan row, blue hint and card row, so a to-be-checked
     * task never shows the 扫码检查 label and the button saves directly.
     */
    @Autowired
    boolean isNoShowScan;
    /**
     * Copied into saveParam; the value "random" routes to the snapshot screen, and any other
     * value, null included, routes to the continue-task screen.
     */
    @Autowired
    String checkMethod;
    /**
     * "1" marks a task that needs a scan; it is copied into saveParam and decides the button label
     * and visible rows for a to-be-checked task.
     */
    @Autowired
    String scanCodeFlag;
    @Autowired
    boolean showCompany;
    @Autowired
    String showCompanyId;
    @Autowired
    boolean isDirect;
    /**
     * Used only when resuming a task whose status is not toBeChecked; it is passed on as recordId
     * or taskId according to checkMethod.
     */
    @Autowired //记录id或任务id
    String recordOrTaskId;
    @Autowired
    String showCompanyName;
    /**
     * planId, latitude and longitude stay null until bindTaskDetail runs, so handlers fired before
     * the reply see null.
     */
    private String planId;
    private String latitude;
    private String longitude;
    /**
     * checkStatus remains null until the detail arrives; the start button treats null as an error
     * and shows a toast.
     */
    String qrCodeCardId;
    String qrCodeNumber;
    String checkStatus;

    /**
     * Body for initCheckRecord. initView sets checkMethod and scanCodeFlag, and onTaskDetailLoaded
     * sets the task id. While the task id is empty, both the button and the scan path refuse to
     * save.
     */
    private CheckRecordInitSaveParam saveParam;
    /**
     * Blocks a second initCheckRecord while one is in flight. It is cleared before each save and
     * set back only on failure, because success closes the screen.
     */
    private boolean canSubmit = true;
    /**
     * Explanation dialog shown next to the system permission prompt; every permission result path
     * dismisses it and sets it to null.
     */
    PermissionDialogManager permissionDialog;
    /**
     * Created on the first navigation tap and reused; each tap calls init again with a fresh list.
     */
    BottomDialogChoose bottomDialog = null;
    private String[] cameraPermissions = {Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE};
    KProgressHUD progressHud;

    /**
     * Loads the task detail. The request is bound to DESTROY, so a reply that arrives while this
     * screen is paused is still applied.
     */
    @SuppressLint("CheckResult")
    private void initData() {
        // An exception thrown in the map step reaches the toast consumer instead of
        // onTaskDetailLoaded, following RxJava's error path.
        RetrofitUtil.getInstance().createServiceFactory(RiskManageApi.class)
                .getCheckTaskDetail(taskId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<CheckTaskDetailDto>bindUntilEvent(ActivityEvent.DESTROY))
                .map(CheckTaskDetailValidator.instance)
                .subscribe(dto -> onTaskDetailLoaded(dto)
                        , e1 -> {
                            // The message of the failure, whether from the network or from the map
                            // step, is shown as given.
                            ToastCommonUtils.showBottomToast(AppTaskDetailActivity.this, e1.getMessage());
                        });
    }


    /**
     * Registers the click handlers. It runs after initData has only started the request, so a tap
     * can arrive before the reply, and each handler must cope with the unset fields.
     */
    private void initListenner() {
        llCheckHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到巡检历史记录列表
                ARouter.getInstance().build("/app/AppCheckHistoryRecordActivity")
                        .withString("planId", planId)
                        .withString("showCompanyId", showCompanyId)
                        .withString("showCompanyName", showCompanyName)
                        .withBoolean("showCompany", showCompany)
                        .navigation();
            }
        });
        //卡片内容
        llCardContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The card id is set to an empty value by bindTaskDetail when the task has none,
                // and stays null before the reply; both cases show the toast.
                if (!TextUtils.isEmpty(qrCodeCardId)) {
                    ARouter.getInstance().build("/app/AppCardManagerDetailActivity")
                            .withString("cardId", qrCodeCardId)
                            .withString("companyId", showCompanyId)
                            .withString("companyName", showCompanyName)
                            .withBoolean("isUp", showCompany)
                            .navigation();
                } else {
                    ToastCommonUtils.showBottomToast(AppTaskDetailActivity.this, "抱歉，该检查任务未绑定二维码");
                }

            }
        });
        //导航
        ivNagivation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both coordinates must be non-empty; they are parsed as doubles only when a map
                // is picked.
                if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)) {
                    ToastCommonUtils.showBottomToast(AppTaskDetailActivity.this, "经纬度未配置或者配置有误");
                } else {
                    if (bottomDialog == null) {
                        bottomDialog = new BottomDialogChoose(AppTaskDetailActivity.this);
                    }
                    List<String> list = new ArrayList<>();
                    list.add("高德地图");
                    list.add("百度地图");
                    list.add("腾讯地图");
                    bottomDialog.init(AppTaskDetailActivity.this, "取消", new BottomDialogChoose.ClickBackInterface() {
                        @Override
                        public void callBackFunction(View view, int position) {
                            // The position follows the list order above: 0 opens 高德, 1 opens 百度, 2
                            // opens 腾讯; any other position does nothing.
                            if (position == 0) { //高德
                                GpsUtils.gotoGaodeMap(AppTaskDetailActivity.this, Double.parseDouble(latitude), Double.parseDouble(longitude), "终点");
                            } else if (position == 1) {//百度
                                GpsUtils.gotoBaiduMap(AppTaskDetailActivity.this, Double.parseDouble(latitude), Double.parseDouble(longitude), "终点");
                            } else if (position == 2) {//腾讯
                                GpsUtils.gotoTengxunMap(AppTaskDetailActivity.this, Double.parseDouble(latitude), Double.parseDouble(longitude), "终点");
                            }
                        }
                    }, list);

                }

            }
        });
        //立即检查
        btInstantTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null status means the detail has not loaded yet, or came back without data.
                if (checkStatus == null) {
                    ToastCommonUtils.showBottomToast(AppTaskDetailActivity.this, "当前检查任务有误");
                    return;
                }
                // Which start path runs depends on the button text set in bindTaskDetail. It reads
                // 扫码检查 only when isNoShowScan is false and scanCodeFlag is "1", and that case
                // scans first; every other case saves at once.
                if (checkStatus.equals("toBeChecked")) {
                    if (btInstantTask.getText().toString().equals("扫码检查")) {
                        requestCameraAndScan();
                    } else {
                        // An empty task id means the detail never supplied one, so no record is
                        // started.
                        if (!TextUtils.isEmpty(saveParam.getTaskId())) {
                            // The flag is cleared before the request so that repeated taps start
                            // only one save.
                            if (canSubmit) {
                                canSubmit = false;
                                saveCheckRecord();
                            }
                        } else {
                            ToastCommonUtils.showBottomToast(AppTaskDetailActivity.this, "当前检查任务有误");
                        }

                    }

                } else {
                    // Every status other than toBeChecked lands here. bindTaskDetail hides the
                    // button for checked, so in practice this resumes with recordOrTaskId from the
                    // intent instead of a new id from the server.
                    if ("random".equals(CommonUtils.avoidNullString(checkMethod))) {
                        ARouter.getInstance()
                                .build("/app/AppContinueSnapShotActivity")
                                .withString("recordId", CommonUtils.avoidNullString(recordOrTaskId))
                                .withBoolean("isFirst", true)
                                .withString("showCompanyId", showCompanyId)
                                .withString("showCompanyName", showCompanyName)
                                .withBoolean("showCompany", showCompany)
                                .withBoolean("isDirect", isDirect)
                                .navigation();
                    } else {
                        ARouter.getInstance()
                                .build("/app/AppContinueTaskActivity")
                                .withString("taskId", CommonUtils.avoidNullString(recordOrTaskId))
                                .withBoolean("isFirst", true)
                                .withString("originTaskId", taskId)
                                .withString("showCompanyId", showCompanyId)
                                .withString("showCompanyName", showCompanyName)
                                .withBoolean("showCompany", showCompany)
                                .withBoolean("isDirect", isDirect)
                                .navigation();
                    }
                    // This screen closes after routing, so coming back from the next screen does
                    // not show a stale status.
                    callFinish();
                }

            }
        });

    }

    /**
     * Must run before any detail reply arrives, because onTaskDetailLoaded writes the task id into
     * saveParam.
     */
    private void initView() {
        mainTitle.setText("任务详情");
        tvCommonName.setText(CommonUtils.avoidNullString(showCompanyName));
        // The company name row shows only when showCompany is true; otherwise it takes no space.
        tvCommonName.setVisibility(showCompany ? View.VISIBLE : View.GONE);
        progressHud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        saveParam = new CheckRecordInitSaveParam();
        saveParam.setCheckMethod(checkMethod);
        saveParam.setScanCodeFlag(scanCodeFlag);
        progressHud.setSize(80, 80);
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callFinish();
            }
        });
    }

    /**
     * Shows the HUD and posts saveParam. On success it routes with the id the server returns in
     * dto.getData() and closes; callers clear canSubmit before calling it.
     */
    @SuppressLint("CheckResult")
    private void saveCheckRecord() {
        progressHud.show();
        RetrofitUtil.getInstance()
                .createServiceFactory(RiskManageApi.class)
                .initCheckRecord(saveParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<CommonDataDto>bindUntilEvent(ActivityEvent.DESTROY))
                .map(CommonDataValidator.instance)
                .subscribe(new Consumer<CommonDataDto>() {
                    @Override
                    public void accept(CommonDataDto dto) throws Exception {
                        progressHud.dismiss();
                        // Same routing rule as resuming, but it uses the freshly created id
                        // instead of recordOrTaskId.
                        if ("random".equals(CommonUtils.avoidNullString(checkMethod))) {
                            ARouter.getInstance()
                                    .build("/app/AppContinueSnapShotActivity")
                                    .withString("recordId", CommonUtils.avoidNullString(dto.getData()))
                                    .withBoolean("isFirst", true)
                                    .withString("showCompanyId", showCompanyId)
                                    .withString("showCompanyName", showCompanyName)
                                    .withBoolean("showCompany", showCompany)
                                    .withBoolean("isDirect", isDirect)
                                    .navigation();
                        } else {
                            ARouter.getInstance()
                                    .build("/app/AppContinueTaskActivity")
                                    .withString("taskId", CommonUtils.avoidNullString(dto.getData()))
                                    .withBoolean("isFirst", true)
                                    .withString("originTaskId", taskId)
                                    .withString("showCompanyId", showCompanyId)
                                    .withString("showCompanyName", showCompanyName)
                                    .withBoolean("showCompany", showCompany)
                                    .withBoolean("isDirect", isDirect)
                                    .navigation();
                        }
                        // canSubmit is left false here because the screen is finishing.
                        callFinish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastCommonUtils.showBottomToast(AppTaskDetailActivity.this, throwable.getMessage());
                        // Restoring the flag lets the user retry after the toast; the HUD is also
                        // hidden so the screen accepts taps again.
                        canSubmit = true;
                        progressHud.dismiss();
                    }
                });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.app_task_detail_layout;
    }


    @Override
    protected void callFinish() {
        finish();
    }

    /**
     * Order matters: ButterKnife.bind must precede any view access, and inject must precede
     * initView and initData, which read checkMethod, scanCodeFlag and taskId. initView must also
     * precede initData, since the reply writes into saveParam.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        initView();
        initData();
        initListenner();

    }

    @Override
    public void onDestroy() {
        // Registration happens in onResume and is kept while paused, so it is undone only here;
        // the check avoids unregistering a screen destroyed before it ever resumed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 0 is the only request code requestCameraAndScan uses. Only the camera permission is
        // requested, so grantResults[0] is its result.
        if (requestCode == 0) {// 相机
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {//用户同意申请权限
                if (permissionDialog != null) {
                    permissionDialog.dismiss();
                    permissionDialog = null;
                }
                //跳转到扫描界面
                openScanner();
            } else {// 用户拒绝申请权限
                if (permissionDialog != null) {
                    permissionDialog.dismiss();
                    permissionDialog = null;
                }
                // On denial the user is offered this app's system settings page, where the
                // permission can be turned on by hand.
                new AlertDialog.Builder(AppTaskDetailActivity.this)
                        .setTitle("相机权限使用说明")
                        .setMessage("应用获取您的权限用于识别二维码获取客户机地址。去设置？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface arg0, int arg1) {
                                if (permissionDialog != null) {
                                    permissionDialog.dismiss();
                                    permissionDialog = null;
                                }
                                Intent intent = new Intent(
                                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setData(Uri.fromParts("package", getPackageName(), null));
                                startActivity(intent);
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (permissionDialog != null) {
                            permissionDialog.dismiss();
                            permissionDialog = null;
                        }
                    }
                }).show();
            }
        }
    }

    /**
     * A reply without data is ignored. checkStatus then stays null, so the start button only shows
     * an error toast.
     */
    private void onTaskDetailLoaded(CheckTaskDetailDto dto) throws Exception {
        if (dto.getData() != null) {
            saveParam.setTaskId(dto.getData().getId());
            bindTaskDetail(dto.getData());
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // EventBus rejects a second registration of the same subscriber, so the check keeps
        // repeated resumes from failing. Staying registered while paused lets a ScanEvent posted
        // while the scanner covers this screen still arrive.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScanEvent(ScanEvent event) {
        String tag = AppTaskDetailActivity.class.getName();
        // openScanner passes this class name as the tag, so events meant for other screens are
        // ignored.
        if (tag.equals(event.getTag())) {
            //处理二维码

            if (TextUtils.isEmpty(qrCodeNumber)) {
                // The task has no stored code to compare against; bindTaskDetail stores an empty
                // value rather than null when the code is absent.
                ToastCommonUtils.showBottomToast(this, "该任务不存在二维码");
            } else if (TextUtils.isEmpty(event.getCodeValue())) {
                ToastCommonUtils.showBottomToast(this, "该二维码无效，请重试");
            } else if (event.getCodeValue().equals(qrCodeNumber)) {
                // A match continues like the direct start path, with the same task id and
                // canSubmit guards; for example, a stored "A1" and a scanned "A1" start the save,
                // while a scanned "A2" falls to the mismatch toast.
                if (!TextUtils.isEmpty(saveParam.getTaskId())) {
                    if (canSubmit) {
                        canSubmit = false;
                        saveCheckRecord();
                    }
                }

            } else {
                ToastCommonUtils.showBottomToast(this, "该二维码与您选择的检查计划不匹配，无法进行检查");
            }

        }


    }

    /**
     * 扫描二维码
     */
    public void requestCameraAndScan() {
        // Only the first entry, the camera permission, is checked and requested.
        if (ContextCompat.checkSelfPermission(this, cameraPermissions[0]) != PackageManager.PERMISSION_GRANTED) {
            // Any earlier explanation dialog is closed before a new one replaces it, so only one
            // is ever showing.
            if (permissionDialog != null) {
                permissionDialog.dismiss();
                permissionDialog = null;
            }
            permissionDialog = new PermissionDialogManager(this, "相机权限使用说明\n应用获取您的权限用于识别二维码获取客户机地址");
            permissionDialog.show();
            ActivityCompat.requestPermissions(this,
                    new String[]{cameraPermissions[0]}, 0);
        } else {
            //跳转到扫描界面
            openScanner();
        }
    }

    private void openScanner() {
        // The tag is the key that onScanEvent matches, which lets the scan result find its way
        // back to this screen.
        ARouter.getInstance()
                .build("/scankit/ScanMainNewActivity")
                .withString("tag", AppTaskDetailActivity.class.getName())
                .withBoolean("isNeedShowPhoto", false)
                .withString("defaultHint", "请扫描二维码卡片\n选择对应的检查任务进行检查")
                .navigation();
    }

    /**
     * Fills the screen from one task detail and stores the values that the click and scan handlers
     * read afterwards.
     */
    private void bindTaskDetail(CheckTaskDetailDto.DataBean data) {
        qrCodeCardId = CommonUtils.avoidNullString(data.getQrCodeCardId());
        planId = CommonUtils.avoidNullString(data.getPlanId());
        qrCodeNumber = CommonUtils.avoidNullString(data.getQrCodeNumber());
        tvTitleName.setText(CommonUtils.avoidNullStringDefault(data.getTaskName(), "--"));
        tvStartTime.setText(CommonUtils.secondToTimeStr(data.getTaskGenerationDate(), DateTypeEnum.MINUTER, "--"));
        tvEndTime.setText(CommonUtils.secondToTimeStr(data.getTaskExpirationDate(), DateTypeEnum.MINUTER, "--"));
        tvBelongTaskPlan.setText(CommonUtils.avoidNullStringDefault(data.getPlanName(), "--"));
        String planStatus = CommonUtils.avoidNullStringDefault(data.getPlanStatus(), "--");
        // A missing status becomes "--" and falls to the hidden case. disable gives a yellow 已暂停
        // badge, and cancel gives a red 已作废 badge.
        if (planStatus.equals("disable")) {
            tvPlanStatus.setVisibility(View.VISIBLE);
            tvPlanStatus.setText("已暂停");
            tvPlanStatus.setTextColor(Color.parseColor("#F6AA37"));
            tvPlanStatus.setBackgroundResource(R.drawable.bg_yellow_solid_yellow_stroke_5_corner);
        } else if (planStatus.equals("cancel")) {
            tvPlanStatus.setVisibility(View.VISIBLE);
            tvPlanStatus.setText("已作废");
            tvPlanStatus.setTextColor(Color.parseColor("#F63737"));
            tvPlanStatus.setBackgroundResource(R.drawable.bg_red_solid_red_stroke_5_corner);
        } else {
            tvPlanStatus.setVisibility(View.GONE);
        }
        tvHiddenRankingType.setText(CommonUtils.avoidNullStringDefault(data.getHiddenDangerExamineTypeDesc(), "--"));
        latitude = CommonUtils.avoidNullString(data.getLatitude());
        longitude = CommonUtils.avoidNullString(data.getLongitude());
        // The navigation icon is hidden whatever the coordinates are, so its tap handler cannot be
        // reached from this screen.
        ivNagivation.setVisibility(View.GONE);

        String examineType = CommonUtils.avoidNullString(data.getHiddenDangerExamineType());
        // The label and value of the risk-unit row depend on the examine type. An unknown or empty
        // type leaves both views with their layout text.
        if (examineType.equals("hierarchicalControl")) {
            tvRiskUnitKey.setText("风险单元：");
            tvRiskUnit.setText(CommonUtils.avoidNullStringDefault(data.getUnitName(), "--"));
        } else if (examineType.equals("dailyInspection")) {
            tvRiskUnitKey.setText("巡查类型：");
            tvRiskUnit.setText(CommonUtils.avoidNullStringDefault(data.getInspectionTypeDesc(), "--"));
        } else if (examineType.equals("specialInspection")) {
            tvRiskUnitKey.setText("专项检查名称：");
            tvRiskUnit.setText(CommonUtils.avoidNullStringDefault(data.getSpecialExamination(), "--"));
        } else if (examineType.equals("comprehensiveInspection")) {
            tvRiskUnitKey.setText("综合性检查名称：");
            tvRiskUnit.setText(CommonUtils.avoidNullStringDefault(data.getSpecialExamination(), "--"));
        }
        tvCheckResponsible.setText(CommonUtils.avoidNullStringDefault(data.getCheckResponsiblePartyName(), "--"));

        String expirationTime = CommonUtils.avoidNullString(data.getExpirationTime());

        // INVISIBLE rather than GONE keeps the row's space, so the layout does not shift.
        if (TextUtils.isEmpty(expirationTime)) {
            llExpireDate.setVisibility(View.INVISIBLE);
        } else {
            llExpireDate.setVisibility(View.VISIBLE);

            // The value is read as milliseconds, and day and hour are both whole-unit floors of
            // the same total. For example, 90,000,000 gives day 1 and shows "1 天到期"; 7,200,000
            // gives day 0 and hour 2 and shows "2 小时到期"; 1,800,000 gives 0 for both and shows "＜ 1
            // 小时到期".
            long time = Long.parseLong(expirationTime);
            int day = (int) (time / (24 * 60 * 60 * 1000));
            int hour = (int) (time / (60 * 60 * 1000));
            if (day > 0) {
                tvDateTimeDesc.setText(day + "");
                tvDateTimeDesc.setTextColor(Color.parseColor("#377FF6"));
                tvDateTimeKey1.setVisibility(View.GONE);
                tvDateTimeKey1.setTextColor(Color.parseColor("#377FF6"));
                tvDateTimeKey3.setText(" 天到期");
                tvDateTimeKey3.setTextColor(Color.parseColor("#377FF6"));
            } else if (hour >= 1) {
                tvDateTimeDesc.setText(hour + "");
                tvDateTimeDesc.setTextColor(Color.parseColor("#F53131"));
                tvDateTimeKey1.setVisibility(View.GONE);
                tvDateTimeKey1.setTextColor(Color.parseColor("#F53131"));
                tvDateTimeKey3.setText(" 小时到期");
                tvDateTimeKey3.setTextColor(Color.parseColor("#F53131"));
            } else {
                tvDateTimeDesc.setText("1");
                tvDateTimeDesc.setTextColor(Color.parseColor("#F53131"));
                tvDateTimeKey1.setText("＜ ");
                tvDateTimeKey1.setTextColor(Color.parseColor("#F53131"));
                tvDateTimeKey3.setText(" 小时到期");
                tvDateTimeKey3.setTextColor(Color.parseColor("#F53131"));
            }
        }

        // Stored for the start button, which branches on this exact string.
        checkStatus = CommonUtils.avoidNullString(data.getCheckStatus());
        // The cast requires the status dot's background to be a shape drawable; recolouring it
        // changes the drawable in place.
        GradientDrawable draw = (GradientDrawable) viewStatus.getBackground();
        if (checkStatus.equals("toBeChecked")) {

            draw.setColor(Color.parseColor("#377FF6"));
            tvStatusName.setTextColor(Color.parseColor("#377FF6"));
            tvStatusName.setText("待检查");
            if (isNoShowScan) {
                llIsScan.setVisibility(View.GONE);
                llBlueHint.setVisibility(View.GONE);
                llCardContent.setVisibility(View.GONE);
                btInstantTask.setText("立即检查");

            } else {

                llIsScan.setVisibility(View.VISIBLE);

                // "1" shows the card row and hint and sets the 扫码检查 label, which the click handler
                // reads back to pick the scan path.
                if (scanCodeFlag.equals("1")) {
                    llCardContent.setVisibility(View.VISIBLE);
                    tvIsScan.setText("扫码");
                    btInstantTask.setText("扫码检查");
                    llBlueHint.setVisibility(View.VISIBLE);

                } else {
                    llCardContent.setVisibility(View.GONE);
                    tvIsScan.setText("不扫码");
                    btInstantTask.setText("立即检查");
                    llBlueHint.setVisibility(View.GONE);

                }
            }


        } else if (checkStatus.equals("checked")) {
            // A finished task cannot be started again, so the button is removed.
            btInstantTask.setVisibility(View.GONE);
            draw.setColor(Color.parseColor("#4EDC87"));
            tvStatusName.setTextColor(Color.parseColor("#4EDC87"));
            tvStatusName.setText("已检查");

        } else {
            // Any other status is shown as in progress. The card row and hint stay hidden in both
            // scan cases, and only the scan row text changes.
            btInstantTask.setText("继续检查");

            draw.setColor(Color.parseColor("#F6AA37"));
            tvStatusName.setTextColor(Color.parseColor("#F6AA37"));
            tvStatusName.setText("检查中");

            if (isNoShowScan) {
                llIsScan.setVisibility(View.GONE);
                llBlueHint.setVisibility(View.GONE);
                llCardContent.setVisibility(View.GONE);


            } else {

                llIsScan.setVisibility(View.VISIBLE);

                if (scanCodeFlag.equals("1")) {
                    llCardContent.setVisibility(View.GONE);
                    tvIsScan.setText("扫码");
                    llBlueHint.setVisibility(View.GONE);

                } else {
                    llCardContent.setVisibility(View.GONE);
                    tvIsScan.setText("不扫码");
                    llBlueHint.setVisibility(View.GONE);

                }
            }
        }


    }

    // A failed start of the check record becomes a Fault, shown by the error consumer
    static CommonDataDto checkSaveResult(CommonDataDto dto) throws Exception {
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        // A dto that passes is returned unchanged, so the method fits a map step.
        return dto;
    }

    // A response flagged as failed is thrown as a Fault so it reaches the error consumer instead
    // of onTaskDetailLoaded. That consumer shows its message.
    static CheckTaskDetailDto checkTaskDetailResult(CheckTaskDetailDto dto) throws Exception {
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        // It has the same shape as checkSaveResult, but is typed for the task detail response.
        return dto;
    }
}

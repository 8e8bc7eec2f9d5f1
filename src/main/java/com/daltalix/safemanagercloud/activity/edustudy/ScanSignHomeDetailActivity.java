/*
 * Shows one scanned offline training plan and lets the user sign in to it. onCreate binds the
 * views and injects the routed extras, then initView either renders a passed-in bean directly or
 * fetches the outline by itemId. showDetail fills the views and sets the sign button from plan
 * status and participation. A tap on the button runs confirmSign, which picks one of two sign
 * requests depending on whether times is set and reloads the detail on success. The canConfirm
 * flag blocks repeat taps while a request is pending. Attachments open from a local copy, or are
 * downloaded first.
 */
package com.daltalix.safemanagercloud.activity.edustudy;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daltalix.common.activity.BaseActivity;
import com.daltalix.common.adapter.CommonFileAdapter;
import com.daltalix.common.entitle.CommonBooleanData;
import com.daltalix.common.entitle.DateTypeEnum;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.entitle.PhotoInfo;
import com.daltalix.common.okhttpbuilder.FileCallBack;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.FileUtil;
import com.daltalix.common.utils.OkHttpUtils;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.common.utils.ToastCommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.OutlineSignDetailBean;
import com.daltalix.safemanagercloud.entitle.TrainScanOutlineDto;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.EduTrainApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.math.BigDecimal;

import okhttp3.Call;

@Route(path = "/app/ScanSignHomeDetailActivity")
public class ScanSignHomeDetailActivity extends BaseActivity {

    /**
     * 重签
     */
    @BindView(R.id.tv_re_sign)
    TextView tvReSign;
    @BindView(R.id.iv_ok)
    ImageView ivOk;
    @BindView(R.id.tv_common_name)
    TextView tvCommonName;
    @BindView(R.id.app_bar_layout)
    LinearLayout appBarLayout;
    @BindView(R.id.tv_train_name)
    TextView tvTrainName;
    /**
     * 必修
     */
    @BindView(R.id.tv_is_need)
    TextView tvIsNeed;
    @BindView(R.id.tv_train_type)
    TextView tvTrainType;
    /**
     * 开始时间
     */
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    /**
     * 结束时间
     */
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    /**
     * 培训地址
     */
    @BindView(R.id.tv_train_address)
    TextView tvTrainAddress;
    @BindView(R.id.tv_credit)
    TextView tvCredit;
    /**
     * 其他相关资料
     */
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    /**
     * 培训详情
     */
    @BindView(R.id.tv_train_content)
    TextView tvTrainContent;
    /**
     * 确认签到
     */
    @BindView(R.id.bt_add_check_task)
    Button btAddCheckTask;
    /**
     * 签到开始时间
     */
    @BindView(R.id.tv_sign_start_time)
    TextView tvSignStartTime;
    /**
     * 签到结束时间
     */
    @BindView(R.id.tv_sign_end_time)
    TextView tvSignEndTime;
    @BindView(R.id.main_title)
    TextView mainTitle;
    @BindView(R.id.iv_back_left)
    ImageView ivBackLeft;
    @BindView(R.id.tvErrorAndEmpty)
    TextView tvErrorAndEmpty;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    /**
     * An empty itemId together with a non-null outlineSignDetailBean makes initView render the
     * bean without any network call.
     */
    @Autowired
    String itemId;
    @Autowired
    String times;
    /**
     * This stays null when no SerializationService is registered, because the injector then only
     * logs an error.
     */
    @Autowired
    OutlineSignDetailBean outlineSignDetailBean;
    /**
     * Created in initView. initListenner attaches its item click listener, so initListenner must
     * run after initView.
     */
    private CommonFileAdapter attachmentAdapter;
    /**
     * Set to true in initView. confirmSign clears it, and the success or failure handler of the
     * sign request sets it back, so taps in between only show a toast.
     */
    private boolean canConfirm;

    /**
     * One HUD is shared by the detail load, the download and both sign requests. It is created in
     * initView, so none of these may run before that.
     */
    KProgressHUD progressHud;



    /**
     * Loads the outline for itemId on the io scheduler and handles the result on the main thread.
     * Any exception thrown by the map stage reaches the error handler below, not onDetailLoaded.
     */
    @SuppressLint("CheckResult")
    private void initData() {
        progressHud.show();
        // The request is disposed when the activity is destroyed. After that no callback runs,
        // including the one that dismisses the HUD.
        RetrofitUtil.getInstance().createServiceFactory(EduTrainApi.class)
                .getScanOutline(itemId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .map(TrainScanOutlineCheck.INSTANCE)
                .subscribe(this::onDetailLoaded, e -> {
                    // Any load error hides the content and shows the message in the error view.
                    // onDetailLoaded reverses this on a later successful load.
                    llContent.setVisibility(View.GONE);
                    tvErrorAndEmpty.setVisibility(View.VISIBLE);
                    tvErrorAndEmpty.setText(e.getMessage() + " ");
                    progressHud.dismiss();
                });
    }

    /**
     * Saves url into the app document folder under the fixed name 教育培训附件 with the given fileName,
     * then passes the saved File to showFiles.
     */
    private void downloadFile(String url, String fileName) {
        progressHud.show();
        OkHttpUtils.get().url(url).build()
                .execute(new FileCallBack(FileUtil.getAppOneComOneDocDir(this, "教育培训附件"), fileName) {
                    @Override
                    public void onResponse(File response) {
                        showFiles(fileName, response);
                    }

                    @Override
                    public void inProgress(float progress, long total) {
                        // The HUD is dismissed only when progress equals exactly 1. onResponse
                        // does not dismiss it on a completed download.
                        if (progress == 1d) {
                            progressHud.dismiss();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception exception) {
                        progressHud.dismiss();
                        ToastCommonUtils.showBottomToast(ScanSignHomeDetailActivity.this, "获取文件失败。");
                    }
                });
    }

    /**
     * canConfirm is cleared before any request starts. Without times the plain scanSign(itemId) is
     * sent; with times, scanSignByTimes(itemId, times) is sent. Each path has its own success and
     * failure handlers.
     */
    @SuppressLint("CheckResult")
    private void confirmSign() {
        canConfirm = false;
        if (TextUtils.isEmpty(times)) {
            progressHud.show();
            RetrofitUtil.getInstance().createServiceFactory(EduTrainApi.class)
                    .scanSign(itemId).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .map(CommonBooleanScanCheck.INSTANCE)
                    .subscribe(this::onConfirmSuccess, this::onConfirmFailure);
        } else {
            progressHud.show();
            RetrofitUtil.getInstance().createServiceFactory(EduTrainApi.class)
                    .scanSignByTimes(itemId, times).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .map(CommonBooleanScanSignCheck.INSTANCE)
                    .subscribe(this::onSignSuccess, this::onSignFailure);
        }
    }

    /**
     * Throws a Fault when the response reports a failure.
     */
    static CommonBooleanData checkScanResult(CommonBooleanData data) throws Exception {
        // Throwing inside a map stage turns a failed response into an onError signal, so the
        // caller handles it as an error.
        if (data.isFailed()) {
            throw new Fault(data.getCode(), data.getMessage());
        }
        return data;
    }

    /**
     * A successful sign reloads the detail, so the button shows the new participation state.
     * Re-arming canConfirm allows another attempt.
     */
    private void onConfirmSuccess(CommonBooleanData result) throws Exception {
        initData();
        progressHud.dismiss();
        canConfirm = true;
    }

    /**
     * On failure the flag is restored so the user can retry, and the error message is shown as a
     * toast.
     */
    private void onConfirmFailure(Throwable e) throws Exception {
        progressHud.dismiss();
        canConfirm = true;
        ToastCommonUtils.showBottomToast(this, e.getMessage());
    }

    /**
     * Throws a Fault when the response reports a failure.
     */
    static CommonBooleanData checkScanSignResult(CommonBooleanData data) throws Exception {
        // A failed response becomes a Fault that carries the server code and message.
        if (data.isFailed()) {
            throw new Fault(data.getCode(), data.getMessage());
        }
        return data;
    }

    /**
     * Same steps as onConfirmSuccess, used for the sign request that carries times.
     */
    private void onSignSuccess(CommonBooleanData result) throws Exception {
        initData();
        progressHud.dismiss();
        canConfirm = true;
    }

    /**
     * Same steps as onConfirmFailure, used for the sign request that carries times.
     */
    private void onSignFailure(Throwable e) throws Exception {
        progressHud.dismiss();
        canConfirm = true;
        ToastCommonUtils.showBottomToast(this, e.getMessage());
    }

    /**
     * Throws a Fault when the response reports a failure.
     */
    static TrainScanOutlineDto checkTrainScanOutline(TrainScanOutlineDto dto) throws Exception {
        // A failed outline response becomes a Fault that carries its code and message.
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    /**
     * Restores the content view in case an earlier load had switched to the error view.
     */
    private void onDetailLoaded(TrainScanOutlineDto detail) throws Exception {
        llContent.setVisibility(View.VISIBLE);
        tvErrorAndEmpty.setVisibility(View.GONE);
        showDetail(detail.getData());
        progressHud.dismiss();
    }

    /**
     * Missing text fields show "--". Example: planType "0" with label "A" and level "B" shows "A
     * (B)". Any other planType shows only the label, or "--" when the label is missing.
     */
    private void showDetail(OutlineSignDetailBean detail) {
        //培训内容
        tvTrainContent.setText(CommonUtils.avoidNullStringDefault(detail.getPlanTheme(), "--"));
        tvTrainName.setText(CommonUtils.avoidNullStringDefault(detail.getPlanName(), "--"));
        String planTypeLabel = CommonUtils.avoidNullStringDefault(detail.getPlanType(), "--");
        if (planTypeLabel.equals("0")) {
            planTypeLabel = CommonUtils.avoidNullString(detail.getPlanTypeLabel()) + " " + "(" + CommonUtils.avoidNullString(detail.getLevelTrainingThreeLabel()) + ")";
            tvTrainType.setText(planTypeLabel);
        } else {
            planTypeLabel = CommonUtils.avoidNullStringDefault(detail.getPlanTypeLabel(), "--");
            tvTrainType.setText(planTypeLabel);
        }
        // Each of the four times is formatted as seconds, and "--" is shown when it is missing.
        tvStartTime.setText(CommonUtils.secondToTimeStr(detail.getTrainingActivitiesStartTime(), DateTypeEnum.SECOND, "--"));
        tvEndTime.setText(CommonUtils.secondToTimeStr(detail.getTrainingActivitiesEndTime(), DateTypeEnum.SECOND, "--"));
        tvSignStartTime.setText(CommonUtils.secondToTimeStr(detail.getOfflineSignInStartTime(), DateTypeEnum.SECOND, "--"));
        tvSignEndTime.setText(CommonUtils.secondToTimeStr(detail.getOfflineSignInEndTime(), DateTypeEnum.SECOND, "--"));
        tvTrainAddress.setText(CommonUtils.avoidNullStringDefault(detail.getTrainingLocation(), "--"));
        String trainType = CommonUtils.avoidNullStringDefault(detail.getTrainingType(), "--");//trainingType
        // trainingType "1" shows a red tag, "0" shows a blue tag, and any other value hides the
        // tag.
        if ("1".equals(trainType)) {
            tvIsNeed.setVisibility(View.VISIBLE);
            tvIsNeed.setText("必修");
            tvIsNeed.setBackgroundResource(R.drawable.bg_solid_light_red_10_corner);
            tvIsNeed.setTextColor(Color.parseColor("#F56626"));
        } else if ("0".equals(trainType)) {
            tvIsNeed.setVisibility(View.VISIBLE);
            tvIsNeed.setText("选修");
            tvIsNeed.setBackgroundResource(R.drawable.bg_solid_light_blue_10_corner);
            tvIsNeed.setTextColor(Color.parseColor("#377FF6"));
        } else {
            tvIsNeed.setVisibility(View.GONE);
        }
        String mechanismFlag = CommonUtils.avoidNullString(detail.getCreditMechanismFlag());
        // Credits are shown only when the mechanism flag is exactly "1". Otherwise only the flag
        // description is shown.
        if (!TextUtils.isEmpty(mechanismFlag) && mechanismFlag.equals("1")) {
            if (TextUtils.isEmpty(detail.getCredit())) {
                tvCredit.setText(detail.getCreditMechanismFlagDesc() + ", --");
            } else {
                // Whole numbers drop the decimal: "3" or "3.0" shows "3学时". Any other value,
                // including a non-numeric one, is shown as the raw string.
                double credit;
                try {
                    credit = Double.parseDouble(detail.getCredit());
                } catch (NumberFormatException e) {
                    credit = Double.NaN;
                }
                // The infinity check matters because a value such as "1e400" parses to Infinity,
                // and new BigDecimal(Infinity) would throw. Such values fall back to the raw
                // string. Example: "2.5" is not whole and shows "2.5学时".
                if (Double.isNaN(credit) || Double.isInfinite(credit) || credit != Math.floor(credit)) {
                    tvCredit.setText(detail.getCreditMechanismFlagDesc() + ", " + detail.getCredit() + "学时");
                } else {
                    // A whole double converts to an exact BigDecimal, and toPlainString avoids
                    // exponent form. For example, "1e3" shows "1000学时".
                    tvCredit.setText(detail.getCreditMechanismFlagDesc() + ", " + new BigDecimal(credit).toPlainString() + "学时");
                }
            }
        } else {
            tvCredit.setText(CommonUtils.avoidNullStringDefault(detail.getCreditMechanismFlagDesc(), "--"));
        }
        //学习资料
        if (detail.getFileInfo() != null && detail.getFileInfo().size() > 0) {
            rvContent.setVisibility(View.VISIBLE);
            attachmentAdapter.setNewData(detail.getFileInfo());
        } else {
            //暂无
            rvContent.setVisibility(View.GONE);
        }
        String planStatus = CommonUtils.avoidNullStringDefault(detail.getPlanStatus(), "--");//0结束 3取消
        String participateFlag = CommonUtils.avoidNullStringDefault(detail.getParticipateFlag(), "--");
        // A missing status hides the button. Status "3" and status "0" each show a disabled grey
        // button with its own label. Any other status depends on participateFlag: only the exact
        // string "true" shows the disabled signed state.
        if (planStatus.equals("--")) {
            btAddCheckTask.setVisibility(View.GONE);
        } else if (planStatus.equals("3")) {
            btAddCheckTask.setVisibility(View.VISIBLE);
            btAddCheckTask.setText("培训已取消");
            btAddCheckTask.setEnabled(false);
            btAddCheckTask.setBackgroundResource(R.drawable.bg_no_stroke_grey_solid_corner_25);
            btAddCheckTask.setTextColor(Color.parseColor("#73000000"));
        } else if (planStatus.equals("0")) {
            btAddCheckTask.setVisibility(View.VISIBLE);
            btAddCheckTask.setText("培训已结束");
            btAddCheckTask.setEnabled(false);
            btAddCheckTask.setBackgroundResource(R.drawable.bg_no_stroke_grey_solid_corner_25);
            btAddCheckTask.setTextColor(Color.parseColor("#73000000"));
        } else {//参与状态:true已参与 false未参与
            btAddCheckTask.setVisibility(View.VISIBLE);
            if (participateFlag.equals("true")) {
                btAddCheckTask.setText("已签到");
                btAddCheckTask.setEnabled(false);
                btAddCheckTask.setBackgroundResource(R.drawable.bg_no_stroke_grey_solid_corner_25);
                btAddCheckTask.setTextColor(Color.parseColor("#73000000"));
            } else {

                // This is the only branch that enables the button. Each visible branch sets the
                // text, background, colour and enabled state, so a reload after signing overwrites
                // the previous state.
                btAddCheckTask.setText("确认签到");
                btAddCheckTask.setBackgroundResource(R.drawable.bg_for_bt_multi_color_blue);
                btAddCheckTask.setTextColor(Color.parseColor("#FFFFFF"));
                btAddCheckTask.setEnabled(true);
            }
        }
    }

    @Override
    protected void callFinish() {
        finish();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.scan_sign_home_detail_layout;
    }

    /**
     * Builds the local name as desc, base and last URL segment joined by "_". The base is
     * fileInstanceName up to its first dot, or 附件 when the name is empty. Example: a URL ending
     * "/c.pdf", name "report.v2.pdf" and desc D give "D_report_c.pdf". An existing file is reused;
     * otherwise it is downloaded. Any exception ends in a toast.
     */
    public void openAttachment(String url, String fileInstanceName, String desc) {
        try {
            if (!TextUtils.isEmpty(url)) {
                String[] urls = url.split("/");
                String fileName = "";
                if (TextUtils.isEmpty(fileInstanceName) || urls.length <= 0) {
                    fileName = desc + "_附件" + "_" + urls[urls.length - 1];
                } else {
                    fileName = desc + "_" + (fileInstanceName.split("\\."))[0] + "_" + urls[urls.length - 1];
                }
                // The lookup uses the folder for desc, while downloadFile always saves under
                // 教育培训附件. They match only because the one caller passes that same desc.
                File file = new File(FileUtil.getAppOneComOneDocDir(this, desc) + File.separator + fileName);
                if (!file.exists()) {
                    downloadFile(url, fileName);
                } else {
                    showFiles(fileName, file);
                }
            } else {
                ToastCommonUtils.showBottomToast(this, "该文件地址有误");
            }
        } catch (Exception e) {
            ToastCommonUtils.showBottomToast(ScanSignHomeDetailActivity.this, "该文件地址有误!");
        }
    }

    /**
     * Must run after initView, because it uses attachmentAdapter and the bound views.
     */
    public void initListenner() {
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callFinish();
            }
        });
        attachmentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items are cast to PhotoInfo, so the adapter data set from getFileInfo must hold
                // PhotoInfo objects.
                PhotoInfo pictures = (PhotoInfo) adapter.getData().get(position);
                if (TextUtils.isEmpty(pictures.getFileUrl())) {
                    ToastCommonUtils.showBottomToast(ScanSignHomeDetailActivity.this, "没有附件");
                } else {
                    openAttachment(pictures.getFileUrl(), CommonUtils.avoidNullString(pictures.getFileName()), "教育培训附件");
                }
            }
        });
        btAddCheckTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While a sign request is pending, canConfirm is false and taps only show a toast.
                if (canConfirm) {
                    confirmSign();
                } else {
                    ToastCommonUtils.showBottomToast(ScanSignHomeDetailActivity.this, "不需要重复操作");
                }
            }
        });
    }

    /**
     * The HUD and the adapter must exist before showDetail or initData runs, because both use
     * them.
     */
    public void initView() {
        mainTitle.setText("扫码培训签到");
        canConfirm = true;
        progressHud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        progressHud.setSize(80, 80);
        LinearLayoutManager fileRecyclerViewManager = new LinearLayoutManager(this);
        fileRecyclerViewManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvContent.setLayoutManager(fileRecyclerViewManager);
        rvContent.setNestedScrollingEnabled(false);
        attachmentAdapter = new CommonFileAdapter(R.layout.common_signle_textview_layout);
        rvContent.setAdapter(attachmentAdapter);
        // If itemId is empty and no bean was passed, initData still sends the request with the
        // empty id.
        if (TextUtils.isEmpty(itemId) && outlineSignDetailBean != null) {
            showDetail(outlineSignDetailBean);
        } else {
            initData();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound and extras injected before initView, because it reads both the bound
        // views and itemId.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        initView();
        initListenner();
    }
}

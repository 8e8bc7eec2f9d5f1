/*
 * Provides a screen that handles several work orders in one request: the ids and their count
 * arrive as intent extras, the user adds a remark, and for type "1" also picks a result. onCreate
 * binds the views and injects the extras, then builds two request parameter objects, and only
 * after that attaches the listeners that write into them. Both objects always receive the same
 * ids, result code and remark, and isFire decides which object and which IotProcessApi call is
 * sent. On success an AppViewEvent is posted and the screen closes; on failure a toast is shown
 * and the input stays.
 */
package com.daltalix.safemanagercloud.activity.task;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.common.activity.BaseActivity;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.common.utils.ToastCommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.AppViewEvent;
import com.daltalix.safemanagercloud.entitle.BatchDealDetailDto;
import com.daltalix.safemanagercloud.entitle.FireHostProcessSaveParam;
import com.daltalix.safemanagercloud.entitle.ProcessSaveParam;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.IotProcessApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/app/AppBatchDealDetailActivity")
public class AppBatchDealDetailActivity extends BaseActivity {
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
    @BindView(R.id.tv_main_title)
    TextView tvMainTitle;
    @BindView(R.id.ll_total_count)
    LinearLayout llTotalCount;
    @BindView(R.id.iv_mistake)
    ImageView ivMistake;
    @BindView(R.id.tv_mistake_name)
    TextView tvMistakeName;
    @BindView(R.id.ll_mistake)
    LinearLayout llMistake;
    @BindView(R.id.iv_real)
    ImageView ivReal;
    @BindView(R.id.tv_real_name)
    TextView tvRealName;
    @BindView(R.id.ll_real)
    LinearLayout llReal;
    @BindView(R.id.iv_test)
    ImageView ivTest;
    @BindView(R.id.tv_test_name)
    TextView tvTestName;
    @BindView(R.id.ll_test)
    LinearLayout llTest;
    @BindView(R.id.et_temp_defense)
    MaterialEditText etTempDefense;
    @BindView(R.id.bt_commit)
    Button btCommit;
    @BindView(R.id.ll_fire)
    LinearLayout llFire;
    /**
     * Filled from intent extras by ARouter inject in onCreate; until that call the strings are
     * null and the booleans false.
     */
    @Autowired
    String enterpriseId;
    @Autowired
    String monitorType;
    @Autowired
    boolean showCompany;
    @Autowired
    String showCompanyName;
    @Autowired
    boolean isFire;

    /**
     * Compared with "1" in initView and on submit. "1" shows the three result options and makes
     * picking one mandatory; any other value hides them and only a remark is required.
     */
    @Autowired
    String type;
    /**
     * Passed unchanged as the ids of both parameter objects.
     */
    @Autowired
    String ids;
    /**
     * Used only as display text in the title count, never parsed. For example "5" shows as "(共计 5
     * 条)".
     */
    @Autowired
    String length;
    /**
     * Created in initView, shown before each request and dismissed by all four callbacks.
     */
    KProgressHUD progressHud;
    /**
     * Both objects are created in initView and filled in step by the listeners, so the one that
     * isFire selects at submit is already complete.
     */
    FireHostProcessSaveParam fireProcessParam;
    ProcessSaveParam processParam;

    /**
     * Sends one batch request, with the HUD visible until a callback dismisses it. isFire selects
     * fireProcessParam with batchEditFireHostProcess; otherwise processParam is sent with
     * batchEditProcess.
     */
    private void submitProcess() {
        progressHud.show();
        if (isFire) {
            // bindUntilEvent(DESTROY) disposes the request when the activity is destroyed; after
            // that neither callback runs.
            RetrofitUtil.getInstance().createServiceFactory(IotProcessApi.class).batchEditFireHostProcess(fireProcessParam).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .compose(bindUntilEvent(ActivityEvent.DESTROY)).map(BatchDealDetailValidator.instance)
                    .subscribe(dto -> onFireProcessSaved(dto), e -> onFireProcessError(e));
        } else {
            // The network call runs on the io scheduler and results arrive on the main thread, so
            // the callbacks can touch views directly.
            RetrofitUtil.getInstance().createServiceFactory(IotProcessApi.class).batchEditProcess(processParam).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindUntilEvent(ActivityEvent.DESTROY)).map(BatchDealDetailFaultCheck.instance)
                    .subscribe(dto -> onProcessSaved(dto), e -> onProcessError(e));
        }

    }

    /**
     * Fire branch: a response that arrives but reports failure is rethrown as Fault, so it
     * reaches the error callback instead of the success path.
     */
    static BatchDealDetailDto checkFireProcessResult(BatchDealDetailDto dto) throws Exception {
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    // Process branch: the same check as the fire branch.
    static BatchDealDetailDto checkProcessResult(BatchDealDetailDto dto) throws Exception {
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    /**
     * Must run after initView, because the option handlers write into both parameter objects and
     * the submit handler reads them.
     */
    private void initListenner() {
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Each option handler repaints all three options so that only the tapped one is
        // highlighted. A later tap overwrites the stored code; this option stores "2".
        llTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                llMistake.setBackgroundResource(R.drawable.common_grey_2_stroke_no_solid_5_corner_bg);
                ivMistake.setImageResource(R.mipmap.common_mistake_gray_icon);
                tvMistakeName.setTextColor(Color.parseColor("#D9000000"));

                llReal.setBackgroundResource(R.drawable.common_grey_2_stroke_no_solid_5_corner_bg);
                ivReal.setImageResource(R.mipmap.common_real_gray_icon);
                tvRealName.setTextColor(Color.parseColor("#D9000000"));

                llTest.setBackgroundResource(R.drawable.common_purpose_2_stroke_no_solid_5_corner_bg);
                ivTest.setImageResource(R.mipmap.app_test_purpose_icon);
                tvTestName.setTextColor(Color.parseColor("#9558FF"));

                processParam.setProcessResults("2");
                fireProcessParam.setProcessResults("2");
            }
        });
        llMistake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                llMistake.setBackgroundResource(R.drawable.common_green_2_stroke_no_solid_5_corner_bg);
                ivMistake.setImageResource(R.mipmap.common_mistake_icon);
                tvMistakeName.setTextColor(Color.parseColor("#4EDC87"));

                llReal.setBackgroundResource(R.drawable.common_grey_2_stroke_no_solid_5_corner_bg);
                ivReal.setImageResource(R.mipmap.common_real_gray_icon);
                tvRealName.setTextColor(Color.parseColor("#D9000000"));

                llTest.setBackgroundResource(R.drawable.common_grey_2_stroke_no_solid_5_corner_bg);
                ivTest.setImageResource(R.mipmap.app_test_gray_icon);
                tvTestName.setTextColor(Color.parseColor("#D9000000"));
                // The llMistake option stores "1" in both objects.
                processParam.setProcessResults("1");
                fireProcessParam.setProcessResults("1");
            }
        });
        llReal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                llMistake.setBackgroundResource(R.drawable.common_grey_2_stroke_no_solid_5_corner_bg);
                ivMistake.setImageResource(R.mipmap.common_mistake_gray_icon);
                tvMistakeName.setTextColor(Color.parseColor("#D9000000"));

                llReal.setBackgroundResource(R.drawable.common_red_2_stroke_no_solid_5_corner_bg);
                ivReal.setImageResource(R.mipmap.common_real_icon);
                tvRealName.setTextColor(Color.parseColor("#F63737"));

                llTest.setBackgroundResource(R.drawable.common_grey_2_stroke_no_solid_5_corner_bg);
                ivTest.setImageResource(R.mipmap.app_test_gray_icon);
                tvTestName.setTextColor(Color.parseColor("#D9000000"));
                // The llReal option stores "0" in both objects.
                processParam.setProcessResults("0");
                fireProcessParam.setProcessResults("0");
            }
        });
        btCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The three option handlers always set both objects together, so both being empty
                // means no option was tapped. In that case the handler shows a toast and returns
                // without sending anything.
                if (type.equals("1")) {
                    if (TextUtils.isEmpty(processParam.getProcessResults()) && TextUtils.isEmpty(fireProcessParam.getProcessResults())) {
                        ToastCommonUtils.showBottomToast(AppBatchDealDetailActivity.this, "请选择警情状况");
                        return;
                    }
                    // The remark is required on both branches. It is copied into both objects so
                    // that whichever one is sent carries it.
                    String remark = CommonUtils.avoidNullString(etTempDefense.getText().toString());
                    if (TextUtils.isEmpty(remark)) {
                        ToastCommonUtils.showBottomToast(AppBatchDealDetailActivity.this, "请填写情况描述");
                        return;
                    }
                    processParam.setResultsRemark(remark);
                    fireProcessParam.setResultsRemark(remark);
                } else {
                    String remark = CommonUtils.avoidNullString(etTempDefense.getText().toString());
                    if (TextUtils.isEmpty(remark)) {
                        ToastCommonUtils.showBottomToast(AppBatchDealDetailActivity.this, "请填写情况描述");
                        return;
                    }
                    processParam.setResultsRemark(remark);
                    fireProcessParam.setResultsRemark(remark);
                }
                // Reached only after validation passes. Each tap that passes starts a new request.
                submitProcess();
            }
        });
    }

    /**
     * Reads injected extras and bound views, so it has to run after both ButterKnife.bind and
     * ARouter inject.
     */
    private void initView() {
        mainTitle.setText("批量处理工单");
        progressHud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        progressHud.setSize(80, 80);
        llTotalCount.setVisibility(View.VISIBLE);
        tvMainTitle.setText("(共计 " + length + " 条)");

        // Both objects get the same ids here; the result code and remark are added later by the
        // listeners.
        fireProcessParam = new FireHostProcessSaveParam();
        processParam = new ProcessSaveParam();
        fireProcessParam.setIds(ids);
        processParam.setIds(ids);
        // For type "1" the option section is shown with all three options grey, so no result is
        // preselected.
        if (type.equals("1")) {
            llFire.setVisibility(View.VISIBLE);
            llMistake.setBackgroundResource(R.drawable.common_grey_2_stroke_no_solid_5_corner_bg);
            ivMistake.setImageResource(R.mipmap.common_mistake_gray_icon);
            tvMistakeName.setTextColor(Color.parseColor("#D9000000"));

            llReal.setBackgroundResource(R.drawable.common_grey_2_stroke_no_solid_5_corner_bg);
            ivReal.setImageResource(R.mipmap.common_real_gray_icon);
            tvRealName.setTextColor(Color.parseColor("#D9000000"));

            llTest.setBackgroundResource(R.drawable.common_grey_2_stroke_no_solid_5_corner_bg);
            ivTest.setImageResource(R.mipmap.app_test_gray_icon);
            tvTestName.setTextColor(Color.parseColor("#D9000000"));
        } else {
            // For other types the option section stays hidden and only the remark hint changes.
            etTempDefense.setHint("请简要描述现场情况与处理情况");
            llFire.setVisibility(View.GONE);
        }
    }

    @Override
    protected void callFinish() {
        finish();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.app_batch_deal_detail_layout;
    }

    /**
     * The order matters. Views must be bound and extras injected before initView reads them, and
     * initView must create the parameter objects before initListenner attaches handlers that use
     * them.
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
     * On success the HUD is dismissed, an AppViewEvent carrying this class's name is posted on the
     * default EventBus so subscribers can react, and the screen finishes.
     */
    private void onFireProcessSaved(BatchDealDetailDto dto) throws Exception {
        progressHud.dismiss();
        EventBus.getDefault().post(new AppViewEvent(AppBatchDealDetailActivity.class.getName()));
        callFinish();
    }

    /**
     * On failure the HUD is dismissed and a toast is shown. The screen stays open with its input,
     * so submit can be pressed again.
     */
    private void onFireProcessError(Throwable e) throws Exception {
        progressHud.dismiss();
        ToastCommonUtils.showBottomToast(AppBatchDealDetailActivity.this, "提交失败");
    }

    /**
     * Same steps as the fire success path: dismiss the HUD, post the event, finish.
     */
    private void onProcessSaved(BatchDealDetailDto dto) throws Exception {
        progressHud.dismiss();
        EventBus.getDefault().post(new AppViewEvent(AppBatchDealDetailActivity.class.getName()));
        callFinish();
    }

    /**
     * Same as the fire error path: the HUD is dismissed and a toast is shown.
     */
    private void onProcessError(Throwable e) throws Exception {
        progressHud.dismiss();
        ToastCommonUtils.showBottomToast(AppBatchDealDetailActivity.this, "提交失败");
    }
}

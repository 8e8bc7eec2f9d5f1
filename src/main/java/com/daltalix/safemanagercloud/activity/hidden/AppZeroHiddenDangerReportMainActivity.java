/*
 * Shows the user's zero-hidden-danger report for today and whether one may be submitted. onCreate
 * binds the views, injects the up flag, builds a spinner and starts initData, which fetches a
 * status code. showTodayStatus turns codes 1 to 5 into the empty-state text and the commit button.
 * For code 2 it starts a second request, whose record fills the date, content and signature image.
 * That record also sets signaturePhoto, which the signature click reads to open a full-screen
 * preview; the commit button routes to the report content screen.
 */
package com.daltalix.safemanagercloud.activity.hidden;

import android.content.pm.ActivityInfo;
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
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.daltalix.common.activity.BaseActivity;
import com.daltalix.common.entitle.DateTypeEnum;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.entitle.PhotoInfo;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.GlideEngine;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.common.utils.ToastCommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.CommonDataDto;
import com.daltalix.safemanagercloud.entitle.TotdayNoHiddenDangerDto;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.RiskManageApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/AppZeroHiddenDangerReportMainActivity")
public class AppZeroHiddenDangerReportMainActivity extends BaseActivity {

    @BindView(R.id.iv_back_left)
    ImageView ivBackLeft;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.iv_signature)
    ImageView ivSignature;
    @BindView(R.id.ll_have_content)
    LinearLayout llHaveContent;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.bt_commit)
    Button btCommit;


    /**
     * Shown when initData starts. It is dismissed only at the end of showTodayStatus or in the
     * status error handler.
     */
    KProgressHUD progressHud;

    /**
     * Stays null until a record with at least one signature attachment arrives; while it is null,
     * tapping the signature does nothing.
     */
    private PhotoInfo signaturePhoto;

    /**
     * Filled from the isUp intent extra by ARouter injection, and false when that extra is
     * missing.
     */
    @Autowired
    boolean up;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initData and initListenner run, since both use the bound
        // fields.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);

        progressHud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        progressHud.setSize(80,80);

        // Results are posted to the main thread and run after onCreate returns. The listeners
        // below are therefore in place before any response updates the screen.
        initData();
        initListenner();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.app_zero_home_layout;
    }

    /**
     * The request ends when the activity is destroyed, so a result arriving after onDestroy
     * reaches neither handler below.
     */
    private void initData() {
        progressHud.show();
        // The call runs on an io thread and its result is handled on the main thread, where views
        // may be changed.
        RetrofitUtil.getInstance().createServiceFactory(RiskManageApi.class).checkNoHiddenDanger()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .map(dto -> {
                    // a failed response is passed on as an error
                    if (dto.isFailed()) {
                        throw new Fault(dto.getCode(), dto.getMessage());
                    }
                    return dto;
                })
                .subscribe(dto -> showTodayStatus(dto), e -> {
                    ToastCommonUtils.showBottomToast(AppZeroHiddenDangerReportMainActivity.this, e.getMessage());
                    llHaveContent.setVisibility(View.GONE);
                    btCommit.setVisibility(View.GONE);
                    tvEmpty.setVisibility(View.GONE);
                    progressHud.dismiss();
                });
    }

    private void initListenner() {
        ivSignature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The preview shows a one-item list opened at index 0, with download turned off.
                if (signaturePhoto != null) {
                    List<LocalMedia> list = new ArrayList<>();

                    LocalMedia media = new LocalMedia();
                    media.setPath(signaturePhoto.getFileUrl());
                    list.add(media);
                    // 预览图片
                    PictureSelector.create(AppZeroHiddenDangerReportMainActivity.this)
                            .themeStyle(R.style.picture_default_style)
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            .isNotPreviewDownload(true)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(0, list);
                }
            }
        });
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callFinish();
            }
        });
        btCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the report content route with no extras. This screen is not finished, and
                // its status is not reloaded here.
                ARouter.getInstance().build("/app/AppZeroReportContentActivity").navigation();
            }
        });
    }

    @Override
    protected void callFinish() {
        finish();
    }

    /**
     * Declared to throw so that it can be called from the Rx success consumer.
     */
    private void showTodayStatus(CommonDataDto dataDto) throws Exception {
        String status = CommonUtils.avoidNullString(dataDto.getData());
        // For example, data "3" shows the grey, disabled button. An empty status hides the content
        // area, button and empty text. A non-empty code other than 1 to 5 changes no view.
        if (TextUtils.isEmpty(status)) {
            llHaveContent.setVisibility(View.GONE);
            btCommit.setVisibility(View.GONE);
            tvEmpty.setVisibility(View.GONE);
        }else {
            // Code 1: no report exists yet and submitting is allowed, so the button is blue, has
            // white text and is enabled.
            if ("1".equals(status)) {
                llHaveContent.setVisibility(View.GONE);
                tvEmpty.setText("今日无零隐患上报记录。");
                tvEmpty.setVisibility(View.VISIBLE);

                btCommit.setVisibility(View.VISIBLE);
                btCommit.setBackgroundResource(R.drawable.bg_for_bt_multi_color_blue);
                btCommit.setText("去提交");
                btCommit.setTextColor(Color.parseColor("#FFFFFFFF"));
                btCommit.setEnabled(true);
            }else if ("2".equals(status)) {
                // Code 2: a report exists and its details come from a second request. The button
                // and empty text keep whatever state they had.
                loadTodayNoHiddenDanger();
            }else if ("3".equals(status)) {
                llHaveContent.setVisibility(View.GONE);
                tvEmpty.setText("今日无零隐患上报记录。");
                tvEmpty.setVisibility(View.VISIBLE);

                btCommit.setVisibility(View.VISIBLE);
                btCommit.setBackgroundResource(R.drawable.bg_no_stroke_grey_solid_corner_25);
                btCommit.setText("当天有隐患，无法提交");
                btCommit.setTextColor(Color.parseColor("#73000000"));
                btCommit.setEnabled(false);
            }else if ("4".equals(status)) {
                llHaveContent.setVisibility(View.GONE);
                tvEmpty.setText("今日无零隐患上报记录。");
                tvEmpty.setVisibility(View.VISIBLE);

                btCommit.setVisibility(View.VISIBLE);
                btCommit.setBackgroundResource(R.drawable.bg_no_stroke_grey_solid_corner_25);
                btCommit.setText("非主要负责人，无法提交");
                btCommit.setTextColor(Color.parseColor("#73000000"));
                btCommit.setEnabled(false);
            }else if ("5".equals(status)) {
                // Code 5 says today's report was voided. Unlike codes 1, 3 and 4, it leaves the
                // content area's visibility unchanged.
                tvEmpty.setText("今日零隐患上报记录已作废。");
                tvEmpty.setVisibility(View.VISIBLE);

                btCommit.setVisibility(View.VISIBLE);
                btCommit.setBackgroundResource(R.drawable.bg_no_stroke_grey_solid_corner_25);
                btCommit.setText("当天有隐患，无法提交");
                btCommit.setTextColor(Color.parseColor("#73000000"));
                btCommit.setEnabled(false);
            }
        }
        // Reached for every code. With code 2, the spinner therefore closes right after the second
        // request starts, not when it answers.
        progressHud.dismiss();
    }

    /**
     * Like initData, this request is dropped only once the activity is destroyed.
     */
    private void loadTodayNoHiddenDanger() {
        // No spinner is shown for this request. A Fault or network error goes to onLoadFailed, and
        // a success goes to showTodayReport.
        RetrofitUtil.getInstance().createServiceFactory(RiskManageApi.class).getTodayNoHiddenDangerRecord()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .map(dto -> {
                    // a failed response is passed on as an error
                    if (dto.isFailed()) {
                        throw new Fault(dto.getCode(), dto.getMessage());
                    }
                    return dto;
                })
                .subscribe(dto -> showTodayReport(dto), e -> onLoadFailed(e));
    }

    private void showTodayReport(TotdayNoHiddenDangerDto dto) throws Exception {
        // The content area is made visible even when data is null; in that case the date, text and
        // image keep their previous values.
        llHaveContent.setVisibility(View.VISIBLE);
        if (dto.getData() != null) {
            TotdayNoHiddenDangerDto.DataBean dataBean = dto.getData();
            // operationDate goes through secondToTimeStr with the Chinese date format and "--" as
            // its last argument.
            tvDate.setText(CommonUtils.secondToTimeStr(dataBean.getOperationDate(), DateTypeEnum.CHINESEDATE, "--"));
            // Two ideographic spaces indent the first line of the content text.
            tvContent.setText("　　" + CommonUtils.avoidNullString(dataBean.getSignatureContent2()));
            // Only the first attachment is shown and kept in signaturePhoto; any further ones are
            // ignored.
            if (dataBean.getSignatureAppendixList() != null && dataBean.getSignatureAppendixList().size() > 0) {
                signaturePhoto = dataBean.getSignatureAppendixList().get(0);
                // The default icon stands in while loading and on failure. The fetched source data
                // is cached on disk, and the memory cache stays in use.
                RequestOptions options = new RequestOptions()
                        .placeholder(R.mipmap.item_building_default_icon)
                        .error(R.mipmap.item_building_default_icon)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .skipMemoryCache(false);
                Glide.with(this).asBitmap().load(CommonUtils.avoidNullString(signaturePhoto.getFileUrl())).apply(options).into(ivSignature);
            }
        }
    }

    /**
     * Like the status error handler, a toast carries the message and the content area is
     * hidden.
     */
    private void onLoadFailed(Throwable e) throws Exception {
        // Unlike the status error handler, this leaves the button and empty text as they were.
        ToastCommonUtils.showBottomToast(AppZeroHiddenDangerReportMainActivity.this, e.getMessage());
        llHaveContent.setVisibility(View.GONE);
    }

    /**
     * A failed answer is thrown as a Fault, so it reaches the error consumer.
     */
    static CommonDataDto checkReportMainResult(CommonDataDto dto) throws Exception {
        // When the answer has not failed, the same dto is returned unchanged, so the method fits a
        // map step.
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    /**
     * A failed answer is thrown as a Fault, so it reaches the error consumer.
     */
    static TotdayNoHiddenDangerDto checkResponse(TotdayNoHiddenDangerDto dto) throws Exception {
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }
}

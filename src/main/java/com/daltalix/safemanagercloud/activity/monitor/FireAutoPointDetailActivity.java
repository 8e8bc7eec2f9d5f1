/*
 * Shows the detail of one fire-host point, looked up by detailId. onCreate binds the views and the
 * launch extras and starts in the empty state with a loading message. Each onResume requests the
 * detail from CameraApiService. The response either fills the scroll view or leaves the empty
 * panel showing. showDetail chooses between the empty panel and the content, and bindDetail maps
 * status flags, location, grid names, camera presence and open sheet counts onto the views. Clicks
 * route by ARouter path to the main screen, the point log, the pending sheets or a video player,
 * all keyed by detailId.
 */
package com.daltalix.safemanagercloud.activity.monitor;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.common.activity.BaseActivity;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.utils.AccountUtils;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.BindOrgListBean;
import com.daltalix.safemanagercloud.entitle.FireAutoDetailDto;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.CameraApiService;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

@Route(path = "/app/FireAutoPointDetailActivity")
public class FireAutoPointDetailActivity extends BaseActivity {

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
    @BindView(R.id.tv_host_fire_name)
    TextView tvHostFireName;
    @BindView(R.id.ll_warning)
    LinearLayout llWarning;
    @BindView(R.id.ll_fault)
    LinearLayout llFault;
    @BindView(R.id.ll_liandong)
    LinearLayout llLiandong;
    @BindView(R.id.ll_monitor)
    LinearLayout llMonitor;
    @BindView(R.id.ll_shadow)
    LinearLayout llShadow;
    @BindView(R.id.ll_feedback)
    LinearLayout llFeedback;
    @BindView(R.id.ll_all_status)
    LinearLayout llAllStatus;
    @BindView(R.id.tv_system_type)
    TextView tvSystemType;
    @BindView(R.id.tv_bujian_type)
    TextView tvBujianType;
    @BindView(R.id.tv_bujian_no)
    TextView tvBujianNo;
    @BindView(R.id.tv_location_area)
    TextView tvLocationArea;
    @BindView(R.id.tv_belong_grid)
    TextView tvBelongGrid;
    @BindView(R.id.ll_point_log)
    LinearLayout llPointLog;
    @BindView(R.id.iv_warning)
    ImageView ivWarning;
    @BindView(R.id.iv_fault)
    ImageView ivFault;
    @BindView(R.id.tv_no_sheet)
    TextView tvNoSheet;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.ll_wait_deal_sheet)
    LinearLayout llWaitDealSheet;
    @BindView(R.id.iv_view)
    ImageView ivView;
    @BindView(R.id.loading_empty_image)
    ImageView loadingEmptyImage;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.nestView)
    NestedScrollView nestView;
    @BindView(R.id.tv_video_status)
    TextView tvVideoStatus;
    @BindView(R.id.tv_re_sign)
    TextView tvReSign;

    /**
     * Filled from intent extras of the same names by ARouter's inject in onCreate. detailId serves
     * as the request id, the log's pointId, the sheet list's detailId and the player's
     * equipmentId.
     */
    @Autowired
    String companyId;
    @Autowired
    String companyName;
    @Autowired
    boolean showCompany;
    @Autowired
    String detailId;

    @Override
    protected int getContentViewId() {
        return R.layout.fire_auto_point_detail_layout;
    }


    @Override
    protected void callFinish() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Must run before the next lines, which read showCompany and companyName from the injected
        // extras.
        ARouter.getInstance().inject(this);
        mainTitle.setText("消防主机点位详情");
        // The company name row appears only when the caller passed showCompany as true.
        tvCommonName.setVisibility(showCompany ? View.VISIBLE : View.GONE);
        tvCommonName.setText(CommonUtils.avoidNullString(companyName));
        // The empty panel, with its loading text and back-to-home button, stays up until initData
        // succeeds with real data.
        llEmpty.setVisibility(View.VISIBLE);
        nestView.setVisibility(View.GONE);
        tvContent.setText("加载中。。。。。。");
        tvReSign.setText("返回首页");
        tvReSign.setVisibility(View.VISIBLE);
        initListenner();
    }

    private void initListenner() {
        tvReSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the main screen and then closes this one, so back does not return here.
                ARouter.getInstance().build("/app/MainActivity")
                        .navigation();
                callFinish();
            }
        });
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callFinish();
            }
        });
        llPointLog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The point id for the log screen is this point's detailId.
                ARouter.getInstance().build("/app/AppPointLogActivity")
                        .withString("pointId", detailId)
                        .navigation();
            }
        });
        llWaitDealSheet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isFire tells the pending-sheet screen that the id belongs to a fire-host point.
                ARouter.getInstance().build("/app/AppNoDealSheetActivity")
                        .withString("detailId", detailId)
                        .withBoolean("isFire", true)
                        .navigation();
            }
        });
        ivView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Picks the player route by account. Only an exact match of the bind code with
                // this fixed value opens the JunLai player. Any other code, including null, falls
                // through to the default player with the same extras.
                if ("g7IZA3SrW8yDB6o/Tz5L78K53fKQJ8E2NTeNXwxhC/IFcBG9yKHfKE5gdcKoCAK2".equals(AccountUtils.getBindCode())) {
                    ARouter.getInstance().build("/app/MonitorVideoJunLaiPlayNewActivity")
                            .withString("equipmentId", detailId)
                            .withString("companyId", companyId)
                            .withString("companyName", companyName)
                            .withBoolean("showCompany", showCompany)
                            .navigation();//跳转到视频播放界面
                } else {
                    ARouter.getInstance().build("/app/MonitorVideoPlayNewActivity")
                            .withString("equipmentId", detailId)
                            .withString("companyId", companyId)
                            .withString("companyName", companyName)
                            .withBoolean("showCompany", showCompany)
                            .navigation();//跳转到视频播放界面
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on every resume, so the details are current again after returning from the
        // log, sheet or video screens.
        initData();
    }

    @SuppressLint("CheckResult")
    private void initData() {
        // The request runs on the io scheduler and its results arrive on the main thread, so the
        // map and both consumers may touch views. bindUntilEvent(PAUSE) disposes the request when
        // the activity pauses, and the next onResume starts a new one.
        RetrofitUtil.getInstance().createServiceFactory(CameraApiService.class)
                .getFireAutoPointDetail(detailId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.PAUSE))
                .map(new Function<FireAutoDetailDto, FireAutoDetailDto>() {
                    @Override
                    public FireAutoDetailDto apply(FireAutoDetailDto dto) throws Exception {
                        // A response that reports failure becomes a Fault, which skips showDetail
                        // and lands in the error consumer.
                        if (dto.isFailed()) {
                            throw new Fault(dto.getCode(), dto.getMessage());
                        }
                        return dto;
                    }
                })
                .subscribe(new Consumer<FireAutoDetailDto>() {
                    @Override
                    public void accept(FireAutoDetailDto dto) throws Exception {
                        showDetail(dto);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network errors, Fault and exceptions thrown while binding all end here
                        // and show the no-content panel.
                        tvContent.setText("暂无相关内容");
                        llEmpty.setVisibility(View.VISIBLE);
                        nestView.setVisibility(View.GONE);
                    }
                });
    }


    /**
     * Data that is null or has an empty id counts as no content. The empty panel is shown with
     * the no-content text and the scroll view is hidden.
     */
    private void showDetail(FireAutoDetailDto dto) throws Exception {
        if (dto.getData() == null || TextUtils.isEmpty(dto.getData().getId())) {
            tvContent.setText("暂无相关内容");
            llEmpty.setVisibility(View.VISIBLE);
            nestView.setVisibility(View.GONE);
            return;
        }
        // Reached only with non-null data and a non-empty id. The content is shown before
        // bindDetail fills it.
        llEmpty.setVisibility(View.GONE);
        nestView.setVisibility(View.VISIBLE);
        bindDetail(dto.getData());
    }

    private void bindDetail(FireAutoDetailDto.DataBean dataBean) {
        String deviceName=dataBean.getDeviceName();
        String circuitName=dataBean.getCircuitNumber();
        String placeName=dataBean.getPlaceNumber();
        // Joins device, circuit and place with the circuit and place labels between them. Each
        // part passes through avoidNullStringDefault with "--" as its fallback.
        tvHostFireName.setText(
                CommonUtils.avoidNullStringDefault(deviceName, "--") + "回路号" +
                        CommonUtils.avoidNullStringDefault(circuitName, "--") + "部位号" +
                        CommonUtils.avoidNullStringDefault(placeName, "--")
        );
        // Each status row shows only for the exact string "1". "0", "true" or "01" all hide it.
        boolean infoStatusAlarm = "1".equals(CommonUtils.avoidNullString(dataBean.getAlarmPoint()));
        llWarning.setVisibility(infoStatusAlarm ? View.VISIBLE : View.GONE);
        boolean infoStatusFailure = "1".equals(CommonUtils.avoidNullString(dataBean.getFailurePoint()));
        llFault.setVisibility(infoStatusFailure? View.VISIBLE : View.GONE);
        boolean infoStatusLinkage = "1".equals(CommonUtils.avoidNullString(dataBean.getLinkagePoint()));
        llLiandong.setVisibility(infoStatusLinkage? View.VISIBLE : View.GONE);
        boolean infoStatusSupervision = "1".equals(CommonUtils.avoidNullString(dataBean.getSupervisionPoint()));
        llMonitor.setVisibility(infoStatusSupervision? View.VISIBLE : View.GONE);
        boolean infoStatusShield = "1".equals(CommonUtils.avoidNullString(dataBean.getShieldPoint()));
        llShadow.setVisibility(infoStatusShield? View.VISIBLE : View.GONE);
        boolean infoStatusFeedback = "1".equals(CommonUtils.avoidNullString(dataBean.getFeedbackPoint()));
        llFeedback.setVisibility(infoStatusFeedback? View.VISIBLE : View.GONE);
        // The status container shows if at least one of the six flags is set. For example, only
        // the shield flag at "1" shows llShadow and llAllStatus and hides the other five rows.
        llAllStatus.setVisibility(infoStatusAlarm || infoStatusFailure|| infoStatusFeedback
                || infoStatusLinkage || infoStatusShield|| infoStatusSupervision? View.VISIBLE : View.GONE);
        tvSystemType.setText(CommonUtils.avoidNullStringDefault(dataBean.getSystemTypeName(), "--"));
        tvBujianType.setText(CommonUtils.avoidNullStringDefault(dataBean.getPartTypeName(), "--"));
        tvBujianNo.setText(CommonUtils.avoidNullStringDefault(dataBean.getPartsType(), "--"));
        tvLocationArea.setText(CommonUtils.avoidNullStringDefault(dataBean.getLocationDetailReal(), "--"));
        List<BindOrgListBean> bindOrgList = dataBean.getBindOrgList();
        StringBuilder girdsString = new StringBuilder();
        // Joins grid names with "、" and no trailing separator. [A, B, C] becomes "A、B、C", a single
        // entry becomes "A", and a null or empty list shows "--".
        if (bindOrgList!=null&&bindOrgList.size()>0){
            int  size=bindOrgList.size();
            for (int i=0;i<size;i++){
                if (i==size-1){
                    girdsString.append(bindOrgList.get(i).getName());
                }else {
                    girdsString.append(bindOrgList.get(i).getName()).append("、");
                }
            }
        }else {
            girdsString.append("--");
        }
        tvBelongGrid.setText(girdsString.toString());

        // The video icon, which opens the player, appears only when the point has at least one
        // camera. Otherwise the status text says there is no video.
        if (dataBean.getCameraListVos() == null || dataBean.getCameraListVos().size() == 0){
            tvVideoStatus.setText("暂无视频");
            ivView.setVisibility(View.GONE);
        }else {
            ivView.setVisibility(View.VISIBLE);
            tvVideoStatus.setText("");
        }

        // tvNoSheet is hidden as soon as either count is above zero and shown again only when both
        // are exactly zero. For example, warning 2 and fault 0 show ivWarning, hide ivFault and
        // hide tvNoSheet.
        int faultProcessCount = dataBean.getFaultProcessCount();
        if (faultProcessCount > 0) {
            ivFault.setVisibility(View.VISIBLE);
            tvNoSheet.setVisibility(View.GONE);
        } else {
            ivFault.setVisibility(View.GONE);
        }

        int warningProcessCount = dataBean.getWarningProcessCount();
        if (warningProcessCount > 0) {
            ivWarning.setVisibility(View.VISIBLE);
            tvNoSheet.setVisibility(View.GONE);
        } else {
            ivWarning.setVisibility(View.GONE);
        }

        if (warningProcessCount == 0 && faultProcessCount == 0) {
            tvNoSheet.setVisibility(View.VISIBLE);
        }

    }

    // Turns a failed response into a Fault error for the subscriber
    static FireAutoDetailDto checkDetailResult(FireAutoDetailDto dto) throws Exception {
        // Holds the same check as the map step in initData; a successful response is returned
        // unchanged.
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }
}

/*
 * Shows one week of safety-report counts, in a company view when type is "company" and a
 * department view otherwise. onCreate copies the Intent extras, works out the Monday-to-Sunday
 * range of the previous week and reads the role's auth codes. With the all-data code,
 * setupByPermissions builds the grids and placeholder items and then calls initData to fetch the
 * report. bindWeeklyReport writes the returned counts into those items by index and starts the
 * alarm-detail requests only when their counts are above zero. A separate safety-promise section
 * loads the week's commitment, collects signature photos into photoInfos, and submits them while
 * the canCommit flag blocks repeated taps.
 */
package com.daltalix.safemanagercloud.activity.reportmain;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daltalix.common.activity.BaseActivity;
import com.daltalix.common.activity.BaseResponse;
import com.daltalix.common.adapter.CommonPhotoAdapter;
import com.daltalix.common.entitle.DateTypeEnum;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.entitle.LoginNameVo;
import com.daltalix.common.entitle.PhotoEvent;
import com.daltalix.common.entitle.PhotoInfo;
import com.daltalix.common.entitle.User;
import com.daltalix.common.entitle.Week;
import com.daltalix.common.utils.AccountUtils;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.GlideEngine;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.common.utils.ToastCommonUtils;
import com.daltalix.common.widget.WeekPickerDialog;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.adapter.pmanager.CompanyWeeklyAdapter;
import com.daltalix.safemanagercloud.adapter.pmanager.WulianSheetNoDailyAdapter;
import com.daltalix.safemanagercloud.entitle.CommonBooleanDto;
import com.daltalix.safemanagercloud.entitle.MonitorAndDeviceDto;
import com.daltalix.safemanagercloud.entitle.SafeWeekReportDto;
import com.daltalix.safemanagercloud.entitle.SafetyCommitmentSaveParam;
import com.daltalix.safemanagercloud.entitle.SafetyPromiseDetailDto;
import com.daltalix.safemanagercloud.entitle.TimeTopDataDto;
import com.daltalix.safemanagercloud.entitle.WeekLyMapCount;
import com.daltalix.safemanagercloud.entitle.WorkReportReadRecordSaveParam;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.ReportApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类的描述: 周报类型主界面
 */
@Route(path = "/app/AppWeeklyReportActivity")
public class AppWeeklyReportActivity extends BaseActivity {
    @BindView(R.id.iv_back_left)
    ImageView ivBackLeft;
    @BindView(R.id.main_title)
    TextView mainTitle;

    //类型：company-企业端；dept-部门端
    @Autowired
    String type;
    /**
     * When non-empty, initData sends this as enterpriseId, and the promise and alarm requests send
     * it as orgId; when empty, no organisation filter is sent.
     */
    @Autowired
    String companyId;
    @Autowired
    String companyName;
    @Autowired
    boolean showCompany;
    /**
     * When true, onCreate fills readRecordParam, and bindWeeklyReport saves a read record for the
     * report id the server returns.
     */
    @Autowired
    boolean isNeedRead;
    @Autowired
    String workReportType;
    /**
     * The week handed in by the caller, as epoch-millisecond strings. It replaces the default
     * last-week range only when both this and startWeekEnd are non-empty, and both must then parse
     * as long.
     */
    @Autowired
    String startWeekStart;
    @Autowired
    String startWeekEnd;

    /**
     * Created on the first tap of the date row and reused afterwards, so its starting Calendar is
     * the moment of that first tap.
     */
    WeekPickerDialog weekPickerDialog;
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    @BindView(R.id.tv_calendal_name)
    TextView tvCalendalName;
    @BindView(R.id.tv_data_analysis)
    TextView tvDataAnalysis;
    @BindView(R.id.rv_hidden)
    RecyclerView rvHidden;
    @BindView(R.id.tv_yuzhi_report_count)
    TextView tvYuzhiReportCount;
    @BindView(R.id.tv_yuzhi_report_comapny_count)
    TextView tvYuzhiReportComapnyCount;
    @BindView(R.id.tv_yuzhi_warn_statory)
    TextView tvYuzhiWarnStatory;
    @BindView(R.id.tv_dept_yuzhi_warning_device)
    TextView tvDeptYuzhiWarningDevice;
    @BindView(R.id.tv_dept_yuzhi_warning_device_count)
    TextView tvDeptYuzhiWarningDeviceCount;
    @BindView(R.id.tv_report_gongdan_count)
    TextView tvReportGongdanCount;
    @BindView(R.id.tv_report_gongdan_chuli_count)
    TextView tvReportGongdanChuliCount;

    @BindView(R.id.tv_event_report_count)
    TextView tvEventReportCount;
    @BindView(R.id.tv_event_report_comapny_count)
    TextView tvEventReportComapnyCount;
    @BindView(R.id.tv_event_warn_statory)
    TextView tvEventWarnStatory;
    @BindView(R.id.tv_dept_event_warning_device)
    TextView tvDeptEventWarningDevice;
    @BindView(R.id.tv_dept_event_warning_device_count)
    TextView tvDeptEventWarningDeviceCount;
    @BindView(R.id.tv_dept_event_time)
    TextView tvDeptEventTime;
    @BindView(R.id.tv_dept_event_time_count)
    TextView tvDeptEventTimeCount;
    @BindView(R.id.tv_dept_yuzhi_time)
    TextView tvDeptYuzhiTime;
    @BindView(R.id.tv_dept_yuzhi_time_count)
    TextView tvDeptYuzhiTimeCount;
    @BindView(R.id.tv_dept_yuzhi_warn_count)
    TextView tvDeptYuzhiWarnCount;
    @BindView(R.id.tv_dept_event_warn_count)
    TextView tvDeptEventWarnCount;

    @BindView(R.id.tv_yuzhi_time)
    TextView tvYuzhiTime;
    @BindView(R.id.tv_yuzhi_time_count)
    TextView tvYuzhiTimeCount;
    @BindView(R.id.tv_event_time)
    TextView tvEventTime;
    @BindView(R.id.tv_event_time_count)
    TextView tvEventTimeCount;
    @BindView(R.id.tv_event_location)
    TextView tvEventLocation;
    @BindView(R.id.tv_yuzhi_location)
    TextView tvYuzhiLocation;
    @BindView(R.id.tv_fault_count)
    TextView tvFaultCount;
    @BindView(R.id.tv_outline_count)
    TextView tvOutlineCount;
    @BindView(R.id.tv_wulian_analysis)
    TextView tvWulianAnalysis;
    @BindView(R.id.rv_wulian)
    RecyclerView rvWulian;
    /**
     * Shows the signature photos held in photoInfos in a horizontal list.
     */
    CommonPhotoAdapter photoAdapter;
    @BindView(R.id.tv_user_now)
    TextView tvUserNow;
    @BindView(R.id.tv_now_create)
    TextView tvNowCreate;
    @BindView(R.id.rv_signature_people)
    RecyclerView rvSignaturePeople;
    @BindView(R.id.ll_dept_empty_event_warn)
    LinearLayout llDeptEmptyEventWarn;
    @BindView(R.id.ll_empty_event_warn)
    LinearLayout llEmptyEventWarn;
    @BindView(R.id.ll_dept_empty_sheld_warn)
    LinearLayout llDeptEmptySheldWarn;
    @BindView(R.id.ll_empty_sheld_warn)
    LinearLayout llEmptySheldWarn;
    @BindView(R.id.ll_fault_and_outline)
    LinearLayout llFaultAndOutline;
    @BindView(R.id.ll_report_gongdan_count)
    LinearLayout llReportGongdanCount;
    @BindView(R.id.ll_report_gongdan_chuli_count)
    LinearLayout llReportGongdanChuliCount;
    @BindView(R.id.tv_safe_promise)
    TextView tvSafePromise;
    @BindView(R.id.tv_me_promise)
    TextView tvMePromise;
    @BindView(R.id.ll_monitor)
    LinearLayout llMonitor;
    @BindView(R.id.ll_dept)
    LinearLayout llDept;
    @BindView(R.id.bt_commit)
    Button btCommit;
    @BindView(R.id.nestView)
    NestedScrollView nestView;
    @BindView(R.id.rv_wulian_create)
    RecyclerView rvWulianCreate;
    @BindView(R.id.ll_wulian_create)
    LinearLayout llWulianCreate;
    @BindView(R.id.ll_wulian)
    LinearLayout llWulian;
    @BindView(R.id.ll_need_siganature)
    LinearLayout llNeedSiganature;
    @BindView(R.id.iv_signature)
    ImageView ivSignature;
    @BindView(R.id.ll_have_siganture)
    LinearLayout llHaveSiganture;
    @BindView(R.id.tv_no_permission)
    TextView tvNoPermission;
    @BindView(R.id.ll_check_task)
    LinearLayout llCheckTask;
    @BindView(R.id.ll_wulian_sheet)
    LinearLayout llWulianSheet;
    @BindView(R.id.ll_safe_promise)
    LinearLayout llSafePromise;
    /**
     * Key for AccountUtils.getUserSignature; it is set to the empty string when there is no
     * logged-in user id.
     */
    private String userId;
    /**
     * Cleared while a commit request is running. A failure or a normal success sets it again, but
     * a 400 "already submitted" answer leaves it false for the rest of the activity's life.
     */
    private boolean canCommit;
    /**
     * One instance is reused for every commit; the commit button writes the joined photo ids and
     * the shown week's start date into it before each request.
     */
    private SafetyCommitmentSaveParam commitParam;
    /**
     * Signatures to submit. Either the "use current" button appends to it or a PhotoEvent replaces
     * it, and each change is pushed to photoAdapter with setNewData.
     */
    private List<PhotoInfo> photoInfos;

    @Override
    protected void callFinish() {
        finish();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.app_weekly_report_layout;
    }

    /**
     * Decided once in onCreate from the auth codes and the view type; picking another week reloads
     * the promise only when it is true.
     */
    private boolean hasSafePromise;

    /**
     * Asks the server whether the current user is the principal. showPromiseAvailability turns the
     * boolean answer into either a signing prompt or a notice that no commitment exists yet.
     */
    @SuppressLint("CheckResult")
    private void checkPrincipal() {
        // This request is bound to ActivityEvent.DESTROY, so its callbacks still run after a
        // pause. A failed response becomes a Fault so that it reaches the error callback. Errors
        // are ignored here, which leaves the promise area as it was.
        RetrofitUtil.getInstance().createServiceFactory(ReportApi.class)
                .isPrincipal()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .map(commonBooleanDto -> {
                    if (commonBooleanDto.isFailed()) {
                        throw new Fault(commonBooleanDto.getCode(), commonBooleanDto.getMessage());
                    }
                    return commonBooleanDto;
                })
                .subscribe(commonBooleanDto -> {
                            showPromiseAvailability(commonBooleanDto);
                        },
                        throwable -> {

                        });
    }

    /**
     * If the week already has commitment text, shows it with the first signature image and hides
     * the signing area. Otherwise it defers to checkPrincipal to decide what the empty section
     * should show.
     */
    private void showSafetyPromise(SafetyPromiseDetailDto safetyPromiseDetailDto) throws Exception {
        if (safetyPromiseDetailDto.getData() != null && !TextUtils.isEmpty(safetyPromiseDetailDto.getData().getCommitmentContent())) {
            //展示当前的数据
            SafetyPromiseDetailDto.DataBean data = safetyPromiseDetailDto.getData();
            llHaveSiganture.setVisibility(View.VISIBLE);
            llNeedSiganature.setVisibility(View.GONE);
            tvMePromise.setVisibility(View.GONE);
            tvSafePromise.setText(data.getCommitmentContent());
            // Only the first attachment is displayed, even when the list holds several.
            if (data.getSignatureAppendixList() != null && data.getSignatureAppendixList().size() > 0) {
                String fileUrl = safetyPromiseDetailDto.getData().getSignatureAppendixList().get(0).getFileUrl();
                // The same default icon serves as placeholder and error image, and
                // DiskCacheStrategy.DATA keeps the fetched source data on disk for later loads of
                // the same URL.
                com.bumptech.glide.request.RequestOptions myOptions =
                        new com.bumptech.glide.request.RequestOptions()
                                .placeholder(R.mipmap.item_building_default_icon)
                                .error(R.mipmap.item_building_default_icon)
                                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)
                                .skipMemoryCache(false);
                com.bumptech.glide.Glide.with(this)
                        .asBitmap()
                        .load(fileUrl)
                        .apply(myOptions)
                        .into(ivSignature);
            }
        } else {
            //判断是否是部门负责人
            checkPrincipal();
        }
    }

    /**
     * Hides the whole promise section; the next loadSafetyPromise call makes it visible again
     * before it sends its request.
     */
    private void onSafetyPromiseFailed(Throwable throwable) throws Exception {
        llSafePromise.setVisibility(View.GONE);
    }

    @SuppressLint("CheckResult")
    private void initData() {
        // appViewCodes is empty when the role has neither the risk-manager nor the monitor code,
        // and null when setupByPermissions never ran; TextUtils.isEmpty covers both cases, so no
        // request is made and only a toast appears.
        if (TextUtils.isEmpty(appViewCodes)) {
            ToastCommonUtils.showBottomToast(this, "没有配置周报权限，如果已经配置请重新登录");
            return;
        }
        // Both result callbacks dismiss the HUD, so it cannot stay on screen after this request
        // ends either way.
        progressHud.show();
        Map<String, Object> params = new HashMap<>();
        params.put("appViewCodes", appViewCodes);
        params.put("startDate", startDate);
        if (!TextUtils.isEmpty(companyId)) {
            params.put("enterpriseId", companyId);
        }
        // reportType is the path segment chosen in setupByPermissions, "myEnterprise" or
        // "myDepartment". The answer's map keys mirror the module codes sent in appViewCodes.
        RetrofitUtil.getInstance().createServiceFactory(ReportApi.class)
                .getWeeklyReport(reportType, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .map(safeWeekReportDto -> {
                    if (safeWeekReportDto.isFailed()) {
                        throw new Fault(safeWeekReportDto.getCode(), safeWeekReportDto.getMessage());
                    }
                    return safeWeekReportDto;
                })
                .subscribe(safeWeekReportDto -> {
                            onWeeklyReportLoaded(safeWeekReportDto);
                        },
                        throwable -> {
                            onWeeklyReportFailed(throwable);
                        });
    }

    /**
     * Fills the department threshold-alarm block from the summary type and the first device in the
     * alarm list. Any level that is missing, from the whole data object down to a single name,
     * shows "--".
     */
    private void showThresholdWarning(MonitorAndDeviceDto monitorAndDeviceDto) throws Exception {
        if (monitorAndDeviceDto.getData() != null) {
            tvYuzhiWarnStatory.setText(CommonUtils.avoidNullStringDefault(monitorAndDeviceDto.getData().getMaxAlarmMonitorOrPartType(), "--"));
            List<MonitorAndDeviceDto.DataBean.AlarmDeviceOrFireHostPointNameListBean> names = monitorAndDeviceDto.getData().getAlarmDeviceOrFireHostPointNameList();
            if (names != null && names.size() > 0) {
                MonitorAndDeviceDto.DataBean.AlarmDeviceOrFireHostPointNameListBean deviceBeam = names.get(0);
                tvDeptYuzhiWarningDevice.setText(CommonUtils.avoidNullStringDefault(deviceBeam.getItemName(), "--"));
                tvDeptYuzhiWarningDeviceCount.setText(deviceBeam.getAlarmCount() + "");
                tvYuzhiLocation.setText(CommonUtils.avoidNullStringDefault(deviceBeam.getLocationDetailReal(), "--"));
            } else {
                tvDeptYuzhiWarningDevice.setText("--");
                tvDeptYuzhiWarningDeviceCount.setText("--");
                tvYuzhiLocation.setText("--");
            }
        } else {
            tvYuzhiWarnStatory.setText("--");
            tvDeptYuzhiWarningDevice.setText("--");
            tvDeptYuzhiWarningDeviceCount.setText("--");
            tvYuzhiLocation.setText("--");
        }

    }

    /**
     * A failed request clears the same four views that a response with no data would clear.
     */
    private void onThresholdWarningFailed(Throwable throwable) throws Exception {
        tvYuzhiWarnStatory.setText("--");
        tvDeptYuzhiWarningDevice.setText("--");
        tvDeptYuzhiWarningDeviceCount.setText("--");
        tvYuzhiLocation.setText("--");
    }

    /**
     * The HUD is dismissed whether or not there was a body to bind. If binding throws, RxJava
     * hands the exception to onWeeklyReportFailed, which dismisses the HUD again and shows the
     * failure toast.
     */
    private void onWeeklyReportLoaded(SafeWeekReportDto safeWeekReportDto) throws Exception {
        if (safeWeekReportDto != null) {
            bindWeeklyReport(safeWeekReportDto);
        }
        progressHud.dismiss();
    }

    private void onWeeklyReportFailed(Throwable throwable) throws Exception {
        progressHud.dismiss();
        ToastCommonUtils.showBottomToast(this, "周报加载失败");
    }

    /**
     * The same handling as showThresholdWarning, applied to the event-alarm views and the event
     * endpoint's answer.
     */
    private void showEventWarning(MonitorAndDeviceDto monitorAndDeviceDto) throws Exception {
        if (monitorAndDeviceDto.getData() != null) {
            tvEventWarnStatory.setText(CommonUtils.avoidNullStringDefault(monitorAndDeviceDto.getData().getMaxAlarmMonitorOrPartType(), "--"));
            List<MonitorAndDeviceDto.DataBean.AlarmDeviceOrFireHostPointNameListBean> names = monitorAndDeviceDto.getData().getAlarmDeviceOrFireHostPointNameList();
            if (names != null && names.size() > 0) {
                MonitorAndDeviceDto.DataBean.AlarmDeviceOrFireHostPointNameListBean deviceBeam = names.get(0);
                tvDeptEventWarningDevice.setText(CommonUtils.avoidNullStringDefault(deviceBeam.getItemName(), "--"));
                tvDeptEventWarningDeviceCount.setText(deviceBeam.getAlarmCount() + "");
                tvEventLocation.setText(CommonUtils.avoidNullStringDefault(deviceBeam.getLocationDetailReal(), "--"));
            } else {
                tvDeptEventWarningDevice.setText("--");
                tvDeptEventWarningDeviceCount.setText("--");
                tvEventLocation.setText("--");
            }
        } else {
            tvEventWarnStatory.setText("--");
            tvDeptEventWarningDevice.setText("--");
            tvDeptEventWarningDeviceCount.setText("--");
            tvEventLocation.setText("--");
        }
    }

    /**
     * Resets the event-alarm views to "--", just as a response without data does.
     */
    private void onEventWarningFailed(Throwable throwable) throws Exception {
        tvEventWarnStatory.setText("--");
        tvDeptEventWarningDevice.setText("--");
        tvDeptEventWarningDeviceCount.setText("--");
        tvEventLocation.setText("--");
    }

    /**
     * Shows the busiest hour from the first entry as a one-hour range with two-digit hours. For
     * example, hour 9 becomes "09:00 ~ 10:00" and hour 14 becomes "14:00 ~ 15:00".
     */
    private void showEventTime(TimeTopDataDto timeTopDataDto) throws Exception {
        if (timeTopDataDto.getData() != null && timeTopDataDto.getData().size() > 0) {
            TimeTopDataDto.DataBean bean = timeTopDataDto.getData().get(0);
            int startHour = bean.getHour();
            // The end hour is start + 1 with no wrap, so an hour of 23 is shown as "23:00 ~
            // 24:00".
            int endHour = startHour + 1;
            String start = "";
            if (startHour < 10) {
                start = "0" + startHour;
            } else {
                start = "" + startHour;
            }
            String end = "";
            if (endHour < 10) {
                end = "0" + endHour;
            } else {
                end = "" + endHour;
            }
            // The company and department layouts have separate time views, and type picks which
            // pair gets the text; the other pair is left untouched.
            if (type.equals("company")) {
                tvEventTime.setText(start + ":00 ~ " + end + ":00");
                tvEventTimeCount.setText(CommonUtils.avoidNullStringDefault(bean.getTimesCount(), "--"));
            } else {
                tvDeptEventTime.setText(start + ":00 ~ " + end + ":00");
                tvDeptEventTimeCount.setText(CommonUtils.avoidNullStringDefault(bean.getTimesCount(), "--"));
            }
        } else {
            if (type.equals("company")) {
                tvEventTime.setText("--");
                tvEventTimeCount.setText("--");
            } else {
                tvDeptEventTime.setText("--");
                tvDeptEventTimeCount.setText("--");
            }
        }

    }

    /**
     * Clears only the time pair that belongs to the current view type.
     */
    private void onEventTimeFailed(Throwable throwable) throws Exception {
        if (type.equals("company")) {
            tvEventTime.setText("--");
            tvEventTimeCount.setText("--");
        } else {
            tvDeptEventTime.setText("--");
            tvDeptEventTimeCount.setText("--");
        }
    }

    /**
     * Mirrors showEventTime for threshold alarms. The endpoint's name mentions a top three, but
     * only the first entry is displayed.
     */
    private void showYuzhiTime(TimeTopDataDto timeTopDataDto) throws Exception {
        if (timeTopDataDto.getData() != null && timeTopDataDto.getData().size() > 0) {
            TimeTopDataDto.DataBean bean = timeTopDataDto.getData().get(0);
            int startHour = bean.getHour();
            int endHour = startHour + 1;
            String start = "";
            if (startHour < 10) {
                start = "0" + startHour;
            } else {
                start = "" + startHour;
            }
            String end = "";
            if (endHour < 10) {
                end = "0" + endHour;
            } else {
                end = "" + endHour;
            }
            if (type.equals("company")) {
                tvYuzhiTime.setText(start + ":00 ~ " + end + ":00");
                tvYuzhiTimeCount.setText(CommonUtils.avoidNullStringDefault(bean.getTimesCount(), "--"));
            } else {
                tvDeptYuzhiTime.setText(start + ":00 ~ " + end + ":00");
                tvDeptYuzhiTimeCount.setText(CommonUtils.avoidNullStringDefault(bean.getTimesCount(), "--"));
            }
        } else {
            if (type.equals("company")) {
                tvYuzhiTime.setText("--");
                tvYuzhiTimeCount.setText("--");
            } else {
                tvDeptYuzhiTime.setText("--");
                tvDeptYuzhiTimeCount.setText("--");
            }
        }
    }


    /**
     * Clears the threshold time pair for the current view type.
     */
    private void onYuzhiTimeFailed(Throwable throwable) throws Exception {
        if (type.equals("company")) {
            tvYuzhiTime.setText("--");
            tvYuzhiTimeCount.setText("--");
        } else {
            tvDeptYuzhiTime.setText("--");
            tvDeptYuzhiTimeCount.setText("--");
        }
    }

    /**
     * Must run after photoAdapter and photoInfos exist; onCreate calls it last for that reason.
     */
    private void initListenner() {
        photoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.common_multi_media_delete_iv) {
                    photoAdapter.getData().remove(position);
                    photoAdapter.notifyDataSetChanged();
                }
            }
        });
        photoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Builds a preview list from every photo's file URL and opens it at the tapped
                // position, with download turned off in the preview.
                int size = photoAdapter.getData().size();
                List<LocalMedia> localMedia = new ArrayList<>();
                for (int i = 0; i < size; i++) {
                    LocalMedia localMedia1 = new LocalMedia();
                    localMedia1.setPath(photoAdapter.getData().get(i).getFileUrl());
                    localMedia.add(localMedia1);
                }
                PictureSelector.create(AppWeeklyReportActivity.this)
                        .themeStyle(R.style.picture_default_style)
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .isNotPreviewDownload(true)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(position, localMedia);
            }
        });

        tvNowCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The class name is sent as the tag, and onPhotoEvent accepts only events carrying
                // that same tag, which is how the drawn signature comes back to this screen.
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/signature/SignatureEditActivity")
                        .withString("tag", AppWeeklyReportActivity.class.getName())
                        .withBoolean("isNoSave", true)
                        .navigation();
            }
        });

        tvUserNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取当前用户的签名信息
                String signatures = AccountUtils.getUserSignature(userId);
                if (TextUtils.isEmpty(signatures)) {
                    ToastCommonUtils.showBottomToast(AppWeeklyReportActivity.this, "当前没有签名，可到“我的>>电子签名”中”维护");
                } else {
                    // The stored signature is a comma-separated string. Index 1 is taken as the
                    // file URL and index 2 as the id, so "x,u,k" yields URL "u" and id "k".
                    List<String> photoPaths = Arrays.asList(signatures.split(","));
                    // Fewer than three parts cannot supply both fields, so it gets the same "no
                    // signature" toast as an empty string.
                    if (photoPaths.size() <= 2) {
                        ToastCommonUtils.showBottomToast(AppWeeklyReportActivity.this, "当前没有签名，可到“我的>>电子签名”中”维护");
                        return;
                    }
                    PhotoInfo photoInfo = new PhotoInfo();
                    photoInfo.setId(photoPaths.get(2));
                    photoInfo.setFileUrl(photoPaths.get(1));
                    // Duplicates are matched by id. When the list is empty the loop is skipped and
                    // the photo is added directly.
                    int size = photoInfos.size();
                    boolean isExist = false;
                    if (size != 0) {
                        for (int i = 0; i < size; i++) {
                            PhotoInfo bean = photoInfos.get(i);
                            if (photoInfo.getId().equals(bean.getId())) {
                                isExist = true;
                                break;
                            }
                        }
                        if (!isExist) {
                            photoInfos.add(photoInfo);
                            photoAdapter.setNewData(photoInfos);
                        } else {
                            ToastCommonUtils.showBottomToast(AppWeeklyReportActivity.this, "已经存在，无需重复添加");
                        }
                    } else {
                        photoInfos.add(photoInfo);
                        photoAdapter.setNewData(photoInfos);
                    }
                }
            }
        });
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callFinish();
            }
        });
        llDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without the all-data permission the report area is hidden and its adapters were
                // never built, so the week picker never opens.
                if (hasAllDataPermission) {
                    if (weekPickerDialog == null) {
                        weekPickerDialog = new WeekPickerDialog(AppWeeklyReportActivity.this, Calendar.getInstance(), new WeekPickerDialog.OnWeekSelectListener() {
                            @Override
                            public void onCancelNow() {
                                weekPickerDialog.cancel();
                            }

                            @Override
                            public void onWeekSelect(Week week) {
                                tvCalendalName.setText(week.getSelectWeekBeginAndEnd() + "");
                                long start = week.getWeekBeginDate().getTime();
                                // startDate must stay a numeric string, because the next line
                                // parses it as a long.
                                startDate = CommonUtils.getSpecialTime(start, false);
                                long end = Long.parseLong(startDate);
                                // 6 days is 518,400,000 ms, which still fits in an int. With start
                                // S the end is getSpecialTime(S + 518400000, true), which covers
                                // the last day of the week.
                                end += 6 * 24 * 60 * 60 * 1000;
                                endDate = CommonUtils.getSpecialTime(end, true);
                                // The promise is reloaded before the report so that its section
                                // matches the newly chosen week.
                                if (hasSafePromise) {
                                    loadSafetyPromise();
                                }
                                // Reloads the report for the new startDate; bindWeeklyReport then
                                // launches whichever alarm-detail requests the new counts call
                                // for.
                                initData();
                                weekPickerDialog.dismiss();
                            }
                        });
                    }
                    weekPickerDialog.show();
                }
            }
        });
        btCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (canCommit) {
                    // At least one signature is required before a commit is sent.
                    if (photoInfos.size() <= 0) {
                        ToastCommonUtils.showBottomToast(AppWeeklyReportActivity.this, "请检查电子签名信息");
                        return;
                    }
                    int photsize = photoInfos.size();
                    String photsId = "";
                    // Joins the ids with commas and leaves no trailing comma, so ids A, B and C
                    // give "A,B,C".
                    for (int i = 0; i < photsize; i++) {
                        if (i == photsize - 1) {
                            photsId = photsId + photoInfos.get(i).getId();
                        } else {
                            photsId = photsId + photoInfos.get(i).getId() + ",";
                        }
                    }
                    commitParam.setPhotosAppendixItemId(photsId);
                    // The commitment is filed under the start of the week currently shown, not the
                    // week in which it is signed.
                    commitParam.setOperationDate(startDate);

                    commitSafetyPromise();
                } else {
                    ToastCommonUtils.showBottomToast(AppWeeklyReportActivity.this, "正在提交中，不用重复提交");
                }
            }
        });
    }

    /**
     * Built in onCreate; its read way and report type are set only when isNeedRead is true, which
     * is also the only case in which saveReadRecord is reached.
     */
    private WorkReportReadRecordSaveParam readRecordParam;
    /**
     * Created in onCreate and shared by the report load and the commit, so whichever request
     * finishes first dismisses it.
     */
    KProgressHUD progressHud;

    /**
     * Shows the section before the request is sent so that a late answer has somewhere to render;
     * a failure hides it again.
     */
    @SuppressLint("CheckResult")
    private void loadSafetyPromise() {
        llSafePromise.setVisibility(View.VISIBLE);
        Map<String, Object> params = new HashMap<>();
        params.put("startDate", startDate);
        params.put("endDate", endDate);
        if (!TextUtils.isEmpty(companyId)) {
            params.put("orgId", companyId);
        }
        RetrofitUtil.getInstance().createServiceFactory(ReportApi.class)
                .getSafetyCommitmentDetail(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .map(safetyPromiseDetailDto -> {
                    if (safetyPromiseDetailDto.isFailed()) {
                        throw new Fault(safetyPromiseDetailDto.getCode(), safetyPromiseDetailDto.getMessage());
                    }
                    return safetyPromiseDetailDto;
                })
                .subscribe(safetyPromiseDetailDto -> {
                            showSafetyPromise(safetyPromiseDetailDto);
                        },
                        throwable -> {
                            onSafetyPromiseFailed(throwable);
                        });
    }

    /**
     * Called only from the department branch of bindWeeklyReport when the threshold-alarm total is
     * above zero. orgScope is sent only together with orgId.
     */
    @SuppressLint("CheckResult")
    private void loadThresholdWarning() {
        Map<String, Object> params = new HashMap<>();
        params.put("startDate", startDate);
        if (!TextUtils.isEmpty(companyId)) {
            params.put("orgId", companyId);
            params.put("orgScope", "SELF_AND_CHILD");
        }
        RetrofitUtil.getInstance().createServiceFactory(ReportApi.class)
                .getWeeklyMaxAlarmMonitorAndDevice(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .map(monitorAndDeviceDto -> {
                    if (monitorAndDeviceDto.isFailed()) {
                        throw new Fault(monitorAndDeviceDto.getCode(), monitorAndDeviceDto.getMessage());
                    }
                    return monitorAndDeviceDto;
                })
                .subscribe(monitorAndDeviceDto -> {
                            showThresholdWarning(monitorAndDeviceDto);
                        },
                        throwable -> {
                            onThresholdWarningFailed(throwable);
                        });
    }

    /**
     * Called only from the department branch when the event-alarm total is above zero; its
     * parameters match loadThresholdWarning.
     */
    @SuppressLint("CheckResult")
    private void loadEventWarning() {
        Map<String, Object> params = new HashMap<>();
        params.put("startDate", startDate);
        if (!TextUtils.isEmpty(companyId)) {
            params.put("orgId", companyId);
            params.put("orgScope", "SELF_AND_CHILD");
        }
        RetrofitUtil.getInstance().createServiceFactory(ReportApi.class)
                .getWeeklyMaxEventAlarmMonitorAndDevice(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .map(monitorAndDeviceDto -> {
                    if (monitorAndDeviceDto.isFailed()) {
                        throw new Fault(monitorAndDeviceDto.getCode(), monitorAndDeviceDto.getMessage());
                    }
                    return monitorAndDeviceDto;
                })
                .subscribe(monitorAndDeviceDto -> {
                            showEventWarning(monitorAndDeviceDto);
                        },
                        throwable -> {
                            onEventWarningFailed(throwable);
                        });
    }

    /**
     * The end date is worked out again from startDate plus 6 days instead of reading endDate, so
     * it always follows the currently shown start. Both views call this, each only when its event
     * count is above zero.
     */
    @SuppressLint("CheckResult")
    private void loadEventTime() {
        Map<String, Object> params = new HashMap<>();
        long start = Long.parseLong(startDate);
        start += 6 * 24 * 60 * 60 * 1000;
        String end = CommonUtils.getSpecialTime(start, true);

        params.put("startDate", startDate);
        params.put("endDate", end);
        if (!TextUtils.isEmpty(companyId)) {
            params.put("orgId", companyId);
            params.put("orgScope", "SELF_AND_CHILD");
        }
        RetrofitUtil.getInstance().createServiceFactory(ReportApi.class)
                .getIotEventWarningHoursTop1(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .map(timeTopDataDto -> {
                    if (timeTopDataDto.isFailed()) {
                        throw new Fault(timeTopDataDto.getCode(), timeTopDataDto.getMessage());
                    }
                    return timeTopDataDto;
                })
                .subscribe(timeTopDataDto -> {
                            showEventTime(timeTopDataDto);
                        },
                        throwable -> {
                            onEventTimeFailed(throwable);
                        });
    }

    /**
     * Built like loadEventTime, but sent to the threshold-alarm hours endpoint; both views call it
     * when threshold alarms exist.
     */
    @SuppressLint("CheckResult")
    private void loadYuzhiTime() {
        Map<String, Object> params = new HashMap<>();
        long start = Long.parseLong(startDate);
        start += 6 * 24 * 60 * 60 * 1000;
        String end = CommonUtils.getSpecialTime(start, true);

        params.put("startDate", startDate);
        params.put("endDate", end);
        if (!TextUtils.isEmpty(companyId)) {
            params.put("orgId", companyId);
            params.put("orgScope", "SELF_AND_CHILD");
        }
        RetrofitUtil.getInstance().createServiceFactory(ReportApi.class)
                .getIotWarningHoursTop3(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .map(timeTopDataDto -> {
                    if (timeTopDataDto.isFailed()) {
                        throw new Fault(timeTopDataDto.getCode(), timeTopDataDto.getMessage());
                    }
                    return timeTopDataDto;
                })
                .subscribe(timeTopDataDto -> {
                            showYuzhiTime(timeTopDataDto);
                        },
                        throwable -> {
                            onYuzhiTimeFailed(throwable);
                        });
    }

    /**
     * Fire-and-forget: both callbacks are empty, so a failed read record shows nothing to the user
     * and is not retried.
     */
    @SuppressLint("CheckResult")
    private void saveReadRecord(String id) {
        readRecordParam.setWorkReportId(id);
        RetrofitUtil.getInstance().createServiceFactory(ReportApi.class)
                .saveWorkReportReadRecord(readRecordParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .map(workReportReadDto -> {
                    if (workReportReadDto.isFailed()) {
                        throw new Fault(workReportReadDto.getCode(), workReportReadDto.getMessage());
                    }
                    return workReportReadDto;
                })
                .subscribe(workReportReadDto -> {

                        },
                        throwable -> {

                        });
    }

    /**
     * The response map is keyed by module code. Writing into riskCounts and produceCounts by index
     * relies on setupByPermissions having added six and four items, which it does whenever the
     * matching module code is part of the request.
     */
    private void bindWeeklyReport(SafeWeekReportDto safeWeekReportDto) {
        Map<String, WeekLyMapCount> map = safeWeekReportDto.getData();
        // The read record is saved only when the caller asked for it and the response carries an
        // "id" entry whose id is non-empty.
        if (isNeedRead && map.containsKey("id")) {
            //说明需要读取阅读记录
            WeekLyMapCount idEntry = map.get("id");
            if (!TextUtils.isEmpty(idEntry.getId())) {
                //保存读取记录
                saveReadRecord(idEntry.getId());
            }
        }
        // Kept at 0 when a module key is missing, so the summary sentences then show 0 instead of
        // the "--" placeholders.
        int riskManagerCheckCount = 0, riskManagerHiddenReportCount = 0,
                riskManagerMajorHiddenCount = 0, riskManagerHiddenCorrectCount = 0;
        //企业端的 周报数据
        if (type.equals("company")) {
            WeekLyMapCount riskManagerCompany;
            int riskManagerHiddenReportEnterpriseCount = 0;
            int warningCompanyCount = 0, eventCompanyCount = 0;
            if (map.containsKey("weeklyReport.riskmanager.company")) {
                riskManagerCompany = map.get("weeklyReport.riskmanager.company");
                riskManagerCheckCount = riskManagerCompany.getCheckedTaskCount();

                riskCounts.get(0).setCount(riskManagerCheckCount + "");
                // The second company item shows a rate with a percent sign appended, so 85 becomes
                // "85%".
                riskCounts.get(1).setCount(riskManagerCompany.getCheckTaskRate() + "%");
                riskManagerHiddenReportCount = riskManagerCompany.getHiddenReportCount();
                riskCounts.get(2).setCount(riskManagerHiddenReportCount + "");
                //隐患上报单位数
                riskManagerHiddenReportEnterpriseCount = riskManagerCompany.getHiddenReportEnterpriseCount();
                riskCounts.get(3).setCount(riskManagerHiddenReportEnterpriseCount + "");
                riskManagerHiddenCorrectCount = riskManagerCompany.getAcceptSuccessHiddenCount();
                riskCounts.get(4).setCount(riskManagerHiddenCorrectCount + "");
                riskCounts.get(5).setCount(riskManagerCompany.getHiddenRectifyEnterpriseCount() + "");
                //重大隐患上报单位数
                riskManagerMajorHiddenCount = riskManagerCompany.getMajorHiddenReportEnterpriseCount();
            }
            if (map.containsKey("weeklyReport.monitor.company")) {
                WeekLyMapCount monitorCompany = map.get("weeklyReport.monitor.company");
                //值班报警超阈值单位数
                warningCompanyCount = monitorCompany.getWeeklyWarningEnterpriseCount();
                tvYuzhiReportComapnyCount.setText(warningCompanyCount + "");
                // Busy-hour details are fetched only when some unit had threshold alarms, and the
                // detail block is shown or hidden to match.
                if (warningCompanyCount > 0) {
                    loadYuzhiTime();
                    llEmptySheldWarn.setVisibility(View.VISIBLE);
                } else {
                    llEmptySheldWarn.setVisibility(View.GONE);
                }

                //值班报警总次数
                int warningCount = monitorCompany.getWeeklyWarningCount();
                tvYuzhiReportCount.setText(warningCount + "");
                //事件报警单位数
                eventCompanyCount = monitorCompany.getEventWarningEnterpriseCount();
                tvEventReportComapnyCount.setText(eventCompanyCount + "");
                //事件报警总次数
                int eventWarningCount = monitorCompany.getEventWarningCount();
                tvEventReportCount.setText(eventWarningCount + "");
                if (eventCompanyCount > 0) {
                    loadEventTime();
                    llEmptyEventWarn.setVisibility(View.VISIBLE);
                } else {
                    llEmptyEventWarn.setVisibility(View.GONE);
                }
                //报警工单生成数
                int createCount = monitorCompany.getWeeklyAlarmWorkOrderCount();
                tvReportGongdanCount.setText(createCount + "");
                //报警工单解决数
                int dealCount = monitorCompany.getWeeklyAlarmWorkOrderSolvedCount();
                tvReportGongdanChuliCount.setText(dealCount + "");
            }

            // Pushes the updated counts into the grid; the item objects are the same ones
            // setupByPermissions created.
            riskAdapter.setNewData(riskCounts);

            // With 3 checked tasks, 2 reporting units and 1 major-risk unit, the sentence reads 3,
            // 2 and 1 in that order.
            tvDataAnalysis.setText("本周已检查任务 " + riskManagerCheckCount + " 个，隐患上报单位 " + riskManagerHiddenReportEnterpriseCount + " 家，重大隐患上报单位 " + riskManagerMajorHiddenCount + " 家。");
            tvWulianAnalysis.setText("本周阈值报警单位" + warningCompanyCount + "家，事件报警单位" + eventCompanyCount + "家。");

        } else if (type.equals("dept")) {
            //部门端的  周报数据
            WeekLyMapCount riskManagerDepart;

            int riskManagerExpectCheckTaskCount = 0, riskManagerRectifyHiddenCount = 0,
                    hiddenVerifyCount = 0, thrashHoldAlarmCount = 0, eventAlarmCount = 0,
                    faultCount = 0, outlineCount = 0;
            if (map.containsKey("weeklyReport.riskmanager.depart")) {

                riskManagerDepart = map.get("weeklyReport.riskmanager.depart");
                //已检查任务数
                riskManagerCheckCount = riskManagerDepart.getCheckedTaskCount();
                riskCounts.get(0).setCount(riskManagerCheckCount + "");
                //超期待检查
                riskManagerExpectCheckTaskCount = riskManagerDepart.getNeedCheckOverdueTaskCount();
                riskCounts.get(1).setCount(riskManagerExpectCheckTaskCount + "");
                //上报隐患数
                riskManagerHiddenReportCount = riskManagerDepart.getHiddenReportCount();
                riskCounts.get(2).setCount(riskManagerHiddenReportCount + "");
                //治理隐患数
                riskManagerHiddenCorrectCount = riskManagerDepart.getAcceptSuccessHiddenCount();
                riskCounts.get(3).setCount(riskManagerHiddenCorrectCount + "");
                //隐患整改数
                riskManagerRectifyHiddenCount = riskManagerDepart.getHiddenRectifyCount();
                riskCounts.get(4).setCount(riskManagerRectifyHiddenCount + "");
                //隐患验收数
                hiddenVerifyCount = riskManagerDepart.getHiddenAcceptCount();
                riskCounts.get(5).setCount(hiddenVerifyCount + "");
                //重大隐患数
                riskManagerMajorHiddenCount = riskManagerDepart.getMajorJudgmentSubmitCount();
            }
            // Stay 0 when the monitor key is missing, so the work-order summary then reports zeros
            // for all four kinds.
            int alarmCreateCount = 0, faultCreateCount = 0, outlineCreateCount = 0,
                    repairCreateCount = 0, alarmDealConsumeCount = 0, faultDealConsumeCount = 0,
                    outLineDealConsumeCount = 0, repairDealConsumeCount = 0;
            if (map.containsKey("weeklyReport.monitor.depart")) {
                WeekLyMapCount monitorDepart = map.get("weeklyReport.monitor.depart");
                //报警生成工单数
                alarmCreateCount = monitorDepart.getAlarmProcessProduceCount();
                //故障生成工单数
                faultCreateCount = monitorDepart.getFaultProcessProduceCount();
                //离线生成工单数
                outlineCreateCount = monitorDepart.getOnlineProcessProduceCount();
                //维修生成工单数
                repairCreateCount = monitorDepart.getRepairProcessProduceCount();
                // Indices 0 to 3 hold alarm, fault, offline and repair work orders in the same
                // order as the summary sentence below.
                produceCounts.get(0).setCount(alarmCreateCount + "");
                produceCounts.get(1).setCount(faultCreateCount + "");
                produceCounts.get(2).setCount(outlineCreateCount + "");
                produceCounts.get(3).setCount(repairCreateCount + "");
                //报警消耗解决数
                alarmDealConsumeCount = monitorDepart.getAlarmProcessConsumeCount();
                faultDealConsumeCount = monitorDepart.getFaultProcessConsumeCount();
                outLineDealConsumeCount = monitorDepart.getOnlineProcessConsumeCount();
                repairDealConsumeCount = monitorDepart.getRepairProcessConsumeCount();
                consumeCounts.get(0).setCount(alarmDealConsumeCount + "");
                consumeCounts.get(1).setCount(faultDealConsumeCount + "");
                consumeCounts.get(2).setCount(outLineDealConsumeCount + "");
                consumeCounts.get(3).setCount(repairDealConsumeCount + "");
                //故障和离线设备数
                faultCount = monitorDepart.getFaultCount();
                outlineCount = monitorDepart.getOfflineCount();
                //触发报警总数
                thrashHoldAlarmCount = monitorDepart.getAlarmCount();
                //事件报警总数
                eventAlarmCount = monitorDepart.getEventAlarmCount();
                wulianCreateAdapter.setNewData(produceCounts);
                wulianAdapter.setNewData(consumeCounts);
            }
            // The fault and offline row is shown even without monitor data; it then shows 0 and 0.
            llFaultAndOutline.setVisibility(View.VISIBLE);
            tvFaultCount.setText(faultCount + "");
            tvOutlineCount.setText(outlineCount + "");

            riskAdapter.setNewData(riskCounts);
            tvDataAnalysis.setText("本周过期应查任务 " + riskManagerExpectCheckTaskCount + " 个，已检查 " + riskManagerCheckCount + " 个。\n" +
                    "本周上报隐患 " + riskManagerHiddenReportCount + " 个， 治理隐患 " + riskManagerHiddenCorrectCount + " 个， 隐患整改 "
                    + riskManagerRectifyHiddenCount + " 次， 隐患验收 " + hiddenVerifyCount + " 次， 重大隐患升级 " + riskManagerMajorHiddenCount + " 个。");
            tvWulianAnalysis.setText("本周报警工单生成 " + alarmCreateCount + " 个，" +
                    " 处理 " + alarmDealConsumeCount + " 个；" +
                    " 故障工单生成 " + faultCreateCount + " 个，" +
                    " 处理 " + faultDealConsumeCount + " 个；" +
                    " 离线工单生成 " + outlineCreateCount + " 个，" +
                    " 处理 " + outLineDealConsumeCount + " 个；" +
                    " 维修工单生成 " + repairCreateCount + " 个，" +
                    " 处理 " + repairDealConsumeCount + " 个。");
            // Details are fetched only when alarms exist. Two requests start in parallel, and each
            // one fills its own views.
            if (thrashHoldAlarmCount > 0) {
                llDeptEmptySheldWarn.setVisibility(View.VISIBLE);
                loadThresholdWarning();
                loadYuzhiTime();
            } else {
                llDeptEmptySheldWarn.setVisibility(View.GONE);
            }
            tvDeptYuzhiWarnCount.setText(thrashHoldAlarmCount + "");

            if (eventAlarmCount > 0) {
                llDeptEmptyEventWarn.setVisibility(View.VISIBLE);
                loadEventWarning();
                loadEventTime();
            } else {
                llDeptEmptyEventWarn.setVisibility(View.GONE);
            }
            tvDeptEventWarnCount.setText(eventAlarmCount + "");

        }

    }

    /**
     * Set only in setupByPermissions and used as the report endpoint's path segment.
     */
    String reportType;
    /**
     * Module codes joined by commas. With both permissions in the company view it is
     * "weeklyReport.riskmanager.company,weeklyReport.monitor.company", with only the monitor code
     * it is "weeklyReport.monitor.company", and with only risk it keeps a trailing comma.
     */
    private String appViewCodes;

    /**
     * Epoch-millisecond strings for the shown week; initialStartDate records the start that was in
     * effect when onCreate finished.
     */
    private String startDate, endDate, initialStartDate;

    CompanyWeeklyAdapter riskAdapter;

    /**
     * Six items, each with a showType and a position, that bindWeeklyReport fills by index; the
     * showType values differ between the company view and the department view.
     */
    private List<WeekLyMapCount> riskCounts;
    private WulianSheetNoDailyAdapter wulianAdapter;

    /**
     * Four work-order items each, built only for the department view with the monitor code; in
     * every other case the lists stay empty.
     */
    private List<WeekLyMapCount> produceCounts, consumeCounts;

    private WulianSheetNoDailyAdapter wulianCreateAdapter;


    /**
     * Set only when the all-data code is present; they control whether the check-task and
     * work-order sections are visible.
     */
    private boolean hasRiskManager, hasMonitorModule, hasAllDataPermission;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Must run before type, isNeedRead or the week extras are read below, because it is the
        // step that copies them from the Intent.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
        hasSafePromise = false;
        //防止快速多点击
        canCommit = true;
        readRecordParam = new WorkReportReadRecordSaveParam();
        commitParam = new SafetyCommitmentSaveParam();
        if (isNeedRead) {
            //需要阅读，保存阅读记录
            readRecordParam.setWorkReportReadWay("android");
            readRecordParam.setWorkReportType(workReportType);
        }
        // 获得上一周的周一到周日
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long start = calendar.getTimeInMillis();
        start -= 24 * 60 * 60 * 1000 * 7;
        // With Monday as the first day, Sunday is the last day of the current week. After
        // subtracting 7 days, end falls at 23:59:59 on the day before this week's Monday.
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 0);
        long end = calendar.getTimeInMillis();
        end -= 24 * 60 * 60 * 1000 * 7;
        if (!TextUtils.isEmpty(startWeekStart) && !TextUtils.isEmpty(startWeekEnd)) {
            startDate = startWeekStart;
            endDate = startWeekEnd;
            tvCalendalName.setText(CommonUtils.secondToTimeStr(Long.parseLong(startWeekStart), DateTypeEnum.FORMAT_TIME4, "--") + " ~ " + CommonUtils.secondToTimeStr(Long.parseLong(startWeekEnd), DateTypeEnum.FORMAT_TIME4, "--"));
        } else {
            startDate = start + "";
            endDate = "" + end;
            tvCalendalName.setText(CommonUtils.secondToTimeStr(start, DateTypeEnum.FORMAT_TIME4, "--") + " ~ " + CommonUtils.secondToTimeStr(end, DateTypeEnum.FORMAT_TIME4, "--"));
        }
        initialStartDate = startDate;
        // The signer and the HUD serve both the report and the safety promise, which needs no
        // all-data permission, so they are set up before the permission checks.
        AccountUtils.getCurrentGrid();
        LoginNameVo loginNameVo = AccountUtils.getLoginPeople();
        if (loginNameVo != null && !TextUtils.isEmpty(loginNameVo.getUserId())) {
            userId = CommonUtils.avoidNullString(loginNameVo.getUserId());
        } else {
            userId = "";
        }
        progressHud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        progressHud.setSize(80, 80);
        // The current role must not be null here, because it is dereferenced without a check.
        User.UserRoleListBean userRoleListBean = AccountUtils.getCurrentGrid();
        // When the role has no auth codes, neither block runs: the report and promise views keep
        // their layout defaults, and setupByPermissions is never called.
        if (userRoleListBean.getAppAuthSourceCodes() != null && userRoleListBean.getAppAuthSourceCodes().size() > 0) {
            // The list's toString gives "[a, b]", so the contains checks below are substring
            // matches against that whole text rather than exact code matches.
            String authCodes = userRoleListBean.getAppAuthSourceCodes().toString();
            if (authCodes.contains("allDataReportModule")) {
                hasAllDataPermission = true;
                nestView.setVisibility(View.VISIBLE);
                tvNoPermission.setVisibility(View.GONE);
                setupByPermissions(authCodes);
            } else {
                hasAllDataPermission = false;
                tvNoPermission.setVisibility(View.VISIBLE);
                nestView.setVisibility(View.GONE);
            }
            // The promise section does not depend on the all-data code; it needs its own code and
            // a view type other than "company".
            if (authCodes.contains("dataReportModule.aqzb.aqcn") && !type.equals("company")) {
                hasSafePromise = true;
                loadSafetyPromise();
            } else {
                hasSafePromise = false;
                llSafePromise.setVisibility(View.GONE);
            }
        }
        // loadSafetyPromise may already be running, but its callbacks are posted to the main
        // thread and so run after onCreate returns, by which time photoAdapter exists.
        photoInfos = new ArrayList<>();
        photoAdapter = new CommonPhotoAdapter(R.layout.common_photo_layout);
        rvSignaturePeople.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvSignaturePeople.setLayoutManager(linearLayoutManager);
        rvSignaturePeople.setAdapter(photoAdapter);
        initListenner();
    }

    private void setupByPermissions(String authCodes) {
        riskCounts = new ArrayList<>();
        produceCounts = new ArrayList<>();
        consumeCounts = new ArrayList<>();
        riskAdapter = new CompanyWeeklyAdapter(R.layout.item_hidden_danger_layout);
        // Each RecyclerView gets its own GridLayoutManager, because one LayoutManager cannot be
        // attached to two RecyclerViews.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        rvHidden.setLayoutManager(gridLayoutManager);
        // Nested scrolling is turned off so that these grids scroll along with the enclosing
        // NestedScrollView instead of on their own.
        rvHidden.setNestedScrollingEnabled(false);
        rvHidden.setAdapter(riskAdapter);
        wulianCreateAdapter = new WulianSheetNoDailyAdapter(R.layout.item_wulian_sheet_layout);
        gridLayoutManager = new GridLayoutManager(this, 2);
        rvWulianCreate.setLayoutManager(gridLayoutManager);
        rvWulianCreate.setNestedScrollingEnabled(false);
        rvWulianCreate.setAdapter(wulianCreateAdapter);
        wulianAdapter = new WulianSheetNoDailyAdapter(R.layout.item_wulian_sheet_layout);
        gridLayoutManager = new GridLayoutManager(this, 2);
        rvWulian.setLayoutManager(gridLayoutManager);
        rvWulian.setNestedScrollingEnabled(false);
        rvWulian.setAdapter(wulianAdapter);
        if (type.equals("company")) {
            llMonitor.setVisibility(View.VISIBLE);//物联监测单位数
            llDept.setVisibility(View.GONE);
            reportType = "myEnterprise";
            // Placeholder sentences with "--" remain on screen until bindWeeklyReport replaces
            // them with counts.
            tvDataAnalysis.setText("本周已检查任务 -- 个，隐患上报单位 -- 家，重大隐患上报单位 -- 家。");
            tvWulianAnalysis.setText("本周阈值报警单位 -- 家，事件报警单位 -- 家");
            llReportGongdanChuliCount.setVisibility(View.VISIBLE);
            llReportGongdanCount.setVisibility(View.VISIBLE);

            llFaultAndOutline.setVisibility(View.GONE);
            llWulianCreate.setVisibility(View.GONE);
            llWulian.setVisibility(View.GONE);
        } else {
            reportType = "myDepartment";
            llMonitor.setVisibility(View.GONE);
            llDept.setVisibility(View.VISIBLE);
            tvDataAnalysis.setText("本周过期应查任务 -- 个，已检查 -- 个。\n本周上报隐患 -- 个， 治理隐患 -- 个， 隐患整改 -- 次， 隐患验收 -- 次， 重大隐患升级 -- 个。");
            tvWulianAnalysis.setText("本周报警工单生成 --  个， 处理 --  个；" +
                    " 故障工单生成 -- 个， 处理 --  个；" +
                    " 离线工单生成 --  个， 处理 --  个；" +
                    " 维修工单生成 --  个， 处理 --  个。");
            llFaultAndOutline.setVisibility(View.VISIBLE);//物联设备和物联单位
            llWulianCreate.setVisibility(View.VISIBLE);//工单生成
            llWulian.setVisibility(View.VISIBLE);//工单解决
            llReportGongdanChuliCount.setVisibility(View.GONE);
            llReportGongdanCount.setVisibility(View.GONE);
        }

        if (type.equals("company")) {
            //安全风险，检查任务 隐患上报单位数
            if (authCodes.contains("dataReportModule.skrwgl")) {
                hasRiskManager = true;
                // The risk code comes first with a trailing comma, so that the monitor code can be
                // appended directly.
                this.appViewCodes = "weeklyReport.riskmanager.company,";
                WeekLyMapCount weekLyMapCount = new WeekLyMapCount();
                // Company items use showTypes 0 to 5 at positions 0 to 5, matching the indices
                // that bindWeeklyReport writes.
                weekLyMapCount.setShowType("0");
                weekLyMapCount.setPosition(0);
                riskCounts.add(weekLyMapCount);
                weekLyMapCount = new WeekLyMapCount();
                weekLyMapCount.setShowType("1");
                weekLyMapCount.setPosition(1);
                riskCounts.add(weekLyMapCount);
                weekLyMapCount = new WeekLyMapCount();
                weekLyMapCount.setShowType("2");
                weekLyMapCount.setPosition(2);
                riskCounts.add(weekLyMapCount);
                weekLyMapCount = new WeekLyMapCount();
                weekLyMapCount.setShowType("3");
                weekLyMapCount.setPosition(3);
                riskCounts.add(weekLyMapCount);
                weekLyMapCount = new WeekLyMapCount();
                weekLyMapCount.setShowType("4");
                weekLyMapCount.setPosition(4);
                riskCounts.add(weekLyMapCount);
                weekLyMapCount = new WeekLyMapCount();
                weekLyMapCount.setShowType("5");
                weekLyMapCount.setPosition(5);
                riskCounts.add(weekLyMapCount);
            } else {
                hasRiskManager = false;
                // Resetting to "" matters: without it the += below would turn a null into the text
                // "null" in front of the monitor code.
                this.appViewCodes = "";
            }
            //物联监测模块配置
            if (authCodes.contains("dataReportModule.wljc")) {
                hasMonitorModule = true;
                this.appViewCodes += "weeklyReport.monitor.company";
            } else {
                hasMonitorModule = false;
            }
        } else {
            if (authCodes.contains("dataReportModule.skrwgl")) {
                hasRiskManager = true;
                this.appViewCodes = "weeklyReport.riskmanager.depart,";
                WeekLyMapCount weekLyMapCount = new WeekLyMapCount();
                weekLyMapCount.setShowType("0");
                weekLyMapCount.setPosition(0);
                riskCounts.add(weekLyMapCount);
                weekLyMapCount = new WeekLyMapCount();
                // Department items use showTypes 0, 6, 2, 4, 7 and 8 at positions 0 to 5, so the
                // labels differ from the company grid even though the indices are the same.
                weekLyMapCount.setShowType("6");
                weekLyMapCount.setPosition(1);
                riskCounts.add(weekLyMapCount);
                weekLyMapCount = new WeekLyMapCount();
                weekLyMapCount.setShowType("2");
                weekLyMapCount.setPosition(2);
                riskCounts.add(weekLyMapCount);
                weekLyMapCount = new WeekLyMapCount();
                weekLyMapCount.setShowType("4");
                weekLyMapCount.setPosition(3);
                riskCounts.add(weekLyMapCount);
                weekLyMapCount = new WeekLyMapCount();
                weekLyMapCount.setShowType("7");
                weekLyMapCount.setPosition(4);
                riskCounts.add(weekLyMapCount);
                weekLyMapCount = new WeekLyMapCount();
                weekLyMapCount.setShowType("8");
                weekLyMapCount.setPosition(5);
                riskCounts.add(weekLyMapCount);
            } else {
                hasRiskManager = false;
                this.appViewCodes = "";
            }
            //物联监测模块配置
            if (authCodes.contains("dataReportModule.wljc")) {
                hasMonitorModule = true;
                this.appViewCodes += "weeklyReport.monitor.depart";
                // Produce items take showTypes 0 to 3 and consume items take 4 to 7, each list at
                // positions 0 to 3.
                WeekLyMapCount weekLyMapCount = new WeekLyMapCount();
                weekLyMapCount.setShowType("0");
                weekLyMapCount.setPosition(0);
                produceCounts.add(weekLyMapCount);
                weekLyMapCount = new WeekLyMapCount();
                weekLyMapCount.setShowType("1");
                weekLyMapCount.setPosition(1);
                produceCounts.add(weekLyMapCount);
                weekLyMapCount = new WeekLyMapCount();
                weekLyMapCount.setShowType("2");
                weekLyMapCount.setPosition(2);
                produceCounts.add(weekLyMapCount);
                weekLyMapCount = new WeekLyMapCount();
                weekLyMapCount.setShowType("3");
                weekLyMapCount.setPosition(3);
                produceCounts.add(weekLyMapCount);

                weekLyMapCount = new WeekLyMapCount();
                weekLyMapCount.setShowType("4");
                weekLyMapCount.setPosition(0);
                consumeCounts.add(weekLyMapCount);
                weekLyMapCount = new WeekLyMapCount();
                weekLyMapCount.setShowType("5");
                weekLyMapCount.setPosition(1);
                consumeCounts.add(weekLyMapCount);
                weekLyMapCount = new WeekLyMapCount();
                weekLyMapCount.setShowType("6");
                weekLyMapCount.setPosition(2);
                consumeCounts.add(weekLyMapCount);
                weekLyMapCount = new WeekLyMapCount();
                weekLyMapCount.setShowType("7");
                weekLyMapCount.setPosition(3);
                consumeCounts.add(weekLyMapCount);

            } else {
                hasMonitorModule = false;
            }
        }
        llCheckTask.setVisibility(hasRiskManager ? View.VISIBLE : View.GONE);
        llWulianSheet.setVisibility(hasMonitorModule ? View.VISIBLE : View.GONE);

        riskAdapter.setNewData(riskCounts);
        wulianCreateAdapter.setNewData(produceCounts);
        wulianAdapter.setNewData(consumeCounts);

        // Runs last so that appViewCodes and reportType are already set when the request is built.
        initData();
    }

    @Override
    protected void onDestroy() {
        // Registration lasts from the first onResume until here, so events are still received
        // while this activity sits paused beneath the signature editor.
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPhotoEvent(PhotoEvent event) {
        // Only events tagged with this class count. A new signature replaces the whole list,
        // whereas the "use current" button appends to it.
        if (event.getTag().equals(AppWeeklyReportActivity.class.getName()) && event.getPhotoInfo() != null) {
            photoInfos.clear();
            photoInfos.add(event.getPhotoInfo());
            photoAdapter.setNewData(photoInfos);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The check avoids registering twice, which would happen on every resume after the first.
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }
    }

    @SuppressLint("CheckResult")
    private void commitSafetyPromise() {
        // Cleared before the request starts, so a second tap during the request only shows the
        // "already submitting" toast.
        canCommit = false;
        progressHud.show();
        RetrofitUtil.getInstance().createServiceFactory(ReportApi.class)
                .saveSafetyCommitment(commitParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .map(safetyPromiseDetailDto -> {
                    // 400 表示本周已提交，交给成功回调处理
                    if (safetyPromiseDetailDto.isFailed() && safetyPromiseDetailDto.getCode() != 400) {
                        throw new Fault(safetyPromiseDetailDto.getCode(), safetyPromiseDetailDto.getMessage());
                    }
                    return safetyPromiseDetailDto;
                })
                .subscribe(safetyPromiseDetailDto -> {
                            onCommitSuccess(safetyPromiseDetailDto);
                        },
                        throwable -> {
                            onCommitFailed(throwable);
                        });
    }

    /**
     * A 400 answer keeps canCommit false, so later taps are refused; a normal success turns it
     * back on. Both cases reload the promise so that the saved commitment is displayed.
     */
    private void onCommitSuccess(SafetyPromiseDetailDto safetyPromiseDetailDto) throws Exception {
        progressHud.dismiss();
        if (safetyPromiseDetailDto.getCode() == 400) {
            ToastCommonUtils.showBottomToast(this, "本周已提交，请勿重复提交");
        } else {
            canCommit = true;
            ToastCommonUtils.showBottomToast(this, "提交成功");
        }
        loadSafetyPromise();

    }

    /**
     * Any failure other than 400 ends here and re-enables commits, so the user can retry.
     */
    private void onCommitFailed(Throwable throwable) throws Exception {
        progressHud.dismiss();
        canCommit = true;
        ToastCommonUtils.showBottomToast(this, throwable.getMessage());
    }

    private void showPromiseAvailability(CommonBooleanDto commonBooleanDto) throws Exception {
        // True brings up the signing prompt with fixed commitment text. False shows a notice that
        // the principal has not committed yet and hides both the signing area and the
        // saved-signature area.
        if (commonBooleanDto.isData()) {
            tvMePromise.setVisibility(View.VISIBLE);
            tvSafePromise.setVisibility(View.VISIBLE);
            tvSafePromise.setText("本周无新增工艺，无增加产能。");
            llHaveSiganture.setVisibility(View.GONE);
            llNeedSiganature.setVisibility(View.VISIBLE);
        } else {
            tvMePromise.setVisibility(View.GONE);
            tvSafePromise.setVisibility(View.VISIBLE);
            tvSafePromise.setText("本周主要负责人暂未承诺。");
            llHaveSiganture.setVisibility(View.GONE);
            llNeedSiganature.setVisibility(View.GONE);
        }

    }

    /**
     * A failed answer is thrown as a Fault, so it reaches the error consumer.
     */
    static <T extends BaseResponse> T checkResult(T dto) throws Exception {
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    /**
     * Like checkResult, but 400 (this week already submitted) passes on to the success callback.
     */
    static SafetyPromiseDetailDto checkCommitResult(SafetyPromiseDetailDto dto) throws Exception {
        // A failed answer with code 500 throws Fault(500, message), while a failed answer with
        // code 400 is returned as it is.
        if (dto.isFailed() && dto.getCode() != 400) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }
}

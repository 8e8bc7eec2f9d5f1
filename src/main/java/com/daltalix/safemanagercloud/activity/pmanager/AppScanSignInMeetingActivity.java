/*
 * Shows a safety meeting reached by scanning a code and lets the user sign in to it. onCreate
 * binds the views and injects the scanned code and optional timestamp, then initView builds the
 * detail list and sign-in parameter, and initData fetches the meeting by that code. The detail
 * response fills the list and stores the meeting id and status, which decide whether the button is
 * hidden, marked as ended, or set from the user's sign record fetched by meeting id. Pressing the
 * button posts the parameter, and on success the sign record is fetched again so the button shows
 * the new state.
 */
package com.daltalix.safemanagercloud.activity.pmanager;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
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
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.daltalix.common.activity.BaseActivity;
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
import com.daltalix.safemanagercloud.adapter.pmanager.CommonPmDetailAdapter;
import com.daltalix.safemanagercloud.entitle.CommonDataDto;
import com.daltalix.safemanagercloud.entitle.CommonPmDetailDto;
import com.daltalix.safemanagercloud.entitle.MySignRecordDto;
import com.daltalix.safemanagercloud.entitle.PmDetailInfo;
import com.daltalix.safemanagercloud.entitle.SafeMeetingScanCodeSignParam;
import com.daltalix.safemanagercloud.entitle.event.OnMyItemPmClick;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.trello.rxlifecycle2.android.ActivityEvent;

import com.alibaba.android.arouter.launcher.ARouter;

import app.api.SafeManageApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

@Route(path = "/app/AppScanSignInMeetingActivity")
public class AppScanSignInMeetingActivity extends BaseActivity implements OnMyItemPmClick {
    @BindView(R.id.iv_back_left)
    ImageView ivBackLeft;
    @BindView(R.id.main_title)
    TextView mainTitle;
    @BindView(R.id.tv_common_name)
    TextView tvCommonName;
    @BindView(R.id.iv_ok)
    ImageView ivOk;
    @BindView(R.id.tv_re_sign)
    TextView tvReSign;
    @BindView(R.id.app_bar_layout)
    LinearLayout appBarLayout;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.login_btn)
    Button loginBtn;
    /**
     * Set from the "code" extra by injection; it is both the id for the detail request and the
     * meeting id placed in the sign-in parameter.
     */
    @Autowired(name = "code")
    String meetingCode;
    /**
     * Optional "timestr" extra, copied into the sign-in parameter only when non-empty.
     */
    @Autowired(name = "timestr")
    String timeStr;
    /**
     * Built once in initView and posted unchanged on every button press.
     */
    private SafeMeetingScanCodeSignParam signParam;
    /**
     * The same list instance the adapter is built with; showMeetingDetail appends six rows to it
     * for each detail response.
     */
    private List<MultiItemEntity> detailItems;
    private CommonPmDetailAdapter adapter;
    public View emptyView = null;

    /**
     * Builds a local file name and opens the cached copy or downloads it. For example, a fileUrl
     * ending in "a/b/x.pdf", fileSourceName "plan.v2.docx" and justName "安全会议文件" give
     * "安全会议文件_plan_x.pdf", because only the text before the first dot of the source name is kept.
     * An empty source name gives "安全会议文件_附件_x.pdf".
     */
    public void openAttachment(String fileUrl, String fileSourceName, String justName) {
        try {
            if (!TextUtils.isEmpty(fileUrl)) {
                String fileName = "";
                // A URL made only of slashes splits to an empty array, so the last-segment index
                // throws and the catch below shows the error toast.
                final String[] strings = fileUrl.split("/");
                if (!TextUtils.isEmpty(fileSourceName) && strings.length > 0) {
                    fileName = justName + "_" + fileSourceName.split("\\.")[0] + "_" + strings[strings.length - 1];
                } else {
                    fileName = justName + "_附件" + "_" + strings[strings.length - 1];
                }
                // The cached copy is looked up in the folder named by justName; only a missing
                // file triggers a download.
                File file = new File(FileUtil.getAppOneComOneDocDir(AppScanSignInMeetingActivity.this, justName) + File.separator + fileName);
                if (!file.exists()) {
                    downloadFile(fileUrl, fileName);
                } else {
                    showFiles(fileName, file);
                }
            } else {
                ToastCommonUtils.showBottomToast(AppScanSignInMeetingActivity.this, "该文件地址有误");
            }
        } catch (Exception e) {
            ToastCommonUtils.showBottomToast(AppScanSignInMeetingActivity.this, "该文件地址有误!");
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.app_scan_sign_in_layout;
    }

    @Override
    protected void callFinish() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound and the extras injected before initView, because initView writes to the
        // bound views and reads meetingCode.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        initView();
        initListenner();
    }

    private void initListenner() {
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callFinish();
            }
        });
        loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signIn();
            }
        });
    }

    private void initView() {
        mainTitle.setText("扫码参加会议");
        // The HUD is created here, before initData shows it; every later show and dismiss acts on
        // this one instance.
        progressHud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        progressHud.setSize(80, 80);
        // Without a scanned code no request is made, and only the title and HUD are set up.
        if (TextUtils.isEmpty(meetingCode)) {
            return;
        }
        detailItems = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        adapter = new CommonPmDetailAdapter(detailItems);
        adapter.setItemPmClickListener(this);
        rvContent.setLayoutManager(layoutManager);
        rvContent.setAdapter(adapter);
        emptyView = LayoutInflater.from(this).inflate(R.layout.common_loading_layout_empty, null);
        signParam = new SafeMeetingScanCodeSignParam();
        // The scanned code identifies the meeting in the sign-in request, not the id returned
        // later by the detail call.
        signParam.setMeetingId(meetingCode);
        if (!TextUtils.isEmpty(timeStr)) {
            signParam.setTimestamp(timeStr);
        }
        initData();
    }

    /**
     * Fetches the meeting by scanned code on an IO thread and delivers the result on the main
     * thread, and the subscription is dropped when the activity is destroyed. On success the HUD
     * stays up; it is closed later by the "end" branch or by the sign-record callbacks.
     */
    @SuppressLint("CheckResult")
    private void initData() {
        progressHud.show();
        RetrofitUtil.getInstance().createServiceFactory(SafeManageApi.class)
                .getSafeMeetingDetail(meetingCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                // a failed response is turned into a Fault error
                .map(detail -> {
                    if (detail.isFailed()) {
                        throw new Fault(detail.getCode(), detail.getMessage());
                    }
                    return detail;
                })
                .subscribe(meetingInfo -> {
                    onDetailLoaded(meetingInfo);
                }, e -> {
                    progressHud.dismiss();
                    ToastCommonUtils.showBottomToast(AppScanSignInMeetingActivity.this, "获取会议详情失败");
                });
    }

    /**
     * Fetches the current user's sign record using the meetingId read from the detail response, so
     * it must run after showMeetingDetail has set that field. The result goes to updateSignButton,
     * and a failure only closes the HUD.
     */
    @SuppressLint("CheckResult")
    private void loadSignRecord() {
        Map<String, Object> map = new HashMap<>();
        map.put("meetingId", meetingId);
        RetrofitUtil.getInstance().createServiceFactory(SafeManageApi.class)
                .getMySignRecord(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .map(record -> {
                    if (record.isFailed()) {
                        throw new Fault(record.getCode(), record.getMessage());
                    }
                    return record;
                })
                .subscribe(signRecord -> {
                    updateSignButton(signRecord);
                }, e -> onSignRecordError(e));
    }

    private KProgressHUD progressHud;
    private String meetingId;
    /**
     * Meeting status read in showMeetingDetail: an empty value hides the button, "end" locks it,
     * and any other value leads to a sign-record fetch.
     */
    String signStatus;

    private void onDetailLoaded(CommonPmDetailDto meetingInfo) throws Exception {
        showMeetingDetail(meetingInfo.getData());
    }


    /**
     * Sets the button from the sign record. No record gives an enabled blue "confirm sign-in"
     * button. "fillIn" gives a locked grey button saying the organizer added the user and no
     * sign-in is needed, and "scanCode" gives a locked grey "signed in" button.
     */
    private void updateSignButton(MySignRecordDto signRecord) throws Exception {
        progressHud.dismiss();
        if (signRecord.getData() == null) {
            loginBtn.setBackgroundResource(R.drawable.bg_for_bt_multi_color_blue);
            loginBtn.setTextColor(Color.parseColor("#FFFFFF"));
            loginBtn.setEnabled(true);
            loginBtn.setText("确认签到");
        } else {
            // A missing sign way becomes "--". That value, or any value other than the two below,
            // matches neither branch, so the button keeps its current look.
            String signWay = CommonUtils.avoidNullStringDefault(signRecord.getData().getSignWay(), "--");
            if (signWay.equals("fillIn")) {
                loginBtn.setEnabled(false);
                loginBtn.setText("已由组织者添加（无需签到）");
                loginBtn.setBackgroundResource(R.drawable.bg_no_stroke_grey_solid_corner_25);
                // "#73000000" is black with alpha 0x73, which is 115 of 255 or about 45% opacity.
                loginBtn.setTextColor(Color.parseColor("#73000000"));
            } else if (signWay.equals("scanCode")) {
                loginBtn.setEnabled(false);
                loginBtn.setText("已签到");
                loginBtn.setBackgroundResource(R.drawable.bg_no_stroke_grey_solid_corner_25);
                loginBtn.setTextColor(Color.parseColor("#73000000"));
            }
        }
    }

    /**
     * A failed record fetch only closes the HUD, so the button keeps whatever state it had.
     */
    private void onSignRecordError(Throwable e) throws Exception {
        progressHud.dismiss();
    }

    /**
     * The HUD shown by signIn stays up here and is closed by the record callbacks that
     * loadSignRecord triggers.
     */
    private void onSignInSuccess(CommonDataDto meetingInfo) throws Exception {
        ToastCommonUtils.showBottomToast(AppScanSignInMeetingActivity.this, "签到成功");
        loadSignRecord();
    }

    private void onSignInError(Throwable e) throws Exception {
        progressHud.dismiss();
        // A Fault thrown by the map step carries the server's message; if an error has no message,
        // the generic "签到失败" text is shown.
        ToastCommonUtils.showBottomToast(AppScanSignInMeetingActivity.this, TextUtils.isEmpty(e.getMessage()) ? "签到失败" : e.getMessage());
    }

    /**
     * Sets the button state from the meeting status first, then appends the name, node, time,
     * place, content and attachment rows and hands the list to the adapter.
     */
    private void showMeetingDetail(CommonPmDetailDto.DataBean dataBean) {
        signStatus = CommonUtils.avoidNullString(dataBean.getMeetingStatus());
        // Kept for loadSignRecord, which queries by this id rather than by the scanned code.
        meetingId = CommonUtils.avoidNullString(dataBean.getId());
        if (TextUtils.isEmpty(signStatus)) {
            loginBtn.setVisibility(View.GONE);
        } else {
            loginBtn.setVisibility(View.VISIBLE);
            if (signStatus.equals("end")) {
                // The ended case fetches no sign record, so the HUD left open by initData is
                // closed here.
                progressHud.dismiss();
                loginBtn.setText("已结束");
                loginBtn.setEnabled(false);
                loginBtn.setBackgroundResource(R.drawable.bg_no_stroke_grey_solid_corner_25);
                loginBtn.setTextColor(Color.parseColor("#73000000"));
            } else {
                loadSignRecord();
            }
        }
        PmDetailInfo meetingNameInfo = new PmDetailInfo();
        meetingNameInfo.setShowType(1);
        meetingNameInfo.setViewImagerIcon(R.mipmap.app_safe_meeting_icon);
        meetingNameInfo.setContent(CommonUtils.avoidNullStringDefault(dataBean.getMeetingName(), "--"));
        detailItems.add(meetingNameInfo);
        PmDetailInfo bindInfo = new PmDetailInfo();
        bindInfo.setShowType(2);
        bindInfo.setKey("所属节点：");
        // Only the first bound org's name is shown; a null or empty list shows "--".
        if (dataBean.getBindOrgList() != null && dataBean.getBindOrgList().size() > 0) {
            bindInfo.setContent(CommonUtils.avoidNullStringDefault(dataBean.getBindOrgList().get(0).getName(), "--"));
        } else {
            bindInfo.setContent("--");
        }
        detailItems.add(bindInfo);
        PmDetailInfo meetingTimeInfo = new PmDetailInfo();
        meetingTimeInfo.setShowType(5);
        meetingTimeInfo.setKey("会议时间：");
        // Start and end are formatted separately with "--" as each one's fallback and joined as
        // "start ~ end".
        meetingTimeInfo.setContent(CommonUtils.secondToTimeStr(dataBean.getMeetingDate(), DateTypeEnum.MINUTER, "--") + " ~ " + CommonUtils.secondToTimeStr(dataBean.getMeetingEndDate(), DateTypeEnum.MINUTER, "--"));
        detailItems.add(meetingTimeInfo);
        PmDetailInfo meetingPlaceInfo = new PmDetailInfo();
        meetingPlaceInfo.setShowType(2);
        meetingPlaceInfo.setKey("会议地点：");
        meetingPlaceInfo.setContent(CommonUtils.avoidNullStringDefault(dataBean.getMeetingPlace(), "--"));
        detailItems.add(meetingPlaceInfo);
        PmDetailInfo meetingContentInfo = new PmDetailInfo();
        meetingContentInfo.setShowType(5);
        meetingContentInfo.setKey("会议内容：");
        meetingContentInfo.setContent(CommonUtils.avoidNullStringDefault(dataBean.getMeetingContent(), "--"));
        detailItems.add(meetingContentInfo);

        PmDetailInfo filesInfo = new PmDetailInfo();
        filesInfo.setShowType(3);
        filesInfo.setKey("会议附件：");
        // A null file list becomes an empty one, so the attachment row always holds a list.
        if (dataBean.getFiles() != null) {
            filesInfo.setPhotoInfoList(dataBean.getFiles());
        } else {
            filesInfo.setPhotoInfoList(new ArrayList<>());
        }
        detailItems.add(filesInfo);
        if (detailItems.size() > 0) {
            adapter.setNewData(detailItems);
        } else {
            adapter.setNewData(new ArrayList<>());
            adapter.setEmptyView(emptyView);
        }
    }

    /**
     * Posts signParam. The HUD shown here is closed by onSignInError, or after a success by the
     * callbacks of the sign-record fetch.
     */
    private void signIn() {
        progressHud.show();
        RetrofitUtil.getInstance().createServiceFactory(SafeManageApi.class)
                .signSafeMeetingByScanCode(signParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .map(result -> {
                    if (result.isFailed()) {
                        throw new Fault(result.getCode(), result.getMessage());
                    }
                    return result;
                })
                .subscribe(signResult -> {
                    onSignInSuccess(signResult);
                }, e -> onSignInError(e));
    }

    /**
     * Saves the response into the "安全会议文件" folder under wordNameMerge, then passes the saved file
     * to showFiles. This is the folder openAttachment checks when justName has that same value, as
     * it does when called from onMyClick.
     */
    private void downloadFile(final String fileUrl, final String wordNameMerge) {
        progressHud.show();
        OkHttpUtils.get()
                .url(fileUrl)
                .build()
                .execute(new FileCallBack(FileUtil.getAppOneComOneDocDir(this, "安全会议文件"), wordNameMerge) {
                    @Override
                    public void onResponse(File file) {
                        progressHud.dismiss();
                        showFiles(wordNameMerge, file);
                    }

                    @Override
                    public void inProgress(float progress, long total) {
                        // The HUD closes when progress reaches exactly 1.0, on response or on
                        // error.
                        if (progress == 1.0) {
                            progressHud.dismiss();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        progressHud.dismiss();
                        ToastCommonUtils.showBottomToast(AppScanSignInMeetingActivity.this, "获取文件失败。");
                    }
                });
    }

    @Override
    public void onMyClick(PhotoInfo pPdetailInfo) {
        if (TextUtils.isEmpty(pPdetailInfo.getFileUrl())) {
            ToastCommonUtils.showBottomToast(this, "没有附件");
        } else {
            openAttachment(pPdetailInfo.getFileUrl(), CommonUtils.avoidNullString(pPdetailInfo.getFileName()), "安全会议文件");
        }
    }
}

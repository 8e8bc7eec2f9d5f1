/*
 * Shows one notice's detail, records the user's confirmation, and opens its attachments. onCreate
 * binds the views, injects the route extras, then builds the HUD and file list before requesting
 * the detail, so all of them exist when the RxJava result arrives on the main thread. The detail
 * fills the text views and sets whether the status image, confirm button and source row are shown.
 * The confirm button sends messageNoticeId and publishHistoryId and closes the screen on success.
 * Tapping an attachment first checks storage write permission, then opens a cached local copy or
 * downloads the file into the app's document folder.
 */
package com.daltalix.safemanagercloud.activity.message;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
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
import com.daltalix.common.entitle.DateTypeEnum;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.entitle.PhotoInfo;
import com.daltalix.common.okhttpbuilder.FileCallBack;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.FileUtil;
import com.daltalix.common.utils.OkHttpUtils;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.common.utils.ToastCommonUtils;
import com.daltalix.common.widget.PermissionDialogManager;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.CommonDataDto;
import com.daltalix.safemanagercloud.entitle.NoticeConfirmHistorySaveParam;
import com.daltalix.safemanagercloud.entitle.NoticePublicDetailDto;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.MessageApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.Call;

//通知公告详情
@Route(path = "/app/AppNoticeDetailActivity")
public class AppNoticeDetailActivity extends BaseActivity {


    /**
     * Created only when storage permission is missing, and dismissed and nulled in
     * onRequestPermissionsResult or onDestroy, whichever comes first.
     */
    PermissionDialogManager permissionDialog;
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
    @BindView(R.id.iv_comfirm_status)
    ImageView ivComfirmStatus;
    @BindView(R.id.bt_query)
    Button btQuery;
    @BindView(R.id.tv_main_title)
    TextView tvMainTitle;
    @BindView(R.id.tv_main_content)
    TextView tvMainContent;
    @BindView(R.id.tv_fabu_jigou)
    TextView tvFabuJigou;
    @BindView(R.id.tv_fabu_time)
    TextView tvFabuTime;
    @BindView(R.id.tv_fabu_people)
    TextView tvFabuPeople;
    @BindView(R.id.rv_files)
    RecyclerView rvFiles;
    @BindView(R.id.tv_source)
    TextView tvSource;
    @BindView(R.id.ll_source)
    LinearLayout llSource;
    @BindView(R.id.tv_jiezhi_time)
    TextView tvJiezhiTime;

    /**
     * Filled by ARouter.inject in onCreate before initView runs, and used by both the detail
     * request and the confirm request.
     */
    @Autowired
    String messageNoticeId;

    @Autowired
    boolean isUp;   //为true时不显示来源

    @Autowired
    String publishType;  //内部=3   外部=2

    @Autowired
    String publishHistoryId;  //发布历史id

    /**
     * Holds a single entry, and index 0 is used for both the permission check and the permission
     * request.
     */
    private String[] permissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE};


    /**
     * Created in initView, which must run before initListenner attaches the item click listener to
     * it.
     */
    private CommonFileAdapter fileAdapter;



    /**
     * Any failed response becomes a Fault in map and goes to onLoadError, which shows a toast.
     * bindUntilEvent(DESTROY) disposes the request if the screen is destroyed first, so neither
     * callback runs.
     */
    @SuppressLint("CheckResult")
    private void initData() {
        RetrofitUtil.getInstance().createServiceFactory(MessageApi.class).getNoticePublishDetail(messageNoticeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .map(AppNoticeDetailActivity::checkDetailResult)
                .subscribe(this::onDetailLoaded, this::onLoadError);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.app_notice_detail_layout;
    }

    /**
     * Needs the bound views and the fileAdapter from initView, so onCreate calls it after
     * initView.
     */
    private void initListenner() {
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callFinish();
            }
        });

        btQuery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The isShowing guard only avoids showing the HUD a second time, and confirmNotice
                // still runs on every tap. The HUD is dismissed in onConfirmSuccess or
                // onConfirmError.
                if (!progressHud.isShowing())
                    progressHud.show();
                confirmNotice();
            }
        });

        fileAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Items are the PhotoInfo entries that showDetail passed to setNewData.
                PhotoInfo info = (PhotoInfo) adapter.getData().get(position);
                if (TextUtils.isEmpty(info.getFileUrl())) {
                    ToastCommonUtils.showBottomToast(AppNoticeDetailActivity.this, "没有附件");
                } else {
                    checkPermissionAndOpen(info);

                }
            }
        });


    }

    /**
     * Creates progressHud, which the confirm and download paths both use. It calls initData last
     * so the adapter and views are ready for the result.
     */
    private void initView() {
        mainTitle.setText("通知公告详情");

        progressHud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        progressHud.setSize(80, 80);


        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvFiles.setLayoutManager(layoutManager);
        rvFiles.setNestedScrollingEnabled(false);


        fileAdapter = new CommonFileAdapter(R.layout.common_signle_textview_layout);
        rvFiles.setAdapter(fileAdapter);

        initData();
    }

    /**
     * When permission is missing, it shows the explanation dialog and requests the permission with
     * request code 0. It does not open the file in that case, so the user must tap again after
     * granting. Otherwise the file opens under the folder name "通知公告".
     */
    private void checkPermissionAndOpen(PhotoInfo info) {
        if (ContextCompat.checkSelfPermission(this,
                permissions[0]) != PackageManager.PERMISSION_GRANTED) {
            permissionDialog = new PermissionDialogManager(this,
                    "存储权限使用说明\n应用保存一些文件方便预览");
            permissionDialog.show();
            ActivityCompat.requestPermissions(this,
                    new String[]{permissions[0]},
                    0);
        } else {
            openFileByUrl(info.getFileUrl(), CommonUtils.avoidNullString(info.getFileName()), "通知公告");
        }
    }


    /**
     * Each text falls back to "--". Publish time and deadline are parsed from strings with
     * Long.valueOf and shown at second and day precision respectively, per the DateTypeEnum
     * passed.
     */
    private void showDetail(NoticePublicDetailDto.DataBean dto) {
        tvMainTitle.setText(CommonUtils.avoidNullStringDefault(dto.getNoticeName(), "--"));
        tvMainContent.setText(CommonUtils.avoidNullStringDefault(dto.getMainText(), "--"));
        tvFabuJigou.setText(CommonUtils.avoidNullStringDefault(dto.getPublishingAgency(), "--"));
        tvFabuTime.setText(CommonUtils.secondToTimeStr(Long.valueOf(dto.getPublishTime()), DateTypeEnum.SECOND, "--"));
        tvFabuPeople.setText(CommonUtils.avoidNullStringDefault(dto.getContactInformation(), "--"));
        tvJiezhiTime.setText(CommonUtils.secondToTimeStr(Long.valueOf(dto.getDeadline()), DateTypeEnum.DAY, "--"));

        // A null or empty file list leaves the adapter's existing data in place, which starts out
        // empty.
        if (dto.getFileInfo() != null && dto.getFileInfo().size() > 0) {
            fileAdapter.setNewData(dto.getFileInfo());
        }

        String isComfirm = CommonUtils.avoidNullString(dto.getConfirmStatus());

        String pstatus = CommonUtils.avoidNullString(dto.getPublishStatus());

        // After avoidNullString, publish status "2" shows the status image and any other value
        // hides it. Confirm status "1" hides the confirm button and any other value shows it.
        if (pstatus.equals("2")) ivComfirmStatus.setVisibility(View.VISIBLE);
        else ivComfirmStatus.setVisibility(View.GONE);
        if (isComfirm.equals("1")) btQuery.setVisibility(View.GONE);
        else btQuery.setVisibility(View.VISIBLE);


        if (isUp) llSource.setVisibility(View.GONE);
        else {
            llSource.setVisibility(View.VISIBLE);

            // For example, publishType "2" shows 外部, "3" shows 内部, and anything else shows "--".
            if (publishType.equals("2")) tvSource.setText("外部");
            else if (publishType.equals("3")) tvSource.setText("内部");
            else tvSource.setText("--");
        }

    }

    // 接口返回失败时抛出Fault
    static NoticePublicDetailDto checkDetailResult(NoticePublicDetailDto dto) throws Exception {
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    /**
     * Runs on the main thread because of observeOn, and passes only the inner data object to
     * showDetail.
     */
    private void onDetailLoaded(NoticePublicDetailDto data) throws Exception {
        showDetail(data.getData());
    }

    /**
     * The throwable is not inspected, so a Fault from checkDetailResult and a network error
     * produce the same toast.
     */
    private void onLoadError(Throwable throwable) throws Exception {
        ToastCommonUtils.showBottomToast(AppNoticeDetailActivity.this, "获取详情失败");
    }

    /**
     * Created in initView and shared by the confirm request and the file download.
     */
    KProgressHUD progressHud;

    // 接口返回失败时抛出Fault
    static CommonDataDto checkConfirmResult(CommonDataDto dto) throws Exception {
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    /**
     * A successful confirmation hides the HUD and closes the screen through callFinish.
     */
    private void onConfirmSuccess(CommonDataDto data) throws Exception {

        progressHud.dismiss();
        callFinish();
    }

    /**
     * Only hides the HUD; the screen stays open and no message is shown.
     */
    private void onConfirmError(Throwable throwable) throws Exception {
        progressHud.dismiss();
    }

    /**
     * Both the back arrow and a successful confirmation end the activity through this method.
     */
    @Override
    protected void callFinish() {
        finish();
    }

    /**
     * Saves into the same folder that openFileByUrl checks, so a later tap on the same attachment
     * finds the local copy and skips the download.
     */
    private void downloadFile(String url, String fileName) {
        progressHud.show();
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new FileCallBack(FileUtil.getAppOneComOneDocDir(this, "通知公告"), fileName) {
                    @Override
                    public void onResponse(File response) {
                        showFiles(fileName, response);
                    }

                    @Override
                    public void inProgress(float progress, long total) {
                        // The HUD is hidden only when progress reaches exactly 1.0, or in onError.
                        // onResponse then hands the saved file to showFiles.
                        if (progress == 1.0) {
                            progressHud.dismiss();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        progressHud.dismiss();
                        ToastCommonUtils.showBottomToast(AppNoticeDetailActivity.this, "获取文件失败。");
                    }
                });
    }

    //根据url获取文件并打开
    public void openFileByUrl(String url, String fileName, String firstFolder) {
        // Local name is firstFolder_nameBeforeFirstDot_lastUrlSegment. For example, "通知公告",
        // "report.pdf" and ".../a/123.pdf" give "通知公告_report_123.pdf". Without a file name it is
        // "通知公告_附件_123.pdf".
        String newFileName = "";
        // Any exception raised while building the name, resolving the folder or starting the
        // download shows the "该文件地址有误!" toast instead.
        try {
            if (!TextUtils.isEmpty(url)) {
                String[] urls = url.split("/");
                // split("\\.")[0] keeps the text before the first dot, so a name with no dot is
                // used whole.
                if (!TextUtils.isEmpty(fileName) && urls.length > 0) {
                    newFileName = firstFolder + "_" + fileName.split("\\.")[0] + "_" + urls[urls.length - 1];
                } else newFileName = firstFolder + "_附件_" + urls[urls.length - 1];

                File file = new File(FileUtil.getAppOneComOneDocDir(AppNoticeDetailActivity.this, firstFolder)
                        + File.separator + newFileName);
                // The existence check makes the local file act as a cache: only the first open of
                // a given name downloads it.
                if (!file.exists()) {
                    downloadFile(url, newFileName);
                } else {
                    showFiles(newFileName, file);
                }


            } else {
                ToastCommonUtils.showBottomToast(AppNoticeDetailActivity.this, "该文件地址有误");

            }
        } catch (Exception e) {
            ToastCommonUtils.showBottomToast(AppNoticeDetailActivity.this, "该文件地址有误!");
        }


    }


    /**
     * The order matters: views are bound before inject fills the extras, and initView, which sends
     * the detail request, needs messageNoticeId already set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);

        initView();
        initListenner();
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps a dialog that is still showing from staying attached to the
        // destroyed activity.
        if (permissionDialog != null) {
            permissionDialog.dismiss();
            permissionDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Request code 0 matches the one passed in checkPermissionAndOpen.
        if (requestCode == 0) {


            if (permissionDialog != null && permissionDialog.isShowing()) {
                permissionDialog.dismiss();
                permissionDialog = null;
            }
            // This re-checks the live permission state rather than grantResults; a denial offers a
            // dialog that leads to the app's settings.
            if (ContextCompat.checkSelfPermission(this,
                    this.permissions[0]) == PackageManager.PERMISSION_DENIED) {
                new AlertDialog.Builder(this)
                        .setTitle("存储权限使用说明")
                        .setMessage("应用保存一些文件方便预览。去设置？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Opens the system's details page for this package, where the user
                                // can grant the permission manually.
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", getPackageName(), null);
                                intent.setData(uri);
                                startActivity(intent);
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })
                        .show();
            }

            // Even on a grant the original tap is not replayed, so the toast asks the user to tap
            // again.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ToastCommonUtils.showBottomToast(this, "请再次点击完成操作！");
            } else {
                ToastCommonUtils.showBottomToast(AppNoticeDetailActivity.this, "请打开记录写入权限！");
            }
        }
    }

    /**
     * The request carries messageNoticeId and publishHistoryId. A failed response becomes a Fault
     * in checkConfirmResult, and disposal on DESTROY stops both callbacks once the screen is gone.
     */
    @SuppressLint("CheckResult")
    public void confirmNotice() {

        NoticeConfirmHistorySaveParam param=new NoticeConfirmHistorySaveParam();
        param.setMessageNoticeId(messageNoticeId);
        param.setPublishHistoryId(publishHistoryId); //发布历史id

        RetrofitUtil.getInstance().createServiceFactory(MessageApi.class).saveNoticeConfirmHistory(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .map(AppNoticeDetailActivity::checkConfirmResult)
                .subscribe(this::onConfirmSuccess, this::onConfirmError);
    }
}

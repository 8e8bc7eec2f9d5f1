/*
 * Shows one certificate record as a pull-to-refresh list of label and status rows; keyValue and
 * detailId from the route pick which record it is. onCreate binds the views and injects the
 * extras, then initView sets the title and requestUrl, and initPtr wires the refresh header and
 * adapter and starts the first load at once. Each refresh runs onRefreshBegin, which fetches the
 * record through SafeManageApi and passes it to bindDetailItems to rebuild the dataList the
 * adapter shares. Tapping an attachment in the photo row checks storage permission, then opens a
 * cached copy or downloads the file first.
 */
package com.daltalix.safemanagercloud.activity.pmanager;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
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
import com.daltalix.common.widget.PermissionDialogManager;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.adapter.pmanager.CommonZhengDetailAdapter;
import com.daltalix.safemanagercloud.entitle.EduCompanyAllDetailDto;
import com.daltalix.safemanagercloud.entitle.PmDetailInfo;
import com.daltalix.safemanagercloud.entitle.event.OnMyItemPmClick;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.SafeManageApi;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.util.PtrLocalDisplay;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Opened through ARouter by this path. The route must carry keyValue and detailId, and may carry
 * showCompany and showCompanyName to show the company line above the list.
 */
@Route(path = "/app/AppEduCompanyAllDetailActivity")
public class AppEduCompanyAllDetailActivity extends BaseActivity implements PtrHandler, OnMyItemPmClick {
    /**
     * These views are filled by ButterKnife.bind in onCreate, and every use in this class comes
     * after that call.
     */
    @BindView(R.id.app_bar_layout)
    LinearLayout appBarLayout;
    @BindView(R.id.iv_back_left)
    ImageView ivBackLeft;
    @BindView(R.id.iv_ok)
    ImageView ivOk;
    @BindView(R.id.main_title)
    TextView mainTitle;
    @BindView(R.id.fragment_ptr_home_ptr_frame)
    PtrFrameLayout ptrFrame;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    /**
     * Shows showCompanyName, and is visible only when showCompany is true.
     */
    @BindView(R.id.tv_common_name)
    TextView tvCommonName;
    @BindView(R.id.tv_re_sign)
    TextView tvReSign;

    /**
     * Appended after a slash to the endpoint path that initView picks, so it names which record
     * the server returns.
     */
    @Autowired
    String detailId;
    /**
     * Checked with contains against the certificate codes in initView and bindDetailItems, so it
     * decides the title, the endpoint and which rows are built; contains is called on it directly,
     * so it must not be null.
     */
    @Autowired
    String keyValue;

    @Autowired
    boolean showCompany;
    @Autowired
    String showCompanyId;
    @Autowired
    String showCompanyName;


    /**
     * Shown while an attachment downloads and dismissed by the download callback.
     */
    KProgressHUD progressHud;


    /**
     * Relative path of the form endpoint/detailId, set once in initView and sent unchanged by
     * every refresh.
     */
    String requestUrl;
    private CommonZhengDetailAdapter adapter;
    /**
     * Created in initView and handed to the adapter in initPtr, so the adapter and bindDetailItems
     * work on this same list object.
     */
    private List<MultiItemEntity> dataList;
    /**
     * Inflated in initPtr with no parent and given to the adapter as its empty view.
     */
    public View emptyView = null;
    /**
     * Set as the adapter's empty view after a failed refresh; its retry button starts a new
     * refresh.
     */
    public View errorView = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come first, because every later step touches the bound views.
        ButterKnife.bind(this);
        // Fills keyValue, detailId and the company extras before initView reads them.
        ARouter.getInstance().inject(this);
        // Must run before initPtr: initPtr builds the adapter from dataList, which initView
        // creates, and the refresh it starts sends requestUrl, which initView sets.
        initView();
        initPtr();
        initListenner();
    }


    @Override
    protected int getContentViewId() {
        // Layout that holds the title bar, the refresh frame, the list and the company name line.
        return R.layout.app_common_pm_detail_layout;
    }


    private void initListenner() {
        // The back arrow closes the screen through callFinish.
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callFinish();
            }
        });
    }


    /**
     * Sets up the refresh header and the list, then starts the first load, so it must run after
     * the extras and dataList are ready.
     */
    private void initPtr() {
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(this);
        // Puts 15 dp of top padding above the header, converted to pixels for this screen.
        header.setPadding(0, PtrLocalDisplay.dp2px(15.0F), 0, 0);
        ptrFrame.setHeaderView(header);
        ptrFrame.addPtrUIHandler(header);
        // The header takes 1500 ms to close after a refresh completes.
        ptrFrame.setDurationToCloseHeader(1500);
        // With this activity as handler, the frame asks checkCanDoRefresh before a pull and calls
        // onRefreshBegin to load.
        ptrFrame.setPtrHandler(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        emptyView = inflater.inflate(R.layout.common_loading_layout_empty, null);
        errorView = inflater.inflate(R.layout.common_loading_layout_error, null);
        TextView retryBtn = (TextView) errorView.findViewById(R.id.retry_button);
        // Retry from the error view goes through the same autoRefresh path as a pull, so it
        // reloads the same requestUrl.
        retryBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doPullRefresh();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The adapter is built on dataList itself, so rows added to that list are the rows it
        // shows.
        adapter = new CommonZhengDetailAdapter(dataList);
        // The adapter calls onMyClick when a photo or attachment item is tapped.
        adapter.setItemPmClickListener(this);
        rvContent.setLayoutManager(layoutManager);
        rvContent.setAdapter(adapter);
        // Starts the initial load: autoRefresh shows the header and leads to onRefreshBegin.
        doPullRefresh();
    }

    private void initView() {
        // Spinner HUD, 80 by 80, used only while an attachment downloads.
        progressHud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        progressHud.setSize(80, 80);
        ARouter.getInstance().inject(this);
        tvCommonName.setText(CommonUtils.avoidNullString(showCompanyName));
        // The company line is hidden unless the route sets showCompany.
        tvCommonName.setVisibility(showCompany ? View.VISIBLE : View.GONE);
        // Created here, before initPtr builds the adapter from it.
        dataList = new ArrayList<>();
        // The first code found in keyValue wins, and it sets both the title and the endpoint; for
        // example keyValue "aqhgz" with detailId "42" gives requestUrl "safetyCertificate/42".
        // bindDetailItems tests the same codes, so a new certificate type must be added to both
        // chains. If no code matches, the title and requestUrl are left unset.
        if (keyValue.contains("aqhgz")) {
            mainTitle.setText("安全合格证详情");
            requestUrl = "safetyCertificate" + "/" + detailId;
        } else if (keyValue.contains("aqyhgz")) {
            mainTitle.setText("安全员合格证详情");
            requestUrl = "safetyOfficerCertificate" + "/" + detailId;
        } else if (keyValue.contains("zcaqgcs")) {
            mainTitle.setText("注册安全工程师证详情");
            requestUrl = "registeredSafetyEngineerCertificate" + "/" + detailId;
        } else if (keyValue.contains("tzsbzyryz")) {
            mainTitle.setText("特种设备作业人员证详情");
            requestUrl = "specialEquipmentOperators" + "/" + detailId;
        } else if (keyValue.contains("xfssczyz")) {
            mainTitle.setText("消防设施操作员证详情");
            requestUrl = "firefightingFacilityOperator" + "/" + detailId;
        } else if (keyValue.contains("tzzyczz")) {
            mainTitle.setText("特种作业操作证详情");
            requestUrl = "specialOperationCertificateInfo" + "/" + detailId;
        } else if (keyValue.contains("zcxfgcs")) {
            mainTitle.setText("注册消防工程师证详情");
            requestUrl = "registeredFireProtectionEngineerCertificate" + "/" + detailId;
        } else if (keyValue.contains("jkzm")) {
            mainTitle.setText("健康证");
            requestUrl = "healthCertInfo" + "/" + detailId;
        }
    }

    @Override
    protected void callFinish() {
        // Closes the screen with no result.
        finish();
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // A pull starts a refresh only when the list is scrolled to its top.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    /**
     * Builds the local name fileName, then folderName up to its first dot, then the last path
     * segment of the URL. For example, downloadUrl "files/a/report.pdf" with folderName
     * "scan.v1.pdf" and fileName "技术规范文件" gives "技术规范文件_scan_report.pdf". If that file already
     * exists it is opened; otherwise it is downloaded first.
     */
    public void downloadAndOpen(String downloadUrl, String folderName, String fileName) {
        try {
            if (!TextUtils.isEmpty(downloadUrl)) {
                String[] spArr = downloadUrl.split("/");
                String saveFileName;
                // An empty folderName uses the fixed middle part 附件 instead. A URL made only of
                // slashes splits into no parts, so the index below throws, and the catch shows the
                // address-error toast.
                if (TextUtils.isEmpty(folderName) || spArr.length <= 0) {
                    saveFileName = fileName + "_附件_" + spArr[spArr.length - 1];
                } else {
                    saveFileName = fileName + "_" + folderName.split("\\.")[0] + "_" + spArr[spArr.length - 1];
                }
                // Looks for an earlier copy in the app document folder named by fileName.
                File temp = new File(FileUtil.getAppOneComOneDocDir(this, fileName) + File.separator + saveFileName);
                if (!temp.exists()) {
                    // downloadFile always saves into the 技术规范文件 folder. The existence check above
                    // finds that saved copy only when fileName is that same name, which is what
                    // downloadWithPermission passes.
                    downloadFile(downloadUrl, saveFileName);
                } else {
                    showFiles(saveFileName, temp);
                }
            } else {
                ToastCommonUtils.showBottomToast(this, "该文件地址有误");
            }
        } catch (Exception e) {
            ToastCommonUtils.showBottomToast(this, "该文件地址有误!");
        }
    }

    /**
     * Shows the HUD while the file downloads. The HUD closes when progress reaches 1, in
     * onResponse, or on error.
     */
    private void downloadFile(String FileUrl, String fileName) {
        // The HUD stays up until one of the callbacks below dismisses it.
        progressHud.show();
        // FileCallBack writes the response into the 技术规范文件 folder under the given name and hands
        // the saved File to onResponse.
        OkHttpUtils.get().url(FileUrl).build().execute(new FileCallBack(FileUtil.getAppOneComOneDocDir(this, "技术规范文件"), fileName) {
            @Override
            public void onResponse(File response) {
                progressHud.dismiss();
                // Opens the file just saved under the same name that downloadAndOpen looks for on
                // a later tap.
                showFiles(fileName, response);
            }

            @Override
            public void inProgress(float progress, long total) {
                if (progress == 1) {
                    progressHud.dismiss();
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                progressHud.dismiss();
                // The HUD is closed first, so a failed download never leaves the spinner on
                // screen.
                ToastCommonUtils.showBottomToast(AppEduCompanyAllDetailActivity.this, "获取文件失败。");
            }
        });
    }

    /**
     * Only the first entry is used, for both the permission check and the request.
     */
    private String[] storagePermissions = new String[]{
            "android.permission.WRITE_EXTERNAL_STORAGE"};


    /**
     * Without write permission, it shows the explanation dialog and asks for permission with
     * request code 0. The tapped file is not opened after a grant, so the user has to tap again.
     * With permission already granted, it goes straight to downloadAndOpen.
     */
    private void downloadWithPermission(PhotoInfo info) {
        if (ContextCompat.checkSelfPermission(this, storagePermissions[0]) != PackageManager.PERMISSION_GRANTED) {
            permissionDialogManager = new PermissionDialogManager(this, "存储权限使用说明\n应用保存一些文件方便预览");
            permissionDialogManager.show();
            ActivityCompat.requestPermissions(this, new String[]{storagePermissions[0]}, 0);
        } else {
            // The attachment's own name becomes folderName, with null replaced, and the fixed
            // 技术规范文件 is both the name prefix and the cache folder.
            downloadAndOpen(info.getFileUrl(), CommonUtils.avoidNullString(info.getFileName()), "技术规范文件");
        }
    }

    /**
     * Holds the explanation dialog so onRequestPermissionsResult and onDestroy can close it.
     */
    PermissionDialogManager permissionDialogManager;


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 0 matches the request made in downloadWithPermission; other codes are ignored here.
        if (requestCode == 0) {
            // The explanation is closed once the system answers, whatever the answer is.
            if (permissionDialogManager != null && permissionDialogManager.isShowing()) {
                permissionDialogManager.dismiss();
                permissionDialogManager.dismiss();
            }
            // If the permission is still denied, it offers to open this app's system details page,
            // built from a package URI of getPackageName, so the user can grant it there.
            if (ContextCompat.checkSelfPermission(this, storagePermissions[0]) == PackageManager.PERMISSION_DENIED) {
                new AlertDialog.Builder(this).setTitle("存储权限使用说明").setMessage("应用保存一些文件方便预览。去设置？").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        intent.setData(uri);
                        startActivity(intent);
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).show();
            }
            // An empty result array counts as a denial. After a grant, the user is asked to tap
            // again because the download is not resumed.
            if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                ToastCommonUtils.showBottomToast(this, "请打开记录写入权限！");
            } else {
                ToastCommonUtils.showBottomToast(this, "请重新点击完成操作！");
            }
        }
    }


    /**
     * Refreshes through the header animation, so the frame itself calls onRefreshBegin.
     */
    public void doPullRefresh() {
        ptrFrame.autoRefresh();
    }

    /**
     * Turns load-more back on, after onRefreshBegin turned it off, and closes the header. Both the
     * success and the error paths end here.
     */
    public void refreshFinish() {
        adapter.setEnableLoadMore(true);
        ptrFrame.refreshComplete();
    }

    /**
     * For a refresh it closes the header and shows errorView, whose retry button reloads.
     * Otherwise it reports a load-more failure to the adapter.
     */
    public void onError(boolean isRefresh, Throwable e) {
        if (isRefresh) {
            refreshFinish();
            adapter.setEmptyView(errorView);
        } else {
            adapter.loadMoreFail();
        }
    }

    /**
     * The Disposable from subscribe is not kept; the bindUntilEvent step ends the stream instead.
     */
    @SuppressLint("CheckResult")
    private void onRefresh(final PtrFrameLayout frame) {
        // Loads the record for requestUrl on the io scheduler and handles the result on the main
        // thread. The subscription is disposed when the activity is destroyed, so a response
        // arriving after that is dropped and no rows or error view are applied for it.
        RetrofitUtil.getInstance().createServiceFactory(SafeManageApi.class).getEduCompanyAllDetail(requestUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                // A failed response is passed on as an error
                .map(dto -> {
                    if (dto.isFailed()) {
                        // Fault carries the server's code and message into the error handler
                        // below.
                        throw new Fault(dto.getCode(), dto.getMessage());
                    }
                    return dto;
                })
                .subscribe(
                        eduCompanyLearnDetailDto -> onDataLoaded(eduCompanyLearnDetailDto),
                        e -> {
                            // The error path shows errorView through onError, and the header is
                            // closed either way.
                            onError(true, e);
                            refreshFinish();
                        });
    }


    /**
     * Rebuilds the rows from the record's data, then closes the refresh header.
     */
    private void onDataLoaded(EduCompanyAllDetailDto model) {
        bindDetailItems(model.getData());
        refreshFinish();
    }

    /**
     * Clears dataList and rebuilds it in display order: a header row with an icon and a name, then
     * the rows for the certificate type in keyValue, then a photo row that is always added. Each
     * row carries a showType: 1 for the header, 2 for a label and text, 5 for work items, 6 for a
     * status with its code and label, 7 for the divider and 3 for the photos. Missing text fields
     * fall back to "--".
     */
    private void bindDetailItems(EduCompanyAllDetailDto.DataBean model) {
        // dataList is the adapter's own list, so it is cleared to make each refresh replace the
        // rows instead of adding to them.
        dataList.clear();
        PmDetailInfo com_name = new PmDetailInfo();
        com_name.setShowType(1);
        // The header row uses getName for most types, but getFullName for zcxfgcs and xfssczyz.
        // When no code matches, no header row is added.
        if (keyValue.contains("aqhgz")) {
            com_name.setViewImagerIcon(R.mipmap.app_small_aqhgz_icon);
            com_name.setContent(CommonUtils.avoidNullStringDefault(model.getName(), "--"));
            dataList.add(com_name);
        } else if (keyValue.contains("aqyhgz")) {
            com_name.setViewImagerIcon(R.mipmap.app_small_aqyhgz_icon);
            com_name.setContent(CommonUtils.avoidNullStringDefault(model.getName(), "--"));
            dataList.add(com_name);
        } else if (keyValue.contains("zcaqgcs")) {
            com_name.setViewImagerIcon(R.mipmap.app_small_ccaqgcsz_icon);
            com_name.setContent(CommonUtils.avoidNullStringDefault(model.getName(), "--"));
            dataList.add(com_name);
        } else if (keyValue.contains("zcxfgcs")) {
            com_name.setViewImagerIcon(R.mipmap.app_small_zcsfgcsz_icon);
            com_name.setContent(CommonUtils.avoidNullStringDefault(model.getFullName(), "--"));
            dataList.add(com_name);
        } else if (keyValue.contains("xfssczyz")) {
            com_name.setViewImagerIcon(R.mipmap.app_small_xfssczz_icon);
            com_name.setContent(CommonUtils.avoidNullStringDefault(model.getFullName(), "--"));
            dataList.add(com_name);
        } else if (keyValue.contains("tzzyczz")) {
            com_name.setViewImagerIcon(R.mipmap.app_small_tzzzczz_icon);
            com_name.setContent(CommonUtils.avoidNullStringDefault(model.getName(), "--"));
            dataList.add(com_name);
        } else if (keyValue.contains("tzsbzyryz")) {
            com_name.setViewImagerIcon(R.mipmap.app_small_tzzzryz_icon);
            com_name.setContent(CommonUtils.avoidNullStringDefault(model.getName(), "--"));
            dataList.add(com_name);
        } else if (keyValue.contains("jkzm")) {
            com_name.setViewImagerIcon(R.mipmap.doc_helther_worker_icon);
            com_name.setContent(CommonUtils.avoidNullStringDefault(model.getName(), "--"));
            dataList.add(com_name);
        }
        // Same codes as initView; each branch adds its own set of rows in a fixed order.
        if (keyValue.contains("aqhgz")) {
            PmDetailInfo orgName = new PmDetailInfo();
            orgName.setShowType(2);
            orgName.setKey("所属节点：");
            String org_name = "";
            // Joins the org names with a full-width comma, with none after the last; for example
            // ["A","B","C"] gives "A，B，C". A null or empty list leaves org_name empty before the
            // "--" fallback is applied.
            if (model.getOrgNameList() != null && model.getOrgNameList().size() > 0) {
                int size = model.getOrgNameList().size();
                for (int i = 0; i < size; i++) {
                    if (i == size - 1) {
                        org_name = org_name + model.getOrgNameList().get(i);
                    } else {
                        org_name = org_name + model.getOrgNameList().get(i) + "，";
                    }
                }
            }
            orgName.setContent(CommonUtils.avoidNullStringDefault(org_name, "--"));
            dataList.add(orgName);
            PmDetailInfo certNum = new PmDetailInfo();
            certNum.setShowType(2);
            certNum.setKey("证照号码：");
            certNum.setContent(CommonUtils.avoidNullStringDefault(model.getCertNum(), "--"));
            dataList.add(certNum);
            PmDetailInfo personType = new PmDetailInfo();
            personType.setShowType(2);
            personType.setKey("人员类型：");
            // Account type "0" shows 主要负责人 and "1" shows 安全生产管理员; any other value leaves
            // peopleType empty.
            String accountType = CommonUtils.avoidNullString(model.getAccountType());
            String peopleType = "";
            if (!TextUtils.isEmpty(accountType)) {
                if (accountType.equals("0")) {
                    peopleType = "主要负责人";
                } else if (accountType.equals("1")) {
                    peopleType = "安全生产管理员";
                }
            }
            personType.setContent(CommonUtils.avoidNullStringDefault(peopleType, "--"));
            dataList.add(personType);
            PmDetailInfo industryCategory = new PmDetailInfo();
            industryCategory.setShowType(2);
            industryCategory.setKey("行业类别：");
            industryCategory.setContent(CommonUtils.avoidNullStringDefault(model.getIndustryCategoryLabel(), "--"));
            dataList.add(industryCategory);
            PmDetailInfo certStatus = new PmDetailInfo();
            certStatus.setShowType(6);
            certStatus.setKey("证照状态：");
            certStatus.setStatus(CommonUtils.avoidNullStringDefault(model.getCertStatus(), "--"));
            certStatus.setStatusName(CommonUtils.avoidNullStringDefault(model.getCertStatusLabel(), "--"));
            dataList.add(certStatus);
            PmDetailInfo issuanceDate = new PmDetailInfo();
            issuanceDate.setShowType(2);
            issuanceDate.setKey("初领日期：");
            // Dates are formatted to day precision, and "--" is the fallback.
            issuanceDate.setContent(CommonUtils.secondToTimeStr(model.getIssuanceDate(), DateTypeEnum.DAY, "--"));
            dataList.add(issuanceDate);
            PmDetailInfo effectiveDate = new PmDetailInfo();
            effectiveDate.setShowType(2);
            effectiveDate.setKey("有效期至：");
            effectiveDate.setContent(CommonUtils.secondToTimeStr(model.getEffectiveDate(), DateTypeEnum.DAY, "--"));
            dataList.add(effectiveDate);
            PmDetailInfo effectiveStatus = new PmDetailInfo();
            effectiveStatus.setShowType(6);
            effectiveStatus.setKey("到期状态：");
            // Both status rows use showType 6; only this one sets its content to the fixed text
            // "ovretime", which is what tells it apart from the certificate-status row.
            effectiveStatus.setContent("ovretime");
            effectiveStatus.setStatus(CommonUtils.avoidNullStringDefault(model.getEffectiveStatus(), "--"));
            effectiveStatus.setStatusName(CommonUtils.avoidNullStringDefault(model.getEffectiveStatusLabel(), "--"));
            dataList.add(effectiveStatus);
        } else if (keyValue.contains("aqyhgz")) {
            PmDetailInfo orgName = new PmDetailInfo();
            orgName.setShowType(2);
            orgName.setKey("所属节点：");
            String org_name = "";
            if (model.getOrgNameList() != null && model.getOrgNameList().size() > 0) {
                int size = model.getOrgNameList().size();
                for (int i = 0; i < size; i++) {
                    if (i == size - 1) {
                        org_name = org_name + model.getOrgNameList().get(i);
                    } else {
                        org_name = org_name + model.getOrgNameList().get(i) + "，";
                    }
                }
            }
            orgName.setContent(CommonUtils.avoidNullStringDefault(org_name, "--"));
            dataList.add(orgName);
            PmDetailInfo certNum = new PmDetailInfo();
            certNum.setShowType(2);
            certNum.setKey("证照号码：");
            certNum.setContent(CommonUtils.avoidNullStringDefault(model.getCertNum(), "--"));
            dataList.add(certNum);
            PmDetailInfo certStatus = new PmDetailInfo();
            certStatus.setShowType(6);
            certStatus.setKey("证照状态：");
            certStatus.setStatus(CommonUtils.avoidNullStringDefault(model.getCertStatus(), "--"));
            certStatus.setStatusName(CommonUtils.avoidNullStringDefault(model.getCertStatusLabel(), "--"));
            dataList.add(certStatus);
            PmDetailInfo issuanceDate = new PmDetailInfo();
            issuanceDate.setShowType(2);
            issuanceDate.setKey("签发日期：");
            issuanceDate.setContent(CommonUtils.secondToTimeStr(model.getIssuanceDate(), DateTypeEnum.DAY, "--"));
            dataList.add(issuanceDate);
            PmDetailInfo effectiveDate = new PmDetailInfo();
            effectiveDate.setShowType(2);
            effectiveDate.setKey("有效期至：");
            effectiveDate.setContent(CommonUtils.secondToTimeStr(model.getEffectiveDate(), DateTypeEnum.DAY, "--"));
            dataList.add(effectiveDate);
            PmDetailInfo effectiveStatus = new PmDetailInfo();
            effectiveStatus.setShowType(6);
            effectiveStatus.setKey("到期状态：");
            effectiveStatus.setContent("ovretime");
            effectiveStatus.setStatus(CommonUtils.avoidNullStringDefault(model.getEffectiveStatus(), "--"));
            effectiveStatus.setStatusName(CommonUtils.avoidNullStringDefault(model.getEffectiveStatusLabel(), "--"));
            dataList.add(effectiveStatus);
        } else if (keyValue.contains("zcaqgcs")) {
            PmDetailInfo orgName = new PmDetailInfo();
            orgName.setShowType(2);
            orgName.setKey("所属节点：");
            String org_name = "";
            if (model.getOrgNameList() != null && model.getOrgNameList().size() > 0) {
                int size = model.getOrgNameList().size();
                for (int i = 0; i < size; i++) {
                    if (i == size - 1) {
                        org_name = org_name + model.getOrgNameList().get(i);
                    } else {
                        org_name = org_name + model.getOrgNameList().get(i) + "，";
                    }
                }
            }
            orgName.setContent(CommonUtils.avoidNullStringDefault(org_name, "--"));
            dataList.add(orgName);
            PmDetailInfo certNum = new PmDetailInfo();
            certNum.setShowType(2);
            certNum.setKey("证照号码：");
            certNum.setContent(CommonUtils.avoidNullStringDefault(model.getCertNum(), "--"));
            dataList.add(certNum);
            PmDetailInfo professional = new PmDetailInfo();
            professional.setShowType(2);
            professional.setKey("专业：");
            professional.setContent(CommonUtils.avoidNullStringDefault(model.getSubjectLabel(), "--"));
            dataList.add(professional);
            PmDetailInfo level = new PmDetailInfo();
            level.setShowType(2);
            level.setKey("等级：");
            level.setContent(CommonUtils.avoidNullStringDefault(model.getLevelLabel(), "--"));
            dataList.add(level);
            PmDetailInfo certStatus = new PmDetailInfo();
            certStatus.setShowType(6);
            certStatus.setKey("证照状态：");
            certStatus.setStatus(CommonUtils.avoidNullStringDefault(model.getCertStatus(), "--"));
            certStatus.setStatusName(CommonUtils.avoidNullStringDefault(model.getCertStatusLabel(), "--"));
            dataList.add(certStatus);
            PmDetailInfo issuanceDate = new PmDetailInfo();
            issuanceDate.setShowType(2);
            issuanceDate.setKey("发证日期：");
            issuanceDate.setContent(CommonUtils.secondToTimeStr(model.getIssuanceDate(), DateTypeEnum.DAY, "--"));
            dataList.add(issuanceDate);
            PmDetailInfo effectiveStatus = new PmDetailInfo();
            effectiveStatus.setShowType(6);
            effectiveStatus.setKey("到期状态：");
            effectiveStatus.setContent("ovretime");
            effectiveStatus.setStatus(CommonUtils.avoidNullStringDefault(model.getEffectiveStatus(), "--"));
            effectiveStatus.setStatusName(CommonUtils.avoidNullStringDefault(model.getEffectiveStatusLabel(), "--"));
            dataList.add(effectiveStatus);
        } else if (keyValue.contains("zcxfgcs")) {
            PmDetailInfo orgName = new PmDetailInfo();
            orgName.setShowType(2);
            orgName.setKey("所属节点：");
            String org_name = "";
            if (model.getOrgNameList() != null && model.getOrgNameList().size() > 0) {
                int size = model.getOrgNameList().size();
                for (int i = 0; i < size; i++) {
                    if (i == size - 1) {
                        org_name = org_name + model.getOrgNameList().get(i);
                    } else {
                        org_name = org_name + model.getOrgNameList().get(i) + "，";
                    }
                }
            }
            orgName.setContent(CommonUtils.avoidNullStringDefault(org_name, "--"));
            dataList.add(orgName);
            PmDetailInfo certNum = new PmDetailInfo();
            certNum.setShowType(2);
            certNum.setKey("证照号码：");
            certNum.setContent(CommonUtils.avoidNullStringDefault(model.getCertificateNum(), "--"));
            dataList.add(certNum);
            PmDetailInfo level = new PmDetailInfo();
            level.setShowType(2);
            level.setKey("等级：");
            level.setContent(CommonUtils.avoidNullStringDefault(model.getLevelLabel(), "--"));
            dataList.add(level);
            PmDetailInfo certStatus = new PmDetailInfo();
            certStatus.setShowType(6);
            certStatus.setKey("证照状态：");
            certStatus.setStatus(CommonUtils.avoidNullStringDefault(model.getCertStatus(), "--"));
            certStatus.setStatusName(CommonUtils.avoidNullStringDefault(model.getCertStatusLabel(), "--"));
            dataList.add(certStatus);
            PmDetailInfo approvalDate = new PmDetailInfo();
            approvalDate.setShowType(2);
            approvalDate.setKey("批准日期：");
            approvalDate.setContent(CommonUtils.secondToTimeStr(model.getApprovalDate(), DateTypeEnum.DAY, "--"));
            dataList.add(approvalDate);
            PmDetailInfo effectiveStatus = new PmDetailInfo();
            effectiveStatus.setShowType(6);
            effectiveStatus.setKey("到期状态：");
            effectiveStatus.setContent("ovretime");
            effectiveStatus.setStatus(CommonUtils.avoidNullStringDefault(model.getEffectiveStatus(), "--"));
            effectiveStatus.setStatusName(CommonUtils.avoidNullStringDefault(model.getEffectiveStatusLabel(), "--"));
            dataList.add(effectiveStatus);
        } else if (keyValue.contains("xfssczyz")) {
            PmDetailInfo orgName = new PmDetailInfo();
            orgName.setShowType(2);
            orgName.setKey("所属节点：");
            String org_name = "";
            if (model.getOrgNameList() != null && model.getOrgNameList().size() > 0) {
                int size = model.getOrgNameList().size();
                for (int i = 0; i < size; i++) {
                    if (i == size - 1) {
                        org_name = org_name + model.getOrgNameList().get(i);
                    } else {
                        org_name = org_name + model.getOrgNameList().get(i) + "，";
                    }
                }
            }
            orgName.setContent(CommonUtils.avoidNullStringDefault(org_name, "--"));
            dataList.add(orgName);
            PmDetailInfo certNum = new PmDetailInfo();
            certNum.setShowType(2);
            certNum.setKey("证照号码：");
            certNum.setContent(CommonUtils.avoidNullStringDefault(model.getDocumentNumber(), "--"));
            dataList.add(certNum);
            PmDetailInfo gender = new PmDetailInfo();
            gender.setShowType(2);
            gender.setKey("性别：");
            String operatorSex = CommonUtils.avoidNullString(model.getOperatorSex());
            String operatorSexName = "";
            // "1" shows 男 and "0" shows 女; any other value leaves the text empty.
            if (!TextUtils.isEmpty(operatorSex)) {
                if (operatorSex.equals("1")) {
                    operatorSexName = "男";
                } else if (operatorSex.equals("0")) {
                    operatorSexName = "女";
                }
            }
            gender.setContent(CommonUtils.avoidNullStringDefault(operatorSexName, "--"));
            dataList.add(gender);
            PmDetailInfo occupationalDirection = new PmDetailInfo();
            occupationalDirection.setShowType(2);
            occupationalDirection.setKey("职业方向：");
            occupationalDirection.setContent(CommonUtils.avoidNullStringDefault(model.getOccupationalDirectionName(), "--"));
            dataList.add(occupationalDirection);
            PmDetailInfo professionalLevel = new PmDetailInfo();
            professionalLevel.setShowType(2);
            professionalLevel.setKey("职业等级：");
            professionalLevel.setContent(CommonUtils.avoidNullStringDefault(model.getSkillLevelName(), "--"));
            dataList.add(professionalLevel);
            PmDetailInfo documentState = new PmDetailInfo();
            documentState.setShowType(6);
            documentState.setKey("证照状态：");
            documentState.setStatus(CommonUtils.avoidNullStringDefault(model.getDocumentState(), "--"));
            documentState.setStatusName(CommonUtils.avoidNullStringDefault(model.getDocumentStateName(), "--"));
            dataList.add(documentState);
            PmDetailInfo signDate = new PmDetailInfo();
            signDate.setShowType(2);
            signDate.setKey("发证日期：");
            signDate.setContent(CommonUtils.secondToTimeStr(model.getIssuedDate(), DateTypeEnum.DAY, "--"));
            dataList.add(signDate);
        } else if (keyValue.contains("tzzyczz")) {
            PmDetailInfo orgName = new PmDetailInfo();
            orgName.setShowType(2);
            orgName.setKey("所属节点：");
            String org_name = "";
            if (model.getOrgNameList() != null && model.getOrgNameList().size() > 0) {
                int size = model.getOrgNameList().size();
                for (int i = 0; i < size; i++) {
                    if (i == size - 1) {
                        org_name = org_name + model.getOrgNameList().get(i);
                    } else {
                        org_name = org_name + model.getOrgNameList().get(i) + "，";
                    }
                }
            }
            orgName.setContent(CommonUtils.avoidNullStringDefault(org_name, "--"));
            dataList.add(orgName);
            PmDetailInfo certNum = new PmDetailInfo();
            certNum.setShowType(2);
            certNum.setKey("证照号码：");
            certNum.setContent(CommonUtils.avoidNullStringDefault(model.getCertNum(), "--"));
            dataList.add(certNum);
            // Joins the action item names with ">>", with none after the last; for example names
            // "A" and "B" give "A>>B".
            List<EduCompanyAllDetailDto.DataBean.ActionItemListBean> actionItemList = model.getActionItemList();
            String actionItems = "";
            if (actionItemList != null && actionItemList.size() > 0) {
                int size = actionItemList.size();
                for (int i = 0; i < size; i++) {
                    if (i == size - 1) {
                        actionItems = actionItems + actionItemList.get(i).getName();
                    } else {
                        actionItems = actionItems + actionItemList.get(i).getName() + ">>";
                    }
                }
            }
            PmDetailInfo workItem = new PmDetailInfo();
            workItem.setShowType(5);
            workItem.setKey("作业类别和操作项目：");
            workItem.setContent(CommonUtils.avoidNullStringDefault(actionItems, "--"));
            dataList.add(workItem);
            PmDetailInfo certStatus = new PmDetailInfo();
            certStatus.setShowType(6);
            certStatus.setKey("证照状态：");
            certStatus.setStatus(CommonUtils.avoidNullStringDefault(model.getCertStatus(), "--"));
            certStatus.setStatusName(CommonUtils.avoidNullStringDefault(model.getCertStatusLabel(), "--"));
            dataList.add(certStatus);
            PmDetailInfo initialPickingDate = new PmDetailInfo();
            initialPickingDate.setShowType(2);
            initialPickingDate.setKey("初领日期：");
            initialPickingDate.setContent(CommonUtils.secondToTimeStr(model.getInitialPickingDate(), DateTypeEnum.DAY, "--"));
            dataList.add(initialPickingDate);
            PmDetailInfo effectiveDate = new PmDetailInfo();
            effectiveDate.setShowType(2);
            effectiveDate.setKey("有效期至：");
            effectiveDate.setContent(CommonUtils.secondToTimeStr(model.getEffectiveDate(), DateTypeEnum.DAY, "--"));
            dataList.add(effectiveDate);
            PmDetailInfo effectiveStatus = new PmDetailInfo();
            effectiveStatus.setShowType(6);
            effectiveStatus.setKey("到期状态：");
            effectiveStatus.setContent("ovretime");
            effectiveStatus.setStatus(CommonUtils.avoidNullStringDefault(model.getEffectiveStatus(), "--"));
            effectiveStatus.setStatusName(CommonUtils.avoidNullStringDefault(model.getEffectiveStatusLabel(), "--"));
            dataList.add(effectiveStatus);
        } else if (keyValue.contains("tzsbzyryz")) {
            PmDetailInfo orgName = new PmDetailInfo();
            orgName.setShowType(2);
            orgName.setKey("所属节点：");
            String org_name = "";
            if (model.getOrgNameList() != null && model.getOrgNameList().size() > 0) {
                int size = model.getOrgNameList().size();
                for (int i = 0; i < size; i++) {
                    if (i == size - 1) {
                        org_name = org_name + model.getOrgNameList().get(i);
                    } else {
                        org_name = org_name + model.getOrgNameList().get(i) + "，";
                    }
                }
            }
            orgName.setContent(CommonUtils.avoidNullStringDefault(org_name, "--"));
            dataList.add(orgName);
            PmDetailInfo certNum = new PmDetailInfo();
            certNum.setShowType(2);
            certNum.setKey("证照号码：");
            certNum.setContent(CommonUtils.avoidNullStringDefault(model.getCertNum(), "--"));
            dataList.add(certNum);
            PmDetailInfo workItem = new PmDetailInfo();
            workItem.setShowType(5);
            workItem.setKey("种类与作业类别：");
            // Each half falls back on its own, so a record with neither gives "--/--".
            workItem.setContent(CommonUtils.avoidNullStringDefault(model.getKindLabel(), "--") + "/" + CommonUtils.avoidNullStringDefault(model.getItemNameLabel(), "--"));
            dataList.add(workItem);
            PmDetailInfo certStatus = new PmDetailInfo();
            certStatus.setShowType(6);
            certStatus.setKey("证照状态：");
            certStatus.setStatus(CommonUtils.avoidNullStringDefault(model.getCertStatus(), "--"));
            certStatus.setStatusName(CommonUtils.avoidNullStringDefault(model.getCertStatusLabel(), "--"));
            dataList.add(certStatus);
            PmDetailInfo approvalDate = new PmDetailInfo();
            approvalDate.setShowType(2);
            approvalDate.setKey("批准日期：");
            approvalDate.setContent(CommonUtils.secondToTimeStr(model.getApprovalDate(), DateTypeEnum.DAY, "--"));
            dataList.add(approvalDate);
            PmDetailInfo effectiveDate = new PmDetailInfo();
            effectiveDate.setShowType(2);
            effectiveDate.setKey("有效期至：");
            effectiveDate.setContent(CommonUtils.secondToTimeStr(model.getEffectiveDate(), DateTypeEnum.DAY, "--"));
            dataList.add(effectiveDate);
            PmDetailInfo effectiveStatus = new PmDetailInfo();
            effectiveStatus.setShowType(6);
            effectiveStatus.setKey("到期状态：");
            effectiveStatus.setContent("ovretime");
            effectiveStatus.setStatus(CommonUtils.avoidNullStringDefault(model.getEffectiveStatus(), "--"));
            effectiveStatus.setStatusName(CommonUtils.avoidNullStringDefault(model.getEffectiveStatusLabel(), "--"));
            dataList.add(effectiveStatus);
        } else if (keyValue.contains("jkzm")) {
            PmDetailInfo orgName = new PmDetailInfo();
            orgName.setShowType(2);
            orgName.setKey("所属节点：");
            orgName.setContent(CommonUtils.avoidNullStringDefault(model.getOrgName(), "--"));
            dataList.add(orgName);
            PmDetailInfo certNum = new PmDetailInfo();
            certNum.setShowType(2);
            certNum.setKey("证照号码：");
            certNum.setContent(CommonUtils.avoidNullStringDefault(model.getCertNum(), "--"));
            dataList.add(certNum);
            PmDetailInfo certStatus = new PmDetailInfo();
            certStatus.setShowType(6);
            certStatus.setKey("证照状态：");
            certStatus.setStatus(CommonUtils.avoidNullStringDefault(model.getCertStatus(), "--"));
            certStatus.setStatusName(CommonUtils.avoidNullStringDefault(model.getCertStatusLabel(), "--"));
            dataList.add(certStatus);
            PmDetailInfo workType = new PmDetailInfo();
            workType.setShowType(2);
            workType.setKey("工种：");
            workType.setContent(CommonUtils.avoidNullStringDefault(model.getWorkType(), "--"));
            dataList.add(workType);
            PmDetailInfo divider = new PmDetailInfo();
            divider.setShowType(7);
            dataList.add(divider);
            PmDetailInfo effectiveDate = new PmDetailInfo();
            effectiveDate.setShowType(2);
            effectiveDate.setKey("有效期至：");
            effectiveDate.setContent(CommonUtils.secondToTimeStr(model.getEffectiveDate(), DateTypeEnum.DAY, "--"));
            dataList.add(effectiveDate);
            PmDetailInfo effectiveStatus = new PmDetailInfo();
            effectiveStatus.setShowType(6);
            effectiveStatus.setKey("到期状态：");
            effectiveStatus.setContent("ovretime");
            effectiveStatus.setStatus(CommonUtils.avoidNullStringDefault(model.getEffectiveStatus(), "--"));
            effectiveStatus.setStatusName(CommonUtils.avoidNullStringDefault(model.getEffectiveStatusLabel(), "--"));
            dataList.add(effectiveStatus);
            PmDetailInfo fazheng = new PmDetailInfo();
            fazheng.setShowType(2);
            fazheng.setKey("发证日期：");
            fazheng.setContent(CommonUtils.secondToTimeStr(model.getIssueDate(), DateTypeEnum.DAY, "--"));
            dataList.add(fazheng);
            PmDetailInfo tiJianStaus = new PmDetailInfo();
            tiJianStaus.setShowType(6);
            tiJianStaus.setKey("体检情况：");
            // Like the "ovretime" row, this type-6 row is told apart by its content, here
            // "tijian", and shows the medical examination status.
            tiJianStaus.setContent("tijian");
            tiJianStaus.setStatus(CommonUtils.avoidNullStringDefault(model.getMedicalExamination(), "--"));
            tiJianStaus.setStatusName(CommonUtils.avoidNullStringDefault(model.getMedicalExaminationLabel(), "--"));
            dataList.add(tiJianStaus);
            PmDetailInfo jiankangStaus = new PmDetailInfo();
            jiankangStaus.setShowType(2);
            jiankangStaus.setKey("健康检查单位：");
            jiankangStaus.setContent(CommonUtils.avoidNullStringDefault(model.getHealthCheckUnit(), "--"));
            dataList.add(jiankangStaus);
        }
        // The photo row is always added; a null file list becomes an empty one so the row still
        // appears.
        PmDetailInfo shenbaoInfo = new PmDetailInfo();
        shenbaoInfo.setShowType(3);
        shenbaoInfo.setKey("证书照片：");
        if (model.getGlobalSysFileVo() != null) {
            shenbaoInfo.setPhotoInfoList(model.getGlobalSysFileVo());
        } else {
            shenbaoInfo.setPhotoInfoList(new ArrayList<PhotoInfo>());
        }
        dataList.add(shenbaoInfo);
        if (dataList.size() > 0) {
            // Hands the adapter the same list it was built with, now refilled.
            adapter.setNewData(dataList);
        } else {
            adapter.setNewData(new ArrayList<MultiItemEntity>());
            adapter.setEmptyView(emptyView);
        }
    }


    /**
     * Load-more stays off while a refresh runs; refreshFinish turns it back on after success or
     * error.
     */
    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        adapter.setEnableLoadMore(false);
        onRefresh(frame);
    }

    /**
     * Called by the adapter for a tapped photo or attachment. An empty file URL only shows the
     * 没有附件 toast; otherwise the file goes through the permission check.
     */
    @Override
    public void onMyClick(PhotoInfo info) {
        if (TextUtils.isEmpty(info.getFileUrl())) {
            ToastCommonUtils.showBottomToast(AppEduCompanyAllDetailActivity.this, "没有附件");
        } else {
            downloadWithPermission(info);
        }
    }

    @Override
    protected void onDestroy() {
        // Closes an explanation dialog that is still open and drops the reference before the
        // activity is torn down.
        if (permissionDialogManager != null) {
            permissionDialogManager.dismiss();
            permissionDialogManager = null;
        }
        super.onDestroy();

    }

    /**
     * Pointer capture changes are ignored.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}

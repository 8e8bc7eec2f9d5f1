/*
 * Shows one safety-management record as a vertical list of label/value rows, picking the title,
 * the backend resource name and the row set from the showType extra. onCreate binds views, injects
 * the routed extras, sets up pull-to-refresh and starts a refresh. onRefreshBegin then fetches the
 * record by apiType and detailId, and bindDetailItems turns the response into PmDetailInfo rows in
 * the shared items list that the adapter renders. Tapping an attachment checks storage permission,
 * then opens a cached copy or downloads it first. Every onResume starts a new fetch, so the list
 * is rebuilt from scratch each time the screen returns.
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

import app.api.SafeManageApi;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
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
import com.daltalix.safemanagercloud.adapter.pmanager.CommonPmDetailAdapter;
import com.daltalix.safemanagercloud.entitle.CommonPmDetailDto;
import com.daltalix.safemanagercloud.entitle.PmDetailInfo;
import com.daltalix.safemanagercloud.entitle.ProcessDetailDto.DataBean.UserBean;
import com.daltalix.safemanagercloud.entitle.event.OnMyItemPmClick;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.trello.rxlifecycle2.android.ActivityEvent;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Reached through ARouter at this path; callers pass showType, id, showCompany, companyId,
 * companyName and isUp as extras, read by the generated injector.
 */
@Route(path = "/app/AppCommonPmDetailActivity")
public class AppCommonPmDetailActivity extends BaseActivity implements PtrHandler, OnMyItemPmClick {
    @BindView(R.id.app_bar_layout)
    LinearLayout appBarLayout;
    @BindView(R.id.main_title)
    TextView mainTitle;
    @BindView(R.id.iv_back_left)
    ImageView ivBackLeft;
    @BindView(R.id.iv_ok)
    ImageView ivOk;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.fragment_ptr_home_ptr_frame)
    PtrFrameLayout ptrFrame;
    /**
     * Placeholder set on the adapter when bindDetailItems produces no rows; inflated once in
     * initPtr without a parent.
     */
    public View emptyView = null;
    /**
     * Set on the adapter when a fetch fails; its retry button starts another pull refresh through
     * doPullRefresh.
     */
    public View errorView = null;
    /**
     * Spinner shown only while downloadFile runs; created in initView, before any download can
     * start.
     */
    KProgressHUD progressHud;
    /**
     * Code that selects every branch in initView and bindDetailItems; a value outside the listed
     * codes leaves the title and apiType unset and yields no rows.
     */
    @Autowired
    String showType;
    /**
     * Filled from the extra named "id"; sent with apiType to the detail API and forwarded to the
     * payout detail screen.
     */
    @Autowired
    String detailId;
    @BindView(R.id.tv_common_name)
    TextView tvCommonName;
    @BindView(R.id.tv_re_sign)
    TextView tvReSign;
    /**
     * Controls whether the company name line is visible.
     */
    @Autowired
    boolean showCompany;
    @Autowired
    String companyId;
    @Autowired
    String companyName;
    /**
     * Only read for meeting records ("aqhy"): when true the node row is left out.
     */
    @Autowired
    boolean isUp;
    /**
     * Row list owned by this activity and handed to the adapter by reference; bindDetailItems
     * clears and refills this same instance on every load.
     */
    private List<MultiItemEntity> items;
    private CommonPmDetailAdapter adapter;
    /**
     * Resource name sent to getCommonPmDetail, chosen from showType in initView.
     */
    private String apiType;
    /**
     * Non-null only while the storage explanation is on screen; cleared when the permission result
     * arrives or the activity is destroyed.
     */
    PermissionDialogManager permissionDialog;
    /**
     * Single storage permission; previewFile, the permission result handler and the settings
     * prompt all read index 0.
     */
    private String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    protected int getContentViewId() {
        return R.layout.app_common_pm_detail_layout;
    }

    /**
     * Order matters: initView injects the extras and sets apiType, which the refresh started at
     * the end of initPtr needs, and initListenner attaches to the adapter that initPtr creates, so
     * swapping the calls would leave apiType null or the adapter null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
        initPtr();
        initListenner();
    }

    private void initView() {
        progressHud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        progressHud.setSize(80, 80);
        // Fills the @Autowired fields; every read of showType, companyName, showCompany and the
        // rest must stay below this call, since they are unset before it.
        ARouter.getInstance().inject(this);
        tvCommonName.setText(CommonUtils.avoidNullString(companyName));
        // Visibility depends only on the showCompany extra; the name text is set regardless, with
        // a null name made safe by avoidNullString.
        tvCommonName.setVisibility(showCompany ? View.VISIBLE : View.GONE);
        items = new ArrayList<>();
        // Each code maps to a screen title and a resource name; for example "czgc" sets apiType to
        // "operateRegulation", which onRefresh later sends together with detailId.
        if (showType.equals("aqscgz")) {
            mainTitle.setText("安全生产规章制度详情");
            apiType = "regulationBylaw";//安全生产规章制度详情
        } else if (showType.equals("czgc")) {
            mainTitle.setText("操作规程详情");
            apiType = "operateRegulation";//操作规程详情
        } else if (showType.equals("jsbz")) {
            mainTitle.setText("技术标准详情");
            apiType = "companyTechStandard";//技术标准详情
        } else if (showType.equals("jsgf")) {
            mainTitle.setText("技术规范详情");
            apiType = "companyTechSpecification";//技术规范详情
        } else if (showType.equals("tyjsbz")) {
            mainTitle.setText("通用技术标准详情");
            apiType = "generalTechStandard";//通用技术标准详情
        } else if (showType.equals("tyjsgf")) {
            mainTitle.setText("通用技术规范详情");
            apiType = "generalTechSpecification";//通用技术规范详情
        } else if (showType.equals("aqhy")) {
            mainTitle.setText("安全会议详情");
            apiType = "safeMeeting";//安全会议详情
        } else if (showType.equals("aqfy")) {
            mainTitle.setText("安全费用详情");
            apiType = "safeCostPlanManage";//安全费用详情
        } else if (showType.equals("tyflfg")) {
            mainTitle.setText("法律法规详情");
            apiType = "statuteOrdinance";//法律法规详情
        } else if (showType.equals("yjwz")) {
            mainTitle.setText("应急物资详情");
            apiType = "emergencyMaterial";//应急物资详情
        } else if (showType.equals("yjzb")) {
            mainTitle.setText("应急装备详情");
            apiType = "emergencyEquip";//应急装备详情
        } else if (showType.equals("yjdw")) {
            mainTitle.setText("应急队伍详情");
            apiType = "emergencyContingent";//应急队伍详情
        } else if (showType.equals("zcwj")) {
            mainTitle.setText("政策文件详情");
            apiType = "policyFileInfo";//政策文件详情
        }
    }

    /**
     * Builds the pull-to-refresh header, the empty and error placeholders and the list adapter,
     * then triggers the first load.
     */
    private void initPtr() {
        PtrClassicDefaultHeader ptrClassicHeader = new PtrClassicDefaultHeader(this);
        // Adds 15dp of top padding to the header, converted to pixels by the library's display
        // helper.
        ptrClassicHeader.setPadding(0, in.srain.cube.views.ptr.util.PtrLocalDisplay.dp2px(15.0F), 0, 0);
        ptrFrame.setHeaderView(ptrClassicHeader);
        // Registering the header as a UI handler lets it animate with the pull state, in addition
        // to being the visible header view.
        ptrFrame.addPtrUIHandler(ptrClassicHeader);
        // Time in milliseconds the header takes to close after refreshComplete.
        ptrFrame.setDurationToCloseHeader(1500);
        // This activity supplies checkCanDoRefresh and onRefreshBegin, so every pull or
        // autoRefresh lands in onRefreshBegin.
        ptrFrame.setPtrHandler(this);
        //获取默认界面(无数据以及数据加载失败)
        LayoutInflater inflater = LayoutInflater.from(this);
        emptyView = inflater.inflate(R.layout.common_loading_layout_empty, null);
        errorView = inflater.inflate(R.layout.common_loading_layout_error, null);
        TextView retryButton = errorView.findViewById(R.id.retry_button);
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reuses the same refresh path as a pull, so a retry also disables load-more until
                // refreshFinish runs.
                doPullRefresh();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        // The adapter keeps the items reference, so bindDetailItems refills that list and then
        // hands it back through setNewData.
        adapter = new CommonPmDetailAdapter(items);
        // Attachment taps inside the adapter are delivered to onMyClick.
        adapter.setItemPmClickListener(this);
        rvContent.setLayoutManager(linearLayoutManager);
        rvContent.setAdapter(adapter);
        // autoRefresh drives the frame into refreshing state, which calls onRefreshBegin and
        // starts the network fetch.
        doPullRefresh();
    }

    private void initListenner() {
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callFinish();
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int viewId = view.getId();
                // Only the child view with id ll_detail_click reacts; it opens the payout detail
                // screen, passing this record's id under the key "detailId".
                if (viewId == R.id.ll_detail_click) {
                    ARouter.getInstance().build("/app/AppPayOutDetailActivity").
                            withString("detailId", detailId).
                            navigation();
                }
            }
        });
    }

    /**
     * Builds rows in two passes over showType: the first adds a header row (type 1) with icon and
     * record name, plus, for seven of the codes, a node row from the first bound org; the second
     * appends the fields specific to that code. Text values fall back to "--" when missing.
     */
    private void bindDetailItems(CommonPmDetailDto.DataBean dataBean) {
        // The list is reused across reloads, and onResume reloads often; without clearing, each
        // fetch would append a duplicate set of rows.
        items.clear();
        PmDetailInfo pmDetailInfo = new PmDetailInfo();
        // Type 1 is the header row; the types used below are 2 for label/value, 3 for attachments,
        // 4 and 6 for rows carrying a status, 5 for the meeting and team text rows, 7 for the
        // payout jump row and 8 for meeting attendance.
        pmDetailInfo.setShowType(1);//设置展示名称类型，并加载内容
        if (showType.equals("aqscgz")) {
            pmDetailInfo.setViewImagerIcon(R.mipmap.app_safe_system_icon);
            pmDetailInfo.setContent(CommonUtils.avoidNullStringDefault(dataBean.getRegulationBylawName(), "--"));
            items.add(pmDetailInfo);
            //所属节点（安全生产规章制度）
            PmDetailInfo bindInfo = new PmDetailInfo();
            bindInfo.setShowType(2);
            bindInfo.setKey("所属节点：");
            // Only the first org's name is shown; a null or empty bind list, or a null name, gives
            // "--".
            if (dataBean.getBindOrgList() != null && dataBean.getBindOrgList().size() > 0) {
                bindInfo.setContent(CommonUtils.avoidNullStringDefault(dataBean.getBindOrgList().get(0).getName(), "--"));
            } else {
                bindInfo.setContent("--");
            }
            items.add(bindInfo);
        } else if (showType.equals("czgc")) {
            pmDetailInfo.setViewImagerIcon(R.mipmap.app_working_instruction_icon);
            pmDetailInfo.setContent(CommonUtils.avoidNullStringDefault(dataBean.getOperateRegulationName(), "--"));
            items.add(pmDetailInfo);
            //所属节点（操作规程）
            PmDetailInfo bindInfo = new PmDetailInfo();
            bindInfo.setShowType(2);
            bindInfo.setKey("所属节点：");
            if (dataBean.getBindOrgList() != null && dataBean.getBindOrgList().size() > 0) {
                bindInfo.setContent(CommonUtils.avoidNullStringDefault(dataBean.getBindOrgList().get(0).getName(), "--"));
            } else {
                bindInfo.setContent("--");
            }
            items.add(bindInfo);
        } else if (showType.equals("jsbz")) {
            pmDetailInfo.setViewImagerIcon(R.mipmap.app_techenical_standard_icon);
            pmDetailInfo.setContent(CommonUtils.avoidNullStringDefault(dataBean.getTechStandardName(), "--"));
            items.add(pmDetailInfo);
            //所属节点（企业技术标准）
            PmDetailInfo bindInfo = new PmDetailInfo();
            bindInfo.setShowType(2);
            bindInfo.setKey("所属节点：");
            if (dataBean.getBindOrgList() != null && dataBean.getBindOrgList().size() > 0) {
                bindInfo.setContent(CommonUtils.avoidNullStringDefault(dataBean.getBindOrgList().get(0).getName(), "--"));
            } else {
                bindInfo.setContent("--");
            }
            items.add(bindInfo);
        } else if (showType.equals("jsgf")) {
            pmDetailInfo.setViewImagerIcon(R.mipmap.techenicak_special_icon);
            pmDetailInfo.setContent(CommonUtils.avoidNullStringDefault(dataBean.getTechSpecificationName(), "--"));
            items.add(pmDetailInfo);
            //所属节点（技术规范）
            PmDetailInfo bindInfo = new PmDetailInfo();
            bindInfo.setShowType(2);
            bindInfo.setKey("所属节点：");
            if (dataBean.getBindOrgList() != null && dataBean.getBindOrgList().size() > 0) {
                bindInfo.setContent(CommonUtils.avoidNullStringDefault(dataBean.getBindOrgList().get(0).getName(), "--"));
            } else {
                bindInfo.setContent("--");
            }
            items.add(bindInfo);
        } else if (showType.equals("tyjsbz")) {
            pmDetailInfo.setViewImagerIcon(R.mipmap.app_techenical_standard_icon);
            pmDetailInfo.setContent(CommonUtils.avoidNullStringDefault(dataBean.getTechStandardName(), "--"));
            items.add(pmDetailInfo);
        } else if (showType.equals("tyjsgf")) {
            pmDetailInfo.setViewImagerIcon(R.mipmap.techenicak_special_icon);
            pmDetailInfo.setContent(CommonUtils.avoidNullStringDefault(dataBean.getTechSpecificationName(), "--"));
            items.add(pmDetailInfo);
        } else if (showType.equals("aqhy")) {
            pmDetailInfo.setViewImagerIcon(R.mipmap.app_safe_meeting_icon);
            pmDetailInfo.setContent(CommonUtils.avoidNullStringDefault(dataBean.getMeetingName(), "--"));
            items.add(pmDetailInfo);
        } else if (showType.equals("aqfy")) {
            pmDetailInfo.setViewImagerIcon(R.mipmap.app_safe_account_icon);
            pmDetailInfo.setContent(CommonUtils.avoidNullStringDefault(dataBean.getPlanName(), "--"));
            items.add(pmDetailInfo);
        } else if (showType.equals("tyflfg")) {
            pmDetailInfo.setViewImagerIcon(R.mipmap.app_falv_fagui_icon);
            pmDetailInfo.setContent(CommonUtils.avoidNullStringDefault(dataBean.getStatuteOrdinanceName(), "--"));
            items.add(pmDetailInfo);
        } else if (showType.equals("zcwj")) {
            pmDetailInfo.setViewImagerIcon(R.mipmap.item_doc_policy_file_icon);
            pmDetailInfo.setContent(CommonUtils.avoidNullStringDefault(dataBean.getPolicyFileName(), "--"));
            items.add(pmDetailInfo);
        } else if (showType.equals("yjwz")) {
            pmDetailInfo.setViewImagerIcon(R.mipmap.item_material_small_icon);
            pmDetailInfo.setContent(CommonUtils.avoidNullStringDefault(dataBean.getMaterialEquipName(), "--"));
            items.add(pmDetailInfo);
            //所属节点（应急物资）
            PmDetailInfo bindInfo = new PmDetailInfo();
            bindInfo.setShowType(2);
            bindInfo.setKey("所属节点：");
            if (dataBean.getBindOrgList() != null && dataBean.getBindOrgList().size() > 0) {
                bindInfo.setContent(CommonUtils.avoidNullStringDefault(dataBean.getBindOrgList().get(0).getName(), "--"));
            } else {
                bindInfo.setContent("--");
            }
            items.add(bindInfo);
        } else if (showType.equals("yjzb")) {
            pmDetailInfo.setViewImagerIcon(R.mipmap.item_equipment_small_icon);
            pmDetailInfo.setContent(CommonUtils.avoidNullStringDefault(dataBean.getEmergencyEquipName(), "--"));
            items.add(pmDetailInfo);
            //所属节点（应急装备）
            PmDetailInfo bindInfo = new PmDetailInfo();
            bindInfo.setShowType(2);
            bindInfo.setKey("所属节点：");
            if (dataBean.getBindOrgList() != null && dataBean.getBindOrgList().size() > 0) {
                bindInfo.setContent(CommonUtils.avoidNullStringDefault(dataBean.getBindOrgList().get(0).getName(), "--"));
            } else {
                bindInfo.setContent("--");
            }
            items.add(bindInfo);
        } else if (showType.equals("yjdw")) {
            pmDetailInfo.setViewImagerIcon(R.mipmap.item_emergency_team_small_icon);
            pmDetailInfo.setContent(CommonUtils.avoidNullStringDefault(dataBean.getEmergencyContingentName(), "--"));
            items.add(pmDetailInfo);
            //所属节点（应急队伍）
            PmDetailInfo bindInfo = new PmDetailInfo();
            bindInfo.setShowType(2);
            bindInfo.setKey("所属节点：");
            if (dataBean.getBindOrgList() != null && dataBean.getBindOrgList().size() > 0) {
                bindInfo.setContent(CommonUtils.avoidNullStringDefault(dataBean.getBindOrgList().get(0).getName(), "--"));
            } else {
                bindInfo.setContent("--");
            }
            items.add(bindInfo);
        }
        // Second pass: appends the fields for the same showType after the header and node rows
        // added above, so the header always comes first.
        if (showType.equals("aqscgz")) {
            PmDetailInfo formulateTimeInfo = new PmDetailInfo();
            formulateTimeInfo.setShowType(2);
            formulateTimeInfo.setKey("制定时间：");
            // Formatted at day precision, passing "--" as the default for a missing time.
            formulateTimeInfo.setContent(CommonUtils.secondToTimeStr(dataBean.getFormulateTime(), DateTypeEnum.DAY, "--"));
            items.add(formulateTimeInfo);
            //编制人
            PmDetailInfo preparePersonInfo = new PmDetailInfo();
            preparePersonInfo.setShowType(2);
            preparePersonInfo.setKey("编制人：");
            preparePersonInfo.setContent(CommonUtils.avoidNullStringDefault(dataBean.getPreparePerson(), "--"));
            items.add(preparePersonInfo);
            //审核人
            PmDetailInfo auditPersonInfo = new PmDetailInfo();
            auditPersonInfo.setShowType(2);
            auditPersonInfo.setKey("审核人：");
            auditPersonInfo.setContent(CommonUtils.avoidNullStringDefault(dataBean.getAuditPerson(), "--"));
            items.add(auditPersonInfo);
            //批准人
            PmDetailInfo approvePersonInfo = new PmDetailInfo();
            approvePersonInfo.setShowType(2);
            approvePersonInfo.setKey("批准人：");
            approvePersonInfo.setContent(CommonUtils.avoidNullStringDefault(dataBean.getApprovePerson(), "--"));
            items.add(approvePersonInfo);
            PmDetailInfo filesInfo = new PmDetailInfo();
            // Type 3 row carries attachments; a null file list becomes an empty list so the row is
            // still added with no entries.
            filesInfo.setShowType(3);
            filesInfo.setKey("附件：");
            if (dataBean.getFiles() != null) {
                filesInfo.setPhotoInfoList(dataBean.getFiles());
            } else {
                filesInfo.setPhotoInfoList(new ArrayList<>());
            }
            items.add(filesInfo);
        } else if (showType.equals("czgc")) {
            //有效期至
            PmDetailInfo statusInfo = new PmDetailInfo();
            // Type 4 pairs the expiry date text with the raw expireState string set below;
            // avoidNullString keeps the status from being null.
            statusInfo.setShowType(4);//自定义展示类型
            statusInfo.setKey("有效期至：");
            statusInfo.setContent(CommonUtils.secondToTimeStr(dataBean.getExpirationTime(), DateTypeEnum.DAY, "--"));
            statusInfo.setStatus(CommonUtils.avoidNullString(dataBean.getExpireState()));
            items.add(statusInfo);
            //编制人
            PmDetailInfo preparePersonInfo = new PmDetailInfo();
            preparePersonInfo.setShowType(2);
            preparePersonInfo.setKey("编制人：");
            preparePersonInfo.setContent(CommonUtils.avoidNullStringDefault(dataBean.getPreparePerson(), "--"));
            items.add(preparePersonInfo);
            //审核人
            PmDetailInfo auditPersonInfo = new PmDetailInfo();
            auditPersonInfo.setShowType(2);
            auditPersonInfo.setKey("审核人：");
            auditPersonInfo.setContent(CommonUtils.avoidNullStringDefault(dataBean.getAuditPerson(), "--"));
            items.add(auditPersonInfo);
            //批准人
            PmDetailInfo approvePersonInfo = new PmDetailInfo();
            approvePersonInfo.setShowType(2);
            approvePersonInfo.setKey("批准人：");
            approvePersonInfo.setContent(CommonUtils.avoidNullStringDefault(dataBean.getApprovePerson(), "--"));
            items.add(approvePersonInfo);
            PmDetailInfo filesInfo = new PmDetailInfo();
            filesInfo.setShowType(3);
            filesInfo.setKey("附件：");
            if (dataBean.getFiles() != null) {
                filesInfo.setPhotoInfoList(dataBean.getFiles());
            } else {
                filesInfo.setPhotoInfoList(new ArrayList<>());
            }
            items.add(filesInfo);
        } else if (showType.equals("jsbz")) {
            //标准性质
            PmDetailInfo standardQualityNameInfo = new PmDetailInfo();
            standardQualityNameInfo.setShowType(2);
            standardQualityNameInfo.setKey("标准性质：");
            standardQualityNameInfo.setContent(CommonUtils.avoidNullStringDefault(dataBean.getStandardQualityName(), "--"));
            items.add(standardQualityNameInfo);
            PmDetailInfo filesInfo = new PmDetailInfo();
            filesInfo.setShowType(3);
            filesInfo.setKey("附件：");
            // The company standard and specification codes read getItemFiles, not getFiles as the
            // other codes do.
            if (dataBean.getItemFiles() != null) {
                filesInfo.setPhotoInfoList(dataBean.getItemFiles());
            } else {
                filesInfo.setPhotoInfoList(new ArrayList<>());
            }
            items.add(filesInfo);
        } else if (showType.equals("jsgf")) {
            //规范性质
            PmDetailInfo standardQualityNameInfo = new PmDetailInfo();
            standardQualityNameInfo.setShowType(2);
            standardQualityNameInfo.setKey("规范性质：");
            standardQualityNameInfo.setContent(CommonUtils.avoidNullStringDefault(dataBean.getSpecificationQualityName(), "--"));
            items.add(standardQualityNameInfo);
            PmDetailInfo filesInfo = new PmDetailInfo();
            filesInfo.setShowType(3);
            filesInfo.setKey("附件：");
            if (dataBean.getItemFiles() != null) {
                filesInfo.setPhotoInfoList(dataBean.getItemFiles());
            } else {
                filesInfo.setPhotoInfoList(new ArrayList<>());
            }
            items.add(filesInfo);
        } else if (showType.equals("tyjsbz")) {
            //标准号
            PmDetailInfo standardNumberInfo = new PmDetailInfo();
            standardNumberInfo.setShowType(2);//自定义展示类型
            standardNumberInfo.setKey("标准号：");
            standardNumberInfo.setContent(CommonUtils.avoidNullStringDefault(dataBean.getStandardNumber(), "--"));
            items.add(standardNumberInfo);
            //标准分级
            PmDetailInfo standardRankNameInfo = new PmDetailInfo();
            standardRankNameInfo.setShowType(2);//自定义展示类型
            standardRankNameInfo.setKey("标准分级：");
            standardRankNameInfo.setContent(CommonUtils.avoidNullStringDefault(dataBean.getStandardRankName(), "--"));
            items.add(standardRankNameInfo);
            //标准性质
            PmDetailInfo standardQualityNameInfo = new PmDetailInfo();
            standardQualityNameInfo.setShowType(2);
            standardQualityNameInfo.setKey("标准性质：");
            standardQualityNameInfo.setContent(CommonUtils.avoidNullStringDefault(dataBean.getStandardQualityName(), "--"));
            items.add(standardQualityNameInfo);
            //标准状态
            PmDetailInfo standardStateNameInfo = new PmDetailInfo();
            standardStateNameInfo.setShowType(2);
            standardStateNameInfo.setKey("标准状态：");
            standardStateNameInfo.setContent(CommonUtils.avoidNullStringDefault(dataBean.getStandardStateName(), "--"));
            items.add(standardStateNameInfo);
            //发布日期
            PmDetailInfo publishDateInfo = new PmDetailInfo();
            publishDateInfo.setShowType(2);//自定义展示类型
            publishDateInfo.setKey("发布日期：");
            publishDateInfo.setContent(CommonUtils.secondToTimeStr(dataBean.getPublishDate(), DateTypeEnum.DAY, "--"));
            items.add(publishDateInfo);
            //施行日期
            PmDetailInfo implementDateInfo = new PmDetailInfo();
            implementDateInfo.setShowType(2);//自定义展示类型
            implementDateInfo.setKey("施行日期：");
            implementDateInfo.setContent(CommonUtils.secondToTimeStr(dataBean.getImplementDate(), DateTypeEnum.DAY, "--"));
            items.add(implementDateInfo);
            PmDetailInfo filesInfo = new PmDetailInfo();
            filesInfo.setShowType(3);
            filesInfo.setKey("附件：");
            if (dataBean.getFiles() != null) {
                filesInfo.setPhotoInfoList(dataBean.getFiles());
            } else {
                filesInfo.setPhotoInfoList(new ArrayList<>());
            }
            items.add(filesInfo);
        } else if (showType.equals("tyjsgf")) {
            //编号
            PmDetailInfo specificationNumberInfo = new PmDetailInfo();
            specificationNumberInfo.setShowType(2);//自定义展示类型
            specificationNumberInfo.setKey("编号：");
            specificationNumberInfo.setContent(CommonUtils.avoidNullStringDefault(dataBean.getSpecificationNumber(), "--"));
            items.add(specificationNumberInfo);
            //规范分级
            PmDetailInfo standardRankNameInfo = new PmDetailInfo();
            standardRankNameInfo.setShowType(2);//自定义展示类型
            standardRankNameInfo.setKey("规范分级：");
            standardRankNameInfo.setContent(CommonUtils.avoidNullStringDefault(dataBean.getSpecificationRankName(), "--"));
            items.add(standardRankNameInfo);
            //规范性质
            PmDetailInfo standardSpecialityNameInfo = new PmDetailInfo();
            standardSpecialityNameInfo.setShowType(2);
            standardSpecialityNameInfo.setKey("规范性质：");
            standardSpecialityNameInfo.setContent(CommonUtils.avoidNullStringDefault(dataBean.getSpecificationQualityName(), "--"));
            items.add(standardSpecialityNameInfo);
            //发布日期
            PmDetailInfo publishDateInfo = new PmDetailInfo();
            publishDateInfo.setShowType(2);//自定义展示类型
            publishDateInfo.setKey("发布日期：");
            publishDateInfo.setContent(CommonUtils.secondToTimeStr(dataBean.getPublishDate(), DateTypeEnum.DAY, "--"));
            items.add(publishDateInfo);
            //施行日期
            PmDetailInfo implementDateInfo = new PmDetailInfo();
            implementDateInfo.setShowType(2);//自定义展示类型
            implementDateInfo.setKey("施行日期：");
            implementDateInfo.setContent(CommonUtils.secondToTimeStr(dataBean.getImplementDate(), DateTypeEnum.DAY, "--"));
            items.add(implementDateInfo);
            PmDetailInfo filesInfo = new PmDetailInfo();
            filesInfo.setShowType(3);
            filesInfo.setKey("附件：");
            if (dataBean.getFiles() != null) {
                filesInfo.setPhotoInfoList(dataBean.getFiles());
            } else {
                filesInfo.setPhotoInfoList(new ArrayList<>());
            }
            items.add(filesInfo);
        } else if (showType.equals("zcwj")) {
            //文件类型
            PmDetailInfo fileTypeInfo = new PmDetailInfo();
            fileTypeInfo.setShowType(2);
            fileTypeInfo.setKey("文件类型：");
            fileTypeInfo.setContent(CommonUtils.avoidNullStringDefault(dataBean.getFileTypeLabel(), "--"));
            items.add(fileTypeInfo);
            //发布时间
            PmDetailInfo publishTimeInfo = new PmDetailInfo();
            publishTimeInfo.setShowType(2);
            publishTimeInfo.setKey("发布时间：");
            publishTimeInfo.setContent(CommonUtils.secondToTimeStr(dataBean.getPublishTime(), DateTypeEnum.DAY, "--"));
            items.add(publishTimeInfo);
            //制定机关
            PmDetailInfo enactAgencyInfo = new PmDetailInfo();
            enactAgencyInfo.setShowType(2);
            enactAgencyInfo.setKey("制定机关：");
            enactAgencyInfo.setContent(CommonUtils.avoidNullStringDefault(dataBean.getEnactAgency(), "--"));
            items.add(enactAgencyInfo);
            PmDetailInfo filesInfo = new PmDetailInfo();
            filesInfo.setShowType(3);
            filesInfo.setKey("附件：");
            // Policy files take attachments from getPolicyFileList.
            if (dataBean.getPolicyFileList() != null) {
                filesInfo.setPhotoInfoList(dataBean.getPolicyFileList());
            } else {
                filesInfo.setPhotoInfoList(new ArrayList<>());
            }
            items.add(filesInfo);
        } else if (showType.equals("aqhy")) {
            // For meetings the node row is added here, after the header, and only when isUp is
            // false.
            if (!isUp) {
                //所属节点
                PmDetailInfo companyInfo = new PmDetailInfo();
                companyInfo.setShowType(2);
                companyInfo.setKey("所属节点：");
                if (dataBean.getBindOrgList() != null && dataBean.getBindOrgList().size() > 0) {
                    companyInfo.setContent(CommonUtils.avoidNullStringDefault(dataBean.getBindOrgList().get(0).getName(), "--"));
                } else {
                    companyInfo.setContent("--");
                }
                items.add(companyInfo);
            }
            //会议时间
            PmDetailInfo meetingTimeInfo = new PmDetailInfo();
            meetingTimeInfo.setShowType(5);
            meetingTimeInfo.setKey("会议时间：");
            // Start and end are formatted separately at minute precision, each with its own "--"
            // fallback, so a missing end gives "<start> ~ --".
            meetingTimeInfo.setContent(CommonUtils.secondToTimeStr(dataBean.getMeetingDate(), DateTypeEnum.MINUTER, "--") + " ~ " +
                    CommonUtils.secondToTimeStr(dataBean.getMeetingEndDate(), DateTypeEnum.MINUTER, "--"));
            items.add(meetingTimeInfo);
            //会议地点
            PmDetailInfo meetingPlaceInfo = new PmDetailInfo();
            meetingPlaceInfo.setShowType(5);
            meetingPlaceInfo.setKey("会议地点：");
            meetingPlaceInfo.setContent(CommonUtils.avoidNullStringDefault(dataBean.getMeetingPlace(), "--"));
            items.add(meetingPlaceInfo);
            //组织人员
            PmDetailInfo userInfo = new PmDetailInfo();
            userInfo.setShowType(5);
            userInfo.setKey("组织人员：");
            List<UserBean> globalAuthDtos = dataBean.getGlobalSelAuthUserDtos();
            // Joins organizers as name(org | post), comma-separated with no comma after the last;
            // for example A in org X without a post and B in org Y as Z gives "A(X | --),B(Y |
            // Z)".
            if (globalAuthDtos != null && globalAuthDtos.size() > 0) {
                String names = "";
                for (int i = 0, len = globalAuthDtos.size(); i < len; i++) {
                    if (i == len - 1) {
                        names = names + globalAuthDtos.get(i).getFullName() + "(" + CommonUtils.avoidNullStringDefault(globalAuthDtos.get(i).getOrgName(), "--") + " | " + CommonUtils.avoidNullStringDefault(globalAuthDtos.get(i).getPostName(), "--") + ")";
                    } else {
                        names = names + globalAuthDtos.get(i).getFullName() + "(" + CommonUtils.avoidNullStringDefault(globalAuthDtos.get(i).getOrgName(), "--") + " | " + CommonUtils.avoidNullStringDefault(globalAuthDtos.get(i).getPostName(), "--") + "),";
                    }
                }
                userInfo.setContent(names);
            } else {
                userInfo.setContent("--");
            }
            items.add(userInfo);
            //会议内容
            PmDetailInfo meetingContentInfo = new PmDetailInfo();
            meetingContentInfo.setShowType(5);
            meetingContentInfo.setKey("会议内容：");
            meetingContentInfo.setContent(CommonUtils.avoidNullStringDefault(dataBean.getMeetingContent(), "--"));
            items.add(meetingContentInfo);
            //会议附件
            PmDetailInfo meetingOtherInfo = new PmDetailInfo();
            meetingOtherInfo.setShowType(3);
            meetingOtherInfo.setKey("会议附件：");
            if (dataBean.getFiles() != null) {
                meetingOtherInfo.setPhotoInfoList(dataBean.getFiles());
            } else {
                meetingOtherInfo.setPhotoInfoList(new ArrayList<>());
            }
            items.add(meetingOtherInfo);
            //会议统计
            PmDetailInfo meetingCountInfo = new PmDetailInfo();
            // Type 8 row uses content for participants plus unregistered people and uses the key
            // field for the scanned-code list, rather than for a label.
            meetingCountInfo.setShowType(8);
            String participateAttendance = "";
            List<UserBean> participateAuthDtos = dataBean.getParticipateGlobalSelAuthUserDtos();
            if (participateAuthDtos != null && participateAuthDtos.size() > 0) {
                for (int i = 0, len = participateAuthDtos.size(); i < len; i++) {
                    if (i == len - 1) {
                        participateAttendance = participateAttendance + participateAuthDtos.get(i).getFullName() + "(" + CommonUtils.avoidNullStringDefault(participateAuthDtos.get(i).getOrgName(), "--") + " | " + CommonUtils.avoidNullStringDefault(participateAuthDtos.get(i).getPostName(), "--") + ")";
                    } else {
                        participateAttendance = participateAttendance + participateAuthDtos.get(i).getFullName() + "(" + CommonUtils.avoidNullStringDefault(participateAuthDtos.get(i).getOrgName(), "--") + " | " + CommonUtils.avoidNullStringDefault(participateAuthDtos.get(i).getPostName(), "--") + "),";
                    }
                }
            }
            // With no participant names, the row shows notAccountPerson alone; otherwise
            // notAccountPerson goes on a new line after the names; if both are empty the default
            // at the next step gives "--".
            if (TextUtils.isEmpty(participateAttendance)) {
                if (!TextUtils.isEmpty(dataBean.getNotAccountPerson())) {
                    participateAttendance = dataBean.getNotAccountPerson();
                }
            } else {
                if (!TextUtils.isEmpty(dataBean.getNotAccountPerson())) {
                    participateAttendance = participateAttendance + "\n" + dataBean.getNotAccountPerson();
                }
            }
            meetingCountInfo.setContent(CommonUtils.avoidNullStringDefault(participateAttendance, "--"));
            List<UserBean> scanCodeAuthDtos = dataBean.getScanCodeGlobalSelAuthUserDtos();
            String unParticipateAttendance = "";
            if (scanCodeAuthDtos != null && scanCodeAuthDtos.size() > 0) {
                // Same name(org | post) joining as for organizers, applied to the scanned-code
                // users.
                for (int i = 0, len = scanCodeAuthDtos.size(); i < len; i++) {
                    if (i == len - 1) {
                        unParticipateAttendance = unParticipateAttendance + scanCodeAuthDtos.get(i).getFullName() + "(" + CommonUtils.avoidNullStringDefault(scanCodeAuthDtos.get(i).getOrgName(), "--") + " | " + CommonUtils.avoidNullStringDefault(scanCodeAuthDtos.get(i).getPostName(), "--") + ")";
                    } else {
                        unParticipateAttendance = unParticipateAttendance + scanCodeAuthDtos.get(i).getFullName() + "(" + CommonUtils.avoidNullStringDefault(scanCodeAuthDtos.get(i).getOrgName(), "--") + " | " + CommonUtils.avoidNullStringDefault(scanCodeAuthDtos.get(i).getPostName(), "--") + "),";
                    }
                }
            }
            // The key slot receives the scanned-code names, or "--" when there are none.
            meetingCountInfo.setKey(CommonUtils.avoidNullStringDefault(unParticipateAttendance, "--"));
            items.add(meetingCountInfo);
        } else if (showType.equals("aqfy")) {
            //实施周期
            PmDetailInfo statusInfo = new PmDetailInfo();
            statusInfo.setShowType(2);
            statusInfo.setKey("实施周期：");
            // Start and end dates each fall back to "--" on their own, joined by " 至 "; the status
            // is attached even though the row type is 2.
            statusInfo.setContent(CommonUtils.secondToTimeStr(dataBean.getEnforceStartTime(), DateTypeEnum.DAY, "--") + " 至 " + CommonUtils.secondToTimeStr(dataBean.getEnforceEndTime(), DateTypeEnum.DAY, "--"));
            statusInfo.setStatus(CommonUtils.avoidNullString(dataBean.getExpireState()));
            items.add(statusInfo);
            //制定日期
            PmDetailInfo formulateTimeInfo = new PmDetailInfo();
            formulateTimeInfo.setShowType(2);
            formulateTimeInfo.setKey("制定日期：");
            formulateTimeInfo.setContent(CommonUtils.secondToTimeStr(dataBean.getFormulateTime(), DateTypeEnum.DAY, "--"));
            items.add(formulateTimeInfo);
            //计划支出额
            PmDetailInfo planExpenditureInfo = new PmDetailInfo();
            planExpenditureInfo.setShowType(2);
            planExpenditureInfo.setKey("计划支出额：");
            // removeTrailingZeros trims the amount before "元" is appended; the balance below
            // instead passes through avoidNullStringDefault, so a missing balance reads "--元".
            planExpenditureInfo.setContent(CommonUtils.removeTrailingZeros(dataBean.getPlanExpenditure()) + "元");
            items.add(planExpenditureInfo);
            //实际支出额
            PmDetailInfo actualExpenditureInfo = new PmDetailInfo();
            actualExpenditureInfo.setShowType(2);
            actualExpenditureInfo.setKey("实际支出额：");
            actualExpenditureInfo.setContent(CommonUtils.removeTrailingZeros(dataBean.getSpendDetailSum()) + "元");
            items.add(actualExpenditureInfo);
            //计划余额
            PmDetailInfo budgetBalanceInfo = new PmDetailInfo();
            budgetBalanceInfo.setShowType(2);
            budgetBalanceInfo.setKey("计划余额：");
            budgetBalanceInfo.setContent(CommonUtils.avoidNullStringDefault(dataBean.getBalance(), "--") + "元");
            items.add(budgetBalanceInfo);
            //支出状态
            PmDetailInfo spendStatusInfo = new PmDetailInfo();
            // Type 6 carries both the readable state name and the raw state value.
            spendStatusInfo.setShowType(6);
            spendStatusInfo.setKey("支出状态：");
            spendStatusInfo.setStatusName(CommonUtils.avoidNullStringDefault(dataBean.getSpendBalanceStateName(), "--"));
            spendStatusInfo.setStatus(CommonUtils.avoidNullString(dataBean.getSpendBalanceState()));
            items.add(spendStatusInfo);
            //计划附件
            PmDetailInfo filesInfo = new PmDetailInfo();
            filesInfo.setShowType(3);
            filesInfo.setKey("计划附件：");
            if (dataBean.getFileList() != null) {
                filesInfo.setPhotoInfoList(dataBean.getFileList());
            } else {
                filesInfo.setPhotoInfoList(new ArrayList<>());
            }
            items.add(filesInfo);
            PmDetailInfo payOutDetailJumpInfo = new PmDetailInfo();
            // The jump row carries no key or content; it exists only to appear after the plan
            // attachments.
            payOutDetailJumpInfo.setShowType(7);
            items.add(payOutDetailJumpInfo);
        } else if (showType.equals("tyflfg")) {
            //法律法规类型
            PmDetailInfo stateNameInfo = new PmDetailInfo();
            stateNameInfo.setShowType(2);
            stateNameInfo.setKey("法律法规类型：");
            stateNameInfo.setContent(CommonUtils.avoidNullStringDefault(dataBean.getStatuteOrdinanceStateName(), "--"));
            items.add(stateNameInfo);
            //法律效力位阶
            PmDetailInfo leRankNameInfo = new PmDetailInfo();
            leRankNameInfo.setShowType(2);
            leRankNameInfo.setKey("法律效力位阶：");
            leRankNameInfo.setContent(CommonUtils.avoidNullStringDefault(dataBean.getStatuteOrdinanceRankName(), "--"));
            items.add(leRankNameInfo);
            //时效性
            PmDetailInfo timeLinessNameInfo = new PmDetailInfo();
            timeLinessNameInfo.setShowType(2);
            timeLinessNameInfo.setKey("时效性：");
            timeLinessNameInfo.setContent(CommonUtils.avoidNullStringDefault(dataBean.getTimelinessName(), "--"));
            items.add(timeLinessNameInfo);
            //制定机关
            PmDetailInfo formulaTimeInfo = new PmDetailInfo();
            formulaTimeInfo.setShowType(2);
            formulaTimeInfo.setKey("制定机关：");
            formulaTimeInfo.setContent(CommonUtils.avoidNullStringDefault(dataBean.getFormulatingAuthority(), "--"));
            items.add(formulaTimeInfo);
            //发布日期
            PmDetailInfo publishTimeInfo = new PmDetailInfo();
            publishTimeInfo.setShowType(2);
            publishTimeInfo.setKey("发布日期：");
            publishTimeInfo.setContent(CommonUtils.secondToTimeStr(dataBean.getPublishTime(), DateTypeEnum.DAY, "--"));
            items.add(publishTimeInfo);
            //施行日期
            PmDetailInfo implementationTimeInfo = new PmDetailInfo();
            implementationTimeInfo.setShowType(2);
            implementationTimeInfo.setKey("施行日期：");
            implementationTimeInfo.setContent(CommonUtils.secondToTimeStr(dataBean.getImplementationDate(), DateTypeEnum.DAY, "--"));
            items.add(implementationTimeInfo);
            PmDetailInfo filesInfo = new PmDetailInfo();
            filesInfo.setShowType(3);
            filesInfo.setKey("附件：");
            if (dataBean.getFiles() != null) {
                filesInfo.setPhotoInfoList(dataBean.getFiles());
            } else {
                filesInfo.setPhotoInfoList(new ArrayList<>());
            }
            items.add(filesInfo);
        } else if (showType.equals("yjwz")) {
            //数量及单位
            PmDetailInfo quantityUnitInfo = new PmDetailInfo();
            quantityUnitInfo.setShowType(2);
            quantityUnitInfo.setKey("数量及单位：");
            quantityUnitInfo.setContent(CommonUtils.avoidNullStringDefault(dataBean.getQuantityUnit(), "--"));
            items.add(quantityUnitInfo);
            //编码
            PmDetailInfo encodeInfo = new PmDetailInfo();
            encodeInfo.setShowType(2);
            encodeInfo.setKey("编码：");
            encodeInfo.setContent(CommonUtils.avoidNullStringDefault(dataBean.getEncode(), "--"));
            items.add(encodeInfo);
            //购入日期
            PmDetailInfo purchaseDateInfo = new PmDetailInfo();
            purchaseDateInfo.setShowType(2);
            purchaseDateInfo.setKey("购入日期：");
            purchaseDateInfo.setContent(CommonUtils.secondToTimeStr(dataBean.getPurchaseDate(), DateTypeEnum.DAY, "--"));
            items.add(purchaseDateInfo);
            //生产厂家
            PmDetailInfo factoryInfo = new PmDetailInfo();
            factoryInfo.setShowType(2);
            factoryInfo.setKey("生产厂家：");
            factoryInfo.setContent(CommonUtils.avoidNullStringDefault(dataBean.getFactory(), "--"));
            items.add(factoryInfo);
            //品牌型号
            PmDetailInfo brandInfo = new PmDetailInfo();
            brandInfo.setShowType(2);
            brandInfo.setKey("品牌型号：");
            brandInfo.setContent(CommonUtils.avoidNullStringDefault(dataBean.getBrand(), "--"));
            items.add(brandInfo);
            //购买单价(元)
            PmDetailInfo priceInfo = new PmDetailInfo();
            priceInfo.setShowType(2);
            priceInfo.setKey("购买单价（元）：");
            priceInfo.setContent(CommonUtils.avoidNullStringDefault(dataBean.getPrice(), "--"));
            items.add(priceInfo);
            //有效期至
            PmDetailInfo effectiveDateInfo = new PmDetailInfo();
            effectiveDateInfo.setShowType(2);
            effectiveDateInfo.setKey("有效期至：");
            effectiveDateInfo.setContent(CommonUtils.secondToTimeStr(dataBean.getEffectiveDate(), DateTypeEnum.DAY, "--"));
            items.add(effectiveDateInfo);
            //备注
            PmDetailInfo remarkInfo = new PmDetailInfo();
            remarkInfo.setShowType(2);
            remarkInfo.setKey("备注：");
            remarkInfo.setContent(CommonUtils.avoidNullStringDefault(dataBean.getRemark(), "--"));
            items.add(remarkInfo);
        } else if (showType.equals("yjzb")) {
            //数量及单位
            PmDetailInfo quantityUnitInfo = new PmDetailInfo();
            quantityUnitInfo.setShowType(2);
            quantityUnitInfo.setKey("数量及单位：");
            quantityUnitInfo.setContent(CommonUtils.avoidNullStringDefault(dataBean.getQuantityUnit(), "--"));
            items.add(quantityUnitInfo);
            //编码
            PmDetailInfo encodeInfo = new PmDetailInfo();
            encodeInfo.setShowType(2);
            encodeInfo.setKey("编码：");
            encodeInfo.setContent(CommonUtils.avoidNullStringDefault(dataBean.getEncode(), "--"));
            items.add(encodeInfo);
            //购入日期
            PmDetailInfo purchaseDateInfo = new PmDetailInfo();
            purchaseDateInfo.setShowType(2);
            purchaseDateInfo.setKey("购入日期：");
            purchaseDateInfo.setContent(CommonUtils.secondToTimeStr(dataBean.getPurchaseDate(), DateTypeEnum.DAY, "--"));
            items.add(purchaseDateInfo);
            //投入使用日期
            PmDetailInfo useDateInfo = new PmDetailInfo();
            useDateInfo.setShowType(2);
            useDateInfo.setKey("投入使用日期：");
            useDateInfo.setContent(CommonUtils.secondToTimeStr(dataBean.getUseDate(), DateTypeEnum.DAY, "--"));
            items.add(useDateInfo);
            //停止使用日期
            PmDetailInfo notUseDateInfo = new PmDetailInfo();
            notUseDateInfo.setShowType(2);
            notUseDateInfo.setKey("停止使用日期：");
            notUseDateInfo.setContent(CommonUtils.secondToTimeStr(dataBean.getNotUseDate(), DateTypeEnum.DAY, "--"));
            items.add(notUseDateInfo);
            //生产厂家
            PmDetailInfo factoryInfo = new PmDetailInfo();
            factoryInfo.setShowType(2);
            factoryInfo.setKey("生产厂家：");
            factoryInfo.setContent(CommonUtils.avoidNullStringDefault(dataBean.getFactory(), "--"));
            items.add(factoryInfo);
            //品牌型号
            PmDetailInfo brandInfo = new PmDetailInfo();
            brandInfo.setShowType(2);
            brandInfo.setKey("品牌型号：");
            brandInfo.setContent(CommonUtils.avoidNullStringDefault(dataBean.getBrand(), "--"));
            items.add(brandInfo);
            //购买单价(元)
            PmDetailInfo priceInfo = new PmDetailInfo();
            priceInfo.setShowType(2);
            priceInfo.setKey("购买单价（元）：");
            priceInfo.setContent(CommonUtils.avoidNullStringDefault(dataBean.getPrice(), "--"));
            items.add(priceInfo);
            //备注
            PmDetailInfo remarkInfo = new PmDetailInfo();
            remarkInfo.setShowType(2);
            remarkInfo.setKey("备注：");
            remarkInfo.setContent(CommonUtils.avoidNullStringDefault(dataBean.getRemark(), "--"));
            items.add(remarkInfo);
        } else if (showType.equals("yjdw")) {
            //队长+电话
            PmDetailInfo captainInfo = new PmDetailInfo();
            captainInfo.setShowType(2);
            captainInfo.setKey("主要负责人：");
            captainInfo.setContent(CommonUtils.avoidNullStringDefault(dataBean.getLeaderAndTell(), "--"));
            items.add(captainInfo);
            PmDetailInfo remarkInfo = new PmDetailInfo();
            // The team description uses type 5 rather than the plain label/value type 2 of the row
            // above.
            remarkInfo.setShowType(5);
            remarkInfo.setKey("队伍描述：");
            remarkInfo.setContent(CommonUtils.avoidNullStringDefault(dataBean.getRemark(), "--"));
            items.add(remarkInfo);
        }
        // Every recognised showType adds at least the header row, so only an unrecognised code
        // reaches the else branch, which shows emptyView.
        if (items.size() > 0) {
            adapter.setNewData(items);
        } else {
            adapter.setNewData(new ArrayList<>());
            adapter.setEmptyView(emptyView);
        }
    }

    /**
     * Rebuilds the rows from the response data, then ends the refresh animation and re-enables
     * load-more.
     */
    private void onDataLoaded(CommonPmDetailDto commonPmDetailDto) {
        bindDetailItems(commonPmDetailDto.getData());
        refreshFinish();
    }

    public void onError(boolean isPullRefresh, Throwable e) {
        // The only caller passes true, which stops the refresh and shows the error placeholder
        // with its retry button.
        if (isPullRefresh) {
            refreshFinish();
            adapter.setEmptyView(errorView);
        } else {
            adapter.loadMoreFail();
        }
    }

    /**
     * Fetches on the io scheduler, delivers on the main thread, and is disposed at DESTROY so no
     * callback reaches the views of a destroyed activity.
     */
    @SuppressLint("CheckResult")
    private void onRefresh(PtrFrameLayout ptrFrame) {
        RetrofitUtil.getInstance().createServiceFactory(SafeManageApi.class).getCommonPmDetail(apiType, detailId).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                compose(bindUntilEvent(ActivityEvent.DESTROY)).
                map(commonPmDetailDto -> {
                    // 接口返回失败时转为错误
                    if (commonPmDetailDto.isFailed()) {
                        throw new Fault(commonPmDetailDto.getCode(), commonPmDetailDto.getMessage());
                    }
                    return commonPmDetailDto;
                }).
                subscribe(results -> onDataLoaded(results), e -> {
                    onError(true, e);
                    refreshFinish();
                });
    }

    @Override
    protected void callFinish() {
        finish();
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View content, View header) {
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrameLayout, content, header);
    }

    public void doPullRefresh() {
        // Used by the first load, the retry button and onResume; all of them end up in
        // onRefreshBegin.
        ptrFrame.autoRefresh();
    }

    /**
     * Builds a cache filename from title, attachment name and the URL's last path segment, then
     * opens the cached copy if it exists or downloads it first. Example: url "a/b/abc.pdf",
     * attName "plan.v2.docx", title T gives "T_plan_abc.pdf".
     */
    public void openAttachment(String url, String attName, String title) {
        try {
            if (TextUtils.isEmpty(url)) {
                ToastCommonUtils.showBottomToast(this, "该文件地址有误");
                return;
            }
            String fileName;
            // A URL made only of slashes splits to an empty array, so the else branch's index
            // fails and the catch below shows the error toast.
            String[] urls = url.split("/");
            if (!TextUtils.isEmpty(attName) && urls.length > 0) {
                // The regex needs the escaped dot; names[0] is the text before the first dot, so
                // "plan.v2.docx" contributes "plan".
                String[] names = attName.split("\\.");
                fileName = title + "_" + names[0] + "_" + urls[urls.length - 1];
            } else {
                // Without an attachment name, the literal "附件" takes the name's place, giving e.g.
                // "T_附件_abc.pdf".
                fileName = title + "_" + "附件_" + urls[urls.length - 1];
            }
            // The cache check looks in the folder for title; downloadFile always writes to the
            // "技术规范文件" folder, which is the title previewFile passes, so a downloaded file is
            // found here next time.
            File file = new File(FileUtil.getAppOneComOneDocDir(this, title) + File.separator + fileName);
            if (!file.exists()) {
                // The download's success callback opens the file itself, so this call returns
                // without showing anything yet.
                downloadFile(url, fileName);
                return;
            }
            showFiles(fileName, file);
        } catch (Exception e) {
            ToastCommonUtils.showBottomToast(this, "该文件地址有误!");
        }
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Load-more stays off while a refresh is in flight; refreshFinish turns it back on.
        adapter.setEnableLoadMore(false);
        onRefresh(frame);
    }

    @Override
    protected void onDestroy() {
        // The dialog is bound to this activity's window, so it is dismissed and dropped before
        // super.onDestroy to avoid leaking that window.
        if (permissionDialog != null) {
            permissionDialog.dismiss();
            permissionDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 0 is the request made in previewFile; other codes only reach the super call.
        if (requestCode == 0) {
            if (permissionDialog != null && permissionDialog.isShowing()) {
                permissionDialog.dismiss();
                permissionDialog = null;
            }
            //验证是否许可权限
            if (ContextCompat.checkSelfPermission(AppCommonPmDetailActivity.this, this.permissions[0]) == PackageManager.PERMISSION_DENIED) {
                //跳转到系统设置权限页面
                new AlertDialog.Builder(this).setTitle("存储权限使用说明")
                        .setMessage("应用保存一些文件方便预览。去设置？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {//启动应用设置页面
                                Intent mIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                // Targets this app's own details page through a "package" URI,
                                // where the user can grant the permission by hand.
                                mIntent.setData(Uri.fromParts("package", AppCommonPmDetailActivity.this.getPackageName(), null));
                                startActivity(mIntent);
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).show();
            }
            // An empty grantResults means the request was interrupted and is treated like a
            // denial, so the denied toast shows alongside the settings prompt.
            if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                ToastCommonUtils.showBottomToast(this, "请打开记录写入权限！");
            } else {
                // The original tap is not replayed after the grant, so the user is asked to tap
                // the attachment again.
                ToastCommonUtils.showBottomToast(this, "请再次点击完成操作！");
            }
        }
    }

    @Override
    public void onMyClick(PhotoInfo photoInfo) {
        // An attachment without a URL only shows a toast and never triggers a permission request
        // or download.
        if (TextUtils.isEmpty(photoInfo.getFileUrl())) {
            ToastCommonUtils.showBottomToast(this, "没有附件");
            return;
        }
        previewFile(photoInfo);
    }

    private void downloadFile(String url, String fileName) {
        // The HUD is dismissed by whichever of onResponse, inProgress at 1 or onError comes first;
        // a later dismiss call does nothing further.
        progressHud.show();
        OkHttpUtils.get().url(url).
                build().execute(new FileCallBack(FileUtil.getAppOneComOneDocDir(this, "技术规范文件"), fileName) {
            @Override
            public void onResponse(File file) {
                progressHud.dismiss();
                // Opens the file exactly as a cache hit would, using the same fileName that was
                // built in openAttachment.
                showFiles(fileName, file);
            }

            @Override
            public void inProgress(float progress, long total) {
                // The HUD closes when reported progress equals exactly 1, in onResponse, or on
                // error.
                if (progress == 1) {
                    progressHud.dismiss();
                }
            }

            @Override
            public void onError(Call call, Exception e) {
                // On failure nothing is opened, and any partly written file is left to
                // FileCallBack.
                progressHud.dismiss();
                ToastCommonUtils.showBottomToast(AppCommonPmDetailActivity.this, "获取文件失败。");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // adapter is null only before initPtr has run; after that, every return to the foreground
        // re-fetches the record, including the resume right after onCreate, which has already
        // started its own refresh.
        if (null != adapter) {
            doPullRefresh();
        }
    }

    private void previewFile(PhotoInfo info) {
        //验证是否许可权限
        if (ContextCompat.checkSelfPermission(this, permissions[0]) != PackageManager.PERMISSION_GRANTED) {
            permissionDialog = new PermissionDialogManager(this, "存储权限使用说明\n应用保存一些文件方便预览");
            permissionDialog.show();
            //申请权限
            ActivityCompat.requestPermissions(this, new String[]{permissions[0]}, 0);
        } else {
            // Always passes "技术规范文件" as the title, so cached files for every record type share one
            // folder and the title prefix in their names.
            openAttachment(info.getFileUrl(), CommonUtils.avoidNullString(info.getFileName()), "技术规范文件");
        }
    }

    public void refreshFinish() {
        // Re-enables load-more that onRefreshBegin switched off and closes the pull header; used
        // on both success and failure.
        adapter.setEnableLoadMore(true);
        ptrFrame.refreshComplete();
    }
}

/*
 * Shows the detail of one hidden-danger record, fetched by hiddenId on every resume, and offers
 * follow-up actions that depend on its status, its level and the current role's auth codes.
 * onCreate binds the views, injects the router extras, reads the role's auth codes and builds the
 * photo, file and record adapters. onResume registers with EventBus and calls initData, whose
 * result passes through checkDetailResult and onDetailLoaded into fillDetail. fillDetail fills the
 * views and the shared fields (status, cause ids, label ids, acceptDto, saveParam) that the
 * toolbar menu and the commit button later pass to other routes. Attachments open through
 * openPhotoFile, which checks storage permission, and then previewFile, which shows a saved copy
 * or downloads one.
 */
package com.daltalix.safemanagercloud.activity.hidden;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.daltalix.common.adapter.CommonPhotoAdapter;
import com.daltalix.common.entitle.DateTypeEnum;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.entitle.LabelListBean;
import com.daltalix.common.entitle.PhotoInfo;
import com.daltalix.common.entitle.User;
import com.daltalix.common.okhttpbuilder.FileCallBack;
import com.daltalix.common.utils.AccountUtils;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.FileUtil;
import com.daltalix.common.utils.GlideEngine;
import com.daltalix.common.utils.OkHttpUtils;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.common.utils.ToastCommonUtils;
import com.daltalix.common.widget.BottomDialogChoose;
import com.daltalix.common.widget.PermissionDialogManager;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.adapter.hidden.HiddenRecordAdapter;
import com.daltalix.safemanagercloud.entitle.AcceptAndRetifyDto;
import com.daltalix.safemanagercloud.entitle.AppViewEvent;
import com.daltalix.safemanagercloud.entitle.HiddenDangerDetailDto;
import com.daltalix.safemanagercloud.entitle.HiddenDangerPrecautionSaveParam;
import com.daltalix.safemanagercloud.entitle.HiddenDangerRecordDto;
import com.daltalix.safemanagercloud.entitle.MyPhotoOrFileListenner;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.RiskManageApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/app/AppHiddenDangerSimpleInfoActivity")
public class AppHiddenDangerSimpleInfoActivity extends BaseActivity implements MyPhotoOrFileListenner {
    @BindView(R.id.iv_back_left)
    ImageView ivBackLeft;
    /**
     * The toolbar more button stays hidden from onCreate until fillDetail decides the record can
     * still be handled; tapping it opens the menu built from operationNames.
     */
    @BindView(R.id.iv_ok)
    ImageView ivOk;
    @BindView(R.id.app_bar_layout)
    LinearLayout appBarLayout;
    @BindView(R.id.main_title)
    TextView mainTitle;
    /**
     * fillDetail shows this button only for status 1, labelled 整改, and status 2, labelled 验收, and
     * hides it for every other status or when onlyShow is set.
     */
    @BindView(R.id.bt_commit)
    Button btCommit;
    /**
     * fillDetail sets an icon for statuses 1 to 4; any other status keeps whatever image the view
     * already had.
     */
    @BindView(R.id.iv_status_name)
    ImageView ivStatusName;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.tv_common_name)
    TextView tvCommonName;
    @BindView(R.id.tv_belong_check_task)
    TextView tvBelongCheckTask;
    @BindView(R.id.tv_check_people)
    TextView tvCheckPeople;
    @BindView(R.id.tv_check_date)
    TextView tvCheckDate;
    @BindView(R.id.tv_paicha_type)
    TextView tvPaichaType;
    @BindView(R.id.tv_jiancha_yiju)
    TextView tvJianchaYiju;
    @BindView(R.id.tv_check_standard)
    TextView tvCheckStandard;
    /**
     * Made visible only when a non-random record has a non-empty standard basis; it opens the
     * check-standard page.
     */
    @BindView(R.id.tv_view_consume)
    TextView tvViewConsume;
    @BindView(R.id.tv_zhenggai_jianyi)
    TextView tvZhenggaiJianyi;
    @BindView(R.id.tv_hidden_code)
    TextView tvHiddenCode;
    /**
     * The label text is chosen from the examine type in fillDetail, and tvHiddenUnit shows the
     * matching value.
     */
    @BindView(R.id.tv_type_two_key)
    TextView tvTypeTwoKey;
    @BindView(R.id.tv_hidden_unit)
    TextView tvHiddenUnit;
    @BindView(R.id.tv_jianjie_ressom)
    TextView tvJianjieRessom;
    @BindView(R.id.tv_zhijie_ressom)
    TextView tvZhijieRessom;
    @BindView(R.id.tv_hidden_desc)
    TextView tvHiddenDesc;
    @BindView(R.id.tv_juti_weizhi)
    TextView tvJutiWeizhi;
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;
    @BindView(R.id.tv_hidden_have_photo)
    TextView tvHiddenHavePhoto;
    @BindView(R.id.tv_yinhuan_feilei)
    TextView tvYinhuanFeilei;
    @BindView(R.id.tv_defense_yuan)
    TextView tvDefenseYuan;
    @BindView(R.id.tv_temp_defense)
    TextView tvTempDefense;
    @BindView(R.id.tv_deal_hidden_plan)
    TextView tvDealHiddenPlan;
    @BindView(R.id.tv_yanqi_zhenggai)
    TextView tvYanqiZhenggai;
    @BindView(R.id.tv_tijiao_people)
    TextView tvTijiaoPeople;
    @BindView(R.id.tv_tijiao_date)
    TextView tvTijiaoDate;
    @BindView(R.id.tv_yuji_date)
    TextView tvYujiDate;
    @BindView(R.id.ll_yuji_date)
    LinearLayout llYujiDate;
    @BindView(R.id.rv_other_files)
    RecyclerView rvOtherFiles;
    /**
     * The precaution block appears only when the record has an emergency plan.
     */
    @BindView(R.id.ll_defense_measure)
    LinearLayout llDefenseMeasure;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.ll_main_content)
    LinearLayout llMainContent;
    @BindView(R.id.rl_main_content)
    RelativeLayout rlMainContent;
    @BindView(R.id.ll_yiju)
    LinearLayout llYiju;
    @BindView(R.id.ll_code)
    LinearLayout llCode;
    @BindView(R.id.ll_standard)
    LinearLayout llStandard;
    /**
     * Visible only for records whose level is major.
     */
    @BindView(R.id.ll_have_major_danger)
    LinearLayout llHaveMajorDanger;
    @BindView(R.id.tv_panding_reason)
    TextView tvPandingReason;
    @BindView(R.id.tv_caozuo_date)
    TextView tvCaozuoDate;
    @BindView(R.id.tv_re_sign)
    TextView tvReSign;
    @BindView(R.id.tv_zhiding_retify_reason)
    TextView tvZhidingRetifyReason;
    @BindView(R.id.tv_panding_op)
    TextView tvPandingOp;
    @BindView(R.id.tv_hidden_retify_date)
    TextView tvHiddenRetifyDate;
    @BindView(R.id.tv_hidden_yanshou_poeple)
    TextView tvHiddenYanshouPoeple;
    @BindView(R.id.tv_hidden_yanshou_date)
    TextView tvHiddenYanshouDate;

    /**
     * Only the first entry is ever checked or requested, and openPhotoFile always requests it with
     * code 0, the code onRequestPermissionsResult looks for.
     */
    private String[] PERMISSIONS = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
    @Autowired
    String hiddenId;
    @Autowired
    boolean showCompany;//是否显示单位名称。
    @Autowired
    String showCompanyId;
    @Autowired
    String showCompanyName;
    @Autowired
    boolean onlyShow;//只是展示隐患，不能提交审核。
    /**
     * It receives the record list from fillDetail and is given this activity, which implements
     * MyPhotoOrFileListenner through onItemClick.
     */
    HiddenRecordAdapter recordAdapter;
    private List<HiddenDangerRecordDto> recordList;//隐患记录。
    /**
     * These three are set only for non-random sources in fillDetail and are passed unchanged to
     * the check-standard page; until the first load they are null.
     */
    private String projectName;
    private String standardName;
    private String standardBasis;
    /**
     * fillDetail replaces this list on each load, and the photo click handler reads it to build
     * the preview pages.
     */
    List<PhotoInfo> photoList;
    List<PhotoInfo> fileList;
    CommonPhotoAdapter photoAdapter;
    CommonFileAdapter fileAdapter;
    /**
     * Created in onCreate and filled by fillDetail with the last rectifier and with the current
     * user as acceptor; the status-2 commit route sends it to the acceptance page.
     */
    AcceptAndRetifyDto acceptDto;
    /**
     * Its id is set in onCreate; the plan fields are set only when a load has an emergency plan,
     * and the whole object goes to the edit-description page.
     */
    private HiddenDangerPrecautionSaveParam saveParam;
    /**
     * Explains the storage permission while the system request is pending;
     * onRequestPermissionsResult or onDestroy dismisses it and clears the field.
     */
    PermissionDialogManager permissionDialog;
    KProgressHUD progressHud;
    /**
     * Both are filled from the detail with null turned into an empty string, and they are passed
     * to the transfer and acceptance routes.
     */
    private String enterpriseId;
    private String enterpriseName;

    /**
     * Fetches the detail on an io thread and handles it on the main thread. The subscription ends
     * at the next pause, and onResume calls this again, so the page reloads every time it comes
     * back to the foreground, after any screen it opened.
     */
    @SuppressLint("CheckResult")
    private void initData() {
        // The map step runs checkDetailResult, so a response flagged as failed reaches the error
        // handler instead of fillDetail.
        RetrofitUtil.getInstance().createServiceFactory(RiskManageApi.class).getHiddenDangerDetail(hiddenId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindUntilEvent(ActivityEvent.PAUSE)).map(AppHiddenDangerSimpleInfoActivity::checkDetailResult).subscribe(dto -> onDetailLoaded(dto), throwable -> {
            // On failure status is made non-null, so the commit button's equals calls always have
            // a string to compare.
            if (status == null) {
                status = "";
            }
            ToastCommonUtils.showBottomToast(AppHiddenDangerSimpleInfoActivity.this, "获取隐患详情失败。");
        });
    }

    //接口返回失败时抛出异常。
    static HiddenDangerDetailDto checkDetailResult(HiddenDangerDetailDto dto) throws Exception {
        // Fault carries the server's code and message; thrown inside the map in initData, it turns
        // into the subscriber's error callback.
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    /**
     * Hands the response body to fillDetail; it is declared to throw so it fits the subscriber's
     * callback signature.
     */
    private void onDetailLoaded(HiddenDangerDetailDto dto) throws Exception {
        fillDetail(dto.getData());
    }

    //初始化事件监听。
    private void initListenner() {
        // Opens the check-standard page with the names fillDetail stored; the route key for the
        // basis is standBasis, not standardBasis.
        tvViewConsume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/app/AppCheckStandardBaseActivity")
                        .withString("projectName", projectName)
                        .withString("standardName", standardName)
                        .withString("standBasis", standardBasis)
                        .navigation();
            }
        });
        // An attachment row with no URL only shows a toast; any other goes through the permission
        // check in openPhotoFile.
        fileAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PhotoInfo photoInfo = (PhotoInfo) adapter.getData().get(position);
                if (TextUtils.isEmpty(photoInfo.getFileUrl()))
                    ToastCommonUtils.showBottomToast(AppHiddenDangerSimpleInfoActivity.this, "没有附件");
                else {
                    openPhotoFile(photoInfo);
                }
            }
        });
        // Turns every URL in photoList into a LocalMedia, so the external preview can page through
        // all the photos, starting at the tapped position.
        photoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                int size = photoList.size();
                List<LocalMedia> selectList = new ArrayList<>();
                for (int i = 0; i < size; i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(photoList.get(i).getFileUrl());
                    selectList.add(localMedia);
                }
                PictureSelector.create(AppHiddenDangerSimpleInfoActivity.this)
                        .themeStyle(R.style.picture_default_style)
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .isNotPreviewDownload(true)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(position, selectList);
            }
        });
        // The back arrow closes the page through callFinish, the same path an AppViewEvent with
        // this class's tag takes.
        ivBackLeft.setOnClickListener(v -> callFinish());
        // The menu lists operationNames in the order fillDetail added them, and the callback gets
        // the tapped index back. The label at that index is compared, not the index itself,
        // because which entries exist changes with status, level and auth codes.
        ivOk.setOnClickListener(v -> {
            new BottomDialogChoose(AppHiddenDangerSimpleInfoActivity.this).init(AppHiddenDangerSimpleInfoActivity.this, "取消", new BottomDialogChoose.ClickBackInterface() {
                @Override
                public void callBackFunction(View v, int postion) {
                    String name = operationNames.get(postion);
                    if ("签转".equals(name)) {
                        ARouter.getInstance().build("/app/AppEndorseMentActivity")
                                .withString("hiddenId", hiddenId)
                                .withString("status", status)
                                .withString("enterpriseId", enterpriseId)
                                .navigation();
                    } else if ("编辑整改情况说明".equals(name)) {
                        ARouter.getInstance().build("/app/AppEditDefenseMeasureActivity")
                                .withObject("precautionSaveParam", saveParam)
                                .navigation();
                    } else if ("终止".equals(name)) {
                        // Terminating and judging as major open the same route; isStop true stands
                        // for the 终止 entry and false for the 判定为重大隐患 entry.
                        ARouter.getInstance().build("/app/AppTerminateActivity")
                                .withString("hiddenId", hiddenId)
                                .withBoolean("isStop", true)
                                .navigation();
                    } else if ("判定为重大隐患".equals(name)) {
                        ARouter.getInstance().build("/app/AppTerminateActivity")
                                .withString("hiddenId", hiddenId)
                                .withBoolean("isStop", false)
                                .navigation();
                    } else if ("编辑隐患分类".equals(name)) {
                        // The current labels are passed as comma-joined names and ids, so the edit
                        // page can start with them selected.
                        ARouter.getInstance().build("/app/AppEditHiddenTypeActivity")
                                .withString("hiddenId", hiddenId)
                                .withString("needDefaultSelectStr", labelNames)
                                .withString("needDefaultSelect", labelIds)
                                .navigation();
                    }
                }
            }, operationNames);
        });
        // Only statuses 1 and 2 lead anywhere. Status 1 passes the cause ids and texts captured by
        // fillDetail to the rectify page, and status 2 passes acceptDto and the enterprise to the
        // acceptance page.
        btCommit.setOnClickListener(v -> {
            if (status.equals("1")) {
                ARouter.getInstance().build("/app/AppRetiftyActivity").withString("hiddenId", hiddenId).withString("zhijieId", directCauseId).withString("zhijieString", directCauseDesc).withString("jianjieId", indirectCauseId).withString("jianjieString", indirectCauseDesc).navigation();
            } else if (status.equals("2")) {
                ARouter.getInstance().build("/app/AppYanshouActivity").withString("hiddenId", hiddenId).withObject("acceptAndRetifyDto", acceptDto).withString("enterpriseId", enterpriseId).withString("enterpriseName", enterpriseName).navigation();
            }
        });
    }

    /**
     * Comma-joined label ids in the same order as labelNames, rebuilt by fillDetail on every load.
     */
    String labelIds;
    private String labelNames;
    private String directCauseId;
    private String indirectCauseId;
    private String directCauseDesc;
    private String indirectCauseDesc;
    /**
     * A status code held as a string; for 1 and 2 fillDetail offers actions, and for 3 and 4 it
     * only sets an icon.
     */
    String status;

    /**
     * Holds the role's auth code list rendered by toString, for example [a, b], so each permission
     * check in fillDetail is a substring test; it is an empty string when the role has no codes.
     */
    String authSourceCodes;
    /**
     * Menu labels for the more button, replaced with a new list on each load.
     */
    private List<String> operationNames;

    /**
     * Runs on the main thread after each successful load. Besides filling the views, it rebuilds
     * the menu and overwrites the shared fields, so a reload after returning from an action screen
     * reflects the new status.
     */
    private void fillDetail(HiddenDangerDetailDto.DataBean dataBean) {
        enterpriseId = CommonUtils.avoidNullString(dataBean.getEnterpriseId());
        enterpriseName = CommonUtils.avoidNullString(dataBean.getEnterpriseName());
        // A fresh list on each load keeps entries from an earlier status out of the menu.
        operationNames = new ArrayList<>();
        status = CommonUtils.avoidNullString(dataBean.getStatus());
        String level = CommonUtils.avoidNullString(dataBean.getLevel());

        boolean canDeal = true;//是否能进行处理（签转，终止等）
        if (status.equals("1") || status.equals("2")) {//如果隐患尚未被处理。
            btCommit.setVisibility(View.VISIBLE);
            // Transfer is offered only when the role's codes include this one.
            if (authSourceCodes.contains("skczqx.yhqz")) {
                operationNames.add("签转");
            }
            // Status 1 adds the edit-description entry and a rectify button; status 2 gets an
            // accept button and no edit entry.
            if (status.equals("1")) {
                operationNames.add("编辑整改情况说明");
                btCommit.setText("整改");
                ivStatusName.setImageResource(R.mipmap.common_wait_refity_icon);
            } else {
                ivStatusName.setImageResource(R.mipmap.common_wait_yanshou_icon);
                btCommit.setText("验收");
            }
            if (authSourceCodes.contains("skczqx.yhzz")) {
                operationNames.add("终止");
            }
            // Only a general-level danger can be escalated to major, and only when the role holds
            // the matching code.
            if (level.equals("general")) {
                if (authSourceCodes.contains("skczqx.pdzdyh"))
                operationNames.add("判定为重大隐患");
            }
            // Added whenever status is 1 or 2, so in that branch the menu always has at least this
            // entry.
            operationNames.add("编辑隐患分类");
        } else {
            btCommit.setVisibility(View.GONE);
            canDeal = false;
            // Statuses other than 3 and 4 leave the icon unchanged.
            if (status.equals("3")) {
                ivStatusName.setImageResource(R.mipmap.common_have_deal_with_icon);
            } else if (status.equals("4")) {
                ivStatusName.setImageResource(R.mipmap.common_have_stop_icon);
            }
        }
        // onlyShow overrides the status: even for status 1 or 2 both the more button and the
        // commit button end up hidden.
        if(onlyShow){
            canDeal=false;
        }
        if (canDeal) {
            ivOk.setVisibility(View.VISIBLE);
        } else {
            ivOk.setVisibility(View.GONE);
            btCommit.setVisibility(View.GONE);
        }

        tvPaichaType.setText(CommonUtils.avoidNullStringDefault(dataBean.getHiddenDangerExamineTypeDesc(), "--"));
        String type = CommonUtils.avoidNullString(dataBean.getHiddenDangerExamineType());
        // Four known examine types choose the label and value; an unknown type leaves both views
        // as they were.
        if (type.equals("hierarchicalControl")) {
            tvTypeTwoKey.setText("风险单元：");
            tvHiddenUnit.setText(CommonUtils.avoidNullStringDefault(dataBean.getUnitName(), "--"));
        } else if (type.equals("dailyInspection")) {
            tvTypeTwoKey.setText("巡查类型：");
            tvHiddenUnit.setText(CommonUtils.avoidNullStringDefault(dataBean.getInspectionTypeDesc(), "--"));
        } else if (type.equals("specialInspection")) {
            tvTypeTwoKey.setText("专项检查名称：");
            tvHiddenUnit.setText(CommonUtils.avoidNullStringDefault(dataBean.getSpecialExamination(), "--"));
        } else if (type.equals("comprehensiveInspection")) {
            tvTypeTwoKey.setText("综合性检查名称：");
            tvHiddenUnit.setText(CommonUtils.avoidNullStringDefault(dataBean.getSpecialExamination(), "--"));
        }
        tvBelongCheckTask.setText(CommonUtils.avoidNullStringDefault(dataBean.getTaskName(), "--"));
		// The names come comma-separated and each is put on its own line, so A,B shows as two
		// lines.
		if (TextUtils.isEmpty(dataBean.getCheckUserNames())) {
            tvCheckPeople.setText("--");
        } else {
			String checkUserNames= dataBean.getCheckUserNames();
			tvCheckPeople.setText(checkUserNames.replace(",", "\n"));
		}
        // The report date goes through Long.valueOf and is formatted at DateTypeEnum.MINUTER,
        // while the deadlines below use DAY; -- is the fallback text.
        tvCheckDate.setText(CommonUtils.secondToTimeStr(Long.valueOf(dataBean.getReportDate()), DateTypeEnum.MINUTER, "--"));
        // Random-source records show their own basis text and hide the standard row; other sources
        // show the standard name and keep the three strings for the check-standard page.
        if (CommonUtils.avoidNullString(dataBean.getSourceType()).equals("random")) {
            llStandard.setVisibility(View.GONE);
            llYiju.setVisibility(View.VISIBLE);
            tvJianchaYiju.setText(CommonUtils.avoidNullStringDefault(dataBean.getRandomStandardBasis(), "--"));
        } else {
            llStandard.setVisibility(View.VISIBLE);
            llYiju.setVisibility(View.GONE);
            standardBasis = CommonUtils.avoidNullString(dataBean.getStandardBasis());
            standardName = CommonUtils.avoidNullString(dataBean.getStandardName());
            projectName = CommonUtils.avoidNullString(dataBean.getItemName());
            tvCheckStandard.setText(CommonUtils.avoidNullStringDefault(standardName, "--"));
            if (!TextUtils.isEmpty(standardBasis)) {
                tvViewConsume.setVisibility(View.VISIBLE);
            } else {
                tvViewConsume.setVisibility(View.GONE);
            }
        }
        tvZhenggaiJianyi.setText(CommonUtils.avoidNullStringDefault(dataBean.getRectifySuggestion(), "--"));
        List<LabelListBean> labelList = dataBean.getLabelList();
        // Joins ids and names with commas and no trailing comma: ids 3 and 7 with names A and B
        // give 3,7 and A,B. An empty list stores empty strings and shows --.
        if (labelList.size() > 0) {
            labelIds = "";
            int count = labelList.size();
            String tepString = "";
            for (int i = 0; i < count; i++) {
                if (i == count - 1) {
                    labelIds = labelIds + labelList.get(i).getId();
                    tepString = tepString + labelList.get(i).getName();
                } else {
                    labelIds = labelIds + labelList.get(i).getId() + ",";
                    tepString = tepString + labelList.get(i).getName() + ",";
                }
            }
            labelNames = tepString;
            tvYinhuanFeilei.setText(tepString);
        } else {
            labelNames = "";
            labelIds = "";
            tvYinhuanFeilei.setText("--");
        }
        tvHiddenCode.setText(CommonUtils.avoidNullStringDefault(dataBean.getCode(), "--"));
        tvHiddenDesc.setText(CommonUtils.avoidNullStringDefault(dataBean.getDescription(), "--"));
        tvJutiWeizhi.setText(CommonUtils.avoidNullStringDefault(dataBean.getSpecificLocation(), "--"));
        // A null or empty photo list is replaced by a new empty list, so the adapter and the click
        // handler always get a list; only then does -- appear.
        if (dataBean.getPhotosAppendixList() != null && dataBean.getPhotosAppendixList().size() > 0) {
            photoList = dataBean.getPhotosAppendixList();
            tvHiddenHavePhoto.setText("");
        } else {
            photoList = new ArrayList<>();
            tvHiddenHavePhoto.setText("--");
        }
        photoAdapter.setNewData(photoList);
        // Causes are stored with null turned into an empty string, because the status-1 commit
        // route sends these ids and texts to the rectify page.
        directCauseId = CommonUtils.avoidNullString(dataBean.getDirectCause());
        directCauseDesc = CommonUtils.avoidNullString(dataBean.getDirectCauseDesc());
        tvZhijieRessom.setText(CommonUtils.avoidNullStringDefault(dataBean.getDirectCauseDesc(), "--"));
        tvJianjieRessom.setText(CommonUtils.avoidNullStringDefault(dataBean.getIndirectCauseDesc(), "--"));
        indirectCauseId = CommonUtils.avoidNullString(dataBean.getIndirectCause());
        indirectCauseDesc = CommonUtils.avoidNullString(dataBean.getIndirectCauseDesc());

        // The extra status image is shown only when the expire flag is set.
        if (dataBean.getExpireFlag()) {
            ivStatus.setVisibility(View.VISIBLE);
        } else {
            ivStatus.setVisibility(View.GONE);
        }
        if (level.equals("major")) {
            llHaveMajorDanger.setVisibility(View.VISIBLE);
            tvPandingReason.setText(CommonUtils.avoidNullStringDefault(dataBean.getMajorJudgmentBasis(), "--"));
            // Each person line is written as name(org | post), with -- standing in for any missing
            // part.
            tvPandingOp.setText(CommonUtils.avoidNullStringDefault(dataBean.getMajorJudgmentSubmitterName(), "--") + "(" + CommonUtils.avoidNullStringDefault(dataBean.getMajorJudgmentSubmitterOrgName(), "--") + " | " + CommonUtils.avoidNullStringDefault(dataBean.getMajorJudgmentSubmitterPostName(), "--") + ")");
            tvCaozuoDate.setText(CommonUtils.secondToTimeStr(Long.valueOf(dataBean.getMajorJudgmentSubmitDate()), DateTypeEnum.DAY, "--"));
        } else {
            llHaveMajorDanger.setVisibility(View.GONE);
        }
        //验收所需数据。
        acceptDto.setRetifyId(dataBean.getLastRectifyPerson());
        // The rectifier fields come from the last rectify person, with no null replacement.
        acceptDto.setRetifyName(dataBean.getLastRectifyPersonName());
        acceptDto.setRetifyOrgname(dataBean.getLastRectifyPersonOrgName());
        acceptDto.setRetifyPostname(dataBean.getLastRectifyPersonPostName());

        tvZhidingRetifyReason.setText(CommonUtils.avoidNullStringDefault(dataBean.getSpecifiedRectifyPersonName(), "--") + "(" + CommonUtils.avoidNullStringDefault(dataBean.getSpecifiedRectifyPersonOrgName(), "--") + " | " + CommonUtils.avoidNullStringDefault(dataBean.getSpecifiedRectifyPersonPostName(), "--") + ")");
        tvHiddenRetifyDate.setText(CommonUtils.secondToTimeStr(dataBean.getRectifyDeadline(), DateTypeEnum.DAY, "--"));
        tvHiddenYanshouPoeple.setText(CommonUtils.avoidNullStringDefault(dataBean.getSpecifiedAcceptPersonName(), "--") + "(" + CommonUtils.avoidNullStringDefault(dataBean.getSpecifiedAcceptPersonOrgName(), "--") + " | " + CommonUtils.avoidNullStringDefault(dataBean.getSpecifiedAcceptPersonPostName(), "--") + ")");
        tvHiddenYanshouDate.setText(CommonUtils.secondToTimeStr(Long.valueOf(dataBean.getAcceptDeadline()), DateTypeEnum.DAY, "--"));

        // The acceptor is the current user. Org and post come from the selected role, or are empty
        // strings when no role is selected, and the id comes from getHeadId.
        User user = AccountUtils.getUser();
        User.UserRoleListBean selectRole = AccountUtils.getCurrentGrid();
        if (selectRole != null) {
            acceptDto.setAcceptOrgname(CommonUtils.avoidNullString(selectRole.getOrgName()));
            acceptDto.setAcceptPostname(CommonUtils.avoidNullString(selectRole.getPostName()));
        } else {
            acceptDto.setAcceptOrgname("");
            acceptDto.setAcceptPostname("");
        }
        acceptDto.setAcceptId(AccountUtils.getHeadId());
        acceptDto.setAcceptName(user.getFullName());


        //隐患预案部分
        String emergencyPlan = CommonUtils.avoidNullString(dataBean.getEmergencyPlan());
        // saveParam's plan fields and the file list are filled only when an emergency plan exists;
        // otherwise saveParam keeps its id and any values from an earlier load.
        if (TextUtils.isEmpty(emergencyPlan)) {
            llDefenseMeasure.setVisibility(View.GONE);
        } else {
            llDefenseMeasure.setVisibility(View.VISIBLE);
            tvDefenseYuan.setText(emergencyPlan);
            saveParam.setEmergencyPlan(emergencyPlan);

            tvTempDefense.setText(CommonUtils.avoidNullStringDefault(dataBean.getTemporaryPrecaution(), "--"));
            saveParam.setTemporaryPrecaution(dataBean.getTemporaryPrecaution());

            tvDealHiddenPlan.setText(CommonUtils.avoidNullStringDefault(dataBean.getGovernancePlan(), "--"));
            saveParam.setGovernancePlan(dataBean.getGovernancePlan());
            // Concatenation with an empty string stores the expected date as text, and the same
            // value is formatted at DAY for display.
            saveParam.setExpectedRectifyDate("" + dataBean.getExpectedRectifyDate());
            tvYujiDate.setText(CommonUtils.secondToTimeStr(dataBean.getExpectedRectifyDate(), DateTypeEnum.DAY, "--"));
            tvTijiaoPeople.setText(CommonUtils.avoidNullStringDefault(dataBean.getPrecautionSubmitterName(), "--") + "(" + CommonUtils.avoidNullStringDefault(dataBean.getPrecautionSubmitterOrgName(), "--") + " | " + CommonUtils.avoidNullStringDefault(dataBean.getPrecautionSubmitterPostName(), "--") + ")");
            tvTijiaoDate.setText(CommonUtils.secondToTimeStr(Long.valueOf(dataBean.getPrecautionSubmitDate()), DateTypeEnum.DAY, "--"));

            saveParam.setDelayedRectificationReason(dataBean.getDelayedRectificationReason());
            tvYanqiZhenggai.setText(CommonUtils.avoidNullStringDefault(dataBean.getDelayedRectificationReason(), "--"));

            // As with photos, a null or empty file list becomes a new empty list, and -- shows
            // only in that case.
            if (dataBean.getPrecautionFileList() != null && dataBean.getPrecautionFileList().size() > 0) {
                fileList = dataBean.getPrecautionFileList();
                tvContent.setText("");
            } else {
                fileList = new ArrayList<>();
                tvContent.setText("--");
            }
            fileAdapter.setNewData(fileList);
        }

        //隐患记录显示
        if (dataBean.getHiddenDangerRecordList() != null && dataBean.getHiddenDangerRecordList().size() > 0) {
            // For a status-3 record the last two entries get plan times: the second-to-last the
            // rectify deadline and the last the accept deadline. With five records index 3 gets
            // the rectify deadline and index 4 the accept deadline; with one record only the
            // accept deadline is set, because size-2 is -1.
            int size = dataBean.getHiddenDangerRecordList().size();
            if ("3".equals(status)) {
                for (int i = 0; i < size; i++) {
                    if (i == size-2) {
                        dataBean.getHiddenDangerRecordList().get(i).setPlanTimes(dataBean.getRectifyDeadline());
                    }else if(i==size-1){
                        dataBean.getHiddenDangerRecordList().get(i).setPlanTimes(dataBean.getAcceptDeadline());
                    }
                }
            }
            recordList = dataBean.getHiddenDangerRecordList();
            rvContent.setVisibility(View.VISIBLE);
            recordAdapter.setNewData(recordList);
        } else {
            // With no records the list is hidden, and the adapter keeps its earlier data.
            rvContent.setVisibility(View.GONE);
        }
    }

    //当页面关闭时需要做的。
    @Override
    protected void callFinish() {
        // The back arrow and a matching AppViewEvent both close the page here.
        finish();
    }

    //eventbus 接受消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppViewEvent(AppViewEvent event) {
        // Only events whose tag equals this class's full name close the page; any other event is
        // ignored.
        if (AppHiddenDangerSimpleInfoActivity.class.getName().equals(event.getTag())) {
            callFinish();
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.app_hidden_danger_simple_info_layout;
    }


    /**
     * Views are bound before injection and before the adapters and listeners are set up, because
     * every step below uses the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        // authSourceCodes is read once here, before the first load in onResume, since fillDetail
        // tests it.
        User.UserRoleListBean selectRole = AccountUtils.getCurrentGrid();
        if (selectRole.getAppAuthSourceCodes() != null && selectRole.getAppAuthSourceCodes().size() > 0) {
            authSourceCodes = selectRole.getAppAuthSourceCodes().toString();
        } else {
            authSourceCodes = "";
        }
        // Created before any load, because fillDetail writes into it rather than creating it.
        acceptDto = new AcceptAndRetifyDto();
        tvCommonName.setVisibility(showCompany ? View.VISIBLE : View.GONE);
        tvCommonName.setText(CommonUtils.avoidNullString(showCompanyName));
        mainTitle.setText("隐患详情");
        // The id is set here once; fillDetail only adds the plan fields.
        saveParam = new HiddenDangerPrecautionSaveParam();
        saveParam.setId(hiddenId);

        progressHud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        progressHud.setSize(80, 80);

        // Hidden until fillDetail shows it, so nothing can open the menu before a load.
        ivOk.setVisibility(View.GONE);
        ivOk.setImageResource(R.mipmap.common_toolbar_more_icon);
        // Photos scroll horizontally; the attachment and record lists below scroll vertically.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        photoAdapter = new CommonPhotoAdapter(R.layout.common_photo_layout);
        photoAdapter.setCanNoSubmit(true);
        rvPhoto.setLayoutManager(layoutManager);
        rvPhoto.setAdapter(photoAdapter);
        photoList = new ArrayList<>();
        photoAdapter.setNewData(photoList);

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        layoutManager2.setOrientation(RecyclerView.VERTICAL);
        fileAdapter = new CommonFileAdapter(R.layout.common_signle_textview_layout);
        rvOtherFiles.setLayoutManager(layoutManager2);
        rvOtherFiles.setAdapter(fileAdapter);
        fileList = new ArrayList<>();
        fileAdapter.setNewData(fileList);

        recordList = new ArrayList<>();
        recordAdapter = new HiddenRecordAdapter(R.layout.item_hidden_danger_record_layout, this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        rvContent.setLayoutManager(manager);
        rvContent.setAdapter(recordAdapter);
        // The listeners go last because they refer to photoAdapter and fileAdapter, which are
        // created above.
        initListenner();
    }

    /**
     * Dismisses any open permission dialog and unregisters from EventBus, matching the
     * registration in onResume.
     */
    @Override
    protected void onDestroy() {
        if (permissionDialog != null) {
            permissionDialog.dismiss();
            permissionDialog = null;
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Handles taps inside the record list. The photo tag opens a paged preview of the given list
     * at position; any other tag treats the item as an attachment and goes through openPhotoFile.
     */
    @Override
    public void onItemClick(String tag, List<PhotoInfo> fileList, int position) {
        if (tag.equals("photo")) {
            int size = fileList.size();
            List<LocalMedia> selectList = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(fileList.get(i).getFileUrl());
                selectList.add(localMedia);
            }
            PictureSelector.create(this).themeStyle(R.style.picture_default_style).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED).isNotPreviewDownload(true).imageEngine(GlideEngine.createGlideEngine()).openExternalPreview(position, selectList);
        } else {
            PhotoInfo photoInfo = fileList.get(position);
            if (TextUtils.isEmpty(photoInfo.getFileUrl()))
                ToastCommonUtils.showBottomToast(AppHiddenDangerSimpleInfoActivity.this, "没有附件");
            else {
                openPhotoFile(photoInfo);
            }
        }
    }

    /**
     * Only request code 0, the one openPhotoFile uses, is handled.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 0) {
            // 请求权限结果返回之前，自定义的权限提示对话框消失
            if (permissionDialog != null && permissionDialog.isShowing()) {
                permissionDialog.dismiss();
                permissionDialog = null;
            }
            // 判断存储写入权限是否打开，未打开则给出提示
            if (ContextCompat.checkSelfPermission(this, PERMISSIONS[0]) == PackageManager.PERMISSION_DENIED) {
                new AlertDialog.Builder(this)
                        .setTitle("存储权限使用说明")
                        .setMessage("应用保存一些文件方便预览。去设置？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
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
            // The tap that started the request is not retried; when permission is granted, the
            // user is asked to tap again.
            if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                ToastCommonUtils.showBottomToast(AppHiddenDangerSimpleInfoActivity.this, "请打开记录写入权限！");
            } else {
                ToastCommonUtils.showBottomToast(AppHiddenDangerSimpleInfoActivity.this, "请再次点击完成操作！");
            }
        }
    }

    /**
     * Registration is guarded because onResume runs many times; initData then reloads the detail
     * each time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initData();
    }

    //点击附件后检查存储权限，已授权则预览。
    private void openPhotoFile(PhotoInfo photoInfo) {
        // Without write permission it shows the explanation dialog and requests the permission;
        // the file opens only on a later tap once permission is granted.
        if (ContextCompat.checkSelfPermission(this, PERMISSIONS[0]) != PackageManager.PERMISSION_GRANTED) {
            permissionDialog = new PermissionDialogManager(this, "存储权限使用说明\n应用保存一些文件方便预览");
            permissionDialog.show();
            ActivityCompat.requestPermissions(this, new String[]{PERMISSIONS[0]}, 0);
        } else {
            previewFile(photoInfo.getFileUrl(), CommonUtils.avoidNullString(photoInfo.getFileName()), "隐患文件");
        }
    }

    /**
     * 预览附件
     */
    public void previewFile(String path, String fileName, String actionName) {
        // Joins actionName, the part of fileName before its first dot and the last URL segment:
        // path x/y/b123.pdf with fileName report.v2.docx and action 隐患文件 gives
        // 隐患文件_report_b123.pdf. Without fileName the middle part becomes 附件.
        try {
            String filename;
            if (!TextUtils.isEmpty(path)) {
                String[] pathArray = path.split("/");
                if (!TextUtils.isEmpty(fileName) && pathArray.length > 0) {
                    filename = actionName + "_" + fileName.split("\\.")[0] + "_" + pathArray[pathArray.length - 1];
                } else {
                    filename = actionName + "_附件_" + pathArray[pathArray.length - 1];
                }
                // The saved copy is looked for in actionName's directory, while downloadFile
                // always writes to the 隐患文件 directory; openPhotoFile passes 隐患文件, so the two match
                // and an existing copy is shown without downloading.
                File fileObj = new File(FileUtil.getAppOneComOneDocDir(this, actionName) + File.separator + filename);
                if (!fileObj.exists()) {
                    downloadFile(path, filename);
                } else {
                    showFiles(filename, fileObj);
                }
            } else {
                ToastCommonUtils.showBottomToast(this, "该文件地址有误");
            }
        } catch (Exception e) {
            // Any exception while building the name or path ends in this toast instead of a crash.
            ToastCommonUtils.showBottomToast(this, "该文件地址有误!");
        }
    }

    /**
     * 下载附件
     */
    private void downloadFile(String url, String fileName) {
        // The spinner is dismissed when progress reaches 1.0 or on an error; onResponse then shows
        // the saved file through showFiles under the same name previewFile checks for.
        progressHud.show();
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new FileCallBack(FileUtil.getAppOneComOneDocDir(this, "隐患文件"), fileName) {
                    @Override
                    public void inProgress(float progress, long total) {
                        if (progress == 1.0) {
                            progressHud.dismiss();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        progressHud.dismiss();
                        ToastCommonUtils.showBottomToast(AppHiddenDangerSimpleInfoActivity.this, "获取文件失败。");
                    }

                    @Override
                    public void onResponse(File response) {
                        showFiles(fileName, response);
                    }
                });
    }
}

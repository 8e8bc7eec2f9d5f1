/*
 * Screen for reporting a new hidden danger or editing an existing one: it collects photos,
 * description, location, labels, direct and indirect causes, a rectification suggestion and a
 * check basis, then passes the filled parameter object to the rectify-and-accept plan screen and
 * closes. onCreate binds views, injects routed extras, then initView picks edit mode (hiddenInfo
 * present, filling cacheParam) or report mode (filling saveParam), and the storing handlers choose
 * between the two by isEdit. Photos, labels and causes chosen on other screens come back as
 * EventBus events, received from onResume until onDestroy. Optional AI recognition sends the photo
 * URLs to the server and fills text fields and labels from the answer.
 */
package com.daltalix.safemanagercloud.activity.task;

import static com.daltalix.common.utils.CommonUtils.avoidNullString;
import static com.daltalix.common.utils.CommonUtils.avoidNullStringDefault;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.daltalix.common.activity.BaseActivity;
import com.daltalix.common.adapter.CommonPhotoAdapter;
import com.daltalix.common.entitle.AppSendSelectVo;
import com.daltalix.common.entitle.ChooseTypeSelectDto;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.entitle.LabelListBean;
import com.daltalix.common.entitle.MultiTypeChooseEvent;
import com.daltalix.common.entitle.PhotoEvent;
import com.daltalix.common.entitle.PhotoInfo;
import com.daltalix.common.entitle.User;
import com.daltalix.common.utils.AccountUtils;
import com.daltalix.common.utils.GlideEngine;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.common.utils.ToastCommonUtils;
import com.daltalix.common.widget.ReminderHintDialog;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.CommonDataDto;
import com.daltalix.safemanagercloud.entitle.HiddenDangerDetailDto;
import com.daltalix.safemanagercloud.entitle.HiddenDangerSaveCacheParam;
import com.daltalix.safemanagercloud.entitle.HiddenDangerSaveParam;
import com.daltalix.safemanagercloud.entitle.HiddenListDto;
import com.daltalix.safemanagercloud.entitle.HiddenTypeReason;
import com.daltalix.safemanagercloud.entitle.event.ReasonEvent;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.RiskManageApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/app/AppSnapshotReportHiddenActivity")
public class AppSnapshotReportHiddenActivity extends BaseActivity {
    /**
     * Bound by ButterKnife in onCreate, so these views are null until bind runs and must not be
     * touched before it.
     */
    @BindView(R.id.app_bar_layout)
    LinearLayout appBarLayout;
    @BindView(R.id.bt_commit)
    Button btCommit;
    @BindView(R.id.et_content)
    MaterialEditText etContent;
    @BindView(R.id.et_jiancha_yiju)
    MaterialEditText etJianchaYiju;
    @BindView(R.id.et_juti_address)
    MaterialEditText etJutiAddress;
    @BindView(R.id.et_zhengai_jianyi)
    MaterialEditText etZhengaiJianyi;
    @BindView(R.id.iv_back_left)
    ImageView ivBackLeft;
    @BindView(R.id.iv_expand)
    ImageView ivExpand;
    @BindView(R.id.iv_hidden_desc)
    ImageView ivHiddenDesc;
    @BindView(R.id.iv_ok)
    ImageView ivOk;
    @BindView(R.id.ll_expand)
    LinearLayout llExpand;
    @BindView(R.id.ll_hidden_standard)
    LinearLayout llHiddenStandard;
    @BindView(R.id.ll_hidden_type_select)
    LinearLayout llHiddenTypeSelect;
    @BindView(R.id.ll_jiancha_yiju)
    LinearLayout llJianchaYiju;
    @BindView(R.id.ll_jiejian_name)
    LinearLayout llJiejianName;
    @BindView(R.id.ll_reasom)
    LinearLayout llReasom;
    @BindView(R.id.ll_zhijie_name)
    LinearLayout llZhijieName;
    @BindView(R.id.main_title)
    TextView mainTitle;
    @BindView(R.id.nestView)
    NestedScrollView nestView;
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;
    @BindView(R.id.tv_common_name)
    TextView tvCommonName;
    @BindView(R.id.tv_expand)
    TextView tvExpand;
    @BindView(R.id.tv_hidden_type_bianqian)
    TextView tvHiddenTypeBianqian;
    @BindView(R.id.tv_hidden_type_key)
    TextView tvHiddenTypeKey;
    @BindView(R.id.tv_jiejian_name)
    TextView tvJiejianName;
    @BindView(R.id.tv_juti_key)
    TextView tvJutiKey;
    @BindView(R.id.tv_photo_report_hidden)
    TextView tvPhotoReportHidden;
    @BindView(R.id.tv_standard_name)
    TextView tvStandardName;
    @BindView(R.id.tv_upload)
    TextView tvUpload;
    @BindView(R.id.tv_zhijie_name)
    TextView tvZhijieName;
    // 页面标题
    @Autowired
    String titleName;
    /**
     * Report mode copies recordId and originTaskId straight into saveParam as record id and task
     * id; edit mode takes those ids from hiddenInfo instead.
     */
    @Autowired
    String recordId;
    @Autowired
    String originTaskId;
    /**
     * In report mode contentId and recordDetailId are copied into saveParam only when non-empty.
     */
    @Autowired
    String contentId;
    @Autowired
    String recordDetailId;
    // 企业id
    @Autowired
    String enterpriseId;
    // 编辑隐患需传
    @Autowired
    HiddenDangerDetailDto.DataBean hiddenInfo;
    // 标准名称
    @Autowired
    String standard;
    // 标准类型
    @Autowired
    String standardType;
    /**
     * Spinner for the recognition request: created in onCreate, shown in uploadPhotos, and
     * dismissed by doFinally, by both result callbacks and in onDestroy.
     */
    KProgressHUD progressHud;
    // 标签Id，提交隐患使用
    private List<String> labelIds;
    // 隐患分级标签选择相关
    private List<ChooseTypeSelectDto> chooseTypeList;
    // 隐患分类类型，传给分类选择页
    private List<String> valueList;
    /**
     * Changed only by the llExpand click; true means the reason section llReasom is visible.
     */
    private boolean expanded; // 本地判断展开的内容是否需要进行展开
    // 隐患照片
    List<PhotoInfo> photoList;
    // 隐患依据类型
    private String sourceType;
    /**
     * Shows photoList; each change to photoList in this class is followed by setNewData so the
     * strip matches the list.
     */
    CommonPhotoAdapter photoAdapter;
    //用来界定是编辑隐患还是上报，编辑隐患需要使用 hiddenInfo
    private boolean isEdit;
    // 上报隐患需要先保存的参数
    private HiddenDangerSaveParam saveParam;
    // 编辑隐患需要先保存的参数
    private HiddenDangerSaveCacheParam cacheParam;
    // 隐患描述
    private String description;
    // 是否必填位置信息
    private boolean locationRequired;
    // 智能拍图隐患的AI拍照识别增加提示
    ReminderHintDialog hintDialog;
    /**
     * Text form of the current grid's permission code list, left empty when that list is null or
     * empty. Permissions are tested with contains on this text: "skczqx.yhflbt" makes labels
     * mandatory, "skczqx.aidentifyphoto" shows AI recognition, "skczqx.jtwzbt" makes location
     * mandatory.
     */
    String authSourceCodes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: views must be bound and extras injected before initView reads them, and
        // initListenner must follow initView because it attaches listeners to photoAdapter, which
        // initView creates.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        // 识图请求耗时较长，请求时 show()，在回调中 dismiss()
        progressHud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setLabel("预计需要20秒~30秒");
        initView();
        initListenner();
    }

    /**
     * Wires every user action; handlers run only later, so they rely on the lists, flags and
     * parameter object set up by initView.
     */
    private void initListenner() {
        llExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (expanded) {
                    ivExpand.setImageResource(R.mipmap.app_down_blue_icon);
                    tvExpand.setText("展开");
                    llReasom.setVisibility(View.GONE);
                    expanded = false;
                } else {
                    ivExpand.setImageResource(R.mipmap.app_up_blue_icon);
                    tvExpand.setText("收起");
                    llReasom.setVisibility(View.VISIBLE);
                    expanded = true;
                    // The scroll is posted so it runs after the next layout pass; llReasom has
                    // only just become visible, and its bottom position is not settled until
                    // layout.
                    nestView.post(new Runnable() {
                        @Override
                        public void run() {
                            nestView.smoothScrollTo(0, llReasom.getBottom());
                        }
                    });
                }
            }
        });
        // Starts AI recognition of the current photos; the button is enabled only while at least
        // one photo is present.
        tvPhotoReportHidden.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                uploadPhotos();
            }
        });
        // 隐患描述提示小图标
        ivHiddenDesc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on each tap and replaces the previous reference, so
                // onDestroy dismisses only the latest one.
                hintDialog = new ReminderHintDialog(AppSnapshotReportHiddenActivity.this, "智能识图报隐患的隐患描述来自于AI工具，仅供参考，请仔细甄别。如果隐患描述已有内容，将会被覆盖。");
                hintDialog.setCanceledOnTouchOutside(true);
                hintDialog.show();
            }
        });

        llHiddenTypeSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the label chooser with the current groups, the key list from initView and
                // the current labelIds rendered by List.toString as the preselection, e.g. "[a,
                // b]". The choice returns through onMultiTypeChooseEvent, matched by this class
                // name as tag.
                ARouter.getInstance().build("/common/CommonFinalChooseTypeActivity").withString("tag", AppSnapshotReportHiddenActivity.class.getName()).withObject("mlist", chooseTypeList).withObject("valueList", valueList).withString("needDefaultSelect", labelIds.toString()).navigation();
            }
        });
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // description tracks the field text on each change, including the setText calls in
                // initView and showRecognizeResult; commit validates this copy rather than reading
                // the view.
                description = editable.toString();
            }
        });
        photoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.common_multi_media_delete_iv) {
                    // Removing shifts the later positions, so the adapter is refreshed right
                    // after; the recognition button stays enabled only while a photo remains.
                    photoList.remove(position);
                    if (photoList.size() > 0) {
                        tvPhotoReportHidden.setBackgroundResource(R.drawable.bg_new_blue_stroke_and_solid);
                        tvPhotoReportHidden.setTextColor(Color.parseColor("#377FF6"));
                        tvPhotoReportHidden.setEnabled(true);
                    } else {
                        tvPhotoReportHidden.setBackgroundResource(R.drawable.bg_new_grey_stroke_and_solid);
                        tvPhotoReportHidden.setTextColor(Color.parseColor("#40000000"));
                        tvPhotoReportHidden.setEnabled(false);
                    }
                    photoAdapter.setNewData(photoList);
                }
            }
        });
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callFinish();
            }
        });
        llJiejianName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the indirect cause ids already stored in the active parameter object so
                // the cause screen can preselect them; the result returns through onReasonEvent
                // with isDirect false.
                String selectStr = "";
                if (isEdit) {
                    selectStr = avoidNullString(cacheParam.getIndirectCause());
                } else {
                    selectStr = avoidNullString(saveParam.getIndirectCause());
                }
                ARouter.getInstance().build("/app/AppDirectOrIndirectCauseActivity").withBoolean("isDirect", false).withString("selectStr", selectStr).navigation();
            }
        });
        llZhijieName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same as the indirect case, but for direct causes; the result returns through
                // onReasonEvent with isDirect true.
                String selectStr = "";
                if (isEdit) {
                    selectStr = avoidNullString(cacheParam.getDirectCause());
                } else {
                    selectStr = avoidNullString(saveParam.getDirectCause());
                }
                ARouter.getInstance().build("/app/AppDirectOrIndirectCauseActivity").withBoolean("isDirect", true).withString("selectStr", selectStr).navigation();
            }
        });
        tvUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Caps the list at five photos and passes the current count as length to the photo
                // picker; picked photos come back through onPhotoEvent.
                int size = photoList.size();
                if (size >= 5) {
                    ToastCommonUtils.showBottomToast(AppSnapshotReportHiddenActivity.this, "已上传5张照片");
                    return;
                }
                ARouter.getInstance().build("/common/AppPhotoSelectActivity").withInt("length", size).withString("titleName", "上传隐患照片").withString("headname", "隐患照片").withInt("currentPos", 0).withString("tag", AppSnapshotReportHiddenActivity.class.getName()).navigation();
            }
        });
        btCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order photos, description, location, labels; each failure shows a
                // toast and returns, but values written before the failing check, such as the
                // description, stay in the parameter object.
                int size = photoList.size();
                if (size == 0) {
                    ToastCommonUtils.showBottomToast(AppSnapshotReportHiddenActivity.this, "请选择隐患上报照片");
                    return;
                }
                if (TextUtils.isEmpty(description)) {
                    ToastCommonUtils.showBottomToast(AppSnapshotReportHiddenActivity.this, "请填写隐患描述");
                    return;
                }
                // 隐患描述
                if (isEdit) {
                    cacheParam.setDescription(description);
                } else {
                    saveParam.setDescription(description);
                }
                // 位置信息必填且为空时需要提示
                if (TextUtils.isEmpty(etJutiAddress.getText().toString()) && locationRequired) {
                    ToastCommonUtils.showBottomToast(AppSnapshotReportHiddenActivity.this, "请填写隐患位置");
                    return;
                }
                // 位置信息
                if (isEdit) {
                    cacheParam.setSpecificLocation(etJutiAddress.getText().toString());
                } else {
                    saveParam.setSpecificLocation(etJutiAddress.getText().toString());
                }
                // Labels are required only under the yhflbt permission; with no labels and no such
                // permission, the parameter's label list is left as it was.
                if (labelIds.size() > 0) {
                    if (isEdit) {
                        cacheParam.setLabelIdList(labelIds);
                    } else {
                        saveParam.setLabelIdList(labelIds);
                    }
                } else {
                    if (authSourceCodes.contains("skczqx.yhflbt")) {
                        ToastCommonUtils.showBottomToast(AppSnapshotReportHiddenActivity.this, "请选择隐患分类");
                        return;
                    }
                }
                // 整改建议
                if (!TextUtils.isEmpty(etZhengaiJianyi.getText())) {
                    // An empty field stores an empty string, so clearing the suggestion clears the
                    // saved value too.
                    String s = etZhengaiJianyi.getText().toString();
                    if (isEdit) {
                        cacheParam.setRectifySuggestion(s);
                    } else {
                        saveParam.setRectifySuggestion(s);
                    }
                } else {
                    if (isEdit) {
                        cacheParam.setRectifySuggestion("");
                    } else {
                        saveParam.setRectifySuggestion("");
                    }
                }
                // 检查依据 (hidden for a standard-sourced report, whose basis is its standard, set in initView)
                if (!"standard".equals(sourceType)) {
                    // For random reports the typed basis is stored, and an empty field stores an
                    // empty string.
                    if (!TextUtils.isEmpty(etJianchaYiju.getText())) {
                        String s = etJianchaYiju.getText().toString();
                        if (isEdit) {
                            cacheParam.setRandomStandardBasis(s);
                        } else {
                            saveParam.setRandomStandardBasis(s);
                        }
                    } else {
                        if (isEdit) {
                            cacheParam.setRandomStandardBasis("");
                        } else {
                            saveParam.setRandomStandardBasis("");
                        }
                    }
                }
                // Joins photo ids with commas and no trailing comma, e.g. ids 11, 12, 13 give
                // "11,12,13"; size is above zero here because of the first check.
                String photoArray = "";
                for (int i = 0; i < size; i++) {
                    if (i == size - 1) {
                        photoArray += photoList.get(i).getId();
                    } else {
                        photoArray += photoList.get(i).getId() + ",";
                    }
                }
                // 隐患照片id，逗号分隔
                if (!isEdit) {
                    // Report mode passes saveParam under key hiddenDangerParam, edit mode passes
                    // cacheParam under key cacheParam, with isEdit telling the next screen which
                    // to read. This screen then finishes, so going back from the plan screen does
                    // not return here.
                    saveParam.setPhotosAppendixIds(photoArray);
                    ARouter.getInstance().build("/app/AppRefityAndAcceptPlanActivity").withBoolean("isEdit", isEdit).withObject("hiddenDangerParam", saveParam).withString("enterpriseId", enterpriseId).navigation();
                } else {
                    cacheParam.setPhotosAppendixIds(photoArray);
                    ARouter.getInstance().build("/app/AppRefityAndAcceptPlanActivity").withBoolean("isEdit", isEdit).withObject("cacheParam", cacheParam).withString("enterpriseId", enterpriseId).navigation();
                }
                callFinish();

            }
        });
        photoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Builds a preview list from the adapter's file URLs and opens the external
                // previewer at the tapped position.
                int mediaSize = photoAdapter.getData().size();
                List<LocalMedia> selectedList = new ArrayList<>();
                for (int i = 0; i < mediaSize; i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(photoAdapter.getData().get(i).getFileUrl());
                    selectedList.add(localMedia);
                }
                PictureSelector.create(AppSnapshotReportHiddenActivity.this)
                        .themeStyle(R.style.picture_default_style)
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .isNotPreviewDownload(true)//预览图片长按是否可以下载 true
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(position, selectedList);
            }
        });
    }

    /**
     * Sets up lists, permission-driven visibility and the photo strip, then branches on
     * hiddenInfo: edit mode copies the stored hazard into cacheParam and the fields, report mode
     * starts saveParam from the route extras.
     */
    private void initView() {
        labelIds = new ArrayList<>();
        chooseTypeList = new ArrayList<>();
        valueList = new ArrayList<>();
        // Reads the current grid's permission codes, which drive the three visibility switches and
        // the checks in commit.
        User.UserRoleListBean grid = AccountUtils.getCurrentGrid();
        authSourceCodes = "";
        if (grid.getAppAuthSourceCodes() != null && grid.getAppAuthSourceCodes().size() > 0) {
            authSourceCodes = grid.getAppAuthSourceCodes().toString();
        }
        if (authSourceCodes.contains("skczqx.yhflbt")) {
            tvHiddenTypeKey.setVisibility(View.VISIBLE);
        } else {
            tvHiddenTypeKey.setVisibility(View.INVISIBLE);
        }
        if (authSourceCodes.contains("skczqx.aidentifyphoto")) {
            ivHiddenDesc.setVisibility(View.VISIBLE);
            tvPhotoReportHidden.setVisibility(View.VISIBLE);
        } else {
            ivHiddenDesc.setVisibility(View.GONE);
            tvPhotoReportHidden.setVisibility(View.GONE);
        }
        if (authSourceCodes.contains("skczqx.jtwzbt")) {
            tvJutiKey.setVisibility(View.VISIBLE);
            locationRequired = true;
        } else {
            tvJutiKey.setVisibility(View.INVISIBLE);
            locationRequired = false;
        }
        // The only value passed to the label chooser; onMultiTypeChooseEvent likewise keeps only
        // groups whose key is 600 or more.
        valueList.add("600");
        photoList = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        photoAdapter = new CommonPhotoAdapter(R.layout.common_photo_layout);
        rvPhoto.setLayoutManager(layoutManager);
        rvPhoto.setAdapter(photoAdapter);
        // The recognition button starts disabled; it is enabled once photoList holds photos.
        tvPhotoReportHidden.setEnabled(false);

        if (hiddenInfo != null) {
            isEdit = true;
            cacheParam = new HiddenDangerSaveCacheParam();
            sourceType = avoidNullString(hiddenInfo.getSourceType());
            // Edit mode replaces the routed title.
            titleName = "编辑隐患";
            cacheParam.setContentId(avoidNullString(hiddenInfo.getContentId()));
            cacheParam.setPhotosAppendixItemId(avoidNullString(hiddenInfo.getPhotosAppendixItemId()));
            cacheParam.setRecordDetailId(avoidNullString(hiddenInfo.getRecordDetailId()));
            cacheParam.setTaskId(avoidNullString(hiddenInfo.getTaskId()));
            cacheParam.setTaskId(avoidNullString(hiddenInfo.getTaskId()));
            cacheParam.setSourceType(hiddenInfo.getSourceType());
            String specificLocation = avoidNullString(hiddenInfo.getSpecificLocation());
            cacheParam.setSpecificLocation(specificLocation);
            cacheParam.setRecordId(hiddenInfo.getRecordId());
            cacheParam.setId(hiddenInfo.getId());

            etJutiAddress.setText(avoidNullStringDefault(specificLocation, ""));
            // Stored photos are preloaded so the hazard can be resubmitted without picking them
            // again, and the recognition button is enabled to match.
            if (hiddenInfo.getPhotosAppendixList() != null && hiddenInfo.getPhotosAppendixList().size() > 0) {
                photoList.addAll(hiddenInfo.getPhotosAppendixList());
                tvPhotoReportHidden.setTextColor(Color.parseColor("#377FF6"));
                tvPhotoReportHidden.setBackgroundResource(R.drawable.bg_new_blue_stroke_and_solid);
                tvPhotoReportHidden.setEnabled(true);
            } else {
                tvPhotoReportHidden.setTextColor(Color.parseColor("#40000000"));
                tvPhotoReportHidden.setBackgroundResource(R.drawable.bg_new_grey_stroke_and_solid);
                tvPhotoReportHidden.setEnabled(false);
            }
            tvZhijieName.setText(avoidNullString(hiddenInfo.getDirectCauseDesc()));
            cacheParam.setDirectCause(avoidNullString(hiddenInfo.getDirectCause()));

            tvJiejianName.setText(avoidNullString(hiddenInfo.getIndirectCauseDesc()));
            cacheParam.setIndirectCause(avoidNullString(hiddenInfo.getIndirectCause()));

            // Deadlines and assigned persons are carried over unchanged for the plan screen.
            cacheParam.setAcceptDeadline(hiddenInfo.getAcceptDeadline());
            cacheParam.setRectifyDeadline(hiddenInfo.getRectifyDeadline());

            cacheParam.setSpecifiedAcceptPerson(avoidNullString(hiddenInfo.getSpecifiedAcceptPerson()));
            cacheParam.setSpecifiedRectifyPerson(avoidNullString(hiddenInfo.getSpecifiedRectifyPerson()));

            // Display text as name(org | post); for example, a missing name with org A and post B
            // gives "--(A | B)".
            String rectifyPersonName = avoidNullStringDefault(hiddenInfo.getSpecifiedRectifyPersonName(), "--") + "(" + avoidNullString(hiddenInfo.getSpecifiedRectifyPersonOrgName()) + " | " + avoidNullString(hiddenInfo.getSpecifiedRectifyPersonPostName()) + ")";

            String acceptPersonName = avoidNullStringDefault(hiddenInfo.getSpecifiedAcceptPersonName(), "--") + "(" + avoidNullString(hiddenInfo.getSpecifiedAcceptPersonOrgName()) + " | " + avoidNullString(hiddenInfo.getSpecifiedAcceptPersonPostName()) + ")";

            cacheParam.setRetifyName(rectifyPersonName);
            cacheParam.setAcceptName(acceptPersonName);

            description = avoidNullString(hiddenInfo.getDescription());
            cacheParam.setDescription(description);
            // Standard-sourced hazards show the standard name and hide the basis field; the name
            // comes from the routed standard extra, not from hiddenInfo.
            if (sourceType.equals("standard")) {
                llHiddenStandard.setVisibility(View.VISIBLE);
                llJianchaYiju.setVisibility(View.GONE);
                standard = avoidNullString(standard);
                tvStandardName.setText(standard);
            } else {
                llHiddenStandard.setVisibility(View.GONE);
                llJianchaYiju.setVisibility(View.VISIBLE);
                etJianchaYiju.setText(avoidNullString(hiddenInfo.getRandomStandardBasis()));
                cacheParam.setRandomStandardBasis(hiddenInfo.getRandomStandardBasis());
            }
            cacheParam.setRectifySuggestion(hiddenInfo.getRectifySuggestion());
            etZhengaiJianyi.setText(avoidNullString(hiddenInfo.getRectifySuggestion()));
            List<LabelListBean> labelList = hiddenInfo.getLabelList();
            labelIds.clear();
            // Rebuilds labelIds from the stored labels so commit resends them unless the user
            // changes them; names are joined with commas and the trailing one is cut, e.g. A and B
            // give "A,B".
            if (hiddenInfo.getLabelList() != null && labelList.size() > 0) {
                String labelName = "";
                int length = labelList.size();
                for (int i = 0; i < length; i++) {
                    labelIds.add(labelList.get(i).getId());
                    labelName = labelName + avoidNullString(labelList.get(i).getName()) + ",";
                }
                tvHiddenTypeBianqian.setText(labelName.substring(0, labelName.length() - 1));
            }
            // setText also fires the text watcher, which sets description to the same value.
            etContent.setText(description);

        } else {
            isEdit = false;
            saveParam = new HiddenDangerSaveParam();
            // In report mode a title of exactly "上报隐患" marks a standard-sourced report and any
            // other title a random one; for standard reports the standard name also serves as the
            // check basis, since the basis field is hidden.
            if (!TextUtils.isEmpty(standard)) {
                saveParam.setStandardName(standard);
            }
            if (titleName.equals("上报隐患")) {
                sourceType = "standard";
                saveParam.setSourceType("standard");
                if (!TextUtils.isEmpty(standardType)) {
                    saveParam.setStandardType(standardType);
                }
                llHiddenStandard.setVisibility(View.VISIBLE);
                llJianchaYiju.setVisibility(View.GONE);
                tvStandardName.setText(avoidNullStringDefault(standard, "--"));
                saveParam.setRandomStandardBasis(standard);
            } else {
                sourceType = "random";
                saveParam.setSourceType("random");
                llHiddenStandard.setVisibility(View.GONE);
                llJianchaYiju.setVisibility(View.VISIBLE);
            }
            saveParam.setRecordId(recordId);
            saveParam.setTaskId(originTaskId);
            if (!TextUtils.isEmpty(contentId)) {
                saveParam.setContentId(contentId);
            }
            if (!TextUtils.isEmpty(recordDetailId)) {
                saveParam.setRecordDetailId(recordDetailId);
            }
        }
        // One refresh for both branches; in report mode the list is still empty here.
        photoAdapter.setNewData(photoList);
        mainTitle.setText(avoidNullString(titleName));
    }

    @Override
    protected int getContentViewId() {
        return R.layout.app_snapshot_report_hidden_layout;
    }

    /**
     * Used by the back button and after a successful commit; it only finishes.
     */
    @Override
    protected void callFinish() {
        finish();
    }

    /**
     * Unregisters from EventBus (registered in onResume) and dismisses the dialog and spinner
     * before super, so no event handler or window outlives the activity.
     */
    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (hintDialog != null) {
            hintDialog.dismiss();
            hintDialog = null;
        }
        if (progressHud != null) {
            progressHud.dismiss();
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMultiTypeChooseEvent(MultiTypeChooseEvent event) {
        // Only events tagged with this class name apply. The full group list is kept for the next
        // chooser launch, while labelIds and the shown names are rebuilt from the selected
        // children of groups keyed 600 or more: each selected child's status becomes an id and its
        // statusName a name, e.g. selected X and Y show "X,Y".
        if (AppSnapshotReportHiddenActivity.class.getName().equals(avoidNullString(event.getTag()))) {
            chooseTypeList.clear();
            chooseTypeList.addAll(event.getmDataList());
            labelIds.clear();
            try {
                // With an empty group list, labelIds is already cleared but the label text keeps
                // its old value. Any exception inside, such as a non-numeric key, ends processing
                // quietly with the ids gathered so far.
                if (chooseTypeList.size() > 0) {
                    int groupSize = chooseTypeList.size();
                    String labetNames = "";
                    for (int i = 0; i < groupSize; i++) {
                        ChooseTypeSelectDto chooseTypeSelectDto = event.getmDataList().get(i);
                        int chooseGroupKey = Integer.parseInt(chooseTypeSelectDto.getKey());
                        // 只取key不小于600的分组
                        if (chooseGroupKey >= 600) {
                            List<AppSendSelectVo> chooseChildList = chooseTypeSelectDto.getMlist();
                            int size = chooseChildList.size();
                            for (int j = 0; j < size; j++) {
                                boolean selected = chooseTypeSelectDto.getMlist().get(j).isSelected();
                                if (selected) {
                                    labelIds.add(chooseChildList.get(j).getStatus());
                                    labetNames += chooseChildList.get(j).getStatusName() + ",";
                                }
                            }
                        }

                    }
                    if (!(TextUtils.isEmpty(labetNames))) {
                        tvHiddenTypeBianqian.setText(labetNames.substring(0, labetNames.length() - 1));
                    } else {
                        tvHiddenTypeBianqian.setText("");
                    }
                }
            } catch (Exception e) {

            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPhotoEvent(PhotoEvent event) {
        // Appends photos returned by the picker for this tag and refreshes the strip; the
        // recognition button's look and enabled state follow whether any photo is present.
        if (event.getTag().equals(AppSnapshotReportHiddenActivity.class.getName())) {
            photoList.addAll(event.getmList());
            if (photoList.size() > 0) {
                tvPhotoReportHidden.setBackgroundResource(R.drawable.bg_new_blue_stroke_and_solid);
                tvPhotoReportHidden.setTextColor(Color.parseColor("#377FF6"));
                tvPhotoReportHidden.setEnabled(true);
            } else {
                tvPhotoReportHidden.setBackgroundResource(R.drawable.bg_new_grey_stroke_and_solid);
                tvPhotoReportHidden.setTextColor(Color.parseColor("#40000000"));
                tvPhotoReportHidden.setEnabled(false);
            }
            photoAdapter.setNewData(photoList);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReasonEvent(ReasonEvent event) {
        // Not filtered by tag, so any ReasonEvent applies. Ids and names are joined with commas
        // and no trailing comma, e.g. causes 1 "X" and 2 "Y" give ids "1,2" and text "X,Y"; an
        // empty list clears both. isDirect picks the direct or indirect field, and isEdit picks
        // which parameter object stores the ids.
        int size = event.getMlist().size();
        String reason = "";
        String ids = "";
        for (int i = 0; i < size; i++) {
            if (i == size - 1) {
                ids += event.getMlist().get(i).getId();
                reason += event.getMlist().get(i).getName();
            } else {
                ids += event.getMlist().get(i).getId() + ",";
                reason += event.getMlist().get(i).getName() + ",";
            }
        }
        if (event.isDirect()) {
            tvZhijieName.setText(reason);
            if (isEdit) {
                cacheParam.setDirectCause(ids);
            } else {
                saveParam.setDirectCause(ids);
            }
        } else {
            tvJiejianName.setText(reason);
            if (isEdit) {
                cacheParam.setIndirectCause(ids);
            } else {
                saveParam.setIndirectCause(ids);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering here with the check avoids double registration on each resume; since
        // unregistering happens only in onDestroy, events posted while a chooser screen is on top
        // are still received.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 根据已选照片请求识别隐患，结果回填到页面
     */
    @SuppressLint("CheckResult")
    private void uploadPhotos() {
        // Shown before the request starts; dismissed in doFinally and also in each callback.
        progressHud.show();
        int photoSize = photoList.size();
        HiddenListDto dto = new HiddenListDto();
        List<String> filredPhotoUrl = new ArrayList<>();
        for (int j = 0; j < photoSize; j++) {
            filredPhotoUrl.add(photoList.get(j).getFileUrl());
        }
        dto.setHiddenDangerFiles(filredPhotoUrl);
        // 企业id
        dto.setEnterpriseId(avoidNullString(enterpriseId));
        // The request runs on the io scheduler, delivers on the main thread and stops at DESTROY;
        // the map step turns a failed result into a Fault so it reaches onRecognizeError with the
        // server code and message.
        RetrofitUtil.getInstance()
                .createServiceFactory(RiskManageApi.class)
                .identifyHiddenDanger(dto)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .map(result -> {
                    if (result.isFailed()) {
                        throw new Fault(result.getCode(), result.getMessage());
                    }
                    return result;
                })
                .doFinally(() -> progressHud.dismiss())
                .subscribe(this::showRecognizeResult, this::onRecognizeError);
    }

    private void showRecognizeResult(CommonDataDto commonDataDto) throws Exception {
        // Parses the data string as a JSON object keyed by field names and overwrites description,
        // suggestion and basis, with absent keys giving empty text. For a standard-sourced report
        // the basis field is hidden and commit does not read it, so the recognized basis is not
        // saved.
        String dataStr = avoidNullString(commonDataDto.getData());
        Map<String, Object> dataMap = new HashMap<>();
        dataMap = JSON.parseObject(dataStr, HashMap.class);
        // 识图结果包含：隐患描述、整改建议、检查依据、隐患分类
        Object descriptionValue = dataMap.get("隐患描述");
        description = descriptionValue == null ? "" : descriptionValue.toString();
        etContent.setText(description);
        Object suggestionValue = dataMap.get("整改建议");
        String zhengaiJianyi = suggestionValue == null ? "" : avoidNullString(suggestionValue.toString());
        etZhengaiJianyi.setText(zhengaiJianyi);
        Object basisValue = dataMap.get("检查依据");
        String jianchaYiju = basisValue == null ? "" : avoidNullString(basisValue.toString());
        etJianchaYiju.setText(jianchaYiju);
        Object hiddenTypeValue = dataMap.get("隐患分类");
        String hiddenType = hiddenTypeValue == null ? "" : avoidNullString(hiddenTypeValue.toString());
        if (!TextUtils.isEmpty(hiddenType)) {
            // 隐患分类解析为List<HiddenTypeReason>
            Gson gson = new Gson();
            // The category value is itself JSON, parsed into HiddenTypeReason entries; a non-empty
            // list replaces labelIds and the label text, e.g. items X and Y show "X,Y", while an
            // empty list leaves the earlier labels.
            List<HiddenTypeReason> hiddenTypeReasonList = gson.fromJson(hiddenType, new TypeToken<List<HiddenTypeReason>>() {
            }.getType());
            // 隐患分类的名称
            String labelNames = "";
            if (hiddenTypeReasonList.size() > 0) {
                int size = hiddenTypeReasonList.size();
                labelIds.clear();
                for (int i = 0; i < size; i++) {
                    // Recognized ids replace the earlier contents of labelIds, matching the
                    // displayed names.
                    labelIds.add(hiddenTypeReasonList.get(i).getId());
                    labelNames += avoidNullString(hiddenTypeReasonList.get(i).getItem_name()) + ",";
                }
                tvHiddenTypeBianqian.setText(labelNames.substring(0, labelNames.length() - 1));
            }
        }
        progressHud.dismiss();
    }

    private void onRecognizeError(Throwable throwable) throws Exception {
        // For a Fault raised in the map step the toast shows the server message; for other
        // failures it shows the throwable's own message.
        progressHud.dismiss();
        ToastCommonUtils.showBottomToast(this, throwable.getMessage());
    }

}

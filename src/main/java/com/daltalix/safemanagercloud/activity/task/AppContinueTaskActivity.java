/*
 * Drives the screen that continues an inspection record identified by recordId. It loads the
 * record's cached detail, turns it into a two-level list of check items and their standards, and
 * lets the user mark standards, report hidden dangers, pick checkers, and attach scene photos and
 * signatures. The user then saves a draft or commits the record. One shared sketchParam is
 * refilled from the local lists just before each draft save or commit, and the lastUpdateTime from
 * the latest load is sent back with it. onCreate must bind views and inject route arguments before
 * initView builds the adapters, and initListenner wires them before initData loads. Replies from
 * the screens this one opens come back as EventBus events tagged with this class's name.
 */
package com.daltalix.safemanagercloud.activity.task;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.daltalix.common.activity.BaseActivity;
import com.daltalix.common.adapter.CommonPhotoAdapter;
import com.daltalix.common.adapter.CommonSinglePeopleAdapter;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.entitle.LoginNameVo;
import com.daltalix.common.entitle.PeopleBean;
import com.daltalix.common.entitle.PeopleOrGridEvent;
import com.daltalix.common.entitle.PhotoEvent;
import com.daltalix.common.entitle.PhotoInfo;
import com.daltalix.common.entitle.User;
import com.daltalix.common.utils.AccountUtils;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.GlideEngine;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.common.utils.ToastCommonUtils;
import com.daltalix.common.widget.ReminderSecondDialog;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.adapter.task.TaskHiddenAdapter;
import com.daltalix.safemanagercloud.adapter.task.TaskMultiAdapter;
import com.daltalix.safemanagercloud.entitle.AppViewEvent;
import com.daltalix.safemanagercloud.entitle.CheckRecordDetailBean;
import com.daltalix.safemanagercloud.entitle.CheckRecordDetailSaveCacheParam;
import com.daltalix.safemanagercloud.entitle.CheckRecordSaveSketchParam;
import com.daltalix.safemanagercloud.entitle.CommonDataDto;
import com.daltalix.safemanagercloud.entitle.HiddenDangerBean;
import com.daltalix.safemanagercloud.entitle.PatrolTaskCheckChildItem;
import com.daltalix.safemanagercloud.entitle.PatrolTaskCheckItem;
import com.daltalix.safemanagercloud.entitle.StandardListBean;
import com.daltalix.safemanagercloud.entitle.TaskRecordDtailDto;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.api.RiskManageApi;

// 创建说明:APP人员端-继续检查
@Route(path = "/app/AppContinueTaskActivity")
public class AppContinueTaskActivity extends BaseActivity {
    /**
     * Key of the record being continued: every load, save and detail request here uses it, and it
     * is passed to each child screen opened from this one.
     */
    @Autowired
    String recordId;
    /**
     * Route argument read by onResume: while it is true, resuming does not reload. fillDetail sets
     * it to false after the first successful load, so later resumes refresh the record. If it
     * arrives as false, the first onResume reloads alongside initData.
     */
    @Autowired
    boolean isFirst;
    /**
     * Only decides in onCreate whether the enterprise name line is shown.
     */
    @Autowired
    boolean showCompany;
    /**
     * Starts as the route argument, then is replaced by the enterprise id of each loaded detail.
     * It is forwarded to the checker picker and to both hidden-danger report screens.
     */
    @Autowired
    String enterpriseId;
    /**
     * Shown in onCreate before any load. fillDetail later overwrites this field but never rewrites
     * tvCommonName, so the text on screen keeps the route value.
     */
    @Autowired
    String enterpriseName;
    /**
     * Chosen by callFinish: true just finishes this activity, false restarts the main screen in a
     * cleared task.
     */
    @Autowired
    boolean isDirect;

    @BindView(R.id.app_bar_layout)
    LinearLayout appBarLayout;
    @BindView(R.id.iv_back_left)
    ImageView ivBackLeft;
    @BindView(R.id.main_title)
    TextView mainTitle;
    @BindView(R.id.iv_ok)
    ImageView ivOk;
    /**
     * Visible only when the account's authority codes require a signature, matching
     * requireSignature.
     */
    @BindView(R.id.tv_is_nessage)
    TextView tvIsNessage;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    /**
     * Shown after a successful first load. If that load fails it is hidden and llEmpty shows the
     * error text instead.
     */
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_hidden_rank_type)
    TextView tvHiddenRankType;
    @BindView(R.id.tv_common_name)
    TextView tvCommonName;

    @BindView(R.id.tv_xuncha_type)
    TextView tvXunchaType;
    @BindView(R.id.rv_check_people)
    RecyclerView rvCheckPeople;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.rv_check_task)
    RecyclerView rvCheckTask;

    @BindView(R.id.rv_hidden_danger)
    RecyclerView rvHiddenDanger;
    @BindView(R.id.rv_signature_people)
    RecyclerView rvSignaturePeople;

    @BindView(R.id.tv_is_need_photo)
    TextView tvIsNeedPhoto;
    /**
     * Shows the free-text list of people without an account, kept in noAccountUser.
     */
    @BindView(R.id.tv_no_account)
    TextView tvNoAccount;
    // 未注册账号人员
    @BindView(R.id.tv_no_account_add)
    TextView tvNoAccountAdd;
    /**
     * Check instruction text. It is set from the server only on the first load, so later reloads
     * keep what the user typed.
     */
    @BindView(R.id.et_content)
    MaterialEditText etContent;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.bt_save)
    Button btSave;
    @BindView(R.id.bt_commit)
    Button btCommit;

    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;
    @BindView(R.id.tv_upload)
    TextView tvUpload;
    @BindView(R.id.tv_add_snapshot)
    TextView tvAddSnapshot;
    /**
     * Label before tvXunchaType; fillDetail picks its text from the record's hidden-danger examine
     * type.
     */
    @BindView(R.id.tv_rank_type_key)
    TextView tvRankTypeKey;

    /**
     * Renders checkItems, with PatrolTaskCheckItem rows as headers and PatrolTaskCheckChildItem
     * rows as their expandable standards. All child-view clicks go through one listener in
     * initListenner.
     */
    TaskMultiAdapter taskAdapter;
    /**
     * Rebuilt from scratch by every fillDetail. The commit button reads the header counts in it to
     * decide whether checking is complete.
     */
    private List<MultiItemEntity> checkItems;
    CommonPhotoAdapter photoAdapter;
    /**
     * Scene photos. Their ids are joined with commas into photosAppendixIds on each draft save or
     * commit.
     */
    private List<PhotoInfo> photoList;
    // 隐患
    TaskHiddenAdapter hiddenAdapter;
    /**
     * Random hidden dangers of the record, cleared and refilled on every load.
     */
    private List<HiddenDangerBean> hiddenDangerList;
    // 检查人员
    CommonSinglePeopleAdapter peopleAdapter;
    /**
     * Filled from the server on the first load only, then changed by local additions and
     * deletions. A draft save or commit refuses more than 15 entries.
     */
    List<PeopleBean> checkPeopleList;
    // 签名
    @BindView(R.id.ll_signature)
    LinearLayout llSignature;
    @BindView(R.id.tv_now_create)
    TextView tvNowCreate;
    @BindView(R.id.tv_user_now)
    TextView tvUserNow;
    CommonPhotoAdapter signatureAdapter;
    /**
     * Signature images. Filled on the first load, then from the signature editor, the saved user
     * signature or deletions.
     */
    private List<PhotoInfo> signatureList;

    KProgressHUD progressHud;
    /**
     * The first three come from authority codes in initView. forceExit is set when the first load
     * fails with code 500, so back then leaves without the save-draft dialog.
     */
    private boolean saveEnabled, photoRequired, requireSignature, forceExit;
    /**
     * One object reused for every draft save and commit. Each send path overwrites checker, photo,
     * signature, no-account, instruction, update-time and task fields first.
     */
    private CheckRecordSaveSketchParam sketchParam;
    /**
     * userId keys the stored user signature read by the use-current-signature button. originTaskId
     * is the loaded detail's task id; it is sent as taskId and forwarded to child screens.
     */
    String userId, originTaskId;
    /**
     * lastUpdateTime is taken from the most recent load and returned with each save. errorCode
     * holds the code of the last failed save or commit response as text, or "" once a new request
     * starts; "409" triggers a forced reload.
     */
    private String noAccountUser, lastUpdateTime, errorCode;
    /**
     * Kept in a field so the dialog's callbacks can dismiss it.
     */
    ReminderSecondDialog exitDialog;

    @BindView(R.id.ll_task)
    LinearLayout llTask;

    @Override
    protected int getContentViewId() {
        // Layout inflated by BaseActivity; the @BindView fields above refer to ids in it.
        return R.layout.app_continue_task_layout;
    }

    /**
     * Reads views, so it must run after ButterKnife.bind. It creates every adapter that
     * initListenner later attaches listeners to.
     */
    private void initView() {
        progressHud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        // Spinner size passed to KProgressHUD.
        progressHud.setSize(80, 80);
        // Starts with no failed-response code, so a network error before any save cannot be
        // mistaken for "409".
        errorCode = "";
        User.UserRoleListBean userRoleListBean = AccountUtils.getCurrentGrid();
        LoginNameVo loginPeople = AccountUtils.getLoginPeople();
        // Without a logged-in user id, userId stays "", and the signature lookup runs with that
        // key.
        if (loginPeople != null && !TextUtils.isEmpty(loginPeople.getUserId())) {
            userId = CommonUtils.avoidNullString(loginPeople.getUserId());
        } else {
            userId = "";
        }
        // Authority codes are matched as substrings of the list's toString. For example,
        // [commonroot.dzqm, skbccg] becomes "[commonroot.dzqm, skbccg]", which turns on the
        // signature requirement and draft saving but not the photo requirement.
        if (userRoleListBean.getAppAuthSourceCodes() != null && userRoleListBean.getAppAuthSourceCodes().size() > 0) {
            String authCodes = userRoleListBean.getAppAuthSourceCodes().toString();
            // 电子签章
            if (authCodes.contains("commonroot.dzqm")) {
                tvIsNessage.setVisibility(View.VISIBLE);
                requireSignature = true;
            } else {
                tvIsNessage.setVisibility(View.GONE);
                requireSignature = false;
            }
            // 草稿保存
            if (authCodes.contains("skbccg")) {
                saveEnabled = true;
                btSave.setVisibility(View.VISIBLE);
                tvHint.setVisibility(View.VISIBLE);
            } else {
                saveEnabled = false;
                btSave.setVisibility(View.GONE);
                tvHint.setVisibility(View.GONE);
            }
            // 现场照片是否必须上传
            if (authCodes.contains("commonroot.checkphotobt")) {
                tvIsNeedPhoto.setVisibility(View.VISIBLE);
                photoRequired = true;
            } else {
                tvIsNeedPhoto.setVisibility(View.GONE);
                photoRequired = false;
            }
        } else {
            // With no authority codes at all, draft saving, the photo requirement and the
            // signature requirement are all off.
            saveEnabled = false;
            btSave.setVisibility(View.GONE);
            tvIsNeedPhoto.setVisibility(View.GONE);
            photoRequired = false;
            tvIsNessage.setVisibility(View.GONE);
            requireSignature = false;
        }
        mainTitle.setText("进行检查");
        // Same decision as onBackPressed: with forceExit or without draft permission it leaves at
        // once; otherwise it asks whether to save a draft first.
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (forceExit) {
                    callFinish();
                } else {
                    if (saveEnabled) {
                        showExitDialog();
                    } else {
                        callFinish();
                    }
                }
            }
        });
        // The record id is set once here. Commit sets it again before sending; draft saves rely on
        // this value.
        sketchParam = new CheckRecordSaveSketchParam();
        sketchParam.setId(recordId);

        // 图片显示
        photoList = new ArrayList<>();
        photoAdapter = new CommonPhotoAdapter(R.layout.common_photo_layout);
        // The photo strip does not take part in nested scrolling.
        rvPhoto.setNestedScrollingEnabled(false);
        LinearLayoutManager photoManager = new LinearLayoutManager(this);
        photoManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvPhoto.setLayoutManager(photoManager);
        rvPhoto.setAdapter(photoAdapter);
        // 电子签名
        signatureList = new ArrayList<>();
        // Signatures reuse the photo item layout and adapter type, so delete and preview clicks
        // are handled the same way as for photos.
        signatureAdapter = new CommonPhotoAdapter(R.layout.common_photo_layout);
        rvSignaturePeople.setNestedScrollingEnabled(false);
        LinearLayoutManager photoManagerSign = new LinearLayoutManager(this);
        photoManagerSign.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvSignaturePeople.setLayoutManager(photoManagerSign);
        rvSignaturePeople.setAdapter(signatureAdapter);

        // 检查人员
        peopleAdapter = new CommonSinglePeopleAdapter(R.layout.common_people_item_layout);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        rvCheckPeople.setLayoutManager(layoutManager2);
        rvCheckPeople.setAdapter(peopleAdapter);
        checkPeopleList = new ArrayList<>();
        peopleAdapter.setPeople(true);
        // 检查项列表
        checkItems = new ArrayList<>();
        // The adapter is built on checkItems; fillDetail later hands it the same list again
        // through setNewData.
        taskAdapter = new TaskMultiAdapter(checkItems);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvCheckTask.setAdapter(taskAdapter);
        rvCheckTask.setLayoutManager(layoutManager);
        // Called here on an empty list and again in fillDetail after the list is rebuilt.
        taskAdapter.expandAll();
        // 隐患列表
        hiddenDangerList = new ArrayList<>();
        hiddenAdapter = new TaskHiddenAdapter(R.layout.item_hidden_danger_simple_layout);
        LinearLayoutManager layoutManagerH = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvHiddenDanger.setNestedScrollingEnabled(false);
        rvHiddenDanger.setLayoutManager(layoutManagerH);
        rvHiddenDanger.setAdapter(hiddenAdapter);
    }

    /**
     * The first load uses getCheckRecordCopyCache; later refreshes use getCheckRecordCache through
     * loadDetail. The request is disposed on DESTROY, so a result that arrives while the screen is
     * paused is still applied.
     */
    @SuppressLint("CheckResult")
    private void initData() {
        // Dismissed by onDetailLoaded or onDetailLoadError, whichever the first load ends in.
        progressHud.show();
        RetrofitUtil.getInstance().createServiceFactory(RiskManageApi.class).getCheckRecordCopyCache(recordId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<TaskRecordDtailDto>bindUntilEvent(ActivityEvent.DESTROY))
                .map(this::checkDetailResultSafe)
                .subscribe(dto -> this.onDetailLoaded(dto), throwable -> this.onDetailLoadError(throwable));
    }

    /**
     * Registers every click handler. Most either send a small request and then reload, or open
     * another screen whose reply returns through an EventBus event or a reload on resume.
     */
    private void initListenner() {
        tvNoAccountAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the current text and this class name as tag. The no-account screen's
                // PeopleOrGridEvent with isPeopleDesc then updates noAccountUser in
                // onPeopleOrGridEvent.
                ARouter.getInstance().build("/app/AppNoAccountPeopleActivity")
                        .withString("noAccountCheckUser", noAccountUser)
                        .withString("tag", AppContinueTaskActivity.class.getName())
                        .navigation();
            }
        });
        // 隐患列表点击事件
        hiddenAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final BaseQuickAdapter adapter, View view, int position) {
                // Opens a random hidden danger with sourceType "random". When that screen posts an
                // AppViewEvent tagged with its class name, onAppViewEvent reloads the record.
                HiddenDangerBean randomHiddenDangerDtoBean = (HiddenDangerBean) adapter.getData().get(position);
                ARouter.getInstance().build("/app/AppHiddenDetailActivity")
                        .withString("recordId", recordId)
                        .withString("sourceType", "random")
                        .withString("originTaskId", originTaskId)
                        .withString("hiddenDangerId", CommonUtils.avoidNullString(randomHiddenDangerDtoBean.getId()))
                        .navigation();

            }
        });
        // 点击保存
        btSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A draft may have no checker at all, but more than 15 blocks the save with a
                // toast before anything is sent.
                if (checkPeopleList.size() > 0) {
                    if (checkPeopleList.size() <= 15) {
                        // Ids are joined with commas and no trailing comma; for example, people a,
                        // b, c give "a,b,c".
                        String checkIds = "";
                        int peopleSize = checkPeopleList.size();
                        for (int p = 0; p < peopleSize; p++) {
                            if (p == peopleSize - 1) {
                                checkIds += checkPeopleList.get(p).getId();
                            } else {
                                checkIds += checkPeopleList.get(p).getId() + ",";
                            }
                        }
                        sketchParam.setCheckUser(checkIds);
                    } else {
                        ToastCommonUtils.showBottomToast(AppContinueTaskActivity.this, "检查人最多选择15人");
                        return;
                    }
                } else {
                    // No checker left: "" replaces the ids an earlier save left in sketchParam.
                    sketchParam.setCheckUser("");
                }
                // Photo ids are joined the same way; an empty list sends "" so a previous value in
                // sketchParam is cleared.
                if (photoList.size() > 0) {
                    String photoId = "";
                    int count = photoList.size();
                    for (int p = 0; p < count; p++) {
                        if (p == count - 1) {
                            photoId += photoList.get(p).getId();
                        } else {
                            photoId += photoList.get(p).getId() + ",";
                        }
                    }
                    sketchParam.setPhotosAppendixIds(photoId);
                } else {
                    sketchParam.setPhotosAppendixIds("");
                }
                // Signature ids follow the same join and clear rules as photos.
                if (signatureList.size() > 0) {
                    String photoId = "";
                    int count = signatureList.size();
                    for (int p = 0; p < count; p++) {
                        if (p == count - 1) {
                            photoId += signatureList.get(p).getId();
                        } else {
                            photoId += signatureList.get(p).getId() + ",";
                        }
                    }
                    sketchParam.setSignatureAppendixIds(photoId);
                } else {
                    sketchParam.setSignatureAppendixIds("");
                }
                // lastUpdateTime is the value from the latest load, sent back with the draft.
                sketchParam.setNoAccountCheckUser(noAccountUser);
                sketchParam.setCheckInstruction(CommonUtils.avoidNullString(etContent.getText().toString()));
                sketchParam.setLastUpdateTime(lastUpdateTime);
                sketchParam.setTaskId(originTaskId);
                // false keeps the user on the screen: onSubmitSuccess toasts, reloads and stays.
                submitSketch(false);
            }
        });
        // 检查人员
        peopleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(final BaseQuickAdapter adapter, View view, int position) {
                // Removes a checker locally only; the change reaches the server with the next
                // draft save or commit.
                int i = view.getId();
                if (i == R.id.iv_delete) {
                    // Guards against a stale position so the removal cannot go past the end of the
                    // list.
                    if (position < checkPeopleList.size()) {
                        checkPeopleList.remove(position);
                    }
                    peopleAdapter.setNewData(checkPeopleList);
                }
            }
        });
        // 检查项
        taskAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(final BaseQuickAdapter adapter, View view, int position) {
                int i = view.getId();
                // Every handled view id belongs to a standard row, so the item is cast to a child
                // item before the branches.
                PatrolTaskCheckChildItem childItem = (PatrolTaskCheckChildItem) adapter.getItem(position);
                // "1" is what fillDetail sets for conclusion "1", so tapping the current choice
                // sends nothing.
                if (i == R.id.ll_yes) {
                    if ("1".equals(childItem.getChecked())) {
                        return;
                    }
                    // If the standard already has a detail record, that record is edited through
                    // updateDetail; otherwise saveChoseDetail adds a new one. Both reload the
                    // record when they succeed, which redraws the choice.
                    CheckRecordDetailSaveCacheParam saveCacheParam = new CheckRecordDetailSaveCacheParam();
                    saveCacheParam.setRecordId(recordId);
                    saveCacheParam.setCheckConclusion("1");
                    saveCacheParam.setContentId(childItem.getContentId());
                    if (!TextUtils.isEmpty(childItem.getRecordDetailId())) {
                        saveCacheParam.setId(childItem.getRecordDetailId());
                        updateDetail(saveCacheParam);
                    } else {
                        saveChoseDetail(saveCacheParam);
                    }


                } else if (i == R.id.ll_she_ji) {
                    // fillDetail shows conclusion "2" as checked "3", so this compares against "3"
                    // before sending "2".
                    if ("3".equals(childItem.getChecked())) {
                        return;
                    }
                    CheckRecordDetailSaveCacheParam saveCacheParam = new CheckRecordDetailSaveCacheParam();
                    saveCacheParam.setRecordId(recordId);
                    saveCacheParam.setCheckConclusion("2");
                    saveCacheParam.setContentId(childItem.getContentId());
                    if (!TextUtils.isEmpty(childItem.getRecordDetailId())) {
                        saveCacheParam.setId(childItem.getRecordDetailId());
                        updateDetail(saveCacheParam);
                    } else {
                        saveChoseDetail(saveCacheParam);
                    }
                } else if (i == R.id.ll_no) {
                    // Checked "0" comes from conclusion "0". Here nothing is saved; the report
                    // screen is opened with the detail id, which is "" when none exists yet, and
                    // the standard's type and content id.
                    if ("0".equals(childItem.getChecked())) {
                        return;
                    }
                    ARouter.getInstance().build("/app/AppSnapshotReportHiddenActivity")
                            .withString("recordDetailId", CommonUtils.avoidNullString(childItem.getRecordDetailId()))
                            .withString("titleName", "上报隐患")
                            .withBoolean("isReport", true)
                            .withString("recordId", recordId)
                            .withString("standard", CommonUtils.avoidNullString(childItem.getStandardName()))
                            .withString("standardType", CommonUtils.avoidNullString(childItem.getStandardType()))
                            .withString("conntentId", childItem.getContentId())
                            .withString("originTaskId", originTaskId)
                            .withString("enterpriseId", enterpriseId)
                            .navigation();

                } else if (i == R.id.tv_view_consume) {
                    // 查看依据
                    ARouter.getInstance().build("/app/AppCheckStandardBaseActivity")
                            .withString("projectName", CommonUtils.avoidNullString(childItem.getProjectName()))
                            .withString("standardName", CommonUtils.avoidNullString(childItem.getCheckContent()))
                            .withString("standBasis", CommonUtils.avoidNullString(childItem.getStandardBasis()))
                            .navigation();
                } else if (i == R.id.tv_view_second_consume) {
                    // 查看依据
                    ARouter.getInstance().build("/app/AppCheckStandardBaseActivity")
                            .withString("projectName", CommonUtils.avoidNullString(childItem.getProjectName()))
                            .withString("standardName", CommonUtils.avoidNullString(childItem.getCheckContent()))
                            .withString("standBasis", CommonUtils.avoidNullString(childItem.getStandardBasis()))
                            .navigation();
                } else if (i == R.id.tv_view_three_consume) {
                    // 查看依据
                    ARouter.getInstance().build("/app/AppCheckStandardBaseActivity")
                            .withString("projectName", CommonUtils.avoidNullString(childItem.getProjectName()))
                            .withString("standardName", CommonUtils.avoidNullString(childItem.getCheckContent()))
                            .withString("standBasis", CommonUtils.avoidNullString(childItem.getStandardBasis()))
                            .navigation();
                } else if (i == R.id.ll_yinhuan_miaoshu) {
                    // 隐患描述
                    ARouter.getInstance().build("/app/AppHiddenDetailActivity")
                            .withString("recordDetailId", CommonUtils.avoidNullString(childItem.getRecordDetailId()))
                            .withString("recordId", recordId)
                            .withString("sourceType", "standard")
                            .withString("standardType", CommonUtils.avoidNullString(childItem.getStandardType()))
                            .withString("standardName", childItem.getCheckContent())
                            .withString("conntentId", childItem.getContentId())
                            .withString("originTaskId", originTaskId)
                            .withString("hiddenDangerId", CommonUtils.avoidNullString(childItem.getHiddenDangerId()))
                            .navigation();
                } else if (i == R.id.ll_yinhuan_miaoshu_two) {
                    // 隐患描述
                    ARouter.getInstance().build("/app/AppHiddenDetailActivity")
                            .withString("recordDetailId", CommonUtils.avoidNullString(childItem.getRecordDetailId()))
                            .withString("recordId", recordId)
                            .withString("sourceType", "standard")
                            .withString("standardType", CommonUtils.avoidNullString(childItem.getStandardType()))
                            .withString("standardName", childItem.getCheckContent())
                            .withString("conntentId", childItem.getContentId())
                            .withString("originTaskId", originTaskId)
                            .withString("hiddenDangerId", CommonUtils.avoidNullString(childItem.getHiddenDangerId()))
                            .navigation();
                } else if (i == R.id.tv_edit) {
                    // 编辑
                    ARouter.getInstance().build("/app/AppEditCheckResultActivity")
                            .withString("checkResult", CommonUtils.avoidNullString(childItem.getCheckResult()))
                            .withString("checkContent", childItem.getChildPos() + "、" + childItem.getCheckContent())
                            .withString("recordId", recordId)
                            .withString("conntentId", childItem.getContentId())
                            .withString("originTaskId", originTaskId)
                            .withString("recordDetailId", CommonUtils.avoidNullString(childItem.getRecordDetailId()))
                            .navigation();
                } else if (i == R.id.tv_report_hidden_two) {
                    // 上报隐患 -- 检查结果

                    if (!"2".equals(childItem.getHidden()) && !"3".equals(childItem.getHidden())) {
                        // Skipped when a hidden danger is already recorded ("2", or "3" for a
                        // flagged standard); the adapter greys the button for both.
                        ARouter.getInstance().build("/app/AppSnapshotReportHiddenActivity")
                                .withString("recordDetailId", CommonUtils.avoidNullString(childItem.getRecordDetailId()))
                                .withString("titleName", "上报隐患")
                                .withBoolean("isReport", true)
                                .withString("recordId", recordId)
                                .withString("standard", CommonUtils.avoidNullString(childItem.getStandardName()))
                                .withString("standardType", CommonUtils.avoidNullString(childItem.getStandardType()))
                                .withString("conntentId", childItem.getContentId())
                                .withString("originTaskId", originTaskId)
                                .withString("enterpriseId", enterpriseId)
                                .navigation();
                    }
                }
            }
        });
        // 图片删除
        photoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            // Deletes from the adapter's own data and redraws; no request is sent until the next
            // save or commit.
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int i = view.getId();
                if (i == R.id.common_multi_media_delete_iv) {
                    photoAdapter.getData().remove(position);
                    photoAdapter.notifyDataSetChanged();
                }
            }
        });
        photoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Builds preview entries from every photo's file URL, so the external preview can
                // page through all of them, starting at the tapped one.
                int size = photoAdapter.getData().size();
                List<LocalMedia> selectList = new ArrayList<>();
                for (int i = 0; i < size; i++) {
                    LocalMedia media = new LocalMedia();
                    media.setPath(photoAdapter.getData().get(i).getFileUrl());
                    selectList.add(media);
                }
                PictureSelector.create(AppContinueTaskActivity.this).themeStyle(R.style.picture_default_style)
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .isNotPreviewDownload(true)
                        .imageEngine(GlideEngine.createGlideEngine())//图片加载引擎
                        .openExternalPreview(position, selectList);
            }
        });
        // 电子签名图片的点击
        signatureAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Signature deletion works like photo deletion and is also only sent with the next
                // save or commit.
                int i = view.getId();
                if (i == R.id.common_multi_media_delete_iv) {
                    signatureAdapter.getData().remove(position);
                    signatureAdapter.notifyDataSetChanged();
                }
            }
        });
        signatureAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Same preview as for scene photos, over the signature images.
                int size = signatureAdapter.getData().size();
                List<LocalMedia> selectList = new ArrayList<>();
                for (int i = 0; i < size; i++) {
                    LocalMedia media = new LocalMedia();
                    media.setPath(signatureAdapter.getData().get(i).getFileUrl());
                    selectList.add(media);
                }
                PictureSelector.create(AppContinueTaskActivity.this).themeStyle(R.style.picture_default_style)
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .isNotPreviewDownload(true)
                        .imageEngine(GlideEngine.createGlideEngine())//图片加载引擎
                        .openExternalPreview(position, selectList);
            }
        });
        // 上传图片
        tvUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the current photo count. The selector replies with a PhotoEvent tagged
                // with this class, and onPhotoEvent appends its list to photoList.
                ARouter.getInstance().build("/common/AppPhotoSelectActivity")
                        .withString("tag", AppContinueTaskActivity.class.getName())
                        .withInt("length", photoList.size())
                        .withString("titleName", "上传现场照片").navigation();
            }
        });
        // 录入隐患
        tvAddSnapshot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike a report from a standard row, this carries isReport false and no detail
                // id or standard.
                ARouter.getInstance().build("/app/AppSnapshotReportHiddenActivity")
                        .withString("titleName", "随手拍报隐患")
                        .withBoolean("isReport", false)
                        .withString("recordId", recordId)
                        .withString("originTaskId", originTaskId)
                        .withString("enterpriseId", enterpriseId)
                        .navigation();
            }
        });
        // 增加检查人
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Multi-select picker. Its PeopleOrGridEvent list is merged without duplicates in
                // onPeopleOrGridEvent.
                ARouter.getInstance().build("/common/CommonSelectPeopleActivity")
                        .withString("tag", AppContinueTaskActivity.class.getName())
                        .withString("titleName", "添加检查人")
                        .withString("enterpriseId", enterpriseId)
                        .withBoolean("isSingle", false)
                        .withBoolean("isCheckPeople", true)
                        .navigation();
            }
        });
        // 完成检查
        btCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in this order: all items checked, 1 to 15 checkers, a signature if
                // required, a photo if required. The first failure toasts and returns. Fields
                // already written to sketchParam by earlier steps stay there.
                boolean checkAll = true;
                // 判断是否检查完成
                if (checkItems.size() > 0) {
                    int count = checkItems.size();
                    for (int i = 0; i < count; i++) {
                        MultiItemEntity multiItemEntity = checkItems.get(i);
                        if (multiItemEntity instanceof PatrolTaskCheckItem) {
                            PatrolTaskCheckItem checkItem = (PatrolTaskCheckItem) multiItemEntity;
                            // Only header rows are compared, as strings. For example, a header
                            // with allCount "3" and checkCount "2" blocks the commit; one with no
                            // standards has "0" and "0" and passes.
                            if (CommonUtils.avoidNullString(checkItem.getAllCount()).equals(CommonUtils.avoidNullString(checkItem.getCheckCount()))) {
                            } else {
                                checkAll = false;
                                break;
                            }
                        }
                    }
                }
                if (!checkAll) {
                    ToastCommonUtils.showBottomToast(AppContinueTaskActivity.this, "请确认检查项是否完成");
                    return;
                }
                // 选择检查人是否完成
                if (checkPeopleList.size() == 0) {
                    ToastCommonUtils.showBottomToast(AppContinueTaskActivity.this, "请选择检查人");
                    return;
                }
                int peopleSizeInt = checkPeopleList.size();
                if (peopleSizeInt > 15) {
                    ToastCommonUtils.showBottomToast(AppContinueTaskActivity.this, "检查人最多选择15人");
                    return;
                }
                String checkIds = "";
                for (int p = 0; p < peopleSizeInt; p++) {
                    if (p == peopleSizeInt - 1) {
                        checkIds = checkIds + checkPeopleList.get(p).getId();
                    } else {
                        checkIds = checkIds + checkPeopleList.get(p).getId() + ",";
                    }
                }
                // Same comma join as the draft save; the size checks above guarantee 1 to 15 ids.
                sketchParam.setCheckUser(checkIds);
                // 判断电子签章和现场图片是否增加
                // 电子签名
                int signature = signatureList.size();
                // An empty signature list is allowed only when requireSignature is false; then ""
                // is sent.
                if (requireSignature && signature == 0) {
                    ToastCommonUtils.showBottomToast(AppContinueTaskActivity.this, "电子签名必须添加");
                    return;
                } else {
                    if (signature > 0) {
                        String photoId = "";
                        for (int p = 0; p < signature; p++) {
                            if (p == signature - 1) {
                                photoId = photoId + signatureList.get(p).getId();
                            } else {
                                photoId = photoId + signatureList.get(p).getId() + ",";
                            }
                        }
                        sketchParam.setSignatureAppendixIds(photoId);
                    } else {
                        sketchParam.setSignatureAppendixIds("");
                    }
                }
                int photoSize = photoList.size();
                // 现场图片
                if (photoRequired && photoSize == 0) {
                    ToastCommonUtils.showBottomToast(AppContinueTaskActivity.this, "请上传现场照片");
                    return;
                } else {
                    if (photoSize > 0) {
                        String photoId = "";
                        for (int p = 0; p < photoSize; p++) {
                            if (p == photoSize - 1) {
                                photoId = photoId + photoList.get(p).getId();
                            } else {
                                photoId = photoId + photoList.get(p).getId() + ",";
                            }
                        }
                        sketchParam.setPhotosAppendixIds(photoId);
                    } else {
                        sketchParam.setPhotosAppendixIds("");
                    }
                }
                // The id is set again here so the commit always targets recordId.
                sketchParam.setId(recordId);
                sketchParam.setTaskId(originTaskId);
                sketchParam.setNoAccountCheckUser(noAccountUser);
                sketchParam.setCheckInstruction(CommonUtils.avoidNullString(etContent.getText().toString()));
                sketchParam.setLastUpdateTime(lastUpdateTime);
                // No progress HUD is shown for a commit, unlike a draft save.
                commitCheck();
            }
        });
        // 现在创建
        tvNowCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the signature editor with this tag. A new signature comes back as a
                // PhotoEvent with the signature flag and is appended in onPhotoEvent.
                ARouter.getInstance().build("/signature/SignatureEditActivity")
                        .withString("tag", AppContinueTaskActivity.class.getName())
                        .withBoolean("isNoSave", true)
                        .navigation();
            }
        });
        // 使用当前签名
        tvUserNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The stored signature is a comma-separated string, read by position below.
                String sign = AccountUtils.getUserSignature(userId);
                if (TextUtils.isEmpty(sign)) {
                    ToastCommonUtils.showBottomToast(AppContinueTaskActivity.this, "当前没有签名，可到“我的>>电子签名”中”维护");
                } else {
                    List<String> split = Arrays.asList(sign.split(","));
                    // Fewer than three comma parts is treated the same as having no signature.
                    if (split.size() <= 2) {
                        ToastCommonUtils.showBottomToast(AppContinueTaskActivity.this, "当前没有签名，可到“我的>>电子签名”中”维护");
                    } else {
                        PhotoInfo info = new PhotoInfo();
                        // Part 2 becomes the attachment id and part 1 the image URL; for example,
                        // "x,u,7" gives id "7" and URL "u".
                        info.setId(split.get(2));
                        info.setFileUrl(split.get(1));
                        boolean exist = false;
                        int count = signatureList.size();
                        // A signature whose id is already listed is not added twice; the user gets
                        // a toast instead.
                        if (count == 0) {
                            signatureList.add(info);
                            signatureAdapter.setNewData(signatureList);
                        } else {
                            for (int i = 0; i < count; i++) {
                                PhotoInfo photoInfo = signatureList.get(i);
                                if (info.getId().equals(photoInfo.getId())) {
                                    exist = true;
                                    break;
                                }
                            }
                            if (!exist) {
                                signatureList.add(info);
                                signatureAdapter.setNewData(signatureList);
                            } else {
                                ToastCommonUtils.showBottomToast(AppContinueTaskActivity.this, "已经存在，无需重复添加");
                            }
                        }
                    }
                }
            }
        });
    }

    @SuppressLint("CheckResult")
    private void commitCheck() {
        // Cleared before sending so a code left by an earlier failure cannot trigger the 409
        // reload.
        errorCode = "";
        // The reply is dropped if the screen pauses first, so onCommitSuccess and onCommitError
        // only run while the screen stays in front.
        RetrofitUtil.getInstance().createServiceFactory(RiskManageApi.class).submitCheckRecord(sketchParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<CommonDataDto>bindUntilEvent(ActivityEvent.PAUSE))
                .map(this::checkSketchResultSafe)
                .subscribe(dto -> this.onCommitSuccess(dto), throwable -> this.onCommitError(throwable));
    }

    @SuppressLint("CheckResult")
    private void saveChoseDetail(CheckRecordDetailSaveCacheParam saveCacheParam) {
        // Marks the new detail as belonging to a "chose" standard; only the choice buttons reach
        // this add path.
        saveCacheParam.setStandardType("chose");
        RetrofitUtil.getInstance().createServiceFactory(RiskManageApi.class).addCheckRecordDetailCache(saveCacheParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<CommonDataDto>bindUntilEvent(ActivityEvent.PAUSE))
                .map(CommonDataChecker.instance)
                .subscribe(dto -> this.onStepSaved(dto), throwable -> this.showStepSaveError(throwable));
    }

    private void showExitDialog() {
        // "直接退出" (doCancel) leaves without saving. "保存草稿并退出" (doConfirm) fills sketchParam like
        // the save button and submits with true, so success leaves the screen.
        exitDialog = new ReminderSecondDialog(this, "是否保存草稿并退出?", "直接退出", "保存草稿并退出", "#377FF6", "#F63737");
        exitDialog.setClickListenerInterface(new ReminderSecondDialog.ClickListenerInterface() {
            @Override
            public void doCancel() {
                exitDialog.dismiss();
                callFinish();
            }

            @Override
            public void doConfirm() {
                exitDialog.dismiss();
                if (checkPeopleList.size() > 0) {
                    String checkIds = "";
                    int peopleSize = checkPeopleList.size();
                    for (int p = 0; p < peopleSize; p++) {
                        if (p == peopleSize - 1) {
                            checkIds = checkIds + checkPeopleList.get(p).getId();
                        } else {
                            checkIds = checkIds + checkPeopleList.get(p).getId() + ",";
                        }
                    }
                    sketchParam.setCheckUser(checkIds);
                } else {
                    // "" clears any checker ids an earlier save left in sketchParam.
                    sketchParam.setCheckUser("");
                }
                if (photoList.size() > 0) {
                    String photoId = "";
                    int count = photoList.size();
                    for (int p = 0; p < count; p++) {
                        if (p == count - 1) {
                            photoId += photoList.get(p).getId();
                        } else {
                            photoId += photoList.get(p).getId() + ",";
                        }
                    }
                    sketchParam.setPhotosAppendixIds(photoId);
                } else {
                    sketchParam.setPhotosAppendixIds("");
                }
                if (signatureList.size() > 0) {
                    String photoId = "";
                    int count = signatureList.size();
                    for (int p = 0; p < count; p++) {
                        if (p == count - 1) {
                            photoId = photoId + signatureList.get(p).getId();
                        } else {
                            photoId = photoId + signatureList.get(p).getId() + ",";
                        }
                    }
                    sketchParam.setSignatureAppendixIds(photoId);
                } else {
                    sketchParam.setSignatureAppendixIds("");
                }
                sketchParam.setNoAccountCheckUser(noAccountUser);
                sketchParam.setCheckInstruction(CommonUtils.avoidNullString(etContent.getText().toString()));
                sketchParam.setLastUpdateTime(lastUpdateTime);
                sketchParam.setTaskId(originTaskId);
                // true makes onSubmitSuccess call callFinish instead of reloading.
                submitSketch(true);
            }
        });
        // The dialog can also be dismissed with back.
        exitDialog.setCancelable(true);
        exitDialog.show();
    }

    @SuppressLint("CheckResult")
    private void updateDetail(CheckRecordDetailSaveCacheParam saveCacheParam) {
        // Edits an existing detail record, then reloads through onFieldSaved. The inline map turns
        // a failed response into a Fault carrying the server's code and message, which
        // showFieldSaveError shows.
        RetrofitUtil.getInstance().createServiceFactory(RiskManageApi.class).editCheckRecordDetailCache(saveCacheParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<CommonDataDto>bindUntilEvent(ActivityEvent.PAUSE))
                .map(result -> {
                    if (result.isFailed()) {
                        throw new Fault(result.getCode(), result.getMessage());
                    }
                    return result;
                })
                .subscribe(dto -> this.onFieldSaved(dto), throwable -> this.showFieldSaveError(throwable));
    }

    @SuppressLint("CheckResult")
    private void loadDetail(boolean isForce) {
        // Bound to PAUSE, so a reload still running when another screen opens is dropped. onResume
        // starts a new one when the user comes back.
        RetrofitUtil.getInstance().createServiceFactory(RiskManageApi.class).getCheckRecordCache(recordId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<TaskRecordDtailDto>bindUntilEvent(ActivityEvent.PAUSE))
                .map(TaskRecordDetailValidator.instance)
                .subscribe(dto -> this.onSyncResult(isForce, dto), throwable -> this.showSyncError(throwable));
    }

    /**
     * The isFirst parameter, not the field, decides whether the user-editable parts are replaced.
     * A first load overwrites them; later reloads refresh only the header, check items and random
     * dangers.
     */
    private void fillDetail(TaskRecordDtailDto.DataBean returnData, boolean isFirst) {
        if (isFirst) {
            // Clearing the field makes every later onResume reload the record.
            this.isFirst = false;
        }
        // Stored so the next draft save or commit sends the update time of the data the screen was
        // built from.
        lastUpdateTime = CommonUtils.avoidNullString(returnData.getLastUpdateTime());
        enterpriseName = CommonUtils.avoidNullString(returnData.getEnterpriseName());
        enterpriseId = CommonUtils.avoidNullString(returnData.getEnterpriseId());

        originTaskId = CommonUtils.avoidNullString(returnData.getTaskId());
        tvTitleName.setText(CommonUtils.avoidNullString(returnData.getTaskName()));

        // The default "--" matches no branch below, and neither does an unknown type, so
        // tvRankTypeKey and tvXunchaType then keep their previous text.
        String type = CommonUtils.avoidNullStringDefault(returnData.getHiddenDangerExamineType(), "--");
        tvHiddenRankType.setText(CommonUtils.avoidNullStringDefault(returnData.getHiddenDangerExamineTypeDesc(), "--"));
        if (type.equals("hierarchicalControl")) {
            tvRankTypeKey.setText("风险单元：");
            tvXunchaType.setText(CommonUtils.avoidNullStringDefault(returnData.getUnitName(), "--"));
        } else if (type.equals("dailyInspection")) {
            tvRankTypeKey.setText("巡查类型：");
            tvXunchaType.setText(CommonUtils.avoidNullStringDefault(returnData.getInspectionTypeDesc(), "--"));
        } else if (type.equals("specialInspection")) {
            tvRankTypeKey.setText("专项检查名称：");
            tvXunchaType.setText(CommonUtils.avoidNullStringDefault(returnData.getSpecialExamination(), "--"));
        } else if (type.equals("comprehensiveInspection")) {
            tvRankTypeKey.setText("综合性检查名称：");
            tvXunchaType.setText(CommonUtils.avoidNullStringDefault(returnData.getSpecialExamination(), "--"));
        }

        // 1-based position of a standard inside its item, shown by the edit screen as "N、content".
        String childPos;
        // 检查内容
        checkItems.clear();
        // A record with no check content hides the list; checkItems stays empty, so the
        // completeness check on commit passes.
        if (returnData.getCheckContentList() != null && returnData.getCheckContentList().size() > 0) {
            rvCheckTask.setVisibility(View.VISIBLE);
            int count = returnData.getCheckContentList().size();
            for (int i = 0; i < count; i++) {
                TaskRecordDtailDto.DataBean.CheckContentListBean listBean = returnData.getCheckContentList().get(i);
                PatrolTaskCheckItem item = new PatrolTaskCheckItem();
                // Header position is 0-based, taken straight from the loop index.
                item.setMainPos(i);
                item.setItemId(CommonUtils.avoidNullString(listBean.getItemId()));
                String contentName = CommonUtils.avoidNullString(listBean.getItemName()); // 项目名称
                item.setContent(contentName);
                // allCount is the number of standards under the item. checkCount, set after the
                // loop, counts those the code treats as done; the commit compares the two.
                if (listBean.getStandardList() != null && listBean.getStandardList().size() > 0) {
                    item.setAllCount(listBean.getStandardList().size() + "");
                    int contentListCount = listBean.getStandardList().size();
                    List<PatrolTaskCheckChildItem> checkChildList = new ArrayList<>();
                    int checkCount = 0;
                    for (int k = 0; k < contentListCount; k++) {
                        StandardListBean standardDTo = listBean.getStandardList().get(k);
                        // The standard's own hidden-danger flag. It selects "1" or "3" over "0" or
                        // "2" in the hidden values below.
                        boolean topHidden = standardDTo.isHiddenDangerFlag();
                        PatrolTaskCheckChildItem checkChildItem = new PatrolTaskCheckChildItem();
                        // For example, k = 0 gives childPos 1, so the edit screen shows "1、"
                        // followed by the standard name.
                        childPos = (k + 1) + "";
                        checkChildItem.setChildPos(Integer.valueOf(childPos));
                        checkChildItem.setContentId(standardDTo.getId());
                        checkChildItem.setCheckContent(CommonUtils.avoidNullString(standardDTo.getStandardName())); // 检查内容名称
                        checkChildItem.setStandardId(CommonUtils.avoidNullString(standardDTo.getStandardId()));
                        checkChildItem.setStandardBasis(CommonUtils.avoidNullString(standardDTo.getStandardBasis()));
                        checkChildItem.setStandardName(CommonUtils.avoidNullString(standardDTo.getStandardName()));
                        checkChildItem.setProjectName(contentName);
                        String standardType = CommonUtils.avoidNullString(standardDTo.getStandardType());
                        checkChildItem.setStandardType(standardType);

                        CheckRecordDetailBean checkRecordDetail = standardDTo.getCheckRecordDetail();
                        // Choice standards become child type 2. Without a detail record, checked
                        // is "4" and the row is not counted.
                        if (standardType.equals("chose")) {
                            // 选择类
                            if (checkRecordDetail == null) {
                                // 没有检查记录
                                checkChildItem.setChecked("4");
                                // Unrecorded standards get hidden "1" when flagged and "0"
                                // otherwise.
                                if (topHidden) {
                                    // 有隐患的
                                    checkChildItem.setHidden("1");
                                } else {
                                    checkChildItem.setHidden("0");
                                }
                                checkChildItem.setChildType(2);
                                checkChildList.add(checkChildItem);
                            } else {
                                // Any existing detail record counts as checked, whatever its
                                // conclusion.
                                checkCount++;
                                String checkConclusion = CommonUtils.avoidNullString(checkRecordDetail.getCheckConclusion());
                                // Mapping from conclusion to checked: "0" to "0", "2" to "3", "1"
                                // to "1". Only conclusion "0" yields hidden "2" or "3"; any other
                                // conclusion leaves checked unset.
                                if (checkConclusion.equals("0")) {
                                    // 未通过
                                    checkChildItem.setChecked("0");
                                    if (topHidden) {
                                        checkChildItem.setHidden("3");
                                    } else {
                                        checkChildItem.setHidden("2");
                                    }
                                } else if (checkConclusion.equals("2")) {
                                    // 摄及
                                    checkChildItem.setChecked("3");
                                    // For conclusion "2" the hidden value depends only on the
                                    // standard's flag, as for an unrecorded standard.
                                    if (topHidden) {
                                        checkChildItem.setHidden("1");
                                    } else {
                                        checkChildItem.setHidden("0");
                                    }
                                } else if (checkConclusion.equals("1")) {
                                    // 正常
                                    checkChildItem.setChecked("1");
                                    if (topHidden) {
                                        checkChildItem.setHidden("1");
                                    } else {
                                        checkChildItem.setHidden("0");
                                    }
                                }
                                // The detail id saved here is what the choice buttons later use to
                                // pick an edit over an add.
                                checkChildItem.setHiddenDesc(CommonUtils.avoidNullString(checkRecordDetail.getHiddenDangerDesc()));
                                checkChildItem.setRecordDetailId(checkRecordDetail.getId());
                                checkChildItem.setHiddenDangerId(checkRecordDetail.getHiddenDangerId());
                                checkChildItem.setChildType(2);
                                checkChildList.add(checkChildItem);
                            }
                        } else if (standardType.equals("fillIn")) {
                            // 检查填写
                            checkChildItem.setChildType(3);
                            // Fill-in standards are child type 3. Without a detail record the
                            // result is shown as "" and the row is not counted.
                            if (checkRecordDetail == null) {
                                checkChildItem.setCheckResult("");
                                if (topHidden) {
                                    // 有隐患的
                                    checkChildItem.setHidden("1");
                                } else {
                                    checkChildItem.setHidden("0");
                                }
                            } else {
                                // A fill-in counts as checked only when its result text is
                                // non-empty; an existing but empty record does not count.
                                String result = checkRecordDetail.getCheckResult();
                                if (!TextUtils.isEmpty(result)) {
                                    checkCount++;
                                }
                                // A linked hidden-danger id gives "2", or "3" when the standard is
                                // flagged; without one the values are "0" or "1", as for
                                // unrecorded rows.
                                if (!TextUtils.isEmpty(checkRecordDetail.getHiddenDangerId())) {
                                    // 有隐患的
                                    if (topHidden) {
                                        checkChildItem.setHidden("3");
                                    } else {
                                        checkChildItem.setHidden("2");
                                    }
                                } else {
                                    // 无隐患的
                                    if (topHidden) {
                                        // 有隐患的
                                        checkChildItem.setHidden("1");
                                    } else {
                                        checkChildItem.setHidden("0");
                                    }
                                }
                                checkChildItem.setHiddenDesc(CommonUtils.avoidNullString(checkRecordDetail.getHiddenDangerDesc()));
                                checkChildItem.setHiddenDangerId(checkRecordDetail.getHiddenDangerId());
                                checkChildItem.setRecordDetailId(checkRecordDetail.getId());
                                checkChildItem.setCheckResult(CommonUtils.avoidNullString(checkRecordDetail.getCheckResult()));
                            }
                            checkChildList.add(checkChildItem);
                        } else {
                            // 其他类型
                            checkChildItem.setChildType(5);
                            // Standards of any other type become child type 5. They carry no
                            // detail fields and never add to checkCount.
                            checkChildList.add(checkChildItem);
                        }
                    }
                    // For example, two recorded choice standards and one fill-in with an empty
                    // result give checkCount "2".
                    item.setCheckCount(checkCount + "");
                    item.setSubItems(checkChildList);
                } else {
                    // An item without standards gets equal counts "0" and no children, so it never
                    // blocks a commit.
                    item.setAllCount("0");
                    item.setCheckCount("0");
                }
                checkItems.add(item);
            }
        } else {
            rvCheckTask.setVisibility(View.GONE);
        }
        taskAdapter.expandAll();
        taskAdapter.setNewData(checkItems);

        // 隐患内容
        hiddenDangerList.clear();
        // Random dangers are replaced wholesale on each load; an absent list simply leaves the
        // list empty.
        if (returnData.getRandomHiddenDangerList() != null && returnData.getRandomHiddenDangerList().size() > 0) {
            hiddenDangerList.addAll(returnData.getRandomHiddenDangerList());
        }
        hiddenAdapter.setNewData(hiddenDangerList);

        // Checkers, signatures, photos, the no-account text and the instruction come from the
        // server only here. Reloads after local edits would otherwise discard unsaved changes.
        if (isFirst) {
            // 检查人
            checkPeopleList.clear();
            if (returnData.getCheckUserList() != null && returnData.getCheckUserList().size() > 0) {
                checkPeopleList.addAll(returnData.getCheckUserList());
            }
            peopleAdapter.setNewData(checkPeopleList);

            // 签名
            signatureList.clear();
            if (returnData.getSignatureAppendixList() != null && returnData.getSignatureAppendixList().size() > 0) {
                signatureList.addAll(returnData.getSignatureAppendixList());
            }
            signatureAdapter.setNewData(signatureList);

            // 图片
            photoList.clear();
            if (returnData.getPhotosAppendixList() != null && returnData.getPhotosAppendixList().size() > 0) {
                photoList.addAll(returnData.getPhotosAppendixList());
            }
            photoAdapter.setNewData(photoList);

            // The button reads "添加" when there is no text and "编辑" once text exists;
            // onPeopleOrGridEvent applies the same rule.
            noAccountUser = CommonUtils.avoidNullString(returnData.getNoAccountCheckUser());
            if (TextUtils.isEmpty(noAccountUser)) {
                // 未注册账号人员
                tvNoAccountAdd.setText("添加");
                tvNoAccount.setText("");
            } else {
                tvNoAccountAdd.setText("编辑");
                tvNoAccount.setText(noAccountUser);
            }
            // 初始化检查说明
            etContent.setText(CommonUtils.avoidNullString(returnData.getCheckInstruction()));
        }
    }

    @Override
    protected void callFinish() {
        // The other branch starts the main screen with NEW_TASK and CLEAR_TASK, which removes this
        // activity along with the rest of the task.
        if (isDirect) {
            finish();
        } else {
            ARouter.getInstance().build("/app/MainActivity")
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .navigation();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppViewEvent(AppViewEvent event) {
        // Only replies from the hidden-danger detail screen trigger a reload; the reload shows no
        // toast.
        if (AppHiddenDetailActivity.class.getName().equals(event.getTag())) {
            loadDetail(false);
        }
    }

    @Override
    public void onBackPressed() {
        // Same logic as the back icon in initView; forceExit skips the dialog even when drafts are
        // allowed.
        if (forceExit) {
            callFinish();
        } else {
            if (saveEnabled) {
                showExitDialog();
            } else {
                callFinish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound and route fields injected before initView, which reads both the views
        // and recordId.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        initView();
        forceExit = false;
        tvCommonName.setText(CommonUtils.avoidNullString(enterpriseName));
        // Uses the injected enterpriseName; later loads do not change this text.
        tvCommonName.setVisibility(showCompany ? View.VISIBLE : View.GONE);
        initListenner();
        initData();
    }

    @Override
    protected void onDestroy() {
        // Registration happens in onResume and lasts until here, so events posted while the screen
        // is paused are still delivered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPeopleOrGridEvent(PeopleOrGridEvent event) {
        if (AppContinueTaskActivity.class.getName().equals(event.getTag())) {
            // A no-account text reply only updates noAccountUser and its label, then returns
            // without touching checkers.
            if (event.isPeopleDesc()) {
                // 未注册账号人员
                noAccountUser = CommonUtils.avoidNullString(event.getPeopleDesc());
                if (TextUtils.isEmpty(noAccountUser)) {
                    // 未注册账号人员
                    tvNoAccountAdd.setText("添加");
                    tvNoAccount.setText("");
                } else {
                    tvNoAccountAdd.setText("编辑");
                    tvNoAccount.setText(noAccountUser);
                }
                return;
            }
            // Ids are wrapped in commas so that one id never matches as part of another
            String peopleId = ",";
            // Each incoming person is checked only against the checkers present before this event,
            // since peopleId is built before the loop.
            boolean exist;
            if (checkPeopleList.size() > 0) {
                int peopleCount = checkPeopleList.size();
                // For example, existing ids a and b give ",a,b,"; an incoming "b" matches ",b,"
                // and is skipped, while "ab" would not match.
                for (int i = 0; i < peopleCount; i++) {
                    peopleId = peopleId + checkPeopleList.get(i).getId() + ",";
                }

                exist = false;
                List<PeopleBean> addList = event.getDataList();
                int addCount = addList.size();
                for (int i = 0; i < addCount; i++) {
                    exist = false;
                    PeopleBean bean = addList.get(i);
                    if (peopleId.contains("," + bean.getId() + ",")) {
                        exist = true;
                    }
                    if (!exist) {
                        checkPeopleList.add(bean);
                    }
                }
            } else {
                // With no existing checkers, the whole incoming list is added unchecked.
                checkPeopleList.addAll(event.getDataList());
            }
            // Only the local list changes here; the server sees the checkers at the next draft
            // save or commit.
            peopleAdapter.setNewData(checkPeopleList);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPhotoEvent(PhotoEvent event) {
        if (event.getTag().equals(AppContinueTaskActivity.class.getName())) {
            // Signature replies carry one image; photo replies carry a list that is appended to
            // photoList.
            if (event.isSignature()) {
                // 电子签名
                if (event.getPhotoInfo() != null) {
                    // A signature event without an image is ignored.
                    signatureList.add(event.getPhotoInfo());
                    signatureAdapter.setNewData(signatureList);
                }
            } else {
                // 拍的照片
                photoList.addAll(event.getmList());
                // Appended photos are not checked for duplicates, unlike signatures added from the
                // stored user signature.
                photoAdapter.setNewData(photoList);
            }

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration is guarded because onResume runs on every return to the screen.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // After the first load this refreshes the record whenever the user comes back from a child
        // screen.
        if (!isFirst) {
            loadDetail(false);
        }
    }

    private void onDetailLoaded(TaskRecordDtailDto dto) throws Exception {
        // The content is shown before fillDetail runs with true, so the first load also fills
        // checkers, attachments and text.
        llContent.setVisibility(View.VISIBLE);
        llEmpty.setVisibility(View.GONE);
        fillDetail(dto.getData(), true);
        progressHud.dismiss();
    }

    private void onDetailLoadError(Throwable error) throws Exception {
        llContent.setVisibility(View.GONE);
        llEmpty.setVisibility(View.VISIBLE);
        // The failure message goes into the empty view together with a prompt to go back; nothing
        // retries.
        tvEmpty.setText(error.getMessage() + ",请返回上一页重试");
        progressHud.dismiss();
    }

    private void onSyncResult(boolean isForce, TaskRecordDtailDto dto) throws Exception {
        // Only a reload forced by a 409 reply shows "已同步".
        if (isForce) {
            ToastCommonUtils.showBottomToast(this, "已同步");
        }
        // false keeps the user's checkers, attachments and text, and refreshes the rest.
        fillDetail(dto.getData(), false);
    }

    private void showSyncError(Throwable error) throws Exception {
        ToastCommonUtils.showBottomToast(this, error.getMessage());
    }

    /**
     * true comes from the exit dialog and leaves the screen. false comes from the save button: it
     * toasts, reloads for a fresh lastUpdateTime and stays.
     */
    private void onSubmitSuccess(boolean isToast, CommonDataDto dto) throws Exception {
        if (isToast) {
            progressHud.dismiss();
            callFinish();
        } else {
            ToastCommonUtils.showBottomToast(this, "已保存");
            loadDetail(false);// 更新数据
            progressHud.dismiss();
        }
    }

    private void onSubmitError(Throwable error) throws Exception {
        progressHud.dismiss();
        // errorCode was set by checkSaveResult only if the server answered with a failure. On
        // "409" the record is reloaded and "已同步" is shown along with the error.
        if ("409".equals(errorCode)) {
            loadDetail(true);
        }
        ToastCommonUtils.showBottomToast(this, error.getMessage());
    }

    private void onStepSaved(CommonDataDto dto) throws Exception {
        // A new choice detail is shown by reloading the whole record, not by editing the row
        // locally.
        loadDetail(false);
    }

    private void showStepSaveError(Throwable error) throws Exception {
        ToastCommonUtils.showBottomToast(this, error.getMessage());
    }

    private void onFieldSaved(CommonDataDto dto) throws Exception {
        // Likewise, an edited detail is shown by a full reload.
        loadDetail(false);
    }

    private void showFieldSaveError(Throwable error) throws Exception {
        ToastCommonUtils.showBottomToast(this, error.getMessage());
    }

    private void onCommitSuccess(CommonDataDto dto) throws Exception {
        // A successful commit leaves the screen the same way back does.
        callFinish();
    }

    private void onCommitError(Throwable error) throws Exception {
        // A 409 reply to a commit also reloads and syncs before the error toast.
        if ("409".equals(errorCode)) {
            loadDetail(true);
        }
        ToastCommonUtils.showBottomToast(this, error.getMessage());
    }

    @SuppressLint("CheckResult")
    private void submitSketch(boolean isToast) {
        // Dismissed in onSubmitSuccess or onSubmitError.
        progressHud.show();
        errorCode = "";
        RetrofitUtil.getInstance().createServiceFactory(RiskManageApi.class).saveCheckRecordSketch(sketchParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<CommonDataDto>bindUntilEvent(ActivityEvent.DESTROY))
                .map(this::checkSaveResultSafe)
                .subscribe(dto -> this.onSubmitSuccess(isToast, dto), throwable -> this.onSubmitError(throwable));
    }

    /**
     * These wrappers are the map functions for the first load, draft saves and commits. Through
     * rethrow, a Fault or other throwable propagates unwrapped to the error callback, whose
     * message then appears in toasts and the empty view.
     */
    public TaskRecordDtailDto checkDetailResultSafe(TaskRecordDtailDto result) {
        try {
            return this.checkDetailResult(result);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public CommonDataDto checkSaveResultSafe(CommonDataDto result) {
        try {
            return this.checkSaveResult(result);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public CommonDataDto checkSketchResultSafe(CommonDataDto result) {
        try {
            return this.checkSketchResult(result);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    private TaskRecordDtailDto checkDetailResult(TaskRecordDtailDto result) throws Exception {
        if (result.isFailed()) {
            // Code 500 on the first load sets forceExit, so back leaves straight away instead of
            // offering to save a draft.
            if (result.getCode() == 500) {
                forceExit = true;
            }
            throw new Fault(result.getCode(), result.getMessage());
        }
        return result;
    }

    /**
     * Used by submitSketch for draft saves. It records the failed code so onSubmitError can
     * recognise "409". errorCode is cleared when each save or commit starts, so a network error
     * that never reaches this check leaves it empty.
     */
    private CommonDataDto checkSaveResult(CommonDataDto result) throws Exception {
        if (result.isFailed()) {
            // The numeric code is stored as text; for example, 409 becomes "409", which
            // onSubmitError compares against.
            errorCode = CommonUtils.avoidNullString(result.getCode() + "");
            throw new Fault(result.getCode(), result.getMessage());
        }
        return result;
    }

    private CommonDataDto checkSketchResult(CommonDataDto result) throws Exception {
        if (result.isFailed()) {
            // Same recording for commits, read by onCommitError.
            errorCode = CommonUtils.avoidNullString(result.getCode() + "");
            throw new Fault(result.getCode(), result.getMessage());
        }
        return result;
    }

    // 不经声明直接抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At each call site T is inferred as RuntimeException, so a checked exception passes
        // through without being declared. The method never returns, so callers write throw
        // rethrow(e) to satisfy flow analysis.
        throw (T) thrown;
    }

    // A failed reload of the record cache becomes a Fault
    static TaskRecordDtailDto checkDetailCacheResult(TaskRecordDtailDto result) throws Exception {
        // Turns a failed record-cache response into a Fault with the server's code and message;
        // unlike checkDetailResult, it never sets forceExit.
        if (result.isFailed()) {
            throw new Fault(result.getCode(), result.getMessage());
        }
        return result;
    }

    // A failed save of a chose detail becomes a Fault
    static CommonDataDto checkChoseDetailResult(CommonDataDto result) throws Exception {
        // Turns a failed detail-save response into a Fault with the server's code and message,
        // leaving errorCode untouched.
        if (result.isFailed()) {
            throw new Fault(result.getCode(), result.getMessage());
        }
        return result;
    }
}

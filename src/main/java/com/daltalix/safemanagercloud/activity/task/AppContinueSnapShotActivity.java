/*
 * Lets the user continue a check record: it loads the record by recordId, shows its task details,
 * hidden dangers, check people, signatures and photos, and saves a draft or submits it. On create,
 * initData fetches the copy-cache record and bindRecord(true) fills the editable lists. Later
 * refreshes go through loadRecord and bindRecord(false), which updates only the read-only parts
 * and lastUpdateTime. These refreshes come from onResume, from a hidden-detail event and from a
 * failed save or commit whose code is "409". Save, exit-save and commit each copy the lists into
 * the shared saveParam as comma-joined ids before calling the API. Child screens send their
 * results back as EventBus events tagged with this class name, and those events add to the lists.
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
import com.daltalix.safemanagercloud.entitle.AppViewEvent;
import com.daltalix.safemanagercloud.entitle.CheckRecordSaveSketchParam;
import com.daltalix.safemanagercloud.entitle.CommonDataDto;
import com.daltalix.safemanagercloud.entitle.HiddenDangerBean;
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

@Route(path = "/app/AppContinueSnapShotActivity")
public class AppContinueSnapShotActivity extends BaseActivity {
    @BindView(R.id.app_bar_layout)
    LinearLayout appBarLayout;
    @BindView(R.id.iv_back_left)
    ImageView ivBackLeft;
    @BindView(R.id.main_title)
    TextView mainTitle;
    @BindView(R.id.iv_ok)
    ImageView ivOk;
    @BindView(R.id.ll_task)
    LinearLayout llTask;
    @BindView(R.id.tv_rank_type_key)
    TextView tvRankTypeKey;
    @BindView(R.id.tv_xuncha_type)
    TextView tvXunchaType;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.rv_check_task)
    RecyclerView rvCheckTask;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_now_create)
    TextView tvNowCreate;
    @BindView(R.id.tv_user_now)
    TextView tvUserNow;
    @BindView(R.id.rv_signature_people)
    RecyclerView rvSignaturePeople;
    @BindView(R.id.ll_signature)
    LinearLayout llSignature;
    @BindView(R.id.tv_is_need_photo)
    TextView tvIsNeedPhoto;
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;
    @BindView(R.id.et_content)
    MaterialEditText etContent;
    @BindView(R.id.tv_upload)
    TextView tvUpload;
    @BindView(R.id.tv_add_snapshot)
    TextView tvAddSnapshot;
    @BindView(R.id.tv_common_name)
    TextView tvCommonName;
    @BindView(R.id.tv_hidden_rank_type)
    TextView tvHiddenRankType;
    @BindView(R.id.rv_hidden_danger)
    RecyclerView rvHiddenDanger;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_no_account)
    TextView tvNoAccount;
    @BindView(R.id.tv_no_account_add)
    TextView tvNoAccountAdd;
    @BindView(R.id.rv_check_people)
    RecyclerView rvCheckPeople;
    @BindView(R.id.bt_save)
    Button btSave;
    @BindView(R.id.bt_commit)
    Button btCommit;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.is_need)
    TextView isNeed;
    @BindView(R.id.tv_is_nessage)
    TextView tvIsNessage;
    /**
     * Adapters are created in initViews; each is handed its matching list through setNewData
     * whenever that list changes.
     */
    CommonSinglePeopleAdapter peopleAdapter;
    TaskHiddenAdapter hiddenDangerAdapter;
    CommonPhotoAdapter photoAdapter;
    CommonPhotoAdapter signatureAdapter;
    /**
     * Shown only by initData and dismissed by both outcomes of that initial load.
     */
    KProgressHUD progressHud;
    /**
     * Key for both record loads and the id that saveParam carries on save and commit.
     */
    @Autowired
    String recordId;
    /**
     * Not an extra: it stays null until bindRecord copies it from the server record, so listeners
     * that pass it before the first load succeeds send null.
     */
    String taskId;
    /**
     * onResume consumes one true value to skip a reload, since initData already loads on create;
     * when the extra is false, the first onResume also calls loadRecord.
     */
    @Autowired
    boolean isFirst;
    /**
     * Controls only whether tvCommonName is visible, and this is set once in initViews.
     */
    @Autowired
    boolean showCompany;
    /**
     * Selects how callFinish leaves: true finishes this activity, false restarts MainActivity in a
     * cleared task.
     */
    @Autowired
    boolean isDirect;
    /**
     * Cleared and refilled by every bindRecord, initial or refresh.
     */
    private List<HiddenDangerBean> hiddenDangers;
    /**
     * Set only when the initial detail result has code 500; back navigation then leaves without
     * offering the draft dialog.
     */
    private boolean isServerError;
    /**
     * Derived from the current grid's authority codes in initViews; it shows the save button and
     * makes back navigation open the exit dialog.
     */
    private boolean draftEnabled;
    /**
     * Checked only on commit; draft saves accept no photos.
     */
    private boolean photoRequired;
    /**
     * Checked only on commit; draft saves accept no signatures.
     */
    private boolean signatureRequired;
    /**
     * Created once in initViews with recordId as its id and then reused by every request, so each
     * save path sets every list field explicitly, using "" when a list is empty, to clear what an
     * earlier request left.
     */
    private CheckRecordSaveSketchParam saveParam;
    /**
     * Replaced on the initial load, extended by people-selection events and trimmed by the delete
     * icon; its ids become checkUser.
     */
    List<PeopleBean> checkPeople;
    private List<PhotoInfo> photos;
    private List<PhotoInfo> signatures;
    /**
     * Written only by the save and commit result checks; the error handlers compare it with "409"
     * and clear it after use.
     */
    private String errorCode;
    /**
     * Free text held as one string; it is set from the record on the initial load and from the
     * no-account screen's event.
     */
    private String noAccountUsers;
    /**
     * Copied from every load and sent with every save and commit.
     */
    private String lastUpdateTime;
    /**
     * Starts as the "showCompanyId" extra and is overwritten by bindRecord with the record's
     * enterprise id, which later screens receive as enterpriseId.
     */
    @Autowired
    String companyId;
    /**
     * Shown in tvCommonName only in initViews, so the header keeps the extra's value even after
     * bindRecord replaces this field.
     */
    @Autowired
    String companyName;
    ReminderSecondDialog reminderDialog;
    /**
     * Key used to look up the stored signature; "" when no login user id is available.
     */
    String loginUserId;
    /**
     * Success path of the initial load: content is shown and bindRecord(true) replaces all
     * editable state with the server's.
     */
    private void onDetailLoaded(TaskRecordDtailDto dto) throws Exception {
        llContent.setVisibility(View.VISIBLE);
        llEmpty.setVisibility(View.GONE);
        bindRecord(dto.getData(), true);
        progressHud.dismiss();
    }

    /**
     * The content area stays hidden after this, so the user can only go back; the message gets a
     * hint to return and retry.
     */
    private void onDetailError(Throwable throwable) throws Exception {
        llContent.setVisibility(View.GONE);
        llEmpty.setVisibility(View.VISIBLE);
        tvEmpty.setText(throwable.getMessage() + ",请返回上一页重试");
        progressHud.dismiss();
    }

    /**
     * Same decision as onBackPressed, so the title-bar arrow and the system back key behave alike.
     */
    private void onBackClick(View view) {
        if (isServerError) {
            callFinish();
        } else {
            if (draftEnabled) {
                showExitDialog();
            } else {
                callFinish();
            }
        }
    }


    /**
     * The code is stored as text before throwing because the error callback only receives the
     * Throwable; a failed result with code 409 leaves errorCode "409".
     */
    private CommonDataDto checkSaveResult(CommonDataDto value) throws Exception {
        if (value.isFailed()) {
            errorCode = CommonUtils.avoidNullString("" + value.getCode());
            throw new Fault(value.getCode(), value.getMessage());
        }
        return value;
    }

    /**
     * flag is true only from the exit dialog, which leaves on success; the save button passes
     * false, stays and reloads to pick up the new lastUpdateTime.
     */
    private void onSaveSuccess(boolean flag, CommonDataDto value) throws Exception {
        if (flag) {
            callFinish();
        } else {
            ToastCommonUtils.showBottomToast(AppContinueSnapShotActivity.this, "已保存");
            loadRecord();
        }
    }

    /**
     * errorCode is cleared after use because upstream failures such as network errors skip the
     * result check and would otherwise see a stale "409"; the reload is a refresh, so unsaved
     * edits are kept.
     */
    private void onSaveError(Throwable throwable) throws Exception {
        if ("409".equals(errorCode)) {
            errorCode = null;
            loadRecord();
        }
        ToastCommonUtils.showBottomToast(AppContinueSnapShotActivity.this, throwable.getMessage());
    }

    /**
     * The result check runs after observeOn, so errorCode is written on the main thread, and
     * binding until PAUSE disposes the request if the screen is paused, so neither callback then
     * runs.
     */
    @SuppressLint("CheckResult")
    private void submitSave(boolean flag) {
        RetrofitUtil.getInstance()
                .createServiceFactory(RiskManageApi.class)
                .saveCheckRecordSketch(saveParam)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.PAUSE))
                .map(this::checkSaveResultUnchecked)
                .subscribe(value -> onSaveSuccess(flag, value), throwable -> onSaveError(throwable));
    }

    /**
     * Same rule as checkSaveResult: the code is recorded as text for onCommitError, then the Fault
     * is thrown into the error callback.
     */
    private CommonDataDto checkCommitResult(CommonDataDto value) throws Exception {
        if (value.isFailed()) {
            errorCode = CommonUtils.avoidNullString("" + value.getCode());
            throw new Fault(value.getCode(), value.getMessage());
        }
        return value;
    }

    private void onCommitSuccess(CommonDataDto value) throws Exception {
        callFinish();
    }

    /**
     * Same conflict handling as onSaveError: a "409" reloads the record and clears the code, and
     * the message is always shown.
     */
    private void onCommitError(Throwable throwable) throws Exception {
        if ("409".equals(errorCode)) {
            errorCode = null;
            loadRecord();
        }
        ToastCommonUtils.showBottomToast(AppContinueSnapShotActivity.this, throwable.getMessage());
    }

    @SuppressLint("CheckResult")
    private void submitCommit() {
        RetrofitUtil.getInstance()
                .createServiceFactory(RiskManageApi.class)
                .submitCheckRecord(saveParam)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.PAUSE))
                .map(this::checkCommitResultUnchecked)
                .subscribe(value -> onCommitSuccess(value), throwable -> onCommitError(throwable));
    }

    /**
     * Unlike the refresh and save requests, this one is bound until DESTROY, so the initial load
     * still completes if the screen is paused meanwhile.
     */
    @SuppressLint("CheckResult")
    private void initData() {
        progressHud.show();
        RetrofitUtil.getInstance()
                .createServiceFactory(RiskManageApi.class)
                .getCheckRecordCopyCache(recordId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .map(this::checkDetailResultUnchecked)
                .subscribe(value -> onDetailLoaded(value), throwable -> onDetailError(throwable));
    }

    /**
     * Needs the adapters and lists that initViews creates, so it must run after it.
     */
    private void initListenner() {
        tvNoAccountAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current text is passed in for editing; the result comes back as a
                // PeopleOrGridEvent with isPeopleDesc set.
                ARouter.getInstance().build("/app/AppNoAccountPeopleActivity")
                        .withString("noAccountCheckUser", noAccountUsers)
                        .withString("tag", AppContinueSnapShotActivity.class.getName())
                        .navigation();
            }
        });
        hiddenDangerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A null hidden-danger id is sent as "".
                HiddenDangerBean bean = (HiddenDangerBean) adapter.getData().get(position);
                ARouter.getInstance().build("/app/AppHiddenDetailActivity")
                        .withString("recordId", recordId)
                        .withString("sourceType", "random")
                        .withString("originTaskId", taskId)
                        .withString("hiddenDangerId", CommonUtils.avoidNullString(bean.getId())).navigation();
            }
        });
        btSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Draft save accepts 0 to 15 check users. With 0, "" replaces the ids an earlier
                // save left in saveParam. More than 15 aborts the save.
                int checkSize = checkPeople.size();
                String checkUser = "";
                if (checkSize > 0 && checkSize <= 15) {
                    int checkSizes = checkPeople.size();
                    // Joins ids with commas and no trailing comma, for example ids a, b, c give
                    // "a,b,c".
                    for (int i = 0; i < checkSizes; i++) {
                        if (i == checkSizes - 1) {
                            checkUser = checkUser + checkPeople.get(i).getId();
                        } else {
                            checkUser = checkUser + checkPeople.get(i).getId() + ",";
                        }
                    }
                    saveParam.setCheckUser(checkUser);
                } else if (checkSize > 15) {
                    ToastCommonUtils.showBottomToast(AppContinueSnapShotActivity.this, "检查人最多选择15人");
                    return;
                } else {
                    saveParam.setCheckUser("");
                }


                // Draft saves accept any number of photos, including none, which is sent as "".
                if (photos.size() > 0) {
                    int photosSize = photos.size();
                    String photoId = "";
                    for (int i = 0; i < photosSize; i++) {
                        if (i == photosSize - 1) {
                            photoId = photoId + photos.get(i).getId();
                        } else {
                            photoId = photoId + photos.get(i).getId() + ",";
                        }
                    }
                    saveParam.setPhotosAppendixIds(photoId);
                } else {
                    saveParam.setPhotosAppendixIds("");
                }
                if (signatures.size() > 0) {
                    int signatureSize = signatures.size();
                    String signatureId = "";
                    for (int i = 0; i < signatureSize; i++) {
                        if (i == signatureSize - 1) {
                            signatureId = signatureId + signatures.get(i).getId();
                        } else {
                            signatureId = signatureId + signatures.get(i).getId() + ",";
                        }
                    }
                    saveParam.setSignatureAppendixIds(signatureId);
                } else {
                    saveParam.setSignatureAppendixIds("");
                }
                saveParam.setNoAccountCheckUser(noAccountUsers);
                saveParam.setCheckInstruction(CommonUtils.avoidNullString(etContent.getText().toString()));
                // The id was set once in initViews and is not changed here.
                saveParam.setLastUpdateTime(lastUpdateTime);
                saveParam.setTaskId(taskId);
                submitSave(false);
            }
        });
        peopleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the delete icon removes a person; the bounds check ignores a stale position
                // beyond the list.
                if (R.id.iv_delete == view.getId()) {
                    if (position < checkPeople.size()) {
                        checkPeople.remove(position);
                    }
                    peopleAdapter.setNewData(checkPeople);
                }
            }
        });
        photoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.common_multi_media_delete_iv) {
                    // Removes the entry from the adapter's own data list at the tapped position
                    // and redraws the row list.
                    photoAdapter.getData().remove(position);
                    photoAdapter.notifyDataSetChanged();
                }
            }
        });
        photoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // All photo URLs are passed so the previewer opens at the tapped position and can
                // page through the rest.
                int length = photoAdapter.getData().size();
                List<LocalMedia> selectList = new ArrayList<>();
                for (int i = 0; i < length; i++) {
                    LocalMedia localMedia = new LocalMedia();
                    String path = photoAdapter.getData().get(i).getFileUrl();
                    localMedia.setPath(path);
                    selectList.add(localMedia);
                }
                PictureSelector.create(AppContinueSnapShotActivity.this)
                        .themeStyle(R.style.picture_default_style)
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .isNotPreviewDownload(true)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(position, selectList);
            }
        });
        signatureAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.common_multi_media_delete_iv) {
                    signatureAdapter.getData().remove(position);
                    signatureAdapter.notifyDataSetChanged();
                }
            }
        });
        signatureAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Same preview as for photos, built from the signature adapter's data.
                int length = signatureAdapter.getData().size();
                List<LocalMedia> selectList = new ArrayList<>();
                for (int i = 0; i < length; i++) {
                    LocalMedia localMedia = new LocalMedia();
                    String path = signatureAdapter.getData().get(i).getFileUrl();
                    localMedia.setPath(path);
                    selectList.add(localMedia);
                }
                PictureSelector.create(AppContinueSnapShotActivity.this)
                        .themeStyle(R.style.picture_default_style)
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .isNotPreviewDownload(true)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(position, selectList);
            }
        });
        tvUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current photo count as "length"; chosen photos come back as a
                // non-signature PhotoEvent and are appended.
                ARouter.getInstance().build("/common/AppPhotoSelectActivity")
                        .withString("tag", AppContinueSnapShotActivity.class.getName())
                        .withInt("length", photos.size())
                        .withString("titleName", "上传现场照片")
                        .navigation();
            }
        });
        tvAddSnapshot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hidden dangers reported there are shown after the next loadRecord, which
                // onResume runs when this screen returns.
                ARouter.getInstance().build("/app/AppSnapshotReportHiddenActivity")
                        .withString("titleName", "随手拍报隐患")
                        .withBoolean("isReport", false)
                        .withString("recordId", recordId)
                        .withString("originTaskId", taskId)
                        .withString("enterpriseId", companyId)
                        .navigation();
            }
        });
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //选中的检查负责人
                ARouter.getInstance().build("/common/CommonSelectPeopleActivity")
                        .withString("tag", AppContinueSnapShotActivity.class.getName())
                        .withString("titleName", "添加检查人")
                        .withString("enterpriseId",companyId)
                        .withBoolean("isSingle", false)
                        .withBoolean("isCheckPeople", true)
                        .navigation();
            }
        });
        btCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Commit checks run in order: 1 to 15 check people, then a required signature,
                // then required photos; each failure shows a toast and returns without sending,
                // though fields already written to saveParam stay set.
                if (checkPeople.size() == 0) {
                    ToastCommonUtils.showBottomToast(AppContinueSnapShotActivity.this, "请选择检查人");
                    return;
                } else {
                    int checkSize = checkPeople.size();
                    if(checkSize > 15){
                        ToastCommonUtils.showBottomToast(AppContinueSnapShotActivity.this, "检查人最多选择15人");
                        return;
                    }
                    String checkUser = "";
                    for (int i = 0; i < checkSize; i++) {
                        if (i == checkSize - 1) {
                            checkUser = checkUser + checkPeople.get(i).getId();
                        } else {
                            checkUser = checkUser + checkPeople.get(i).getId() + ",";
                        }
                    }
                    saveParam.setCheckUser(checkUser);
                }
                // Declared here but filled only in the photo branch below.
                String photoId = "";
                int signatureLength = signatures.size();
                if (signatureRequired && signatureLength == 0) {
                    ToastCommonUtils.showBottomToast(AppContinueSnapShotActivity.this, "电子签名必须添加");
                    return;
                } else if (signatureLength > 0) {
                    String signatureId = "";
                    for (int i = 0; i < signatureLength; i++) {
                        if (i == signatureLength - 1) {
                            signatureId = signatureId + signatures.get(i).getId();
                        } else {
                            signatureId = signatureId + signatures.get(i).getId() + ",";
                        }
                    }
                    saveParam.setSignatureAppendixIds(signatureId);
                }else {
                    saveParam.setSignatureAppendixIds("");
                }
                int photoLength = photos.size();
                if (photoRequired && photos.size() == 0) {
                    ToastCommonUtils.showBottomToast(AppContinueSnapShotActivity.this, "请上传现场照片");
                    return;
                } else if (photoLength > 0) {
                    for (int i = 0; i < photoLength; i++) {
                        if (i == photoLength - 1) {
                            photoId = photoId + photos.get(i).getId();
                        } else {
                            photoId = photoId + photos.get(i).getId() + ",";
                        }
                    }
                    saveParam.setPhotosAppendixIds(photoId);
                }else{
                    saveParam.setPhotosAppendixIds("");
                }

                saveParam.setNoAccountCheckUser(noAccountUsers);
                // The id is written again here, with the same recordId set in initViews.
                saveParam.setId(recordId);
                saveParam.setTaskId(taskId);
                saveParam.setCheckInstruction(CommonUtils.avoidNullString(etContent.getText().toString()));
                saveParam.setLastUpdateTime(lastUpdateTime);
                submitCommit();
            }
        });
        tvNowCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The signature editor returns its result as a PhotoEvent with isSignature set,
                // which is appended to signatures.
                ARouter.getInstance().build("/signature/SignatureEditActivity")
                        .withString("tag",AppContinueSnapShotActivity.class.getName())
                        .withBoolean("isNoSave",true)
                        .navigation();
            }
        });
        tvUserNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String hasSignUrl = AccountUtils.getUserSignature(loginUserId);
                if (TextUtils.isEmpty(hasSignUrl)) {
                    ToastCommonUtils.showBottomToast(AppContinueSnapShotActivity.this, "当前没有签名，可到“我的>>电子签名”中”维护");
                } else {
                    // The stored value must split on commas into at least three parts: part 1 is
                    // used as the URL and part 2 as the id, for example "x,u,i" gives URL "u" and
                    // id "i"; two or fewer parts count as no signature.
                    String[] urlSplit = hasSignUrl.split(",");
                    List<String> urlList = Arrays.asList(urlSplit);
                    if (urlList.size() <= 2){
                        ToastCommonUtils.showBottomToast(AppContinueSnapShotActivity.this, "当前没有签名，可到“我的>>电子签名”中”维护");
                    }else{
                        String hasSignNetUrl = urlList.get(1);
                        PhotoInfo photoInfo = new PhotoInfo();
                        photoInfo.setId(urlList.get(2));
                        photoInfo.setFileUrl(hasSignNetUrl);
                        boolean isExit = false;
                        int signSize = signatures.size();
                        if(signSize == 0){
                            signatures.add(photoInfo);
                            signatureAdapter.setNewData(signatures);
                        }else{
                            // The stored signature is added only if no signature in the list
                            // already has its id.
                            for(int i = 0;i < signSize;i++){
                                PhotoInfo info = signatures.get(i);
                                if(photoInfo.getId().equals(info.getId())){
                                    isExit = true;
                                    break;
                                }
                            }
                            if(!isExit){
                                signatures.add(photoInfo);
                                signatureAdapter.setNewData(signatures);
                            }else{
                                ToastCommonUtils.showBottomToast(AppContinueSnapShotActivity.this, "已经存在，无需重复添加");
                            }
                        }
                    }
                }
            }
        });
    }

    private void showExitDialog() {
        // Cancel leaves without saving; confirm saves the current edits and leaves only if that
        // save succeeds.
        reminderDialog = new ReminderSecondDialog(AppContinueSnapShotActivity.this, "是否保存草稿并退出?", "直接退出", "保存草稿并退出", "#377FF6", "#F63737");
        reminderDialog.setClickListenerInterface(new ReminderSecondDialog.ClickListenerInterface() {
            @Override
            public void doCancel() {
                reminderDialog.dismiss();
                callFinish();
            }

            @Override
            public void doConfirm() {
                reminderDialog.dismiss();
                // Builds saveParam as the save button does, except the check-people count is not
                // capped here.
                int checkSize = checkPeople.size();
                // Saving from the exit dialog checks no count. An empty list is sent as "".
                if (checkSize > 0) {
                    int checkSizes = checkPeople.size();
                    String checkUser = "";
                    for (int i = 0; i < checkSizes; i++) {
                        if (i == checkSizes - 1) {
                            checkUser = checkUser + checkPeople.get(i).getId();
                        } else {
                            checkUser = checkUser + checkPeople.get(i).getId() + ",";
                        }
                    }
                    saveParam.setCheckUser(checkUser);
                } else {
                    saveParam.setCheckUser("");
                }


                if (photos.size() > 0) {
                    int photosSize = photos.size();
                    String photoId = "";
                    for (int i = 0; i < photosSize; i++) {
                        if (i == photosSize - 1) {
                            photoId = photoId + photos.get(i).getId();
                        } else {
                            photoId = photoId + photos.get(i).getId() + ",";
                        }
                    }
                    saveParam.setPhotosAppendixIds(photoId);
                } else {
                    saveParam.setPhotosAppendixIds("");
                }
                if (signatures.size() > 0) {
                    int signatureSize = signatures.size();
                    String signatureId = "";
                    for (int i = 0; i < signatureSize; i++) {
                        if (i == signatureSize - 1) {
                            signatureId = signatureId + signatures.get(i).getId();
                        } else {
                            signatureId = signatureId + signatures.get(i).getId() + ",";
                        }
                    }
                    saveParam.setSignatureAppendixIds(signatureId);
                }else{
                    saveParam.setSignatureAppendixIds("");
                }
                saveParam.setNoAccountCheckUser(noAccountUsers);
                saveParam.setCheckInstruction(CommonUtils.avoidNullString(etContent.getText().toString()));
                saveParam.setLastUpdateTime(lastUpdateTime);
                saveParam.setTaskId(taskId);
                // true makes onSaveSuccess call callFinish instead of showing a toast and
                // reloading.
                submitSave(true);
            }
        });
        // Dismissing the dialog without a choice keeps the user on this screen.
        reminderDialog.setCancelable(true);
        reminderDialog.show();
    }

    @SuppressLint("CheckResult")
    private void loadRecord() {
        RetrofitUtil.getInstance()
                .createServiceFactory(RiskManageApi.class)
                .getCheckRecordCache(recordId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.PAUSE))
                .map(AppContinueSnapShotActivity::checkRecordResult)
                .subscribe(value -> onDetailRefresh(value), throwable -> onRefreshError(throwable));
    }

    /**
     * isInitialLoad true also replaces the editable state with server data: people, signatures,
     * photos, no-account users and the instruction text. Only the initial load passes true.
     * Refreshes pass false so unsaved edits survive.
     */
    private void bindRecord(TaskRecordDtailDto.DataBean data, boolean isInitialLoad) {
        // Refreshed on every load so the next save or commit sends the server's latest value.
        lastUpdateTime = CommonUtils.avoidNullString(data.getLastUpdateTime());
        taskId = CommonUtils.avoidNullString(data.getTaskId());
        tvTitleName.setText(CommonUtils.avoidNullString(data.getTaskName()));
        companyName = CommonUtils.avoidNullString(data.getEnterpriseName());
        // Overwrites the company extras, so screens opened after a load receive the record's
        // enterprise.
        companyId = CommonUtils.avoidNullString(data.getEnterpriseId());
        hiddenDangers.clear();
        if (data.getRandomHiddenDangerList() != null && data.getRandomHiddenDangerList().size() > 0) {
            hiddenDangers.addAll(data.getRandomHiddenDangerList());
        }
        hiddenDangerAdapter.setNewData(hiddenDangers);
        tvHiddenRankType.setText(CommonUtils.avoidNullStringDefault(data.getHiddenDangerExamineTypeDesc(), "--"));
        // A missing or unknown type matches no branch below and leaves the key and value text as
        // they were.
        String examineType = CommonUtils.avoidNullStringDefault(data.getHiddenDangerExamineType(), "--");
        tvHiddenRankType.setText(CommonUtils.avoidNullStringDefault(data.getHiddenDangerExamineTypeDesc(), "--"));
        if (examineType.equals("hierarchicalControl")) {
            tvRankTypeKey.setText("风险单元：");
            tvXunchaType.setText(CommonUtils.avoidNullStringDefault(data.getUnitName(), "--"));

        } else if (examineType.equals("dailyInspection")) {
            tvRankTypeKey.setText("巡查类型：");
            tvXunchaType.setText(CommonUtils.avoidNullStringDefault(data.getInspectionTypeDesc(), "--"));

        } else if (examineType.equals("specialInspection")) {
            tvRankTypeKey.setText("专项检查名称：");
            tvXunchaType.setText(CommonUtils.avoidNullStringDefault(data.getSpecialExamination(), "--"));

        } else if (examineType.equals("comprehensiveInspection")) {
            tvRankTypeKey.setText("综合性检查名称：");
            tvXunchaType.setText(CommonUtils.avoidNullStringDefault(data.getSpecialExamination(), "--"));

        }
        if (isInitialLoad) {
            // The editable lists are cleared first, so a second initial bind cannot duplicate
            // entries.
            checkPeople.clear();
            if (data.getCheckUserList() != null && data.getCheckUserList().size() > 0) {
                checkPeople.addAll(data.getCheckUserList());
            }
            peopleAdapter.setNewData(checkPeople);

            signatures.clear();
            if (data.getSignatureAppendixList() != null && data.getSignatureAppendixList().size() > 0) {
                signatures.addAll(data.getSignatureAppendixList());
            }
            signatureAdapter.setNewData(signatures);

            photos.clear();
            if (data.getPhotosAppendixList() != null && data.getPhotosAppendixList().size() > 0) {
                photos.addAll(data.getPhotosAppendixList());
            }
            photoAdapter.setNewData(photos);
            noAccountUsers = CommonUtils.avoidNullString(data.getNoAccountCheckUser());
            // The button text switches between add and edit depending on whether any no-account
            // text exists.
            if (TextUtils.isEmpty(noAccountUsers)) {
                tvNoAccountAdd.setText("添加");
                tvNoAccount.setText("");
            } else {
                tvNoAccountAdd.setText("编辑");
                tvNoAccount.setText(noAccountUsers);
            }
            etContent.setText(CommonUtils.avoidNullString(data.getCheckInstruction()));
        }
    }

    /**
     * Must run before initListenner and the loads, since it creates saveParam and every list and
     * adapter they use.
     */
    private void initViews() {
        // The progress dialog is created here because initData shows it right after this method.
        progressHud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        progressHud.setSize(80, 80);
        rvCheckTask.setVisibility(View.GONE);
        isNeed.setVisibility(View.GONE);
        // Uses the extra's name, since the record has not loaded yet.
        tvCommonName.setText(CommonUtils.avoidNullString(companyName));
        if (showCompany) {
            tvCommonName.setVisibility(View.VISIBLE);
        } else {
            tvCommonName.setVisibility(View.GONE);
        }
        // The authority code list is turned into its toString text, so the checks below are
        // substring tests on that text.
        User.UserRoleListBean grid = AccountUtils.getCurrentGrid();
        LoginNameVo loginNameVo = AccountUtils.getLoginPeople();
        if (loginNameVo!= null && !TextUtils.isEmpty(loginNameVo.getUserId())) {
            loginUserId = CommonUtils.avoidNullString(loginNameVo.getUserId());
        } else {
            loginUserId = "";
        }
        if (grid.getAppAuthSourceCodes() != null && grid.getAppAuthSourceCodes().size() > 0) {
            String codes = grid.getAppAuthSourceCodes().toString();
            if (codes.contains("commonroot.dzqm")) {
                tvIsNessage.setVisibility(View.VISIBLE);
                signatureRequired = true;
            } else {
                tvIsNessage.setVisibility(View.GONE);
                signatureRequired = false;
            }
            if (codes.contains("skbccg")) {
                draftEnabled = true;
                btSave.setVisibility(View.VISIBLE);
                tvHint.setVisibility(View.VISIBLE);
            } else {
                draftEnabled = false;
                btSave.setVisibility(View.GONE);
                tvHint.setVisibility(View.GONE);
            }

            if (codes.contains("commonroot.checkphotobt")) {
                tvIsNeedPhoto.setVisibility(View.VISIBLE);
                photoRequired = true;
            } else {
                tvIsNeedPhoto.setVisibility(View.GONE);
                photoRequired = false;
            }
        } else {
            // With no authority codes, draft saving, required photos and required signatures are
            // all turned off.
            draftEnabled = false;
            btSave.setVisibility(View.GONE);
            tvIsNeedPhoto.setVisibility(View.GONE);
            photoRequired = false;
            tvIsNessage.setVisibility(View.GONE);
            signatureRequired = false;
        }
        mainTitle.setText("进行检查");
        // The title-bar back arrow follows the same rule as the system back key.
        ivBackLeft.setOnClickListener(this::onBackClick);
        // saveParam is created once here and reused by every later save and commit.
        saveParam = new CheckRecordSaveSketchParam();
        saveParam.setId(recordId);
        photos = new ArrayList<>();
        photoAdapter = new CommonPhotoAdapter(R.layout.common_photo_layout);
        rvPhoto.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(AppContinueSnapShotActivity.this);
        layoutManager1.setOrientation(RecyclerView.HORIZONTAL);
        rvPhoto.setLayoutManager(layoutManager1);
        rvPhoto.setAdapter(photoAdapter);

        signatures = new ArrayList<>();
        signatureAdapter = new CommonPhotoAdapter(R.layout.common_photo_layout);
        rvSignaturePeople.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager5 = new LinearLayoutManager(AppContinueSnapShotActivity.this);
        layoutManager5.setOrientation(RecyclerView.HORIZONTAL);
        rvSignaturePeople.setLayoutManager(layoutManager5);
        rvSignaturePeople.setAdapter(signatureAdapter);

        peopleAdapter = new CommonSinglePeopleAdapter(R.layout.common_people_item_layout);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(AppContinueSnapShotActivity.this);
        layoutManager2.setOrientation(RecyclerView.VERTICAL);
        rvCheckPeople.setLayoutManager(layoutManager2);
        rvCheckPeople.setAdapter(peopleAdapter);
        checkPeople = new ArrayList<>();
        // Sets the adapter's people mode; this adapter's rows include the delete icon handled in
        // initListenner.
        peopleAdapter.setPeople(true);


        hiddenDangers = new ArrayList<>();
        hiddenDangerAdapter = new TaskHiddenAdapter(R.layout.item_hidden_danger_simple_layout);
        LinearLayoutManager layoutManager3 = new LinearLayoutManager(AppContinueSnapShotActivity.this, RecyclerView.VERTICAL, false);
        rvHiddenDanger.setNestedScrollingEnabled(false);
        rvHiddenDanger.setLayoutManager(layoutManager3);
        rvHiddenDanger.setAdapter(hiddenDangerAdapter);

    }

    @Override
    protected int getContentViewId() {
        return R.layout.app_continue_task_layout;
    }

    /**
     * Unlike the other result checks, this one records neither errorCode nor isServerError, so a
     * failed refresh never triggers a reload or changes back navigation.
     */
    static TaskRecordDtailDto checkRecordResult(TaskRecordDtailDto value) throws Exception {
        if (value.isFailed()) {
            throw new Fault(value.getCode(), value.getMessage());
        }
        return value;
    }

    /**
     * Refresh path: bindRecord(false) keeps the user's unsaved people, photos, signatures and
     * text.
     */
    private void onDetailRefresh(TaskRecordDtailDto value) throws Exception {
        bindRecord(value.getData(), false);
    }

    /**
     * Shows a toast only; content already on screen stays.
     */
    private void onRefreshError(Throwable throwable) throws Exception {
        ToastCommonUtils.showBottomToast(AppContinueSnapShotActivity.this, throwable.getMessage());
    }

    /**
     * A code of 500 on the initial load sets isServerError, which makes back navigation skip the
     * draft dialog; any failure then reaches onDetailError.
     */
    private TaskRecordDtailDto checkDetailResult(TaskRecordDtailDto value) throws Exception {
        if (value.isFailed()) {
            if (value.getCode() == 500) {
                isServerError = true;
            }
            throw new Fault(value.getCode(), value.getMessage());
        }
        return value;
    }

    /**
     * When not opened directly, MainActivity is started in a new, cleared task, which removes this
     * screen and the rest of the back stack.
     */
    @Override
    protected void callFinish() {
        if (isDirect) {
            finish();
        } else {
            ARouter.getInstance().build("/app/MainActivity")
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppViewEvent(AppViewEvent appViewEvent) {
        // Reloads when the hidden-detail screen reports a change, so the hidden-danger list stays
        // current.
        if (AppHiddenDetailActivity.class.getName().equals(appViewEvent.getTag())) {
            loadRecord();
        }
    }

    @Override
    public void onBackPressed() {
        // After a server error or without draft permission the screen closes at once; otherwise
        // the draft dialog decides.
        if (isServerError) {
            callFinish();
        } else {
            if (draftEnabled) {
                showExitDialog();
            } else {
                callFinish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound and extras injected before initViews, which reads companyName,
        // showCompany and recordId.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        // Reset on every create so back navigation offers the draft dialog until a 500 result is
        // seen.
        isServerError = false;
        initViews();
        initListenner();
        initData();
    }

    @Override
    protected void onDestroy() {
        // Registration happens in onResume, so this check keeps unregister from running when the
        // screen was never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPeopleOrGridEvent(PeopleOrGridEvent peopleOrGridEvent) {
        // Only events tagged with this class name apply; isPeopleDesc selects no-account text
        // versus a list of chosen people.
        if (AppContinueSnapShotActivity.class.getName().equals(peopleOrGridEvent.getTag())) {
            if (peopleOrGridEvent.isPeopleDesc()) {
                noAccountUsers = CommonUtils.avoidNullString(peopleOrGridEvent.getPeopleDesc());
                if (TextUtils.isEmpty(noAccountUsers)) {
                    tvNoAccountAdd.setText("添加");
                    tvNoAccount.setText("");
                } else {
                    tvNoAccountAdd.setText("编辑");
                    tvNoAccount.setText(noAccountUsers);
                }
            } else {
                if (checkPeople.size() > 0) {
                    int checkSize = checkPeople.size();
                    // Ids are wrapped in commas so that one id never matches as part of another
                    String checkId = ",";
                    for (int i = 0; i < checkSize; i++) {
                        checkId = checkId + checkPeople.get(i).getId() + ",";
                    }
                    // Example: existing ids 1 and 2 give ",1,2,"; incoming ids 2 and 3 test ",2,"
                    // (found, skipped) and ",3," (added).
                    List<PeopleBean> mList = peopleOrGridEvent.getDataList();
                    int mListSize = mList.size();
                    for (int j = 0; j < mListSize; j++) {
                        if (!checkId.contains("," + mList.get(j).getId() + ",")) {
                            checkPeople.add(mList.get(j));
                        }
                    }
                } else {
                    // With no current people, every incoming person is added.
                    checkPeople.addAll(peopleOrGridEvent.getDataList());
                }
                peopleAdapter.setNewData(checkPeople);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPhotoEvent(PhotoEvent photoEvent) {
        if (photoEvent.getTag().equals(AppContinueSnapShotActivity.class.getName())) {
            // A null signature in the event is ignored; photos from the event are appended to any
            // already listed.
            if (photoEvent.isSignature()) {
                if (photoEvent.getPhotoInfo() != null) {
                    signatures.add(photoEvent.getPhotoInfo());
                    signatureAdapter.setNewData(signatures);
                }
            } else {
                photos.addAll(photoEvent.getmList());
                photoAdapter.setNewData(photos);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering here and unregistering only in onDestroy keeps this screen receiving events
        // posted by child screens while they are on top.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The first resume after create skips the reload because initData is already loading;
        // every later resume refreshes with bindRecord(false).
        if (isFirst) {
            isFirst = false;
        } else {
            loadRecord();
        }


    }

    public CommonDataDto checkSaveResultUnchecked(CommonDataDto value) {
        // Wraps checkSaveResult for use as the map method reference; the Fault is rethrown
        // unchanged and reaches onSaveError.
        try {
            return this.checkSaveResult(value);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    public CommonDataDto checkCommitResultUnchecked(CommonDataDto value) {
        // Same wrapper for checkCommitResult; the Fault reaches onCommitError unchanged.
        try {
            return this.checkCommitResult(value);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    public TaskRecordDtailDto checkDetailResultUnchecked(TaskRecordDtailDto value) {
        // Same wrapper for checkDetailResult; the Fault reaches onDetailError unchanged.
        try {
            return this.checkDetailResult(value);
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The unchecked cast lets T be inferred as RuntimeException at each call, so the original
        // throwable is thrown as is; the method never returns, and its return type only lets
        // callers write throw.
        throw (T) thrown;
    }
}

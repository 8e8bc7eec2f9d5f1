/*
 * Lets the user record how one hidden danger was rectified and submit it to the server. onCreate
 * binds the views and injects the route extras, then builds a HiddenDangerRectifySaveParam whose
 * id comes from hiddenId and whose direct and indirect causes may be preset from those extras.
 * Photos and cause choices come back through EventBus as PhotoEvent and ReasonEvent from screens
 * opened with ARouter, and they update photoInfos, the adapter, the labels and the param. The
 * commit button requires a measure text and at least one photo, fills the remaining fields and
 * sends the param through RiskManageApi; on success it posts an AppViewEvent and closes the
 * screen.
 */
package com.daltalix.safemanagercloud.activity.hidden;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.entitle.PhotoEvent;
import com.daltalix.common.entitle.PhotoInfo;
import com.daltalix.common.entitle.User;
import com.daltalix.common.utils.AccountUtils;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.GlideEngine;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.common.utils.ToastCommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.activity.task.AppContinueTaskActivity;
import com.daltalix.safemanagercloud.entitle.AppViewEvent;
import com.daltalix.safemanagercloud.entitle.CommonDataDto;
import com.daltalix.safemanagercloud.entitle.HiddenDangerRectifySaveParam;
import com.daltalix.safemanagercloud.entitle.event.ReasonEvent;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.RiskManageApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/***
 * 隐患整改
 */
@Route(path = "/app/AppRetiftyActivity")
public class AppRetiftyActivity extends BaseActivity {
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
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.et_refity_measure)
    MaterialEditText etRefityMeasure;
    @BindView(R.id.ll_reify)
    LinearLayout llReify;
    @BindView(R.id.tv_upload)
    TextView tvUpload;
    @BindView(R.id.tv_zhijie_name)
    TextView tvZhijieName;
    @BindView(R.id.ll_zhijie_name)
    LinearLayout llZhijieName;
    @BindView(R.id.tv_jiejian_name)
    TextView tvJiejianName;
    @BindView(R.id.ll_jiejian_name)
    LinearLayout llJiejianName;
    /**
     * The request body is built up over the screen's lifetime: initView sets the id and any preset
     * causes, onReasonEvent replaces the causes, and the commit handler adds the description, the
     * joined photo ids and the optional money.
     */
    private HiddenDangerRectifySaveParam rectifySaveParam;
    /**
     * Holds the photos reported by PhotoEvent in arrival order; its size is sent to the photo
     * picker as length, and its ids are joined for the commit.
     */
    private List<PhotoInfo> photoInfos;
    CommonPhotoAdapter photoAdapter;
    @BindView(R.id.bt_commit)
    Button btCommit;
    @BindView(R.id.et_number)
    EditText etNumber;
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;
    /**
     * Filled from the Intent by ARouter injection in onCreate and null before that, so initView
     * must run after inject.
     */
    @Autowired
    String hiddenId;
    @Autowired
    String zhijieId;
    @Autowired
    String zhijieString;
    @Autowired
    String jianjieId;
    @Autowired
    String jianjieString;

    @Override
    protected int getContentViewId() {
        return R.layout.app_retify_or_yanshou_layout;
    }

    private void initView() {
        mainTitle.setText("隐患整改");
        photoInfos = new ArrayList<>();
        rectifySaveParam = new HiddenDangerRectifySaveParam();
        rectifySaveParam.setId(hiddenId);
        User.UserRoleListBean userRoleListBean = AccountUtils.getCurrentGrid();
        // The user line is shown only when a current grid role exists; otherwise tvContent keeps
        // its layout text.
        if (userRoleListBean != null) {
            tvContent.setText(AccountUtils.getUser().getFullName() + "(" + userRoleListBean.getOrgName() + " | " + userRoleListBean.getPostName() + ")");
        }
        photoAdapter = new CommonPhotoAdapter(R.layout.common_photo_layout);
        rvPhoto.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rvPhoto.setLayoutManager(linearLayoutManager);
        rvPhoto.setAdapter(photoAdapter);

        // A cause is preset only when an id was passed; otherwise the param's cause stays unset
        // and the label keeps its layout text until a ReasonEvent arrives.
        if (!TextUtils.isEmpty(zhijieId)) {
            tvZhijieName.setText(zhijieString);
            rectifySaveParam.setDirectCause(zhijieId);
        }
        if (!TextUtils.isEmpty(jianjieId)) {
            tvJiejianName.setText(jianjieString);
            rectifySaveParam.setIndirectCause(jianjieId);
        }
    }

    private void initListenner() {
        tvUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is AppContinueTaskActivity's class name, the same string onPhotoEvent
                // checks, so photos picked here are accepted there; length tells the picker how
                // many photos are already held.
                ARouter.getInstance().build("/common/AppPhotoSelectActivity").withString("tag", AppContinueTaskActivity.class.getName())
                        .withInt("length", photoInfos.size()).withString("titleName", "上传整改照片").withString("headname", "整改后照片")
                        .navigation();
            }
        });
        photoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only a tap on the delete icon removes an item; it is taken out of the adapter's
                // list, and the whole list is redrawn.
                if (view.getId() == R.id.common_multi_media_delete_iv) {
                    photoAdapter.getData().remove(position);
                    photoAdapter.notifyDataSetChanged();
                }
            }
        });
        photoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Builds a preview list from every photo's file URL, so the external preview opens
                // at the tapped position and can move through all the photos.
                int size = photoAdapter.getData().size();
                List<LocalMedia> localMedia = new ArrayList<>();
                for (int i = 0; i < size; i++) {
                    LocalMedia media = new LocalMedia();
                    media.setPath(photoAdapter.getData().get(i).getFileUrl());
                    localMedia.add(media);
                }
                PictureSelector.create(AppRetiftyActivity.this)
                        .themeStyle(R.style.picture_default_style)
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .isNotPreviewDownload(true)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(position, localMedia);
            }
        });
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callFinish();
            }
        });
        llJiejianName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the stored indirect cause ids as selectStr with isDirect false; the choice
                // comes back as a ReasonEvent handled in onReasonEvent.
                String s = CommonUtils.avoidNullString(rectifySaveParam.getIndirectCause());
                ARouter.getInstance().build("/app/AppDirectOrIndirectCauseActivity").withBoolean("isDirect", false).withString("selectStr", s).navigation();
            }
        });
        llZhijieName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Works like the indirect picker but with isDirect true, so the returned
                // ReasonEvent updates the direct cause.
                String s = CommonUtils.avoidNullString(rectifySaveParam.getDirectCause());
                ARouter.getInstance().build("/app/AppDirectOrIndirectCauseActivity").withBoolean("isDirect", true).withString("selectStr", s).navigation();
            }
        });
        btCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order, the measure text first and then the photo count; if
                // either fails, a toast is shown and nothing is sent.
                if (TextUtils.isEmpty(etRefityMeasure.getText())) {
                    ToastCommonUtils.showBottomToast(AppRetiftyActivity.this, "请填写整改措施");
                    return;
                }
                rectifySaveParam.setRecordDescription(etRefityMeasure.getText().toString());
                if (photoInfos.size() > 0) {
                    int size = photoInfos.size();
                    // Joins the photo ids with commas and no trailing comma; for example, ids 4, 7
                    // and 9 give "4,7,9".
                    String ids = "";
                    for (int i = 0; i < size; i++) {
                        if (i == size - 1) {
                            ids += photoInfos.get(i).getId();
                        } else {
                            ids += photoInfos.get(i).getId() + ",";
                        }
                    }
                    rectifySaveParam.setPhotosAppendixIds(ids);
                    // Money is optional and is set only when the field has text; otherwise the
                    // param keeps whatever money it already had.
                    if (!TextUtils.isEmpty(etNumber.getText())) {
                        rectifySaveParam.setMoney(etNumber.getText().toString());
                    }
                    commitRectify();
                } else {
                    ToastCommonUtils.showBottomToast(AppRetiftyActivity.this, "请选择整改后照片");
                }
            }
        });

    }

    @SuppressLint("CheckResult")
    private void commitRectify() {
        // The request runs on an io thread and its result is delivered on the main thread;
        // bindUntilEvent(DESTROY) ends the stream when the activity is destroyed, so no callback
        // touches a finished screen.
        RetrofitUtil.getInstance().createServiceFactory(RiskManageApi.class).rectifyHiddenDanger(rectifySaveParam).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<CommonDataDto>bindUntilEvent(ActivityEvent.DESTROY))
                .map(commonDataDto -> {
                    // a failed response is turned into an error
                    if (commonDataDto.isFailed()) {
                        throw new Fault(commonDataDto.getCode(), commonDataDto.getMessage());
                    }
                    return commonDataDto;
                })
                .subscribe(commonDataDto -> {
                    onCommitSuccess(commonDataDto);

                }, t -> {
                    // Any error, including the Fault thrown in map for a failed response, shows
                    // its own message, or the fixed fallback text when that message is empty.
                    String message = t.getMessage();
                    ToastCommonUtils.showBottomToast(AppRetiftyActivity.this, TextUtils.isEmpty(message) ? "提交失败" : message);
                });
    }

    private void onCommitSuccess(CommonDataDto commonDataDto) throws Exception {
        EventBus.getDefault().post(new AppViewEvent(AppHiddenDangerSimpleInfoActivity.class.getName()));
        callFinish();
    }

    @Override
    protected void callFinish() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound and extras injected before initView, which reads both; initListenner
        // comes last because it uses photoAdapter and rectifySaveParam, which initView creates.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        initView();
        initListenner();
    }

    @Override
    protected void onDestroy() {
        // Registration happens in onResume and is undone only here, so events posted while the
        // screen is paused but still alive, such as those from the photo and cause pickers, still
        // reach it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPhotoEvent(PhotoEvent photoEvent) {
        // Photo events with any other tag are ignored; accepted photos are appended, so repeated
        // picks add up, and the adapter is given the whole list.
        if (photoEvent.getTag().equals(AppContinueTaskActivity.class.getName())) {
            photoInfos.addAll(photoEvent.getmList());
            photoAdapter.setNewData(photoInfos);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReasonEvent(ReasonEvent reasonEvent) {
        // Joins the chosen ids and names with commas; for example, items (3, "A") and (5, "B")
        // give ids "3,5" and names "A,B". An empty list gives empty strings, which clears both the
        // label and the cause.
        int size = reasonEvent.getMlist().size();
        String reasonId = "";
        String reasonString = "";
        for (int i = 0; i < size; i++) {
            if (i == size - 1) {
                reasonId += reasonEvent.getMlist().get(i).getId();
                reasonString += reasonEvent.getMlist().get(i).getName();
            } else {
                reasonId += reasonEvent.getMlist().get(i).getId() + ",";
                reasonString += reasonEvent.getMlist().get(i).getName() + ",";
            }
        }
        // isDirect decides whether the direct or the indirect label and cause are replaced.
        if (reasonEvent.isDirect()) {
            tvZhijieName.setText(reasonString);
            rectifySaveParam.setDirectCause(reasonId);
        } else {
            tvJiejianName.setText(reasonString);
            rectifySaveParam.setIndirectCause(reasonId);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The isRegistered check stops repeated onResume calls from registering twice, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * A failed answer is thrown as a Fault, so it reaches the error consumer.
     */
    static CommonDataDto checkRetiftyResult(CommonDataDto dto) throws Exception {
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }
}

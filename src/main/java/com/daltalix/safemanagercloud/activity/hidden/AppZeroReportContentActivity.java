/*
 * Lets the user file a zero-hidden-danger report: choose whether liquefied petroleum gas is used,
 * attach one or more signature images, and submit through
 * RiskManageApi.submitNoHiddenDangerRecord. onCreate must bind the views before initView runs.
 * initView must create photoAdapter and photos before initListenner attaches handlers that use
 * them. The photos list is the shared state: it is filled from the stored user signature or from a
 * tagged PhotoEvent, shown through photoAdapter, and turned into a comma-separated id string at
 * submit time. canSubmit blocks a second submit while one is in flight, and EventBus registration
 * follows onResume and onDestroy.
 */
package com.daltalix.safemanagercloud.activity.hidden;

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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daltalix.common.activity.BaseActivity;
import com.daltalix.common.adapter.CommonPhotoAdapter;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.entitle.LoginNameVo;
import com.daltalix.common.entitle.PhotoEvent;
import com.daltalix.common.entitle.PhotoInfo;
import com.daltalix.common.utils.AccountUtils;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.GlideEngine;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.common.utils.ToastCommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.NoHiddenDangerRecordSaveParam;
import com.daltalix.safemanagercloud.entitle.SubmitNoHiddenDangerDto;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.RiskManageApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/app/AppZeroReportContentActivity")
public class AppZeroReportContentActivity extends BaseActivity {

    @BindView(R.id.iv_back_left)
    ImageView ivBackLeft;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.iv_no_use)
    ImageView ivNoUse;
    @BindView(R.id.tv_no_use)
    TextView tvNoUse;
    @BindView(R.id.ll_no)
    LinearLayout llNo;
    @BindView(R.id.iv_use)
    ImageView ivUse;
    @BindView(R.id.tv_use)
    TextView tvUse;
    @BindView(R.id.ll_yes)
    LinearLayout llYes;

    @BindView(R.id.tv_user_now)
    TextView tvUserNow;

    @BindView(R.id.tv_now_create)
    TextView tvNowCreate;
    @BindView(R.id.rv_signature_people)
    RecyclerView rvSignaturePeople;

    @BindView(R.id.bt_commit)
    Button btCommit;

    /**
     * Signature images to attach; the commit handler requires at least one and sends their ids in
     * list order.
     */
    private List<PhotoInfo> photos;

    CommonPhotoAdapter photoAdapter;

    /**
     * Null until the user taps a choice, then "0" for no or "1" for yes; the commit handler
     * refuses to submit while it is empty.
     */
    private String isUseGas;

    /**
     * Created in initView and filled only when the commit handler's checks pass, just before the
     * request is sent.
     */
    private NoHiddenDangerRecordSaveParam saveParam;

    /**
     * True when a submit may start; submitRecord sets it to false, and it is restored on an error
     * or on a success with any code other than 400.
     */
    private boolean canSubmit;

    KProgressHUD progressHud;
    @Override
    protected int getContentViewId() {
        return R.layout.app_zero_report_content_layout;
    }
    /**
     * Id of the logged-in user, or an empty string when there is no user or no id; used to look up
     * the stored signature.
     */
    String userId;

    @Override
    protected void callFinish() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views must be bound before initView and initListenner touch them.
        ButterKnife.bind(this);
        initView();
        // initView runs first because the listeners below dereference photoAdapter and photos,
        // which it creates.
        initListenner();
    }

    private void initListenner() {
        photoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the delete icon removes the image at that position; clicks on other child
                // views are ignored.
                if(view.getId()==R.id.common_multi_media_delete_iv){
                    photoAdapter.getData().remove(position);
                    photoAdapter.notifyDataSetChanged();
                }
            }
        });
        photoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //像相册一样预览图片
                int size = photoAdapter.getData().size();
                // Builds the preview list from every image's URL, so the viewer opens at the
                // tapped position and can page through the others.
                List<LocalMedia> images = new ArrayList<>();
                for (int i = 0; i < size; i++) {
                    LocalMedia item = new LocalMedia();
                    item.setPath(photoAdapter.getData().get(i).getFileUrl());
                    images.add(item);
                }
                // 预览图片
                PictureSelector.create(AppZeroReportContentActivity.this)
                        .themeStyle(R.style.picture_default_style)
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .isNotPreviewDownload(true)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(position, images);
            }
        });


        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callFinish();
            }
        });
        //提交
        btCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in this order: a submit already in flight, then a missing gas
                // choice, then an empty signature list; the request is sent only when all three
                // pass.
                if (canSubmit) {
                    if (TextUtils.isEmpty(isUseGas)) {
                        ToastCommonUtils.showBottomToast(AppZeroReportContentActivity.this,"请选择是否使用液化石油气");
                    } else {
                        saveParam.setIsUseGas(isUseGas);
                        if (photos.size() > 0) {
                            int size = photos.size();
                            String photoIds = "";
                            // Joins the ids with commas and no trailing separator, so ids 11, 12
                            // and 13 give "11,12,13", and a single id gives just that id.
                            for (int index = 0; index < size; index++) {
                                if (index == size - 1) {
                                    photoIds += photos.get(index).getId();
                                } else {
                                    photoIds += photos.get(index).getId() + ",";
                                }
                            }
                            saveParam.setPhotosAppendixItemId(photoIds);
                            submitRecord();
                        }else{
                            ToastCommonUtils.showBottomToast(AppZeroReportContentActivity.this,"请检查电子签名信息");
                        }
                    }
                } else {
                    ToastCommonUtils.showBottomToast(AppZeroReportContentActivity.this,"正在提交中，不用重复提交");
                }
            }
        });
        //去创建
        tvNowCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is this class's name, and onPhotoEvent accepts only PhotoEvents that
                // carry this same tag; isNoSave is passed as true.
                ARouter.getInstance().build("/signature/SignatureEditActivity")
                        .withString("tag", AppZeroReportContentActivity.class.getName())
                        .withBoolean("isNoSave", true)
                        .navigation();
            }
        });

        tvUserNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取用户签名
                String userSignature = AccountUtils.getUserSignature(userId);
                if (TextUtils.isEmpty(userSignature)) {
                    ToastCommonUtils.showBottomToast(AppZeroReportContentActivity.this,"当前没有签名，可到“我的>>电子签名”中”维护");
                } else {
                    // The stored signature is a comma-separated record, and fewer than three parts
                    // counts as no signature; for "a,b,c" the image URL is "b" and the id is "c".
                    List<String> list = Arrays.asList(userSignature.split(","));
                    if (list.size() <= 2) {
                        ToastCommonUtils.showBottomToast(AppZeroReportContentActivity.this,"当前没有签名，可到“我的>>电子签名”中”维护");
                    } else {
                        PhotoInfo photoInfo = new PhotoInfo();
                        photoInfo.setId(list.get(2));
                        photoInfo.setFileUrl(list.get(1));
                        //重复添加
                        boolean alreadSave = false;
                        // Photos are compared by id, so the same signature is added only once; an
                        // empty list skips the scan and adds the photo directly.
                        if (photos.size() != 0) {
                            int size = photos.size();
                            for (int i = 0; i < size; i++) {
                                PhotoInfo info = photos.get(i);
                                if (photoInfo.getId().equals(info.getId())) {
                                    alreadSave = true;
                                    break;
                                }
                            }
                            if (!alreadSave) {
                                photos.add(photoInfo);
                                photoAdapter.setNewData(photos);
                            }else{
                                ToastCommonUtils.showBottomToast(AppZeroReportContentActivity.this,"已经存在，无需重复添加");
                            }
                        } else {
                            photos.add(photoInfo);
                            photoAdapter.setNewData(photos);
                        }
                    }
                }
            }
        });
        llNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //未选中或者已经选中状态
                if (TextUtils.isEmpty(isUseGas) || isUseGas.equals("1")) {
                    // Tapping the option that is already selected does nothing; otherwise the
                    // choice switches to "0" and the two icons swap.
                    isUseGas = "0";
                    ivNoUse.setImageResource(R.mipmap.choose_select_blue);
                    ivUse.setImageResource(R.mipmap.choose_no_selected);
                }
            }
        });
        llYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(isUseGas) || isUseGas.equals("0")) {
                    // Works like the "no" option: selects "1" unless "1" is already selected.
                    isUseGas = "1";
                    ivNoUse.setImageResource(R.mipmap.choose_no_selected);
                    ivUse.setImageResource(R.mipmap.choose_select_blue);
                }
            }
        });
    }


    private void initView() {
        saveParam = new NoHiddenDangerRecordSaveParam();
        progressHud=KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        progressHud.setSize(80,80);
        // Starts unlocked so that the first commit tap can go through.
        canSubmit = true;
        photoAdapter = new CommonPhotoAdapter(R.layout.common_photo_layout);
        rvSignaturePeople.setNestedScrollingEnabled(false);
        LinearLayoutManager linearlayoutmanager = new LinearLayoutManager(this);
        // The signature images are laid out in a single horizontal row.
        linearlayoutmanager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvSignaturePeople.setLayoutManager(linearlayoutmanager);
        rvSignaturePeople.setAdapter(photoAdapter);
        AccountUtils.getCurrentGrid();
        LoginNameVo people = AccountUtils.getLoginPeople();
        // A missing login record or a blank user id leaves userId as an empty string rather than
        // null.
        if (people == null || TextUtils.isEmpty(people.getUserId())) {
            userId = "";
        } else {
            userId = CommonUtils.avoidNullString(people.getUserId());
        }
        photos = new ArrayList<>();
    }


    private void submitRecord() {
        // Locks submits before the request starts, so taps during the network call only show the
        // in-progress toast.
        canSubmit = false;
        progressHud.show();
        // Bound to DESTROY rather than PAUSE, so a submit keeps running while the screen is in the
        // background.
        RetrofitUtil.getInstance().createServiceFactory(RiskManageApi.class)
                .submitNoHiddenDangerRecord(saveParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .map(AppZeroReportContentActivity::checkSubmitResponse)
                .subscribe(res->onSubmitSuccess(res),throwable -> onSubmitError(throwable));
    }

    /**
     * 提交结果校验，400（今日已提交）交由成功回调处理，其余失败抛出 Fault
     */
    static SubmitNoHiddenDangerDto checkSubmitResponse(SubmitNoHiddenDangerDto res) throws Exception {
        // Both isFailed and the code are read; a response with code 400 passes through whether or
        // not it is marked failed, so onSubmitSuccess has to handle 400 as its own case.
        if (res.isFailed() && res.getCode() != 400) {
            throw new Fault(res.getCode(), res.getMessage());
        }
        return res;
    }

    private void onSubmitError(Throwable throwable) throws Exception{
        progressHud.dismiss();
        // Unlocks submits so the user can try again after the error toast.
        canSubmit=true;
        ToastCommonUtils.showBottomToast(AppZeroReportContentActivity.this,throwable.toString());
    }

    private void onSubmitSuccess(SubmitNoHiddenDangerDto res) throws Exception {
        progressHud.dismiss();
        // On code 400 canSubmit stays false, but both branches then open the main screen and
        // finish this one.
        if(res.getCode()==400){
            ToastCommonUtils.showBottomToast(AppZeroReportContentActivity.this,"今日已提交，请勿重复提交");
        }else{
            canSubmit=true;
            ToastCommonUtils.showBottomToast(AppZeroReportContentActivity.this,"提交成功");
        }
        //跳到首页
        ARouter.getInstance().build("/app/MainActivity").navigation();
        callFinish();
    }

    @Override
    protected void onDestroy() {
        // Registration happens only in onResume, so this check covers a destroy that was never
        // preceded by registration.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPhotoEvent(PhotoEvent event) {
        // Only events tagged with this class's name are handled, which matches the tag sent to the
        // signature editor in initListenner.
        if (event.getTag().equals(AppZeroReportContentActivity.class.getName())) {
            if (event.getPhotoInfo() != null) {
                // A non-null photo replaces the whole list, so any signatures added earlier are
                // dropped and only this one remains.
                photos.clear();
                photos.add(event.getPhotoInfo());
                photoAdapter.setNewData(photos);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume can run many times, and this check keeps the subscriber from being registered
        // more than once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


}

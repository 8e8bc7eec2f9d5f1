/*
 * Shows one repair work order, loaded by processId, and lets the user either transfer it to chosen
 * responsible organisations with a planned finish date, or end the repair with on-site photos and
 * a description. onCreate binds views, injects the route extras, builds the list adapters,
 * requests the detail (which fillDetail renders) and wires the listeners, in that order. Choices
 * made on other screens come back as EventBus events tagged with this class's name; the activity
 * registers in onResume and unregisters in onDestroy. Both bottom buttons share isEndorsing: the
 * first tap switches the screen into a mode, and the second validates the input, fills saveParam
 * and submits it.
 */
package com.daltalix.safemanagercloud.activity.worksheet;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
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
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daltalix.common.activity.BaseActivity;
import com.daltalix.common.adapter.CommonPhotoAdapter;
import com.daltalix.common.adapter.CommonSinglePeopleAdapter;
import com.daltalix.common.entitle.DateTypeEnum;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.entitle.PeopleBean;
import com.daltalix.common.entitle.PeopleOrGridEvent;
import com.daltalix.common.entitle.PhotoEvent;
import com.daltalix.common.entitle.PhotoInfo;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.GlideEngine;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.common.utils.ToastCommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.BindOrgListBean;
import com.daltalix.safemanagercloud.entitle.CommonDataDto;
import com.daltalix.safemanagercloud.entitle.MainSheetDetailDto;
import com.daltalix.safemanagercloud.entitle.RepairWorkOrdersSaveParam;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.IotProcessApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import static com.daltalix.common.utils.CommonUtils.avoidNullString;
import static com.daltalix.common.utils.CommonUtils.avoidNullStringDefault;

@Route(path = "/app/AppRepairSheetDetailActivity")
public class AppRepairSheetDetailActivity extends BaseActivity {

    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.iv_back_left)
    ImageView ivBackLeft;
    @BindView(R.id.main_title)
    TextView mainTitle;
    @BindView(R.id.iv_ok)
    ImageView ivOk;
    @BindView(R.id.app_bar_layout)
    LinearLayout appBarLayout;
    @BindView(R.id.tv_sheet_name)
    TextView tvSheetName;
    @BindView(R.id.tv_reporter)
    TextView tvReporter;
    @BindView(R.id.tv_common_name)
    TextView tvCommonName;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;
    @BindView(R.id.tv_content_desc)
    TextView tvContentDesc;
    @BindView(R.id.tv_qiwang_riqi)
    TextView tvQiwangRiqi;
    @BindView(R.id.tv_hint_name)
    TextView tvHintName;
    @BindView(R.id.et_content)
    MaterialEditText etContent;
    @BindView(R.id.tv_upload)
    TextView tvUpload;
    @BindView(R.id.rv_edit_photo)
    RecyclerView rvEditPhoto;
    @BindView(R.id.tv_add_zeren_ren)
    TextView tvAddZerenRen;
    @BindView(R.id.rv_zeren_ren)
    RecyclerView rvZerenRen;
    @BindView(R.id.tv_add_zeren_fang)
    TextView tvAddZerenFang;
    @BindView(R.id.rv_zeren_fang)
    RecyclerView rvZerenFang;
    @BindView(R.id.bt_qianzhuan)
    Button btQianzhuan;
    @BindView(R.id.bt_start_maintain)
    Button btStartMaintain;

    @BindView(R.id.tv_deal_method)
    TextView tvDealMethod;
    @BindView(R.id.tv_deal_people)
    TextView tvDealPeople;
    @BindView(R.id.tv_deal_time)
    TextView tvDealTime;
    @BindView(R.id.tv_grid)
    TextView tvGrid;
    @BindView(R.id.tv_haoshi)
    TextView tvHaoshi;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.rv_main_photo)
    RecyclerView rvMainPhoto;
    @BindView(R.id.tv_main_title)
    TextView tvMainTitle;
    @BindView(R.id.ll_repair_content)
    LinearLayout llRepairContent;
    @BindView(R.id.iv_status)
    ImageView ivStatus;

    @BindView(R.id.ll_to_deal)
    LinearLayout llToDeal;
    @BindView(R.id.ll_to_qianzhuan)
    LinearLayout llToQianzhuan;
    @BindView(R.id.ll_qianzhuan)
    LinearLayout llQianzhuan;
    @BindView(R.id.ll_time_select)
    LinearLayout llTimeSelect;
    @BindView(R.id.ll_zeren_ren)
    LinearLayout llZerenRen;
    @BindView(R.id.tv_date)
    TextView tvDate;

    /**
     * Filled by onPhotoEvent and shrunk by the delete icon. The upload button refuses to add more
     * once it holds 5. Its ids become the disposePic value when the repair is ended.
     */
    List<PhotoInfo> editPhotos;// 现场照片
    /**
     * Set from the Intent by ARouter's injector. It is used as the detail query key, as
     * saveParam's id and as the extra for the endorsement record screen.
     */
    @Autowired
    String processId;
    @Autowired
    boolean showCompany;
    @Autowired
    String showCompanyName;
    @Autowired
    String showCompanyId;
    /**
     * Created once in initView. The button handlers fill it step by step before each submit, so
     * values set before a failed check or failed request stay for the next attempt.
     */
    private RepairWorkOrdersSaveParam saveParam;

    /**
     * Comma-terminated id list such as "1,2,". It is used for duplicate checks when people arrive
     * and is trimmed by removing "id," on delete.
     */
    String selectedPeopleIds = "";// 负责人
    String selectedOrgIds = "";// 责任方
    /**
     * These two lists are handed to their adapters by reference, so changes here are what the
     * lists show after setNewData.
     */
    private List<PeopleBean> selectedOrgs;
    private List<PeopleBean> selectedPeople;
    private CommonSinglePeopleAdapter responsiblePersonAdapter;
    private CommonSinglePeopleAdapter responsibleOrgAdapter;

    private CommonPhotoAdapter photoAdapter;
    private CommonPhotoAdapter editPhotoAdapter;
    private CommonPhotoAdapter mainPhotoAdapter;
    private TimePickerView timePicker;
    /**
     * Epoch milliseconds from the date picker. 0 means no date has been chosen yet, which blocks
     * the transfer submit.
     */
    private long planTime;
    /**
     * Set by the first tap on either bottom button and never cleared. That tap hides the other
     * button, so the flag always refers to the mode of the button that is still visible.
     */
    private boolean isEndorsing;
    /**
     * False while a submit request is in flight, true once it succeeds or fails.
     */
    private boolean requestFinished;
    KProgressHUD progressHud;

    @Override
    protected int getContentViewId() {
        return R.layout.app_repair_sheet_detail_layout;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        mainTitle.setText("维修工单");
        initView();
        initData();
        initListenner();
    }

    @Override
    protected void onDestroy() {
        // Registration happens in onResume, so the check keeps an activity that was never resumed
        // from unregistering a subscriber EventBus does not know.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    protected void callFinish() {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPeopleOrGridEvent(PeopleOrGridEvent event) {
        if (event.getTag().equals(AppRepairSheetDetailActivity.class.getName())) {
            List<PeopleBean> mList = event.getDataList();
            int size = mList.size();
            if (event.isPeople()) {//选择责任人
                if (TextUtils.isEmpty(selectedPeopleIds)) {
                    for (int i = 0; i < size; i++) {
                        selectedPeopleIds = selectedPeopleIds + mList.get(i).getId() + ",";
                    }
                    selectedPeople.addAll(mList);
                } else {
                    for (int i = 0; i < size; i++) {
                        if (!selectedPeopleIds.contains(mList.get(i).getId())) {
                            selectedPeopleIds = selectedPeopleIds + mList.get(i).getId() + ",";
                            selectedPeople.add(mList.get(i));
                        }
                    }
                }
                // Re-sets the same list instance so the adapter redraws the merged contents.
                responsiblePersonAdapter.setNewData(selectedPeople);
            } else {
                if (TextUtils.isEmpty(selectedOrgIds)) {
                    for (int i = 0; i < size; i++) {
                        selectedOrgIds = selectedOrgIds + mList.get(i).getId() + ",";
                    }
                    selectedOrgs.addAll(mList);
                } else {
                    for (int i = 0; i < size; i++) {
                        if (!selectedOrgIds.contains(mList.get(i).getId())) {
                            selectedOrgIds = selectedOrgIds + mList.get(i).getId() + ",";
                            selectedOrgs.add(mList.get(i));
                        }
                    }
                }
                responsibleOrgAdapter.setNewData(selectedOrgs);
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPhotoEvent(PhotoEvent event) {
        if (event.getTag().equals(AppRepairSheetDetailActivity.class.getName())) {
            editPhotos.addAll(event.getmList());
            editPhotoAdapter.setNewData(editPhotos);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The guard matters because EventBus throws when a subscriber registers twice, and
        // onResume runs on every return to this screen. Staying registered while paused lets this
        // screen receive results posted by the screens opened on top of it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void initView() {
        // Three horizontal photo lists are set up: the server's report photos, the user's editable
        // on-site photos and the server's result photos. Two vertical lists hold the chosen people
        // and organisations. Only the two server-photo adapters get setCanNoSubmit(true); the
        // editable one keeps the adapter's default.
        progressHud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        progressHud.setSize(80, 80);
        selectedOrgs = new ArrayList<>();
        selectedPeople = new ArrayList<>();
        editPhotos = new ArrayList<>();
        saveParam = new RepairWorkOrdersSaveParam();
        // processId must already be injected here, otherwise the submitted order id is null.
        saveParam.setId(processId);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        photoAdapter = new CommonPhotoAdapter(R.layout.common_photo_layout);
        rvPhoto.setLayoutManager(layoutManager);
        photoAdapter.setCanNoSubmit(true);
        rvPhoto.setAdapter(photoAdapter);

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        editPhotoAdapter = new CommonPhotoAdapter(R.layout.common_photo_layout);
        rvEditPhoto.setLayoutManager(layoutManager1);
        rvEditPhoto.setAdapter(editPhotoAdapter);

        responsiblePersonAdapter = new CommonSinglePeopleAdapter(R.layout.common_people_item_layout);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        rvZerenRen.setLayoutManager(layoutManager2);
        responsiblePersonAdapter.setPeople(true);
        rvZerenRen.setAdapter(responsiblePersonAdapter);

        LinearLayoutManager layoutManager3 = new LinearLayoutManager(this);
        layoutManager3.setOrientation(LinearLayoutManager.HORIZONTAL);
        mainPhotoAdapter = new CommonPhotoAdapter(R.layout.common_photo_layout);
        mainPhotoAdapter.setCanNoSubmit(true);
        rvMainPhoto.setLayoutManager(layoutManager3);
        rvMainPhoto.setAdapter(mainPhotoAdapter);

        responsibleOrgAdapter = new CommonSinglePeopleAdapter(R.layout.common_people_item_layout);
        LinearLayoutManager layoutManager4 = new LinearLayoutManager(this);
        layoutManager4.setOrientation(LinearLayoutManager.VERTICAL);
        rvZerenFang.setLayoutManager(layoutManager4);
        responsibleOrgAdapter.setPeople(false);
        rvZerenFang.setAdapter(responsibleOrgAdapter);
    }

    // 服务端返回失败时抛出 Fault
    static MainSheetDetailDto checkDetailResult(MainSheetDetailDto dto) throws Exception {
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    /**
     * Used in the submit pipelines' map step, so a failed server response raises a Fault that
     * reaches the error handler of submitRepair or submitTransfer.
     */
    static CommonDataDto checkCommonResult(CommonDataDto dto) throws Exception {
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    @SuppressLint("CheckResult")
    private void initData() {
        RetrofitUtil.getInstance().createServiceFactory(IotProcessApi.class).getRepairWorkOrderDetail(processId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.PAUSE))
                .map(AppRepairSheetDetailActivity::checkDetailResult)
                .subscribe((MainSheetDetailDto dto) -> {
                    onDetailLoaded(dto);
                }, (Throwable e)->{});
    }

    private void onDetailLoaded(MainSheetDetailDto dto) throws Exception {
        fillDetail(dto.getData());
    }

    private void initListenner() {
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callFinish();
            }
        });
        // Opens the endorsement record screen for the same order.
        llQianzhuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/app/AppEndorsementRecordActivity").withString("processId", processId).navigation();
            }
        });
        // 预览图片
        photoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                int mCount = photoAdapter.getData().size();
                List<LocalMedia> selectList = new ArrayList<>();
                for (int i = 0; i < mCount; i++) {
                    LocalMedia photo = new LocalMedia();
                    photo.setPath(photoAdapter.getData().get(i).getFileUrl());
                    selectList.add(photo);
                }
                PictureSelector.create(AppRepairSheetDetailActivity.this)
                        .themeStyle(R.style.picture_default_style)
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .isNotPreviewDownload(true)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(position, selectList);
            }
        });
        editPhotoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads editPhotos directly, which is the same list the adapter was given, so
                // positions match.
                int mCount = editPhotos.size();
                List<LocalMedia> selectList = new ArrayList<>();
                for (int i = 0; i < mCount; i++) {
                    LocalMedia photo = new LocalMedia();
                    photo.setPath(editPhotos.get(i).getFileUrl());
                    selectList.add(photo);
                }
                PictureSelector.create(AppRepairSheetDetailActivity.this)
                        .themeStyle(R.style.picture_default_style)
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .isNotPreviewDownload(true)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(position, selectList);
            }
        });
        mainPhotoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                int mCount = mainPhotoAdapter.getData().size();
                List<LocalMedia> selectList = new ArrayList<>();
                for (int i = 0; i < mCount; i++) {
                    LocalMedia photo = new LocalMedia();
                    photo.setPath(mainPhotoAdapter.getData().get(i).getFileUrl());
                    selectList.add(photo);
                }
                PictureSelector.create(AppRepairSheetDetailActivity.this)
                        .themeStyle(R.style.picture_default_style)
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .isNotPreviewDownload(true)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(position, selectList);
            }
        });

        // 删除图片
        editPhotoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Removes by adapter position from editPhotos and redraws. The photo leaves both
                // the list and the ids later sent as disposePic.
                if (view.getId() == R.id.common_multi_media_delete_iv) {
                    editPhotos.remove(position);
                    editPhotoAdapter.setNewData(editPhotos);
                }
            }
        });

        tvUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Caps on-site photos at 5. Otherwise it opens the picker with the current count
                // as length and this class name as tag, which onPhotoEvent matches. For example,
                // with 3 photos the picker gets length 3.
                int mCount = editPhotos.size();
                if (mCount >=5) {
                    ToastCommonUtils.showBottomToast(AppRepairSheetDetailActivity.this,"已上传5张照片");
                } else {
                    int currentPos = 0;
                    ARouter.getInstance().build("/common/AppPhotoSelectActivity")
                            .withInt("length", mCount)
                            .withString("titleName", "现场照片")
                            .withInt("currentPos", currentPos)
                            .withString("tag", AppRepairSheetDetailActivity.class.getName())
                            .navigation();
                }
            }
        });

        btQianzhuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On the first tap it switches to transfer mode: it changes the title and button
                // text, hides the maintain button and the deal section, and shows the transfer
                // section. On later taps it validates and submits.
                if (!isEndorsing) {
                    mainTitle.setText("工单签转");
                    isEndorsing = true;
                    btQianzhuan.setText("提交签转");
                    btQianzhuan.setTextColor(Color.WHITE);
                    btStartMaintain.setVisibility(View.GONE);
                    llToDeal.setVisibility(View.GONE);
                    llToQianzhuan.setVisibility(View.VISIBLE);
                    btQianzhuan.setBackgroundResource(R.drawable.bg_for_bt_multi_color_blue);
                } else {//点击提交
                    if (planTime == 0) {
                        ToastCommonUtils.showBottomToast(AppRepairSheetDetailActivity.this,"请选择期望完结日期！");
                        return;
                    }
                    // The plan time is stored before the organisation check, so it stays in
                    // saveParam even if that check fails.
                    saveParam.setTicketPlanTime(planTime);
                    if (selectedOrgs.size() == 0) {
                        ToastCommonUtils.showBottomToast(AppRepairSheetDetailActivity.this,"请选择指定责任方！");
                        return;
                    }
                    // The org id list is rebuilt from selectedOrgs on every submit, so deletions
                    // made since the last attempt are reflected.
                    List<String> mList = new ArrayList<>();
                    for (int i = 0; i < selectedOrgs.size(); i++) {
                        mList.add(selectedOrgs.get(i).getId());
                    }
                    saveParam.setOrgIdList(mList);
                    submitTransfer();
                }
            }
        });

        btStartMaintain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On the first tap it shows the deal section, hides the transfer button and
                // relabels itself to end the repair. On the second tap it validates photos, then
                // the description, then submits.
                if (!isEndorsing) {
                    isEndorsing = true;
                    llToDeal.setVisibility(View.VISIBLE);
                    btQianzhuan.setVisibility(View.GONE);
                    btStartMaintain.setText("结束维修");
                } else {
                    if (editPhotos.size() == 0) {
                        ToastCommonUtils.showBottomToast(AppRepairSheetDetailActivity.this,"请选择现场照片！");
                        return;
                    }
                    int photoCount = editPhotos.size();
                    String photoIds = "";
                    // Joins the ids with commas but no trailing comma. Photos with ids 7, 8 and 9
                    // give "7,8,9".
                    for (int i = 0; i < photoCount; i++) {
                        if (i == photoCount - 1) {
                            photoIds = photoIds + editPhotos.get(i).getId();
                        } else {
                            photoIds = photoIds + editPhotos.get(i).getId() + ",";
                        }
                    }
                    // disposePic is stored before the description check, so it remains set if that
                    // check fails.
                    saveParam.setDisposePic(photoIds);
                    if (TextUtils.isEmpty(etContent.getText())) {
                        ToastCommonUtils.showBottomToast(AppRepairSheetDetailActivity.this,"请填写情况描述");
                        return;
                    }
                    saveParam.setSituationDescs(etContent.getText().toString());
                    submitRepair();
                }
            }
        });

        llTimeSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimePicker();
            }
        });

        tvAddZerenFang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the responsible-organisation picker with this class's name as tag. The
                // selection comes back through onPeopleOrGridEvent.
                ARouter.getInstance().build("/app/AppSelectResponsibleActivity")
                        .withString("tag", AppRepairSheetDetailActivity.class.getName())
                        .withBoolean("noFilter", true)
                        .withString("titleName", "指定责任方")
                        .navigation();
            }
        });
        tvAddZerenRen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        responsiblePersonAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Deleting drops the item at the adapter's position and removes its "id," token
                // from the id string, so the same person can be picked again. For example,
                // deleting id 2 from "1,2,3," leaves "1,3,".
                int id = view.getId();
                PeopleBean mBean = (PeopleBean) adapter.getData().get(position);
                if (id == R.id.iv_delete) {
                    selectedPeople.remove(position);
                    String temp = mBean.getId() + ",";
                    selectedPeopleIds = selectedPeopleIds.replace(temp, "");
                    responsiblePersonAdapter.setNewData(selectedPeople);
                }
            }
        });
        responsibleOrgAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The same removal is done for organisations, keeping selectedOrgs, selectedOrgIds
                // and the adapter in step.
                int id = view.getId();
                PeopleBean mBean = (PeopleBean) adapter.getData().get(position);
                if (id == R.id.iv_delete) {
                    selectedOrgs.remove(position);
                    String temp = mBean.getId() + ",";
                    selectedOrgIds = selectedOrgIds.replace(temp, "");
                    responsibleOrgAdapter.setNewData(selectedOrgs);
                }
            }
        });
    }

    @SuppressLint("CheckResult")
    private void submitRepair() {
        requestFinished = false;
        progressHud.show();
        RetrofitUtil.getInstance().createServiceFactory(IotProcessApi.class).updateRepairWorkOrders(saveParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.PAUSE))
                .map(AppRepairSheetDetailActivity::checkCommonResult)
                .subscribe((CommonDataDto data)->{
                    onSubmitSuccess(data);
                },(Throwable e)->{
                    onSubmitError(e);
                });
    }

    private void onSubmitSuccess(CommonDataDto data) throws Exception {
        progressHud.dismiss();
        requestFinished=true;
        callFinish();
    }
    private void onSubmitError(Throwable e) throws Exception {
        requestFinished=true;
        progressHud.dismiss();
    }

    @SuppressLint("CheckResult")
    private void submitTransfer() {
        requestFinished = false;
        progressHud.show();
        RetrofitUtil.getInstance().createServiceFactory(IotProcessApi.class).transferRepairWorkOrders(saveParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.PAUSE))
                .map(AppRepairSheetDetailActivity::checkCommonResult)
                .subscribe((CommonDataDto data)->{
                    onTransferSuccess(data);
                },(Throwable e)->{
                    onTransferError(e);
                });
    }

    private void onTransferSuccess(CommonDataDto data) throws Exception {
        progressHud.dismiss();
        requestFinished=true;
        callFinish();
    }

    private void onTransferError(Throwable e) throws Exception {
        requestFinished=true;
        progressHud.dismiss();
    }

    private void showTimePicker() {
        // The picker is built once and reused. It shows only year, month and day, allows today
        // onward with no upper limit, and is attached to the content root rather than opened as a
        // dialog.
        if (timePicker == null) {
            timePicker = new TimePickerBuilder(this, (Date date, View v)-> {
                onDateSelected(date, v);
            })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .isDialog(false)
                    .setDate(Calendar.getInstance())
                    .setRangDate(Calendar.getInstance(), null)
                    .setDecorView((ViewGroup)getWindow().getDecorView().findViewById(android.R.id.content))//.绑定对话框
                    .build();
        }
        timePicker.show();
    }

    private void onDateSelected(Date date, View v) {
        // The chosen date is kept in epoch milliseconds and displayed at day precision. An empty
        // string is passed as the fallback text.
        planTime = date.getTime();
        tvDate.setText(CommonUtils.secondToTimeStr(planTime, DateTypeEnum.DAY, ""));
    }

    private void fillDetail(MainSheetDetailDto.DataBean dataBean) {
        // A completionStatus of "1" shows the status badge. A ticket state of "end" switches the
        // page to its read-only result section and hides the action buttons. Any other state,
        // including a missing one, keeps the actions visible.
        String state = avoidNullString(dataBean.getTicketState());
        if (avoidNullString(dataBean.getCompletionStatus()).equals("1")) {
            ivStatus.setVisibility(View.VISIBLE);
        } else {
            ivStatus.setVisibility(View.GONE);
        }
        tvSheetName.setText(avoidNullStringDefault(dataBean.getTicketName(), "--"));
        tvDealMethod.setText(avoidNullStringDefault(dataBean.getTicketReportStateName(), "--"));
        List<PeopleBean> reporters = dataBean.getReportName();
        if (reporters != null && reporters.size() > 0) {
            // Only the first reporter is shown. Without a post name it is just the full name;
            // otherwise it reads "Name (Org | Post)", with "--" for a missing org.
            if (TextUtils.isEmpty(reporters.get(0).getPostName())) {
                tvReporter.setText(reporters.get(0).getFullName());
            } else {
                tvReporter.setText(reporters.get(0).getFullName() + " (" +
                        avoidNullStringDefault(reporters.get(0).getOrgName(), "--") + " | " +
                        avoidNullStringDefault(reporters.get(0).getPostName(), "--") + ")");
            }
        } else {
            tvReporter.setText("--");
        }
        tvCreateTime.setText(CommonUtils.secondToTimeStr(dataBean.getTicketCreationTime(), DateTypeEnum.SECOND, "--"));
        tvLocation.setText(avoidNullStringDefault(dataBean.getRegionalLocation(), "--"));
        // Photo lists are replaced only when the server sends at least one file; otherwise the
        // adapter keeps whatever it already held.
        if (dataBean.getGlobalSysFileVos() != null && dataBean.getGlobalSysFileVos().size() > 0) {
            photoAdapter.setNewData(dataBean.getGlobalSysFileVos());
        }
        tvContentDesc.setText(avoidNullStringDefault(dataBean.getSituationDesc(), "--"));
        tvQiwangRiqi.setText(CommonUtils.secondToTimeStr(dataBean.getTicketPlanTime(), DateTypeEnum.DAY, "--"));
        if ("end".equals(state)) {
            llBottom.setVisibility(View.GONE);
            llRepairContent.setVisibility(View.VISIBLE);
            List<PeopleBean> handlers = dataBean.getHandlersName();
            if (handlers != null && handlers.size() > 0) {
                if (TextUtils.isEmpty(handlers.get(0).getPostName())) {
                    tvDealPeople.setText(handlers.get(0).getFullName());
                } else {
                    tvDealPeople.setText(handlers.get(0).getFullName() + " (" +
                            avoidNullStringDefault(handlers.get(0).getOrgName(), "--") + " | " +
                            avoidNullStringDefault(handlers.get(0).getPostName(), "--") + ")");
                }
            } else {
                tvDealPeople.setText("--");
            }
            tvDealTime.setText(CommonUtils.secondToTimeStr(dataBean.getTicketActualTime(), DateTypeEnum.SECOND, "--"));
            if (dataBean.getDisposeGlobalSysFileVos() != null && dataBean.getDisposeGlobalSysFileVos().size() > 0) {
                mainPhotoAdapter.setNewData(dataBean.getDisposeGlobalSysFileVos());
            }
            tvContent.setText(avoidNullStringDefault(dataBean.getSituationDescs(), "--"));
            tvHaoshi.setText(avoidNullStringDefault(dataBean.getProcessUseTime(), "--"));
            // Only the first bound organisation's name is shown. With no bound organisations,
            // tvGrid keeps its layout text.
            List<BindOrgListBean> mBindList = dataBean.getBindOrgList();
            if (mBindList != null && mBindList.size() > 0) {
                tvGrid.setText(CommonUtils.avoidNullStringDefault(mBindList.get(0).getOrgName(), "--"));
            }
        } else {
            llBottom.setVisibility(View.VISIBLE);
            llRepairContent.setVisibility(View.GONE);
        }
    }

}

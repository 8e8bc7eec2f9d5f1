/*
 * Shows one fault work sheet and lets the user process it. onCreate picks the endpoint path from
 * isFire and loads the detail, and fillDetailItems turns the response into a flat list of typed
 * rows that WorkSheetDetailAdapter renders. The work-step button acts on its own label: "开始处理"
 * appends editable rows, "处理完成" checks the remark and photos and then submits and reloads, and any
 * other label returns to the main screen. Photos come back from the picker screen as EventBus
 * PhotoEvents, matched by tag and row position. The loaded and saveEnabled flags block clicks
 * while requests are pending.
 */
package com.daltalix.safemanagercloud.activity.worksheet;

import android.annotation.SuppressLint;
import android.content.Intent;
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
import com.daltalix.common.entitle.DateTypeEnum;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.entitle.PhotoEvent;
import com.daltalix.common.entitle.PhotoInfo;
import com.daltalix.common.utils.AccountUtils;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.common.utils.ToastCommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.adapter.worksheet.WorkSheetDetailAdapter;
import com.daltalix.safemanagercloud.entitle.CheckTaskRandomSaveParam;
import com.daltalix.safemanagercloud.entitle.CommonDataDto;
import com.daltalix.safemanagercloud.entitle.ProcessAdapterParam;
import com.daltalix.safemanagercloud.entitle.ProcessDetailDto;
import com.daltalix.safemanagercloud.entitle.ProcessDto;
import com.daltalix.safemanagercloud.entitle.ProcessSaveParam;
import com.daltalix.safemanagercloud.entitle.WorkSheetDetailItemDto;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.IotProcessApi;
import app.api.RiskManageApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 故障工单详情
 */
@Route(path = "/app/AppFaultWorkSheetDetailActivity")
public class AppFaultWorkSheetDetailActivity extends BaseActivity {


    /**
     * Situation description of a finished sheet, shown as a read-only row.
     */
    String resultsRemark;
    /**
     * When this is "1" or "2", fillDetailItems adds the responsible-party row.
     */
    @Autowired(name = "isXiaqu")
    String isDistrictFlag;
    String locationText;
    /**
     * Set by fillDetailItems: the fire host device id when isFire, else the device id. It is
     * passed on to the emergency-method and video screens.
     */
    String equipmentId;
    @Autowired(name = "showCompanyId")
    String companyId;
    @Autowired(name = "showCompanyName")
    String companyName;
    /**
     * Shows or hides the company name bar, and decides whether the random check carries an
     * enterprise id.
     */
    @Autowired
    boolean showCompany;
    String deviceNameText;


    String monitorTypeText;
    String loopComponentText;

    String partTypeText;
    @BindView(R.id.iv_back_left)
    ImageView ivBackLeft;
    @BindView(R.id.main_title)
    TextView mainTitle;
    @BindView(R.id.app_bar_layout)
    LinearLayout appBarLayout;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.bt_save)
    Button btSave;
    @BindView(R.id.iv_ok)
    ImageView ivOk;
    @BindView(R.id.bt_work_step)
    Button btWorkStep;
    @BindView(R.id.tv_common_name)
    TextView tvCommonName;
    private WorkSheetDetailAdapter worksheetAdapter;
    /**
     * onCreate hands this same list to the adapter, and the list is then changed in place.
     * PhotoEvent positions index into it.
     */
    private List<WorkSheetDetailItemDto> itemList;
    @Autowired
    String processId;
    /**
     * Selects the "fireHostProcess" or "process" endpoint path and which device rows are built.
     */
    @Autowired
    boolean isFire;

    KProgressHUD progressHud;
    /**
     * Reused across submissions: id, remark and file ids are overwritten on each attempt.
     */
    private ProcessSaveParam processSaveParam;
    /**
     * Given to the adapter, which collects the remark and files the user enters; the work-step
     * handler reads them back through getProcessAdapterParam.
     */
    private ProcessAdapterParam processAdapterParam;

    /**
     * False while the detail load or a submit is pending; the work-step button ignores "开始处理" taps
     * in that time.
     */
    private boolean loaded;

    /**
     * False from the start of a random-check request until that request fails. On success the
     * screen finishes, so the flag is not reset.
     */
    private boolean saveEnabled = true;
    private String pathUrl;
    private int selectedIndex = 0;

    /**
     * Rebuilds all rows from the response, then lets the work-step button act again.
     */
    private void onDetailLoaded(ProcessDetailDto processDetailDto) throws Exception {
        fillDetailItems(processDetailDto.getData());
        loaded = true;
    }

    @SuppressLint("CheckResult")
    private void initData() {
        RetrofitUtil.getInstance().createServiceFactory(IotProcessApi.class)
                .getProcessDetail(pathUrl, processId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .map(processDetailDto -> {
                    // 接口返回失败时转为异常
                    if (processDetailDto.isFailed()) {
                        // Throwing inside map sends a failed response to the error consumer. Here
                        // that consumer shows a toast, and the item list stays as it was.
                        throw new Fault(processDetailDto.getCode(), processDetailDto.getMessage());
                    }
                    return processDetailDto;
                })
                .subscribe(this::onDetailLoaded, throwable -> {
                    // Set on failure too, so the button is not stuck.
                    loaded = true;
                    ToastCommonUtils.showBottomToast(AppFaultWorkSheetDetailActivity.this, "加载失败");
                });
    }

    /**
     * Wires the back, save and work-step buttons and the adapter's child-view clicks. Must run
     * after worksheetAdapter exists.
     */
    private void initListenner() {
        ivBackLeft.setOnClickListener(v -> {
            callFinish();
        });
        btSave.setOnClickListener(v -> {
            // Blocks a second random-check task while the first request is still pending.
            if (saveEnabled) {
                submitRandomCheck();
            } else {
                ToastCommonUtils.showBottomToast(AppFaultWorkSheetDetailActivity.this, "请勿重复点击");
            }
        });


        btWorkStep.setOnClickListener(v -> {
            // The button text is the state. "开始处理" becomes "处理完成" here, and fillDetailItems sets
            // "返回首页" for a finished sheet.
            if ("开始处理".equals(btWorkStep.getText().toString())) {
                // fillDetailItems starts with itemList.clear(), so rows appended before the detail
                // arrives would be lost.
                if (!loaded) {
                    return;
                }
                //添加item ---处理item
                WorkSheetDetailItemDto processItemDto = new WorkSheetDetailItemDto();
                processItemDto.setType(1);
                processItemDto.setKey("工单处理");
                itemList.add(processItemDto);
                itemList.add(new WorkSheetDetailItemDto("", "", 0));
                // The photo row starts with an empty ArrayList because onPhotoEvent calls addAll
                // on this list.
                itemList.add(new WorkSheetDetailItemDto("现场照片", new ArrayList<PhotoInfo>(), 11, true));
                itemList.add(new WorkSheetDetailItemDto("情况描述", "", 13));
                worksheetAdapter.setNewData(itemList);
                btWorkStep.setText("处理完成");
            } else if ("处理完成".equals(btWorkStep.getText().toString()) && loaded) {
                ProcessAdapterParam adapterParam = worksheetAdapter.getProcessAdapterParam();
                if (TextUtils.isEmpty(adapterParam.getResultsRemark())) {
                    ToastCommonUtils.showBottomToast(AppFaultWorkSheetDetailActivity.this, "请填写情况描述");
                    return;
                }

                // Remark and id are stored before the photo check, so they stay in
                // processSaveParam if that check fails.
                processSaveParam.setResultsRemark(adapterParam.getResultsRemark());
                processSaveParam.setId(processId);

                if (adapterParam.getFiles() == null || adapterParam.getFiles().size() == 0) {
                    ToastCommonUtils.showBottomToast(AppFaultWorkSheetDetailActivity.this, "请选择现场照片！");
                    return;
                }

                // Only the id of each entry of getFiles() is sent. Three photos become three ids in
                // the same order.
                int size = adapterParam.getFiles().size();
                List<String> iDs = new ArrayList<>();
                for (int i = 0; i < size; i++) {
                    iDs.add(adapterParam.getFiles().get(i).getId());
                }
                processSaveParam.setFileIds(iDs);
                // Dismissed in onSubmitSuccess or onSubmitError.
                progressHud.show();
                submitResults();
            } else {
                // Used for "返回首页": clears the task stack and opens the main screen.
                ARouter.getInstance().build("/app/MainActivity")
                        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .navigation();
            }
        });

        worksheetAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked view's id picks the action; the row at position supplies the photo
                // list.
                int id = view.getId();
                WorkSheetDetailItemDto itemDto = (WorkSheetDetailItemDto) adapter.getData().get(position);
                if (id == R.id.ll_can_click) {
                    //查看派发原因
                    ARouter.getInstance().build("/app/AppReportSheetReasonActivity")
                            .withString("processId", processId)
                            .withString("titlename", "故障工单派发原因")
                            .withString("pathUrl", pathUrl)
                            .navigation();

                } else if (id == R.id.tv_upload) {
                    //上传照片
                    List<PhotoInfo> photoInfos = itemDto.getmPhotoList();
                    // A null photo list counts as zero photos.
                    int size = photoInfos == null ? 0 : photoInfos.size();

                    // At most five photos per row. The picker gets the current count as "length",
                    // plus the row position and this class name as the tag, so onPhotoEvent can
                    // put the result back in the same row.
                    if (size >= 5) {
                        ToastCommonUtils.showBottomToast(AppFaultWorkSheetDetailActivity.this, "已上传5张照片");
                        return;
                    }
                    ARouter.getInstance().build("/common/AppPhotoSelectActivity")
                            .withInt("length", size)
                            .withString("titleName", "现场照片")
                            .withInt("currentPos", position)
                            .withString("tag", AppFaultWorkSheetDetailActivity.class.getName())
                            .navigation();

                } else if (id == R.id.ll_method_click) {
                    ARouter.getInstance().build("/app/AppEmergencyDealMethodActivity")
                            .withString("equipmentId", equipmentId)
                            .withString("type", "fault")
                            .navigation();
                } else if (id == R.id.iv_view) {


                    // Compares the account's bind code with a fixed value to choose between two
                    // video player routes. Both routes get the same extras.
                    if ("g7IZA3SrW8yDB6o/Tz5L78K53fKQJ8E2NTeNXwxhC/IFcBG9yKHfKE5gdcKoCAK2".equals(AccountUtils.getBindCode())) {
                        //特定绑定码使用另一个视频播放页
                        ARouter.getInstance().build("/app/MonitorVideoJunLaiPlayNewActivity")
                                .withString("equipmentId", equipmentId)
                                .withString("companyId", companyId)
                                .withString("companyName", companyName)
                                .withBoolean("showCompany", showCompany)
                                .navigation();
                    } else {
                        ARouter.getInstance().build("/app/MonitorVideoPlayNewActivity")
                                .withString("equipmentId", equipmentId)
                                .withString("companyId", companyId)
                                .withString("companyName", companyName)
                                .withBoolean("showCompany", showCompany)
                                .navigation();
                    }

                }
            }
        });
    }

    @SuppressLint("CheckResult")
    private void submitResults() {
        loaded = false;
        RetrofitUtil.getInstance().createServiceFactory(IotProcessApi.class)
                .updateProcess(pathUrl, processSaveParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .map(processDto -> {
                    if (processDto.isFailed()) {
                        throw new Fault(processDto.getCode(), processDto.getMessage());
                    }
                    return processDto;
                })
                .subscribe(this::onSubmitSuccess, this::onSubmitError);
    }

    @SuppressLint("CheckResult")
    private void submitRandomCheck() {
        saveEnabled = false;
        CheckTaskRandomSaveParam checkParam = new CheckTaskRandomSaveParam();
        checkParam.setHiddenDangerExamineType("dailyInspection");
        checkParam.setInspectionType("facility");
        checkParam.setProcessId(processId);
        checkParam.setCheckResponsibleParty(CommonUtils.avoidNullString(AccountUtils.getCurrentGrid().getOrgId()));
        if (showCompany) {
            checkParam.setEnterpriseId(companyId);
        }
        RetrofitUtil.getInstance().createServiceFactory(RiskManageApi.class)
                .submitRandomCheckTask(checkParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .map(commonDataDto -> {
                    if (commonDataDto.isFailed()) {
                        throw new Fault(commonDataDto.getCode(), commonDataDto.getMessage());
                    }
                    return commonDataDto;
                })
                .subscribe(this::onCheckSaved, this::onCheckError);
    }

    /**
     * Rebuilds itemList from scratch in this order: basic header, reason and times, device rows by
     * isFire, video row, the method row for non-fire sheets, the responsible party when the flag
     * allows, and a processing section when status is "end".
     */
    private void fillDetailItems(ProcessDetailDto.DataBean data) {

        itemList.clear();
        WorkSheetDetailItemDto basic = new WorkSheetDetailItemDto();
        basic.setType(1);
        basic.setKey("基本信息");
        itemList.add(basic);
        itemList.add(new WorkSheetDetailItemDto("派发原因：", data.getReason(), 3));
        // Both times are in seconds; secondToTimeStr is given "--" as the fallback text.
        itemList.add(new WorkSheetDetailItemDto("创建时间：", CommonUtils.secondToTimeStr(data.getCreateDate(), DateTypeEnum.SECOND, "--"), 2));
        itemList.add(new WorkSheetDetailItemDto("更新时间：", CommonUtils.secondToTimeStr(data.getUpdateOrderDate(), DateTypeEnum.SECOND, "--"), 2));
        deviceNameText = "设备名称：【 " + data.getDeviceName() + "】";
        monitorTypeText = "监测类型：【 " + data.getSecretKey() + "】";
        locationText = CommonUtils.avoidNullString(data.getLocationDetailReal());

        if (isFire) {
            loopComponentText = "回路号部位号：【 " + CommonUtils.avoidNullString(data.getLoopNo()) + "," + CommonUtils.avoidNullString(data.getComponentNo()) + "】";
            partTypeText = "部件类型：【 " + CommonUtils.avoidNullString(data.getPartTypeDesc()) + "】";
            equipmentId = data.getFireEngineDeviceId();
            itemList.add(new WorkSheetDetailItemDto("消防主机名称：", data.getDeviceName(), 2));
            itemList.add(new WorkSheetDetailItemDto("部件类型：", data.getPartTypeDesc(), 2));
            itemList.add(new WorkSheetDetailItemDto("部位号：", data.getComponentNo(), 2));
            itemList.add(new WorkSheetDetailItemDto("回路号：", data.getLoopNo(), 2));
            itemList.add(new WorkSheetDetailItemDto("区域位置：", CommonUtils.avoidNullStringDefault(data.getLocationDetailReal(), "--"), 6));

        } else {
            equipmentId = data.getDeviceId();
            itemList.add(new WorkSheetDetailItemDto("采集设备名称：", data.getDeviceName(), 2));
            itemList.add(new WorkSheetDetailItemDto("监测类型：", data.getSecretKey(), 2));
            itemList.add(new WorkSheetDetailItemDto("区域位置：", CommonUtils.avoidNullStringDefault(data.getLocationDetailReal(), "--"), 2));
        }
        // The icon row appears only when the camera list is non-empty; tapping its iv_view opens a
        // video player.
        if (data.getProcessCameraListVo() != null && data.getProcessCameraListVo().size() > 0) {
            itemList.add(new WorkSheetDetailItemDto("视频联动：", R.mipmap.common_video_open_icon, 4));
        } else {
            itemList.add(new WorkSheetDetailItemDto("视频联动：", "暂无视频", 2));
        }
        if (!isFire) {
            itemList.add(new WorkSheetDetailItemDto("应急建议处置方案：", "", 31));
        }

        //所属责任方
        if (isDistrictFlag.equals("1") || isDistrictFlag.equals("2")) {
            String orgName = "";
            if (data.getGlobalOrganizationVo() != null) {
                List<ProcessDetailDto.DataBean.GlobalOrganizationVoBean> list = data.getGlobalOrganizationVo();
                if (list != null && list.size() > 0) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        if (i == size - 1) {
                            orgName = orgName + list.get(i).getName();
                        } else {
                            orgName = orgName + list.get(i).getName() + ",";
                        }
                    }
                }
            }
            itemList.add(new WorkSheetDetailItemDto("所属责任方：", CommonUtils.avoidNullStringDefault(orgName, "--"), 6));
        }
        // avoidNullString lets a null status compare without throwing, so only "end" shows the
        // processing section.
        if (CommonUtils.avoidNullString(data.getStatus()).equals("end")) {
            // 添加工单处理项
            WorkSheetDetailItemDto processItemDto = new WorkSheetDetailItemDto();
            processItemDto.setType(1);
            processItemDto.setKey("工单处理");
            itemList.add(processItemDto);
            itemList.add(new WorkSheetDetailItemDto("", "", 0));
            itemList.add(new WorkSheetDetailItemDto("处理时间：", CommonUtils.secondToTimeStr(data.getFinishTime(), DateTypeEnum.SECOND, "--"), 2));
            // Only the first user is shown. A non-empty post name is added in parentheses, for
            // example "Name (Post) ".
            if (data.getGlobalSelAuthUserDtos() != null && data.getGlobalSelAuthUserDtos().size() > 0) {

                List<ProcessDetailDto.DataBean.UserBean> userList = data.getGlobalSelAuthUserDtos();
                //拼装姓名、职务

                String postName = CommonUtils.avoidNullString(userList.get(0).getPostName());

                if (TextUtils.isEmpty(postName)) {

                    itemList.add(new WorkSheetDetailItemDto("处理人：", userList.get(0).getFullName(), 2));
                } else {
                    itemList.add(new WorkSheetDetailItemDto("处理人：", userList.get(0).getFullName() + " (" + postName + ") ", 2));
                }
                itemList.add(new WorkSheetDetailItemDto("耗时：", CommonUtils.avoidNullStringDefault(data.getProcessUseTime(), "--"), 2));
                itemList.add(new WorkSheetDetailItemDto("所在节点：", userList.get(0).getOrgName(), 6));

            } else {
                itemList.add(new WorkSheetDetailItemDto("处理人：", "--", 2));
                itemList.add(new WorkSheetDetailItemDto("耗时：", CommonUtils.avoidNullStringDefault(data.getProcessUseTime(), "--"), 2));
                itemList.add(new WorkSheetDetailItemDto("所在节点：", "--", 6));
            }

            // 现场图片
            itemList.add(new WorkSheetDetailItemDto("现场照片", data.getGlobalSysFileVo(), 11, false));

            // 情况描述
            resultsRemark = data.getResultsRemark();
            itemList.add(new WorkSheetDetailItemDto("情况描述", resultsRemark, 6));
            worksheetAdapter.setProcessAdapterParam(processAdapterParam);
            worksheetAdapter.setNewData(itemList);
            // The save button shows only for finished sheets, and the work-step button then
            // returns home.
            btSave.setVisibility(View.VISIBLE);
            btWorkStep.setText("返回首页");
        } else {
            worksheetAdapter.setProcessAdapterParam(processAdapterParam);
        }
        worksheetAdapter.setNewData(itemList);
    }

    /**
     * loaded is set true at once, before the reload that initData starts has arrived.
     */
    private void onSubmitSuccess(ProcessDto processDto) throws Exception {
        progressHud.dismiss();
        initData();
        loaded = true;
    }

    /**
     * Lets the user retry: loaded is restored and the spinner hidden.
     */
    private void onSubmitError(Throwable t) throws Exception {
        loaded = true;
        progressHud.dismiss();
        ToastCommonUtils.showBottomToast(AppFaultWorkSheetDetailActivity.this, "提交失败");
    }

    /**
     * Opens the snapshot screen with the returned record id (null becomes "") and the company
     * extras, then closes this screen.
     */
    private void onCheckSaved(CommonDataDto data) throws Exception {
        ARouter.getInstance().build("/app/AppContinueSnapShotActivity")
                .withString("recordId", CommonUtils.avoidNullString(data.getData()))
                .withBoolean("isFirst", true)
                .withString("showCompanyId", companyId)
                .withString("showCompanyName", companyName)
                .withBoolean("showCompany", showCompany)
                .navigation();
        callFinish();
    }


    /**
     * Allows another save attempt after a failed random-check request.
     */
    private void onCheckError(Throwable throwable) throws Exception {
        saveEnabled = true;
    }

    @Override
    protected void callFinish() {
        finish();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.app_work_sheet_detail_info_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        mainTitle.setText("故障工单");
        processSaveParam = new ProcessSaveParam();
        tvCommonName.setText(companyName);
        tvCommonName.setVisibility(showCompany ? View.VISIBLE : View.GONE);
        processAdapterParam = new ProcessAdapterParam();
        progressHud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        progressHud.setSize(80, 80);
        itemList = new ArrayList<>();
        worksheetAdapter = new WorkSheetDetailAdapter(itemList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvContent.setLayoutManager(linearLayoutManager);
        rvContent.setAdapter(worksheetAdapter);
        // Hidden until fillDetailItems finds a finished sheet.
        btSave.setVisibility(View.GONE);
        if (isFire) {
            pathUrl = "fireHostProcess";
        } else {
            pathUrl = "process";
        }
        initData();
        // initData is asynchronous, so loaded stays false until the detail response arrives.
        loaded = false;
        initListenner();
    }


    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPhotoEvent(PhotoEvent event) {
        String tag = event.getTag();
        int currentPos = event.getCurrentPos();
        if (tag.equals(AppFaultWorkSheetDetailActivity.class.getName())) {
            if (itemList.size() > currentPos) {
                List<PhotoInfo> photoInfos = itemList.get(currentPos).getmPhotoList();
                photoInfos.addAll(event.getmList());
                itemList.get(currentPos).setmPhotoList(photoInfos);
                worksheetAdapter.notifyItemChanged(currentPos);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    // Turns a failed response into a Fault error for the subscriber
    static ProcessDetailDto checkDetailResult(ProcessDetailDto dto) throws Exception {
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    // Turns a failed response into a Fault error for the subscriber
    static ProcessDto checkProcessResult(ProcessDto dto) throws Exception {
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    // Turns a failed response into a Fault error for the subscriber
    static CommonDataDto checkCommonResult(CommonDataDto dto) throws Exception {
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }
}

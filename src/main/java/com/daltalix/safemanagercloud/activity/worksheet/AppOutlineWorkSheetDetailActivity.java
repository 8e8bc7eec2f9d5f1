/*
 * Shows one offline work order and drives its handling. The detail is fetched by processId and
 * rebuilt into typed rows in the shared items list. The bottom step button's label acts as the
 * state: the start label appends photo and description rows, and the complete label checks them
 * and submits an update that reloads the detail. For ended orders it offers a return to the main
 * screen, and a save button submits a random check task that opens a snapshot screen. Picked
 * photos come back as EventBus PhotoEvents registered in onResume and unregistered on destroy.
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
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 工单详情修改+添加
 */
@SuppressLint("CheckResult")
@Route(path = "/app/AppOutlineWorkSheetDetailActivity")
public class AppOutlineWorkSheetDetailActivity extends BaseActivity {

    @BindView(R.id.iv_back_left)
    ImageView ivBackLeft;
    @BindView(R.id.main_title)
    TextView mainTitle;
    @BindView(R.id.iv_ok)
    ImageView ivOk;
    @BindView(R.id.app_bar_layout)
    LinearLayout appBarLayout;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.bt_save)
    Button btSave;
    /**
     * The click handler branches on this button's text, so the label strings set here and in the
     * layout decide which step runs.
     */
    @BindView(R.id.bt_work_step)
    Button btWorkStep;

    private WorkSheetDetailAdapter adapter;
    /**
     * The same list is handed to the adapter and to every setNewData call; fillItems rebuilds it,
     * the start step appends to it, and photo events index into it by adapter position.
     */
    private List<WorkSheetDetailItemDto> items;

    String deviceId;
    KProgressHUD progressDialog;

    @Autowired
    String processId;

    @Autowired
    String isXiaqu;

    String deviceNameText;
    String secretKeyText;
    String resultsRemark;
    private String locationDetail;

    /**
     * Handed to the adapter in fillItems; the complete step reads the remark and files back
     * through adapter.getProcessAdapterParam().
     */
    private ProcessAdapterParam adapterParam;
    /**
     * Update payload for submitProcess; its id, remark and file ids are filled by the complete
     * step just before submitting.
     */
    private ProcessSaveParam saveParam;
    /**
     * Fixed to "process" in onCreate; used as the path argument for the detail and update calls
     * and as pathUrl for the reason screen.
     */
    private String processType;
    /**
     * False while an update is in flight; the complete branch runs only when it is true.
     */
    private boolean dataReady;

    @Autowired(name = "showCompanyId")
    String companyId;

    @Autowired(name = "showCompanyName")
    String companyName;

    @Autowired
    boolean showCompany;
    @BindView(R.id.tv_common_name)
    TextView tvCommonName;
    /**
     * Cleared when a check task save starts and set again only on failure, since success finishes
     * the screen.
     */
    private boolean canSave=true;

    @Override
    protected int getContentViewId() {
        return R.layout.app_work_sheet_detail_info_layout;
    }

    @Override
    protected void callFinish() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Injection must run before companyName and showCompany are shown below and before
        // initData reads processId.
        ARouter.getInstance().inject(this);

        mainTitle.setText("离线工单");


        saveParam = new ProcessSaveParam();
        tvCommonName.setText(companyName);
        tvCommonName.setVisibility(showCompany?View.VISIBLE:View.GONE);
        adapterParam = new ProcessAdapterParam();
        progressDialog = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        progressDialog.setSize(80, 80);

        items = new ArrayList<>();
        adapter = new WorkSheetDetailAdapter(items);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        rvContent.setLayoutManager(llm);
        rvContent.setAdapter(adapter);
        // Stays hidden until a loaded detail has status "end".
        btSave.setVisibility(View.GONE);
        processType = "process";
        // initData only starts the asynchronous request, so dataReady is set true here without
        // waiting for the rows.
        initData();
        dataReady = true;
        initListenner();
    }

    private void initData() {
        // The request is disposed on destroy, so a reply that arrives after the screen is gone
        // is never applied. A failed response becomes a Fault and goes to the error
        // consumer, which shows a message.
        RetrofitUtil.getInstance()
                .createServiceFactory(IotProcessApi.class)
                .getProcessDetail(processType,processId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(AppOutlineWorkSheetDetailActivity.this.<ProcessDetailDto>bindUntilEvent(ActivityEvent.DESTROY))
                .map(new Function<ProcessDetailDto, ProcessDetailDto>() {
                    @Override
                    public ProcessDetailDto apply(ProcessDetailDto dto) throws Exception {
                        if (dto.isFailed()) {
                            throw new Fault(dto.getCode(), dto.getMessage());
                        }
                        return dto;
                    }
                })
                .subscribe(new Consumer<ProcessDetailDto>() {
                    @Override
                    public void accept(ProcessDetailDto dto) throws Exception {
                        onDetailLoaded(dto);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastCommonUtils.showBottomToast(AppOutlineWorkSheetDetailActivity.this, "加载失败");
                    }
                });
    }

    /**
     * Runs on the main thread because of observeOn, so fillItems may update the adapter directly.
     */
    private void onDetailLoaded(ProcessDetailDto dto) throws Exception {
        fillItems(dto.getData());
    }

    private void initListenner() {
        // 返回
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callFinish();
            }
        });

        btSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (canSave){
                    saveCheckTask();
                }else {
                    ToastCommonUtils.showBottomToast(AppOutlineWorkSheetDetailActivity.this,"请勿重复点击");
                }
            }
        });
        btWorkStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("开始处理".equals(btWorkStep.getText().toString())) {
                    // Before the detail arrives the list is empty, and the start step does
                    // nothing, so handling rows are never added without the basic rows above them.
                    if (items.isEmpty()) {
                        return;
                    }
                    WorkSheetDetailItemDto processItemDto = new WorkSheetDetailItemDto();
                    processItemDto.setType(1);
                    processItemDto.setKey("工单处理");
                    items.add(processItemDto);
                    items.add(new WorkSheetDetailItemDto("", "", 0));
                    // The photo row starts with an empty list that onPhotoEvent later appends to,
                    // and is built with true where ended orders use false.
                    items.add(new WorkSheetDetailItemDto("现场照片", new ArrayList<PhotoInfo>(), 11,
                            true));
                    items.add(new WorkSheetDetailItemDto("情况描述", "", 13));

                    // Passes the same list object again so the adapter shows the four appended
                    // rows.
                    adapter.setNewData(items);
                    btWorkStep.setText("处理完成");

                } else if ("处理完成".equals(btWorkStep.getText().toString()) && dataReady) {
                    ProcessAdapterParam param = adapter.getProcessAdapterParam();
                    // The description is checked before the photos; the remark and id are written
                    // to saveParam even if the photo check then fails, and the next press
                    // overwrites them.
                    if (TextUtils.isEmpty(param.getResultsRemark())) {
                        ToastCommonUtils.showBottomToast(AppOutlineWorkSheetDetailActivity.this, "请填写情况描述");
                    } else {
                        saveParam.setResultsRemark(param.getResultsRemark());
                        saveParam.setId(processId);
                        if (param.getFiles() == null || param.getFiles().size() == 0) {
                            ToastCommonUtils.showBottomToast(AppOutlineWorkSheetDetailActivity.this, "请选择现场照片！");
                        } else {
                            // Keeps the ids of the chosen photos in order; three photos give a
                            // list of three ids.
                            List<String> fileIds = new ArrayList<>();
                            int fileLength = param.getFiles().size();
                            for (int i = 0; i < fileLength; i++) {
                                fileIds.add(param.getFiles().get(i).getId());
                            }
                            saveParam.setFileIds(fileIds);
                            // The dialog is dismissed by both the success and the error path of
                            // submitProcess.
                            progressDialog.show();
                            submitProcess();
                        }
                    }

                } else {
                    // Reached for any other label, such as "返回首页" set for ended orders, and also
                    // for the complete label while a submission is pending; the flags clear the
                    // task so Back does not return here.
                    ARouter.getInstance().build("/app/MainActivity")
                            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            .navigation();
                }

            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @SuppressLint("ResourceType")
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int viewId = view.getId();


                // The row at the tapped position, read from the adapter's data, which is the items
                // list.
                WorkSheetDetailItemDto itemDto = (WorkSheetDetailItemDto) adapter.getData().get(position);
                if (viewId == R.id.ll_can_click) {//详情
                    ARouter.getInstance().build("/app/AppReportSheetReasonActivity")
                            .withString("processId", processId)
                            .withString("pathUrl", processType)
                            .withString("titlename", "离线工单派发原因")
                            .navigation();

                } else if (viewId == R.id.tv_upload) {
                    // Allows at most five photos per row; with two already chosen the picker gets
                    // length 2, while five or more only shows a toast.
                    int maxLength = 5;
                    List<PhotoInfo> mList = itemDto.getmPhotoList();
                    int currentLength = mList == null ? 0 : mList.size();
                    if (currentLength >= maxLength) {
                        ToastCommonUtils.showBottomToast(AppOutlineWorkSheetDetailActivity.this, "已上传5张照片");
                    } else {
                        // The position and this class's name go to the picker, and onPhotoEvent
                        // matches both to append the result to this row.
                        ARouter.getInstance().build("/common/AppPhotoSelectActivity")
                                .withInt("length", currentLength)
                                .withString("titleName", "现场照片")
                                .withInt("currentPos", position)
                                .withString("tag", AppOutlineWorkSheetDetailActivity.class.getName())
                                .navigation();

                    }

                } else if (viewId == R.id.ll_method_click) {//应急建议处置方案

                    ARouter.getInstance().build("/app/AppEmergencyDealMethodActivity")
                            .withString("equipmentId", deviceId)
                            .withString("type", "offline")
                            .navigation();



                } else if (viewId == R.id.iv_view) {//视频监控
                    // The account's bind code, compared with a fixed string, picks one of two
                    // video player routes; both get the same device and company extras.
                    if ("g7IZA3SrW8yDB6o/Tz5L78K53fKQJ8E2NTeNXwxhC/IFcBG9yKHfKE5gdcKoCAK2".equals(AccountUtils.getBindCode())) {
                        ARouter.getInstance().build("/app/MonitorVideoJunLaiPlayNewActivity")
                                .withString("equipmentId", deviceId)
                                .withString("companyId",companyId)
                                .withString("companyName",companyName)
                                .withBoolean("showCompany",showCompany)
                                .navigation();

                    } else {

                        ARouter.getInstance().build("/app/MonitorVideoPlayNewActivity")
                                .withString("equipmentId", deviceId)
                                .withString("companyId",companyId)
                                .withString("companyName",companyName)
                                .withBoolean("showCompany",showCompany)
                                .navigation();
                    }
                }

            }
        });
    }

    private void submitProcess() {
        // Blocks the complete branch until onProcessSubmitted or onSubmitError sets it back.
        dataReady = false;
        RetrofitUtil.getInstance()
                .createServiceFactory(IotProcessApi.class)
                .updateProcess(processType, saveParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(AppOutlineWorkSheetDetailActivity.this.<ProcessDto>bindUntilEvent(ActivityEvent.DESTROY))
                .map(new Function<ProcessDto, ProcessDto>() {
                    @Override
                    public ProcessDto apply(ProcessDto dto) throws Exception {
                        if (dto.isFailed()) {
                            throw new Fault(dto.getCode(), dto.getMessage());
                        }
                        return dto;
                    }
                })
                .subscribe(new Consumer<ProcessDto>() {
                    @Override
                    public void accept(ProcessDto dto) throws Exception {
                      onProcessSubmitted(dto);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                      onSubmitError(throwable);

                    }
                });
    }

    private void saveCheckTask() {
        canSave=false;
        // This local saveParam hides the field of the same name, so the update payload is left
        // untouched.
        CheckTaskRandomSaveParam saveParam = new CheckTaskRandomSaveParam();
        saveParam.setHiddenDangerExamineType("dailyInspection");//固定daily
        saveParam.setInspectionType("facility");//固定facility
        saveParam.setProcessId(processId);
        // The current grid's org id, passed through avoidNullString, is sent as the responsible
        // party.
        saveParam.setCheckResponsibleParty(CommonUtils.avoidNullString(AccountUtils.getCurrentGrid().getOrgId()));
        // The enterprise id is sent only when a company is being shown.
        if (showCompany){
            saveParam.setEnterpriseId(companyId);
        }
        RetrofitUtil.getInstance()
                .createServiceFactory(RiskManageApi.class)
                .submitRandomCheckTask(saveParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(AppOutlineWorkSheetDetailActivity.this.<CommonDataDto>bindUntilEvent(ActivityEvent.DESTROY))
                .map(new Function<CommonDataDto, CommonDataDto>() {
                    @Override
                    public CommonDataDto apply(CommonDataDto dto) throws Exception {
                        if (dto.isFailed()) {
                            throw new Fault(dto.getCode(), dto.getMessage());
                        }
                        return dto;
                    }
                })
                .subscribe(new Consumer<CommonDataDto>() {
                    @Override
                    public void accept(CommonDataDto dto) throws Exception {
                      onSnapshotCreated(dto);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                      onSaveError(throwable);

                    }
                });
    }

    /**
     * Clears and rebuilds every row from the detail, so a reload after submission replaces any
     * rows the start step had appended.
     */
    private void fillItems(ProcessDetailDto.DataBean data) {
        items.clear();
        WorkSheetDetailItemDto basic = new WorkSheetDetailItemDto();
        basic.setType(1);
        basic.setKey("基本信息");
        items.add(basic);

        // Kept for the emergency-method and video links, which pass it as equipmentId.
        deviceId = data.getDeviceId();

        items.add(new WorkSheetDetailItemDto("派发原因：", data.getReason(), 3));
        // Times are read as seconds and shown as "--" when conversion gives nothing.
        items.add(new WorkSheetDetailItemDto("创建时间：", CommonUtils.secondToTimeStr(data.getCreateDate(), DateTypeEnum.SECOND, "--"), 2));
        items.add(new WorkSheetDetailItemDto("更新时间：", CommonUtils.secondToTimeStr(data.getUpdateOrderDate(), DateTypeEnum.SECOND, "--"), 2));

        deviceNameText = "设备名称：【 " + data.getDeviceName() + "】";
        secretKeyText = "监测类型：【 " + data.getSecretKey() + "】";
        locationDetail = CommonUtils.avoidNullStringDefault(data.getLocationDetailReal(),"");

        items.add(new WorkSheetDetailItemDto("采集设备名称：", data.getDeviceName(), 2));
        items.add(new WorkSheetDetailItemDto("监测类型：", data.getSecretKey(), 2));
        items.add(new WorkSheetDetailItemDto("区域位置：", CommonUtils.avoidNullStringDefault(data.getLocationDetailReal(), "--"), 2));
        // An icon row is shown only when the camera list is non-null and non-empty; otherwise a
        // plain text row.
        if (data.getProcessCameraListVo() != null && data.getProcessCameraListVo().size() > 0) {
            items.add(new WorkSheetDetailItemDto("视频联动：", R.mipmap.common_video_open_icon, 4));
        } else {
            items.add(new WorkSheetDetailItemDto("视频联动：", "暂无视频", 2));
        }
        items.add(new WorkSheetDetailItemDto("应急建议处置方案：", "", 31));

        // The responsible-party row is added only when isXiaqu is "1" or "2".
        if(isXiaqu.equals("1")||isXiaqu.equals("2")){//如果是辖区
            StringBuilder orgList=new StringBuilder();
            if (data.getGlobalOrganizationVo() != null) {
                List<ProcessDetailDto.DataBean.GlobalOrganizationVoBean> globalOrganizationVos = data.getGlobalOrganizationVo();
                if (globalOrganizationVos != null && globalOrganizationVos.size() > 0) {
                    int iSize = globalOrganizationVos.size();
                    // Names are joined by commas with none after the last; names A, B and C give
                    // "A,B,C".
                    for (int i = 0; i < iSize; i++) {
                        if (i == iSize - 1) {
                            orgList.append(globalOrganizationVos.get(i).getName());
                        } else {
                            orgList.append(globalOrganizationVos.get(i).getName()).append(",");
                        }
                    }
                }
            }

            items.add(new WorkSheetDetailItemDto("所属责任方：", CommonUtils.avoidNullStringDefault(orgList.toString(), "--"), 6));
        }

        // An ended order gets a read-only handling section, the save button and the "返回首页" label.
        if (data.getStatus().equals("end")) {
            WorkSheetDetailItemDto processItemDto = new WorkSheetDetailItemDto();
            processItemDto.setType(1);
            processItemDto.setKey("工单处理");
            items.add(processItemDto);
            items.add(new WorkSheetDetailItemDto("", "", 0));
            items.add(new WorkSheetDetailItemDto("处理时间：", CommonUtils.secondToTimeStr(data.getFinishTime(), DateTypeEnum.SECOND, "--"), 2));

            List<ProcessDetailDto.DataBean.UserBean> globalSelAuthUserDtos = data.getGlobalSelAuthUserDtos();
            // Only the first handling user's post, name and org are shown.
            String postName = CommonUtils.avoidNullStringDefault(globalSelAuthUserDtos.get(0).getPostName(), "--");
            // Without a post name only the full name is shown, otherwise the name with the post in
            // brackets.
            if (TextUtils.isEmpty(postName)) {
                items.add(new WorkSheetDetailItemDto("处理人：", globalSelAuthUserDtos.get(0).getFullName(), 2));
            } else {
                items.add(new WorkSheetDetailItemDto("处理人：", globalSelAuthUserDtos.get(0).getFullName() + " (" + postName + ") ", 2));
            }
            items.add(new WorkSheetDetailItemDto("耗时：", CommonUtils.avoidNullStringDefault(data.getProcessUseTime(), "--"), 2));
            items.add(new WorkSheetDetailItemDto("所在节点：", globalSelAuthUserDtos.get(0).getOrgName(), 6));
            // The stored photos are shown with false, where the start step's editable row uses
            // true.
            items.add(new WorkSheetDetailItemDto("现场照片", data.getGlobalSysFileVo(), 11, false));
            resultsRemark = data.getResultsRemark();
            items.add(new WorkSheetDetailItemDto("情况描述", resultsRemark, 6));
            adapter.setNewData(items);
            btSave.setVisibility(View.VISIBLE);

            adapter.setProcessAdapterParam(adapterParam);

            btWorkStep.setText("返回首页");
        } else {
            adapter.setProcessAdapterParam(adapterParam);
        }
        // Runs in both branches, so an ended order's rows are set twice.
        adapter.setNewData(items);
    }

    /**
     * Reloads the detail so the rows show the server's state after the update; dataReady is set
     * true right after starting the reload, not when it finishes.
     */
    private void onProcessSubmitted(ProcessDto dto) throws Exception {
        progressDialog.dismiss();
        initData();
        dataReady = true;
    }
    /**
     * Re-enables the complete step so the user can try again.
     */
    private void onSubmitError(Throwable throwable) throws Exception {
        dataReady = true;
        progressDialog.dismiss();
        ToastCommonUtils.showBottomToast(AppOutlineWorkSheetDetailActivity.this, "提交失败");
    }

    /**
     * Opens the snapshot screen with the returned record id, null turned into a string by
     * avoidNullString, plus the company extras, then closes this screen.
     */
    private void onSnapshotCreated(CommonDataDto dto) throws Exception {
        ARouter.getInstance().build("/app/AppContinueSnapShotActivity")
                .withString("recordId", CommonUtils.avoidNullString(dto.getData()))
                .withBoolean("isFirst",true)
                .withString("showCompanyId",companyId)
                .withString("showCompanyName",companyName)
                .withBoolean("showCompany",showCompany)
                .navigation();
        callFinish();
    }

    /**
     * Lets the save button submit again after a failure.
     */
    private void onSaveError(Throwable throwable) throws Exception {
        canSave = true;

    }

    @Override
    protected void onDestroy() {
        // Registration happens in onResume, so this check avoids unregistering when no resume took
        // place.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    // 接收图片选择结果
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPhotoEvent(PhotoEvent event) {
        String tag = event.getTag();
        int currentPos = event.getCurrentPos();
        // Events from pickers opened by other screens carry another tag and are ignored.
        if (tag.equals(AppOutlineWorkSheetDetailActivity.class.getName())) {
            // A position beyond the current rows, such as one from before a rebuild, drops the
            // event.
            if (items.size() > currentPos) {
                List<PhotoInfo> list = items.get(currentPos).getmPhotoList();
                list.addAll(event.getmList());
                items.get(currentPos).setmPhotoList(list);
                // Only the changed row is redrawn, since its photo list was extended in place.
                adapter.notifyItemChanged(currentPos);
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        //照片回显使用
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

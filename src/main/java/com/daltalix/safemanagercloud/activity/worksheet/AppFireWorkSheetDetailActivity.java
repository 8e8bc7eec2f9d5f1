/*
 * Shows one alarm work order as a list of rows and lets the user process it. onCreate reads the
 * routed extras and picks the endpoint segment from isFire, fireHostProcess or process. It then
 * requests the detail, and fillDetail rebuilds the items list that the adapter shares. The bottom
 * step button keeps its state in its own label. 开始处理 appends input rows, and 处理完成 validates the
 * adapter's input, posts the update and reloads the detail from the server; any other label goes
 * to the main screen. Photos picked on another screen come back through EventBus, tagged with this
 * class name and a row position. A save button, shown only for finished orders, creates a random
 * check record and moves on to the snapshot screen.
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

import static com.daltalix.common.entitle.DateTypeEnum.SECOND;
import static com.daltalix.common.utils.CommonUtils.avoidNullString;
import static com.daltalix.common.utils.CommonUtils.avoidNullStringDefault;
import static com.daltalix.common.utils.CommonUtils.secondToTimeStr;

@Route(path = "/app/AppFireWorkSheetDetailActivity")
public class AppFireWorkSheetDetailActivity extends BaseActivity {
    /**
     * Request body for updateProcess. The 处理完成 branch fills it one field at a time before
     * submitWorkSheet sends it.
     */
    private ProcessSaveParam saveParam;

    @BindView(R.id.main_title)
    TextView mainTitle;

    /**
     * Work order id. It is used by the detail request, the update body, the dispatch reason screen
     * and the random check record.
     */
    @Autowired
    String processId;
    /**
     * fillDetail hands this to the adapter, and the click handler reads the user's input back
     * through adapter.getProcessAdapterParam().
     */
    private ProcessAdapterParam adapterParam;

    /**
     * fillDetail sets this to the fire engine device id or the device id, depending on isFire. It
     * stays null until the detail arrives, and it is sent to the video and emergency method
     * screens.
     */
    String equipmentId;

    @Autowired(name = "showCompany")
    boolean showCompany;

    @Autowired(name = "showCompanyName")
    String companyName;

    @Autowired(name = "showCompanyId")
    String companyId;

    /**
     * Chooses both the processType endpoint segment and which device rows fillDetail builds.
     */
    @Autowired
    boolean isFire;

    /**
     * fillDetail calls equals on this value, so it must be non-null by the time the detail
     * arrives.
     */
    @Autowired
    String isXiaqu;

    /** 网络访问使用URL */
    private String processType;

    /** 是否此页面所有网络请求均结束了 */
    private boolean loaded;

    @BindView(R.id.iv_ok)
    ImageView ivOk;

    @BindView(R.id.iv_back_left)
    ImageView ivBackLeft;

    @BindView(R.id.tv_common_name)
    TextView tvCommonName;

    @BindView(R.id.app_bar_layout)
    LinearLayout appBarLayout;

    @BindView(R.id.rv_content)
    RecyclerView rvContent;

    private WorkSheetDetailAdapter adapter;

    /**
     * This one list is shared with the adapter. fillDetail clears and refills it, the 开始处理 branch
     * appends to it, and onPhotoEvent edits its rows by position.
     */
    private List<WorkSheetDetailItemDto> items;

    @BindView(R.id.bt_work_step)
    Button btWorkStep;

    @BindView(R.id.bt_save)
    Button btSave;

    /**
     * Shown just before submitWorkSheet, and dismissed by both onSaveSuccess and onSaveError.
     */
    KProgressHUD progressHud;
    private String locationDetail;

    String deviceNameLabel; //设备名称
    String monitorTypeLabel; //监测类型
    String loopInfo; //回路部位号
    String partTypeLabel; //部件类型
    String resultsRemark; //描述

    @Override
    protected int getContentViewId() {
        return R.layout.app_work_sheet_detail_info_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before any of them is touched below. Injection must come before
        // showCompany, companyName, isFire and processId are read.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        mainTitle.setText("报警工单");
        saveParam = new ProcessSaveParam();
        tvCommonName.setText(companyName);
        tvCommonName.setVisibility(showCompany ? View.VISIBLE : View.GONE);
        adapterParam = new ProcessAdapterParam();
        progressHud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        progressHud.setSize(80, 80);
        items = new ArrayList<>();
        adapter = new WorkSheetDetailAdapter(items);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvContent.setLayoutManager(layoutManager);
        rvContent.setAdapter(adapter);
        // Starts hidden. fillDetail makes it visible only for orders whose status is end.
        btSave.setVisibility(View.GONE);
        //是否为火警
        if (isFire) {
            //消防主机
            processType = "fireHostProcess";
        } else {
            //监控数据
            processType = "process";
        }
        // processType has to be set before this call, because the request path uses it.
        initData();
        // The request is asynchronous, so loaded becomes true as soon as it starts, not when it
        // finishes. It is false only while submitWorkSheet has an update in flight.
        loaded = true;
        initListenner();
    }

    /**
     * Passes the response's data part to fillDetail. The throws clause lets it be called from the
     * RxJava success consumer.
     */
    private void handleDetail(ProcessDetailDto processDetailDto) throws Exception {
        fillDetail(processDetailDto.getData());
    }

    /** ### 网络请求获取详情数据
     *
     */
    @SuppressLint("CheckResult")
    private void initData() {
        // Requests on the io scheduler and handles the result on the main thread.
        // bindUntilEvent(DESTROY) disposes the subscription once the activity is destroyed, so no
        // callback touches views after that.
        RetrofitUtil.getInstance()
                .createServiceFactory(IotProcessApi.class)
                .getProcessDetail(processType, processId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .map(processDetailDto -> {
                    // A failed response becomes a Fault so it goes to the error consumer. Here
                    // that consumer shows a toast, and the list keeps its previous content.
                    if (processDetailDto.isFailed()) {
                        throw new Fault(processDetailDto.getCode(), processDetailDto.getMessage());
                    }
                    return processDetailDto;
                })
                .subscribe(processDetailDto -> handleDetail(processDetailDto), throwable -> {
                    // Every error, network failure or Fault alike, gets the same toast; the
                    // Fault's message is not shown.
                    ToastCommonUtils.showBottomToast(AppFireWorkSheetDetailActivity.this, "加载失败");
                });
    }

    /**
     * Called once from onCreate. It wires the back arrow, the save button, the step button and the
     * taps on the adapter's child views.
     */
    private void initListenner() {
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callFinish();
            }
        });
        btSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // submitCheckTask clears submitEnabled, and only onCheckTaskError sets it again.
                // On success the activity finishes, so any extra tap while the request runs only
                // gets this toast.
                if (submitEnabled) {
                    submitCheckTask();
                } else {
                    ToastCommonUtils.showBottomToast(AppFireWorkSheetDetailActivity.this, "请勿重复点击");
                }

            }
        });
        btWorkStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label is the state: 开始处理, 处理完成 or 返回首页, set by this handler and by
                // fillDetail.
                String stepName = btWorkStep.getText().toString();
                if ("开始处理".equals(stepName)) {
                    //本地修改View
                    WorkSheetDetailItemDto typeDto = new WorkSheetDetailItemDto();
                    typeDto.setType(1); //类型
                    typeDto.setKey("工单处理"); //标题
                    items.add(typeDto);
                    items.add(new WorkSheetDetailItemDto("", "", 0)); //空白
                    // The preset value 3 means no choice has been made yet. The 处理完成 check rejects
                    // it, just as it rejects an empty value.
                    items.add(new WorkSheetDetailItemDto("是否为真实警情：", "3", 21));
                    // The photo row starts with an empty list. onPhotoEvent later appends to this
                    // list in place.
                    items.add(new WorkSheetDetailItemDto("现场照片", new ArrayList<>(), 11, true)); //图片
                    items.add(new WorkSheetDetailItemDto("情况描述", "", 13));
                    // The adapter gets the same items list again, which makes it redraw with the
                    // appended rows.
                    adapter.setNewData(items);
                    btWorkStep.setText("处理完成");
                } else if ("处理完成".equals(btWorkStep.getText().toString()) && loaded) {
                    // This local variable hides the field of the same name. It holds the input
                    // that the adapter collected.
                    ProcessAdapterParam adapterParam = adapter.getProcessAdapterParam();
                    //描述和图片
                    if (TextUtils.isEmpty(adapterParam.getResultsRemark())) {
                        ToastCommonUtils.showBottomToast(AppFireWorkSheetDetailActivity.this, "请填写情况描述");
                        return;
                    } else {
                        saveParam.setResultsRemark(adapterParam.getResultsRemark());
                    }
                    //是否真实
                    if (TextUtils.isEmpty(adapterParam.getProcessResults()) || "3".equals(adapterParam.getProcessResults())) {
                        ToastCommonUtils.showBottomToast(AppFireWorkSheetDetailActivity.this, "请选择是否为真实警情！");
                        return;
                    }
                    // Checks run in this order: remark, then result, then photos. Values set
                    // before a later check fails stay in saveParam, and the next attempt
                    // overwrites them.
                    saveParam.setProcessResults(adapterParam.getProcessResults());
                    saveParam.setId(processId);
                    if (adapterParam.getFiles() == null || adapterParam.getFiles().size() == 0) {
                        ToastCommonUtils.showBottomToast(AppFireWorkSheetDetailActivity.this, "请选择现场照片！");
                        return;
                    }
                    int count = adapterParam.getFiles().size();
                    List<String> fileIds = new ArrayList<>();
                    for (int i = 0; i < count; i++) {
                        // Only the id of each entry of getFiles is sent.
                        fileIds.add(adapterParam.getFiles().get(i).getId());
                    }
                    saveParam.setFileIds(fileIds);
                    // onSaveSuccess or onSaveError dismisses the spinner.
                    progressHud.show();
                    submitWorkSheet();
                } else {
                    //返回首页
                    ARouter
                            .getInstance()
                            .build("/app/MainActivity")
                            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            .navigation();
                }
            }
        });
        //点击事件
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Handles the tap according to the child view's id. Only the upload branch reads
                // dto, the row at the tapped position.
                int viewId = view.getId();
                WorkSheetDetailItemDto dto = (WorkSheetDetailItemDto) adapter.getData().get(position);
                if (viewId == R.id.ll_can_click) { //派发原因
                    //报警工单派发原因
                    ARouter
                            .getInstance()
                            .build("/app/AppReportSheetReasonActivity")
                            .withString("processId", processId)
                            .withString("pathUrl", processType)
                            .withString("titlename", "报警工单派发原因")
                            .navigation();
                } else if (viewId == R.id.tv_upload) {
                    //上传图片
                    int resultNum = 0;
                    // Counts the photos already on the row. A null list counts as 0.
                    List<PhotoInfo> photoInfos = dto.getmPhotoList();
                    if (photoInfos != null) {
                        resultNum = photoInfos.size();
                    }
                    // A row holds at most five photos. With 3 already there, the picker gets
                    // length 3; at 5 only a toast appears. The class name sent as tag and the
                    // position sent as currentPos come back in the PhotoEvent, so onPhotoEvent can
                    // find this row.
                    if (resultNum >= 5) {
                        ToastCommonUtils.showBottomToast(AppFireWorkSheetDetailActivity.this, "已上传5张照片");
                        return;
                    } else {
                        //选择图片
                        ARouter
                                .getInstance()
                                .build("/common/AppPhotoSelectActivity")
                                .withInt("length", resultNum)
                                .withString("titleName", "现场照片")
                                .withInt("currentPos", position)
                                .withString("tag", AppFireWorkSheetDetailActivity.class.getName())
                                .navigation();
                    }
                } else if (viewId == R.id.ll_method_click) {
                    //处置方案
                    ARouter
                            .getInstance()
                            .build("/app/AppEmergencyDealMethodActivity")
                            .withString("equipmentId", equipmentId)
                            .withString("type", "fire")
                            .navigation();
                } else if (viewId == R.id.iv_view) {
                    //视频点击
                    if ("g7IZA3SrW8yDB6o/Tz5L78K53fKQJ8E2NTeNXwxhC/IFcBG9yKHfKE5gdcKoCAK2"
                            .equals(AccountUtils.getBindCode())) {
                        // Picks the video screen by comparing the stored bind code with a fixed
                        // value. Both screens get the same four extras.
                        ARouter
                                .getInstance()
                                .build("/app/MonitorVideoJunLaiPlayNewActivity")
                                .withString("equipmentId", equipmentId)
                                .withString("companyId", companyId)
                                .withString("companyName", companyName)
                                .withBoolean("showCompany", showCompany)
                                .navigation();
                    } else {
                        //视频播放
                        ARouter
                                .getInstance()
                                .build("/app/MonitorVideoPlayNewActivity")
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

    /** 提交工单信息
     *
     */
    @SuppressLint("CheckResult")
    private void submitWorkSheet() {
        // Blocks the 处理完成 branch until onSaveSuccess or onSaveError sets loaded back to true.
        loaded = false;
        // Uses the same pipeline as initData, but both outcomes go to named handlers that reset
        // loaded and the spinner.
        RetrofitUtil.getInstance()
                .createServiceFactory(IotProcessApi.class)
                .updateProcess(processType, saveParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .map(resultDto -> {
                    if (resultDto.isFailed()) {
                        throw new Fault(resultDto.getCode(), resultDto.getMessage());
                    }
                    return resultDto;
                })
                .subscribe(processDto -> onSaveSuccess(processDto), throwable -> onSaveError(throwable));
    }

    /** 防止重复提交 */
    private boolean submitEnabled = true;

    /** ### 提交随机抽查
     *
     */
    @SuppressLint("CheckResult")
    private void submitCheckTask() {
        // Cleared before the request goes out, so repeated taps are rejected by the save listener
        // while it is in flight.
        submitEnabled = false;
        CheckTaskRandomSaveParam taskRandomSaveParam = new CheckTaskRandomSaveParam();
        taskRandomSaveParam.setHiddenDangerExamineType("dailyInspection"); //日常检查
        taskRandomSaveParam.setInspectionType("facility"); //设施
        taskRandomSaveParam.setProcessId(processId); //工单ID
        // avoidNullString guards only the org id. getCurrentGrid() itself must not return null
        // here.
        taskRandomSaveParam.setCheckResponsibleParty(CommonUtils.avoidNullString(AccountUtils.getCurrentGrid().getOrgId()));
        // The enterprise id is sent only when the launching screen passed showCompany as true.
        if (showCompany) {
            taskRandomSaveParam.setEnterpriseId(companyId);
        }
        //创建一个比对记录
        RetrofitUtil.getInstance()
                .createServiceFactory(RiskManageApi.class)
                .submitRandomCheckTask(taskRandomSaveParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .map(resultDto -> {
                    if (resultDto.isFailed()) {
                        throw new Fault(resultDto.getCode(), resultDto.getMessage());
                    }
                    return resultDto;
                })
                .subscribe(commonDataDto -> onCheckTaskSaved(commonDataDto), throwable -> onCheckTaskError(throwable));
    }

    private int pendingCount = 0;

    /** 装载数据填充
     *
     * @param dto
     */
    private void fillDetail(ProcessDetailDto.DataBean dto) {
        final int COL_NUM_2 = 2;
        final int COL_NUM_4 = 4;
        final int COL_NUM_6 = 6;

        // Clearing first makes each call a full rebuild. A reload after saving replaces the rows
        // that 开始处理 appended instead of stacking new rows after them.
        items.clear();
        WorkSheetDetailItemDto typeDto = new WorkSheetDetailItemDto();
        typeDto.setType(1); //类型
        typeDto.setKey("基本信息"); //标题
        items.add(typeDto);

        //派发原因
        items.add(new WorkSheetDetailItemDto("派发原因：", dto.getReason(), 3));
        //创建时间
        items.add(new WorkSheetDetailItemDto("创建时间：", secondToTimeStr(dto.getCreateDate(), SECOND, "--"), COL_NUM_2));
        //更新时间
        items.add(new WorkSheetDetailItemDto("更新时间：", secondToTimeStr(dto.getUpdateOrderDate(), SECOND, "--"), COL_NUM_2));
        //设备名称
        deviceNameLabel = "设备名称：【 " + (dto.getDeviceName() + "】");
        //监测类型
        monitorTypeLabel = "监测类型：【 " + dto.getSecretKey() + "】";
        //区域位置
        locationDetail = CommonUtils.avoidNullString(dto.getLocationDetailReal());
        // Fire host orders show the loop number and component number, and take equipmentId from
        // the fire engine device. Other orders take the device id, and get the emergency method
        // row further down.
        if (isFire) { //火警信息
            //回路部位号
            loopInfo = "回路号部位号：【 " + avoidNullString(dto.getLoopNo()) + "," + avoidNullString(dto.getComponentNo()) + "】";
            //部件类型
            partTypeLabel = "部件类型：【 " + avoidNullString(dto.getPartTypeDesc()) + "】";
            equipmentId = dto.getFireEngineDeviceId();
            //消防主机名称
            items.add(new WorkSheetDetailItemDto("消防主机名称：", dto.getDeviceName(), COL_NUM_2));
            //部件类型
            items.add(new WorkSheetDetailItemDto("部件类型：", dto.getPartTypeDesc(), COL_NUM_2));
            //部位号
            items.add(new WorkSheetDetailItemDto("部位号：", dto.getComponentNo(), COL_NUM_2));
            //回路号
            items.add(new WorkSheetDetailItemDto("回路号：", dto.getLoopNo(), COL_NUM_2));
            //区域位置
            items.add(new WorkSheetDetailItemDto("区域位置：", avoidNullStringDefault(dto.getLocationDetailReal(), "--"), COL_NUM_6));
        } else {
            equipmentId = dto.getDeviceId();
            //采集设备名称
            items.add(new WorkSheetDetailItemDto("采集设备名称：", dto.getDeviceName(), COL_NUM_2));
            //监测类型
            items.add(new WorkSheetDetailItemDto("监测类型：", dto.getSecretKey(), COL_NUM_2));
            //区域位置
            items.add(new WorkSheetDetailItemDto("区域位置：", avoidNullStringDefault(dto.getLocationDetailReal(), "--"), COL_NUM_2));
        }
        //视频联动
        if (dto.getProcessCameraListVo() == null || dto.getProcessCameraListVo().size() <= 0) {
            // A null or empty camera list gives a text row. One or more cameras give an icon row
            // instead.
            items.add(new WorkSheetDetailItemDto("视频联动：", "暂无视频", COL_NUM_2));
        } else {
            items.add(new WorkSheetDetailItemDto("视频联动：", R.mipmap.common_video_open_icon, COL_NUM_4));
        }
        //非火警
        if (!isFire) {
            //处置方案
            items.add(new WorkSheetDetailItemDto("应急建议处置方案：", "", 31));
        }
        //辖区类型为1或2时显示所属责任方
        if (isXiaqu.equals("1") || isXiaqu.equals("2")) {
            // Joins the organization names with commas and no trailing comma: names A, B, C give
            // "A,B,C". A null or empty list leaves the empty string, which is passed to
            // avoidNullStringDefault with -- as the default.
            String residentStr = "";
            List<ProcessDetailDto.DataBean.GlobalOrganizationVoBean> globalOrganizationVoBean = dto.getGlobalOrganizationVo();
            if (globalOrganizationVoBean != null) {
                if (globalOrganizationVoBean != null && globalOrganizationVoBean.size() > 0) {
                    int userSize = globalOrganizationVoBean.size();
                    for (int i = 0; i < userSize; i++) {
                        if (i == userSize - 1) {
                            residentStr += (globalOrganizationVoBean.get(i).getName());
                        } else {
                            residentStr += (globalOrganizationVoBean.get(i).getName() + ",");
                        }
                    }
                }
            }
            //所属责任方
            items.add(new WorkSheetDetailItemDto("所属责任方：", avoidNullStringDefault(residentStr, "--"), COL_NUM_6));
        }
        // Only status end adds the read-only result section, shows the save button and sets the
        // 返回首页 label. avoidNullString is applied to the status before the comparison.
        if (avoidNullString(dto.getStatus()).equals("end")) { //是否为作业完成
            //工单处理的标题栏
            WorkSheetDetailItemDto processItemDto = new WorkSheetDetailItemDto();
            processItemDto.setType(1); //类型
            processItemDto.setKey("工单处理"); //标题
            items.add(processItemDto);
            //处理时间
            items.add(new WorkSheetDetailItemDto("处理时间：", secondToTimeStr(dto.getFinishTime(), SECOND, "--"), COL_NUM_2));
            String centerName = "--";
            String postName = "";
            //处理人
            if (dto.getGlobalSelAuthUserDtos() != null && dto.getGlobalSelAuthUserDtos().size() > 0) {
                //全局人员
                List<ProcessDetailDto.DataBean.UserBean> userBeans = dto.getGlobalSelAuthUserDtos();
                //处理人（岗位）
                postName = avoidNullString(userBeans.get(0).getPostName());
                // The first user in the list is shown as the handler. A post name, when present,
                // is added in brackets: full name N with post P gives "N (P) ".
                if (TextUtils.isEmpty(postName)) {
                    //处理人名字
                    items.add(new WorkSheetDetailItemDto("处理人：", userBeans.get(0).getFullName(), COL_NUM_2));
                } else {
                    //处理人名字
                    items.add(new WorkSheetDetailItemDto("处理人：", userBeans.get(0).getFullName() + " (" + postName + ") ", COL_NUM_2));
                }
                //耗时
                items.add(new WorkSheetDetailItemDto("耗时：", avoidNullStringDefault(dto.getProcessUseTime(), "--"), COL_NUM_2));
                centerName = userBeans.get(0).getOrgName();
                //所在节点
                items.add(new WorkSheetDetailItemDto("所在节点：", centerName, COL_NUM_6));
            } else {
                //处理人名字
                items.add(new WorkSheetDetailItemDto("处理人：", "--", COL_NUM_2));
                //耗时
                items.add(new WorkSheetDetailItemDto("耗时：", avoidNullStringDefault(dto.getProcessUseTime(), "--"), COL_NUM_2));
                //所在节点
                items.add(new WorkSheetDetailItemDto("所在节点：", "--", COL_NUM_6));
            }
            //选择结果
            String resultType = dto.getProcessResults();
            String resultsStr = avoidNullStringDefault(dto.getProcessResultsDesc(), "--");
            // equals is called on the result code, so an order with status end must carry a
            // non-null result code. The colour follows the code: 0 red, 1 green, 2 purple,
            // anything else green.
            if (resultType.equals("0")) {
                items.add(new WorkSheetDetailItemDto("处理结果：", resultsStr, "#F53131", 9));
            } else if (resultType.equals("1")) {
                items.add(new WorkSheetDetailItemDto("处理结果：", resultsStr, "#4EDC87", 9));
            } else if (resultType.equals("2")) {
                items.add(new WorkSheetDetailItemDto("处理结果：", resultsStr, "#9558FF", 9));
            } else {
                items.add(new WorkSheetDetailItemDto("处理结果：", resultsStr, "#4EDC87", 9));
            }
            //现场照片
            items.add(new WorkSheetDetailItemDto("现场照片", dto.getGlobalSysFileVo(), 11, false));

            resultsRemark = dto.getResultsRemark();
            //情况描述
            items.add(new WorkSheetDetailItemDto("情况描述", resultsRemark, COL_NUM_6));

            adapter.setNewData(items);

            btSave.setVisibility(View.VISIBLE);

            adapter.setProcessAdapterParam(adapterParam);
            // This label makes the next tap on the step button take its last branch and open the
            // main screen.
            btWorkStep.setText("返回首页");
        } else { //未完成
            // The adapter gets adapterParam in both branches, so it has somewhere to store the
            // input that the click handler reads later.
            adapter.setProcessAdapterParam(adapterParam);
            // clear() has removed the input rows, so on a reload of an unfinished order the label
            // is reset to 开始处理 to match.
            if ("处理完成".equals(btWorkStep.getText().toString())) {
                btWorkStep.setText("开始处理");
            }
        }
        adapter.setNewData(items);
    }

    /** 修改成功 work sheet
     *
     * @param processDto
     */
    private void onSaveSuccess(ProcessDto processDto) throws Exception {
        // Reloads from the server rather than trusting the local rows. loaded turns true at once,
        // while the reload is still pending.
        progressHud.dismiss();
        //重新请求工单数据，以后端为准
        initData();
        loaded = true;
    }

    /** 修改失败
     *
     * @param throwable
     */
    private void onSaveError(Throwable throwable) throws Exception {
        // Setting loaded again lets the user resubmit. saveParam keeps the values it was already
        // given.
        loaded = true;
        progressHud.dismiss();
        ToastCommonUtils.showBottomToast(AppFireWorkSheetDetailActivity.this, "提交失败");
    }

    /** 企业随机检查保存成功
     *
     * @param dataDto
     */
    private void onCheckTaskSaved(CommonDataDto dataDto) throws Exception {
        // Sends the returned record id, after avoidNullString, and the company extras to the
        // snapshot screen, then closes this screen.
        ARouter
                .getInstance()
                .build("/app/AppContinueSnapShotActivity")
                .withString("recordId", CommonUtils.avoidNullString(dataDto.getData()))
                .withBoolean("isFirst", true)
                .withString("showCompanyId", companyId)
                .withString("showCompanyName", companyName)
                .withBoolean("showCompany", showCompany)
                .navigation();
        callFinish();
    }

    /** 企业随机检查保存，失败
     *
     * @param throwable
     */
    private void onCheckTaskError(Throwable throwable) throws Exception {
        // Only re-enables the save button. No message is shown for this failure.
        submitEnabled = true;
    }

    /**
     * @return void
     * @Title: finish
     * @Description: 关闭当前界面
     */
    @Override
    protected void callFinish() {
        AppFireWorkSheetDetailActivity.this.finish();
    }

    /** ###事件总线，获取消息
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPhotoEvent(PhotoEvent event) {
        // Accepts only events whose tag is this class name and whose position is inside items.
        // Photos are appended in place to the row's list, so that list must be non-null, as it is
        // for the photo row that 开始处理 adds.
        String tag = event.getTag();
        int currentPos = event.getCurrentPos();
        //判断事件是不是属于当前Class
        if (tag.equals(AppFireWorkSheetDetailActivity.class.getName()) && items.size() > currentPos) {
            //显示图片
            List<PhotoInfo> photoInfos = items.get(currentPos).getmPhotoList();
            photoInfos.addAll(event.getmList());
            items.get(currentPos).setmPhotoList(photoInfos);
            adapter.notifyItemChanged(currentPos);
        }
    }

    @Override
    protected void onDestroy() {
        // isRegistered guards the case where onResume never registered this activity before it is
        // destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers on every resume but only once, thanks to isRegistered. Only onDestroy
        // unregisters, so the activity stays registered while the photo picker is in front and
        // still receives its PhotoEvent.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this); //事件总线注册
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

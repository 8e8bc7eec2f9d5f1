/*
 * Shows a one-click repair report as a form of list rows, prefilled from launch extras, and posts
 * it to the server as a repair work order. onCreate binds the views, injects the extras, then
 * builds the rows and the request object saveParam, which is also passed to the adapter. Company
 * and photo choices are made on other screens opened by route; they come back as EventBus events
 * tagged with this class's name and are written into the row at the position they carry. The
 * submit button validates saveParam, shows the first problem as a toast, or else sends the request
 * and on success returns to the main screen.
 */
package com.daltalix.safemanagercloud.activity.worksheet;

import android.annotation.SuppressLint;
import android.content.Intent;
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
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.entitle.PhotoEvent;
import com.daltalix.common.entitle.PhotoInfo;
import com.daltalix.common.entitle.User;
import com.daltalix.common.utils.AccountUtils;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.common.utils.ToastCommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.adapter.worksheet.RepairSheetAdapter;
import com.daltalix.safemanagercloud.entitle.CommonDataDto;
import com.daltalix.safemanagercloud.entitle.CompanyEvent;
import com.daltalix.safemanagercloud.entitle.RepairWorkOrdersSaveParam;
import com.daltalix.safemanagercloud.entitle.WorkSheetDetailItemDto;
import com.kaopiz.kprogresshud.KProgressHUD;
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

/**
 * Other screens open this one by this path, passing the extras that fill the Autowired fields
 * below.
 */
@Route(path = "/app/AppOneClickRepairActivity")
public class AppOneClickRepairActivity extends BaseActivity {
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
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.bt_work_step)
    Button btWorkStep;

    /**
     * Spinner shown while a submit request runs; created in initView.
     */
    KProgressHUD progressHud;


    private RepairSheetAdapter adapter;
    /**
     * Rows backing the adapter in display order; positions from item clicks and from picker events
     * index into this list.
     */
    private List<WorkSheetDetailItemDto> items;
    /**
     * Autowired fields are filled from intent extras by the inject call in onCreate and keep their
     * defaults, null or false, until then.
     */
    @Autowired
    String situationDesc;
    @Autowired
    String deviceName;
    @Autowired
    String deviceType;
    @Autowired
    String locationDetail;
    @Autowired
    String huiluNo;
    @Autowired
    String bujianType;
    /**
     * isNoDesc leaves the description row empty; otherwise isFire chooses which extras make up the
     * description text in initView.
     */
    @Autowired
    boolean isFire;
    /**
     * When true, the company label shows showCompanyName and showCompanyId becomes the enterprise
     * id of the request.
     */
    @Autowired
    boolean showCompany;
    @Autowired
    String showCompanyId;
    @Autowired
    String showCompanyName;
    @Autowired
    boolean isNoDesc;
    /**
     * Built on the first date-row tap and reused afterwards.
     */
    private TimePickerView timePicker;
    /**
     * Request body for the work order; also handed to the adapter and checked field by field
     * before submitting.
     */
    private RepairWorkOrdersSaveParam saveParam;
    private boolean submitEnabled;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound and extras injected before initView, which reads both; initListenner
        // comes last because it attaches listeners to the adapter that initView creates.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        initView();
        initListenner();
    }

    private void initListenner() {
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callFinish();
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                // The id of the tapped child view picks the action; dto is the row at the tapped
                // position.
                WorkSheetDetailItemDto dto = (WorkSheetDetailItemDto) adapter.getData().get(position);
                if (id == R.id.ll_time_select) {
                    showTimePicker(position, dto);
                } else if (id == R.id.ll_select_content) {
                    // The company search screen gets this class name as tag and the row position,
                    // and its choice returns through onCompanyEvent.
                    ARouter.getInstance().build("/app/AppCompanySearchActivity").withString("tag", AppOneClickRepairActivity.class.getName()).withInt("pos", position).navigation();
                } else if (id == R.id.tv_upload) {
                    // The count comes from saveParam, with a null list counting as zero. At five
                    // or more the picker is not opened; below that it gets the current count and
                    // the row position, and picked photos return through onPhotoEvent.
                    List<PhotoInfo> list = saveParam.getmPhotoList();
                    int size = list == null ? 0 : list.size();
                    if (size >= 5) {
                        ToastCommonUtils.showBottomToast(AppOneClickRepairActivity.this, "最多可以上传5张照片");
                    } else {
                        ARouter.getInstance().build("/common/AppPhotoSelectActivity")
                                .withInt("length", size).withString("titleName", "现场照片").withInt("currentPos", position).withString("tag",
                                AppOneClickRepairActivity.class.getName()).navigation();
                    }
                }
            }
        });
        btWorkStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are ignored while a request is running, so repeated taps cannot send the
                // same order twice.
                if (!submitEnabled) {
                    return;
                }
                // Checks stop at the first failure and show it as a toast, in this order: name,
                // location, photos, description, planned time, type, enterprise.
                if (TextUtils.isEmpty(saveParam.getTicketName())) {
                    ToastCommonUtils.showBottomToast(AppOneClickRepairActivity.this, "请填写工单名称");
                } else if (TextUtils.isEmpty(saveParam.getRegionalLocation())) {
                    ToastCommonUtils.showBottomToast(AppOneClickRepairActivity.this, "请填写区域位置");
                } else if (saveParam.getmPhotoList() == null || saveParam.getmPhotoList().size() == 0) {
                    ToastCommonUtils.showBottomToast(AppOneClickRepairActivity.this, "请选择现场照片！");
                } else {
                    // Photo ids are joined with commas and no trailing comma; ids 7, 9 and 12 give
                    // "7,9,12", and a single id gives just that id.
                    String picValue = "";
                    for (int i = 0, size = saveParam.getmPhotoList().size(); i < size; i++) {
                        if (i == size - 1) {
                            picValue += saveParam.getmPhotoList().get(i).getId();
                        } else {
                            picValue += saveParam.getmPhotoList().get(i).getId() + ",";
                        }
                    }

                    // reportPic is written before the remaining checks, so it stays set even when
                    // one of them fails.
                    saveParam.setReportPic(picValue);
                    if (TextUtils.isEmpty(saveParam.getSituationDesc())) {
                        ToastCommonUtils.showBottomToast(AppOneClickRepairActivity.this, "请填写情况描述");
                    } else if (saveParam.getTicketPlanTime() == null) {
                        ToastCommonUtils.showBottomToast(AppOneClickRepairActivity.this, "请选择期望完成日期");
                    } else if (TextUtils.isEmpty(saveParam.getTicketReportState())) {
                        ToastCommonUtils.showBottomToast(AppOneClickRepairActivity.this, "请选择工单类型");
                    } else if (TextUtils.isEmpty(saveParam.getEnterpriseId())) {
                        ToastCommonUtils.showBottomToast(AppOneClickRepairActivity.this, "请选择生产经营单位");
                    } else {
                        submitRepair();
                    }
                }

            }
        });
    }

    private void initView() {
        // submitEnabled is true while no request is running. submitRepair clears it, and both result
        // handlers set it again.
        submitEnabled = true;
        progressHud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        progressHud.setSize(80, 80);
        tvCommonName.setVisibility(showCompany ? View.VISIBLE : View.GONE);
        tvCommonName.setText(CommonUtils.avoidNullString(showCompanyName));
        saveParam = new RepairWorkOrdersSaveParam();
        // The enterprise id comes from the passed company when showCompany is set, otherwise from
        // the current grid role; an empty id is later rejected by the enterprise check.
        if (showCompany) {
            saveParam.setEnterpriseId(showCompanyId);
        } else {
            User.UserRoleListBean userRoleListBean = AccountUtils.getCurrentGrid();
            saveParam.setEnterpriseId(CommonUtils.avoidNullString(userRoleListBean.getEnterpriseId()));
        }

        mainTitle.setText("一键报修");
        items = new ArrayList<>();
        // Rows are added in display order, and every position used by clicks and events refers to
        // this order, so inserting a row shifts the positions of all rows after it.
        WorkSheetDetailItemDto dto = new WorkSheetDetailItemDto();
        dto.setType(1);
        dto.setKey("基本信息");
        items.add(dto);
        User.UserRoleListBean userRoleListBean = AccountUtils.getCurrentGrid();

        // With a post name the reporter reads as Name(Org | Post), and a missing org shows as --;
        // without a post name only the full name is shown.
        if (TextUtils.isEmpty(userRoleListBean.getPostName()))
            items.add(new WorkSheetDetailItemDto("上报人：", AccountUtils.getUser().getFullName(), 2));
        else
            items.add(new WorkSheetDetailItemDto("上报人：", AccountUtils.getUser().getFullName() + "(" + CommonUtils.avoidNullStringDefault(userRoleListBean.getOrgName(), "--") + " | " + CommonUtils.avoidNullStringDefault(userRoleListBean.getPostName(), "--") + ")", 2));
        items.add(new WorkSheetDetailItemDto("", "", 0));
        items.add(new WorkSheetDetailItemDto("工单名称", "", 14));
        items.add(new WorkSheetDetailItemDto("", "", 0));

        items.add(new WorkSheetDetailItemDto("区域位置", CommonUtils.avoidNullString(locationDetail), 14));
        items.add(new WorkSheetDetailItemDto("", "", 0));

        // The photo row starts with an empty list that onPhotoEvent appends to.
        items.add(new WorkSheetDetailItemDto("现场照片", new ArrayList<PhotoInfo>(), 11, true));

        // Description text joins the extras with newlines: with isFire it is deviceName, huiluNo,
        // bujianType, situationDesc; otherwise deviceName, deviceType, situationDesc, e.g.
        // "Pump\nMotor\nLeak".
        if (isNoDesc) {
            items.add(new WorkSheetDetailItemDto("情况描述", "", 13));
        } else {
            if (isFire) {
                String str = CommonUtils.avoidNullString(deviceName) + "\n" + CommonUtils.avoidNullString(huiluNo) + "\n" + CommonUtils.avoidNullString(bujianType) + "\n" + CommonUtils.avoidNullString(situationDesc);
                items.add(new WorkSheetDetailItemDto("情况描述", str, 13));
            } else {
                String str = CommonUtils.avoidNullString(deviceName) + "\n" + CommonUtils.avoidNullString(deviceType) + "\n" + CommonUtils.avoidNullString(situationDesc);
                items.add(new WorkSheetDetailItemDto("情况描述", str, 13));
            }
        }
        items.add(new WorkSheetDetailItemDto("", "", 0));

        items.add(new WorkSheetDetailItemDto("期望完结日期", "", 15));
        items.add(new WorkSheetDetailItemDto("", "", 0));

        items.add(new WorkSheetDetailItemDto("工单类型", "", 22));
        items.add(new WorkSheetDetailItemDto("", "", 0));


        adapter = new RepairSheetAdapter(items);

        // The location is also written to saveParam, which is what the submit check reads.
        saveParam.setRegionalLocation(CommonUtils.avoidNullStringDefault(locationDetail, ""));
        adapter.setSaveParam(saveParam);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        rvContent.setLayoutManager(manager);
        rvContent.setAdapter(adapter);
    }

    @SuppressLint("CheckResult")
    private void submitRepair() {
        // The flag is cleared and the spinner shown before the request starts. The call runs on
        // the io scheduler, results arrive on the main thread, and checkResult runs on each
        // response before onSubmitSuccess sees it.
        submitEnabled = false;
        progressHud.show();
        // bindUntilEvent(DESTROY) ends the stream when the activity is destroyed, so neither handler
        // runs after that.
        RetrofitUtil.getInstance().createServiceFactory(IotProcessApi.class)
                .createRepairWorkOrders(saveParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .map(AppOneClickRepairActivity::checkResult)
                .subscribe(this::onSubmitSuccess, this::onSubmitError);
    }

    private void showTimePicker(int position, WorkSheetDetailItemDto dto) {
        // The picker shows year, month and day only, starts at today and has no upper limit, with
        // earlier dates out of range; it is attached to this window's content view rather than
        // shown as a dialog.
        if (timePicker == null) {
            timePicker = new TimePickerBuilder(this, (date, view) -> onTimeSelected(dto, position, date, view))
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .isDialog(false).setDate(Calendar.getInstance())
                    .setRangDate(Calendar.getInstance(), null)
                    .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                    .build();
        }
        timePicker.show();
    }

    // Turns a failed server response into an error for the stream.
    static CommonDataDto checkResult(CommonDataDto dto) throws Exception {
        if (dto.isFailed()) {
            // Fault keeps the server's code and message; the stream then ends in onSubmitError.
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.app_one_click_repair_layout;
    }


    @Override
    protected void callFinish() {
        // Back closes this screen without sending anything.
        finish();
    }

    /**
     * Success hides the spinner and opens the main screen with NEW_TASK and CLEAR_TASK, which
     * removes this screen and everything else in the old task.
     */
    private void onSubmitSuccess(CommonDataDto dto) throws Exception {
        progressHud.dismiss();
        submitEnabled = true;
        ARouter.getInstance().build("/app/MainActivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
    }

    private void onSubmitError(Throwable throwable) throws Exception {
        // An error closes the progress HUD and shows a toast. The form keeps its entries for another try.
        submitEnabled = true;
        progressHud.dismiss();
        ToastCommonUtils.showBottomToast(AppOneClickRepairActivity.this, "提交失败，请重试");
    }

    private void onTimeSelected(WorkSheetDetailItemDto dto, int position, Date date, View view) {
        // The date is stored as epoch milliseconds and only that row is redrawn.
        dto.setDate(date.getTime());
        adapter.setData(position, dto);
        adapter.notifyItemChanged(position);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCompanyEvent(CompanyEvent event) {
        // Only events tagged with this class's name are handled; the event's position must be a
        // valid row index, since get throws otherwise. The row takes the chosen id as value and
        // the name for display.
        if (AppOneClickRepairActivity.class.getName().equals(event.getTag())) {
            int pos = event.getPosition();
            WorkSheetDetailItemDto dto = adapter.getData().get(pos);
            dto.setValue(event.getId());
            dto.setNameStr(event.getName());
            adapter.setData(pos, dto);
            adapter.notifyItemChanged(pos);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering happens only here, not on pause, so events posted while a picker screen is
        // on top still reach this screen.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPhotoEvent(PhotoEvent event) {
        String process = event.getTag();
        int currentPos = event.getCurrentPos();
        // Photo events carry this screen's tag, matching the tag sent when the picker was opened.
        if (process.equals(AppOneClickRepairActivity.class.getName())) {
            // Out-of-range positions are ignored. New photos are appended to the row's list, so
            // repeated picks add up rather than replace.
            if (items.size() > currentPos) {
                List<PhotoInfo> preList = items.get(currentPos).getmPhotoList();
                preList.addAll(event.getmList());
                items.get(currentPos).setmPhotoList(preList);
                adapter.notifyItemChanged(currentPos);
            }

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs on every return to this screen; the check avoids registering twice, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
}

/*
 * Shows one collection device: a detail card, real-time parameters split into basic and monitor
 * grids, a grid of remote-control buttons, and links to log, setting and record screens. onResume
 * starts a timer that every 10 seconds, on the UI thread, reloads the detail, the parameters and
 * the buttons. When the websocket is missing or not open, the same tick also asks for a
 * subscription id, whose reply builds a new client. A websocket message of type iotServeModel
 * reloads the buttons and the parameters. Confirming a button sends the shared controlParam and
 * marks that button as loading on success; pausing cancels the timer and destroying closes the
 * socket.
 */
package com.daltalix.safemanagercloud.activity.monitor;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.daltalix.common.activity.BaseActivity;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.utils.AccountUtils;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.GpsUtils;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.common.utils.ToastCommonUtils;
import com.daltalix.common.widget.BottomDialogChoose;
import com.daltalix.common.widget.ReminderButtonDialog;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.adapter.ParamBaseAdapter;
import com.daltalix.safemanagercloud.adapter.monitor.ParamMonitorAdapter;
import com.daltalix.safemanagercloud.adapter.monitor.ServiceButtonAdapter;
import com.daltalix.safemanagercloud.entitle.BindOrgListBean;
import com.daltalix.safemanagercloud.entitle.CollectDetailDto;
import com.daltalix.safemanagercloud.entitle.CommonDataDto;
import com.daltalix.safemanagercloud.entitle.MonitorEquipmentSto;
import com.daltalix.safemanagercloud.entitle.ParamRealTimeDto;
import com.daltalix.safemanagercloud.entitle.ServeModelBean;
import com.daltalix.safemanagercloud.entitle.ServeModelBeanDto;
import com.daltalix.safemanagercloud.entitle.ServeModelControlDeviceParam;
import com.trello.rxlifecycle2.android.ActivityEvent;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.framing.CloseFrame;
import org.java_websocket.handshake.ServerHandshake;

import app.api.CameraApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Callers pass equipmentId, companyId, companyName and showCompany as extras, which ARouter
 * injects into the autowired fields in onCreate.
 */
@Route(path = "/app/MonitorEquipmentDetailActivity")
public class MonitorEquipmentDetailActivity extends BaseActivity {


    @BindView(R.id.app_bar_layout)
    LinearLayout appBarLayout;
    @BindView(R.id.nestView)
    LinearLayout nestView;
    @BindView(R.id.iv_back_left)
    ImageView ivBackLeft;
    @BindView(R.id.main_title)
    TextView mainTitle;
    @BindView(R.id.tv_no_sheet)
    TextView tvNoSheet;
    @BindView(R.id.tv_re_sign)
    TextView tvReSign;

    @BindView(R.id.tv_common_name)
    TextView tvCommonName;
    /**
     * Filled by ARouter.inject in onCreate; companyId and companyName are only passed on to the
     * video screens, and companyName is also shown in the header.
     */
    @Autowired
    String companyId;
    @Autowired
    String companyName;
    /**
     * false unless the caller passes true, and the company line in the header is hidden while it
     * is false.
     */
    @Autowired
    boolean showCompany;

    /**
     * The device key for every request, for controlParam, for the sub-id body and for every
     * navigation extra sent from this screen.
     */
    @Autowired
    String equipmentId;

    @BindView(R.id.iv_monitor_type)
    ImageView ivMonitorType;
    @BindView(R.id.tv_monitor_name)
    TextView tvMonitorName;
    @BindView(R.id.iv_warning_view)
    ImageView ivWarningView;
    @BindView(R.id.iv_fault_view)
    ImageView ivFaultView;
    @BindView(R.id.iv_offline_view)
    ImageView ivOfflineView;
    @BindView(R.id.tv_locatiom_detail)
    TextView tvLocatiomDetail;
    @BindView(R.id.tv_belong_grid)
    TextView tvBelong;

    //设备报警信息
    @BindView(R.id.iv_fault)
    ImageView ivFault;
    @BindView(R.id.iv_warning)
    ImageView ivWarning;
    @BindView(R.id.iv_offline)
    ImageView ivOffline;

    @BindView(R.id.tv_video_status)
    TextView tvVideoStatus;
    @BindView(R.id.ll_notice_method_fagnan)
    LinearLayout llNoticeMethodFagnan;
    @BindView(R.id.ll_report_fire_setting)
    LinearLayout llReportFireSetting;
    @BindView(R.id.ll_message_storage_setting)
    LinearLayout llMessageStorageSetting;
    @BindView(R.id.ll_service_log)
    LinearLayout llServiceLog;
    @BindView(R.id.ll_event_log)
    LinearLayout llEventLog;
    @BindView(R.id.ll_up_and_down_log)
    LinearLayout llUpAndDownLog;
    @BindView(R.id.ll_report_record)
    LinearLayout llReportRecord;
    @BindView(R.id.ll_wait_deal_sheet)
    LinearLayout llWaitDealSheet;
    @BindView(R.id.tv_key_value)
    TextView tvKeyValue;

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_ok)
    ImageView ivOk;

    @BindView(R.id.iv_view)
    ImageView ivView;

    @BindView(R.id.iv_nagivation)
    ImageView ivNagivation;

    /**
     * Set by onSubIdReceived just before connectWebSocket appends it to the URL as the subId
     * parameter.
     */
    String subId;//获取websocket连接需要的订阅id
    @BindView(R.id.rv_monitor_shuxing)
    RecyclerView rvMonitorShuxing;
    @BindView(R.id.rv_base_shuxing)
    RecyclerView rvBaseShuxing;
    @BindView(R.id.ll_base_shuxing)
    LinearLayout llBaseShuxing;
    @BindView(R.id.ll_monitor_shuxing)
    LinearLayout llMonitorShuxing;

    /**
     * Shared by every button tap: the device id is set once in onCreate, while the service id and
     * name are overwritten on each tap before the dialog opens, so executeService sends whatever
     * the last tapped button wrote.
     */
    ServeModelControlDeviceParam controlParam;//远程控制的参数
    /**
     * Created on the first navigation tap and reused afterwards; init is called again on every tap
     * with a new option list.
     */
    BottomDialogChoose bottomDialog = null;
    private ServiceButtonAdapter serviceAdapter;
    ParamMonitorAdapter monitorAdapter;
    ParamBaseAdapter baseAdapter;

    /**
     * Both lists are reused across refreshes: refreshParamLists clears and refills them, then
     * hands the same list objects to the adapters.
     */
    private List<ParamRealTimeDto.DataBean> monitorList;
    private List<ParamRealTimeDto.DataBean> baseList;

    /**
     * At most one confirmation dialog is kept; a new tap dismisses and drops the previous one
     * before building another.
     */
    ReminderButtonDialog reminderDialog;

    @Override
    protected void callFinish() {
        finish();
    }

    @BindView(R.id.rv_content)
    RecyclerView rvContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Injection must come before the next two lines, because equipmentId stays null until
        // inject fills it.
        ARouter.getInstance().inject(this);
        controlParam = new ServeModelControlDeviceParam();
        controlParam.setDeviceId(equipmentId);
        // tvReSign is reused as a back-to-home link; its click opens the main route and finishes
        // this screen.
        tvReSign.setText("返回首页");
        tvReSign.setVisibility(View.VISIBLE);
        // The serve-model request only starts here. Its result arrives later on the main thread,
        // after initViews has created the adapter it fills. Device detail, real-time parameters
        // and the sub-id (with it the websocket) are first loaded by the refresh timer started in
        // onResume, whose first run finds no client.
        initViews();
        loadServeModels(false);
        initListenner();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.app_monitor_equip_detail_layout;
    }

    /**
     * Creates the lists and adapters that every response callback writes to, so it must run before
     * any request can complete.
     */
    private void initViews() {
        mainTitle.setText("采集设备详情");
        monitorList = new ArrayList<>();
        baseList = new ArrayList<>();
        tvCommonName.setText(CommonUtils.avoidNullStringDefault(companyName, "--"));
        // The header shows companyName, or "--" in its place, only when showCompany is true.
        tvCommonName.setVisibility(showCompany ? View.VISIBLE : View.GONE);

        monitorAdapter = new ParamMonitorAdapter(R.layout.item_monitor_material_layout);
        // Monitor parameters use two columns, basic parameters three and the control buttons
        // three; nested scrolling is turned off on each grid.
        GridLayoutManager mediaLayoutManger = new GridLayoutManager(this, 2);
        rvMonitorShuxing.setLayoutManager(mediaLayoutManger);
        rvMonitorShuxing.setNestedScrollingEnabled(false);
        rvMonitorShuxing.setAdapter(monitorAdapter);

        baseAdapter = new ParamBaseAdapter(R.layout.item_base_material_layout);
        GridLayoutManager meterialLayoutManger = new GridLayoutManager(this, 3);
        rvBaseShuxing.setLayoutManager(meterialLayoutManger);
        rvBaseShuxing.setNestedScrollingEnabled(false);
        rvBaseShuxing.setAdapter(baseAdapter);

        nestView.setVisibility(View.VISIBLE);
        //远程控制adapter
        serviceAdapter = new ServiceButtonAdapter(R.layout.serve_mode_item_select);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);

        rvContent.setLayoutManager(layoutManager);
        rvContent.setNestedScrollingEnabled(false);
        rvContent.setAdapter(serviceAdapter);
    }

    /**
     * Wires every click once; each log, setting and record link passes equipmentId under the key
     * its target route reads: deviceId, equipmentId or detailId.
     */
    private void initListenner() {

        llReportFireSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/app/AppReportFireCategoryActivity").withString("deviceId", equipmentId).navigation();
            }
        });

        llMessageStorageSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/app/AppMessageCategoryActivity").withString("deviceId", equipmentId).navigation();
            }
        });

        llReportRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/app/AppReportFireRecordActivity").withString("deviceId", equipmentId).navigation();
            }
        });


        llNoticeMethodFagnan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/app/AppEmergencyDealMethodActivity").withString("equipmentId", equipmentId).navigation();
            }
        });
        tvReSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/app/MainActivity").navigation();
                callFinish();
            }
        });

        serviceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                // The bean is read from the adapter's current data, which the latest refresh may
                // have replaced.
                final ServeModelBean serveModelBean = (ServeModelBean) adapter.getData().get(position);
                // A loading flag of 1 is set by setServiceLoading after a successful command, so
                // such a button is refused with a toast instead of sending the command again.
                if (serveModelBean.getLoading() == 1) {
                    ToastCommonUtils.showBottomToast(MonitorEquipmentDetailActivity.this, "命令正在执行，请勿重复操作");
                } else {
                    // These values are written before the dialog opens; cancelling leaves them in
                    // controlParam until the next tap overwrites them.
                    controlParam.setServiceId(CommonUtils.avoidNullString(serveModelBean.getId()));
                    controlParam.setServiceName(CommonUtils.avoidNullString(serveModelBean.getServeDesc()));
                    if (reminderDialog != null) {
                        reminderDialog.dismiss();
                        reminderDialog = null;
                    }
                    // The message embeds the service description between brackets, and the second
                    // button runs the command.
                    reminderDialog = new ReminderButtonDialog(MonitorEquipmentDetailActivity.this, "系统提示",
                            "您要操作的远程控制功能是【" + CommonUtils.avoidNullString(serveModelBean.getServeDesc()) + "】,\n" +
                                    "请确认设备现场符合相关安全操作规程。",
                            "取消", "执行",
                            "#377FF6", "#D9000000", true);
                    reminderDialog.setClickListenerInterface(new ReminderButtonDialog.ClickListenerInterface() {
                        @Override
                        public void doCancel() {
                            reminderDialog.dismiss();
                        }

                        @Override
                        public void doConfirm() {
                            reminderDialog.dismiss();
                            // The index is looked up again on confirm, since a refresh may have
                            // replaced the list. On success executeService marks that index as loading.
                            executeService(indexOfServe(serveModelBean));
                        }
                    });
                    reminderDialog.setCancelable(true);
                    reminderDialog.setCanceledOnTouchOutside(true);
                    reminderDialog.show();
                }
            }
        });

        ivNagivation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bottomDialog == null) {
                    bottomDialog = new BottomDialogChoose(MonitorEquipmentDetailActivity.this);
                }
                // The order of this list sets the index handled below: 0, 1 and 2 each open one of
                // the three map handlers.
                List<String> strings = new ArrayList<>();
                strings.add("高德地图");
                strings.add("百度地图");
                strings.add("腾讯地图");
                bottomDialog.init(MonitorEquipmentDetailActivity.this, "取消", new BottomDialogChoose.ClickBackInterface() {
                    @Override
                    public void callBackFunction(View view, int i) {
                        if (i == 0) {
                            // Coordinates are parsed from the strings stored by bindDeviceDetail,
                            // which hides this icon when either string is empty.
                            GpsUtils.gotoGaodeMap(MonitorEquipmentDetailActivity.this, Double.parseDouble(latitude), Double.parseDouble(longitude), CommonUtils.avoidNullStringDefault(locationDetail, "未知设备"));
                        } else if (i == 1) {
                            GpsUtils.gotoBaiduMap(MonitorEquipmentDetailActivity.this, Double.parseDouble(latitude), Double.parseDouble(longitude), CommonUtils.avoidNullStringDefault(locationDetail, "未知地名"));
                        } else if (i == 2) {
                            GpsUtils.gotoTengxunMap(MonitorEquipmentDetailActivity.this, Double.parseDouble(latitude), Double.parseDouble(longitude), CommonUtils.avoidNullStringDefault(locationDetail, "未知地名"));
                        }
                    }
                }, strings);

            }
        });

        ivView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compares the account's bind code with a fixed constant to pick one of two video
                // routes; both routes get the same four extras this screen received.
                if ("g7IZA3SrW8yDB6o/Tz5L78K53fKQJ8E2NTeNXwxhC/IFcBG9yKHfKE5gdcKoCAK2".equals(AccountUtils.getBindCode())) {
                    ARouter.getInstance().build("/app/MonitorVideoJunLaiPlayNewActivity").withString("equipmentId", equipmentId).withString("companyId", companyId).withString("companyName", companyName).withBoolean("showCompany", showCompany).navigation();
                } else {
                    ARouter.getInstance().build("/app/MonitorVideoPlayNewActivity").withString("equipmentId", equipmentId).withString("companyId", companyId).withString("companyName", companyName).withBoolean("showCompany", showCompany).navigation();
                }
            }
        });

        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callFinish();
            }
        });

        // The three log links open the same list screen and differ only in logType and title; the
        // up/down log link below does the same through navigateToUpDownLog.
        llEventLog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/app/AppLogListActivity").withString("deviceId", equipmentId).withString("logType", "event").withString("titleName", "事件日志").navigation();
            }
        });

        llServiceLog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/app/AppLogListActivity").withString("deviceId", equipmentId).withString("logType", "service").withString("titleName", "远程控制日志").navigation();
            }
        });
        // The up/down log and pending-sheet links are wired through the method references below.
        llUpAndDownLog.setOnClickListener(this::navigateToUpDownLog);
        llWaitDealSheet.setOnClickListener(this::navigateToPendingSheet);
    }

    /**
     * Non-null only between onResume and onPause; onResume creates a timer only when this is null,
     * so at most one timer runs.
     */
    Timer refreshTimer;//设备实时数据和设备维修记录的轮询定时器
    /**
     * 10 * 1000 = 10000 ms; with Timer.schedule's fixed-delay mode each tick is planned 10 s after
     * the previous one actually started.
     */
    private final long REFRESH_SPACE_TIME = 10 * 1000;//设备实时数据和设备维修记录刷新间隔

    /**
     * Runs on the Timer's own thread and only posts work to the UI thread, so the webSocketClient
     * check and every view update happen on the main thread.
     */
    private class RefreshTask extends TimerTask {
        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    //设备基础信息和工单统计数量
                    initData();
                    // Each tick reloads device detail, real-time parameters and control buttons. A
                    // new sub-id, and with it a new connection, is requested only when no client
                    // exists or it is not open.
                    loadServeModels(false);
                    //websocket重连
                    if (webSocketClient == null || !webSocketClient.isOpen())
                        fetchSubId();
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        // Only the websocket needs closing here: the timer was cancelled in onPause and every Rx
        // request is bound to PAUSE or DESTROY.
        if (webSocketClient != null)
            webSocketClient.close();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Cancelled on pause so no polling runs while the screen is hidden. The Rx requests are
        // bound to PAUSE, so responses arriving after pause are dropped; only the sub-id request,
        // which builds the websocket kept across pause, lasts until destroy.
        if (refreshTimer != null) {
            refreshTimer.purge();
            refreshTimer.cancel();
            // A cancelled java.util.Timer cannot be scheduled again, so the field is cleared and
            // onResume builds a new timer.
            refreshTimer = null;
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (refreshTimer == null) {
            refreshTimer = new Timer();
            // A delay of 0 runs the first tick at once on every resume, including the first one.
            refreshTimer.schedule(new RefreshTask(), 0, REFRESH_SPACE_TIME);
        }
    }

    @SuppressLint("CheckResult")
    private void initData() {
        RetrofitUtil.getInstance().createServiceFactory(CameraApiService.class)
                .getCollectDetail(equipmentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.PAUSE))
                .map(MonitorEquipmentDetailActivity::checkDeviceDetailResult)
                .subscribe(this::onDeviceDetailLoaded, (throwable) -> {
                });
        RetrofitUtil.getInstance().createServiceFactory(CameraApiService.class)
                .getParamRealTime(equipmentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.PAUSE))
                .map(MonitorEquipmentDetailActivity::checkRefreshedParamResult)
                .subscribe(this::onRealTimeParamsRefreshed, (throwable) -> {
                        });
    }

    @SuppressLint("CheckResult")
    private void loadServeModels(boolean needInitData) {
        //获取远程控制指令
        RetrofitUtil.getInstance()
                .createServiceFactory(CameraApiService.class).getServeModelList(equipmentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.PAUSE))
                .map(MonitorEquipmentDetailActivity::checkServeModelResult)
                .subscribe(this::updateServeButtons, (throwable) -> {

                });
        if (needInitData) {
            RetrofitUtil.getInstance()
                    .createServiceFactory(CameraApiService.class)
                    .getParamRealTime(equipmentId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindUntilEvent(ActivityEvent.PAUSE))
                    .map(MonitorEquipmentDetailActivity::checkLoadedParamResult)
                    .subscribe(this::onRealTimeParamsLoaded, (throwable) -> {

                    });
        }

    }

    /**
     * Keeps only beans whose enable flag is 1, in server order; for flags [1, 0, 1] the grid shows
     * the first and third. A null or empty reply, or one with nothing enabled, hides the grid
     * without calling setNewData, so the adapter keeps its previous beans.
     */
    private void updateServeButtons(ServeModelBeanDto serveModelBeanDto) throws Exception {
        if (serveModelBeanDto.getData() != null && serveModelBeanDto.getData().size() > 0) {
            List<ServeModelBean> serveModelBeans = serveModelBeanDto.getData();
            List<ServeModelBean> realServeModels = new ArrayList<>();
            if (serveModelBeans != null && serveModelBeans.size() > 0) {
                int size = serveModelBeans.size();
                for (int i = 0; i < size; i++) {
                    ServeModelBean serveModelBean = serveModelBeans.get(i);
                    int enable = serveModelBean.getEnable();//是否显示，0：否；1：是
                    if (enable == 1) {
                        realServeModels.add(serveModelBean);
                    }
                }
            }
            if (realServeModels != null && realServeModels.size() > 0) {
                rvContent.setVisibility(View.VISIBLE);
                // New beans from each reply replace the old ones, so a loading flag set locally is
                // replaced by whatever the next reply carries.
                serviceAdapter.setNewData(realServeModels);
            } else {
                rvContent.setVisibility(View.GONE);
            }
        } else {
            rvContent.setVisibility(View.GONE);
        }
    }

    private void setServiceLoading(int position, CommonDataDto commonDataDto) throws Exception {
        // The list can be replaced between tap and reply, so a -1 or stale index is ignored
        // instead of throwing.
        if (position < 0 || position >= serviceAdapter.getData().size()) {
            return;
        }
        serviceAdapter.getData().get(position).setLoading(1);
        serviceAdapter.notifyDataSetChanged();
    }

    /**
     * Matches by id with TextUtils.equals, so two null ids count as equal; returns the first
     * match, or -1 when none matches.
     */
    private int indexOfServe(ServeModelBean bean) {
        List<ServeModelBean> data = serviceAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (TextUtils.equals(data.get(i).getId(), bean.getId())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Used only by executeService, so a failed control command shows the message of its Fault or
     * network error as a toast.
     */
    private void showError(Throwable e) throws Exception {
        ToastCommonUtils.showBottomToast(MonitorEquipmentDetailActivity.this, e.getMessage());
    }

    //websocket连接
    private WebSocketClient webSocketClient;

    /**
     * Replaces any existing client, builds the URL from the server address, then creates the new
     * client, which connects on its own background thread.
     */
    private void connectWebSocket() {
        // A new sub-id always gets a new client, so any old one is closed and dropped first.
        if (webSocketClient != null) {
            webSocketClient.close();
            webSocketClient = null;
        }
        String url;
        // The scheme of the stored server address picks wss or ws. The rest of the address is kept
        // as the host. Token, header id and subId are appended as query parameters.
        if (AccountUtils.getIpAddress().startsWith("https")) {//采用加密型的
            String host = (AccountUtils.getIpAddress().replace("https://", ""));
            url = "wss://" + host + "/docker/message/websocket" + "?JA-TOKEN=" + AccountUtils.getToken() + "&AUTH-ID=" + AccountUtils.getHeadId() + "&subId=" + subId;
        } else {
            String host = AccountUtils.getIpAddress().replace("http://", "");
            url = "ws://" + host + "/docker/message/websocket" + "?JA-TOKEN=" + AccountUtils.getToken() + "&AUTH-ID=" + AccountUtils.getHeadId() + "&subId=" + subId;
        }
                try {
                    //连接
                    webSocketClient = new WebSocketClient(new URI(url), new Draft_6455() {
                    }, null, 10000) {
                        @Override
                        public void onClosing(int code, String reason, boolean remote) {
                            super.onClosing(code, reason, remote);
                            // Any code other than 1000 passed to onClosing asks the server for a fresh
                            // subId, and the reply builds a new client.
                            if (code != CloseFrame.NORMAL) {
                                //重连,重新获取订阅id
                                fetchSubId();
                            }
                        }

                        @Override
                        public void onClose(int code, String reason, boolean remote) {

                        }

                        @Override
                        public void onError(Exception ex) {

                        }

                        @Override
                        public void onMessage(String message) {


                            // Runs on the client's own thread; only messageType is read from the
                            // JSON. The reload is posted to the UI thread because it starts Rx
                            // requests and updates adapters.
                            Gson gson = new Gson();
                            String messageType = CommonUtils.avoidNullString(((MonitorEquipmentSto) gson.fromJson(message, new TypeToken<MonitorEquipmentSto>() {
                            }.getType())).getMessageType());
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // A new remote-control instruction reloads both the buttons
                                    // and the parameters through loadServeModels(true).
                                    if (messageType.equals("iotServeModel")) {//最新的远程控制指令
                                        loadServeModels(true);
                                    }
                                }
                            });
                        }

                        @Override
                        public void onOpen(ServerHandshake serverHandshake) {
                        }
                    };
                    // connect() returns at once; the handshake runs on the client's background
                    // thread.
                    webSocketClient.connect();
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }

    }


    @SuppressLint("CheckResult")
    private void executeService(final int position) {
        // Sends controlParam as the last tap left it. The request is bound to PAUSE, so a reply
        // that comes after pause never marks the button. Unlike the polling requests, its errors
        // are shown to the user.
        RetrofitUtil.getInstance().createServiceFactory(CameraApiService.class).controlDevice(controlParam).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.PAUSE))
                .map(MonitorEquipmentDetailActivity::checkControlResult)
                .subscribe(new io.reactivex.functions.Consumer<CommonDataDto>() {
                    @Override
                    public void accept(CommonDataDto commonDataDto) throws Exception {
                        setServiceLoading(position, commonDataDto);
                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showError(throwable);
                    }
                });
    }

    /**
     * 获取subID
     */
    @SuppressLint("CheckResult")
    private void fetchSubId() {
        // The body is a single "id" entry holding the device id. Errors are ignored. The timer
        // asks again only when no client exists or it is not open.
        Map<String, Object> map = new HashMap<>();
        map.put("id", equipmentId);
        // Bound to DESTROY, so a reply that comes while paused still stores subId and replaces the
        // client.
        RetrofitUtil.getInstance().createServiceFactory(CameraApiService.class).getSubscribeId(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .map(MonitorEquipmentDetailActivity::checkSubIdResult)
                .subscribe(new io.reactivex.functions.Consumer<CommonDataDto>() {
                    @Override
                    public void accept(CommonDataDto commonDataDto) throws Exception {
                        onSubIdReceived(commonDataDto);
                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });

    }

    //////////////设备维修工单/////////////////
    String locationDetail;
    /**
     * Stored as strings by the last detail load and parsed to double only when a map option is
     * chosen.
     */
    private String latitude;
    private String longitude;

    //参数赋值
    private void bindDeviceDetail(CollectDetailDto.DataBean dataBean) {
        // The placeholder is shown while loading and on error; the fetched source data is cached
        // on disk, and the memory cache stays on.
        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions()
                .placeholder(R.mipmap.common_img_placeholder)
                .error(R.mipmap.common_img_placeholder)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA).skipMemoryCache(false);

        com.bumptech.glide.Glide.with(this)
                .asBitmap()
                .load(CommonUtils.avoidNullString(dataBean.getMonitorTypeIcon()))
                .apply(options)//错误图片
                .into(ivMonitorType);
        tvMonitorName.setText(CommonUtils.avoidNullStringDefault(dataBean.getEquipmentCode(), "--"));

        // Each status badge is shown only for its exact status word (warning, fault, offline); any
        // other value, including the "--" default, hides it.
        String warnStatus = CommonUtils.avoidNullStringDefault(dataBean.getWarningStatus(), "--");
        if (warnStatus.equals("warning")) {
            ivWarningView.setVisibility(View.VISIBLE);
        } else {
            ivWarningView.setVisibility(View.GONE);
        }

        String faultStatus = CommonUtils.avoidNullStringDefault(dataBean.getFaultStatus(), "--");
        if (faultStatus.equals("fault")) {
            ivFaultView.setVisibility(View.VISIBLE);
        } else {
            ivFaultView.setVisibility(View.GONE);
        }
        String onlineStatus = CommonUtils.avoidNullStringDefault(dataBean.getInternetStatus(), "--");
        if (onlineStatus.equals("offline")) {
            ivOfflineView.setVisibility(View.VISIBLE);
        } else {
            ivOfflineView.setVisibility(View.GONE);
        }
        // Kept in a field so the map handlers can use it as the destination name.
        locationDetail = CommonUtils.avoidNullString(dataBean.getLocationDetailReal());
        tvLocatiomDetail.setText(CommonUtils.avoidNullStringDefault(locationDetail, "--"));
        List<BindOrgListBean> bindOrgList = dataBean.getBindOrgList();
        if (bindOrgList != null && bindOrgList.size() > 0) {
            int size = bindOrgList.size();
            String belongString = "";
            // Joins organisation names with "、" in list order; names [A, B, C] give "A、B、C", and a
            // single name gets no separator.
            for (int i = 0; i < size; i++) {
                if (i == size - 1) {
                    belongString = belongString + bindOrgList.get(i).getName();
                } else {
                    belongString = belongString + bindOrgList.get(i).getName() + "、";
                }
            }
            tvBelong.setText(belongString);
        } else {
            tvBelong.setText("--");
        }

        // Any positive count hides tvNoSheet, which is shown again only when all three counts are
        // zero; for counts fault 0, warning 2, offline 0 only the warning icon shows.
        int faultDealng = dataBean.getFaultProcessCount();
        if (faultDealng > 0) {
            ivFault.setVisibility(View.VISIBLE);
            tvNoSheet.setVisibility(View.GONE);
        } else {
            ivFault.setVisibility(View.GONE);
        }
        int warnDealng = dataBean.getWarningProcessCount();
        if (warnDealng > 0) {
            ivWarning.setVisibility(View.VISIBLE);
            tvNoSheet.setVisibility(View.GONE);
        } else {
            ivWarning.setVisibility(View.GONE);
        }
        int offlineDealng = dataBean.getOfflineProcessCount();
        if (offlineDealng > 0) {
            ivOffline.setVisibility(View.VISIBLE);
            tvNoSheet.setVisibility(View.GONE);
        } else {
            ivOffline.setVisibility(View.GONE);
        }
        if (warnDealng == 0 && faultDealng == 0 && offlineDealng == 0) {
            tvNoSheet.setVisibility(View.VISIBLE);
        }

        // Without cameras, the video entry is hidden and a no-video label is shown in its place.
        if (dataBean.getCameraListVoList() == null || dataBean.getCameraListVoList().size() == 0) {
            tvVideoStatus.setText("暂无视频");
            ivView.setVisibility(View.GONE);
        } else {
            ivView.setVisibility(View.VISIBLE);
            tvVideoStatus.setText("");
        }
        latitude = CommonUtils.avoidNullString(dataBean.getLatitude());
        longitude = CommonUtils.avoidNullString(dataBean.getLongitude());
        // Without both coordinates the navigation icon is hidden, so the map handlers never parse
        // an empty string.
        if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)) {
            ivNagivation.setVisibility(View.GONE);
        } else {
            ivNagivation.setVisibility(View.VISIBLE);
        }
    }

    //更新实时数据
    private void refreshParamLists(List<ParamRealTimeDto.DataBean> data) {
        // Both lists are cleared first, so a null or empty reply hides both sections.
        baseList.clear();
        monitorList.clear();

        if (data != null && data.size() > 0) {
            int size = data.size();
            for (int i = 0; i < size; i++) {
                ParamRealTimeDto.DataBean dataBean = data.get(i);
                String AttributeType = CommonUtils.avoidNullString(dataBean.getAttributeType());//basic：基础
                // Types other than basic and monitor are dropped; types [basic, monitor, other,
                // basic] give two basic entries and one monitor entry.
                if (AttributeType.equals("basic")) {
                    baseList.add(dataBean);
                } else if (AttributeType.equals("monitor")) {
                    monitorList.add(dataBean);
                }
            }
        }

        if (baseList.size() > 0) {
            llBaseShuxing.setVisibility(View.VISIBLE);
            baseAdapter.setNewData(baseList);
        } else {
            llBaseShuxing.setVisibility(View.GONE);
        }
        if (monitorList.size() > 0) {
            llMonitorShuxing.setVisibility(View.VISIBLE);
            monitorAdapter.setNewData(monitorList);
        } else {
            llMonitorShuxing.setVisibility(View.GONE);
        }
    }

    // Each response check turns a failed result into a Fault error
    static ServeModelBeanDto checkServeModelResult(ServeModelBeanDto dto) throws Exception {
        // Thrown inside map, the Fault reaches the subscriber's error consumer instead of
        // updateServeButtons.
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    /**
     * Used only by loadServeModels(true), the websocket-triggered parameter reload.
     */
    static ParamRealTimeDto checkLoadedParamResult(ParamRealTimeDto dto) throws Exception {
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    /**
     * Used by fetchSubId, whose error consumer ignores the Fault.
     */
    static CommonDataDto checkSubIdResult(CommonDataDto dto) throws Exception {
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    /**
     * Used by executeService, where the Fault's message is shown as a toast.
     */
    static CommonDataDto checkControlResult(CommonDataDto dto) throws Exception {
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    /**
     * Used by initData for the device detail request.
     */
    static CollectDetailDto checkDeviceDetailResult(CollectDetailDto dto) throws Exception {
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    /**
     * Used by initData for the timer's parameter request.
     */
    static ParamRealTimeDto checkRefreshedParamResult(ParamRealTimeDto dto) throws Exception {
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    private void onDeviceDetailLoaded(CollectDetailDto dto) throws Exception {
        // A reply with null data or an empty id leaves the card as it was.
        CollectDetailDto.DataBean dataBean = dto.getData();
        //查找详情并绑定
        if (dataBean != null && !TextUtils.isEmpty(dataBean.getId()))
            bindDeviceDetail(dataBean);
    }

    private void onRealTimeParamsRefreshed(ParamRealTimeDto paramRealTimeDto) throws Exception {
        // Reached from the timer through initData; it has the same effect as
        // onRealTimeParamsLoaded.
        refreshParamLists(paramRealTimeDto.getData());
    }

    private void onSubIdReceived(CommonDataDto dto) throws Exception {
        // Any successful reply, even one with empty data, replaces the current client.
        subId = CommonUtils.avoidNullString(dto.getData());
        connectWebSocket();
    }

    private void onRealTimeParamsLoaded(ParamRealTimeDto dto) throws Exception {
        // Reached from the websocket-triggered reload in loadServeModels(true).
        refreshParamLists(dto.getData());
    }

    private void navigateToPendingSheet(View view) {
        // The pending-sheet screen takes the device id under detailId and gets isFire set to
        // false.
        ARouter.getInstance().build("/app/AppNoDealSheetActivity").withString("detailId", equipmentId).withBoolean("isFire", false).navigation();
    }

    private void navigateToUpDownLog(View view) {
        // Uses the shared log list route with logType isOnline.
        ARouter.getInstance().build("/app/AppLogListActivity").withString("deviceId", equipmentId).withString("logType", "isOnline").withString("titleName", "上下线日志").navigation();
    }

}

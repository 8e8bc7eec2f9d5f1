/*
 * Builds the education-and-training home screen from the permission codes passed in by the router.
 * isUp picks the jypxUp or jypxDown code family, and each granted code adds a task card, a
 * document-library card or the sign-in bar. Granted task sub-codes are collected in viewCodes,
 * which initData sends to fetch counts for the task card; it runs from initView, on each resume
 * and on pull-to-refresh. The sign-in bar asks for camera and then storage permission and opens
 * the scan page. The scan result returns as an EventBus event, which triggers a training-detail
 * request and then the sign-in page.
 */
package com.daltalix.safemanagercloud.activity.edustudy;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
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
import com.daltalix.common.entitle.ScanEvent;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.common.utils.ToastCommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.adapter.EduTrainMainAdapter;
import com.daltalix.safemanagercloud.entitle.CourseInfoCountDto;
import com.daltalix.safemanagercloud.entitle.EduTrainMainItemDto;
import com.daltalix.safemanagercloud.entitle.EduTrainOnclickListenner;
import com.daltalix.safemanagercloud.entitle.MainDocItemDto;
import com.daltalix.safemanagercloud.entitle.TrainScanOutlineDto;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.trello.rxlifecycle2.android.ActivityEvent;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.util.PtrLocalDisplay;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.api.EduTrainApi;

// 教育培训主页：通过权限code决定展示哪些入口（jypxUp / jypxDown 两套权限编码）。
@Route(path = "/app/AppEduTrainMainActivity")
public class AppEduTrainMainActivity extends BaseActivity implements PtrHandler, EduTrainOnclickListenner {

    //true 使用 jypxUp 权限编码，false 使用 jypxDown 权限编码
    @Autowired
    boolean isUp;

    @BindView(R.id.iv_back_left)
    ImageView ivBackLeft;
    @BindView(R.id.iv_ok)
    ImageView ivOk;
    @BindView(R.id.main_title)
    TextView mainTitle;
    @BindView(R.id.app_bar_layout)
    LinearLayout appBarLayout;
    @BindView(R.id.ptrFrame)
    PtrFrameLayout ptrFrame;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.ll_sign_dao)
    LinearLayout llSignDao;
    @BindView(R.id.tv_re_sign)
    TextView tvReSign;
    @BindView(R.id.tv_common_name)
    TextView tvCommonName;


    /**
     * initView hands taskList to this adapter, and initData later edits those same item objects in
     * place and calls notifyItemChanged(0).
     */
    private EduTrainMainAdapter adapter;
    /**
     * Cards in display order: the task card (type "0") is always added before the library card
     * (type "1"). Whenever viewCodes is non-empty the task card exists, so index 0 is the card
     * that initData updates.
     */
    private List<EduTrainMainItemDto> taskList;

    //权限code列表
    @Autowired
    String permissionCode;
    // 有权限项最终拼接起来的code字符串，用于传给服务端请求其它数据
    private String viewCodes = "";
    /**
     * Shown by the adapter when neither the task nor the library code is granted; it is built once
     * in initViewsAndAdapter with a no-permission text and icon.
     */
    public View emptyView = null;
    /**
     * Spinner shown during the scanned training lookup; openSignDetail and showSignError both
     * dismiss it.
     */
    KProgressHUD loadingHud;

    @Override
    protected int getContentViewId() {
        return R.layout.app_edu_train_main_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //绑定当前view
        ButterKnife.bind(this);
        //注入路由参数
        ARouter.getInstance().inject(this);

        // Order matters: initViewsAndAdapter creates adapter, taskList and emptyView, which
        // initView fills, and initListenner attaches a child-click listener to that adapter.
        initViewsAndAdapter();
        initView();
        initListenner();

    }

    private void initView() {
        mainTitle.setText("教育培训");

        loadingHud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        loadingHud.setSize(80, 80);

        // Both branches run the same logic over a different prefix. Matching uses String.contains,
        // so a code like dcl.jypxUp.myTask.xsxxrw on its own also passes the dcl.jypxUp.myTask
        // check.
        if (isUp) {
            //Up 与 Down 的权限编码不同
            if (permissionCode.contains("dcl.jypxUp.myTask") || permissionCode.contains("dcl.jypxUp.ggzsk")) {

                // Each granted task sub-code switches on its entry and is appended with a trailing
                // comma; study plus exam gives
                // "dcl.jypxUp.myTask.xsxxrw,dcl.jypxUp.myTask.xsksrw,".
                if (permissionCode.contains("dcl.jypxUp.myTask")) {
                    EduTrainMainItemDto ele = new EduTrainMainItemDto();
                    ele.setType("0");
                    if (permissionCode.contains("dcl.jypxUp.myTask.xsxxrw")) {
                        ele.setOnLineStudy(true);
                        viewCodes = viewCodes + "dcl.jypxUp.myTask.xsxxrw,";
                    } else {
                        ele.setOnLineStudy(false);
                    }
                    if (permissionCode.contains("dcl.jypxUp.myTask.xsksrw")) {
                        ele.setOnLineExam(true);
                        viewCodes = viewCodes + "dcl.jypxUp.myTask.xsksrw,";
                    } else {
                        ele.setOnLineExam(false);
                    }
                    if (permissionCode.contains("dcl.jypxUp.myTask.xxpxrw")) {
                        ele.setOutlineTrain(true);
                        // The sign-in bar is visible only when offline training is granted, and
                        // hidden otherwise.
                        llSignDao.setVisibility(View.VISIBLE);
                        viewCodes = viewCodes + "dcl.jypxUp.myTask.xxpxrw,";
                    } else {
                        ele.setOutlineTrain(false);
                        llSignDao.setVisibility(View.GONE);
                    }
                    // The count request starts only after the card is in the list, because its
                    // callbacks write into taskList.get(0). If no sub-code was granted, viewCodes
                    // is empty and initData sends nothing.
                    taskList.add(ele);
                    initData();
                }

                if (permissionCode.contains("dcl.jypxUp.ggzsk")) {
                    EduTrainMainItemDto ele = new EduTrainMainItemDto();
                    ele.setType("1");
                    // Only granted libraries become entries, in the fixed order law, standard,
                    // specification, policy, courseware. Each entry carries its code so that
                    // onItemClickListenner can route a tap.
                    List<MainDocItemDto> mList = new ArrayList<>();
                    if (permissionCode.contains("dcl.jypxUp.ggzsk.flfgk")) {
                        mList.add(new MainDocItemDto("法律法规库", "dcl.jypxUp.ggzsk.flfgk", R.mipmap.doc_law_library_icon));
                    }
                    if (permissionCode.contains("dcl.jypxUp.ggzsk.tyjsbz")) {
                        mList.add(new MainDocItemDto("通用技术标准", "dcl.jypxUp.ggzsk.tyjsbz", R.mipmap.doc_organze_icon));
                    }
                    if (permissionCode.contains("dcl.jypxUp.ggzsk.tyjsgf")) {
                        mList.add(new MainDocItemDto("通用技术规范", "dcl.jypxUp.ggzsk.tyjsgf", R.mipmap.doc_standard_library_icon));
                    }
                    if (permissionCode.contains("dcl.jypxUp.ggzsk.zcwj")) {
                        mList.add(new MainDocItemDto("政策文件", "dcl.jypxUp.ggzsk.zcwj", R.mipmap.app_doc_main_policy_file_icon));
                    }
                    if (permissionCode.contains("dcl.jypxUp.ggzsk.xxkj")) {
                        mList.add(new MainDocItemDto("学习课件", "dcl.jypxUp.ggzsk.xxkj", R.mipmap.study_files_icon));
                    }
                    ele.setmListForAll(mList);
                    taskList.add(ele);
                }
                // The adapter gets the list only after both cards are built, with the task card
                // first when present.
                adapter.setNewData(taskList);

            } else {
                // With neither family granted, the list is emptied, the adapter shows the
                // no-permission view and the sign-in bar is hidden.
                taskList.clear();
                adapter.setNewData(taskList);
                adapter.setEmptyView(emptyView);
                llSignDao.setVisibility(View.GONE);
            }
        } else {
            // Same construction with the jypxDown codes. The Down codes then end up in viewCodes,
            // and initData's response parsing accepts them as well.
            if (permissionCode.contains("dcl.jypxDown.myTask") || permissionCode.contains("dcl.jypxDown.ggzsk")) {

                if (permissionCode.contains("dcl.jypxDown.myTask")) {
                    EduTrainMainItemDto ele = new EduTrainMainItemDto();
                    ele.setType("0");
                    if (permissionCode.contains("dcl.jypxDown.myTask.xsxxrw")) {
                        ele.setOnLineStudy(true);
                        viewCodes = viewCodes + "dcl.jypxDown.myTask.xsxxrw,";
                    } else {
                        ele.setOnLineStudy(false);
                    }
                    if (permissionCode.contains("dcl.jypxDown.myTask.xsksrw")) {
                        ele.setOnLineExam(true);
                        viewCodes = viewCodes + "dcl.jypxDown.myTask.xsksrw,";
                    } else {
                        ele.setOnLineExam(false);
                    }
                    if (permissionCode.contains("dcl.jypxDown.myTask.xxpxrw")) {
                        ele.setOutlineTrain(true);
                        llSignDao.setVisibility(View.VISIBLE);
                        viewCodes = viewCodes + "dcl.jypxDown.myTask.xxpxrw,";
                    } else {
                        ele.setOutlineTrain(false);
                        llSignDao.setVisibility(View.GONE);
                    }
                    taskList.add(ele);
                    initData();
                }

                if (permissionCode.contains("dcl.jypxDown.ggzsk")) {
                    EduTrainMainItemDto ele = new EduTrainMainItemDto();
                    ele.setType("1");
                    List<MainDocItemDto> mList = new ArrayList<>();
                    if (permissionCode.contains("dcl.jypxDown.ggzsk.flfgk")) {
                        mList.add(new MainDocItemDto("法律法规库", "dcl.jypxDown.ggzsk.flfgk", R.mipmap.doc_law_library_icon));
                    }
                    if (permissionCode.contains("dcl.jypxDown.ggzsk.tyjsbz")) {
                        mList.add(new MainDocItemDto("通用技术标准", "dcl.jypxDown.ggzsk.tyjsbz", R.mipmap.doc_organze_icon));
                    }
                    if (permissionCode.contains("dcl.jypxDown.ggzsk.tyjsgf")) {
                        mList.add(new MainDocItemDto("通用技术规范", "dcl.jypxDown.ggzsk.tyjsgf", R.mipmap.doc_standard_library_icon));
                    }
                    if (permissionCode.contains("dcl.jypxDown.ggzsk.zcwj")) {
                        mList.add(new MainDocItemDto("政策文件", "dcl.jypxDown.ggzsk.zcwj", R.mipmap.app_doc_main_policy_file_icon));
                    }
                    if (permissionCode.contains("dcl.jypxDown.ggzsk.xxkj")) {
                        mList.add(new MainDocItemDto("学习课件", "dcl.jypxDown.ggzsk.xxkj", R.mipmap.study_files_icon));
                    }
                    ele.setmListForAll(mList);
                    taskList.add(ele);
                }
                adapter.setNewData(taskList);

            } else {
                taskList.clear();
                adapter.setNewData(taskList);
                adapter.setEmptyView(emptyView);
                llSignDao.setVisibility(View.GONE);
            }
        }

    }

    private void initViewsAndAdapter() {

        // Horizontal swipes don't start a refresh. The classic header gets 30dp top padding and
        // receives pull state through addPtrUIHandler, while this activity decides when pulling is
        // allowed and what a refresh does.
        ptrFrame.disableWhenHorizontalMove(true);
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(this);
        header.setPadding(0, PtrLocalDisplay.dp2px(30.0F), 0, 0);
        ptrFrame.setHeaderView(header);
        ptrFrame.addPtrUIHandler(header);
        // The header's closing animation lasts 1500 ms.
        ptrFrame.setDurationToCloseHeader(1500);
        ptrFrame.setPtrHandler(this);

        // Inflated without a parent because the adapter attaches it itself; the text and icon
        // signal missing permission rather than an empty result.
        emptyView = LayoutInflater.from(AppEduTrainMainActivity.this).inflate(R.layout.common_loading_layout_empty, null);
        TextView tvEmptyName = emptyView.findViewById(R.id.tv_new_empty);
        tvEmptyName.setText("您没有查看权限");
        ImageView iv = emptyView.findViewById(R.id.loading_empty_image);
        iv.setImageResource(R.mipmap.common_new_no_permission);

        //创建adapter
        adapter = new EduTrainMainAdapter(R.layout.item_edu_main_layout);

        //创建并设置LinearLayoutManager
        LinearLayoutManager manager = new LinearLayoutManager(AppEduTrainMainActivity.this);
        //设置方向
        manager.setOrientation(RecyclerView.VERTICAL);
        // Taps on library entries reach onItemClickListenner on this activity.
        adapter.setEduTrainListener(this);
        //设置给recyclerView
        rvContent.setLayoutManager(manager);
        rvContent.setAdapter(adapter);

        // Created last in this method, but before initView, which is the first code to add items.
        taskList = new ArrayList<>();

    }

    /**
     * Fetches one count per granted task sub-code and writes it into the task card. With no
     * sub-codes nothing is sent, so no callback ends a pull-to-refresh; onRefreshBegin covers that
     * case.
     */
    private void initData() {
        if (!TextUtils.isEmpty(viewCodes)) {
            Map<String, Object> map = new HashMap<>();
            // The trailing comma is dropped, so "a,b," is sent as "a,b" under appViewCodes.
            map.put("appViewCodes", viewCodes.substring(0, viewCodes.length() - 1));
            // Runs on an IO thread and delivers on the main thread. The subscription is disposed
            // when the activity pauses, and onResume starts it again.
            RetrofitUtil.getInstance().createServiceFactory(EduTrainApi.class)
                    .getCourseInfoCount(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(this.<CourseInfoCountDto>bindUntilEvent(ActivityEvent.PAUSE))
                    .map(result -> {
                        // A response flagged as failed becomes a Fault, so it takes the error
                        // callback instead of the success one.
                        if (result.isFailed()) {
                            throw new Fault(result.getCode(), result.getMessage());
                        }
                        return result;
                    })
                    .subscribe(dto -> {
                        // A null data map leaves the counts unchanged but still redraws the card
                        // and ends any refresh.
                        if (dto.getData() != null) {
                            Map<String, Integer> ele = dto.getData();
                            // Each count may arrive under its Up key or its Down key. The Up key
                            // is checked first, and a count with neither key keeps its previous
                            // value.
                            if (ele.containsKey("dcl.jypxUp.myTask.xsxxrw")) {
                                int studyNum = ele.get("dcl.jypxUp.myTask.xsxxrw");
                                taskList.get(0).setOnLineStudyCount(studyNum);
                            } else if (ele.containsKey("dcl.jypxDown.myTask.xsxxrw")) {
                                int studyNum = ele.get("dcl.jypxDown.myTask.xsxxrw");
                                taskList.get(0).setOnLineStudyCount(studyNum);
                            }

                            if (ele.containsKey("dcl.jypxUp.myTask.xsksrw")) {
                                int examNum = ele.get("dcl.jypxUp.myTask.xsksrw");
                                taskList.get(0).setOnLineExamCount(examNum);
                            } else if (ele.containsKey("dcl.jypxDown.myTask.xsksrw")) {
                                int examNum = ele.get("dcl.jypxDown.myTask.xsksrw");
                                taskList.get(0).setOnLineExamCount(examNum);
                            }

                            if (ele.containsKey("dcl.jypxUp.myTask.xxpxrw")) {
                                int trainNum = ele.get("dcl.jypxUp.myTask.xxpxrw");
                                taskList.get(0).setOutlineTrainCount(trainNum);
                            } else if (ele.containsKey("dcl.jypxDown.myTask.xxpxrw")) {
                                int trainNum = ele.get("dcl.jypxDown.myTask.xxpxrw");
                                taskList.get(0).setOutlineTrainCount(trainNum);
                            }
                        }
                        adapter.notifyItemChanged(0);
                        stopRefreshing();
                    }, thr -> {
                        // Any failure, including a Fault thrown in the map step, resets all three
                        // counts to 0 so old numbers are not left on screen.
                        taskList.get(0).setOnLineStudyCount(0);
                        taskList.get(0).setOnLineExamCount(0);
                        taskList.get(0).setOutlineTrainCount(0);
                        adapter.notifyItemChanged(0);
                        stopRefreshing();
                    });
        }
    }

    private void initListenner() {

        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callFinish();
            }
        });

        llSignDao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkPermissionsThenScan();
            }
        });

        // Card taps are routed by the id of the clicked child view, and isUp is passed on so each
        // page uses the same code family. Other child ids are ignored.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                switch (view.getId()) {


                    case R.id.ll_online_study_task://在线学习任务
                        ARouter.getInstance().build("/app/AppMyOnlineStudyMainActivity")
                                .withBoolean("isUp", isUp)
                                .navigation();
                        break;
                    case R.id.ll_online_exam_task://在线考试任务
                        ARouter.getInstance().build("/app/AppMyOnlineExamMainActivity")
                                .withBoolean("isUp", isUp)
                                .navigation();
                        break;
                    case R.id.ll_outline_train_task://线下培训任务
                        ARouter.getInstance().build("/app/AppMyOutlineTrainHomeActivity")
                                .withBoolean("isUp", isUp)
                                .navigation();
                        break;
                }
            }
        });
    }

    @Override
    protected void callFinish() {
        finish();
    }

    /**
     * Index 0 is camera and index 1 is storage. The same indices serve as the request codes 0 and
     * 1 below.
     */
    private String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * Asks for one permission at a time, camera first. The result handler chains on to storage and
     * then to scanning, so the scan page opens only once both are granted.
     */
    public void checkPermissionsThenScan() {
        // 摄像头权限是否开启
        if (ContextCompat.checkSelfPermission(this, permissions[0]) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{permissions[0]}, 0);
            // 存储权限是否开启
        } else if (ContextCompat.checkSelfPermission(this, permissions[1]) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{permissions[1]}, 1);
        } else {
            //开始扫码
            startQrScan();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An interrupted request delivers empty arrays. Nothing happens then, and the user can tap
        // the bar again.
        if (grantResults.length == 0) {
            return;
        }
        // Each request asked for a single permission, so grantResults[0] is its result.
        if (requestCode == 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // With camera granted, ask for storage next, or scan straight away if storage was
                // granted earlier.
                if (ContextCompat.checkSelfPermission(this, this.permissions[1]) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{this.permissions[1]}, 1);
                } else {
                    startQrScan();
                }
            } else {
                // On a denial, a dialog offers this app's system settings page instead of asking
                // again; Cancel only closes the dialog.
                new AlertDialog.Builder(this)
                        .setTitle("相机权限使用说明")
                        .setMessage("应用获取您的权限用于识别二维码信息。去设置？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", getPackageName(), null);//注意就是"package",不用改成自己的包名
                                intent.setData(uri);
                                startActivityForResult(intent, 2024);//此为设置完成后返回到获取界面
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }).show();
            }
        } else if (requestCode == 1) {
            // Storage is requested only when camera is already granted, so success here means both
            // are granted.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startQrScan();
            } else {
                new AlertDialog.Builder(this)
                        .setTitle("文件存储权限使用说明")
                        .setMessage("应用获取您的权限用于识别图片中的二维码获取相应信息。去设置？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", getPackageName(), null);//注意就是"package",不用改成自己的包名
                                intent.setData(uri);
                                startActivityForResult(intent, 2024);//此为设置完成后返回到获取界面

                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .show();
            }
        }
    }

    // 打开扫码页
    private void startQrScan() {
        // The tag lets onScanEvent accept only scans started from here. The other extras set the
        // scan page's photo option and hint texts.
        ARouter.getInstance().build("/scankit/ScanMainNewActivity")
                .withString("tag", AppEduTrainMainActivity.class.getName())
                .withBoolean("isNeedShowPhoto", false)
                .withString("defaultHint", "请扫描二维码卡片")
                .withString("bottomhint", "扫码签到")
                .navigation();
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        //刷下数据
        initData();
        // With no task codes initData sends nothing, so the refresh is ended here; otherwise the
        // request's callbacks end it.
        if (TextUtils.isEmpty(viewCodes)) {
            stopRefreshing();
        }
    }

    //结束下拉刷新
    private void stopRefreshing() {
        if (ptrFrame != null) {
            ptrFrame.refreshComplete();
        }
    }

    //线下培训扫码签到：二维码约定内容为 type,scanItemId,times，本地校验后再拉取详情进入签到页。
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScanEvent(ScanEvent event) {
        // Other screens post the same event type, so only the event tagged with this class is
        // handled.
        if (AppEduTrainMainActivity.class.getName().equals(event.getTag())) {

            // A null or empty code value shows the mismatch toast.
            String mValue = CommonUtils.avoidNullString(event.getCodeValue());

            if (TextUtils.isEmpty(mValue)) {
                ToastCommonUtils.showBottomToast(this, "请确认扫描的二维码为本场线下培训的二维码");
                return;
            }

            //1.检查是否 type相同
            List<String> strList = Arrays.asList(mValue.split(","));
            // "offlineTraining,42,3" gives itemId "42" and times "3", and "offlineTraining,42"
            // gives times "". Four or more parts also leave times "". Fewer than two parts, or a
            // different first part, show the mismatch toast.
            int strListSize = strList.size();
            if (strListSize >= 2) {
                String compareDataText = CommonUtils.avoidNullStringDefault(strList.get(0), "--");
                if (compareDataText.equals("offlineTraining")) { //相同类型

                    String times = "";
                    if (strListSize == 3) {
                        times = strList.get(2);
                    }
                    queryOutlineTrainSign(CommonUtils.avoidNullString(strList.get(1)), times);

                } else {
                    //非同一类型
                    ToastCommonUtils.showBottomToast(this, "请确认扫描的二维码为本场线下培训的二维码");
                }
            } else {
                ToastCommonUtils.showBottomToast(this, "请确认扫描的二维码为本场线下培训的二维码");
            }
        }
    }

    // Throws a Fault when the count response reports a failure (map step of CourseInfoCountChecker).
    static void checkCourseInfoCount(CourseInfoCountDto dto) throws Exception {
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
    }

    // Throws a Fault when the training detail reports a failure (map step of TrainScanOutlineChecker).
    static void checkTrainScanOutline(TrainScanOutlineDto dto) throws Exception {
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
    }

    //扫码签到-填充数据（线下培训详情，然后跳入签到详情）
    @SuppressLint("CheckResult")
    private void queryOutlineTrainSign(String itemId, String times) {

        // The spinner stays up until openSignDetail or showSignError dismisses it.
        loadingHud.show();

        // Unlike the count request, this one is disposed only on destroy, so a pause does not cut
        // it off. A failed flag becomes a Fault and ends up in showSignError.
        RetrofitUtil.getInstance().createServiceFactory(EduTrainApi.class)
                .getTrainScanOutline(itemId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<TrainScanOutlineDto>bindUntilEvent(ActivityEvent.DESTROY))
                .map(result -> {
                    if (result.isFailed()) {
                        throw new Fault(result.getCode(), result.getMessage());
                    }
                    return result;
                })
                .subscribe(dto -> openSignDetail(times, itemId, dto),
                        this::showSignError);
    }

    //扫码签到-跳转详情
    private void openSignDetail(String times, String itemId, TrainScanOutlineDto dto) throws Exception {

        loadingHud.dismiss();

        // A response without data is reported as bad task info. The detail object is passed with
        // withObject, which ARouter serializes through its SerializationService.
        if (dto != null && dto.getData() != null) {
            ARouter.getInstance().build("/app/ScanSignHomeDetailActivity")
                    .withObject("outlineSignDetailBean", dto.getData())
                    .withString("times", times)
                    .withString("itemId", itemId)
                    .navigation();
        } else {
            ToastCommonUtils.showBottomToast(AppEduTrainMainActivity.this, "该线下培训任务信息有误");
        }
    }

    //扫码签到-培训详情加载失败
    private void showSignError(Throwable throwable) throws Exception {
        loadingHud.dismiss();
        // Shows the error's own message, with no fallback text.
        ToastCommonUtils.showBottomToast(AppEduTrainMainActivity.this, throwable.getMessage());
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Pulling is allowed only when the list is scrolled to its top.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //每次回到页面重新加载统计数
        if (adapter != null) {
            initData();
        }
        // Registration is removed only in onDestroy, so it stays in place while paused. That lets
        // a scan result posted while the scan page is in front still reach onScanEvent.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    //根据组视图 和 自视图的Code 分别 点击进不同的 Activity
    @Override
    public void onItemClickListenner(String code) {
        // Up and Down codes open the same pages, and an unknown code does nothing.
        switch (code) {
            case "dcl.jypxUp.ggzsk.flfgk":
            case "dcl.jypxDown.ggzsk.flfgk":
                //法律法规库
                ARouter.getInstance().build("/app/AppCommonFalvFaguiActivity")
                        .navigation();
                break;
            case "dcl.jypxUp.ggzsk.tyjsgf":
            case "dcl.jypxDown.ggzsk.tyjsgf":
                //通用技术规范
                ARouter.getInstance().build("/app/AppCommonTechnicalSpecificationActivity")
                        .navigation();
                break;
            case "dcl.jypxUp.ggzsk.tyjsbz":
            case "dcl.jypxDown.ggzsk.tyjsbz":
                //通用技术标准
                ARouter.getInstance().build("/app/AppCommonTechnicalStandardActivity")
                        .navigation();
                break;
            case "dcl.jypxUp.ggzsk.zcwj":
            case "dcl.jypxDown.ggzsk.zcwj":
                //政策文件
                ARouter.getInstance().build("/app/AppPolicyFileListActivity")
                        .navigation();
                break;
            case "dcl.jypxUp.ggzsk.xxkj":
            case "dcl.jypxDown.ggzsk.xxkj":
                //学习课件
                ARouter.getInstance().build("/app/AppCourseWareMainListActivity")
                        .navigation();
                break;
        }
    }

}

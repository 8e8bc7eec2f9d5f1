/*
 * Builds the home screen's pending-work rows and shortcut tiles from the permission codes of the
 * current grid, then fills in their badge counts from several count endpoints. initView turns the
 * code list into rows in waitList (showType 1 to 4) and tiles in functionList. It also gathers the
 * codes to query into selfIdentifyCodes and orgIdentifyCodes. refreshAll then fires four
 * independent requests, and their callbacks write counts back into those lists and redraw the
 * adapters. Scan and NFC results come back as EventBus events and lead, through a company lookup,
 * to a task-list screen, while refreshOnResume decides whether coming back here reloads the
 * counts.
 */
package com.daltalix.safemanagercloud.fragment;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daltalix.common.activity.BaseFragment;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.entitle.NfcEvent;
import com.daltalix.common.entitle.ScanEvent;
import com.daltalix.common.entitle.User;
import com.daltalix.common.utils.AccountUtils;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.common.utils.ToastCommonUtils;
import com.daltalix.common.widget.PermissionDialogManager;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.adapter.MainFunctionAdapter;
import com.daltalix.safemanagercloud.adapter.MainWaitAdapter;
import com.daltalix.safemanagercloud.entitle.CommonDataDto;
import com.daltalix.safemanagercloud.entitle.CountWaitCount;
import com.daltalix.safemanagercloud.entitle.CourseInfoCountDto;
import com.daltalix.safemanagercloud.entitle.MainFunctionDto;
import com.daltalix.safemanagercloud.entitle.MessageCountDto;
import com.daltalix.safemanagercloud.entitle.NeedMeetingDto;
import com.daltalix.safemanagercloud.entitle.ScanOrQrCodeDto;
import com.trello.rxlifecycle2.android.FragmentEvent;

import app.api.CountService;
import app.api.EduTrainApi;
import app.api.MessageApi;
import app.api.RiskManageApi;
import app.api.SafeManageApi;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.util.PtrLocalDisplay;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

/**
 * 主界面首页
 */
public class MainWaitFragment extends BaseFragment implements PtrHandler {

    /**
     * Only the first entry is ever read, both for the self-check in requestCameraPermission and
     * for the array passed to requestPermissions.
     */
    private String[] permissions = new String[]{Manifest.permission.CAMERA};
    @BindView(R.id.common_title)
    TextView commonTitle;
    @BindView(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;
    @BindView(R.id.rl_message)
    RelativeLayout rlMessage;
    @BindView(R.id.view_message)
    ImageView viewMessage;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.iv_has_more)
    ImageView ivHasMore;
    @BindView(R.id.view_has_more_hint)
    ImageView viewHasMoreHint;
    @BindView(R.id.rl_have_more)
    RelativeLayout rlHaveMore;
    @BindView(R.id.rv_work)
    RecyclerView rvWork;
    @BindView(R.id.rv_function)
    RecyclerView rvFunction;
    @BindView(R.id.tv_grid_name)
    TextView tvGridName;
    @BindView(R.id.tv_gangwei_pos)
    TextView tvGangweiPos;
    /**
     * Adapter for the vertical pending-work list; initView gives it waitList, or an empty list
     * plus emptyView when no scope code is granted.
     */
    private MainWaitAdapter waitAdapter;
    /**
     * Adapter for the shortcut grid; every count callback changes one entry of functionList and
     * then calls setNewData with the whole list again, which redraws the grid.
     */
    private MainFunctionAdapter functionAdapter;


    /**
     * Shortcut tiles in display order, replaced with a new list on each initView call;
     * loadFunctionCounts and the apply methods address entries by their index in this list.
     */
    List<MainFunctionDto> functionList;
    /**
     * At most four rows, in the order showType 1, 2, 3, 4 for whichever scopes are granted; the
     * field outlives the view, which is why initView clears it before adding rows.
     */
    List<MainFunctionDto> waitList = new ArrayList<>();
    /**
     * Comma-terminated list of "dcl.me..." codes sent as appViewCodes to the "myself" count
     * request, e.g. "dcl.meWorkUp.djcrw,dcl.meWorkUp.dclyh," when only those two are granted; the
     * trailing comma is kept.
     */
    private String selfIdentifyCodes;
    /**
     * The same kind of comma-terminated list for the "dcl.xq..." codes, sent as appViewCodes to
     * the "myOrg" count request.
     */
    private String orgIdentifyCodes;
    /**
     * Comma-terminated ids of the other permission scopes that currently have unread messages,
     * rebuilt on each message-count answer and handed to the node selection screen by the more
     * button.
     */
    private String unreadAuthIds;
    /**
     * The grid's permission codes as one string in List.toString form, such as "[dcl.smjcUp,
     * dcl.nfcDown]"; every permission test in this class is a substring search on it, and the same
     * string is passed on as the permissionCode extra.
     */
    String authSourceCodes;
    /**
     * Starts true so the first onResume loads counts; a tap on a scan tile clears it so the return
     * from the permission prompt or scan page does not reload them.
     */
    boolean refreshOnResume = true;


    public MainWaitFragment() {
    }

    /**
     * Creates the fragment with an empty argument bundle; nothing in this class reads arguments
     * back.
     */
    public static MainWaitFragment newInstance() {
        Bundle args = new Bundle();
        MainWaitFragment fragment = new MainWaitFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Passes a successful response through unchanged and turns a failed one into a Fault carrying
     * its code and message, so that inside an Rx map step the stream ends at the error consumer.
     * The four methods below do the same for their own response types.
     */
    static CountWaitCount checkWaitCountResult(CountWaitCount dto) throws Exception {
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    static MessageCountDto checkMessageCount(MessageCountDto dto) throws Exception {
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    static CourseInfoCountDto checkCourseInfoCount(CourseInfoCountDto dto) throws Exception {
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    static ScanOrQrCodeDto checkScanResult(ScanOrQrCodeDto dto) throws Exception {
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    static CommonDataDto checkCommonDataResult(CommonDataDto dto) throws Exception {
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.app_main_wait_fragment_layout;
    }

    /**
     * At most one explanation dialog is held: each place that shows or closes it first dismisses
     * any existing one and sets the field back to null.
     */
    PermissionDialogManager permissionDialog;

    /**
     * 添加空布局
     */
    public View emptyView = null;


    /**
     * Lets a pull start only when PtrDefaultHandler reports that the content cannot scroll further
     * up, so pulling inside a scrolled list scrolls the list instead of refreshing.
     */
    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    /**
     * Both a pull and onResume land here; the header is closed later by the message-count
     * callback, while the other three requests never touch it.
     */
    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        refreshAll();
    }

    /**
     * Has to run before initView, because initView ends in refreshAll and the frame needs its
     * header and handler in place before any refresh.
     */
    private void initPtrFrame() {
        final PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(getContext());
        header.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrame.setHeaderView(header);
        // Registering the header as a UI handler is what makes it follow the pull and refresh
        // states; setHeaderView alone only places it.
        ptrFrame.addPtrUIHandler(header);
        // After refreshComplete the header takes 1500 ms to slide shut.
        ptrFrame.setDurationToCloseHeader(1500);
        ptrFrame.setPtrHandler(this);
        // The own-scope unread dot stays hidden until loadMessageCount finds unread messages for
        // the current scope.
        viewMessage.setVisibility(View.GONE);
    }


    /**
     * Order matters: EventBus registration comes first so scan results can be received,
     * initPtrFrame precedes initView because initView ends in a refresh, and bindListeners comes
     * last because it attaches listeners to the adapters that initView creates.
     */
    @Override
    public void onViewCreated(View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        // EventBus refuses to register the same subscriber twice, so the check covers a second
        // onViewCreated on an instance that is still registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initPtrFrame();
        initView();
        bindListeners();
    }

    /**
     * Unregistering with the view means scan and NFC events reach this fragment only while it has
     * a view, including while it is paused under the scan page.
     */
    @Override
    public void onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    /**
     * Rebuilds the whole screen from AccountUtils: title texts, the pending-work rows and the
     * shortcut tiles, then starts the first count load. Each permission test is String.contains on
     * authSourceCodes, so a parent code such as "dcl.meWorkUp" also matches when only a child like
     * "dcl.meWorkUp.djcrw" appears in the list.
     */
    private void initView() {
        //设置空布局
        unreadAuthIds = "";
        // Both lists and both code strings are reset here because this method runs again for each
        // new view while the fields keep their old values.
        waitList.clear();

        // Inflated without a parent; it is handed to waitAdapter only when no scope row is built,
        // and then shows the no-permission text and image set below.
        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.app_task_empty_layout, null);
        TextView tvLoadingEmpty = emptyView.findViewById(R.id.tv_loading_empty_image);
        tvLoadingEmpty.setText("您没有查看权限");
        ImageView loadingEmptyImage = emptyView.findViewById(R.id.loading_empty_image);
        loadingEmptyImage.setImageResource(R.mipmap.common_new_no_permission);

        // The project name becomes the screen title, with "--" given as the fallback argument.
        commonTitle.setText(CommonUtils.avoidNullStringDefault(AccountUtils.getProjectName(), "--"));
        selfIdentifyCodes = "";
        orgIdentifyCodes = "";
        // The more button only matters when there are several roles to switch between; INVISIBLE
        // keeps its space in the title bar. With no user or an empty role list its visibility
        // stays as the layout defines it.
        if (AccountUtils.getUser() != null && AccountUtils.getUser().getUserRoleList() != null && AccountUtils.getUser().getUserRoleList().size() > 0) {
            if (AccountUtils.getUser().getUserRoleList().size() == 1) {
                rlHaveMore.setVisibility(View.INVISIBLE);
            } else {
                rlHaveMore.setVisibility(View.VISIBLE);
            }
        }
        // The grid entry supplies both the organisation and post labels and, further down, the
        // permission codes; when it is missing both labels show "--" and the else branch at the
        // end hides the tile grid.
        User.UserRoleListBean gridInfo = AccountUtils.getCurrentGrid();
        if (gridInfo != null) {
            tvGridName.setText(CommonUtils.avoidNullStringDefault(gridInfo.getOrgName(), "--"));
            tvGangweiPos.setText(CommonUtils.avoidNullStringDefault(gridInfo.getPostName(), "--"));
        } else {
            tvGridName.setText("--");
            tvGangweiPos.setText("--");
        }
        // Vertical list where each row is one scope; the flags set on its MainFunctionDto decide
        // which counters the adapter draws for it.
        waitAdapter = new MainWaitAdapter(R.layout.main_type_linean_hor_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvWork.setLayoutManager(layoutManager);
        rvWork.setAdapter(waitAdapter);
        // Tiles are appended below in a fixed order while newTopPosition counts them.
        functionList = new ArrayList<>();
        //开始根据权限处理相关权限
        if (gridInfo != null && gridInfo.getAppAuthSourceCodes() != null && gridInfo.getAppAuthSourceCodes().size() > 0) {
            // Reached only when the grid has at least one code; without codes the else branch sets
            // authSourceCodes to an empty string instead.
            authSourceCodes = gridInfo.getAppAuthSourceCodes().toString();
            //判断是否包含待处理任务----用于上传--获取相关数量
            if (authSourceCodes.contains("dcl.meWorkUp")) {
                // Row for showType 1: each granted sub-code sets one flag on the row and is
                // appended to selfIdentifyCodes so the "myself" request returns a count for it.
                // Rows 2, 3 and 4 below repeat this pattern; rows 1 and 2 feed selfIdentifyCodes,
                // rows 3 and 4 feed orgIdentifyCodes, and only the two Down rows test for a bjdw
                // code.
                MainFunctionDto dto = new MainFunctionDto();
                dto.setShowType("1");
                if (authSourceCodes.contains("dcl.meWorkUp.djcrw")) {
                    selfIdentifyCodes = selfIdentifyCodes + "dcl.meWorkUp.djcrw,";
                    dto.setWaitCheck(true);
                } else {
                    dto.setWaitCheck(false);
                }

                if (authSourceCodes.contains("dcl.meWorkUp.dclyh")) {
                    selfIdentifyCodes = selfIdentifyCodes + "dcl.meWorkUp.dclyh,";
                    dto.setHiddenDanger(true);
                } else {
                    dto.setHiddenDanger(false);
                }

                if (authSourceCodes.contains("dcl.meWorkUp.dclgd")) {
                    selfIdentifyCodes = selfIdentifyCodes + "dcl.meWorkUp.dclgd,";
                    dto.setWaitSheet(true);
                } else {
                    dto.setWaitSheet(false);
                }
                // The device code of row 1 starts with "dcl.meSbUp", outside the "dcl.meWorkUp"
                // prefix that opened this block, so it is only looked at when that work code is
                // present.
                if (authSourceCodes.contains("dcl.meSbUp.bjsb")) {
                    selfIdentifyCodes = selfIdentifyCodes + "dcl.meSbUp.bjsb,";
                    dto.setIscaijiCheck(true);
                } else {
                    dto.setIscaijiCheck(false);
                }
                // The row is added after all its flags are set; its place in waitList follows the
                // order of these four blocks, so with only the two Down scopes granted, row 2
                // comes first and row 4 second.
                waitList.add(dto);
            }
            //判断是否包含待处理任务----用于下级--获取相关数量
            if (authSourceCodes.contains("dcl.meWorkDown")) {
                MainFunctionDto dto = new MainFunctionDto();
                dto.setShowType("2");
                if (authSourceCodes.contains("dcl.meWorkDown.djcrw")) {
                    selfIdentifyCodes = selfIdentifyCodes + "dcl.meWorkDown.djcrw,";
                    dto.setWaitCheck(true);
                } else {
                    dto.setWaitCheck(false);
                }

                if (authSourceCodes.contains("dcl.meWorkDown.dclyh")) {
                    selfIdentifyCodes = selfIdentifyCodes + "dcl.meWorkDown.dclyh,";
                    dto.setHiddenDanger(true);
                } else {
                    dto.setHiddenDanger(false);
                }

                if (authSourceCodes.contains("dcl.meWorkDown.dclgd")) {
                    selfIdentifyCodes = selfIdentifyCodes + "dcl.meWorkDown.dclgd,";
                    dto.setWaitSheet(true);
                } else {
                    dto.setWaitSheet(false);
                }

                if (authSourceCodes.contains("dcl.meSbDown.bjsb")) {
                    selfIdentifyCodes = selfIdentifyCodes + "dcl.meSbDown.bjsb,";
                    dto.setIscaijiCheck(true);
                } else {
                    dto.setIscaijiCheck(false);
                }
                // Only Down rows carry this second device flag, which applySelfWaitCounts fills
                // from the "dcl.meSbDown.bjdw" count.
                if (authSourceCodes.contains("dcl.meSbDown.bjdw")) {
                    selfIdentifyCodes = selfIdentifyCodes + "dcl.meSbDown.bjdw,";
                    dto.setIsxiaofangzhuji(true);
                } else {
                    dto.setIsxiaofangzhuji(false);
                }

                waitList.add(dto);
            }
            //判断是否包含待处理任务----用于网格上传--获取相关参数
            if (authSourceCodes.contains("dcl.xqWorkUp")) {
                MainFunctionDto dto = new MainFunctionDto();
                dto.setShowType("3");
                if (authSourceCodes.contains("dcl.xqWorkUp.djcrw")) {
                    orgIdentifyCodes = orgIdentifyCodes + "dcl.xqWorkUp.djcrw,";
                    dto.setWaitCheck(true);
                } else {
                    dto.setWaitCheck(false);
                }

                if (authSourceCodes.contains("dcl.xqWorkUp.dclyh")) {
                    orgIdentifyCodes = orgIdentifyCodes + "dcl.xqWorkUp.dclyh,";
                    dto.setHiddenDanger(true);
                } else {
                    dto.setHiddenDanger(false);
                }
                if (authSourceCodes.contains("dcl.xqWorkUp.dclgd")) {
                    orgIdentifyCodes = orgIdentifyCodes + "dcl.xqWorkUp.dclgd,";
                    dto.setWaitSheet(true);
                } else {
                    dto.setWaitSheet(false);
                }

                if (authSourceCodes.contains("dcl.xqSbUp.bjsb")) {
                    orgIdentifyCodes = orgIdentifyCodes + "dcl.xqSbUp.bjsb,";
                    dto.setIscaijiCheck(true);
                } else {
                    dto.setIscaijiCheck(false);
                }
                waitList.add(dto);
            }
            //判断是否包含待处理任务----用于网格下级--获取相关参数
            if (authSourceCodes.contains("dcl.xqWorkDown")) {
                MainFunctionDto dto = new MainFunctionDto();
                dto.setShowType("4");
                if (authSourceCodes.contains("dcl.xqWorkDown.djcrw")) {
                    orgIdentifyCodes = orgIdentifyCodes + "dcl.xqWorkDown.djcrw,";
                    dto.setWaitCheck(true);
                } else {
                    dto.setWaitCheck(false);
                }
                if (authSourceCodes.contains("dcl.xqWorkDown.dclyh")) {
                    orgIdentifyCodes = orgIdentifyCodes + "dcl.xqWorkDown.dclyh,";
                    dto.setHiddenDanger(true);
                } else {
                    dto.setHiddenDanger(false);
                }
                if (authSourceCodes.contains("dcl.xqWorkDown.dclgd")) {
                    orgIdentifyCodes = orgIdentifyCodes + "dcl.xqWorkDown.dclgd,";
                    dto.setWaitSheet(true);
                } else {
                    dto.setWaitSheet(false);
                }
                if (authSourceCodes.contains("dcl.xqSbDown.bjsb")) {
                    orgIdentifyCodes = orgIdentifyCodes + "dcl.xqSbDown.bjsb,";
                    dto.setIscaijiCheck(true);
                } else {
                    dto.setIscaijiCheck(false);
                }
                if (authSourceCodes.contains("dcl.xqSbDown.bjdw")) {
                    orgIdentifyCodes = orgIdentifyCodes + "dcl.xqSbDown.bjdw,";
                    dto.setIsxiaofangzhuji(true);
                } else {
                    dto.setIsxiaofangzhuji(false);
                }
                waitList.add(dto);
            }


            //处理功能列表
            int newTopPosition = 0;
            // Tiles are appended in this fixed order, each recording its index as top position:
            // with only dcl.smjcUp and dcl.nfcUp granted, the scan tile gets 0 and the NFC tile 1.
            // The key set on each tile is what both the click switch and loadFunctionCounts
            // dispatch on.
            if (authSourceCodes.contains("dcl.smjcUp")) { //当前在自己这里的==扫码检查
                MainFunctionDto dto = new MainFunctionDto();
                dto.setIamgeId(R.mipmap.app_scan_code_icon);
                dto.setTitlename("扫码检查");
                dto.setKey("dcl.smjcUp");
                dto.setTopPosition(newTopPosition);
                functionList.add(dto);
                newTopPosition = newTopPosition + 1;
            }
            if (authSourceCodes.contains("dcl.smjcDown")) { //当前在自己下级这里的 ==扫码检查
                MainFunctionDto dto = new MainFunctionDto();
                dto.setIamgeId(R.mipmap.app_scan_code_icon);
                dto.setTitlename("扫码检查");
                dto.setKey("dcl.smjcDown");
                dto.setTopPosition(newTopPosition);
                functionList.add(dto);
                newTopPosition = newTopPosition + 1;
            }
            if (authSourceCodes.contains("dcl.nfcUp")) { //当前在自己这里的== NFC检查
                MainFunctionDto dto = new MainFunctionDto();
                dto.setIamgeId(R.mipmap.app_nfc_function_icon);
                dto.setTitlename("NFC检查");
                dto.setKey("dcl.nfcUp");
                dto.setTopPosition(newTopPosition);
                functionList.add(dto);
                newTopPosition = newTopPosition + 1;
            }
            if (authSourceCodes.contains("dcl.nfcDown")) { //当前在自己下级这里的 ==NFC检查
                MainFunctionDto dto = new MainFunctionDto();
                dto.setIamgeId(R.mipmap.app_nfc_function_icon);
                dto.setTitlename("NFC检查");
                dto.setKey("dcl.nfcDown");
                dto.setTopPosition(newTopPosition);
                functionList.add(dto);
                newTopPosition = newTopPosition + 1;
            }

            if (authSourceCodes.contains("dcl.sspUp")) { //当前在自己这里的==随手拍检查
                MainFunctionDto dto = new MainFunctionDto();
                dto.setIamgeId(R.mipmap.app_snapshot_icon);
                dto.setTitlename("随手拍检查");
                dto.setKey("dcl.sspUp");
                dto.setTopPosition(newTopPosition);
                functionList.add(dto);
                newTopPosition = newTopPosition + 1;
            }
            if (authSourceCodes.contains("dcl.sspDown")) { //当前在自己下级这里的 ==随手拍检查
                MainFunctionDto dto = new MainFunctionDto();
                dto.setIamgeId(R.mipmap.app_snapshot_icon);
                dto.setTitlename("随手拍检查");
                dto.setKey("dcl.sspDown");
                dto.setTopPosition(newTopPosition);
                functionList.add(dto);
                newTopPosition = newTopPosition + 1;
            }
            if (authSourceCodes.contains("dcl.bdqjcUp")) { //当前在自己这里的== 不定期检查
                MainFunctionDto dto = new MainFunctionDto();
                dto.setIamgeId(R.mipmap.app_random_check_icon);
                dto.setTitlename("不定期检查");
                dto.setKey("dcl.bdqjcUp");
                dto.setTopPosition(newTopPosition);
                functionList.add(dto);
                newTopPosition = newTopPosition + 1;
            }
            if (authSourceCodes.contains("dcl.bdqjcDown")) { // 当前在自己下级这里的 ==不定期检查
                MainFunctionDto dto = new MainFunctionDto();
                dto.setIamgeId(R.mipmap.app_random_check_icon);
                dto.setTitlename("不定期检查");
                dto.setKey("dcl.bdqjcDown");
                dto.setTopPosition(newTopPosition);
                functionList.add(dto);
                newTopPosition = newTopPosition + 1;
            }
            // Zero-hazard reporting exists only as a Down tile; there is no Up variant.
            if (authSourceCodes.contains("dcl.lyhsbDown")) { // 当前在下级这里的== 零隐患上报
                MainFunctionDto dto = new MainFunctionDto();
                dto.setIamgeId(R.mipmap.app_zero_hidden_danger_icon);
                dto.setTitlename("零隐患上报");
                dto.setKey("dcl.lyhsbDown");
                dto.setTopPosition(newTopPosition);
                functionList.add(dto);
                newTopPosition = newTopPosition + 1;
            }
            if (authSourceCodes.contains("dcl.fxdyyjUp")) {
                MainFunctionDto dto = new MainFunctionDto();
                dto.setIamgeId(R.mipmap.risk_unit_wait_icon);
                dto.setTitlename("风险单元预警");
                dto.setKey("dcl.fxdyyjUp");
                dto.setTopPosition(newTopPosition);
                functionList.add(dto);
                newTopPosition = newTopPosition + 1;
            }
            if (authSourceCodes.contains("dcl.fxdyyjDown")) {
                MainFunctionDto dto = new MainFunctionDto();
                dto.setIamgeId(R.mipmap.risk_unit_wait_icon);
                dto.setTitlename("风险单元预警");
                dto.setKey("dcl.fxdyyjDown");
                dto.setTopPosition(newTopPosition);
                functionList.add(dto);
                newTopPosition = newTopPosition + 1;
            }
            if (authSourceCodes.contains("dcl.jckglUp")) { // 当前在上级这里的==检查卡管理
                MainFunctionDto dto = new MainFunctionDto();
                dto.setIamgeId(R.mipmap.app_card_manager_icon);
                dto.setTitlename("检查卡管理");
                dto.setKey("dcl.jckglUp");
                dto.setTopPosition(newTopPosition);
                functionList.add(dto);
                newTopPosition = newTopPosition + 1;
            }

            if (authSourceCodes.contains("dcl.jckglDown")) { // 当前在下级这里的==检查卡管理
                MainFunctionDto dto = new MainFunctionDto();
                dto.setIamgeId(R.mipmap.app_card_manager_icon);
                dto.setTitlename("检查卡管理");
                dto.setKey("dcl.jckglDown");
                dto.setTopPosition(newTopPosition);
                functionList.add(dto);
                newTopPosition = newTopPosition + 1;
            }
            if (authSourceCodes.contains("dcl.yjbxUp")) { // 当前在上级这里的==一键报修
                MainFunctionDto dto = new MainFunctionDto();
                dto.setIamgeId(R.mipmap.app_one_report_repair_icon);
                dto.setTitlename("一键报修");
                dto.setKey("dcl.yjbxUp");
                dto.setTopPosition(newTopPosition);
                functionList.add(dto);
                newTopPosition = newTopPosition + 1;
            }

            if (authSourceCodes.contains("dcl.yjbxDown")) { // 当前在下级这里的==一键报修
                MainFunctionDto dto = new MainFunctionDto();
                dto.setIamgeId(R.mipmap.app_one_report_repair_icon);
                dto.setTitlename("一键报修");
                dto.setKey("dcl.yjbxDown");
                dto.setTopPosition(newTopPosition);
                functionList.add(dto);
                newTopPosition = newTopPosition + 1;
            }
            if (authSourceCodes.contains("dcl.jypxUp")) { // 当前在上级这里的==教育培训
                MainFunctionDto dto = new MainFunctionDto();
                dto.setIamgeId(R.mipmap.edu_train_enter_icon);
                dto.setTitlename("教育培训");
                dto.setKey("dcl.jypxUp");
                dto.setTopPosition(newTopPosition);
                //判断识别码是否含有非空的情况
                String upIdentifyStr = "";
                // Collects the granted training sub-codes into a comma-joined string that
                // loadFunctionCounts sends as appViewCodes for this tile.
                if (authSourceCodes.contains("dcl.jypxUp.myTask.xsxxrw")) {
                    upIdentifyStr = upIdentifyStr + "dcl.jypxUp.myTask.xsxxrw" + ",";
                }
                if (authSourceCodes.contains("dcl.jypxUp.myTask.xsksrw")) {
                    upIdentifyStr = upIdentifyStr + "dcl.jypxUp.myTask.xsksrw" + ",";
                }
                if (authSourceCodes.contains("dcl.jypxUp.myTask.xxpxrw")) {
                    upIdentifyStr = upIdentifyStr + "dcl.jypxUp.myTask.xxpxrw" + ",";
                }
                // Strips the trailing comma, so
                // "dcl.jypxUp.myTask.xsxxrw,dcl.jypxUp.myTask.xxpxrw," loses only its last
                // character. With no sub-code granted no identify string is set, and
                // loadFunctionCounts then skips this tile.
                if (!TextUtils.isEmpty(upIdentifyStr)) {
                    upIdentifyStr = upIdentifyStr.substring(0, upIdentifyStr.length() - 1);
                    dto.setIdentifyStr(upIdentifyStr);
                }
                // The tile is added whether or not any sub-code was found; only its count depends
                // on them.
                functionList.add(dto);
                newTopPosition = newTopPosition + 1;
            }

            if (authSourceCodes.contains("dcl.jypxDown")) { // 当前在下级这里的==教育培训
                // Same construction as the Up training tile, over the three Down sub-codes.
                String downIdentifyStr = "";
                MainFunctionDto dto = new MainFunctionDto();
                dto.setIamgeId(R.mipmap.edu_train_enter_icon);
                dto.setTitlename("教育培训");
                dto.setKey("dcl.jypxDown");
                dto.setTopPosition(newTopPosition);
                //判断识别码是否含有非空的情况
                if (authSourceCodes.contains("dcl.jypxDown.myTask.xsxxrw")) {
                    downIdentifyStr = downIdentifyStr + "dcl.jypxDown.myTask.xsxxrw" + ",";
                }
                if (authSourceCodes.contains("dcl.jypxDown.myTask.xsksrw")) {
                    downIdentifyStr = downIdentifyStr + "dcl.jypxDown.myTask.xsksrw" + ",";
                }
                if (authSourceCodes.contains("dcl.jypxDown.myTask.xxpxrw")) {
                    downIdentifyStr = downIdentifyStr + "dcl.jypxDown.myTask.xxpxrw" + ",";
                }
                if (!TextUtils.isEmpty(downIdentifyStr)) {
                    downIdentifyStr = downIdentifyStr.substring(0, downIdentifyStr.length() - 1);
                    dto.setIdentifyStr(downIdentifyStr);
                }
                functionList.add(dto);
                newTopPosition = newTopPosition + 1;
            }
            // Meeting tiles carry no identify string; their count comes from a parameterless
            // endpoint.
            if (authSourceCodes.contains("dcl.aqhyUp")) { // 当前在上级这里的==安全会议
                MainFunctionDto dto = new MainFunctionDto();
                dto.setIamgeId(R.mipmap.safe_meeting_main_icon);
                dto.setTitlename("安全会议");
                dto.setKey("dcl.aqhyUp");
                dto.setTopPosition(newTopPosition);
                functionList.add(dto);
                newTopPosition = newTopPosition + 1;
            }
            if (authSourceCodes.contains("dcl.aqhyDown")) { // 当前在自己下级这里的==安全会议
                MainFunctionDto dto = new MainFunctionDto();
                dto.setIamgeId(R.mipmap.safe_meeting_main_icon);
                dto.setTitlename("安全会议");
                dto.setKey("dcl.aqhyDown");
                dto.setTopPosition(newTopPosition);
                functionList.add(dto);
                newTopPosition = newTopPosition + 1;
            }

        } else {
            // An empty string keeps the later contains checks and permissionCode extras working
            // without a null value.
            authSourceCodes = "";
            // Hides the tile grid when the grid has no codes at all; functionList then stays
            // empty.
            rvFunction.setVisibility(View.GONE);
        }
        functionAdapter = new MainFunctionAdapter(R.layout.main_type_linean_view);
        // Four tiles per row.
        GridLayoutManager layoutManager2 = new GridLayoutManager(getContext(), 4);
        rvFunction.setLayoutManager(layoutManager2);
        rvFunction.setAdapter(functionAdapter);
        // Tiles start without counts; loadFunctionCounts, started by refreshAll below, fills them
        // in.
        functionAdapter.setNewData(functionList);
        // With no scope row, the adapter gets an empty list so that it displays emptyView.
        if (waitList.size() == 0) {
            waitAdapter.setNewData(new ArrayList<>());
            waitAdapter.setEmptyView(emptyView);
        } else {
            waitAdapter.setNewData(waitList);
        }
        //拉取各种计数
        refreshAll();
    }

    /**
     * Wires the message button, the more button, the counters inside each pending-work row and the
     * shortcut tiles to their target screens; needs initView to have created both adapters first.
     */
    private void bindListeners() {
        //消息页面的跳转
        rlMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole code string is passed along as permissionCode.
                ARouter.getInstance().build("/app/AppMessageMainActivity")
                        .withString("permissionCode",authSourceCodes)
                        .navigation();
            }
        });
        // Child clicks come from the counters inside a row, and the row's showType picks the
        // scope. For the three task counters, Up rows (1 and 3) first open the company selection
        // screen with a selectType, while Down rows open their list screen directly with
        // showCompany false.
        waitAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                MainFunctionDto dto = (MainFunctionDto) adapter.getData().get(position);
                String showType = dto.getShowType();
                boolean isUp = false;
                boolean isMe = false;
                boolean isNeedShowFilter = false;
                switch (id) {
                    case R.id.ll_djcrw:
                        //待检查任务
                        if ("1".equals(showType) || "3".equals(showType)) {
                            // selectType "1" chooses pending checks on the selection screen; the
                            // counters below use "2" for hazards and "3" for work sheets.
                            ARouter.getInstance().build("/common/BaseCompanySelectActivity")
                                    .withString("selectType", "1")//待检查任务
                                    .withString("showType", showType)
                                    .navigation();
                        } else if ("2".equals(showType) || "4".equals(showType)) {
                            ARouter.getInstance().build("/app/AppWaitDealTaskActivity")
                                    .withBoolean("showCompany",false)
                                    .withString("showType", showType)
                                    .navigation();
                        }
                        break;
                    case R.id.ll_dclyh:
                        //待处理隐患
                        if ("1".equals(showType) || "3".equals(showType)) {
                            ARouter.getInstance().build("/common/BaseCompanySelectActivity")
                                    .withString("selectType", "2")//待处理隐患
                                    .withString("showType", showType)
                                    .navigation();
                        } else if ("2".equals(showType) || "4".equals(showType)) {
                            ARouter.getInstance().build("/app/AppWaitDealHiddenActivity")
                                    .withBoolean("showCompany",false)
                                    .withString("showType", showType)
                                    .navigation();
                        }
                        break;
                    // Unlike the two cases above, the fallback is a plain else, so any showType
                    // other than 1 or 3 opens the work-sheet list.
                    case R.id.ll_dclgd:
                        //待处理工单
                        if ("1".equals(showType) || "3".equals(showType)) {
                            ARouter.getInstance().build("/common/BaseCompanySelectActivity")
                                    .withString("selectType", "3")//待处理工单
                                    .withString("showType", showType)
                                    .navigation();
                        } else {
                            ARouter.getInstance().build("/app/AppWaitDealWorkSheetActivity")
                                    .withBoolean("showCompany",false)
                                    .withString("showType", showType)//待处理工单
                                    .navigation();
                        }

                        break;
                    // Maps the row to two flags: 1 is up and me, 3 is up and not me, 2 is down and
                    // me, 4 is down and not me; any other value leaves both false.
                    case R.id.ll_baojing_shebei://报警设备
                        if ("1".equals(showType)) {
                            isUp = true;
                            isMe = true;
                        } else if ("3".equals(showType)) {
                            isUp = true;
                            isMe = false;
                        } else if ("2".equals(showType)) {
                            isUp = false;
                            isMe = true;
                        } else if ("4".equals(showType)) {
                            isUp = false;
                            isMe = false;
                        }
                        // The default flag is passed as true whichever row was tapped.
                        ARouter.getInstance().build("/app/MonitorAppMainNewHomeActivity")
                                .withBoolean("isUp", isUp)
                                .withBoolean("isMe", isMe)
                                .withBoolean("isDeault", true)
                                .navigation();
                        break;
                    // Same mapping as the device case; in addition the filter flag is raised only
                    // for the grid rows 3 and 4.
                    case R.id.ll_baojing_dianwei://报警电位
                        if ("1".equals(showType)) {
                            isUp = true;
                            isMe = true;
                        } else if ("3".equals(showType)) {
                            isUp = true;
                            isMe = false;
                            isNeedShowFilter = true;
                        } else if ("2".equals(showType)) {
                            isUp = false;
                            isMe = true;
                        } else if ("4".equals(showType)) {
                            isUp = false;
                            isMe = false;
                            isNeedShowFilter = true;
                        }
                        ARouter.getInstance().build("/app/FireAutoWarningActivity")
                                .withBoolean("isUp", isUp)
                                .withBoolean("isMe", isMe)
                                .withBoolean("isDeault", true)
                                .withBoolean("isNeedShowFilter",isNeedShowFilter)
                                .navigation();
                        break;
                }
            }
        });


        // The node screen receives unreadAuthIds as last loaded; it is empty before the first
        // message-count answer and after a failed one.
        rlHaveMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转更多消息页面
                ARouter.getInstance().build("/app/AppSelectNodeActivity")
                        .withString("noEmptyValueStr",unreadAuthIds)
                        .navigation();
            }
        });

        // Every tile built in initView has a key, which the String switch needs because switching
        // on a null string throws, and every such key has a case below.
        functionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                MainFunctionDto dto = (MainFunctionDto) adapter.getData().get(position);
                String key = dto.getKey();
                // initView sets no showType on tiles, so the value read here is whatever
                // MainFunctionDto holds by default.
                String showType = dto.getShowType();
                switch (key) {
                    case "dcl.smjcUp": //扫码检查
                        // This flag is cleared before the permission check, so the first return,
                        // from the permission dialog or the scan page, does not run refreshAll.
                        // onScanEvent, onNFcEvent and the next onResume set it back to true.
                        refreshOnResume = false;
                        requestCameraPermission(true);
                        break;
                    // Same as the Up scan tile, except the scan page is opened with isUp false.
                    case "dcl.smjcDown":
                        refreshOnResume = false;
                        requestCameraPermission(false);
                        break;
                    case "dcl.nfcUp": //NFC检查
                        // NFC tiles open the NFC page with the level; the result returns through
                        // onNFcEvent.
                        ARouter.getInstance().build("/scankit/NFCActivity")
                                .withBoolean("isUp", true)
                                .navigation();
                        break;
                    case "dcl.nfcDown": //NFC检查
                        ARouter.getInstance().build("/scankit/NFCActivity")
                                .withBoolean("isUp", false)
                                .navigation();
                        break;
                    case "dcl.sspUp": //随手拍检查
                        ARouter.getInstance().build("/app/AppSnapShotMainActivity")
                                .withBoolean("isUp", true)
                                .navigation();
                        break;
                    case "dcl.sspDown": //随手拍检查
                        ARouter.getInstance().build("/app/AppSnapShotMainActivity")
                                .withBoolean("isUp", false)
                                .navigation();
                        break;
                    case "dcl.bdqjcUp": //不定期检查
                        // Up variants of several tiles go through the company selection screen
                        // with their own selectType ("0" here, "5" and "4" below), while their
                        // Down variants open the target screen directly with isUp false.
                        ARouter.getInstance().build("/common/BaseCompanySelectActivity")
                                .withString("selectType", "0")//不定期检查
                                .withString("showType", showType)
                                .navigation();
                        break;
                    case "dcl.bdqjcDown": //不定期检查
                        ARouter.getInstance().build("/app/AppCasualInspectionMainActivity")
                                .withBoolean("isUp", false)
                                .navigation();
                        break;
                    case "dcl.lyhsbDown": //零隐患上报
                        ARouter.getInstance().build("/app/AppZeroHiddenDangerReportMainActivity")
                                .withBoolean("isUp", false)
                                .navigation();
                        break;
                    case "dcl.fxdyyjUp": //风险单元预警
                        ARouter.getInstance().build("/common/BaseCompanySelectActivity")
                                .withBoolean("isUp", true)
                                .withString("selectType", "5")
                                .withString("showType", showType)
                                .navigation();
                        break;
                    case "dcl.fxdyyjDown": //风险单元预警
                        ARouter.getInstance().build("/app/AppRiskUnitHomeActivity")
                                .withBoolean("isUp", false)
                                .navigation();
                        break;
                    case "dcl.jckglUp": //检查卡管理
                        ARouter.getInstance().build("/common/BaseCompanySelectActivity")
                                .withBoolean("isUp", true)
                                .withString("selectType", "4")
                                .withString("showType", showType)
                                .navigation();
                        break;
                    // The check-card screen, like the training and meeting screens, receives the
                    // full code string as permissionCode.
                    case "dcl.jckglDown": //检查卡管理
                        ARouter.getInstance().build("/app/AppCheckCardActivity")
                                .withBoolean("isUp", false)
                                .withString("permissionCode",authSourceCodes)
                                .navigation();
                        break;
                    case "dcl.yjbxUp": //一键报修
                        // The repair Up tile passes its own key as the "key" extra instead of a
                        // selectType.
                        ARouter.getInstance().build("/common/COMMON_MAIN_SELECT_ACTIVITY")
                                .withString("key", key)
                                .navigation();
                        break;
                    case "dcl.yjbxDown": //一键报修
                        // The Down repair screen gets isNoDesc true and no level flag.
                        ARouter.getInstance().build("/app/AppOneClickRepairActivity")
                                .withBoolean("isNoDesc", true)
                                .navigation();
                        break;
                    case "dcl.jypxUp": //教育培训
                        ARouter.getInstance().build("/app/AppEduTrainMainActivity")
                                .withBoolean("isUp",true)
                                .withString("permissionCode",authSourceCodes)
                                .navigation();
                        break;
                    case "dcl.jypxDown": //教育培训
                        ARouter.getInstance().build("/app/AppEduTrainMainActivity")
                                .withBoolean("isUp",false)
                                .withString("permissionCode",authSourceCodes)
                                .navigation();
                        break;
                    case "dcl.aqhyUp": //安全会议
                        ARouter.getInstance().build("/app/AppSafeMeetingHomeActivity")
                                .withBoolean("isUp",true)
                                .withString("permissionCode",authSourceCodes)
                                .navigation();
                        break;
                    case "dcl.aqhyDown": //安全会议
                        ARouter.getInstance().build("/app/AppSafeMeetingHomeActivity")
                                .withBoolean("isUp",false)
                                .withString("permissionCode",authSourceCodes)
                                .navigation();
                        break;
                }
            }
        });
    }

    /**
     * Fires four count requests independently; each answer updates only its own part of the
     * screen, in no set order, and only the message count closes the pull-to-refresh header.
     */
    private void refreshAll() {
        loadMessageCount();
        loadSelfWaitCounts();
        loadOrgWaitCounts();
        loadFunctionCounts();
    }


    /*****************ScanTask相关扫码或者NFC功能实现**********************/
    public void requestCameraPermission(boolean isUp) {
        // Stored before the permission check because, when a prompt is needed, the scan page is
        // opened later from onRequestPermissionsResult and reads the level from this field then.
        this.isUp = isUp;
        // With the camera already granted the scan page opens at once; otherwise the explanation
        // dialog is shown alongside the system prompt.
        if (androidx.core.content.ContextCompat.checkSelfPermission(getContext(), permissions[0]) != PackageManager.PERMISSION_GRANTED) {
            // Closes any dialog left from an earlier tap so only one is on screen.
            if (permissionDialog != null) {
                permissionDialog.dismiss();
                permissionDialog = null;
            }
            permissionDialog = new PermissionDialogManager(getContext(), "相机权限使用说明\n应用获取您的权限用于识别二维码获取客户机地址");
            permissionDialog.show();
            // Request code 0x0 is the only one onRequestPermissionsResult acts on.
            requestPermissions(new String[]{permissions[0]}, 0x0);
        } else {
            openScanPage();
        }
    }

    /**
     * Level of the scan in progress, read by openScanPage; it is overwritten on the next scan tap
     * and not cleared in between.
     */
    private boolean isUp;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissionsCode, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissionsCode, grantResults);
        // Results for other request codes are ignored. The explanation dialog is closed whatever
        // the result, and an interrupted request's empty results are then ignored.
        if (requestCode != 0x0) {
            return;
        }
        if (permissionDialog != null) {
            permissionDialog.dismiss();
            permissionDialog = null;
        }
        if (grantResults.length == 0) {
            return;
        }
        // A grant opens the scan page with the level saved earlier; a denial leads to a second
        // dialog offering this app's system settings page, where the camera can be allowed by
        // hand.
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openScanPage();
        } else {
            if (permissionDialog != null) {
                permissionDialog.dismiss();
                permissionDialog = null;
            }
            // The dialog is built from getContext at the time the result arrives, so it appears
            // over this fragment's host.
            new androidx.appcompat.app.AlertDialog.Builder(getContext())
                    .setTitle("相机权限使用说明")
                    .setMessage("应用获取您的权限用于识别二维码获取客户机地址。去设置？")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (permissionDialog != null) {
                                permissionDialog.dismiss();
                                permissionDialog = null;
                            }
                            // The package URI built from this app's package name opens the
                            // settings screen directly on this app's details.
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", getContext().getPackageName(), null);
                            intent.setData(uri);
                            startActivity(intent);
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (permissionDialog != null) {
                                permissionDialog.dismiss();
                                permissionDialog = null;
                            }
                        }
                    })
                    .show();
        }
    }

    /**
     * The tag lets the scan result find its way back: onScanEvent handles only events whose tag is
     * this class's name. Photo picking is turned off and the level comes from isUp.
     */
    private void openScanPage() {
        ARouter.getInstance().build("/scankit/ScanMainNewActivity")
                .withString("tag", MainWaitFragment.class.getName())
                .withBoolean("isNeedShowPhoto", false)
                .withBoolean("isUp", isUp)
                .withString("defaultHint", "请扫描二维码卡片\n选择对应的检查任务进行检查")
                .navigation();
    }

    /**
     * 订阅收到的二维码监听
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScanEvent(ScanEvent event) {
        // Events tagged by another screen are skipped here, yet the flag below is still set.
        if (MainWaitFragment.class.getName().equals(event.getTag())) {
            // A blank code shows a toast and starts no lookup.
            String codeValue = CommonUtils.avoidNullString(event.getCodeValue());
            if (TextUtils.isEmpty(codeValue)) {
                ToastCommonUtils.showBottomToast(getContext(), "该二维码无效，请重试");
            } else {
                navigateQrTask(codeValue, event.isUp());
            }
        }
        refreshOnResume = true;
    }

    /**
     * 订阅NFC的事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNFcEvent(NfcEvent event) {
        // No tag check here: any NfcEvent received while registered starts a lookup, with the
        // level the event carries.
        String codeValue = event.getCodeValue();
        if (TextUtils.isEmpty(codeValue)) {
            ToastCommonUtils.showBottomToast(getContext(), "该NFC码无效，请重试");
        } else {
            navigateNfcTask(codeValue, event.isUp());
        }
        refreshOnResume = true;
    }

    /**
     * Looks up which company the NFC number belongs to, then opens the task list for that company.
     * Bound to DESTROY rather than PAUSE, so the lookup is not cut short while another screen is
     * on top.
     */
    @SuppressLint("CheckResult")
    private void navigateNfcTask(String nfcNumber,boolean isUp) {
        Map<String, Object> paramas = new HashMap<>();
        paramas.put("nfcNumber", nfcNumber);
        // Failures of either kind, a Fault from the map step or a transport error, end up in
        // showNfcError.
        Observable<ScanOrQrCodeDto> observable = RetrofitUtil.getInstance().createServiceFactory(RiskManageApi.class).getBeforeScanNfc(paramas)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY));
        observable.map(result -> {
                    if (result.isFailed()) {
                        throw new Fault(result.getCode(), result.getMessage());
                    }
                    return result;
                })
                .subscribe(new Consumer<ScanOrQrCodeDto>() {
                    @Override
                    public void accept(ScanOrQrCodeDto dto) throws Exception {
                        // Null data means no match: nothing opens and no message is shown.
                        if (dto.getData() != null) {
                            // The task list receives the scanned number itself along with the
                            // company id and name, and isNfc true tells it how the number was
                            // read.
                            ARouter.getInstance().build("/app/ScanTaskListMainActivity")
                                    .withBoolean("isNfc", true)
                                    .withString("qrCodeNumber", nfcNumber)
                                    .withString("companyId", CommonUtils.avoidNullString(dto.getData().getEnterpriseId()))
                                    .withString("companyName", CommonUtils.avoidNullString(dto.getData().getEnterpriseName()))
                                    .withBoolean("isUp", isUp)
                                    .navigation();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showNfcError(throwable);
                    }
                });
    }

    /**
     * Shows the failure's localized message as a bottom toast.
     */
    private void showNfcError(Throwable throwable) throws Exception {
        ToastCommonUtils.showBottomToast(getContext(), throwable.getLocalizedMessage());
    }

    /**
     * 根据二维码查询所属企业并跳转检查任务列表
     */
    @SuppressLint("CheckResult")
    private void navigateQrTask(String qrCodeNumber,boolean isUp) {
        Map<String, Object> paramas = new HashMap<>();
        paramas.put("qrCodeNumber", qrCodeNumber);
        // Same flow as navigateNfcTask, using the QR lookup endpoint with the number under
        // qrCodeNumber, and isNfc false on the task list.
        Observable<ScanOrQrCodeDto> observable = RetrofitUtil.getInstance().createServiceFactory(RiskManageApi.class).getBeforeScanQrCode(paramas)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY));
        observable.map(result -> {
                    if (result.isFailed()) {
                        throw new Fault(result.getCode(), result.getMessage());
                    }
                    return result;
                })
                .subscribe(new Consumer<ScanOrQrCodeDto>() {
                    @Override
                    public void accept(ScanOrQrCodeDto dto) throws Exception {
                        // As with NFC, a null data field ends the flow without feedback.
                        if (dto.getData() != null) {
                            ARouter.getInstance().build("/app/ScanTaskListMainActivity")
                                    .withBoolean("isNfc", false)
                                    .withString("qrCodeNumber", qrCodeNumber)
                                    .withString("companyId", CommonUtils.avoidNullString(dto.getData().getEnterpriseId()))
                                    .withString("companyName", CommonUtils.avoidNullString(dto.getData().getEnterpriseName()))
                                    .withBoolean("isUp", isUp)
                                    .navigation();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showQrError(throwable);
                    }
                });
    }

    /**
     * Same toast as showNfcError, kept separate for the QR path.
     */
    private void showQrError(Throwable throwable) throws Exception {
        ToastCommonUtils.showBottomToast(getContext(), throwable.getLocalizedMessage());
    }

    /*****************ScanTask相关扫码或者NFC功能实现**********************/


    /*******************************加载相关数量实现*****************************/

    @Override
    public void onResume() {
        super.onResume();
        // refreshOnResume is false only between tapping a scan item and the next ScanEvent,
        // NfcEvent or resume. That is what skips the refresh on return from the scan page.
        if (refreshOnResume) {
            // Runs the same full refresh as a pull. On first display initView has already run
            // refreshAll, so the counts are requested twice. The count requests are bound to
            // PAUSE, so any still running when the screen is left are dropped and issued again
            // here.
            onRefreshBegin(ptrFrame);
        } else {
            refreshOnResume = true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    //加载功能列表的任务数
    @SuppressLint("CheckResult")
    private void loadFunctionCounts() {
        // One request per countable tile: training tiles send their identify string, meeting tiles
        // call a parameterless endpoint, and risk-unit tiles send a supervise flag; other tiles
        // get no count. Each callback captures the tile index as finalI and writes the count at
        // that index of functionList, so answers may arrive in any order. Failures are swallowed
        // and leave the previous count.
        if (functionList != null && functionList.size() > 0) {
            int size = functionList.size();
            for (int i = 0; i < size; i++) {
                String key = CommonUtils.avoidNullString(functionList.get(i).getKey());
                //需要处理教育培训
                if (key.equals("dcl.jypxUp")) {
                    Map<String, Object> paramas = new HashMap<>();
                    String identifys = CommonUtils.avoidNullString(functionList.get(i).getIdentifyStr());
                    // A training tile without granted sub-codes is skipped and keeps its previous
                    // count.
                    if (TextUtils.isEmpty(identifys)) {
                        continue;
                    }
                    paramas.put("appViewCodes", identifys);
                    int finalI = i;
                    // Bound to PAUSE, so an answer arriving after the screen is left is dropped;
                    // onResume asks again.
                    Observable<CourseInfoCountDto>  courseCountBack = RetrofitUtil.getInstance().createServiceFactory(EduTrainApi.class).getCourseInfoCount(paramas)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .compose(this.bindUntilEvent(FragmentEvent.PAUSE));
                    courseCountBack.map(result -> {
                                if (result.isFailed()) {
                                    throw new Fault(result.getCode(), result.getMessage());
                                }
                                return result;
                            })
                            .subscribe(new Consumer<CourseInfoCountDto>() {
                                @Override
                                public void accept(CourseInfoCountDto dto) throws Exception {
                                    applyJypxUpCount(finalI,dto);
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {

                                }
                            });
                } else if (key.equals("dcl.jypxDown")) {
                    // Same request as the Up training tile; the answer is summed over the Down
                    // keys instead.
                    Map<String, Object> paramas = new HashMap<>();
                    String identifys = CommonUtils.avoidNullString(functionList.get(i).getIdentifyStr());
                    if (TextUtils.isEmpty(identifys)) {
                        continue;
                    }
                    paramas.put("appViewCodes", identifys);
                    int finalI = i;
                    Observable<CourseInfoCountDto>  courseCountBack = RetrofitUtil.getInstance().createServiceFactory(EduTrainApi.class).getCourseInfoCount(paramas)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .compose(this.bindUntilEvent(FragmentEvent.PAUSE));
                    courseCountBack.map(result -> {
                                if (result.isFailed()) {
                                    throw new Fault(result.getCode(), result.getMessage());
                                }
                                return result;
                            })
                            .subscribe(new Consumer<CourseInfoCountDto>() {
                                @Override
                                public void accept(CourseInfoCountDto dto) throws Exception {
                                    applyJypxDownCount(finalI, dto);
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {

                                }
                            });
                } else if (key.equals("dcl.aqhyUp") || key.equals("dcl.aqhyDown")) {
                    // Up and Down meeting tiles call the same endpoint with no parameters, so both
                    // show the same number.
                    int finalI = i;
                    Observable<NeedMeetingDto> observable = RetrofitUtil.getInstance().createServiceFactory(SafeManageApi.class).getNeedMeetingCount()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .compose(this.bindUntilEvent(FragmentEvent.PAUSE));
                    observable = observable.map(result -> {
                        if (result.isFailed()) {
                            throw new Fault(result.getCode(), result.getMessage());
                        }
                        return result;
                    });
                    observable.subscribe(dto -> applyMeetingCount(finalI, dto), new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {

                        }
                    });
                } else if (key.equals("dcl.fxdyyjUp") || key.equals("dcl.fxdyyjDown")) {
                    Map<String, Object> paramas = new HashMap<>();
                    // Up asks with superviseFlag "1", Down with "0"; the answer is parsed by
                    // applyCountValue.
                    if (key.equals("dcl.fxdyyjUp")) {
                        paramas.put("superviseFlag", "1");
                    } else {
                        paramas.put("superviseFlag", "0");
                    }
                    int finalI = i;
                    Observable<CommonDataDto>  warningCountBack = RetrofitUtil.getInstance().createServiceFactory(SafeManageApi.class).getRiskUnitWarningCount(paramas)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .compose(this.bindUntilEvent(FragmentEvent.PAUSE));
                    warningCountBack.map(result -> {
                                if (result.isFailed()) {
                                    throw new Fault(result.getCode(), result.getMessage());
                                }
                                return result;
                            })
                            .subscribe(new Consumer<CommonDataDto>() {
                                @Override
                                public void accept(CommonDataDto dto) throws Exception {
                                    applyCountValue(finalI, dto);
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {

                                }
                            });
                }
            }
        }
    }


    /**
     * Sums the three Up training counters found in the response map: with the xsxxrw entry at 2
     * and xsksrw at 3 and no xxpxrw entry, the tile count is 5. Missing keys add nothing, and null
     * data sets the count to 0.
     */
    private void applyJypxUpCount(int position, CourseInfoCountDto dto) throws Exception {
        if (dto.getData() != null) {
            int count = 0;
            Map<String, Integer> mapResult = dto.getData();
            if (mapResult.containsKey("dcl.jypxUp.myTask.xsxxrw")) {
                count = count + mapResult.get("dcl.jypxUp.myTask.xsxxrw");
            }
            if (mapResult.containsKey("dcl.jypxUp.myTask.xsksrw")) {
                count = count + mapResult.get("dcl.jypxUp.myTask.xsksrw");
            }
            if (mapResult.containsKey("dcl.jypxUp.myTask.xxpxrw")) {
                count = count + mapResult.get("dcl.jypxUp.myTask.xxpxrw");
            }
            functionList.get(position).setCount(count);
            functionAdapter.setNewData(functionList);
        } else {
            functionList.get(position).setCount(0);
            functionAdapter.setNewData(functionList);
        }
    }

    /**
     * Same sum over the three Down training keys.
     */
    private void applyJypxDownCount(int position, CourseInfoCountDto dto) throws Exception {
        if (dto.getData() != null) {
            int count = 0;
            Map<String, Integer> mapResult = dto.getData();
            if (mapResult.containsKey("dcl.jypxDown.myTask.xsxxrw")) {
                count = count + mapResult.get("dcl.jypxDown.myTask.xsxxrw");
            }
            if (mapResult.containsKey("dcl.jypxDown.myTask.xsksrw")) {
                count = count + mapResult.get("dcl.jypxDown.myTask.xsksrw");
            }
            if (mapResult.containsKey("dcl.jypxDown.myTask.xxpxrw")) {
                count = count + mapResult.get("dcl.jypxDown.myTask.xxpxrw");
            }
            functionList.get(position).setCount(count);
            functionAdapter.setNewData(functionList);
        } else {
            functionList.get(position).setCount(0);
            functionAdapter.setNewData(functionList);
        }
    }

    /**
     * Empty or null data counts as 0; otherwise the text is parsed as a whole number, so "7"
     * becomes 7.
     */
    private void applyCountValue(int position, CommonDataDto dto) throws Exception {
        if (TextUtils.isEmpty(dto.getData())) {
            functionList.get(position).setCount(0);
        } else {
            functionList.get(position).setCount(Integer.parseInt(dto.getData()));
        }
        functionAdapter.setNewData(functionList);
    }

    /**
     * The response's data is stored directly as the tile count.
     */
    private void applyMeetingCount(int position, NeedMeetingDto dto) throws Exception {
        functionList.get(position).setCount(dto.getData());
        functionAdapter.setNewData(functionList);
    }

    //拉取我的相关数量
    @SuppressLint("CheckResult")
    private void loadSelfWaitCounts() {
        // Sends selfIdentifyCodes under the "myself" path even when no self code was collected.
        Map<String, String> paramas = new HashMap<>();
        paramas.put("appViewCodes", selfIdentifyCodes);
        Observable<CountWaitCount> observable = RetrofitUtil.getInstance().createServiceFactory(CountService.class).getWaitCount("myself", paramas)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(FragmentEvent.PAUSE));
        observable = observable.map(result -> {
            if (result.isFailed()) {
                throw new Fault(result.getCode(), result.getMessage());
            }
            return result;
        });
        // A failed request is ignored and leaves the rows as they were.
        observable.subscribe(new Consumer<CountWaitCount>() {
            @Override
            public void accept(CountWaitCount countWaitCount) throws Exception {
                applySelfWaitCounts(countWaitCount);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        });
    }

    //统计我的各种数量
    private void applySelfWaitCounts(CountWaitCount countWaitCount) throws Exception {
        // Walks every row but only changes rows 1 and 2, the self scopes; rows 3 and 4 belong to
        // applyOrgWaitCounts. Because each method touches only its own rows of the shared list,
        // the two answers can arrive in either order.
        if (countWaitCount.getData() != null) {
            // Here count is the number of rows, not a badge value.
            int count = waitList.size();
            Map<String, Integer> maps = countWaitCount.getData();
            for (int i = 0; i < count; i++) {
                MainFunctionDto dto = waitList.get(i);
                String showType = dto.getShowType();
                if (showType.equals("1") || showType.equals("2")) {

                    // Row "1" reads the Up keys and row "2" reads the Down keys. A key missing
                    // from the response leaves the earlier count in place. Counts are stored as
                    // strings, e.g. 5 becomes "5".
                    if (showType.equals("1") && maps.containsKey("dcl.meWorkUp.djcrw")) {
                        dto.setWaitCount(maps.get("dcl.meWorkUp.djcrw") + "");
                    } else {
                        if (showType.equals("2") && maps.containsKey("dcl.meWorkDown.djcrw")) {
                            dto.setWaitCount(maps.get("dcl.meWorkDown.djcrw") + "");
                        }
                    }
                    if (showType.equals("1") && maps.containsKey("dcl.meWorkUp.dclyh")) {
                        //待处理
                        dto.setHiddenDangerCount(maps.get("dcl.meWorkUp.dclyh") + "");
                    } else {
                        if (showType.equals("2") && maps.containsKey("dcl.meWorkDown.dclyh")) {
                            //待处理
                            dto.setHiddenDangerCount(maps.get("dcl.meWorkDown.dclyh") + "");
                        }
                    }
                    if (showType.equals("1") && maps.containsKey("dcl.meWorkUp.dclgd")) {
                        //待处理
                        dto.setSheetCount(maps.get("dcl.meWorkUp.dclgd") + "");
                    } else {
                        if (showType.equals("2") && maps.containsKey("dcl.meWorkDown.dclgd")) {
                            //待处理
                            dto.setSheetCount(maps.get("dcl.meWorkDown.dclgd") + "");
                        }
                    }
                    if (showType.equals("1") && maps.containsKey("dcl.meSbUp.bjsb")) {
                        dto.setCaijiCount(maps.get("dcl.meSbUp.bjsb") + "");
                    } else {
                        if (showType.equals("2") && maps.containsKey("dcl.meSbDown.bjsb")) {
                            dto.setCaijiCount(maps.get("dcl.meSbDown.bjsb") + "");
                        }
                    }
                    // Unlike the checks above, this one does not test showType, so row 1 also
                    // takes the Down bjdw count when that key is present.
                    if (maps.containsKey("dcl.meSbDown.bjdw")) {
                        dto.setDianweiCount(maps.get("dcl.meSbDown.bjdw") + "");
                    }

                }

                // Sets back the same object, so the list itself does not change; setNewData below
                // is what redraws the rows.
                waitList.set(i, dto);
            }
            // Null data skips this call, so the rows keep what they showed.
            waitAdapter.setNewData(waitList);
        }
    }

    //拉取网格的相关数量
    @SuppressLint("CheckResult")
    private void loadOrgWaitCounts() {
        // Mirror of loadSelfWaitCounts for the grid scopes: orgIdentifyCodes are sent under the
        // "myOrg" path, and failures are ignored.
        Map<String, String> paramas = new HashMap<>();
        paramas.put("appViewCodes", orgIdentifyCodes);
        Observable<CountWaitCount> observable = RetrofitUtil.getInstance().createServiceFactory(CountService.class).getWaitCount("myOrg", paramas)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(FragmentEvent.PAUSE));
        observable = observable.map(result -> {
            if (result.isFailed()) {
                throw new Fault(result.getCode(), result.getMessage());
            }
            return result;
        });
        observable.subscribe(new Consumer<CountWaitCount>() {
            @Override
            public void accept(CountWaitCount countWaitCount) throws Exception {
                applyOrgWaitCounts(countWaitCount);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        });
    }

    //统计网格的各种数量
    private void applyOrgWaitCounts(CountWaitCount countWaitCount) throws Exception {
        // Same walk as applySelfWaitCounts, but it only changes rows 3 and 4, reading the Up keys
        // for row 3 and the Down keys for row 4.
        if (countWaitCount.getData() != null) {
            int count = waitList.size();
            Map<String, Integer> maps = countWaitCount.getData();
            for (int i = 0; i < count; i++) {
                MainFunctionDto dto = waitList.get(i);
                String showType = dto.getShowType();
                //3、4为网格的统计
                if (showType.equals("3") || showType.equals("4")) {
                    if (showType.equals("3") && maps.containsKey("dcl.xqWorkUp.djcrw")) {
                        dto.setWaitCount(maps.get("dcl.xqWorkUp.djcrw") + "");
                    } else {
                        if (showType.equals("4") && maps.containsKey("dcl.xqWorkDown.djcrw")) {
                            dto.setWaitCount(maps.get("dcl.xqWorkDown.djcrw") + "");
                        }
                    }
                    if (showType.equals("3") && maps.containsKey("dcl.xqWorkUp.dclyh")) {
                        //待处理
                        dto.setHiddenDangerCount(maps.get("dcl.xqWorkUp.dclyh") + "");
                    } else {
                        if (showType.equals("4") && maps.containsKey("dcl.xqWorkDown.dclyh")) {
                            //待处理
                            dto.setHiddenDangerCount(maps.get("dcl.xqWorkDown.dclyh") + "");
                        }
                    }
                    if (showType.equals("3") && maps.containsKey("dcl.xqWorkUp.dclgd")) {
                        //待处理
                        dto.setSheetCount(maps.get("dcl.xqWorkUp.dclgd") + "");
                    } else {
                        if (showType.equals("4") && maps.containsKey("dcl.xqWorkDown.dclgd")) {
                            //待处理
                            dto.setSheetCount(maps.get("dcl.xqWorkDown.dclgd") + "");
                        }
                    }
                    if (showType.equals("3") && maps.containsKey("dcl.xqSbUp.bjsb")) {
                        dto.setCaijiCount(maps.get("dcl.xqSbUp.bjsb") + "");
                    } else {
                        if (showType.equals("4") && maps.containsKey("dcl.xqSbDown.bjsb")) {
                            dto.setCaijiCount(maps.get("dcl.xqSbDown.bjsb") + "");
                        }
                    }
                    // The bjdw count is not tied to showType here either, so row 3 takes it too
                    // when the key is present.
                    if (maps.containsKey("dcl.xqSbDown.bjdw")) {
                        dto.setDianweiCount(maps.get("dcl.xqSbDown.bjdw") + "");
                    }
                }
                waitList.set(i, dto);
            }
            waitAdapter.setNewData(waitList);
        }
    }


    //加载未读消息数
    @SuppressLint("CheckResult")
    private void loadMessageCount() {
        // Loads unread counts per permission scope; this callback is also the one that ends the
        // pull-to-refresh, after success and after failure alike.
        Observable<MessageCountDto> messageBack = RetrofitUtil.getInstance().createServiceFactory(MessageApi.class).getUserUnreadMessage()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(FragmentEvent.PAUSE));
        messageBack.map(result -> {
                    if (result.isFailed()) {
                        throw new Fault(result.getCode(), result.getMessage());
                    }
                    return result;
                })
                .subscribe(new Consumer<MessageCountDto>() {
                    @Override
                    public void accept(MessageCountDto dto) throws Exception {

                        // Each answer replaces the ids of the one before. Null or empty data
                        // leaves unreadAuthIds empty and hides both badges.
                        unreadAuthIds = "";
                        if (dto.getData() != null && dto.getData().size() > 0) {
                            int size = dto.getData().size();
                            // The head id marks the current scope: its entry drives the dot on the
                            // message icon, and all other entries drive the dot on the more
                            // button.
                            String authId = AccountUtils.getHeadId();
                            int countOwn = 0, countOther = 0;
                            for (int i = 0; i < size; i++) {
                                MessageCountDto.DataBean bean = dto.getData().get(i);
                                // Example: entries (own id, 2), ("A", 3) and ("B", 0) give
                                // countOwn 2, countOther 3 and unreadAuthIds "A,", so both dots
                                // show. The own count is assigned rather than added, so a repeated
                                // own entry keeps the last value.
                                if (authId.equals(CommonUtils.avoidNullString(bean.getAuthId()))) {
                                    //当前权限id是自己这边的权限
                                    countOwn = bean.getAuthIdMessageCount();
                                } else {
                                    // Only scopes with at least one unread message join the id
                                    // list; the trailing comma is kept, e.g. "A,B,".
                                    if (bean.getAuthIdMessageCount() > 0) {
                                        unreadAuthIds = unreadAuthIds + bean.getAuthId() + ",";
                                    }
                                    //其他非自己的权限收到的消息数
                                    countOther = countOther + bean.getAuthIdMessageCount();
                                }
                            }
                            if (countOwn > 0) {
                                viewMessage.setVisibility(View.VISIBLE);
                            } else {
                                viewMessage.setVisibility(View.GONE);
                            }
                            if (countOther > 0) {
                                viewHasMoreHint.setVisibility(View.VISIBLE);
                            } else {
                                viewHasMoreHint.setVisibility(View.GONE);
                            }
                        } else {
                            unreadAuthIds = "";
                            viewHasMoreHint.setVisibility(View.GONE);
                            viewMessage.setVisibility(View.GONE);
                        }
                        // Closes the header only while a pull is running, so refreshes started
                        // from onResume or initView leave it alone.
                        if (ptrFrame.isRefreshing()) {
                            ptrFrame.refreshComplete();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure the id list is emptied and both dots are hidden, the same
                        // result as an empty answer.
                        unreadAuthIds = "";
                        viewHasMoreHint.setVisibility(View.GONE);
                        viewMessage.setVisibility(View.GONE);
                        if (ptrFrame.isRefreshing()) {
                            ptrFrame.refreshComplete();
                        }
                    }
                });

    }
}

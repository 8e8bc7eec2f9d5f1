/*
 * Shows a paged, pull-to-refresh list of messages for one message model, named by the type extra.
 * Its title shows the unread count, and a header button marks every message of that model as read.
 * The list page, the unread count and mark-read are separate MessageApi calls. Each runs on the io
 * scheduler, is observed on the main thread and throws a Fault for a failed response, so failures
 * take the error branch. Tapping an item marks it read if unread, then opens a screen chosen from
 * type, the item's message type, isUp and the account. onResume and both mark-read outcomes reload
 * the unread count and the first page.
 */
package com.daltalix.safemanagercloud.activity.message;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.activity.BasePulRefreshActivity;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.utils.AccountUtils;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.common.utils.ToastCommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.adapter.message.MessageAdapter;
import com.daltalix.safemanagercloud.entitle.CommonDataDto;
import com.daltalix.safemanagercloud.entitle.MessageMainTotalDto;
import com.daltalix.safemanagercloud.entitle.MessageModeDto;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.MessageApi;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/app/AppMessageListTypeActivity")
public class AppMessageListTypeActivity extends BasePulRefreshActivity<MessageModeDto.DataBean.ListBean> {
    
    /**
     * Used as the plain title, as the prefix of the unread-count title, and by the adapter's
     * configure call.
     */
    @Autowired
    String titleName;
    
    /**
     * Sent as messageModel in every request here and compared in the item click handler to choose
     * the destination screen.
     */
    @Autowired
    String type;
    /**
     * Chooses between the company-selection route and the direct list route for overdue tips. It
     * also blocks camera navigation when true, and is passed on to the adapter and the edu
     * training screen.
     */
    @Autowired
    boolean isUp;
    
    /**
     * Only forwarded to the edu training screen.
     */
    @Autowired
    String permissionCode;
    
    /**
     * Null until initAdapter runs, which is why onResume checks it before refreshing.
     */
    MessageAdapter adapter;
    /**
     * Created in initView. It is shown while a mark-read request runs and dismissed by either
     * outcome, or in onDestroy.
     */
    KProgressHUD progressHud;
    
    @Override
    protected void callFinish() {
        finish();
    }

    // Turns a failed mark-read response into a Fault (map step of CommonDataCheck).
    static CommonDataDto checkCommonData(CommonDataDto dto) throws Exception {
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    // Turns a failed unread-count response into a Fault (map step of MessageMainTotalCheck).
    static MessageMainTotalDto checkMessageMainTotal(MessageMainTotalDto dto) throws Exception {
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    // Turns a failed list response into a Fault (map step of MessageModeCheck).
    static MessageModeDto checkMessageMode(MessageModeDto dto) throws Exception {
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    // Turns a failed list response into a Fault (map step of MessageModeRetryCheck).
    static MessageModeDto checkMessageModeRetry(MessageModeDto dto) throws Exception {
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }
    
    @Override
    public BaseQuickAdapter<MessageModeDto.DataBean.ListBean, BaseViewHolder> initAdapter() {
        // Injection happens here, not in onCreate, because the adapter below needs titleName and
        // isUp already filled.
        ARouter.getInstance().inject(this);
        adapter = new MessageAdapter(R.layout.message_item_layout);
        adapter.configure(titleName, isUp);
        return adapter;
    }
    
    @Override
    public void initListenner() {
        // This dereferences adapter, so initAdapter must have run before this method.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MessageModeDto.DataBean.ListBean bean = (MessageModeDto.DataBean.ListBean) adapter.getData().get(position);
                String messageType = CommonUtils.avoidNullString(bean.getMessageType());
                // Only a read status of "0" sends a mark-read request. Other items skip it, and
                // navigation below happens either way.
                if ("0".equals(bean.getReadStatus())) {
                    markMessagesRead(bean.getId(), false);
                }
                // Types with no matching branch still mark the item read but open nothing.
                if (type.equals("facility:device")) {
                    ARouter.getInstance().build("/app/MonitorEquipmentDetailActivity")
                            .withString("equipmentId", bean.getRelationId())
                            .navigation();
                    
                } else if (type.equals("facility:fireHost")) {
                    ARouter.getInstance().build("/app/FireAutoPointDetailActivity").withString("detailId", bean.getRelationId()).navigation();
                } else if (type.equals("performanceAppraisal:workLog")) {
                    // A null message type becomes "--", which matches none of the four keys below,
                    // so nothing opens.
                    String typeKey = CommonUtils.avoidNullStringDefault(bean.getMessageType(), "--");
                    List<String> list = new ArrayList<>();
                    String startWeekStart = "";
                    String startWeekEnd = "";
                    // The message mark holds the report period as "start,end"
                    if (!TextUtils.isEmpty(bean.getMessageMark())) {
                        // For a mark "a,b", start is "a" and end is "b". For "a" or "a,b,c" the
                        // size is not 2, so both stay empty strings and are still passed on.
                        list = new ArrayList<>(Arrays.asList(bean.getMessageMark().split(",")));
                        if (list.size() == 2) {
                            startWeekStart = list.get(0);
                            startWeekEnd = list.get(1);
                        }
                    }
                    // Weekly keys open the weekly report and monthly keys the monthly report, with
                    // "dept" for SelfAndChild and "company" for All. Both reuse the
                    // startWeekStart/startWeekEnd extra names.
                    if (typeKey.equals("performanceAppraisal:workLog:weekSelfAndChild")) {
                        ARouter.getInstance().build("/app/AppWeeklyReportActivity").withString("type", "dept").withString("workReportType", "department_weekly_report").withBoolean("isNeedRead", true).
                                withString("startWeekStart", startWeekStart).
                                withString("startWeekEnd", startWeekEnd).navigation();
                    } else if (typeKey.equals("performanceAppraisal:workLog:weekAll")) {
                        ARouter.getInstance().build("/app/AppWeeklyReportActivity").withString("type", "company").withString("workReportType", "department_weekly_report").withBoolean("isNeedRead", true).
                                withString("startWeekStart", startWeekStart).
                                withString("startWeekEnd", startWeekEnd).navigation();
                    } else if (typeKey.equals("performanceAppraisal:workLog:monthSelfAndChild")) {
                        ARouter.getInstance().build("/app/AppMonthlyReportActivity").withString("type", "dept").withString("workReportType", "department_monthly_report").withBoolean("isNeedRead", true).
                                withString("startWeekStart", startWeekStart).
                                withString("startWeekEnd", startWeekEnd).navigation();
                    } else if (typeKey.equals("performanceAppraisal:workLog:monthAll")) {
                        ARouter.getInstance().build("/app/AppMonthlyReportActivity").withString("type", "company").withString("workReportType", "department_monthly_report").withBoolean("isNeedRead", true).
                                withString("startWeekStart", startWeekStart).
                                withString("startWeekEnd", startWeekEnd).navigation();
                    }
                    
                } else if (type.equals("hiddenTip:overDueTip")) {
                    
                    // These two message types lead to task screens (selectType "1"); every other
                    // overdue tip leads to hidden-item screens (selectType "2").
                    if (messageType.equals("hiddenTip:overDueTip:newCheckRemind") ||
                            messageType.equals("hiddenTip:overDueTip:checkOverDueRemind")
                    ) {
                        // With isUp the user first picks a company. Without it, the list opens
                        // directly with company display turned off.
                        if (isUp) {
                            ARouter.getInstance().build("/common/BaseCompanySelectActivity")
                                    .withString("selectType", "1")
                                    .withString("showType", "1")
                                    .navigation();
                        } else {
                            ARouter.getInstance().build("/app/AppWaitDealTaskActivity")
                                    .withBoolean("showCompany", false)
                                    .withString("showType", "2")
                                    .navigation();
                        }
                    } else {
                        if (isUp) {
                            ARouter.getInstance().build("/common/BaseCompanySelectActivity")
                                    .withString("selectType", "2")
                                    .withString("showType", "1")
                                    .navigation();
                        } else {
                            ARouter.getInstance().build("/app/AppWaitDealHiddenActivity")
                                    .withBoolean("showCompany", false)
                                    .withString("showType", "2")
                                    .navigation();
                        }
                    }
                    
                } else if (type.equals("facility:camera")) {
                    // Accounts with this bind code use a separate video player
                    if ("g7IZA3SrW8yDB6o/Tz5L78K53fKQJ8E2NTeNXwxhC/IFcBG9yKHfKE5gdcKoCAK2".equals(AccountUtils.getBindCode())) {
                        // In both camera branches nothing opens when isUp is true. Only the player
                        // activity differs, and both get the current grid's enterprise id.
                        if (!isUp) {
                            ARouter.getInstance().build("/app/MonitorVideoJunLaiPlayNewActivity")
                                    .withString("companyId", CommonUtils.avoidNullString(AccountUtils.getCurrentGrid().getEnterpriseId()))
                                    .withBoolean("isUp", false)
                                    .navigation();
                        }
                    } else {
                        if (!isUp) {
                            ARouter.getInstance().build("/app/MonitorVideoPlayNewActivity").withString("companyId", CommonUtils.avoidNullString(AccountUtils.getCurrentGrid().getEnterpriseId())).withBoolean("isUp", false).navigation();
                        }
                    }
                    
                } else if (type.equals("eduTip:safetyMeetings")) {
                    ARouter.getInstance().build("/app/AppJoinAndNoListActivity")
                            .withBoolean("haveJoin", false)
                            .withString("pathurl", "safeMeeting/needMeetingPage").navigation();
                    
                } else if (type.equals("eduTip:education")) {
                    // Unlike the other branches, this one forwards isUp and permissionCode
                    // unchanged.
                    ARouter.getInstance().build("/app/AppEduTrainMainActivity")
                            .withBoolean("isUp", isUp)
                            .withString("permissionCode", permissionCode)
                            .navigation();
                    
                }
                
            }
        });
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callFinish();
            }
        });
        // An empty id removes clearMessageIds from the request. The true flag makes the server's
        // reply message appear as a toast.
        tvReSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                markMessagesRead("", true);
            }
        });
        
    }
    
    @Override
    public void initView() {
        mainTitle.setText(titleName);
        // The base class's filter bar and total-count row are hidden here.
        llFilter.setVisibility(View.GONE);
        llTotalCount.setVisibility(View.GONE);
        ivOk.setVisibility(View.GONE);
        tvReSign.setVisibility(View.VISIBLE);
        tvReSign.setText("标为已读");
        // Created here, so anything that shows or dismisses it must run after initView.
        progressHud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        progressHud.setSize(80, 80);
        
    }
    
    @Override
    protected void onDestroy() {
        // Dismissing before super.onDestroy keeps the dialog from outliving the activity if a
        // mark-read call is still running.
        if (progressHud.isShowing()) {
            progressHud.dismiss();
        }
        super.onDestroy();
        
    }
    
    @Override
    public boolean isAutoRefresh() {
        return true;
    }
    
    @Override
    public boolean isLoadMore() {
        return true;
    }
    
    @Override
    public boolean isRefresh() {
        return true;
    }
    
    @SuppressLint("CheckResult")
    @Override
    public void onLoadMore(BaseQuickAdapter adapter) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("messageModel", type);
        // The request uses the current pageNum and pageSize fields. The subscription is dropped on
        // PAUSE, so a page still loading when the screen leaves is discarded.
        RetrofitUtil.getInstance().createServiceFactory(MessageApi.class)
                .getAuthMessageModelList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.PAUSE))
                .map(dto -> {
                    // Throwing inside map sends a failed response to onLoadMoreError, just like a
                    // network error.
                    if (dto.isFailed()) {
                        throw new Fault(dto.getCode(), dto.getMessage());
                    }
                    return dto;
                })
                .subscribe(dto -> onLoadMoreSuccess(dto),
                        error -> onLoadMoreError(error));
    }
    
    private void onLoadMoreError(Throwable error) throws Exception {
        // False tells the shared error handler that a load-more page failed, not a refresh.
        onError(false, error);
    }
    
    private void onLoadMoreSuccess(MessageModeDto dto) throws Exception {
        // Any null level, whether dto, data or list, is treated as an empty page.
        if (dto != null && dto.getData() != null && dto.getData().getList() != null) {
            setData(false, dto.getData().getList());
        } else {
            setData(false, new ArrayList<>());
        }
    }
    
    @SuppressLint("CheckResult")
    @Override
    public void onRefresh(PtrFrameLayout frame) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("messageModel", type);
        // Same request as onLoadMore, but the result goes to the refresh handlers and replaces the
        // list through setData(true, ...).
        RetrofitUtil.getInstance().createServiceFactory(MessageApi.class)
                .getAuthMessageModelList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.PAUSE))
                .map(dto -> {
                    if (dto.isFailed()) {
                        throw new Fault(dto.getCode(), dto.getMessage());
                    }
                    return dto;
                })
                .subscribe(dto -> onRefreshSuccess(dto),
                        error -> onRefreshError(error));
        
    }
    
    private void onRefreshError(Throwable error) throws Exception {
        onError(true, error);
    }
    
    private void onRefreshSuccess(MessageModeDto dto) throws Exception {
        // Only dto and data are checked here, so a null list is passed on to setData as it is.
        if (dto != null && dto.getData() != null) {
            setData(true, dto.getData().getList());
        } else {
            setData(true, new ArrayList<>());
        }
    }
    
    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // A refresh always restarts from page 1 with 15 items per page, and later load-more calls
        // read these same fields.
        pageNum = 1;
        pageSize = 15;
        // Load-more stays off while the refresh request runs. onRefresh goes straight to the
        // network call.
        adapter.setEnableLoadMore(false);
        onRefresh(frame);
        
    }
    
    @SuppressLint("CheckResult")
    private void markMessagesRead(String id, boolean showToast) {
        // The dialog must be dismissed by one of the two handlers below, and both do so.
        progressHud.show();
        Map<String, Object> map = new HashMap<>();
        map.put("messageModel", type);
        // An empty id marks every message of this type as read
        if (!TextUtils.isEmpty(id)) {
            // With an id, only that message is cleared, as when one unread item is tapped.
            map.put("clearMessageIds", id);
        }
        // This call is tied to DESTROY, not PAUSE, so a mark-read started just before opening
        // another screen still completes.
        RetrofitUtil.getInstance().createServiceFactory(MessageApi.class)
                .clearUnread(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .map(dto -> {
                    if (dto.isFailed()) {
                        throw new Fault(dto.getCode(), dto.getMessage());
                    }
                    return dto;
                })
                .subscribe(dto -> onMarkReadSuccess(showToast, dto),
                        error -> onMarkReadError(error));
        
    }
    
    /**
     * Failure does the same reload as success, minus the toast, so the title and list show the
     * server's actual state.
     */
    private void onMarkReadError(Throwable error) throws Exception {
        loadUnreadCount();
        onRefreshBegin(ptrFrame);
        progressHud.dismiss();
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        // The first onResume can come before the base class creates the adapter, so refresh only
        // once it exists.
        if (adapter != null) {
            onRefreshBegin(ptrFrame);
        }
        // The unread count is refreshed on every resume, so returning from a detail screen updates
        // the title.
        loadUnreadCount();
    }
    
    @SuppressLint("CheckResult")
    private void loadUnreadCount() {
        Map<String, Object> map = new HashMap<>();
        map.put("messageModel", type);
        RetrofitUtil.getInstance().createServiceFactory(MessageApi.class)
                .getAuthMessageCount(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .map(dto -> {
                    // A failed response turns into a Fault, so onUnreadCountError resets the title
                    // to the plain name.
                    if (dto.isFailed()) {
                        throw new Fault(dto.getCode(), dto.getMessage());
                    }
                    return dto;
                })
                .subscribe(dto -> updateTitleWithCount(dto),
                        error -> onUnreadCountError(error));
    }
    
    private void onUnreadCountError(Throwable error) throws Exception {
        mainTitle.setText(titleName);
    }
    
    private void updateTitleWithCount(MessageMainTotalDto dto) throws Exception {
        // Only the first entry's count is shown. For titleName "Alarms" and a count of 3 the title
        // becomes "Alarms (3) ". An empty or null data list leaves just "Alarms".
        if (dto.getData() != null && dto.getData().size() > 0) {
            mainTitle.setText(titleName + " (" + dto.getData().get(0).getMessageUnreadCount() + ") ");
        } else {
            mainTitle.setText(titleName);
        }
        
    }
    
    private void onMarkReadSuccess(boolean showToast, CommonDataDto dto) throws Exception {
        loadUnreadCount();
        onRefreshBegin(ptrFrame);
        progressHud.dismiss();
        // Only the mark-all button asks for the toast; marking a single tapped item stays silent.
        if (showToast) {
            ToastCommonUtils.showBottomToast(this, CommonUtils.avoidNullString(dto.getMessage()));
            
        }
        
    }
}

/*
 * Shows a paged, pull-to-refresh list of pending check tasks, either the user's own or those of
 * their area depending on the showType extra, with search, filters and responsible-party
 * selection. Filter and responsible-party choices are made on separate routed screens that post
 * their results back over EventBus, tagged with this class name. The handlers store those results
 * in fields and start a refresh. onRefresh and onLoadMore build the same request map from those
 * fields and call the endpoint path picked in initAdapter. Tapping a task opens either the
 * snapshot check screen or the task detail screen, passing the company context along.
 */
package com.daltalix.safemanagercloud.activity.task;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.activity.BasePulRefreshActivity;
import com.daltalix.common.entitle.AppSendSelectVo;
import com.daltalix.common.entitle.ChooseTypeSelectDto;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.entitle.MultiTypeChooseEvent;
import com.daltalix.common.entitle.PeopleBean;
import com.daltalix.common.entitle.PeopleOrGridEvent;
import com.daltalix.common.utils.AESUtil;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.adapter.WaitTaskDealAdapter;
import com.daltalix.safemanagercloud.entitle.TaskItemByCodeDto;
import com.trello.rxlifecycle2.android.ActivityEvent;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.api.RiskManageApi;

@Route(path = "/app/AppWaitDealTaskActivity")
public class AppWaitDealTaskActivity extends BasePulRefreshActivity<TaskItemByCodeDto.DataBean.ListBean> {

    /**
     * Created in initAdapter; onResume only refreshes once this is non-null.
     */
    private WaitTaskDealAdapter adapter;
    /**
     * Trimmed search text from the input box, sent as taskName only when not empty.
     */
    private String taskName;
    /**
     * Filter groups last returned by the chooser screen, handed back to it so it reopens with the
     * earlier choices.
     */
    private List<ChooseTypeSelectDto> filterList;
    /**
     * Codes of the filter groups the chooser offers; the same codes are matched in
     * onMultiTypeChooseEvent.
     */
    private List<String> filterValues;
    //开始时间
    private String startDate;
    //结束时间
    private String endDate;
    //检查类型
    private String examineType;
    //是否扫码
    private String scanCodeFlag;
    //检查周期
    private String checkCycle;
    //检查责任方
    private String responsiblePartyType;
    /**
     * Comes from the intent or from the responsible-party chooser; when not empty the request also
     * sends orgScope SELF_AND_CHILD.
     */
    @Autowired
    String orgId;
    /**
     * 排序
     */
    private String order;

    @Autowired
    String orgScope;


    /**
     * Title of the last chosen responsible party, passed back to the chooser when it is opened
     * again.
     */
    private String contentTitleName;


    /***
     * 请求数据的接口路径
     */
    private String listPath;

    /**
     * 父页面传过来的值，1、2为我的工作，3、4为我辖区的工作
     */
    @Autowired
    String showType;
    /**
     * 是否显示了公司
     */
    @Autowired
    boolean showCompany;
    //公司名字
    @Autowired
    String showCompanyName;
    /**
     * Sent as enterpriseId when present, and passed on to every screen opened from here.
     */
    @Autowired
    String showCompanyId;


    /**
     * Pull-to-refresh, an automatic first refresh and load-more are all switched on for the base
     * list.
     */
    @Override
    public boolean isRefresh() {
        return true;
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
    public void initView() {
        taskName = "";
        filterList = new ArrayList<>();
        filterValues = new ArrayList<>();
        // 任务到期时间
        filterValues.add("32");
        // 检查类型
        filterValues.add("16");
        //是否扫码
        filterValues.add("31");
        //检查周期
        filterValues.add("18");
        // The responsible-party group is offered only when showType is exactly "3", so for "4"
        // that filter never appears.
        if (showType.equals("3")) {
            //检查责任方
            filterValues.add("53");
        }
        // 排序
        filterValues.add("40");

        // The default sort is by create date, descending, until the chooser returns another order.
        order = "dto.create_date DESC";
        llFilter.setVisibility(View.VISIBLE);
        // The total row stays hidden until a successful refresh shows it with the count.
        llTotalCount.setVisibility(View.GONE);
        llSearch.setVisibility(View.VISIBLE);
        etSearchContent.setHint("输入检查任务名称");
        tvReSign.setText("责任方");
        if (showType.equals("1") || showType.equals("2")) {
            //代表进来的是”我的工作-待检查任务“
            mainTitle.setText("我的工作-待检查任务");
        } else {
            //我辖区的工作-待检查任务
            mainTitle.setText("我辖区的工作-待检查任务");
            // In the area view without a fixed company, the responsible-party picker is shown and
            // ivOk is hidden.
            if (!showCompany) {
                tvReSign.setVisibility(View.VISIBLE);
                ivOk.setVisibility(View.GONE);

            }
        }
        ivFilter.setImageResource(R.mipmap.common_filter_blue_icon);
        tvFilter.setTextColor(Color.parseColor("#377FF6"));
        tvCommonName.setVisibility(showCompany ? View.VISIBLE : View.GONE);
        tvCommonName.setText(CommonUtils.avoidNullString(showCompanyName));

    }

    @Override
    public BaseQuickAdapter<TaskItemByCodeDto.DataBean.ListBean, BaseViewHolder> initAdapter() {
        // Fills showType and the other @Autowired fields from the intent; showType is read just
        // below, so injection has to come first.
        ARouter.getInstance().inject(this);
        tvViewCheckTask.setVisibility(View.VISIBLE);
        tvViewCheckTask.setText("查看已检查任务");
        boolean isHide = false;
        //showType 1、2：我的工作-待检查任务
        // 3、4：我辖区的工作-待检查任务
        if (showType.equals("1") || showType.equals("2")) {
            // This path segment selects the user's own tasks; for a showType outside 1 to 4,
            // listPath stays null and isHide stays false.
            listPath = "myToBeCheckedPage";
        } else if (showType.equals("3") || showType.equals("4")) {
            //我辖区的待检查任务
            listPath = "myRangeToBeCheckedPage";
            // The area list hides the responsible column in each row.
            isHide = true;
        }
        adapter = new WaitTaskDealAdapter(R.layout.item_scan_task_layout);
        adapter.setHideResponsible(isHide);
        return adapter;
    }

    @Override
    public void initListenner() {
        //查看已经检查任务
        tvViewCheckTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Always passes isXiaqu "1", whatever showType is, together with the company
                // context.
                ARouter.getInstance().build("/app/AppCheckRecordMainActivity")
                        .withString("isXiaqu", "1")
                        .withBoolean("showCompany", showCompany)
                        .withString("showCompanyName", showCompanyName)
                        .withString("showCompanyId", showCompanyId)
                        .navigation();
            }
        });
        // The tag lets the chooser's result event be matched back to this screen, and the current
        // lists are passed so earlier choices reappear.
        llFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //CommonFinalChooseTypeActivity

                ARouter.getInstance().build("/common/CommonFinalChooseTypeActivity")
                        .withString("tag", AppWaitDealTaskActivity.class.getName())
                        .withObject("mlist", filterList)
                        .withObject("valueList", filterValues)
                        .navigation();
            }
        });

        etSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search key reads the text, but every editor action, search or not, is
                // reported as handled because true is returned.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    taskName = etSearchContent.getText().toString().trim();
                    // The keyboard is hidden only when the window already has a decor view, since
                    // its token is needed.
                    View view = getWindow().peekDecorView();
                    if (view != null) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view.getWindowToken(),
                                0);
                    }
                    doPullRefresh();
                }
                return true;
            }
        });

        tvReSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The choice comes back as a PeopleOrGridEvent carrying this class name as its
                // tag.
                ARouter.getInstance().build("/app/AppSelectResponsibleActivity")
                        .withString("tag", AppWaitDealTaskActivity.class.getName())
                        .withString("titleName", "检查责任方")
                        .withString("contentTilteName", contentTitleName)
                        .navigation();

            }
        });

        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callFinish();
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TaskItemByCodeDto.DataBean.ListBean itemData = (TaskItemByCodeDto.DataBean.ListBean) adapter.getData().get(position);
                String checkMethod = CommonUtils.avoidNullString(itemData.getCheckMethod());
                String scanCodeFlag = CommonUtils.avoidNullString(itemData.getScanCodeFlag());
                String checkStatus = CommonUtils.avoidNullString(itemData.getCheckStatus());
                // Random checks skip the detail screen and open the snapshot check directly with
                // the record id. Every other method, including an empty one, goes to task detail.
                if (checkMethod.equals("random")) {
                    //随机检查，直接进入检查页面
                    ARouter.getInstance().build("/app/AppContinueSnapShotActivity")
                            .withString("recordId", itemData.getRecordId())
                            .withBoolean("isFirst", true)
                            .withString("showCompanyId", showCompanyId)
                            .withString("showCompanyName", showCompanyName)
                            .withBoolean("showCompany", showCompany)
                            .withBoolean("isDirect", true)
                            .navigation();
                } else {
                    //其他检查方式进入任务详情
                    ARouter.getInstance().build("/app/AppTaskDetailActivity")
                            .withString("taskId", itemData.getId())
                            .withString("checkMethod", checkMethod)
                            .withString("scanCodeFlag", scanCodeFlag)
                            .withString("showCompanyId", showCompanyId)
                            .withString("showCompanyName", showCompanyName)
                            .withBoolean("showCompany", showCompany)
                            .withString("checkStatus", checkStatus)
                            .withString("recordOrTaskId", CommonUtils.avoidNullString(itemData.getRecordId()))
                            .withBoolean("isDirect", true)
                            .navigation();
                }
            }
        });
    }


    @Override
    protected void callFinish() {
        finish();
    }

    //下拉刷新
    @SuppressLint("CheckResult")
    @Override
    public void onRefresh(PtrFrameLayout frame) {
        // pageNum and pageSize come from the base list. Each filter is added only when set, so an
        // unset filter is left out rather than sent empty.
        Map<String, Object> param = new HashMap<>();
        param.put("pageNum", pageNum);
        param.put("pageSize", pageSize);
        if (!TextUtils.isEmpty(showCompanyId)) {
            param.put("enterpriseId", showCompanyId);
        }
        if (!TextUtils.isEmpty(taskName)) {
            param.put("taskName", taskName);
        }
        if (!TextUtils.isEmpty(endDate)) {
            param.put("taskExpirationEndDate", endDate);
        }
        if (!TextUtils.isEmpty(startDate)) {
            param.put("taskExpirationStartDate", startDate);
        }
        if (!TextUtils.isEmpty(checkCycle)) {
            // Example: checkCycle "irregular" sends only checkMethod irregular, while any other
            // value X sends checkMethod regular plus autoTaskGenerationCycle X.
            if (checkCycle.equals("irregular")) {
                param.put("checkMethod", "irregular");
            } else {
                param.put("checkMethod", "regular");
                param.put("autoTaskGenerationCycle", checkCycle);
            }
        }
        if (!TextUtils.isEmpty(examineType)) {
            param.put("hiddenDangerExamineType", examineType);
        }
        if (!TextUtils.isEmpty(scanCodeFlag)) {
            param.put("scanCodeFlag", scanCodeFlag);
        }
        if (!TextUtils.isEmpty(orgId)) {
            param.put("orgId", orgId);
            // The scope sent here is the fixed string SELF_AND_CHILD whenever orgId is set.
            param.put("orgScope", "SELF_AND_CHILD");
        }
        if (!TextUtils.isEmpty(responsiblePartyType)) {
            param.put("checkResponsiblePartyType", responsiblePartyType);
        }
        if (!TextUtils.isEmpty(order)) {
            // The sort clause is encrypted with AESUtil before it goes into the request.
            param.put("order", AESUtil.encrypt(order, "AES_KEY_16_CHARS"));
        }

        // The request runs on an IO thread, its result is delivered on the main thread, and it is
        // dropped when the activity is destroyed.
        RetrofitUtil.getInstance().createServiceFactory(RiskManageApi.class)
                .getCheckTaskInfo(listPath, param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .map(dto -> {
                    // A response flagged as failed becomes a Fault, so it reaches onRefreshError
                    // instead of onRefreshSuccess.
                    if (dto.isFailed()) {
                        throw new Fault(dto.getCode(), dto.getMessage());
                    }
                    return dto;
                })
                .subscribe(dto -> onRefreshSuccess(dto), e -> onRefreshError(e));
    }

    private void onRefreshSuccess(TaskItemByCodeDto dto) throws Exception {
        llTotalCount.setVisibility(View.VISIBLE);
        // Example: a total of 12 shows "共计 12 条数据". The true passed to setData marks this page as
        // a refresh.
        tvMainTitle.setText("共计 " + dto.getData().getTotal() + " 条数据");
        setData(true, dto.getData().getList());
    }

    private void onRefreshError(Throwable e) throws Exception {
        // An error resets the shown count to zero.
        tvMainTitle.setText("共计 0 条数据");
        onError(true, e);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onLoadMore(BaseQuickAdapter adapter) {
        // This builds the same map as onRefresh, so both have to change together when a filter is
        // added.
        Map<String, Object> param = new HashMap<>();
        param.put("pageNum", pageNum);
        param.put("pageSize", pageSize);
        if (!TextUtils.isEmpty(showCompanyId)) {
            param.put("enterpriseId", showCompanyId);
        }
        if (!TextUtils.isEmpty(taskName)) {
            param.put("taskName", taskName);
        }
        if (!TextUtils.isEmpty(endDate)) {
            param.put("taskExpirationEndDate", endDate);
        }
        if (!TextUtils.isEmpty(startDate)) {
            param.put("taskExpirationStartDate", startDate);
        }
        if (!TextUtils.isEmpty(checkCycle)) {
            if (checkCycle.equals("irregular")) {
                param.put("checkMethod", "irregular");
            } else {
                param.put("checkMethod", "regular");
                param.put("autoTaskGenerationCycle", checkCycle);
            }
        }
        if (!TextUtils.isEmpty(examineType)) {
            param.put("hiddenDangerExamineType", examineType);
        }
        if (!TextUtils.isEmpty(scanCodeFlag)) {
            param.put("scanCodeFlag", scanCodeFlag);
        }
        if (!TextUtils.isEmpty(orgId)) {
            param.put("orgId", orgId);
            param.put("orgScope", "SELF_AND_CHILD");
        }
        if (!TextUtils.isEmpty(responsiblePartyType)) {
            param.put("checkResponsiblePartyType", responsiblePartyType);
        }
        if (!TextUtils.isEmpty(order)) {
            param.put("order", AESUtil.encrypt(order, "AES_KEY_16_CHARS"));
        }

        RetrofitUtil.getInstance().createServiceFactory(RiskManageApi.class)
                .getCheckTaskInfo(listPath, param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.PAUSE))
                .map(dto -> {
                    if (dto.isFailed()) {
                        throw new Fault(dto.getCode(), dto.getMessage());
                    }
                    return dto;
                })
                .subscribe(dto -> onLoadMoreSuccess(dto), e -> onLoadMoreError(e));
    }

    private void onLoadMoreSuccess(TaskItemByCodeDto dto) throws Exception {
        // false marks this as a load-more page, unlike the true passed on refresh.
        setData(false, dto.getData().getList());
    }

    private void onLoadMoreError(Throwable e) throws Exception {
        onError(false, e);
    }

    @Override
    protected void onDestroy() {
        // The registration made in onResume lasts until here, so chooser results posted while this
        // screen is in the background still arrive.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);

        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the list on every return to the screen once the adapter exists, such as after
        // coming back from a detail or chooser screen.
        if (adapter != null) {
            doPullRefresh();
        }
        // The check keeps repeated resumes from registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMultiTypeChooseEvent(MultiTypeChooseEvent event) {
        // Events carrying another screen's tag are ignored.
        if (event.getTag().equals(AppWaitDealTaskActivity.class.getName())) {
            // The stored groups are replaced, not merged.
            filterList.clear();
            filterList.addAll(event.getmDataList());
            // An exception here skips the remaining groups and the refresh, but fields already set
            // for earlier groups keep their new values.
            try {
                // An empty result changes nothing and starts no refresh.
                if (filterList.size() > 0) {
                    for (int i = 0, len = filterList.size(); i < len; i++) {
                        ChooseTypeSelectDto mDto = event.getmDataList().get(i);
                        String type = mDto.getKey();
                        // 非数字的key会抛出异常，终止处理
                        Integer.parseInt(type);
                        // Code "32" is a date range rather than a list; the start is converted
                        // with getSpecialTime and false, the end with true.
                        if (type.equals("32")) {
                            startDate = CommonUtils.getSpecialTime(mDto.getStartTime(), false);
                            endDate = CommonUtils.getSpecialTime(mDto.getEndTime(), true);
                        } else {
                            String typeValue = "";
                            List<AppSendSelectVo> mlist = mDto.getMlist();
                            // Example: if statuses a and b are selected, a multi-select group
                            // gives "a,b," with the trailing comma, and a single-select group
                            // keeps only the last selected one, b. No selection gives an empty
                            // string, which leaves that filter out of the request.
                            for (int k = 0; k < mlist.size(); k++) {
                                if (mDto.getMlist().get(k).isSelected()) {
                                    if (mDto.getIsSingleSelect()) {
                                        typeValue = mlist.get(k).getStatus();
                                    } else {
                                        typeValue += mlist.get(k).getStatus() + ",";
                                    }
                                }
                            }
                            // Codes not listed here store nothing.
                            switch (type) {
                                case "16": {
                                    //检查类型
                                    examineType = typeValue;
                                    break;
                                }
                                case "31": {
                                    //是否扫码
                                    scanCodeFlag = typeValue;
                                    break;
                                }
                                case "18": {
                                    //检查周期
                                    checkCycle = typeValue;
                                    break;
                                }
                                case "40": {
                                    //排序
                                    order = typeValue;
                                    break;
                                }
                                case "53": {
                                    //检查责任方
                                    responsiblePartyType = typeValue;
                                    break;
                                }
                            }
                        }

                    }
                    // The refresh starts only after every group has been read.
                    onRefreshBegin(ptrFrame);
                }
            } catch (Exception e) {

            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPeopleOrGridEvent(PeopleOrGridEvent event) {
        if (event.getTag().equals(AppWaitDealTaskActivity.class.getName())) {
            List<PeopleBean> userList = event.getDataList();
            // An empty list keeps the earlier party; otherwise only the first person is used.
            if (userList.size() > 0) {
                //单个责任人
                orgId = userList.get(0).getId();
                contentTitleName = CommonUtils.avoidNullString(userList.get(0).getContentTitleName());
                // The new orgId takes effect in this refresh, together with the SELF_AND_CHILD
                // scope.
                onRefreshBegin(ptrFrame);
            }
        }
    }
}

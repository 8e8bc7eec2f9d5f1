/*
 * Shows a paged, pull-to-refresh list of past check records fetched through
 * RiskManageApi.getCheckRecordHistoryPage. Route extras choose whether the query is scoped by plan
 * or by a scanned code (NFC or QR), and optionally by enterprise. A filter screen opened through
 * ARouter reports its choices back as a MultiTypeChooseEvent; the handler rewrites the filter
 * fields and refreshes. onRefresh and onLoadMore build the same query map from these fields and
 * pass results to the base class's setData, with true and false respectively. EventBus
 * registration happens in onResume and is undone in onDestroy.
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
import com.daltalix.common.utils.AccountUtils;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.adapter.task.CheckRecordDetailAdpter;
import com.daltalix.safemanagercloud.entitle.CheckRecordListDto;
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

@Route(path = "/app/AppCheckHistoryRecordActivity")
public class AppCheckHistoryRecordActivity extends BasePulRefreshActivity<CheckRecordListDto.DataBean.ListBean> {
    /**
     * Filled from the "showCompanyId" extra and sent as enterpriseId only when showCompany is true
     * and planId is empty.
     */
    @Autowired
    String companyId;
    @Autowired
    String companyName;
    //是否展示公司名称
    @Autowired
    boolean showCompany;
    /**
     * Chooses whether qrCodeNumber is sent under the nfcNumber key or the qrCodeNumber key.
     */
    @Autowired
    boolean isNfc;
    @Autowired
    String qrCodeNumber;
    /**
     * When non-empty, it is the only scope sent: the code and enterprise parameters are then left
     * out of the query.
     */
    @Autowired
    String planId;
    /**
     * Both dates are set together from the filter entry with key "10". They are also sent back to
     * the filter screen as createTimeStart and createTimeEnd.
     */
    private String checkStartDate;//检查开始时间
    private String checkEndDate;//检查结束时间

    /**
     * Starts as "SELF_AND_CHILD" in initView and is then replaced by the key "50" filter value. An
     * empty value is left out of the query.
     */
    private String orgScope;
    private String orgId;
    /**
     * Set from filter key "16". Like the next three fields, it is sent only when non-empty.
     */
    private String hiddenDangerExamineType;
    private String checkResult;
    /**
     * "irregular" becomes checkMethod=irregular alone. Any other non-empty value sends
     * checkMethod=regular plus the cycle itself.
     */
    private String autoTaskGenerationCycle;
    private String checkResponsiblePartyType;

    /**
     * Last filter selection, passed back to the filter screen so it reopens with the earlier
     * choices.
     */
    private List<ChooseTypeSelectDto> chooseTypeList;
    /**
     * Filter keys the filter screen is asked to offer, built in initView.
     */
    private List<String> valueList;
    private CheckRecordDetailAdpter adapter;
    private String searchContent;

    @Override
    public boolean isRefresh() {
        return true;
    }

    @Override
    public boolean isLoadMore() {
        return true;
    }

    @Override
    public boolean isAutoRefresh() {
        return true;
    }

    @Override
    protected void callFinish() {
        //关闭当前界面
        finish();
    }

    /**
     * Route extras are injected here, so showCompany and companyName are only reliable after this
     * call.
     */
    @Override
    public BaseQuickAdapter<CheckRecordListDto.DataBean.ListBean, BaseViewHolder> initAdapter() {
        //绑定当前类到路由
        ARouter.getInstance().inject(this);
        // The company header is shown only when showCompany is set and a non-empty name was
        // passed.
        if (showCompany && !TextUtils.isEmpty(companyName)) {
            tvCommonName.setVisibility(View.VISIBLE);
            tvCommonName.setText(companyName);
        } else {
            tvCommonName.setVisibility(View.GONE);
        }
        llSearch.setVisibility(View.GONE);
        llFilter.setVisibility(View.VISIBLE);
        ivFilter.setImageResource(R.mipmap.common_filter_blue_icon);
        tvFilter.setTextColor(Color.parseColor("#377FF6"));
        adapter = new CheckRecordDetailAdpter(R.layout.item_check_record_rank_layout);
        adapter.setPageType("1");
        return adapter;
    }

    @Override
    public void initListenner() {//编辑框回车事件
        // The search action stores the trimmed text, hides the keyboard and refreshes. The
        // listener returns true for every action, so other editor actions are consumed as well.
        etSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchContent = etSearchContent.getText().toString().trim();
                    // peekDecorView returns null if the window has no decor view yet, hence the
                    // check before asking for its token.
                    View view = getWindow().peekDecorView();
                    if (view != null) {
                        InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                    doPullRefresh();
                }
                return true;
            }
        });
        llFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is this class's name. The filter result comes back as a
                // MultiTypeChooseEvent carrying that tag, which onMultiTypeChooseEvent matches on.
                ARouter.getInstance().build("/common/CommonFinalChooseTypeActivity")
                        .withString("tag", AppCheckHistoryRecordActivity.class.getName())
                        .withObject("mlist", chooseTypeList)//传递数组
                        .withObject("valueList", valueList)//传递数组
                        .withString("createTimeStart", checkStartDate)
                        .withString("createTimeEnd", checkEndDate)
                        .navigation();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen for the tapped record and forwards showCompany as
                // isShowCompany.
                CheckRecordListDto.DataBean.ListBean dataBean = (CheckRecordListDto.DataBean.ListBean) adapter.getData().get(position);
                ARouter.getInstance().build("/app/AppCheckRecordDetailActivity")
                        .withString("recordId", CommonUtils.avoidNullString(dataBean.getId()))
                        .withBoolean("isShowCompany", showCompany)
                        .withString("showCompanyId", CommonUtils.avoidNullString(dataBean.getEnterpriseId()))
                        .withString("showCompanyName", CommonUtils.avoidNullString(dataBean.getEnterpriseName()))
                        .navigation();
            }
        });
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callFinish();
            }
        });
    }

    @Override
    public void initView() {
        mainTitle.setText("检查历史记录");
        ivOk.setVisibility(View.GONE);

        orgScope = "SELF_AND_CHILD";
        // Read once here. The value is sent as orgId with every request.
        orgId = AccountUtils.getCurrentGrid().getOrgId();
        chooseTypeList = new ArrayList<>();
        valueList = new ArrayList<>();
        // Key "53" feeds checkResponsiblePartyType, so that filter is offered only when company
        // data is shown.
        valueList.add("10");
        valueList.add("50");
        if (showCompany) {
            valueList.add("53");
        }
        valueList.add("16");
        valueList.add("18");
        valueList.add("17");
    }

    @Override
    protected void onDestroy() {
        // The guard is needed because registration happens only in onResume.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @SuppressLint("CheckResult")
    @Override
    public void onLoadMore(BaseQuickAdapter adapter) {
        // pageNum and pageSize are fields of the base class.
        Map<String, Object> arguments = new HashMap<>();
        arguments.put("pageNum", pageNum);
        arguments.put("pageSize", pageSize);

        // Example: planId "P1" sends only planId=P1. With an empty planId, qrCodeNumber "Q" and
        // isNfc true, it sends nfcNumber=Q, plus enterpriseId when showCompany is true.
        if (TextUtils.isEmpty(planId)) {
            if (TextUtils.isEmpty(qrCodeNumber)) {
                // Neither a plan nor a code (e.g. the task detail has not loaded): no null goes into the query map
            } else if (isNfc) {
                arguments.put("nfcNumber", qrCodeNumber);
            } else {
                arguments.put("qrCodeNumber", qrCodeNumber);
            }
            if (showCompany) {
                arguments.put("enterpriseId", companyId);
            }
        } else {
            arguments.put("planId", planId);
        }

        if (!TextUtils.isEmpty(checkStartDate)) {
            arguments.put("checkStartDate", checkStartDate);
        }
        if (!TextUtils.isEmpty(checkEndDate)) {
            arguments.put("checkEndDate", checkEndDate);
        }
        if (!TextUtils.isEmpty(orgScope)) {
            arguments.put("orgScope", orgScope);
        }
        // Unlike the optional filters, orgId is put in the map with no emptiness check.
        arguments.put("orgId", orgId);
        if (!TextUtils.isEmpty(hiddenDangerExamineType)) {
            arguments.put("hiddenDangerExamineType", hiddenDangerExamineType);
        }
        if (!TextUtils.isEmpty(checkResult)) {
            arguments.put("checkResult", checkResult);
        }
        // Example: the value "irregular" sends checkMethod=irregular. Any other value, for example
        // "X", sends checkMethod=regular and autoTaskGenerationCycle=X.
        if (!TextUtils.isEmpty(autoTaskGenerationCycle)) {
            if (autoTaskGenerationCycle.equals("irregular")) {
                arguments.put("checkMethod", "irregular");
            } else {
                arguments.put("checkMethod", "regular");
                arguments.put("autoTaskGenerationCycle", autoTaskGenerationCycle);
            }
        }
        if (!TextUtils.isEmpty(checkResponsiblePartyType)) {
            arguments.put("checkResponsiblePartyType", checkResponsiblePartyType);
        }
        // The request runs on the io scheduler and its result is handled on the main thread.
        // Binding until PAUSE ends the stream when the activity pauses, so a page still loading at
        // that point delivers neither data nor an error.
        RetrofitUtil.getInstance().
                createServiceFactory(RiskManageApi.class).
                getCheckRecordHistoryPage(arguments).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                compose(bindUntilEvent(ActivityEvent.PAUSE)).
                map(dto -> {
                    //接口返回失败时转为异常
                    if (dto.isFailed()) {
                        throw new Fault(dto.getCode(), dto.getMessage());
                    }
                    return dto;
                }).
                subscribe(dto -> applyListResult(dto), throwable -> {
                    onLoadMoreError(throwable);
                });
    }

    private void applyListResult(CheckRecordListDto checkRecordListDto) throws Exception {
        // A missing data object becomes an empty list. false, unlike the true in onRefreshResult,
        // marks this as a load-more result for setData.
        setData(false, checkRecordListDto.getData() != null ? checkRecordListDto.getData().getList() : new ArrayList<>());
    }

    private void onLoadMoreError(Throwable e) throws Exception {
        onError(false, e);
    }

    /**
     * Runs on the main thread. The tag check ignores events meant for other screens that use the
     * same filter activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMultiTypeChooseEvent(MultiTypeChooseEvent event) {
        if (!TextUtils.isEmpty(event.getTag()) && event.getTag().equals(AppCheckHistoryRecordActivity.class.getName())) {//判断多选框返回
            // The stored selection is replaced, not merged, so reopening the filter shows exactly
            // the last result.
            chooseTypeList.clear();
            chooseTypeList.addAll(event.getmDataList());
            try {
                // An empty result changes no filter field and triggers no refresh.
                if (chooseTypeList.size() > 0) {
                    for (int i = 0, len = chooseTypeList.size(); i < len; i++) {
                        ChooseTypeSelectDto dto = event.getmDataList().get(i);
                        String key = dto.getKey();
                        // Key "10" holds the date range. getSpecialTime is called with false for
                        // the start and true for the end.
                        if (key.equals("10")) {
                            checkStartDate = CommonUtils.getSpecialTime(dto.getStartTime(), false);
                            checkEndDate = CommonUtils.getSpecialTime(dto.getEndTime(), true);
                        } else {
                            // Single-select keeps the last selected status. Multi-select joins all
                            // selected statuses with a trailing comma, so "A" and "B" give "A,B,".
                            // With nothing selected the value stays "", which clears the field and
                            // drops it from the query.
                            String value = "";
                            List<AppSendSelectVo> mlist = dto.getMlist();
                            for (int j = 0, len2 = mlist.size(); j < len2; j++) {
                                if (dto.getMlist().get(j).isSelected()) {
                                    if (dto.getIsSingleSelect()) {//若为单选
                                        value = mlist.get(j).getStatus();
                                    } else {
                                        value += mlist.get(j).getStatus() + ",";
                                    }
                                }
                            }
                            // Keys other than those listed are ignored.
                            switch (key) {
                                case "16":
                                    hiddenDangerExamineType = value;
                                    break;
                                case "17":
                                    checkResult = value;
                                    break;
                                case "18":
                                    autoTaskGenerationCycle = value;
                                    break;
                                case "53":
                                    checkResponsiblePartyType = value;
                                    break;
                                case "50":
                                    orgScope = value;
                                    break;
                            }
                        }
                    }
                    // One refresh runs after every entry has been applied.
                    doPullRefresh();
                }
            } catch (Exception e) {
            }

        }
    }

    /**
     * Builds the same query map as onLoadMore, but binds the request until DESTROY, so a refresh
     * result is still delivered after the activity pauses.
     */
    @SuppressLint("CheckResult")
    @Override
    public void onRefresh(PtrFrameLayout frame) {
        // The map goes to the same endpoint as onLoadMore, so any new parameter must be added in
        // both methods.
        Map<String, Object> arguments = new HashMap<>();
        arguments.put("pageNum", pageNum);
        arguments.put("pageSize", pageSize);


        if (!TextUtils.isEmpty(checkStartDate)) {
            arguments.put("checkStartDate", checkStartDate);
        }
        if (!TextUtils.isEmpty(checkEndDate)) {
            arguments.put("checkEndDate", checkEndDate);
        }
        if (TextUtils.isEmpty(planId)) {
            if (TextUtils.isEmpty(qrCodeNumber)) {
                // Neither a plan nor a code (e.g. the task detail has not loaded): no null goes into the query map
            } else if (isNfc) {
                arguments.put("nfcNumber", qrCodeNumber);
            } else {
                arguments.put("qrCodeNumber", qrCodeNumber);
            }
            if (showCompany) {
                arguments.put("enterpriseId", companyId);
            }
        } else {
            arguments.put("planId", planId);
        }
        if (!TextUtils.isEmpty(orgScope)) {
            arguments.put("orgScope", orgScope);
        }
        arguments.put("orgId", orgId);
        if (!TextUtils.isEmpty(hiddenDangerExamineType)) {
            arguments.put("hiddenDangerExamineType", hiddenDangerExamineType);
        }
        if (!TextUtils.isEmpty(checkResult)) {
            arguments.put("checkResult", checkResult);
        }
        if (!TextUtils.isEmpty(autoTaskGenerationCycle)) {
            if (autoTaskGenerationCycle.equals("irregular")) {
                arguments.put("checkMethod", "irregular");
            } else {
                arguments.put("checkMethod", "regular");
                arguments.put("autoTaskGenerationCycle", autoTaskGenerationCycle);
            }
        }
        if (!TextUtils.isEmpty(checkResponsiblePartyType)) {
            arguments.put("checkResponsiblePartyType", checkResponsiblePartyType);
        }
        RetrofitUtil.getInstance().
                createServiceFactory(RiskManageApi.class).
                getCheckRecordHistoryPage(arguments).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                compose(bindUntilEvent(ActivityEvent.DESTROY)).
                map(dto -> {
                    //接口返回失败时转为异常
                    if (dto.isFailed()) {
                        throw new Fault(dto.getCode(), dto.getMessage());
                    }
                    return dto;
                }).
                subscribe(dto -> onRefreshResult(dto), throwable -> onRefreshError(throwable));
    }

    /**
     * The count row appears only for a non-empty list. For example, a total of 37 shows "共计 37
     * 条数据".
     */
    private void onRefreshResult(CheckRecordListDto dto) throws Exception {
        if (dto.getData() != null && dto.getData().getList() != null &&
                dto.getData().getList().size() > 0) {
            llTotalCount.setVisibility(View.VISIBLE);
            tvMainTitle.setText("共计 " + dto.getData().getTotal() + " 条数据");
        } else {
            llTotalCount.setVisibility(View.GONE);
        }
        // true marks this as a refresh result, the counterpart of the false in applyListResult.
        setData(true, dto.getData() != null ? dto.getData().getList() : new ArrayList<>());
    }

    private void onRefreshError(Throwable throwable) throws Exception {
        // The count is hidden on failure so a stale total is not left on screen.
        llTotalCount.setVisibility(View.GONE);
        onError(true, throwable);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume can run many times, so registration is guarded against a duplicate register.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // A non-null adapter means initAdapter has already run. Every later resume, for example on
        // return from the filter or detail screen, reloads the list.
        if (adapter != null) {
            doPullRefresh();
        }
    }
}

/*
 * Shows a paged, pull-to-refresh list of check records from
 * RiskManageApi.getCheckRecordSecurityFilePage, filtered by date range, enterprise name, data
 * scope and several type filters. initAdapter runs the ARouter injection and seeds the filter
 * fields. They come either from a passed CheckRecordParam or from a default 29-day window.
 * onRefresh and onLoadMore build the query from those shared fields and pass results to the base
 * class through setData or onError. The chooser screen sends new selections back as a
 * MultiTypeChooseEvent on EventBus; the handler updates the fields and triggers a refresh.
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
import com.daltalix.safemanagercloud.entitle.CheckRecordParam;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.RiskManageApi;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 检查记录
 */

@Route(path = "/app/AppCheckRecordMainActivity")
public class AppCheckRecordMainActivity extends BasePulRefreshActivity<CheckRecordListDto.DataBean.ListBean> {
    //辖区标志，为"2"时显示搜索框
    @Autowired
    String isXiaqu;
    //是否显示公司 true：显示，false：不显示
    @Autowired
    boolean showCompany;
    //查询时公司id
    @Autowired
    String showCompanyId;
    //查询时公司名称
    @Autowired
    String showCompanyName;

    //查询检查记录带入的参数
    @Autowired
    CheckRecordParam checkRecordParam;
    //数据权限
    @Autowired
    String orgScope;
    //检查时间开始时间
    private String startDate;
    //检查时间结束时间
    private String endDate;
    //查询的ID
    private String orgId;
    /**
     * The last selection received from the chooser. It is sent back to the chooser as "mlist" each
     * time the filter is opened.
     */
    private List<ChooseTypeSelectDto> chooseTypeList;
    /**
     * Keys of the filter groups the chooser is asked to offer. onMultiTypeChooseEvent handles the
     * same keys.
     */
    private List<String> valueList;

    //隐患排查类型
    private String hiddenDangerType;
    //检查结果类型
    private String checkResult;
    //自动任务类型
    private String autoTaskCycle;
    //按企业名称查询
    private String searchEnterpriseName;
    //检查责任方
    private String checkResponsiblePartyType;

    /**
     * Created only in initAdapter. Until then it is null, which is why onResume checks it and why
     * initListenner must run after initAdapter.
     */
    private CheckRecordDetailAdpter adapter;

    //加载更多时校验接口返回结果
    static CheckRecordListDto checkRecordListStatus(CheckRecordListDto dto) throws Exception {
        // A failed response becomes a Fault carrying the server code and message. Because this
        // runs inside map, the Fault goes to the error consumer (onLoadError) instead of the
        // success path.
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    //刷新时校验接口返回结果
    static CheckRecordListDto checkRecordListData(CheckRecordListDto dto) throws Exception {
        // Same check as checkRecordListStatus; this one serves the refresh path and routes
        // failures to onRefreshError.
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    @Override
    protected void callFinish() {
        finish();
    }

    @Override
    public void initView() {
        mainTitle.setText("检查记录");
        ivOk.setVisibility(View.GONE);

        // An empty scope falls back to SELF_AND_CHILD. The injection in initAdapter overwrites
        // orgScope from the intent, so this default survives only if that injection has already
        // run.
        if (TextUtils.isEmpty(orgScope)) {
            orgScope = "SELF_AND_CHILD";
        }

        chooseTypeList = new ArrayList<>();
        valueList = new ArrayList<>();
        // Key "10" is the date group and the others are type groups handled in the switch below.
        // showCompany is filled by the injection in initAdapter, so "53" appears only if that
        // injection ran first.
        valueList.add("10");
        valueList.add("50");
        //是否显示公司
        if (showCompany) {
            valueList.add("53");
        }
        valueList.add("16");
        valueList.add("18");
        valueList.add("17");
    }

    @Override
    public void initListenner() {
        etSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action reads the box and refreshes. The listener returns true
                // for every action, so other actions are consumed and do nothing.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchEnterpriseName = etSearchContent.getText().toString().trim();
                    // peekDecorView can return null before the window has a decor; the keyboard is
                    // hidden only when a decor exists.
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
                // The chooser is tagged with this class name, and onMultiTypeChooseEvent ignores
                // replies carrying any other tag. The current date range is passed so the chooser
                // receives it.
                ARouter.getInstance().build("/common/CommonFinalChooseTypeActivity")
                        .withString("tag", AppCheckRecordMainActivity.class.getName())
                        .withObject("mlist", chooseTypeList)
                        .withObject("valueList", valueList)
                        .withString("createTimeStart", startDate)
                        .withString("createTimeEnd", endDate)
                        .navigation();
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The enterprise id and name come from the clicked row, not from this screen's
                // showCompanyId. Each value is passed through avoidNullString.
                CheckRecordListDto.DataBean.ListBean item = (CheckRecordListDto.DataBean.ListBean) adapter.getData().get(position);

                ARouter.getInstance().build("/app/AppCheckRecordDetailActivity")
                        .withString("recordId", CommonUtils.avoidNullString(item.getId()))
                        .withBoolean("isShowCompany", showCompany)
                        .withString("showCompanyId", CommonUtils.avoidNullString(item.getEnterpriseId()))
                        .withString("showCompanyName", CommonUtils.avoidNullString(item.getEnterpriseName()))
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
    public BaseQuickAdapter<CheckRecordListDto.DataBean.ListBean, BaseViewHolder> initAdapter() {
        // Must come first: showCompany, showCompanyName, isXiaqu, checkRecordParam and orgScope
        // are all assigned from the intent here before being read below.
        ARouter.getInstance().inject(this);

        //处理公司的显示
        if (showCompany && !TextUtils.isEmpty(showCompanyName)) {
            tvCommonName.setVisibility(View.VISIBLE);
            tvCommonName.setText(showCompanyName);
        } else {
            tvCommonName.setVisibility(View.GONE);
        }

        //判断是否显示搜索框
        if (isXiaqu.equals("2")) {
            llSearch.setVisibility(View.VISIBLE);
        } else {
            llSearch.setVisibility(View.GONE);
        }

        //判断是否是带入参数，初始化时间以及一些筛选项
        if (checkRecordParam != null) {
            // With a passed CheckRecordParam, the filters are fixed from it and the filter button
            // is hidden. Empty values are later dropped from the query by the isEmpty checks.
            llFilter.setVisibility(View.GONE);

            startDate = CommonUtils.avoidNullString(checkRecordParam.getStartTime());
            endDate = CommonUtils.avoidNullString(checkRecordParam.getEndTime());

            autoTaskCycle = CommonUtils.avoidNullString(checkRecordParam.getAutoTaskGenerationCycle());
            checkResult = CommonUtils.avoidNullString(checkRecordParam.getCheckResult());
            hiddenDangerType = CommonUtils.avoidNullString(checkRecordParam.getHiddenDangerExamineType());
            checkResponsiblePartyType = CommonUtils.avoidNullString(checkRecordParam.getCheckResponsiblePartyType());
        } else {
            llFilter.setVisibility(View.VISIBLE);

            //设置默认检查时间值，默认显示为：近29天
            long nowTime = System.currentTimeMillis();

            //显示在搜索框上的时间为当前时间和为前29天
            endDate = CommonUtils.getSpecialTime(nowTime, true);

            // 29*24*60*60 is 2,505,600 as an int; multiplying by 1000L makes it the long
            // 2,505,600,000 ms, which would overflow an int. The boolean argument is false for a
            // start time and true for an end time, the same as in onMultiTypeChooseEvent.
            startDate = CommonUtils.getSpecialTime(nowTime - (29 * 24 * 60 * 60 * 1000L), false);

            ivFilter.setImageResource(R.mipmap.common_filter_blue_icon);
            tvFilter.setTextColor(Color.parseColor("#377FF6"));
        }

        // orgId is sent with every query, even when it is empty.
        orgId = CommonUtils.avoidNullString(AccountUtils.getCurrentGrid().getOrgId());

        adapter = new CheckRecordDetailAdpter(R.layout.item_check_record_rank_layout);
        // The adapter receives the same isXiaqu flag that controls the search bar.
        adapter.setPageType(isXiaqu);
        return adapter;
    }

    @Override
    protected void onDestroy() {
        // Registration happens in onResume and removal happens only here. Events therefore still
        // arrive while another screen, such as the chooser, is on top. The isRegistered checks
        // stop a second register call, which EventBus rejects.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Reloads on every return to the foreground, for example from the chooser or the detail
        // screen.
        if (adapter != null) {
            doPullRefresh();
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void onRefresh(PtrFrameLayout frame) {
        // The query is rebuilt from the shared filter fields on every call, and empty fields are
        // omitted. onLoadMore builds the same map, so a new filter must be added in both places.
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);

        if (!TextUtils.isEmpty(searchEnterpriseName)) {
            params.put("enterpriseName", searchEnterpriseName);
        }

        //判断检查时间
        if (!TextUtils.isEmpty(startDate)) {
            params.put("checkStartDate", startDate);
        }

        if (!TextUtils.isEmpty(endDate)) {
            params.put("checkEndDate", endDate);
        }

        //判断传来的参数中是否有公司的id
        if (!TextUtils.isEmpty(showCompanyId) && showCompany) {
            params.put("enterpriseId", showCompanyId);
        }

        if (!TextUtils.isEmpty(orgScope)) {
            params.put("orgScope", orgScope);
        }

        params.put("orgId", orgId);

        if (!TextUtils.isEmpty(hiddenDangerType)) {
            params.put("hiddenDangerExamineType", hiddenDangerType);
        }

        if (!TextUtils.isEmpty(checkResult)) {
            params.put("checkResult", checkResult);
        }

        // The value "irregular" sends only checkMethod=irregular. Any other non-empty value sends
        // checkMethod=regular plus the cycle. A multi-select value such as "irregular," therefore
        // takes the regular branch.
        if (!TextUtils.isEmpty(autoTaskCycle)) {
            if (autoTaskCycle.equals("irregular")) {
                params.put("checkMethod", "irregular");
            } else {
                params.put("checkMethod", "regular");
                params.put("autoTaskGenerationCycle", autoTaskCycle);
            }
        }

        if (!TextUtils.isEmpty(checkResponsiblePartyType)) {
            params.put("checkResponsiblePartyType", checkResponsiblePartyType);
        }

        RetrofitUtil.getInstance().createServiceFactory(RiskManageApi.class)
                .getCheckRecordSecurityFilePage(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .map(AppCheckRecordMainActivity::checkRecordListData)
                .subscribe(new Consumer<CheckRecordListDto>() {
                    @Override
                    public void accept(CheckRecordListDto resultBean) throws Exception {
                        onRefreshSuccess(resultBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onRefreshError(throwable);
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void onLoadMore(BaseQuickAdapter adapter) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);

        if (!TextUtils.isEmpty(searchEnterpriseName)) {
            params.put("enterpriseName", searchEnterpriseName);
        }

        //判断检查时间
        if (!TextUtils.isEmpty(startDate)) {
            params.put("checkStartDate", startDate);
        }

        if (!TextUtils.isEmpty(endDate)) {
            params.put("checkEndDate", endDate);
        }

        if (!TextUtils.isEmpty(orgScope)) {
            params.put("orgScope", orgScope);
        }

        params.put("orgId", orgId);

        //判断传来的参数中是否有公司的id
        if (!TextUtils.isEmpty(showCompanyId) && showCompany) {
            params.put("enterpriseId", showCompanyId);
        }

        if (!TextUtils.isEmpty(hiddenDangerType)) {
            params.put("hiddenDangerExamineType", hiddenDangerType);
        }

        if (!TextUtils.isEmpty(checkResult)) {
            params.put("checkResult", checkResult);
        }

        if (!TextUtils.isEmpty(autoTaskCycle)) {
            if (autoTaskCycle.equals("irregular")) {
                params.put("checkMethod", "irregular");
            } else {
                params.put("checkMethod", "regular");
                params.put("autoTaskGenerationCycle", autoTaskCycle);
            }
        }

        if (!TextUtils.isEmpty(checkResponsiblePartyType)) {
            params.put("checkResponsiblePartyType", checkResponsiblePartyType);
        }

        RetrofitUtil.getInstance().createServiceFactory(RiskManageApi.class)
                .getCheckRecordSecurityFilePage(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.PAUSE))
                .map(AppCheckRecordMainActivity::checkRecordListStatus)
                .subscribe(new Consumer<CheckRecordListDto>() {
                    @Override
                    public void accept(CheckRecordListDto resultBean) throws Exception {
                        onRecordsLoaded(resultBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onLoadError(throwable);
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMultiTypeChooseEvent(MultiTypeChooseEvent event) {
        //过滤掉；
        if (TextUtils.isEmpty(event.getTag()) || !event.getTag().equals(AppCheckRecordMainActivity.class.getName())) {
            return;
        } else {
            // Replaces the stored selection with the event's list. The loop below reads the same
            // items from the event by index.
            chooseTypeList.clear();
            chooseTypeList.addAll(event.getmDataList());

            // Any exception in the loop is swallowed. Groups handled before it keep their new
            // values, while later groups and the refresh are skipped.
            try {
                // An empty selection leaves every filter unchanged and triggers no refresh.
                if (chooseTypeList.size() > 0) {
                    int listSize = chooseTypeList.size();
                    for (int i = 0; i < listSize; i++) {
                        ChooseTypeSelectDto dto = event.getmDataList().get(i);

                        String key = dto.getKey();

                        // The date group carries timestamps, which become the start and end
                        // strings sent in the query.
                        if (key.equals("10")) {
                            //处理日期
                            startDate = CommonUtils.getSpecialTime(dto.getStartTime(), false);
                            endDate = CommonUtils.getSpecialTime(dto.getEndTime(), true);
                        } else {
                            // Single-select keeps the status of the last selected item.
                            // Multi-select joins statuses with a trailing comma: selecting A and B
                            // gives "A,B,". Selecting nothing gives "", which clears that filter
                            // from the query.
                            String selectedValue = "";

                            List<AppSendSelectVo> mlist = dto.getMlist();
                            for (int j = 0; j < mlist.size(); j++) {
                                if (dto.getMlist().get(j).isSelected()) {
                                    //判断单选还是多选
                                    if (dto.getIsSingleSelect()) {
                                        selectedValue = mlist.get(j).getStatus();
                                    } else {
                                        selectedValue += (mlist.get(j).getStatus() + ",");
                                    }
                                }
                            }

                            // Keys not listed here, including "10", which is handled above, change
                            // nothing.
                            switch (key) {
                                //隐患排查类型
                                case "16":
                                    hiddenDangerType = selectedValue;
                                    break;

                                //隐患自动检查任务
                                case "18":
                                    autoTaskCycle = selectedValue;
                                    break;

                                //隐患检查结果
                                case "17":
                                    checkResult = selectedValue;
                                    break;

                                //检查责任方属性
                                case "53":
                                    checkResponsiblePartyType = selectedValue;
                                    break;

                                //数据权限
                                case "50":
                                    // An empty scope here is not replaced by SELF_AND_CHILD; it is
                                    // simply omitted from the next query.
                                    orgScope = selectedValue;
                                    break;
                            }
                        }
                    }

                    // Runs once, after every group has been applied.
                    doPullRefresh();
                }
            } catch (Exception e) {
            }
        }
    }


    private void onRefreshSuccess(CheckRecordListDto data) throws Exception {
        // The total-count row is shown only when the page has at least one record.
        if (data.getData() != null && data.getData().getList() != null && data.getData().getList().size() > 0) {
            //说明有数据
            llTotalCount.setVisibility(View.VISIBLE);
            // Shows the server's total, not the page size: with 10 rows loaded and a total of 57,
            // the row reads 共计 57 条数据.
            tvMainTitle.setText("共计 " + data.getData().getTotal() + " 条数据");
        } else {
            llTotalCount.setVisibility(View.GONE);
        }

        // true marks a refresh result, as opposed to false in onRecordsLoaded. When data is null,
        // an empty list is passed instead.
        setData(true, data.getData() != null ? data.getData().getList() : new ArrayList<>());
    }

    private void onRefreshError(Throwable throwable) throws Exception {
        // The count row is hidden on a failed refresh so it does not show a stale total.
        llTotalCount.setVisibility(View.GONE);
        onError(true, throwable);
    }

    private void onRecordsLoaded(CheckRecordListDto data) throws Exception {
        // The load-more path leaves the total-count row as the last refresh set it.
        setData(false, data.getData() != null ? data.getData().getList() : new ArrayList<>());
    }

    private void onLoadError(Throwable throwable) throws Exception {
        // false marks a load-more failure, matching the flag passed to setData.
        onError(false, throwable);
    }

}

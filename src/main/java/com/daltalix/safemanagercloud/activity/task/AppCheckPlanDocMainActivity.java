/*
 * Shows a paged, pull-to-refresh list of check plans that can be narrowed by company,
 * enterprise-name search and a multi-group filter screen. initAdapter injects the intent extras,
 * decides which header views are visible and, when a checkPlanParam arrives, presets the filter
 * fields from it and hides the filter button. The filter screen replies through an EventBus
 * MultiTypeChooseEvent carrying this class's name as its tag; onMultiTypeChooseEvent turns the
 * choices into filter fields and refreshes. onRefresh and onLoadMore build the same query map from
 * these fields, call getCheckPlanDocPage, and hand the results to the base class's setData or
 * onError. EventBus registration is added in onResume and removed in onDestroy.
 */
package com.daltalix.safemanagercloud.activity.task;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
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
import com.daltalix.safemanagercloud.adapter.task.CheckPlanMainDocDtoAdapter;
import com.daltalix.safemanagercloud.entitle.CheckPlanDocDto;
import com.daltalix.safemanagercloud.entitle.CheckPlanParam;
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
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * <p>description : 检查计划文档</p>
 */
@Route(path = "/app/AppCheckPlanDocMainActivity")
public class AppCheckPlanDocMainActivity extends BasePulRefreshActivity<CheckPlanDocDto.DataBean.ListBean> {


    /**
     * Filled from intent extras by the ARouter injector when initAdapter runs; companyId comes
     * from the "showCompanyId" key.
     */
    @Autowired
    String companyId;
    @Autowired
    String companyName;
    @Autowired
    boolean showCompany;
    /**
     * Read from the "isXiaqu" extra. The value "2" shows the search box and is also handed to the
     * adapter as its list type.
     */
    @Autowired
    String xiaquMode;
    /**
     * Read from the "isUp" extra; when true, initView adds filter group key "53".
     */
    @Autowired
    boolean includeUp;
    @Autowired
    String orgScope;

    /**
     * Filter groups as last returned by the filter screen, starting empty; sent back to that
     * screen as "mlist" so earlier choices can be shown again.
     */
    private List<ChooseTypeSelectDto> chooseTypes;
    /**
     * Group keys sent to the filter screen as "valueList"; they are the same keys handled by the
     * switch in onMultiTypeChooseEvent.
     */
    private List<String> selectedValues;
    private CheckPlanMainDocDtoAdapter docAdapter;

    /**
     * Current query filters. An empty or null value leaves its parameter out of the request,
     * except orgId and orgScope, which are always sent.
     */
    private String searchName;
    private String autoTaskCycle;
    private String checkTaskFlag;
    private String checkResponsiblePartyType;
    private String hiddenDangerExamineType;
    private String status;
    private String orgId;

    /**
     * When present, it fixes the filters in initAdapter and the user-facing filter button is
     * hidden.
     */
    @Autowired
    CheckPlanParam checkPlanParam;

    @Override
    protected void callFinish() {
        finish();
    }


    @Override
    public void initView() {
        // orgScope falls back to "SELF_AND_CHILD" when no extra supplied it, because every request
        // sends it.
        mainTitle.setText("检查计划");
        if (TextUtils.isEmpty(orgScope)) orgScope = "SELF_AND_CHILD";
        //多选筛选数据
        chooseTypes = new ArrayList<>();
        selectedValues = new ArrayList<>();
        selectedValues.add("50");//组织
        // Group "53", which sets checkResponsiblePartyType, is offered only when includeUp is
        // true.
        if (includeUp) selectedValues.add("53");
        selectedValues.add("16");
        selectedValues.add("18");//检查周期
        selectedValues.add("51");//状态
        selectedValues.add("52");
    }

    /**
     * Pull-to-refresh, load-more and an automatic first refresh are all switched on for this list.
     */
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
    public BaseQuickAdapter<CheckPlanDocDto.DataBean.ListBean, BaseViewHolder> initAdapter() {
        // Injection happens here so that the intent values are in place before the visibility
        // checks and the filter presets below.
        ARouter.getInstance().inject(this);
        //企业内
        if (showCompany && !TextUtils.isEmpty(companyName)) {
            tvCommonName.setVisibility(View.VISIBLE);
            tvCommonName.setText(companyName);
        } else {
            tvCommonName.setVisibility(View.GONE);
        }
        //当前机构
        if (!TextUtils.isEmpty(xiaquMode) && xiaquMode.equals("2")) {
            llSearch.setVisibility(View.VISIBLE);
        } else {
            llSearch.setVisibility(View.GONE);
        }
        // A passed checkPlanParam replaces user filtering: its values seed the filter fields and
        // the filter button is hidden.
        if (checkPlanParam != null) {
            llFilter.setVisibility(View.GONE);
            autoTaskCycle = CommonUtils.avoidNullString(checkPlanParam.getAutoTaskGenerationCycle());
            checkResponsiblePartyType = CommonUtils.avoidNullString(checkPlanParam.getCheckResponsiblePartyType());
            checkTaskFlag = CommonUtils.avoidNullString(checkPlanParam.getCheckTaskFlag());
            hiddenDangerExamineType = CommonUtils.avoidNullString(checkPlanParam.getHiddenDangerExamineType());
            status = CommonUtils.avoidNullString(checkPlanParam.getStatus());
        } else {
            llFilter.setVisibility(View.VISIBLE);
            ivFilter.setImageResource(R.mipmap.common_filter_blue_icon);
            tvFilter.setTextColor(Color.parseColor("#377FF6"));
        }

        // Read once here and sent as orgId with every page request.
        orgId = AccountUtils.getCurrentGrid().getOrgId();

        docAdapter = new CheckPlanMainDocDtoAdapter(R.layout.app_check_paln_doc_layout);
        docAdapter.setListType(xiaquMode);
        return docAdapter;
    }

    @Override
    public void initListenner() {
        //搜索的点击事件
        etSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the keyboard's search action starts a query, yet true is returned for every
                // action, so all editor actions are consumed. An empty trimmed search drops
                // enterpriseName from the next request.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchName = etSearchContent.getText().toString().trim();
                    // 隐藏键盘
                    View view = getWindow().peekDecorView();
                    if (view != null) {
                        InputMethodManager inputmanger = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                    doPullRefresh();
                }
                return true;
            }
        });
        //条目的点击事件
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the plan's detail screen, forwarding the plan id, its enterprise id and
                // name, and the current showCompany flag.
                CheckPlanDocDto.DataBean.ListBean previewPlan = (CheckPlanDocDto.DataBean.ListBean) adapter.getData().get(position);
                //下钻进入计划详情
                ARouter.getInstance()
                        .build("/app/AppCheckPlanDocDetailActivity")
                        .withString("detailId", CommonUtils.avoidNullString(previewPlan.getId()))
                        .withString("showCompanyId", CommonUtils.avoidNullString(previewPlan.getEnterpriseId()))
                        .withString("showCompanyName", CommonUtils.avoidNullString(previewPlan.getEnterpriseName()))
                        .withBoolean("showCompany", showCompany)
                        .navigation();
            }
        });
        //返回
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callFinish();
            }
        });

        //筛选
        llFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance()
                        .build("/common/CommonFinalChooseTypeActivity")
                        .withString("tag", AppCheckPlanDocMainActivity.class.getName())
                        .withObject("mlist", chooseTypes)
                        .withObject("valueList", selectedValues).navigation();
            }
        });
    }


    //筛选的条件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMultiTypeChooseEvent(MultiTypeChooseEvent event) {
        // Events carrying any other tag are ignored, since other screens post the same event type.
        if (event.getTag().equals(AppCheckPlanDocMainActivity.class.getName())) {
            // The returned groups replace the old ones, so the next opening of the filter screen
            // shows these choices.
            chooseTypes.clear();
            chooseTypes.addAll(event.getmDataList());
            try {
                // An empty result changes no field and triggers no refresh.
                if (chooseTypes.size() > 0) {
                    for (int i = 0, size = chooseTypes.size(); i < size; i++) {
                        ChooseTypeSelectDto chooseTypeSelectDto = event.getmDataList().get(i);
                        String key = chooseTypeSelectDto.getKey();
                        String sValue = "";
                        List<AppSendSelectVo> itemList = chooseTypeSelectDto.getMlist();
                        // A single-select group keeps the status of the last selected item. A
                        // multi-select group joins every selected status with a trailing comma:
                        // selecting "x" and "y" gives "x,y,". Selecting nothing gives "", which
                        // clears that filter.
                        for (int m = 0; m < itemList.size(); m++) {
                            if (chooseTypeSelectDto.getMlist().get(m).isSelected()) {
                                if (chooseTypeSelectDto.getIsSingleSelect()) {
                                    sValue = itemList.get(m).getStatus();
                                } else {
                                    sValue = sValue + itemList.get(m).getStatus() + ",";
                                }
                            }
                        }
                        // Unknown keys change nothing. Any exception in this loop, such as a null
                        // key, is swallowed by the catch below and the refresh is skipped.
                        switch (key) {
                            case "18"://检查周期
                                autoTaskCycle = sValue;
                                break;
                            case "16":
                                hiddenDangerExamineType = sValue;
                                break;
                            case "51"://状态
                                status = sValue;
                                break;
                            case "53":
                                checkResponsiblePartyType = sValue;
                                break;
                            case "50"://组织
                                // An empty choice here leaves orgScope as "", and that empty
                                // string is still sent, because orgScope is put into every
                                // request.
                                orgScope = sValue;
                                break;
                            case "52":
                                checkTaskFlag = sValue;
                                break;
                        }
                    }
                    // A single refresh runs after all groups have been applied.
                    doPullRefresh();
                }
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Registration is checked first because onResume registers only when not already
        // registered.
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
        // Every resume after the adapter exists reloads the list, so returning from the detail or
        // filter screen shows fresh data.
        if (mAdapter != null) {
            doPullRefresh();
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void onRefresh(PtrFrameLayout frame) {
        // pageNum and pageSize come from the base class; the rest of the query mirrors the current
        // filter fields.
        Map<String, Object> param = new HashMap<>();
        param.put("pageNum", pageNum);
        param.put("pageSize", pageSize);

        if (!TextUtils.isEmpty(searchName)) {
            param.put("enterpriseName", searchName);
        }
        if (!TextUtils.isEmpty(autoTaskCycle)) {
            // "irregular" sends only checkMethod=irregular. Any other non-empty cycle, for example
            // "x", sends checkMethod=regular, autoTaskGenerationCycle=x and
            // checkTaskGenerationMethod=systemAutomatic. A multi-select value is passed through as
            // it is, trailing comma included.
            if (autoTaskCycle.equals("irregular")) {
                param.put("checkMethod", "irregular");
            } else {
                param.put("checkMethod", "regular");
                param.put("autoTaskGenerationCycle", autoTaskCycle);
                param.put("checkTaskGenerationMethod", "systemAutomatic");
            }
        }
        if (!TextUtils.isEmpty(status)) {
            param.put("status", status);
        }
        if (!TextUtils.isEmpty(companyId)) {
            param.put("enterpriseId", companyId);
        }
        if (!TextUtils.isEmpty(checkTaskFlag)) {
            param.put("checkTaskFlag", checkTaskFlag);
        }
        if (!TextUtils.isEmpty(checkResponsiblePartyType)) {
            param.put("checkResponsiblePartyType", checkResponsiblePartyType);
        }
        if (!TextUtils.isEmpty(hiddenDangerExamineType)) {
            param.put("hiddenDangerExamineType", hiddenDangerExamineType);
        }
        // These two are put even when null or empty, unlike the conditional filters above.
        param.put("orgId", orgId);
        param.put("orgScope", orgScope);

        // The request runs on the io scheduler and results arrive on the main thread. The
        // subscription is dropped when the activity is destroyed. A response flagged as failed
        // becomes a Fault, which reaches onRefreshError instead of onRefreshSuccess.
        RetrofitUtil.getInstance().createServiceFactory(RiskManageApi.class)
                .getCheckPlanDocPage(param)
                .subscribeOn(Schedulers.io())//在io环境下执行准备工作
                .observeOn(AndroidSchedulers.mainThread())//在android的主线程中使用返回的结果
                .compose(bindUntilEvent(ActivityEvent.DESTROY))//绑定activity的生命周期
                .map(dto -> {
                    // 请求失败时抛出 Fault
                    if (dto.isFailed()) {
                        throw new Fault(dto.getCode(), dto.getMessage());
                    }
                    return dto;
                })
                .subscribe(this::onRefreshSuccess, this::onRefreshError);
    }

    /**
     * Builds exactly the same parameters as onRefresh, so any change to filters must be made in
     * both. This request is bound to PAUSE, so a load-more still in flight is dropped when the
     * activity pauses.
     */
    @SuppressLint("CheckResult")
    @Override
    public void onLoadMore(BaseQuickAdapter adapter) {
        Map<String, Object> param = new HashMap<>();
        param.put("pageNum", pageNum);
        param.put("pageSize", pageSize);

        if (!TextUtils.isEmpty(searchName)) {
            param.put("enterpriseName", searchName);
        }
        if (!TextUtils.isEmpty(autoTaskCycle)) {
            if (autoTaskCycle.equals("irregular")) {
                param.put("checkMethod", "irregular");
            } else {
                param.put("checkMethod", "regular");
                param.put("autoTaskGenerationCycle", autoTaskCycle);
                param.put("checkTaskGenerationMethod", "systemAutomatic");
            }
        }
        if (!TextUtils.isEmpty(status)) {
            param.put("status", status);
        }
        if (!TextUtils.isEmpty(companyId)) {
            param.put("enterpriseId", companyId);
        }
        if (!TextUtils.isEmpty(checkTaskFlag)) {
            param.put("checkTaskFlag", checkTaskFlag);
        }
        if (!TextUtils.isEmpty(checkResponsiblePartyType)) {
            param.put("checkResponsiblePartyType", checkResponsiblePartyType);
        }
        if (!TextUtils.isEmpty(hiddenDangerExamineType)) {
            param.put("hiddenDangerExamineType", hiddenDangerExamineType);
        }
        param.put("orgId", orgId);
        param.put("orgScope", orgScope);

        RetrofitUtil.getInstance().createServiceFactory(RiskManageApi.class)
                .getCheckPlanDocPage(param)
                .subscribeOn(Schedulers.io())//在io环境下执行准备工作
                .observeOn(AndroidSchedulers.mainThread())//在android的主线程中使用返回的结果
                .compose(bindUntilEvent(ActivityEvent.PAUSE))//绑定activity的生命周期
                .map(dto -> {
                    // 请求失败时抛出 Fault
                    if (dto.isFailed()) {
                        throw new Fault(dto.getCode(), dto.getMessage());
                    }
                    return dto;
                })
                .subscribe(this::onLoadMoreSuccess, this::onLoadMoreError);
    }

    private void onRefreshSuccess(CheckPlanDocDto checkPlanDocDto) throws Exception {
        //共计多少条数据
        if (checkPlanDocDto.getData() != null && checkPlanDocDto.getData().getList() != null && checkPlanDocDto.getData().getList().size() > 0) {
            llTotalCount.setVisibility(View.VISIBLE);
            tvMainTitle.setText("共计 " + checkPlanDocDto.getData().getTotal() + " 条数据");
        } else {
            llTotalCount.setVisibility(View.GONE);
        }
        // Null data is replaced by an empty list, so a refresh with no data still passes an empty
        // page to setData.
        setData(true, checkPlanDocDto.getData() != null ? checkPlanDocDto.getData().getList() : new ArrayList<>());
    }

    private void onRefreshError(Throwable e) throws Exception {
        // The total line is hidden so that it does not show a count from an earlier query.
        llTotalCount.setVisibility(View.GONE);
        onError(true, e);
    }

    private void onLoadMoreSuccess(CheckPlanDocDto checkPlanDocDto) throws Exception {
        // Passes false to setData for a load-more page, and uses an empty list when data is null.
        setData(false, checkPlanDocDto.getData() != null ? checkPlanDocDto.getData().getList() : new ArrayList<>());
    }

    private void onLoadMoreError(Throwable e) throws Exception {
        // Passes false so that the base class treats this as a load-more failure rather than a
        // refresh failure.
        onError(false, e);
    }


}

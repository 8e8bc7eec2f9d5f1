/*
 * A pull-to-refresh list screen that shows check records grouped by enterprise, paged from
 * RiskManageApi.countCheckRecordSecurityFileByEnterprise. initAdapter sets default filters (a
 * window ending now and starting 29 days earlier, scope "SELF_AND_CHILD"), and initView fixes the
 * grid org id and the filter keys offered. The filter button opens a chooser activity, which
 * answers with a MultiTypeChooseEvent over EventBus; that handler rewrites the filter fields and
 * refreshes. Refresh and load-more build the same query map from these fields, and tapping a row
 * forwards the current filters and that enterprise to the record screen. EventBus is registered in
 * onResume and unregistered in onDestroy, and every resume after the adapter exists triggers a
 * refresh.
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
import com.daltalix.safemanagercloud.adapter.task.CheckRecordCompanyAdpter;
import com.daltalix.safemanagercloud.entitle.CheckCompanyListDto;
import com.daltalix.safemanagercloud.entitle.CheckRecordParam;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.RiskManageApi;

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

/**
 * 监督检查企业清单界面;
 */
@Route(path = "/app/AppCheckRecordByCompanyActivity")
public class AppCheckRecordByCompanyActivity extends BasePulRefreshActivity<CheckCompanyListDto.DataBean.ListBean> {
    /**
     * Filled by ARouter.inject in initAdapter from the "isXiaqu" extra, and passed on unchanged as
     * "isXiaqu" when a row is opened.
     */
    @Autowired
    String xiaqu;
    /**
     * Created in initAdapter; onResume tests it for null so that no refresh is started before the
     * list is set up.
     */
    private CheckRecordCompanyAdpter checkRecordAdapter;
    /**
     * 名称
     */
    private String enterpriseName;
    /**
     * 隐患排查类型
     */
    private String hiddenDangerExamineType;
    /**
     * 检查结果
     */
    private String checkResult;
    /**
     * 定时任务生成周期
     */

    private String autoTaskGenerationCycle;
    /**
     * 检查责任方类型
     */
    private String checkResponsiblePartyType;

    /**
     * Both times are strings produced by CommonUtils.getSpecialTime; they are set to their
     * defaults in initAdapter and replaced when the chooser returns key "10".
     */
    private String startTime;
    private String endTime;
    /**
     * Holds the last selections returned by the chooser and is sent back to it, so it reopens with
     * those choices.
     */
    private List<ChooseTypeSelectDto> chooseTypeList;
    /**
     * Filter keys the chooser is asked to show, filled in initView; the same keys are the ones
     * onMultiTypeChooseEvent handles.
     */
    private List<String> valueList;
    //获取网格账号id
    private String orgId;
    /**
     * One instance is reused for every row tap, so each tap overwrites the filters stored by the
     * previous one.
     */
    private CheckRecordParam checkRecordParam;//用于传递给检查记录页面
    /**
     * 查询范围
     */
    private String orgScope;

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

    @Override
    protected void callFinish() {
        finish();
    }

    /**
     * Uses the base class's pageNum and pageSize and the same filter rules as onRefresh; the
     * request is bound to PAUSE, so leaving the screen drops a pending page.
     */
    @SuppressLint("CheckResult")
    @Override
    public void onLoadMore(BaseQuickAdapter adapter) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        if (!TextUtils.isEmpty(enterpriseName)) {
            map.put("enterpriseName", enterpriseName);
        }
        if (!TextUtils.isEmpty(startTime)) {
            map.put("checkStartDate", startTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            map.put("checkEndDate", endTime);
        }
        if (!TextUtils.isEmpty(hiddenDangerExamineType)) {
            map.put("hiddenDangerExamineType", hiddenDangerExamineType);
        }
        if (!TextUtils.isEmpty(checkResult)) {
            map.put("checkResult", checkResult);
        }
        if (!TextUtils.isEmpty(autoTaskGenerationCycle)) {
            // "irregular" is sent as checkMethod "irregular" with an empty cycle; any other chosen
            // value is sent as checkMethod "regular" plus that cycle.
            if (autoTaskGenerationCycle.equals("irregular")) {
                map.put("autoTaskGenerationCycle", "");
                map.put("checkMethod", "irregular");
            } else {
                map.put("checkMethod", "regular");
                map.put("autoTaskGenerationCycle", autoTaskGenerationCycle);
            }
        }
        if (!TextUtils.isEmpty(checkResponsiblePartyType)) {
            map.put("checkResponsiblePartyType", checkResponsiblePartyType);
        }
        if (!TextUtils.isEmpty(orgScope)) {
            map.put("orgScope", orgScope);
        }
        // orgId is sent on every request, even when the grid had no org id.
        map.put("orgId", orgId);
        RetrofitUtil.getInstance().createServiceFactory(RiskManageApi.class).countCheckRecordSecurityFileByEnterprise(map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.PAUSE))
                .map(dto -> {
                    // A response the server marks as failed becomes a Fault, so it reaches the
                    // error callback instead of the success callback.
                    if (dto.isFailed()) {
                        throw new Fault(dto.getCode(), dto.getMessage());
                    }
                    return dto;
                })
                .subscribe(dto -> onLoadMoreSuccess(dto), e -> onLoadMoreError(e));
    }

    /**
     * Same query as onLoadMore, but bound until DESTROY, so a refresh survives a pause.
     */
    @Override
    @SuppressLint("CheckResult")
    public void onRefresh(PtrFrameLayout ptrFrameLayout) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        if (!TextUtils.isEmpty(enterpriseName)) {
            map.put("enterpriseName", enterpriseName);
        }
        if (!TextUtils.isEmpty(startTime)) {
            map.put("checkStartDate", startTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            map.put("checkEndDate", endTime);
        }
        if (!TextUtils.isEmpty(hiddenDangerExamineType)) {
            map.put("hiddenDangerExamineType", hiddenDangerExamineType);
        }
        if (!TextUtils.isEmpty(checkResult)) {
            map.put("checkResult", checkResult);
        }
        if (!TextUtils.isEmpty(autoTaskGenerationCycle)) {
            if (autoTaskGenerationCycle.equals("irregular")) {
                map.put("autoTaskGenerationCycle", "");
                map.put("checkMethod", "irregular");
            } else {
                map.put("checkMethod", "regular");
                map.put("autoTaskGenerationCycle", autoTaskGenerationCycle);
            }
        }
        if (!TextUtils.isEmpty(checkResponsiblePartyType)) {
            map.put("checkResponsiblePartyType", checkResponsiblePartyType);
        }
        if (!TextUtils.isEmpty(orgScope)) {
            map.put("orgScope", orgScope);
        }
        map.put("orgId", orgId);
        RetrofitUtil.getInstance().createServiceFactory(RiskManageApi.class).countCheckRecordSecurityFileByEnterprise(map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .map(dto -> {
                    if (dto.isFailed()) {
                        throw new Fault(dto.getCode(), dto.getMessage());
                    }
                    return dto;
                })
                .subscribe(dto -> onRefreshSuccess(dto), e -> onRefreshError(e));
    }

    /**
     * Hides the total-count header before reporting the error as a refresh failure (true).
     */
    private void onRefreshError(Throwable e) throws Exception {
        llTotalCount.setVisibility(View.GONE);
        onError(true,e);
    }

    /**
     * The header shows the server's total, not the page size; for example, total 57 gives "共计 57
     * 条数据". It is hidden when the list is empty or missing.
     */
    private void onRefreshSuccess(CheckCompanyListDto dto) throws Exception {
        if (dto.getData() != null && dto.getData().getList() != null
                && dto.getData().getList().size() > 0) {
            llTotalCount.setVisibility(View.VISIBLE);
            tvMainTitle.setText("共计 " + dto.getData().getTotal() + " 条数据");
        } else {
            llTotalCount.setVisibility(View.GONE);
        }
        // A missing data object is passed on as an empty list, so the old rows are replaced rather
        // than kept.
        setData(true,dto.getData() != null ? dto.getData().getList() : new ArrayList<>());
    }


    /**
     * false marks this page as appended data, not a replacement of the list.
     */
    private void onLoadMoreSuccess(CheckCompanyListDto dto) throws Exception {
        setData(false,dto.getData() != null ? dto.getData().getList() : new ArrayList<>());
    }

    private void onLoadMoreError(Throwable e) throws Exception {
        onError(false,e);
    }

    @Override
    public BaseQuickAdapter<CheckCompanyListDto.DataBean.ListBean, BaseViewHolder> initAdapter() {
        // Injection runs here so that xiaqu is set before any row click uses it.
        ARouter.getInstance().inject(this);
        long currentTimeMillis = System.currentTimeMillis();
        endTime = CommonUtils.getSpecialTime(currentTimeMillis, true);
        // 29 * 24 * 3600 is 2,505,600 as an int, and multiplying by 1000L turns it into the long
        // 2,505,600,000 ms, which is above the int maximum. The window therefore starts 29 days
        // before now.
        startTime = CommonUtils.getSpecialTime(currentTimeMillis - 29 * 24 * 3600 * 1000L, false);
        // The default scope; key "50" in the chooser can replace it.
        orgScope = "SELF_AND_CHILD";
        checkRecordParam = new CheckRecordParam();
        // The filter icon and text start in the same blue that is used after a filter is applied.
        ivFilter.setImageResource(R.mipmap.common_filter_blue_icon);
        tvFilter.setTextColor(Color.parseColor("#377FF6"));
        checkRecordAdapter = new CheckRecordCompanyAdpter(R.layout.item_check_record_company_layout);
        return checkRecordAdapter;
    }

    @Override
    public void initListenner() {
        // Only the search action stores the trimmed text and refreshes, but the listener returns
        // true for every editor action. Empty text makes enterpriseName empty, so it is left out
        // of the query.
        etSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int IMEAction, KeyEvent keyEvent) {
                if (IMEAction == EditorInfo.IME_ACTION_SEARCH) {
                    enterpriseName = etSearchContent.getText().toString().trim();
                    //关闭键盘
                    View localView = getWindow().peekDecorView();
                    if (localView != null) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(localView.getWindowToken(), 0);
                    }
                    doPullRefresh();
                }
                return true;
            }
        });
        llFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The class name is passed as the tag; the chooser sends it back in its event, and
                // onMultiTypeChooseEvent ignores events carrying any other tag.
                ARouter.getInstance().build("/common/CommonFinalChooseTypeActivity")
                        .withString("tag", AppCheckRecordByCompanyActivity.class.getName())
                        .withObject("mlist", chooseTypeList)
                        .withObject("valueList", valueList)
                        .withString("createTimeStart", startTime)
                        .withString("createTimeEnd", endTime)
                        .navigation();
            }
        });
        checkRecordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Copies the current filters into the shared param; orgScope is passed as its own
                // extra, not inside the param.
                CheckCompanyListDto.DataBean.ListBean listBean = (CheckCompanyListDto.DataBean.ListBean) adapter.getData().get(position);
                checkRecordParam.setStartTime(startTime);
                checkRecordParam.setEndTime(endTime);
                checkRecordParam.setCheckResult(checkResult);
                checkRecordParam.setHiddenDangerExamineType(hiddenDangerExamineType);
                checkRecordParam.setAutoTaskGenerationCycle(autoTaskGenerationCycle);
                checkRecordParam.setCheckResponsiblePartyType(checkResponsiblePartyType);
                ARouter.getInstance().build("/app/AppCheckRecordMainActivity")
                        .withString("isXiaqu", xiaqu)
                        .withString("showCompanyId", CommonUtils.avoidNullString(listBean.getEnterpriseId()))
                        .withString("showCompanyName", CommonUtils.avoidNullString(listBean.getEnterpriseName()))
                        .withBoolean("showCompany", true)
                        .withObject("checkRecordParam", checkRecordParam)
                        .withString("orgScope", orgScope)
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
        mainTitle.setText("检查记录");
        llFilter.setVisibility(View.VISIBLE);
        ivOk.setVisibility(View.GONE);
        llSearch.setVisibility(View.VISIBLE);
        chooseTypeList = new ArrayList<>();
        valueList = new ArrayList<>();
        // Read once here, so a change of grid is not seen by this screen afterwards.
        orgId = CommonUtils.avoidNullString(AccountUtils.getCurrentGrid().getOrgId());
        // Key "10" is the time range; the other keys map to filter fields in
        // onMultiTypeChooseEvent's switch.
        valueList.add("10");//创建时间
        valueList.add("50");
        valueList.add("53");
        valueList.add("16");
        valueList.add("18");
        valueList.add("17");
    }

    @Override
    protected void onDestroy() {
        // Guarded because registration happens in onResume and may not have taken place.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMultiTypeChooseEvent(MultiTypeChooseEvent multiTypeChooseEvent) {
        // Events with a missing or different tag are ignored entirely.
        if (!TextUtils.isEmpty(multiTypeChooseEvent.getTag()) && multiTypeChooseEvent.getTag().equals(AppCheckRecordByCompanyActivity.class.getName())) {
            // The stored selections are replaced, not merged; an empty event list clears them and
            // leaves the filter fields unchanged.
            chooseTypeList.clear();
            chooseTypeList.addAll(multiTypeChooseEvent.getmDataList());
            // If any step throws, the catch discards the error: fields already set stay changed,
            // and no highlight or refresh follows.
            try {
                if (chooseTypeList.size() > 0) {
                    int size = chooseTypeList.size();
                    for (int i = 0; i < size; i++) {
                        ChooseTypeSelectDto chooseTypeSelectDto = multiTypeChooseEvent.getmDataList().get(i);
                        String type = chooseTypeSelectDto.getKey();
                        if (type.equals("10")) {
                            // The chosen range's start and end are formatted with the flags false
                            // and true, the same pairing initAdapter uses.
                            startTime = CommonUtils.getSpecialTime(chooseTypeSelectDto.getStartTime(), false);
                            endTime = CommonUtils.getSpecialTime(chooseTypeSelectDto.getEndTime(), true);
                        } else {
                            List<AppSendSelectVo> tempAppSendSelectVoList = chooseTypeSelectDto.getMlist();
                            // For a single-select key the last selected status wins; for a
                            // multi-select key all selected statuses are joined with a trailing
                            // comma, for example A and B give "A,B,". No selection yields "",
                            // which drops that filter from the query.
                            String appSelectChooseStr = "";
                            int mmSize = tempAppSendSelectVoList.size();
                            for (int j = 0; j < mmSize; j++) {
                                if (chooseTypeSelectDto.getMlist().get(j).isSelected()) {
                                    if (chooseTypeSelectDto.getIsSingleSelect()) {
                                        appSelectChooseStr = tempAppSendSelectVoList.get(j).getStatus();
                                    } else {
                                        appSelectChooseStr += tempAppSendSelectVoList.get(j).getStatus() + ",";
                                    }
                                }
                            }
                            // Keys other than the five listed leave every field unchanged.
                            switch (type) {
                                case "16"://隐患排查类型
                                    hiddenDangerExamineType = appSelectChooseStr;
                                    break;
                                case "17"://检查结果
                                    checkResult = appSelectChooseStr;
                                    break;
                                case "18"://定时任务生成周期
                                    autoTaskGenerationCycle = appSelectChooseStr;
                                    break;
                                case "50":
                                    orgScope = appSelectChooseStr;
                                    break;
                                case "53":
                                    checkResponsiblePartyType = appSelectChooseStr;
                                    break;
                            }
                        }
                    }
                    ivFilter.setImageResource(R.mipmap.common_filter_blue_icon);
                    tvFilter.setTextColor(Color.parseColor("#377FF6"));
                    // Runs only when at least one selection came back.
                    doPullRefresh();
                }
            }catch (Exception e){

            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration stays in place until onDestroy, so the chooser's event still reaches this
        // screen while it is paused behind the chooser.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Every return to the screen reloads the first page with the current filters.
        if (checkRecordAdapter != null) {
            doPullRefresh();
        }
    }

}

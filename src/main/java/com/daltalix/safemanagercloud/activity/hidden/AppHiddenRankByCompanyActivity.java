/*
 * Shows a paged, pull-to-refresh list of enterprises with their hidden-danger figures, fetched
 * from countHiddenDangerSecurityFileByEnterprise. Search text, a date range, an examine type, a
 * responsible-party type and label groups are held in fields. onRefresh and onLoadMore turn those
 * fields into the same query map and pass the results to the base class through setData. The
 * filter button opens a chooser screen, whose MultiTypeChooseEvent rewrites those fields and
 * triggers a refresh. Tapping a row opens a detail screen for that enterprise with the current
 * filters, and EventBus is registered in onResume and released in onDestroy.
 */
package com.daltalix.safemanagercloud.activity.hidden;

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
import com.daltalix.common.entitle.LabelMainAndChildBean;
import com.daltalix.common.entitle.MultiTypeChooseEvent;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.adapter.hidden.HiddenDangerRankCompanyAdpter;
import com.daltalix.safemanagercloud.entitle.CheckCompanyListDto;
import com.daltalix.safemanagercloud.entitle.HiddenDangerParam;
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
 * Rows are CheckCompanyListDto.DataBean.ListBean items, and the route path lets other screens open
 * this activity through ARouter.
 */
@Route(path = "/app/AppHiddenRankByCompanyActivity")
//隐患治理排行
public class AppHiddenRankByCompanyActivity extends BasePulRefreshActivity<CheckCompanyListDto.DataBean.ListBean> {
    /**
     * Filled from the intent extra of the same name, and forwarded unchanged to the detail screen
     * on a row tap.
     */
    @Autowired
    String isXiaqu;
    /**
     * Filled from the intent, keeping its current value (false unless set) when the extra is
     * absent.
     */
    @Autowired
    boolean showCompany;

    private HiddenDangerRankCompanyAdpter adapter;
    /**
     * Holds the last selections returned by the chooser, which are sent back on the next filter
     * click so earlier choices reappear.
     */
    private List<ChooseTypeSelectDto> chooseTypeList;
    /**
     * Holds one entry per label group that has at least one selection; the query builders expand
     * these into indexed labelQueryParam keys.
     */
    List<LabelMainAndChildBean> labelList;
    /**
     * Lists the fixed group keys requested from the chooser, which must match the keys handled in
     * onMultiTypeChooseEvent.
     */
    private List<String> valueList;
    private String startDate;
    private String endDate;
    /**
     * A single instance is created in initAdapter and refilled with the current filters on each
     * row tap before it is sent.
     */
    private HiddenDangerParam hiddenDangerParam;
    String examineType;
    private String responsiblePartyType;
    private String searchContent;

    @Override
    public BaseQuickAdapter<CheckCompanyListDto.DataBean.ListBean, BaseViewHolder> initAdapter() {
        // Runs the generated syringe so isXiaqu and showCompany are set before the adapter exists.
        ARouter.getInstance().inject(this);
        hiddenDangerParam = new HiddenDangerParam();
        // The filter button is highlighted when any filter value is set; the same test repeats
        // after each filter event.
        if (!TextUtils.isEmpty(examineType) || !TextUtils.isEmpty(startDate) || !TextUtils.isEmpty(endDate) || (labelList != null && labelList.size() > 0) || !TextUtils.isEmpty(responsiblePartyType)) {
            ivFilter.setImageResource(R.mipmap.common_filter_blue_icon);
            tvFilter.setTextColor(Color.parseColor("#377FF6"));
        } else {
            ivFilter.setImageResource(R.mipmap.common_filter_icon);
            tvFilter.setTextColor(Color.parseColor("#D9000000"));
        }
        adapter = new HiddenDangerRankCompanyAdpter(R.layout.item_hidden_danger_company_layout);
        return adapter;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onLoadMore(BaseQuickAdapter adapter) {
        Map<String, Object> map = new HashMap<>();
        // Each filter key is added only when its value is non-empty, so an unset filter is left
        // out of the request rather than sent blank.
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        if (!TextUtils.isEmpty(searchContent)) {
            map.put("enterpriseName", searchContent);
        }
        if (!TextUtils.isEmpty(startDate)) {
            map.put("reportStartDate", startDate);
        }
        if (!TextUtils.isEmpty(endDate)) {
            map.put("reportEndDate", endDate);
        }
        if (!TextUtils.isEmpty(examineType)) {
            map.put("hiddenDangerExamineType", examineType);
        }
        if (!TextUtils.isEmpty(responsiblePartyType)) {
            map.put("checkResponsiblePartyType", responsiblePartyType);
        }
        // Each label group becomes two indexed keys, so two groups give
        // labelQueryParam[0].groupId, labelQueryParam[0].labelIds, labelQueryParam[1].groupId and
        // labelQueryParam[1].labelIds.
        for (int i = 0; i < labelList.size(); i++) {
            map.put("labelQueryParam[" + i + "].groupId", labelList.get(i).getGroupId());
            map.put("labelQueryParam[" + i + "].labelIds", labelList.get(i).getLabelIds());
        }
        // The request runs on the io scheduler and is handled on the main thread. The subscription
        // is dropped at ActivityEvent.PAUSE, and onResume starts a fresh refresh.
        RetrofitUtil.getInstance().createServiceFactory(RiskManageApi.class).countHiddenDangerSecurityFileByEnterprise(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<CheckCompanyListDto>bindUntilEvent(ActivityEvent.PAUSE))
                .map(dto -> {
                    // A response flagged as failed becomes a Fault, so it reaches the error
                    // consumer instead of setData.
                    if (dto.isFailed()) {
                        throw new Fault(dto.getCode(), dto.getMessage());
                    }
                    return dto;
                })
                .subscribe(
                        dto -> onListLoaded(dto),
                        e -> onListLoadError(e)
                );
    }

    private void onListLoaded(CheckCompanyListDto dto) throws Exception {
        // The load-more path passes false to setData and onError, while the refresh path passes
        // true to both.
        setData(false, dto.getData().getList());
    }

    private void onListLoadError(Throwable e) throws Exception {
        onError(false, e);
    }


    @SuppressLint("CheckResult")
    @Override
    public void onRefresh(PtrFrameLayout ptrFrameLayout) {
        // 下拉刷新
        Map<String, Object> map = new HashMap<>();
        // Builds the same query map as onLoadMore, so the two must be kept in step whenever a
        // filter is added or removed.
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        if (!TextUtils.isEmpty(searchContent)) {
            map.put("enterpriseName", searchContent);
        }
        if (!TextUtils.isEmpty(startDate)) {
            map.put("reportStartDate", startDate);
        }
        if (!TextUtils.isEmpty(endDate)) {
            map.put("reportEndDate", endDate);
        }
        if (!TextUtils.isEmpty(examineType)) {
            map.put("hiddenDangerExamineType", examineType);
        }
        if (!TextUtils.isEmpty(responsiblePartyType)) {
            map.put("checkResponsiblePartyType", responsiblePartyType);
        }
        for (int i = 0; i < labelList.size(); i++) {
            map.put("labelQueryParam[" + i + "].groupId", labelList.get(i).getGroupId());
            map.put("labelQueryParam[" + i + "].labelIds", labelList.get(i).getLabelIds());
        }
        RetrofitUtil.getInstance().createServiceFactory(RiskManageApi.class).countHiddenDangerSecurityFileByEnterprise(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<CheckCompanyListDto>bindUntilEvent(ActivityEvent.PAUSE))
                .map(dto -> {
                    if (dto.isFailed()) {
                        throw new Fault(dto.getCode(), dto.getMessage());
                    }
                    return dto;
                })
                .subscribe(
                        dto -> onRefreshLoaded(dto),
                        e -> onRefreshLoadError(e)
                );
    }

    private void onRefreshLoaded(CheckCompanyListDto dto) throws Exception {
        // The total line is shown only for a non-empty list, for example a total of 37 gives "共计
        // 37 条数据". A null data object passes null to setData.
        if (dto.getData() != null && dto.getData().getList() != null && dto.getData().getList().size() > 0) {
            llTotalCount.setVisibility(View.VISIBLE);
            tvMainTitle.setText("共计 " + dto.getData().getTotal() + " 条数据");
        } else {
            llTotalCount.setVisibility(View.GONE);
        }
        setData(true, dto.getData() != null ? dto.getData().getList() : null);
    }

    private void onRefreshLoadError(Throwable e) throws Exception {
        // The count is hidden so that an old total is not left showing above an error.
        llTotalCount.setVisibility(View.GONE);
        onError(true, e);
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
    public boolean isAutoRefresh() {
        return true;
    }

    @Override
    protected void callFinish() {
        finish();
    }

    @Override
    public void initView() {
        mainTitle.setText("隐患治理记录");
        llFilter.setVisibility(View.VISIBLE);
        ivOk.setVisibility(View.GONE);
        llSearch.setVisibility(View.VISIBLE);

        chooseTypeList = new ArrayList<>();
        valueList = new ArrayList<>();
        // All three lists start empty, and later filter events refill chooseTypeList and labelList
        // in place.
        labelList = new ArrayList<>();
        // Key "10" is the date range, "16" and "53" are single fields, and keys of 200 or more are
        // label groups, as read in onMultiTypeChooseEvent.
        valueList.add("10");
        valueList.add("16");
        valueList.add("53");
        valueList.add("200");
    }

    @Override
    public void initListenner() {
        //搜索
        etSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a query, although the listener returns
                // true and so consumes every action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchContent = etSearchContent.getText().toString().trim();
                    // peekDecorView can return null, so the keyboard is hidden only when a decor
                    // view exists.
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
        //筛选
        llFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes this class name as the tag so the returned event can be matched, along
                // with the prior selections and dates so the chooser reopens with them.
                ARouter.getInstance().build("/common/CommonFinalChooseTypeActivity")
                        .withString("tag", AppHiddenRankByCompanyActivity.class.getName())
                        .withObject("mlist", chooseTypeList)
                        .withObject("valueList", valueList)
                        .withString("createTimeStart", startDate)
                        .withString("createTimeEnd", endDate)
                        .navigation();

            }
        });
        //item点击事件
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CheckCompanyListDto.DataBean.ListBean dataBean = (CheckCompanyListDto.DataBean.ListBean) adapter.getData().get(position);
                // The shared param object is overwritten with the filters in force at tap time,
                // just before navigation.
                hiddenDangerParam.setStartTime(startDate);
                hiddenDangerParam.setEndTime(endDate);
                hiddenDangerParam.setHiddenDangerExamineType(examineType);
                hiddenDangerParam.setLabelList(labelList);
                hiddenDangerParam.setCheckResponsiblePartyType(responsiblePartyType);
                // The enterprise id and name go through avoidNullString before being passed to the
                // detail screen.
                ARouter.getInstance().build("/app/AppHiddenRankMainActivity")
                        .withString("isXiaqu", isXiaqu)
                        .withBoolean("showCompany", true)
                        .withString("showCompanyId", CommonUtils.avoidNullString(dataBean.getEnterpriseId()))
                        .withString("showCompanyName", CommonUtils.avoidNullString(dataBean.getEnterpriseName()))
                        .withObject("hiddenDangerParam", hiddenDangerParam)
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
    protected void onDestroy() {
        //解绑注册事件
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        //注册事件 数据回传
        super.onResume();
        // onResume runs on every return to the screen, so this check stops the activity from
        // registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // adapter is set in initAdapter, and each resume refreshes the list, replacing any load
        // dropped at pause.
        if (adapter != null) {
            doPullRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMultiTypeChooseEvent(MultiTypeChooseEvent event) {
        // Events carry the tag given when the chooser was opened, so events meant for other
        // screens are ignored.
        if (!event.getTag().equals(AppHiddenRankByCompanyActivity.class.getName())) {
            return;
        }
        // The previous selections and label groups are replaced wholesale by the event's list.
        chooseTypeList.clear();
        chooseTypeList.addAll(event.getmDataList());
        labelList.clear();
        try {
            // An empty selection list skips both the icon update and the refresh.
            if (chooseTypeList.size() > 0) {
                for (int j = 0, size = chooseTypeList.size(); j < size; j++) {
                    ChooseTypeSelectDto chooseTypeSelectDto = event.getmDataList().get(j);
                    String key = chooseTypeSelectDto.getKey();
                    // Keys are parsed as numbers; a non-numeric key throws NumberFormatException,
                    // caught below, which skips the remaining groups and the refresh.
                    int k = Integer.parseInt(key);
                    String status = "";
                    // For a label group, selected statuses are joined with commas, so 3 and 7 give
                    // "3,7,", which is trimmed to "3,7" and stored with the group's title id.
                    if (k >= 200) {
                        List<AppSendSelectVo> mList = chooseTypeSelectDto.getMlist();
                        for (int jj = 0, sizes = mList.size(); jj < sizes; jj++) {
                            if (chooseTypeSelectDto.getMlist().get(jj).isSelected()) {
                                status = status + mList.get(jj).getStatus() + ",";
                            }
                        }

                        // A label group with nothing selected adds no entry.
                        if (!TextUtils.isEmpty(status)) {
                            LabelMainAndChildBean bean = new LabelMainAndChildBean();
                            bean.setGroupId(CommonUtils.avoidNullString(chooseTypeSelectDto.getTitleId()));
                            bean.setLabelIds(status.substring(0, status.length() - 1));
                            labelList.add(bean);
                        }
                    } else {
                        if (key.equals("10")) {
                            // getSpecialTime receives false for the start time and true for the
                            // end time.
                            startDate = CommonUtils.getSpecialTime(chooseTypeSelectDto.getStartTime(), false);
                            endDate = CommonUtils.getSpecialTime(chooseTypeSelectDto.getEndTime(), true);
                        } else {
                            List<AppSendSelectVo> mList = chooseTypeSelectDto.getMlist();

                            for (int i = 0; i < mList.size(); i++) {
                                if (chooseTypeSelectDto.getMlist().get(i).isSelected()) {
                                    // In a single-select group the last selected status wins;
                                    // otherwise each selected status is appended with a comma.
                                    if (chooseTypeSelectDto.getIsSingleSelect()) {
                                        status = mList.get(i).getStatus();
                                    } else {
                                        status = status + mList.get(i).getStatus() + ",";
                                    }
                                }
                            }
                            // Only keys "16" and "53" are stored, so other keys below 200 are read
                            // and then dropped.
                            switch (key) {
                                case "16":
                                    examineType = status;
                                    break;
                                case "53":
                                    responsiblePartyType = status;
                                    break;
                            }
                        }
                    }
                }
                if (!TextUtils.isEmpty(examineType) || !TextUtils.isEmpty(startDate) || !TextUtils.isEmpty(endDate) || (labelList != null && labelList.size() > 0) || !TextUtils.isEmpty(responsiblePartyType)) {
                    ivFilter.setImageResource(R.mipmap.common_filter_blue_icon);
                    tvFilter.setTextColor(Color.parseColor("#377FF6"));
                } else {
                    ivFilter.setImageResource(R.mipmap.common_filter_icon);
                    tvFilter.setTextColor(Color.parseColor("#D9000000"));
                }
                // The refresh runs only after every group has been read, so the request sees all
                // the new filters.
                doPullRefresh();
            }
        } catch (Exception e) {

        }
    }

    /**
     * A failed answer is thrown as a Fault, so it reaches the error consumer.
     */
    static CheckCompanyListDto checkCompanyListResult(CheckCompanyListDto dto) throws Exception {
        // Performs the same check as the map steps in onLoadMore and onRefresh.
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }
}

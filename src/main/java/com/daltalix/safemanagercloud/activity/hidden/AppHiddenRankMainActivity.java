/*
 * Shows a paged, pull-to-refresh list of hidden-danger records from RiskManageApi, filtered by
 * values from the launching Intent and from a separate filter screen. initAdapter injects the
 * Intent extras and seeds the filter fields. initView then picks which filter groups to offer,
 * based on the fromParam flag that initAdapter set. The filter button opens the chooser screen,
 * whose result comes back as a MultiTypeChooseEvent on EventBus. The handler rewrites the shared
 * filter fields, updates the filter indicator and refreshes the list. onRefresh and onLoadMore
 * build the same query from those fields; registering on EventBus in onResume and unregistering
 * only in onDestroy lets the chooser's event reach this screen while it is in the background.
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
import com.daltalix.safemanagercloud.adapter.hidden.HiddenDangerRankAdpter;
import com.daltalix.safemanagercloud.entitle.HiddenDangerParam;
import com.daltalix.safemanagercloud.entitle.HiddenRankDto;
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

@Route(path = "/app/AppHiddenRankMainActivity")
public class AppHiddenRankMainActivity extends BasePulRefreshActivity<HiddenRankDto.DataBean.ListBean> {


    /**
     * The last selections returned by the chooser; they are passed back to it on the next filter
     * click so it can show the previous choices.
     */
    private List<ChooseTypeSelectDto> chooseTypeList;
    /**
     * Keys of the filter groups the chooser should offer; filled in initView.
     */
    private List<String> valueList;

    /**
     * Comes from the "isXiaqu" extra. The value "2" shows the search bar, and the value is also
     * passed to the adapter as its display mode.
     */
    @Autowired
    String areaType;

    /**
     * Comes from the "showCompanyId" extra and is sent as the enterpriseId query parameter when
     * non-empty.
     */
    @Autowired
    String enterpriseId;

    @Autowired
    String companyName;

    @Autowired
    boolean showCompany;

    /**
     * The initial status filter when non-empty; a hiddenDangerParam replaces it.
     */
    @Autowired
    String myStatus;

    /**
     * When present, it supplies every filter and switches the screen into param mode (fromParam
     * true).
     */
    @Autowired
    HiddenDangerParam hiddenDangerParam;

    /**
     * The status filter. It holds a single value or a comma-joined list, depending on how the
     * chooser group selects.
     */
    String status;
    private String startDate;

    private String endDate;

    private HiddenDangerRankAdpter adapter;


    /**
     * The examine-type filter, set from chooser group "16" or from hiddenDangerParam.
     */
    String examineType;


    /**
     * The responsible-party-type filter, set from chooser group "53" or from hiddenDangerParam.
     */
    private String responsiblePartyType;

    /**
     * One entry per label group that has selections; sent as indexed labelQueryParam entries.
     */
    List<LabelMainAndChildBean> labelList;

    /**
     * 从参数进入进行设置
     */
    private boolean fromParam;


    @Override
    public BaseQuickAdapter<HiddenRankDto.DataBean.ListBean, BaseViewHolder> initAdapter() {
        // Injection must come first, because every autowired field is read below.
        ARouter.getInstance().inject(this);
        if (showCompany && !TextUtils.isEmpty(companyName)) {
            tvCommonName.setVisibility(View.VISIBLE);
            tvCommonName.setText(companyName);
        } else {
            tvCommonName.setVisibility(View.GONE);
        }

        // Only the value "2" shows the search bar; any other value hides it.
        if (areaType.equals("2")) {
            llSearch.setVisibility(View.VISIBLE);
        } else {
            llSearch.setVisibility(View.GONE);
        }
        // Starts empty so the query loops and the chooser handler have a list; param mode replaces
        // it with the param's list.
        labelList = new ArrayList<>();
        //直接跳转到列表页面要判断传参进来的状态
        if (!TextUtils.isEmpty(myStatus)) {
            status = myStatus;
        }

        // In param mode every filter, including status, is taken from the param, so myStatus set
        // above is overwritten.
        if (hiddenDangerParam != null) {

            fromParam = true;

            status = CommonUtils.avoidNullString(hiddenDangerParam.getStatus());
            endDate = CommonUtils.avoidNullString(hiddenDangerParam.getEndTime());
            startDate = CommonUtils.avoidNullString(hiddenDangerParam.getStartTime());
            responsiblePartyType = CommonUtils.avoidNullString(hiddenDangerParam.getCheckResponsiblePartyType());
            examineType = CommonUtils.avoidNullString(hiddenDangerParam.getHiddenDangerExamineType());
            labelList = hiddenDangerParam.getLabelList();

            // In param mode only status decides whether the filter indicator is highlighted.
            if (!TextUtils.isEmpty(status)) {
                ivFilter.setImageResource(R.mipmap.common_filter_blue_icon);
                tvFilter.setTextColor(Color.parseColor("#377FF6"));

            } else {
                ivFilter.setImageResource(R.mipmap.common_filter_icon);
                tvFilter.setTextColor(Color.parseColor("#D9000000"));
            }
        } else {

            fromParam = false;

            // The indicator is highlighted when any filter is set. On a fresh activity only status
            // (from myStatus) can be set here, so a non-empty myStatus gives the blue icon.
            if (TextUtils.isEmpty(status) && TextUtils.isEmpty(examineType) && TextUtils.isEmpty(startDate) && TextUtils.isEmpty(endDate)) {
                if (labelList == null || labelList.size() <= 0) {
                    if (TextUtils.isEmpty(responsiblePartyType)) {
                        ivFilter.setImageResource(R.mipmap.common_filter_icon);
                        tvFilter.setTextColor(Color.parseColor("#D9000000"));
                    } else {
                        ivFilter.setImageResource(R.mipmap.common_filter_blue_icon);
                        tvFilter.setTextColor(Color.parseColor("#377FF6"));
                    }
                } else {
                    ivFilter.setImageResource(R.mipmap.common_filter_blue_icon);
                    tvFilter.setTextColor(Color.parseColor("#377FF6"));
                }
            } else {
                ivFilter.setImageResource(R.mipmap.common_filter_blue_icon);
                tvFilter.setTextColor(Color.parseColor("#377FF6"));
            }
        }


        // The adapter renders rows according to areaType.
        adapter = new HiddenDangerRankAdpter(R.layout.item_hidden_danger_rank_layout);
        adapter.setDisplayMode(areaType);
        return adapter;
    }

    /**
     * Together with the two overrides below, this enables automatic first load, pull-to-refresh
     * and paging in the base class.
     */
    @Override
    public boolean isAutoRefresh() {
        return true;
    }

    @Override
    public boolean isRefresh() {
        return true;
    }

    @Override
    public boolean isLoadMore() {
        return true;
    }

    /**
     * Search text captured on the IME search action; it stays in effect for later refreshes and
     * page loads until the next search.
     */
    private String enterpriseName;

    @Override
    public void initListenner() {

        etSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action updates the name and reloads; other actions are still
                // consumed by returning true.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    enterpriseName = etSearchContent.getText().toString().trim();
                    // peekDecorView can return null, and the keyboard is hidden only when a decor
                    // view exists.
                    View view = getWindow().peekDecorView();
                    if (view != null) {
                        InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                    doPullRefresh();
                    return true;
                }
                return true;
            }
        });


        llFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag lets onMultiTypeChooseEvent recognise the reply. The chooser also
                // receives the previous selections, the groups to offer and the current dates and
                // status.
                ARouter.getInstance().build("/common/CommonFinalChooseTypeActivity")
                        .withString("tag", AppHiddenRankMainActivity.class.getName())
                        .withObject("mlist", chooseTypeList)
                        .withObject("valueList", valueList)
                        .withString("createTimeStart",startDate)
                        .withString("createTimeEnd",endDate)
                        .withString("status",status)
                        .navigation();
            }
        });




        // Opens the detail screen in view-only mode for the tapped record and its company.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The listener gets a raw adapter, so the row item needs a cast.
                HiddenRankDto.DataBean.ListBean data =  (HiddenRankDto.DataBean.ListBean) adapter.getData().get(position);

                ARouter.getInstance().build("/app/AppHiddenDangerSimpleInfoActivity")
                        .withString("hiddenId",CommonUtils.avoidNullString(data.getId()))
                        .withBoolean("isShowCompany",showCompany)
                        .withString("showCompanyId",CommonUtils.avoidNullString(data.getEnterpriseId()))
                        .withString("showCompanyName",CommonUtils.avoidNullString(data.getEnterpriseName()))
                        .withBoolean("isOnlyShow",true)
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
        // Hides the confirm button and shows the filter button on the title bar.
        mainTitle.setText("隐患治理记录");
        ivOk.setVisibility(View.GONE);
        chooseTypeList = new ArrayList<>();
        valueList = new ArrayList<>();
        llFilter.setVisibility(View.VISIBLE);

        // Param mode offers only the status group "27", matching the rule that only status drives
        // the indicator there. Otherwise keys "10", "27", "16", "53" and "200" are offered, which
        // the event handler maps to the date range, status, examine type, responsible-party type
        // and label groups.
        if (fromParam){
            valueList.add("27");
        }else {
            valueList.add("10");
            valueList.add("27");
            valueList.add("16");
            valueList.add("53");
            valueList.add("200");
        }

    }

    @Override
    protected void callFinish() {
        finish();
    }

    /**
     * Delivered on the main thread; events whose tag names another class are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMultiTypeChooseEvent(MultiTypeChooseEvent multiTypeChooseEvent) {
        if (multiTypeChooseEvent.getTag().equals(AppHiddenRankMainActivity.class.getName())) {
            // The selections are replaced wholesale, and labelList is cleared so label groups are
            // rebuilt from this event. Filters whose group is absent from the event keep their old
            // values.
            chooseTypeList.clear();
            chooseTypeList.addAll(multiTypeChooseEvent.getmDataList());
            labelList.clear();

            try {

                // An empty selection list changes nothing else and triggers no refresh.
                if (chooseTypeList.size() > 0) {
                    for (int i = 0, szi = chooseTypeList.size(); i < szi; i++) {
                        ChooseTypeSelectDto smallChooseItem = multiTypeChooseEvent.getmDataList().get(i);
                        String inputId = smallChooseItem.getKey();
                        // Keys of 200 or more are label groups; their selected ids are joined with
                        // commas, for example "3" and "5" give "3,5," and then "3,5" after the
                        // substring.
                        if (Integer.parseInt(inputId) >= 200) {
                            String labelIds = "";
                            List<AppSendSelectVo> labelOptions = smallChooseItem.getMlist();
                            for (int i1 = 0, sz1 = labelOptions.size(); i1 < sz1; i1++) {
                                // chooseTypeList.get(i) is the same item as smallChooseItem,
                                // because the list was just copied from the event in order.
                                if (chooseTypeList.get(i).getMlist().get(i1).isSelected()) {
                                    labelIds += labelOptions.get(i1).getStatus() + ",";
                                }
                            }

                            // A label group with nothing selected adds no entry.
                            if (!TextUtils.isEmpty(labelIds)) {
                                LabelMainAndChildBean labelMainAndChildBean = new LabelMainAndChildBean();
                                labelMainAndChildBean.setGroupId(CommonUtils.avoidNullString(smallChooseItem.getTitleId()));
                                labelMainAndChildBean.setLabelIds(labelIds.substring(0, labelIds.length() - 1));
                                this.labelList.add(labelMainAndChildBean);
                            }


                        } else {


                            // Group "10" sets the date range; getSpecialTime gets false for the
                            // start and true for the end.
                            if (inputId.equals("10")) {
                                startDate = CommonUtils.getSpecialTime(smallChooseItem.getStartTime(), false);
                                endDate = CommonUtils.getSpecialTime(smallChooseItem.getEndTime(), true);
                            } else {
                                // A single-select group keeps only the last selected value. A
                                // multi-select group joins all of them and keeps a trailing comma,
                                // e.g. "1,2,".
                                String selectedStatus = "";
                                List<AppSendSelectVo> statusList = smallChooseItem.getMlist();

                                for (int i1 = 0; i1 < statusList.size(); i1++) {
                                    if (chooseTypeList.get(i).getMlist().get(i1).isSelected()) {

                                        //处理答案只需要一个的
                                        if (smallChooseItem.getIsSingleSelect()) {
                                            selectedStatus = statusList.get(i1).getStatus();
                                        } else {
                                            selectedStatus += statusList.get(i1).getStatus() + ",";
                                        }
                                    }
                                }

                                // Other keys are ignored. A group with no selection sets its field
                                // to "", which clears that filter in the query.
                                switch (inputId) {

                                    case "27":
                                        status = selectedStatus;
                                        break;

                                    case "16":
                                        examineType = selectedStatus;
                                        break;

                                    case "53":
                                        responsiblePartyType = selectedStatus;
                                        break;

                                }

                            }
                        }
                    }
                    // The indicator is recomputed with the same rules as in initAdapter.
                    if (fromParam){
                        if (!TextUtils.isEmpty(status)){
                            ivFilter.setImageResource(R.mipmap.common_filter_blue_icon);
                            tvFilter.setTextColor(Color.parseColor("#377FF6"));
                        }else {
                            ivFilter.setImageResource(R.mipmap.common_filter_icon);
                            tvFilter.setTextColor(Color.parseColor("#D9000000"));
                        }
                    }else {
                        if (TextUtils.isEmpty(status) && TextUtils.isEmpty(examineType) && TextUtils.isEmpty(startDate) && TextUtils.isEmpty(endDate)) {
                            if (labelList == null || labelList.size() <= 0) {
                                if (TextUtils.isEmpty(responsiblePartyType)) {
                                    ivFilter.setImageResource(R.mipmap.common_filter_icon);
                                    tvFilter.setTextColor(Color.parseColor("#D9000000"));
                                } else {
                                    ivFilter.setImageResource(R.mipmap.common_filter_blue_icon);
                                    tvFilter.setTextColor(Color.parseColor("#377FF6"));
                                }
                            } else {
                                ivFilter.setImageResource(R.mipmap.common_filter_blue_icon);
                                tvFilter.setTextColor(Color.parseColor("#377FF6"));
                            }
                        } else {
                            ivFilter.setImageResource(R.mipmap.common_filter_blue_icon);
                            tvFilter.setTextColor(Color.parseColor("#377FF6"));
                        }
                    }
                    // Reloads from the first page with the new filters.
                    doPullRefresh();
                }
            } catch (Exception e) {

            }


        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void onRefresh(PtrFrameLayout frame) {
        // Builds the query from the shared filter fields. pageNum and pageSize come from the base
        // class, and empty filters are left out.
        Map<String, Object> requestMap = new HashMap<>();
        //获取页码
        requestMap.put("pageNum", pageNum);
        //获取具体每页有多少条
        requestMap.put("pageSize", pageSize);

        if (!TextUtils.isEmpty(enterpriseName)) {
            //企业名称
            requestMap.put("enterpriseName", enterpriseName);
        }

        if (!TextUtils.isEmpty(startDate)) {
            //开始时间
            requestMap.put("reportStartDate", startDate);
        }
        if (!TextUtils.isEmpty(endDate)) {
            //结束时间
            requestMap.put("reportEndDate", endDate);
        }

        if (!TextUtils.isEmpty(enterpriseId)) {
            //企业id
            requestMap.put("enterpriseId", enterpriseId);
        }
        if (!TextUtils.isEmpty(status)) {
            //状态
            requestMap.put("status", status);
        }

        if (!TextUtils.isEmpty(examineType)) {
            //检查类型
            requestMap.put("hiddenDangerExamineType", examineType);
        }

        // Each label group becomes an indexed pair of keys; two groups give
        // labelQueryParam[0].groupId, labelQueryParam[0].labelIds, labelQueryParam[1].groupId and
        // labelQueryParam[1].labelIds.
        for (int position = 0; position < labelList.size(); position++) {
            requestMap.put("labelQueryParam[" + position + "].groupId", labelList.get(position).getGroupId());
            requestMap.put("labelQueryParam[" + position + "].labelIds", labelList.get(position).getLabelIds());
        }

        if (!TextUtils.isEmpty(responsiblePartyType)) {
            //责任部门类型
            requestMap.put("checkResponsiblePartyType",responsiblePartyType);
        }


        // The request runs on the io scheduler and results arrive on the main thread. The
        // subscription is dropped at PAUSE, and the map step turns failed responses into errors.
        RetrofitUtil.getInstance().createServiceFactory( RiskManageApi.class).getHiddenDangerSecurityFilePage(requestMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindUntilEvent(ActivityEvent.PAUSE)).map(AppHiddenRankMainActivity::checkRefreshResult)
                .subscribe( dto -> onRefreshSuccess(dto),e->onRefreshError(e));
    }

    /**
     * 请求失败时抛出 Fault
     */
    static HiddenRankDto checkRefreshResult(HiddenRankDto hiddenRankDto) throws Exception {
        // A failed response becomes an error, so it takes the same path as network errors into
        // onRefreshError.
        if (hiddenRankDto.isFailed()) {
            throw new Fault(hiddenRankDto.getCode(), hiddenRankDto.getMessage());
        }
        return hiddenRankDto;
    }


    private void onRefreshSuccess( HiddenRankDto hiddenRankDto) throws Exception{

        // The total line is shown only when the page has rows; for example, a total of 37 gives
        // "共计 37 条数据".
        if (hiddenRankDto.getData() != null && hiddenRankDto.getData().getList() != null && hiddenRankDto.getData().getList().size() > 0) {
            llTotalCount.setVisibility(View.VISIBLE);
            tvMainTitle.setText("共计 "+hiddenRankDto.getData().getTotal()+" 条数据");
        } else {
            llTotalCount.setVisibility(View.GONE);
        }
        // true tells setData this replaces the list; a null data body passes a null list.
        setData(true, hiddenRankDto.getData() != null ? hiddenRankDto.getData().getList() : null);
    }

    private void onRefreshError(Throwable e) throws  Exception{
        // The count line is hidden because no fresh total is known after a failed refresh.
        llTotalCount.setVisibility(View.GONE);
        onError(true, e);
    }


    @SuppressLint("CheckResult")
    @Override
    public void onLoadMore(BaseQuickAdapter baseQuickAdapter) {
        // Same query as onRefresh; the pageNum value advanced by the base class selects the next
        // page.
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("pageNum", pageNum);
        //获取具体每页有多少条
        requestMap.put("pageSize", pageSize);

        if (!TextUtils.isEmpty(enterpriseName)) {
            //企业名称
            requestMap.put("enterpriseName", enterpriseName);
        }
        if (!TextUtils.isEmpty(startDate)) {
            //开始时间
            requestMap.put("reportStartDate", startDate);
        }
        if (!TextUtils.isEmpty(endDate)) {
            //结束时间
            requestMap.put("reportEndDate", endDate);
        }

        if (!TextUtils.isEmpty(enterpriseId)) {
            //企业id
            requestMap.put("enterpriseId", enterpriseId);
        }
        if (!TextUtils.isEmpty(status)) {
            //状态
            requestMap.put("status", status);
        }

        if (!TextUtils.isEmpty(examineType)) {
            //检查类型
            requestMap.put("hiddenDangerExamineType", examineType);
        }

        for (int position = 0; position < labelList.size(); position++) {
            requestMap.put("labelQueryParam[" + position + "].groupId", labelList.get(position).getGroupId());
            requestMap.put("labelQueryParam[" + position + "].labelIds", labelList.get(position).getLabelIds());
        }

        if (!TextUtils.isEmpty(responsiblePartyType)) {
            //责任部门类型
            requestMap.put("checkResponsiblePartyType", responsiblePartyType);
        }

        // Same pipeline as onRefresh, but results go to the load-more handlers.
        RetrofitUtil.getInstance( ).createServiceFactory( RiskManageApi.class).getHiddenDangerSecurityFilePage(requestMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindUntilEvent(ActivityEvent.PAUSE))
                .map(AppHiddenRankMainActivity::checkLoadMoreResult).subscribe(dto -> onLoadSuccess(dto),e->onLoadError(e));
    }

    /**
     * 请求失败时抛出 Fault
     */
    private static HiddenRankDto checkLoadMoreResult(HiddenRankDto hiddenRankDto) throws Exception {
        // Failed responses become errors here so they reach onLoadError.
        if (hiddenRankDto.isFailed()) {
            throw new Fault(hiddenRankDto.getCode(), hiddenRankDto.getMessage());
        }
        return hiddenRankDto;
    }

    private void onLoadSuccess( HiddenRankDto hiddenRankDto) throws Exception{
        // false tells setData to append this page to the existing rows.
        setData(false, hiddenRankDto.getData().getList());
    }

    private void onLoadError(Throwable e) throws Exception{
        onError(false, e);
    }



    @Override
    protected void onDestroy() {
        // Unregisters only if registered; registration happens in onResume and is kept through
        // pause so chooser events still arrive.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers once; later resumes find it already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Every resume reloads the list, for example on return from the chooser or detail screen,
        // once initAdapter has created the adapter.
        if (adapter != null) {
            doPullRefresh();
        }
    }
}

/*
 * Shows a paged emergency-plan list with pull-to-refresh, loaded from
 * SafeManageApi.getEmergencyPlanPage and optionally limited to one company taken from the
 * launching intent. BasePulRefreshActivity drives the screen through its hooks. initAdapter runs
 * the ARouter injection and builds the adapter, and onRefresh and onLoadMore build the same query
 * map and pass results to setData or onError. The filter screen opened through ARouter replies
 * with a MultiTypeChooseEvent over EventBus. That reply sets expireStatus and emergencyPlanType,
 * which every later query sends. EventBus registration is made in onResume and dropped in
 * onDestroy, and tapping a row opens the detail screen with the same company context.
 */
package com.daltalix.safemanagercloud.activity.pmanager;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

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
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.adapter.pmanager.YingjiYuAnAdapter;
import com.daltalix.safemanagercloud.entitle.YingjiYuanListDto;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.SafeManageApi;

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
 * 应急预案
 */
@Route(path = "/app/AppYingJiControlActivity")
public class AppYingJiControlActivity extends BasePulRefreshActivity<YingjiYuanListDto.DataBean.ListBean> {

    /**
     * Filled by the injector from the "showCompanyId" extra; when empty, queries carry no
     * enterpriseId, so the list is not limited to one company.
     */
    @Autowired
    String companyId;

    @Autowired
    String companyName;

    /**
     * Controls whether the company-name header is visible and is forwarded unchanged to the detail
     * screen.
     */
    @Autowired
    boolean showCompany;
    /**
     * Created in initAdapter; onResume treats a non-null adapter as proof that setup has run
     * before it considers refreshing.
     */
    YingjiYuAnAdapter adapter;
    /**
     * Becomes false on the first onResume that finds the adapter set, so only later resumes, such
     * as returning from the detail or filter screen, reload the list.
     */
    private boolean firstResume=true;

    /**
     * Filter groups last returned by the filter screen; they are sent back on the next launch so
     * earlier choices reappear, and they are refilled in place on each event.
     */
    private List<ChooseTypeSelectDto> selectedTypes;
    /**
     * Filter group keys handed to the filter screen as "valueList"; onMultiTypeChooseEvent matches
     * the same keys to the two filter fields below.
     */
    private List<String> filterValues;

    /**
     * Null or empty means no filter is sent; a multi-select group stores comma-joined statuses
     * with a trailing comma, for example "1,2,".
     */
    private String expireStatus;
    private String emergencyPlanType;
    @Override
    protected void callFinish() {
        finish();
    }

    @Override
    public BaseQuickAdapter<YingjiYuanListDto.DataBean.ListBean, BaseViewHolder> initAdapter() {
        // Injection happens here rather than in onCreate, so companyId, companyName and
        // showCompany hold their defaults until the base class calls initAdapter.
        ARouter.getInstance().inject(this);
        adapter=new YingjiYuAnAdapter(R.layout.item_yingji_yuan_layout);
        return adapter;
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
    public void initListenner() {
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callFinish();
            }
        });
        llFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is this class name, so onMultiTypeChooseEvent can ignore replies meant
                // for other screens that use the same filter screen.
                ARouter.getInstance().build("/common/CommonFinalChooseTypeActivity").withObject("mlist", selectedTypes).withObject("valueList", filterValues).withString("tag", AppYingJiControlActivity.class.getName()).navigation();
            }
        });
        // Uses the adapter field, so initAdapter must already have run when this listener is
        // attached.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener(){
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                YingjiYuanListDto.DataBean.ListBean dto= (YingjiYuanListDto.DataBean.ListBean) adapter.getData().get(position);
                // The detail screen gets the row id plus the company context under the keys
                // "companyId" and "companyName", not the "show" keys this screen reads.
                ARouter.getInstance().build("/app/AppYingjiYuanDetailActivity")
                        .withString("id",dto.getId())
                        .withBoolean("showCompany",showCompany)
                        .withString("companyId",companyId)
                        .withString("companyName",companyName)
                        .navigation();
            }
        });

    }

    @Override
    public void initView() {

        mainTitle.setText("应急预案");
        // companyName is null when the launching intent had no such extra.
        tvCommonName.setText(CommonUtils.avoidNullString(companyName));
        tvCommonName.setVisibility(showCompany?View.VISIBLE:View.GONE);
        llFilter.setVisibility(View.VISIBLE);
        selectedTypes=new ArrayList<>();
        filterValues=new ArrayList<>();

        // Key "12" feeds expireStatus and key "11" feeds emergencyPlanType in
        // onMultiTypeChooseEvent.
        filterValues.add("12");
        filterValues.add("11");
        // The icon turns blue when either filter is set; on first creation both are still null, so
        // the grey icon shows.
        if (TextUtils.isEmpty(emergencyPlanType) && TextUtils.isEmpty(expireStatus)){
            ivFilter.setImageResource(R.mipmap.common_filter_icon);
            tvFilter.setTextColor(Color.parseColor("#D9000000"));
        }else{
            ivFilter.setImageResource(R.mipmap.common_filter_blue_icon);
            tvFilter.setTextColor(Color.parseColor("#377FF6"));
        }
    }


    @Override
    @SuppressLint("CheckResult")
    public void onLoadMore( BaseQuickAdapter adapter) {
        // Optional keys are added only when non-empty. With no company and no filters, the map
        // holds just pageNum and pageSize.
        Map<String,Object> params=new HashMap<>();
        params.put("pageNum",pageNum);
        params.put("pageSize",pageSize);
        if (!TextUtils.isEmpty(companyId)){
            params.put("enterpriseId",companyId);
        }

        if (!TextUtils.isEmpty(expireStatus)){
            params.put("expireStatus",expireStatus);
        }

        if (!TextUtils.isEmpty(emergencyPlanType)){
            params.put("emergencyPlanType",emergencyPlanType);
        }


        RetrofitUtil.getInstance().createServiceFactory(SafeManageApi.class)
                .getEmergencyPlanPage(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.PAUSE))
                // turn a failed response into an error
                .map(dto -> {
                    // Throwing inside map sends the Fault to loadMoreError instead of
                    // loadMoreSuccess, carrying the server's code and message.
                    if (dto.isFailed()) {
                        throw new Fault(dto.getCode(), dto.getMessage());
                    }
                    return dto;
                })
                .subscribe(dto->loadMoreSuccess(dto),e->loadMoreError(e));


    }

    private void loadMoreSuccess(YingjiYuanListDto dto) throws Exception {
        // Passing false marks this as a load-more result for setData; refreshSuccess passes true
        // for the same list shape.
        setData(false, dto.getData().getList());
    }

    private void loadMoreError(Throwable e) throws Exception {
        // The false flag matches the load-more side, just as refreshError passes true.
        onError(false,e);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onRefresh(PtrFrameLayout frame) {
        // Builds the same query as onLoadMore from the shared pageNum and pageSize fields that the
        // base class manages.
        Map<String,Object> params=new HashMap<>();
        params.put("pageNum",pageNum);
        params.put("pageSize",pageSize);
        if (!TextUtils.isEmpty(companyId)){
            params.put("enterpriseId",companyId);
        }
        if (!TextUtils.isEmpty(expireStatus)){
            params.put("expireStatus",expireStatus);
        }

        if (!TextUtils.isEmpty(emergencyPlanType)){
            params.put("emergencyPlanType",emergencyPlanType);
        }

        RetrofitUtil.getInstance().createServiceFactory(SafeManageApi.class)
                .getEmergencyPlanPage(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                // turn a failed response into an error
                .map(dto -> {
                    if (dto.isFailed()) {
                        throw new Fault(dto.getCode(), dto.getMessage());
                    }
                    return dto;
                })
                .subscribe(dto->refreshSuccess(dto),e->refreshError(e));
    }

    private void refreshSuccess(YingjiYuanListDto dto) throws Exception {
        // The count banner appears only for a non-empty list; for example, a total of 25 shows "共计
        // 25 条数据".
        if (dto.getData()!=null&&dto.getData().getList()!=null&&dto.getData().getList().size()>0){
            llTotalCount.setVisibility(View.VISIBLE);
            tvMainTitle.setText("共计 "+dto.getData().getTotal()+" 条数据");
        }else{
            llTotalCount.setVisibility(View.GONE);
        }
        // When the response has no data block, setData receives null rather than an empty list.
        setData(true, dto.getData() != null ? dto.getData().getList() : null);
    }

    private void refreshError(Throwable e) throws Exception {
        // Hides the banner so a total from an earlier successful refresh does not stay visible
        // after a failure.
        llTotalCount.setVisibility(View.GONE);
        onError(true,e);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs on every return to the screen, so the check prevents a second
        // registration. Because unregistering waits for onDestroy, filter results posted while
        // this screen is paused behind the filter screen still arrive.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // the first resume is covered by the auto refresh
        if (adapter!=null) {
            if (!firstResume) {
                doPullRefresh();
            }else{
                firstResume=false;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMultiTypeChooseEvent(MultiTypeChooseEvent event) {
        // Only replies tagged with this class name are handled, matching the tag sent when the
        // filter screen was opened.
        if (event.getTag().equals(AppYingJiControlActivity.class.getName())) {
            // selectedTypes is refilled from the event so the filter screen can show these choices
            // the next time it opens.
            selectedTypes.clear();
            selectedTypes.addAll(event.getmDataList());
            try {
                // An empty result changes nothing: the filter fields keep their old values and no
                // refresh runs.
                if (selectedTypes.size()>0){
                    int size=selectedTypes.size();
                    for (int i = 0; i < size; i++) {
                        ChooseTypeSelectDto dto= (ChooseTypeSelectDto) event.getmDataList().get(i);
                        String key=dto.getKey();
                        // Builds the group's value from its selected items. In a multi-select
                        // group with statuses "1" and "3" checked, the value becomes "1,3,". In a
                        // single-select group the last checked item wins, for example "3". With
                        // nothing checked the value stays "", which clears that filter.
                        String value="";
                        List<AppSendSelectVo> voList=dto.getMlist();
                        for (int j = 0; j < voList.size(); j++) {
                            if (dto.getMlist().get(j).isSelected()){
                                if (dto.getIsSingleSelect()){
                                    value=voList.get(j).getStatus();
                                }else{
                                    value+=(voList.get(j).getStatus()+",");
                                }
                            }
                        }
                        // Keys other than "11" and "12" are read but have no effect.
                        switch (key){
                            case "11":
                                emergencyPlanType=value;
                                break;
                            case "12":
                               expireStatus=value;
                                break;
                            default:
                                break;
                        }
                    }
                    // The same rule as in initView decides the filter icon colour, now with the
                    // newly chosen values.
                    if (TextUtils.isEmpty(emergencyPlanType) && TextUtils.isEmpty(expireStatus)){
                        ivFilter.setImageResource(R.mipmap.common_filter_icon);
                        tvFilter.setTextColor(Color.parseColor("#D9000000"));
                    }else{
                        ivFilter.setImageResource(R.mipmap.common_filter_blue_icon);
                        tvFilter.setTextColor(Color.parseColor("#377FF6"));
                    }
                    // Reloads the list from the refresh path so the new filter values are sent
                    // with the query.
                    doPullRefresh();
                }
            } catch (Exception e) {
            }
        }
    }





    @Override
    protected void onDestroy() {
        // Matches the registration made in onResume; the check skips unregistering when onResume
        // never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}

/*
 * Shows a paged pull-to-refresh list of safety facilities, optionally limited to one enterprise
 * and narrowed by two filter values. The overridden onRefresh and onLoadMore hooks build the same
 * query map from pageNum, pageSize, companyId, classifyFilter and expirationFilter, and call
 * getSecurityFacilityPage. A mapper turns a failed response into a Fault before the result reaches
 * setData or onError. Filters are picked on a chooser screen opened through ARouter; the choice
 * returns as a MultiTypeChooseEvent over EventBus, which rewrites the two filter strings, recolors
 * the filter button and starts a refresh. EventBus registration starts in onResume and ends in
 * onDestroy.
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
import com.daltalix.safemanagercloud.adapter.SafeMeasureAdapter;
import com.daltalix.safemanagercloud.entitle.SafeMeasureDto;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.SafeManageApi;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 安全设施
 */
@Route(path ="/app/AppSafeMeasureActivity")
public class AppSafeMeasureActivity extends BasePulRefreshActivity<SafeMeasureDto.DataBean.ListBean> {
    /**
     * Filled by the ARouter syringe from the "showCompanyId" extra; when non-empty it is sent as
     * "enterpriseId" with every page request.
     */
    @Autowired
    String companyId;
    @Autowired
    String companyName;
    /**
     * Read from the "showCompany" extra and stays false when the extra is absent; initView uses it
     * only to show or hide the company name label.
     */
    @Autowired
    boolean showCompany;

    /**
     * Created in initAdapter; onResume uses its null check to tell whether the adapter has been
     * set up yet.
     */
    SafeMeasureAdapter measureAdapter;

    //首次onResume时不重复刷新
    private boolean firstResume = true;
    //支持多选
    private List<ChooseTypeSelectDto> filterList;
    //过滤条件的接口请求值
    private List<String>  filterValues;

    /**
     * Set from the chooser group with key "8" and sent as "securityFacilityClassifyApp". It is
     * null until the first filter event, so it is left out of the query until then.
     */
    private String classifyFilter;//分类
    /**
     * Set from the chooser group with key "13" and sent as "expirationStatus" only when non-empty.
     */
    private String expirationFilter;//有效期


    @Override
    protected void callFinish() {
        AppSafeMeasureActivity.this.finish();
    }

    /**
     * ARouter injection runs here, so companyId, companyName and showCompany hold their extras
     * only after this method has run; any code that reads them must run later.
     */
    @Override
    public BaseQuickAdapter<SafeMeasureDto.DataBean.ListBean, BaseViewHolder> initAdapter() {
        ARouter.getInstance().inject(this);
        measureAdapter = new SafeMeasureAdapter(R.layout.item_special_equip_list_layout);

        return measureAdapter;
    }

    /**
     * The filter button sends the current filterList (the last selection, empty at first) and
     * filterValues (the group keys) to the chooser. It also sends this class name as "tag", so
     * onMultiTypeChooseEvent can recognise the reply.
     */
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
                ARouter.getInstance().build("/common/CommonFinalChooseTypeActivity")
                        .withObject("mlist", filterList)
                        .withObject("valueList",filterValues)
                        .withString("tag",AppSafeMeasureActivity.class.getName())
                        .navigation();
            }
        });
    }




    @Override
    public void initView() {
        // The company label shows companyName, which CommonUtils.avoidNullString receives even
        // when it is null, and is visible only when showCompany is true.
        mainTitle.setText("安全设施");
        tvCommonName.setText(CommonUtils.avoidNullString(companyName));
        tvCommonName.setVisibility(showCompany? View.VISIBLE: View.GONE);
        llFilter.setVisibility(View.VISIBLE);
        filterList = new ArrayList<ChooseTypeSelectDto>();

        // The keys "8" and "13" tell the chooser which filter groups to offer, and they are the
        // same keys the switch in onMultiTypeChooseEvent maps to classifyFilter and
        // expirationFilter.
        filterValues = new ArrayList<String>();
        filterValues.add("8");
        filterValues.add("13");


        // With no filter set (the case on a fresh activity, because both start null) the icon is
        // grey and the text is #D9000000; if either filter is non-empty it turns blue (#377FF6).
        // onMultiTypeChooseEvent repeats this check after each choice.
        if(TextUtils.isEmpty(expirationFilter)&& TextUtils.isEmpty(classifyFilter)){
            ivFilter.setImageResource(R.mipmap.common_filter_icon);
            tvFilter.setTextColor(Color.parseColor("#D9000000"));
        }else {
            ivFilter.setImageResource(R.mipmap.common_filter_blue_icon);
            tvFilter.setTextColor(Color.parseColor("#377FF6"));
        }

    }


    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration is kept until onDestroy rather than dropped on pause, so a filter event
        // posted while the chooser screen is in front still reaches this activity.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Page loads are disposed on PAUSE by bindUntilEvent, so each resume after the first reloads
        // the list.
        if (measureAdapter != null) {
            if (!firstResume) {
                doPullRefresh();
            } else {
                firstResume = false;
            }
        }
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



    /**
     * Requests the page in pageNum with the current filters. For example, with only classifyFilter
     * set the map holds pageNum, pageSize and securityFacilityClassifyApp; empty companyId and
     * expirationFilter add no keys.
     */
    @SuppressLint("CheckResult")
    @Override
    public void onLoadMore(BaseQuickAdapter adapter) {
        Map<String,Object> hashMap = new HashMap<String,Object>();
        hashMap.put("pageNum",pageNum);
        hashMap.put("pageSize",pageSize);
        if(!TextUtils.isEmpty(companyId)){
            hashMap.put("enterpriseId",companyId);
        }

        if(!TextUtils.isEmpty(classifyFilter)){
            hashMap.put("securityFacilityClassifyApp",classifyFilter);
        }
        if(!TextUtils.isEmpty(expirationFilter)){//有效期
            hashMap.put("expirationStatus",expirationFilter);
        }
        RetrofitUtil.getInstance()
                .createServiceFactory( SafeManageApi.class)
                .getSecurityFacilityPage(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.PAUSE))
                .map(com.daltalix.safemanagercloud.activity.pmanager.AppSafeMeasureActivity.SafeMeasureFirstMapper.INSTANCE)
                .subscribe(new Consumer<SafeMeasureDto>() {
                    @Override
                    public void accept(SafeMeasureDto safeMeasureDto) throws Exception {
                        onLoadMoreSuccess(safeMeasureDto);
                    }
                },new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onLoadMoreError(throwable);
                    }
                });
    }

    private void onLoadMoreSuccess(SafeMeasureDto safeMeasureDto) throws Exception {
        // Passes false to setData so the page is appended rather than replacing the list.
        setData(false,safeMeasureDto.getData().getList());
    }

    private void onLoadMoreError(Throwable throwable) throws Exception {
        onError(false,throwable);
    }


    /**
     * 安全设施过滤条件选择
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMultiTypeChooseEvent(MultiTypeChooseEvent event) {
        // Events from choosers opened with a different tag are ignored.
        if(event.getTag().equals(AppSafeMeasureActivity.class.getName())) {
            filterList.clear();
            filterList.addAll(event.getmDataList());
            // Any exception inside this block is swallowed, so processing stops at that point:
            // filters assigned before it keep their new values, and the icon update and refresh
            // are skipped.
            try {
                // An empty selection list changes nothing: both filters keep their old values and
                // no refresh starts.
                if(filterList.size()>0){
                    int size = filterList.size();
                    for (int i = 0; i < size; i++) {
                        ChooseTypeSelectDto typeSelect = event.getmDataList().get(i);
                        String typeSelectKey = typeSelect.getKey();
                        String jsonValue = "";
                        List<AppSendSelectVo> mMultiTypeList = typeSelect.getMlist();
                        int selectSize =  mMultiTypeList.size();
                        // In a single-select group the last selected status wins. In a
                        // multi-select group each selected status is appended with a comma; for
                        // example, selected statuses "1" and "3" give "1,3,". With nothing
                        // selected the value stays "", which the requests treat as unset.
                        for (int j = 0 ; j < selectSize ; j++ ){
                            if (typeSelect.getMlist().get(j).isSelected()){
                                if(typeSelect.getIsSingleSelect()){
                                    jsonValue =  mMultiTypeList.get(j).getStatus();
                                }else {
                                    jsonValue +=  mMultiTypeList.get(j).getStatus()+",";
                                }
                            }
                        }
                        // Only keys "8" and "13" are stored; any other group in the event is read
                        // but has no effect.
                        switch (typeSelectKey){
                            case "8":
                                classifyFilter = jsonValue;
                                break;
                            case "13":
                                expirationFilter = jsonValue;
                                break;
                            default:
                                break;
                        }
                    }
                    if(TextUtils.isEmpty(expirationFilter)&& TextUtils.isEmpty(classifyFilter)){
                        ivFilter.setImageResource(R.mipmap.common_filter_icon);
                        tvFilter.setTextColor(Color.parseColor("#D9000000"));
                    }else {
                        ivFilter.setImageResource(R.mipmap.common_filter_blue_icon);
                        tvFilter.setTextColor(Color.parseColor("#377FF6"));
                    }

                    //初始化请求刷新
                    doPullRefresh();
                }
            }catch (Exception e){

            }
        }
    }


    /**
     * Builds the same query map as onLoadMore. This request is bound to DESTROY rather than PAUSE,
     * so a refresh keeps running while the activity is paused.
     */
    @SuppressLint("CheckResult")
    @Override
    public void onRefresh(PtrFrameLayout frame) {
        Map<String,Object> hashMap = new HashMap<String,Object>();
        hashMap.put("pageNum",pageNum);
        hashMap.put("pageSize",pageSize);
        if(!TextUtils.isEmpty(companyId)){
            hashMap.put("enterpriseId",companyId);
        }

        if(!TextUtils.isEmpty(classifyFilter)){
            hashMap.put("securityFacilityClassifyApp",classifyFilter);
        }
        if(!TextUtils.isEmpty(expirationFilter)){//有效期
            hashMap.put("expirationStatus",expirationFilter);
        }


        RetrofitUtil.getInstance()
                .createServiceFactory( SafeManageApi.class)
                .getSecurityFacilityPage(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .map(com.daltalix.safemanagercloud.activity.pmanager.AppSafeMeasureActivity.SafeMeasureSecondMapper.INSTANCE)
                .subscribe(new Consumer<SafeMeasureDto>() {
                    @Override
                    public void accept(SafeMeasureDto dto) throws Exception {
                        onRefreshSuccess(dto);
                    }
                },new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onRefreshError(throwable);
                    }
                });
    }

    private void onRefreshSuccess(SafeMeasureDto dto) throws Exception {
        // A null data object, a null list or an empty list hides the "共计 N 条数据" bar; otherwise the
        // bar shows the server's total, not the size of this page.
        if(dto.getData()==null || dto.getData().getList()==null || dto.getData().getList().size() <=0){
            //空页面不显示查询记录统计栏
            llTotalCount.setVisibility(View.GONE);
        }else{
            llTotalCount.setVisibility(View.VISIBLE);
            tvMainTitle.setText("共计 "+ dto.getData().getTotal()+" 条数据");
        }
        // A null data object is replaced with an empty list before setData, so the refresh still
        // clears the old rows.
        setData(true,dto.getData()==null ? new ArrayList<SafeMeasureDto.DataBean.ListBean>() : dto.getData().getList());
    }

    private void onRefreshError(Throwable throwable) throws Exception {
        onError(true,throwable);
    }


    /**
     * Maps each SafeMeasureDto from a load-more request by returning it unchanged, or by throwing
     * a Fault built from its code and message when isFailed() is true, so RxJava sends the failure
     * to the error consumer.
     */
    static class SafeMeasureFirstMapper implements Function<SafeMeasureDto, SafeMeasureDto> {
        /**
         * One shared stateless instance, passed to map() in onLoadMore.
         */
        public static final com.daltalix.safemanagercloud.activity.pmanager.AppSafeMeasureActivity.SafeMeasureFirstMapper INSTANCE = new com.daltalix.safemanagercloud.activity.pmanager.AppSafeMeasureActivity.SafeMeasureFirstMapper();

        public SafeMeasureFirstMapper() {
        }

        @Override
        public SafeMeasureDto apply(SafeMeasureDto result) throws Exception {
            if (result.isFailed()) {
                throw new Fault(result.getCode(), result.getMessage());
            } else {
                return result;
            }
        }
    }

    /**
     * Performs the same failed-response check as SafeMeasureFirstMapper and is used in onRefresh
     * instead.
     */
    static class SafeMeasureSecondMapper implements Function<SafeMeasureDto, SafeMeasureDto> {
        public static final AppSafeMeasureActivity.SafeMeasureSecondMapper INSTANCE = new AppSafeMeasureActivity.SafeMeasureSecondMapper();

        public SafeMeasureSecondMapper() {
        }

        @Override
        public SafeMeasureDto apply(SafeMeasureDto result) throws Exception {
            if (result.isFailed()) {
                throw new Fault(result.getCode(), result.getMessage());
            } else {
                return result;
            }
        }
    }
}

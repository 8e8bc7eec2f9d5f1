/*
 * Shows a paged, pull-to-refresh list of special equipment for an optional company, filtered by
 * equipment type, expiration status and age-limit state. Refresh and load-more build the same
 * query map from the page counters and any non-empty filter, call getSpecialEquipmentPage on the
 * IO scheduler and handle the result on the main thread. Filters come from a chooser screen opened
 * from the filter bar. Its answer arrives as an EventBus MultiTypeChooseEvent, which rewrites the
 * three filter fields, recolors the filter bar and starts a new pull refresh. EventBus
 * registration runs from onResume until onDestroy.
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
import com.daltalix.safemanagercloud.adapter.pmanager.SpecialEquipmentAdapter;
import com.daltalix.safemanagercloud.entitle.SpecialEquipmentDto;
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

@Route(path = "/app/AppSpecialEquipmentActivity")
public class AppSpecialEquipmentActivity extends BasePulRefreshActivity<SpecialEquipmentDto.DataBean.ListBean> {
    @Override
    protected void callFinish() {
        finish();
    }

    /**
     * Filled by the injector from the "showCompanyId" extra, not from an extra named companyId;
     * when it is empty, the enterpriseId parameter is left out of the query.
     */
    @Autowired
    String companyId;
    @Autowired
    String companyName;
    /**
     * When true, the company name line under the title is visible; otherwise it is GONE.
     */
    @Autowired
    boolean showCompany;

    @Override
    public BaseQuickAdapter<SpecialEquipmentDto.DataBean.ListBean, BaseViewHolder> initAdapter() {
        // Injection fills companyId, companyName and showCompany from the launch intent. Until it
        // runs they hold null and false.
        ARouter.getInstance().inject(this);
        // The adapter is also kept in the field below, and onResume uses it to tell whether the
        // list has been set up yet.
        adapter = new SpecialEquipmentAdapter(R.layout.item_special_equip_list_layout);
        return adapter;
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
    public void initListenner() {
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callFinish();
            }
        });
        // The chooser gets the current groups and the three group keys. The tag comes back in
        // MultiTypeChooseEvent, so only this screen reacts to the answer.
        llFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/common/CommonFinalChooseTypeActivity")
                        .withObject("mlist", chooseList)
                        .withObject("valueList", valueList)
                        .withString("tag", AppSpecialEquipmentActivity.class.getName())
                        .navigation();
            }
        });
    }

    @Override
    public void initView() {
        mainTitle.setText("特种设备");
        tvCommonName.setText(CommonUtils.avoidNullString(companyName));
        tvCommonName.setVisibility(showCompany ? View.VISIBLE : View.GONE);

        llFilter.setVisibility(View.VISIBLE);
        // Both lists are created here, and onMultiTypeChooseEvent and the filter click rely on
        // them being non-null.
        chooseList = new ArrayList<>();
        valueList = new ArrayList<>();
        // These keys name the filter groups the chooser should offer, and they are the same keys
        // the switch in onMultiTypeChooseEvent handles.
        valueList.add("4");
        valueList.add("6");
        valueList.add("26");
        // TextUtils.isEmpty treats null as empty. With no filter chosen, all three fields are null
        // here, so the bar starts with the grey icon and dark text.
        if (TextUtils.isEmpty(equipmentType) && TextUtils.isEmpty(expirationStatus) && TextUtils.isEmpty(ageLimitState)) {
            ivFilter.setImageResource(R.mipmap.common_filter_icon);
            tvFilter.setTextColor(Color.parseColor("#D9000000"));
        } else {
            ivFilter.setImageResource(R.mipmap.common_filter_blue_icon);
            tvFilter.setTextColor(Color.parseColor("#377FF6"));

        }
    }


    @Override
    @SuppressLint("CheckResult")
    public void onRefresh(PtrFrameLayout frame) {
        // Only non-empty filters are sent. For example, with equipmentType "1,2," and the other
        // filters unset, the map holds pageNum, pageSize, specialEquipmentTypeApp and possibly
        // enterpriseId.
        Map<String, Object> mMaps = new HashMap<>();
        mMaps.put("pageNum", pageNum);
        mMaps.put("pageSize", pageSize);
        if (!TextUtils.isEmpty(equipmentType)) {
            mMaps.put("specialEquipmentTypeApp", equipmentType);
        }
        if (!TextUtils.isEmpty(companyId)) {
            mMaps.put("enterpriseId", companyId);
        }
        if (!TextUtils.isEmpty(expirationStatus)) {
            mMaps.put("expirationStatus", expirationStatus);
        }
        if (!TextUtils.isEmpty(ageLimitState)) {
            mMaps.put("ageLimitStateName", ageLimitState);
        }
        RetrofitUtil.getInstance().createServiceFactory(SafeManageApi.class).getSpecialEquipmentPage(mMaps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<SpecialEquipmentDto>bindUntilEvent(ActivityEvent.DESTROY))
                .map(new Function<SpecialEquipmentDto, SpecialEquipmentDto>() {
                    @Override
                    public SpecialEquipmentDto apply(SpecialEquipmentDto specialEquipmentDto) throws Exception {
                        // A response flagged as failed becomes a Fault carrying its code and
                        // message, so it reaches onRefreshError instead of the success path.
                        if (specialEquipmentDto.isFailed()) {
                            throw new Fault(specialEquipmentDto.getCode(), specialEquipmentDto.getMessage());
                        }
                        return specialEquipmentDto;
                    }
                })
                .subscribe(new Consumer<SpecialEquipmentDto>() {
                               @Override
                               public void accept(SpecialEquipmentDto specialEquipmentDto) throws Exception {
                                   onRefreshSuccess(specialEquipmentDto);
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                onRefreshError(throwable);
                            }
                        });
    }

    @SuppressLint("CheckResult")
    @Override
    public void onLoadMore(BaseQuickAdapter adapter) {
        Map<String, Object> mMaps = new HashMap<>();
        mMaps.put("pageNum", pageNum);
        mMaps.put("pageSize", pageSize);
        if (!TextUtils.isEmpty(equipmentType)) {
            mMaps.put("specialEquipmentTypeApp", equipmentType);
        }
        if (!TextUtils.isEmpty(companyId)) {
            mMaps.put("enterpriseId", companyId);
        }
        if (!TextUtils.isEmpty(expirationStatus)) {
            mMaps.put("expirationStatus", expirationStatus);
        }
        if (!TextUtils.isEmpty(ageLimitState)) {
            mMaps.put("ageLimitStateName", ageLimitState);
        }
        RetrofitUtil.getInstance().createServiceFactory(SafeManageApi.class).getSpecialEquipmentPage(mMaps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<SpecialEquipmentDto>bindUntilEvent(ActivityEvent.PAUSE))
                .map(new Function<SpecialEquipmentDto, SpecialEquipmentDto>() {
                    @Override
                    public SpecialEquipmentDto apply(SpecialEquipmentDto specialEquipmentDto) throws Exception {
                        if (specialEquipmentDto.isFailed()) {
                            throw new Fault(specialEquipmentDto.getCode(), specialEquipmentDto.getMessage());
                        }
                        return specialEquipmentDto;
                    }
                })
                .subscribe(new Consumer<SpecialEquipmentDto>() {
                               @Override
                               public void accept(SpecialEquipmentDto specialEquipmentDto) throws Exception {
                                   onLoadMoreSuccess(specialEquipmentDto);
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                onLoadMoreError(throwable);
                            }
                        });
    }


    /**
     * This stays null until initAdapter runs. onResume checks it before refreshing.
     */
    SpecialEquipmentAdapter adapter;
    /**
     * Each of the three filters holds either a single status or comma-joined statuses with a
     * trailing comma. An empty string means no filter.
     */
    private String equipmentType;
    private String expirationStatus;
    private String ageLimitState;
    /**
     * This flag lets onResume skip a reload on the first resume after the list exists.
     */
    private boolean isFirstResume = true;

    @Override
    protected void onResume() {
        super.onResume();
        // The isRegistered check keeps repeated resumes from registering twice. Because
        // unregistering waits until onDestroy, events still arrive while the activity is paused.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (adapter != null) {
            // Every resume after the first reloads from the top. This shows changes made on
            // screens opened from this list.
            if (!isFirstResume) {
                doPullRefresh();
            } else {
                isFirstResume = false;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops filter events from reaching a destroyed
        // activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    private void onRefreshError(Throwable throwable) throws Exception {
        // Hides the total-count bar so a count from an earlier load does not stay on screen after
        // a failed refresh.
        llTotalCount.setVisibility(View.GONE);
        onError(true, throwable);
    }

    private void onRefreshSuccess(SpecialEquipmentDto specialEquipmentDto) throws Exception {
        // The total line shows only when the page has at least one item. Given 37 total records,
        // it reads "共计 37 条数据".
        if (specialEquipmentDto.getData() != null && specialEquipmentDto.getData().getList() != null && specialEquipmentDto.getData().getList().size() > 0) {
            llTotalCount.setVisibility(View.VISIBLE);
            tvMainTitle.setText("共计 " + specialEquipmentDto.getData().getTotal() + " 条数据");
        } else {
            llTotalCount.setVisibility(View.GONE);
        }
        // When data is null, an empty list is passed, so a refresh always replaces the list, even
        // if it replaces it with nothing.
        setData(true, specialEquipmentDto.getData() != null ? specialEquipmentDto.getData().getList() : new ArrayList<SpecialEquipmentDto.DataBean.ListBean>());
    }

    private void onLoadMoreError(Throwable throwable) throws Exception {
        onError(false, throwable);
    }

    private void onLoadMoreSuccess(SpecialEquipmentDto specialEquipmentDto) throws Exception {
        // setData(false, …) gives the fetched page to the base class as a load-more result, not as
        // a replacement.
        setData(false, specialEquipmentDto.getData().getList());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMultiTypeChooseEvent(MultiTypeChooseEvent multiTypeChooseEvent) {
        // Events carrying another screen's tag are ignored.
        if (multiTypeChooseEvent.getTag().equals(AppSpecialEquipmentActivity.class.getName())) {
            chooseList.clear();
            chooseList.addAll(multiTypeChooseEvent.getmDataList());
            try {
                // An empty selection list changes no filter and starts no refresh.
                if (chooseList.size() > 0) {
                    for (int i = 0, j = chooseList.size(); i < j; i++) {
                        // Reads from the event's list, which holds the same items just copied into
                        // chooseList.
                        ChooseTypeSelectDto chooseTypeSelectDto = multiTypeChooseEvent.getmDataList().get(i);
                        String key = chooseTypeSelectDto.getKey();
                        String selectResult = "";
                        List<AppSendSelectVo> mlist = chooseTypeSelectDto.getMlist();
                        for (int k = 0; k < mlist.size(); k++) {
                            if (chooseTypeSelectDto.getMlist().get(k).isSelected()) {
                                // A single-select group keeps the status of the last selected
                                // item. A multi-select group joins every selected status, so
                                // choosing "1" and "3" gives "1,3,". If nothing is selected, the
                                // result is "", which clears that filter.
                                if (chooseTypeSelectDto.getIsSingleSelect()) {
                                    selectResult = mlist.get(k).getStatus();
                                } else {
                                    selectResult = selectResult + mlist.get(k).getStatus() + ",";
                                }
                            }
                        }
                        // filter group keys: 4 = equipment type, 6 = expiration status, 26 = age limit state
                        switch (key) {
                            case "4":
                                equipmentType = selectResult;
                                break;
                            case "6":
                                expirationStatus = selectResult;
                                break;
                            case "26":
                                ageLimitState = selectResult;
                                break;
                        }
                    }
                    // The bar turns blue as soon as any one of the three filters is non-empty.
                    if (TextUtils.isEmpty(equipmentType) && TextUtils.isEmpty(expirationStatus) && TextUtils.isEmpty(ageLimitState)) {
                        ivFilter.setImageResource(R.mipmap.common_filter_icon);
                        tvFilter.setTextColor(Color.parseColor("#D9000000"));
                    } else {
                        ivFilter.setImageResource(R.mipmap.common_filter_blue_icon);
                        tvFilter.setTextColor(Color.parseColor("#377FF6"));
                    }
                    // Reloads from the first page with the new filters.
                    doPullRefresh();
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Holds the chooser's last answer and is passed back to it on the next open, so earlier
     * choices come back pre-selected.
     */
    private List<ChooseTypeSelectDto> chooseList;
    private List<String> valueList;

}

/*
 * Shows one paged, filterable list of certificate records for one certificate kind, chosen by the
 * keyValue extra. initView maps keyValue to a server path, a title and the filter keys. onRefresh
 * and onLoadMore both send the paging values, the optional company id and the three filter fields
 * to that path. Filter choices come back from a separate chooser screen as an EventBus event,
 * which rewrites the filter fields and starts a new pull refresh. Tapping an item opens a detail
 * screen with the same extras this screen received.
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
import com.daltalix.safemanagercloud.adapter.pmanager.SafeCertificateAdapter;
import com.daltalix.safemanagercloud.entitle.EduCompanyAllDto;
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
 * Other screens open this activity by this route, and the generated Autowired class fills the
 * annotated fields from the intent.
 */
@Route(path = "/app/AppSafeCertificateListActivity")
public class AppSafeCertificateListActivity extends BasePulRefreshActivity<EduCompanyAllDto.DataBean.ListBean> {
    /**
     * Selects the certificate kind; initView and the filter handler call contains on it, so it has
     * to be non-null by the time initView runs.
     */
    @Autowired
    String keyValue;
    @Autowired
    String showCompanyId;
    @Autowired
    String showCompanyName;
    /**
     * Decides whether the company name row is shown; stays false when the extra is absent.
     */
    @Autowired
    boolean showCompany;
    SafeCertificateAdapter adapter;
    /**
     * Server path for both page requests, set in initView; it stays null if keyValue contains none
     * of the markers tested there.
     */
    String listPath;
    /**
     * Filter keys handed to the chooser screen as valueList; filled only once, in initView.
     */
    private List<String> filterValues;
    /**
     * Latest chooser result, sent back to the chooser on each open so the chooser receives the
     * previous selection state.
     */
    private List<ChooseTypeSelectDto> filterList;
    private boolean initialResume = true;
    /**
     * The three filter values are sent only when non-empty; each holds one status or a
     * comma-terminated list of statuses built by onMultiTypeChooseEvent.
     */
    private String certStatus;
    private String effectiveStatus;
    private String documentState;

    @Override
    protected void callFinish() {
        finish();
    }

    @Override
    public BaseQuickAdapter<EduCompanyAllDto.DataBean.ListBean, BaseViewHolder> initAdapter() {
        // Injection happens here, before keyValue is read, so the adapter receives the extra
        // rather than null.
        ARouter.getInstance().inject(this);
        adapter = new SafeCertificateAdapter(R.layout.item_safe_certificate_layout);
        adapter.setCertType(keyValue);
        return adapter;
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
                // The chooser answers with a MultiTypeChooseEvent tagged with this class name, and
                // onMultiTypeChooseEvent checks for that tag.
                ARouter.getInstance().build("/common/CommonFinalChooseTypeActivity").
                        withObject("mlist", filterList)
                        .withObject("valueList", filterValues)
                        .withString("tag", AppSafeCertificateListActivity.class.getName())
                        .navigation();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The detail screen gets the row id, passed through avoidNullString, plus the four
                // extras this screen was opened with.
                EduCompanyAllDto.DataBean.ListBean mlistBean = (EduCompanyAllDto.DataBean.ListBean) adapter.getData().get(position);
                ARouter.getInstance().build("/app/AppEduCompanyAllDetailActivity")
                        .withString("detailId", CommonUtils.avoidNullString(mlistBean.getId()))
                        .withString("keyValue", keyValue)
                        .withString("showCompanyId", showCompanyId)
                        .withString("showCompanyName", showCompanyName)
                        .withBoolean("showCompany", showCompany)
                        .navigation();
            }
        });

    }

    @Override
    public void initView() {
        tvCommonName.setText(CommonUtils.avoidNullString(showCompanyName));
        // The company name is shown only when the caller set showCompany.
        tvCommonName.setVisibility(showCompany ? View.VISIBLE : View.GONE);
        llFilter.setVisibility(View.VISIBLE);
        filterList = new ArrayList<>();
        filterValues = new ArrayList<>();
        // The markers are tested in order and the first one contained in keyValue wins; for
        // example, a keyValue containing "jkzm" and no earlier marker takes the last branch. Only
        // the xfssczyz branch offers a single filter key.
        if (keyValue.contains("aqhgz")) {
            listPath = "safetyCertificate/page";
            mainTitle.setText("安全合格证");
            filterValues.add("20");
            filterValues.add("21");
        } else if (keyValue.contains("aqyhgz")) {
            listPath = "safetyOfficerCertificate/page";
            mainTitle.setText("安全员合格证");
            filterValues.add("20");
            filterValues.add("21");
        } else if (keyValue.contains("zcaqgcs")) {
            listPath = "registeredSafetyEngineerCertificate/page";
            mainTitle.setText("注册安全工程师证");
            filterValues.add("20");
            filterValues.add("21");
        } else if (keyValue.contains("zcxfgcs")) {
            listPath = "registeredFireProtectionEngineerCertificate/page";
            mainTitle.setText("注册消防工程师证");
            filterValues.add("20");
            filterValues.add("21");
        } else if (keyValue.contains("xfssczyz")) {
            listPath = "firefightingFacilityOperator/page";
            mainTitle.setText("消防设施操作员证");
            filterValues.add("21");
        } else if (keyValue.contains("tzzyczz")) {
            listPath = "specialOperationCertificateInfo/page";
            mainTitle.setText("特种作业操作证");
            filterValues.add("20");
            filterValues.add("21");
        } else if (keyValue.contains("tzsbzyryz")) {
            listPath = "specialEquipmentOperators/page";
            mainTitle.setText("特种设备作业人员证");
            filterValues.add("20");
            filterValues.add("21");
        } else if (keyValue.contains("jkzm")) {
            listPath = "healthCertInfo/page";
            mainTitle.setText("健康证");
            filterValues.add("20");
            filterValues.add("21");
        }


        // This is the same test that runs after a chooser result: a plain icon and dark text when
        // no filter is set, a blue icon and blue text when any filter is set.
        if (TextUtils.isEmpty(documentState) && TextUtils.isEmpty(certStatus) && TextUtils.isEmpty(effectiveStatus)) {
            ivFilter.setImageResource(R.mipmap.common_filter_icon);
            tvFilter.setTextColor(Color.parseColor("#D9000000"));
        } else {
            ivFilter.setImageResource(R.mipmap.common_filter_blue_icon);
            tvFilter.setTextColor(Color.parseColor("#377FF6"));
        }
    }

    @Override
    protected void onDestroy() {
        // Registration lasts from onResume until this point, so a chooser result posted while this
        // screen is paused behind the chooser still reaches it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @SuppressLint("CheckResult")
    @Override
    public void onLoadMore(BaseQuickAdapter adapter) {
        // Builds the same query as onRefresh from the base class's pageNum and pageSize; an empty
        // company id or empty filter is left out of the map entirely.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        if (!TextUtils.isEmpty(showCompanyId)) {
            map.put("enterpriseId", showCompanyId);
        }
        if (!TextUtils.isEmpty(certStatus)) {
            map.put("certStatus", certStatus);
        }
        if (!TextUtils.isEmpty(effectiveStatus)) {
            map.put("effectiveStatus", effectiveStatus);
        }
        if (!TextUtils.isEmpty(documentState)) {
            map.put("documentState", documentState);
        }
        RetrofitUtil.getInstance().createServiceFactory(SafeManageApi.class)
                .getEduCompanyAll(listPath, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.PAUSE))
                .map(dto -> {
                    // A failed response is turned into an error for the subscriber
                    if (dto.isFailed()) {
                        throw new Fault(dto.getCode(), dto.getMessage());
                    }
                    return dto;
                })
                .subscribe(dto -> onDataLoaded(dto), throwable -> onLoadError(throwable));
    }

    private void onDataLoaded(EduCompanyAllDto dto) throws Exception {
        // false marks this as a load-more result, matching the false passed to onError on failure.
        setData(false, dto.getData().getList());
    }

    private void onLoadError(Throwable throwable) throws Exception {
        onError(false, throwable);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMultiTypeChooseEvent(MultiTypeChooseEvent event) {
        // Events of this type can carry other tags, so only events tagged with this class name are
        // handled.
        if (event.getTag().equals(AppSafeCertificateListActivity.class.getName())) {
            filterList.clear();
            filterList.addAll(event.getmDataList());

            try {
                // An empty result leaves every filter field as it was and starts no refresh.
                if (filterList.size() > 0) {
                    for (int i = 0, size = filterList.size(); i < size; i++) {
                        ChooseTypeSelectDto chooseTypeDto = event.getmDataList().get(i);

                        String key = chooseTypeDto.getKey();
                        String value = "";
                        List<AppSendSelectVo> mlist = chooseTypeDto.getMlist();

                        // In single-select mode the last selected status wins; in multi-select
                        // mode every selected status is joined with a trailing comma, so statuses
                        // 1 and 3 selected give "1,3,". With nothing selected the value is "",
                        // which clears that filter.
                        for (int j = 0; j < mlist.size(); j++) {
                            if (chooseTypeDto.getMlist().get(j).isSelected()) {
                                if (chooseTypeDto.getIsSingleSelect()) {
                                    value = mlist.get(j).getStatus();
                                } else {
                                    value = value + mlist.get(j).getStatus() + ",";
                                }
                            }
                        }

                        // Keys 19 and 20 both write effectiveStatus; a key missing from the result
                        // keeps its old filter value, and unknown keys change nothing.
                        switch (key) {
                            case "19":

                                effectiveStatus=value;
                                break;
                            case "20":
                                effectiveStatus=value;
                                break;
                            case "21":
                                // The fire facility operator list filters on document state instead of certificate status
                                if (keyValue.contains("xfssczyz")) {
                                    documentState=value;
                                } else {
                                    certStatus=value;
                                }

                                break;
                        }
                    }

                    if (TextUtils.isEmpty(documentState) && TextUtils.isEmpty(certStatus) && TextUtils.isEmpty(effectiveStatus)) {
                        ivFilter.setImageResource(R.mipmap.common_filter_icon);
                        tvFilter.setTextColor(Color.parseColor("#D9000000"));
                    } else {
                        ivFilter.setImageResource(R.mipmap.common_filter_blue_icon);
                        tvFilter.setTextColor(Color.parseColor("#377FF6"));
                    }
                    // Starts a pull refresh so the list reloads under the new filters.
                    doPullRefresh();

                }
            } catch (Exception e) {
            }
        }


    }

    @SuppressLint("CheckResult")
    @Override
    public void onRefresh(PtrFrameLayout frame) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        if (!TextUtils.isEmpty(showCompanyId)) {
            map.put("enterpriseId", showCompanyId);
        }
        if (!TextUtils.isEmpty(certStatus)) {
            map.put("certStatus", certStatus);
        }
        if (!TextUtils.isEmpty(documentState)) {
            map.put("documentState", documentState);
        }
        if (!TextUtils.isEmpty(effectiveStatus)) {
            map.put("effectiveStatus", effectiveStatus);
        }
        RetrofitUtil.getInstance().createServiceFactory(SafeManageApi.class)
                .getEduCompanyAll(listPath, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .map(dto -> {
                    // A failed response is turned into an error for the subscriber
                    if (dto.isFailed()) {
                        throw new Fault(dto.getCode(), dto.getMessage());
                    }
                    return dto;
                })
                .subscribe(dto -> onRefreshData(dto), throwable -> onRefreshError(throwable));
    }

    private void onRefreshData(EduCompanyAllDto dto) throws Exception {
        // The total line appears only when the page has rows, for example a total of 37 puts 37 in
        // the count text; missing data or an empty list hides it, and setData then receives the
        // list or null.
        if (dto.getData() != null && dto.getData().getList() != null && dto.getData().getList().size() > 0) {
            llTotalCount.setVisibility(View.VISIBLE);
            tvMainTitle.setText("共计 " + dto.getData().getTotal() + " 条数据");
        } else {
            llTotalCount.setVisibility(View.GONE);
        }
        setData(true, dto.getData() != null ? dto.getData().getList() : null);
    }

    private void onRefreshError(Throwable throwable) throws Exception {
        // Hides the total line so an earlier count does not stay on screen after a failed refresh.
        llTotalCount.setVisibility(View.GONE);
        onError(true, throwable);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Guarded because onResume runs many times while the registration lasts until onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The first resume is skipped since the list refreshes on its own at start
        if (adapter != null) {
            // Later resumes refresh again, since any page load left running was disposed when the
            // screen paused.
            if (!initialResume) {
                doPullRefresh();
            } else {
                initialResume = false;
            }
        }
    }

    /**
     * Paging, pull refresh and refresh at start are all turned on for the base class; the start
     * refresh is why the first onResume skips its own.
     */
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

}

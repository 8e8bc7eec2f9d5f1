/*
 * A pull-to-refresh, paged list of laws and regulations, optionally scoped to one company. The
 * routed company fields and three filter strings build one request map, shared in form by
 * onRefresh and onLoadMore. The server's first page feeds setData(true, ...) and later pages feed
 * setData(false, ...). The filter button opens a shared chooser screen tagged with this class
 * name. That screen's MultiTypeChooseEvent, received over EventBus while the activity is
 * registered (from onResume to onDestroy), rewrites the filters, recolours the filter button and
 * triggers a fresh pull refresh. Tapping a row opens a detail screen that carries on the company
 * context.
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
import com.daltalix.safemanagercloud.adapter.pmanager.FalvfaguiAdapter;
import com.daltalix.safemanagercloud.entitle.FalvFaguiDto;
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

@Route(path = "/app/AppCommonFalvFaguiActivity")
public class AppCommonFalvFaguiActivity extends BasePulRefreshActivity<FalvFaguiDto.DataBean.ListBean> {


    /**
     * Filled by ARouter injection in initAdapter. When empty, no enterpriseId is sent and the list
     * is not limited to one company. The same value is passed to the detail screen.
     */
    @Autowired(name = "showCompanyId")
    String companyId;
    @Autowired(name = "showCompanyName")
    String companyName;
    /**
     * Defaults to false when the extra is missing. It decides whether the company name row is
     * shown and is forwarded to the detail screen.
     */
    @Autowired
    boolean showCompany;

    FalvfaguiAdapter adapter;

    /**
     * Empty or null means the statuteOrdinanceState parameter is left out of the request.
     */
    private String statuteState;
    /**
     * Empty or null means the statuteOrdinanceRank parameter is left out of the request.
     */
    private String statuteRank;
    /**
     * Starts as "1", so the very first load already sends timeliness=1. This non-empty default
     * counts as the unfiltered look of the filter button.
     */
    private String timeliness = "1";


    /**
     * Created empty in initView and handed to the chooser screen. It is refilled from each
     * matching chooser event, so reopening the chooser shows the last selections.
     */
    private List<ChooseTypeSelectDto> chooseTypeList;
    private List<String> valueList;


    /**
     * Lets onResume tell the first resume, already served by auto refresh, from later ones.
     */
    private boolean skipRefresh = true;

    @Override
    protected void callFinish() {
        finish();
    }

    @Override
    public BaseQuickAdapter<FalvFaguiDto.DataBean.ListBean, BaseViewHolder> initAdapter() {
        // Injecting here fills companyId, companyName and showCompany before the adapter and the
        // later setup hooks read them.
        ARouter.getInstance().inject(this);
        adapter = new FalvfaguiAdapter(R.layout.item_falv_fagui_layout);
        return adapter;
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
    public boolean isLoadMore() {
        return true;
    }

    @Override
    public void initListenner() {
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callFinish();
            }
        });
        llFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tag set to this class name is what onMultiTypeChooseEvent checks to accept
                // the chooser's reply. Events carrying any other tag are ignored there.
                ARouter.getInstance().build("/common/CommonFinalChooseTypeActivity").withObject("mlist", chooseTypeList).withObject("valueList", valueList).withString("tag", AppCommonFalvFaguiActivity.class.getName()).navigation();
            }
        });


        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                FalvFaguiDto.DataBean.ListBean falvAdaterData = (FalvFaguiDto.DataBean.ListBean) adapter.getData().get(position);
                // Sends the row id with show type "tyflfg". The company context goes under the
                // keys "companyId" and "companyName", not the "show…" keys this screen was opened
                // with.
                ARouter.getInstance().build("/app/AppCommonPmDetailActivity").withString("id", falvAdaterData.getId()).withString("showType", "tyflfg").
                        withBoolean("showCompany", showCompany).withString("companyId", companyId).withString("companyName", companyName).navigation();
            }
        });

    }

    @Override
    public void initView() {
        mainTitle.setText("法律法规库");
        tvCommonName.setText(CommonUtils.avoidNullString(companyName));
        tvCommonName.setVisibility(showCompany ? View.VISIBLE : View.GONE);
        llFilter.setVisibility(View.VISIBLE);
        // The plain grey look is shown only while state and rank are empty and timeliness is set.
        // Any other mix shows blue. For example, state "2" with timeliness "1" is blue, and
        // clearing timeliness alone is also blue.
        if (TextUtils.isEmpty(statuteState) && TextUtils.isEmpty(statuteRank) && !TextUtils.isEmpty(timeliness)) {
            ivFilter.setImageResource(R.mipmap.common_filter_icon);
            tvFilter.setTextColor(Color.parseColor("#D9000000"));
        } else {
            ivFilter.setImageResource(R.mipmap.common_filter_blue_icon);
            tvFilter.setTextColor(Color.parseColor("#377FF6"));
        }


        // Empty on the first visit, so the chooser opens with no prior selections.
        chooseTypeList = new ArrayList<>();
        // keys of the filter groups: timeliness, state, rank
        valueList = new ArrayList<>();
        // The order and values must match the switch cases in onMultiTypeChooseEvent: "101" goes
        // to timeliness, "15" to state and "102" to rank.
        valueList.add("101");
        valueList.add("15");
        valueList.add("102");
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onResume, so events stop reaching a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    private void onLoadMoreSuccess(FalvFaguiDto falvFaguiDto) throws Exception {
        // false marks this as an appended page, against true for the first page in
        // onRefreshSuccess.
        setData(false, falvFaguiDto.getData().getList());

    }

    private void onLoadMoreError(Throwable throwable) throws Exception {
        onError(false, throwable);
    }

    @Override
    @SuppressLint("CheckResult")
    public void onLoadMore(BaseQuickAdapter baseQuickAdapter) {

        // Built the same way as in onRefresh, so every page uses the current filters. pageNum and
        // pageSize come from the base class.
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        if (!TextUtils.isEmpty(companyId)) {
            params.put("enterpriseId", companyId);
        }
        if (!TextUtils.isEmpty(statuteState)) {
            params.put("statuteOrdinanceState", statuteState);
        }
        if (!TextUtils.isEmpty(statuteRank)) {
            params.put("statuteOrdinanceRank", statuteRank);
        }
        if (!TextUtils.isEmpty(timeliness)) {
            params.put("timeliness", timeliness);
        }
        // The request runs on an IO thread and results arrive on the main thread. The subscription
        // ends at pause, so a page still loading when the screen pauses is dropped.
        RetrofitUtil.getInstance().createServiceFactory(SafeManageApi.class).getStatuteOrdinancePage(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(this.<FalvFaguiDto>bindUntilEvent(ActivityEvent.PAUSE))
                .map(falvFaguiDto -> {
                    // A response that reports failure is turned into a Fault, so it takes the
                    // error path instead of reaching setData.
                    if (falvFaguiDto.isFailed()) {
                        throw new Fault(falvFaguiDto.getCode(), falvFaguiDto.getMessage());
                    }
                    return falvFaguiDto;
                })
                .subscribe(falvFaguiDto -> {
                    onLoadMoreSuccess(falvFaguiDto);
                }, throwable -> {
                    onLoadMoreError(throwable);
                });
    }

    private void onRefreshSuccess(FalvFaguiDto falvFaguiDto) throws Exception {
        // The total row appears only for a non-empty list. For example, total 37 shows "共计 37
        // 条数据"; an empty or missing list hides the row.
        if (falvFaguiDto.getData() != null && falvFaguiDto.getData().getList() != null && falvFaguiDto.getData().getList().size() > 0) {
            llTotalCount.setVisibility(View.VISIBLE);
            tvMainTitle.setText("共计 " + falvFaguiDto.getData().getTotal() + " 条数据");
        } else {
            llTotalCount.setVisibility(View.GONE);
        }
        // Missing data passes a null list to setData rather than failing on getList.
        setData(true, falvFaguiDto.getData() != null ? falvFaguiDto.getData().getList() : null);
    }

    private void onRefreshError(Throwable throwable) throws Exception {
        // Hides the total so a failed refresh does not keep an old count on screen.
        llTotalCount.setVisibility(View.GONE);
        onError(true, throwable);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMultiTypeChooseEvent(MultiTypeChooseEvent event) {
        // The chooser serves several screens, so only replies tagged with this class change the
        // filters.
        if (event.getTag().equals(AppCommonFalvFaguiActivity.class.getName())) {
            chooseTypeList.clear();
            // Replaces the old selections, so the next chooser visit reopens with these values.
            chooseTypeList.addAll(event.getmDataList());
            try {
                // An empty reply clears the stored selections but leaves the filter strings, the
                // button look and the list as they were.
                if (chooseTypeList.size() > 0) {
                    for (int i = 0, size = chooseTypeList.size(); i < size; i++) {
                        ChooseTypeSelectDto data = event.getmDataList().get(i);
                        String singleValue = data.getKey();
                        String selectedValue = "";
                        List<AppSendSelectVo> mlist = data.getMlist();
                        for (int i1 = 0; i1 < mlist.size(); i1++) {
                            if (data.getMlist().get(i1).isSelected()) {
                                // Single-select keeps the last selected status. Multi-select joins
                                // every selected status with a trailing comma, e.g. "1" and "3"
                                // give "1,3,". If nothing is selected the value is "" and that
                                // parameter is dropped from requests.
                                if (data.getIsSingleSelect()) {
                                    selectedValue = mlist.get(i1).getStatus();
                                } else {
                                    selectedValue = selectedValue + mlist.get(i1).getStatus() + ",";
                                }
                            }
                        }
                        // Unknown group keys fall through to default and change no filter.
                        switch (singleValue) {
                            case "102":
                                statuteRank = selectedValue;
                                break;
                            case "15":
                                statuteState = selectedValue;
                                break;
                            case "101":
                                timeliness = selectedValue;
                                break;
                            default:
                                break;
                        }
                    }

                    // Same rule as in initView, so the button look always follows the current
                    // filters.
                    if (TextUtils.isEmpty(statuteState) && TextUtils.isEmpty(statuteRank) && !TextUtils.isEmpty(timeliness)) {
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


    @Override
    @SuppressLint("CheckResult")
    public void onRefresh(PtrFrameLayout frame) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        if (!TextUtils.isEmpty(companyId)) {
            params.put("enterpriseId", companyId);
        }
        if (!TextUtils.isEmpty(statuteState)) {
            params.put("statuteOrdinanceState", statuteState);
        }
        if (!TextUtils.isEmpty(statuteRank)) {
            params.put("statuteOrdinanceRank", statuteRank);
        }
        if (!TextUtils.isEmpty(timeliness)) {
            params.put("timeliness", timeliness);
        }
        // Unlike load more, this request lives until destroy, so a refresh survives a pause.
        RetrofitUtil.getInstance().createServiceFactory(SafeManageApi.class).getStatuteOrdinancePage(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(this.<FalvFaguiDto>bindUntilEvent(ActivityEvent.DESTROY))
                .map(falvFaguiDto -> {
                    if (falvFaguiDto.isFailed()) {
                        throw new Fault(falvFaguiDto.getCode(), falvFaguiDto.getMessage());
                    }
                    return falvFaguiDto;
                })
                .subscribe(falvFaguiDto -> {
                    onRefreshSuccess(falvFaguiDto);
                }, throwable -> {
                    onRefreshError(throwable);
                });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The guard avoids a second registration on each resume. Registration is kept until
        // onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }


        // the first resume is covered by the automatic refresh
        if (adapter != null) {
            // Later resumes reload, since a page load still running at pause was dropped.
            if (!skipRefresh) {
                doPullRefresh();
            } else {
                // Clearing the flag here sends every later resume into the reload branch.
                skipRefresh = false;
            }
        }
    }
}

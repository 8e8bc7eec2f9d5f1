/*
 * Shows a paged, pull-to-refresh list of production accidents, optionally limited to one
 * enterprise whose id, name and show flag arrive as intent extras. initAdapter injects those
 * extras and builds the adapter. Refresh and load-more send the same query map to
 * getProduceAccidentPage, and a failed response is turned into a Fault before the success or error
 * handler runs. The filter button opens a shared chooser screen whose answer returns as a
 * MultiTypeChooseEvent; the chosen state is kept in accidentState and sent with later requests.
 * EventBus registration follows onResume and onDestroy.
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
import com.daltalix.common.utils.AESUtil;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.adapter.pmanager.AccidentAdpter;
import com.daltalix.safemanagercloud.entitle.AccidentDto;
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

@Route(path = "/app/AppAccidentMainActivity")
public class AppAccidentMainActivity extends BasePulRefreshActivity<AccidentDto.DataBean.ListBean> {

    /**
     * Filled by the generated injector; a non-empty showCompanyId scopes every list request, and
     * all three are passed on to the detail screen.
     */
    @Autowired
    String showCompanyId;
    @Autowired
    String showCompanyName;
    @Autowired
    boolean showCompany;

    private AccidentAdpter adapter;
    /**
     * Holds the last answer received from the chooser and is handed back to it on the next filter
     * click.
     */
    private List<ChooseTypeSelectDto> chooseTypeList;
    /**
     * Filter keys requested from the chooser; initView adds only "25", the one key
     * onMultiTypeChooseEvent maps to a field.
     */
    private List<String> valueList;

    //生产事故状态
    private String accidentState;

    @Override
    protected void callFinish() {
        finish();
    }

    @Override
    public BaseQuickAdapter<AccidentDto.DataBean.ListBean, BaseViewHolder> initAdapter() {
        // Injection runs before showCompany and showCompanyName are read just below; without it
        // they would still hold their defaults.
        ARouter.getInstance().inject(this);
        // The company name row shows only when the flag is set and a name was given.
        if (showCompany && !TextUtils.isEmpty(showCompanyName)) {
            tvCommonName.setVisibility(View.VISIBLE);
            tvCommonName.setText(showCompanyName);
        } else {
            tvCommonName.setVisibility(View.GONE);
        }
        mainTitle.setText("生产事故管理");
        return adapter = new AccidentAdpter(R.layout.item_accident_list_main_layout);
    }

    @Override
    public void initListenner() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Forwards the tapped record's id along with the same company extras this screen
                // received.
                AccidentDto.DataBean.ListBean bean = (AccidentDto.DataBean.ListBean) adapter.getData().get(position);
                ARouter.getInstance().build("/app/AppAccidentDetailActivity")
                        .withString("id", CommonUtils.avoidNullString(bean.getId()))
                        .withBoolean("showCompany", showCompany)
                        .withString("showCompanyId", showCompanyId)
                        .withString("showCompanyName", showCompanyName)
                        .navigation();
            }
        });
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callFinish();
            }
        });
        llFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tag lets onMultiTypeChooseEvent ignore chooser answers meant for other
                // screens.
                ARouter.getInstance().build("/common/CommonFinalChooseTypeActivity")
                        .withObject("mlist", chooseTypeList)
                        .withObject("valueList", valueList)
                        .withString("tag", AppAccidentMainActivity.class.getName())
                        .navigation();
            }
        });
    }

    @Override
    public void initView() {
        llFilter.setVisibility(View.VISIBLE);
        llTotalCount.setVisibility(View.VISIBLE);
        // Placeholder until a refresh returns rows and onRefreshSuccess writes the real total.
        tvMainTitle.setText("共计--条数据");
        tvBottomHint.setVisibility(View.GONE);
        chooseTypeList = new ArrayList<>();
        valueList = new ArrayList<>();
        valueList.add("25");
        // Before any chooser answer, accidentState is null, so the plain icon is shown; the blue
        // icon marks an active filter.
        if (!TextUtils.isEmpty(accidentState)) {
            ivFilter.setImageResource(R.mipmap.common_filter_blue_icon);
            tvFilter.setTextColor(Color.parseColor("#377FF6"));
        } else {
            ivFilter.setImageResource(R.mipmap.common_filter_icon);
            tvFilter.setTextColor(Color.parseColor("#D9000000"));
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters only if onResume registered it, since EventBus rejects unregistering an
        // object it does not hold.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @SuppressLint("CheckResult")
    @Override
    public void onLoadMore(BaseQuickAdapter adapter) {
        //加载下一页
        Map<String, Object> map = new HashMap<>();
        // Optional keys are left out rather than sent empty; onRefresh builds the identical map.
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        if (!TextUtils.isEmpty(showCompanyId)) {
            map.put("enterpriseId", showCompanyId);
        }
        if (!TextUtils.isEmpty(accidentState)) {
            map.put("accidentState", accidentState);
        }
        // The sort clause is sent AES-encrypted through AESUtil rather than as plain text.
        map.put("order", AESUtil.encrypt("dto.accident_time desc", "YOUR_AES_KEY_16B"));
        RetrofitUtil.getInstance().createServiceFactory(SafeManageApi.class)
                .getProduceAccidentPage(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.PAUSE))
                .map(AppAccidentMainActivity::checkLoadMoreResult)
                .subscribe(dto ->
                        this.onLoadMoreSuccess(dto), e -> onLoadMoreError(e));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMultiTypeChooseEvent(MultiTypeChooseEvent event) {
        // Answers carrying another screen's tag are ignored.
        if (event.getTag().equals(AppAccidentMainActivity.class.getName())) {
            chooseTypeList.clear();
            chooseTypeList.addAll(event.getmDataList());
            // Any exception while reading the groups ends handling here, skipping the icon update
            // and the refresh.
            try {
                // An empty answer changes nothing and triggers no refresh.
                if (chooseTypeList.size() > 0) {
                    int size = chooseTypeList.size();
                    // Each group's selected statuses become one value: single-select keeps the
                    // last selected status, multi-select appends each with a trailing comma, so
                    // statuses "1" and "3" give "1,3,".
                    for (int i = 0; i < size; i++) {
                        ChooseTypeSelectDto dto = event.getmDataList().get(i);
                        String key = dto.getKey();
                        // Starting from "" means a group with nothing selected clears
                        // accidentState, so the next request omits it.
                        String value = "";
                        List<AppSendSelectVo> mlist = dto.getMlist();
                        for (int j = 0; j < mlist.size(); j++) {
                            if (dto.getMlist().get(j).isSelected()) {
                                //单选的
                                if (dto.getIsSingleSelect()) {
                                    value = mlist.get(j).getStatus();
                                } else {//多选的
                                    value = value + mlist.get(j).getStatus() + ",";
                                }
                            }
                        }
                        // Only key "25" is mapped, to accidentState; values for other keys are
                        // built but dropped.
                        switch (key) {
                            case "25":
                                accidentState = value;
                                break;
                            default:
                                break;
                        }
                    }
                    // Same icon rule as initView, reapplied to reflect the new selection.
                    if (!TextUtils.isEmpty(accidentState)) {
                        ivFilter.setImageResource(R.mipmap.common_filter_blue_icon);
                        tvFilter.setTextColor(Color.parseColor("#377FF6"));
                    } else {
                        ivFilter.setImageResource(R.mipmap.common_filter_icon);
                        tvFilter.setTextColor(Color.parseColor("#D9000000"));
                    }
                    // Reloads the list from the top with the new filter.
                    doPullRefresh();
                }
            } catch (Exception e) {

            }
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void onRefresh(PtrFrameLayout frame) {
        // Builds the same query as onLoadMore.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        if (!TextUtils.isEmpty(showCompanyId)) {
            map.put("enterpriseId", showCompanyId);
        }
        if (!TextUtils.isEmpty(accidentState)) {
            map.put("accidentState", accidentState);
        }
        map.put("order", AESUtil.encrypt("dto.accident_time desc", "YOUR_AES_KEY_16B"));
        RetrofitUtil.getInstance().createServiceFactory(SafeManageApi.class)
                .getProduceAccidentPage(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .map(AppAccidentMainActivity::checkRefreshResult)
                .subscribe(dto ->
                        this.onRefreshSuccess(dto), e -> onRefreshError(e));
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            // Guarded because EventBus throws when an already registered subscriber is registered
            // again on a later resume.
            EventBus.getDefault().register(this);
        }
        // Refreshes on every return, since a page load is disposed on pause. This is skipped until
        // initAdapter has created the adapter.
        if (adapter != null) {
            doPullRefresh();
        }
    }

    // 接口返回失败时转为Fault异常
    static AccidentDto checkLoadMoreResult(AccidentDto dto) throws Exception {
        // Throwing inside map sends the failure to the subscribe error consumer instead of the
        // success one.
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    private void onLoadMoreSuccess(AccidentDto dto) throws Exception {
        // Load-more passes false to setData and onError, while the refresh handlers pass true.
        setData(false, dto.getData().getList());
    }

    private void onLoadMoreError(Throwable e) throws Exception {
        onError(false, e);
    }

    // 接口返回失败时转为Fault异常
    static AccidentDto checkRefreshResult(AccidentDto dto) throws Exception {
        // Same check as checkLoadMoreResult, used by the refresh chain.
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    private void onRefreshSuccess(AccidentDto dto) throws Exception {
        // The total label appears only when the page has rows; a missing or empty list hides it
        // even if a total was returned.
        if (dto.getData() != null && dto.getData().getList() != null && dto.getData().getList().size() > 0) {
            llTotalCount.setVisibility(View.VISIBLE);
            tvMainTitle.setText("共计 " + dto.getData().getTotal() + " 条数据");
        } else {
            llTotalCount.setVisibility(View.GONE);
        }
        // A missing data block becomes a null list rather than being dereferenced.
        setData(true, dto.getData() != null ? dto.getData().getList() : null);
    }

    private void onRefreshError(Throwable e) throws Exception {
        // A failed refresh hides the total so a stale count is not left showing.
        llTotalCount.setVisibility(View.GONE);
        onError(true, e);
    }

    @Override
    public boolean isAutoRefresh() {
        // These three overrides of base-class switches all return true unconditionally.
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
}

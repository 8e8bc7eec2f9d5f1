/*
 * Shows a paged list for one check plan, either its inspection history or its related hidden
 * dangers, using BasePulRefreshActivity's pull-to-refresh and load-more list. initAdapter injects
 * the route extras, picks the response list key and the title from showType, and builds the
 * adapter. onRefresh and onLoadMore send pageNum, pageSize and the plan id to the same endpoint
 * with that key. Results reach the base class through setData, with true for a refresh and false
 * for a further page, and failures through onError.
 */
package com.daltalix.safemanagercloud.activity.task;

import android.annotation.SuppressLint;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.activity.BasePulRefreshActivity;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.adapter.task.HiddenAndCheckHistoryAdapter;
import com.daltalix.safemanagercloud.entitle.CheckRecordHiddenDto;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.RiskManageApi;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * app端隐患和历史记录展示页面
 * 菜单:checkHistory为检查历史，hidden为隐患排查
 */

@Route(path = "/app/AppHiddenAndCheckHistoryActivity")
public class AppHiddenAndCheckHistoryActivity extends BasePulRefreshActivity<CheckRecordHiddenDto.DataBean.ListBean> {
    /**
     * Assigned in initAdapter; onResume treats a non-null value as the sign that the list is set
     * up and may be refreshed.
     */
    private HiddenAndCheckHistoryAdapter adapter;
    /**
     * Only "checkHistory" and "hidden" set it; any other showType leaves it null and the title
     * unchanged.
     */
    String listKey;//接口列表key
    @Autowired
    String detailId;//主键
    @Autowired
    String showType;//展示类型showType(hidden,checkHistory)

    @Override
    public BaseQuickAdapter<CheckRecordHiddenDto.DataBean.ListBean, BaseViewHolder> initAdapter() {
        // Injection happens here because showType is read just below and detailId feeds every
        // request; a missing showType extra makes the equals call throw.
        ARouter.getInstance().inject(this);

        if (showType.equals("checkHistory")) {//checkHistory为检查历史记录
            listKey = "checkRecordList";
            mainTitle.setText("检查历史记录");
        } else if (showType.equals("hidden")) {//hidden(隐患排查)
            listKey = "hiddenDangerList";
            mainTitle.setText("相关隐患");
        }
        // The base class's filter row is hidden for both list types.
        llFilter.setVisibility(View.GONE);
        adapter = new HiddenAndCheckHistoryAdapter(R.layout.item_hidden_and_check_history_layout);
        adapter.setListType(showType);
        return adapter;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListenner() {
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callFinish();
            }
        });
    }

    /**
     * Load-more, pull refresh and automatic refresh are all switched on in the base class.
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

    @Override
    protected void callFinish() {
        finish();
    }

    @SuppressLint("CheckResult")
    @Override
    public void onRefresh(PtrFrameLayout frame) {

        // Same parameters as onLoadMore: pageNum and pageSize come from the base class, and planId
        // is the injected detailId.
        final Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("planId", detailId);
        // The subscription is dropped when the activity is destroyed, so a response that arrives
        // while it is paused still ends the refresh.
        RetrofitUtil.getInstance().createServiceFactory(RiskManageApi.class).getCheckPlanDetailForApp(listKey, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<CheckRecordHiddenDto>bindUntilEvent(ActivityEvent.DESTROY))
                // a failed response is turned into an error of the stream
                .map(dto -> {
                    if (dto.isFailed()) {
                        throw new Fault(dto.getCode(), dto.getMessage());
                    }
                    return dto;
                })
                .subscribe(new Consumer<CheckRecordHiddenDto>() {
                               @Override
                               public void accept(CheckRecordHiddenDto checkRecordHiddenDto) throws Exception {
                                   // Runs on the main thread because of observeOn, so the handler
                                   // may touch views directly.
                                   handleRefreshData(checkRecordHiddenDto);
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable t) throws Exception {
                                handleRefreshError(t);
                            }
                        });
    }


    @SuppressLint("CheckResult")
    @Override
    public void onLoadMore(BaseQuickAdapter adapter) {
        final Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("planId", detailId);
        // Unlike refresh, this request is bound to PAUSE, so leaving the screen drops a pending
        // page and neither handleMoreData nor handleMoreError runs for it.
        RetrofitUtil.getInstance().createServiceFactory(RiskManageApi.class).getCheckPlanDetailForApp(listKey, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<CheckRecordHiddenDto>bindUntilEvent(ActivityEvent.PAUSE))
                // a failed response is turned into an error of the stream
                .map(dto -> {
                    if (dto.isFailed()) {
                        throw new Fault(dto.getCode(), dto.getMessage());
                    }
                    return dto;
                })
                .subscribe(new Consumer<CheckRecordHiddenDto>() {
                               @Override
                               public void accept(CheckRecordHiddenDto checkRecordHiddenDto) throws Exception {
                                   handleMoreData(checkRecordHiddenDto);
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable t) throws Exception {
                                handleMoreError(t);
                            }
                        });
    }

    private void handleMoreError(Throwable t) throws Exception {
        // false tells the base class the failure belongs to load-more rather than to a refresh.
        onError(false, t);
    }

    private void handleMoreData(CheckRecordHiddenDto checkRecordHiddenDto) throws Exception {
        // A missing data block is passed on as a null list; how setData treats that is decided by
        // the base class.
        setData(false, checkRecordHiddenDto.getData() != null ? checkRecordHiddenDto.getData().getList() : null);

    }

    private void handleRefreshError(Throwable t) throws Exception {
        // The total-count bar is hidden on a failed refresh so it does not keep showing a count
        // from an earlier load.
        llTotalCount.setVisibility(View.GONE);
        onError(true, t);
    }

    private void handleRefreshData(CheckRecordHiddenDto checkRecordHiddenDto) throws Exception {
        // The count bar appears only when the refreshed page has at least one row; a total of 25,
        // for example, shows "共计 25 条数据", while a null or empty list hides the bar.
        if (checkRecordHiddenDto.getData() != null && checkRecordHiddenDto.getData().getList() != null && checkRecordHiddenDto.getData().getList().size() > 0) {

            llTotalCount.setVisibility(View.VISIBLE);
            tvMainTitle.setText("共计 " + checkRecordHiddenDto.getData().getTotal() + " 条数据");
        } else {
            llTotalCount.setVisibility(View.GONE);
        }
        // true marks this as the refresh result, as opposed to the false used for a further page.
        setData(true, checkRecordHiddenDto.getData() != null ? checkRecordHiddenDto.getData().getList() : null);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The check skips refreshing until initAdapter has run; after that, every return to the
        // foreground reloads the list.
        if (adapter != null) {
            doPullRefresh();
        }
    }
}

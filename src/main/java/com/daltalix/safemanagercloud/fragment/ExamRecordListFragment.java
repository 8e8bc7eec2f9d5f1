/*
 * Shows a paged list of the current account's exam records for one status filter, fetched from
 * EduTrainApi.getExamPersonalRecordList. The arguments, adapter setup and request parameters
 * follow the same path as the course list: newInstance stores status, tab position and a flag,
 * getBundleArgs reads them, and initAdapter builds the adapter and reads the head id. Refresh
 * passes its response through ExamRecordMapper, which calls checkRefreshResult here, then posts
 * the total on EventBus tagged with the online-exam activity name and tab position before handing
 * the list to setData. A pull refresh runs on every resume and again whenever the fragment's menu
 * becomes visible.
 */
package com.daltalix.safemanagercloud.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.activity.BaseLoadRefreshFragment;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.utils.AccountUtils;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.activity.edustudy.AppMyOnlineExamMainActivity;
import com.daltalix.safemanagercloud.adapter.pmanager.OnlineExamAdapter;
import com.daltalix.safemanagercloud.entitle.ExamPersonalRecordDto;
import com.daltalix.safemanagercloud.entitle.event.HiddenDangerEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

import org.greenrobot.eventbus.EventBus;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import app.api.EduTrainApi;

public class ExamRecordListFragment extends BaseLoadRefreshFragment<ExamPersonalRecordDto.DataBean.ListBean> {
    /**
     * Status filter for the request, also used in the click listener to pick the screen that
     * opens.
     */
    private String status;
    private OnlineExamAdapter adapter;
    /**
     * Tab index from the arguments, sent back in the refresh event; unrelated to the row index
     * passed to the click listener.
     */
    private int position;
    private boolean upward;
    /**
     * Set in initAdapter and sent as the authId parameter of both requests.
     */
    String authId;

    // Throws a Fault when the server reports a failed load-more response.
    static ExamPersonalRecordDto checkLoadMoreResult(ExamPersonalRecordDto resultBean) throws Exception {
        // Otherwise returns the same object, so it can serve as an Rx map step whose thrown Fault
        // reaches the error consumer.
        if (resultBean.isFailed()) {
            throw new Fault(resultBean.getCode(), resultBean.getMessage());
        }
        return resultBean;
    }

    private void onMoreLoaded(ExamPersonalRecordDto resultBean) throws Exception {
        // false marks this page as a load-more result for setData.
        setData(false, resultBean.getData().getList());
    }

    private void onLoadMoreError(Throwable t) throws Exception {
        onError(false, t);
    }

    // Throws a Fault when the server reports a failed refresh response.
    static ExamPersonalRecordDto checkRefreshResult(ExamPersonalRecordDto resultBean) throws Exception {
        // Called by ExamRecordMapper.apply on every refresh response, so a failed response ends in
        // onRefreshError instead of onRefreshSuccess.
        if (resultBean.isFailed()) {
            throw new Fault(resultBean.getCode(), resultBean.getMessage());
        }
        return resultBean;
    }

    private void onRefreshSuccess(ExamPersonalRecordDto resultBean) throws Exception {
        if (resultBean != null && resultBean.getData() != null) {
            // Sent before setData with the server's total; a fragment built with newInstance("0",
            // 1, false) reports position 1 alongside that total.
            EventBus.getDefault().post(new HiddenDangerEvent(AppMyOnlineExamMainActivity.class.getName(), position, resultBean.getData().getTotal()));
        }
        // A missing data block still finishes the refresh, passing a null list.
        setData(true, resultBean.getData() != null ? resultBean.getData().getList() : null);
    }

    private void onRefreshError(Throwable t) throws Exception {
        onError(true, t);
    }

    /**
     * Keys here must match those read back in getBundleArgs.
     */
    public static ExamRecordListFragment newInstance(String status, int position, boolean isUp) {
        Bundle args = new Bundle();
        ExamRecordListFragment fragment = new ExamRecordListFragment();
        args.putString("status", status);
        args.putInt("position", position);
        args.putBoolean("isUp", isUp);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void getBundleArgs() {
        super.getBundleArgs();
        Bundle bundle = getArguments();
        // A key that is absent leaves its field at its current value.
        if (bundle != null) {
            if (bundle.containsKey("status")) {
                status = bundle.getString("status");
            }

            if (bundle.containsKey("position")) {
                position = bundle.getInt("position");
            }

            if (bundle.containsKey("isUp")) {
                upward = bundle.getBoolean("isUp");
            }
        }
    }

    /**
     * All three flags answer true, so refresh, load-more and auto-refresh are all requested from
     * the base fragment.
     */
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
    public BaseQuickAdapter<ExamPersonalRecordDto.DataBean.ListBean, BaseViewHolder> initAdapter() {
        adapter = new OnlineExamAdapter(R.layout.item_online_exam_study_layout);
        // status must be set before this runs, because setStatus receives the value only once.
        adapter.setStatus(status);
        authId= CommonUtils.avoidNullString(AccountUtils.getHeadId());
        return adapter;
    }

    @Override
    public void initView() {
        // Requires initAdapter to have run, since adapter is null until then.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ExamPersonalRecordDto.DataBean.ListBean onlineExamBean = (ExamPersonalRecordDto.DataBean.ListBean) adapter.getData().get(position);
                // The fragment's status, not the item's, selects the route: "0" opens the exam
                // start screen with the item id, "1" and "2" open the in-progress exam and the
                // answer analysis with the record id, and any other value does nothing.
                if (status.equals("0")) {
                    ARouter.getInstance()
                            .build("/app/AppInitExamMainActivity")
                            .withString("examId", CommonUtils.avoidNullString(onlineExamBean.getId()))
                            .navigation();
                }  else if (status.equals("1")) {
                    ARouter.getInstance()
                            .build("/app/AppDoingExamActivity")
                            .withString("recordId", CommonUtils.avoidNullString(onlineExamBean.getRecordId()))
                            .navigation();
                } else if (status.equals("2")) {
                    ARouter.getInstance()
                            .build("/app/AppAnswerAnalysisActivity")
                            .withString("recordId", CommonUtils.avoidNullString(onlineExamBean.getRecordId()))
                            .navigation();
                }
            }
        });
    }

    @Override
    @SuppressLint("CheckResult")
    public void onLoadMore(BaseQuickAdapter adapter) {
        // pageNum and pageSize come from the base fragment; refresh sends these same four
        // parameters.
        Map<String, Object> params = new HashMap();
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        params.put("status", status);
        params.put("authId",authId);
        // Results are observed on the main thread, so setData may update views; bindUntilEvent
        // disposes the request when the view is destroyed.
        RetrofitUtil.getInstance()
                .createServiceFactory(EduTrainApi.class)
                .getExamPersonalRecordList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .map(ExamPersonalRecordCheckFunction.INSTANCE)
                .subscribe(resultBean -> {
                    onMoreLoaded(resultBean);
                }, (throwable -> {
                    onLoadMoreError(throwable);
                }));
    }

    @Override
    @SuppressLint("CheckResult")
    public void onRefresh(PtrFrameLayout frame) {
        // Uses ExamRecordMapper for the check, and its callbacks post the total event and pass
        // true to setData.
        Map<String, Object> params = new HashMap();
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        params.put("status", status);
        params.put("authId",authId);
        RetrofitUtil.getInstance()
                .createServiceFactory(EduTrainApi.class)
                .getExamPersonalRecordList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .map(ExamRecordMapper.INSTANCE)
                .subscribe((resultBean -> {
                    onRefreshSuccess(resultBean);
                }), (throwable -> {
                    onRefreshError(throwable);
                }));
    }

    /**
     * Reloads on every resume; a refresh still in flight is left to finish. adapter is null until
     * initAdapter has run.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (adapter != null) {
            doPullRefresh();
        }
    }

    @Override
    public void setMenuVisibility(boolean visible) {
        super.setMenuVisibility(visible);
        // Refreshes each time the menu is made visible, but only after initAdapter has created the
        // adapter.
        if (visible) {
            if (adapter != null) {
                doPullRefresh();
            }
        }
    }
}

/*
 * Shows a paged list of courses for one status filter, fetched from EduTrainApi.getCourseInfoList
 * with the current account's head id. newInstance stores status, tab position and a flag as
 * arguments, and getBundleArgs reads them back. initAdapter builds the adapter from status, then
 * onRefresh and onLoadMore send the same request, differing only in the check function used and
 * whether true or false goes to setData. Each successful refresh also posts the list total on
 * EventBus, tagged with the online-study activity name and this tab's position, and every resume
 * starts another pull refresh.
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
import com.daltalix.common.utils.ToastCommonUtils;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.activity.edustudy.AppMyOnlineStudyMainActivity;
import com.daltalix.safemanagercloud.adapter.pmanager.OnlineStudyAdapter;
import com.daltalix.safemanagercloud.entitle.CourseInfoItemDto;
import com.daltalix.safemanagercloud.entitle.event.HiddenDangerEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

import org.greenrobot.eventbus.EventBus;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import app.api.EduTrainApi;

public class CourseListFragment extends BaseLoadRefreshFragment<CourseInfoItemDto.DataBean.ListBean> {
    /**
     * Status filter sent with every request and handed to the adapter as its view mode.
     */
    private String status;
    private OnlineStudyAdapter adapter;
    /**
     * Tab index from the arguments, echoed in the refresh event so a listener can tell which tab
     * the total belongs to; it is not the row index used in the click listener.
     */
    private int position;
    private boolean upward;
    /**
     * Set in initAdapter from AccountUtils.getHeadId and sent as the authId parameter of both
     * requests.
     */
    String authId;

    // Throws a Fault when the server reports a failed load-more response.
    static CourseInfoItemDto checkLoadMoreResult(CourseInfoItemDto resultBean) throws Exception {
        // A response that is not failed is returned as is, so the method fits inside an Rx map
        // step, where the thrown Fault, carrying the server's code and message, reaches the
        // subscriber's error consumer.
        if (resultBean.isFailed()) {
            throw new Fault(resultBean.getCode(), resultBean.getMessage());
        }
        return resultBean;
    }

    private void onMoreLoaded(CourseInfoItemDto resultBean) throws Exception {
        // Runs on the main thread after the response has passed the check function; false marks
        // this as a load-more page for setData.
        setData(false, resultBean.getData().getList());
    }

    private void onLoadMoreError(Throwable t) throws Exception {
        // false tells onError that the failure belongs to load-more rather than refresh.
        onError(false, t);
    }

    // Throws a Fault when the server reports a failed refresh response.
    static CourseInfoItemDto checkRefreshResult(CourseInfoItemDto resultBean) throws Exception {
        if (resultBean.isFailed()) {
            throw new Fault(resultBean.getCode(), resultBean.getMessage());
        }
        return resultBean;
    }

    private void onRefreshSuccess(CourseInfoItemDto resultBean) throws Exception {
        if (resultBean != null && resultBean.getData() != null) {
            // Posted before setData and carrying the server's total, not the size of this page;
            // for newInstance("1", 2, false) the event carries position 2.
            EventBus.getDefault().post(new HiddenDangerEvent(AppMyOnlineStudyMainActivity.class.getName(), position, resultBean.getData().getTotal()));
        }
        // A response without a data block still completes the refresh, with a null list.
        setData(true, resultBean.getData() != null ? resultBean.getData().getList() : null);
    }

    private void onRefreshError(Throwable t) throws Exception {
        onError(true, t);
    }

    /**
     * The keys must match those read in getBundleArgs; keeping the values in the arguments Bundle
     * lets them survive re-creation of the fragment.
     */
    public static CourseListFragment newInstance(String status, int position, boolean isUp) {
        Bundle args = new Bundle();
        CourseListFragment fragment = new CourseListFragment();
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
        // Each key is checked first, so a missing argument leaves its field untouched instead of
        // overwriting it.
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
     * All three flags answer true, so the base fragment gets refresh, load-more and auto-refresh
     * alike.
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
    public BaseQuickAdapter<CourseInfoItemDto.DataBean.ListBean, BaseViewHolder> initAdapter() {
        // status must already hold its argument value here, because setViewMode receives it once
        // and a later assignment to the field does not reach the adapter.
        adapter = new OnlineStudyAdapter(R.layout.item_online_study_task_layout);
        adapter.setViewMode(status);
        authId = CommonUtils.avoidNullString(AccountUtils.getHeadId());
        return adapter;
    }

    @Override
    public void initView() {
        // Needs initAdapter to have run first, since adapter is null before that.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position here is the clicked row index and shadows the tab-position field.
                CourseInfoItemDto.DataBean.ListBean onlineStudyBean = (CourseInfoItemDto.DataBean.ListBean) adapter.getData().get(position);
                // The item's own status decides: a course at "2" gets a bottom toast and no
                // navigation.
                if (CommonUtils.avoidNullString(onlineStudyBean.getStatus()).equals("2")) {
                    ToastCommonUtils.showBottomToast(getContext(), "课程已结束，无法再查看");
                    return;
                }
                // courseId comes from the clicked item, and finishStatus is false for every course
                // opened from this list.
                ARouter.getInstance()
                        .build("/app/AppCourseDetailHomeActivity")
                        .withString("courseId", CommonUtils.avoidNullString(onlineStudyBean.getId()))
                        .withBoolean("finishStatus",false)
                        .navigation();
            }
        });
    }

    @Override
    @SuppressLint("CheckResult")
    public void onLoadMore(BaseQuickAdapter adapter) {
        // pageNum and pageSize come from the base fragment, and refresh sends these same four
        // parameters.
        Map<String, Object> params = new HashMap();
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        params.put("status", status);
        params.put("authId", authId);
        // The request runs on the io scheduler and results arrive on the main thread, so setData
        // can touch views; the map step sits after observeOn, so the check also runs there, and
        // bindUntilEvent disposes the call when the view is destroyed.
        RetrofitUtil.getInstance()
                .createServiceFactory(EduTrainApi.class)
                .getCourseInfoList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .map(CourseInfoItemCheckFunction.INSTANCE)
                .subscribe(resultBean -> {
                    onMoreLoaded(resultBean);
                }, (throwable -> {
                    onLoadMoreError(throwable);
                }));
    }

    @Override
    @SuppressLint("CheckResult")
    public void onRefresh(PtrFrameLayout frame) {
        // Differs from onLoadMore only in the check function and the callbacks, which post the
        // total event and pass true to setData.
        Map<String, Object> params = new HashMap();
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        params.put("status", status);
        params.put("authId", authId);
        RetrofitUtil.getInstance()
                .createServiceFactory(EduTrainApi.class)
                .getCourseInfoList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .map(CourseInfoItemCheck.INSTANCE)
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
}

/*
 * Shows paged notices from the endpoint in pathUrl, filtered by confirmStatus, which comes from
 * the "position" argument. onRefresh and onLoadMore build the same query from the inherited
 * pageNum and pageSize plus confirmStatus and call getNoticePublishList on the io scheduler.
 * Results are handled on the main thread. A refresh first posts the list total on EventBus, tagged
 * with AppNoticeListMainActivity's class name and confirmStatus, then replaces the rows; a page
 * load passes its rows to setData with false. Tapping a row opens the notice detail route with
 * that row's ids and the up flag.
 */
package com.daltalix.safemanagercloud.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.activity.BaseLoadRefreshFragment;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.activity.message.AppNoticeListMainActivity;
import com.daltalix.safemanagercloud.adapter.message.AppNoticeItemAdapter;
import com.daltalix.safemanagercloud.entitle.NoticePublicDto;
import com.daltalix.safemanagercloud.entitle.event.HiddenDangerEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;

import com.alibaba.android.arouter.launcher.ARouter;
import app.api.MessageApi;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class NoticePublicListFragment extends BaseLoadRefreshFragment<NoticePublicDto.DataBean.ListBean> {

    /**
     * Sent as a string query value and copied into each posted count event.
     */
    private int confirmStatus;
    /**
     * First argument to getNoticePublishList; null if the argument is missing.
     */
    private String pathUrl;
    private AppNoticeItemAdapter noticeAdapter;
    /**
     * Read from "isUp" and only forwarded to the detail screen as its isUp extra.
     */
    private boolean up;

    /**
     * Converts a failed response into a Fault with its code and message; a successful one is
     * returned unchanged.
     */
    static NoticePublicDto checkLoadMoreResult(NoticePublicDto noticePublicDto) throws Exception {
        if (noticePublicDto.isFailed()) {
            throw new Fault(noticePublicDto.getCode(), noticePublicDto.getMessage());
        }
        return noticePublicDto;
    }

    /**
     * Passes the page's rows with false, the load-more flag, where refreshSuccess passes true.
     */
    private void loadMoreSuccess(NoticePublicDto noticePublicDto) throws Exception {
        setData(false,noticePublicDto.getData().getList());
    }

    /**
     * Sends a page-load failure to onError with the load-more flag false.
     */
    private void loadMoreError(Throwable throwable) throws Exception {
        onError(false,throwable);
    }

    static NoticePublicDto checkRefreshResult(NoticePublicDto noticePublicDto) throws Exception {
        if (noticePublicDto.isFailed()) {
            throw new Fault(noticePublicDto.getCode(), noticePublicDto.getMessage());
        }
        return noticePublicDto;
    }

    /**
     * The count event is posted only when data is present, and before setData. With no data,
     * setData receives null rather than a list.
     */
    private void refreshSuccess(NoticePublicDto noticePublicDto) throws Exception {
        if(null != noticePublicDto && null != noticePublicDto.getData()){
            // For example, confirmStatus 1 with a total of 12 posts an event carrying
            // AppNoticeListMainActivity's class name, 1 and 12.
            EventBus.getDefault().post(new HiddenDangerEvent(AppNoticeListMainActivity.class.getName(), confirmStatus,noticePublicDto.getData().getTotal()));
        }
        setData(true,noticePublicDto.getData() != null ? noticePublicDto.getData().getList() : null);
    }

    /**
     * Ends a failed refresh through onError with true.
     */
    private void refreshError(Throwable throwable) throws Exception {
        onError(true,throwable);
    }

    /**
     * position is stored as the confirmStatus filter and isUp as the forwarded flag, under the
     * keys getBundleArgs reads.
     */
    public static NoticePublicListFragment newInstance(int position, String pathUrl, boolean isUp) {

        Bundle args = new Bundle();
        NoticePublicListFragment fragment = new NoticePublicListFragment();
        args.putInt("position",position);
        args.putString("pathUrl",pathUrl);
        args.putBoolean("isUp",isUp);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Missing keys leave confirmStatus 0, pathUrl null and up false.
     */
    @Override
    public void getBundleArgs() {
        super.getBundleArgs();
        Bundle bundle = getArguments();
        if(null != bundle){
            if(bundle.containsKey("position")){
                confirmStatus = bundle.getInt("position");
            }
            if(bundle.containsKey("pathUrl")){
                pathUrl = bundle.getString("pathUrl");
            }
            if(bundle.containsKey("isUp")){
                up = bundle.getBoolean("isUp");
            }
        }
    }

    @Override
    public BaseQuickAdapter<NoticePublicDto.DataBean.ListBean, BaseViewHolder> initAdapter() {
        noticeAdapter = new AppNoticeItemAdapter(R.layout.item_notice_list_main_layout);

        return noticeAdapter;
    }

    @Override
    public void initView() {
        noticeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is taken from the adapter's current data at the tapped position, and its
                // ids pass through CommonUtils.avoidNullString before going into the extras.
                NoticePublicDto.DataBean.ListBean listBean = (NoticePublicDto.DataBean.ListBean) adapter.getData().get(position);
                ARouter.getInstance().build("/app/AppNoticeDetailActivity")
                        .withString("publishHistoryId", CommonUtils.avoidNullString(listBean.getId()))
                        .withString("messageNoticeId", CommonUtils.avoidNullString( listBean.getNoticeId()))
                        .withString("publishType", CommonUtils.avoidNullString(listBean.getPublishType()))
                        .withBoolean("isUp",up)
                        .navigation();
            }
        });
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

    @SuppressLint("CheckResult")
    @Override
    public void onLoadMore(BaseQuickAdapter adapter) {
        Map<String,Object> params = new HashMap<>();
        params.put("pageNum",pageNum);
        params.put("pageSize",pageSize);
        params.put("confirmStatus",confirmStatus+"");
        // Example: confirmStatus 0 sends pageNum, pageSize, confirmStatus "0" and publishStatus
        // "1", while confirmStatus 2 sends only the first three.
        if(confirmStatus == 0){
            params.put("publishStatus","1");
        }



        // bindUntilEvent(DESTROY_VIEW) disposes the request with the view, so a late page never
        // reaches setData or onError.
        RetrofitUtil.getInstance().createServiceFactory(MessageApi.class)
                .getNoticePublishList(pathUrl,params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<NoticePublicDto>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .map(NoticePublicVerifier.INSTANCE)
                .subscribe(new Consumer<NoticePublicDto>() {
                    @Override
                    public void accept(NoticePublicDto noticePublicDto) throws Exception {
                        loadMoreSuccess(noticePublicDto);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        loadMoreError(throwable);
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void onRefresh(PtrFrameLayout ptrFrameLayout) {
        // Builds the same query as onLoadMore, so a refresh and the following pages use the same
        // filters.
        Map<String,Object> params = new HashMap<>();
        params.put("pageNum",pageNum);
        params.put("pageSize",pageSize);
        params.put("confirmStatus",confirmStatus+"");
        if(confirmStatus == 0){
            params.put("publishStatus","1");
        }

        // Unlike onLoadMore, this chain ends in refreshSuccess, which also posts the total.
        RetrofitUtil.getInstance().createServiceFactory(MessageApi.class)
                .getNoticePublishList(pathUrl,params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<NoticePublicDto>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .map(NoticePublicChecker.INSTANCE)
                .subscribe(new Consumer<NoticePublicDto>() {
                    @Override
                    public void accept(NoticePublicDto noticePublicDto) throws Exception {
                        refreshSuccess(noticePublicDto);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        refreshError(throwable);
                    }
                });
    }

    /**
     * Refreshes on every resume once the adapter exists. A refresh still in flight is left to
     * finish.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Skips the refresh if onResume runs before initAdapter has created the adapter.
        if (null != noticeAdapter) {
            doPullRefresh();
        }
    }
}

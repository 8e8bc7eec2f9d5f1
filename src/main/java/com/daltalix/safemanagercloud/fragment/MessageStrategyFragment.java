/*
 * Loads one of three message-setting lists for a device into a list that only refreshes. The list
 * is chosen by messageType, which comes from the "position" argument. newInstance writes the
 * arguments, getBundleArgs reads them back, and initAdapter hands messageType to the adapter.
 * onRefresh sends one request per type: 0 fetches send intervals, 1 fetches prop warning strategy
 * groups, and 2 fetches event warning strategy groups. Each response passes through a map step on
 * the main thread, then goes to a matching loaded or failed method, which ends the refresh through
 * setData or onError with true.
 */
package com.daltalix.safemanagercloud.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daltalix.common.activity.BaseLoadRefreshFragment;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.adapter.message.MessageCategoryAdapter;
import com.daltalix.safemanagercloud.entitle.MessageMultiItemInfoDto;
import com.daltalix.safemanagercloud.entitle.MessageSendIntervalDto;
import com.daltalix.safemanagercloud.entitle.MessageStrategyDto;
import com.trello.rxlifecycle2.android.FragmentEvent;

import app.api.MessageApi;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息策略：按position加载消息发送间隔或告警策略分组
 */

public class MessageStrategyFragment extends BaseLoadRefreshFragment<MessageMultiItemInfoDto> {

    /**
     * Selects which request onRefresh sends; it stays 0, the send-interval case, when the argument
     * is missing.
     */
    private int messageType;
    /**
     * Device id sent with whichever request runs; null when the argument is missing.
     */
    private String deviceId;

    /**
     * Turns a failed interval response into a Fault with its code and message and returns a
     * successful one unchanged. Thrown inside an RxJava map, the Fault goes to the subscriber's
     * error consumer.
     */
    static MessageSendIntervalDto checkIntervalResult(MessageSendIntervalDto messageSendIntervalDto) throws Exception {
        if (messageSendIntervalDto.isFailed()) {
            throw new Fault(messageSendIntervalDto.getCode(), messageSendIntervalDto.getMessage());
        }
        return messageSendIntervalDto;
    }

    /**
     * Copies the three intervals (warning, fault, info) into one list item, so the list always has
     * exactly one row. When data is null, setData is called with an empty list, like the strategy cases.
     */
    private void onIntervalLoaded(MessageSendIntervalDto messageSendIntervalDto) throws Exception {
        if(messageSendIntervalDto.getData() != null){

            MessageMultiItemInfoDto customSource = new MessageMultiItemInfoDto();

            MessageSendIntervalDto.DataBean data = messageSendIntervalDto.getData();
            customSource.setMessageSendIntervalWarning(data.getMessageSendIntervalWarning());
            customSource.setMessageSendIntervalFault(data.getMessageSendIntervalFault());
            customSource.setMessageSendIntervalInfo(data.getMessageSendIntervalInfo());

            List<MessageMultiItemInfoDto> dataList = new ArrayList<>();
            dataList.add(customSource);

            // true is the refresh flag; the load-more paths in these fragments pass false instead.
            setData(true,dataList);
        }else {
            setData(true,new ArrayList<MessageMultiItemInfoDto>());
        }
    }

    /**
     * Sends an error from the interval chain, including one thrown by its map step, to onError
     * with the refresh flag true.
     */
    private void onIntervalFailed(Throwable throwable) throws Exception {
        onError(true,throwable);
    }

    /**
     * Same check as checkIntervalResult, for a strategy response: isFailed throws a Fault,
     * otherwise the response is returned as is.
     */
    static MessageStrategyDto checkTypeOneResult(MessageStrategyDto messageStrategyDto) throws Exception {
        if (messageStrategyDto.isFailed()) {
            throw new Fault(messageStrategyDto.getCode(), messageStrategyDto.getMessage());
        }
        return messageStrategyDto;
    }

    /**
     * A non-empty group list goes to setData unchanged. Null and empty both become a new empty
     * list, so this path never hands setData null.
     */
    private void onTypeOneLoaded(MessageStrategyDto messageStrategyDto) throws Exception {
        if(messageStrategyDto.getData() != null && messageStrategyDto.getData().size() > 0){
            setData(true,messageStrategyDto.getData());
        }else {
            setData(true,new ArrayList<MessageMultiItemInfoDto>());
        }
    }

    private void onTypeOneFailed(Throwable throwable) throws Exception {
        onError(true,throwable);
    }

    /**
     * Same failure check as checkTypeOneResult, used for the event warning response.
     */
    static MessageStrategyDto checkTypeTwoResult(MessageStrategyDto messageStrategyDto) throws Exception {
        if (messageStrategyDto.isFailed()) {
            throw new Fault(messageStrategyDto.getCode(), messageStrategyDto.getMessage());
        }
        return messageStrategyDto;
    }

    /**
     * Handles event warning groups like onTypeOneLoaded, replacing null or empty data with a new
     * empty list.
     */
    private void onTypeTwoLoaded(MessageStrategyDto messageStrategyDto) throws Exception {
        if(messageStrategyDto.getData() != null && messageStrategyDto.getData().size() > 0){
            setData(true,messageStrategyDto.getData());
        }else {
            setData(true,new ArrayList<MessageMultiItemInfoDto>());
        }
    }

    /**
     * Like onTypeOneFailed, ends the refresh through onError with true.
     */
    private void onTypeTwoFailed(Throwable throwable) throws Exception {
        onError(true,throwable);
    }

    /**
     * Created in initAdapter. initView uses it without a null check, so initAdapter must have run
     * first; onResume does check it for null.
     */
    private MessageCategoryAdapter categoryAdapter;

    /**
     * Keys must match getBundleArgs. For example, newInstance(2, id) makes onRefresh load event
     * warning groups for id.
     */
    public static MessageStrategyFragment newInstance(int position, String deviceId) {

        Bundle args = new Bundle();
        MessageStrategyFragment fragment = new MessageStrategyFragment();
        args.putInt("position",position);
        args.putString("deviceId",deviceId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A field is set only when its key is present, so a missing Bundle leaves messageType 0 and
     * deviceId null.
     */
    @Override
    public void getBundleArgs() {
        super.getBundleArgs();
        Bundle bundle = getArguments();
        if(null != bundle){
            if(bundle.containsKey("position")){
                messageType = bundle.getInt("position");
            }
            if(bundle.containsKey("deviceId")){
                deviceId = bundle.getString("deviceId");
            }
        }
    }

    @Override
    public BaseQuickAdapter<MessageMultiItemInfoDto, BaseViewHolder> initAdapter() {
        categoryAdapter = new MessageCategoryAdapter(R.layout.item_message_category_layout);
        // The adapter gets the type as text, e.g. messageType 1 becomes "1".
        categoryAdapter.setType(messageType+"");
        return categoryAdapter;
    }

    @Override
    public void initView() {
        categoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    @Override
    public boolean isRefresh() {
        return true;
    }

    /**
     * With load more off, the whole list comes from a single refresh response.
     */
    @Override
    public boolean isLoadMore() {
        return false;
    }

    @Override
    public void onLoadMore(BaseQuickAdapter adapter) {

    }

    /**
     * Each branch is bound to DESTROY_VIEW, so a response arriving after the view is gone is
     * dropped.
     */
    @SuppressLint("CheckResult")
    @Override
    public void onRefresh(PtrFrameLayout ptrFrameLayout) {
        // A messageType other than 0, 1 or 2 matches no case, so no request is sent and neither
        // setData nor onError is called.
        switch (messageType){
            case 0:
                // The request runs on the io scheduler. observeOn moves the later steps, including
                // the map and both consumers, to the main thread, where setData and onError update
                // the list.
                RetrofitUtil.getInstance().createServiceFactory(MessageApi.class)
                        .getMessageSendInterval(deviceId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(this.<MessageSendIntervalDto>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                        .map(MessageSendIntervalChecker.INSTANCE)
                        .subscribe(new Consumer<MessageSendIntervalDto>() {
                            @Override
                            public void accept(MessageSendIntervalDto messageSendIntervalDto) throws Exception {
                                onIntervalLoaded(messageSendIntervalDto);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                onIntervalFailed(throwable);
                            }
                        });
                break;
            case 1:
                // Same chain as case 0, with its own map step and the type-one handlers.
                RetrofitUtil.getInstance().createServiceFactory(MessageApi.class)
                        .getPropWarningStrategyGroup(deviceId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(this.<MessageStrategyDto>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                        .map(MessageStrategyChecker.INSTANCE)
                        .subscribe(new Consumer<MessageStrategyDto>() {
                            @Override
                            public void accept(MessageStrategyDto messageStrategyDto) throws Exception {
                                onTypeOneLoaded(messageStrategyDto);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                onTypeOneFailed(throwable);
                            }
                        });
                break;
            case 2:
                // Same chain again, ending in the type-two handlers.
                RetrofitUtil.getInstance().createServiceFactory(MessageApi.class)
                        .getEventWarningStrategyGroup(deviceId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(this.<MessageStrategyDto>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                        .map(MessageStrategyCheck.INSTANCE)
                        .subscribe(new Consumer<MessageStrategyDto>() {
                            @Override
                            public void accept(MessageStrategyDto messageStrategyDto) throws Exception {
                                onTypeTwoLoaded(messageStrategyDto);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                onTypeTwoFailed(throwable);
                            }
                        });
                break;
        }
    }

    @Override
    public boolean isAutoRefresh() {
        return true;
    }

    /**
     * Refreshes on every resume once the adapter exists. A refresh still in flight is left to
     * finish.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The check skips the refresh if onResume runs before initAdapter has created the adapter.
        if (null != categoryAdapter) {
            doPullRefresh();
        }
    }
}

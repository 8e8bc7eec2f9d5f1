/*
 * Shows the user's subscribed message types as an expandable list inside a pull-to-refresh frame.
 * onCreate binds the views, sets the title, builds the header, the empty and error views and the
 * adapter, and then starts an automatic refresh. initListenner must run after initPtr, because it
 * attaches a listener to the adapter created there. Each refresh fetches the subscription info
 * through Retrofit on an io thread, passes it through SubscribeDtoCheck to reject failed
 * responses, and flattens the nested data into SubscribeMainItem rows that hold SubscribeChildItem
 * children. A failure shows the error view, whose retry button starts another refresh; an empty
 * result shows the empty view.
 */
package com.daltalix.safemanagercloud.activity.message;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.daltalix.common.activity.BaseActivity;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.common.widget.ReminderDialog;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.adapter.message.SubscribeMultiAdapter;
import com.daltalix.safemanagercloud.entitle.ModelListsBean;
import com.daltalix.safemanagercloud.entitle.SubScribeMessageDto;
import com.daltalix.safemanagercloud.entitle.SubscribeChildItem;
import com.daltalix.safemanagercloud.entitle.SubscribeMainItem;
import com.daltalix.safemanagercloud.entitle.TypeListsBean;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.MessageApi;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.util.PtrLocalDisplay;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

@Route(path = "/app/AppNoticeSubscribeDetailActivity")
public class AppNoticeSubscribeDetailActivity extends BaseActivity implements PtrHandler {
    @BindView(R.id.iv_back_left)
    ImageView ivBackLeft;
    @BindView(R.id.main_title)
    TextView mainTitle;
    @BindView(R.id.iv_ok)
    ImageView ivOk;
    @BindView(R.id.tv_re_sign)
    TextView tvReSign;
    @BindView(R.id.tv_common_name)
    TextView tvCommonName;
    @BindView(R.id.app_bar_layout)
    LinearLayout appBarLayout;
    @BindView(R.id.rv_work)
    RecyclerView rvWork;
    @BindView(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;

    private SubscribeMultiAdapter adapter;
    /**
     * This is the list handed to the adapter in initPtr and refilled by buildItems, which clears
     * it first, so each refresh replaces the rows instead of appending to them.
     */
    @Nullable
    private List<MultiItemEntity> items;

    /**
     * Both views are inflated in initPtr with no parent. The adapter shows one of them as its
     * empty view after an empty result or a failed refresh.
     */
    @Nullable
    public View emptyView = null;
    @Nullable
    public View errorView = null;
    @Nullable
    ReminderDialog reminderDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
        initPtr();
        // This call depends on initPtr having run first, because adapter stays null until initPtr
        // creates it.
        initListenner();
    }

    private void initListenner() {
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callFinish();
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                SubscribeMainItem navItem = (SubscribeMainItem) adapter.getItem(position);
                // Only a click on the ll_desc view opens a dialog; it shows the row's title and
                // prompt, with "--" in place of null values.
                if (id == R.id.ll_desc) {
                    reminderDialog = new ReminderDialog(AppNoticeSubscribeDetailActivity.this, CommonUtils.avoidNullStringDefault(navItem.getTitle(), "--"),
                            CommonUtils.avoidNullStringDefault(navItem.getPrompt(), "--"), "确定", true);
                    reminderDialog.setClickListenerInterface(new ReminderDialog.ClickListenerInterface() {
                        @Override
                        public void doCancel() {
                            if (reminderDialog != null) {
                                reminderDialog.dismiss();
                                reminderDialog = null;
                            }
                        }

                        @Override
                        public void doConfirm() {
                            if (reminderDialog != null) {
                                reminderDialog.dismiss();
                                reminderDialog = null;
                            }
                        }
                    });
                    reminderDialog.setCancelable(true);
                    reminderDialog.show();
                }
            }
        });
    }

    private void initPtr() {
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(this);
        // dp2px turns 15 density-independent pixels into device pixels for the header's top
        // padding.
        header.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrame.setHeaderView(header);
        // The header is registered as a UI handler as well, so it updates with the pull progress
        // and the refresh state.
        ptrFrame.addPtrUIHandler(header);
        // After refreshComplete, the header takes 1500 ms to close.
        ptrFrame.setDurationToCloseHeader(1500);
        // This activity supplies checkCanDoRefresh and onRefreshBegin to the frame.
        ptrFrame.setPtrHandler(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        emptyView = inflater.inflate(R.layout.common_loading_layout_empty, null);
        errorView = inflater.inflate(R.layout.common_loading_layout_error, null);
        TextView textView = (TextView) errorView.findViewById(R.id.retry_button);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry runs the same autoRefresh path as a first load.
                doPullRefresh();
            }
        });

        items = new ArrayList<MultiItemEntity>();
        adapter = new SubscribeMultiAdapter(items);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvWork.setAdapter(adapter);
        rvWork.setLayoutManager(layoutManager);
        adapter.expandAll();
        // Starts the first load as soon as the screen opens, through autoRefresh and then
        // onRefreshBegin.
        doPullRefresh();
    }

    private void initView() {
        mainTitle.setText("已订阅消息类型");
    }

    public void doPullRefresh() {
        // autoRefresh shows the header and calls onRefreshBegin, so the first load, a pull and a
        // retry all use the same request path.
        ptrFrame.autoRefresh();
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // A pull is allowed only when the library's default check finds the content can be pulled
        // down, which means the list is at its top.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Load-more stays off while a refresh is running; refreshFinish turns it back on.
        adapter.setEnableLoadMore(false);
        onRefresh(frame);
    }

    @SuppressLint("CheckResult")
    private void onRefresh(final PtrFrameLayout frame) {
        Map<String, String> map = new HashMap<>();
        // bindUntilEvent(DESTROY) disposes the request when the activity is destroyed, so the
        // callbacks do not touch views after that. observeOn comes before map, so the failure
        // check and both callbacks run on the main thread.
        RetrofitUtil.getInstance().createServiceFactory(MessageApi.class).getSubscribedMessagesInfo()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .map(SubscribeDtoCheck.INSTANCE)
                .subscribe(message -> onDataLoaded(message), throwable -> {
                    // The error callback receives a Fault from the check, a network error, or an
                    // exception thrown by onDataLoaded.
                    Log.i("lala", "haha=======" + throwable.toString());
                    onError(true, throwable);
                    refreshFinish();
                });
    }

    public void onError(boolean isRefresh, @NonNull Throwable throwable) {
        // When isRefresh is true, the error view replaces the list content; when it is false, the
        // failure is reported as a failed load-more page. The only caller here passes true.
        if (isRefresh) {
            refreshFinish();
            adapter.setEmptyView(errorView);
        } else {
            adapter.loadMoreFail();
        }
    }

    // 请求失败时抛出 Fault
    static SubScribeMessageDto checkSubscribeMessage(SubScribeMessageDto dto) throws Exception {
        // Inside the Rx map, this throw turns a response whose isFailed() is true into a stream
        // error that carries the response code and message.
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    private void onDataLoaded(@NotNull SubScribeMessageDto message) throws Exception {
        // A null or empty data list skips buildItems and shows the empty view straight away.
        if (message.getData() != null && message.getData().size() > 0) {
            List<SubScribeMessageDto.DataBean> data = message.getData();
            buildItems(data);
        } else {
            adapter.setNewData(new ArrayList<MultiItemEntity>());
            adapter.setEmptyView(emptyView);
        }
        refreshFinish();
    }

    /**
     * Flattens three levels of data. Each model that has a non-empty typeLists becomes one main
     * row, and each of its types becomes a child row. Example: one data entry with two models
     * holding 3 and 0 types yields one main row with 3 children, and the second model is dropped.
     * typeLists must not be null, because its size is read without a check.
     */
    private void buildItems(List<SubScribeMessageDto.DataBean> data) {
        //转换数据
        int fatherSize = data.size();
        items.clear();
        for (int i = 0; i < fatherSize; i++) {
            List<ModelListsBean> modelLists = data.get(i).getModelLists();
            if (modelLists != null && modelLists.size() > 0){
                int size = modelLists.size();
                for (int j = 0; j < size; j++) {
                    List<TypeListsBean> typeLists = modelLists.get(j).getTypeLists();
                    if (typeLists.size() > 0){
                        SubscribeMainItem mainChildItem = new SubscribeMainItem();
                        // avoidNullString replaces null values with its default before they reach
                        // the row.
                        mainChildItem.setValue(CommonUtils.avoidNullString(modelLists.get(j).getValue()));
                        mainChildItem.setDesc(CommonUtils.avoidNullString(modelLists.get(j).getDesc()));
                        mainChildItem.setPrompt(CommonUtils.avoidNullString(modelLists.get(j).getPrompt()));
                        int childSize = typeLists.size();
                        List<SubscribeChildItem> subscribeChildItems = new ArrayList<>();
                        for (int k = 0; k < childSize; k++) {
                            TypeListsBean typeListsBean = typeLists.get(k);
                            SubscribeChildItem childItem = new SubscribeChildItem();
                            childItem.setAppSubStatus(CommonUtils.avoidNullString(typeListsBean.getAppSubStatus()));
                            childItem.setDesc(CommonUtils.avoidNullString(typeListsBean.getDesc()));
                            childItem.setFatherValue(CommonUtils.avoidNullString(typeListsBean.getFatherValue()));
                            childItem.setPhoneCallSubStatus(CommonUtils.avoidNullString(typeListsBean.getPhoneCallSubStatus()));
                            childItem.setPhoneTextSubStatus(CommonUtils.avoidNullString(typeListsBean.getPhoneTextSubStatus()));
                            childItem.setStationSubStatus(CommonUtils.avoidNullString(typeListsBean.getStationSubStatus()));
                            childItem.setValue(CommonUtils.avoidNullString(typeListsBean.getValue()));
                            childItem.setExample(CommonUtils.avoidNullString(typeListsBean.getExample()));
                            childItem.setTips(CommonUtils.avoidNullString(typeListsBean.getTips()));
                            childItem.setChildType(2);
                            subscribeChildItems.add(childItem);
                        }
                        mainChildItem.setSubItems(subscribeChildItems);
                        items.add(mainChildItem);
                    }
                }
            }
        }

        // With at least one row, the list is expanded and displayed; with none, the adapter gets
        // an empty list and the empty view, just as in onDataLoaded.
        if (items.size() > 0) {
            adapter.expandAll();
            adapter.setNewData(items);
        } else {
            adapter.setNewData(new ArrayList<MultiItemEntity>());
            adapter.setEmptyView(emptyView);
        }
        refreshFinish();
    }

    public void refreshFinish() {
        // Called on both the success and failure paths; it stops the header and re-enables
        // load-more.
        adapter.setEnableLoadMore(true);
        ptrFrame.refreshComplete();
    }

    @Override
    protected void callFinish() {
        finish();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.app_notice_subscribe_detail_layout;
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

}

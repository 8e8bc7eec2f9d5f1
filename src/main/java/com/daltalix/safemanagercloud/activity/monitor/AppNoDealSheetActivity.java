/*
 * Shows the pending work orders for one item in a pull-to-refresh list. onCreate binds the views,
 * injects detailId and isFire from the intent, and builds the list, which starts a refresh at
 * once; the pull header then calls onRefreshBegin, which turns load-more off and calls onRefresh.
 * isFire chooses between the fire sheet request, which sends detailId as itemId, and the no-deal
 * sheet request, which sends detailId directly. Either result fills the adapter or shows the empty
 * view, an error shows the error view with its retry button, and every outcome ends in
 * refreshFinish.
 */
package com.daltalix.safemanagercloud.activity.monitor;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.common.activity.BaseActivity;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.adapter.monitor.NoDealSheetAdapter;
import com.daltalix.safemanagercloud.entitle.NoDealSheetDto;
import com.trello.rxlifecycle2.android.ActivityEvent;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.util.PtrLocalDisplay;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.api.CameraApiService;

@Route(path = "/app/AppNoDealSheetActivity")
public class AppNoDealSheetActivity extends BaseActivity implements PtrHandler {
    @BindView(R.id.iv_back_left)
    ImageView ivBackLeft;
    @BindView(R.id.main_title)
    TextView mainTitle;
    @BindView(R.id.iv_ok)
    ImageView ivOk;
    @BindView(R.id.tv_common_name)
    TextView tvCommonName;
    @BindView(R.id.app_bar_layout)
    LinearLayout appBarLayout;
    /**
     * Inflated in initPtr and shown by the adapter when a load returns nothing or fails; null
     * until then.
     */
    public View emptyView = null;
    public View errorView = null;
    @BindView(R.id.rv_task_list)
    RecyclerView rvTaskList;
    @BindView(R.id.ptrFrame)
    PtrFrameLayout ptrFrame;
    private NoDealSheetAdapter adapter;
    @Autowired
    String detailId;
    /**
     * Chooses the fire sheet request in onRefresh; false when the extra is absent.
     */
    @Autowired
    boolean isFire;

    @Override
    protected int getContentViewId() {
        return R.layout.app_no_deal_sheet_layout;
    }

    @Override
    protected void callFinish() {
        finish();
    }

    /**
     * Lets the header be pulled only when the list is scrolled to its top.
     */
    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View view, View view1) {
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrameLayout, view, view1);
    }

    /**
     * Shows the refresh header and leads to onRefreshBegin, the same path as a user's pull.
     */
    public void doPullRefresh() {
        ptrFrame.autoRefresh();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come first because every later step touches bound views. Injection must
        // come before initPtr because the refresh that initPtr starts reads isFire and detailId.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        mainTitle.setText("待处理工单");
        initPtr();
        initListenner();
    }

    public void onError(boolean isRefresh, Throwable err) {
        // Every call in this class passes true; the refresh branch closes the header and puts the
        // error view, with its retry button, in the list.
        if (isRefresh) {
            refreshFinish();
            adapter.setEmptyView(errorView);
        } else {
            adapter.loadMoreFail();
        }
    }


    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    public void refreshFinish() {
        // Load-more was disabled in onRefreshBegin and is turned back on here after every load,
        // whether it succeeded or failed.
        adapter.setEnableLoadMore(true);
        ptrFrame.refreshComplete();
    }

    private void onFireDataLoaded(NoDealSheetDto noDealSheetDto) throws Exception {
        // A null response, null data or an empty list all clear the list and show the empty view.
        if (noDealSheetDto != null && noDealSheetDto.getData() != null && noDealSheetDto.getData().size() > 0) {
            adapter.setNewData(noDealSheetDto.getData());
        } else {
            adapter.setNewData(new ArrayList<>());
            adapter.setEmptyView(emptyView);
        }
        refreshFinish();
    }

    private void initListenner() {
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callFinish();

            }
        });
    }

    private void initPtr() {
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(this);
        header.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrame.setHeaderView(header);
        ptrFrame.addPtrUIHandler(header);
        // The header takes 1500 ms to close once refreshComplete is called.
        ptrFrame.setDurationToCloseHeader(1500);
        // Pull gestures are routed to this activity's checkCanDoRefresh and onRefreshBegin.
        ptrFrame.setPtrHandler(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        emptyView = inflater.inflate(R.layout.common_loading_layout_empty, null);
        errorView = inflater.inflate(R.layout.common_loading_layout_error, null);
        TextView mtextView = errorView.findViewById(R.id.retry_button);
        mtextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doPullRefresh();

            }
        });


        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        // The adapter exists only from here on, so onError, refreshFinish and the load handlers
        // must not run before initPtr.
        adapter = new NoDealSheetAdapter(R.layout.item_no_deal_sheet_adpter_layout);
        rvTaskList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvTaskList.setAdapter(adapter);
        // Starts the first load as soon as the list is ready.
        doPullRefresh();
    }

    private void onNoDealDataLoaded(NoDealSheetDto noDealSheetDto) throws Exception {
        // Same handling as onFireDataLoaded, for the no-deal sheet request.
        if (noDealSheetDto != null && noDealSheetDto.getData() != null && noDealSheetDto.getData().size() > 0) {
            adapter.setNewData(noDealSheetDto.getData());
        } else {
            adapter.setNewData(new ArrayList<>());
            adapter.setEmptyView(emptyView);
        }
        refreshFinish();
    }

    private void onNoDealDataError(Throwable e) throws Exception {
        onError(true, e);
    }

    @SuppressLint("CheckResult")
    private void onRefresh(PtrFrameLayout ptrFrameLayout) {
        // Fire sheets are queried with a map holding detailId as itemId; other sheets pass
        // detailId straight to getNoDealSheetList. Both requests are dropped at DESTROY and turn a
        // failed response into a Fault before it reaches the error handler.
        if (isFire) {
            Map<String, Object> map = new HashMap<>();
            map.put("itemId", detailId);
            RetrofitUtil.getInstance().createServiceFactory(CameraApiService.class).getFireSheetList(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(this.<NoDealSheetDto>bindUntilEvent(ActivityEvent.DESTROY))
                    .map((NoDealSheetDto dto) -> {
                        // A failed response is turned into an error for the subscriber
                        if (dto.isFailed()) {
                            throw new Fault(dto.getCode(), dto.getMessage());
                        }
                        return dto;
                    })
                    .subscribe(
                            (NoDealSheetDto dto) -> onFireDataLoaded(dto),
                            (Throwable e) -> onError(true, e)
                    );
        } else {
            RetrofitUtil.getInstance().createServiceFactory(CameraApiService.class).getNoDealSheetList(detailId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(this.<NoDealSheetDto>bindUntilEvent(ActivityEvent.DESTROY))
                    .map((NoDealSheetDto dto) -> {
                        // A failed response is turned into an error for the subscriber
                        if (dto.isFailed()) {
                            throw new Fault(dto.getCode(), dto.getMessage());
                        }
                        return dto;
                    })
                    .subscribe(
                            (NoDealSheetDto dto) -> onNoDealDataLoaded(dto),
                            (Throwable e) -> onNoDealDataError(e)
                    );
        }
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
        // Turning load-more off stops a load-more from running alongside the refresh;
        // refreshFinish turns it back on.
        adapter.setEnableLoadMore(false);
        onRefresh(ptrFrameLayout);
    }

    // Turns a failed response into a Fault error for the subscriber
    static NoDealSheetDto checkSheetResult(NoDealSheetDto dto) throws Exception {
        // Returns the dto unchanged when it did not fail, matching the map steps in onRefresh.
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }
}

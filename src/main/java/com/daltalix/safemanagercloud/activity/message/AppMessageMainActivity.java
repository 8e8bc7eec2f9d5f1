package com.daltalix.safemanagercloud.activity.message;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daltalix.common.activity.BaseActivity;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.utils.AccountUtils;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.adapter.message.MessageMainAdapter;
import com.daltalix.safemanagercloud.entitle.CommonDataDto;
import com.daltalix.safemanagercloud.entitle.MessageMainTotalDto;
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

@Route(path = "/app/AppMessageMainActivity")
public class AppMessageMainActivity extends BaseActivity implements PtrHandler {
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
    @BindView(R.id.rv_work)
    RecyclerView rvWork;
    @BindView(R.id.ptr_frame)
    PtrFrameLayout ptrFrame;
    @BindView(R.id.tv_re_sign)
    TextView tvReSign;
    @Autowired
    String permissionCode;

    private MessageMainAdapter messageAdapter;
    public View emptyView = null;
    public View errorView = null;
    private boolean notEnterpriseUser;

    @Override
    protected int getContentViewId() {
        return R.layout.app_message_main_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        initView();
        initPtr();
        initListenner();
    }

    // 接口返回失败时转为异常
    static MessageMainTotalDto checkMessageTotal(MessageMainTotalDto dto) throws Exception {
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    // 接口返回失败时转为异常
    static CommonDataDto checkCommonData(CommonDataDto dto) throws Exception {
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    /**
     * 显示消息通知首页列表
     */
    private void showMessages(MessageMainTotalDto mainTotalDto) throws Exception {
        if (mainTotalDto.getData() != null && mainTotalDto.getData().size() > 0) {
            messageAdapter.setNewData(mainTotalDto.getData());
        } else {
            messageAdapter.setNewData(new ArrayList<>());
            messageAdapter.setEmptyView(emptyView);
        }
        refreshFinish();
    }

    private void initListenner() {
        tvReSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/app/AppNoticeSubscribeDetailActivity").navigation();
            }
        });
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callFinish();
            }
        });
        messageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MessageMainTotalDto.DataBean item = (MessageMainTotalDto.DataBean) adapter.getData().get(position);
                if (CommonUtils.avoidNullString(item.getMessageModel()).equals("messgae:messageNotice")) {
                    if (notEnterpriseUser) {
                        ARouter.getInstance().build("/app/AppNoticeListMainActivity")
                                .withString("pathUrl", "supperInternalPage")
                                .withBoolean("isUp", true)
                                .navigation();
                    } else {
                        ARouter.getInstance().build("/app/AppNoticeAnnouncentActivity")
                                .withBoolean("isUp", false)
                                .navigation();
                    }
                } else {
                    ARouter.getInstance().build("/app/AppMessageListTypeActivity")
                            .withString("titleName", item.getMessageModelDesc())
                            .withString("type", item.getMessageModel())
                            .withString("permissionCode", permissionCode)
                            .withBoolean("isUp", notEnterpriseUser)
                            .navigation();
                }
            }
        });
    }

    private void initPtr() {
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(this);
        header.setPadding(0, PtrLocalDisplay.dp2px(15), 0, 0);
        ptrFrame.setHeaderView(header);
        ptrFrame.addPtrUIHandler(header);
        ptrFrame.setDurationToCloseHeader(1500);
        ptrFrame.setPtrHandler(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        emptyView = inflater.inflate(R.layout.common_loading_layout_empty, null);
        errorView = inflater.inflate(R.layout.common_loading_layout_error, null);
        TextView retryButton = (TextView) errorView.findViewById(R.id.retry_button);
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doPullRefresh();
            }
        });
        messageAdapter = new MessageMainAdapter(R.layout.item_message_main_layout);
        rvWork.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        rvWork.setAdapter(messageAdapter);
        doPullRefresh();
    }

    private void initView() {
        mainTitle.setText("消息通知");
        notEnterpriseUser = !AccountUtils.getCurrentGrid().isEnterpriseUser();
        tvReSign.setVisibility(View.VISIBLE);
        tvReSign.setText("已订阅消息");
    }

    private void showUnreadCount(CommonDataDto dto) throws Exception {
        if (messageAdapter != null) {
            messageAdapter.setNoReadCount(CommonUtils.avoidNullString(dto.getData()));
            messageAdapter.notifyDataSetChanged();
        }
    }

    private void onUnreadCountError(Throwable e) throws Exception{
        if (messageAdapter != null) {
            messageAdapter.setNoReadCount("0");
            messageAdapter.notifyDataSetChanged();
        }
    }

    @SuppressLint("CheckResult")
    private void onRefresh(final PtrFrameLayout frame) {

        HashMap<String, Object> params = new HashMap<>();
        RetrofitUtil.getInstance()
                .createServiceFactory(MessageApi.class)
                .getAuthMessageCount(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.PAUSE))
                .map(AppMessageMainActivity::checkMessageTotal)
                .subscribe(dto -> showMessages(dto),
                throwable -> {
                    onError(true, throwable);
                    refreshFinish();
                });
        RetrofitUtil.getInstance()
                .createServiceFactory(MessageApi.class)
                .getNeedConfirmCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<CommonDataDto>bindUntilEvent(ActivityEvent.PAUSE))
                .map(AppMessageMainActivity::checkCommonData)
                .subscribe(dto -> showUnreadCount(dto),
                        throwable -> onUnreadCountError(throwable));
    }

    @Override
    protected void callFinish() {
        finish();
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    public void doPullRefresh() {
        ptrFrame.autoRefresh();
    }

    /**
     * pull to refresh
     *
     * @param frame PtrFrameLayout
     */
    @Override
    public void onRefreshBegin(final PtrFrameLayout frame) {
        // 关闭加载更多
        messageAdapter.setEnableLoadMore(false);
        onRefresh(frame);
    }

    public void onError(boolean isRefresh, Throwable e) {
        if (isRefresh) {
            refreshFinish();
            messageAdapter.setEmptyView(errorView);
        } else {
            messageAdapter.loadMoreFail();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (this.messageAdapter != null) {
            this.onRefreshBegin(this.ptrFrame);
        }
    }


    public void refreshFinish() {
        // 打开加载更多
        messageAdapter.setEnableLoadMore(true);
        ptrFrame.refreshComplete();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {}
}

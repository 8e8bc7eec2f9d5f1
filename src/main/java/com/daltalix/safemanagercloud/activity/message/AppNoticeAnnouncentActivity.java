package com.daltalix.safemanagercloud.activity.message;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.common.activity.BaseActivity;
import com.daltalix.common.entitle.Fault;
import com.daltalix.common.utils.RetrofitUtil;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.NoticeDownCountDto;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.api.MessageApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

@Route(path = "/app/AppNoticeAnnouncentActivity")
public class AppNoticeAnnouncentActivity extends BaseActivity {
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
    @BindView(R.id.ll_outer)
    LinearLayout llOuter;
    @BindView(R.id.ll_inner)
    LinearLayout llInner;
    @BindView(R.id.iv_outer)
    ImageView ivOuter;
    @BindView(R.id.iv_inner)
    ImageView ivInner;
    @Autowired
    boolean isUp;

    @Override
    protected int getContentViewId() {
        return R.layout.app_notice_announcent_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        mainTitle.setText("通知公告");
        llInner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/app/AppNoticeListMainActivity")
                        .withString("pathUrl", "internalPage")
                        .withBoolean("isUp", isUp)
                        .navigation();
            }
        });
        llOuter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/app/AppNoticeListMainActivity")
                        .withString("pathUrl", "externalPage")
                        .withBoolean("isUp", isUp)
                        .navigation();
            }
        });
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callFinish();
            }
        });
    }

    @Override
    protected void callFinish() {
        finish();
    }

    // 接口返回失败时转为异常
    static NoticeDownCountDto checkNoticeCount(NoticeDownCountDto dto) throws Exception {
        if (dto.isFailed()) {
            throw new Fault(dto.getCode(), dto.getMessage());
        }
        return dto;
    }

    private void updateBadges(NoticeDownCountDto noticeCountDto) throws Exception {
        if (noticeCountDto.getData() != null) {
            if (noticeCountDto.getData().getExternalCount() > 0) {
                ivOuter.setVisibility(View.VISIBLE);
            } else {
                ivOuter.setVisibility(View.GONE);
            }
            if (noticeCountDto.getData().getInternalCount() > 0) {
                ivInner.setVisibility(View.VISIBLE);
            } else {
                ivInner.setVisibility(View.GONE);
            }

        }
    }

    @SuppressLint("CheckResult")
    private void loadDownCount() {
        RetrofitUtil.getInstance()
                .createServiceFactory(MessageApi.class)
                .getEnterpriseNoticeIeCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.PAUSE))
                .map(AppNoticeAnnouncentActivity::checkNoticeCount)
                .subscribe(dto -> updateBadges(dto), throwable -> {
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadDownCount();
    }
}

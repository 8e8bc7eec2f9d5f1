/*
 * Shows a static point-status description screen. getContentViewId names the layout, and onCreate
 * binds the views with ButterKnife, sets the title, and makes the back arrow close the activity
 * through callFinish.
 */
package com.daltalix.safemanagercloud.activity.monitor;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.daltalix.common.activity.BaseActivity;
import com.daltalix.safemanagercloud.R;

/**
 * 点位状态说明
 */
@Route(path = "/app/AppPointStatusDescActivity")
public class AppPointStatusDescActivity extends BaseActivity {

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

    @Override
    protected int getContentViewId() {
        // The layout that holds the views bound by the @BindView fields below.
        return R.layout.app_point_status_desg_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the next lines, because mainTitle and ivBackLeft stay null until they
        // are bound.
        ButterKnife.bind(this);
        mainTitle.setText("点位状态说明");
        initView();
    }

    private void initView() {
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

}

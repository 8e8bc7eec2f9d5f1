/*
 * Shows a static description screen: the app_sepcial_view_desc_layout layout under a fixed title,
 * with a back arrow that closes it. onCreate binds views before initView and initListenner, since
 * both use the bound fields.
 */
package com.daltalix.safemanagercloud.activity;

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

@Route(path = "/app/AppSpecialViewDescActivity")
public class AppSpecialViewDescActivity extends BaseActivity {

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

    @Override
    protected int getContentViewId() {
        return R.layout.app_sepcial_view_desc_layout;
    }

    @Override
    protected void callFinish() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
        initListenner();
    }

    /**
     * 初始化SpecialView的监听
     */
    private void initListenner() {
        ivBackLeft.setOnClickListener(view -> {
            callFinish();
        });
    }

    /**
     * 初始化SpecialView的UI界面
     */
    private void initView() {
        // The title is fixed text; the rest of the screen comes from the layout.
        mainTitle.setText("了解随手拍");
    }
}

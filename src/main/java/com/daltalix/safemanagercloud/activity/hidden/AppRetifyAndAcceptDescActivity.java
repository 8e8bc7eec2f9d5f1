/*
 * Shows a read-only rectification or acceptance description passed in through route extras.
 * onCreate binds the views, injects type and showString, fills in the title, label and text, then
 * sets the back button to finish the screen.
 */
package com.daltalix.safemanagercloud.activity.hidden;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.safemanagercloud.R;

/***
 * 整改-验收详细说明-查看
 */
@Route(path = "/app/AppRetifyAndAcceptDescActivity")
public class AppRetifyAndAcceptDescActivity extends BaseActivity {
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
    @BindView(R.id.tv_desc_title)
    TextView tvDescTitle;
    @BindView(R.id.tv_desc_content)
    TextView tvDescContent;
    /**
     * initView compares this against "retify" to choose which texts to show.
     */
    @Autowired
    String type;
    @Autowired
    String showString;

    @Override
    protected int getContentViewId() {
        return R.layout.app_retify_and_accept_desc_layout;
    }

    private void initListenner() {
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callFinish();
            }
        });
    }

    private void initView() {
        // Nothing is filled in when type is empty; only the exact value "retify" selects the
        // rectification texts, and any other non-empty value selects the acceptance texts.
        if (!TextUtils.isEmpty(type)) {
            mainTitle.setText(type.equals("retify") ? "整改说明" : "验收说明");
            tvDescTitle.setText(type.equals("retify") ? "整改说明:" : "验收说明:");
            tvDescContent.setText(CommonUtils.avoidNullString(showString));
        }
    }

    @Override
    protected void callFinish() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding and injection come before initView because it reads both the bound views and the
        // injected extras.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        initView();
        initListenner();
    }
}

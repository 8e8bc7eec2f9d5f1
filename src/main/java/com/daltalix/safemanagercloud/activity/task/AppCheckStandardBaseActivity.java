/*
 * Shows, read-only, the check basis for a task: the project name, the standard name and the
 * standard's basis, all taken from Intent extras. onCreate binds the views, injects the three
 * strings through ARouter, writes them into their TextViews with "--" for any null value, and
 * makes the back arrow finish the activity. No network call or later update happens.
 */
package com.daltalix.safemanagercloud.activity.task;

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
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.safemanagercloud.R;

/**
 * 描述：查看检查依据
 */
@Route(path = "/app/AppCheckStandardBaseActivity")
public class AppCheckStandardBaseActivity extends BaseActivity {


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
    @BindView(R.id.tv_check_task_name)
    TextView tvCheckTaskName;
    @BindView(R.id.tv_standard)
    TextView tvStandard;
    @BindView(R.id.tv_standardBase)
    TextView tvStandardBase;


    @Override
    protected int getContentViewId() {
        return R.layout.app_check_standard_base_layout;
    }

    @Override
    protected void callFinish() {
        finish();
    }


    /**
     * These three are filled from same-named Intent extras by the ARouter inject call in onCreate.
     */
    @Autowired
    String projectName;
    @Autowired
    String standardName;
    @Autowired
    String standBasis;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Must run before the setText calls below, or all three fields would still be null and
        // show "--".
        ARouter.getInstance().inject(this);
        mainTitle.setText("查看检查依据");
        // A null field is shown as "--", the same placeholder the other screens in this package
        // use.
        tvCheckTaskName.setText(CommonUtils.avoidNullStringDefault(projectName, "--"));
        tvStandard.setText(CommonUtils.avoidNullStringDefault(standardName, "--"));
        tvStandardBase.setText(CommonUtils.avoidNullStringDefault(standBasis, "--"));
        // The back arrow is the only listener set here; it calls callFinish, which calls finish.
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callFinish();
            }
        });

    }
}

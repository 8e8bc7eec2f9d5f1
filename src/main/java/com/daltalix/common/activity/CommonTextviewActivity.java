/*
 * Shows a screen with a fixed title and a back arrow that closes it. It supplies its layout id
 * through getContentViewId and attaches its views with ButterKnife.
 */
package com.daltalix.common.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.daltalix.common.R;
import com.daltalix.common.R2;

@Route(path = "/common/CommonTextviewActivity")
public class CommonTextviewActivity extends BaseActivity {

    @BindView(R2.id.iv_back_left)
    ImageView ivBackLeft;
    @BindView(R2.id.main_title)
    TextView mainTitle;
    @BindView(R2.id.iv_ok)
    ImageView ivOk;
    @BindView(R2.id.tv_re_sign)
    TextView tvReSign;
    @BindView(R2.id.tv_common_name)
    TextView tvCommonName;
    @BindView(R2.id.app_bar_layout)
    LinearLayout appBarLayout;
    @BindView(R2.id.tv_content)
    TextView tvContent;

    @Override
    protected int getContentViewId() {
        return R.layout.common_textview_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to happen before mainTitle and ivBackLeft are touched, because until then
        // those fields are null.
        ButterKnife.bind(this);
        mainTitle.setText("权限说明");
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callFinish();
            }
        });
    }

    /**
     * The back arrow listener calls this method. It does nothing but finish the activity.
     */
    @Override
    protected void callFinish() {
        finish();
    }
}

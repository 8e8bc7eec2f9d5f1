/*
 * Shows a text entry screen whose commit button changes its selected state according to whether
 * the field holds any text. onCreate binds the views, then initView sets the title and back
 * handler and starts the button unselected, then initListenner attaches the text watcher. The
 * screen takes no intent extras and makes no network calls.
 */
package com.daltalix.safemanagercloud.activity.task;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.daltalix.common.activity.BaseActivity;
import com.daltalix.safemanagercloud.R;
import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * @请使用ARouter 路由至本页面
 * 编辑任务结果
 */
@Route(path = "/app/AppEditTaskResultActivity")
public class AppEditTaskResultActivity extends BaseActivity {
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
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.et_content)
    MaterialEditText etContent;
    @BindView(R.id.bt_commit)
    Button btCommit;

    private void initListenner() {
        //输入框内容变化
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This sets selected rather than enabled, so only the button's selected-state look
                // follows the text; its enabled state is never changed here.
                if (TextUtils.isEmpty(s)) {
                    btCommit.setSelected(false);
                } else {
                    btCommit.setSelected(true);
                }
            }
        });
    }

    private void initView() {
        // The title is the same string that AppEditCheckResultActivity shows.
        mainTitle.setText("填写检查结果");
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callFinish();
            }
        });
        // Starts unselected to match the initially empty field; the watcher is attached
        // afterwards, so this initial state does not pass through it.
        btCommit.setSelected(false);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.app_edit_task_result_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come first, because initView and initListenner both use the bound views.
        ButterKnife.bind(this);
        initView();
        initListenner();
    }

    @Override
    protected void callFinish() {
        // Both the back arrow and any inherited call of callFinish close the screen this way.
        finish();
    }


}

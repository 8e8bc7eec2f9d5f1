/*
 * Lets the user edit a no-account checker name and returns it to the caller through EventBus
 * rather than a result intent. onCreate binds the views, injects tag and the current name from the
 * intent, and pre-fills the input. Commit posts the edited text together with the same tag and
 * closes the screen. Back closes it without posting anything.
 */
package com.daltalix.safemanagercloud.activity.task;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.common.activity.BaseActivity;
import com.daltalix.common.entitle.PeopleOrGridEvent;
import com.daltalix.common.utils.CommonUtils;
import com.daltalix.safemanagercloud.R;
import com.rengwuxian.materialedittext.MaterialEditText;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/app/AppNoAccountPeopleActivity")
public class AppNoAccountPeopleActivity extends BaseActivity {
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
    @BindView(R.id.et_content)
    MaterialEditText etContent;
    @BindView(R.id.bt_commit)
    Button btCommit;
    /**
     * Comes from the caller and is sent back untouched in the posted event.
     */
    @Autowired
    String tag;
    @Autowired
    String noAccountCheckUser;

    @Override
    protected int getContentViewId() {
        return R.layout.app_no_account_people_layout;
    }

    @Override
    protected void callFinish() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound and extras injected before initView runs, because it reads
        // mainTitle, etContent and noAccountCheckUser.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        initView();
        initListenner();
    }

    private void initListenner() {
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callFinish();
            }
        });

        btCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppNoAccountPeopleActivity.this.noAccountCheckUser=CommonUtils.avoidNullString(etContent.getText().toString());
                // The event carries the original tag and the edited text, and its third argument
                // is always true on this path; the screen finishes right after posting.
                EventBus.getDefault().post(new PeopleOrGridEvent(tag, noAccountCheckUser, true));
                callFinish();
            }
        });
    }

    private void initView() {
        mainTitle.setText("无账号检查人");
        // Pre-fills the input with the name passed in, so committing without edits sends that name
        // back.
        etContent.setText(CommonUtils.avoidNullString(noAccountCheckUser));

    }

}

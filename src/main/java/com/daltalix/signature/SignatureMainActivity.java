/*
 * Shows the logged-in user's cached signature image, or a tap prompt when there is none, and opens
 * the signature editor for the current user. The listeners are attached once in onCreate. onResume
 * calls initView every time, so a signature saved in the editor shows up as soon as this screen
 * returns. The cached string is read from AccountUtils using the user's id, split on commas, and
 * its second field is loaded as the image URL.
 */
package com.daltalix.signature;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.daltalix.common.activity.BaseActivity;
import com.daltalix.common.entitle.LoginNameVo;
import com.daltalix.common.utils.AccountUtils;
import com.daltalix.common.utils.CommonUtils;

import java.util.Arrays;
import java.util.List;

@Route(path = "/signature/SignatureMainActivity")
public class SignatureMainActivity extends BaseActivity {
    @BindView(R2.id.iv_back_left)
    ImageView ivBackLeft;
    @BindView(R2.id.main_title)
    TextView mainTitle;
    @BindView(R2.id.iv_ok)
    ImageView ivOk;
    @BindView(R2.id.iv_bg)
    ImageView ivBg;
    @BindView(R2.id.ll_click)
    LinearLayout llClick;
    @BindView(R2.id.rl_bg)
    RelativeLayout rlBg;
    @BindView(R2.id.tv_re_sign)
    TextView tvReSign;
    @BindView(R2.id.tv_common_name)
    TextView tvCommonName;

    /**
     * Rebuilt on every initView call: placeholder on load and on error, disk cache of the source
     * data, memory cache allowed.
     */
    RequestOptions requestOptions;

    /**
     * Set in initView and read only when the user clicks. It becomes "" when there is no logged-in
     * user or no user id.
     */
    String userId;
    private String signatureUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        ivOk.setVisibility(View.GONE);
        mainTitle.setText("手写签名");
        bindListeners();
    }

    private void bindListeners() {
        llClick.setOnClickListener(new View.OnClickListener() {
                                       @Override
                                       public void onClick(View v) {
                                           // No "isNoSave" extra is passed, so the editor keeps
                                           // noSave false and caches its result under this userId.
                                           ARouter.getInstance().build("/signature/SignatureEditActivity").withString("userID", userId).navigation();
                                       }
                                   }
        );
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callFinish();
            }
        });
        tvReSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/signature/SignatureEditActivity").withString("userID", userId).navigation();
            }
        });
    }

    /**
     * Reloads the user and signature each time the screen comes back into view, including after
     * the editor closes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initView();
    }

    private void initView() {
        requestOptions = new RequestOptions()
                .placeholder(R.drawable.common_img_placeholder) //加载成功之前占位图
                .error(R.drawable.common_img_placeholder) //加载错误之后的错误图
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .skipMemoryCache(false);

        LoginNameVo loginPeople = AccountUtils.getLoginPeople();
        //获取登录人userId
        if (loginPeople != null && !TextUtils.isEmpty(loginPeople.getUserId())) {
            userId = CommonUtils.avoidNullString(loginPeople.getUserId());
        } else {
            userId = "";
        }
        if (!TextUtils.isEmpty(userId)) {
            String userSignature = AccountUtils.getUserSignature(userId);
            if (TextUtils.isEmpty(userSignature)) {
                tvReSign.setVisibility(View.GONE);
            } else {
                // At least three fields are needed. "u1,url,42" gives three and shows the image.
                // "u1,url" gives two and hides only the re-sign link.
                List<String> list = Arrays.asList(userSignature.split(","));
                if (list.size() <= 2) {
                    tvReSign.setVisibility(View.GONE);
                } else {
                    try {
                        signatureUrl = list.get(1);
                        tvReSign.setVisibility(View.VISIBLE);
                        // With a signature present, the tap prompt is hidden and the re-sign link
                        // takes its place.
                        llClick.setVisibility(View.GONE);
                        Glide.with(this)
                                .asBitmap()
                                .load(signatureUrl)
                                .apply(requestOptions)
                                .into(ivBg);
                    } catch (Exception e) {
                        // If the load throws, only the re-sign link is hidden; llClick keeps the
                        // visibility already set above.
                        tvReSign.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            tvReSign.setVisibility(View.GONE);
        }

    }

    @Override
    protected void callFinish() {
        finish();
    }
    @Override
    protected int getContentViewId() {
        return R.layout.activity_signature_main;
    }
}

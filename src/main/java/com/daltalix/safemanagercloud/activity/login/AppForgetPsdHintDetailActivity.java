/*
 * Shows the password-reset hint screen. It displays three text steps, and inside each step the key
 * words are drawn in blue with ClickableSpan styling. The screen is reachable through its ARouter
 * path. onCreate first binds views with ButterKnife, then injects the isNanjing intent extra, then
 * builds each step's styled text. The back arrow closes the activity.
 */
package com.daltalix.safemanagercloud.activity.login;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.common.activity.BaseActivity;
import com.daltalix.safemanagercloud.R;

/**
 * Other screens open this activity through ARouter by this exact path string.
 */
@Route(path = "/app/AppForgetPsdHintDetailActivity")
public class AppForgetPsdHintDetailActivity extends BaseActivity {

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
    @BindView(R.id.tv_first_step)
    TextView tvFirstStep;
    @BindView(R.id.tv_second_step)
    TextView tvSecondStep;
    @BindView(R.id.tv_third_step)
    TextView tvThirdStep;
    /**
     * Filled from the intent extra "isNanjing" when ARouter injects this activity.
     */
    @Autowired
    boolean isNanjing;
    @Override
    protected int getContentViewId() {
        return R.layout.app_forget_psd_detail_layout;
    }

    @Override
    protected void callFinish() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before any view field is used below, or those fields are still null.
        ButterKnife.bind(this);
        // Injection runs after super.onCreate, so getIntent already returns the launching intent.
        ARouter.getInstance().inject(this);
        mainTitle.setText("重置密码");
        SpannableStringBuilder style1 = new SpannableStringBuilder();
        style1.append("登录页下方其他登录方式选择\"");
        SpannableString spannableString1 = new SpannableString("手机号");
        // The overridden drawing sets the span text to the #377FF6 RGB color and removes the usual
        // link underline. onClick has an empty body, so the span changes only how the text looks.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#377FF6"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {

            }
        };
        // The end index is exclusive, so 0 to 3 covers all three characters of this span string.
        spannableString1.setSpan(clickableSpan, 0, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        style1.append(spannableString1);
        style1.append("\"");
        // A TextView handles taps on ClickableSpan text only when LinkMovementMethod is set.
        tvFirstStep.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight stops a colored background from flashing over the span when it
        // is tapped. This getColor overload takes a theme argument, which is null here.
        tvFirstStep.setHighlightColor(getResources().getColor(android.R.color.transparent, null));
        tvFirstStep.setText(style1);

        SpannableStringBuilder style2 = new SpannableStringBuilder();
        style2.append("输入手机号码、获取验证码点击\"");
        SpannableString spannableString2 = new SpannableString("登录");
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#377FF6"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {

            }
        };
        // Here 0 to 2 covers both characters of the two-character span string.
        spannableString2.setSpan(clickableSpan2, 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        style2.append(spannableString2);
        style2.append("\"");
        tvSecondStep.setMovementMethod(LinkMovementMethod.getInstance());
        tvSecondStep.setHighlightColor(getResources().getColor(android.R.color.transparent, null));
        tvSecondStep.setText(style2);

        SpannableStringBuilder style3 = new SpannableStringBuilder();
        style3.append("登录后在右下角\"");
        SpannableString spannableString3 = new SpannableString("我的");
        ClickableSpan clickableSpan3 = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#377FF6"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {

            }
        };
        // The third step holds two styled spans, so plain text is appended between them.
        spannableString3.setSpan(clickableSpan3, 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        style3.append(spannableString3);
        style3.append("\"中点击\"");
        SpannableString spannableString4 = new SpannableString("重置密码");
        ClickableSpan clickableSpan4 = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#377FF6"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {

            }
        };
        // Here 0 to 4 covers the full four-character span string.
        spannableString4.setSpan(clickableSpan4, 0, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        style3.append(spannableString4);
        style3.append("\"进行密码重置");
        tvThirdStep.setMovementMethod(LinkMovementMethod.getInstance());
        tvThirdStep.setHighlightColor(getResources().getColor(android.R.color.transparent, null));
        tvThirdStep.setText(style3);

        // The back arrow closes the screen through callFinish, which calls finish.
        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               callFinish();
            }
        });
    }
}

/*
 * Builds a privacy-consent dialog: onCreate calls init, which inflates the layout, assembles the
 * body text with two tappable document titles, relabels the two buttons and sets the window width.
 * Each title opens the web view route through ARouter, passing the page file name as the fileName
 * extra. The buttons forward taps to the ClickListenerInterface supplied by the caller, so
 * setClickListenerInterface has to be called before the dialog can be answered.
 */
package com.daltalix.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.common.R;

/**
 * @description: 隐私协议的dialog
 */
public class ReminderPrivateDialog extends Dialog {

    private Context context;
    /**
     * Read when a button is tapped, not during setup, so it may be set before or after show() but
     * must be non-null by the first tap.
     */
    private ClickListenerInterface clickListenerInterface;

    public ReminderPrivateDialog(Context context) {
        super(context, R.style.dialog_style);
        this.context = context;
    }

    /**布局*/
    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.common_button_private_dialog,null);
        setContentView(view);
        TextView commonDialogContentTv=view.findViewById(R.id.common_dialog_content_tv);
        Button commonNegationBtn=view.findViewById(R.id.common_negation_btn);
        Button commonPositiveBtn=view.findViewById(R.id.common_positive_btn);
        SpannableStringBuilder content = new SpannableStringBuilder();
        content.append("  深知个人信息对您的重要性，因此我们将竭尽全力保障用户的隐私信息安全。\n\n您可以阅读完整版");


        SpannableString yonghuxieyi = new SpannableString("《用户服务协议》");
        // Draws the label in blue with no underline, and a tap opens the service-agreement page
        // through the router.
        ClickableSpan clickableSpanYong = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                ARouter.getInstance().build("/common/CommonWebViewActivity")
                        .withString("fileName","user_fuwu.htm")
                        .navigation();
            }
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.BLUE);
                ds.setUnderlineText(false);
            }
        };
        // End index 8 is the length of "《用户服务协议》", so the whole label, brackets included, is
        // clickable. If the label text changes, the range must change with it.
        yonghuxieyi.setSpan(clickableSpanYong, 0, 8, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        content.append(yonghuxieyi);
        content.append("和");

        // 用于跳转的可点击文字
        SpannableString yinsiYonger = new SpannableString("《隐私政策》");
        ClickableSpan clickableSpanYinsi= new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                ARouter.getInstance().build("/common/CommonWebViewActivity")
                        .withString("fileName","yinsi.htm")
                        .navigation();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.BLUE);
                ds.setUnderlineText(false);
            }
        };
        // End index 6 is the length of the privacy-policy label, so all six characters, brackets
        // included, are clickable. INCLUSIVE_EXCLUSIVE only affects text inserted at the span
        // edges.
        yinsiYonger.setSpan(clickableSpanYinsi, 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        content.append(yinsiYonger);
        content.append("详细了解我们如何保护您的权益。为了确保相关业务功能的正常实现，我们需要根据具体的业务场景调用实现服务目的最小范围的系统权限，可收集个人信息的系统权限，包括定位、相机、存储、相册均不会默认开启，我们会在调用前通过弹窗的方式申请你的权限授权。具体权限我们会在个人中心-权限管理里说明。\n\n我们将严格按照政策要求使用和保护您的个人信息，如您同意以上内容，请点击同意，开始使用我们的产品与服务");


        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans, so the
        // two titles would show in blue but do nothing.
        commonDialogContentTv.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight stops a tapped link from flashing a coloured background.
        commonDialogContentTv.setHighlightColor(context.getResources().getColor(android.R.color.transparent, null));
        commonDialogContentTv.setText(content);

        // Labels are set in code, which overrides any text the layout defines.
        commonNegationBtn.setText("不同意并退出应用");
        commonPositiveBtn.setText("同意并继续");
        commonNegationBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListenerInterface.doCancel();
            }
        });
        commonPositiveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListenerInterface.doConfirm();
            }
        });
        //宽度占屏幕的80%
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕尺寸
        // Only the width is forced; for example, a 1440 px wide screen gives 1152 px. The height
        // keeps whatever the window attributes already hold.
        lp.width = (int) (d.widthPixels * 0.8); // 宽度为屏幕80%
        window.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    /**
     * Callbacks for the caller: doConfirm for the agree button and doCancel for the disagree
     * button. The dialog never dismisses itself in either case.
     */
    public interface ClickListenerInterface {
        void doConfirm();
        void doCancel();
    }

    public void setClickListenerInterface(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }
}

/*
 * Shows a single-action prompt whose message goes into a short text view or, when long, a
 * scrolling one. Through the constructors it also takes a title or close icon, an optional confirm
 * label and an optional overlay window type. All of this is applied in init from onCreate on first
 * show, so the constructor arguments fix the look. Taps go to the ClickListenerInterface, which is
 * read only on click.
 */
package com.daltalix.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.daltalix.common.R;
import com.daltalix.common.utils.CommonUtils;

/**
 * 单按钮提示弹框
 */
public class ReminderDialog extends Dialog {

    private Context context;
    private String title;
    private String content;
    private String worktext;
    /**
     * Must be set before the confirm text or the close icon is tapped, because their handlers call
     * it unchecked.
     */
    private ClickListenerInterface clickListenerInterface;
    /**
     * True hides the close icon and shows the title; false does the reverse, so the title and the
     * close icon are never visible together.
     */
    private boolean isNoShowClose;
    private boolean isNoNeedBottom;
    private boolean isAlldes;

    public interface ClickListenerInterface {

        void doConfirm();

        void doCancel();
    }

    public ReminderDialog(Context context, String title, String content) {
        super(context, R.style.dialog_style);
        this.context = context;
        this.title = title;
        this.content = content;
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.common_dialog_reminder,
                null);
        setContentView(view);

        TextView common_dialog_title_tv = view.findViewById(R.id.tv_hint);
        TextView common_dialog_confirm_tv = view.findViewById(R.id.tv_working);
        TextView common_dialog_content_tv = view.findViewById(R.id.common_dialog_content_tv);
        ImageView common_dialog_cancel_iv = view.findViewById(R.id.common_dialog_cancel_iv);
        TextView common_dialog_short_content_tv = view.findViewById(R.id.tv_short_content);
        ScrollView scrollView = view.findViewById(R.id.scroll_long);
        // Content longer than 30 characters goes to the scroll view: 31 characters scroll, while
        // exactly 30 use the short view, and null or empty content also takes the short branch.
        if (!TextUtils.isEmpty(content) && content.length() > 30) {
            scrollView.setVisibility(View.VISIBLE);
            common_dialog_content_tv.setText(content);
            common_dialog_short_content_tv.setVisibility(View.GONE);
        } else {
            scrollView.setVisibility(View.GONE);
            common_dialog_short_content_tv.setVisibility(View.VISIBLE);
            common_dialog_short_content_tv.setText(content);
        }

        // A null or empty worktext keeps the confirm label that the layout defines.
        if (!TextUtils.isEmpty(worktext)) {
            common_dialog_confirm_tv.setText(worktext);
        }
        common_dialog_title_tv.setText(CommonUtils.avoidNullStringDefault(title, "开启失败"));

        if (isNoShowClose) {
            // 不需要关闭按钮
            common_dialog_title_tv.setVisibility(View.VISIBLE);
            common_dialog_cancel_iv.setVisibility(View.GONE);
        } else {
            common_dialog_cancel_iv.setVisibility(View.VISIBLE);
            common_dialog_title_tv.setVisibility(View.GONE);
            // Only this branch wires the close icon, so with isNoShowClose set no view reaches
            // doCancel.
            common_dialog_cancel_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickListenerInterface.doCancel();
                }
            });
        }

            common_dialog_confirm_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickListenerInterface.doConfirm();
                }
            });

            // 功能是：自定义Dialog的显示方式
        Window dialogWindow = this.getWindow();

        //获取对话框当前的参数值
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        lp.width = (int) (dm.widthPixels * 0.8);
        // Width is 80% of the screen (1080 px gives 864); the height is what
        // CommonUtils.convertDipOrPx returns for 200, whatever the content length.
        lp.height = CommonUtils.convertDipOrPx(context, 200);
        if (isAlldes) {
            // From Android O (API 26), apps use TYPE_APPLICATION_OVERLAY in place of
            // TYPE_SYSTEM_ALERT; either type needs the draw-over-other-apps permission, or showing
            // the dialog fails.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                lp.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                lp.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
            }
        }
        dialogWindow.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    public void setClickListenerInterface(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }

    public ReminderDialog(Context context, String title, String content, String worktext) {
        super(context, R.style.dialog_style);
        this.context = context;
        this.title = title;
        this.content = content;
        this.worktext = worktext;
    }

    /**
     * The only constructor that can hide the close icon.
     */
    public ReminderDialog(Context context, String title, String content, String worktext,
            boolean isNoShowClose) {
        super(context, R.style.dialog_style);
        this.context = context;
        this.title = title;
        this.content = content;
        this.worktext = worktext;
        this.isNoShowClose = isNoShowClose;
    }

    /**
     * The only constructor that sets the overlay flag; worktext stays unset, so the layout's
     * confirm label is shown.
     */
    public ReminderDialog(Context context, String title, String content, boolean isAlldes) {
        super(context, R.style.dialog_style);
        this.context = context;
        this.title = title;
        this.content = content;
        this.isAlldes = isAlldes;
    }
}

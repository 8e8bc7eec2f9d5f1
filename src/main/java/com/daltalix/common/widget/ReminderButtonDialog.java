/*
 * Builds a two-button prompt with a title, message, close icon and button labels fixed at
 * construction, and forwards taps to a ClickListenerInterface. The constructors differ only in
 * which optional fields they fill: button colors with hiding the close icon, or sending the close
 * icon to confirm. Everything is applied in init from onCreate on first show, but the listener is
 * read at click time.
 */
package com.daltalix.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.daltalix.common.R;
import com.daltalix.common.utils.CommonUtils;

/**
 * 带取消和确认按钮的提示弹框
 */
public class ReminderButtonDialog extends Dialog {

    private Context context;
    private String title;
    private String content;
    private String cancelText;
    private String confirmText;
    /**
     * When true, the close icon reports doConfirm instead of doCancel; only the six- and
     * seven-argument constructors set it.
     */
    private boolean isReturn;
    /**
     * Must be set before any tap, because all three click handlers call it unchecked.
     */
    private ClickListenerInterface clickListenerInterface;
    /**
     * Hides the close icon with INVISIBLE rather than GONE, so the icon keeps its space in the
     * layout.
     */
    private boolean isNoShowCancel;

    public interface ClickListenerInterface {

        void doConfirm();

        void doCancel();
    }

    public ReminderButtonDialog(Context context, String title, String content, String cancelText,
                                String confirmText) {
        super(context, R.style.dialog_style);
        this.context = context;
        this.title = title;
        this.content = content;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.common_button_dialog,
                null);
        setContentView(view);

        TextView common_dialog_title_tv = view.findViewById(R.id.common_dialog_title_tv);
        TextView common_dialog_content_tv = view.findViewById(R.id.common_dialog_content_tv);
        ImageView common_dialog_cancel_iv = view.findViewById(R.id.iv_cancel);
        if (isNoShowCancel) {
            common_dialog_cancel_iv.setVisibility(View.INVISIBLE);
        } else {
            common_dialog_cancel_iv.setVisibility(View.VISIBLE);
        }
        Button btNegative = view.findViewById(R.id.common_negation_btn);
        Button btPositive = view.findViewById(R.id.common_positive_btn);
        common_dialog_title_tv.setText(CommonUtils.avoidNullString(title));
        common_dialog_content_tv.setText(content);
        btNegative.setText(cancelText);
        // A null or empty color, which the constructors without color arguments leave, falls back
        // to one fixed default; a given color must be a string Color.parseColor accepts, such as
        // "#RRGGBB", or it throws IllegalArgumentException.
        if (TextUtils.isEmpty(noColor)) {
            btNegative.setTextColor(Color.parseColor("#FF535353"));
        } else {
            btNegative.setTextColor(Color.parseColor(noColor));
        }
        btPositive.setText(confirmText);
        if (TextUtils.isEmpty(yesColor)) {
            btPositive.setTextColor(Color.parseColor("#FF535353"));
        } else {
            btPositive.setTextColor(Color.parseColor(yesColor));
        }

            // None of the three handlers closes the dialog itself; dismissing is left to the
            // listener.
            btNegative.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickListenerInterface.doCancel();
                }
            });

            // Routing the close icon by isReturn lets a caller treat closing as accepting.
            common_dialog_cancel_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isReturn) {
                        clickListenerInterface.doConfirm();
                    } else {
                        clickListenerInterface.doCancel();
                    }
                }
            });

            btPositive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickListenerInterface.doConfirm();
                }
            });


        Window dialogWindow = this.getWindow();
        //获取对话框当前的参数值
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Only the width is forced, to 80% of the screen width truncated to int (1080 px gives
        // 864); the height keeps the window's own value.
        lp.width = (int) (dm.widthPixels * 0.8);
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

    /**
     * Text color of the confirm button; only the eight-argument constructor sets it.
     */
    private String yesColor;

    private String noColor;

    /**
     * The only constructor that sets button colors; isReturn stays false, so the close icon
     * cancels.
     */
    public ReminderButtonDialog(Context context, String title, String content, String cancelText,
                                String confirmText, String yesColor, String noColor, boolean isNoShowCancel) {
        super(context, R.style.dialog_style);
        this.context = context;
        this.title = title;
        this.content = content;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.yesColor = yesColor;
        this.noColor = noColor;
        this.isNoShowCancel = isNoShowCancel;
    }

    public ReminderButtonDialog(Context context, String title, String content, String cancelText,
                                String confirmText, boolean isReturn, boolean isNoShowCancel) {
        super(context, R.style.dialog_style);
        this.context = context;
        this.title = title;
        this.content = content;
        this.cancelText = cancelText;
        this.isNoShowCancel = isNoShowCancel;
        this.confirmText = confirmText;
        this.isReturn = isReturn;
    }

    /**
     * Routes the close icon by isReturn, keeps the icon visible and leaves the colors at their
     * default.
     */
    public ReminderButtonDialog(Context context, String title, String content, String cancelText,
                                String confirmText, boolean isReturn) {
        super(context, R.style.dialog_style);
        this.context = context;
        this.title = title;
        this.content = content;
        this.cancelText = cancelText;
        this.isReturn = isReturn;
        this.confirmText = confirmText;
    }
}

/*
 * Shows a read-only message in a dialog: the string given to the constructor is held until
 * onCreate, which inflates the layout, shows only the scrolling long-text area filled with that
 * message, hides the hint, short-text and close-icon views, then resizes the window.
 */
package com.daltalix.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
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
 * @description: 提示的dialog
 */
public class ReminderHintDialog extends Dialog {

    /**
     * Kept so init, which runs later from onCreate, can inflate the layout and read the display
     * metrics.
     */
    private Context context;
    private String content;

    public ReminderHintDialog(Context context,String content) {
        super(context, R.style.dialog_style);
        this.context = context;
        this.content = content;
    }

    /**布局*/
    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.common_dialog_reminder, null);
        setContentView(view);
        TextView tvHint=view.findViewById(R.id.tv_hint);
        TextView tvWorking=view.findViewById(R.id.tv_working);
        TextView commonDialogContentTv=view.findViewById(R.id.common_dialog_content_tv);
        ImageView commonDialogCancelIv=view.findViewById(R.id.common_dialog_cancel_iv);
        TextView tvShortContent=view.findViewById(R.id.tv_short_content);
        ScrollView scrollLong=view.findViewById(R.id.scroll_long);
        tvHint.setVisibility(View.GONE);
        scrollLong.setVisibility(View.VISIBLE);
        commonDialogContentTv.setText(content);
        tvShortContent.setVisibility(View.GONE);
        commonDialogCancelIv.setVisibility(View.GONE);


        //宽度占屏幕的80%
        Window window = getWindow();
        // Window attributes are changed only after setContentView in onCreate. With a 1080 px wide
        // screen the width becomes 864 px, and the height is fixed rather than following the text
        // length.
        WindowManager.LayoutParams lp = window.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕尺寸
        lp.width = (int) (d.widthPixels * 0.8); // 宽度为屏幕80%
        lp.height = CommonUtils.convertDipOrPx(context, 100); // 高度100dp
        window.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }
}

/*
 * Shows the given text in a full-width strip pinned to the top of the screen, using the
 * dialog_new_style theme; the text is applied only in onCreate, which the platform runs on the
 * first show.
 */
package com.daltalix.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.daltalix.common.R;

public class PermissionDialogManager extends Dialog {

    private Context context;
    private String content;

    public PermissionDialogManager(Context context,String content) {
        super(context, R.style.dialog_new_style);
        this.context = context;
        this.content = content;
    }
    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.common_item_top_textview,null);
       setContentView(view);

        TextView common_dialog_content_tv = (TextView) view.findViewById(R.id.tv_toast_msg);
        common_dialog_content_tv.setText(content);

        Window dialogWindow = this.getWindow();

        // TOP gravity with MATCH_PARENT width and WRAP_CONTENT height gives a strip as tall as its
        // text; outside touches leave it open, so code or the back key must close it.
        dialogWindow.setGravity(Gravity.TOP);
        //设置窗口大小
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        //点击屏幕外不关闭弹窗
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }
}

/*
 * Shows a two-button confirmation dialog whose title, button labels and button text colours come
 * from the constructor. onCreate calls init to apply them and to set the width to 80% of the
 * screen. Taps are forwarded to the ClickListenerInterface the caller sets, and the dialog is not
 * dismissed.
 */
package com.daltalix.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.daltalix.common.R;
import com.daltalix.common.utils.CommonUtils;

/**
 * @description: 二次确认的dialog
 */
public class ReminderSecondDialog extends Dialog {

    private Context context;
    private ClickListenerInterface clickListenerInterface;
    private String title;
    private String cancelText;
    private String confirmText;
    /**
     * Both colour strings are parsed with Color.parseColor in init, so they must be in a form it
     * accepts, such as "#RRGGBB" or a colour name. Otherwise an IllegalArgumentException is thrown
     * when the dialog is created.
     */
    private String yesColor;
    private String noColor;

    public ReminderSecondDialog(Context context,String title,String cancelText,String confirmText,String yesColor,String noColor) {
        super(context, R.style.dialog_style);
        this.context = context;
        this.title=title;
        this.cancelText=cancelText;
        this.confirmText=confirmText;
        this.yesColor=yesColor;
        this.noColor=noColor;
    }

    /**布局*/
    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.common_button_second_dialog,null);
        setContentView(view);
        TextView commonDialogTitleTv=view.findViewById(R.id.common_dialog_title_tv);
        Button commonNegationBtn=view.findViewById(R.id.common_negation_btn);
        Button commonPositiveBtn=view.findViewById(R.id.common_positive_btn);

        // The title goes through CommonUtils.avoidNullStringDefault with a fallback title, while
        // the button labels are set exactly as given.
        commonDialogTitleTv.setText(CommonUtils.avoidNullStringDefault(title,"提示"));
        commonNegationBtn.setText(cancelText);
        commonNegationBtn.setTextColor(Color.parseColor(noColor));
        commonPositiveBtn.setText(confirmText);
        commonPositiveBtn.setTextColor(Color.parseColor(yesColor));

        // The listener field is read at tap time, so setClickListenerInterface must have been
        // called by then. The negative button maps to doCancel and the positive button to
        // doConfirm.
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
        lp.width = (int) (d.widthPixels * 0.8); // 宽度为屏幕80%
        window.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    public interface ClickListenerInterface {
        void doConfirm();
        void doCancel();
    }

    public void setClickListenerInterface(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }
}

/*
 * Shows an exam reminder in one of three modes: the showType string given to a constructor picks
 * which of three panels in one inflated layout is visible, the window height, and which views
 * report to the caller. Setup runs in onCreate, so the mode, unanswered count and time must be
 * given at construction. The listener is read only when a view is clicked, so it can be set any
 * time before that. Each callback receives the mode string, so one listener can serve several
 * dialogs.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daltalix.common.R;
import com.daltalix.common.utils.CommonUtils;

public class RemindExamMultiDialog extends Dialog {

    private Context context;
    private String title;
    private String worktext;
    /**
     * Must be set through setClickListenerInterface before any tap, because every click handler
     * calls it without a null check.
     */
    private ClickListenerInterface clickListenerInterface;
    /**
     * Expected to be "1", "2" or "3" and must not be null, since init calls equals on it; any
     * other value leaves the panels as the layout declares them and sets only the width.
     */
    private String showType;
    /**
     * Used only in mode 1; the two-argument constructor leaves these at 0 and empty, so mode 1
     * then shows "0题" and a blank time.
     */
    private int noDoCount = 0;
    private String time = "";

    public interface ClickListenerInterface {

        void doConfirm(String dialogType);

        void doCancel(String dialogType);

        void doDismiss(String dialogType);
    }

    public RemindExamMultiDialog(Context context, String showType) {
        super(context, R.style.dialog_style);
        this.context = context;
        this.showType = showType;
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.common_dialog_exam_reminder,null);
        setContentView(view);

        LinearLayout llType1 = view.findViewById(R.id.ll_type_1);
        LinearLayout llType2 = view.findViewById(R.id.ll_type_2);
        LinearLayout llType3 = view.findViewById(R.id.ll_type_3);


        Window dialogWindow = this.getWindow();
        //获取对话框当前的参数值
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics dm = context.getResources().getDisplayMetrics() ;
        // Width is 80% of the screen width, truncated, so a 1080-pixel screen gives 864; each mode
        // then sets its own height, and neither reaches the window until setAttributes at the end.
        lp.width = (int) (dm.widthPixels*0.8);
        if(showType.equals("1")) {
            llType1.setVisibility(View.VISIBLE);
            llType2.setVisibility(View.GONE);
            llType3.setVisibility(View.GONE);
            lp.height = CommonUtils.convertDipOrPx(context,200);
            TextView tvTypeContent = view.findViewById(R.id.tv_hint);
            tvTypeContent.setText("确定交卷吗？");
            TextView tvNoDo = view.findViewById(R.id.tv_no_do);
            tvNoDo.setText(noDoCount+"题");
            TextView tvRest = view.findViewById(R.id.tv_rest_time);
            tvRest.setText(time);

            // In mode 1, bt_jiaojuan reports doCancel and bt_countinue reports doConfirm; neither
            // closes the dialog, so the listener must dismiss it.
            Button btCancel = view.findViewById(R.id.bt_jiaojuan);
            btCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickListenerInterface.doCancel("1");
                }
            });

            Button btOK = view.findViewById(R.id.bt_countinue);
            btOK.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickListenerInterface.doConfirm("1");
                }
            });
        }else if(showType.equals("2")) {
            llType1.setVisibility(View.GONE);
            llType2.setVisibility(View.VISIBLE);
            llType3.setVisibility(View.GONE);
            lp.height = CommonUtils.convertDipOrPx(context,180);

            TextView tvTypeContent = view.findViewById(R.id.tv_content);
            tvTypeContent.setText("考试时间已到，系统已强制交卷！");

            // Mode 2 has a single action: tv_working reports doConfirm, and the panel has no
            // cancel path.
            TextView btOK = view.findViewById(R.id.tv_working);
            btOK.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickListenerInterface.doConfirm("2");
                }
            });
        }else if(showType.equals("3")) {
            llType1.setVisibility(View.GONE);
            llType2.setVisibility(View.GONE);
            llType3.setVisibility(View.VISIBLE);
            lp.height = CommonUtils.convertDipOrPx(context,250);

            Button btCancel = view.findViewById(R.id.bt_temp_quit);
            btCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickListenerInterface.doCancel("3");
                }
            });

            Button btOK = view.findViewById(R.id.bt_continue_answer);
            btOK.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickListenerInterface.doConfirm("3");
                }
            });

            // Mode 3 is the only mode that reaches doDismiss, from tv_jiaojuan, next to its cancel
            // and confirm buttons.
            TextView btJiaojuan = view.findViewById(R.id.tv_jiaojuan);
            btJiaojuan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickListenerInterface.doDismiss("3");
                }
            });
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

    public RemindExamMultiDialog(Context context, String showType,int noDoCount,String time) {
        super(context, R.style.dialog_style);
        this.context = context;
        this.noDoCount = noDoCount;
        this.time = time;
        this.showType = showType;
    }
}

package com.daltalix.common.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * The small box in the middle of the video that shows the level a drag gesture sets (an icon and
 * a percentage).
 */
public class BaseGestureDialog extends PopupWindow {

    protected ImageView mImageView;
    protected TextView mTextView;

    public BaseGestureDialog(Activity context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setBackgroundColor(0x99000000);
        mImageView = new ImageView(context);
        root.addView(mImageView, new LinearLayout.LayoutParams((int) (40 * density), (int) (40 * density)));
        mTextView = new TextView(context);
        mTextView.setTextColor(Color.WHITE);
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        root.addView(mTextView);
        setContentView(root);
        setWidth((int) (120 * density));
        setHeight((int) (120 * density));
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Shows the box centred over the given view.
     */
    public void show(View parent) {
        showAtLocation(parent, Gravity.CENTER, 0, 0);
    }
}

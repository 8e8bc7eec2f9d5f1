/*
 * Builds a vertical tab in code: a title that fills the height above a thin underline. setSelect
 * switches both parts together, giving a blue title with a visible line, or a translucent black
 * title with the line hidden.
 */
package com.daltalix.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A tab: its title and, when selected, a blue title and underline.
 */
public class CommonTabView extends LinearLayout {

    private final TextView tvContent;
    private final View line;

    public CommonTabView(Context context) {
        this(context, null);
    }

    public CommonTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        tvContent = new TextView(context);
        tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvContent.setGravity(Gravity.CENTER);
        // A height of 0 with weight 1 gives the title all the height the line leaves.
        addView(tvContent, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 0, 1f));
        line = new View(context);
        line.setBackgroundColor(Color.parseColor("#377FF6"));
        // Adding 0.5 rounds 2 dp to the nearest pixel; at density 2.625, 5.25 + 0.5 truncates to
        // 5.
        int lineHeight = (int) (2 * context.getResources().getDisplayMetrics().density + 0.5f);
        addView(line, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, lineHeight));
        // Every new tab starts unselected.
        setSelect(false);
    }

    public void setContent(String content) {
        tvContent.setText(content);
    }

    public void setSelect(boolean select) {
        tvContent.setTextColor(select ? Color.parseColor("#377FF6") : Color.parseColor("#A6000000"));
        // INVISIBLE rather than GONE keeps the line's space, so the title does not shift when the
        // selection changes.
        line.setVisibility(select ? VISIBLE : INVISIBLE);
    }
}

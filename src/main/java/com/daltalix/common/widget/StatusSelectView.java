/*
 * A selectable tile with a count text and a name text. The constructors inflate the layout into
 * this LinearLayout and read the name and four colour strings from XML attributes. setSelect later
 * swaps the background drawable and applies the selected or unselected colour pair to both texts.
 */
package com.daltalix.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.daltalix.common.R;

/**
 * @description: 布局一个
 */
public class StatusSelectView extends LinearLayout {

    private TextView tvCommonCount;
    private TextView tvCommonName;
    private LinearLayout llCommon;
    private String countName;
    private String hintName;
    private String hintSelectColor;
    private String hintNoSelectColor;
    private String countSelectColor;
    private String countNoSelectColor;
    /**
     * Starts false, but no unselected styling is applied until setSelect is first called, so the
     * initial look is whatever the layout defines.
     */
    boolean isSelect;

    public StatusSelectView(Context context) {
        this(context, null);
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setCountName(String countName) {
        tvCommonCount.setText(countName);
    }

    /**
     * Requires all four colour attributes to be set in XML with values Color.parseColor accepts,
     * since each branch parses two of them on every call.
     */
    public void setSelect(boolean select) {
        isSelect = select;
        if (isSelect) {
            llCommon.setBackgroundResource(R.drawable.bg_blue_no_stroke_10_radius);
            tvCommonCount.setTextColor(Color.parseColor(countSelectColor));
            tvCommonName.setTextColor(Color.parseColor(hintSelectColor));
        } else {
            llCommon.setBackgroundResource(R.drawable.bg_no_select_grey_corner_10_radius);
            tvCommonCount.setTextColor(Color.parseColor(countNoSelectColor));
            tvCommonName.setTextColor(Color.parseColor(hintNoSelectColor));
        }
    }

    public StatusSelectView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusSelectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.common_select_layout, this);
        tvCommonCount = findViewById(R.id.tv_common_count);
        tvCommonName = findViewById(R.id.tv_common_name);
        llCommon = findViewById(R.id.ll_common);
        // With the one-argument constructor attrs is null, so each getString returns null, leaving
        // the name text empty and the colour fields unset.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.tab_layout_select);
        hintName = ta.getString(R.styleable.tab_layout_select_text_select_hint);
        hintNoSelectColor = ta.getString(R.styleable.tab_layout_select_text_no_select_name_color);
        hintSelectColor = ta.getString(R.styleable.tab_layout_select_text_select_name_color);
        countNoSelectColor = ta.getString(R.styleable.tab_layout_select_text_no_select_num_color);
        countSelectColor = ta.getString(R.styleable.tab_layout_select_text_select_num_color);
        // Recycled only after every value has been copied into fields, because the TypedArray must
        // not be read after recycle.
        ta.recycle();
        tvCommonName.setText(hintName);

    }
}

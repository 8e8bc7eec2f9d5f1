/*
 * Lets swiping be switched off at runtime; when isScroll is false, both touch entry points return
 * false before the ViewPager's own handling runs.
 */
package com.daltalix.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose swiping can be switched off (pages then change only through the tabs).
 */
public class CustomViewPager extends ViewPager {

    /**
     * Starts true, so swiping works until setScroll(false) is called.
     */
    private boolean isScroll = true;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScroll(boolean scroll) {
        isScroll = scroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Gating interception too keeps a drag from starting over child views.
        return isScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return isScroll && super.onTouchEvent(ev);
    }
}

/*
 * Builds a dialog listing 53 weeks, each running from Monday 00:00 to Sunday 23:59:59.999,
 * starting with the week that holds the given day and stepping back seven days at a time. The
 * weeks and labels lists are filled in the same loop, so one list position indexes both. Taps go
 * straight to the listener: the cancel row calls onCancelNow and a week row calls onWeekSelect
 * with its Week. The dialog does not dismiss itself in either case.
 */
package com.daltalix.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.daltalix.common.entitle.Week;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Picks a week: the weeks of the last year up to the one holding the given day, newest first.
 */
public class WeekPickerDialog extends Dialog {

    public interface OnWeekSelectListener {
        void onCancelNow();

        void onWeekSelect(Week week);
    }

    /**
     * The holding week plus 52 earlier ones, a little over a year.
     */
    private static final int WEEK_COUNT = 53;

    public WeekPickerDialog(Context context, Calendar calendar, final OnWeekSelectListener listener) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        final List<Week> weeks = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        // Cloned so the caller's Calendar is not moved.
        Calendar begin = (Calendar) calendar.clone();
        // With weeks starting on Monday, setting DAY_OF_WEEK to MONDAY stays inside the same week:
        // for a given Sunday it lands on the Monday six days earlier, not on the next day.
        begin.setFirstDayOfWeek(Calendar.MONDAY);
        begin.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        // Time fields are zeroed so each week begins at midnight.
        begin.set(Calendar.HOUR_OF_DAY, 0);
        begin.set(Calendar.MINUTE, 0);
        begin.set(Calendar.SECOND, 0);
        begin.set(Calendar.MILLISECOND, 0);
        for (int i = 0; i < WEEK_COUNT; i++) {
            Calendar end = (Calendar) begin.clone();
            end.add(Calendar.DAY_OF_MONTH, 7);
            // Seven days forward and then one millisecond back gives the Sunday's last instant, so
            // adjacent weeks never overlap.
            end.add(Calendar.MILLISECOND, -1);
            Week week = new Week(begin.getTime(), end.getTime());
            weeks.add(week);
            labels.add(week.getSelectWeekBeginAndEnd());
            // Steps back one whole week; weeks therefore run newest first.
            begin.add(Calendar.DAY_OF_MONTH, -7);
        }

        Context ctx = getContext();
        LinearLayout root = new LinearLayout(ctx);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        TextView cancel = new TextView(ctx);
        cancel.setText("取消");
        cancel.setTextColor(Color.parseColor("#377FF6"));
        cancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        cancel.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        // 16dp converted to pixels and truncated.
        int pad = (int) (16 * ctx.getResources().getDisplayMetrics().density);
        cancel.setPadding(pad, pad, pad, pad);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCancelNow();
            }
        });
        root.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ListView list = new ListView(ctx);
        list.setAdapter(new ArrayAdapter<>(ctx, android.R.layout.simple_list_item_1, labels));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes weeks directly because the adapter shows labels built in
                // the same order.
                listener.onWeekSelect(weeks.get(position));
            }
        });
        // Fixed list height of 320dp; the 53 rows scroll inside it.
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (320 * ctx.getResources().getDisplayMetrics().density)));
        setContentView(root);
    }
}

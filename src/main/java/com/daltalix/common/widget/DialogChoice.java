/*
 * Builds a bottom sheet in code: one 50dp white row per item string, then a blue cancel row set
 * 8dp lower, on a light grey backing that shows through 1px gaps as dividers. show keeps the sheet
 * in the dialog field, so a later call closes the one still visible before building its own. An
 * option row closes the sheet and then passes the tapped view and its list index to the callback;
 * the cancel row only closes it.
 */
package com.daltalix.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * A sheet of options at the bottom of the screen with a cancel row; tapping an option closes the
 * sheet and reports the option's position.
 */
public class DialogChoice {

    public interface ClickBackInterface {
        void callBackFunction(View view, int position);
    }

    private final Context context;

    /**
     * Latest sheet built by show; it is read only to dismiss it when show runs again.
     */
    private Dialog dialog;

    public DialogChoice(Context context) {
        this.context = context;
    }

    /**
     * Entry point; the argument order differs from show, which takes the items before the
     * callback.
     */
    public void init(Context context, String cancelText, final ClickBackInterface clickBack, List<String> items) {
        show(context, cancelText, items, clickBack);
    }

    /**
     * Builds and shows the sheet; a second call replaces a sheet still showing.
     */
    protected void show(Context context, String cancelText, List<String> items, final ClickBackInterface clickBack) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // A null context argument falls back to the one given to the constructor.
        final Dialog sheet = new Dialog(context != null ? context : this.context);
        sheet.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(sheet.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.parseColor("#F2F2F2"));
        for (int i = 0; i < items.size(); i++) {
            // Copied into a final local so each listener keeps its own index; position 0 is the
            // first string in items.
            final int position = i;
            TextView option = row(root, items.get(i), Color.parseColor("#D9000000"));
            option.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismisses before calling back; with a null callback the sheet still closes.
                    sheet.dismiss();
                    if (clickBack != null) {
                        clickBack.callBackFunction(v, position);
                    }
                }
            });
        }
        // The cancel row is added last so it sits at the bottom; its params come from row, hence
        // the cast to LinearLayout.LayoutParams to add the 8dp gap.
        TextView cancel = row(root, cancelText, Color.parseColor("#377FF6"));
        ((LinearLayout.LayoutParams) cancel.getLayoutParams()).topMargin = dp(sheet.getContext(), 8);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sheet.dismiss();
            }
        });
        sheet.setContentView(root);
        Window window = sheet.getWindow();
        if (window != null) {
            // With a transparent window background, a bottom gravity and a MATCH_PARENT width, the
            // rows span the full screen width at the bottom.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Stored before showing so the next show call can find and dismiss it.
        dialog = sheet;
        sheet.show();
    }

    private static TextView row(LinearLayout parent, String text, int color) {
        Context context = parent.getContext();
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.WHITE);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, dp(context, 50));
        // A raw 1 pixel, not dp; the grey root shows through as a divider line under each row.
        params.bottomMargin = 1;
        parent.addView(view, params);
        return view;
    }

    private static int dp(Context context, int dp) {
        // Rounds to the nearest pixel: 50dp at density 2.75 is 137.5 + 0.5, which the cast turns
        // into 138.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}

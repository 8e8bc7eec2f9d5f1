/*
 * Shows short user messages in custom layouts. It has a bottom text toast, two centered image
 * toasts (one forces a close icon) and a top message shown as a dialog at 80% of the screen width.
 * Each call inflates a fresh view and creates a new Toast or Dialog, so nothing is reused or
 * cancelled between calls.
 */
package com.daltalix.common.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.daltalix.common.R;

public class ToastCommonUtils {
    public static void showBottomToast(Context context, String str) {
        View view = LayoutInflater.from(context).inflate(R.layout.common_item_textview, null);
        TextView toastMsg = view.findViewById(R.id.tv_toast_msg);
        toastMsg.setText(str);
        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);

        // The toast is lifted above the bottom edge by the value CommonUtils.convertDipOrPx
        // returns for 100 in this context.
        toast.setGravity(Gravity.BOTTOM, 0, CommonUtils.convertDipOrPx(context, 100));
        toast.show();

    }

    public static void showImageNoToast(Context context, String str) {
        View view = LayoutInflater.from(context).inflate(R.layout.toast_image_view, null);
        TextView tvImage = (TextView) view.findViewById(R.id.tv_image);
        ImageView ivImage = (ImageView) view.findViewById(R.id.iv_commit_image);
        // Text goes through CommonUtils.avoidNullString here, while the two plain text variants
        // set str directly.
        tvImage.setText(CommonUtils.avoidNullString(str));
        // This replaces whatever image the layout defines; showImageToast keeps the layout's own
        // image.
        ivImage.setImageResource(R.mipmap.common_close_icon);
        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);

        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static void showImageToast(Context context, String str) {
        View view = LayoutInflater.from(context).inflate(R.layout.toast_image_view, null);
        TextView tvImage = (TextView) view.findViewById(R.id.tv_image);
        tvImage.setText(CommonUtils.avoidNullString(str));
        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);

        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static void showTopToast(Context context, String str) {
        View view = LayoutInflater.from(context).inflate(R.layout.common_item_top_textview, null);
        TextView toastMsg = view.findViewById(R.id.tv_toast_msg);
        toastMsg.setText(str);
        Dialog dialog = new Dialog(context);
        dialog.setContentView(view);
        Window w = dialog.getWindow();
        WindowManager.LayoutParams l = w.getAttributes();
        // Example: a 1080 px wide display gives 1080 * 0.8 = 864 px.
        l.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
        w.setAttributes(l);
        // Touching outside does not close it, and no reference is returned, so nothing here
        // dismisses the dialog later.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
}

/*
 * Opens the phone app for a number from the application context, either placing the call at once
 * or showing the number in the dialer.
 */
package com.daltalix.common.utils;

import android.content.Intent;
import android.net.Uri;

import com.daltalix.common.activity.BaseApplication;

public class CallUtils {

    /**
     * 直接跳起呼叫
     *
     * @param mobile 电话号码
     * @return 是否呼叫成功
     */
    public static boolean callTel(String mobile) {
        // ACTION_CALL needs the CALL_PHONE permission. true is returned in every case, since
        // failures come out as exceptions from startActivity.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mobile));
        // The flag is needed because the activity starts from the application context, not from an
        // Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BaseApplication.app.startActivity(intent);
        return true;
    }

    /**
     * 跳转到拨号页面
     *
     * @param mobile 电话号码
     */
    public static void jumpCallTelPage(String mobile) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BaseApplication.app.startActivity(intent);
    }
}

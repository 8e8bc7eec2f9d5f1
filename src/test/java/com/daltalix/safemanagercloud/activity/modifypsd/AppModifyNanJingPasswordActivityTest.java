/*
 * Resets a password on the Nanjing screen before login, so the backend is reached without a
 * logged-in account. The first test requests an SMS code and submits with a wrong captcha and then
 * the right one. It checks the toast, the single code request, the PUT body and the return to
 * LoginActivity. The second test shows a refused code request as the screen's error hint.
 */
package com.daltalix.safemanagercloud.activity.modifypsd;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.common.utils.AccountUtils;
import com.daltalix.host.AppHost;
import com.daltalix.safemanagercloud.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;
import doc.menu.CaptchaManager;

import static com.daltalix.host.AppHost.toast;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class AppModifyNanJingPasswordActivityTest {

    @Test
    public void captchaSmsCodeAndNewPasswordResetBeforeLogin() throws Exception {
        // AppHost.backend gives a backend with no login, as on the login screen.
        Backend backend = AppHost.backend().answer("GET", "/docker/auth/validateCode/13900000000", "{\"code\":200}")
                .answer("PUT", "/docker/auth/resetUserPassword", "{\"code\":200}");
        // Points the app at the backend without storing any session.
        AccountUtils.saveInnerIpAddress(backend.url());
        // Opened from LoginActivity's tv_psd_hint in the Nanjing layout.
        ARouter.getInstance().build("/app/AppModifyNanJingPasswordActivity").navigation();
        Activity screen = AppHost.launch(AppHost.nextStarted());
        // ids and values pair by index. The last field gets the current captcha plus an extra
        // character, so the first submit fails.
        int[] ids = {R.id.app_user_phone_et, R.id.et_number, R.id.app_user_pwd_et, R.id.app_user_pwd_old_et, R.id.app_photo_valid_et};
        // The captcha is read back from CaptchaManager, so the test can type it correctly later.
        String[] values = {"13900000000", "5678", "Abcdef12#x", "Abcdef12#x", CaptchaManager.getInstance().getCode() + "x"};
        for (int i = 0; i < ids.length; i++) {
            ((EditText) screen.findViewById(ids[i])).setText(values[i]);
        }
        // The code is requested before submitting, as the screen expects.
        screen.findViewById(R.id.tv_show_valicate).performClick();
        screen.findViewById(R.id.login_btn).performClick();
        AppHost.idle();
        // The wrong captcha is refused with a toast before any PUT is sent.
        assertEquals("请检查验证码是否输入正确",
                toast());
        // Requesting the code once sends exactly one GET, and the failed submit does not resend
        // it.
        assertEquals(1, backend.requests("GET", "/docker/auth/validateCode/13900000000").size());

        ((EditText) screen.findViewById(R.id.app_photo_valid_et)).setText(CaptchaManager.getInstance().getCode());
        // With the captcha now correct, the reset PUT is sent.
        screen.findViewById(R.id.login_btn).performClick();
        AppHost.idle();
        // Only phone and code are checked; the new password field is not read here.
        JsonObject body = JsonParser.parseString(backend.requests("PUT", "/docker/auth/resetUserPassword").get(0).body).getAsJsonObject();
        assertEquals("13900000000", body.get("phone").getAsString());
        assertEquals("5678", body.get("code").getAsString());
        // A successful reset leads back to LoginActivity.
        assertEquals("com.daltalix.safemanagercloud.activity.login.LoginActivity",
                AppHost.nextStarted().getComponent().getClassName());
    }

    @Test
    public void aRefusedCodeRequestShowsTheServersMessageNotSent() throws Exception {
        // The code request is refused with code 500 and a message.
        Backend backend = AppHost.backend().answer("GET", "/docker/auth/validateCode/13900000000", "{\"code\":500,\"message\":\"手机号未注册\"}");
        AccountUtils.saveInnerIpAddress(backend.url());
        ARouter.getInstance().build("/app/AppModifyNanJingPasswordActivity").navigation();
        Activity screen = AppHost.launch(AppHost.nextStarted());
        ((EditText) screen.findViewById(R.id.app_user_phone_et)).setText("13900000000");
        screen.findViewById(R.id.tv_show_valicate).performClick();
        AppHost.idle();
        // The server's message shows in the error hint, and the sent-code hint stays hidden.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_error_hint).getVisibility());
        assertEquals("手机号未注册", ((TextView) screen.findViewById(R.id.tv_error_hint)).getText().toString());
        assertNotEquals(View.VISIBLE, screen.findViewById(R.id.tv_send_code_hint).getVisibility());
    }
}

/*
 * Changes the logged-in user's password through an SMS code. The first test requests the code and
 * submits, then checks the PUT body and the return to LoginActivity. The second test checks local
 * validation and a server refusal. submit fills the code and both password fields and then presses
 * login_btn; open must run first because submit and text use screen.
 */
package com.daltalix.safemanagercloud.activity.modifypsd;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.host.AppHost;
import com.daltalix.safemanagercloud.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

import static com.daltalix.host.AppHost.toast;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class AppModifyPasswordActivityTest {

    /**
     * Every reset is a PUT to this path.
     */
    private static final String RESET = "/docker/upms/userInfo/resetPassword";
    private Activity screen;

    /** Opened from the "me" tab's ll_modify_psd. */
    private void open() throws Exception {
        ARouter.getInstance().build("/app/AppModifyPasswordActivity").navigation();
        screen = AppHost.launch(AppHost.nextStarted());
    }

    /**
     * The fields are filled first and then the button is pressed; idle lets the reply or the toast
     * arrive before checks.
     */
    private void submit(String code, String pwd, String again) {
        ((EditText) screen.findViewById(R.id.et_number)).setText(code);
        ((EditText) screen.findViewById(R.id.app_user_pwd_et)).setText(pwd);
        ((EditText) screen.findViewById(R.id.app_user_pwd_old_et)).setText(again);
        screen.findViewById(R.id.login_btn).performClick();
        AppHost.idle();
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void sendsCodeToOwnPhoneResetsAndReturnsToLogin() throws Exception {
        // The code request goes to the account's own phone, since no phone field is filled here.
        Backend backend = AppHost.login().answer("GET", "/docker/upms/userInfo/verifyCode/13800000000", "{\"code\":200}")
                .answer("PUT", RESET, "{\"code\":200}");
        open();
        screen.findViewById(R.id.tv_show_valicate).performClick();
        AppHost.idle();
        // The hint names the phone the code was sent to.
        assertEquals("我们已发送了一条短信验证码至13800000000", text(R.id.tv_send_code_hint));
        submit("4321", "Abcdef12#x", "Abcdef12#x");
        JsonObject body = JsonParser.parseString(backend.requests("PUT", RESET).get(0).body).getAsJsonObject();
        assertEquals("13800000000", body.get("phone").getAsString());
        assertEquals("4321", body.get("code").getAsString());
        // Only the length is checked: the 10 typed characters go out as a value over 100
        // characters long.
        assertTrue(body.get("newPassword").getAsString().length() > 100);
        assertEquals("com.daltalix.safemanagercloud.activity.login.LoginActivity",
                AppHost.nextStarted().getComponent().getClassName());
    }

    @Test
    public void mismatchWeakPasswordAndRefusalAreShown() throws Exception {
        Backend backend = AppHost.login().answer("PUT", RESET, "{\"code\":500,\"message\":\"验证码错误\"}");
        open();
        submit("4321", "Abcdef12#x", "Abcdef12#y");
        // Fields that differ are refused with a toast before sending.
        assertEquals("两次输入的密码不一致，请确认", toast());
        submit("4321", "abcdef123", "abcdef123");
        // abcdef123 fails the format check, while Abcdef12#x passes.
        assertEquals("您输入的密码格式或字符位数不符合要求，请更改重新输入", toast());
        // Neither refused attempt reaches the server.
        assertTrue(backend.requests("PUT", RESET).isEmpty());
        submit("0000", "Abcdef12#x", "Abcdef12#x");
        // The server's refusal shows in tv_error_hint, and the screen stays open for another try.
        assertEquals("验证码错误", text(R.id.tv_error_hint));
        assertFalse(screen.isFinishing());
    }
}

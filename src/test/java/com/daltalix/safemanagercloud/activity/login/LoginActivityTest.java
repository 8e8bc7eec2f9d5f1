/*
 * Drives LoginActivity against a scripted Backend and checks what each login form posts, what it
 * stores and which screen it starts next. setUp makes a fresh RSA key pair and serves its public
 * half from the public-key endpoint. It also points AccountUtils at the backend and sets the login
 * flag. Each test scripts its replies with answer before calling open. It then types into fields
 * and presses buttons. Finally it reads the posted bodies back through sent and decrypted, and the
 * next started screen through next.
 */
package com.daltalix.safemanagercloud.activity.login;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.common.utils.AccountUtils;
import com.daltalix.host.AppHost;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.activity.AppSelectNodeActivity;
import com.daltalix.safemanagercloud.activity.MainActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;

import javax.crypto.Cipher;

import backend.Backend;

import static com.daltalix.host.AppHost.toast;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private static final String ROLE = "{\"id\":\"g1\",\"appAuthSourceCodes\":[]}";
    private KeyPair keys;
    private Backend backend;
    private Activity login;

    /** The server's login key; LoginActivity opened as SplashActivity opens it for a bound platform. */
    @Before
    public void setUp() throws Exception {
        // A real key pair is needed so that decrypted can use the private half to undo whatever
        // the screen encrypted with the public half served below.
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        keys = generator.generateKeyPair();
        // The public key is served as the Base64 of its encoded form, together with session id s1,
        // which every login body must echo back.
        backend = AppHost.backend().answer("GET", "/docker/auth/publicKey", "{\"code\":200,\"data\":{\"sessionId\":\"s1\","
                + "\"publicKey\":\"" + Base64.getEncoder().encodeToString(keys.getPublic().getEncoded()) + "\"}}");
        AccountUtils.saveInnerIpAddress(backend.url());
        // With this flag cleared, the login button only toasts the agreement prompt and sends
        // nothing, as the last step of the second test shows.
        AccountUtils.setMyLogin(true);
    }

    private void open() throws Exception {
        // The router only starts the activity. nextStarted hands back that intent and launch
        // creates the activity from it. Any reply the screen fetches on start, such as the public
        // key, must therefore be scripted before open.
        ARouter.getInstance().build("/app/LoginActivity").navigation();
        login = AppHost.launch(AppHost.nextStarted());
    }

    private void type(int id, String text) {
        ((EditText) login.findViewById(id)).setText(text);
    }

    /**
     * idle runs the queued work after the click, such as the network reply, so assertions see its
     * effects.
     */
    private void press(int id) {
        login.findViewById(id).performClick();
        AppHost.idle();
    }

    /**
     * Replies with user u1, token t-9 and the given comma-separated role objects. One ROLE leads
     * to MainActivity and two lead to AppSelectNodeActivity.
     */
    private void answer(String path, String roles) {
        backend.answer("POST", path, "{\"code\":200,\"data\":{\"id\":\"u1\",\"token\":\"t-9\",\"userRoleList\":[" + roles + "]}}");
    }

    private JsonObject sent(String path) {
        // Reads only the first POST to the path, so a test that expects no request checks
        // requests(...).isEmpty() instead.
        return JsonParser.parseString(backend.requests("POST", path).get(0).body).getAsJsonObject();
    }

    private String decrypted(JsonObject body) throws Exception {
        // The padding must match the screen's cipher. The password field is Base64-decoded,
        // decrypted with the private key and read as UTF-8.
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, keys.getPrivate());
        return new String(cipher.doFinal(Base64.getDecoder().decode(body.get("password").getAsString())), "UTF-8");
    }

    private static String next() {
        // Takes from the same sequence of started intents that open reads, so each call yields the
        // next screen started.
        return AppHost.nextStarted().getComponent().getClassName();
    }

    @Test
    public void passwordLoginSendsRsaPasswordStoresUserAndOpensMain() throws Exception {
        answer("/docker/auth/login", ROLE);
        open();
        type(R.id.app_user_account_et, "zhangsan");
        type(R.id.app_user_pwd_et, "Secret#123");
        press(R.id.login_btn);
        JsonObject body = sent("/docker/auth/login");
        assertEquals("s1", body.get("sessionId").getAsString());
        assertEquals("zhangsan", body.get("userName").getAsString());
        // The password goes out encrypted and decrypts back to exactly what was typed.
        assertEquals("Secret#123", decrypted(body));
        assertEquals("t-9", AccountUtils.getToken());
        assertEquals(MainActivity.class.getName(), next());
    }

    @Test
    public void severalRolesOpenTheRolePickerAndAWrongPasswordShowsTheServersMessage() throws Exception {
        answer("/docker/auth/login", ROLE + "," + ROLE);
        open();
        type(R.id.app_user_account_et, "zhangsan");
        press(R.id.login_btn);
        // With the password field still empty, pressing login sends nothing.
        assertTrue(backend.requests("POST", "/docker/auth/login").isEmpty());
        type(R.id.app_user_pwd_et, "Secret#123");
        press(R.id.login_btn);
        // Two roles in the reply send the user to the role picker instead of MainActivity.
        assertEquals(AppSelectNodeActivity.class.getName(), next());
        // Replacing the answer makes the next press get code 500, and the server's message is
        // toasted as given.
        backend.answer("POST", "/docker/auth/login", "{\"code\":500,\"message\":\"密码错误\"}");
        press(R.id.login_btn);
        assertEquals("密码错误", toast());
        // With the flag cleared, the button stops at the agreement prompt before any request.
        AccountUtils.setMyLogin(false);
        press(R.id.login_btn);
        assertEquals("请先阅读并同意用户协议和隐私在登录", toast());
    }

    @Test
    public void smsLoginSendsTheCodeThenLogsInWithPhoneAndCode() throws Exception {
        backend.answer("GET", "/docker/auth/smsCode/13800000000", "{\"code\":200}");
        answer("/docker/auth/smsLogin", ROLE);
        open();
        // ll_phone_or_count switches to SMS mode. The account field then takes a phone number and
        // the password field takes the code.
        press(R.id.ll_phone_or_count);
        type(R.id.app_user_account_et, "12800000000");
        press(R.id.tv_get_code);
        // 12800000000 is refused locally with a toast. 13800000000 below is accepted and the code
        // request is sent.
        assertEquals("请正确填写电话号码", toast());
        type(R.id.app_user_account_et, "13800000000");
        press(R.id.tv_get_code);
        type(R.id.app_user_pwd_et, "6789");
        press(R.id.login_btn);
        // Exactly one code request goes out. The code typed into the password field is posted as
        // code.
        assertEquals(1, backend.requests("GET", "/docker/auth/smsCode/13800000000").size());
        assertEquals("6789", sent("/docker/auth/smsLogin").get("code").getAsString());
        assertEquals(MainActivity.class.getName(), next());
    }

    @Test
    public void nanjingFormNeedsAllFieldsAndSendsThem() throws Exception {
        // With this bind code stored, the screen shows the form built from app_other_account_et,
        // app_other_pwd_et, app_phone_et and app_valid_et.
        AccountUtils.setBindCode("eMJYdOsPVdeK+mETseclGq4cwMdqErsGu8VX3CxxpOgFcBG9yKHfKE5gdcKoCAK2");
        answer("/docker/auth/nanjingLogin", ROLE);
        open();
        type(R.id.app_other_account_et, "zhangsan");
        type(R.id.app_other_pwd_et, "Secret#123");
        press(R.id.login_btn);
        // Account and password alone are not enough: the missing phone and code trigger this
        // toast.
        assertEquals("请检查信息是否填写完整", toast());
        type(R.id.app_phone_et, "13800000000");
        type(R.id.app_valid_et, "1234");
        press(R.id.login_btn);
        JsonObject body = sent("/docker/auth/nanjingLogin");
        // This form's password is RSA-encrypted in the same way as the plain login.
        assertEquals("Secret#123", decrypted(body));
        assertEquals("13800000000", body.get("phone").getAsString());
        assertEquals("1234", body.get("code").getAsString());
        assertEquals(MainActivity.class.getName(), next());
    }

    @Test
    public void forgotPasswordHintOpensTheResetSteps() throws Exception {
        open();
        // The hint opens a help screen, which is launched here to read its third step.
        press(R.id.tv_psd_hint);
        Activity help = AppHost.launch(AppHost.nextStarted());
        assertEquals("登录后在右下角\"我的\"中点击\"重置密码\"进行密码重置",
                ((TextView) help.findViewById(R.id.tv_third_step)).getText().toString());
    }

    @Test
    public void aPublicKeyThatCannotBeLoadedEndsTheWait() throws Exception {
        // Overrides setUp's reply with a publicKey value that cannot be loaded as a key.
        backend.answer("GET", "/docker/auth/publicKey", "{\"code\":200,\"data\":{\"sessionId\":\"s1\",\"publicKey\":\"bm90IGEga2V5\"}}");
        answer("/docker/auth/login", ROLE);
        open();
        type(R.id.app_user_account_et, "zhangsan");
        type(R.id.app_user_pwd_et, "Secret#123");
        press(R.id.login_btn);
        // The failed key load stops the login before the POST, and the progress dialog is
        // dismissed rather than left spinning.
        assertTrue(backend.requests("POST", "/docker/auth/login").isEmpty());
        assertFalse(((LoginActivity) login).progressHud.isShowing());
    }
}

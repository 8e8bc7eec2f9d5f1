/*
 * Tests fingerprint login. Robolectric's fingerprint shadow reports the hardware and any enrolled
 * prints, and a stored account is saved through AccountUtils. A successful authentication makes
 * the screen fetch an RSA public key and POST the stored user name with the password encrypted
 * under that key. open() sets up the device, stores the account, launches the screen with
 * NEW_TASK|CLEAR_TASK and checks the shown name. The tests use a real key pair so the sent
 * password can be decrypted and compared. They also cover a device with no enrolled finger and a
 * login reply with an empty role list.
 */
package com.daltalix.safemanagercloud.activity.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.common.utils.AccountUtils;
import com.daltalix.host.AppHost;
import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.activity.MainActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;

import javax.crypto.Cipher;

import backend.Backend;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class AppHandPointLoginActivityTest {

    /** The device's sensor; the screen opened as the logout of the "me" tab opens it. */
    private static ShadowFingerprintManager open(boolean enrolled) throws Exception {
        // The shadow is reached through the application's FINGERPRINT_SERVICE. It is configured
        // before launch, since the screen reads it once it opens.
        ShadowFingerprintManager finger = Shadow.extract(RuntimeEnvironment.getApplication()
                .getSystemService(Context.FINGERPRINT_SERVICE));
        finger.setIsHardwareDetected(true);
        // One print or none decides whether authentication can proceed or the warning dialog is
        // shown.
        finger.setDefaultFingerprints(enrolled ? 1 : 0);
        AccountUtils.setPointUserName("张三");
        // The stored loginName and loginPassword are what the screen later sends as userName and
        // password.
        AccountUtils.saveLoginPeople("{\"loginName\":\"zhangsan\",\"loginPassword\":\"Secret#123\",\"userId\":\"u1\"}");
        ARouter.getInstance().build("/app/AppHandPointLoginActivity")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
        Activity screen = AppHost.launch(AppHost.nextStarted());
        // The name shown comes from setPointUserName.
        assertEquals("张三", ((TextView) screen.findViewById(R.id.tv_head_name)).getText().toString());
        return finger;
    }

    @Test
    public void fingerprintLogsTheStoredAccountInThroughTheServer() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        // The public key's X.509 encoding goes Base64-encoded into the publicKey reply, and the
        // private key is kept here to decrypt the sent password.
        KeyPair keys = generator.generateKeyPair();
        Backend backend = AppHost.backend()
                .answer("GET", "/docker/auth/publicKey", "{\"code\":200,\"data\":{\"sessionId\":\"s1\",\"publicKey\":\""
                        + Base64.getEncoder().encodeToString(keys.getPublic().getEncoded()) + "\"}}")
                .answer("POST", "/docker/auth/login", "{\"code\":200,\"data\":{\"id\":\"u1\",\"token\":\"t-5\",\"userRoleList\":[{\"id\":\"g1\"}]}}");
        // Points the app's inner address at the fake backend, so both the key request and the
        // login reach it.
        AccountUtils.saveInnerIpAddress(backend.url());
        // authenticationSucceeds fires the success callback of the authentication the screen
        // started.
        open(true).authenticationSucceeds();
        AppHost.idle();
        JsonObject body = JsonParser.parseString(backend.requests("POST", "/docker/auth/login").get(0).body).getAsJsonObject();
        assertEquals("zhangsan", body.get("userName").getAsString());
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, keys.getPrivate());
        // Decrypting with RSA/ECB/PKCS1Padding and the private key shows the stored password was
        // encrypted under the served key with that padding.
        assertEquals("Secret#123", new String(cipher.doFinal(Base64.getDecoder().decode(body.get("password").getAsString())), "UTF-8"));
        assertEquals(MainActivity.class.getName(), AppHost.nextStarted().getComponent().getClassName());
        // The token from the login reply must be stored, alongside the start of MainActivity.
        assertEquals("t-5", AccountUtils.getToken());
    }

    @Test
    public void withoutEnrolledFingerTheUserIsToldAndNanjingOnlyReopensTheForm() throws Exception {
        Backend backend = AppHost.backend();
        open(false);
        // Without an enrolled print, a dialog with this text is shown in place of authentication.
        TextView text = ShadowDialog.getLatestDialog().findViewById(R.id.tv_short_content);
        assertEquals("请先在系统\"设置\"中启用指纹识功能后再试！", text.getText().toString());
        // With this bind code set, a later successful authentication is expected to only start
        // LoginActivity and send no login request.
        AccountUtils.setBindCode("eMJYdOsPVdeK+mETseclGq4cwMdqErsGu8VX3CxxpOgFcBG9yKHfKE5gdcKoCAK2");
        open(true).authenticationSucceeds();
        AppHost.idle();
        assertEquals(LoginActivity.class.getName(), AppHost.nextStarted().getComponent().getClassName());
        assertTrue(backend.requests("POST", "/docker/auth/login").isEmpty());
    }

    @Test
    public void aUserWithoutRolesEndsTheWaitOnThisScreen() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        Backend backend = AppHost.backend()
                .answer("GET", "/docker/auth/publicKey", "{\"code\":200,\"data\":{\"sessionId\":\"s1\",\"publicKey\":\""
                        + Base64.getEncoder().encodeToString(generator.generateKeyPair().getPublic().getEncoded()) + "\"}}")
                .answer("POST", "/docker/auth/login", "{\"code\":200,\"data\":{\"id\":\"u1\",\"token\":\"t-5\",\"userRoleList\":[]}}");
        AccountUtils.saveInnerIpAddress(backend.url());
        ShadowFingerprintManager finger = Shadow.extract(RuntimeEnvironment.getApplication()
                .getSystemService(Context.FINGERPRINT_SERVICE));
        finger.setIsHardwareDetected(true);
        finger.setDefaultFingerprints(1);
        AccountUtils.saveLoginPeople("{\"loginName\":\"zhangsan\",\"loginPassword\":\"Secret#123\",\"userId\":\"u1\"}");
        ARouter.getInstance().build("/app/AppHandPointLoginActivity")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
        AppHandPointLoginActivity screen = (AppHandPointLoginActivity) AppHost.launch(AppHost.nextStarted());
        finger.authenticationSucceeds();
        AppHost.idle();
        assertEquals(1, backend.requests("POST", "/docker/auth/login").size());
        // The login still goes out once. Afterwards the progress HUD must be hidden and the screen
        // must stay open, so the wait ends here.
        assertFalse(screen.progressHud.isShowing());
        assertFalse(screen.isFinishing());
    }
}

/*
 * Runs the app from SplashActivity twice against the local Backend loaded with the files in
 * stubs/backend/start-data. The first run is a first start. The second run comes after storing an
 * encrypted binding code, a user taken from the recorded refreshToken answer, and a refresh token.
 * follow() walks each screen the app opens by itself: it prints the class, saves a numbered PNG
 * under target/screens, and accepts any dialog that has a positive button. Both runs are in one
 * test, so whatever the first run stored is still present in the second.
 */
package com.daltalix.host;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.daltalix.common.R;
import com.daltalix.common.utils.AESUtil;
import com.daltalix.common.utils.AccountUtils;
import com.daltalix.safemanagercloud.activity.SplashActivity;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The start command (README): the stand-in server with its start data, then SplashActivity as a first start
 * (the privacy dialog accepted) and as a returning user with a stored binding and login; each screen the app
 * opens by itself is printed and written to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /**
     * Relative paths, resolved against the working folder the test runs in.
     */
    private static final File DATA = new File("stubs/backend/start-data");
    private static final File SCREENS = new File("target/screens");
    /**
     * Shared counter for both runs, so screenshot numbers keep rising from the first start into
     * the returning user run.
     */
    private int screen;

    @Test
    public void start() throws Exception {
        AppHost.backend().load(DATA);
        System.out.println("== first start");
        follow(Robolectric.buildActivity(SplashActivity.class).setup().get());

        System.out.println("== returning user (stored binding and login)");
        // The recorded answer of the refreshToken request; its data object is stored as the
        // logged-in user.
        String answer = new String(Files.readAllBytes(new File(DATA, "POST__docker__auth__refreshToken.json").toPath()),
                StandardCharsets.UTF_8);
        // The binding code is stored in its AESUtil-encrypted form.
        AccountUtils.setBindCode(AESUtil.encrypt("DEMO"));
        AccountUtils.saveUser(JsonParser.parseString(answer).getAsJsonObject().get("data").toString());
        AccountUtils.setRefreshToken("r-1");
        follow(Robolectric.buildActivity(SplashActivity.class).setup().get());
    }

    /**
     * Each round idles, saves the screen, accepts a dialog if one is showing, and lets 1500 ms
     * pass so delayed posts run. It then launches the next started activity. The loop stops when
     * nothing was started or the intent has no component, such as an implicit action.
     */
    private void follow(Activity activity) throws Exception {
        while (activity != null) {
            AppHost.idle();
            show(activity);
            Dialog dialog = ShadowDialog.getLatestDialog();
            // getLatestDialog can still return a dialog from an earlier screen, hence the
            // isShowing check and the check for common_positive_btn.
            if (dialog != null && dialog.isShowing() && dialog.findViewById(R.id.common_positive_btn) != null) {
                System.out.println("   dialog on " + activity.getClass().getSimpleName() + ": accepted");
                dialog.findViewById(R.id.common_positive_btn).performClick();
            }
            AppHost.pass(1500);
            Intent next = AppHost.nextStarted();
            activity = next == null || next.getComponent() == null ? null : AppHost.launch(next);
        }
    }

    private void show(Activity activity) throws Exception {
        String name = activity.getClass().getName();
        System.out.println("screen: " + name);
        // %02d pads the number to two digits, so the third screen is written as 03-<simple class
        // name>.png and the files sort in visit order.
        AppHost.screenshot(activity, new File(SCREENS, String.format("%02d-%s.png", ++screen, activity.getClass().getSimpleName())));
    }
}

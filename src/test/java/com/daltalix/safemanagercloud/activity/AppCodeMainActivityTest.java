package com.daltalix.safemanagercloud.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.common.utils.AccountUtils;
import com.daltalix.host.AppHost;
import com.daltalix.safemanagercloud.R;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import static org.junit.Assert.*;

/** Install/configure another phone, and About (AppAboutOurActivity), both opened from the "me" tab. */
@RunWith(RobolectricTestRunner.class)
public class AppCodeMainActivityTest {

    private static Activity open(String route) throws Exception {
        ARouter.getInstance().build(route).navigation();
        return AppHost.launch(AppHost.nextStarted());
    }

    /**
     * Expects the ImageView to hold a BitmapDrawable. Pixels are copied as ARGB ints row by row,
     * with a stride equal to the width, then turned into luminance and binarized. QRCodeReader
     * throws when no code is found, which fails the test.
     */
    private static String qr(Activity a, int id) throws Exception {
        Bitmap b = ((BitmapDrawable) ((ImageView) a.findViewById(id)).getDrawable()).getBitmap();
        int[] pixels = new int[b.getWidth() * b.getHeight()];
        b.getPixels(pixels, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(b.getWidth(), b.getHeight(), pixels)))).getText();
    }

    @Test
    public void showsTheBindCodeAndTheDownloadAddressAsQrCodes() throws Exception {
        // The url of the logged-in Backend is the server address the screen reads and the base of
        // the expected download address.
        String server = AppHost.login().url();
        AccountUtils.setBindCode("BIND-CODE-TEXT");
        Activity screen = open("/app/AppCodeMainActivity");
        // The first image must encode the stored bind code as it is. The second must encode the
        // server address followed by /download.html.
        assertEquals("BIND-CODE-TEXT", qr(screen, R.id.iv_custom));
        assertEquals(server + "/download.html", qr(screen, R.id.iv_download));
    }

    @Test
    public void aboutShowsCopyrightAndServerAndOpensThePrivacyPage() throws Exception {
        String server = AppHost.login().url();
        Activity about = open("/app/AppAboutOurActivity");
        // The year is read from the current calendar when the test runs, so the expected line
        // matches whatever year it is.
        assertEquals("Copyright ©" + Calendar.getInstance().get(Calendar.YEAR) + " 示例公司",
                ((TextView) about.findViewById(R.id.tv_copy)).getText().toString());
        assertEquals(server, ((TextView) about.findViewById(R.id.tv_address_net)).getText().toString());
        // The privacy link starts the web page screen with fileName yinsi.htm.
        about.findViewById(R.id.tv_yinsi).performClick();
        assertEquals("yinsi.htm", AppHost.nextStarted().getStringExtra("fileName"));
    }
}

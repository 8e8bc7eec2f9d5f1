/*
 * Runs NFCActivity with simulated NFC hardware and collects the NfcEvent posts it makes through
 * EventBus. `open` turns NFC on at every level, navigates with isUp set, registers this instance
 * as a subscriber and builds the screen from the recorded intent. Two tests deliver discovery
 * intents with newIntent and check the posted tag id, while the third waits in real time for the
 * screen to give up on its own.
 */
package com.daltalix.scankit;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.common.R;
import com.daltalix.common.entitle.NfcEvent;
import com.daltalix.host.AppHost;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNfcAdapter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static com.daltalix.host.AppHost.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NFCActivityTest {

    /**
     * Filled by onEvent; JUnit makes a new instance per test, so each test starts with an empty
     * list.
     */
    private final List<NfcEvent> events = new ArrayList<>();

    @Subscribe
    public void onEvent(NfcEvent event) {
        events.add(event);
    }

    @After
    public void stopListening() {
        // Pairs with the register call in `open`, so that an earlier test's instance does not keep
        // collecting events.
        EventBus.getDefault().unregister(this);
    }

    /** NFC present and on; opened as the wait list opens it for a supervising user. */
    private ActivityController<NFCActivity> open() throws Exception {
        AppHost.backend();
        // Hardware, the package feature and the adapter's enabled state are all set, so the screen
        // sees NFC as present and on.
        ShadowNfcAdapter.setNfcHardwareExists(true);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        shadowOf(NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication())).setEnabled(true);
        ARouter.getInstance().build("/scankit/NFCActivity").withBoolean("isUp", true).navigation();
        Intent start = AppHost.nextStarted();
        // Registered before the screen is built, so any event posted during setup is also caught.
        EventBus.getDefault().register(this);
        ActivityController<NFCActivity> controller = Robolectric.buildActivity(NFCActivity.class, start).setup();
        AppHost.idle();
        return controller;
    }

    @Test
    public void heldTagReturnsItsIdToTheCaller() throws Exception {
        ActivityController<NFCActivity> controller = open();
        NFCActivity screen = controller.get();
        assertEquals("NFC检查", ((TextView) screen.findViewById(R.id.main_title)).getText().toString());
        // The adapter records this screen as the activity that enabled tag dispatch.
        assertSame(screen, shadowOf(NfcAdapter.getDefaultAdapter(screen)).getEnabledActivity());

        // Each id byte becomes two upper-case hex digits with leading zeros kept: 0x04, 0xA3 and
        // 0x1F give "04A31F".
        controller.newIntent(new Intent(NfcAdapter.ACTION_TAG_DISCOVERED)
                .putExtra(NfcAdapter.EXTRA_ID, new byte[]{0x04, (byte) 0xA3, 0x1F}));
        assertEquals("04A31F", events.get(0).getCodeValue());
        assertTrue(events.get(0).isUp());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void withoutAnIdExtraTheTagsOwnIdIsUsed() throws Exception {
        ActivityController<NFCActivity> controller = open();
        // The mock tag's private mId field is set through reflection to give it a known id.
        Tag tag = ShadowNfcAdapter.createMockTag();
        Field id = Tag.class.getDeclaredField("mId");
        id.setAccessible(true);
        id.set(tag, new byte[]{0x0A, 0x0B});
        // Only EXTRA_TAG is supplied, so the id is read from the tag itself: 0x0A, 0x0B gives
        // "0A0B".
        controller.newIntent(new Intent(NfcAdapter.ACTION_NDEF_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag));
        assertEquals("0A0B", events.get(0).getCodeValue());
    }

    @Test
    public void noTagWithinFifteenSecondsClosesTheScreen() throws Exception {
        NFCActivity screen = open().get();
        // The timeout runs on real time, so the test actually sleeps rather than advancing a
        // simulated clock.
        Thread.sleep(11000);
        AppHost.idle(); // some 13 s after the screen came up
        assertFalse(screen.isFinishing());
        // Polls up to 40 times at 100 ms, about 4 s more, so the close must come roughly between
        // 13 and 17 s.
        for (int i = 0; i < 40 && !screen.isFinishing(); i++) {
            Thread.sleep(100);
            AppHost.idle();
        }
        assertTrue(screen.isFinishing());
        assertEquals("长时间未识别到NFC", toast());
        // A timeout posts no event to the caller.
        assertTrue(events.isEmpty());
    }
}

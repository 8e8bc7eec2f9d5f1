/*
 * Shows an NFC check screen that waits for a tag, hex-encodes its id, posts it with the isUp flag
 * as an NfcEvent on the EventBus, and then closes. onCreate binds views, injects route extras and
 * builds a single-top PendingIntent aimed at this activity. onResume enables foreground dispatch
 * through that intent, so a scanned tag arrives in onNewIntent, which uses readTagId and
 * bytesToHex. onResume also starts a one-second countdown on a Timer, and onPause cancels it and
 * disables dispatch. If no tag is read within about 15 seconds in the foreground, the screen shows
 * a toast and finishes.
 */
package com.daltalix.scankit;

import android.app.PendingIntent;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.daltalix.common.activity.BaseActivity;
import com.daltalix.common.entitle.NfcEvent;
import com.daltalix.common.utils.ToastCommonUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.Timer;
import java.util.TimerTask;

@Route(path = "/scankit/NFCActivity")
public class NFCActivity extends BaseActivity {
    private NfcAdapter nfcAdapter = null;
    private PendingIntent pendingIntent;
    /**
     * Hex id of the last tag read. readTagId sets it only when the tag yields an id, and
     * onNewIntent sends it in the NfcEvent.
     */
    private String nfcId = "";
    /**
     * Upper-case hex digits indexed by a nibble value from 0 to 15, so index 10 gives 'A'.
     */
    private static final byte[] HEX_CHARS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    /**
     * Drives CountdownTask. onResume creates it only when the field is null, and every place that
     * cancels it sets the field back to null.
     */
    Timer timer;
    /**
     * Ticks left before the screen gives up. It is reset to 15 whenever onResume creates a timer,
     * and it is decremented on the timer thread.
     */
    private int  countdown;


    @BindView(R2.id.app_bar_layout)
    LinearLayout appBarLayout;
    @BindView(R2.id.iv_back_left)
    ImageView ivBackLeft;
    @BindView(R2.id.main_title)
    TextView mainTitle;
    @BindView(R2.id.iv_ok)
    ImageView ivOk;
    @BindView(R2.id.tv_re_sign)
    TextView tvReSign;
    @BindView(R2.id.tv_common_name)
    TextView tvCommonName;

    //页面参数参数
    @Autowired
    boolean isUp;


    @Override
    protected int getContentViewId() {
        return LayoutIds.nfc_main_layout;
    }



    /**
     * Returns true only when the device has an NFC adapter and it is switched on. Otherwise it
     * shows a toast saying which of the two is missing and returns false, so it needs nfcAdapter
     * to be looked up first.
     */
    private boolean isNfcAvailable() {
        boolean result = false;
        if (nfcAdapter == null) {
            ToastCommonUtils.showBottomToast(this, "手机没有NFC功能，无法使用");
        } else {
            if (nfcAdapter != null && !nfcAdapter.isEnabled()) {
                ToastCommonUtils.showBottomToast(this, "NFC功能未开启，请在设置中开启");
            } else {
                result = true;
            }
        }
        return result;
    }

    protected void initView() {
        // This is null on a device without NFC hardware, which is why onResume and onPause check
        // it before touching dispatch.
        nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        // From Android 12 a PendingIntent must state its mutability, and it must be mutable here
        // because the system adds the tag extras when dispatching. SINGLE_TOP delivers the intent
        // to this running instance through onNewIntent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(this, 0, new Intent(this,
                            getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
                    PendingIntent.FLAG_MUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);
        }
        if (!this.isNfcAvailable()) {
        }
    }

    private void initListenner() {

        ivBackLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callFinish();
            }
        });
    }

    @Override
    protected void callFinish() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound before mainTitle and the back button are used, and initView runs here so
        // pendingIntent exists before onResume enables dispatch with it.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        mainTitle.setText("NFC检查");
        initView();
        initListenner();
    }


    /**
     * bytes must not be null here, because its length is read before the overload's null check.
     */
    public static String bytesToHex(byte[] bytes) {

        return bytesToHex(bytes, bytes.length);

    }

    /**
     * Hex-encodes the first count bytes, two characters per byte, e.g. {0x04, 0xA3} gives "04A3".
     * A null array or a count of 0 gives "".
     */
    public static String bytesToHex(byte[] bytes, int count) {
        if (bytes == null || count == 0) {
            return "";
        }
        byte[] buf = new byte[count * 2];
        int index = 0;
        int i = 0;
        for (byte b : bytes) {
            // Stops after count bytes, so a count below the array length encodes only a prefix.
            if (i >= count) break;
            i++;
            // The 0xFF mask maps a signed byte to 0..255 before shifting. For example, byte -93
            // becomes 163; 163 >>> 4 = 10 gives 'A' and 163 & 0x0F = 3 gives '3'. An unmasked
            // negative byte would index far past 15.
            int bt = b & 0xFF;
            buf[index++] = HEX_CHARS[bt >>> 4];
            buf[index++] = HEX_CHARS[bt & 0x0F];
        }
        return new String(buf);
    }

    /**
     * For the three NFC discovery actions this returns true; any other action returns false and
     * leaves nfcId untouched. The id comes from EXTRA_ID, falling back to the Tag's own id when
     * that extra is missing or empty. When neither source yields an id, it still returns true and
     * nfcId keeps its previous value.
     */
    private boolean readTagId(Intent intent) {
        String action = intent.getAction();
        boolean result = false;
        if (NfcAdapter.ACTION_NDEF_DISCOVERED.equals(action)
                || NfcAdapter.ACTION_TECH_DISCOVERED.equals(action)
                || NfcAdapter.ACTION_TAG_DISCOVERED.equals(action)) {

            Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
            byte[] ids = intent.getByteArrayExtra(NfcAdapter.EXTRA_ID);

            if (ids == null || ids.length == 0) {
                ids = tag == null ? null : tag.getId();
            }
            if (ids != null) {
                try {
                    this.nfcId = bytesToHex(ids);
                    result = true;
                } catch (Exception e) {
                    e.printStackTrace();
                    result = true;
                }
            } else {
                result = true;
            }
        }
        return result;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        if (NfcAdapter.ACTION_NDEF_DISCOVERED.equals(intent.getAction())
                || NfcAdapter.ACTION_TAG_DISCOVERED.equals(intent.getAction())) {

            // The event carries nfcId and the isUp flag received from the route, and the screen
            // closes right after posting.
            if (readTagId(intent)) {
                EventBus
                        .getDefault().post(new NfcEvent(nfcId, isUp));
                callFinish();
            } else {
                ToastCommonUtils.showBottomToast(this, "NFC读取失败");
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stopping the countdown here keeps it from closing the activity while it is in the
        // background. Foreground dispatch must be disabled before the activity leaves the
        // foreground.
        if (nfcAdapter != null) {
            Timer current = timer;
            if (current != null) {
                current.purge();
                current.cancel();
                // Clearing the field lets the next onResume start a fresh 15-second countdown.
                timer = null;
            }
            nfcAdapter.disableForegroundDispatch(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (nfcAdapter != null) {
            if(timer==null) {
                timer = new Timer();
                this.countdown=15;
                // With a 0 ms delay and a 1000 ms period, the runs at 0 to 14 s take countdown
                // from 15 to 0, and the run at 15 s closes the screen.
                timer.schedule(new CountdownTask(), 0, 1000);
            }
            // Passing null filters and tech lists makes the system deliver every tag to this
            // activity as ACTION_TAG_DISCOVERED.
            nfcAdapter.enableForegroundDispatch(this, pendingIntent, null, null);
        }
    }

    /**
     * Runs on the Timer's own thread, so it only counts there and switches to the UI thread to
     * show the toast and finish.
     */
    private class CountdownTask extends TimerTask {
        @Override
        public void run() {
            if (countdown == 0) {
                // 倒计时结束，关闭Activity
                Timer current = timer;
                // Cancelling stops further ticks, and nulling the field leaves onPause with no
                // timer to cancel.
                if (current != null) {
                    current.purge();
                    current.cancel();
                    timer = null;
                }
                NFCActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        ToastCommonUtils.showBottomToast(NFCActivity.this, "长时间未识别到NFC");
                        callFinish();
                    }
                });
            } else {
                countdown--;
            }
        }
    }
}

// Stand-in for the fingerprint library com.codersun.fingerprintcompat (FingerManager), which Maven
// Central does not serve. A plain stand-in for the device part: it asks the platform's
// FingerprintManager whether a sensor and enrolled fingers exist, and shows a prompt (title,
// description, negative button) while FingerprintManager.authenticate listens for a finger.
package com.codersun.fingerprintcompat;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;

public class FingerManager {

    /** What the device offers for fingerprint checks. */
    public enum SupportResult {
        DEVICE_UNSUPPORTED, SUPPORT_WITHOUT_DATA, SUPPORT
    }

    private final Builder builder;
    private CancellationSignal cancellationSignal;
    private AlertDialog prompt;

    private FingerManager(Builder builder) {
        this.builder = builder;
    }

    public static SupportResult checkSupport(Context context) {
        FingerprintManager manager = fingerprintManager(context);
        if (manager == null || !manager.isHardwareDetected()) {
            return SupportResult.DEVICE_UNSUPPORTED;
        }
        if (!manager.hasEnrolledFingerprints()) {
            return SupportResult.SUPPORT_WITHOUT_DATA;
        }
        return SupportResult.SUPPORT;
    }

    public static Builder build() {
        return new Builder();
    }

    /** Shows the prompt over the activity and waits for a finger. */
    public void startListener(Activity activity) {
        final SimpleFingerCheckCallback callback = builder.callback;
        FingerprintManager manager = fingerprintManager(activity);
        if (manager == null) {
            if (callback != null) {
                callback.onError("设备不支持指纹识别");
            }
            return;
        }
        cancellationSignal = new CancellationSignal();
        prompt = new AlertDialog.Builder(activity)
                .setTitle(builder.title)
                .setMessage(builder.des)
                .setCancelable(false)
                .setNegativeButton(builder.negativeText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        stop();
                        if (callback != null) {
                            callback.onCancel();
                        }
                    }
                })
                .create();
        prompt.show();
        final CancellationSignal signal = cancellationSignal;
        manager.authenticate(null, signal, 0, new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                stop();
                if (callback != null) {
                    callback.onSucceed();
                }
            }

            @Override
            public void onAuthenticationFailed() {
                if (callback != null) {
                    callback.onError("指纹不匹配");
                }
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                if (signal.isCanceled()) {
                    return;
                }
                stop();
                if (callback != null) {
                    callback.onError(errString == null ? "" : errString.toString());
                }
            }
        }, new Handler(Looper.getMainLooper()));
    }

    private void stop() {
        if (cancellationSignal != null && !cancellationSignal.isCanceled()) {
            cancellationSignal.cancel();
        }
        if (prompt != null && prompt.isShowing()) {
            prompt.dismiss();
        }
    }

    private static FingerprintManager fingerprintManager(Context context) {
        return (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
    }

    /** The prompt's texts and the callback, then create(). */
    public static class Builder {
        private Application application;
        private String title;
        private String des;
        private String negativeText;
        private SimpleFingerCheckCallback callback;

        public Builder setApplication(Application application) {
            this.application = application;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setDes(String des) {
            this.des = des;
            return this;
        }

        public Builder setNegativeText(String negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        public Builder setFingerCheckCallback(SimpleFingerCheckCallback callback) {
            this.callback = callback;
            return this;
        }

        public FingerManager create() {
            return new FingerManager(this);
        }
    }
}

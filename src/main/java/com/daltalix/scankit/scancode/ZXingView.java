package com.daltalix.scankit.scancode;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The scan area of the QR screen. The camera is a device: here it is a plain stand-in that keeps
 * the camera, scanning and torch states and draws the scan frame while scanning; no live picture
 * is read. Reading a code from an image file (decodeImage) is real, through zxing.
 */
public class ZXingView extends FrameLayout {

    private ScanDelegate.ScanCallback delegate;
    private boolean cameraOn;
    private boolean scanning;
    private boolean flashlightOn;
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ZXingView(Context context) {
        this(context, null);
    }

    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setBackgroundColor(Color.BLACK);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.parseColor("#377FF6"));
        framePaint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
    }

    public void setDelegate(ScanDelegate.ScanCallback delegate) {
        this.delegate = delegate;
    }

    public void startCamera() {
        cameraOn = true;
    }

    public void startScan() {
        if (!cameraOn) {
            startCamera();
        }
        scanning = true;
        invalidate();
    }

    public void stopScan() {
        scanning = false;
        invalidate();
    }

    /**
     * Releases the camera; scanning stops with it.
     */
    public void stopCamera() {
        scanning = false;
        cameraOn = false;
        invalidate();
    }

    public void openFlashlight() {
        flashlightOn = true;
    }

    public void closeFlashlight() {
        flashlightOn = false;
    }

    /**
     * Reads the code in the image file and reports its text (null when none was found) to the
     * delegate.
     */
    public void decodeImage(String path) {
        String result = ScanDelegate.decodeFile(path);
        if (delegate != null) {
            delegate.onScanSuccess(result);
        }
    }

    /**
     * Releases the camera; the view scans no more.
     */
    public void destroy() {
        scanning = false;
        cameraOn = false;
        flashlightOn = false;
        delegate = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (scanning) {
            float side = Math.min(getWidth(), getHeight()) * 0.65f;
            float left = (getWidth() - side) / 2f;
            float top = (getHeight() - side) / 2f;
            canvas.drawRect(left, top, left + side, top + side, framePaint);
        }
    }
}

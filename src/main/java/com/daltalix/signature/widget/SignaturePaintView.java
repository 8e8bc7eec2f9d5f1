package com.daltalix.signature.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.FileOutputStream;

/**
 * The handwriting pad: finger strokes are drawn into a picture of the size given to init, which
 * save writes as a PNG file. After each stroke the step callback gets the number of strokes so
 * far ("1" after the first one).
 */
public class SignaturePaintView extends View {

    public interface StepCallback {
        void onStepChanged(String step);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    private final Path path = new Path();
    private Bitmap bitmap;
    private Canvas bitmapCanvas;
    private StepCallback stepCallback;
    private int strokeCount;
    private float lastX;
    private float lastY;

    public SignaturePaintView(Context context) {
        this(context, null);
    }

    public SignaturePaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(6 * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Prepares an empty pad of the given size in pixels.
     */
    public void init(int width, int height) {
        release();
        bitmap = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888);
        bitmapCanvas = new Canvas(bitmap);
        strokeCount = 0;
        invalidate();
    }

    public void setStepCallback(StepCallback stepCallback) {
        this.stepCallback = stepCallback;
    }

    /**
     * Wipes all strokes.
     */
    public void clear() {
        if (bitmap != null) {
            bitmap.eraseColor(Color.TRANSPARENT);
        }
        path.reset();
        strokeCount = 0;
        invalidate();
    }

    /**
     * True while nothing has been drawn since init or clear.
     */
    public boolean isEmpty() {
        return strokeCount == 0;
    }

    /**
     * Writes the drawing as a PNG file; false when there is no drawing or the file cannot be
     * written.
     */
    public boolean save(String filePath) {
        if (bitmap == null) {
            return false;
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(filePath);
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (Exception ignored) {
                    // nothing more to do
                }
            }
        }
    }

    /**
     * Frees the picture; init must be called again before drawing.
     */
    public void release() {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        bitmap = null;
        bitmapCanvas = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0, 0, null);
        }
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmapCanvas == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                path.reset();
                path.moveTo(x, y);
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
                path.lineTo(x, y);
                bitmapCanvas.drawPath(path, paint);
                path.reset();
                strokeCount++;
                if (stepCallback != null) {
                    stepCallback.onStepChanged(String.valueOf(strokeCount));
                }
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }
}

/*
 * Draws a circular progress gauge with two thin outer rings, a thick white track with a coloured
 * arc over it, a thin inner ring and a bold number in the middle. startAnimation animates
 * sweepAngle from zero to the given angle, and each animator update calls invalidate, so onDraw
 * repaints the arc and the percentage sweepAngle / 360 * 100 on every frame. setHaveData skips the
 * animation and jumps straight to a full ring. The colour string is parsed on every draw, so it
 * must be a form Color.parseColor accepts or drawing throws IllegalArgumentException.
 */
package com.daltalix.safemanagercloud.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.daltalix.common.utils.CommonUtils;

/**
 * 环形圆环View
 */
public class DoughnutView extends View {
    private int width;
    private int height;
    /**
     * Arc length in degrees, 0 to 360 for a full ring; it is also the source of the centre
     * percentage.
     */
    private float sweepAngle = 0;
    String color = "#B1D8FF";
    private String centerText = "- -";
    private Paint paint = new Paint();
    private Context context;
    /**
     * Decides whether the middle shows the rounded percentage or centerText.
     */
    private boolean hasData;


    public DoughnutView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DoughnutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    private void initPaint() {
        paint.reset();
        paint.setAntiAlias(true);
    }


    /**
     * Returns the spec size for EXACTLY, the smaller of 400 px and the spec size for AT_MOST, and
     * 400 px for UNSPECIFIED; for example AT_MOST 300 gives 300 and AT_MOST 600 gives 400.
     */
    private int measureSize(int measureSpec) {
        int result = 400;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode != MeasureSpec.EXACTLY) {
            if (specMode == MeasureSpec.AT_MOST)
                result = Math.min(result, specSize);
        } else {
            result = specSize;
        }
        return result;
    }

    private void updateSize() {
        width = getWidth();
        // Height is read from the width too, so every circle and the arc rectangle are laid out as
        // a square of the view's width, centred at (width / 2, width / 2).
        height = getWidth();
    }

    /**
     * value is an end angle in degrees, not a percentage: 270 ends on a three-quarter ring showing
     * 75. Resetting sweepAngle first makes the arc grow from empty on each call.
     */
    public void startAnimation(float value, String color) {
        this.hasData = true;
        this.color = color;
        sweepAngle = 0;
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, value);
        valueAnimator.setDuration(2000);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                sweepAngle = (float) animation.getAnimatedValue();
                DoughnutView.this.invalidate();
            }
        });
        valueAnimator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        updateSize();
        float dp2 = CommonUtils.convertDipOrPx(this.context, 2);
        // A tenth of 2dp, used as the stroke width of the thin rings.
        float dp2_1 = dp2 / 10;
        //最外单圆
        initPaint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor(this.color));
        paint.setAntiAlias(true);
        paint.setStrokeWidth(dp2_1);
        canvas.drawCircle(width / 2, height / 2, width / 2 - dp2, paint);
        //第二层单圆
        canvas.drawCircle(width / 2, height / 2, width / 2 - dp2 * 4, paint);
        //白色圆弧
        initPaint();
        float dp8 = CommonUtils.convertDipOrPx(this.context, 8);
        paint.setStrokeWidth(dp8);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);
        // The stroke is centred on the path, so insetting by half of dp8 keeps the thick ring
        // wholly inside the dp2 * 6 margin.
        RectF rect = new RectF(dp2 * 6 + dp8 / 2.0f, dp2 * 6 + dp8 / 2.0f, width - dp2 * 6 - dp8 / 2.0f, height - dp2 * 6 - dp8 / 2.0f);
        canvas.drawArc(rect, 0, 360, false, paint);
        //进度圆弧，从顶部开始
        initPaint();
        // Angle 0 of a Canvas arc points to three o'clock; rotating by -90 degrees around the
        // centre makes the progress arc start at twelve o'clock and run clockwise.
        canvas.rotate(-90, width / 2, height / 2);
        paint.setStrokeWidth(dp8);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor(color));
        canvas.drawArc(rect, 0, sweepAngle, false, paint);
        // Undoes the rotation so the inner ring and the centre text are drawn upright.
        canvas.rotate(90, width / 2, height / 2);
        //最内单圆圈
        initPaint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor(this.color));
        paint.setAntiAlias(true);
        paint.setStrokeWidth(dp2_1);
        // The inner ring sits dp2 * 2 inside the thick ring's inner edge, which lies at dp2 * 6 +
        // dp8 from the edge.
        canvas.drawCircle(width / 2, height / 2, width / 2 - dp2 * 8 - dp8, paint);

        //最中间百分比
        initPaint();
        paint.setColor(Color.parseColor(this.color));
        paint.setTextSize(CommonUtils.convertDipOrPx(getContext(), 18));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        if (hasData) {
            // Subtracting half of ascent plus descent from the centre puts the text's vertical
            // middle on the centre line, then 5dp more lifts it; the number is the rounded
            // percentage, so a sweepAngle of 180 shows 50.
            float rateY = height / 2 - (paint.getFontMetrics().descent + paint.getFontMetrics().ascent) / 2 - CommonUtils.convertDipOrPx(getContext(), 5);
            canvas.drawText("" + Math.round(sweepAngle / 360 * 100), width / 2, rateY, paint);
        } else {
            float textY = height / 2 - (paint.getFontMetrics().descent + paint.getFontMetrics().ascent) / 2 - CommonUtils.convertDipOrPx(getContext(), 5);
            canvas.drawText(centerText, width / 2, textY, paint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each side is measured on its own, so the result may be non-square even though onDraw
        // lays everything out from the width alone.
        int width = measureSize(widthMeasureSpec);
        int height = measureSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    /**
     * Always draws a full 360-degree ring; with isHaveData true the centre reads 100, and with
     * false it shows centerText instead.
     */
    public void setHaveData(boolean isHaveData) {
        hasData = isHaveData;
        sweepAngle = 360;
        invalidate();
    }
}

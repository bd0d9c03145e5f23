/*
 * Draws a self-sized loading box. onMeasure sizes it from the ring and text plus padding, and
 * onDraw centres the same content in whatever size the view gets. stepRunnable, posted on attach,
 * advances step and reposts itself every delay ms, redrawing each time so the opaque dot moves one
 * place round the ring; detaching removes it. setLoadingText affects both size and drawing, so it
 * asks for a new layout and a redraw.
 */
package com.david.widget.loading;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Loading indicator: a ring of dots whose bright dot steps on every "delay" milliseconds, with the
 * loading text under it, in white on its own dark rounded box.
 */
public class LoadingView extends View {

    /**
     * Number of dots in the ring; also the modulus for step and the divisor of the fade.
     */
    private static final int DOT_COUNT = 8;

    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF boxRect = new RectF();
    private final float boxPadding;
    private final float boxCorner;
    private final float ringRadius;
    private final float dotRadius;
    private final float textGap;

    /**
     * Read at each repost, so a new delay applies after the step already pending.
     */
    private int delay = 100;
    private String loadingText = "";
    /**
     * Index, from 0 to DOT_COUNT-1, of the fully opaque dot.
     */
    private int step;

    private final Runnable stepRunnable = new Runnable() {
        @Override
        public void run() {
            // Wraps back to 0 after the last dot.
            step = (step + 1) % DOT_COUNT;
            invalidate();
            // Runs on the UI thread and keeps rescheduling itself until removed.
            postDelayed(this, delay);
        }
    };

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringRadius = dp(14);
        dotRadius = dp(3);
        textGap = dp(10);
        boxPadding = dp(16);
        boxCorner = dp(8);
        boxPaint.setColor(0xB3000000);
        dotPaint.setColor(Color.WHITE);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                getResources().getDisplayMetrics()));
    }

    /**
     * Milliseconds between two steps of the dots.
     */
    public void setDelay(int delay) {
        this.delay = delay;
    }

    public void setLoadingText(CharSequence text) {
        loadingText = text == null ? "" : text.toString();
        requestLayout();
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing first stops a repeated attach from starting a second loop, which would double
        // the stepping rate.
        removeCallbacks(stepRunnable);
        postDelayed(stepRunnable, delay);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(stepRunnable);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float ring = (ringRadius + dotRadius) * 2;
        // For example, the ring spans (14+3)*2 = 34 dp, so the width is the larger of 34 dp and
        // the text width, plus 32 dp of padding.
        int width = (int) Math.ceil(Math.max(ring, textPaint.measureText(loadingText)) + boxPadding * 2);
        int height = (int) Math.ceil(ring + textGap + fm.descent - fm.ascent + boxPadding * 2);
        // resolveSize lets an exact or at-most size from the parent override the wanted size.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float contentHeight = (ringRadius + dotRadius) * 2 + textGap + fm.descent - fm.ascent;
        float contentWidth = Math.max((ringRadius + dotRadius) * 2, textPaint.measureText(loadingText));
        float cx = getWidth() / 2f;
        // Top edge of the content block, centred vertically; the box extends boxPadding beyond it
        // on each side.
        float top = (getHeight() - contentHeight) / 2f;
        boxRect.set(cx - contentWidth / 2 - boxPadding, top - boxPadding,
                cx + contentWidth / 2 + boxPadding, top + contentHeight + boxPadding);
        canvas.drawRoundRect(boxRect, boxCorner, boxCorner, boxPaint);
        // Centre of the ring, inset by the dot radius so the top dot fits inside the content.
        float cy = top + ringRadius + dotRadius;
        for (int i = 0; i < DOT_COUNT; i++) {
            // Starting at -π/2 puts dot 0 at the top; since screen y grows downwards, a rising i
            // goes clockwise.
            double angle = 2 * Math.PI * i / DOT_COUNT - Math.PI / 2;
            // The current dot is opaque; the ones behind it fade out.
            int age = (step - i + DOT_COUNT) % DOT_COUNT;
            // For example, age 0 gives alpha 255 and age 7 gives 255 - 7*200/8 = 80, using integer
            // division.
            dotPaint.setAlpha(255 - age * 200 / DOT_COUNT);
            canvas.drawCircle(cx + (float) (ringRadius * Math.cos(angle)),
                    cy + (float) (ringRadius * Math.sin(angle)), dotRadius, dotPaint);
        }
        // The ascent is negative, so subtracting it puts the text's top edge textGap below the
        // ring.
        float baseline = cy + ringRadius + dotRadius + textGap - fm.ascent;
        canvas.drawText(loadingText, cx, baseline, textPaint);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}

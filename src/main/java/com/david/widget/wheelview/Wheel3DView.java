package com.david.widget.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

/**
 * WheelView drawn as a turning cylinder: entries away from the centre line are squashed, moved
 * towards the edge and faded as they turn away.
 */
public class Wheel3DView extends WheelView {

    public Wheel3DView(Context context) {
        super(context);
    }

    public Wheel3DView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Radius of the cylinder: half of the visible entries cover a quarter turn.
     */
    private float radius() {
        // Example: itemHeight 100 px gives r = 500 / π ≈ 159.2, so the wheel is ceil(318.3) = 319
        // px high, and a quarter turn is π·r/2 = 250 px, which is 2.5 entries.
        return getItemHeight() * getVisibleItems() / (float) Math.PI;
    }

    @Override
    protected int getWheelHeight() {
        return (int) Math.ceil(radius() * 2);
    }

    @Override
    protected float toWheelDistance(float dyOnScreen) {
        float r = radius();
        // Clamped because a tap beyond the cylinder's edge would hand asin a value outside [-1, 1]
        // and give NaN.
        double sin = Math.max(-1, Math.min(1, dyOnScreen / r));
        return (float) (Math.asin(sin) * r);
    }

    @Override
    protected void drawItem(Canvas canvas, CharSequence text, float centerX, float centerY, float distance, Paint paint) {
        float r = radius();
        double angle = distance / r;
        // At a quarter turn or more the entry faces away; cos would be zero or negative and flip
        // the text.
        if (Math.abs(angle) >= Math.PI / 2) {
            return;
        }
        float cos = (float) Math.cos(angle);
        int alpha = paint.getAlpha();
        // Fades to 30% at the edge; the alpha is restored below because the same paint draws every
        // entry.
        paint.setAlpha((int) (alpha * (0.3f + 0.7f * cos)));
        canvas.save();
        // Translate first so that the scale squashes the entry about its own centre.
        canvas.translate(centerX, centerY + (float) (r * Math.sin(angle)));
        canvas.scale(1f, cos);
        drawCenteredText(canvas, text, 0, 0, paint);
        canvas.restore();
        paint.setAlpha(alpha);
    }
}

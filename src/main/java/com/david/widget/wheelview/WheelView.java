/*
 * Keeps the entries and one turn distance, scrollOffset, from which the selected index, the
 * listener calls and each drawn position are derived. setScrollOffset is the only writer of both
 * scrollOffset and currentIndex: it clamps the offset, rounds it to an index and tells the
 * listener. Touch input moves the offset directly while dragging, then hands it to the
 * OverScroller. scrollRunnable reposts itself each frame until the scroller stops, then snaps onto
 * an entry through smoothScrollTo. Subclasses such as Wheel3DView change the geometry by
 * overriding getWheelHeight, toWheelDistance and drawItem, while the touch and snapping logic
 * stays shared.
 */
package com.david.widget.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel that picks one of its entries: the entry on the centre line, between two divider
 * lines, is the selected one and is drawn in the selected text colour. Dragging, flinging or
 * tapping an entry turns the wheel; it always comes to rest on an entry, and the listener hears
 * each change of the selected entry.
 */
public class WheelView extends View {

    /**
     * Entries shown at once; the flat height is this times itemHeight, and onDraw draws half of it
     * (2 with integer division) plus one more on each side of the centre.
     */
    private static final int VISIBLE_ITEMS = 5;

    private final List<CharSequence> entries = new ArrayList<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Row pitch in px, fixed at 40dp; every offset, index and divider position is a multiple or
     * half of it.
     */
    private final int itemHeight;
    private final OverScroller scroller;
    /**
     * Distance in px a finger must move from ACTION_DOWN before the gesture counts as a drag
     * rather than a tap.
     */
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;

    private int textColor = Color.parseColor("#999999");
    private int selectedTextColor = Color.BLACK;
    private OnWheelChangedListener onWheelChangedListener;

    /**
     * Distance the wheel has turned, in px; entry i is centred at i * itemHeight.
     */
    private float scrollOffset;
    /**
     * Always equals round(scrollOffset / itemHeight), because setScrollOffset is the only place
     * that assigns it; it starts at 0.
     */
    private int currentIndex;

    /**
     * Obtained on the first touch event and recycled on ACTION_UP or ACTION_CANCEL, so a gesture
     * never reuses an earlier one's samples.
     */
    private VelocityTracker velocityTracker;
    private float lastTouchY;
    /**
     * downY is only used for the slop test; lastTouchY supplies the per-move delta once dragging.
     */
    private float downY;
    private boolean dragging;

    private final Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            // computeScrollOffset is true while a fling or startScroll still has frames;
            // setScrollOffset then clamps each frame and may fire the listener as entries pass the
            // centre.
            if (scroller.computeScrollOffset()) {
                setScrollOffset(scroller.getCurrY());
                if (!scroller.isFinished()) {
                    postOnAnimation(this);
                    return;
                }
            }
            // A fling ends anywhere; it is then pulled onto the nearest entry.
            if (Math.round(scrollOffset) != currentIndex * itemHeight) {
                // Once smoothScrollTo has finished, the offset lands exactly on currentIndex *
                // itemHeight, so this check stops the runnable instead of snapping again.
                smoothScrollTo(currentIndex);
            }
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // At density 3 this gives 120 px; the examples below use that value.
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        dividerPaint.setColor(Color.parseColor("#DDDDDD"));
        // One device pixel per dp, but never thinner than 1 px on low-density screens.
        dividerPaint.setStrokeWidth(Math.max(1, getResources().getDisplayMetrics().density));
        scroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    public void setEntries(List<? extends CharSequence> entries) {
        this.entries.clear();
        this.entries.addAll(entries);
        // The old animation is stopped first so that no pending frame moves the offset over the
        // new list.
        scroller.forceFinished(true);
        removeCallbacks(scrollRunnable);
        // Keeps the index in the new range, e.g. currentIndex 7 with 3 new entries becomes 2; with
        // an empty list this is 0 and setCurrentIndex returns without changing anything.
        setCurrentIndex(Math.max(0, Math.min(currentIndex, this.entries.size() - 1)));
        // The measured width depends on the widest entry, so a new list needs a new layout.
        requestLayout();
        invalidate();
    }

    public void setSelectedTextColor(int color) {
        selectedTextColor = color;
        invalidate();
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        onWheelChangedListener = listener;
    }

    /**
     * Puts this entry on the centre line at once; the listener hears it if the selection changes.
     */
    public void setCurrentIndex(int index) {
        if (entries.isEmpty()) {
            return;
        }
        // Out-of-range requests are clamped rather than rejected, e.g. -3 becomes 0.
        index = Math.max(0, Math.min(index, entries.size() - 1));
        scroller.forceFinished(true);
        removeCallbacks(scrollRunnable);
        // Goes through setScrollOffset, so the listener is told only if the rounded index actually
        // changes.
        setScrollOffset(index * itemHeight);
    }

    protected int getItemHeight() {
        return itemHeight;
    }

    protected int getVisibleItems() {
        return VISIBLE_ITEMS;
    }

    /**
     * Height of the visible part of the wheel.
     */
    protected int getWheelHeight() {
        return itemHeight * VISIBLE_ITEMS;
    }

    /**
     * Distance along the wheel from the centre line to a point shown this far from it.
     */
    protected float toWheelDistance(float dyOnScreen) {
        return dyOnScreen;
    }

    private int maxOffset() {
        // Offset of the last entry, e.g. 5 entries at 120 px give 480; an empty list gives 0
        // instead of a negative bound.
        return Math.max(0, (entries.size() - 1) * itemHeight);
    }

    private void setScrollOffset(float offset) {
        // Clamping keeps drags, flings and taps from turning the wheel past the first or last
        // entry.
        scrollOffset = Math.max(0, Math.min(offset, maxOffset()));
        // Rounds to the nearest row: with 120 px rows, offset 170 gives 1.42 and index 1, offset
        // 180 gives 1.5 and index 2.
        int index = Math.round(scrollOffset / itemHeight);
        if (index != currentIndex) {
            int oldIndex = currentIndex;
            currentIndex = index;
            if (onWheelChangedListener != null) {
                onWheelChangedListener.onChanged(this, oldIndex, index);
            }
        }
        invalidate();
    }

    private void smoothScrollTo(int index) {
        // The target is clamped, so a tap above the first entry or below the last one only turns
        // the wheel to that end.
        int target = Math.max(0, Math.min(index, entries.size() - 1)) * itemHeight;
        // The animation starts from the current rounded offset, so a snap continues smoothly from
        // wherever a drag or fling stopped.
        int start = Math.round(scrollOffset);
        scroller.forceFinished(true);
        scroller.startScroll(0, start, 0, target - start, 250);
        // Removing any queued runnable before posting keeps a single animation loop running at a
        // time.
        removeCallbacks(scrollRunnable);
        postOnAnimation(scrollRunnable);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float textWidth = 0;
        for (CharSequence entry : entries) {
            textWidth = Math.max(textWidth, textPaint.measureText(entry, 0, entry.length()));
        }
        // One extra itemHeight of width is added beside the widest text so entries do not touch
        // the edges; resolveSize then honours the parent's exact or at-most limit.
        int width = (int) Math.ceil(textWidth) + itemHeight + getPaddingLeft() + getPaddingRight();
        int height = getWheelHeight() + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        // The window covers the rows that can be seen plus one on each side: offset 170 with 120
        // px rows gives first = 1 - 2 - 1 = -2 (clamped to 0) and last = 2 + 2 + 1 = 5 (clamped to
        // the list's end).
        int first = (int) Math.floor(scrollOffset / itemHeight) - VISIBLE_ITEMS / 2 - 1;
        int last = (int) Math.ceil(scrollOffset / itemHeight) + VISIBLE_ITEMS / 2 + 1;
        for (int i = Math.max(0, first); i <= Math.min(last, entries.size() - 1); i++) {
            // Positive distance means the entry sits below the centre line; drawItem decides how
            // that distance is shown on screen.
            float distance = i * itemHeight - scrollOffset;
            // The entry within half a row of the centre is the one currentIndex rounds to, so the
            // highlight follows the selection during a drag.
            textPaint.setColor(Math.abs(distance) < itemHeight / 2f ? selectedTextColor : textColor);
            drawItem(canvas, entries.get(i), centerX, centerY, distance, textPaint);
        }
        // The dividers are drawn after the entries so they lie on top, half a row above and below
        // the centre, across the full width, padding included.
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, dividerPaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, dividerPaint);
    }

    /**
     * Draws one entry whose centre lies this distance along the wheel from the centre line.
     */
    protected void drawItem(Canvas canvas, CharSequence text, float centerX, float centerY, float distance, Paint paint) {
        drawCenteredText(canvas, text, centerX, centerY + distance, paint);
    }

    protected void drawCenteredText(Canvas canvas, CharSequence text, float x, float y, Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Ascent is negative, so subtracting the mean of ascent and descent moves the baseline
        // down until the glyphs are vertically centred on y.
        canvas.drawText(text, 0, text.length(), x, y - (fm.ascent + fm.descent) / 2, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets a disabled or empty wheel pass the gesture to its parent.
        if (!isEnabled() || entries.isEmpty()) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                removeCallbacks(scrollRunnable);
                // Keeps a scrolling parent from taking over the vertical drag once the wheel has
                // seen the down event.
                getParent().requestDisallowInterceptTouchEvent(true);
                downY = event.getY();
                lastTouchY = downY;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Until the slop is crossed, moves only update lastTouchY, so the slop distance
                // itself never turns the wheel.
                if (!dragging && Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    // The offset moves against the finger: dragging down lowers it and brings
                    // earlier entries to the centre.
                    setScrollOffset(scrollOffset - (event.getY() - lastTouchY));
                }
                lastTouchY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    // Velocity is in px per second and capped at the platform maximum before it is
                    // compared with the minimum.
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    float velocity = velocityTracker.getYVelocity();
                    if (Math.abs(velocity) > minFlingVelocity) {
                        // The velocity is negated to match the offset direction, and the fling's
                        // vertical bounds are 0 to maxOffset, so it cannot overshoot the list.
                        scroller.fling(0, Math.round(scrollOffset), 0, (int) -velocity, 0, 0, 0, maxOffset());
                        removeCallbacks(scrollRunnable);
                        postOnAnimation(scrollRunnable);
                    } else {
                        smoothScrollTo(currentIndex);
                    }
                } else {
                    // A tap turns the tapped entry to the centre.
                    float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
                    // toWheelDistance turns the screen distance into distance along the wheel,
                    // e.g. a tap 130 px below the centre on the flat wheel gives round(130 / 120)
                    // = 1, the next entry.
                    int rows = Math.round(toWheelDistance(event.getY() - centerY) / itemHeight);
                    smoothScrollTo(currentIndex + rows);
                    // Reports the tap as a click, so click listeners and accessibility services
                    // see it.
                    performClick();
                }
                recycleVelocityTracker();
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture may leave the wheel between rows, so it snaps back onto the
                // selected entry.
                smoothScrollTo(currentIndex);
                recycleVelocityTracker();
                break;
        }
        // Claiming every event keeps the following moves and the up event coming to this view.
        return true;
    }

    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the frame loop so that nothing keeps reposting itself or moving the offset after
        // the view has left the window.
        removeCallbacks(scrollRunnable);
        scroller.forceFinished(true);
        super.onDetachedFromWindow();
    }
}

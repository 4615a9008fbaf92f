/*
 * Draws a ring for a value from 0 to 100 and lets the user drag a round pointer around it to
 * change that value. A grey full circle is drawn first, then a blue arc from the top, clockwise,
 * that covers the progress, and then the pointer at the arc's end. Touches are turned into an
 * angle measured from 12 o'clock, and that angle becomes the progress. Code changes and touch
 * changes both go through one clamping method, which tells the listener and redraws. The ring's
 * bounds are worked out when the view gets its size, and drawing and touch handling both use them.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.commission.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 圆形进度条：一圈表示 0–100 的提成比例，拖动指针改变进度。
 */
public class CircularSeekBar extends View {
    /**
     * Progress that fills the whole ring; both the angle of the drawn arc and the progress read
     * from a touch are scaled against it.
     */
    private static final float MAX = 100f;

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF circleRect = new RectF();
    /**
     * Always kept between 0 and MAX by updateProgress.
     */
    private float progress;
    private OnCircularSeekBarChangeListener listener;

    public CircularSeekBar(Context context) {
        this(context, null);
    }

    public CircularSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Eight density-independent pixels turned into screen pixels, so 16 px at density 2. The
        // pointer's radius and the ring's inset reuse this width.
        float stroke = 8 * getResources().getDisplayMetrics().density;
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(stroke);
        circlePaint.setColor(Color.LTGRAY);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        // Rounded ends on the progress arc; the grey ring under it is a closed circle and needs no
        // caps.
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.BLUE);
        pointerPaint.setColor(Color.DKGRAY);
    }

    public void setCircleColor(int color) {
        circlePaint.setColor(color);
        invalidate();
    }

    public void setCircleProgressColor(int color) {
        progressPaint.setColor(color);
        invalidate();
    }

    public void setPointerColor(int color) {
        pointerPaint.setColor(color);
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    /**
     * Values are kept within 0–100. Setting the progress in code reports fromUser false.
     */
    public void setProgress(float progress) {
        updateProgress(progress, false);
    }

    public void setOnSeekBarChangeListener(OnCircularSeekBarChangeListener listener) {
        this.listener = listener;
    }

    private void updateProgress(float value, boolean fromUser) {
        // Clamps out-of-range input: 150 becomes 100 and -5 becomes 0. The listener is called on
        // every update, even when the value does not change.
        progress = Math.max(0, Math.min(MAX, value));
        if (listener != null) {
            listener.onProgressChanged(this, progress, fromUser);
        }
        invalidate();
    }

    /** The circle is placed once the size is known, so a touch before the first draw finds its centre. */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The inset is one whole stroke width, not half. The pointer's radius is also one stroke
        // width, so a pointer on the ring's path still fits inside the view.
        float pad = progressPaint.getStrokeWidth();
        // The ring sits in the top-left square of the view, whose side is the shorter of width and
        // height.
        float size = Math.min(w, h);
        circleRect.set(pad, pad, size - pad, size - pad);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float pad = progressPaint.getStrokeWidth();
        canvas.drawArc(circleRect, 0, 360, false, circlePaint);
        // Progress 25 gives a sweep of 90 degrees, a quarter turn.
        float sweep = 360 * progress / MAX;
        // On the canvas -90 degrees is 12 o'clock, because y grows downwards, so the arc starts at
        // the top and runs clockwise.
        canvas.drawArc(circleRect, -90, sweep, false, progressPaint);
        // Converts the arc's end back to the canvas's angle so the pointer sits on it. For sweep
        // 90 this is 0 radians, which puts the pointer at 3 o'clock.
        double angle = Math.toRadians(sweep - 90);
        float radius = circleRect.width() / 2;
        canvas.drawCircle(circleRect.centerX() + (float) (radius * Math.cos(angle)),
                circleRect.centerY() + (float) (radius * Math.sin(angle)), pad, pointerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled bar returns false, so it gets no more events of that gesture.
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (listener != null) {
                    listener.onStartTrackingTouch(this);
                }
                // fall through: the touched point sets the progress
            case MotionEvent.ACTION_MOVE:
                // Stops a scrolling parent from taking over the drag while the pointer is moving.
                getParent().requestDisallowInterceptTouchEvent(true);
                // atan2 gives -180 to 180 degrees, clockwise from 3 o'clock. Adding 90 makes 12
                // o'clock zero, which leaves a range of -90 to 270.
                double degrees = Math.toDegrees(Math.atan2(event.getY() - circleRect.centerY(),
                        event.getX() - circleRect.centerX())) + 90;
                // Wraps the upper-left quarter. A touch up and to the left gives atan2 -135, then
                // -45, then 315, which is progress 87.5.
                if (degrees < 0) {
                    degrees += 360;
                }
                // A touch straight right gives 90 degrees, which is progress 25. A touch straight
                // left gives 270, which is 75.
                updateProgress((float) (degrees / 360 * MAX), true);
                return true;
            // The end of a drag gives only the stop callback; the progress stays at the last moved
            // point.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onStopTrackingTouch(this);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public interface OnCircularSeekBarChangeListener {
        void onProgressChanged(CircularSeekBar circularSeekBar, float progress, boolean fromUser);

        void onStopTrackingTouch(CircularSeekBar seekBar);

        void onStartTrackingTouch(CircularSeekBar seekBar);
    }
}

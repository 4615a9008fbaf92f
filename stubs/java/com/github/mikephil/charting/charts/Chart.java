// Stand-in for MPAndroidChart 3.0.x Chart (com.github.mikephil.charting.charts): holds the data, legend and description; taps select entries.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class Chart<T extends ChartData<?>> extends View {
    protected T data;
    protected final Legend legend = new Legend();
    protected final Description description = new Description();
    protected final ViewPortHandler viewPortHandler = new ViewPortHandler();
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final float density;
    protected String noDataText = "No chart data available.";
    protected boolean touchEnabled = true;
    protected boolean highlightPerTapEnabled = true;
    protected OnChartValueSelectedListener selectionListener;
    protected Highlight highlighted;
    protected float extraLeft;
    protected float extraTop;
    protected float extraRight;
    protected float extraBottom;
    /** Animation progress 0..1 along x and y. */
    protected float phaseX = 1f;
    protected float phaseY = 1f;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    public void setData(T data) {
        this.data = data;
        highlighted = null;
        invalidate();
    }

    public T getData() {
        return data;
    }

    public void clear() {
        setData(null);
    }

    /**
     * Here this only redraws, because ranges are worked out at draw time; MPAndroidChart
     * recalculates ranges and offsets and leaves the redraw to invalidate().
     */
    public void notifyDataSetChanged() {
        invalidate();
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    public void setNoDataText(String text) {
        noDataText = text;
        invalidate();
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTapEnabled = enabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    /** Highlights the given values; null clears the highlight. */
    public void highlightValues(Highlight[] highs) {
        // Only the first highlight is kept; MPAndroidChart highlights every one given.
        highlighted = highs == null || highs.length == 0 ? null : highs[0];
        invalidate();
    }

    /** Extra space around the chart in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraLeft = left;
        extraTop = top;
        extraRight = right;
        extraBottom = bottom;
        invalidate();
    }

    public void animateXY(int durationX, int durationY) {
        animate(durationX, durationY, Easing.EasingOption.Linear);
    }

    public void animateY(int durationY, Easing.EasingOption easing) {
        animate(0, durationY, easing);
    }

    /**
     * One animator of the longer duration drives both phases, so with durations 1000 and 2000 the
     * x phase also takes 2000 ms; MPAndroidChart runs one animator per axis.
     */
    private void animate(int durationX, int durationY, final Easing.EasingOption easing) {
        final int duration = Math.max(durationX, durationY);
        if (duration <= 0) {
            return;
        }
        final boolean animX = durationX > 0;
        final boolean animY = durationY > 0;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float phase = easing.apply((Float) animation.getAnimatedValue());
                if (animX) {
                    phaseX = phase;
                }
                if (animY) {
                    phaseY = phase;
                }
                invalidate();
            }
        });
        animator.start();
    }

    protected float dp(float value) {
        return value * density;
    }

    /** Without an exact size from the layout, a chart is 200dp high (at most what is offered). */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MPAndroidChart uses 50dp here.
        int size = (int) dp(200);
        setMeasuredDimension(Math.max(getSuggestedMinimumWidth(), resolveSize(size, widthMeasureSpec)),
                Math.max(getSuggestedMinimumHeight(), resolveSize(size, heightMeasureSpec)));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || isEmpty()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xff3f3f3f);
            paint.setTextSize(dp(12));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText == null ? "" : noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        drawData(canvas);
        if (description.isEnabled() && description.getText().length() > 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(description.getTextColor());
            paint.setTextSize(dp(description.getTextSize()));
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth() - dp(5), getHeight() - dp(5), paint);
        }
    }

    private boolean isEmpty() {
        for (int i = 0; i < data.getDataSetCount(); i++) {
            if (data.set(i).getEntryCount() > 0) {
                return false;
            }
        }
        return true;
    }

    /** Draws the legend in a row at the top (only measures it when canvas is null) and returns its height. */
    protected float drawLegend(Canvas canvas, float left, float top) {
        if (!legend.isEnabled() || data == null) {
            return 0;
        }
        float form = dp(legend.getFormSize());
        float x = left;
        float height = Math.max(form, dp(legend.getTextSize()));
        paint.setTextSize(dp(legend.getTextSize()));
        paint.setTextAlign(Paint.Align.LEFT);
        // There is one legend item per data set, in its first colour; MPAndroidChart places the
        // legend below the chart by default and, for a pie, lists each slice.
        for (int i = 0; i < data.getDataSetCount(); i++) {
            DataSet<?> set = data.set(i);
            String label = set.getLabel();
            if (label == null || label.isEmpty()) {
                continue;
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getColor());
            if (canvas != null && legend.getForm() == Legend.LegendForm.CIRCLE) {
                canvas.drawCircle(x + form / 2, top + height / 2, form / 2, paint);
            } else if (canvas != null) {
                canvas.drawRect(x, top + (height - form) / 2, x + form, top + (height + form) / 2, paint);
            }
            x += form + dp(5);
            paint.setColor(legend.getTextColor());
            if (canvas != null) {
                canvas.drawText(label, x, top + height / 2 + paint.getTextSize() / 3, paint);
            }
            x += paint.measureText(label) + dp(legend.getXEntrySpace()) + dp(6);
        }
        return x == left ? 0 : height + dp(4);
    }

    protected abstract void drawData(Canvas canvas);

    /** The entry nearest the touch, or null. */
    protected abstract Highlight highlightAt(float x, float y);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null) {
            return false;
        }
        // Any finger lift highlights, even after a drag, and tapping the selected entry again
        // selects it once more; MPAndroidChart reacts to single taps and clears the highlight on a
        // second tap.
        if (event.getActionMasked() == MotionEvent.ACTION_UP && highlightPerTapEnabled) {
            Highlight high = highlightAt(event.getX(), event.getY());
            highlighted = high;
            invalidate();
            if (selectionListener != null) {
                if (high == null) {
                    selectionListener.onNothingSelected();
                } else {
                    selectionListener.onValueSelected(entryFor(high), high);
                }
            }
        }
        return true;
    }

    protected Entry entryFor(Highlight high) {
        DataSet<?> set = data.set(high.getDataSetIndex());
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry entry = set.getEntryForIndex(i);
            if (entry.getX() == high.getX()) {
                return entry;
            }
        }
        return null;
    }
}

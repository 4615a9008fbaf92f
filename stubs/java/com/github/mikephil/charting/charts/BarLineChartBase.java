// Stand-in for MPAndroidChart 3.0.x BarLineChartBase (com.github.mikephil.charting.charts): x/y axes, grid and the plot area of bar and line charts.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {
    protected final XAxis xAxis = new XAxis();
    protected final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected final RectF content = new RectF();
    protected boolean dragEnabled = true;
    protected boolean scaleEnabled = true;
    protected boolean pinchZoom;
    protected float xMin;
    protected float xMax;
    protected float yMin;
    protected float yMax;
    private float lastTouchX;

    public BarLineChartBase(Context context) {
        this(context, null);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    /**
     * Only stored: touch here never zooms, unlike MPAndroidChart's pinch and double-tap zoom.
     */
    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    /** Back to no zoom and no scroll. */
    public void fitScreen() {
        viewPortHandler.refresh(new android.graphics.Matrix(), this, true);
    }

    /** The smallest zoom allowed; at least 1 here, so this undoes any zoom below it. */
    public void setScaleMinima(float scaleX, float scaleY) {
        // This only zooms in when the current scale is below the minimum, and it ignores scaleY;
        // MPAndroidChart keeps both values as lower limits for later zooming.
        if (viewPortHandler.getScaleX() < scaleX) {
            android.graphics.Matrix matrix = new android.graphics.Matrix();
            matrix.setScale(scaleX, 1f);
            viewPortHandler.refresh(matrix, this, true);
        }
    }

    /** Half the width an entry takes around its x (bars add their width). */
    protected float xPadding() {
        return 0.5f;
    }

    private void computeRanges() {
        xMin = (xAxis.isAxisMinCustom() ? xAxis.getAxisMinimum() : data.getXMin() - xPadding()) - xAxis.getSpaceMin();
        xMax = (xAxis.isAxisMaxCustom() ? xAxis.getAxisMaximum() : data.getXMax() + xPadding()) + xAxis.getSpaceMax();
        if (xMax <= xMin) {
            xMax = xMin + 1;
        }
        // Only the left axis sets the y range, 0 is always kept in it, and the top gets 10% of the
        // maximum; MPAndroidChart gives each axis its own range, padded by spaceTop and
        // spaceBottom as percentages of that range.
        yMin = (axisLeft.isAxisMinCustom() ? axisLeft.getAxisMinimum() : Math.min(0, data.getYMin()));
        yMax = (axisLeft.isAxisMaxCustom() ? axisLeft.getAxisMaximum() : Math.max(data.getYMax(), yMin) * 1.1f);
        if (yMax <= yMin) {
            yMax = yMin + 1;
        }
    }

    protected float toPixelX(float x) {
        float width = content.width() * viewPortHandler.getScaleX();
        return content.left + viewPortHandler.getTransX() + (x - xMin) / (xMax - xMin) * width;
    }

    protected float toPixelY(float y) {
        return content.bottom - (y - yMin) / (yMax - yMin) * content.height() * phaseY;
    }

    protected float toValueX(float px) {
        float width = content.width() * viewPortHandler.getScaleX();
        return xMin + (px - content.left - viewPortHandler.getTransX()) / width * (xMax - xMin);
    }

    /** Works out the ranges and the plot area below the legend (drawn too when canvas is not null). */
    private void layoutContent(Canvas canvas) {
        computeRanges();
        float top = getPaddingTop() + dp(extraTop) + dp(4);
        top += drawLegend(canvas, getPaddingLeft() + dp(extraLeft) + dp(4), top);
        float labelHeight = dp(xAxis.getTextSize()) + dp(8);
        float leftLabels = axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled() ? dp(36) : dp(8);
        float rightLabels = axisRight.isEnabled() && axisRight.isDrawLabelsEnabled() ? dp(36) : dp(8);
        content.set(getPaddingLeft() + dp(extraLeft) + leftLabels, top + dp(8),
                getWidth() - getPaddingRight() - dp(extraRight) - rightLabels,
                getHeight() - getPaddingBottom() - dp(extraBottom) - labelHeight);
    }

    @Override
    protected void drawData(Canvas canvas) {
        layoutContent(canvas);
        if (content.width() <= 0 || content.height() <= 0) {
            return;
        }
        drawYAxis(canvas, axisLeft, content.left);
        drawYAxis(canvas, axisRight, content.right);
        int save = canvas.save();
        canvas.clipRect(content.left, 0, content.right, getHeight());
        drawXAxis(canvas);
        canvas.clipRect(content);
        drawEntries(canvas);
        canvas.restoreToCount(save);
        save = canvas.save();
        canvas.clipRect(content.left, content.top - dp(20), content.right, content.bottom);
        drawValues(canvas);
        canvas.restoreToCount(save);
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float x) {
        if (!axis.isEnabled()) {
            return;
        }
        int count = axis.getLabelCount();
        paint.setTextSize(dp(axis.getTextSize()));
        paint.setTextAlign(axis == axisLeft ? Paint.Align.RIGHT : Paint.Align.LEFT);
        for (int i = 0; i < count; i++) {
            // Labels are spread evenly from the minimum to the maximum; MPAndroidChart rounds the
            // interval between labels instead.
            float value = yMin + (yMax - yMin) * i / (count - 1);
            float y = content.bottom - (value - yMin) / (yMax - yMin) * content.height();
            if (axis.isDrawGridLinesEnabled()) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(axis.getGridColor());
                paint.setStrokeWidth(dp(axis.getGridLineWidth()));
                canvas.drawLine(content.left, y, content.right, y, paint);
            }
            if (axis.isDrawLabelsEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(axis.getTextColor());
                canvas.drawText(axis.getFormattedLabel(value), axis == axisLeft ? x - dp(4) : x + dp(4), y + dp(3), paint);
            }
        }
        if (axis.isDrawAxisLineEnabled()) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(axis.getAxisLineColor());
            paint.setStrokeWidth(dp(axis.getAxisLineWidth()));
            canvas.drawLine(x, content.top, x, content.bottom, paint);
        }
    }

    private void drawXAxis(Canvas canvas) {
        if (!xAxis.isEnabled()) {
            return;
        }
        // The granularity is the step itself here; in MPAndroidChart it is only the smallest step,
        // with about six labels by default.
        float step = xAxis.getGranularity() > 0 ? xAxis.getGranularity() : 1f;
        float first = (float) Math.ceil(xMin / step) * step;
        paint.setTextSize(dp(xAxis.getTextSize()));
        paint.setTextAlign(Paint.Align.CENTER);
        for (float value = first; value <= xMax; value += step) {
            float x = toPixelX(value);
            if (xAxis.isDrawGridLinesEnabled()) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(xAxis.getGridColor());
                paint.setStrokeWidth(dp(xAxis.getGridLineWidth()));
                canvas.drawLine(x, content.top, x, content.bottom, paint);
            }
            if (xAxis.isDrawLabelsEnabled()) {
                float labelX = xAxis.isCenterAxisLabelsEnabled() ? toPixelX(value + step / 2f) : x;
                if (!xAxis.isCenterAxisLabelsEnabled() || value + step <= xMax + 0.001f) {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(xAxis.getTextColor());
                    // Labels always sit below the plot; MPAndroidChart's x axis defaults to the
                    // top.
                    canvas.drawText(xAxis.getFormattedLabel(value), labelX, content.bottom + dp(xAxis.getTextSize()) + dp(4), paint);
                }
            }
        }
        if (xAxis.isDrawAxisLineEnabled()) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(xAxis.getAxisLineColor());
            paint.setStrokeWidth(dp(xAxis.getAxisLineWidth()));
            canvas.drawLine(content.left, content.bottom, content.right, content.bottom, paint);
        }
    }

    protected abstract void drawEntries(Canvas canvas);

    private void drawValues(Canvas canvas) {
        if (!data.isDrawValuesEnabled()) {
            return;
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(dp(data.getValueTextSize()));
        paint.setColor(data.getValueTextColor());
        for (int i = 0; i < data.getDataSetCount(); i++) {
            DataSet<?> set = data.set(i);
            if (!set.isDrawValuesEnabled()) {
                continue;
            }
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry entry = set.getEntryForIndex(j);
                String text = data.getValueFormatter() != null
                        ? data.getValueFormatter().getFormattedValue(entry.getY(), entry, i, viewPortHandler)
                        : String.valueOf(entry.getY());
                if (text != null && !text.isEmpty()) {
                    canvas.drawText(text, toPixelX(entry.getX()), toPixelY(entry.getY()) - dp(5), paint);
                }
            }
        }
    }

    @Override
    protected Highlight highlightAt(float px, float py) {
        layoutContent(null);
        if (!content.contains(px, py)) {
            return null;
        }
        float x = toValueX(px);
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < data.getDataSetCount(); i++) {
            DataSet<?> set = data.set(i);
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry entry = set.getEntryForIndex(j);
                float distance = Math.abs(entry.getX() - x);
                // The nearest x wins, and the first data set wins ties, with no look at y;
                // MPAndroidChart also weighs the y distance between data sets.
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = new Highlight(entry.getX(), entry.getY(), i);
                }
            }
        }
        return bestDistance <= xPadding() * 2 ? best : null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (touchEnabled && dragEnabled && data != null && viewPortHandler.getScaleX() > 1f) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    lastTouchX = event.getX();
                    break;
                case MotionEvent.ACTION_MOVE:
                    viewPortHandler.translateX(event.getX() - lastTouchX, content.width());
                    lastTouchX = event.getX();
                    invalidate();
                    return true;
                default:
                    break;
            }
        }
        return super.onTouchEvent(event);
    }
}

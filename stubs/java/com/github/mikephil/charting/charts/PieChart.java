// Stand-in for MPAndroidChart 3.0.x PieChart (com.github.mikephil.charting.charts): slices with values, labels, hole and centre text.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;

public class PieChart extends Chart<PieData> {
    private final RectF circle = new RectF();
    private boolean usePercentValues;
    private boolean drawHole = true;
    private int holeColor = 0xffffffff;
    private float holeRadiusPercent = 50f;
    private int transparentCircleColor = 0xffffffff;
    private int transparentCircleAlpha = 100;
    private float transparentCircleRadiusPercent = 55f;
    private boolean drawCenterText = true;
    private CharSequence centerText = "";
    private int centerTextColor = 0xff000000;
    private float centerTextSize = 12f;
    private float rotationAngle = 270f;
    private boolean rotationEnabled = true;
    private boolean drawEntryLabels = true;
    private int entryLabelColor = 0xffffffff;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setHoleRadius(float percent) {
        holeRadiusPercent = percent;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadiusPercent = percent;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
        invalidate();
    }

    public void setCenterTextColor(int color) {
        centerTextColor = color;
    }

    /** Centre text size in dp. */
    public void setCenterTextSize(float size) {
        centerTextSize = size;
    }

    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    public void setRotationEnabled(boolean enabled) {
        // Only stored: touch never rotates the pie here, unlike MPAndroidChart.
        rotationEnabled = enabled;
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
    }

    private float total(PieDataSet set) {
        float total = 0;
        for (int i = 0; i < set.getEntryCount(); i++) {
            total += Math.abs(set.getEntryForIndex(i).getValue());
        }
        return total;
    }

    @Override
    protected void drawData(Canvas canvas) {
        float top = getPaddingTop() + dp(extraTop);
        top += drawLegend(canvas, getPaddingLeft() + dp(extraLeft) + dp(4), top + dp(4));
        float left = getPaddingLeft() + dp(extraLeft);
        float right = getWidth() - getPaddingRight() - dp(extraRight);
        float bottom = getHeight() - getPaddingBottom() - dp(extraBottom);
        float size = Math.min(right - left, bottom - top);
        if (size <= 0) {
            return;
        }
        float cx = (left + right) / 2f;
        float cy = (top + bottom) / 2f;
        PieDataSet set = data.getDataSet();
        float shift = dp(set.getSelectionShift());
        float radius = size / 2f - shift;
        circle.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float total = total(set);
        float angle = rotationAngle;
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry entry = set.getEntryForIndex(i);
            float sweep = total == 0 ? 0 : Math.abs(entry.getValue()) / total * 360f * phaseY;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getColor(i));
            // The slice space is taken in degrees of arc here; MPAndroidChart takes it as a gap in
            // dp.
            float space = sweep > set.getSliceSpace() ? set.getSliceSpace() : 0;
            // A highlighted slice is not drawn pushed out by the selection shift, unlike
            // MPAndroidChart, though the radius still leaves room for it.
            canvas.drawArc(circle, angle + space / 2f, sweep - space, true, paint);
            double middle = Math.toRadians(angle + sweep / 2f);
            float labelRadius = drawHole ? radius * (1 + holeRadiusPercent / 100f) / 2f : radius * 0.65f;
            float tx = cx + (float) Math.cos(middle) * labelRadius;
            float ty = cy + (float) Math.sin(middle) * labelRadius;
            // Values always stay inside the slice; MPAndroidChart moves them out too when the
            // set's y-value position is OUTSIDE_SLICE.
            if (data.isDrawValuesEnabled() && set.isDrawValuesEnabled() && sweep > 0) {
                float value = usePercentValues && total != 0 ? Math.abs(entry.getValue()) / total * 100f : entry.getValue();
                String text = data.getValueFormatter() != null
                        ? data.getValueFormatter().getFormattedValue(value, entry, 0, viewPortHandler)
                        : String.valueOf(value);
                paint.setColor(data.getValueTextColor());
                paint.setTextSize(dp(data.getValueTextSize()));
                if (text != null && !text.isEmpty()) {
                    canvas.drawText(text, tx, ty, paint);
                }
            }
            if (drawEntryLabels && entry.getLabel() != null && sweep > 0) {
                paint.setColor(entryLabelColor);
                paint.setTextSize(dp(10));
                if (set.getXValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE) {
                    float lineStart = radius * set.getValueLinePart1OffsetPercentage() / 100f;
                    float lineEnd = radius * (1 + set.getValueLinePart1Length());
                    float sx = cx + (float) Math.cos(middle) * lineStart;
                    float sy = cy + (float) Math.sin(middle) * lineStart;
                    float ex = cx + (float) Math.cos(middle) * lineEnd;
                    float ey = cy + (float) Math.sin(middle) * lineEnd;
                    float end = ex + (Math.cos(middle) >= 0 ? 1 : -1) * radius * set.getValueLinePart2Length() * 0.5f;
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(dp(1));
                    paint.setColor(set.getValueLineColor());
                    canvas.drawLine(sx, sy, ex, ey, paint);
                    canvas.drawLine(ex, ey, end, ey, paint);
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(entryLabelColor);
                    paint.setTextAlign(Math.cos(middle) >= 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
                    canvas.drawText(entry.getLabel(), end, ey + paint.getTextSize() / 3, paint);
                    paint.setTextAlign(Paint.Align.CENTER);
                } else {
                    canvas.drawText(entry.getLabel(), tx, ty + paint.getTextSize(), paint);
                }
            }
            angle += sweep;
        }
        if (drawHole) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(transparentCircleColor);
            paint.setAlpha(transparentCircleAlpha);
            canvas.drawCircle(cx, cy, radius * transparentCircleRadiusPercent / 100f, paint);
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, radius * holeRadiusPercent / 100f, paint);
        }
        if (drawCenterText && centerText.length() > 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(centerTextColor);
            paint.setTextSize(dp(centerTextSize));
            canvas.drawText(centerText.toString(), cx, cy + paint.getTextSize() / 3, paint);
        }
    }

    @Override
    protected Highlight highlightAt(float x, float y) {
        float dx = x - circle.centerX();
        float dy = y - circle.centerY();
        if (Math.sqrt(dx * dx + dy * dy) > circle.width() / 2f) {
            return null;
        }
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx));
        angle = ((angle - rotationAngle) % 360f + 360f) % 360f;
        PieDataSet set = data.getDataSet();
        float total = total(set);
        float start = 0;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = total == 0 ? 0 : Math.abs(set.getEntryForIndex(i).getValue()) / total * 360f;
            if (angle >= start && angle < start + sweep) {
                return new Highlight(i, set.getEntryForIndex(i).getValue(), 0);
            }
            start += sweep;
        }
        return null;
    }

    @Override
    protected com.github.mikephil.charting.data.Entry entryFor(Highlight high) {
        return data.getDataSet().getEntryForIndex((int) high.getX());
    }
}

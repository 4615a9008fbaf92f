// Stand-in for MPAndroidChart 3.0.x BarChart (com.github.mikephil.charting.charts): bars, single or grouped.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

public class BarChart extends BarLineChartBase<BarData> {
    private boolean drawBarShadow;
    private boolean drawValueAboveBar = true;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    /**
     * Only stored: values always go just above each bar, unlike MPAndroidChart, which puts them
     * inside the bar when this is false.
     */
    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
    }

    /** Groups the sets' bars side by side from fromX (see BarData.groupBars). */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        if (data == null) {
            throw new RuntimeException("You need to set data for the chart before grouping bars.");
        }
        data.groupBars(fromX, groupSpace, barSpace);
        notifyDataSetChanged();
    }

    @Override
    protected float xPadding() {
        return data == null ? 0.5f : Math.max(0.5f, data.getBarWidth() / 2f);
    }

    @Override
    protected void drawEntries(Canvas canvas) {
        float half = data.getBarWidth() / 2f;
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < data.getDataSetCount(); i++) {
            DataSet<?> set = data.set(i);
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry entry = set.getEntryForIndex(j);
                float left = toPixelX(entry.getX() - half);
                float right = toPixelX(entry.getX() + half);
                if (drawBarShadow) {
                    paint.setColor(0x1a000000);
                    canvas.drawRect(left, content.top, right, content.bottom, paint);
                }
                boolean selected = highlighted != null && highlighted.getDataSetIndex() == i && highlighted.getX() == entry.getX();
                // A highlighted bar is just made opaque in its own colour; MPAndroidChart overlays
                // the set's highlight colour and alpha.
                paint.setColor(selected ? 0xff000000 | set.getColor(j) : set.getColor(j));
                float zero = toPixelY(Math.max(yMin, 0));
                float top = toPixelY(entry.getY());
                canvas.drawRect(left, Math.min(zero, top), right, Math.max(zero, top), paint);
            }
        }
    }
}

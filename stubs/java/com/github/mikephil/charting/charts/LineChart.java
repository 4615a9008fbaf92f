// Stand-in for MPAndroidChart 3.0.x LineChart (com.github.mikephil.charting.charts): lines through the entries, with circles or icons.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

public class LineChart extends BarLineChartBase<LineData> {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * No highlight lines are drawn for the selected entry, unlike MPAndroidChart's line chart.
     */
    @Override
    protected void drawEntries(Canvas canvas) {
        for (int i = 0; i < data.getDataSetCount(); i++) {
            LineDataSet set = data.getDataSetByIndex(i);
            int count = (int) Math.ceil(set.getEntryCount() * phaseX);
            Path path = new Path();
            for (int j = 0; j < count; j++) {
                Entry entry = set.getEntryForIndex(j);
                float x = toPixelX(entry.getX());
                float y = toPixelY(entry.getY());
                if (j == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(set.getLineWidth()));
            paint.setColor(set.getColor());
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.FILL);
            for (int j = 0; j < count; j++) {
                Entry entry = set.getEntryForIndex(j);
                float x = toPixelX(entry.getX());
                float y = toPixelY(entry.getY());
                Drawable icon = entry.getIcon();
                if (icon != null && set.isDrawIconsEnabled()) {
                    int w = icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : (int) dp(set.getCircleRadius() * 2);
                    int h = icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() : w;
                    icon.setBounds((int) x - w / 2, (int) y - h / 2, (int) x + w / 2, (int) y + h / 2);
                    icon.draw(canvas);
                } else {
                    // Each circle is a plain filled dot; MPAndroidChart by default also draws a
                    // hole of the circle-hole colour inside it.
                    paint.setColor(set.getCircleColor());
                    canvas.drawCircle(x, y, dp(set.getCircleRadius()), paint);
                }
            }
        }
    }
}

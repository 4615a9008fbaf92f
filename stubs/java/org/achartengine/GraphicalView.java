// Stand-in for AChartEngine's GraphicalView (org.achartengine): the view a chart draws into; here a pie with labels and legend.
package org.achartengine;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import org.achartengine.model.CategorySeries;
import org.achartengine.renderer.DefaultRenderer;

public class GraphicalView extends View {
    private final CategorySeries series;
    private final DefaultRenderer renderer;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    /**
     * AChartEngine's GraphicalView takes an AbstractChart to draw; this stub takes the series and
     * renderer and can draw only a pie.
     */
    public GraphicalView(Context context, CategorySeries series, DefaultRenderer renderer) {
        super(context);
        this.series = series;
        this.renderer = renderer;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int[] margins = renderer.getMargins();
        float legendHeight = renderer.isShowLegend() ? renderer.getLegendTextSize() * 1.5f : 0;
        float left = margins[1];
        float top = margins[0];
        float right = getWidth() - margins[3];
        float bottom = getHeight() - margins[2] - legendHeight;
        float size = Math.min(right - left, bottom - top);
        if (size <= 0 || series == null) {
            return;
        }
        float cx = (left + right) / 2f;
        float cy = (top + bottom) / 2f;
        oval.set(cx - size / 2f, cy - size / 2f, cx + size / 2f, cy + size / 2f);
        double total = 0;
        for (int i = 0; i < series.getItemCount(); i++) {
            total += series.getValue(i);
        }
        float angle = renderer.getStartAngle();
        paint.setTextSize(renderer.getLabelsTextSize());
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < series.getItemCount(); i++) {
            float sweep = total <= 0 ? 0 : (float) (series.getValue(i) / total * 360);
            // Slices beyond the renderer count fall back to grey, since the missing count check in
            // ChartFactory lets such mismatches reach drawing.
            int color = i < renderer.getSeriesRendererCount() ? renderer.getSeriesRendererAt(i).getColor() : 0xff888888;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(color);
            canvas.drawArc(oval, angle, sweep, true, paint);
            if (renderer.isShowLabels() && sweep > 0) {
                double middle = Math.toRadians(angle + sweep / 2f);
                paint.setColor(renderer.getLabelsColor());
                canvas.drawText(series.getCategory(i), cx + (float) Math.cos(middle) * size * 0.35f,
                        cy + (float) Math.sin(middle) * size * 0.35f, paint);
            }
            angle += sweep;
        }
        if (renderer.isShowLegend()) {
            paint.setTextSize(renderer.getLegendTextSize());
            paint.setTextAlign(Paint.Align.LEFT);
            float x = left;
            float y = getHeight() - margins[2] - legendHeight / 4f;
            for (int i = 0; i < series.getItemCount(); i++) {
                paint.setColor(i < renderer.getSeriesRendererCount() ? renderer.getSeriesRendererAt(i).getColor() : 0xff888888);
                canvas.drawRect(x, y - renderer.getLegendTextSize() * 0.8f, x + renderer.getLegendTextSize() * 0.8f, y, paint);
                x += renderer.getLegendTextSize();
                paint.setColor(renderer.getLabelsColor());
                canvas.drawText(series.getCategory(i), x, y, paint);
                x += paint.measureText(series.getCategory(i)) + renderer.getLegendTextSize();
            }
        }
    }
}

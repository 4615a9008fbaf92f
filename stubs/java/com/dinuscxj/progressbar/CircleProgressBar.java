// Stand-in for CircleProgressBar (com.dinuscxj.progressbar): a ring filled by progress / max with a start-to-end colour.
package com.dinuscxj.progressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int max = 100;
    private int progress;
    private int startColor = 0xff037cff;
    private int endColor = 0xff037cff;

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    /**
     * Unlike the library, this stub reads none of its own XML attributes and draws no progress
     * text in the centre; the stroke width comes from the view size instead.
     */
    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public int getMax() {
        return max;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgressStartColor(int color) {
        startColor = color;
        invalidate();
    }

    public void setProgressEndColor(int color) {
        endColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = Math.max(2f, Math.min(getWidth(), getHeight()) / 12f);
        paint.setStrokeWidth(stroke);
        bounds.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        paint.setShader(null);
        paint.setColor(0xffeeeeee);
        canvas.drawArc(bounds, 0, 360, false, paint);
        if (max > 0 && progress > 0) {
            paint.setShader(new LinearGradient(bounds.left, bounds.top, bounds.right, bounds.bottom,
                    startColor, endColor, Shader.TileMode.CLAMP));
            canvas.drawArc(bounds, -90, 360f * Math.min(progress, max) / max, false, paint);
        }
    }
}

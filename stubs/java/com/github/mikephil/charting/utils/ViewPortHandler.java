// Stand-in for MPAndroidChart 3.0.x ViewPortHandler (com.github.mikephil.charting.utils): the chart's zoom and scroll.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.view.View;

public class ViewPortHandler {
    private final Matrix touchMatrix = new Matrix();
    private final float[] values = new float[9];

    /** Takes over the given zoom/scroll matrix (x scale of at least 1). */
    public Matrix refresh(Matrix newMatrix, View chart, boolean invalidate) {
        touchMatrix.set(newMatrix);
        touchMatrix.getValues(values);
        if (values[Matrix.MSCALE_X] < 1f) {
            touchMatrix.setScale(1f, 1f);
        }
        if (invalidate) {
            chart.invalidate();
        }
        return touchMatrix;
    }

    public float getScaleX() {
        touchMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    public float getTransX() {
        touchMatrix.getValues(values);
        return values[Matrix.MTRANS_X];
    }

    /** Moves the view by dx, kept within the scaled content of the given width. */
    public void translateX(float dx, float contentWidth) {
        touchMatrix.getValues(values);
        float min = -(contentWidth * values[Matrix.MSCALE_X] - contentWidth);
        values[Matrix.MTRANS_X] = Math.max(min, Math.min(0, values[Matrix.MTRANS_X] + dx));
        touchMatrix.setValues(values);
    }
}

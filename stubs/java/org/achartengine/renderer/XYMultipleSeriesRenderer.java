// Stand-in for AChartEngine's XYMultipleSeriesRenderer (org.achartengine.renderer): the renderer with axis and pan/zoom settings.
package org.achartengine.renderer;

import android.graphics.Paint;

/**
 * Stores orientation, alignment, title size and pan/zoom flags without getters; AChartEngine's
 * class exposes them, e.g. getOrientation, isPanXEnabled.
 */
public class XYMultipleSeriesRenderer extends DefaultRenderer {
    public enum Orientation {
        HORIZONTAL, VERTICAL
    }

    private Orientation orientation = Orientation.HORIZONTAL;
    private Paint.Align xLabelsAlign = Paint.Align.CENTER;
    private float axisTitleTextSize = 12;
    private boolean panX = true;
    private boolean panY = true;
    private boolean zoomX = true;
    private boolean zoomY = true;

    public void setOrientation(Orientation orientation) {
        this.orientation = orientation;
    }

    public void setPanEnabled(boolean enabledX, boolean enabledY) {
        panX = enabledX;
        panY = enabledY;
    }

    public void setZoomEnabled(boolean enabledX, boolean enabledY) {
        zoomX = enabledX;
        zoomY = enabledY;
    }

    public void setXLabelsAlign(Paint.Align align) {
        xLabelsAlign = align;
    }

    public void setAxisTitleTextSize(float size) {
        axisTitleTextSize = size;
    }
}

// Stand-in for AChartEngine's ChartFactory (org.achartengine): makes chart views.
package org.achartengine;

import android.content.Context;

import org.achartengine.model.CategorySeries;
import org.achartengine.renderer.DefaultRenderer;

public final class ChartFactory {
    private ChartFactory() {
    }

    /**
     * AChartEngine throws IllegalArgumentException when the dataset or renderer is null or their
     * counts differ; this stub checks nothing.
     */
    public static GraphicalView getPieChartView(Context context, CategorySeries dataset, DefaultRenderer renderer) {
        return new GraphicalView(context, dataset, renderer);
    }
}

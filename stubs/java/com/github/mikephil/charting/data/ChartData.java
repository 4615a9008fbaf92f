// Stand-in for MPAndroidChart 3.0.x ChartData (com.github.mikephil.charting.data): a chart's data sets and how their values are written.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.IValueFormatter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Value text size, colour, formatter and draw flag stay on this object and are not passed on to
 * each data set as the library does. Minimum and maximum are recomputed from the sets' entries on
 * every call rather than cached.
 */
public abstract class ChartData<T> {
    protected final List<T> dataSets;
    private float valueTextSize = 10f;
    private int valueTextColor = 0xff000000;
    private IValueFormatter valueFormatter;
    private boolean drawValues = true;

    protected ChartData(List<T> dataSets) {
        this.dataSets = dataSets == null ? new ArrayList<T>() : dataSets;
    }

    @SafeVarargs
    protected ChartData(T... dataSets) {
        this(new ArrayList<>(Arrays.asList(dataSets)));
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public T getDataSetByIndex(int index) {
        return dataSets.get(index);
    }

    public List<T> getDataSets() {
        return dataSets;
    }

    /** The data set at index as the entry list it is. */
    public DataSet<?> set(int index) {
        return (DataSet<?>) dataSets.get(index);
    }

    /** Called after entries changed; the chart reads them afresh when it draws. */
    public void notifyDataChanged() {
    }

    /** Text size of the values in dp. */
    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    public void setValueTextColor(int color) {
        valueTextColor = color;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }

    public void setValueFormatter(IValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public IValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    public float getYMin() {
        float min = Float.MAX_VALUE;
        for (int i = 0; i < getDataSetCount(); i++) {
            if (set(i).getEntryCount() > 0) {
                min = Math.min(min, set(i).getYMin());
            }
        }
        return min == Float.MAX_VALUE ? 0 : min;
    }

    public float getYMax() {
        float max = -Float.MAX_VALUE;
        for (int i = 0; i < getDataSetCount(); i++) {
            if (set(i).getEntryCount() > 0) {
                max = Math.max(max, set(i).getYMax());
            }
        }
        return max == -Float.MAX_VALUE ? 0 : max;
    }

    public float getXMin() {
        float min = Float.MAX_VALUE;
        for (int i = 0; i < getDataSetCount(); i++) {
            if (set(i).getEntryCount() > 0) {
                min = Math.min(min, set(i).getXMin());
            }
        }
        return min == Float.MAX_VALUE ? 0 : min;
    }

    public float getXMax() {
        float max = -Float.MAX_VALUE;
        for (int i = 0; i < getDataSetCount(); i++) {
            if (set(i).getEntryCount() > 0) {
                max = Math.max(max, set(i).getXMax());
            }
        }
        return max == -Float.MAX_VALUE ? 0 : max;
    }
}

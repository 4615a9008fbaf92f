// Stand-in for MPAndroidChart 3.0.x BarData (com.github.mikephil.charting.data): bar data sets, bar width and grouping.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarData extends ChartData<IBarDataSet> {
    private float barWidth = 0.85f;

    public BarData(IBarDataSet... dataSets) {
        super(dataSets);
    }

    public BarData(List<IBarDataSet> dataSets) {
        super(dataSets);
    }

    /** Bar width in x units. */
    public void setBarWidth(float width) {
        barWidth = width;
    }

    public float getBarWidth() {
        return barWidth;
    }

    public float getGroupWidth(float groupSpace, float barSpace) {
        return getDataSetCount() * (barWidth + barSpace) + groupSpace;
    }

    /**
     * Puts the i-th entries of all sets side by side in group i, starting at fromX: each group is
     * getGroupWidth wide, with half the group space on either side.
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        int groups = 0;
        for (int i = 0; i < getDataSetCount(); i++) {
            groups = Math.max(groups, set(i).getEntryCount());
        }
        float groupWidth = getGroupWidth(groupSpace, barSpace);
        for (int group = 0; group < groups; group++) {
            float x = fromX + group * groupWidth + groupSpace / 2f;
            for (int i = 0; i < getDataSetCount(); i++) {
                x += barSpace / 2f;
                DataSet<?> dataSet = set(i);
                if (group < dataSet.getEntryCount()) {
                    dataSet.getEntryForIndex(group).setX(x + barWidth / 2f);
                }
                x += barWidth + barSpace / 2f;
            }
        }
    }
}

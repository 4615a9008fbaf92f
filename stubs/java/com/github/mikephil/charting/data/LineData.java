// Stand-in for MPAndroidChart 3.0.x LineData (com.github.mikephil.charting.data).
package com.github.mikephil.charting.data;

public class LineData extends ChartData<LineDataSet> {
    public LineData(LineDataSet... dataSets) {
        super(dataSets);
    }
}

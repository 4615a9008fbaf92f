// Stand-in for MPAndroidChart 3.0.x IBarDataSet (com.github.mikephil.charting.interfaces.datasets): a data set of bars.
package com.github.mikephil.charting.interfaces.datasets;

public interface IBarDataSet {
}

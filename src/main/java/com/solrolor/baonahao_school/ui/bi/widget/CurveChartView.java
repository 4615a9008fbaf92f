/*
 * Line chart widget that combines a row of clickable x labels, vertical separators and a
 * hellocharts LineChartView, and shows a bubble at a label when it is clicked. Callers pass labels
 * through setXLabels and series through setCurveData, which finds the y range and draws one smooth
 * line per series. A label click first positions the bubble, measured from the label's window
 * position, then forwards to the optional external delegate. Bubble text comes from an
 * ExtraInfoCatcher, so no bubble appears until one is set. Most other setters hand styling on to
 * the label or separator view.
 */
package com.solrolor.baonahao_school.ui.bi.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.bi.widget.chart.ChartLabel;
import com.solrolor.baonahao_school.ui.bi.widget.chart.ChartSeries;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.view.LineChartView;

public class CurveChartView extends FrameLayout {
  @Bind(R.id.xLabels) XLabelsView       xLabels;
  @Bind(R.id.xLabelSeparator) XLabelSeparator xLabelSeparator;
  @Bind(R.id.lineChart) LineChartView         lineChart;
  /**
   * External listener told of each label click after the bubble has been handled. It may be null.
   */
  private XLabelsView.OnLabelClickListener labelAnchorClickDelegate;
  /**
   * Supplies the bubble's two text lines for each label index. When it is null, positionBubble
   * shows nothing.
   */
  private ExtraInfoCatcher                 extraInfoCatcher;
  private int                              anchorStyle = 1;

  /**
   * True until the first callout has waited for a global layout. After that, bubbles are
   * positioned at once.
   */
  private boolean needsLayout = true;

  public CurveChartView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    LayoutInflater.from(context).inflate(R.layout.widget_curve_chart, this, true);
    ButterKnife.bind(this);
    TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CurveChartView);
    if (array != null) {
      // The curveAnchorStyle attribute overrides the default anchor style of 1; it is passed
      // through to every bubble shown.
      anchorStyle = array.getInt(R.styleable.CurveChartView_curveAnchorStyle, anchorStyle);
      array.recycle();
    }
  }

  public CurveChartView(Context context) {
    this(context, null);
  }

  public CurveChartView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    // With scrolling and zooming off, the viewport set by renderCurves stays the one shown.
    lineChart.setScrollEnabled(false);
    lineChart.setFocusableInTouchMode(false);
    lineChart.setZoomEnabled(false);
    // The internal listener shows the callout first, then passes the same view, index and flag to
    // the external delegate.
    xLabels.setLabelAnchorClickDelegate(new XLabelsView.OnLabelClickListener() {
      @Override
      public void onLabelClick(final View view, final int index, final boolean isSelected) {
        showCallout(view, index, isSelected);
        if (labelAnchorClickDelegate != null) {
          labelAnchorClickDelegate.onLabelClick(view, index, isSelected);
        }
      }
    });
  }

  public void setLabelAnchorClickDelegate(XLabelsView.OnLabelClickListener labelClickDelegate) {
    this.labelAnchorClickDelegate = labelClickDelegate;
  }

  private void showCallout(final View view, final int index, final boolean isSelected) {
    if (needsLayout) {
      // wait for the first layout so the label has its final position and width
      view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
          ViewTreeObserver vto = view.getViewTreeObserver();
          // Removing itself makes this a one-shot listener, so later layouts do not move the
          // bubble again.
          vto.removeGlobalOnLayoutListener(this);
          needsLayout = false;
          positionBubble(view, index, isSelected);
        }
      });
    } else {
      positionBubble(view, index, isSelected);
    }
  }

  private void positionBubble(View view, int index, boolean isSelected) {
    int[] locationInCurve = new int[2];
    // offsetX ends as the label's window x minus this view's window x.
    getLocationInWindow(locationInCurve);
    int offsetX = locationInCurve[0];
    view.getLocationInWindow(locationInCurve);
    offsetX = locationInCurve[0] - offsetX;
    int widgetWidth = view.getWidth();
    // A 100 px wide label at offsetX 200 gives a 140 px bubble. Its left edge is at 200 - 20 =
    // 180, which centres it over the label, and the triangle sits 70 - 10 = 60 px in from the
    // bubble's left.
    int bubbleWidth = (int) (widgetWidth * 1.4);
    int bubbleLeftOffset = offsetX - (bubbleWidth - widgetWidth) / 2;
    int triangleLeftOffset = bubbleWidth / 2 - 10;
    if (extraInfoCatcher != null) {
      showBubble(extraInfoCatcher.getPrimaryText(index), extraInfoCatcher.getSecondaryText(index), bubbleWidth, triangleLeftOffset, bubbleLeftOffset,
          isSelected);
    }
  }

  public void setLineChartBackground(int backgroundRes) {
    lineChart.setBackgroundResource(backgroundRes);
  }

  public void setExtraInfoCatcher(ExtraInfoCatcher extraInfoCatcher) {
    this.extraInfoCatcher = extraInfoCatcher;
  }

  public void setAnchorTextColor(ColorStateList anchorTextColor) {
    xLabels.setAnchorTextColor(anchorTextColor);
  }

  public void setAnchorBackgroundResource(int colorRes) {
    xLabels.setAnchorBackgroundResource(colorRes);
  }

  public void setShutDownSelectedLabel(boolean shutDownSelectedLabel) {
    xLabels.setShutDownSelectedLabel(shutDownSelectedLabel);
  }

  public void showBubble(String primaryText, String secondaryText, int bubbleWidth, int triangleLeftOffset, int bubbleLeftOffset,
      boolean hasFuturePoint) {
    xLabels.showBubble(primaryText, secondaryText, bubbleWidth, triangleLeftOffset, bubbleLeftOffset, hasFuturePoint, anchorStyle);
  }

  public void setXLabels(List<ChartLabel> labels) {
    // A null list is rejected here. After the labels are set, the label view is refreshed and the
    // separators are recomputed in a posted task.
    if (labels == null) {
      throw new NullPointerException("xLabels can't be null");
    }
    xLabels.setXLabels(labels);
    xLabels.refresh();
    xLabelSeparator.refreshSeparators();
  }

  public void setCurveData(List<ChartSeries> curves, float max) {
    if (curves == null) {
      throw new NullPointerException("curveData can't be null");
    }
    // Raises max to the largest value across all series, so the max passed in is only a lower
    // bound for the top. For max 50 and values {10, 80, 30}, the top becomes 80, and an empty list
    // leaves max unchanged.
    Iterator<ChartSeries> iterator = curves.iterator();
    while (iterator.hasNext()) {
      ChartSeries chartSeries = iterator.next();
      float[] values = chartSeries.values;
      for (float value : values) {
        if (max < value) {
          max = value;
        }
      }
    }
    renderCurves(curves, max);
  }

  private void renderCurves(List<ChartSeries> chartSeries, float max) {
    // Builds one Line per series, in list order.
    List<Line> lines = new ArrayList<>();
    for (Iterator<ChartSeries> iterator = chartSeries.iterator(); iterator.hasNext(); ) {
      ChartSeries eachSeries = iterator.next();
      lines.add(buildLine(eachSeries));
    }
    LineChartData  lineData = new LineChartData(lines);
    lineData.setBaseValue(0.0F);
    lineChart.setLineChartData(lineData);
    // The y range runs from 0 to max. Setting it as both the maximum and the current viewport
    // shows the whole range at once, and left and right keep the values returned by the chart.
    Viewport viewport = lineChart.getMaximumViewport();
    viewport.bottom = 0;
    viewport.top = max;
    lineChart.setMaximumViewport(viewport);
    lineChart.setCurrentViewport(viewport);
    lineChart.setVisibility(View.VISIBLE);
  }

  private Line buildLine(ChartSeries chartSeries) {
    Line  line = new Line();
    List<PointValue> points = new ArrayList<>();
    // Each value's x coordinate is its index, so value i of every series lines up at the same x.
    for (int i = 0; i < chartSeries.values.length; i++) {
      points.add(new PointValue(i, chartSeries.values[i]));
    }
    // A radius of 0 hides the point markers, leaving only the smooth cubic line in the series
    // colour.
    line.setPointRadius(0);
    line.setValues(points);
    line.setCubic(true);
    line.setHasLabels(false);
    line.setHasLabelsOnlyForSelected(true);
    line.setHasLines(true);
    line.setColor(chartSeries.color);
    return line;
  }

  public void setBubbleViewGravity(int bubbleViewGravity) {
    xLabels.setBubbleViewGravity(bubbleViewGravity);
  }

  public void setSeparatorColor(int separatorColor) {
    xLabelSeparator.setSeparatorColor(separatorColor);
  }

  public void setAnchorMargin(int margin) {
    xLabels.setAnchorMargin(margin);
  }

  public void setAnchorTextSize(float labelTextSize) {
    xLabels.setAnchorTextSize(labelTextSize);
  }

  public interface ExtraInfoCatcher {
    String getPrimaryText(int index);

    String getSecondaryText(int index);
  }
}

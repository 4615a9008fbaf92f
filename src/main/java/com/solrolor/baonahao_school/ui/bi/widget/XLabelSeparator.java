/*
 * Draws evenly spaced vertical lines across its width, splitting it into separatorSize equal
 * segments, 6 by default. The segment width is computed only in refreshSeparators, which is posted
 * to run after pending layout. Until that has run, segmentWidth is 0 and every line is drawn at x
 * = 0.
 */
package com.solrolor.baonahao_school.ui.bi.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.solrolor.baonahao_school.R;

public class XLabelSeparator extends View {
  private Paint paint;
  /**
   * Default colour, replaced by the xLabelSeparatorColor attribute when set. The attribute is read
   * before init builds the paint.
   */
  private int   separatorColor = Color.GRAY;
  private int separatorSize;
  private int segmentWidth;
  private int offset;

  public XLabelSeparator(Context context) {
    this(context, null);
  }

  public XLabelSeparator(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public XLabelSeparator(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context,attrs,defStyleAttr);
    TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.XLabelSeparator);
    if (array != null) {
      separatorColor = array.getColor(R.styleable.XLabelSeparator_xLabelSeparatorColor, separatorColor);
      array.recycle();
    }
    init();
  }

  private void init() {
    setSeparatorSize(6);
    initPaint();
  }

  private void initPaint() {
    paint = new Paint();
    paint.setColor(separatorColor);
    paint.setStrokeWidth(1.0f);
  }

  /**
   * A new size takes effect only after the next refreshSeparators, which recomputes segmentWidth.
   */
  public void setSeparatorSize(int separatorSize) {
    this.separatorSize = separatorSize;
  }

  public void refreshSeparators() {
    post(new Runnable() {
      @Override public void run() {
        computeSegments();
        invalidate();
      }
    });
  }

  private void computeSegments() {
    // This uses integer division. A 605 px wide view with 6 segments gives 100 px segments, and
    // the 5 px remainder stays to the right of the last line.
    segmentWidth = getWidth() / separatorSize;
    offset = 0;
  }

  @Override protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    drawSeparators(canvas);
  }

  @Override protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
  }

  private void drawSeparators(Canvas canvas) {
    // Draws separatorSize - 1 lines, at i = 1 to 5 for size 6, so no line falls on the left edge.
    for (int i = 1; i < separatorSize; i++) {
      canvas.drawLine(segmentWidth * i + offset, 0, segmentWidth * i + offset, getHeight(), paint);
    }
  }

  public void setSeparatorColor(int separatorColor) {
    this.separatorColor = separatorColor;
    paint.setColor(separatorColor);
    invalidate();
  }
}

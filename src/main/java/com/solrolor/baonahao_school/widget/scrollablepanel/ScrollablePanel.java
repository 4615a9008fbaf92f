/*
 * Shows a grid of cells from a ScrollablePanelAdapter inside a ScrollView that wraps a
 * HorizontalScrollView, so the whole table pans in both directions. The constructor builds that
 * view nesting once. setPanelAdapter clears the inner vertical LinearLayout and fills it with one
 * horizontal LinearLayout per row, each holding all the cells of that row.
 */
package com.solrolor.baonahao_school.widget.scrollablepanel;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * A table that scrolls both ways: the adapter's cells laid out row by row.
 */
public class ScrollablePanel extends FrameLayout {
    private final LinearLayout table;

    public ScrollablePanel(Context context) {
        this(context, null);
    }

    public ScrollablePanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        ScrollView vertical = new ScrollView(context);
        HorizontalScrollView horizontal = new HorizontalScrollView(context);
        table = new LinearLayout(context);
        table.setOrientation(LinearLayout.VERTICAL);
        horizontal.addView(table);
        vertical.addView(horizontal);
        addView(vertical);
    }

    /**
     * Builds the table from the adapter.
     */
    public void setPanelAdapter(ScrollablePanelAdapter adapter) {
        // Every call rebuilds the table from scratch: all holders are created and bound at once
        // and none are reused, so the table holds one view per cell.
        table.removeAllViews();
        for (int row = 0; row < adapter.getRowCount(); row++) {
            // A new LinearLayout is horizontal by default, so the cells of a row sit side by side.
            LinearLayout rowView = new LinearLayout(getContext());
            for (int column = 0; column < adapter.getColumnCount(); column++) {
                RecyclerView.ViewHolder holder = adapter.createViewHolder(rowView, adapter.getCellType(row, column));
                adapter.bindCell(holder, row, column);
                rowView.addView(holder.itemView);
            }
            table.addView(rowView);
        }
    }
}

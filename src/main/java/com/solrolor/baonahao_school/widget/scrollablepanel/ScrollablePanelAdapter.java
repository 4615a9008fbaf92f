package com.solrolor.baonahao_school.widget.scrollablepanel;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * Supplies the cells of a ScrollablePanel: a grid of rows by columns, each cell of a type.
 */
public abstract class ScrollablePanelAdapter {

    public abstract int getRowCount();

    public abstract int getColumnCount();

    public abstract int getCellType(int row, int column);

    public abstract RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType);

    public abstract void bindCell(RecyclerView.ViewHolder holder, int row, int column);
}

/*
 * Adapter for the drag grid: it binds each DragItem to a cell and reorders its list as a drag
 * passes over other cells, with DragItemTouchCallback calling move.
 */
package com.solrolor.baonahao_school.ui.demo;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solrolor.baonahao_school.R;

import java.util.Collections;
import java.util.List;

/**
 * Shows the drag items in DraggedRecyclerViewHolder cells and moves one when it is dragged.
 */
public class DragAdapter extends RecyclerView.Adapter<DraggedRecyclerViewHolder> {
    /**
     * The caller's own list, kept by reference, so moves reorder it too.
     */
    private final List<DragItem> items;

    public DragAdapter(List<DragItem> items) {
        this.items = items;
    }

    @Override
    public DraggedRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DraggedRecyclerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_drag_grid, parent, false));
    }

    @Override
    public void onBindViewHolder(DraggedRecyclerViewHolder holder, int position) {
        holder.bindItem(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Swaps the two entries, then tells the RecyclerView the item moved, so it animates the change
     * instead of rebinding every cell.
     */
    public void move(int from, int to) {
        Collections.swap(items, from, to);
        notifyItemMoved(from, to);
    }
}

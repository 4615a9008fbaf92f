/*
 * Drives dragging in the drag grid. ItemTouchHelper asks this callback which moves are allowed and
 * reports each move here, so DragAdapter reorders its list. It also reports selection changes, so
 * the held cell is highlighted and then cleared afterwards.
 */
package com.solrolor.baonahao_school.ui.demo;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

/**
 * Lets a long press drag a cell in any direction across the grid; the dragged cell shows as selected.
 */
public class DragItemTouchCallback extends ItemTouchHelper.Callback {
    private final DragAdapter adapter;

    public DragItemTouchCallback(DragAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // All four directions are allowed because the cells sit in a grid; swiping is off, passed
        // as 0.
        int drag = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        return makeMovementFlags(drag, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
        // Adapter positions stay current after earlier moves in the same drag.
        adapter.move(from.getAdapterPosition(), to.getAdapterPosition());
        // Returning true tells the helper the move was applied.
        return true;
    }

    /**
     * Not reached, as no swipe flags are set.
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // When a drag ends, the helper passes a null holder with the idle state, which this check
        // skips; the reset happens in clearView.
        if (viewHolder instanceof DraggedRecyclerViewHolder) {
            ((DraggedRecyclerViewHolder) viewHolder).setSelectedState(actionState == ItemTouchHelper.ACTION_STATE_DRAG);
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Runs when the interaction and its animation end; the next step turns the highlight off.
        super.clearView(recyclerView, viewHolder);
        if (viewHolder instanceof DraggedRecyclerViewHolder) {
            ((DraggedRecyclerViewHolder) viewHolder).setSelectedState(false);
        }
    }
}

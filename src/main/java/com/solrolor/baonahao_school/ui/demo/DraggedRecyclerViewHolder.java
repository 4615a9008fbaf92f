/*
 * Holds one drag-grid cell: it binds its views, sizes itself square, shows an item's name, and on
 * tap marks itself selected, which reveals the delete icon.
 */
package com.solrolor.baonahao_school.ui.demo;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.aft.tools.Screen;

import com.solrolor.baonahao_school.R;

public class DraggedRecyclerViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.delete_action)
    ImageView deleteAction;
    @Bind(R.id.name)
    TextView name;

    public DraggedRecyclerViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
        setupItemSize();
    }

    private void setupItemSize() {
        // Integer division truncates; a 1080-pixel-wide screen gives 270 by 270 cells, and a
        // 1081-pixel one still gives 270.
        final int width = (Screen.getWidth(itemView.getContext())) / 4;
        final RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(width, width);
        itemView.setLayoutParams(lp);
    }


    public void bindItem(DragItem dragItem) {
        // A new listener is attached on every bind, replacing the previous one.
        name.setText(dragItem.getName());
        itemView.setOnClickListener(new DragItemClickListener(this));
    }


    /**
     * Selection drives both the item view's selected flag and the icon; GONE, not INVISIBLE, so
     * the hidden icon takes no space.
     */
    public void setSelectedState(boolean selected) {
        itemView.setSelected(selected);
        if (selected) {
            deleteAction.setVisibility(View.VISIBLE);
        } else {
            deleteAction.setVisibility(View.GONE);
        }
    }

    /**
     * Selects the tapped cell, which shows its delete icon.
     */
    static class DragItemClickListener implements View.OnClickListener {
        private final DraggedRecyclerViewHolder holder;

        DragItemClickListener(DraggedRecyclerViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onClick(View v) {
            holder.setSelectedState(true);
        }
    }
}

/*
 * Wraps an item view as a RecyclerView holder without adding fields or doing any view lookups.
 */
package com.solrolor.baonahao_school.ui.im.adapter.holder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SimpleViewHolder extends RecyclerView.ViewHolder {
    public SimpleViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}

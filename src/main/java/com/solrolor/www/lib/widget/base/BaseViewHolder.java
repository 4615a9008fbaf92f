/*
 * Binds ButterKnife fields when the holder is built and reports clicks on the whole item view
 * together with the holder's current item and adapter position.
 */
package com.solrolor.www.lib.widget.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder{

    /**
     * Nothing here sets it; a subclass has to fill it while binding, or clicks report null.
     */
    public T item;

    public BaseViewHolder(View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);
    }

    public void bindClickListener(final OnItemClickListener<T> listener){
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the adapter has
                // pending changes.
                listener.onItemClick(v, item, getAdapterPosition());
            }
        });
        onItemBound();
    }

    protected void onItemBound(){

    }

    public interface OnItemClickListener<T> {

        public void onItemClick(View v, T item, int adapterPosition);

    }

    public abstract void attachContext(Context context);

}

/*
 * Shows filter factors in a RecyclerView, inflating one row per factor and flagging only the last
 * row for right-hand spacing.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.model.ClueFactor;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.adapter.viewholder.FilterFactorViewHolder;
import com.solrolor.baonahao_school.widget.recycler.BaseRecyclerAdapter;

import java.util.List;

public class FilterFactorAdapter extends BaseRecyclerAdapter<ClueFactor> {

    public FilterFactorAdapter(List items){
        super(items);
    }

    @Override
    public FilterFactorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View itemView = layoutInflater.inflate(R.layout.widget_filter_factor, parent, false);
        // The holder receives the item count at creation time, and this can differ from the count
        // when the holder is later rebound.
        return new FilterFactorViewHolder(itemView,getItemCount());
    }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // With 4 items only position 3 gets true. The flag is recomputed on every bind, so a
        // recycled row that moves away from the end drops the spacing.
        super.onBindViewHolder(viewHolder,position);
       ((FilterFactorViewHolder) viewHolder).setRightSpacing(getItemCount()-1==position);
    }
}

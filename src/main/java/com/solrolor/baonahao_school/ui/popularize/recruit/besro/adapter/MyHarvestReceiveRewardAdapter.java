/*
 * Supplies RecyclerView rows for the list handed to the base adapter, inflating
 * adapter_my_receive_rewards into a MyHarvestReceiveRewardHolder.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.adapter.viewholder.MyHarvestReceiveRewardHolder;
import com.solrolor.baonahao_school.widget.recycler.BaseRecyclerAdapter;

import java.util.List;

public class MyHarvestReceiveRewardAdapter extends BaseRecyclerAdapter {

    public MyHarvestReceiveRewardAdapter(List items) {
        super(items);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    /**
     * viewType is ignored, so every row shares one layout. attachToRoot is false, so the
     * RecyclerView adds the row.
     */
    public MyHarvestReceiveRewardHolder createHolder(ViewGroup parent, int viewType) {

        View cardView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_my_receive_rewards, parent, false);

        return new MyHarvestReceiveRewardHolder(cardView);
    }
}

/*
 * Supplies RecyclerView rows for the list handed to the base adapter, inflating
 * adapter_my_registration_fee_detail, the layout BaoBanJiaoFenDetailAdapter also uses, into a
 * MyHarvestRegistrationFeeDetailHolder.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.adapter.viewholder.MyHarvestRegistrationFeeDetailHolder;
import com.solrolor.baonahao_school.widget.recycler.BaseRecyclerAdapter;

import java.util.List;

public class MyHarvestRegistrationFeeDetailAdapter extends BaseRecyclerAdapter {

    public MyHarvestRegistrationFeeDetailAdapter(List items) {
        super(items);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    /**
     * viewType is ignored, so every row uses one layout. attachToRoot is false, so the
     * RecyclerView adds the row.
     */
    public MyHarvestRegistrationFeeDetailHolder createHolder(ViewGroup parent, int viewType) {

        View cardView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_my_registration_fee_detail, parent, false);


        return new MyHarvestRegistrationFeeDetailHolder(cardView);
    }
}

/*
 * Supplies RecyclerView rows for the list handed to the base adapter, inflating
 * adapter_my_registration_fee, the layout BaoMingJiaoFeiAdapter also uses, into a
 * MyHarvestRegistrationFeeHolder.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.adapter.viewholder.MyHarvestRegistrationFeeHolder;
import com.solrolor.baonahao_school.widget.recycler.BaseRecyclerAdapter;

import java.util.List;

public class MyHarvestRegistrationFeeAdapter extends BaseRecyclerAdapter {

    public MyHarvestRegistrationFeeAdapter(List items) {
        super(items);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    /**
     * viewType is ignored, so all rows share one layout; the RecyclerView attaches each row
     * itself.
     */
    public MyHarvestRegistrationFeeHolder createHolder(ViewGroup parent, int viewType) {

        View cardView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_my_registration_fee, parent, false);


        return new MyHarvestRegistrationFeeHolder(cardView);
    }
}

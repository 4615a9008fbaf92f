/*
 * Lists GetAchieveResponse.Result.Data items in a RecyclerView. onBindItem casts the holder and
 * forwards it to bindHolder, and rows are inflated from adapter_registration_fee into
 * ChengGuoDetailViewHolder. RegistrationFeeAdapter uses the same layout.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.adapter.viewholder.ChengGuoDetailViewHolder;
import com.solrolor.www.lib.widget.base.BaseAdapter;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

public class ChengGuoDetailAdapter extends BaseAdapter {
    @Override
    protected void onBindItem(BaseViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only holders made by createHolder.
        bindHolder((ChengGuoDetailViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public ChengGuoDetailAdapter(Context context) {
        super(context);
    }

    protected void bindHolder(ChengGuoDetailViewHolder holder, int position) {
        // Assigns only the holder's item field; list entries of another type make this cast throw
        // ClassCastException.
        holder.item = (com.solrolor.baonahao_school.data.model.response.GetAchieveResponse.Result.Data) items.get(position);

    }

    /**
     * viewType is ignored, so every row uses one layout, attached later by the RecyclerView.
     */
    public ChengGuoDetailViewHolder createHolder(ViewGroup parent, int viewType) {

        View cardView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_registration_fee, parent, false);


        return new ChengGuoDetailViewHolder(cardView);
    }
}

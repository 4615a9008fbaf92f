/*
 * Lists GetRecordResponse.Result.Data items in a RecyclerView. onBindItem casts the holder and
 * passes it to bindHolder, and rows come from adapter_my_registration_fee wrapped in
 * BaoMingJiaoFeiViewHolder. MyHarvestRegistrationFeeAdapter uses the same layout.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.adapter.viewholder.BaoMingJiaoFeiViewHolder;
import com.solrolor.www.lib.widget.base.BaseAdapter;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

public class BaoMingJiaoFeiAdapter extends BaseAdapter {
    @Override
    protected void onBindItem(BaseViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only holders made by createHolder.
        bindHolder((BaoMingJiaoFeiViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public BaoMingJiaoFeiAdapter(Context context) {
        super(context);
    }

    protected void bindHolder(BaoMingJiaoFeiViewHolder holder, int position) {
        // Only the holder's item reference is set here. A list entry of any other type makes this
        // cast throw ClassCastException.
        holder.item = (com.solrolor.baonahao_school.data.model.response.GetRecordResponse.Result.Data) items.get(position);

    }

    /**
     * viewType is ignored, so all rows share one layout.
     */
    public BaoMingJiaoFeiViewHolder createHolder(ViewGroup parent, int viewType) {

        View cardView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_my_registration_fee, parent, false);


        return new BaoMingJiaoFeiViewHolder(cardView);
    }
}

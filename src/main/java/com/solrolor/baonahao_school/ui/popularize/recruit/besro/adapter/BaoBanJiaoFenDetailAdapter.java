/*
 * Lists GetPayDetailResponse.Result.Lesson items in a RecyclerView. The base adapter calls
 * onBindItem, which casts the holder and passes it to bindHolder. Rows are inflated from
 * adapter_my_registration_fee_detail into BaoBanJiaoFenDetailViewHolder, the same layout
 * MyHarvestRegistrationFeeDetailAdapter uses.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.adapter.viewholder.BaoBanJiaoFenDetailViewHolder;
import com.solrolor.www.lib.widget.base.BaseAdapter;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

public class BaoBanJiaoFenDetailAdapter extends BaseAdapter {

    @Override
    protected void onBindItem(BaseViewHolder holder, int position) {
        // The cast relies on onCreateViewHolder, which returns holders made by createHolder.
        bindHolder((BaoBanJiaoFenDetailViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public BaoBanJiaoFenDetailAdapter(Context context) {
        super(context);
    }

    protected void bindHolder(BaoBanJiaoFenDetailViewHolder holder, int position) {
        // Only the holder's item field is assigned here and no views are touched. The base
        // adapter's items list must hold Lesson objects, or this cast throws ClassCastException.
        holder.item = (com.solrolor.baonahao_school.data.model.response.GetPayDetailResponse.Result.Lesson) items.get(position);

    }

    /**
     * viewType is ignored, so every row uses one layout; attachToRoot is false so the RecyclerView
     * attaches the row.
     */
    public BaoBanJiaoFenDetailViewHolder createHolder(ViewGroup parent, int viewType) {
        View cardView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_my_registration_fee_detail, parent, false);
        return new BaoBanJiaoFenDetailViewHolder(cardView);
    }
}

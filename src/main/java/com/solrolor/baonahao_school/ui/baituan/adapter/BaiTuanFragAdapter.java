/*
 * Turns loaded activity list items into RecyclerView rows. Each row inflates one layout and gets a
 * BaiTuanFragViewHolder built with the adapter's ActivityState. Binding hands the item at that
 * position to its holder.
 */
package com.solrolor.baonahao_school.ui.baituan.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetRegimentActivitiesListResponse;
import com.solrolor.baonahao_school.ui.baituan.adapter.viewholder.BaiTuanFragViewHolder;
import com.solrolor.baonahao_school.ui.baituan.fragment.BaiTuanFragFragment;
import com.solrolor.www.lib.widget.base.BaseAdapter;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

public class BaiTuanFragAdapter extends BaseAdapter {
    /**
     * Passed unchanged to every view holder; it stays null when the one-argument constructor is
     * used.
     */
    BaiTuanFragFragment.ActivityState listener;
    public BaiTuanFragAdapter(Context context) {
        super(context);
    }

    public BaiTuanFragAdapter(Context context, BaseViewHolder.OnItemClickListener<GetRegimentActivitiesListResponse.Result.Data> itemListener, BaiTuanFragFragment.ActivityState listener) {
        super(context, itemListener);
        this.listener = listener;
    }

    @Override
    protected void onBindItem(BaseViewHolder holder, int position) {
        // The cast holds because every holder comes from createItemViewHolder.
        bindViewHolder(((BaiTuanFragViewHolder) holder), position);
    }

    protected void bindViewHolder(BaiTuanFragViewHolder holder, int position) {
        // Items are kept untyped in the base list, so each is cast to the response data type here.
        holder.item = (com.solrolor.baonahao_school.data.model.response.GetRegimentActivitiesListResponse.Result.Data) items.get(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored; every row uses the same layout and holder type.
        return createItemViewHolder(parent, viewType);
    }

    @NonNull
    public BaiTuanFragViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params but not attached, because RecyclerView
        // attaches rows itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_fragment_bai_tuan_frag, parent, false);
        return new BaiTuanFragViewHolder(view, listener);
    }
}

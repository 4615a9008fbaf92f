/*
 * Feeds award records into a RecyclerView: the list goes to the base adapter, and each row is
 * built by inflating the shared wallet record layout and wrapping it in an AwardRecordViewHolder.
 */
package com.solrolor.baonahao_school.ui.mine.wallet.personal.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.mine.wallet.personal.adapter.viewholder.AwardRecordViewHolder;
import com.solrolor.baonahao_school.widget.recycler.BaseRecyclerAdapter;

import java.util.List;

public class AwardRecordAdapter extends BaseRecyclerAdapter {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        // The view type is passed on but not used, so every row gets the same holder.
        return inflateViewHolder(viewGroup, type);
    }

    public AwardRecordAdapter(List<?> items) {
        super(items);
    }

    public AwardRecordViewHolder inflateViewHolder(ViewGroup viewGroup, int type) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params and
        // leaves RecyclerView to add the view itself.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_wallet_record, viewGroup, false);
        return new AwardRecordViewHolder(v);
    }
}

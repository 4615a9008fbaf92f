/*
 * Lists received reward records: the base adapter keeps the items, and each row is the shared
 * wallet record layout inflated and wrapped in a ReceivedRewardRecordViewHolder.
 */
package com.solrolor.baonahao_school.ui.mine.wallet.personal.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.mine.wallet.personal.adapter.viewholder.ReceivedRewardRecordViewHolder;
import com.solrolor.baonahao_school.widget.recycler.BaseRecyclerAdapter;

import java.util.List;

public class ReceivedRewardRecordAdapter extends BaseRecyclerAdapter {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        // The type value is ignored, so a single holder class covers all rows.
        return inflateViewHolder(viewGroup, type);
    }

    public ReceivedRewardRecordAdapter(List<?> items) {
        super(items);
    }

    public ReceivedRewardRecordViewHolder inflateViewHolder(ViewGroup viewGroup, int type) {
        // Inflated against the parent without attaching, so the row takes the parent's layout
        // params while RecyclerView decides when to add it.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_wallet_record, viewGroup, false);
        return new ReceivedRewardRecordViewHolder(v);
    }
}

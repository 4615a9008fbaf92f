/*
 * Lists clue reward records: the base adapter holds the items, and each row is the shared wallet
 * record layout inflated and wrapped in a ClueRewardRecordViewHolder.
 */
package com.solrolor.baonahao_school.ui.mine.wallet.personal.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.mine.wallet.personal.adapter.viewholder.ClueRewardRecordViewHolder;
import com.solrolor.baonahao_school.widget.recycler.BaseRecyclerAdapter;

import java.util.List;

public class ClueRewardRecordAdapter extends BaseRecyclerAdapter {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        // Every view type resolves to the same holder class.
        return inflateViewHolder(viewGroup, type);
    }

    public ClueRewardRecordAdapter(List<?> items) {
        super(items);
    }

    public ClueRewardRecordViewHolder inflateViewHolder(ViewGroup viewGroup, int type) {
        // The parent supplies layout params only; with attachToRoot false, RecyclerView stays in
        // charge of adding the row.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_wallet_record, viewGroup, false);
        return new ClueRewardRecordViewHolder(v);
    }
}

/*
 * Shows bought clue records in a RecyclerView by handing the list to the base adapter and building
 * each row from the common wallet record layout, wrapped in a BoughtClueRecordViewHolder.
 */
package com.solrolor.baonahao_school.ui.mine.wallet.personal.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.mine.wallet.personal.adapter.viewholder.BoughtClueRecordViewHolder;
import com.solrolor.baonahao_school.widget.recycler.BaseRecyclerAdapter;

import java.util.List;

public class BoughtClueRecordAdapter extends BaseRecyclerAdapter {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        // Delegates to inflateViewHolder; the type argument is ignored there, so all rows share
        // one layout.
        return inflateViewHolder(viewGroup, type);
    }

    public BoughtClueRecordAdapter(List<?> items) {
        super(items);
    }

    public BoughtClueRecordViewHolder inflateViewHolder(ViewGroup viewGroup, int type) {
        // attachToRoot is false because RecyclerView attaches the row on its own; the parent is
        // passed only for layout params.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_wallet_record, viewGroup, false);
        return new BoughtClueRecordViewHolder(v);
    }
}

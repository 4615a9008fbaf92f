/*
 * Lists top-up records: the base adapter holds the items, and each row is the shared wallet record
 * layout inflated and wrapped in a TopUpRecordViewHolder.
 */
package com.solrolor.baonahao_school.ui.mine.wallet.personal.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.mine.wallet.personal.adapter.viewholder.TopUpRecordViewHolder;
import com.solrolor.baonahao_school.widget.recycler.BaseRecyclerAdapter;

import java.util.List;

public class TopUpRecordAdapter extends BaseRecyclerAdapter {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        // The view type is not used; every row is built the same way.
        return inflateViewHolder(viewGroup, type);
    }

    public TopUpRecordAdapter(List<?> items) {
        super(items);
    }

    public TopUpRecordViewHolder inflateViewHolder(ViewGroup viewGroup, int type) {
        // The parent supplies layout params; attachToRoot is false because RecyclerView attaches
        // rows itself.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_wallet_record, viewGroup, false);
        return new TopUpRecordViewHolder(v);
    }
}

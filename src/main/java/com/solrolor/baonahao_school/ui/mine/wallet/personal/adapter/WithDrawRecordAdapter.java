/*
 * Lists withdrawal records: the item list goes to the base adapter, and each row is the common
 * wallet record layout inflated and wrapped in a WithDrawRecordViewHolder.
 */
package com.solrolor.baonahao_school.ui.mine.wallet.personal.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.mine.wallet.personal.adapter.viewholder.WithDrawRecordViewHolder;
import com.solrolor.baonahao_school.widget.recycler.BaseRecyclerAdapter;

import java.util.List;

public class WithDrawRecordAdapter extends BaseRecyclerAdapter {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        // Routes to inflateViewHolder, which ignores the type, so all rows share one holder class.
        return inflateViewHolder(viewGroup, type);
    }

    public WithDrawRecordAdapter(List<?> items) {
        super(items);
    }

    public WithDrawRecordViewHolder inflateViewHolder(ViewGroup viewGroup, int type) {
        // With attachToRoot false the row is returned unattached, and RecyclerView adds it when
        // laying out.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_wallet_record, viewGroup, false);
        return new WithDrawRecordViewHolder(v);
    }
}

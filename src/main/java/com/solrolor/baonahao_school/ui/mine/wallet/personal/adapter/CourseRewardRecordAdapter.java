/*
 * Lists course reward records: the item list is passed to the base adapter, and each row is the
 * common wallet record layout inflated and wrapped in a CourseRewardRecordViewHolder.
 */
package com.solrolor.baonahao_school.ui.mine.wallet.personal.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.mine.wallet.personal.adapter.viewholder.CourseRewardRecordViewHolder;
import com.solrolor.baonahao_school.widget.recycler.BaseRecyclerAdapter;

import java.util.List;

public class CourseRewardRecordAdapter extends BaseRecyclerAdapter {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        // No branching on type: one layout and one holder class serve every position.
        return inflateViewHolder(viewGroup, type);
    }

    public CourseRewardRecordAdapter(List<?> items) {
        super(items);
    }

    public CourseRewardRecordViewHolder inflateViewHolder(ViewGroup viewGroup, int type) {
        // attachToRoot is false so the inflated row is returned unattached, ready for RecyclerView
        // to place it, while still taking the parent's layout params.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_wallet_record, viewGroup, false);
        return new CourseRewardRecordViewHolder(v);
    }
}

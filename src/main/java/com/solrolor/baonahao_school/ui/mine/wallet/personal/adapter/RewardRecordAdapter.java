/*
 * Keeps its own list of reward records and binds each position to a holder inflated from
 * adapter_reward_record. setData replaces the contents and appendData adds to the end. Both redraw
 * the whole list with notifyDataSetChanged, since they give no item positions.
 */
package com.solrolor.baonahao_school.ui.mine.wallet.personal.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.api.result.DistributionSettlementResult;
import com.solrolor.baonahao_school.ui.mine.wallet.personal.adapter.viewholder.RewardRecordViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 奖励记录列表: one RewardRecordViewHolder per record.
 */
public class RewardRecordAdapter extends RecyclerView.Adapter<RewardRecordViewHolder> {
    /**
     * The adapter's own list. Given lists are copied in with addAll, so changes the caller makes
     * to them later are not seen.
     */
    private final List<DistributionSettlementResult.RewardRecords.RewardRecord> records = new ArrayList<>();

    public RewardRecordAdapter(List<DistributionSettlementResult.RewardRecords.RewardRecord> records) {
        // Goes through appendData, so a null list gives an empty adapter.
        appendData(records);
    }

    public void setData(List<DistributionSettlementResult.RewardRecords.RewardRecord> data) {
        // setData(null) clears the list and leaves it empty.
        records.clear();
        appendData(data);
    }

    /**
     * null adds nothing.
     */
    public void appendData(List<DistributionSettlementResult.RewardRecords.RewardRecord> data) {
        if (data != null) {
            records.addAll(data);
        }
        // Runs even when nothing was added, for example on null.
        notifyDataSetChanged();
    }

    @Override
    public RewardRecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_reward_record, parent, false);
        return new RewardRecordViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RewardRecordViewHolder holder, int position) {
        // position stays in 0 to size-1 because getItemCount reports records.size().
        holder.bindData(records.get(position));
    }

    @Override
    public int getItemCount() {
        return records.size();
    }
}

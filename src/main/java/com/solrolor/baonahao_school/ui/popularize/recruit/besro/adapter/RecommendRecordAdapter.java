/*
 * Shows recommend records in a RecyclerView. Each holder is inflated from item_recommend_record
 * and given the shared OnRecordClickListener, and onBindViewHolder hands it the record and its
 * position. Rows live in the adapter's own list, which is never null: setData clears it and
 * appends, and appendData skips null input but always notifies.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.api2.response.GetMyRecommendRecordResponse.RecommendRecordResult.RecommendRecord;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.adapter.viewholder.MyRecommendRecordHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐记录列表适配器
 */
public class RecommendRecordAdapter extends RecyclerView.Adapter<MyRecommendRecordHolder> {
    private List<RecommendRecord> data = new ArrayList<>();
    private OnRecordClickListener listener;

    public RecommendRecordAdapter(List<RecommendRecord> data, OnRecordClickListener listener) {
        this.listener = listener;
        setData(data);
    }

    @Override
    public MyRecommendRecordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyRecommendRecordHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recommend_record, parent, false), listener);
    }

    @Override
    public void onBindViewHolder(MyRecommendRecordHolder holder, int position) {
        holder.bindRecord(data.get(position), position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setData(List<RecommendRecord> records) {
        data.clear();
        appendData(records);
    }

    public void appendData(List<RecommendRecord> records) {
        if (records != null) {
            // addAll copies the elements into data, so later changes to the caller's list do not
            // change the rows.
            data.addAll(records);
        }
        notifyDataChanged();
    }

    /**
     * Unlike setData and appendData, this does not notify the RecyclerView. Call notifyDataChanged
     * afterwards so the view matches the emptied list.
     */
    public void clearData() {
        data.clear();
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    /**
     * Taps on a record's "查看结果".
     */
    public interface OnRecordClickListener {
        void onRecordClick(RecommendRecord record);
    }
}

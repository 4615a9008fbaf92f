/*
 * Lists class comment entries from GetCommentClassResponse, inflating item_evaluate_put per row
 * and giving each EvaluatePutVH its entry and the context. setItems replaces the list, addItems
 * appends a page and clear removes everything, and all three redraw the whole list.
 */
package com.solrolor.baonahao_school.ui.evaluate.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetCommentClassResponse;
import com.solrolor.baonahao_school.ui.evaluate.adapter.viewholder.EvaluatePutVH;

import java.util.ArrayList;
import java.util.List;

public class EvaluatePutAdapter extends RecyclerView.Adapter {
    Context context;

    public EvaluatePutAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public EvaluatePutVH createItemViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_evaluate_put, parent, false);
        return new EvaluatePutVH(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((EvaluatePutVH) holder, position);
    }

    public void bindItem(EvaluatePutVH holder, int position) {
        holder.item = items.get(position);
        // Runs on every bind, recycled holders included, after item is set.
        holder.attachContext(context);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    List<GetCommentClassResponse.Result.Data> items = new ArrayList<>();

    public void addItems(List<GetCommentClassResponse.Result.Data> items) {
        // Adds after the existing rows, so a second page of results follows the first.
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void setItems(List<GetCommentClassResponse.Result.Data> data) {
        // With null the old rows stay. With a list, the adapter keeps a reference to it rather
        // than a copy.
        if (data != null) items = data;
        notifyDataSetChanged();
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }
}

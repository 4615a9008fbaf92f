/*
 * Shows lesson time entries in a RecyclerView, one item_class_config row each; binding hands the
 * entry and the adapter's context to a ClassConfigViewHolder.
 */
package com.solrolor.baonahao_school.ui.homepage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetClassLessonsListResponse;
import com.solrolor.baonahao_school.ui.homepage.adapter.modules.ClassConfigViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ClassConfigAdapter extends RecyclerView.Adapter {
    /**
     * Starts empty, so getItemCount is 0 before any data arrives.
     */
    List<GetClassLessonsListResponse.Result.LessonsTime> lessons = new ArrayList<>();

    Context context;

    public ClassConfigAdapter(Context context){
        this.context = context;
    }


    public ClassConfigViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params but not attached; RecyclerView adds
        // it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_class_config, parent, false);
        return new ClassConfigViewHolder(view);
    }

    public void bindViewHolder(ClassConfigViewHolder holder, int position) {
        holder.item = lessons.get(position);
        holder.attachContext(context);
    }

    @Override
    public int getItemCount() {
        return lessons.size();
    }

    public void setLessons(List<GetClassLessonsListResponse.Result.LessonsTime> lessons) {
        // A null list is ignored and the previous lessons stay on screen; a non-null list is kept
        // by reference, not copied.
        if (lessons != null){
            this.lessons = lessons;
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent,viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only builds ClassConfigViewHolder, whatever
        // viewType is.
        bindViewHolder((ClassConfigViewHolder) holder,position);
    }
}

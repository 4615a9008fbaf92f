/*
 * Shows a list of finished lesson records in a RecyclerView, one KeChengVH row per entry. Every
 * row is built with the same editable flag and title given to the constructor, and binding hands
 * the holder its entry and then the context. addLessons appends entries, setLessons replaces the
 * list and clearLessons empties it, and each of them calls notifyDataSetChanged so the whole list
 * redraws.
 */
package com.solrolor.baonahao_school.ui.homework.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetFinishedLessonResponse;
import com.solrolor.baonahao_school.ui.homework.adapter.viewholder.KeChengVH;

import java.util.ArrayList;
import java.util.List;

public class FinishedLessonAdapter extends RecyclerView.Adapter {

    /**
     * Starts empty, so getItemCount is 0 before any data arrives. After setLessons this field is
     * the caller's own list object, so later addLessons and clearLessons calls change that same
     * list.
     */
    List<GetFinishedLessonResponse.Result.Data> lessons = new ArrayList<>();
    Context context;
    boolean editable;
    String title;

    public FinishedLessonAdapter(Context context,boolean editable,String title) {
        this.context = context;
        this.editable = editable;
        this.title = title;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createKeChengViewHolder(parent, viewType);
    }
    public KeChengVH createKeChengViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_homework_kecheng, parent, false);
        return new KeChengVH(view, editable,title);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // There is only one view type, so every holder reaching here came from
        // createKeChengViewHolder and the cast holds.
        bindKeChengViewHolder((KeChengVH) holder, position);
    }

    public void bindKeChengViewHolder(KeChengVH holder, int position) {
        // The entry is assigned first, so it is already in place when attachContext runs.
        holder.item = lessons.get(position);
        holder.attachContext(context);
    }

    @Override
    public int getItemCount() {
        return lessons.size();
    }

    public void addLessons(List<GetFinishedLessonResponse.Result.Data> newLesson) {
        lessons.addAll(newLesson);
        notifyDataSetChanged();
    }

    public void setLessons(List<GetFinishedLessonResponse.Result.Data> lessons) {
        // A null argument keeps the current list, but the redraw below still runs.
        if (lessons != null) {
            this.lessons = lessons;
        }
        notifyDataSetChanged();
    }

    public void clearLessons() {
        lessons.clear();
        notifyDataSetChanged();
    }
}

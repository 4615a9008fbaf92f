/*
 * Binds lesson count detail records into item_class_statistics_detail rows through BaseAdapter,
 * which keeps the item list, context and optional click listener.
 */
package com.solrolor.baonahao_school.ui.homepage.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetStudentLessonCountDetailResponse;
import com.solrolor.baonahao_school.ui.homepage.adapter.viewholder.ClassStatisticsDetailViewHolder;
import com.solrolor.www.lib.widget.base.BaseAdapter;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

public class ClassStatisticsDetailAdapter extends BaseAdapter<ClassStatisticsDetailViewHolder, GetStudentLessonCountDetailResponse.Result.Data> {

    public ClassStatisticsDetailAdapter(Context context) {
        super(context);
    }

    public ClassStatisticsDetailAdapter(Context context, BaseViewHolder.OnItemClickListener listener) {
        // The listener goes to the base class, and this adapter adds no click handling of its own.
        super(context, listener);
    }

    @Override
    protected void onBindItem(ClassStatisticsDetailViewHolder holder, int position) {
        // Binding only assigns the record to the holder; nothing else is set here.
        holder.item = items.get(position);
    }

    @NonNull
    @Override
    public ClassStatisticsDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the adapter's context and the parent's layout params, then attached later
        // by RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_class_statistics_detail, parent, false);
        return new ClassStatisticsDetailViewHolder(view);
    }
}

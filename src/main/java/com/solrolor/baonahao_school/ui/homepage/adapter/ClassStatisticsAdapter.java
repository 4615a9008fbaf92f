/*
 * Lists per-student lesson count records on top of BaseAdapter, which holds the items and context.
 * Each row's tvMore view reports throttled clicks to an item listener kept in this class, passing
 * the row's data and its current adapter position.
 */
package com.solrolor.baonahao_school.ui.homepage.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetStudentLessonCountResponse;
import com.solrolor.baonahao_school.ui.homepage.adapter.viewholder.ClassStatisticsViewHolder;
import com.solrolor.www.lib.listener.ClickThrottleListener;
import com.solrolor.www.lib.widget.base.BaseAdapter;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

public class ClassStatisticsAdapter extends BaseAdapter<ClassStatisticsViewHolder, GetStudentLessonCountResponse.Result.Data> {

    BaseViewHolder.OnItemClickListener<GetStudentLessonCountResponse.Result.Data> listener;

    public ClassStatisticsAdapter(Context context) {
        super(context);
    }

    public ClassStatisticsAdapter(Context context, BaseViewHolder.OnItemClickListener listener) {
        // The listener is stored in this class and not passed to the base class, so it fires only
        // from the tvMore handler set in onBindItem.
        this(context);
        this.listener = listener;
    }


    @Override
    protected void onBindItem(final ClassStatisticsViewHolder holder, int position) {
        holder.item = items.get(position);
        holder.tvMore.setOnClickListener(new ClickThrottleListener() {
            @Override
            public void onSingleClick(View v) {
                if (listener != null){
                    // The position is read at click time, so it follows the row if items shift
                    // after binding.
                    listener.onItemClick(v,holder.item,holder.getAdapterPosition());
                }
            }
        });
    }

    @NonNull
    @Override
    public ClassStatisticsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the base class's context and left unattached to the parent.
        View view = LayoutInflater.from(context).inflate(R.layout.item_class_statistics, parent, false);
        return new ClassStatisticsViewHolder(view);
    }
}

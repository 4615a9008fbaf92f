/*
 * Shows GetRecommendGoodsResponse.Result.Data items in a RecyclerView using the
 * adapter_besro_new_condition layout. Every CourseTuiJianNewViewHolder it creates gets the
 * FilterCallback passed to the constructor. Binding sets the item and the recommendName text.
 * RecommendCourseAdapter overrides bindHolder to change the row after this binding runs.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.adapter.viewholder.CourseTuiJianNewViewHolder;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.fragment.callback.FilterCallback;
import com.solrolor.www.lib.widget.base.BaseAdapter;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

public class CourseRecommendNewAdapter extends BaseAdapter {


    /**
     * Package-private and shared by every holder this adapter creates, so one callback receives
     * events from all rows.
     */
    FilterCallback fragmentCallback;

    public CourseRecommendNewAdapter(FilterCallback fragmentCallback, Context context) {
        super(context);
        this.fragmentCallback = fragmentCallback;
    }

    @Override
    protected void onBindItem(BaseViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only holders made by createHolder.
        bindHolder((CourseTuiJianNewViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    protected void bindHolder(CourseTuiJianNewViewHolder holder, int position) {
        holder.item = (com.solrolor.baonahao_school.data.model.response.GetRecommendGoodsResponse.Result.Data) items.get(position);
        // Every row gets this fixed label; a subclass that calls super and then sets recommendName
        // can replace it.
        holder.recommendName.setText("再次推荐");
    }

    public CourseTuiJianNewViewHolder createHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_besro_new_condition, parent, false);
        // The callback is passed in at creation, so recycled holders keep the same callback across
        // rebinds.
        return new CourseTuiJianNewViewHolder(view, fragmentCallback);
    }
}

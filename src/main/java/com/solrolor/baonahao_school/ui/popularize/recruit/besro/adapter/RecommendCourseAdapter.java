/*
 * Reuses CourseRecommendNewAdapter's layout, holders and callback. After the parent binding it
 * hides viewResult and replaces the recommendName label.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.adapter;

import android.content.Context;
import android.view.View;

import com.solrolor.baonahao_school.ui.popularize.recruit.besro.adapter.viewholder.CourseTuiJianNewViewHolder;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.fragment.callback.FilterCallback;

public class RecommendCourseAdapter extends CourseRecommendNewAdapter {


    public RecommendCourseAdapter(FilterCallback fragmentCallback, Context context) {
        super(fragmentCallback, context);
    }

    @Override
    protected void bindHolder(CourseTuiJianNewViewHolder holder, int position) {
        // super runs first, so the item is set and the parent's label is then overwritten by the
        // one below.
        super.bindHolder(holder, position);
        holder.viewResult.setVisibility(View.GONE);
        holder.recommendName.setText("推荐");
    }
}

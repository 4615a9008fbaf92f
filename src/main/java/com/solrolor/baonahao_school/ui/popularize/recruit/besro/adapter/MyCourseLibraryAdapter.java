/*
 * Renders CourseLibraryResponse course library entries in a RecyclerView using the
 * adapter_besro_filter_condition layout, which MyRecommendationAdapter also uses. The
 * CourseLibraryListener given at construction is passed to each MyCourseLibraryHolder, so the row
 * holders can report a ShareParams to the owner through onFilterSelected.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.CourseLibraryResponse;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.adapter.viewholder.MyCourseLibraryHolder;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.model.params.ShareParams;
import com.solrolor.baonahao_school.widget.recycler.BaseRecyclerAdapter;

import java.util.List;

public class MyCourseLibraryAdapter extends BaseRecyclerAdapter {
    /**
     * One instance is shared by all holders and is fixed after construction.
     */
    private CourseLibraryListener listener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public MyCourseLibraryAdapter(List<CourseLibraryResponse.CourseLibraryResult.CourseLibrary> items, CourseLibraryListener listener) {
        super(items);
        this.listener = listener;
    }

    public MyCourseLibraryHolder createHolder(ViewGroup parent, int viewType) {
        return new MyCourseLibraryHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_besro_filter_condition, parent, false), listener);
    }

    /**
     * An implementation gets calls from any row's holder, since all holders share the single
     * listener.
     */
    public interface CourseLibraryListener {
        void onFilterSelected(ShareParams params);
    }


}

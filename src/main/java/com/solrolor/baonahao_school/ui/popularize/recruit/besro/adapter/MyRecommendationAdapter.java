/*
 * Renders GetMyRecommendResponse recommended courses in a RecyclerView using the
 * adapter_besro_filter_condition layout, which MyCourseLibraryAdapter also uses. The
 * MyRecommendationListener given at construction is passed to every MyRecommendationHolder, so the
 * holders can report a chosen item as ShareParams or a key and value condition change back to the
 * owner.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetMyRecommendResponse;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.adapter.viewholder.MyRecommendationHolder;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.model.params.ShareParams;
import com.solrolor.baonahao_school.widget.recycler.BaseRecyclerAdapter;

import java.util.List;

public class MyRecommendationAdapter extends BaseRecyclerAdapter {
    /**
     * One instance is shared by all holders and is fixed after construction.
     */
    private MyRecommendationListener listener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public MyRecommendationAdapter(List<GetMyRecommendResponse.MyRecommendResult.RecommendCourse> items, MyRecommendationListener listener) {
        super(items);
        this.listener = listener;
    }

    public MyRecommendationHolder createHolder(ViewGroup parent, int viewType) {
        return new MyRecommendationHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_besro_filter_condition, parent, false), listener);
    }

    /**
     * The single listener is shared by every holder, so an implementation must handle calls coming
     * from any row.
     */
    public interface MyRecommendationListener {
        void onItemSelected(ShareParams params);

        void onConditionChanged(String key, String value);
    }


}

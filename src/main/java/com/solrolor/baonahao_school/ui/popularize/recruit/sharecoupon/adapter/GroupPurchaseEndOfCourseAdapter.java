/*
 * Feeds a list of marketing course records to the shared base adapter and builds every row from
 * one fixed layout. Each new view holder is handed the click listener given at construction.
 * onCreateViewHolder only forwards to createEndOfCourseViewHolder, so both paths yield the same
 * kind of holder.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetMerchantGoodsClassOtmMarketingResponse;
import com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.adapter.viewholder.GroupPurchaseEndOfCourseViewHolder;
import com.solrolor.baonahao_school.widget.recycler.BaseRecyclerAdapter;

import java.util.List;

/**
 *
 * 拼团结束课程的适配器
 */

public class GroupPurchaseEndOfCourseAdapter extends BaseRecyclerAdapter {

    /**
     * Supplied by the caller and passed unchanged to every view holder this adapter creates.
     */
    public interface OnCourseClickListener {
        void onCourseClick(String courseId, String courseName);
    }

    OnCourseClickListener listener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createEndOfCourseViewHolder(parent, viewType);
    }

    public GroupPurchaseEndOfCourseAdapter(List<GetMerchantGoodsClassOtmMarketingResponse.GetMerchantGoodsClassOtmMarketingResult.MerchantGoodsClassOtmMarketingData> counpons
            ,OnCourseClickListener listener) {
        super(counpons);
        this.listener = listener;
    }

    /**
     * viewType is ignored, so all rows share one layout; inflating with attachToRoot false leaves
     * attaching the row to the RecyclerView itself.
     */
    public GroupPurchaseEndOfCourseViewHolder createEndOfCourseViewHolder(ViewGroup parent, int viewType) {
        return new GroupPurchaseEndOfCourseViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_end_of_group_purchase_course, parent, false),listener);
    }
}

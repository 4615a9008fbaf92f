/*
 * Shows finished-activity courses: the course list goes to the shared base adapter, and each row
 * is a view holder inflated from a single layout and given the click listener passed at
 * construction. onCreateViewHolder just forwards to createEndOfViewHolder.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetMerchantGoodsClassOtmMarketingResponse;
import com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.adapter.viewholder.HungerMarketingEndOfViewHolder;
import com.solrolor.baonahao_school.widget.recycler.BaseRecyclerAdapter;

import java.util.List;

/**
 *
 * 显示活动结束课程的列表
 */

public class HungerMarketingEndOfCourseAdapter  extends BaseRecyclerAdapter{

    public interface OnHungerMarketingCourseClickListener {
        void onCourseClick(String courseId, String courseName);
    }

    /**
     * Package-private and set only by the constructor; every holder created afterwards receives
     * this same instance.
     */
    OnHungerMarketingCourseClickListener listener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createEndOfViewHolder(parent,viewType);
    }


    public HungerMarketingEndOfCourseAdapter(List<GetMerchantGoodsClassOtmMarketingResponse.GetMerchantGoodsClassOtmMarketingResult.MerchantGoodsClassOtmMarketingData> counpons
                                            ,OnHungerMarketingCourseClickListener listener) {
        super(counpons);
        this.listener = listener;
    }

    /**
     * viewType is not read, so every row uses adapter_end_of_course; the row is inflated with
     * attachToRoot false because the RecyclerView adds it itself.
     */
    public HungerMarketingEndOfViewHolder createEndOfViewHolder(ViewGroup parent, int viewType) {
        return new HungerMarketingEndOfViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_end_of_course, parent, false),listener);
    }
}

/*
 * Supplies a RecyclerView adapter for a list of marketing course records: the list goes to
 * BaseRecyclerAdapter, and each row is built from the adapter_sign_up_course layout. Every row
 * holder gets the same listener and courseType that were passed to the constructor, so all rows
 * share one callback target and one type value. The nested interface defines the two callbacks a
 * host implements: a details click carrying an activity id and a course id, and the selection of
 * share parameters.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetMerchantGoodsClassOtmMarketingResponse.GetMerchantGoodsClassOtmMarketingResult.MerchantGoodsClassOtmMarketingData;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.model.params.ShareParams;
import com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.adapter.viewholder.HungerMarketingSignUpCourseViewHolder;
import com.solrolor.baonahao_school.widget.recycler.BaseRecyclerAdapter;

import java.util.List;

/**
 * 饥饿营销活动----报名课程列表
 */

public class HungerMarketingSignUpCourseAdapter extends BaseRecyclerAdapter {

    private OnHungerMarketingActionListener listener;
    /**
     * Never read by the adapter itself; it is passed unchanged into each holder created by
     * buildViewHolder.
     */
    private int courseType;


    public HungerMarketingSignUpCourseAdapter(List<MerchantGoodsClassOtmMarketingData> mList, OnHungerMarketingActionListener listener, int courseType) {
        super(mList);
        this.listener = listener;
        this.courseType = courseType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return buildViewHolder(parent, viewType);
    }

    /**
     * viewType is ignored, so every row gets the same holder type and layout. Inflating with
     * attachToRoot false leaves adding the row view to the parent up to RecyclerView.
     */
    public HungerMarketingSignUpCourseViewHolder buildViewHolder(ViewGroup parent, int viewType) {
        HungerMarketingSignUpCourseViewHolder mHungerMarketingSignUpCourseViewHolder = new
                HungerMarketingSignUpCourseViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.adapter_sign_up_course, parent, false), listener, courseType);
        return mHungerMarketingSignUpCourseViewHolder;
    }

    public interface OnHungerMarketingActionListener {
        void onDetailsClick(String activityId, String courseId);

        void onShareInfoSelected(ShareParams shareParams);
    }

}

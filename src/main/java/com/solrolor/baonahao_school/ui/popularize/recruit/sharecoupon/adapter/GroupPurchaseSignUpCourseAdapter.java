/*
 * Adapter for the list of running group purchases: the course list goes to the shared base
 * adapter, and each row is a view holder inflated from one layout. Each holder is given both the
 * listener and the course type fixed at construction. onCreateViewHolder forwards to
 * createSignUpViewHolder, which is also public for direct use.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetMerchantGoodsClassOtmMarketingResponse;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.model.params.ShareParams;
import com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.adapter.viewholder.GroupPurchaseSignUpCourseViewHolder;
import com.solrolor.baonahao_school.widget.recycler.BaseRecyclerAdapter;

import java.util.List;

/**
 *
 * 正在进行的团购的适配器
 */

public class GroupPurchaseSignUpCourseAdapter extends BaseRecyclerAdapter {

    /**
     * Set once in the constructor; every view holder built here receives the same value.
     */
    private int courseType;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createSignUpViewHolder(parent,viewType);
    }

    /**
     * Two callbacks, one carrying share parameters and one a course id and name; both reach the
     * rows only through the view holder.
     */
    public interface OnSignUpCourseListener {
        void onSignUpCourseSelected(ShareParams params);

        void onCourseClick(String courseId, String courseName);
    }

    private OnSignUpCourseListener listener;

    public GroupPurchaseSignUpCourseAdapter(List<GetMerchantGoodsClassOtmMarketingResponse.GetMerchantGoodsClassOtmMarketingResult.MerchantGoodsClassOtmMarketingData> courses
            , OnSignUpCourseListener listener,int courseType) {
        super(courses);
        this.listener = listener;
        this.courseType = courseType;
    }

    public GroupPurchaseSignUpCourseViewHolder createSignUpViewHolder(ViewGroup parent, int viewType) {
        return new GroupPurchaseSignUpCourseViewHolder(LayoutInflater.from(parent.getContext()).
                inflate(R.layout.adapter_sign_up_group_purchase_course, parent, false),listener,courseType);

    }
}

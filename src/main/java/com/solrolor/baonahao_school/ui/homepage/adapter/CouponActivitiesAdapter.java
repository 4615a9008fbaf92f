/*
 * List adapter for the coupon activities of one type. The activity, type and presenter given at
 * construction go to every CouponActivitiesVH it creates, and each bind gives the holder its row
 * and the activity. setItems replaces the list, addItems appends a page, and clear empties it
 * without a redraw.
 */
package com.solrolor.baonahao_school.ui.homepage.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.ActivityListResponse;
import com.solrolor.baonahao_school.ui.homepage.adapter.viewholder.CouponActivitiesVH;
import com.solrolor.baonahao_school.ui.homepage.fragment.CouponActivitiesFragment;
import com.solrolor.baonahao_school.ui.homepage.presenter.ActivityListPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Coupon activities of one type; each row opens its approvals or shares the activity.
 */
public class CouponActivitiesAdapter extends RecyclerView.Adapter {
    private Activity activity;
    private CouponActivitiesFragment.CouponActivityType activityType;
    private ActivityListPresenter presenter;
    /**
     * Starts empty rather than null, so addItems and getItemCount work before setItems.
     */
    private List<ActivityListResponse.ResultBean.DataBean> items = new ArrayList<>();

    public CouponActivitiesAdapter(Activity activity, CouponActivitiesFragment.CouponActivityType activityType, ActivityListPresenter presenter) {
        this.activity = activity;
        this.activityType = activityType;
        this.presenter = presenter;
    }

    /**
     * A null list is ignored and the current rows stay; otherwise the given list itself is kept,
     * so later addItems and clear calls change it.
     */
    public void setItems(List<ActivityListResponse.ResultBean.DataBean> items) {
        if (items != null) {
            this.items = items;
            notifyDataSetChanged();
        }
    }

    public void addItems(List<ActivityListResponse.ResultBean.DataBean> items) {
        // Appends to whatever list is current, then redraws all rows.
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Does not notify; the caller refreshes the view.
     */
    public void clear() {
        this.items.clear();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coupon_activities, parent, false);
        return new CouponActivitiesVH(activity, view, activityType, presenter);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CouponActivitiesVH vh = (CouponActivitiesVH) holder;
        // The row is set on the holder before attachContext receives the activity.
        vh.item = items.get(position);
        vh.attachContext(activity);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

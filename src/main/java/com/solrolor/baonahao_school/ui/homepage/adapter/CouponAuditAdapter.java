/*
 * List adapter for the coupon claims of one audit status. The status, presenter and action
 * listener given at construction go to each CouponAuditVH it creates, and each bind gives the
 * holder its row and the activity. The activity reaches the holder only through attachContext on
 * every bind, not through its constructor. setItems, addItems and clear manage the rows as in the
 * activities list.
 */
package com.solrolor.baonahao_school.ui.homepage.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.exceptions.GetCouponAuditResponse;
import com.solrolor.baonahao_school.ui.homepage.adapter.viewholder.CouponAuditVH;
import com.solrolor.baonahao_school.ui.homepage.fragment.CouponAuditFragment;
import com.solrolor.baonahao_school.ui.homepage.presenter.CouponAuditPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Coupon claims of one audit status. Pending rows offer reject and approve, reported to the
 * listener with the claim id.
 */
public class CouponAuditAdapter extends RecyclerView.Adapter {
    private Activity activity;
    private CouponAuditFragment.AuditStatus status;
    private CouponAuditPresenter presenter;
    private OnCouponAuditActionListener listener;
    /**
     * Starts empty rather than null, so addItems and getItemCount work before any setItems.
     */
    private List<GetCouponAuditResponse.ResultBean.DataBean> items = new ArrayList<>();

    /**
     * Both actions receive the id of the claim that the row shows.
     */
    public interface OnCouponAuditActionListener {
        /**
         * 驳回
         */
        void onFirstAction(String couponId);

        /**
         * 同意
         */
        void onSecondAction(String couponId);
    }

    public CouponAuditAdapter(Activity activity, CouponAuditFragment.AuditStatus status, CouponAuditPresenter presenter, OnCouponAuditActionListener listener) {
        this.activity = activity;
        this.status = status;
        this.presenter = presenter;
        this.listener = listener;
    }

    /**
     * A null list is ignored and the current rows stay; otherwise the given list itself is kept,
     * so later addItems and clear calls change it.
     */
    public void setItems(List<GetCouponAuditResponse.ResultBean.DataBean> items) {
        if (items != null) {
            this.items = items;
            notifyDataSetChanged();
        }
    }

    public void addItems(List<GetCouponAuditResponse.ResultBean.DataBean> items) {
        // Appends to the current list and redraws every row.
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coupon_audit, parent, false);
        // The listener goes straight to each holder, so a row's buttons report to it without
        // passing through the adapter.
        return new CouponAuditVH(listener, view, status, presenter);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CouponAuditVH vh = (CouponAuditVH) holder;
        // The row is set on the holder before attachContext receives the activity.
        vh.item = items.get(position);
        vh.attachContext(activity);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

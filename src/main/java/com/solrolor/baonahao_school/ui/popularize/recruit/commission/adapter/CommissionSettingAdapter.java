/*
 * Recycler adapter for commission items that inflates adapter_commission_setting rows into
 * CommissionSettingViewHolder and lets callers overwrite one item's proportion and status.
 * updateCommission casts the item at the given position, so the backing list must hold
 * GetCommissionResponse.ResultBean.Commission objects.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.commission.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetCommissionResponse;
import com.solrolor.baonahao_school.ui.popularize.recruit.commission.adapter.viewholder.CommissionSettingViewHolder;
import com.solrolor.baonahao_school.widget.recycler.BaseRecyclerAdapter;

import java.util.List;

public class CommissionSettingAdapter extends BaseRecyclerAdapter {

    /**
     * Holds only the most recently created holder, because each onCreateViewHolder call replaces
     * it.
     */
    private CommissionSettingViewHolder holder;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createSettingViewHolder(parent, viewType);
    }

    public CommissionSettingAdapter(List list) {
        super(list);
    }

    public CommissionSettingViewHolder createSettingViewHolder(ViewGroup parent, int viewType) {
        holder = new CommissionSettingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_commission_setting, parent, false));
        return holder;
    }

    public void updateCommission(int position, GetCommissionResponse.ResultBean.Commission com) {
        ((GetCommissionResponse.ResultBean.Commission) getItem(position)).setProportion(com.getProportion());
        ((GetCommissionResponse.ResultBean.Commission) getItem(position)).setStatus(com.getStatus());
        // Redraws every row rather than only the changed position.
        notifyDataSetChanged();
    }

}

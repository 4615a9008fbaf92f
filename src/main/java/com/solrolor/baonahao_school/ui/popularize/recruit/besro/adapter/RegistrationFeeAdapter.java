/*
 * Renders GetRecommendRegistrationFeeResponse fee entries in a RecyclerView using the
 * adapter_registration_fee layout, which ChengGuoDetailAdapter also uses. The
 * RegistrationFeeListener given at construction goes to every RegistrationFeeHolder, so the
 * holders can pass a fee back to the owner through onFeeSelected.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetRecommendRegistrationFeeResponse;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.adapter.viewholder.RegistrationFeeHolder;
import com.solrolor.baonahao_school.widget.recycler.BaseRecyclerAdapter;

import java.util.List;

public class RegistrationFeeAdapter extends BaseRecyclerAdapter {
    /**
     * One instance is shared by all holders and is fixed after construction.
     */
    private RegistrationFeeListener listener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public RegistrationFeeAdapter(List<GetRecommendRegistrationFeeResponse.MyRecommendRegistrationFeeResult.RegistrationFee> items, RegistrationFeeListener listener) {
        super(items);
        this.listener = listener;
    }

    public RegistrationFeeHolder createHolder(ViewGroup parent, int viewType) {
        return new RegistrationFeeHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_registration_fee, parent, false), listener);
    }

    /**
     * The fee arrives as a String, so any numeric handling is left to the implementation.
     */
    public interface RegistrationFeeListener {
        void onFeeSelected(String feeNum);
    }
}

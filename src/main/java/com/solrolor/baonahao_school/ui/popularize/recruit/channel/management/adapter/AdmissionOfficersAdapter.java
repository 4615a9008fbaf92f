/*
 * Feeds a list of admission officers to a RecyclerView. Each row is inflated from the
 * admission-officer layout and wrapped in a ChannelAdmissionOfficersViewHolder, and
 * BaseRecyclerAdapter handles holding the list and binding rows. The list is untyped, so its items
 * must be what that holder's bind accepts.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.channel.management.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.management.adapter.viewholder.ChannelAdmissionOfficersViewHolder;
import com.solrolor.baonahao_school.widget.recycler.BaseRecyclerAdapter;

import java.util.List;

/**
 * 招生负责人
 */

public class AdmissionOfficersAdapter extends BaseRecyclerAdapter {
    public AdmissionOfficersAdapter(List list) {
        super(list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createAdmissionOfficersViewHolder(parent, viewType);
    }

    public ChannelAdmissionOfficersViewHolder createAdmissionOfficersViewHolder(
            ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row layout params from the
        // RecyclerView while leaving the attaching to it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.widget_channel_admission_officer, parent, false);
        return new ChannelAdmissionOfficersViewHolder(view);
    }

}

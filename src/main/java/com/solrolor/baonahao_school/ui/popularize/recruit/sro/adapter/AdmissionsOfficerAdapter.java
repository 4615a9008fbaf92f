/*
 * Adapts a list of admissions officers to RecyclerView rows, each built by
 * AdmissionsOfficerManagerViewHolder from one shared layout. setOfficerState changes an item's
 * state in place but does not notify the adapter, so the caller must refresh that row before the
 * status label changes.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.sro.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetAdmissionsOfficerResponse;
import com.solrolor.baonahao_school.ui.popularize.recruit.sro.adapter.viewholder.AdmissionsOfficerManagerViewHolder;
import com.solrolor.baonahao_school.widget.recycler.BaseRecyclerAdapter;

import java.util.List;

/**
 * 招生专员管理处适配器
 */
public class AdmissionsOfficerAdapter extends BaseRecyclerAdapter<GetAdmissionsOfficerResponse.AdmissionsOfficerResult.AdmissionsOfficer> {

    public AdmissionsOfficerAdapter(List<GetAdmissionsOfficerResponse.AdmissionsOfficerResult.AdmissionsOfficer> list) {
        super(list);
    }

    public AdmissionsOfficerManagerViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because the RecyclerView attaches the row itself;
        // viewType is ignored, so every row uses the same layout.
        return new AdmissionsOfficerManagerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_admission_officer_manager, parent, false));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public void setOfficerState(int type, int position) {
        getItem(position).setState(type);
    }


}

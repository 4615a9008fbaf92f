/*
 * Supplies the row views for a RecyclerView whose item list is handed to the shared base adapter
 * at construction. Each row is inflated from adapter_admissions_clues and wrapped in an
 * AdmissionsClueHolder.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.adapter.viewholder.AdmissionsClueHolder;
import com.solrolor.baonahao_school.widget.recycler.BaseRecyclerAdapter;

import java.util.List;

public class AdmissionsCluesAdapter extends BaseRecyclerAdapter {
    public AdmissionsCluesAdapter(List items) {
        super(items);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    /**
     * Inflates with attachToRoot false, so the RecyclerView adds the row itself while parent still
     * supplies the layout params. viewType is ignored, so every row uses the same layout.
     */
    public AdmissionsClueHolder createHolder(ViewGroup parent, int viewType) {
        View cardView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_admissions_clues, parent, false);
        return new AdmissionsClueHolder(cardView);
    }
}

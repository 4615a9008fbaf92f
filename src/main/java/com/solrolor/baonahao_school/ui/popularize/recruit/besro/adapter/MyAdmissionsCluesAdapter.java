/*
 * Creates RecyclerView rows for the list given to the base adapter, inflating
 * adapter_my_admissions_clues into a MyAdmissionsCluesHolder. viewType is ignored, so every row
 * shares one layout.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.adapter.viewholder.MyAdmissionsCluesHolder;
import com.solrolor.baonahao_school.widget.recycler.BaseRecyclerAdapter;

import java.util.List;

public class MyAdmissionsCluesAdapter extends BaseRecyclerAdapter {

    public MyAdmissionsCluesAdapter(List items) {
        super(items);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public MyAdmissionsCluesHolder createHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the RecyclerView adds the row itself while parent still
        // supplies the layout params.
        MyAdmissionsCluesHolder holder = new MyAdmissionsCluesHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_my_admissions_clues, parent, false));

        return holder;
    }
}

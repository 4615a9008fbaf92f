/*
 * Plain RecyclerView holder that looks up a class-name label and an empty-state label once, in the
 * constructor, so code holding the holder can set them through the public fields.
 */
package com.solrolor.baonahao_school.ui.homepage.adapter.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.solrolor.baonahao_school.R;

public class ClassNameViewHolder extends RecyclerView.ViewHolder {

    public TextView classNameView;
    public TextView emptyView;

    public ClassNameViewHolder(View itemView) {
        super(itemView);
        initViews();
    }

    private void initViews(){
        classNameView = (TextView) itemView.findViewById(R.id.tvClassName);
        emptyView = (TextView) itemView.findViewById(R.id.empty);
    }
}

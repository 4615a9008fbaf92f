/*
 * Shows one statistic, a total and its name, in a cell sized from the parent RecyclerView at bind
 * time.
 */
package com.solrolor.baonahao_school.ui.bi.adapter.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.MerchantDevelopmentPresentSituationLoadedResponse;

public class DevelopmentStatusStatisticsViewHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.statisticsNumber)
    TextView statisticsNumber;
    @Bind(R.id.statisticsName)
    TextView statisticsName;

    /**
     * The parent's current width and height set the size of every cell.
     */
    private ViewGroup parentView;
    private boolean fullWidth = false;

    public DevelopmentStatusStatisticsViewHolder(View itemView, ViewGroup parentView) {
        super(itemView);
        this.parentView = parentView;
        ButterKnife.bind(this, itemView);
    }

    /**
     * wrapContent picks the layout: true gives three cells in one row, false gives a two-by-two
     * grid.
     */
    public void bindSituation(int position, boolean wrapContent, MerchantDevelopmentPresentSituationLoadedResponse.DevelopmentPresentSituations.DevelopmentPresentSituation situation) {
        fullWidth = wrapContent;
        updateItemSize();
        statisticsNumber.setText(String.valueOf(situation.getTotal()));
        statisticsName.setText(situation.getName());
    }

    private void updateItemSize() {
        // For a 900x400 parent, true gives 300x400 cells and false gives 450x200; if the parent
        // has not been laid out yet, both sizes are 0.
        int columnWidth = fullWidth ? parentView.getWidth()/3 : parentView.getWidth() / 2;
        int columnHeight = fullWidth ? parentView.getHeight() : parentView.getHeight()/2;
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(columnWidth, columnHeight);
        itemView.setLayoutParams(layoutParams);
    }
}

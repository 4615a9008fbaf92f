/*
 * Shows the development counters (campuses, classes, teachers, students) as RecyclerView rows.
 * Until data arrives, rows read from situationArray, a set of placeholders built from titles with
 * a total of 0. After setSituations with a list, rows read that list directly, and fillTotals also
 * copies each total into the placeholder at the same index. With excludeFirst, the adapter reports
 * one row fewer and shifts every lookup by one to skip the first counter. The view holder receives
 * the flag as well.
 */
package com.solrolor.baonahao_school.ui.bi.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.MerchantDevelopmentPresentSituationLoadedResponse;
import com.solrolor.baonahao_school.ui.bi.adapter.viewholder.DevelopmentStatusStatisticsViewHolder;

import java.util.List;

/**
 * 发展状况adapter
 */
public class DevelopmentStatusAdapter extends RecyclerView.Adapter<DevelopmentStatusStatisticsViewHolder> {

    private boolean excludeFirst = false;

    /**
     * The length of this array fixes getItemCount and the number of placeholders.
     */
    final String[] titles = new String[]{
            "拥有校区",
            "拥有班级",
            "拥有教师",
            "拥有学员",
    };

    /**
     * A per-adapter array that fillTotals changes in place, so its totals outlive a later
     * setSituations(null).
     */
    final MerchantDevelopmentPresentSituationLoadedResponse.DevelopmentPresentSituations.DevelopmentPresentSituation[] situationArray = {
            new MerchantDevelopmentPresentSituationLoadedResponse.DevelopmentPresentSituations.DevelopmentPresentSituation(titles[0], 0),
            new MerchantDevelopmentPresentSituationLoadedResponse.DevelopmentPresentSituations.DevelopmentPresentSituation(titles[1], 0),
            new MerchantDevelopmentPresentSituationLoadedResponse.DevelopmentPresentSituations.DevelopmentPresentSituation(titles[2], 0),
            new MerchantDevelopmentPresentSituationLoadedResponse.DevelopmentPresentSituations.DevelopmentPresentSituation(titles[3], 0),
    };

    private List<MerchantDevelopmentPresentSituationLoadedResponse.DevelopmentPresentSituations.DevelopmentPresentSituation> situations;

    @Override
    public void onBindViewHolder(DevelopmentStatusStatisticsViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @Override
    public DevelopmentStatusStatisticsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public DevelopmentStatusAdapter(boolean excludeFirst) {
        this.excludeFirst = excludeFirst;
    }

    public DevelopmentStatusStatisticsViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.widget_merchant_development_statistic_data, parent, false);
        // The holder also receives the parent view.
        return new DevelopmentStatusStatisticsViewHolder(itemView, parent);
    }

    public void bindItem(DevelopmentStatusStatisticsViewHolder viewHolder, int position) {
        // The holder gets the unshifted position together with the flag, while the situation
        // passed to it is already shifted.
        viewHolder.bindSituation(position, excludeFirst, getSituation(position));
    }

    private MerchantDevelopmentPresentSituationLoadedResponse.DevelopmentPresentSituations.DevelopmentPresentSituation getSituation(int position) {
        // For example, with excludeFirst set, row 0 reads index 1 ("拥有班级").
        if(excludeFirst) position++;
        // A supplied list must have an entry at every shifted index, up to index 3.
        return situations == null ? situationArray[position] : situations.get(position);
    }

    @Override
    public int getItemCount() {
        // Gives 3 rows with excludeFirst set and 4 without.
        if (excludeFirst)
            return titles.length - 1;
        else
            return titles.length;
    }

    /**
     * Does not notify the adapter, so the change only shows after notifyDataSetChanged or
     * setSituations is called.
     */
    public void setExcludeFirst(boolean excludeFirst) {
        this.excludeFirst = excludeFirst;
    }

    public void setSituations(List<MerchantDevelopmentPresentSituationLoadedResponse.DevelopmentPresentSituations.DevelopmentPresentSituation> situations) {
        this.situations = situations;
        // A null list switches rows back to the placeholders, which still hold any totals copied
        // in earlier.
        if (null != situations) {
            fillTotals();
        }
        notifyDataSetChanged();
    }

    /**
     * Matches entries by list order. Index 0 of the list updates the "拥有校区" placeholder, and so
     * on. The list must have no more than four entries.
     */
    private void fillTotals() {
        int index = 0;
        for (MerchantDevelopmentPresentSituationLoadedResponse.DevelopmentPresentSituations.DevelopmentPresentSituation situation : situations) {
            situationArray[index].setTotal(situation.getTotal());
            index++;
        }
    }

}

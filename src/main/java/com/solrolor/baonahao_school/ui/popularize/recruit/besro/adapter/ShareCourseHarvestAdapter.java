/*
 * Lists share-course harvests in a RecyclerView, one row per harvest showing the parent phone and
 * the accounted amount. Rows are kept in the adapter's own list, which is never null: setData
 * clears it and delegates to addData, which ignores null and always calls notifyDataSetChanged.
 * Rows are inflated with the Context given to the constructor, not the parent's.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.api2.response.GetShareCorseHarvestResponse.ShareCourseHarvestResult.ShareCourseHarvest;

import java.util.ArrayList;
import java.util.List;

/**
 * 分享课程收获列表适配器：领取人手机与收益金额。
 */
public class ShareCourseHarvestAdapter extends RecyclerView.Adapter<ShareCourseHarvestAdapter.HarvestHolder> {
    private Context context;
    /**
     * Starts empty and is only ever cleared or appended to, never replaced.
     */
    private List<ShareCourseHarvest> data = new ArrayList<>();

    public ShareCourseHarvestAdapter(Context context, List<ShareCourseHarvest> data) {
        this.context = context;
        setData(data);
    }

    @Override
    public HarvestHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HarvestHolder(LayoutInflater.from(context).inflate(R.layout.item_share_course_harvest, parent, false));
    }

    @Override
    public void onBindViewHolder(HarvestHolder holder, int position) {
        ShareCourseHarvest harvest = data.get(position);
        holder.parentPhone.setText(harvest.getParent_phone());
        // Both values go straight to setText with no formatting.
        holder.amount.setText(harvest.getAccounted_for());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * null empties the list.
     */
    public void setData(List<ShareCourseHarvest> harvests) {
        data.clear();
        addData(harvests);
    }

    public void addData(List<ShareCourseHarvest> harvests) {
        if (harvests != null) {
            data.addAll(harvests);
        }
        notifyDataSetChanged();
    }

    /**
     * Looks up tvParentPhone and realAmount once per holder, so binding only sets text.
     */
    static class HarvestHolder extends RecyclerView.ViewHolder {
        TextView parentPhone;
        TextView amount;

        HarvestHolder(View itemView) {
            super(itemView);
            parentPhone = (TextView) itemView.findViewById(R.id.tvParentPhone);
            amount = (TextView) itemView.findViewById(R.id.realAmount);
        }
    }
}

/*
 * Shows a fixed set of six case images in a RecyclerView, one image per row. The item count comes
 * from the caseImages array, each holder is inflated from the case widget layout, and binding
 * passes the image resource at the row's position to DevelopmentStatusChartVH.loadImage.
 */
package com.solrolor.baonahao_school.ui.bi.adapter.cases;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.bi.adapter.BiChartPagerAdapter;
import com.solrolor.baonahao_school.ui.bi.adapter.viewholder.DevelopmentStatusChartVH;

public class DevelopmentStatusCaseAdapter extends RecyclerView.Adapter<DevelopmentStatusChartVH>{

    static final String TAG = BiChartPagerAdapter.class.getSimpleName();

    /**
     * Image resources in display order; the array length is the item count, so adding an entry
     * adds a row.
     */
    public static final int[] caseImages = {
            R.mipmap.merchant_bi_case1,
            R.mipmap.merchant_bi_case2,
            R.mipmap.merchant_bi_case3,
            R.mipmap.merchant_bi_case4,
            R.mipmap.merchant_bi_case5,
            R.mipmap.merchant_bi_case6
    };


    public DevelopmentStatusCaseAdapter(Context context) {

    }

    @Override
    public int getItemCount() {
        return caseImages.length;
    }

    @Override
    public DevelopmentStatusChartVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    /**
     * Inflates with attachToRoot false so that the RecyclerView, not this call, adds the view to
     * the parent.
     */
    public DevelopmentStatusChartVH inflateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.widget_merchant_bi_case, parent, false);
        return new DevelopmentStatusChartVH(view);
    }

    @Override
    public void onBindViewHolder(DevelopmentStatusChartVH holder, int position) {
        bindCase(holder, position);
    }

    public void bindCase(DevelopmentStatusChartVH holder, int position) {
        holder.loadImage(caseImages[position], position);
    }
}

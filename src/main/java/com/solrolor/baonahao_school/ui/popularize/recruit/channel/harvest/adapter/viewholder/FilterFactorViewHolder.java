/*
 * Shows one ClueFactor name as a cell in a grid of filter options. The constructor sizes the cell
 * from the column count and the width reported by DensityUtils, and gives it a 10 dp left margin.
 * setRightSpacing adds or removes a 10 dp right margin on each call.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.adapter.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.model.ClueFactor;
import com.solrolor.baonahao_school.widget.recycler.BaseViewHolder;
import com.solrolor.www.lib.tools.DensityUtils;

public class FilterFactorViewHolder extends BaseViewHolder<ClueFactor> {
    @Bind(R.id.factorName)
    TextView factorName;

    public FilterFactorViewHolder(View view, int spanCount) {
        super(view);
        int maxWidth = (int) (90*view.getResources().getDisplayMetrics().density);
        int puddingWidth = DensityUtils.getScreenWidth();
        int margin = (int) (10*view.getResources().getDisplayMetrics().density);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        // factorName must already be bound by the time the constructor reaches this line.
        LinearLayout.LayoutParams textViewLayoutParams = (LinearLayout.LayoutParams) factorName.getLayoutParams();
        // When a row of items fits on the screen, share the remaining width evenly among the columns
        if (maxWidth * spanCount + margin * (spanCount + 1) < puddingWidth) {
            // Example at density 2 with spanCount 3 and puddingWidth 1080: maxWidth 180 and margin
            // 20 give 540 + 80 = 620, which is under 1080. Each cell then gets (1080 - 80) / 3 =
            // 333 px and the text gets 313 px. When the row does not fit, the widths set in the
            // layout stay as they are.
            layoutParams.width = (puddingWidth - margin * (spanCount + 1)) / spanCount;
            textViewLayoutParams.width = layoutParams.width-margin;
        }
        layoutParams.leftMargin = margin;

        view.setLayoutParams(layoutParams);
        factorName.setLayoutParams(textViewLayoutParams);
    }

    @Override
    public void bindData(ClueFactor clueFactor, int position) {
        factorName.setText(clueFactor.name);
    }

    /**
     * Both branches write the margin, so calling with false on a recycled holder removes any
     * spacing it kept from an earlier position.
     */
    public void setRightSpacing(boolean rightSpacing) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        if (rightSpacing){
            layoutParams.rightMargin = (int) (itemView.getResources().getDisplayMetrics().density*10);
        }else {
            layoutParams.rightMargin = 0;
        }
        itemView.setLayoutParams(layoutParams);
    }
}

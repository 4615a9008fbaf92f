/*
 * Holds the four views of one advertisement list item and stores itself on the item's root view,
 * so a recycled row reuses its bound views.
 */
package com.solrolor.baonahao_school.ui.popularize.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

class SpreadAdvAdapter$ViewHolder {

    @Bind({R.id.iv_popularize_background})
    ImageView background;
    @Bind(R.id.tv_the_title)
    TextView tvTitle;
    @Bind(R.id.tv_merchantname)
    TextView tvMerchantName;
    @Bind(R.id.spread_adv_overlay)
    RelativeLayout spreadAdvOverlay;

    SpreadAdvAdapter$ViewHolder(View contentView) {
        ButterKnife.bind(this, contentView);
    }

    /**
     * 获取viewHolder
     */
    public static SpreadAdvAdapter$ViewHolder from(View contentView) {

        // The tag acts as the cache: a row view gets its holder and binding only on the first
        // call, and later calls return the same holder.
        SpreadAdvAdapter$ViewHolder viewHolder = (SpreadAdvAdapter$ViewHolder) contentView.getTag();

        if (viewHolder == null) {
            viewHolder = new SpreadAdvAdapter$ViewHolder(contentView);
            contentView.setTag(viewHolder);
        }

        return viewHolder;
    }

}

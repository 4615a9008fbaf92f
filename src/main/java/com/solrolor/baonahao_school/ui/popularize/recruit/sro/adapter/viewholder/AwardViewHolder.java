/*
 * Draws one award coin choice from its range: the coin text, plus a background and a check flag
 * chosen from the range's valid and selected flags.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.sro.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.popularize.recruit.sro.data.ContributionRanges;
import com.solrolor.baonahao_school.widget.dialog.BaseAwardViewHolder;

/**
 * 奖励学币的item viewholder
 */
public class AwardViewHolder extends BaseAwardViewHolder<ContributionRanges.ContributionRange> {
    @Bind(R.id.awardCoin)
    TextView awardCoin;
    @Bind(R.id.selectFlag)
    ImageView selectFlag;

    @Override
    public void initView(View view) {
        super.initView(view);
    }

    @Override
    public void bindData(ContributionRanges.ContributionRange range, int position) {
        awardCoin.setText(range.value);
        // An invalid range always gets the disabled background with the flag hidden, even when
        // selected is true. Each branch sets both the background and the flag, so a reused item
        // view keeps none of its old look.
        if (range.valid) {
            int bkgId = range.selected ? R.drawable.award_coin_bkg_selected : R.drawable.award_coin_bkg_unselected;
            itemView.setBackgroundResource(bkgId);
            selectFlag.setVisibility(range.selected ? View.VISIBLE : View.GONE);
        } else {
            itemView.setBackgroundResource(R.drawable.award_coin_bkg_disabled);
            selectFlag.setVisibility(View.GONE);
        }
    }
}

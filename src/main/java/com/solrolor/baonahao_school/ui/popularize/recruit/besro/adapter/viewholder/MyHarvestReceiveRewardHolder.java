/*
 * Shows one received reward in a list row. The constructor binds the three TextView fields through
 * ButterKnife, and bindData writes the reward's amount, campus name and recharge success time into
 * them.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetHarvestReceiveRewardsResponse;
import com.solrolor.baonahao_school.widget.recycler.BaseViewHolder;

public class MyHarvestReceiveRewardHolder extends BaseViewHolder<GetHarvestReceiveRewardsResponse.MyHarvestReceiveRewardsResult.ReceiveReward> {

    @Bind(R.id.tvCampusName)
    TextView tvCampusName;
    @Bind(R.id.tvTime)
    TextView tvTime;
    @Bind(R.id.tvAwardAmount)
    TextView tvAwardAmount;

    public MyHarvestReceiveRewardHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }

    @Override
    public void bindData(GetHarvestReceiveRewardsResponse.MyHarvestReceiveRewardsResult.ReceiveReward receiveReward, int position) {
        // The money value gets only a "元" suffix, so "50" shows as "50元". The time is shown
        // exactly as returned.
        tvAwardAmount.setText(receiveReward.getMoney() +"元");
        tvCampusName.setText(receiveReward.getCampus_name());
        tvTime.setText(receiveReward.getRecharge_succ_time());
    }
}

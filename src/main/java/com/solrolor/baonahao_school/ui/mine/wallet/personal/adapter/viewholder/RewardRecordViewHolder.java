/*
 * Holds one row of the reward record list and writes one record's name, settled amount, order
 * number and arrival time into its three text views.
 */
package com.solrolor.baonahao_school.ui.mine.wallet.personal.adapter.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.api.result.DistributionSettlementResult;

/**
 * 奖励记录列表Item
 */
public class RewardRecordViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.lessonName)
    TextView lessonName;
    @Bind(R.id.rewardCoins)
    TextView rewardCoins;
    @Bind(R.id.rewardRecordInfo)
    TextView rewardRecordInfo;

    public RewardRecordViewHolder(View itemView) {
        super(itemView);
        // Binds the annotated fields from the row view, so they are set before bindData uses them.
        ButterKnife.bind(this, itemView);
    }

    public void bindData(DistributionSettlementResult.RewardRecords.RewardRecord rewardRecord){
        lessonName.setText(rewardRecord.getName());
        // Prefixes the settled amount with a plus, so a value of 5 shows as "+5". String
        // concatenation shows a null value as "null".
        rewardCoins.setText("+" + rewardRecord.getSettled());
        rewardRecordInfo.setText("订单号：" + rewardRecord.getTrade_no() + " 到账时间：" + rewardRecord.getEnd_date());
    }
}

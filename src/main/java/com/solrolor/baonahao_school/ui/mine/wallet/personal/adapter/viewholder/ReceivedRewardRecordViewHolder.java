/*
 * Renders one received reward into a wallet record row. The constructor binds three TextViews, and
 * bind shows the campus name as the title, the reward as a plus amount in orange, and the credited
 * time.
 */
package com.solrolor.baonahao_school.ui.mine.wallet.personal.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.SchoolApplication;
import com.solrolor.baonahao_school.data.model.response.GetReceiveRewardRecordsResponse;
import com.solrolor.baonahao_school.widget.recycler.BaseViewHolder;

public class ReceivedRewardRecordViewHolder extends BaseViewHolder<GetReceiveRewardRecordsResponse.MyHarvestReceiveRewardsResult.ReceiveReward> {

    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvPrice)
    TextView tvPrice;
    @Bind(R.id.tvTime)
    TextView tvTime;

    public ReceivedRewardRecordViewHolder(View itemView) {
        super(itemView);
        // Runs once per holder so bind can reuse these three views each time the row is recycled.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(GetReceiveRewardRecordsResponse.MyHarvestReceiveRewardsResult.ReceiveReward receiveReward, int position) {
        // The campus name takes the title slot, so this holder has no separate campus line.
        tvTitle.setText(receiveReward.getCampus_name());
        // A plus prefix marks money received: money 10 shows '+10'.
        tvPrice.setText("+" + receiveReward.getMoney());
        tvPrice.setTextColor(SchoolApplication.getInstance().getResources().getColor(R.color.orangeColor));
        // The time comes from getRecharge_succ_time under the credited-time label; no address view
        // is bound or made visible.
        tvTime.setText("到账时间：" + receiveReward.getRecharge_succ_time());
    }
}

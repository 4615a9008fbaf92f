/*
 * Renders one clue reward into a wallet record row. The constructor binds the TextViews, and bind
 * shows the goods name as the title, the reward as a plus amount in orange, the campus line made
 * visible, and the credited time.
 */
package com.solrolor.baonahao_school.ui.mine.wallet.personal.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.SchoolApplication;
import com.solrolor.baonahao_school.data.model.response.GetClueRewardRecordsResponse;
import com.solrolor.baonahao_school.widget.recycler.BaseViewHolder;

public class ClueRewardRecordViewHolder extends BaseViewHolder<GetClueRewardRecordsResponse.ClueRewardRecordsResult.ClueReward> {

    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvPrice)
    TextView tvPrice;
    @Bind(R.id.tvAddress)
    TextView tvAddress;
    @Bind(R.id.tvTime)
    TextView tvTime;

    public ClueRewardRecordViewHolder(View itemView) {
        super(itemView);
        // Run once per holder so later bind calls on recycled rows reuse the same views.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(GetClueRewardRecordsResponse.ClueRewardRecordsResult.ClueReward clueReward, int position) {
        tvPrice.setTextColor(SchoolApplication.getInstance().getResources().getColor(R.color.orangeColor));
        // A plus prefix marks money received: a value of 8 displays as '+8'.
        tvPrice.setText("+" + clueReward.getMoney());
        // Unlike the purchase records, the title is the goods name, not a name-and-phone pair.
        tvTitle.setText(clueReward.getGood_name());
        tvAddress.setText("所属校区：" + clueReward.getCampus_name());
        // Visibility is set on every bind instead of trusting the layout's setting for this view.
        tvAddress.setVisibility(View.VISIBLE);
        // Time comes from getRecharge_succ_time, under the credited-time label.
        tvTime.setText("到账时间：" + clueReward.getRecharge_succ_time());
    }
}

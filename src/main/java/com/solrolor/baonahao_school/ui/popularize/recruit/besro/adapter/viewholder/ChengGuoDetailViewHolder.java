/*
 * Shows one achievement record: the parent phone, the credited amount, the amount paid and the
 * commission ratio, with a button that opens the payment detail screen for the record's sub order.
 * The values come from the inherited item field when attachContext runs.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetAchieveResponse;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.activity.BaoBanJiaoFenDetailActivity;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

/**
 * 成果详情ViewHolder
 */
public class ChengGuoDetailViewHolder extends BaseViewHolder<GetAchieveResponse.Result.Data> {
    @Bind(R.id.tvParentPhone)
    TextView tvParentPhone;
    @Bind(R.id.tvReceivedReward)
    TextView tvReceivedReward;
    @Bind(R.id.realAmount)
    TextView realAmount;
    @Bind(R.id.royaltyRatioTitle)
    TextView royaltyRatioTitle;
    @Bind(R.id.royaltyRatio)
    TextView royaltyRatio;
    @Bind(R.id.viewResult)
    TextView viewResult;
    @Bind(R.id.layout_content)
    LinearLayout layoutContent;

    public ChengGuoDetailViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void attachContext(final Context context) {
        tvParentPhone.setText("家长电话：" + item.phone);
        tvReceivedReward.setText("已入账：\u00a5" + item.amount);
        realAmount.setText("实付款：\u00a5" + item.total_amount);
        royaltyRatio.setText(item.ratio);
        // Only viewResult is clickable here, while the payment list row makes its whole item
        // clickable; the listener reads item at tap time and passes its sub_order_id.
        viewResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaoBanJiaoFenDetailActivity.start(context, item.sub_order_id);
            }
        });
    }
}

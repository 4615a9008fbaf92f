/*
 * Shows one registration fee entry, with parent phone, credited amount, paid amount and
 * distribution rate, in a list row. A tap on the result view sends the entry's id to a listener
 * from the adapter. Views are bound once in the constructor, and bindData resets the texts and the
 * click handler each time the row is reused.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetRecommendRegistrationFeeResponse;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.adapter.RegistrationFeeAdapter;
import com.solrolor.baonahao_school.widget.recycler.BaseViewHolder;

public class RegistrationFeeHolder extends BaseViewHolder<GetRecommendRegistrationFeeResponse.MyRecommendRegistrationFeeResult.RegistrationFee> {
    @Bind(R.id.tvParentPhone)
    TextView tvParentPhone;
    @Bind(R.id.tvReceivedReward)
    TextView tvReceivedReward;
    @Bind(R.id.realAmount)
    TextView realAmount;
    @Bind(R.id.royaltyRatio)
    TextView royaltyRatio;
    @Bind(R.id.viewResult)
    TextView viewResult;

    /**
     * May be null; the click handler checks it, so rows still display without a listener.
     */
    RegistrationFeeAdapter.RegistrationFeeListener listener;

    public RegistrationFeeHolder(View itemView, RegistrationFeeAdapter.RegistrationFeeListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.listener = listener;
    }

    @Override
    public void bindData(final GetRecommendRegistrationFeeResponse.MyRecommendRegistrationFeeResult.RegistrationFee fee, int position) {
        tvParentPhone.setText("家长电话：" + fee.getParent_phone());
        tvReceivedReward.setText("已入账：¥" + fee.getAccounted_for());
        realAmount.setText("实付款：¥" + fee.getReal_amount());
        // The rate is shown exactly as the response gives it, with no label or percent sign added
        // here.
        royaltyRatio.setText(fee.getDistribution_rate());
        // Replaced on every bind and captures this call's fee, so a reused row reports the id of
        // the entry it now shows.
        viewResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onFeeSelected(fee.getId());
                }
            }
        });
    }
}

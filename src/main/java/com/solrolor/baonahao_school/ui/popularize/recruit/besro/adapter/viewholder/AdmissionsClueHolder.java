/*
 * Shows one recommended admissions clue as a list row: the parent's phone, the clue's unit price
 * when there is one, and a purchase status label with its own text color. The constructor binds
 * the annotated fields to the row view, and after that bindData can be called for each item the
 * row shows.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.adapter.viewholder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetRecommendAdmissionsCluesResponse;
import com.solrolor.baonahao_school.widget.recycler.BaseViewHolder;

public class AdmissionsClueHolder extends BaseViewHolder<GetRecommendAdmissionsCluesResponse.MyRecommendAdmissionsCluesResult.AdmissionsClue> {
    @Bind(R.id.tvParentPhone)
    TextView tvParentPhone;
    @Bind(R.id.tvPrice)
    TextView tvPrice;
    @Bind(R.id.tvPurchasStatus)
    TextView tvPurchasStatus;

    public AdmissionsClueHolder(View itemView) {
        super(itemView);
        // Fills the three annotated TextView fields from itemView; bindData depends on this having
        // run first.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(GetRecommendAdmissionsCluesResponse.MyRecommendAdmissionsCluesResult.AdmissionsClue mData, int position) {
        this.tvParentPhone.setText("家长：" + mData.getParent_phone());
        // A null or empty money string hides the price; the VISIBLE call in the other branch
        // brings it back if a reused row was hidden before.
        if (TextUtils.isEmpty(mData.getMoney())) {
            this.tvPrice.setVisibility(View.GONE);
        } else {
            this.tvPrice.setVisibility(View.VISIBLE);
            this.tvPrice.setText("线索单价: " + mData.getMoney() + "元");
        }
        // Only statuses 1 and 2 change the label; any other value leaves the text and color the
        // row already had.
        switch (mData.getPurchase_status()) {
            case 1:
                this.tvPurchasStatus.setText("已被购买");
                this.tvPurchasStatus.setTextColor(Color.parseColor("#14C740"));
                break;
            case 2:
                this.tvPurchasStatus.setText("未被购买");
                this.tvPurchasStatus.setTextColor(Color.parseColor("#FD3E3E"));
                break;
        }
    }
}

/*
 * Shows one registration-fee entry in a list row. The constructor binds the three TextView fields
 * through ButterKnife, and bindData writes the merchant name, the labelled parent phone and the
 * accounted amount.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetHarvestRegistrationFeeResponse;
import com.solrolor.baonahao_school.widget.recycler.BaseViewHolder;

public class MyHarvestRegistrationFeeHolder extends BaseViewHolder<GetHarvestRegistrationFeeResponse.MyHarvestRegistrationFeeResult.RegistrationFee> {


    @Bind(R.id.merchantName)
    TextView merchantName;
    @Bind(R.id.parentPhone)
    TextView parentPhone;
    @Bind(R.id.realIncome)
    TextView realIncome;

    public MyHarvestRegistrationFeeHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }

    @Override
    public void bindData(GetHarvestRegistrationFeeResponse.MyHarvestRegistrationFeeResult.RegistrationFee registrationFee, int position) {
        merchantName.setText(registrationFee.getMerchant_name());  // 机构名称
        parentPhone.setText("家长：" + registrationFee.getParent_phone()); // 家长
        // accounted_for is set as returned, with no unit added. Any currency text must already be
        // in the value.
        realIncome.setText(registrationFee.getAccounted_for());
    }
}

/*
 * Shows one admissions clue in a list row. The constructor binds the four TextView fields to the
 * row through ButterKnife. bindData then writes the clue's campus name, the parent phone with a
 * label, an optional unit price and a purchase status label into those fields.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.adapter.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetHarvestAdmissionsCluesResponse;
import com.solrolor.baonahao_school.widget.recycler.BaseViewHolder;

public class MyAdmissionsCluesHolder extends BaseViewHolder<GetHarvestAdmissionsCluesResponse.MyHarvestAdmissionsCluesResult.AdmissionsClue> {

    @Bind(R.id.merchantName)
    TextView     merchantName;
    @Bind(R.id.purchaseStatus)
    TextView     purchaseStatus;
    @Bind(R.id.parentPhone)
    TextView     parentPhone;
    @Bind(R.id.purchasePrice)
    TextView     purchasePrice;

    public MyAdmissionsCluesHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(GetHarvestAdmissionsCluesResponse.MyHarvestAdmissionsCluesResult.AdmissionsClue admissionsClue, int position) {
        merchantName.setText(admissionsClue.getCampus_name());
        parentPhone.setText("家长：" + admissionsClue.getParent_phone());
        // TextUtils.isEmpty treats both null and "" as empty, and either one hides the price view
        // with GONE. Any other value makes it visible again, which a reused row needs after an
        // earlier clue hid it. For example, money "25" shows "单价：25元".
        if(TextUtils.isEmpty(admissionsClue.getMoney())){
            purchasePrice.setVisibility(View.GONE); // 单价
        }else {
            purchasePrice.setVisibility(View.VISIBLE); // 单价
            purchasePrice.setText("单价：" + admissionsClue.getMoney() + "元"); // 单价
        }
        // Status 1 shows purchased and 2 shows not purchased. Any other value leaves the text the
        // view already had.
        switch (admissionsClue.getPurchase_status()){
            case 1:
                purchaseStatus.setText("已被购买");
                break;
            case 2:
                purchaseStatus.setText("未被购买");
                break;
        }

    }
}

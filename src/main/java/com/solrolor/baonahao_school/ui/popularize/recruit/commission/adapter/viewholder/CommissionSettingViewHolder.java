/*
 * Shows one commission entry in a list row through a single PopularizePageItemLayout. bind tags
 * the layout with the entry's type as an Integer, then picks the label and value by type. Types 1
 * and 2 go through showRate, type 3 shows a clue price, and any other type leaves the layout's
 * text as it was.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.commission.adapter.viewholder;

import android.view.View;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetCommissionResponse;
import com.solrolor.baonahao_school.ui.popularize.widget.PopularizePageItemLayout;
import com.solrolor.baonahao_school.widget.recycler.BaseViewHolder;

public class CommissionSettingViewHolder extends BaseViewHolder<GetCommissionResponse.ResultBean.Commission> {

    @Bind(R.id.popularizeItemLayout) PopularizePageItemLayout commissionRateLayout;

    public CommissionSettingViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(GetCommissionResponse.ResultBean.Commission commission, int position) {
        commissionRateLayout.setTag(Integer.valueOf(commission.getType()));
        switch (commission.getType()){
            case 1:
                commissionRateLayout.setTextName("新报提成");
                showRate(commission);
                break;
            case 2:
                commissionRateLayout.setTextName("续报提成");
                showRate(commission);
                break;
            case 3:
                commissionRateLayout.setTextName("招生线索单价");
                showCluePrice(commission.getProportion());
                break;
            default:
                break;
        }
    }

    /**
     * Status 1 shows the proportion with a percent sign in grey, e.g. 15 becomes "15%". Status 2
     * shows a closed label in the status colour, and any other status leaves the display
     * unchanged.
     */
    public void showRate(GetCommissionResponse.ResultBean.Commission commission){
        if (commission.getStatus() == 1) {
            commissionRateLayout.setDisplayDateAndColor(commission.getProportion()+"%", R.color.color666666);
        } else if (commission.getStatus() == 2) {
            commissionRateLayout.setDisplayDateAndColor("已关闭", R.color.commission_displayStatus);
        }
    }
    private void showCluePrice(int proportion) {
        commissionRateLayout.setAdmissionCluePrice(proportion);
    }
}

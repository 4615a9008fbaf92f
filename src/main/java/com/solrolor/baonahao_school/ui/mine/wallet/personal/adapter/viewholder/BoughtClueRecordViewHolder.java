/*
 * Renders one bought clue record into a wallet record row. The constructor binds the TextViews
 * once, and bind writes the buyer, a negative amount in orange, the campus, and the purchase time
 * on each display. The layout is shared with the other record holders, so the address view is
 * shown explicitly.
 */
package com.solrolor.baonahao_school.ui.mine.wallet.personal.adapter.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.SchoolApplication;
import com.solrolor.baonahao_school.data.model.response.GetBoughtClueRecordsResponse;
import com.solrolor.baonahao_school.widget.recycler.BaseViewHolder;

public class BoughtClueRecordViewHolder extends BaseViewHolder<GetBoughtClueRecordsResponse.BoughtClueRecordsResult.BoughtClueRecord> {

    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvPrice)
    TextView tvPrice;
    @Bind(R.id.tvAddress)
    TextView tvAddress;
    @Bind(R.id.tvTime)
    TextView tvTime;

    public BoughtClueRecordViewHolder(View itemView) {
        super(itemView);
        // View fields stay null until this call, so it must finish before bind is ever reached.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(GetBoughtClueRecordsResponse.BoughtClueRecordsResult.BoughtClueRecord boughtClueRecord, int position) {
        // The colour is applied on every bind, so a recycled row always shows the amount in
        // orange.
        tvPrice.setTextColor(SchoolApplication.getInstance().getResources().getColor(R.color.orangeColor));
        // An empty or null name leaves the phone alone as the title; otherwise the name and phone
        // are joined by seven spaces, e.g. A and 123 give 'A       123'.
        if (TextUtils.isEmpty(boughtClueRecord.getName())) {
            tvTitle.setText(boughtClueRecord.getPhone());
        } else {
            tvTitle.setText(boughtClueRecord.getName() + "       " + boughtClueRecord.getPhone());
        }
        // The minus sign marks the amount as spent: money 20 shows '-20'.
        tvPrice.setText("-" + boughtClueRecord.getMoney());
        // Made visible on each bind rather than left to the layout's default.
        tvAddress.setVisibility(View.VISIBLE);
        tvAddress.setText("所属校区：" + boughtClueRecord.getCampus_name());
        tvTime.setText("购买时间：" + boughtClueRecord.getRecharge_succ_time());
    }
}

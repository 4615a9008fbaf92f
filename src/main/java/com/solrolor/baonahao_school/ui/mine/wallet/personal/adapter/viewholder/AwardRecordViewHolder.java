/*
 * Renders one award record into a wallet record row. The constructor binds the four TextViews
 * once, and bind refills them from a record each time RecyclerView shows the row. The amount is
 * shown as a minus figure in orange, the campus line is made visible, and the time line uses the
 * purchase-time label.
 */
package com.solrolor.baonahao_school.ui.mine.wallet.personal.adapter.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.SchoolApplication;
import com.solrolor.baonahao_school.data.model.response.GetAwardRecordsResponse;
import com.solrolor.baonahao_school.widget.recycler.BaseViewHolder;

public class AwardRecordViewHolder extends BaseViewHolder<GetAwardRecordsResponse.AwardRecordsResult.AwardRecord>{


    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvPrice)
    TextView tvPrice;
    @Bind(R.id.tvAddress)
    TextView tvAddress;
    @Bind(R.id.tvTime)
    TextView tvTime;

    public AwardRecordViewHolder(View itemView) {
        super(itemView);
        // Binding once here lets every later bind call reuse the same view references while the
        // holder is recycled across records.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(GetAwardRecordsResponse.AwardRecordsResult.AwardRecord record, int position) {
        // With an empty or null name the title is the phone alone; otherwise it is the name, four
        // spaces, then the phone, so name A and phone 123 give 'A    123'.
        if (TextUtils.isEmpty(record.getName())) {
            tvTitle.setText(record.getPhone());
        } else {
            tvTitle.setText(record.getName() + "    " + record.getPhone());
        }
        // Prefixed with a minus sign, so a money value of 5 shows as '-5'.
        tvPrice.setText("-" + record.getMoney());
        tvPrice.setTextColor(SchoolApplication.getInstance().getResources().getColor(R.color.orangeColor));
        // Set visible on every bind instead of relying on the layout's own setting for this view.
        tvAddress.setVisibility(View.VISIBLE);
        tvAddress.setText("所属校区：" + record.getCampus_name());
        tvTime.setText("购买时间：" + record.getRecharge_succ_time());

    }
}

/*
 * Shows one enrollment payment record with its class name, parent phone and amount, and opens that
 * record's payment detail screen when the row is tapped. The data comes from the inherited item
 * field when attachContext runs.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetRecordResponse;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.activity.BaoBanJiaoFenDetailActivity;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

/**
 * 报名缴费列表ViewHolder
 */
public class BaoMingJiaoFeiViewHolder extends BaseViewHolder<GetRecordResponse.Result.Data> {
    @Bind(R.id.merchantName)
    TextView merchantName;
    @Bind(R.id.parentPhone)
    TextView parentPhone;
    @Bind(R.id.realIncome)
    TextView realIncome;

    public BaoMingJiaoFeiViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void attachContext(final Context context) {
        merchantName.setText("班级名称：" + item.goods_name);
        parentPhone.setText("家长：" + item.phone);
        realIncome.setText(item.amount);
        // The listener reads item at tap time, not when it is set, so it uses whatever record the
        // holder has when the click happens; the detail screen receives that record's
        // sub_order_id.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaoBanJiaoFenDetailActivity.start(context, item.sub_order_id);
            }
        });
    }
}

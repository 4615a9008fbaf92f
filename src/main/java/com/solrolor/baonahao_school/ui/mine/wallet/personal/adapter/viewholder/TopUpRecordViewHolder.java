/*
 * Shows one top-up record in a list row. The constructor binds the four text views once, and bind
 * fills them from a record each time the row is reused, with updateStatus turning the status code
 * into a label.
 */
package com.solrolor.baonahao_school.ui.mine.wallet.personal.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetTopUpRecordsResponse;
import com.solrolor.baonahao_school.widget.recycler.BaseViewHolder;

public class TopUpRecordViewHolder extends BaseViewHolder<GetTopUpRecordsResponse.TopUpRecordsResult.TopUpRecord> {


    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvPrice)
    TextView tvPrice;
    @Bind(R.id.tvTime)
    TextView tvTime;
    @Bind(R.id.tvStatus)
    TextView tvStatus;

    public TopUpRecordViewHolder(View itemView) {
        super(itemView);
        // Must run before bind, since bind writes to the four fields this call fills.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(GetTopUpRecordsResponse.TopUpRecordsResult.TopUpRecord item, int index) {
        tvTitle.setText("订单号："+item.getSerial_number());
        // Every status path sets the text, including the empty default, so a reused row never
        // keeps an old label.
        updateStatus(item.getStatus());
        tvPrice.setText("¥ "+item.getMoney());
        tvTime.setText("充值时间:"+item.getRecharge_time());

    }

    /**
     * Maps the numeric status to a label. 1 and 2 both read as in progress. Any other value clears
     * the text.
     */
    private void updateStatus(int status) {
        switch (status){
            case 1:
            case 2:
                tvStatus.setText("充值中");
                break;
            case 3:
                tvStatus.setText("充值成功");
                break;
            case 4:
                tvStatus.setText("预充值");
                break;
            default:
                tvStatus.setText("");
                break;

        }

    }
}

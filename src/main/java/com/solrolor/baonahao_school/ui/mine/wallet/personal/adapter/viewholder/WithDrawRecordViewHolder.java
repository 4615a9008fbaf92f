/*
 * Shows one withdrawal record in a list row: the order number, amount, time and a coloured status
 * label, plus a bottom tip line that is shown only for failed withdrawals. bind hands the record
 * to bindRecord, which other code can also call directly. The failure tip text comes from
 * showWithdrawFailTip.
 */
package com.solrolor.baonahao_school.ui.mine.wallet.personal.adapter.viewholder;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.WithDrawRecordsResponse;
import com.solrolor.baonahao_school.utils.LinkTextUtil;
import com.solrolor.baonahao_school.widget.recycler.BaseViewHolder;

public class WithDrawRecordViewHolder extends BaseViewHolder<WithDrawRecordsResponse.WithDrawRecordsResult.WithDrawRecord> {
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvPrice)
    TextView tvPrice;
    @Bind(R.id.tvTime)
    TextView tvTime;
    @Bind(R.id.tvStatus)
    TextView tvStatus;
    @Bind(R.id.tvBottom)
    TextView tvBottom;

    public WithDrawRecordViewHolder(View itemView) {
        super(itemView);
        // Fills the five annotated fields, including tvBottom, which both bindRecord and
        // showWithdrawFailTip use.
        ButterKnife.bind(this, itemView);
    }



    @Override
    public void bind(WithDrawRecordsResponse.WithDrawRecordsResult.WithDrawRecord item, int index) {
        // Ignores the list index, since the row content depends only on the record.
        bindRecord(item);
    }

    public void bindRecord(WithDrawRecordsResponse.WithDrawRecordsResult.WithDrawRecord item) {
        tvTitle.setText("订单号："+item.getTrade_no());
        tvPrice.setText("¥ "+item.getPrice());
        tvTime.setText("提现时间："+item.getWithdraw_time());
        // Each case sets text, colour and tvBottom visibility, because a reused row still carries
        // the previous record's values. Statuses other than 1 to 4 clear the text and hide tvBottom.
        switch (item.getStatus()){
            case 1:
                tvStatus.setText("提现成功");
                tvStatus.setTextColor(Color.parseColor("#999999"));
                tvBottom.setVisibility(View.GONE);
                break;
            case 2:
                tvStatus.setText("提现中");
                tvStatus.setTextColor(Color.parseColor("#007aff"));
                tvBottom.setVisibility(View.GONE);
                break;
            case 3:
                tvStatus.setText("提现失败");
                tvStatus.setTextColor(Color.parseColor("#ff3d3d"));
                tvBottom.setVisibility(View.VISIBLE);
                showWithdrawFailTip();
                break;

            // Status 4 renders exactly like status 3: a red failure label with the tip line
            // visible.
            case 4:
                tvStatus.setText("提现失败");
                tvStatus.setTextColor(Color.parseColor("#ff3d3d"));
                tvBottom.setVisibility(View.VISIBLE);
                showWithdrawFailTip();
                break;
            default:
                tvStatus.setText("");
                tvBottom.setVisibility(View.GONE);
                break;
        }
    }

    // Shows the failure tip with the payment provider's name highlighted
    private void showWithdrawFailTip() {

        // The highlighted name is joined in separately, and the same literal is passed to
        // applyLinks below, so both places must be changed together.
        tvBottom.setText("由于您的银行卡信息" + "京东代支付" + "审核未通过，提现失败");
        // Takes the TextView itself rather than a string, so it must come after the setText above.
        LinkTextUtil.applyLinks(tvBottom, "京东代支付", R.color.user_permission_tipColor);
    }

}

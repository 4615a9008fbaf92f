/*
 * Fills one row of the recommend-record list from a RecommendRecord: time, new and renewal
 * commission percentages, clue price and a status label. The status label becomes clickable only
 * for records of type 1. Its click hands the bound record to the listener the adapter passed in.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.adapter.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.SchoolApplication;
import com.solrolor.baonahao_school.api2.response.GetMyRecommendRecordResponse;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.adapter.RecommendRecordAdapter;
import com.solrolor.baonahao_school.widget.recycler.BaseViewHolder;

public class MyRecommendRecordHolder extends BaseViewHolder<GetMyRecommendRecordResponse.RecommendRecordResult.RecommendRecord> {

    @Bind(R.id.tvRecommendTime)
    TextView tvRecommendTime;
    @Bind(R.id.tvRecommendStatus)
    TextView tvRecommendStatus;
    @Bind(R.id.tvNewCommissionStatus)
    TextView tvNewCommissionStatus;
    @Bind(R.id.tvOldCommissionStatus)
    TextView tvOldCommissionStatus;
    @Bind(R.id.tvCluesPrice)
    TextView tvCluesPrice;


    /**
     * May be null; the click handler checks it first. A holder built without a listener shows the
     * label but does nothing on click.
     */
    RecommendRecordAdapter.OnRecordClickListener listener;

    public MyRecommendRecordHolder(View view, RecommendRecordAdapter.OnRecordClickListener listener) {
        super(view);
        this.listener = listener;
    }

    @Override
    public void bindRecord(GetMyRecommendRecordResponse.RecommendRecordResult.RecommendRecord record, int position) {
        tvRecommendTime.setText("推荐时间：" + record.getCreated());
        // TextUtils.isEmpty treats null and empty strings alike, so both show 0. For example, an
        // empty value gives 新报提成：0% while 15 gives 新报提成：15%. The clue price gets the same fallback
        // but no percent sign.
        tvNewCommissionStatus.setText("新报提成：" + (TextUtils.isEmpty(record.getNovaya_gazeta()) ? "0" : record.getNovaya_gazeta()) + "%");
        tvOldCommissionStatus.setText("续报提成：" + (TextUtils.isEmpty(record.getResubmit()) ? "0" : record.getResubmit()) + "%");
        tvCluesPrice.setText("线索单价(元)：" + (TextUtils.isEmpty(record.getClues_price()) ? "0" : record.getClues_price()));
        // Only types 1 and 2 change the status label. Any other type leaves its text, color and
        // clickability as they were.
        switch (record.getType()) {
            case 1://有结果
                tvRecommendStatus.setText("查看结果");
                tvRecommendStatus.setTextColor(SchoolApplication.getInstance().getResources().getColor(R.color.themeColor));
                tvRecommendStatus.setClickable(true);
                // A new listener is made on each bind so it carries this row's record. Rebinding a
                // recycled holder replaces the old record with the current one.
                tvRecommendStatus.setOnClickListener(new RecommendResultClickListener(this, record));
                break;
            case 2:
                tvRecommendStatus.setText("暂无结果");
                tvRecommendStatus.setClickable(false);
                tvRecommendStatus.setTextColor(SchoolApplication.getInstance().getResources().getColor(R.color.color6a6a6a));
                break;
        }
    }

    static class RecommendResultClickListener implements View.OnClickListener {
        private final MyRecommendRecordHolder holder;
        private final GetMyRecommendRecordResponse.RecommendRecordResult.RecommendRecord record;

        RecommendResultClickListener(MyRecommendRecordHolder holder, GetMyRecommendRecordResponse.RecommendRecordResult.RecommendRecord record) {
            this.holder = holder;
            this.record = record;
        }

        @Override
        public void onClick(View v) {
            if (holder.listener != null) {
                holder.listener.onRecordClick(record);
            }
        }
    }
}

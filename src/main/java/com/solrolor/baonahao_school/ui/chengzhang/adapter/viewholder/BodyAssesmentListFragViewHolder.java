/*
 * Fills one assessment list row from its item according to the status code given at construction:
 * the assessed branch shows a time and a details label, while the other hides the time and invites
 * an assessment. Name and avatar are set the same way in both branches.
 */
package com.solrolor.baonahao_school.ui.chengzhang.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.config.ImageOptions;
import com.solrolor.baonahao_school.data.model.response.AssessGetListResponse;
import com.solrolor.www.lib.tools.glide.ImageLoader2;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

/**
 * @描述 身体评估界面
 */
public class BodyAssesmentListFragViewHolder extends BaseViewHolder<AssessGetListResponse.Result.Data> {
    /**
     * Copied from the adapter, so it is the same for every row that adapter creates.
     */
    String assessType;
    @Bind(R.id.tvPinggu)
    TextView tvPinggu;
    @Bind(R.id.ivHead)
    ImageView ivHead;
    @Bind(R.id.tvName)
    TextView tvName;
    @Bind(R.id.tvTime)
    TextView tvTime;
    @Bind(R.id.tvMore)
    TextView tvMore;

    public BodyAssesmentListFragViewHolder(View itemView,String assessType) {
        super(itemView);
        this.assessType = assessType;
    }

    @Override
    public void attachContext(Context context) {
        // "1" marks an already assessed entry
        if (assessType.equals("1")) {
            tvPinggu.setText("已评估");
            tvMore.setText("查看详情");
            tvPinggu.setBackgroundResource(R.drawable.blue_2_deepblue_rect_fill_12);
            tvTime.setText(item.time);
            tvTime.setVisibility(View.VISIBLE);
        } else {
            tvPinggu.setText("未评估");
            tvPinggu.setBackgroundResource(R.drawable.orange_rect_fill_12);
            tvMore.setText("去评估");
            // GONE rather than INVISIBLE, so the row gives up the time's space; a recycled row's
            // earlier time text stays set but is not shown.
            tvTime.setVisibility(View.GONE);
        }
        tvName.setText(item.student_name);
        ImageLoader2.load(context, item.avatar, ivHead, ImageOptions.childOptions());
    }
}

/*
 * Shows one activity row: the constructor hides the download and share controls for rows of
 * finished activities, and attachContext fills the texts and poster image from the current item
 * and wires the two click handlers. Both handlers check the item's state, then either ask the
 * hosting BaiTuanView to show the activity detail, passing "1" for share and "2" for download, or
 * show a toast.
 */
package com.solrolor.baonahao_school.ui.baituan.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.config.ImageOptions;
import com.solrolor.baonahao_school.data.model.response.GetRegimentActivitiesListResponse;
import com.solrolor.baonahao_school.ui.baituan.contract.BaiTuanView;
import com.solrolor.baonahao_school.ui.baituan.fragment.BaiTuanFragFragment;
import com.solrolor.www.lib.tools.glide.ImageLoader2;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

public class BaiTuanFragViewHolder extends BaseViewHolder<GetRegimentActivitiesListResponse.Result.Data> {

    @Bind(R.id.tvName)
    TextView tvName;
    @Bind(R.id.ivHaiBao)
    ImageView ivHaiBao;
    @Bind(R.id.ivShare)
    ImageView ivShare;
    @Bind(R.id.tvInfo)
    TextView tvInfo;
    @Bind(R.id.tvTime)
    TextView tvTime;
    @Bind(R.id.tvDownload)
    TextView tvDownload;
    /**
     * Tab state this row belongs to; it decides once, at construction, whether the row's actions
     * are shown.
     */
    BaiTuanFragFragment.ActivityState activityState;

    public BaiTuanFragViewHolder(View itemView, BaiTuanFragFragment.ActivityState activityState) {
        super(itemView);
        this.activityState = activityState;

        // The views are read right after super returns, so they must already be bound by then;
        // activityState must be non-null or the equals call throws.
        if (activityState.equals(BaiTuanFragFragment.ActivityState.Over)) {
            tvDownload.setVisibility(View.GONE);
            ivShare.setVisibility(View.GONE);
        }

    }

    @Override
    public void attachContext(final Context context) {
        tvName.setText(item.name);
        tvInfo.setText(item.intro);
        // The validity period gets a fixed label in front of it.
        tvTime.setText("活动有效期：" + item.time);
        ImageLoader2.load(context, item.poster_path, ivHaiBao, ImageOptions.downloadOptions());
        tvDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only state "1" lets the row open its detail; the share icon below keeps the same
                // check but passes code "1" instead of "2".
                if (item.state.equals("1")) {
                    if (context instanceof BaiTuanView) {
                        ((BaiTuanView) context).showActivityDetail("2", item);
                    }
                } else {
                    ((BaiTuanView) context).showToast("您没有参加此次活动，请联系管理员处理");
                }
            }
        });

        ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.state.equals("1")) {
                    if (context instanceof BaiTuanView) {
                        ((BaiTuanView) context).showActivityDetail("1", item);
                    }
                } else {
                    ((BaiTuanView) context).showToast("您没有参加此次活动，请联系管理员处理");
                }
            }
        });
    }
}

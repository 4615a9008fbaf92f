/*
 * Draws the header row of one apply-harvest group: the referrer's avatar or the platform logo, the
 * referrer phone, the channel, lesson and campus names, and an arrow that shows whether the group
 * is open. The views are bound in the constructor, so the holder is usable as soon as it is
 * created. Rows are filled only through the three-argument bindData, which also takes the
 * expansion state.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.config.ImageOptions;
import com.solrolor.baonahao_school.data.AppEnvironment;
import com.solrolor.baonahao_school.data.model.response.ApplyHarvestLoadedResponse;
import com.solrolor.baonahao_school.utils.CommonUtils;
import com.solrolor.baonahao_school.widget.recycler.BaseViewHolder;
import com.solrolor.www.lib.tools.glide.ImageLoader2;

public class ApplyHarvestViewHolder extends BaseViewHolder<ApplyHarvestLoadedResponse.ApplyHarvests.ApplyHarvest> {
    @Bind(R.id.sroHead)
    ImageView sroHead;
    @Bind(R.id.sroPhoneNumber)
    TextView sroPhoneNumber;
    @Bind(R.id.channelTypeName)
    TextView channelTypeName;
    @Bind(R.id.lessonName)
    TextView lessonName;
    @Bind(R.id.campus)
    TextView campus;
    @Bind(R.id.clueDetail)
    ImageView clueDetail;

    public ApplyHarvestViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    /**
     * Does nothing, so the overload below must be used instead; otherwise the row keeps whatever
     * it showed for an earlier record.
     */
    @Override
    public void bindData(ApplyHarvestLoadedResponse.ApplyHarvests.ApplyHarvest applyHarvest, int position) {

    }

    public void bindData(ApplyHarvestLoadedResponse.ApplyHarvests.ApplyHarvest applyHarvest, int position, boolean isExpand) {
        if (isExpand) {
            showExpanded();
        } else {
            showCollapsed();
        }


        if ("报哪好".equals(applyHarvest.getChannel_name())) {
            sroHead.setImageResource(R.mipmap.ic_baonahao_logo);
        } else {
            String url = AppEnvironment.getCurrentConfig().getImageBaseUrl() + applyHarvest.getAvatar();
            // The tag holds the avatar URL last bound here, so a new load starts only when the URL
            // differs. The first bind sees a null tag and loads, while rebinding the same record
            // skips the request.
            if (!url.equals(sroHead.getTag())) {
                ImageLoader2.load(itemView.getContext(), url, sroHead, ImageOptions.avatarOptions());
            }
        }
        sroHead.setTag(AppEnvironment.getCurrentConfig().getImageBaseUrl() + applyHarvest.getAvatar());

        // getReference_phone must be non-null here. A phone without a run of four asterisks is
        // shown whole with an advisor suffix, and the channel gets an official-platform suffix. A
        // phone that already has the asterisks goes through CommonUtils.maskString with 4 and 8,
        // and the channel name is shown bare.
        if (!applyHarvest.getReference_phone().contains("****")) {
            sroPhoneNumber.setText("招生专员:" + applyHarvest.getReference_phone()+"课程顾问");
            channelTypeName.setText(applyHarvest.getChannel_name()+"官方平台");
        } else {
            sroPhoneNumber.setText("招生专员:" + CommonUtils.maskString(applyHarvest.getReference_phone(), 4, 8));
            channelTypeName.setText(applyHarvest.getChannel_name());
        }
        lessonName.setText(applyHarvest.getGoods_name());
        campus.setText(String.format("分校：%s", applyHarvest.getCampus_name()));
    }

    /**
     * clearAnimation cancels any animation running on the arrow before its image is swapped;
     * showCollapsed does the same.
     */
    public void showExpanded() {
        clueDetail.clearAnimation();
        clueDetail.setImageResource(R.mipmap.child_item_open);
    }

    public void showCollapsed() {
        clueDetail.clearAnimation();
        clueDetail.setImageResource(R.mipmap.child_item);
    }
}

/*
 * Draws the header row of one clue-harvest group with a claim button: the referrer's avatar or the
 * platform logo, the referrer phone and channel, the intent type, the campus, and an arrow showing
 * whether the group is open. initView calls the base initView and then hooks up the throttled
 * claim listener, which hands the stored record to the ClueHarvestCallback. The three-argument
 * bindData stores that record, sets the arrow from the expansion state, and applies the purchase
 * status to the button and to the arrow's visibility. The two-argument override does nothing.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.config.ImageOptions;
import com.solrolor.baonahao_school.data.AppEnvironment;
import com.solrolor.baonahao_school.data.model.response.ClueHarvestLoadedResponse;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.adapter.callback.ClueHarvestCallback;
import com.solrolor.baonahao_school.utils.CommonUtils;
import com.solrolor.baonahao_school.widget.dialog.BaseAwardViewHolder;
import com.solrolor.www.lib.listener.ClickThrottleListener;
import com.solrolor.www.lib.tools.glide.ImageLoader2;

public class ClueHarvestViewHolder extends BaseAwardViewHolder<ClueHarvestLoadedResponse.ClueHarvests.ClueHarvest> {
    @Bind(R.id.sroHead)
    ImageView sroHead;
    @Bind(R.id.sroPhoneNumber)
    TextView sroPhoneNumber;
    @Bind(R.id.channelTypeName)
    TextView channelTypeName;
    @Bind(R.id.intentName)
    TextView intentName;
    @Bind(R.id.clueDetail)
    ImageView clueDetail;
    @Bind(R.id.campus)
    TextView campus;
    @Bind(R.id.get)
    TextView get;
    private ClueHarvestCallback callback;
    private ClueHarvestLoadedResponse.ClueHarvests.ClueHarvest clueHarvest;

    public ClueHarvestViewHolder(ClueHarvestCallback callback) {
        this.callback = callback;
    }

    @Override
    public void initView(View view) {
        // get is dereferenced right below, so the base initView must have filled the @Bind fields
        // by the time it returns.
        super.initView(view);

        get.setOnClickListener(new ClickThrottleListener() {
            @Override
            public void onSingleClick(View v) {
                    // Unlike the detail holders, callback is not null-checked here, so the holder
                    // needs a non-null ClueHarvestCallback. The record sent is the one from the
                    // last three-argument bindData.
                    callback.onHarvestSelected(clueHarvest);
            }
        });
    }

    @Override
    public void bindData(ClueHarvestLoadedResponse.ClueHarvests.ClueHarvest clueHarvest, int dataPosition) {

    }

    public void bindData(ClueHarvestLoadedResponse.ClueHarvests.ClueHarvest clueHarvest, int dataPosition, boolean isExpand) {
        this.clueHarvest = clueHarvest;
        if (isExpand) {
            showExpanded();
        } else {
            showCollapsed();
        }


        if ("报哪好".equals(clueHarvest.getChannel_name())) {
            sroHead.setImageResource(R.mipmap.ic_baonahao_logo);
        } else {
            String url = AppEnvironment.getCurrentConfig().getImageBaseUrl() + clueHarvest.getAvatar();
            // Compares against the URL tagged on the last bind, so the same avatar is not
            // requested twice for this view.
            if (!url.equals(sroHead.getTag())) {
                ImageLoader2.load(itemView.getContext(), url, sroHead, ImageOptions.avatarOptions());
            }
        }
        sroHead.setTag(AppEnvironment.getCurrentConfig().getImageBaseUrl() + clueHarvest.getAvatar());

        if (!clueHarvest.getReference_phone().contains("****")) {
            sroPhoneNumber.setText("招生专员:" + clueHarvest.getReference_phone() + "课程顾问");
            channelTypeName.setText(clueHarvest.getChannel_name() + "官方平台");
        } else {
            sroPhoneNumber.setText("招生专员:" + CommonUtils.maskString(clueHarvest.getReference_phone(), 4, 8));
            channelTypeName.setText(clueHarvest.getChannel_name());
        }
        intentName.setText(clueHarvest.getType_name());

        // Status 2 leaves the button enabled with the claim label and hides the arrow. Statuses 1
        // and 3 disable the button with a claimed or claimed-for-free label and show the arrow.
        // Any other value matches no case, so the button and the arrow keep the state the previous
        // record left.
        switch (clueHarvest.getPurchase_status()){
            //已领取
            case 1:
                get.setEnabled(false);
                get.setText("已领取");
                clueDetail.setVisibility(View.VISIBLE);
                break;
            //未领取
            case 2:
                get.setEnabled(true);
                get.setText("领取");
                clueDetail.setVisibility(View.GONE);
                break;
            //免费领取
            case 3:
                get.setEnabled(false);
                get.setText("已免费领取");
                clueDetail.setVisibility(View.VISIBLE);
                break;
        }
        campus.setText(String.format("分校：%s", clueHarvest.getCampus_name()));
    }

    public void showExpanded() {
        clueDetail.clearAnimation();
        clueDetail.setImageResource(R.mipmap.child_item_open);
    }

    public void showCollapsed() {
        clueDetail.clearAnimation();
        clueDetail.setImageResource(R.mipmap.child_item);
    }

}

/*
 * Fills one admission-officer row. It loads the avatar from the image server, shows the phone
 * number either masked or as a placeholder, and puts the clue and class-enrolment counts into
 * fixed label text. The views are attached once in the constructor, so bind can reuse them each
 * time the holder is recycled for another row.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.channel.management.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.config.ImageOptions;
import com.solrolor.baonahao_school.data.AppEnvironment;
import com.solrolor.baonahao_school.data.model.response.ChannelAdmissionOfficersResponse;
import com.solrolor.baonahao_school.utils.CommonUtils;
import com.solrolor.baonahao_school.widget.recycler.BaseViewHolder;
import com.solrolor.www.lib.tools.check.Validator;
import com.solrolor.www.lib.tools.glide.ImageLoader2;

/**
 * 渠道管理-招生负责人-渠道负责人Item
 */

public class ChannelAdmissionOfficersViewHolder extends BaseViewHolder<ChannelAdmissionOfficersResponse.Result.ChannelAdmissionOfficer> {

    @Bind(R.id.phoneNumber)
    TextView phoneNumber;
    @Bind(R.id.clueContributionTotal)
    TextView clueContributionTotal;//线索贡献数量
    @Bind(R.id.applyContributionTotal)
    TextView applyContributionTotal;//报班贡献数量
    @Bind(R.id.sroHead)
    ImageView sroHead;//头像

    public ChannelAdmissionOfficersViewHolder(View itemView) {
        super(itemView);
        // Runs after super so that the four annotated fields are filled from this row's views
        // before any bind call.
        ButterKnife.bind(this, itemView);
    }


    @Override
    public void bind(ChannelAdmissionOfficersResponse.Result.ChannelAdmissionOfficer channelAdmissionOfficer, int i) {
        // The avatar value is appended as-is to the configured image server URL, so it is expected
        // to be a path on that server.
        ImageLoader2.load(itemView.getContext(), AppEnvironment.getCurrentConfig().getImageServerUrl() + channelAdmissionOfficer.getAvatar(),
                sroHead, ImageOptions.avatarOptions());
        // Only a value that passes the phone check is shown, masked with the range 4 to 8.
        // Anything else, including an empty value, shows a fixed placeholder.
        if (Validator.isPhoneNumber(channelAdmissionOfficer.getPhone())) {
            phoneNumber.setText(CommonUtils.maskString(channelAdmissionOfficer.getPhone(), 4, 8));
        } else {//手机号码为空的情况 获取不到手机号码的情况
            phoneNumber.setText("****");
        }

        // The raw counts go between fixed prefix and suffix labels without any number formatting.
        clueContributionTotal.setText("\u7ebf\u7d22\u8d21\u732e" + channelAdmissionOfficer.getClue_num() + "\u6761");
        applyContributionTotal.setText("\u62a5\u73ed\u8d21\u732e" + channelAdmissionOfficer.getClass_num() + "\u540d");

    }
}

/*
 * Fills one list row for an SRO entry: the constructor binds the row's views once, and bindData,
 * called with each data item, loads the avatar into the circular image and writes a masked phone
 * number and two contribution counts.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.channel.management.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.aft.tools.Predictor;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.api.ApiConstants;
import com.solrolor.baonahao_school.api2.response.SROsLoadedResponse;
import com.solrolor.baonahao_school.utils.CommonUtils;
import com.solrolor.baonahao_school.utils.image.ImageLoader;
import com.solrolor.baonahao_school.utils.image.ImageOptions;
import com.solrolor.baonahao_school.widget.recycler.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

public class SROViewHolder extends BaseViewHolder<SROsLoadedResponse.SROs.SRO>{
    @Bind(R.id.phoneNumber)
    TextView phoneNumber;
    @Bind(R.id.clueContributionTotal)
    TextView clueContributionTotal;
    @Bind(R.id.applyContributionTotal)
    TextView applyContributionTotal;
    @Bind(R.id.sroHead)
    CircleImageView sroHead;


    public SROViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(SROsLoadedResponse.SROs.SRO data, int position) {
        // The avatar value is appended straight to IMAGE_BASE_URL with no separator added.
        ImageLoader.getInstance().displayImage(ApiConstants.IMAGE_BASE_URL+data.getAvatar(), sroHead, ImageOptions.defaultOptions());
        // Only values Predictor accepts as mobile numbers reach maskString; anything else shows a
        // fixed four-asterisk placeholder.
        if(Predictor.isMobilePhoneNumber(data.getPhone())){
            phoneNumber.setText(CommonUtils.maskString(data.getPhone(), 4, 8));
        }else{
            phoneNumber.setText("****");
        }

        // Counts are joined into the label text as they are, so a clue_num of 5 shows as 线索贡献5条.
        clueContributionTotal.setText("线索贡献"+data.getClue_num()+"条");
        applyContributionTotal.setText("报班贡献"+data.getClass_num()+"名");
        
    }
}

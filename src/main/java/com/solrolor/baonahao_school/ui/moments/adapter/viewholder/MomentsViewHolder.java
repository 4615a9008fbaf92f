/*
 * Renders one tile of the moments add-image grid from a HomeWorkImagesAdapter.ImageItem: either an
 * add tile or a photo or video thumbnail. attachContext reads the item held by BaseViewHolder, so
 * the item must be set before it runs, and the five views come from the ButterKnife bindings.
 */
package com.solrolor.baonahao_school.ui.moments.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.SchoolApplication;
import com.solrolor.baonahao_school.ui.homework.adapter.HomeWorkImagesAdapter;
import com.solrolor.www.lib.tools.glide.ImageLoader2;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

import java.io.File;

/**
 * 家校合一添加图片
 */
public class MomentsViewHolder extends BaseViewHolder<HomeWorkImagesAdapter.ImageItem> {
    @Bind(R.id.momentsSendimageImage)
    public ImageView momentsSendimageImage;
    @Bind(R.id.momentsSendimageAdd)
    public LinearLayout momentsSendimageAdd;
    @Bind(R.id.momentsSendimageDel)
    public ImageView momentsSendimageDel;
    @Bind(R.id.momentsSendimagePlay)
    public ImageView momentsSendimagePlay;
    @Bind(R.id.momentsSendimageDuration)
    public TextView momentsSendimageDuration;

    public MomentsViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Every branch sets the visibility of all four overlay views, so a recycled holder never keeps
     * the delete button, play icon or duration from a previous item. getMediaType() must not be
     * null, since equals is called on it.
     */
    @Override
    public void attachContext(Context context) {
        if (item.getMediaType().equals(HomeWorkImagesAdapter.MediaType2.ADD)) {
            momentsSendimageAdd.setVisibility(View.VISIBLE);
            momentsSendimageDel.setVisibility(View.GONE);
            momentsSendimageDuration.setVisibility(View.GONE);
            momentsSendimagePlay.setVisibility(View.GONE);
            momentsSendimageImage.setImageResource(R.mipmap.home_work_add);
        } else {
            momentsSendimageAdd.setVisibility(View.GONE);
            if (item.isEnabled()) {
                momentsSendimageDel.setVisibility(View.VISIBLE);
            } else {
                momentsSendimageDel.setVisibility(View.GONE);
            }
            // Locked items load their path through ImageLoader2 with a fallback image for both
            // loading and error; other items treat the path as a local file and load it with Glide
            // without a placeholder. Both use the application context, so Glide ties the requests
            // to the application rather than to a screen.
            if (item.isLocked()) {
                ImageLoader2.load(SchoolApplication.getAppContext(), item.getPath(), momentsSendimageImage, new RequestOptions().placeholder(R.mipmap.defalut_image_homework).error(R.mipmap.defalut_image_homework));
            } else {
                File file = new File(item.getPath());
                Glide.with(SchoolApplication.getAppContext()).load(file).into(momentsSendimageImage);
            }
            if (item.getMediaType().equals(HomeWorkImagesAdapter.MediaType2.VIDEO)) {
                momentsSendimageDuration.setVisibility(View.VISIBLE);
                momentsSendimagePlay.setVisibility(View.VISIBLE);
                momentsSendimageDuration.setText(item.getThumbnailPath());
            } else {
                momentsSendimageDuration.setVisibility(View.GONE);
                momentsSendimagePlay.setVisibility(View.GONE);
            }
        }
    }

}

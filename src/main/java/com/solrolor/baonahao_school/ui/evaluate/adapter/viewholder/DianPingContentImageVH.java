/*
 * Renders one tile of a media grid from the HomeWorkImagesAdapter.ImageItem held in the base
 * holder's item field. attachContext branches on the media type. An ADD tile shows only the add
 * layout over a fixed add icon. Any other item loads its picture, shows a delete icon when
 * enabled, and adds a play icon and duration label for VIDEO. The public view fields are filled by
 * the generated binder.
 */
package com.solrolor.baonahao_school.ui.evaluate.adapter.viewholder;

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

public class DianPingContentImageVH extends BaseViewHolder<HomeWorkImagesAdapter.ImageItem> {

    @Bind(R.id.dianpingContentSendimageImage)
    public ImageView dianpingContentSendimageImage;
    @Bind(R.id.dianpingContentSendimageAdd)
    public LinearLayout dianpingContentSendimageAdd;
    @Bind(R.id.dianpingContentSendimageDel)
    public ImageView dianpingContentSendimageDel;
    @Bind(R.id.dianpingContentSendimagePlay)
    public ImageView dianpingContentSendimagePlay;
    @Bind(R.id.dianpingContentSendimageDuration)
    public TextView dianpingContentSendimageDuration;


    public DianPingContentImageVH(View itemView) {
        super(itemView);
    }

    @Override
    public void attachContext(Context context) {
        // equals is called on getMediaType(), so a null media type throws here. ADD is checked
        // first, and every other type falls into the else branch.
        if(item.getMediaType().equals(HomeWorkImagesAdapter.MediaType2.ADD)){
            dianpingContentSendimageAdd.setVisibility(View.VISIBLE);
            dianpingContentSendimageDel.setVisibility(View.GONE);
            dianpingContentSendimagePlay.setVisibility(View.GONE);
            dianpingContentSendimageDuration.setVisibility(View.GONE);
            // The ADD tile reuses the image view for the add icon. Delete, play and duration are
            // hidden explicitly, so a reused holder never carries them over from a previous media
            // item.
            dianpingContentSendimageImage.setImageResource(R.mipmap.home_work_add);
        }
        else{
            dianpingContentSendimageAdd.setVisibility(View.GONE);
            // The delete icon shows only for enabled items and is hidden otherwise, again so
            // recycled views are reset.
            if (item.isEnabled()) {
                dianpingContentSendimageDel.setVisibility(View.VISIBLE);
            } else {
                dianpingContentSendimageDel.setVisibility(View.GONE);
            }

            // Locked items load their path through ImageLoader2, with the homework default image
            // as placeholder and error image. Unlocked items treat the path as a local file and
            // load it directly with Glide, with no placeholder.
            if (item.isLocked()) {
                ImageLoader2.load(SchoolApplication.getAppContext(), item.getPath(), dianpingContentSendimageImage, new RequestOptions().placeholder(R.mipmap.defalut_image_homework).error(R.mipmap.defalut_image_homework));

            } else {
                File file = new File(item.getPath());
                Glide.with(SchoolApplication.getAppContext()).load(file).into(dianpingContentSendimageImage);
            }
            // Play icon and duration label appear only for VIDEO; other media types hide both.
            if (item.getMediaType().equals(HomeWorkImagesAdapter.MediaType2.VIDEO)) {
                dianpingContentSendimageDuration.setVisibility(View.VISIBLE);
                dianpingContentSendimagePlay.setVisibility(View.VISIBLE);
                // The duration label shows the string from getThumbnailPath as is, not a computed
                // length.
                dianpingContentSendimageDuration.setText(item.getThumbnailPath());
            } else {
                dianpingContentSendimageDuration.setVisibility(View.GONE);
                dianpingContentSendimagePlay.setVisibility(View.GONE);
            }
        }
    }
}

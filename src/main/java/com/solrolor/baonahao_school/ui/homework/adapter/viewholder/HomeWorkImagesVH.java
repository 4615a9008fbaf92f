/*
 * Renders one tile of a homework media grid from an ImageItem. An ADD item shows only the add
 * icon. Other items show their picture, a delete button when the item is enabled, and a duration
 * label with a play icon when the item is a video. Each branch sets the visibility of all four
 * overlay views, so a recycled holder carries none of them over from its last item.
 */
package com.solrolor.baonahao_school.ui.homework.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.SchoolApplication;
import com.solrolor.baonahao_school.ui.homework.adapter.HomeWorkImagesAdapter;
import com.solrolor.www.lib.tools.glide.ImageLoader2;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

import java.io.File;

public class HomeWorkImagesVH extends BaseViewHolder<HomeWorkImagesAdapter.ImageItem> {

    @Bind(R.id.homeWorkImage)
    ImageView homeWorkImage;
    @Bind(R.id.homeworkAdd)
    public LinearLayout homeworkAdd;
    @Bind(R.id.homeWorkDelete)
    public ImageView homeWorkDelete;
    @Bind(R.id.tv_duration)
    public TextView tv_duration;
    @Bind(R.id.play)
    public ImageView play;


    public HomeWorkImagesVH(View itemView) {
        super(itemView);
    }

    @Override
    public void attachContext(Context context) {
        // item must be set before this runs, because its media type chooses the branch.
        if (item.getMediaType().equals(HomeWorkImagesAdapter.MediaType2.ADD)) {
            homeworkAdd.setVisibility(View.VISIBLE);
            homeWorkDelete.setVisibility(View.GONE);
            tv_duration.setVisibility(View.GONE);
            play.setVisibility(View.GONE);
            // Clearing first cancels any Glide load still attached to this recycled image view, so
            // that load cannot later replace the add icon.
            Glide.with(SchoolApplication.getAppContext()).clear(homeWorkImage);
            homeWorkImage.setImageResource(R.mipmap.home_work_add);
        } else {
            homeworkAdd.setVisibility(View.GONE);
            if (item.isEnabled()){
                homeWorkDelete.setVisibility(View.VISIBLE);
            }else{
                homeWorkDelete.setVisibility(View.GONE);
            }
            // Locked items pass their path to ImageLoader2 with the default homework image as both
            // placeholder and error image. Unlocked items are read from the path as a local File.
            if (item.isLocked()){
                ImageLoader2.load(SchoolApplication.getAppContext(),
                        item.getPath(), homeWorkImage, new RequestOptions().placeholder(R.mipmap.defalut_image_homework).error(R.mipmap.defalut_image_homework));
            }else {
                File file = new File(item.getPath());
                Glide.with(SchoolApplication.getAppContext())
                        .load(file)
                        .into(homeWorkImage);
            }


            // Only VIDEO items show the duration label and play icon; all other non-ADD items hide
            // both.
            if (item.getMediaType().equals(HomeWorkImagesAdapter.MediaType2.VIDEO)){
                tv_duration.setVisibility(View.VISIBLE);
                play.setVisibility(View.VISIBLE);
                tv_duration.setText(item.getThumbnailPath());
            }else{
                tv_duration.setVisibility(View.GONE);
                play.setVisibility(View.GONE);
            }

        }

    }
}

/*
 * Shows one student's evaluation in a recycled list row. attachContext fills the avatar, name and
 * time. It turns the score text into a star rating, a 0–100 point label and one of three verdict
 * strings. It rebuilds one title/value row per label in item.list, fills the fixed comment row,
 * and puts the optional video and then the images into a four-column grid. Each call replaces the
 * label rows and the grid adapter, so a recycled holder shows nothing left over from an earlier
 * item.
 */
package com.solrolor.baonahao_school.ui.evaluate.adapter.viewholder;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;

import com.luck.picture.lib.tools.DateUtils;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.config.ImageOptions;
import com.solrolor.baonahao_school.data.model.response.GetStudentLabelListResponse;
import com.solrolor.baonahao_school.ui.evaluate.adapter.DianPingContentImageAdapter;
import com.solrolor.baonahao_school.ui.homework.adapter.HomeWorkImagesAdapter;
import com.solrolor.baonahao_school.utils.oss.OssManager;
import com.solrolor.www.lib.tools.glide.ImageLoader2;
import com.solrolor.www.lib.tools.log.LogUtils;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class EvaluateVH extends BaseViewHolder<GetStudentLabelListResponse.Result.Data> {
    @Bind(R.id.studentPhoto)
    ImageView studentPhoto;
    @Bind(R.id.student_name)
    TextView student_name;
    @Bind(R.id.evaluate_time)
    TextView evaluate_time;
    @Bind(R.id.pingfen)
    RatingBar pingfen;
    @Bind(R.id.fenshu)
    TextView fenshu;
    @Bind(R.id.dianpingContent)
    TextView dianpingContent;
    @Bind(R.id.act)
    LinearLayout act;
    @Bind(R.id.pingyu)
    View pingyu;
    @Bind(R.id.recycleImage)
    RecyclerView recycleImage;
    /**
     * A new adapter is created on every attachContext call and replaces the previous one.
     */
    DianPingContentImageAdapter imageAdapter;
    public EvaluateVH(View view) {
        super(view);
    }

    @Override
    public void attachContext(Context context) {
        ImageLoader2.load(context, item.avatar, studentPhoto
                , ImageOptions.childOptions());
        evaluate_time.setText(item.created);
        student_name.setText(item.student_name);
        // If item.score is null or not a number, the parse fails, the error is logged and the
        // score stays 0. The row then shows no stars, "0分" and the lowest verdict.
        Float score = 0.0f;
        try {
             score = Float.parseFloat(item.score);
        } catch (Exception e) {
            LogUtils.logError(e,"Float score强转失败");
        }
        pingfen.setRating(score);
        // The score is scaled by 20 and truncated. For example, 4.5 gives 90 and 3.33 gives 66,
        // since 66.6 is truncated.
        fenshu.setText((int)(score*20)+"分");
        // There are three bands: 4 or more, at least 2.5, and below 2.5. A score of exactly 2.5
        // falls in the middle band.
        if (score>=4){
            dianpingContent.setText("表现极好");
        }else if (score>=2.5){
            dianpingContent.setText("表现一般");
        }else {
            dianpingContent.setText("有待加强");
        }
        // Rows from the item this holder showed before must be removed first. Without this, label
        // rows would pile up each time the holder is reused.
        act.removeAllViews();
        if (item.list != null) {
            for (GetStudentLabelListResponse.Result.Data.DataList datalist:item.list){
                // Each label row is inflated with no parent and then added to act. The local
                // itemView hides the holder's own itemView field inside this loop.
                View itemView = LayoutInflater.from(context).inflate(R.layout.item_evaluate_inner,null);
                TextView title_item = (TextView) itemView.findViewById(R.id.inner_title);
                title_item.setText(datalist.name+"：");
                TextView value_item = (TextView) itemView.findViewById(R.id.inner_value);
                // A null or empty label value shows the placeholder "无" instead of a blank.
                if (datalist.item != null && !datalist.item.equals("")) {
                    value_item.setText(datalist.item);
                }else {
                    value_item.setText("无");
                }
                act.addView(itemView);
            }
        }
        // pingyu reuses the inner_title and inner_value ids of the label-row layout. It always
        // shows the class comment, or "无" when that comment is null or empty.
        TextView title = (TextView) pingyu.findViewById(R.id.inner_title);
        title.setText("评语：");
        TextView value = (TextView) pingyu.findViewById(R.id.inner_value);
        if (item.class_evaluation != null && !item.class_evaluation.equals("")) {
            value.setText(item.class_evaluation);
        }else {
            value.setText("无");
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        imageAdapter = new DianPingContentImageAdapter(context);
        recycleImage.setLayoutManager(gridLayoutManager);
        recycleImage.setAdapter(imageAdapter);
        List<HomeWorkImagesAdapter.ImageItem> imageItems = new ArrayList<>();
        if (item.video != null) {
            // The video cell shows a snapshot image built from the video URL, and its video path
            // is set to the original URL.
            HomeWorkImagesAdapter.ImageItem videoItem = new HomeWorkImagesAdapter.ImageItem(OssManager.getInstance().buildVideoSnapshotUrl(item.video.url)
                    , HomeWorkImagesAdapter.MediaType2.VIDEO, true, false);
            // The duration is in seconds, so it is multiplied by 1000 for timeParse. The colons
            // are then swapped for ' and '' is appended, so "01:05" becomes "01'05''". This label
            // is stored through setThumbnailPath.
            String time = DateUtils.timeParse(Long.valueOf(item.video.duration) * 1000L);
            String rpText = time.replace(":", "\'");
            String text = rpText + "\'\'";
            videoItem.setThumbnailPath(text);
            videoItem.setVideoPath(item.video.url);
            imageItems.add(videoItem);
        }
        // Image entries come after the video, so a video, when present, is always the first cell.
        if (item.img != null) {
            for (String s : item.img) {
                HomeWorkImagesAdapter.ImageItem imageItem = new HomeWorkImagesAdapter.ImageItem(s
                        , HomeWorkImagesAdapter.MediaType2.NOMERA, true, false);
                imageItems.add(imageItem);
            }
        }
        // The assembled list, which may be empty, is handed to the new adapter in one call.
        imageAdapter.replaceImages(imageItems);
    }
}

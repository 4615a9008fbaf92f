/*
 * Fills one received-evaluation row from a GetReciveCommentResponse.Result.Data: reviewer avatar
 * and name, course image and class type, time and text, and three star ratings. attachContext
 * first chooses the reviewer display from the anonymity flag, then sets the course and comment
 * fields. Last, it parses the three score strings into the rating bars.
 */
package com.solrolor.baonahao_school.ui.evaluate.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.request.RequestOptions;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.SchoolApplication;
import com.solrolor.baonahao_school.config.ImageOptions;
import com.solrolor.baonahao_school.data.model.response.GetReciveCommentResponse;
import com.solrolor.baonahao_school.utils.ClassTypeUtils;
import com.solrolor.www.lib.tools.glide.ImageLoader2;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

public class EvaluateGetVH extends BaseViewHolder<GetReciveCommentResponse.Result.Data> {

    @Bind(R.id.jieshu)
    TextView jieshu;
    @Bind(R.id.class_name)
    TextView class_name;
    @Bind(R.id.courseAvatar)
    ImageView courseAvatar;
    @Bind(R.id.jiaoxuetaidu)
    RatingBar jiaoxuetaidu;
    @Bind(R.id.xuexixiaoguo)
    RatingBar xuexixiaoguo;
    @Bind(R.id.kehoufuwu)
    RatingBar kehoufuwu;
    @Bind(R.id.student_name)
    TextView student_name;
    @Bind(R.id.evaluate_time)
    TextView evaluate_time;
    @Bind(R.id.content)
    TextView content;
    @Bind(R.id.studentPhoto)
    ImageView studentPhoto;
    @Bind(R.id.banjiType)
    TextView banjiType;

    public EvaluateGetVH(View itemView) {
        super(itemView);
    }

    @Override
    public void attachContext(final Context context) {
        // Only the exact string "1" counts as anonymous, which shows a fixed icon and masks the
        // name. Any other value loads parent_img with childOptions and shows parent_name. equals
        // is called on is_anonymous, so a null flag throws.
        if (item.is_anonymous.equals("1")) {
            studentPhoto.setImageResource(R.mipmap.icon_an_img);
            student_name.setText("****");
        } else {
            ImageLoader2.load(context, item.parent_img, studentPhoto, ImageOptions.childOptions());
            student_name.setText(item.parent_name);
        }
        // The course image uses the application context, with the teacher default as placeholder
        // and error image. The reviewer photo above uses the passed context instead.
        ImageLoader2.load(SchoolApplication.getAppContext(), item.lesson_img, courseAvatar, new RequestOptions().placeholder(R.mipmap.teacher_default).error(R.mipmap.teacher_default));
        ClassTypeUtils.bindTypeName(item.class_type, banjiType);
        evaluate_time.setText(item.created);
        content.setText(item.curriculum_evaluation);

        class_name.setText(item.class_name);
        jieshu.setText(item.lesson_time);
        // Each score string goes through Float.parseFloat, so "4.5" gives 4.5 stars. A null score
        // throws NullPointerException and non-numeric text throws NumberFormatException while the
        // row is being bound.
        jiaoxuetaidu.setRating(Float.parseFloat(item.teaching_environment_score));
        xuexixiaoguo.setRating(Float.parseFloat(item.class_effect_score));
        kehoufuwu.setRating(Float.parseFloat(item.service_attitude_score));
    }
}

/*
 * Fills one lesson row from a GetLessonListResponse.Result.Data and opens the student evaluation
 * screen for that lesson when tapped. attachContext loads the course image and sets the class name
 * and lesson time. It formats the two counts through string resources and lets ClassTypeUtils
 * label the class type. Finally it installs a click listener on the whole row that carries the
 * lesson's details forward.
 */
package com.solrolor.baonahao_school.ui.evaluate.adapter.viewholder;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.request.RequestOptions;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.SchoolApplication;
import com.solrolor.baonahao_school.data.model.response.GetLessonListResponse;
import com.solrolor.baonahao_school.ui.evaluate.activity.DianPingStudentActivity;
import com.solrolor.baonahao_school.utils.ClassTypeUtils;
import com.solrolor.www.lib.tools.glide.ImageLoader2;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

public class DianPingVH extends BaseViewHolder<GetLessonListResponse.Result.Data> {

    @Bind(R.id.courseAvatar)
    ImageView courseAvatar;
    @Bind(R.id.class_name)
    TextView class_name;
    @Bind(R.id.jieshu)
    TextView jieshu;
    @Bind(R.id.chuqing_num)
    TextView chuqing_num;
    @Bind(R.id.evaluate_people)
    TextView evaluate_people;
    @Bind(R.id.banjiType)
    TextView banjiType;

    public DianPingVH(View itemView) {
        super(itemView);
    }

    @Override
    public void attachContext(final Context context) {
        // The image is loaded with the application context. The teacher default image shows while
        // loading and on failure, and dontAnimate skips the transition into the view.
        ImageLoader2.load(SchoolApplication.getAppContext(), item.img, courseAvatar, new RequestOptions().placeholder(R.mipmap.teacher_default).error(R.mipmap.teacher_default).dontAnimate());
        class_name.setText(item.class_name);
        jieshu.setText(item.lesson_time);
        // atte_total and comment_total are passed as format arguments to chu_qin_ren_shu and
        // yi_ping_ren_shu, so those string resources decide how each count is worded.
        chuqing_num.setText(context.getString(R.string.chu_qin_ren_shu,item.atte_total));
        evaluate_people.setText(context.getString(R.string.yi_ping_ren_shu,item.comment_total));
        ClassTypeUtils.bindTypeName(item.class_type, banjiType);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The context given to attachContext is cast to Activity, so binding with a
                // non-Activity context makes the tap throw ClassCastException. Lesson id, class
                // name, class type and open date are handed to the launched screen.
                DianPingStudentActivity.launch((Activity) context, item.lesson_id, item.class_name,item.class_type,item.open_date);
            }
        });
    }
}

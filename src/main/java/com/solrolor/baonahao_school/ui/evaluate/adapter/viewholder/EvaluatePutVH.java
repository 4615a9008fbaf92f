/*
 * Shows one class-lesson row from the comment-class response and opens the evaluation screen when
 * the row is tapped. ButterKnife fills the six fields from the layout through the @Bind
 * annotations. The base holder's item must be set before attachContext runs, because attachContext
 * reads it to fill the cover image, class name, lesson time, attendance and comment counts, and
 * type label. It then installs a click listener that builds a title from the class name and lesson
 * date and passes it, with the lesson ids, to EvaluateActivity.
 */
package com.solrolor.baonahao_school.ui.evaluate.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.request.RequestOptions;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.SchoolApplication;
import com.solrolor.baonahao_school.data.model.response.GetCommentClassResponse;
import com.solrolor.baonahao_school.ui.evaluate.activity.EvaluateActivity;
import com.solrolor.baonahao_school.utils.ClassTypeUtils;
import com.solrolor.www.lib.tools.glide.ImageLoader2;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

public class EvaluatePutVH extends BaseViewHolder<GetCommentClassResponse.Result.Data> {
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

    public EvaluatePutVH(View view) {
        super(view);
    }

    @Override
    public void attachContext(Context context) {
        // The image loads with the application context and uses the same default picture both as
        // the placeholder and when loading fails. Animation is turned off.
        ImageLoader2.load(SchoolApplication.getAppContext(), item.img,
                courseAvatar, (new RequestOptions()).placeholder(R.mipmap.teacher_default).error(R.mipmap.teacher_default).dontAnimate());
        class_name.setText(item.class_name);
        jieshu.setText(item.lesson_time);
        // Both counts go into formatted string resources as their only argument.
        chuqing_num.setText(context.getString(R.string.chu_qin_ren_shu, item.atte_total));
        evaluate_people.setText(context.getString(R.string.yi_ping_ren_shu, item.comment_total));
        // ClassTypeUtils sets the class-type label from the item's class_type code.
        ClassTypeUtils.bindTypeName(item.class_type,banjiType);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the first space-separated token of lesson_time is kept. For "A B", the
                // title becomes class_name + "-A". An empty lesson_time splits into one empty
                // token, which leaves a trailing dash.
                String[] strings = item.lesson_time.split(" ");
                String name = item.class_name;
                if (strings!=null&&strings.length>0){
                    name = item.class_name+"-"+strings[0];
                }
                // The listener reads item when the row is tapped, so it uses whatever item the
                // holder holds at that moment.
                EvaluateActivity.start(context,name,item.lesson_id,item.class_type,item.open_date);
            }
        });
    }
}

/*
 * Shows one finished lesson in a lesson list and decides what a tap on it does. attachContext
 * fills the row from the inherited item and labels whether homework has been assigned. The click
 * handler either opens the edit screen with the homework id given at construction, or starts new
 * homework for the lesson, depending on the copy flag also given at construction.
 */
package com.solrolor.baonahao_school.ui.homework.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.request.RequestOptions;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.SchoolApplication;
import com.solrolor.baonahao_school.data.model.response.GetFinishedLessonResponse;
import com.solrolor.baonahao_school.ui.homework.activity.HomeWorkEditActivity;
import com.solrolor.baonahao_school.utils.ClassTypeUtils;
import com.solrolor.www.lib.tools.glide.ImageLoader2;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

public class KeChengVH extends BaseViewHolder<GetFinishedLessonResponse.Result.Data> {
    @Bind(R.id.courseAvatar)
    ImageView courseAvatar;
    @Bind(R.id.class_name)
    TextView className;
    @Bind(R.id.jieshu)
    TextView jieshu;
    @Bind(R.id.people_num)
    TextView peopleNum;
    @Bind(R.id.banjiType)
    TextView banjiType;
    @Bind(R.id.releaseType)
    TextView releaseType;
    /**
     * Fixed for the life of the holder; when true, a tap passes homeworkId on instead of starting
     * new homework.
     */
    boolean isCopyMode;
    String homeworkId;

    public KeChengVH(View itemView, boolean isCopyMode, String homeworkId) {
        super(itemView);
        this.isCopyMode = isCopyMode;
        this.homeworkId = homeworkId;
    }

    @Override
    public void attachContext(Context context) {
        ImageLoader2.load(SchoolApplication.getAppContext(), item.url, courseAvatar, new RequestOptions().placeholder(R.mipmap.teacher_default).error(R.mipmap.teacher_default));
        className.setText(item.goods_name);
        jieshu.setText(item.lesson);
        peopleNum.setText("班级人数：" + item.total);
        ClassTypeUtils.bindTypeName(item.class_type, banjiType);
        // Visibility is reset to VISIBLE first because the else branch below may have hidden the
        // label on an earlier call. Only is_release values 1 and 2 show a label; any other value,
        // null included, hides it.
        releaseType.setVisibility(View.VISIBLE);
        if ("1".equals(item.is_release)) {
            releaseType.setText("已布置");
        } else if ("2".equals(item.is_release)) {
            releaseType.setText("未布置");
        } else {
            releaseType.setVisibility(View.GONE);
        }
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isCopyMode and homeworkId are read when the tap happens. homeworkId is only used
                // in copy mode and is ignored otherwise.
                if (isCopyMode) {
                    HomeWorkEditActivity.startEditHomeWork(context, item.lesson_id, item.goods_id, homeworkId, item.class_type, item.goods_name);
                } else {
                    HomeWorkEditActivity.startNewWork(context, item.lesson_id, item.goods_id, item.class_type, item.goods_name);
                }
            }
        });
    }
}

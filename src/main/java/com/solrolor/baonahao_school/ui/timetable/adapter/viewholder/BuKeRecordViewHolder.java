/*
 * Displays one make-up record. attachContext loads the student's avatar into studentPhoto with
 * ImageLoader2 and writes student_name, goods_name, lesson, make_up_time and remark into the bound
 * text views, the last four each after a fixed label. The view fields are filled by the matching
 * ViewBinder, and item must be set before attachContext runs.
 */
package com.solrolor.baonahao_school.ui.timetable.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.config.ImageOptions;
import com.solrolor.baonahao_school.data.model.response.GetMakeUpLogResponse;
import com.solrolor.www.lib.tools.glide.ImageLoader2;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

public class BuKeRecordViewHolder extends BaseViewHolder<GetMakeUpLogResponse.Result.Data> {

    @Bind(R.id.studentPhoto)
    ImageView studentPhoto;
    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.class_name)
    TextView className;
    @Bind(R.id.keci)
    TextView keci;
    @Bind(R.id.time)
    TextView time;
    @Bind(R.id.beizhu)
    TextView beizhu;

    public BuKeRecordViewHolder(View rootView) {
        super(rootView);

    }


    @Override
    public void attachContext(final Context context) {
        ImageLoader2.load(context, item.avatar, studentPhoto, ImageOptions.teacherOptions());
        name.setText(item.student_name);
        // String concatenation turns a null field into the text null after the label instead of
        // failing.
        className.setText("班级名称：" + item.goods_name);
        keci.setText("缺勤课次：" + item.lesson);
        time.setText("补课时间：" + item.make_up_time);
        beizhu.setText("备注：" + item.remark);

    }

}

/*
 * Shows one student-warning row: attachContext copies fields of the bound
 * GetStudentWarningResponse.Result.Data item into the labels and avatar, and colours a status
 * badge from remark_status. The view fields are injected by ButterKnife through
 * LessonWarningViewHolder$$ViewBinder, so they are usable only after binding and must not be
 * private. tvXubao, flMessage and flPhone are public, letting code outside the holder reach them.
 */
package com.solrolor.baonahao_school.ui.homepage.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.config.ImageOptions;
import com.solrolor.baonahao_school.data.model.response.GetStudentWarningResponse;
import com.solrolor.www.lib.tools.glide.ImageLoader2;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

public class LessonWarningViewHolder extends BaseViewHolder<GetStudentWarningResponse.Result.Data> {

    @Bind(R.id.courseAvatar)
    ImageView courseAvatar;
    @Bind(R.id.tvStudentName)
    TextView tvStudentName;
    @Bind(R.id.tvXubao)
    public TextView tvXubao;
    @Bind(R.id.tvKeChengName)
    TextView tvKeChengName;
    @Bind(R.id.tvKeCi)
    TextView tvKeCi;
    @Bind(R.id.tvShengYuKeCi)
    TextView tvShengYuKeCi;
    @Bind(R.id.tvAdress)
    TextView tvAdress;
    @Bind(R.id.tvXuBaoStatic)
    TextView tvXuBaoStatic;
    @Bind(R.id.tvTeacherName)
    TextView tvTeacherName;
    @Bind(R.id.flMessage)
    public FrameLayout flMessage;
    @Bind(R.id.flPhone)
    public FrameLayout flPhone;

    public LessonWarningViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void attachContext(Context context) {
        // The avatar is loaded through ImageLoader2 with the child image options; the other fields
        // are plain text with a prefix or suffix added here, e.g. lesson_total 12 shows as "12课次".
        ImageLoader2.load(context, item.student_avatar, courseAvatar, ImageOptions.childOptions());
        tvStudentName.setText(item.student_name);
        tvKeChengName.setText(item.goods_name);
        tvAdress.setText("校区："+item.campus_name);
        tvKeCi.setText(item.lesson_total + "课次");
        tvShengYuKeCi.setText(item.surplus_lessons_total + "课次");
        tvTeacherName.setText("教师："+item.employee_name);
        // Only the codes "1" to "4" set the badge; any other value leaves whatever background and
        // text the badge already had, and a null code throws NullPointerException because a String
        // switch calls hashCode.
        switch (item.remark_status) {
            case "1":
                tvXuBaoStatic.setBackgroundResource(R.drawable.orange_ff6d15_rect_2);
                tvXuBaoStatic.setText("未续报");
                break;
            case "2":
                tvXuBaoStatic.setBackgroundResource(R.drawable.green_20dd3f_rect_2);
                tvXuBaoStatic.setText("意愿续报");
                break;
            case "3":
                tvXuBaoStatic.setBackgroundResource(R.drawable.blue_017dff_rect_2);
                tvXuBaoStatic.setText("已续报");
                break;
            case "4":
                tvXuBaoStatic.setBackgroundResource(R.drawable.red_ff3638_rect_2);
                tvXuBaoStatic.setText("不续报");
                break;
        }
    }
}

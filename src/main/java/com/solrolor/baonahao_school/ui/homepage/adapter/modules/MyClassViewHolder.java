/*
 * Fills one class card from a class list entry: attachContext sets the teacher line, date,
 * address, student count and title from the inherited item, lets ClassTypeUtils fill the banjiType
 * view from class_type, and loads the teacher photo into the image view.
 */
package com.solrolor.baonahao_school.ui.homepage.adapter.modules;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.request.RequestOptions;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.SchoolApplication;
import com.solrolor.baonahao_school.data.model.response.GetClassListResponse;
import com.solrolor.baonahao_school.utils.ClassTypeUtils;
import com.solrolor.www.lib.tools.glide.ImageLoader2;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

public class MyClassViewHolder extends BaseViewHolder<GetClassListResponse.Result.MyClasses>{

    @Bind(R.id.my_class_teacher)
    TextView teacher;
    @Bind(R.id.banjiType)
    TextView banjiType;
    @Bind(R.id.my_class_title)
    TextView title;
    @Bind(R.id.my_class_time)
    TextView time;
    @Bind(R.id.my_class_adress)
    TextView adress;
    @Bind(R.id.my_class_renshu)
    TextView renshu;
    @Bind(R.id.my_class_image)
    ImageView image;


    public MyClassViewHolder(View itemView) {
        super(itemView);
    }



    @Override
    public void attachContext(Context context) {
        // teacher_name is passed as a format argument to the zhu_jiang_lao_shi string, so the
        // surrounding wording comes from resources.
        teacher.setText(context.getString(R.string.zhu_jiang_lao_shi, item.teacher_name));
        time.setText(item.open_date);
        adress.setText(item.campus_address);
        // Likewise class_student_num is formatted into ban_ji_ren_shu; the resource's placeholder
        // must accept its type.
        renshu.setText(context.getString(R.string.ban_ji_ren_shu, item.class_student_num));
        title.setText(item.goods_name);
        // ClassTypeUtils gets the view itself rather than a string, so it decides what the
        // banjiType view shows.
        ClassTypeUtils.bindTypeName(item.class_type, banjiType);
        // The photo loads with the application context rather than the given context, and
        // teacher_default is both the placeholder and the error image.
        ImageLoader2.load(SchoolApplication.getAppContext(), item.teacher_photo, image, new RequestOptions().placeholder(R.mipmap.teacher_default).error(R.mipmap.teacher_default));
    }
}

/*
 * ListView adapter for choosing a course: the list comes from the constructor, is replaced by
 * setCourses or extended by addCourses, and each change asks the list to redraw. getView reuses
 * row views and their ViewHolder, which ViewHolder.from caches in the view's tag. It then loads
 * the teacher photo through Glide and fills labelled name, teacher, time, campus, sign-up count
 * and price texts. The list is stored by reference, so addCourses also changes a list the caller
 * still holds.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.SchoolApplication;
import com.solrolor.baonahao_school.data.model.response.GetGoodsClassOtmResponse;
import com.solrolor.www.lib.tools.check.Validator;

import java.util.ArrayList;

/**
 * 选择课程的适配器
 *
 */

public class SelectCourseAdapter extends BaseAdapter {

    private Activity activity;
    private ArrayList<GetGoodsClassOtmResponse.GetGoodsClassOtmResult.GoodsClassOtmData> courses;
    /**
     * Overwritten on each getView call, so it only ever refers to the most recently filled row.
     */
    private ViewHolder holder;
    private int selectedPosition = -1;

    public SelectCourseAdapter(Activity activity, ArrayList<GetGoodsClassOtmResponse.GetGoodsClassOtmResult.GoodsClassOtmData> courses) {
        this.courses = courses;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return Validator.isNotEmpty(courses) ? courses.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return getCourse(position);
    }

    /**
     * No bounds check: position must lie between 0 and getCount() minus 1.
     */
    public GetGoodsClassOtmResponse.GetGoodsClassOtmResult.GoodsClassOtmData getCourse(int position) {
        return courses.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it changes whenever the list is replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(activity, R.layout.adapter_select_course, null);
        }
        holder = ViewHolder.from(convertView);
        GetGoodsClassOtmResponse.GetGoodsClassOtmResult.GoodsClassOtmData course = courses.get(position);
        // Loading through the application context keeps the request independent of the activity's
        // lifecycle.
        Glide.with(SchoolApplication.getAppContext()).load(course.getTeacher_photo()).into(holder.courseAvatar);
        // Example: saled 12 and total 30 give 报名人数：12/30.
        holder.tvSingUpCount.setText("报名人数：" + course.getSaled()+"/"+course.getTotal());
        String courseName = TextUtils.isEmpty(course.getGoods_name()) ? "" : course.getGoods_name();
        holder.lessonName.setText(courseName);

        String teacherName = TextUtils.isEmpty(course.getTeacher_name()) ? "" : course.getTeacher_name();
        holder.teacherName.setText("主讲老师：" + teacherName);

        // An empty or null date leaves only the label, rather than appending the text null.
        if (TextUtils.isEmpty(course.getGoods_date())) {
            holder.lessonTime.setText("上课时间：" );
        } else {
            holder.lessonTime.setText("上课时间：" + course.getGoods_date());
        }
        String campusName = TextUtils.isEmpty(course.getCampus_name()) ? "" : course.getCampus_name();
        holder.campusName.setText("校区名称：" + campusName);
        holder.tvRealPrice.setText("¥"+course.getMall_cost());
        return convertView;
    }

    public void setCourses(ArrayList<GetGoodsClassOtmResponse.GetGoodsClassOtmResult.GoodsClassOtmData> courses) {
        this.courses = courses;
        notifyDataSetChanged();
    }

    public void addCourses(ArrayList<GetGoodsClassOtmResponse.GetGoodsClassOtmResult.GoodsClassOtmData> newCourses) {
        // When Validator.isEmpty accepts the current list, a fresh ArrayList replaces it before
        // appending. For example, if the current list is judged empty and newCourses holds ten
        // items, the result holds exactly those ten.
        if (Validator.isEmpty(this.courses)) {
            this.courses = new ArrayList<>();
        }
        if (Validator.isNotEmpty(newCourses)) {
            this.courses.addAll(newCourses);
        }
        notifyDataSetChanged();
    }

    static class ViewHolder {
        @Bind(R.id.lessonName)
        TextView lessonName;
        @Bind(R.id.teacherName)
        TextView teacherName;
        @Bind(R.id.lessonTime)
        TextView lessonTime;
        @Bind(R.id.campusName)
        TextView campusName;
        @Bind(R.id.tvRealPrice)
        TextView tvRealPrice;
        @Bind(R.id.courseAvatar)
        ImageView courseAvatar;
        @Bind(R.id.tvSingUpCount)
        TextView tvSingUpCount;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        /**
         * The first call for a view binds it and stores the holder in its tag; later calls for the
         * recycled view return that holder, so the ButterKnife lookups run once per view.
         */
        public static ViewHolder from(View view) {
            ViewHolder holder = (ViewHolder) view.getTag();
            if (holder == null) {
                holder = new ViewHolder(view);
                view.setTag(holder);
            }
            return holder;
        }
    }
}

/*
 * Binds the five TextViews of a SelectCourseViewHolder row by resource id and clears them on
 * unbind; it runs when initView calls ButterKnife.bind.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class SelectCourseViewHolder$$ViewBinder<T extends com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.adapter.viewholder.SelectCourseViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * A missing id, or a view that is not a TextView, raises an exception naming the field; fields
     * assigned before the failure stay set.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.lessonName = finder.castView((View) finder.findRequiredView(source, R.id.lessonName, "field 'lessonName'"), R.id.lessonName, "field 'lessonName'");
        target.teacherName = finder.castView((View) finder.findRequiredView(source, R.id.teacherName, "field 'teacherName'"), R.id.teacherName, "field 'teacherName'");
        target.lessonTime = finder.castView((View) finder.findRequiredView(source, R.id.lessonTime, "field 'lessonTime'"), R.id.lessonTime, "field 'lessonTime'");
        target.campusName = finder.castView((View) finder.findRequiredView(source, R.id.campusName, "field 'campusName'"), R.id.campusName, "field 'campusName'");
        target.lessonCount = finder.castView((View) finder.findRequiredView(source, R.id.lessonCount, "field 'lessonCount'"), R.id.lessonCount, "field 'lessonCount'");
    }

    /**
     * Nulls the same five fields, after which bindData would fail on null views.
     */
    @Override
    public void unbind(T target) {
        target.lessonName = null;
        target.teacherName = null;
        target.lessonTime = null;
        target.campusName = null;
        target.lessonCount = null;
    }
}

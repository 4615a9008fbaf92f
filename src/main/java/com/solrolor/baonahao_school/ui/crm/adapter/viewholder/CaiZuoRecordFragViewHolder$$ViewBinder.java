/*
 * Fills the five views of an operate-log holder (student name, avatar, two content lines and time)
 * from the row's layout, and nulls every one of them on unbind. The lookups run in field order,
 * and each must find its id or binding fails.
 */
package com.solrolor.baonahao_school.ui.crm.adapter.viewholder;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class CaiZuoRecordFragViewHolder$$ViewBinder<T extends com.solrolor.baonahao_school.ui.crm.adapter.viewholder.CaiZuoRecordFragViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // `findRequiredView` fails when the id is absent; `castView` then converts the view to the
        // field's declared type.
        view = finder.findRequiredView(source, R.id.tvCaoZuoStudentName, "field 'tvCaoZuoStudentName'");
        target.tvCaoZuoStudentName = finder.castView(view, R.id.tvCaoZuoStudentName, "field 'tvCaoZuoStudentName'");
        view = finder.findRequiredView(source, R.id.ivCaoZuoCourseAvatar, "field 'ivCaoZuoCourseAvatar'");
        target.ivCaoZuoCourseAvatar = finder.castView(view, R.id.ivCaoZuoCourseAvatar, "field 'ivCaoZuoCourseAvatar'");
        view = finder.findRequiredView(source, R.id.tvCaoZuoContext1, "field 'tvCaoZuoContext1'");
        target.tvCaoZuoContext1 = finder.castView(view, R.id.tvCaoZuoContext1, "field 'tvCaoZuoContext1'");
        view = finder.findRequiredView(source, R.id.tvCaoZuoContext2, "field 'tvCaoZuoContext2'");
        target.tvCaoZuoContext2 = finder.castView(view, R.id.tvCaoZuoContext2, "field 'tvCaoZuoContext2'");
        view = finder.findRequiredView(source, R.id.tvCaoZuoTime, "field 'tvCaoZuoTime'");
        target.tvCaoZuoTime = finder.castView(view, R.id.tvCaoZuoTime, "field 'tvCaoZuoTime'");
    }

    @Override
    public void unbind(T target) {
        // Cleared in the same order as bound, so no view outlives the holder.
        target.tvCaoZuoStudentName = null;
        target.ivCaoZuoCourseAvatar = null;
        target.tvCaoZuoContext1 = null;
        target.tvCaoZuoContext2 = null;
        target.tvCaoZuoTime = null;
    }
}

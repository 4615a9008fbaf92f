/*
 * Looks up the calenderTitle and calenderNum text views in a CalenderLayout and assigns them to
 * its fields, failing when either id is missing; unbind nulls both fields so the target no longer
 * holds them.
 */
package com.solrolor.baonahao_school.ui.timetable.widget;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class CalenderLayout$$ViewBinder<T extends CalenderLayout> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.calenderTitle, "field 'calenderTitle'");
        target.calenderTitle = finder.castView(view, R.id.calenderTitle, "field 'calenderTitle'");
        view = finder.findRequiredView(source, R.id.calenderNum, "field 'calenderNum'");
        target.calenderNum = finder.castView(view, R.id.calenderNum, "field 'calenderNum'");
    }

    @Override
    public void unbind(T target) {
        target.calenderTitle = null;
        target.calenderNum = null;
    }
}

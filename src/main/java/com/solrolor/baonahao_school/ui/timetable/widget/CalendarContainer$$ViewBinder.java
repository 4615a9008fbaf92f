/*
 * Looks up the pager with id calendar in the inflated layout and assigns it to
 * CalendarContainer.calendar, failing when that view is absent; unbind nulls the field again.
 */
package com.solrolor.baonahao_school.ui.timetable.widget;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class CalendarContainer$$ViewBinder<T extends CalendarContainer> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.calendar, "field 'calendar'");
        target.calendar = finder.castView(view, R.id.calendar, "field 'calendar'");
    }

    @Override
    public void unbind(T target) {
        target.calendar = null;
    }
}

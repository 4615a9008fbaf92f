/*
 * Binds AdmissionsOfficerManagerTitleBar's views and routes five clickable views to its single
 * onClick method, which tells them apart by id. Only searchMessage and shareCourse are stored in
 * fields; the back image, the search area and the filter condition view are looked up just to
 * attach listeners, and each lookup fails with the quoted description if its id is absent.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.sro.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solrolor.baonahao_school.R;

public class AdmissionsOfficerManagerTitleBar$$ViewBinder<T extends AdmissionsOfficerManagerTitleBar> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.searchMessage, "field 'searchMessage' and method 'onClick'");
        target.searchMessage = finder.castView(view, R.id.searchMessage, "field 'searchMessage'");
        // DebouncingOnClickListener drops clicks that arrive before it re-enables itself after the
        // previous one, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.shareCourse, "field 'shareCourse' and method 'onClick'");
        target.shareCourse = finder.castView(view, R.id.shareCourse, "field 'shareCourse'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.tbBackImg, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.searchCourseNameOrTeacherName, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.filterCondition, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.searchMessage = null;
        target.shareCourse = null;
    }
}

/*
 * Looks up the tvAction and tvItemName TextViews by id and stores them on an
 * EnrollmentStudentTitleLayout. No click handling is bound, and unbind nulls both fields.
 */
package com.solrolor.baonahao_school.ui.popularize.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class EnrollmentStudentTitleLayout$$ViewBinder<T extends EnrollmentStudentTitleLayout> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the inflated layout lacks either id.
        view = finder.findRequiredView(source, R.id.tvAction, "field 'tvAction'");
        target.tvAction = finder.castView(view, R.id.tvAction, "field 'tvAction'");
        view = finder.findRequiredView(source, R.id.tvItemName, "field 'tvItemName'");
        target.tvItemName = finder.castView(view, R.id.tvItemName, "field 'tvItemName'");
    }

    @Override
    public void unbind(T target) {
        target.tvAction = null;
        target.tvItemName = null;
    }
}

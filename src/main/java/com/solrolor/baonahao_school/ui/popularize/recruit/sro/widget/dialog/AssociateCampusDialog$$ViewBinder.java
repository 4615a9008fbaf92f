/*
 * Wires AssociateCampusDialog's views for ButterKnife. bind stores the wheel found by id in the
 * target's associateCampus field, and routes clicks on the cancel and ok views to the target's
 * onClick through debouncing listeners. unbind clears the field again.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.sro.widget.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.mine.widget.wheelview.widget.WheelView;

public class AssociateCampusDialog$$ViewBinder<T extends AssociateCampusDialog> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is absent from the source, so the dialog layout must
        // contain all three views.
        view = finder.findRequiredView(source, R.id.associateCampus, "field 'associateCampus'");
        target.associateCampus = finder.castView(view, R.id.associateCampus, "field 'associateCampus'");
        view = finder.findRequiredView(source, R.id.cancel, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ok, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the field is cleared; the click listeners stay attached to their views.
        target.associateCampus = null;
    }
}

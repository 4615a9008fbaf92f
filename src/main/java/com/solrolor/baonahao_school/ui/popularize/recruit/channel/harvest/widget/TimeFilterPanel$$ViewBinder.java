/*
 * Connects the panel's views to its fields and handlers: bind stores the time tag text view on the
 * target and routes clicks on the seven range options, from all through nearYear, to the target's
 * onClick through ButterKnife's debouncing listeners, and unbind clears the stored tag view.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.widget;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solrolor.baonahao_school.R;

public class TimeFilterPanel$$ViewBinder<T extends TimeFilterPanel> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is missing from the inflated layout, naming the
        // quoted field or method in its message, so every id bound here must exist in the layout.
        view = finder.findRequiredView(source, R.id.timeTag, "field 'timeTag'");
        target.timeTag = finder.castView(view, R.id.timeTag, "field 'timeTag'");
        // All seven option views share one handler; the target tells them apart by the clicked
        // view's id.
        view = finder.findRequiredView(source, R.id.all, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.today, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.nearThreeDay, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.nearWeek, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.nearMonth, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.nearThreeMonth, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.nearYear, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    /**
     * Only the field is cleared here; the click listeners set in bind stay on their views.
     */
    @Override public void unbind(T target) {
        target.timeTag = null;
    }
}

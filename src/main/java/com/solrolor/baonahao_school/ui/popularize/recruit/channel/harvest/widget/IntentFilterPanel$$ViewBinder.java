/*
 * Connects the panel's views to its fields and handlers: bind looks up the tag text view and
 * stores it on the target, then routes clicks on the all, audition and consult views through
 * ButterKnife's debouncing listeners to the target's onClick, and unbind clears the stored tag
 * view.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.widget;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solrolor.baonahao_school.R;

public class IntentFilterPanel$$ViewBinder<T extends IntentFilterPanel> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is absent, putting the quoted description in its
        // message, so the layout must contain every id bound here.
        view = finder.findRequiredView(source, R.id.intentTag, "field 'intentTag'");
        target.intentTag = finder.castView(view, R.id.intentTag, "field 'intentTag'");
        view = finder.findRequiredView(source, R.id.all, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.audition, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.consult, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override public void unbind(T target) {
        target.intentTag = null;
    }
}

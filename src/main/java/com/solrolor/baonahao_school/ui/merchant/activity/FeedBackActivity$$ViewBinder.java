/*
 * Binds the feedback notice and input field of FeedBackActivity, and routes the submit button to
 * onClick through a debounced listener. findRequiredView throws if any of the three ids is missing
 * from the layout.
 */
package com.solrolor.baonahao_school.ui.merchant.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.solrolor.baonahao_school.R;

public class FeedBackActivity$$ViewBinder<T extends FeedBackActivity> implements ViewBinder<T> {
    @Override public void bind(Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.feedback, "field 'feedback'");
        target.feedback = finder.castView(view, R.id.feedback, "field 'feedback'");
        view = finder.findRequiredView(source, R.id.content, "field 'content'");
        target.content = finder.castView(view, R.id.content, "field 'content'");
        view = finder.findRequiredView(source, R.id.feedback_submit, "method 'onClick'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Only the two fields are cleared; the submit button was never stored in a field.
     */
    @Override public void unbind(T target) {
        target.feedback = null;
        target.content = null;
    }
}

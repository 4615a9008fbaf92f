/*
 * Connects the popup's four fields to views in the inflated layout and sends clicks on the two
 * option labels to the popup's onClick. unbind clears the same fields so the popup no longer holds
 * the views.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.channel.management.widget.popupwindow;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solrolor.baonahao_school.R;

public class SROFilterPopupWindow$$ViewBinder<T extends SROFilterPopupWindow> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.animateRoot = finder.findRequiredView(source, R.id.animateRoot, "field 'animateRoot'");
        target.shade = finder.findRequiredView(source, R.id.shade, "field 'shade'");
        View view;
        // findRequiredView throws if the layout lacks the id, so a renamed id fails at bind time
        // rather than leaving a null field.
        view = finder.findRequiredView(source, R.id.applyContributionDesc, "field 'applyContributionDesc' and method 'onClick'");
        target.applyContributionDesc = finder.castView(view, R.id.applyContributionDesc, "field 'applyContributionDesc'");
        // ButterKnife's debouncing listener drops a second click posted in the same frame, so one
        // tap runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.clueContributionDesc, "field 'clueContributionDesc' and method 'onClick'");
        target.clueContributionDesc = finder.castView(view, R.id.clueContributionDesc, "field 'clueContributionDesc'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Must list every field that bind assigns.
        target.animateRoot = null;
        target.shade = null;
        target.applyContributionDesc = null;
        target.clueContributionDesc = null;
    }
}

/*
 * Binds the filter panel: stores the status tag text view into sroStatusTag and gives a click
 * listener to each of the option views all, campusEmployee, invited and others. Each listener
 * filters rapid repeat clicks through DebouncingOnClickListener, then calls the panel's single
 * onClick, which tells the options apart by view id. unbind only nulls sroStatusTag; the click
 * listeners stay set on the views.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.widget;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solrolor.baonahao_school.R;

public class SROStatusFilterPanel$$ViewBinder<T extends SROStatusFilterPanel> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // All five lookups are required, so a layout missing the tag or any option id throws
        // during bind. The panel's constructor runs this bind through ButterKnife.bind right after
        // inflating its layout.
        view = finder.findRequiredView(source, R.id.sroStatusTag, "field 'sroStatusTag'");
        target.sroStatusTag = finder.castView(view, R.id.sroStatusTag, "field 'sroStatusTag'");
        ((View) finder.findRequiredView(source, R.id.all, "method 'onClick'")).setOnClickListener(new AllStatusClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.campusEmployee, "method 'onClick'")).setOnClickListener(new CampusEmployeeClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.invited, "method 'onClick'")).setOnClickListener(new InvitedClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.others, "method 'onClick'")).setOnClickListener(new OthersClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        target.sroStatusTag = null;
    }

    /**
     * DebouncingOnClickListener uses a flag shared by all such listeners. It ignores further
     * clicks until a task posted to the main thread re-enables them, then calls doClick. The four
     * listener classes differ only in name, and each forwards the clicked view to target.onClick.
     */
    static class AllStatusClickListener extends DebouncingOnClickListener {
        private final SROStatusFilterPanel target;

        AllStatusClickListener(SROStatusFilterPanel$$ViewBinder binder, SROStatusFilterPanel target) {
            this.target = target;
        }

        @Override
        public void doClick(View clicked) {
            target.onClick(clicked);
        }
    }

    static class CampusEmployeeClickListener extends DebouncingOnClickListener {
        private final SROStatusFilterPanel target;

        CampusEmployeeClickListener(SROStatusFilterPanel$$ViewBinder binder, SROStatusFilterPanel target) {
            this.target = target;
        }

        @Override
        public void doClick(View clicked) {
            target.onClick(clicked);
        }
    }

    static class InvitedClickListener extends DebouncingOnClickListener {
        private final SROStatusFilterPanel target;

        InvitedClickListener(SROStatusFilterPanel$$ViewBinder binder, SROStatusFilterPanel target) {
            this.target = target;
        }

        @Override
        public void doClick(View clicked) {
            target.onClick(clicked);
        }
    }

    static class OthersClickListener extends DebouncingOnClickListener {
        private final SROStatusFilterPanel target;

        OthersClickListener(SROStatusFilterPanel$$ViewBinder binder, SROStatusFilterPanel target) {
            this.target = target;
        }

        @Override
        public void doClick(View clicked) {
            target.onClick(clicked);
        }
    }
}

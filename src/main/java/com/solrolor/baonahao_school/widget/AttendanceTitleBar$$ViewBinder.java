/*
 * Connects an AttendanceTitleBar to its views. It binds the search message field and gives the
 * search and scan buttons listeners that forward to the bar's single onClick, which picks the
 * action by view id.
 */
package com.solrolor.baonahao_school.widget;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solrolor.baonahao_school.R;

public class AttendanceTitleBar$$ViewBinder<T extends AttendanceTitleBar> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.search_message, "field 'searchMessage'");
        target.searchMessage = finder.castView(view, R.id.search_message, "field 'searchMessage'");
        view = finder.findRequiredView(source, R.id.search_enter, "method 'onClick'");
        // ButterKnife's DebouncingOnClickListener ignores further clicks until its posted
        // re-enable runs, so a rapid double tap reaches onClick once.
        view.setOnClickListener(new AttendanceTitleBarSearchClickListener(this,target));
        view = finder.findRequiredView(source, R.id.scan_enter, "method 'onClick'");
        view.setOnClickListener(new AttendanceTitleBarScanClickListener(this,target));
    }

    @Override
    public void unbind(T target) {
        // Only the field is cleared; the two click listeners stay on their views.
        target.searchMessage = null;
    }

    static final class AttendanceTitleBarSearchClickListener extends DebouncingOnClickListener {
        /**
         * The binder argument is not kept; only the target is needed to forward the click.
         */
        private final AttendanceTitleBar target;

        AttendanceTitleBarSearchClickListener(Object binder, AttendanceTitleBar target) {
            this.target = target;
        }

        @Override
        public void doClick(View v) {
            target.onClick(v);
        }
    }

    static final class AttendanceTitleBarScanClickListener extends DebouncingOnClickListener {
        private final AttendanceTitleBar target;

        AttendanceTitleBarScanClickListener(Object binder, AttendanceTitleBar target) {
            this.target = target;
        }

        @Override
        public void doClick(View v) {
            target.onClick(v);
        }
    }
}

/*
 * Binds SRODetailActionBar's five views by id and hooks its award and status containers to the
 * bar's onClick. The two status texts and the divider are only stored, the divider as a plain
 * View. Each lookup fails with the quoted description if its id is absent from the inflated
 * layout, and castView checks the view fits the field's type.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.sro.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solrolor.baonahao_school.R;

public class SRODetailActionBar$$ViewBinder<T extends SRODetailActionBar> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.sroActionStatus, "field 'sroActionStatus'");
        target.sroActionStatus = finder.castView(view, R.id.sroActionStatus, "field 'sroActionStatus'");
        view = (View) finder.findRequiredView(source, R.id.awardStatus, "field 'awardStatus'");
        target.awardStatus = finder.castView(view, R.id.awardStatus, "field 'awardStatus'");
        view = (View) finder.findRequiredView(source, R.id.awardAction, "field 'awardAction' and method 'onClick'");
        target.awardAction = finder.castView(view, R.id.awardAction, "field 'awardAction'");
        // Clicks pass through a debouncing listener, so quick repeated taps reach onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.statusAction, "field 'statusAction' and method 'onClick'");
        target.statusAction = finder.castView(view, R.id.statusAction, "field 'statusAction'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.divider, "field 'divider'");
        target.divider = view;
    }

    @Override
    public void unbind(T target) {
        target.sroActionStatus = null;
        target.awardStatus = null;
        target.awardAction = null;
        target.statusAction = null;
        target.divider = null;
    }
}

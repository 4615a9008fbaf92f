/*
 * Connects an AppVersionActivity to its layout. bind looks up each required view by id in the
 * source, casts it to the type of the target field, and stores it on the activity. It also wires
 * the download button's click to the activity's onClick through a debouncing listener. unbind
 * clears the same fields, so the activity's view fields stay null until bind has run.
 */
package com.solrolor.baonahao_school.ui.mine.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solrolor.baonahao_school.R;

public class AppVersionActivity$$ViewBinder<T extends AppVersionActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails instead of returning null when the id is not in the layout, and
        // the description string names the field in that failure.
        target.appVersionStatus = finder.castView((View) finder.findRequiredView(source, R.id.appVersionStatus, "field 'appVersionStatus'"), R.id.appVersionStatus, "field 'appVersionStatus'");
        target.processorAgent = finder.castView((View) finder.findRequiredView(source, R.id.processorAgent, "field 'processorAgent'"), R.id.processorAgent, "field 'processorAgent'");
        target.updateFlag = finder.castView((View) finder.findRequiredView(source, R.id.updateFlag, "field 'updateFlag'"), R.id.updateFlag, "field 'updateFlag'");
        target.updateInformation = finder.castView((View) finder.findRequiredView(source, R.id.updateInformation, "field 'updateInformation'"), R.id.updateInformation, "field 'updateInformation'");
        target.progressBar = finder.castView((View) finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'");
        View view;
        // The download view is looked up once and used both for the field and for the click
        // listener, so its description names both uses.
        view = finder.findRequiredView(source, R.id.download, "field 'download' and method 'onClick'");
        target.download = finder.castView(view, R.id.download, "field 'download'");
        // DebouncingOnClickListener ignores further clicks until the first one has been handled,
        // so a quick double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.toolbar = finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.appBarLayout = finder.castView((View) finder.findRequiredView(source, R.id.appBarLayout, "field 'appBarLayout'"), R.id.appBarLayout, "field 'appBarLayout'");
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the click listener set in bind stays on the download view.
        target.appVersionStatus = null;
        target.processorAgent = null;
        target.updateFlag = null;
        target.updateInformation = null;
        target.progressBar = null;
        target.download = null;
        target.toolbar = null;
        target.appBarLayout = null;
    }
}

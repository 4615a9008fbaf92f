/*
 * Binds StudentShiftActivity's titleBar on top of the web-view fields handled by
 * BaseWebActivity$$ViewBinder, and clears it on unbind.
 */
package com.solrolor.baonahao_school.ui.homepage.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.base.BaseWebActivity$$ViewBinder;

public class StudentShiftActivity$$ViewBinder<T extends StudentShiftActivity> extends BaseWebActivity$$ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The parent binding runs first so the inherited fields are set before this class's own
        // lookup.
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
        target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        target.titleBar = null;
    }

}

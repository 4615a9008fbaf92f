/*
 * Looks up the three views the teacher-selection screen needs and assigns them to its fields,
 * after the base search screen has bound its own views. Unbind clears the base fields first and
 * then these three, so the activity keeps no view references once unbound.
 */
package com.solrolor.baonahao_school.ui.crm.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class ZJSTeacherSelectActivity$$ViewBinder<T extends com.solrolor.baonahao_school.ui.crm.activity.ZJSTeacherSelectActivity> extends com.solrolor.baonahao_school.ui.base.BaseSearchActivity$$ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // The layout id is spelled swipToLoadLayout, unlike the field; the quoted string only
        // names the field in the error ButterKnife raises when a required view is absent.
        view = finder.findRequiredView(source, R.id.swipToLoadLayout, "field 'swipeToLoadLayout'");
        target.swipeToLoadLayout = finder.castView(view, R.id.swipToLoadLayout, "field 'swipeToLoadLayout'");
        view = finder.findRequiredView(source, R.id.swipe_target, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.swipe_target, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.emptyPage, "field 'emptyPage'");
        target.emptyPage = finder.castView(view, R.id.emptyPage, "field 'emptyPage'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        target.swipeToLoadLayout = null;
        target.recyclerView = null;
        target.emptyPage = null;
    }
}

/*
 * Binds ZJSEmployeeSelectActivity's list views on top of the fields handled by the base search
 * binder: bind runs the base binding first and then looks up, casts and assigns three views, and
 * unbind clears the base fields before these three.
 */
package com.solrolor.baonahao_school.ui.crm.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.base.BaseSearchActivity$$ViewBinder;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;

@SuppressWarnings("unchecked")
public class ZJSEmployeeSelectActivity$$ViewBinder<T extends ZJSEmployeeSelectActivity> extends BaseSearchActivity$$ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        super.bind(finder, target, source);
        // Each lookup is required, so a layout that lacks any of these ids fails at bind time with
        // the quoted field name in the error.
        target.swipeToLoadLayout = (SwipeToLoadLayout) finder.castView((View) finder.findRequiredView(source, R.id.swipToLoadLayout, "field 'swipeToLoadLayout'"), R.id.swipToLoadLayout, "field 'swipeToLoadLayout'");
        target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.swipe_target, "field 'recyclerView'"), R.id.swipe_target, "field 'recyclerView'");
        target.emptyPage = (EmptyPageLayout) finder.castView((View) finder.findRequiredView(source, R.id.emptyPage, "field 'emptyPage'"), R.id.emptyPage, "field 'emptyPage'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.swipeToLoadLayout = null;
        target.recyclerView = null;
        target.emptyPage = null;
    }
}

/*
 * Binds the overview screen's empty page, content frame, detail link and two figure widgets into
 * the target's fields by id, and nulls them on unbind. findRequiredView fails with the given field
 * description if an id is missing from the source, and castView converts each view to its field
 * type, so the layout must contain all five ids.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.widget.MyHarvestTextWidget;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;

public class CourseChengguoFragment$$ViewBinder<T extends CourseChengguoFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.emptyPage, "field 'emptyPage'");
        target.emptyPage = finder.castView(view, R.id.emptyPage, "field 'emptyPage'");
        view = finder.findRequiredView(source, R.id.frameLayout, "field 'frameLayout'");
        target.frameLayout = finder.castView(view, R.id.frameLayout, "field 'frameLayout'");
        view = finder.findRequiredView(source, R.id.viewDetail, "field 'viewDetail'");
        target.viewDetail = finder.castView(view, R.id.viewDetail, "field 'viewDetail'");
        view = finder.findRequiredView(source, R.id.textDetailWidget, "field 'textDetailWidget'");
        target.textDetailWidget = finder.castView(view, R.id.textDetailWidget, "field 'textDetailWidget'");
        view = finder.findRequiredView(source, R.id.textDetailWidget2, "field 'textDetailWidget2'");
        target.textDetailWidget2 = finder.castView(view, R.id.textDetailWidget2, "field 'textDetailWidget2'");
    }

    /**
     * Clearing the fields releases the views; any later use of them in the target would meet null.
     */
    @Override public void unbind(T target) {
        target.emptyPage = null;
        target.frameLayout = null;
        target.viewDetail = null;
        target.textDetailWidget = null;
        target.textDetailWidget2 = null;
    }
}

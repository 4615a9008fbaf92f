/*
 * Connects StudentListActivity's toolbar views, filter icon and empty-page layout to the fields
 * the activity reads, and clears them again. bind looks up each id in the source and casts the
 * view to the field's type. unbind nulls the same five fields so the views are no longer held
 * after teardown.
 */
package com.solrolor.baonahao_school.ui.homepage.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class StudentListActivity$$ViewBinder<T extends StudentListActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tbBackImg, "field 'tbBackImg'");
        target.tbBackImg = finder.castView(view, R.id.tbBackImg, "field 'tbBackImg'");
        view = finder.findRequiredView(source, R.id.tbTitle, "field 'tbTitle'");
        target.tbTitle = finder.castView(view, R.id.tbTitle, "field 'tbTitle'");
        view = finder.findRequiredView(source, R.id.tbRightText, "field 'tbRightText'");
        target.tbRightText = finder.castView(view, R.id.tbRightText, "field 'tbRightText'");
        view = finder.findRequiredView(source, R.id.ivSaiXuan, "field 'ivSaiXuan'");
        target.ivSaiXuan = finder.castView(view, R.id.ivSaiXuan, "field 'ivSaiXuan'");
        view = finder.findRequiredView(source, R.id.emptyPage, "field 'emptyPage'");
        target.emptyPage = finder.castView(view, R.id.emptyPage, "field 'emptyPage'");
    }

    @Override
    public void unbind(T target) {
        target.tbBackImg = null;
        target.tbTitle = null;
        target.tbRightText = null;
        target.ivSaiXuan = null;
        target.emptyPage = null;
    }

}

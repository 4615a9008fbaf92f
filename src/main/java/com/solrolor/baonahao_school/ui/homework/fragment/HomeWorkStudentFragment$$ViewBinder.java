/*
 * Connects HomeWorkStudentFragment's recyclerView and emptyPage fields to its layout: bind finds
 * each required view by id, casts and assigns it, failing if either is absent, and unbind nulls
 * both fields.
 */
package com.solrolor.baonahao_school.ui.homework.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;

public class HomeWorkStudentFragment$$ViewBinder<T extends HomeWorkStudentFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup passes a description naming the target field, used in the failure message
        // when the view is missing.
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.emptyPage, "field 'emptyPage'");
        target.emptyPage = finder.castView(view, R.id.emptyPage, "field 'emptyPage'");
    }

    @Override
    public void unbind(T target) {
        target.recyclerView = null;
        target.emptyPage = null;
    }
}

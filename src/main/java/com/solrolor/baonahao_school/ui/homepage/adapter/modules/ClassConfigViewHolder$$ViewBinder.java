/*
 * Connects a ClassConfigViewHolder to its inflated layout: bind finds the class_id and class_date
 * views in the source and stores them as the holder's id and date fields, and unbind nulls both so
 * the holder keeps no view references.
 */
package com.solrolor.baonahao_school.ui.homepage.adapter.modules;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class ClassConfigViewHolder$$ViewBinder<T extends ClassConfigViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.class_id, "field 'id'");
        target.id = (TextView) finder.castView(view, R.id.class_id, "field 'id'");
        view = (View) finder.findRequiredView(source, R.id.class_date, "field 'date'");
        target.date = (TextView) finder.castView(view, R.id.class_date, "field 'date'");
    }

    @Override
    public void unbind(T target) {
        target.id = null;
        target.date = null;
    }
}

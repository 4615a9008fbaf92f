/*
 * Connects a ReportViewHolder to its inflated layout: bind finds the img and name views and
 * assigns them to the holder's fields of the same names, and unbind nulls both.
 */
package com.solrolor.baonahao_school.ui.homepage.adapter.modules;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class ReportViewHolder$$ViewBinder<T extends ReportViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.img, "field 'img'");
        target.img = (ImageView) finder.castView(view, R.id.img, "field 'img'");
        view = (View) finder.findRequiredView(source, R.id.name, "field 'name'");
        target.name = (TextView) finder.castView(view, R.id.name, "field 'name'");
    }

    @Override
    public void unbind(T target) {
        target.img = null;
        target.name = null;
    }
}

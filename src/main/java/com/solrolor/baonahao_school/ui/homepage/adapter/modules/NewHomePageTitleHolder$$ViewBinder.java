/*
 * Connects a NewHomePageTitleHolder to its inflated layout: bind finds the titleText and btn views
 * and assigns them to the holder's fields of the same names, and unbind nulls both.
 */
package com.solrolor.baonahao_school.ui.homepage.adapter.modules;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class NewHomePageTitleHolder$$ViewBinder<T extends NewHomePageTitleHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.titleText, "field 'titleText'");
        target.titleText = (TextView) finder.castView(view, R.id.titleText, "field 'titleText'");
        // btn is cast to TextView, so the view under the btn id must be a TextView or a subclass
        // of it.
        view = (View) finder.findRequiredView(source, R.id.btn, "field 'btn'");
        target.btn = (TextView) finder.castView(view, R.id.btn, "field 'btn'");
    }

    @Override
    public void unbind(T target) {
        target.titleText = null;
        target.btn = null;
    }
}

/*
 * Binds the search text, clear icon and search layout of BaseSearchActivity by view id, and sets
 * them back to null on unbind. The target fields are package-private so that this class, in the
 * same package, can assign them.
 */
package com.solrolor.baonahao_school.ui.base;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class BaseSearchActivity$$ViewBinder<T extends BaseSearchActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView throws an exception naming the field when the id is missing from the
        // layout.
        view = finder.findRequiredView(source, R.id.search, "field 'search'");
        target.search = finder.castView(view, R.id.search, "field 'search'");
        view = finder.findRequiredView(source, R.id.clear, "field 'clear'");
        target.clear = finder.castView(view, R.id.clear, "field 'clear'");
        view = finder.findRequiredView(source, R.id.search_layout, "field 'search_layout'");
        target.search_layout = finder.castView(view, R.id.search_layout, "field 'search_layout'");
    }

    @Override
    public void unbind(T target) {
        target.search = null;
        target.clear = null;
        target.search_layout = null;
    }
}

/*
 * Connects a ModuleViewHolder to its inflated layout: bind finds the moduleIcon, removeModule and
 * moduleName views and assigns them to the same-named holder fields, and unbind nulls all three.
 */
package com.solrolor.baonahao_school.ui.homepage.adapter.modules;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class ModuleViewHolder$$ViewBinder<T extends ModuleViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView raises an error naming the given field when the id is absent from the
        // layout, and castView does likewise when the view has the wrong type.
        view = (View) finder.findRequiredView(source, R.id.moduleIcon, "field 'moduleIcon'");
        target.moduleIcon = (ImageView) finder.castView(view, R.id.moduleIcon, "field 'moduleIcon'");
        view = (View) finder.findRequiredView(source, R.id.removeModule, "field 'removeModule'");
        target.removeModule = (ImageView) finder.castView(view, R.id.removeModule, "field 'removeModule'");
        view = (View) finder.findRequiredView(source, R.id.moduleName, "field 'moduleName'");
        target.moduleName = (TextView) finder.castView(view, R.id.moduleName, "field 'moduleName'");
    }

    @Override
    public void unbind(T target) {
        target.moduleIcon = null;
        target.removeModule = null;
        target.moduleName = null;
    }
}

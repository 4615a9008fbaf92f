/*
 * Connects a NewHomePageVH to its inflated layout: bind finds the linearLayout view and stores it
 * in the holder's field, and unbind nulls it so the holder releases the view.
 */
package com.solrolor.baonahao_school.ui.homepage.adapter.modules;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class NewHomePageVH$$ViewBinder<T extends NewHomePageVH> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.linearLayout, "field 'linearLayout'");
        target.linearLayout = (LinearLayout) finder.castView(view, R.id.linearLayout, "field 'linearLayout'");
    }

    @Override
    public void unbind(T target) {
        target.linearLayout = null;
    }
}

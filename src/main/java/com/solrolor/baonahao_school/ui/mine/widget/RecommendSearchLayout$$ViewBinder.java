/*
 * Binds the back icon, search field and filter icon of RecommendSearchLayout to its fields and
 * sends a tap on any of them to the single target.onClick, which tells them apart by id; unbind
 * clears the three fields.
 */
package com.solrolor.baonahao_school.ui.mine.widget;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solrolor.baonahao_school.R;

public class RecommendSearchLayout$$ViewBinder<T extends RecommendSearchLayout> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A missing id makes bind fail with the quoted text, so the inflated layout must hold all
        // three views.
        view = finder.findRequiredView(source, R.id.tbBackImg, "field 'tbBackImg' and method 'onClick'");
        target.tbBackImg = finder.castView(view, R.id.tbBackImg, "field 'tbBackImg'");
        // The debounced listener ignores a second tap that comes before the main thread has moved
        // on, so one double tap produces one onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.searchContent, "field 'searchContent' and method 'onClick'");
        target.searchContent = finder.castView(view, R.id.searchContent, "field 'searchContent'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.campusFilter, "field 'campusFilter' and method 'onClick'");
        target.campusFilter = finder.castView(view, R.id.campusFilter, "field 'campusFilter'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override public void unbind(T target) {
        target.tbBackImg = null;
        target.searchContent = null;
        target.campusFilter = null;
    }
}

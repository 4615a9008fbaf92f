/*
 * Extends the base popup's binder. super.bind fills the eight inherited fields first, then the
 * intent and clue status panels are found and cast by id. unbind clears the inherited fields
 * first, then these two.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.widget.popupwindow;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class ClueFilterPopupWindow$$ViewBinder<T extends com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.widget.popupwindow.ClueFilterPopupWindow> extends com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.widget.popupwindow.ApplyFilterPopupWindow$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        View view;
        // Both ids are required, so the clue layout must contain every base view id as well as
        // these two.
        view = finder.findRequiredView(source, R.id.intentFilter, "field 'intentFilter'");
        target.intentFilter = finder.castView(view, R.id.intentFilter, "field 'intentFilter'");
        view = finder.findRequiredView(source, R.id.clueStatusFilter, "field 'clueStatusFilter'");
        target.clueStatusFilter = finder.castView(view, R.id.clueStatusFilter, "field 'clueStatusFilter'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.intentFilter = null;
        target.clueStatusFilter = null;
    }
}

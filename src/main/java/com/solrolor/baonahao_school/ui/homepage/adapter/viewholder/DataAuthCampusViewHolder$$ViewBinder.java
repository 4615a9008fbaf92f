/*
 * Ties the campus state icon and name fields of a campus row holder to their views by id, and
 * nulls them again on unbind.
 */
package com.solrolor.baonahao_school.ui.homepage.adapter.viewholder;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class DataAuthCampusViewHolder$$ViewBinder<T extends DataAuthCampusViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.ivCampusState = finder.castView((View) finder.findRequiredView(source, R.id.ivCampusState, "field 'ivCampusState'"), R.id.ivCampusState, "field 'ivCampusState'");
        target.tvName = finder.castView((View) finder.findRequiredView(source, R.id.tvName, "field 'tvName'"), R.id.tvName, "field 'tvName'");
    }

    @Override
    public void unbind(T target) {
        target.ivCampusState = null;
        target.tvName = null;
    }
}

/*
 * Ties the letter header, avatar, name and content container fields of a student row holder to
 * their views by id, and nulls them on unbind. The layout id layout_content maps to the field
 * layoutContent.
 */
package com.solrolor.baonahao_school.ui.homepage.adapter.viewholder;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class GrowthByStudentViewHolder$$ViewBinder<T extends GrowthByStudentViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.alpha = finder.castView((View) finder.findRequiredView(source, R.id.alpha, "field 'alpha'"), R.id.alpha, "field 'alpha'");
        target.courseAvatar = finder.castView((View) finder.findRequiredView(source, R.id.courseAvatar, "field 'courseAvatar'"), R.id.courseAvatar, "field 'courseAvatar'");
        target.name = finder.castView((View) finder.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'");
        // Here the layout id differs from the field name, so renaming either one must keep both
        // the id and the quoted field name in sync.
        target.layoutContent = finder.castView((View) finder.findRequiredView(source, R.id.layout_content, "field 'layoutContent'"), R.id.layout_content, "field 'layoutContent'");
    }

    @Override
    public void unbind(T target) {
        target.alpha = null;
        target.courseAvatar = null;
        target.name = null;
        target.layoutContent = null;
    }
}

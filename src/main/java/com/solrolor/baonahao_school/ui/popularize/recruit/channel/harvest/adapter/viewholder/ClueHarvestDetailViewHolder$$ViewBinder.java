/*
 * Connects the four @Bind fields of ClueHarvestDetailViewHolder to views in a layout and nulls
 * them again in unbind. Each lookup uses findRequiredView, which fails with the quoted field
 * description when the id is missing, and then castView to convert the view to the field type.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.adapter.viewholder;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class ClueHarvestDetailViewHolder$$ViewBinder<T extends com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.adapter.viewholder.ClueHarvestDetailViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.clueParentPhoneNumber, "field 'clueParentPhoneNumber'");
    target.clueParentPhoneNumber = finder.castView(view, R.id.clueParentPhoneNumber, "field 'clueParentPhoneNumber'");
    view = finder.findRequiredView(source, R.id.clueLessonName, "field 'clueLessonName'");
    target.clueLessonName = finder.castView(view, R.id.clueLessonName, "field 'clueLessonName'");
    view = finder.findRequiredView(source, R.id.clueDate, "field 'clueDate'");
    target.clueDate = finder.castView(view, R.id.clueDate, "field 'clueDate'");
    // The layout id and the field name differ here: the id sroDetailContainer fills the field
    // sroDetail, and the quoted description uses the field name.
    view = finder.findRequiredView(source, R.id.sroDetailContainer, "field 'sroDetail'");
    target.sroDetail = finder.castView(view, R.id.sroDetailContainer, "field 'sroDetail'");
  }

  @Override public void unbind(T target) {
    target.clueParentPhoneNumber = null;
    target.clueLessonName = null;
    target.clueDate = null;
    target.sroDetail = null;
  }
}

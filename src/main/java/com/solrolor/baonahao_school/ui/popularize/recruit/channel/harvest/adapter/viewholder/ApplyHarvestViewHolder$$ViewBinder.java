/*
 * Connects the six @Bind fields of ApplyHarvestViewHolder to views in the item layout: two image
 * views (the avatar and the expand arrow) and four text views. Each id goes through
 * findRequiredView, which fails with the quoted field description when the layout lacks it, and
 * then through castView, which converts it to the field type. unbind nulls all six fields.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.adapter.viewholder;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class ApplyHarvestViewHolder$$ViewBinder<T extends com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.adapter.viewholder.ApplyHarvestViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the item view that ApplyHarvestViewHolder passes to ButterKnife.bind in its
   * constructor, so every id here must exist inside that item layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sroHead, "field 'sroHead'");
    target.sroHead = finder.castView(view, R.id.sroHead, "field 'sroHead'");
    view = finder.findRequiredView(source, R.id.sroPhoneNumber, "field 'sroPhoneNumber'");
    target.sroPhoneNumber = finder.castView(view, R.id.sroPhoneNumber, "field 'sroPhoneNumber'");
    view = finder.findRequiredView(source, R.id.channelTypeName, "field 'channelTypeName'");
    target.channelTypeName = finder.castView(view, R.id.channelTypeName, "field 'channelTypeName'");
    view = finder.findRequiredView(source, R.id.lessonName, "field 'lessonName'");
    target.lessonName = finder.castView(view, R.id.lessonName, "field 'lessonName'");
    view = finder.findRequiredView(source, R.id.campus, "field 'campus'");
    target.campus = finder.castView(view, R.id.campus, "field 'campus'");
    view = finder.findRequiredView(source, R.id.clueDetail, "field 'clueDetail'");
    target.clueDetail = finder.castView(view, R.id.clueDetail, "field 'clueDetail'");
  }

  @Override public void unbind(T target) {
    target.sroHead = null;
    target.sroPhoneNumber = null;
    target.channelTypeName = null;
    target.lessonName = null;
    target.campus = null;
    target.clueDetail = null;
  }
}

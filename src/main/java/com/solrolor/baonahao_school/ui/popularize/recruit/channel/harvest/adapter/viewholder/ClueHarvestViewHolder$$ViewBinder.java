/*
 * Connects the seven @Bind fields of ClueHarvestViewHolder to views in the clue header layout: the
 * avatar and arrow image views, plus five text views, the last of which is the claim button get.
 * findRequiredView fails with the quoted field description when an id is absent, and castView
 * converts each view to its field type. unbind nulls all seven, so the holder no longer holds the
 * views.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.adapter.viewholder;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class ClueHarvestViewHolder$$ViewBinder<T extends com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.adapter.viewholder.ClueHarvestViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sroHead, "field 'sroHead'");
    target.sroHead = finder.castView(view, R.id.sroHead, "field 'sroHead'");
    view = finder.findRequiredView(source, R.id.sroPhoneNumber, "field 'sroPhoneNumber'");
    target.sroPhoneNumber = finder.castView(view, R.id.sroPhoneNumber, "field 'sroPhoneNumber'");
    view = finder.findRequiredView(source, R.id.channelTypeName, "field 'channelTypeName'");
    target.channelTypeName = finder.castView(view, R.id.channelTypeName, "field 'channelTypeName'");
    view = finder.findRequiredView(source, R.id.intentName, "field 'intentName'");
    target.intentName = finder.castView(view, R.id.intentName, "field 'intentName'");
    view = finder.findRequiredView(source, R.id.clueDetail, "field 'clueDetail'");
    target.clueDetail = finder.castView(view, R.id.clueDetail, "field 'clueDetail'");
    view = finder.findRequiredView(source, R.id.campus, "field 'campus'");
    target.campus = finder.castView(view, R.id.campus, "field 'campus'");
    // get is the claim view whose enabled state and label ClueHarvestViewHolder switches according
    // to the purchase status.
    view = finder.findRequiredView(source, R.id.get, "field 'get'");
    target.get = finder.castView(view, R.id.get, "field 'get'");
  }

  @Override public void unbind(T target) {
    target.sroHead = null;
    target.sroPhoneNumber = null;
    target.channelTypeName = null;
    target.intentName = null;
    target.clueDetail = null;
    target.campus = null;
    target.get = null;
  }
}

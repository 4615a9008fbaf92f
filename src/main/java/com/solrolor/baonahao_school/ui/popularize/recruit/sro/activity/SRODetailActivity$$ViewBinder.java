/*
 * Binds the view fields of SRODetailActivity to the views with matching IDs in the given source
 * through ButterKnife's Finder, and sets them back to null on unbind.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.sro.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class SRODetailActivity$$ViewBinder<T extends SRODetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every field is looked up as a required view, so a layout lacking one of these IDs makes bind
   * fail with the field named in the message rather than leave a null field. castView then
   * converts the found View to the field's declared type, failing the same way on a mismatch.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.emptyPage = finder.castView((View) finder.findRequiredView(source, R.id.emptyPage, "field 'emptyPage'"), R.id.emptyPage, "field 'emptyPage'");
    // The container field is declared as a plain View, so it needs only a cast and no castView
    // step.
    target.sroDetailContainer = (View) finder.findRequiredView(source, R.id.sroDetailContainer, "field 'sroDetailContainer'");
    target.userHeadShade = finder.castView((View) finder.findRequiredView(source, R.id.userHeadShade, "field 'userHeadShade'"), R.id.userHeadShade, "field 'userHeadShade'");
    target.sroStatus = finder.castView((View) finder.findRequiredView(source, R.id.sroStatus, "field 'sroStatus'"), R.id.sroStatus, "field 'sroStatus'");
    target.sroHead = finder.castView((View) finder.findRequiredView(source, R.id.sroHead, "field 'sroHead'"), R.id.sroHead, "field 'sroHead'");
    target.phone = finder.castView((View) finder.findRequiredView(source, R.id.phone, "field 'phone'"), R.id.phone, "field 'phone'");
    target.nickName = finder.castView((View) finder.findRequiredView(source, R.id.nickName, "field 'nickName'"), R.id.nickName, "field 'nickName'");
    target.realName = finder.castView((View) finder.findRequiredView(source, R.id.realName, "field 'realName'"), R.id.realName, "field 'realName'");
    target.channelName = finder.castView((View) finder.findRequiredView(source, R.id.channelName, "field 'channelName'"), R.id.channelName, "field 'channelName'");
    target.city = finder.castView((View) finder.findRequiredView(source, R.id.city, "field 'city'"), R.id.city, "field 'city'");
    target.clueHarvestTotal = finder.castView((View) finder.findRequiredView(source, R.id.clueHarvestTotal, "field 'clueHarvestTotal'"), R.id.clueHarvestTotal, "field 'clueHarvestTotal'");
    target.applyHarvestTotal = finder.castView((View) finder.findRequiredView(source, R.id.applyHarvestTotal, "field 'applyHarvestTotal'"), R.id.applyHarvestTotal, "field 'applyHarvestTotal'");
    target.clueHarvestToMeTotal = finder.castView((View) finder.findRequiredView(source, R.id.clueHarvestToMeTotal, "field 'clueHarvestToMeTotal'"), R.id.clueHarvestToMeTotal, "field 'clueHarvestToMeTotal'");
    target.applyHarvestToMeTotal = finder.castView((View) finder.findRequiredView(source, R.id.applyHarvestToMeTotal, "field 'applyHarvestToMeTotal'"), R.id.applyHarvestToMeTotal, "field 'applyHarvestToMeTotal'");
    // All fifteen fields are set once bind returns without error.
    target.sroDetailActionBar = finder.castView((View) finder.findRequiredView(source, R.id.sroDetailActionBar, "field 'sroDetailActionBar'"), R.id.sroDetailActionBar, "field 'sroDetailActionBar'");
  }

  /**
   * After unbind all fifteen fields are null, so any activity code that runs later must not touch
   * them.
   */
  @Override public void unbind(T target) {
    target.emptyPage = null;
    target.sroDetailContainer = null;
    target.userHeadShade = null;
    target.sroStatus = null;
    target.sroHead = null;
    target.phone = null;
    target.nickName = null;
    target.realName = null;
    target.channelName = null;
    target.city = null;
    target.clueHarvestTotal = null;
    target.applyHarvestTotal = null;
    target.clueHarvestToMeTotal = null;
    target.applyHarvestToMeTotal = null;
    target.sroDetailActionBar = null;
  }
}

/*
 * Connects an AdmissionOfficerDetailActivity's view fields to the views of a layout and later
 * detaches them. bind looks up each id through the ButterKnife Finder in the given source, casts
 * the view to the field's declared type and stores it on the target. unbind sets the same fields
 * back to null. The two methods cover the same fifteen fields, so a field added to one must be
 * added to the other, and bind must run before the activity reads any of them.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.sro.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

/**
 * Typed on T so one binder serves the activity and any subclass of it. The fields are assigned
 * directly, which works because they are package-visible and this class is in the same package.
 */
public class AdmissionOfficerDetailActivity$$ViewBinder<T extends com.solrolor.baonahao_school.ui.popularize.recruit.sro.activity.AdmissionOfficerDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a missing id makes ButterKnife throw instead of leaving
   * a null field. The quoted field name in each call goes into that error message, and castView
   * uses it again if the view has the wrong type. sroDetailContainer is kept as a plain View, so
   * it needs no cast.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.emptyPage = ((com.solrolor.baonahao_school.widget.EmptyPageLayout) finder.castView((View) finder.findRequiredView(source, R.id.emptyPage, "field 'emptyPage'"), R.id.emptyPage, "field 'emptyPage'"));
    target.sroDetailContainer = (View) finder.findRequiredView(source, R.id.sroDetailContainer, "field 'sroDetailContainer'");
    target.userHeadShade = ((ImageView) finder.castView((View) finder.findRequiredView(source, R.id.userHeadShade, "field 'userHeadShade'"), R.id.userHeadShade, "field 'userHeadShade'"));
    target.sroStatus = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.sroStatus, "field 'sroStatus'"), R.id.sroStatus, "field 'sroStatus'"));
    target.sroHead = ((ImageView) finder.castView((View) finder.findRequiredView(source, R.id.sroHead, "field 'sroHead'"), R.id.sroHead, "field 'sroHead'"));
    target.phone = ((com.solrolor.baonahao_school.ui.mine.widget.ClickableRichItemLayout) finder.castView((View) finder.findRequiredView(source, R.id.phone, "field 'phone'"), R.id.phone, "field 'phone'"));
    target.nickName = ((com.solrolor.baonahao_school.ui.mine.widget.ClickableRichItemLayout) finder.castView((View) finder.findRequiredView(source, R.id.nickName, "field 'nickName'"), R.id.nickName, "field 'nickName'"));
    target.realName = ((com.solrolor.baonahao_school.ui.mine.widget.ClickableRichItemLayout) finder.castView((View) finder.findRequiredView(source, R.id.realName, "field 'realName'"), R.id.realName, "field 'realName'"));
    target.channelName = ((com.solrolor.baonahao_school.ui.mine.widget.ClickableRichItemLayout) finder.castView((View) finder.findRequiredView(source, R.id.channelName, "field 'channelName'"), R.id.channelName, "field 'channelName'"));
    target.city = ((com.solrolor.baonahao_school.ui.mine.widget.ClickableRichItemLayout) finder.castView((View) finder.findRequiredView(source, R.id.city, "field 'city'"), R.id.city, "field 'city'"));
    target.clueHarvestTotal = ((com.solrolor.baonahao_school.ui.mine.widget.ClickableRichItemLayout) finder.castView((View) finder.findRequiredView(source, R.id.clueHarvestTotal, "field 'clueHarvestTotal'"), R.id.clueHarvestTotal, "field 'clueHarvestTotal'"));
    target.applyHarvestTotal = ((com.solrolor.baonahao_school.ui.mine.widget.ClickableRichItemLayout) finder.castView((View) finder.findRequiredView(source, R.id.applyHarvestTotal, "field 'applyHarvestTotal'"), R.id.applyHarvestTotal, "field 'applyHarvestTotal'"));
    target.clueHarvestToMeTotal = ((com.solrolor.baonahao_school.ui.mine.widget.ClickableRichItemLayout) finder.castView((View) finder.findRequiredView(source, R.id.clueHarvestToMeTotal, "field 'clueHarvestToMeTotal'"), R.id.clueHarvestToMeTotal, "field 'clueHarvestToMeTotal'"));
    target.applyHarvestToMeTotal = ((com.solrolor.baonahao_school.ui.mine.widget.ClickableRichItemLayout) finder.castView((View) finder.findRequiredView(source, R.id.applyHarvestToMeTotal, "field 'applyHarvestToMeTotal'"), R.id.applyHarvestToMeTotal, "field 'applyHarvestToMeTotal'"));
    target.sroDetailActionBar = ((com.solrolor.baonahao_school.ui.popularize.recruit.sro.widget.SRODetailActionBar) finder.castView((View) finder.findRequiredView(source, R.id.sroDetailActionBar, "field 'sroDetailActionBar'"), R.id.sroDetailActionBar, "field 'sroDetailActionBar'"));
  }

  /**
   * Clearing every reference lets the views be released with their layout while the target object
   * lives on; after this, every bound field on the target reads as null.
   */
  @Override
  public void unbind(T target) {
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

/*
 * Copies views from a layout source into the fields of an AdmissionOfficerManagementActivity and
 * clears those fields again. bind looks up each view by resource id, casts it to the field's type
 * and stores it; the invite button also gets a click listener that forwards to the target's
 * onClick. unbind sets the same eleven fields back to null, so the activity stops holding those
 * views once unbound.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.sro.activity;

import android.view.View;

import com.solrolor.baonahao_school.R;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class AdmissionOfficerManagementActivity$$ViewBinder<T extends com.solrolor.baonahao_school.ui.popularize.recruit.sro.activity.AdmissionOfficerManagementActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Every view is required: findRequiredView fails when the id is not in the source, and the
   * quoted description names the field in that error, so each id here must exist in the activity's
   * layout.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.admissionsOfficerManagementTitleBar, "field 'admissionsOfficerManagementTitleBar'");
    target.admissionsOfficerManagementTitleBar = finder.castView(view, R.id.admissionsOfficerManagementTitleBar, "field 'admissionsOfficerManagementTitleBar'");
    view = finder.findRequiredView(source, R.id.admissionsOfficerManagementDisplayData, "field 'admissionsOfficerManagementDisplayData'");
    target.admissionsOfficerManagementDisplayData = finder.castView(view, R.id.admissionsOfficerManagementDisplayData, "field 'admissionsOfficerManagementDisplayData'");
    // The RecyclerView field is bound from the id swipe_target, not from an id that matches the
    // field's name; renaming that id in the layout means changing both lines.
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.swipe_target, "field 'recyclerview'");
    view = finder.findRequiredView(source, R.id.swipToLoadLayout, "field 'swipeToLoadLayout'");
    target.swipeToLoadLayout = finder.castView(view, R.id.swipToLoadLayout, "field 'swipeToLoadLayout'");
    view = finder.findRequiredView(source, R.id.inviteAdmissionsOfficer, "field 'inviteAdmissionsOfficer' and method 'onClick'");
    target.inviteAdmissionsOfficer = finder.castView(view, R.id.inviteAdmissionsOfficer, "field 'inviteAdmissionsOfficer'");
    // Butter Knife's debouncing listener ignores a click that arrives while an earlier click is
    // still being handled, so rapid taps on the invite button reach target.onClick once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.emptyPage, "field 'emptyPage'");
    target.emptyPage = finder.castView(view, R.id.emptyPage, "field 'emptyPage'");
    view = finder.findRequiredView(source, R.id.rl_content, "field 'rlContent'");
    target.rlContent = finder.castView(view, R.id.rl_content, "field 'rlContent'");
    view = finder.findRequiredView(source, R.id.globalEmptyPage, "field 'globalEmptyPage'");
    target.globalEmptyPage = finder.castView(view, R.id.globalEmptyPage, "field 'globalEmptyPage'");
    view = finder.findRequiredView(source, R.id.permissionLayout, "field 'permissionLayout'");
    target.permissionLayout = finder.castView(view, R.id.permissionLayout, "field 'permissionLayout'");
    view = finder.findRequiredView(source, R.id.fl_userPermission, "field 'flUserPermission'");
    target.flUserPermission = finder.castView(view, R.id.fl_userPermission, "field 'flUserPermission'");
    view = finder.findRequiredView(source, R.id.fab, "field 'fab'");
    target.fab = finder.castView(view, R.id.fab, "field 'fab'");
  }

  /**
   * Only the field references are cleared here; the click listener set in bind stays attached to
   * the invite button view.
   */
  @Override public void unbind(T target) {
    target.admissionsOfficerManagementTitleBar = null;
    target.admissionsOfficerManagementDisplayData = null;
    target.recyclerview = null;
    target.swipeToLoadLayout = null;
    target.inviteAdmissionsOfficer = null;
    target.emptyPage = null;
    target.rlContent = null;
    target.globalEmptyPage = null;
    target.permissionLayout = null;
    target.flUserPermission = null;
    target.fab = null;
  }
}

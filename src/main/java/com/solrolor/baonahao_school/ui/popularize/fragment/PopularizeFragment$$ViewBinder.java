/*
 * Wires PopularizeFragment to its layout when bind runs on an inflated source. It looks up three
 * required views by id and stores them in the fragment's fields, then attaches a debounced click
 * listener to ten more views. Each listener forwards to the fragment's single onClick, whose
 * switch on the view id picks the action. unbind clears only the three fields; the listeners stay
 * on the views.
 */
package com.solrolor.baonahao_school.ui.popularize.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solrolor.baonahao_school.R;

public class PopularizeFragment$$ViewBinder<T extends PopularizeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView throws if the id is absent from source, and its message includes the quoted
    // description. castView then casts to the field's declared type, so a view of another class
    // fails here at bind time rather than on first use.
    target.layoutContent = finder.castView((View) finder.findRequiredView(source, R.id.layout_content, "field 'layoutContent'"), R.id.layout_content, "field 'layoutContent'");
    target.permissionLayout = finder.castView((View) finder.findRequiredView(source, R.id.permissionLayout, "field 'permissionLayout'"), R.id.permissionLayout, "field 'permissionLayout'");
    target.flUserPermission = finder.castView((View) finder.findRequiredView(source, R.id.fl_userPermission, "field 'flUserPermission'"), R.id.fl_userPermission, "field 'flUserPermission'");
    // The local is reassigned for each of the ten click targets, since nothing after
    // setOnClickListener needs the view again.
    View view;
    view = (View) finder.findRequiredView(source, R.id.channelManagement, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.commissionSetting, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.channelHarvest, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.admissionsOfficerManagement, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.issueDiscount, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.admissionsOfficer, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.postAdvertise, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.advertisedByMe, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.hungerMarketing, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.groupPurchase, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Because these fields are nulled once the views go away, the fragment null-checks them before
   * every use.
   */
  @Override
  public void unbind(T target) {
    target.layoutContent = null;
    target.permissionLayout = null;
    target.flUserPermission = null;
  }
}

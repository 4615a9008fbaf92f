/*
 * Connects EditPersonInformationLayout's views to its fields and sends clicks on six views to its
 * onClick. bind finds each required view by id in source, casts the views that back fields and
 * wraps each click in a DebouncingOnClickListener. unbind nulls the six fields but leaves the
 * listeners on the views.
 */
package com.solrolor.baonahao_school.ui.merchant.widget;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class EditPersonInformationLayout$$ViewBinder<T extends EditPersonInformationLayout>
    implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // merchantIcon is both a field and a click source, so its listener is set on the same view
    // after the view is stored.
    view = finder.findRequiredView(source, 2131558733, "field 'merchantIcon' and method 'onClick'");
    target.merchantIcon = finder.castView(view, 2131558733, "field 'merchantIcon'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131558776, "field 'memberPhone'");
    target.memberPhone = finder.castView(view, 2131558776, "field 'memberPhone'");
    view = finder.findRequiredView(source, 2131558778, "field 'memberRealName'");
    target.memberRealName = finder.castView(view, 2131558778, "field 'memberRealName'");
    view = finder.findRequiredView(source, 2131558780, "field 'memberNickName'");
    target.memberNickName = finder.castView(view, 2131558780, "field 'memberNickName'");
    view = finder.findRequiredView(source, 2131558782, "field 'memberSex'");
    target.memberSex = finder.castView(view, 2131558782, "field 'memberSex'");
    view = finder.findRequiredView(source, 2131558784, "field 'memberEmail'");
    target.memberEmail = finder.castView(view, 2131558784, "field 'memberEmail'");
    // These five ids are wired for clicks only. No field keeps them, so unbind skips them.
    view = finder.findRequiredView(source, 2131558775, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131558777, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131558779, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131558781, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131558783, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * After this, the load methods that touch these fields throw NullPointerException until the view
   * is bound again.
   */
  @Override public void unbind(T target) {
    target.merchantIcon = null;
    target.memberPhone = null;
    target.memberRealName = null;
    target.memberNickName = null;
    target.memberSex = null;
    target.memberEmail = null;
  }
}

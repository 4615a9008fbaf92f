/*
 * Wires the twelve MerchantClickableItemLayout rows and the next-page button of a
 * MerchantBasicInformationLayout. bind finds each view by id, casts the twelve rows into their
 * fields, and gives all thirteen views a debouncing listener that hands the clicked view to
 * target.onClick, where the id picks the action. unbind clears the twelve fields.
 */
package com.solrolor.baonahao_school.ui.mine.widget;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solrolor.baonahao_school.R;

public class MerchantBasicInformationLayout$$ViewBinder<T extends MerchantBasicInformationLayout> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with this description when the id is missing, so the layout inflated
    // into the target must hold all thirteen ids; castView then checks that the found view fits
    // the field's type.
    view = finder.findRequiredView(source, R.id.merchantType, "field 'merchantType' and method 'onClick'");
    target.merchantType = finder.castView(view, R.id.merchantType, "field 'merchantType'");
    // Debouncing drops further clicks on any debounced view until a re-enable posted to the main
    // thread runs, so a double tap on a row or on next page reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.merchantName, "field 'merchantName' and method 'onClick'");
    target.merchantName = finder.castView(view, R.id.merchantName, "field 'merchantName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.merchantShortName, "field 'merchantShortName' and method 'onClick'");
    target.merchantShortName = finder.castView(view, R.id.merchantShortName, "field 'merchantShortName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.merchantArea, "field 'merchantArea' and method 'onClick'");
    target.merchantArea = finder.castView(view, R.id.merchantArea, "field 'merchantArea'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.merchantDetailAddress, "field 'merchantDetailAddress' and method 'onClick'");
    target.merchantDetailAddress = finder.castView(view, R.id.merchantDetailAddress, "field 'merchantDetailAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.merchantContact, "field 'merchantContact' and method 'onClick'");
    target.merchantContact = finder.castView(view, R.id.merchantContact, "field 'merchantContact'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.merchantContactPhone, "field 'merchantContactPhone' and method 'onClick'");
    target.merchantContactPhone = finder.castView(view, R.id.merchantContactPhone, "field 'merchantContactPhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.merchantPost, "field 'merchantPost' and method 'onClick'");
    target.merchantPost = finder.castView(view, R.id.merchantPost, "field 'merchantPost'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.merchantEmail, "field 'merchantEmail' and method 'onClick'");
    target.merchantEmail = finder.castView(view, R.id.merchantEmail, "field 'merchantEmail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.merchantQQ, "field 'merchantQQ' and method 'onClick'");
    target.merchantQQ = finder.castView(view, R.id.merchantQQ, "field 'merchantQQ'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.merchantLabel, "field 'merchantLabel' and method 'onClick'");
    target.merchantLabel = finder.castView(view, R.id.merchantLabel, "field 'merchantLabel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.merchantDescribe, "field 'merchantDescribe' and method 'onClick'");
    target.merchantDescribe = finder.castView(view, R.id.merchantDescribe, "field 'merchantDescribe'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The next-page button has no field, so it is only looked up and given a listener; its
    // description names just the method, and unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.nextPage, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the twelve field references are dropped; the listeners set in bind remain on the views.
    target.merchantType = null;
    target.merchantName = null;
    target.merchantShortName = null;
    target.merchantArea = null;
    target.merchantDetailAddress = null;
    target.merchantContact = null;
    target.merchantContactPhone = null;
    target.merchantPost = null;
    target.merchantEmail = null;
    target.merchantQQ = null;
    target.merchantLabel = null;
    target.merchantDescribe = null;
  }
}

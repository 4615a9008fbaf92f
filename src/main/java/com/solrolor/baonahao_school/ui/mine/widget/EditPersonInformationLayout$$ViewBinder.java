/*
 * Wires the eight clickable rows of an EditPersonInformationLayout to its fields and its click
 * handler. bind looks up each row by resource id in the source, casts it into the matching field,
 * and gives it a debouncing click listener that passes the clicked view to target.onClick, where
 * the row is told apart by id. unbind clears the same eight fields, so it only makes sense after
 * bind.
 */
package com.solrolor.baonahao_school.ui.mine.widget;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solrolor.baonahao_school.R;

public class EditPersonInformationLayout$$ViewBinder<T extends EditPersonInformationLayout> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, with this description in the message, when the id is absent, so
    // every one of these ids must exist in the inflated layout. The single local view is reused
    // for each row, so the cast and the listener must follow each lookup before the variable is
    // overwritten.
    view = finder.findRequiredView(source, R.id.personalAvatar, "field 'personalAvatar' and method 'onClick'");
    target.personalAvatar = finder.castView(view, R.id.personalAvatar, "field 'personalAvatar'");
    // The debouncing listener drops further clicks on any debounced view until a re-enable posted
    // to the main thread runs, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The target's onClick switches on the view id, so passing p0 through unchanged is what
        // sends this row to the right delegate call.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.personalPhone, "field 'personalPhone' and method 'onClick'");
    target.personalPhone = finder.castView(view, R.id.personalPhone, "field 'personalPhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.personalResource, "field 'personalResource' and method 'onClick'");
    target.personalResource = finder.castView(view, R.id.personalResource, "field 'personalResource'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.personalArea, "field 'personalArea' and method 'onClick'");
    target.personalArea = finder.castView(view, R.id.personalArea, "field 'personalArea'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.personalRealName, "field 'personalRealName' and method 'onClick'");
    target.personalRealName = finder.castView(view, R.id.personalRealName, "field 'personalRealName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.personalNickName, "field 'personalNickName' and method 'onClick'");
    target.personalNickName = finder.castView(view, R.id.personalNickName, "field 'personalNickName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.personalSex, "field 'personalSex' and method 'onClick'");
    target.personalSex = finder.castView(view, R.id.personalSex, "field 'personalSex'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.personalEmail, "field 'personalEmail' and method 'onClick'");
    target.personalEmail = finder.castView(view, R.id.personalEmail, "field 'personalEmail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the listeners set in bind stay on the views and still
    // hold the target.
    target.personalAvatar = null;
    target.personalPhone = null;
    target.personalResource = null;
    target.personalArea = null;
    target.personalRealName = null;
    target.personalNickName = null;
    target.personalSex = null;
    target.personalEmail = null;
  }
}

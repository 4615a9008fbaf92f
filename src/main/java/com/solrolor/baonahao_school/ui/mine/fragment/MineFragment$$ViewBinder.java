/*
 * Wires MineFragment's views to its fields and to its click handler. bind looks up each id in the
 * source and casts the views that back a field. It gives every clickable view a
 * DebouncingOnClickListener that forwards to target.onClick, so a single switch on the view id
 * handles all of these clicks. Views with only a click binding (wallet, account, appSetting,
 * ixiao) get no field. unbind clears the thirteen fields.
 */
package com.solrolor.baonahao_school.ui.mine.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solrolor.baonahao_school.R;

public class MineFragment$$ViewBinder<T extends MineFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the bound layout, so every id listed in
    // this method must exist there, or bind fails at the first one that is missing.
    view = finder.findRequiredView(source, R.id.personAvatar, "field 'personAvatar'");
    target.personAvatar = finder.castView(view, R.id.personAvatar, "field 'personAvatar'");
    // The description names both the field and the method, so an error message points at every
    // binding that needs this view.
    view = finder.findRequiredView(source, R.id.personName, "field 'personName' and method 'onClick'");
    target.personName = finder.castView(view, R.id.personName, "field 'personName'");
    // DebouncingOnClickListener drops a repeat click that arrives before clicks are re-enabled on
    // the main thread, so a double tap does not open the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.selectedMerchant, "field 'selectedMerchant' and method 'onClick'");
    target.selectedMerchant = finder.castView(view, R.id.selectedMerchant, "field 'selectedMerchant'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.superManagerMerchant, "field 'superManagerMerchant' and method 'onClick'");
    target.superManagerMerchant = finder.castView(view, R.id.superManagerMerchant, "field 'superManagerMerchant'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.beMerchant, "field 'beMerchant' and method 'onClick'");
    target.beMerchant = finder.castView(view, R.id.beMerchant, "field 'beMerchant'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bankCards, "field 'bankCards' and method 'onClick'");
    target.bankCards = finder.castView(view, R.id.bankCards, "field 'bankCards'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.qrCode, "field 'qrCode' and method 'onClick'");
    target.qrCode = finder.castView(view, R.id.qrCode, "field 'qrCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // personPhone is display-only, so it gets a field but no listener.
    view = finder.findRequiredView(source, R.id.personPhone, "field 'personPhone'");
    target.personPhone = finder.castView(view, R.id.personPhone, "field 'personPhone'");
    view = finder.findRequiredView(source, R.id.pingjia, "field 'pingjia' and method 'onClick'");
    target.pingjia = finder.castView(view, R.id.pingjia, "field 'pingjia'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.crilMineYaoQing, "field 'crilMineYaoQing' and method 'onClick'");
    target.crilMineYaoQing = finder.castView(view, R.id.crilMineYaoQing, "field 'crilMineYaoQing'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three status views have no click binding here; accountToPay gets its click handling from
    // a listener that MineFragment sets in onViewCreated, not from onClick.
    view = finder.findRequiredView(source, R.id.personStatus, "field 'personStatus'");
    target.personStatus = finder.castView(view, R.id.personStatus, "field 'personStatus'");
    view = finder.findRequiredView(source, R.id.accountTime, "field 'accountTime'");
    target.accountTime = finder.castView(view, R.id.accountTime, "field 'accountTime'");
    view = finder.findRequiredView(source, R.id.accountToPay, "field 'accountToPay'");
    target.accountToPay = finder.castView(view, R.id.accountToPay, "field 'accountToPay'");
    // From here on the views have only a click binding: each view is looked up and given a
    // listener, and nothing is stored on the target.
    view = finder.findRequiredView(source, R.id.wallet, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.account, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.appSetting, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ixiao, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are nulled; the listeners set in bind stay on their views and still reference
   * the target.
   */
  @Override public void unbind(T target) {
    target.personAvatar = null;
    target.personName = null;
    target.selectedMerchant = null;
    target.superManagerMerchant = null;
    target.beMerchant = null;
    target.bankCards = null;
    target.qrCode = null;
    target.personPhone = null;
    target.pingjia = null;
    target.crilMineYaoQing = null;
    target.personStatus = null;
    target.accountTime = null;
    target.accountToPay = null;
  }
}

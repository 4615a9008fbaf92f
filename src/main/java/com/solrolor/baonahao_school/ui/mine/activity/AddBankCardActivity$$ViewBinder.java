/*
 * Binds the add-card form's two XEditText inputs, the bank-type and ID-card TextViews and the
 * submit Button into the activity. Three views, bankCardType, set and supportBanks, send their
 * taps to the activity's single onClick through debouncing listeners. findRequiredView fails with
 * an error naming the field or method if the layout lacks that id, so the layout and these ids
 * must stay in step. unbind nulls the five stored fields; supportBanks is only listened to, so it
 * has no field to clear.
 */
package com.solrolor.baonahao_school.ui.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.widget.XEditText;

public class AddBankCardActivity$$ViewBinder<T extends AddBankCardActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bankCardOwnerName, "field 'bankCardOwnerName'");
    target.bankCardOwnerName = finder.castView(view, R.id.bankCardOwnerName, "field 'bankCardOwnerName'");
    view = finder.findRequiredView(source, R.id.bankCardNumber, "field 'bankCardNumber'");
    target.bankCardNumber = finder.castView(view, R.id.bankCardNumber, "field 'bankCardNumber'");
    // A single lookup serves both the field and the click listener, and the description string is
    // what the error names if the id is missing.
    view = finder.findRequiredView(source, R.id.bankCardType, "field 'bankCardType' and method 'onClick'");
    target.bankCardType = finder.castView(view, R.id.bankCardType, "field 'bankCardType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.bankCardOwnerIdCard, "field 'bankCardOwnerIdCard'");
    target.bankCardOwnerIdCard = finder.castView(view, R.id.bankCardOwnerIdCard, "field 'bankCardOwnerIdCard'");
    view = finder.findRequiredView(source, R.id.set, "field 'set' and method 'onClick'");
    target.set = finder.castView(view, R.id.set, "field 'set'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // supportBanks is looked up only to attach its listener, which is why unbind does not touch
    // it.
    view = finder.findRequiredView(source, R.id.supportBanks, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override public void unbind(T target) {
    target.bankCardOwnerName = null;
    target.bankCardNumber = null;
    target.bankCardType = null;
    target.bankCardOwnerIdCard = null;
    target.set = null;
  }
}

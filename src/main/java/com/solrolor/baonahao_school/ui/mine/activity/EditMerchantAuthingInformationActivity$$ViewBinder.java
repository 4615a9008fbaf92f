/*
 * Connects the merchant authing screen's views to its activity. bind finds the email, QQ, label
 * and description rows and stores each in the matching field. It routes clicks on those rows, and
 * on the save view, to the activity's single onClick handler, which switches on the view id.
 * unbind nulls the four row fields; the save view has no field, so only its listener stays on the
 * view.
 */
package com.solrolor.baonahao_school.ui.mine.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.mine.widget.MerchantClickableItemLayout;

public class EditMerchantAuthingInformationActivity$$ViewBinder<T extends EditMerchantAuthingInformationActivity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error that names this description if the id is missing, so
    // every id used here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.merchantEmail, "field 'merchantEmail' and method 'onClick'");
    target.merchantEmail = finder.castView(view, R.id.merchantEmail, "field 'merchantEmail'");
    // DebouncingOnClickListener drops a click that arrives while another bound click is still
    // being dispatched, so a quick double tap opens the editor only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.merchantQQ, "field 'merchantQQ' and method 'onClick'");
    target.merchantQQ = finder.castView(view, R.id.merchantQQ, "field 'merchantQQ'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.merchantLabel, "field 'merchantLabel' and method 'onClick'");
    target.merchantLabel = finder.castView(view, R.id.merchantLabel, "field 'merchantLabel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.merchantDescribe, "field 'merchantDescribe' and method 'onClick'");
    target.merchantDescribe = finder.castView(view, R.id.merchantDescribe, "field 'merchantDescribe'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.saveEditMerchant, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override public void unbind(T target) {
    target.merchantEmail = null;
    target.merchantQQ = null;
    target.merchantLabel = null;
    target.merchantDescribe = null;
  }
}

/*
 * Binds ten required views of the payment-detail layout into the activity's package-visible
 * fields, and clears them again on unbind. Each lookup uses findRequiredView, then castView
 * converts the view to the field's declared type. ButterKnife reports the quoted field description
 * if a view is missing or of the wrong type. Ids and field names match except for swipe_target,
 * which fills recyclerView.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class BaoBanJiaoFenDetailActivity$$ViewBinder<T extends BaoBanJiaoFenDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The id and the field name differ here, so renaming either side means keeping this pair in
    // step with the @Bind annotation on the activity.
    view = (View) finder.findRequiredView(source, R.id.swipe_target, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.swipe_target, "field 'recyclerView'");
    view = (View) finder.findRequiredView(source, R.id.emptyPage, "field 'emptyPage'");
    target.emptyPage = finder.castView(view, R.id.emptyPage, "field 'emptyPage'");
    view = (View) finder.findRequiredView(source, R.id.courseName, "field 'courseName'");
    target.courseName = finder.castView(view, R.id.courseName, "field 'courseName'");
    view = (View) finder.findRequiredView(source, R.id.receivedPayment, "field 'receivedPayment'");
    target.receivedPayment = finder.castView(view, R.id.receivedPayment, "field 'receivedPayment'");
    view = (View) finder.findRequiredView(source, R.id.merchantName, "field 'merchantName'");
    target.merchantName = finder.castView(view, R.id.merchantName, "field 'merchantName'");
    view = (View) finder.findRequiredView(source, R.id.parentPhone, "field 'parentPhone'");
    target.parentPhone = finder.castView(view, R.id.parentPhone, "field 'parentPhone'");
    view = (View) finder.findRequiredView(source, R.id.realAmount, "field 'realAmount'");
    target.realAmount = finder.castView(view, R.id.realAmount, "field 'realAmount'");
    view = (View) finder.findRequiredView(source, R.id.commissionAmount, "field 'commissionAmount'");
    target.commissionAmount = finder.castView(view, R.id.commissionAmount, "field 'commissionAmount'");
    view = (View) finder.findRequiredView(source, R.id.PaymentTime, "field 'PaymentTime'");
    target.PaymentTime = finder.castView(view, R.id.PaymentTime, "field 'PaymentTime'");
    view = (View) finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
  }

  /**
   * Sets the same ten fields back to null so the activity holds no views after unbinding; any
   * field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.emptyPage = null;
    target.courseName = null;
    target.receivedPayment = null;
    target.merchantName = null;
    target.parentPhone = null;
    target.realAmount = null;
    target.commissionAmount = null;
    target.PaymentTime = null;
    target.content = null;
  }
}

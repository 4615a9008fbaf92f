/*
 * Connects the RoundedImageView and eleven TextView fields of MerchantInformationLayout to views
 * found under the given source, and clears those fields again in unbind. bind looks up each view
 * by id with findRequiredView and narrows it with castView to the type of the field it is assigned
 * to. ButterKnife.bind(this) in the layout's constructor reaches this class, and it runs only
 * after the constructor has inflated the children. At that point every id already has a view to
 * find.
 */
package com.solrolor.baonahao_school.ui.merchant.widget;

import android.view.View;

import butterknife.ButterKnife;

public class MerchantInformationLayout$$ViewBinder<T extends com.solrolor.baonahao_school.ui.merchant.widget.MerchantInformationLayout> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if no view with this id exists under source, and the quoted text
    // names the field in that error. castView throws if the view is not of the field's type. A
    // layout that drops or retypes one of these views therefore fails here, at bind time, rather
    // than later with a null field.
    view = finder.findRequiredView(source, 2131558733, "field 'merchantIcon'");
    // The type castView returns is inferred from the field being assigned, so no explicit cast
    // appears in this line.
    target.merchantIcon = finder.castView(view, 2131558733, "field 'merchantIcon'");
    view = finder.findRequiredView(source, 2131558627, "field 'merchantName'");
    target.merchantName = finder.castView(view, 2131558627, "field 'merchantName'");
    view = finder.findRequiredView(source, 2131558741, "field 'authState'");
    target.authState = finder.castView(view, 2131558741, "field 'authState'");
    view = finder.findRequiredView(source, 2131558742, "field 'merchantType'");
    target.merchantType = finder.castView(view, 2131558742, "field 'merchantType'");
    view = finder.findRequiredView(source, 2131558743, "field 'merchantArea'");
    target.merchantArea = finder.castView(view, 2131558743, "field 'merchantArea'");
    view = finder.findRequiredView(source, 2131558632, "field 'merchantDetailAddress'");
    target.merchantDetailAddress = finder.castView(view, 2131558632, "field 'merchantDetailAddress'");
    view = finder.findRequiredView(source, 2131558633, "field 'merchantContact'");
    target.merchantContact = finder.castView(view, 2131558633, "field 'merchantContact'");
    view = finder.findRequiredView(source, 2131558634, "field 'merchantContactPhone'");
    target.merchantContactPhone = finder.castView(view, 2131558634, "field 'merchantContactPhone'");
    view = finder.findRequiredView(source, 2131558635, "field 'merchantPost'");
    target.merchantPost = finder.castView(view, 2131558635, "field 'merchantPost'");
    view = finder.findRequiredView(source, 2131558718, "field 'merchantBussinessModel'");
    target.merchantBussinessModel = finder.castView(view, 2131558718, "field 'merchantBussinessModel'");
    view = finder.findRequiredView(source, 2131558744, "field 'merchantDocumentType'");
    target.merchantDocumentType = finder.castView(view, 2131558744, "field 'merchantDocumentType'");
    view = finder.findRequiredView(source, 2131558731, "field 'merchantDocumentCode'");
    target.merchantDocumentCode = finder.castView(view, 2131558731, "field 'merchantDocumentCode'");
  }

  @Override
  public void unbind(T target) {
    // Only the target's references are dropped and the views themselves are left alone. Any code
    // that reads these fields after unbind gets null.
    target.merchantIcon = null;
    target.merchantName = null;
    target.authState = null;
    target.merchantType = null;
    target.merchantArea = null;
    target.merchantDetailAddress = null;
    target.merchantContact = null;
    target.merchantContactPhone = null;
    target.merchantPost = null;
    target.merchantBussinessModel = null;
    target.merchantDocumentType = null;
    target.merchantDocumentCode = null;
  }
}

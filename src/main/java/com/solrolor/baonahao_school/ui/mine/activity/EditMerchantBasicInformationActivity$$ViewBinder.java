/*
 * Binds the editor screen's content EditText to the activity's merchantContent field, failing if
 * the layout lacks that id, and nulls the field on unbind so the activity no longer holds the
 * view.
 */
package com.solrolor.baonahao_school.ui.mine.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class EditMerchantBasicInformationActivity$$ViewBinder<T extends EditMerchantBasicInformationActivity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.merchantContent, "field 'merchantContent'");
    target.merchantContent = finder.castView(view, R.id.merchantContent, "field 'merchantContent'");
  }

  @Override public void unbind(T target) {
    target.merchantContent = null;
  }
}

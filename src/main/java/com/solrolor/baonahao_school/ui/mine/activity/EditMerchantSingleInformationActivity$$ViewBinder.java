/*
 * Binds the list view with id merchants to the activity's listView field, failing if the layout
 * lacks it, and nulls the field on unbind. The field name differs from the id.
 */
package com.solrolor.baonahao_school.ui.mine.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class EditMerchantSingleInformationActivity$$ViewBinder<T extends EditMerchantSingleInformationActivity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.merchants, "field 'listView'");
    target.listView = finder.castView(view, R.id.merchants, "field 'listView'");
  }

  @Override public void unbind(T target) {
    target.listView = null;
  }
}

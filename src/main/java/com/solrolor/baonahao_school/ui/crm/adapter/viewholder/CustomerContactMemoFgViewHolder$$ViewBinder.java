/*
 * Connects the four text views of a communication-record row to the contact0 to contact3 fields of
 * a CustomerContactMemoFgViewHolder. bind finds each required id in the source, fails when one is
 * missing, and casts it to TextView. unbind sets all four fields back to null.
 */
package com.solrolor.baonahao_school.ui.crm.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class CustomerContactMemoFgViewHolder$$ViewBinder<T extends CustomerContactMemoFgViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.contact0, "field 'contact0'");
    target.contact0 = (TextView) finder.castView(view, R.id.contact0, "field 'contact0'");
    view = finder.findRequiredView(source, R.id.contact1, "field 'contact1'");
    target.contact1 = (TextView) finder.castView(view, R.id.contact1, "field 'contact1'");
    view = finder.findRequiredView(source, R.id.contact2, "field 'contact2'");
    target.contact2 = (TextView) finder.castView(view, R.id.contact2, "field 'contact2'");
    view = finder.findRequiredView(source, R.id.contact3, "field 'contact3'");
    target.contact3 = (TextView) finder.castView(view, R.id.contact3, "field 'contact3'");
  }

  @Override public void unbind(T target) {
    target.contact0 = null;
    target.contact1 = null;
    target.contact2 = null;
    target.contact3 = null;
  }
}

/*
 * Binds five required views of a MerchantBICaseFragment from the source by resource id and makes
 * the authenticate view call the fragment's onClick; unbind nulls every one of those fields.
 */
package com.solrolor.baonahao_school.ui.bi.fragment.cases;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solrolor.baonahao_school.R;

public class MerchantBICaseFragment$$ViewBinder<T extends MerchantBICaseFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.beMerchant, "field 'beMerchant'");
    target.beMerchant = finder.castView(view, R.id.beMerchant, "field 'beMerchant'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    // The authenticate view both fills a field and gets a click listener, so the error text names
    // the field and the method.
    view = finder.findRequiredView(source, R.id.authenticate, "field 'authenticate' and method 'onClick'");
    target.authenticate = finder.castView(view, R.id.authenticate, "field 'authenticate'");
    // DebouncingOnClickListener drops clicks that come in right behind one it has just accepted,
    // so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.wen, "field 'wen'");
    target.wen = finder.castView(view, R.id.wen, "field 'wen'");
  }

  /**
   * Only the fields are cleared here; the click listener set in bind stays attached to the view.
   */
  @Override public void unbind(T target) {
    target.name = null;
    target.beMerchant = null;
    target.recyclerView = null;
    target.authenticate = null;
    target.wen = null;
  }
}

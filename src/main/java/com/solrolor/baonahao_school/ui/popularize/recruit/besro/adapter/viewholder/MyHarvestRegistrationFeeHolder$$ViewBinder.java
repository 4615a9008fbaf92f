/*
 * Wires the three TextView fields of MyHarvestRegistrationFeeHolder (merchant name, parent phone
 * and real income) to a row's views through ButterKnife. unbind sets the same three fields back to
 * null.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class MyHarvestRegistrationFeeHolder$$ViewBinder<T extends com.solrolor.baonahao_school.ui.popularize.recruit.besro.adapter.viewholder.MyHarvestRegistrationFeeHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * bind fails at the first id that source lacks, so the layout must contain all three ids.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.merchantName, "field 'merchantName'");
    target.merchantName = finder.castView(view, R.id.merchantName, "field 'merchantName'");
    view = finder.findRequiredView(source, R.id.parentPhone, "field 'parentPhone'");
    target.parentPhone = finder.castView(view, R.id.parentPhone, "field 'parentPhone'");
    view = finder.findRequiredView(source, R.id.realIncome, "field 'realIncome'");
    target.realIncome = finder.castView(view, R.id.realIncome, "field 'realIncome'");
  }

  @Override public void unbind(T target) {
    target.merchantName = null;
    target.parentPhone = null;
    target.realIncome = null;
  }
}

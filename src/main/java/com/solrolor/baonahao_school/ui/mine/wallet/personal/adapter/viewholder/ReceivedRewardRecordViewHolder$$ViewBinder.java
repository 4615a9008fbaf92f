/*
 * Wires a ReceivedRewardRecordViewHolder to its row: bind finds three views by resource id and
 * assigns them to the holder's fields, and unbind clears those three.
 */
package com.solrolor.baonahao_school.ui.mine.wallet.personal.adapter.viewholder;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class ReceivedRewardRecordViewHolder$$ViewBinder<T extends ReceivedRewardRecordViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Only title, price and time are looked up, so no tvAddress id is required here; each lookup
    // still fails with its quoted field name when absent.
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
  }

  @Override public void unbind(T target) {
    // After this the holder holds no view references until bind runs again.
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvTime = null;
  }
}

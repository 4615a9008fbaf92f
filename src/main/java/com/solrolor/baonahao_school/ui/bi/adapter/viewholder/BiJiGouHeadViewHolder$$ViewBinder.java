/*
 * Looks up the img, num and title views by id in the source and assigns them to a
 * BiJiGouHeadViewHolder, failing through findRequiredView if any is missing from the layout.
 * unbind sets the three fields back to null so that the holder stops referencing the views.
 */
package com.solrolor.baonahao_school.ui.bi.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class BiJiGouHeadViewHolder$$ViewBinder<T extends com.solrolor.baonahao_school.ui.bi.adapter.viewholder.BiJiGouHeadViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.num, "field 'num'");
    target.num = finder.castView(view, R.id.num, "field 'num'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
  }

  @Override public void unbind(T target) {
    target.img = null;
    target.num = null;
    target.title = null;
  }
}

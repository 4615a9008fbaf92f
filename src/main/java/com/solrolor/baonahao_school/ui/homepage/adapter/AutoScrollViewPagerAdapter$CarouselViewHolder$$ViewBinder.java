/*
 * Binds the required carousel ImageView in a CarouselViewHolder's layout to the holder's carousel
 * field, failing if that view is missing, and clears the field again on unbind.
 */
package com.solrolor.baonahao_school.ui.homepage.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class AutoScrollViewPagerAdapter$CarouselViewHolder$$ViewBinder<T extends AutoScrollViewPagerAdapter.CarouselViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.carousel, "field 'carousel'");
    target.carousel = finder.castView(view, R.id.carousel, "field 'carousel'");
  }

  @Override public void unbind(T target) {
    // Unbind only nulls the field and does nothing to the view itself.
    target.carousel = null;
  }
}

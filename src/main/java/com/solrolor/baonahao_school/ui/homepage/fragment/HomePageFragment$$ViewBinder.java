/*
 * Connects HomePageFragment's banner pager, module grid and banner dot container to views found by
 * id, and clears them again. bind finds each required view, casts it to the field's type and
 * assigns it. unbind nulls the same three fields, which is why the fragment's dot methods check
 * autoScrollDotsContainer for null before using it.
 */
package com.solrolor.baonahao_school.ui.homepage.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import cn.trinea.android.view.autoscrollviewpager.AutoScrollViewPager;

import com.solrolor.baonahao_school.R;

/**
 * HomePageFragment$$ViewBinder - butterknife 生成的绑定类
 */
public class HomePageFragment$$ViewBinder<T extends com.solrolor.baonahao_school.ui.homepage.fragment.HomePageFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is required, and the string argument only names the field for the error raised when
   * a view is absent.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
      target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.modules, "field 'modules'");
      target.modules = finder.castView(view, R.id.modules, "field 'modules'");
    view = finder.findRequiredView(source, R.id.autoScrollDotsContainer, "field 'autoScrollDotsContainer'");
      target.autoScrollDotsContainer = finder.castView(view, R.id.autoScrollDotsContainer, "field 'autoScrollDotsContainer'");
  }

  @Override public void unbind(T target) {
    target.banner = null;
    target.modules = null;
    target.autoScrollDotsContainer = null;
  }
}

/*
 * Connects a FilterConditionPopupWindow to its inflated layout for ButterKnife. bind looks up each
 * required view by ID in the source and casts it into the popup's matching field. It also sends
 * clicks on the confirm and reset buttons to the popup's onClick. unbind sets the seven view
 * fields to null, so the popup no longer refers to those views.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.popupwindow;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.widget.FixedGridView;

public class FilterConditionPopupWindow$$ViewBinder<T extends FilterConditionPopupWindow> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the ID is not found in the source, so
    // every listed view must exist in the layout.
    view = finder.findRequiredView(source, R.id.firstTitleName, "field 'firstTitleName'");
    target.firstTitleName = finder.castView(view, R.id.firstTitleName, "field 'firstTitleName'");
    view = finder.findRequiredView(source, R.id.firstGirdView, "field 'firstGirdView'");
    target.firstGirdView = finder.castView(view, R.id.firstGirdView, "field 'firstGirdView'");
    view = finder.findRequiredView(source, R.id.secondTitleName, "field 'secondTitleName'");
    target.secondTitleName = finder.castView(view, R.id.secondTitleName, "field 'secondTitleName'");
    view = finder.findRequiredView(source, R.id.secondGridView, "field 'secondGridView'");
    target.secondGridView = finder.castView(view, R.id.secondGridView, "field 'secondGridView'");
    view = finder.findRequiredView(source, R.id.layout_content, "field 'layoutContent'");
    target.layoutContent = finder.castView(view, R.id.layout_content, "field 'layoutContent'");
    view = finder.findRequiredView(source, R.id.layout_root, "field 'layoutRoot'");
    target.layoutRoot = finder.castView(view, R.id.layout_root, "field 'layoutRoot'");
    view = finder.findRequiredView(source, R.id.titleName, "field 'titleName'");
    target.titleName = finder.castView(view, R.id.titleName, "field 'titleName'");
    view = finder.findRequiredView(source, R.id.confirmFilter, "method 'onClick'");
    // ButterKnife's DebouncingOnClickListener ignores a click that follows another too closely, so
    // a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.resetFilter, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  /**
   * Only the field references are cleared; the click listeners set on the two buttons stay in
   * place.
   */
  @Override public void unbind(T target) {
    target.firstTitleName = null;
    target.firstGirdView = null;
    target.secondTitleName = null;
    target.secondGridView = null;
    target.layoutContent = null;
    target.layoutRoot = null;
    target.titleName = null;
  }
}

/*
 * Binds the nine views that SearchArriveStudentActivity marks with @Bind: the root layout, the
 * three filter grids, the confirm and reset buttons, the title text, and the date text with its
 * container. Each view is looked up by id in the source and cast to its field's type. A missing id
 * makes bind fail with an error naming the field, so the layout must contain all nine.
 */
package com.solrolor.baonahao_school.ui.crm.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class SearchArriveStudentActivity$$ViewBinder<T extends SearchArriveStudentActivity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.layoutRoot = finder.castView((View) finder.findRequiredView(source, R.id.layout_root, "field 'layoutRoot'"), R.id.layout_root, "field 'layoutRoot'");
    target.ziyuanRecycler = finder.castView((View) finder.findRequiredView(source, R.id.ziyuanRecycler, "field 'ziyuanRecycler'"), R.id.ziyuanRecycler, "field 'ziyuanRecycler'");
    target.yixiangRecycler = finder.castView((View) finder.findRequiredView(source, R.id.yixiangRecycler, "field 'yixiangRecycler'"), R.id.yixiangRecycler, "field 'yixiangRecycler'");
    target.nianjiRecycler = finder.castView((View) finder.findRequiredView(source, R.id.nianjiRecycler, "field 'nianjiRecycler'"), R.id.nianjiRecycler, "field 'nianjiRecycler'");
    target.confirmFilter = finder.castView((View) finder.findRequiredView(source, R.id.confirmFilter, "field 'confirmFilter'"), R.id.confirmFilter, "field 'confirmFilter'");
    target.resetFilter = finder.castView((View) finder.findRequiredView(source, R.id.resetFilter, "field 'resetFilter'"), R.id.resetFilter, "field 'resetFilter'");
    target.titleName = finder.castView((View) finder.findRequiredView(source, R.id.titleName, "field 'titleName'"), R.id.titleName, "field 'titleName'");
    target.tvDate = finder.castView((View) finder.findRequiredView(source, R.id.tvDate, "field 'tvDate'"), R.id.tvDate, "field 'tvDate'");
    target.dateView = finder.castView((View) finder.findRequiredView(source, R.id.dateView, "field 'dateView'"), R.id.dateView, "field 'dateView'");
  }

  /**
   * Sets all nine fields back to null so the activity stops referencing its views; any field added
   * to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.layoutRoot = null;
    target.ziyuanRecycler = null;
    target.yixiangRecycler = null;
    target.nianjiRecycler = null;
    target.confirmFilter = null;
    target.resetFilter = null;
    target.titleName = null;
    target.tvDate = null;
    target.dateView = null;
  }
}

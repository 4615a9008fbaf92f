/*
 * Looks up the nine views of the filter panel by id and stores them in the matching
 * CrmGongHaiSaiXuanActivity fields; unbind sets the same nine fields back to null. Five of them
 * are RecyclerViews that the activity later fills with adapters, and two are TextViews it uses as
 * buttons.
 */
package com.solrolor.baonahao_school.ui.crm.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class CrmGongHaiSaiXuanActivity$$ViewBinder<T extends CrmGongHaiSaiXuanActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required: a layout missing one of these ids makes bind fail with an error
    // naming the field, and castView converts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.layout_root, "field 'layoutRoot'");
    target.layoutRoot = finder.castView(view, R.id.layout_root, "field 'layoutRoot'");
    view = finder.findRequiredView(source, R.id.ziyuanRecycler, "field 'ziyuanRecycler'");
    target.ziyuanRecycler = finder.castView(view, R.id.ziyuanRecycler, "field 'ziyuanRecycler'");
    view = finder.findRequiredView(source, R.id.yixiangRecycler, "field 'yixiangRecycler'");
    target.yixiangRecycler = finder.castView(view, R.id.yixiangRecycler, "field 'yixiangRecycler'");
    view = finder.findRequiredView(source, R.id.qudaoRecycler, "field 'qudaoRecycler'");
    target.qudaoRecycler = finder.castView(view, R.id.qudaoRecycler, "field 'qudaoRecycler'");
    view = finder.findRequiredView(source, R.id.nianjiRecycler, "field 'nianjiRecycler'");
    target.nianjiRecycler = finder.castView(view, R.id.nianjiRecycler, "field 'nianjiRecycler'");
    view = finder.findRequiredView(source, R.id.schoolRecycler, "field 'schoolRecycler'");
    target.schoolRecycler = finder.castView(view, R.id.schoolRecycler, "field 'schoolRecycler'");
    view = finder.findRequiredView(source, R.id.confirmFilter, "field 'confirmFilter'");
    target.confirmFilter = finder.castView(view, R.id.confirmFilter, "field 'confirmFilter'");
    view = finder.findRequiredView(source, R.id.resetFilter, "field 'resetFilter'");
    target.resetFilter = finder.castView(view, R.id.resetFilter, "field 'resetFilter'");
    view = finder.findRequiredView(source, R.id.titleName, "field 'titleName'");
    target.titleName = finder.castView(view, R.id.titleName, "field 'titleName'");
  }

  /**
   * Nulling the fields when unbinding leaves the activity with no references to its views.
   */
  @Override
  public void unbind(T target) {
    target.layoutRoot = null;
    target.ziyuanRecycler = null;
    target.yixiangRecycler = null;
    target.qudaoRecycler = null;
    target.nianjiRecycler = null;
    target.schoolRecycler = null;
    target.confirmFilter = null;
    target.resetFilter = null;
    target.titleName = null;
  }
}

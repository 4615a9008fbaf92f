/*
 * Finds the six views of the filter screen by id: the title text, the two grid lists, the confirm
 * and reset buttons and the root layout. Each view is cast to its field type and stored on
 * LessonWarningSaiXuanActivity, and unbind sets all six back to null. A missing id, or a view of
 * another type, fails at bind time with the field name in the message.
 */
package com.solrolor.baonahao_school.ui.homepage.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class LessonWarningSaiXuanActivity$$ViewBinder<T extends LessonWarningSaiXuanActivity>
  implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The order of the lookups does not matter, because each one assigns an independent field.
    view = finder.findRequiredView(source, R.id.titleName, "field 'titleName'");
    target.titleName = (TextView) finder.castView(view, R.id.titleName, "field 'titleName'");
    view = finder.findRequiredView(source, R.id.rvXubao, "field 'rvXubao'");
    target.rvXubao = (RecyclerView) finder.castView(view, R.id.rvXubao, "field 'rvXubao'");
    view = finder.findRequiredView(source, R.id.rvXiaoqu, "field 'rvXiaoqu'");
    target.rvXiaoqu = (RecyclerView) finder.castView(view, R.id.rvXiaoqu, "field 'rvXiaoqu'");
    view = finder.findRequiredView(source, R.id.confirmFilter, "field 'confirmFilter'");
    target.confirmFilter = (TextView) finder.castView(view, R.id.confirmFilter, "field 'confirmFilter'");
    view = finder.findRequiredView(source, R.id.resetFilter, "field 'resetFilter'");
    target.resetFilter = (TextView) finder.castView(view, R.id.resetFilter, "field 'resetFilter'");
    // The layout id layout_root maps to the field layoutRoot, and the error description names the
    // field rather than the id.
    view = finder.findRequiredView(source, R.id.layout_root, "field 'layoutRoot'");
    target.layoutRoot = (LinearLayout) finder.castView(view, R.id.layout_root, "field 'layoutRoot'");
  }

  @Override
  public void unbind(T target) {
    target.titleName = null;
    target.rvXubao = null;
    target.rvXiaoqu = null;
    target.confirmFilter = null;
    target.resetFilter = null;
    target.layoutRoot = null;
  }
}

/*
 * Copies the filter screen's six views into the activity's fields in bind and sets the same six
 * fields back to null in unbind. Each view is found by id in the source and then cast to the type
 * of the field it fills.
 */
package com.solrolor.baonahao_school.ui.homework.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class KeChengSiaXUanActivity$$ViewBinder<T extends KeChengSiaXUanActivity> implements ButterKnife.ViewBinder<T> {
    @Override
  final public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // ButterKnife's findRequiredView throws when the id is missing from the inflated layout,
        // so each of these six ids must exist in the activity's layout file.
        view = finder.findRequiredView(source, R.id.titleName, "field 'titleName'");
    target.titleName = finder.castView(view, R.id.titleName, "field 'titleName'");
        view = finder.findRequiredView(source, R.id.confirmFilter, "field 'confirmFilter'");
    target.confirmFilter = finder.castView(view, R.id.confirmFilter, "field 'confirmFilter'");
        view = finder.findRequiredView(source, R.id.resetFilter, "field 'resetFilter'");
    target.resetFilter = finder.castView(view, R.id.resetFilter, "field 'resetFilter'");
        view = finder.findRequiredView(source, R.id.layout_root, "field 'layoutRoot'");
    target.layoutRoot = finder.castView(view, R.id.layout_root, "field 'layoutRoot'");
        view = finder.findRequiredView(source, R.id.zhuangTaiRecycler, "field 'zhuangTaiRecycler'");
    target.zhuangTaiRecycler = finder.castView(view, R.id.zhuangTaiRecycler, "field 'zhuangTaiRecycler'");
        view = finder.findRequiredView(source, R.id.banjiRecycler, "field 'banjiRecycler'");
    target.banjiRecycler = finder.castView(view, R.id.banjiRecycler, "field 'banjiRecycler'");
  }

    @Override
  public void unbind(T target) {
    // Must clear exactly the fields bind assigned, so a field added to one method needs the
    // matching line in the other.
    target.titleName = null;
    target.confirmFilter = null;
    target.resetFilter = null;
    target.layoutRoot = null;
    target.zhuangTaiRecycler = null;
    target.banjiRecycler = null;
  }
}

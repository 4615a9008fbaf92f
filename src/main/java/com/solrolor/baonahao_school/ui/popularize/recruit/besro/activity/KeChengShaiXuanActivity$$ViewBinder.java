/*
 * Binds the five views of the course filter screen into the activity's fields and clears them
 * again. Each view is looked up by resource id in the source hierarchy and then cast to the
 * field's declared type. The quoted field name is the text ButterKnife uses in its error if a
 * required view is missing or has the wrong type.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class KeChengShaiXuanActivity$$ViewBinder<T extends KeChengShaiXuanActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Runs once the layout exists; every lookup is required, so a layout without any one of these
     * ids makes binding fail instead of leaving a null field.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.titleName, "field 'titleName'");
        target.titleName = finder.castView(view, R.id.titleName, "field 'titleName'");
        view = finder.findRequiredView(source, R.id.confirmFilter, "field 'confirmFilter'");
        target.confirmFilter = finder.castView(view, R.id.confirmFilter, "field 'confirmFilter'");
        view = finder.findRequiredView(source, R.id.resetFilter, "field 'resetFilter'");
        target.resetFilter = finder.castView(view, R.id.resetFilter, "field 'resetFilter'");
        view = finder.findRequiredView(source, R.id.layout_root, "field 'layoutRoot'");
        target.layoutRoot = finder.castView(view, R.id.layout_root, "field 'layoutRoot'");
        view = finder.findRequiredView(source, R.id.laiyuanRecycler, "field 'laiyuanRecycler'");
        target.laiyuanRecycler = finder.castView(view, R.id.laiyuanRecycler, "field 'laiyuanRecycler'");
    }

    /**
     * Nulls every bound field so the activity no longer holds its views; the fields must not be
     * used after this until bind runs again.
     */
    @Override public void unbind(T target) {
        target.titleName = null;
        target.confirmFilter = null;
        target.resetFilter = null;
        target.layoutRoot = null;
        target.laiyuanRecycler = null;
    }
}

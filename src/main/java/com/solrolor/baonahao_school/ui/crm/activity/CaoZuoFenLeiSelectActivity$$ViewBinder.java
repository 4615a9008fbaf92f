/*
 * Finds each of the eight views the filter activity needs by id in the given source and assigns it
 * to the matching field, and unbind nulls the same eight fields so the activity no longer holds
 * those views.
 */
package com.solrolor.baonahao_school.ui.crm.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class CaoZuoFenLeiSelectActivity$$ViewBinder<T extends CaoZuoFenLeiSelectActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each findRequiredView fails with its field description if the id is missing, so the
        // layout must contain all eight ids. castView then converts the view to the field's
        // declared type, such as RecyclerView or TextView.
        view = finder.findRequiredView(source, R.id.layout_root, "field 'layoutRoot'");
        target.layoutRoot = finder.castView(view, R.id.layout_root, "field 'layoutRoot'");
        view = finder.findRequiredView(source, R.id.titleName, "field 'titleName'");
        target.titleName = finder.castView(view, R.id.titleName, "field 'titleName'");
        view = finder.findRequiredView(source, R.id.fuzerenRecycler, "field 'fuzerenRecycler'");
        target.fuzerenRecycler = finder.castView(view, R.id.fuzerenRecycler, "field 'fuzerenRecycler'");
        view = finder.findRequiredView(source, R.id.time1, "field 'time1'");
        target.time1 = finder.castView(view, R.id.time1, "field 'time1'");
        view = finder.findRequiredView(source, R.id.time2, "field 'time2'");
        target.time2 = finder.castView(view, R.id.time2, "field 'time2'");
        view = finder.findRequiredView(source, R.id.schoolRecycler, "field 'schoolRecycler'");
        target.schoolRecycler = finder.castView(view, R.id.schoolRecycler, "field 'schoolRecycler'");
        view = finder.findRequiredView(source, R.id.confirmFilter, "field 'confirmFilter'");
        target.confirmFilter = finder.castView(view, R.id.confirmFilter, "field 'confirmFilter'");
        view = finder.findRequiredView(source, R.id.resetFilter, "field 'resetFilter'");
        target.resetFilter = finder.castView(view, R.id.resetFilter, "field 'resetFilter'");
    }

    /**
     * Must clear exactly the fields that bind assigns; a field added to bind needs a matching null
     * here.
     */
    @Override public void unbind(T target) {
        target.layoutRoot = null;
        target.titleName = null;
        target.fuzerenRecycler = null;
        target.time1 = null;
        target.time2 = null;
        target.schoolRecycler = null;
        target.confirmFilter = null;
        target.resetFilter = null;
    }
}

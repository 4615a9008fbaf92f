/*
 * Connects the filter screen's fields to its inflated layout. bind looks up each required view by
 * resource id through the finder and casts it into the matching field of the target, and unbind
 * nulls the same ten fields. The two methods must stay in step, so a field added to one needs the
 * same id and field added to the other. The quoted descriptions only label errors.
 */
package com.solrolor.baonahao_school.ui.crm.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class CrmSaiXuanActivity$$ViewBinder<T extends CrmSaiXuanActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * Each findRequiredView call is for a view the layout must contain, and its string names the
     * field so a missing or wrongly typed view is reported against it. The order between pairs
     * does not matter, but each cast must directly follow its own lookup because the single view
     * variable is reused.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.titleName, "field 'titleName'");
        target.titleName = finder.castView(view, R.id.titleName, "field 'titleName'");
        view = finder.findRequiredView(source, R.id.yixiangRecycler, "field 'yixiangRecycler'");
        target.yixiangRecycler = finder.castView(view, R.id.yixiangRecycler, "field 'yixiangRecycler'");
        view = finder.findRequiredView(source, R.id.qudaoRecycler, "field 'qudaoRecycler'");
        target.qudaoRecycler = finder.castView(view, R.id.qudaoRecycler, "field 'qudaoRecycler'");
        view = finder.findRequiredView(source, R.id.daodianRecycler, "field 'daodianRecycler'");
        target.daodianRecycler = finder.castView(view, R.id.daodianRecycler, "field 'daodianRecycler'");
        view = finder.findRequiredView(source, R.id.shitingRecycler, "field 'shitingRecycler'");
        target.shitingRecycler = finder.castView(view, R.id.shitingRecycler, "field 'shitingRecycler'");
        view = finder.findRequiredView(source, R.id.ziyuanRecycler, "field 'ziyuanRecycler'");
        target.ziyuanRecycler = finder.castView(view, R.id.ziyuanRecycler, "field 'ziyuanRecycler'");
        view = finder.findRequiredView(source, R.id.fuzerenRecycler, "field 'fuzerenRecycler'");
        target.fuzerenRecycler = finder.castView(view, R.id.fuzerenRecycler, "field 'fuzerenRecycler'");
        view = finder.findRequiredView(source, R.id.confirmFilter, "field 'confirmFilter'");
        target.confirmFilter = finder.castView(view, R.id.confirmFilter, "field 'confirmFilter'");
        view = finder.findRequiredView(source, R.id.resetFilter, "field 'resetFilter'");
        target.resetFilter = finder.castView(view, R.id.resetFilter, "field 'resetFilter'");
        view = finder.findRequiredView(source, R.id.layout_root, "field 'layoutRoot'");
        target.layoutRoot = finder.castView(view, R.id.layout_root, "field 'layoutRoot'");
    }

    /**
     * Clears every reference that bind set, so the activity holds no views after unbinding, and
     * reading these fields afterwards yields null.
     */
    @Override public void unbind(T target) {
        target.titleName = null;
        target.yixiangRecycler = null;
        target.qudaoRecycler = null;
        target.daodianRecycler = null;
        target.shitingRecycler = null;
        target.ziyuanRecycler = null;
        target.fuzerenRecycler = null;
        target.confirmFilter = null;
        target.resetFilter = null;
        target.layoutRoot = null;
    }
}

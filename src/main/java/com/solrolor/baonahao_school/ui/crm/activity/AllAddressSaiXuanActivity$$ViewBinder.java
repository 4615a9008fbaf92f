/*
 * Looks up four views by resource id in the given source, casts each one and stores it in the
 * matching field of the target activity, after the parent search-activity binder has bound its own
 * views. unbind lets the parent clear its fields first, then nulls the same four fields.
 */
package com.solrolor.baonahao_school.ui.crm.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.base.BaseSearchActivity$$ViewBinder;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;

public class AllAddressSaiXuanActivity$$ViewBinder<T extends AllAddressSaiXuanActivity> extends BaseSearchActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        View view;
        // Each lookup is required, so a layout without this id makes binding fail, and the quoted
        // field name is used in that error message.
        view = finder.findRequiredView(source, R.id.swipToLoadLayout, "field 'swipeToLoadLayout'");
        target.swipeToLoadLayout = finder.castView(view, R.id.swipToLoadLayout, "field 'swipeToLoadLayout'");
        view = finder.findRequiredView(source, R.id.swipe_target, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.swipe_target, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.emptyPage, "field 'emptyPage'");
        target.emptyPage = finder.castView(view, R.id.emptyPage, "field 'emptyPage'");
        view = finder.findRequiredView(source, R.id.layout_root, "field 'layoutRoot'");
        target.layoutRoot = finder.castView(view, R.id.layout_root, "field 'layoutRoot'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        // Clearing these references matters because the activity's posted runnable checks
        // swipeToLoadLayout for null after unbinding.
        target.swipeToLoadLayout = null;
        target.recyclerView = null;
        target.emptyPage = null;
        target.layoutRoot = null;
    }
}

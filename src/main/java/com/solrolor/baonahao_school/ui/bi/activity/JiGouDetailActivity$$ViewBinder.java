/*
 * Connects JiGouDetailActivity's annotated view fields to the views in its layout, and releases
 * them again. bind looks up each id in source through the Finder and casts the view to the field's
 * declared type. unbind clears the same seven fields, so the two methods must list the same
 * fields.
 */
package com.solrolor.baonahao_school.ui.bi.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.BarChart;
import com.solrolor.baonahao_school.R;

public class JiGouDetailActivity$$ViewBinder<T extends JiGouDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the quoted field when the layout lacks the
        // id, so every id bound here must exist in the layout.
        view = finder.findRequiredView(source, R.id.name, "field 'name'");
        target.name = finder.castView(view, R.id.name, "field 'name'");
        view = finder.findRequiredView(source, R.id.value1, "field 'value1'");
        target.value1 = finder.castView(view, R.id.value1, "field 'value1'");
        view = finder.findRequiredView(source, R.id.shouzhi, "field 'shouzhi'");
        target.shouzhi = finder.castView(view, R.id.shouzhi, "field 'shouzhi'");
        view = finder.findRequiredView(source, R.id.shouru, "field 'shouru'");
        target.shouru = finder.castView(view, R.id.shouru, "field 'shouru'");
        view = finder.findRequiredView(source, R.id.zhichu, "field 'zhichu'");
        target.zhichu = finder.castView(view, R.id.zhichu, "field 'zhichu'");
        view = finder.findRequiredView(source, R.id.shouzhiTitle, "field 'shouzhiTitle'");
        target.shouzhiTitle = finder.castView(view, R.id.shouzhiTitle, "field 'shouzhiTitle'");
        view = finder.findRequiredView(source, R.id.shouzhiRecycle, "field 'shouzhiRecycle'");
        target.shouzhiRecycle = finder.castView(view, R.id.shouzhiRecycle, "field 'shouzhiRecycle'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the references means the activity no longer holds the views once it is unbound.
        target.name = null;
        target.value1 = null;
        target.shouzhi = null;
        target.shouru = null;
        target.zhichu = null;
        target.shouzhiTitle = null;
        target.shouzhiRecycle = null;
    }
}

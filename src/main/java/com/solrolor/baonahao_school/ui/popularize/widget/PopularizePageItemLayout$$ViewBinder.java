/*
 * Looks up the seven child views of PopularizePageItemLayout by id, stores them on the target, and
 * nulls all seven in unbind. Five are cast to their declared TextView or ImageView types. The two
 * dividers are plain Views and are stored without a cast.
 */
package com.solrolor.baonahao_school.ui.popularize.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class PopularizePageItemLayout$$ViewBinder<T extends PopularizePageItemLayout> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // If any of the seven ids is missing from the inflated layout, findRequiredView throws, so
        // the layout must keep them all.
        view = finder.findRequiredView(source, R.id.itemName, "field 'itemName'");
        target.itemName = finder.castView(view, R.id.itemName, "field 'itemName'");
        view = finder.findRequiredView(source, R.id.itemIcon, "field 'itemIcon'");
        target.itemIcon = finder.castView(view, R.id.itemIcon, "field 'itemIcon'");
        view = finder.findRequiredView(source, R.id.moreIcon, "field 'moreIcon'");
        target.moreIcon = finder.castView(view, R.id.moreIcon, "field 'moreIcon'");
        view = finder.findRequiredView(source, R.id.displayDate, "field 'displayDate'");
        target.displayDate = finder.castView(view, R.id.displayDate, "field 'displayDate'");
        view = finder.findRequiredView(source, R.id.topDivider, "field 'topDivider'");
        // No castView is needed here, because the field's type is View itself.
        target.topDivider = view;
        view = finder.findRequiredView(source, R.id.bottomDivider, "field 'bottomDivider'");
        target.bottomDivider = view;
        view = finder.findRequiredView(source, R.id.tvDisplayName, "field 'tvDisplayName'");
        target.tvDisplayName = finder.castView(view, R.id.tvDisplayName, "field 'tvDisplayName'");
    }

    @Override
    public void unbind(T target) {
        target.itemName = null;
        target.itemIcon = null;
        target.moreIcon = null;
        target.displayDate = null;
        target.topDivider = null;
        target.bottomDivider = null;
        target.tvDisplayName = null;
    }
}

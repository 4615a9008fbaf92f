/*
 * Binds StatisticsPanelLayout's icon and name fields to the views with the matching ids, and
 * clears them again on unbind.
 */
package com.solrolor.baonahao_school.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class StatisticsPanelLayout$$ViewBinder<T extends StatisticsPanelLayout> implements ButterKnife.ViewBinder<T>
{
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source)
    {
        // findRequiredView fails with the given field description when the id is absent, and
        // castView reports a view of the wrong type the same way.
        target.statisticsPanelIcon = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.statisticsPanelIcon, "field 'statisticsPanelIcon'"), R.id.statisticsPanelIcon, "field 'statisticsPanelIcon'"));
        target.statisticsPanelName = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.statisticsPanelName, "field 'statisticsPanelName'"), R.id.statisticsPanelName, "field 'statisticsPanelName'"));
    }

    @Override
    public void unbind(T target)
    {
        // Dropping the references keeps the panel from holding views after it is unbound.
        target.statisticsPanelIcon = null;
        target.statisticsPanelName = null;
    }
}

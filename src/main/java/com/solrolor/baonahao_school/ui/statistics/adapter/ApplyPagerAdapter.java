/*
 * Adapts a screen-supplied page factory to the indicator pager. The factory decides how many chart
 * pages there are and builds each one. Each tab is a single centred dot character whose colour
 * comes from a colour state list.
 */
package com.solrolor.baonahao_school.ui.statistics.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.shizhefei.view.indicator.IndicatorViewPager;
import com.solrolor.baonahao_school.R;

/**
 * Chart pages of a statistics screen, built by the screen's factory, with a dot per page in the
 * indicator.
 */
public class ApplyPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

    /**
     * Supplied by each statistics screen, so one adapter serves every screen.
     */
    public interface PageFactory {
        int getCount();

        Fragment createPage(int position);
    }

    private final PageFactory factory;

    public ApplyPagerAdapter(FragmentManager fragmentManager, PageFactory factory) {
        super(fragmentManager);
        this.factory = factory;
    }

    @Override
    public int getCount() {
        // Asked every time, so the factory's count must stay fixed while the pager shows it.
        return factory.getCount();
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        // A recycled tab view is returned as it is; only a new one is built and styled.
        if (convertView == null) {
            TextView dot = new TextView(container.getContext());
            dot.setText("●");
            dot.setGravity(Gravity.CENTER);
            // The colour state list lets the dot's colour follow the tab's state.
            dot.setTextColor(container.getResources().getColorStateList(R.color.statistics_tab_text));
            convertView = dot;
        }
        return convertView;
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        // Each page request goes straight to the factory, which decides whether the fragment is
        // new.
        return factory.createPage(position);
    }
}

/*
 * Feeds an IndicatorViewPager from two parallel arrays. tabTitles gives the indicator text, and
 * fragmentClasses gives the page class, which is instantiated by reflection each time a page is
 * requested. Tab views are TextViews that are reused when the indicator passes one back. Each bind
 * resets their layout params, padding, gravity, text and selection. With the current arrays there
 * is a single tab.
 */
package com.solrolor.baonahao_school.ui.bi.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.shizhefei.view.indicator.IndicatorViewPager;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.bi.fragment.merchant.DevelopmentStatusFragment;

/**
 * DataTab pager adapter
 */
public class BiTabPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

    /**
     * The length of this array sets getCount, so fragmentClasses needs at least as many entries,
     * in the same order.
     */
    protected static final String[] tabTitles = {"发展状况"};

    static final Class[] fragmentClasses = {
            DevelopmentStatusFragment.class,//发展状况
    };

    private boolean lazy = false;

    public BiTabPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public int getCount() {
        return tabTitles.length;
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {

        TextView textView;
        // Inflates a new indicator only when no view is offered for reuse. The cast requires
        // widget_text_indicator to have a TextView as its root.
        if (convertView == null) {
            textView = (TextView) LayoutInflater.from(container.getContext()).inflate(R.layout.widget_text_indicator, container, false);
        } else {
            textView = (TextView) convertView;
        }


        // Layout params are rebuilt on every bind. These margins and the padding below are raw
        // pixel values.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = 20;
        lp.rightMargin = 20;
        lp.bottomMargin = 10;
        lp.topMargin = 10;
        textView.setPadding(0, 10, 0, 10);
        textView.setGravity(Gravity.CENTER);
        textView.setLayoutParams(lp);
        textView.setText(tabTitles[position]);
        // Each bound tab starts unselected, so a reused view does not keep an earlier selected
        // state.
        textView.setSelected(false);

        return textView;
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        Fragment fragment = null;

        // If instantiation throws, the exception is discarded and null is returned for that page.
        try {
            fragment = newFragment(fragmentClasses[position]);
        } catch (Exception ex) {
        }

        return fragment;
    }

    /**
     * Class.newInstance needs an accessible no-argument constructor. Subclasses can override this
     * method to build pages differently.
     */
    protected Fragment newFragment(Class<? extends Fragment> clazzFragment) throws Exception {
        return (Fragment) clazzFragment.newInstance();
    }
}

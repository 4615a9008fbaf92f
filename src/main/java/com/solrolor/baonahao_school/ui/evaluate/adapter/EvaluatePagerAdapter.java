/*
 * Supplies the three pages of a tabbed evaluation screen to an IndicatorViewPager. The indicator
 * asks this adapter for the tab count, then for a TextView for each tab, then for a fragment for
 * each page. The static title array sets the page count. Positions 0, 1 and 2 map to the wait, put
 * and get fragments in that order, so titles and fragments must be kept in the same order. Every
 * tab view gets the same unselected text color here.
 */
package com.solrolor.baonahao_school.ui.evaluate.adapter;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.shizhefei.view.indicator.IndicatorViewPager;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.evaluate.fragment.EvaluateGetFragment;
import com.solrolor.baonahao_school.ui.evaluate.fragment.EvaluatePutFragment;
import com.solrolor.baonahao_school.ui.evaluate.fragment.EvaluateWaitFragment;

public class EvaluatePagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
    /**
     * Titles are indexed by page position, and the array length is what getCount reports as the
     * number of pages.
     */
    protected static final String[] tabTitles = new String[]{"待评价", "给出的评价", "收到的评价"};
    private Activity activity;

    public EvaluatePagerAdapter(Activity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return tabTitles.length;
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        TextView tv = null;
        // A recycled tab view is reused when the indicator passes one. Otherwise
        // widget_text_indicator is inflated without attaching it to the container, and the cast
        // requires that layout's root to be a TextView.
        if (convertView == null) {
            tv = (TextView) LayoutInflater.from(container.getContext()).inflate(
                    R.layout.widget_text_indicator, container, false);
        } else {
            tv = (TextView) convertView;
        }
        tv.setText(tabTitles[position]);
        // Only the unselected color is applied, and nothing in this adapter changes it for the
        // selected tab.
        tv.setTextColor(activity.getResources().getColor(R.color.hungerMarketingNavBarUnSelectedTextViewColor));
        return tv;
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        Fragment fragment = null;
        // A position outside 0 to 2 would leave fragment null, but getCount reports exactly three
        // pages.
        switch (position) {
            case 0:
                fragment = EvaluateWaitFragment.newInstance();
                break;
            case 1:
                fragment = EvaluatePutFragment.newInstance();
                break;
            case 2:
                fragment = EvaluateGetFragment.newInstance();
                break;
        }
        return fragment;
    }
}

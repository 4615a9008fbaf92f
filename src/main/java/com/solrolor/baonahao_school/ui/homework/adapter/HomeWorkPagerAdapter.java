/*
 * Two-tab pager for homework lists. Tab titles come from TITLES; page 0 is a JinXing list fragment
 * and page 1 a JieSu list fragment. Each fragment created is stored in a map by position, so
 * getFragments returns only the pages created so far, and a newer fragment replaces the earlier
 * one for its position.
 */
package com.solrolor.baonahao_school.ui.homework.adapter;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.shizhefei.view.indicator.IndicatorViewPager;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.homework.fragment.HomeWorkListFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//作业
public class HomeWorkPagerAdapter  extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
    /**
     * Its length sets the tab count, so each index needs a matching case in getFragmentForPage.
     */
    protected static final String[] TITLES = {"进行中","已结束"};
    private Activity activity;
    private Map<Integer, Fragment> fragments;

    public HomeWorkPagerAdapter(Activity activity, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.activity=activity;
        fragments = new HashMap<>();
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        // Reuses convertView when one is given and otherwise inflates widget_text_indicator; every
        // tab gets the same unselected text color here.
        TextView textView = (TextView) convertView;
        if (textView == null){
            textView = (TextView) LayoutInflater.from(container.getContext()).inflate(R.layout.widget_text_indicator, container, false);
        }

        textView.setText(TITLES[position]);
        textView.setTextColor(activity.getResources().getColor(R.color.hungerMarketingNavBarUnSelectedTextViewColor));
        return textView;
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        // Positions other than 0 and 1 return null.
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = HomeWorkListFragment.newInstance(HomeWorkListFragment.ListType.JinXing);
                fragments.put(0, fragment);
                break;
            case 1:
                fragment = HomeWorkListFragment.newInstance(HomeWorkListFragment.ListType.JieSu);
                fragments.put(1, fragment);
                break;
        }
        return fragment;
    }

    /**
     * The list follows HashMap iteration order, not tab order.
     */
    public List<Fragment> getFragments() {
        List<Fragment> fragmentList = new ArrayList<>();
        for (Map.Entry<Integer, Fragment> fragment : fragments.entrySet()) {
            if (fragment.getValue() != null) {
                fragmentList.add(fragment.getValue());
            }
        }
        return fragmentList;
    }
}

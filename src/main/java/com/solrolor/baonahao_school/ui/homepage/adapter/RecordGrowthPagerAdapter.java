/*
 * Supplies the tab views and page fragments for a two-tab indicator pager. The tab count comes
 * from TAB_TITLES, so titles and pages stay in step only while getFragmentForPage covers every
 * index.
 */
package com.solrolor.baonahao_school.ui.homepage.adapter;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.shizhefei.view.indicator.IndicatorViewPager;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.homepage.fragment.RecordGrowthByClassFragment;
import com.solrolor.baonahao_school.ui.homepage.fragment.RecordGrowthByStudentFragment;

/**
 * Record growth: students grouped by class, or all students by letter.
 */
public class RecordGrowthPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
    /**
     * The index in this array is the page position; getFragmentForPage needs a case for each
     * entry.
     */
    protected static final String[] TAB_TITLES = new String[]{"按班级", "按学生"};
    private Activity activity;

    public RecordGrowthPagerAdapter(Activity activity, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return TAB_TITLES.length;
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        // A recycled tab view is reused. Only when none is given is a new one inflated, and the
        // layout's root is assumed to be a TextView.
        TextView textView = (TextView) convertView;
        if (textView == null) {
            textView = (TextView) LayoutInflater.from(container.getContext()).inflate(R.layout.widget_text_indicator, container, false);
        }
        textView.setText(TAB_TITLES[position]);
        // Every tab gets the unselected color here; this method sets no separate selected color.
        textView.setTextColor(activity.getResources().getColor(R.color.hungerMarketingNavBarUnSelectedTextViewColor));
        return textView;
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        // Any position other than 0 or 1 returns null.
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = RecordGrowthByClassFragment.newInstance();
                break;
            case 1:
                fragment = RecordGrowthByStudentFragment.newInstance();
                break;
        }
        return fragment;
    }
}

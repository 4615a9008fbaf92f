/*
 * Feeds a two-tab indicator pager: titles sizes both tabs and pages, getViewForTab writes each
 * title into a reused or newly inflated text view, and getFragmentForPage builds a new list
 * fragment per page with a status code chosen by position. Tab and page positions line up only
 * because both index the same two-entry order.
 */
package com.solrolor.baonahao_school.ui.chengzhang.adapter;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.shizhefei.view.indicator.IndicatorViewPager;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.chengzhang.fragment.BodyAssesmentListFragFragment;

/**
 * @描述 已评估，未评估状态
 */
public class AssessStatusPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter{
    /**
     * The index order here must match the switch cases in getFragmentForPage, and the array length
     * sets getCount.
     */
    protected static final String[] titles = {"未评估","已评估"};


    private Activity activity;
    public AssessStatusPagerAdapter(Activity activity,FragmentManager fragmentManager) {
        super(fragmentManager);
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        // The inflated view is cast straight to TextView, so the indicator layout's root must
        // itself be a TextView.
        convertView =  convertView == null ? LayoutInflater.from(container.getContext()).inflate(R.layout.widget_text_indicator, container, false) : convertView;
        TextView textView = (TextView) convertView;
        textView.setText(titles[position]);
        textView.setTextColor(activity.getResources().getColor(R.color.hungerMarketingNavBarUnSelectedTextViewColor));
        return textView;
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        BodyAssesmentListFragFragment newFragment =null;
        // "2" lists the not yet assessed entries, "1" the assessed ones
        switch (position) {
            case 0:
                newFragment = BodyAssesmentListFragFragment.newInstance("2");
                break;
            case 1:
                newFragment = BodyAssesmentListFragFragment.newInstance("1");
                break;
        }
        return newFragment;
    }
}

/*
 * Feeds a three-tab indicator pager. Labels come from TAB_TITLES, and each page comes from the
 * newInstance factory of the fragment class chosen by position. The Activity is kept only to read
 * the text color from its resources. TAB_TITLES order must match the switch order in
 * getFragmentForPage, since getCount reads only the titles.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.adapter;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.shizhefei.view.indicator.IndicatorViewPager;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.fragment.CourseChengguoFragment;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.fragment.CourseKeChengNewFragment;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.fragment.CourseTuiJianNewFragment;

/**
 * describe: 课程Pager
 */
public class CoursePagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
    protected static final String[] TAB_TITLES = {"课程", "我的推荐", "我的成果"};

    private Activity activity;

    public CoursePagerAdapter(Activity activity, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return TAB_TITLES.length;
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            convertView = LayoutInflater.from(container.getContext()).inflate(R.layout.widget_text_indicator, container, false);
        }
        TextView textView = (TextView) convertView;
        textView.setText(TAB_TITLES[position]);
        // Every call applies the same unselected color, including to recycled views, so a tab's
        // text color is reset each time it is bound.
        textView.setTextColor(activity.getResources().getColor(R.color.hungerMarketingNavBarUnSelectedTextViewColor));
        return convertView;
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        Fragment fragment = null;
        // Positions run from 0 to 2, as getCount bounds them. For example, position 1 gives
        // CourseTuiJianNewFragment under the second title.
        switch (position) {
            case 0:
                fragment = CourseKeChengNewFragment.newInstance();
                break;
            case 1:
                fragment = CourseTuiJianNewFragment.newInstance();
                break;
            case 2:
                fragment = CourseChengguoFragment.newInstance();
                break;
        }
        return fragment;
    }
}

/*
 * Describes the three tabs of an indicator view pager: each tab header is a recycled text view
 * showing an entry of TITLES, and each page is a new fragment whose arguments carry a page index
 * and a course type. Positions 0 and 1 both use the sign-up fragment and differ only in that
 * course type, while position 2 uses the end-of-course fragment. getCount is the length of TITLES,
 * so titles, fragment cases and argument cases must be kept aligned.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.shizhefei.view.indicator.IndicatorViewPager;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.fragment.GroupPurchaseEndOfCourseFragment;
import com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.fragment.GroupPurchaseSignUpCourseFragment;

public class GroupPurchaseTabAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

    private Activity activity;

    /**
     * Every index of this array needs a case in getFragmentForPage, otherwise fragment stays null
     * and setArguments throws a NullPointerException.
     */
    protected static final String[] TITLES = new String[]{"即将开始", "进行中", "活动结束"};

    public GroupPurchaseTabAdapter(Activity activity, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            // Only inflated when the pager offers no recycled view; the cast below requires the
            // layout's root to be a TextView.
            convertView = LayoutInflater.from(container.getContext()).inflate(R.layout.widget_text_indicator, container, false);
        }
        TextView textView = (TextView) convertView;
        textView.setText(TITLES[position]);
        textView.setTextColor(activity.getResources().getColor(R.color.hungerMarketingNavBarUnSelectedTextViewColor));
        return convertView;
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = new GroupPurchaseSignUpCourseFragment();
                break;
            case 1:
                fragment = new GroupPurchaseSignUpCourseFragment();
                break;
            case 2:
                fragment = new GroupPurchaseEndOfCourseFragment();
                break;
        }
        fragment.setArguments(createArguments(position));
        return fragment;
    }

    /**
     * PageIndex and CourseType do not match: position 0 yields PageIndex 0 with CourseType 2,
     * position 1 yields 1 with 1, and position 2 yields 2 with 3; any other position gets
     * PageIndex alone.
     */
    private Bundle createArguments(int position) {
        Bundle arguments = new Bundle();
        arguments.putInt("PageIndex", position);
        switch (position) {
            case 0:
                arguments.putInt("CourseType", 2);
                break;
            case 1:
                arguments.putInt("CourseType", 1);
                break;
            case 2:
                arguments.putInt("CourseType", 3);
                break;
        }
        return arguments;
    }
}

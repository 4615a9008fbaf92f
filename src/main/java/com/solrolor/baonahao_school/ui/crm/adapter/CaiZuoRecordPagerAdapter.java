/*
 * Supplies a three-tab indicator pager. getCount sizes it from TAB_TITLES, and getViewForTab
 * builds or reuses a TextView label for each tab. getFragmentForPage creates one
 * CaiZuoRecordFragFragment per page, passing the string "1", "2" or "3" by position. Tab titles
 * and fragment cases share one index order, so reordering either alone mismatches labels and
 * content.
 */
package com.solrolor.baonahao_school.ui.crm.adapter;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.shizhefei.view.indicator.IndicatorViewPager;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.crm.fragment.CaiZuoRecordFragFragment;

public class CaiZuoRecordPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

    /**
     * Index order must match the switch in getFragmentForPage, and the array length is also the
     * page count.
     */
    protected static final String[] TAB_TITLES = new String[]{"分配", "领取", "回收"};
    private Activity activity;

    public CaiZuoRecordPagerAdapter(Activity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return TAB_TITLES.length;
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        TextView textView = (TextView) convertView;

        // A null convertView means there is no recycled tab view, so one is inflated. Otherwise
        // the given view is reused and only its text and color are reset.
        if (textView == null) {
            textView = (TextView) LayoutInflater.from(container.getContext())
                    .inflate(R.layout.widget_text_indicator, container, false);
        }

        textView.setText(TAB_TITLES[position]);
        // Every tab gets the unselected color here; this class sets no selected color.
        textView.setTextColor(activity.getResources().getColor(R.color.hungerMarketingNavBarUnSelectedTextViewColor));
        return textView;
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        Fragment fragment = null;
        // Positions outside 0 to 2 match no case and return null.
        switch (position) {
            case 0:
                // 分配
                fragment = CaiZuoRecordFragFragment.newInstance("1");
                break;
            case 1:
                // 领取
                fragment = CaiZuoRecordFragFragment.newInstance("2");
                break;
            case 2:
                // 回收
                fragment = CaiZuoRecordFragFragment.newInstance("3");
                break;
        }
        return fragment;
    }
}

/*
 * Supplies the two tabs of the coupon activities screen: a text tab per title and a
 * CouponActivitiesFragment per page, position 0 for JinXing and 1 for JieSu. Each fragment it
 * creates is recorded by position in a map. getFragments can then return the ones made so far,
 * which the tab count keeps to at most two.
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
import com.solrolor.baonahao_school.ui.homepage.fragment.CouponActivitiesFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Two tabs of coupon activities: ongoing and ended.
 */
public class CouponActivitiesPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
    /**
     * The order sets both the tab order and the count; the cases in getFragmentForPage must follow
     * it.
     */
    protected static final String[] TAB_TITLES = new String[]{"进行中", "已结束"};
    private Activity activity;
    /**
     * The last fragment made for each position; a later call for the same position replaces the
     * entry.
     */
    private Map<Integer, Fragment> fragments = new HashMap<>();

    public CouponActivitiesPagerAdapter(Activity activity, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return TAB_TITLES.length;
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        TextView textView = (TextView) convertView;
        if (textView == null) {
            textView = (TextView) LayoutInflater.from(container.getContext()).inflate(R.layout.widget_text_indicator, container, false);
        }
        textView.setText(TAB_TITLES[position]);
        // Every tab gets the unselected colour here; no selected colour is set in this class.
        textView.setTextColor(activity.getResources().getColor(R.color.hungerMarketingNavBarUnSelectedTextViewColor));
        return textView;
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = CouponActivitiesFragment.newInstance(CouponActivitiesFragment.CouponActivityType.JinXing);
                break;
            case 1:
                fragment = CouponActivitiesFragment.newInstance(CouponActivitiesFragment.CouponActivityType.JieSu);
                break;
        }
        // A position outside the cases stores and returns null; getFragments skips such entries.
        fragments.put(position, fragment);
        return fragment;
    }

    /**
     * The fragments built so far, so the activity can hand them its results.
     */
    public List<Fragment> getFragments() {
        List<Fragment> fms = new ArrayList<>();
        // The order follows HashMap iteration, which the map does not promise to be tab order.
        for (Map.Entry<Integer, Fragment> entry : fragments.entrySet()) {
            if (entry.getValue() != null) {
                fms.add(entry.getValue());
            }
        }
        return fms;
    }
}

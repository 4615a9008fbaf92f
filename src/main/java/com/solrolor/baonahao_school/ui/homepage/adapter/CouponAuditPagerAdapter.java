/*
 * Supplies the two tabs of one activity's coupon approvals: a text tab per title and a
 * CouponAuditFragment per page. Each fragment is built with the same activity id and a status
 * chosen by position, 0 for JinXing and 1 for JieSu. The fragments made are kept in a map by
 * position, so getFragments can return them with null entries left out.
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
import com.solrolor.baonahao_school.ui.homepage.fragment.CouponAuditFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Two tabs of coupon claims of one activity: waiting for approval and handled.
 */
public class CouponAuditPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
    /**
     * The order fixes both the tab order and the count; the cases in getFragmentForPage follow it.
     */
    protected static final String[] TAB_TITLES = new String[]{"待审批", "已审批"};
    private Activity activity;
    /**
     * Id of the activity whose claims both pages show; it is passed unchanged to each fragment.
     */
    private String activityId;
    private Map<Integer, Fragment> fragments = new HashMap<>();

    public CouponAuditPagerAdapter(Activity activity, FragmentManager fragmentManager, String activityId) {
        super(fragmentManager);
        this.activity = activity;
        this.activityId = activityId;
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
        // All tabs get the unselected colour here; this class sets no selected colour.
        textView.setTextColor(activity.getResources().getColor(R.color.hungerMarketingNavBarUnSelectedTextViewColor));
        return textView;
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = CouponAuditFragment.newInstance(CouponAuditFragment.AuditStatus.JinXing, activityId);
                break;
            case 1:
                fragment = CouponAuditFragment.newInstance(CouponAuditFragment.AuditStatus.JieSu, activityId);
                break;
        }
        // Replaces any fragment made earlier for this position; a position outside the cases
        // stores null.
        fragments.put(position, fragment);
        return fragment;
    }

    /**
     * The fragments built so far, so the activity can hand them its results.
     */
    public List<Fragment> getFragments() {
        List<Fragment> fms = new ArrayList<>();
        // The iteration order is the HashMap's, which is not guaranteed to be tab order.
        for (Map.Entry<Integer, Fragment> entry : fragments.entrySet()) {
            if (entry.getValue() != null) {
                fms.add(entry.getValue());
            }
        }
        return fms;
    }
}

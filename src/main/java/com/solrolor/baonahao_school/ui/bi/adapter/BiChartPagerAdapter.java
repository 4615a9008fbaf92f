/*
 * Supplies one DevelopmentStatusChartFragment per chart page and configures each through an
 * argument Bundle built from the page position: the index, a background drawable, a title and a
 * curve type. When excludeFirst is set, the pager reports one page fewer and every position is
 * shifted up by one, so the first title is never shown. Because getItemPosition always answers
 * POSITION_NONE, a notifyDataSetChanged call makes the pager drop and recreate every page instead
 * of keeping existing fragments.
 */
package com.solrolor.baonahao_school.ui.bi.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.bi.fragment.merchant.charts.DevelopmentStatusChartFragment;
import com.solrolor.baonahao_school.ui.bi.util.BiChartUtils;

/**
 * 图表Pager adapter
 */
public class BiChartPagerAdapter extends FragmentStatePagerAdapter {

    private boolean excludeFirst = false;

    public BiChartPagerAdapter(FragmentManager fm, boolean excludeFirst) {
        super(fm);
        this.excludeFirst = excludeFirst;
    }

    @Override
    public Fragment getItem(int position) {
        // Shifts the page to the next chart. For example, page 0 becomes index 1 ("班级发展").
        // getCount drops to 3 in this case, so the highest index is still 3 and stays inside
        // titles.
        if (excludeFirst) position++;

        DevelopmentStatusChartFragment fragment = new DevelopmentStatusChartFragment();
        fragment.setArguments(createArguments(position));
        return fragment;
    }

    /**
     * The position here is already shifted. It indexes titles and backgrounds directly, so the two
     * arrays must have the same length.
     */
    protected Bundle createArguments(int position) {

        Bundle bundle = new Bundle();

        bundle.putInt("PageIndex", position);
        bundle.putInt("Bkg", backgrounds[position]);
        bundle.putString("ChartName", titles[position]);
        bundle.putInt("CurveType", BiChartUtils.getCurveType(position));

        return bundle;
    }

    /**
     * The length of this array fixes getCount, and backgrounds must keep one entry per title.
     */
    protected final String[] titles = {"校区发展",
            "班级发展",
            "教师发展",
            "学员发展"};

    protected final int[] backgrounds = {R.drawable.corner_bi_chart_blue,
            R.drawable.corner_bi_chart_blue,
            R.drawable.corner_bi_chart_blue,
            R.drawable.corner_bi_chart_blue};


    /**
     * POSITION_NONE tells the pager that no existing fragment is still valid, so every page is
     * rebuilt after a data change.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        if (excludeFirst)
            return titles.length - 1;
        else
            return titles.length;
    }


}

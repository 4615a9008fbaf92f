/*
 * Builds three ranking chart pages (revenue, rating and class-consumption rate), each an
 * EmployeeBIChartFragment. Each page receives its index, a shared background and its title as
 * arguments. Because this is a FragmentPagerAdapter, getItem is only called for a page whose
 * fragment is not already held by the FragmentManager.
 */
package com.solrolor.baonahao_school.ui.bi.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.bi.fragment.merchant.charts.EmployeeBIChartFragment;

/**
 * 排名
 */
public class EmployeeRankPagerAdapter extends FragmentPagerAdapter {


    public EmployeeRankPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        EmployeeBIChartFragment fragment = new EmployeeBIChartFragment();
        fragment.setArguments(createArguments(position));
        return fragment;
    }

    final String[] titles = new String[]{
            "营收排名",
            "评分排名",
            "课消率排名",
    };

    final int background = R.drawable.corner_bi_chart_blue;

    /**
     * Uses the same argument keys as BiChartPagerAdapter, but adds no CurveType.
     */
    private Bundle createArguments(int index) {

        Bundle bundle = new Bundle();
        bundle.putInt("Bkg", background);
        bundle.putString("ChartName", titles[index]);
        bundle.putInt("PageIndex", index);

        return bundle;
    }

    @Override
    public int getCount() {
        return titles.length;
    }


}

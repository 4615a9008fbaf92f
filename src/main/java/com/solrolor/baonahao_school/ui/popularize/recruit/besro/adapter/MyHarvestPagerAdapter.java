/*
 * Backs an indicator pager whose page count and per-page data come from the HomePageParams list
 * passed to setData. The mode passed with that list picks which fragment class sits at each
 * position. Each page gets the item at its own index under the key harvestViewPage. items starts
 * null, so setData has to run before the pager asks for pages.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.shizhefei.view.indicator.IndicatorViewPager;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.model.params.HomePageParams;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.fragment.MyHarvestHomePbFragment;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.fragment.MyHarvestHomeTextFragment;
import com.solrolor.www.lib.tools.check.Validator;

import java.util.List;

public class MyHarvestPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

    private List<HomePageParams> items;
    /**
     * Only the values 1 and 2 map positions to fragments in getFragmentForPage.
     */
    private int mode;

    public MyHarvestPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public int getCount() {
        // Reports zero pages unless Validator.isNotEmpty accepts the list, so before setData the
        // pager is empty.
        return Validator.isNotEmpty(items) ? items.size() : 0;
    }

    @Override
    public View getViewForTab(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.tab_harvest_guide, viewGroup, false);
        }

        // Every tab gets the same tab_harvest_guide view, with nothing bound per position.
        return view;
    }

    @Override
    public Fragment getFragmentForPage(int i) {
        Fragment fragment = null;
        // the page order depends on the mode passed to setData
        if (mode == 1) {
            // In mode 1, positions 0 and 1 both get MyHarvestHomeTextFragment and position 2 gets
            // MyHarvestHomePbFragment, so a three-item list gives two text pages followed by one
            // Pb page.
            switch (i) {
                case 0:
                    fragment = new MyHarvestHomeTextFragment();
                    break;
                case 1:
                    fragment = new MyHarvestHomeTextFragment();
                    break;
                case 2:
                    fragment = new MyHarvestHomePbFragment();
                    break;
            }
        } else if (mode == 2) {
            // In mode 2 only positions 0 and 1 are mapped, with MyHarvestHomePbFragment first and
            // MyHarvestHomeTextFragment second.
            switch (i) {
                case 0:
                    fragment = new MyHarvestHomePbFragment();
                    break;
                case 1:
                    fragment = new MyHarvestHomeTextFragment();
                    break;
            }
        }

        fragment.setArguments(createArguments(i));

        return fragment;
    }

    private Bundle createArguments(int position) {
        Bundle bundle = new Bundle();
        // position indexes the same list that getCount measures, so page i shows items.get(i).
        bundle.putSerializable("harvestViewPage", items.get(position));
        return bundle;
    }

    /**
     * Only stores both values; no change notification is sent from here.
     */
    public void setData(List<HomePageParams> items, int mode) {
        this.items = items;
        this.mode = mode;
    }
}

/*
 * Drives a two-tab indicator pager. Tab text comes from TAB_TITLES, and each page fragment is
 * built by reflection from the class at the same index in FRAGMENT_CLASSES. The goodsId and itemId
 * given to the constructor go into every page's argument bundle under the keys GoodsId and id, so
 * both pages see the same pair. getCount reads only TAB_TITLES, so the two arrays must stay the
 * same length and in matching order.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.shizhefei.view.indicator.IndicatorViewPager;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.fragment.AdmissionsCluesFragment;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.fragment.RegistrationFeeFragment;

public class AdmissionsRegistrationPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
    protected static final String[] TAB_TITLES = {"招生线索", "报班缴费"};
    /**
     * Index i pairs with TAB_TITLES[i]: index 0 is AdmissionsCluesFragment and index 1 is
     * RegistrationFeeFragment.
     */
    static final Class[] FRAGMENT_CLASSES = new Class[]{AdmissionsCluesFragment.class, RegistrationFeeFragment.class};
    private String goodsId;
    private String itemId;

    public AdmissionsRegistrationPagerAdapter(FragmentManager fragmentManager, String goodsId, String itemId) {
        super(fragmentManager);
        this.goodsId = goodsId;
        this.itemId = itemId;
    }

    @Override
    public int getCount() {
        return TAB_TITLES.length;
    }

    @Override
    public View getViewForTab(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.widget_text_indicator, viewGroup, false);
        }
        // New layout params are set on every call, so a recycled tab view also gets the 30-pixel
        // top and bottom margins; these margins and the padding below are raw pixels, not dp.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.bottomMargin = 30;
        params.topMargin = 30;
        TextView textView = (TextView) view;
        textView.setPadding(5, 10, 5, 10);
        textView.setGravity(Gravity.CENTER);
        textView.setLayoutParams(params);
        textView.setText(TAB_TITLES[i]);
        textView.setSelected(false);
        return view;
    }

    @Override
    public Fragment getFragmentForPage(int i) {
        Fragment fragment = null;
        try {
            // The class at index i must have an accessible no-argument constructor for newInstance
            // to succeed.
            fragment = createFragment(FRAGMENT_CLASSES[i]);
        } catch (Exception e) {
        }
        // A fresh bundle is built per page, so the pages never share one arguments object.
        Bundle bundle = new Bundle();
        bundle.putString("GoodsId", goodsId);
        bundle.putString("id", itemId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * A subclass can override this to build pages another way; Class.newInstance calls the
     * no-argument constructor.
     */
    protected Fragment createFragment(Class<? extends Fragment> fragmentClass) throws Exception {
        return fragmentClass.newInstance();
    }


}

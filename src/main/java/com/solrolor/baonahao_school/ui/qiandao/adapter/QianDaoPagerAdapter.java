/*
 * A pager adapter over a fixed fragment list that also tracks the page on show. The pager calls
 * setPrimaryItem as the current page settles, and the adapter stores that page as a
 * QianDaoBitmapView so callers can send content to it through getCurrentFragment.
 */
package com.solrolor.baonahao_school.ui.qiandao.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.solrolor.baonahao_school.ui.qiandao.fragment.QianDaoBitmapView;

import java.util.ArrayList;
import java.util.List;

public class QianDaoPagerAdapter extends FragmentPagerAdapter {


    List<Fragment> fragments = new ArrayList<>();

    QianDaoBitmapView currentFragment;

    public QianDaoPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }


    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // Every fragment in the list must implement QianDaoBitmapView, or this cast throws; until
        // the first call, getCurrentFragment returns null.
        this.currentFragment = (QianDaoBitmapView) object;
        super.setPrimaryItem(container, position, object);
    }

    public QianDaoBitmapView getCurrentFragment() {
        return this.currentFragment;
    }


}

/*
 * Supplies the six fragments of a main view pager and records each one it builds. getItem creates
 * a fresh fragment for each requested position and stores it in a map, which getCachedFragment
 * later reads. The public fragmentManager field is the same manager that was handed to the base
 * class.
 */
package com.solrolor.baonahao_school.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.solrolor.baonahao_school.ui.bi.fragment.BIWrapperFragment;
import com.solrolor.baonahao_school.ui.homepage.fragment.NewHomePageFragment;
import com.solrolor.baonahao_school.ui.im.fragment.ContactsFragment;
import com.solrolor.baonahao_school.ui.messagecenter.fragment.MessageCenterFragment;
import com.solrolor.baonahao_school.ui.mine.fragment.MineFragment;
import com.solrolor.baonahao_school.ui.popularize.fragment.PopularizeFragment;

import java.util.HashMap;
import java.util.Map;

public class MainPagerAdapter extends FragmentPagerAdapter {

    public FragmentManager fragmentManager;
    /**
     * This map is filled only by getItem, so a position that was never built reads null. So does a
     * fragment that the base instantiateItem reused from the FragmentManager without calling
     * getItem.
     */
    Map<Integer, Fragment> fragments = new HashMap<>();

    public MainPagerAdapter(FragmentManager fm) {
        super(fm);
        this.fragmentManager = fm;
    }

    public Fragment getCachedFragment(int position) {
        if (!fragments.containsKey(position)) return null;
        return fragments.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        // A position outside 0 to 5 matches no case, so null is both cached and returned.
        switch (position) {
            case 0:
                fragment = NewHomePageFragment.newInstance();
                break;
            case 1:
                fragment = new MessageCenterFragment();
                break;
            case 2:
                fragment = new ContactsFragment();
                break;
            case 3:
                fragment = new BIWrapperFragment();
                break;
            case 4:
                fragment = new PopularizeFragment();
                break;
            case 5:
                fragment = new MineFragment();
                break;
        }
        fragments.put(position, fragment);
        return fragment;
    }

    /**
     * This count must match the cases in getItem, because a larger count would give the pager null
     * fragments.
     */
    @Override
    public int getCount() {
        // The pager shows positions 0 through 5.
        return 6;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }
}

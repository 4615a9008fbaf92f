/*
 * Drives a three-tab pager for one contact. The basic-info page receives the whole result, while
 * the two memo pages receive only info.data.id. Each fragment made in getFragmentForPage is also
 * stored in the fragments map under its position. This lets updateInfo push fresh contact data
 * into the page at key 0 without rebuilding it. updateInfo has an effect only after page 0 has
 * been created.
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
import com.solrolor.baonahao_school.data.model.response.GetContactInfoResponse;
import com.solrolor.baonahao_school.ui.crm.fragment.CustomerActiveMemoFragment;
import com.solrolor.baonahao_school.ui.crm.fragment.CustomerContactMemoFgFragment;
import com.solrolor.baonahao_school.ui.crm.fragment.CustomerInfomationFgFragment;

import java.util.HashMap;
import java.util.Map;

public class ContactInfoPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

    protected static final String[] TAB_TITLES = new String[]{"基本信息", "沟通记录", "活动记录"};
    private Activity activity;

    /**
     * Public map from page position to the fragment last created for it. Each getFragmentForPage
     * call overwrites the entry for that position.
     */
    public Map<Integer,Fragment> fragments = null;

    /**
     * Result given at construction. info.data must be non-null when pages 1 and 2 are built,
     * because its id is read there.
     */
    GetContactInfoResponse.Result info;

    public ContactInfoPagerAdapter(Activity activity, FragmentManager fm, GetContactInfoResponse.Result info) {
        super(fm);
        this.activity = activity;
        this.info = info;
        fragments = new HashMap<Integer, Fragment>();
    }

    @Override
    public int getCount() {
        return TAB_TITLES.length;
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        TextView textView = (TextView) convertView;

        // A recycled label is reused when given; a fresh one is inflated only when convertView is
        // null.
        if (textView == null) {
            textView = (TextView) LayoutInflater.from(container.getContext())
                    .inflate(R.layout.widget_text_indicator, container, false);
        }

        textView.setText(TAB_TITLES[position]);
        textView.setTextColor(activity.getResources().getColor(R.color.hungerMarketingNavBarUnSelectedTextViewColor));
        return textView;
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        Fragment fragment = null;
        // Positions outside 0 to 2 return null and store nothing in the map.
        switch (position) {
            case 0:
                fragment = CustomerInfomationFgFragment.newInstance(info);
                fragments.put(0, fragment);
                break;
            case 1:
                fragment = CustomerContactMemoFgFragment.newInstance(info.data.id);
                fragments.put(1, fragment);
                break;
            case 2:
                fragment = CustomerActiveMemoFragment.newInstance(info.data.id);
                fragments.put(2, fragment);
                break;
        }
        return fragment;
    }

    /**
     * Only the key-0 entry is updated. The cast holds because getFragmentForPage stores only a
     * CustomerInfomationFgFragment under that key. data.data is read, so data must be non-null
     * whenever page 0 exists.
     */
    public void updateInfo(GetContactInfoResponse.Result data) {
        if(fragments.containsKey(0)) {
            Fragment fragment = fragments.get(0);
            if(fragment != null) {
                ((CustomerInfomationFgFragment)fragment).setCustomerData(data.data);
            }
        }
    }
}

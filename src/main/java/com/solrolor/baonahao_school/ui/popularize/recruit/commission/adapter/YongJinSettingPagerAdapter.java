/*
 * Supplies two tabs, each a text view with a fixed title, and for each tab a
 * FgYongJinSettingFragment built from the same loaded config plus its page index. Indices 0 and 1
 * match the cases YongJinSettingActivity.onSignUpLoaded uses to choose which list it stores, so
 * tab order and fragment index must stay aligned.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.commission.adapter;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.shizhefei.view.indicator.IndicatorViewPager;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetConfResponse;
import com.solrolor.baonahao_school.ui.popularize.recruit.commission.fragment.FgYongJinSettingFragment;

public class YongJinSettingPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

    private Activity activity;

    /**
     * The array length sets the page count, so adding a title also needs a matching case in
     * getFragmentForPage.
     */
    protected static final String[] TAB_TITLES = new String[]{"新报提成设置", "续报提成设置"};
    GetConfResponse.Result result;

    public YongJinSettingPagerAdapter(Activity activity, FragmentManager fragmentManager, GetConfResponse.Result result) {
        super(fragmentManager);
        this.activity = activity;
        this.result = result;
    }

    @Override
    public int getCount() {
        return TAB_TITLES.length;
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        TextView textView = (TextView) convertView;
        // Reuses a recycled tab view when one is given; otherwise it inflates
        // widget_text_indicator, whose root must be a TextView for the cast.
        if (convertView == null) {
            textView = (TextView) LayoutInflater.from(container.getContext()).inflate(R.layout.widget_text_indicator, container, false);
        }
        textView.setText(TAB_TITLES[position]);
        // Every tab starts with the same unselected color; the activity's transition listener
        // recolors the selected one.
        textView.setTextColor(activity.getResources().getColor(R.color.hungerMarketingNavBarUnSelectedTextViewColor));
        return textView;
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        Fragment fragment = null;
        // Any position other than 0 or 1 returns null.
        switch (position) {
            case 0:
                fragment = FgYongJinSettingFragment.newInstance(result, 0);
                break;
            case 1:
                fragment = FgYongJinSettingFragment.newInstance(result, 1);
                break;
        }
        return fragment;
    }

}

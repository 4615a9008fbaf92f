/*
 * Supplies the three tabs of the activity screen. titles gives both the tab count and the labels,
 * and each tab label is a single TextView from a shared layout. Each page is a new
 * BaiTuanFragFragment for the state that matches its position.
 */
package com.solrolor.baonahao_school.ui.baituan.adapter;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.shizhefei.view.indicator.IndicatorViewPager;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.baituan.fragment.BaiTuanFragFragment;

public class BaiTuanPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
    /**
     * The order matters: indexes 0, 1 and 2 line up with the Ready, Staring and Over cases in
     * getFragmentForPage.
     */
    protected static final String[] titles = new String[]{"即将开始", "进行中", "已结束"};
    private Activity activity;

    public BaiTuanPagerAdapter(Activity activity, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            convertView = LayoutInflater.from(container.getContext()).inflate(R.layout.widget_text_indicator, container, false);
        }
        TextView textView = (TextView) convertView;
        textView.setText(titles[position]);
        textView.setTextColor(activity.getResources().getColor(R.color.hungerMarketingNavBarUnSelectedTextViewColor));
        return textView;
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        BaiTuanFragFragment baiTuanFragFragment = null;
        switch (position) {
            case 0:
                baiTuanFragFragment = BaiTuanFragFragment.newInstance(BaiTuanFragFragment.ActivityState.Ready);
                break;
            case 1:
                baiTuanFragFragment = BaiTuanFragFragment.newInstance(BaiTuanFragFragment.ActivityState.Staring);
                break;
            case 2:
                baiTuanFragFragment = BaiTuanFragFragment.newInstance(BaiTuanFragFragment.ActivityState.Over);
                break;
        }
        return baiTuanFragFragment;
    }
}

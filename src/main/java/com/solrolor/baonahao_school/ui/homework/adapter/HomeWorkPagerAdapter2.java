/*
 * Supplies the two tabs of a homework's student view: a tab label view for the indicator and a
 * HomeWorkStudentFragment for each page, each built for the homework id given to the constructor.
 * Page 0 always lists Tijiao students. Page 1's student status and tab title both follow the
 * ListType passed in: JinXing chooses WeiTijiao and the first half of the second title, and JieSu
 * chooses WeiWanCheng and the second half. Each fragment built is stored by position, so
 * getFragments can return the ones created so far.
 */
package com.solrolor.baonahao_school.ui.homework.adapter;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.shizhefei.view.indicator.IndicatorViewPager;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.homework.fragment.HomeWorkListFragment;
import com.solrolor.baonahao_school.ui.homework.fragment.HomeWorkStudentFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeWorkPagerAdapter2 extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
    private Activity activity;
    /**
     * The second entry packs two alternative titles separated by a comma, and getViewForTab shows
     * one of them depending on status.
     */
    protected static final String[] TAB_TITLES = new String[]{"已提交", "未提交,未完成"};
    private String homeWorkId;
    /**
     * Keyed by page position, so a later call for the same position replaces the earlier fragment.
     */
    private Map<Integer, Fragment> fragments;
    private HomeWorkListFragment.ListType status;

    public HomeWorkPagerAdapter2(Activity activity, FragmentManager fragmentManager, String homeWorkId, HomeWorkListFragment.ListType status) {
        super(fragmentManager);
        this.activity = activity;
        this.homeWorkId = homeWorkId;
        this.fragments = new HashMap<>();
        this.status = status;
    }

    @Override
    public int getCount() {
        return TAB_TITLES.length;
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        // A recycled tab view is reused, and only its text and colour are reset below.
        TextView textView = (TextView) convertView;
        if (textView == null) {
            textView = (TextView) LayoutInflater.from(container.getContext()).inflate(R.layout.widget_text_indicator, container, false);
        }

        if (position == 1) {
            // the second tab's title depends on the homework's list type
            String[] split = TAB_TITLES[position].split(",");

            // Splitting on the comma yields two elements: JinXing shows element 0 and JieSu shows
            // element 1. Any other status sets no text, so a recycled view keeps its old title.
            switch (status) {
                case JinXing:
                    textView.setText(split[0]);
                    break;
                case JieSu:
                    textView.setText(split[1]);
                    break;
            }

        } else {
            textView.setText(TAB_TITLES[position]);
        }
        // Every tab gets the unselected text colour here, whatever its position.
        textView.setTextColor(activity.getResources().getColor(R.color.hungerMarketingNavBarUnSelectedTextViewColor));
        return textView;
    }

    @Override

    public Fragment getFragmentForPage(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0:

                fragment = HomeWorkStudentFragment.newInstance(HomeWorkStudentFragment.StudentStatus.Tijiao, homeWorkId);
                fragments.put(0, fragment);
                break;

            case 1:

                // With a status other than JinXing or JieSu, the fragment stays null, and null is
                // what gets stored and returned.
                switch (status) {
                    case JinXing:
                        fragment = HomeWorkStudentFragment.newInstance(HomeWorkStudentFragment.StudentStatus.WeiTijiao, homeWorkId);
                        break;
                    case JieSu:
                        fragment = HomeWorkStudentFragment.newInstance(HomeWorkStudentFragment.StudentStatus.WeiWanCheng, homeWorkId);
                        break;
                }

                fragments.put(1, fragment);
                break;
        }
        return fragment;
    }

    public List<Fragment> getFragments() {
        List<Fragment> fms = new ArrayList<>();
        // HashMap iteration does not follow key order, so the returned list need not match page
        // order. Entries holding null are left out.
        for (Map.Entry<Integer, Fragment> entry : fragments.entrySet()) {
            if (entry.getValue() != null) {
                fms.add(entry.getValue());
            }
        }
        return fms;
    }
}

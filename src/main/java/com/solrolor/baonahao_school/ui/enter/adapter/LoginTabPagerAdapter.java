/*
 * Feeds a two-tab indicator pager for login: tab 0 holds verification-code login and tab 1 holds
 * password login. getViewForTab supplies the tab header view and inflates one only when no view is
 * offered for reuse. getFragmentForPage creates a new fragment for each page it is asked for.
 */
package com.solrolor.baonahao_school.ui.enter.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.shizhefei.view.indicator.IndicatorViewPager;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.base.TitleBarFragment;
import com.solrolor.baonahao_school.ui.enter.fragment.PwdLoginFragment;
import com.solrolor.baonahao_school.ui.enter.fragment.VerifyCodeLoginFragment;

public class LoginTabPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

    public LoginTabPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {

        // A recycled tab view is reused as is; the inflated layout's root must be a TextView for
        // the cast below to succeed.
        if (convertView == null){
            convertView = LayoutInflater.from(container.getContext()).inflate(R.layout.indicator_tab_popularize, container, false);
        }
        TextView textView = (TextView) convertView;
        // Padding values are raw pixels: 20 on the left, right and bottom, and none on top.
        textView.setPadding(20 ,0 ,20 ,20);
        switch (position){
            case 0:
                textView.setText("");
                break;
            case 1:
                textView.setText("");
                break;
        }
        return convertView;
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        TitleBarFragment fragment = null;
        switch (position) {
            case 0:
                fragment = new VerifyCodeLoginFragment();
                break;
            case 1:
                fragment = new PwdLoginFragment();
                break;
            // Any other position falls back to password login, whereas the header switch makes no
            // setText call for such positions.
            default:
                fragment = new PwdLoginFragment();
                break;
        }
        return fragment;
    }
}

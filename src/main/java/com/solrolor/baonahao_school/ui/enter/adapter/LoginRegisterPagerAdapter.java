/*
 * Provides the two fragments of the combined login/registration pager: position 0 is
 * verification-code login and position 1 is registration. FragmentPagerAdapter calls getItem only
 * when the fragment manager does not already hold that page's fragment.
 */
package com.solrolor.baonahao_school.ui.enter.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.solrolor.baonahao_school.ui.enter.fragment.BaseLoginRegisterFragment;
import com.solrolor.baonahao_school.ui.enter.fragment.NewRegisterFragment;
import com.solrolor.baonahao_school.ui.enter.fragment.NewVerifyCodeLoginFragment;

public class LoginRegisterPagerAdapter extends FragmentPagerAdapter{

    public LoginRegisterPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        BaseLoginRegisterFragment fragment = null;
        // Positions other than 0 and 1 return null; getCount keeps the pager within that range.
        switch (position){
            case 0:
                fragment = NewVerifyCodeLoginFragment.newInstance();
                break;
            case 1:
                fragment = NewRegisterFragment.newInstance();
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return 2;
    }
}

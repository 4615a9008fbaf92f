package com.solrolor.baonahao_school.ui.merchant.view;

import com.solrolor.baonahao.school.dao.Member;

import com.solrolor.www.lib.mvp.MvpView;

/**
 * Personal information screen of the older copy.
 */
public interface PersonalInformationView extends MvpView {

    void onMemberLoaded(Member member);

    void onFieldUpdated(Member member, String key);
}

package com.solrolor.baonahao_school.ui.merchant.view;

import com.solrolor.baonahao.school.dao.Member;

import com.solrolor.www.lib.mvp.MvpView;

/**
 * Single member field editor of the older copy.
 */
public interface MemberInformationView extends MvpView {

    void onMemberLoaded(Member member);
}

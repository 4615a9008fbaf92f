/*
 * Holds only the member-balance callback, without the card list or loading methods of
 * MemberBalanceAndCardsView.
 */
package com.solrolor.baonahao_school.ui.mine.wallet.personal.view;

import com.solrolor.baonahao_school.data.model.response.MemberBalanceResponse;
import com.solrolor.www.lib.mvp.MvpView;

public interface MemberBalanceView extends MvpView {


    void showMemberBalance(MemberBalanceResponse.MemberBalance member);
}

/*
 * Lets a presenter show the member's balance and card list on one screen and then hide loading.
 * showBalance carries no data of its own.
 */
package com.solrolor.baonahao_school.ui.mine.wallet.personal.view;

import com.solrolor.baonahao_school.data.model.response.GetMyCardListResponse;
import com.solrolor.baonahao_school.data.model.response.MemberBalanceResponse;
import com.solrolor.www.lib.mvp.MvpView;

import java.util.List;

public interface MemberBalanceAndCardsView extends MvpView {

    void showMemberBalance(MemberBalanceResponse.MemberBalance member);
    void showCardList( List<GetMyCardListResponse.Result.Data> cards);
    void hideLoading();
    void showBalance();
}

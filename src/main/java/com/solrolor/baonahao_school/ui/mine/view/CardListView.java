/*
 * The presenter either hands over the card entries to display or names an empty-page type to show
 * instead.
 */
package com.solrolor.baonahao_school.ui.mine.view;

import com.solrolor.baonahao_school.data.model.response.GetMyCardListResponse;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.MvpView;

import java.util.List;

public interface CardListView extends MvpView {

    void showEmptyState(EmptyPageLayout.EmptyType type);

    void showCards(List<GetMyCardListResponse.Result.Data> data);

}

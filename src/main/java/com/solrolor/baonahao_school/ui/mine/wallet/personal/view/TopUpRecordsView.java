/*
 * Contract for the top-up record list. It has no showContent or load-more method, and refreshing
 * is ended with stopRefreshing.
 */
package com.solrolor.baonahao_school.ui.mine.wallet.personal.view;

import com.solrolor.baonahao_school.data.model.response.GetTopUpRecordsResponse;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.MvpView;

import java.util.List;

public interface TopUpRecordsView extends MvpView{

    void showLoading();
    void hideLoading();
    void renderRecords(List<GetTopUpRecordsResponse.TopUpRecordsResult.TopUpRecord> cardItemList, String nextPage, boolean hasNext);
    void setEmptyState(EmptyPageLayout.EmptyType type);
    void stopRefreshing();

}

/*
 * Contract a presenter uses to drive a paged award-record screen. It covers the loading indicator,
 * delivering records with a nextPage value and a has-more flag, an empty state, showing content,
 * and ending load-more.
 */
package com.solrolor.baonahao_school.ui.mine.wallet.personal.view;

import com.solrolor.baonahao_school.data.model.response.GetAwardRecordsResponse;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.MvpView;

import java.util.List;

public interface AwardRecordsView extends MvpView {
    void showLoading();
    void hideLoading();
    void renderRecords(List<GetAwardRecordsResponse.AwardRecordsResult.AwardRecord> cardItemList, String nextPage, boolean hasNext);
    void setEmptyState(EmptyPageLayout.EmptyType type);
    void showContent();
    void stopLoadingMore();

}

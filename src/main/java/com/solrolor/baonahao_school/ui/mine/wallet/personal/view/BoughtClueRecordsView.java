/*
 * Same paged-list contract as AwardRecordsView, for bought-clue records. renderRecords carries one
 * batch of records plus the nextPage value and whether more exist.
 */
package com.solrolor.baonahao_school.ui.mine.wallet.personal.view;

import com.solrolor.baonahao_school.data.model.response.GetBoughtClueRecordsResponse;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.MvpView;

import java.util.List;

public interface BoughtClueRecordsView extends MvpView {
    void showLoading();
    void hideLoading();
    void renderRecords(List<GetBoughtClueRecordsResponse.BoughtClueRecordsResult.BoughtClueRecord> cardItemList, String nextPage, boolean hasNext);
    void setEmptyState(EmptyPageLayout.EmptyType type);
    void showContent();
    void stopLoadingMore();

}

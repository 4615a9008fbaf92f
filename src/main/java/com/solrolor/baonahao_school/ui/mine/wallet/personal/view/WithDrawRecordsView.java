/*
 * Contract for the withdrawal record list, with only a loading signal, record delivery with
 * nextPage and hasNext, and an empty state. It declares no hideLoading.
 */
package com.solrolor.baonahao_school.ui.mine.wallet.personal.view;

import com.solrolor.baonahao_school.data.model.response.WithDrawRecordsResponse;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.MvpView;

import java.util.List;

public interface WithDrawRecordsView extends MvpView {
    void showLoading();
    void renderRecords(List<WithDrawRecordsResponse.WithDrawRecordsResult.WithDrawRecord> cardItemList, String nextPage, boolean hasNext);
    void setEmptyState(EmptyPageLayout.EmptyType type);

}

/*
 * Contract a clue list screen fulfils. It shows a batch of recommended admission clues with a
 * hasData flag and shows an empty state. It ends a refresh and a load-more through separate calls.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.view;

import com.solrolor.baonahao_school.data.model.response.GetRecommendAdmissionsCluesResponse;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.MvpView;

import java.util.List;

public interface ClueListView extends MvpView {
    void showEmptyState(EmptyPageLayout.EmptyType emptyState);

    void showClues(List<GetRecommendAdmissionsCluesResponse.MyRecommendAdmissionsCluesResult.AdmissionsClue> recommendClues, boolean hasData);

    void stopRefresh();

    void stopLoadMore();
}

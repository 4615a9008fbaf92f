/*
 * View contract for a list of harvest admission clues. It receives each batch with a hasData flag,
 * an empty state, and separate calls to end a refresh or a load-more.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.view;

import com.solrolor.baonahao_school.data.model.response.GetHarvestAdmissionsCluesResponse;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.MvpView;

import java.util.List;

public interface HarvestClueView extends MvpView {

    void showClues(List<GetHarvestAdmissionsCluesResponse.MyHarvestAdmissionsCluesResult.AdmissionsClue> clues, boolean hasData);

    void showEmptyState(EmptyPageLayout.EmptyType emptyState);

    void stopRefresh();

    void stopLoadMore();
}

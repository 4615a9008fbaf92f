/*
 * Declares an MVP view that lists GetLiablerResponse.Result entries or shows an empty state.
 */
package com.solrolor.baonahao_school.ui.crm.view;

import com.solrolor.baonahao_school.data.model.response.GetLiablerResponse;
import com.solrolor.www.lib.mvp.MvpView;
import com.solrolor.www.lib.widget.emptypage.EmptyPageLayout;

import java.util.List;

public interface LiablerPageView extends MvpView {
    void showLiablerList(List<GetLiablerResponse.Result> data);

    /**
     * Uses the library's EmptyPageLayout.Builder.EmptyType, unlike LiablerView, which uses the
     * app's widget type.
     */
    void showLiablerEmptyState(EmptyPageLayout.Builder.EmptyType type);
}

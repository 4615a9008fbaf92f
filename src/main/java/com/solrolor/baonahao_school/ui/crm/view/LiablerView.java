/*
 * Declares an MVP view that lists GetLiablerResponse.Result entries or shows an empty state.
 */
package com.solrolor.baonahao_school.ui.crm.view;

import com.solrolor.baonahao_school.data.model.response.GetLiablerResponse;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.MvpView;

import java.util.List;

public interface LiablerView extends MvpView{
    void showLiablers(List<GetLiablerResponse.Result> data);
    /**
     * Uses the app's widget EmptyPageLayout.EmptyType, not the library's Builder type.
     */
    void showEmptyState(EmptyPageLayout.EmptyType type);
}

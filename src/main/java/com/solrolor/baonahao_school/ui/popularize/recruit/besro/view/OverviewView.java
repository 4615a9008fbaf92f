/*
 * View contract that receives a whole GetOverviewResponse.Result in one call, or an
 * EmptyPageLayout.EmptyType.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.view;

import com.solrolor.baonahao_school.data.model.response.GetOverviewResponse;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.MvpView;

public interface OverviewView extends  MvpView{
    void showOverview(GetOverviewResponse.Result result);

    void showEmptyState(EmptyPageLayout.EmptyType error);
}

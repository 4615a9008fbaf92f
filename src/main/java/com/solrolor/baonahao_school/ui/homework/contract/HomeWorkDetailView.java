/*
 * View contract for homework details: the presenter calls showHomeWork with loaded data, or
 * showEmptyPage with the reason nothing can be shown.
 */
package com.solrolor.baonahao_school.ui.homework.contract;

import com.solrolor.baonahao_school.data.model.response.GetHomeWorkResponse;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.MvpView;

public interface HomeWorkDetailView extends MvpView {


    void showHomeWork(GetHomeWorkResponse.Result result);

    void showEmptyPage(EmptyPageLayout.EmptyType emptyType);
}

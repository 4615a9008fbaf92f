/*
 * Homework view contract: the presenter shows loaded homework through showHomeWork or falls back
 * to showEmptyPage with an empty-page type.
 */
package com.solrolor.baonahao_school.ui.homework.contract;

import com.solrolor.baonahao_school.data.model.response.GetHomeWorkResponse;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.mvp.MvpView;

public interface HomeWorkView extends MvpView{
    void showEmptyPage(EmptyPageLayout.EmptyType emptyType);

    void showHomeWork(GetHomeWorkResponse.Result result);
}
